package com.ibm.websphere.models.config.wbi.nd.topology.instance;

import org.eclipse.emf.common.util.EList;

/** Model class WBITopologyRole (EClass of the same name in wbitopology.ecore). */
public interface WBITopologyRole extends WBIBaseElement {
    String getStatus();
    void setStatus(String value);
    String getBaseRuntime();
    WBIDeploymentTarget getDeploymentTarget();
    void setDeploymentTarget(WBIDeploymentTarget value);
    EList<WBINode> getNodes();
}
