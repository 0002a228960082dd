/*
 * Builds an authentication alias form for a db component. The component is looked up by name, the
 * kind picks which of its alias naming templates the form keeps, and the deploy target supplies
 * the variables that template is later filled with.
 */
package com.ibm.wbiserver.db.forms.impl;

import com.ibm.wbiserver.db.exceptions.FormFactoryException;
import com.ibm.wbiserver.db.forms.AuthAliasForm;
import com.ibm.wbiserver.db.forms.AuthAliasFormFactory;
import com.ibm.wbiserver.db.resources.DbComponent;
import com.ibm.websphere.management.Session;

public class AuthAliasFormFactoryImpl implements AuthAliasFormFactory {

    public AuthAliasForm create(String dbComponent, String kind, String deployTarget, Session session)
            throws FormFactoryException {
        DbComponent comp = FactoryHelper.getComponent(dbComponent);
        AuthAliasFormImpl form = new AuthAliasFormImpl();
        form.session = session;
        form.dbcomp = comp;
        // Only the kind "DB" selects dsAuthAlias; any other kind, null included, selects
        // jmsAuthAlias.
        form.alias = (String) comp.getResourceNaming().get("DB".equals(kind) ? "dsAuthAlias" : "jmsAuthAlias");
        form.variables = FactoryHelper.createAuthVariables(deployTarget, session);
        form.desc = new FieldImpl("description", null, "Authentication alias of the " + comp.getDsName(), null);
        return form;
    }
}
