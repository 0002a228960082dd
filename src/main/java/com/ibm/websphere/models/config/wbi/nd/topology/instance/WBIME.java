package com.ibm.websphere.models.config.wbi.nd.topology.instance;

import org.eclipse.emf.ecore.EObject;

/** Model class WBIME (EClass of the same name in wbitopology.ecore). */
public interface WBIME extends EObject {
    void setName(String value);
    WBIAuthAlias getAuthAlias();
    void setAuthAlias(WBIAuthAlias value);
    WBIDataSrc getDataSrc();
    void setDataSrc(WBIDataSrc value);
}
