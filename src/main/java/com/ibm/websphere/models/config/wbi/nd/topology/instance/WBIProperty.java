package com.ibm.websphere.models.config.wbi.nd.topology.instance;

import org.eclipse.emf.ecore.EObject;

/** Model class WBIProperty (EClass of the same name in wbitopology.ecore). */
public interface WBIProperty extends EObject {
    String getName();
    void setName(String value);
    String getType();
    void setType(String value);
    String getValue();
    void setValue(String value);
}
