/*
 * Presents a WBIAuthAlias model object as an auth alias form and writes edits back to it. The
 * getters lazily wrap model values in FieldImpl objects and cache them in inherited fields, and
 * only fields created this way can be written back. The one-argument update copies those fields
 * into the model and clears their updated flags. The two-argument update first chooses a
 * datasource or JMS alias naming pattern by matching the current name and adds auth variables for
 * the deploy target. It then rebuilds the name through the superclass and finishes with the
 * one-argument update.
 */
package com.ibm.wbiserver.nd.topology.forms;

import com.ibm.wbiserver.db.forms.Field;
import com.ibm.wbiserver.db.forms.impl.AuthAliasFormImpl;
import com.ibm.wbiserver.db.forms.impl.FactoryHelper;
import com.ibm.wbiserver.db.forms.impl.FieldImpl;
import com.ibm.wbiserver.db.forms.impl.PatternHelper;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIAuthAlias;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.ObjectName;

public class ModelAuthAliasFormImpl extends AuthAliasFormImpl {

    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n5724-L01, 5655-N53\nCopyright IBM Corporation 2004, 2006.  All rights reserved.\nUS Government Users Restricted Rights - Use, duplication, or disclosure\nrestricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

    private static final String SOURCE_CLASS = ModelAuthAliasFormImpl.class.getName();
    
    private static final Logger LOGGER = Logger.getLogger(SOURCE_CLASS);
    
    /**
     * Backing model object: every getter reads from it and update writes to it.
     */
    WBIAuthAlias wbiAlias;
    
    /**
     * No fields are built here; each one is created on its first getter call.
     */
    public ModelAuthAliasFormImpl(WBIAuthAlias _wbiAlias, Session _session) {
        wbiAlias = _wbiAlias;
        session = _session;
    }

    @Override
    public Field getComponent() {
        // A new field is built on every call and never cached, so edits to it are not written back
        // by update.
        return new FieldImpl("component", null, wbiAlias.getDbcomponent(), null);
    }

    /**
     * Reads the model's component, unlike getComponent, which reads getDbcomponent.
     */
    public String getComponentDisplayId() {
        return wbiAlias.getComponent();
        
    }

    public Field getDescription() {
        if (desc == null) {
            desc = new FieldImpl("description", null, wbiAlias.getDescription(), null);
        }
        
        return desc;
    }

    @Override
    public Field getName() {
        if (name == null) {
            name = new FieldImpl("alias", null, wbiAlias.getName(), null);
        }

        return name;
    }

    public Field getPassword() {
        if (passwd == null) {
            passwd = new FieldImpl("password", null, wbiAlias.getPassword(), null);
        }
        return passwd;
    }

    public ObjectName getResource() {
        return null;
    }

    public Field getUsername() {
        if (user == null) {
            user = new FieldImpl("userId", null, wbiAlias.getUserName(), null);
        }
        return user;
    }

    public void update(Session session) {
        final String SOURCE_METHOD = "update";
        LOGGER.entering(SOURCE_CLASS, "update");
        // Name is written whenever the field exists, without the isUpdated check the other fields
        // need, so the name replaced in update(Session, String) always reaches the model; its
        // updated flag is never reset.
        if (name != null) {
            this.wbiAlias.setName(name.getValue());
        }
        
        // Only fields that were both fetched and changed are copied, and resetting the flag stops
        // the same value being written again on the next update.
        if (user != null && user.isUpdated()) {
            this.wbiAlias.setUserName( this.user.getValue());
            user.resetUpdated();
        }
        
        if (passwd != null && passwd.isUpdated()) {
            this.wbiAlias.setPassword(this.passwd.getValue());
            passwd.resetUpdated();
        }
        
        if (desc != null && desc.isUpdated()) {
            this.wbiAlias.setDescription(this.desc.getValue());
            desc.resetUpdated();
        }
        LOGGER.exiting(SOURCE_CLASS, "update");

        
    }

    public void update(Session session, String deployTarget){
        final String SOURCE_METHOD = "update";
        LOGGER.entering(SOURCE_CLASS, "update");
        // Must run before name is cleared, because setAuthAlias reads the current alias name
        // through getName.
        setAuthAlias();
        this.variables.putAll(FactoryHelper.createAuthVariables(deployTarget, session));
        // Clearing the cached field discards the model-based name; it is replaced by whatever the
        // superclass returns, now that alias and variables have changed.
        name = null;
        name = (FieldImpl)super.getName();
        if (LOGGER.isLoggable(Level.FINE)) {
            LOGGER.logp(Level.FINE, SOURCE_CLASS, "update", "New alias name = "+name);
        }
        // Because name is now non-null, this call writes the rebuilt name to the model.
        this.update(session);
        LOGGER.exiting(SOURCE_CLASS, "update");
    }

    /**
     * Datasource patterns are tried first, so a name matching both kinds takes the datasource
     * naming. If neither kind matches, alias keeps its previous value. dbcomp must be set before
     * this runs.
     */
    private void setAuthAlias() {
        final String SOURCE_METHOD = "setAuthAlias";
        LOGGER.entering(SOURCE_CLASS, "setAuthAlias");
        //determine if this is a ds or jms alias name
        String aliasName = getName().getValue();
        Map map = PatternHelper.getPatterns("dsAuthAlias");
        if (matchesPattern(map,aliasName)) {
            this.alias = (String)dbcomp.getResourceNaming().get("dsAuthAlias");
        }
        else {
            map = PatternHelper.getPatterns("jmsAuthAlias");
            if (matchesPattern(map,aliasName)) {
                this.alias = (String)dbcomp.getResourceNaming().get("jmsAuthAlias");
            }   
        }
        LOGGER.exiting(SOURCE_CLASS, "setAuthAlias", alias);
    }

    /**
     * Map keys are ignored, and the result is true as soon as any entry's pattern list matches the
     * name. An empty map gives false.
     */
    private boolean matchesPattern(Map map, String aliasName) {
        final String SOURCE_METHOD = "matchesPattern";
        LOGGER.entering(SOURCE_CLASS, "matchesPattern");
        Iterator iter1 = map.entrySet().iterator();
        while (iter1.hasNext()) {
            Map.Entry entry = (Map.Entry)iter1.next();
            boolean matches = PatternHelper.matchPatterns(aliasName, (List)entry.getValue());
            if (matches) {
                return true;
            }
        }
        return false;
    }

}
