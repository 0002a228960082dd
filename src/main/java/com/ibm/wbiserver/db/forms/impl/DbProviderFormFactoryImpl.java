/*
 * Creates a provider form for a db component from a database type and an implementation type. The
 * pair must name one of the component's providers, whose own type spelling and classpath then fill
 * the form. The session's cell name is recorded for the naming variables.
 */
package com.ibm.wbiserver.db.forms.impl;

import com.ibm.wbiserver.db.exceptions.ConfigException;
import com.ibm.wbiserver.db.exceptions.FormFactoryException;
import com.ibm.wbiserver.db.forms.DbProviderForm;
import com.ibm.wbiserver.db.forms.DbProviderFormFactory;
import com.ibm.wbiserver.db.resources.DbComponent;
import com.ibm.wbiserver.db.resources.JdbcProvider;
import com.ibm.websphere.management.Session;

import java.util.logging.Level;
import java.util.logging.Logger;

public class DbProviderFormFactoryImpl implements DbProviderFormFactory {

    private static final String SOURCE_CLASS = DbProviderFormFactoryImpl.class.getName();
    private static final Logger LOGGER = Logger.getLogger(SOURCE_CLASS);

    public DbProviderForm create(String dbComponent, String dbType, String implType, String scope, Session session)
            throws FormFactoryException {
        final String SOURCE_METHOD = "create";
        LOGGER.entering(SOURCE_CLASS, SOURCE_METHOD, new Object[] {dbComponent, dbType, implType, scope});
        DbComponent comp = FactoryHelper.getComponent(dbComponent);
        // The database type is matched ignoring case and the implementation type exactly; no match
        // throws before a form exists.
        JdbcProvider provider = comp.getDbProvider(dbType, implType);
        if (provider == null) {
            throw new FormFactoryException("The db component " + dbComponent + " has no provider for database type "
                    + dbType + " and implementation type " + implType);
        }
        DbProviderFormImpl form = new DbProviderFormImpl(session);
        form.component = comp;
        form.scope = scope;
        // The provider's spelling of the database type is stored, so a request for "abc" records
        // "ABC" if the descriptor says so. The fields are still null here, so each is created
        // holding its value, unmarked.
        FactoryHelper.updateProviderDbType(form, provider.getDbType());
        FactoryHelper.updateProviderImplType(form, implType);
        FactoryHelper.updateProviderClasspath(form, provider.getClasspath());
        try {
            // A failure to read the cell is only logged; the form then has no cell name, and the
            // data source variables take CELL_NAME from the scope alone.
            form.setCellname(FactoryHelper.getCurrentCell(session));
        } catch (ConfigException e) {
            LOGGER.logp(Level.FINE, SOURCE_CLASS, SOURCE_METHOD, e.getMessage(), e);
        }
        LOGGER.exiting(SOURCE_CLASS, SOURCE_METHOD);
        return form;
    }
}
