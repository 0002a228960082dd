package com.ibm.websphere.models.config.wbi.nd.topology.instance;

import org.eclipse.emf.ecore.EObject;

/** Model class WBINode (EClass of the same name in wbitopology.ecore). */
public interface WBINode extends EObject {
    String getName();
    void setName(String value);
    void setRuntime(String value);
    void setHostName(String value);
    void setPort(Integer value);
    Integer getNumOfServers();
    void setNumOfServers(Integer value);
}
