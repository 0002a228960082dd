package com.ibm.websphere.models.config.wbi.nd.topology.instance;

import org.eclipse.emf.ecore.EObject;

/** Model class WBIBaseElement (EClass of the same name in wbitopology.ecore). */
public interface WBIBaseElement extends EObject {
    String getId();
    void setId(String value);
    String getName();
    void setName(String value);
}
