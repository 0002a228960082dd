package com.ibm.wbiserver.db.forms.impl;

import com.ibm.wbiserver.db.forms.AuthAliasForm;
import com.ibm.wbiserver.db.forms.DataSourceForm;
import com.ibm.wbiserver.db.forms.DbProviderForm;
import com.ibm.wbiserver.db.forms.Field;
import com.ibm.wbiserver.db.resources.DbDataSourceProperty;
import com.ibm.wbiserver.db.resources.DbIDataSource;
import com.ibm.wbiserver.db.resources.JdbcProvider;
import com.ibm.websphere.management.Session;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Data source form of a db component, linked to its provider form (dbform) and alias form
 * (authform). The lists hold FieldImpl.
 */
public class DataSourceFormImpl implements DataSourceForm {

    private static final String SOURCE_CLASS = DataSourceFormImpl.class.getName();
    private static final Logger LOGGER = Logger.getLogger(SOURCE_CLASS);

    public AuthAliasFormImpl authform;
    public DbProviderFormImpl dbform;
    public String deployTarget;
    public Map variables;
    public DbIDataSource ds;

    protected Session session;
    protected FieldImpl component;
    protected List attrs;
    protected List cpAttrs;
    protected List props;
    protected FieldImpl createTable;
    protected FieldImpl schemaName;

    public Field getComponent() {
        return component;
    }

    public AuthAliasForm getAuthAlias() {
        return authform;
    }

    public DbProviderForm getDbProvider() {
        return dbform;
    }

    public List getProperties() {
        return props;
    }

    public List getAttributes() {
        return attrs;
    }

    public List getConnPoolAttributes() {
        return cpAttrs;
    }

    public Field getCreateTable() {
        return createTable;
    }

    public Field getSchemaName() {
        return schemaName;
    }

    public Field getProperty(String name) {
        return find(getProperties(), name);
    }

    public Field getAttribute(String name) {
        return find(getAttributes(), name);
    }

    /**
     * The provider's database type or implementation type changed: the custom properties (and the
     * classpath, unless it was set) follow the new provider's definitions. While the combination
     * is not a known provider (one of the two types changed so far), the form stays as it is.
     */
    public void reset() {
        final String SOURCE_METHOD = "reset";
        LOGGER.entering(SOURCE_CLASS, SOURCE_METHOD);
        JdbcProvider provider = dbform.component.getDbProvider(dbform.getDatabaseType().getValue(),
                dbform.getImplementationType().getValue());
        if (provider == null) {
            LOGGER.logp(Level.FINE, SOURCE_CLASS, SOURCE_METHOD, "No provider for " + dbform.dbType + ", " + dbform.implType);
            return;
        }
        ds = (DbIDataSource) provider.getDatasources().get(0);
        props = fields(ds.getProps());
        if (!dbform.getClasspath().isUpdated()) {
            ((FieldImpl) dbform.getClasspath()).value = provider.getClasspath();
        }
        LOGGER.exiting(SOURCE_CLASS, SOURCE_METHOD);
    }

    /** New fields holding the defaults of the property definitions. */
    static List fields(List defs) {
        List list = new ArrayList();
        for (Iterator it = defs.iterator(); it.hasNext();) {
            DbDataSourceProperty def = (DbDataSourceProperty) it.next();
            list.add(new FieldImpl(def.getName(), def.getType(), def.getDefaultValue(), def.getListOfValues()));
        }
        return list;
    }

    private static Field find(List fields, String name) {
        for (Iterator it = fields.iterator(); it.hasNext();) {
            Field field = (Field) it.next();
            if (field.getName().equals(name)) {
                return field;
            }
        }
        return null;
    }
}
