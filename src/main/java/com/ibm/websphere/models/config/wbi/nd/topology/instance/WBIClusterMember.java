package com.ibm.websphere.models.config.wbi.nd.topology.instance;

import org.eclipse.emf.ecore.EObject;

/** Model class WBIClusterMember (EClass of the same name in wbitopology.ecore). */
public interface WBIClusterMember extends EObject {
    String getName();
    void setName(String value);
    String getShortName();
    void setShortName(String value);
    String getNodeName();
    void setNodeName(String value);
    Integer getWeight();
    void setWeight(Integer value);
}
