package com.ibm.websphere.models.config.wbi.nd.topology.instance;

/** Model class WBISingleServer (EClass of the same name in wbitopology.ecore). */
public interface WBISingleServer extends WBIDeploymentTarget {
    String getNodeName();
    void setNodeName(String value);
}
