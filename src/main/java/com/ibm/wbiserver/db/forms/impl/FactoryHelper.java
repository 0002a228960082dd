/*
 * Shared helpers of the form factories. They resolve db components by name, read the session's
 * cell and set the provider form's fields. They also build the variable maps that the naming
 * templates are filled with, each starting from what a deploy target or scope string yields.
 */
package com.ibm.wbiserver.db.forms.impl;

import com.ibm.wbi.utils.configservice.WBIConfigException;
import com.ibm.wbi.utils.configservice.WBIConfigServiceHelper;
import com.ibm.wbi.utils.db.WBIDBKeysHelper;
import com.ibm.wbiserver.db.exceptions.ConfigException;
import com.ibm.wbiserver.db.exceptions.FormFactoryException;
import com.ibm.wbiserver.db.resources.DbComponent;
import com.ibm.wbiserver.db.resources.DbResourcesFactory;
import com.ibm.websphere.management.Session;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Variables for the naming templates of the db components, and the provider type fields.
 * Variables: CELL_NAME; from a scope Cluster=c, Node=n:Server=s or Cell=c the names CLUSTER_NAME,
 * NODE_NAME, SERVER_NAME, CELL_NAME; TARGET is the cluster name, n.s, the cell name, or a bare
 * target name as given; the data source variables add DBTYPE and IMPLTYPE.
 */
public class FactoryHelper {

    private static final String SOURCE_CLASS = FactoryHelper.class.getName();
    private static final Logger LOGGER = Logger.getLogger(SOURCE_CLASS);

    /**
     * Scope variables come first. The session's cell is asked for only when the target named no
     * cell, and a failure leaves CELL_NAME out rather than failing the form.
     */
    public static Map createAuthVariables(String deployTarget, Session session) {
        Map vars = targetVariables(deployTarget);
        if (!vars.containsKey("CELL_NAME")) {
            try {
                vars.put("CELL_NAME", getCurrentCell(session));
            } catch (ConfigException e) {
                LOGGER.logp(Level.FINE, SOURCE_CLASS, "createAuthVariables", e.getMessage(), e);
            }
        }
        return vars;
    }

    /**
     * The cell read at provider creation overrides a Cell= entry of the scope. DBTYPE is the name
     * WBIDBKeysHelper returns for the database type; IMPLTYPE is the implementation type as
     * stored.
     */
    public static Map createDsVariables(DbProviderFormImpl provider) {
        Map vars = targetVariables(provider.getScope().getValue());
        if (provider.cellname != null) {
            vars.put("CELL_NAME", provider.cellname);
        }
        vars.put("DBTYPE", WBIDBKeysHelper.getDbTypeName(provider.getDatabaseType().getValue()));
        vars.put("IMPLTYPE", provider.getImplementationType().getValue());
        return vars;
    }

    /**
     * A missing field is created through typeField, holding the value and not marked updated. An
     * existing one goes through setValue, which marks it updated and, once a data source form is
     * linked and the value differs, resets that form.
     */
    public static void updateProviderDbType(DbProviderFormImpl provider, String value) {
        if (provider.dbType == null) {
            provider.dbType = provider.typeField("databaseType", value);
        } else {
            provider.dbType.setValue(value);
        }
    }

    public static void updateProviderImplType(DbProviderFormImpl provider, String value) {
        if (provider.implType == null) {
            provider.implType = provider.typeField("implementationType", value);
        } else {
            provider.implType.setValue(value);
        }
    }

    /**
     * Works like the type fields, but with a plain field, so a classpath change never resets the
     * data source form.
     */
    public static void updateProviderClasspath(DbProviderFormImpl provider, String value) {
        if (provider.classpath == null) {
            provider.classpath = new FieldImpl("classpath", null, value, null);
        } else {
            provider.classpath.setValue(value);
        }
    }

    /** The name of the session's cell. */
    public static String getCurrentCell(Session session) throws ConfigException {
        try {
            return WBIConfigServiceHelper.getCellName(session);
        } catch (WBIConfigException e) {
            throw new ConfigException(e.getLocalizedMessage(), e);
        }
    }

    static DbComponent getComponent(String name) throws FormFactoryException {
        DbComponent comp = (DbComponent) DbResourcesFactory.load().get(name);
        if (comp == null) {
            throw new FormFactoryException("Unknown db component " + name);
        }
        return comp;
    }

    private static Map targetVariables(String target) {
        Map vars = new HashMap();
        if (target == null) {
            return vars;
        }
        // Each colon-separated part shaped Key=value adds KEY_NAME; parts with no '=' or starting
        // with it are skipped. For Node=n1:Server=s1 this gives NODE_NAME n1, SERVER_NAME s1 and,
        // below, TARGET n1.s1.
        for (String part : target.split(":")) {
            int eq = part.indexOf('=');
            if (eq > 0) {
                vars.put(part.substring(0, eq).trim().toUpperCase() + "_NAME", part.substring(eq + 1).trim());
            }
        }
        // A cluster wins over a server and a server over a cell; a target with no Key=value part
        // at all, such as myTarget, becomes TARGET unchanged.
        if (vars.containsKey("CLUSTER_NAME")) {
            vars.put("TARGET", vars.get("CLUSTER_NAME"));
        } else if (vars.containsKey("SERVER_NAME")) {
            vars.put("TARGET", vars.get("NODE_NAME") + "." + vars.get("SERVER_NAME"));
        } else {
            vars.put("TARGET", vars.isEmpty() ? target : vars.get("CELL_NAME"));
        }
        return vars;
    }
}
