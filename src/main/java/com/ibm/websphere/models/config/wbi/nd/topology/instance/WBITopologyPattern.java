package com.ibm.websphere.models.config.wbi.nd.topology.instance;

/** Model class WBITopologyPattern (EClass of the same name in wbitopology.ecore). */
public interface WBITopologyPattern extends WBIBaseElement {
    void setDescription(String value);
}
