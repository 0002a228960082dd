package com.ibm.websphere.models.config.wbi.nd.topology.instance;

import com.ibm.websphere.models.config.rest.service.WBIRestWebModule;
import org.eclipse.emf.common.util.EList;

/** Model class WBIRestServicesComponent (EClass of the same name in wbitopology.ecore). */
public interface WBIRestServicesComponent extends WBIComponent {
    EList<WBIRestWebModule> getWebModules();
}
