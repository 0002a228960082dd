package com.ibm.websphere.models.config.wbi.nd.topology.instance;

/** Model class WBI_SIB (EClass of the same name in wbitopology.ecore). */
public interface WBI_SIB extends WBIComponent {
    WBIBus getBus();
}
