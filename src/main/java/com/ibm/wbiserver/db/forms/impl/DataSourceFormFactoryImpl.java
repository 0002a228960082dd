/*
 * Assembles the data source form of a db component. The three-argument create picks the
 * component's default provider, builds its provider form and a DB alias form for the same scope,
 * and passes both to the four-argument create. That method fills the form from the provider's data
 * source definition and links the provider form back to it.
 */
package com.ibm.wbiserver.db.forms.impl;

import com.ibm.wbiserver.db.exceptions.FormFactoryException;
import com.ibm.wbiserver.db.forms.AuthAliasForm;
import com.ibm.wbiserver.db.forms.AuthAliasFormFactory;
import com.ibm.wbiserver.db.forms.DataSourceForm;
import com.ibm.wbiserver.db.forms.DataSourceFormFactory;
import com.ibm.wbiserver.db.forms.DbProviderForm;
import com.ibm.wbiserver.db.forms.DbProviderFormFactory;
import com.ibm.wbiserver.db.resources.DbComponent;
import com.ibm.wbiserver.db.resources.DbIDataSource;
import com.ibm.wbiserver.db.resources.JdbcProvider;
import com.ibm.wbiserver.db.utilities.WBIDBParseUtil;
import com.ibm.websphere.management.Session;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

public class DataSourceFormFactoryImpl implements DataSourceFormFactory {

    private static final String SOURCE_CLASS = DataSourceFormFactoryImpl.class.getName();
    private static final Logger LOGGER = Logger.getLogger(SOURCE_CLASS);

    public DataSourceForm create(String dbComponent, String scope, Session session) throws FormFactoryException {
        // The default is the first provider in the component's list: the first database type with
        // its first implementation type, in descriptor order.
        JdbcProvider dflt = FactoryHelper.getComponent(dbComponent).getDefaultDbProvider();
        DbProviderForm provider = DbProviderFormFactory.INSTANCE.create(dbComponent, dflt.getDbType(),
                dflt.getImplType(), scope, session);
        AuthAliasForm alias = AuthAliasFormFactory.INSTANCE.create(dbComponent, "DB", scope, session);
        return create(provider, alias, scope, session);
    }

    /**
     * A data source form with the defaults of the provider's data source definition, around the
     * given provider and alias forms; the provider form is linked back to it.
     */
    public DataSourceForm create(DbProviderForm providerForm, AuthAliasForm aliasForm, String deployTarget, Session session)
            throws FormFactoryException {
        final String SOURCE_METHOD = "create";
        LOGGER.entering(SOURCE_CLASS, SOURCE_METHOD, deployTarget);
        DbProviderFormImpl provider = (DbProviderFormImpl) providerForm;
        DbComponent comp = provider.component;
        // Looked up from the provider form's current field values, not from the factory arguments,
        // so a provider form whose types were edited yields that provider's definitions; an
        // unknown combination fails here, before anything is built.
        JdbcProvider jdbc = comp.getDbProvider(provider.getDatabaseType().getValue(),
                provider.getImplementationType().getValue());
        if (jdbc == null) {
            throw new FormFactoryException("The db component " + comp + " has no provider for "
                    + provider.dbType + ", " + provider.implType);
        }
        DataSourceFormImpl form = new DataSourceFormImpl();
        form.session = session;
        form.dbform = provider;
        form.authform = (AuthAliasFormImpl) aliasForm;
        form.deployTarget = deployTarget;
        form.component = new FieldImpl("component", null, comp.getName(), null);
        form.variables = FactoryHelper.createDsVariables(provider);
        // Each provider read by DbResourcesFactory carries a single data source definition, so
        // index 0 is that definition.
        form.ds = (DbIDataSource) jdbc.getDatasources().get(0);
        // New fields for each form, so edits on one form leave the shared definitions and other
        // forms as they are.
        form.props = DataSourceFormImpl.fields(form.ds.getProps());
        form.cpAttrs = DataSourceFormImpl.fields(form.ds.getConnPoolAttrs());
        List attrs = new ArrayList();
        attrs.add(new FieldImpl("name", "java.lang.String", comp.getDsName(), null));
        String jndi = (String) comp.getResourceNaming().get("dsJndiName");
        // The JNDI name is the component's dsJndiName template filled with the variables of the
        // provider's scope, cell and types.
        attrs.add(new FieldImpl("jndiName", "java.lang.String", WBIDBParseUtil.substitueVariables(jndi, form.variables), null));
        form.attrs = attrs;
        form.createTable = new FieldImpl("createTable", null, "true", null);
        form.schemaName = new SchemaNameFieldImpl(form);
        // Assigned directly rather than through setValue, so the schema name starts out not
        // updated.
        form.schemaName.value = comp.getSchemaName();
        // Linked last: from here on, a changed type value on the provider form calls reset on this
        // form.
        provider.dsform = form;
        LOGGER.exiting(SOURCE_CLASS, SOURCE_METHOD, form);
        return form;
    }
}
