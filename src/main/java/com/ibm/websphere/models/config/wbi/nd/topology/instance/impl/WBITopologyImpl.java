/*
 * Root of a loaded or built topology: name and status strings, a single pattern reference and
 * three lists for roles, components and runtime capabilities. Each getter resolves its feature by
 * name on every call, so the loaded EClass must define all six names.
 */
package com.ibm.websphere.models.config.wbi.nd.topology.instance.impl;

import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIComponent;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIRuntimeCapability;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopology;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopologyPattern;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopologyRole;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class WBITopologyImpl extends ModelObjectImpl implements WBITopology {
    protected WBITopologyImpl(EClass eClass) { super(eClass); }

    public String getName() { return (String) get("name"); }
    public void setName(String value) { set("name", value); }
    public String getStatus() { return (String) get("status"); }
    public void setStatus(String value) { set("status", value); }
    /**
     * setPattern replaces any earlier pattern, which carries its own id, name and description.
     */
    public WBITopologyPattern getPattern() { return (WBITopologyPattern) get("pattern"); }
    public void setPattern(WBITopologyPattern value) { set("pattern", value); }
    /**
     * These lists are the object's own, so adding roles or components to them builds the topology
     * in memory.
     */
    public EList<WBITopologyRole> getRoles() { return list("roles"); }
    public EList<WBIComponent> getComponents() { return list("components"); }
    public EList<WBIRuntimeCapability> getRuntime() { return list("runtime"); }
}
