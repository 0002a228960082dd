package com.ibm.websphere.models.config.rest.service;

import org.eclipse.emf.ecore.EObject;

/** Model class WBIRestWebModule (EClass of the same name in wbitopology.ecore). */
public interface WBIRestWebModule extends EObject {
    String getName();
    String getApplicationName();
    String getHostName();
    String getTransportType();
    Integer getPort();
}
