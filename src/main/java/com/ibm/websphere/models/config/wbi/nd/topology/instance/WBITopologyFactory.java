/*
 * Declares one typed create method per model class. eINSTANCE is filled by
 * WBITopologyFactoryImpl.init the first time the interface is used, and that call also registers
 * the package, so a load failure there reaches callers as ExceptionInInitializerError.
 */
package com.ibm.websphere.models.config.wbi.nd.topology.instance;

import org.eclipse.emf.ecore.EFactory;

import com.ibm.websphere.models.config.wbi.nd.topology.instance.impl.WBITopologyFactoryImpl;

/** Factory of the topology model; using it registers the model's package (see WBITopologyFactoryImpl.init). */
public interface WBITopologyFactory extends EFactory {
    /**
     * Later init calls find the registered package and return its factory, so this field and those
     * calls share one factory.
     */
    WBITopologyFactory eINSTANCE = WBITopologyFactoryImpl.init();

    WBITopology createWBITopology();
    WBITopologyRole createWBITopologyRole();
    WBITopologyPattern createWBITopologyPattern();
    WBIRuntimeCapability createWBIRuntimeCapability();
    WBIComponent createWBIComponent();
    WBI_SIB createWBI_SIB();
    WBIRestServicesComponent createWBIRestServicesComponent();
    WBICluster createWBICluster();
    WBISingleServer createWBISingleServer();
    WBIClusterMember createWBIClusterMember();
    WBINode createWBINode();
    WBIDataSrc createWBIDataSrc();
    WBIDBProvider createWBIDBProvider();
    WBIAuthAlias createWBIAuthAlias();
    WBIProperty createWBIProperty();
    WBIME createWBIME();
    WBIBus createWBIBus();
}
