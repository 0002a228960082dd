/*
 * Holds an authentication alias: name, user name, password and description, plus the dbcomponent
 * and component strings. Each value is an EMF attribute of the EClass loaded from
 * wbitopology.ecore, read and written by feature name through ModelObjectImpl.
 */
package com.ibm.websphere.models.config.wbi.nd.topology.instance.impl;

import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIAuthAlias;
import org.eclipse.emf.ecore.EClass;

public class WBIAuthAliasImpl extends ModelObjectImpl implements WBIAuthAlias {
    protected WBIAuthAliasImpl(EClass eClass) { super(eClass); }

    public String getDbcomponent() { return (String) get("dbcomponent"); }
    public void setDbcomponent(String value) { set("dbcomponent", value); }
    public String getComponent() { return (String) get("component"); }
    public void setComponent(String value) { set("component", value); }
    public String getName() { return (String) get("name"); }
    public void setName(String value) { set("name", value); }
    public String getUserName() { return (String) get("userName"); }
    public void setUserName(String value) { set("userName", value); }
    /**
     * The password comes back exactly as stored; nothing in this class changes it on the way in or
     * out.
     */
    public String getPassword() { return (String) get("password"); }
    public void setPassword(String value) { set("password", value); }
    public String getDescription() { return (String) get("description"); }
    public void setDescription(String value) { set("description", value); }
}
