package com.ibm.websphere.models.config.wbi.nd.topology.instance;

import org.eclipse.emf.ecore.EObject;

/** Model class WBIDeploymentTarget (EClass of the same name in wbitopology.ecore). */
public interface WBIDeploymentTarget extends EObject {
    String getName();
    void setName(String value);
    String getShortName();
    void setShortName(String value);
}
