/*
 * One cluster member: name, short name, node name and an Integer weight, each kept in the EMF
 * feature of the same name.
 */
package com.ibm.websphere.models.config.wbi.nd.topology.instance.impl;

import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIClusterMember;
import org.eclipse.emf.ecore.EClass;

public class WBIClusterMemberImpl extends ModelObjectImpl implements WBIClusterMember {
    protected WBIClusterMemberImpl(EClass eClass) { super(eClass); }

    public String getName() { return (String) get("name"); }
    public void setName(String value) { set("name", value); }
    public String getShortName() { return (String) get("shortName"); }
    public void setShortName(String value) { set("shortName", value); }
    public String getNodeName() { return (String) get("nodeName"); }
    public void setNodeName(String value) { set("nodeName", value); }
    /**
     * The cast to Integer throws ClassCastException if the loaded ecore gives weight another data
     * type, so the feature's type and name there must match this accessor.
     */
    public Integer getWeight() { return (Integer) get("weight"); }
    public void setWeight(Integer value) { set("weight", value); }
}
