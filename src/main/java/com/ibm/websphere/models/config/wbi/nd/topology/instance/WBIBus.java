package com.ibm.websphere.models.config.wbi.nd.topology.instance;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** Model class WBIBus (EClass of the same name in wbitopology.ecore). */
public interface WBIBus extends EObject {
    void setName(String value);
    WBIAuthAlias getAuthAlias();
    void setAuthAlias(WBIAuthAlias value);
    EList<WBIME> getWbiMEs();
}
