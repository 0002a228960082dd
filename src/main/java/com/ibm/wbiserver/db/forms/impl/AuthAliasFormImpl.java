/*
 * Holds the values of one authentication alias form. The factory sets the component, template and
 * variables. The name, user, password and description fields are made on first request and then
 * kept, so later edits to them persist on the form.
 */
package com.ibm.wbiserver.db.forms.impl;

import com.ibm.wbiserver.db.forms.AuthAliasForm;
import com.ibm.wbiserver.db.forms.Field;
import com.ibm.wbiserver.db.resources.DbComponent;
import com.ibm.wbiserver.db.utilities.WBIDBParseUtil;
import com.ibm.websphere.management.Session;

import java.util.HashMap;
import java.util.Map;

/**
 * Authentication alias form of a db component. Its name comes from the alias naming template
 * (alias) filled with the variables; without a template, the component's dsAuthAlias template.
 */
public class AuthAliasFormImpl implements AuthAliasForm {

    public DbComponent dbcomp;
    public Map variables = new HashMap();
    public FieldImpl user;
    public FieldImpl passwd;

    protected Session session;
    protected String alias;
    protected FieldImpl name;
    protected FieldImpl desc;

    /**
     * A new field on each call, so a value set on it is not kept by the form.
     */
    public Field getComponent() {
        return new FieldImpl("component", null, dbcomp == null ? null : dbcomp.getName(), null);
    }

    /**
     * The name is computed on the first call only and then cached, so alias and variables must be
     * in place before then; a later change to either leaves the name as it was.
     */
    public Field getName() {
        if (name == null) {
            String template = alias;
            if (template == null && dbcomp != null) {
                template = (String) dbcomp.getResourceNaming().get("dsAuthAlias");
            }
            name = new FieldImpl("alias", null,
                    template == null ? null : WBIDBParseUtil.substitueVariables(template, variables), null);
        }
        return name;
    }

    public Field getUsername() {
        if (user == null) {
            user = new FieldImpl("userId", null, null, null);
        }
        return user;
    }

    public Field getPassword() {
        if (passwd == null) {
            passwd = new FieldImpl("password", null, null, null);
        }
        return passwd;
    }

    public Field getDescription() {
        if (desc == null) {
            desc = new FieldImpl("description", null, null, null);
        }
        return desc;
    }
}
