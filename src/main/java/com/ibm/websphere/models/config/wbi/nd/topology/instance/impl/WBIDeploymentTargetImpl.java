/*
 * Abstract base of the cluster and single-server targets, holding name and short name; it cannot
 * be instantiated itself, and the factory's create maps only the WBICluster and WBISingleServer
 * names to its subclasses.
 */
package com.ibm.websphere.models.config.wbi.nd.topology.instance.impl;

import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIDeploymentTarget;
import org.eclipse.emf.ecore.EClass;

public abstract class WBIDeploymentTargetImpl extends ModelObjectImpl implements WBIDeploymentTarget {
    protected WBIDeploymentTargetImpl(EClass eClass) { super(eClass); }

    public String getName() { return (String) get("name"); }
    public void setName(String value) { set("name", value); }
    public String getShortName() { return (String) get("shortName"); }
    public void setShortName(String value) { set("shortName", value); }
}
