/*
 * A topology component: id and name from the base element, then status, level, base runtime id and
 * topology role strings, and five lists of data sources, buses, auth aliases, dependencies and
 * properties. WBI_SIBImpl and WBIRestServicesComponentImpl extend it and keep all of these.
 */
package com.ibm.websphere.models.config.wbi.nd.topology.instance.impl;

import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIAuthAlias;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIComponent;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIDataSrc;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIProperty;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBI_SIB;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class WBIComponentImpl extends WBIBaseElementImpl implements WBIComponent {
    protected WBIComponentImpl(EClass eClass) { super(eClass); }

    public String getStatus() { return (String) get("status"); }
    public void setStatus(String value) { set("status", value); }
    public String getLevel() { return (String) get("level"); }
    public void setLevel(String value) { set("level", value); }
    public String getBaseRuntimeId() { return (String) get("baseRuntimeId"); }
    public void setBaseRuntimeId(String value) { set("baseRuntimeId", value); }
    /**
     * The role is held as a plain String, not as a reference to a WBITopologyRole object.
     */
    public String getTopologyRole() { return (String) get("topologyRole"); }
    public void setTopologyRole(String value) { set("topologyRole", value); }
    public EList<WBIDataSrc> getDataSrc() { return list("dataSrc"); }
    public EList<WBI_SIB> getSiBuses() { return list("siBuses"); }
    public EList<WBIAuthAlias> getAuthAliases() { return list("authAliases"); }
    /**
     * Dependencies and properties are both WBIProperty lists but live in separate features, so an
     * entry added to one does not show in the other.
     */
    public EList<WBIProperty> getDependencies() { return list("dependencies"); }
    public EList<WBIProperty> getProperties() { return list("properties"); }
}
