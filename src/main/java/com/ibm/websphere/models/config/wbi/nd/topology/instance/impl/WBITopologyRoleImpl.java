/*
 * A role with a status, a base runtime string that can only be read here, one deployment target
 * and a list of nodes.
 */
package com.ibm.websphere.models.config.wbi.nd.topology.instance.impl;

import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIDeploymentTarget;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBINode;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopologyRole;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class WBITopologyRoleImpl extends WBIBaseElementImpl implements WBITopologyRole {
    protected WBITopologyRoleImpl(EClass eClass) { super(eClass); }

    public String getStatus() { return (String) get("status"); }
    public void setStatus(String value) { set("status", value); }
    public String getBaseRuntime() { return (String) get("baseRuntime"); }
    /**
     * The target is typed as the abstract WBIDeploymentTarget; from the factory it is a
     * WBIClusterImpl or a WBISingleServerImpl, and callers test the type to reach the member list
     * or the node name.
     */
    public WBIDeploymentTarget getDeploymentTarget() { return (WBIDeploymentTarget) get("deploymentTarget"); }
    public void setDeploymentTarget(WBIDeploymentTarget value) { set("deploymentTarget", value); }
    public EList<WBINode> getNodes() { return list("nodes"); }
}
