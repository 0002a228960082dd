package com.ibm.websphere.models.config.wbi.nd.topology.instance.impl;

import java.io.IOException;
import java.io.InputStream;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.EcoreResourceFactoryImpl;

import com.ibm.websphere.models.config.wbi.nd.topology.instance.*;

/**
 * Creates the model's implementation classes, for the create methods as well as for XMI load and
 * EcoreUtil.copy (both ask the package's factory).
 */
public class WBITopologyFactoryImpl extends EFactoryImpl implements WBITopologyFactory {
    public static final String NS_URI = "http://www.ibm.com/wbi/schemas/6.1/wbitopology.xmi";

    /**
     * Loads the package from wbitopology.ecore (next to WBITopologyFactory on the class path),
     * makes this factory its factory and registers it in the global package registry, so that any
     * new ResourceSet loads topology files.
     */
    public static WBITopologyFactory init() {
        Object registered = EPackage.Registry.INSTANCE.get(NS_URI);
        if (registered instanceof EPackage
                && ((EPackage) registered).getEFactoryInstance() instanceof WBITopologyFactory)
            return (WBITopologyFactory) ((EPackage) registered).getEFactoryInstance();
        Resource resource = new EcoreResourceFactoryImpl().createResource(URI.createURI("wbitopology.ecore"));
        new ResourceSetImpl().getResources().add(resource);
        InputStream in = WBITopologyFactory.class.getResourceAsStream("wbitopology.ecore");
        if (in == null)
            throw new IllegalStateException("wbitopology.ecore is not on the class path");
        try (in) {
            resource.load(in, null);
        } catch (IOException e) {
            throw new IllegalStateException("cannot load wbitopology.ecore", e);
        }
        EPackage ePackage = (EPackage) resource.getContents().get(0);
        WBITopologyFactoryImpl factory = new WBITopologyFactoryImpl();
        ePackage.setEFactoryInstance(factory);
        EPackage.Registry.INSTANCE.put(NS_URI, ePackage);
        return factory;
    }

    public EObject create(EClass eClass) {
        switch (eClass.getName()) {
        case "WBITopology": return new WBITopologyImpl(eClass);
        case "WBITopologyRole": return new WBITopologyRoleImpl(eClass);
        case "WBITopologyPattern": return new WBITopologyPatternImpl(eClass);
        case "WBIRuntimeCapability": return new WBIRuntimeCapabilityImpl(eClass);
        case "WBIComponent": return new WBIComponentImpl(eClass);
        case "WBI_SIB": return new WBI_SIBImpl(eClass);
        case "WBIRestServicesComponent": return new WBIRestServicesComponentImpl(eClass);
        case "WBICluster": return new WBIClusterImpl(eClass);
        case "WBISingleServer": return new WBISingleServerImpl(eClass);
        case "WBIClusterMember": return new WBIClusterMemberImpl(eClass);
        case "WBINode": return new WBINodeImpl(eClass);
        case "WBIDataSrc": return new WBIDataSrcImpl(eClass);
        case "WBIDBProvider": return new WBIDBProviderImpl(eClass);
        case "WBIAuthAlias": return new WBIAuthAliasImpl(eClass);
        case "WBIProperty": return new WBIPropertyImpl(eClass);
        case "WBIME": return new WBIMEImpl(eClass);
        case "WBIBus": return new WBIBusImpl(eClass);
        case "WBIRestWebModule": return new WBIRestWebModuleImpl(eClass);
        default: throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
        }
    }

    private EObject create(String className) {
        return create((EClass) getEPackage().getEClassifier(className));
    }

    public WBITopology createWBITopology() { return (WBITopology) create("WBITopology"); }
    public WBITopologyRole createWBITopologyRole() { return (WBITopologyRole) create("WBITopologyRole"); }
    public WBITopologyPattern createWBITopologyPattern() { return (WBITopologyPattern) create("WBITopologyPattern"); }
    public WBIRuntimeCapability createWBIRuntimeCapability() { return (WBIRuntimeCapability) create("WBIRuntimeCapability"); }
    public WBIComponent createWBIComponent() { return (WBIComponent) create("WBIComponent"); }
    public WBI_SIB createWBI_SIB() { return (WBI_SIB) create("WBI_SIB"); }
    public WBIRestServicesComponent createWBIRestServicesComponent() { return (WBIRestServicesComponent) create("WBIRestServicesComponent"); }
    public WBICluster createWBICluster() { return (WBICluster) create("WBICluster"); }
    public WBISingleServer createWBISingleServer() { return (WBISingleServer) create("WBISingleServer"); }
    public WBIClusterMember createWBIClusterMember() { return (WBIClusterMember) create("WBIClusterMember"); }
    public WBINode createWBINode() { return (WBINode) create("WBINode"); }
    public WBIDataSrc createWBIDataSrc() { return (WBIDataSrc) create("WBIDataSrc"); }
    public WBIDBProvider createWBIDBProvider() { return (WBIDBProvider) create("WBIDBProvider"); }
    public WBIAuthAlias createWBIAuthAlias() { return (WBIAuthAlias) create("WBIAuthAlias"); }
    public WBIProperty createWBIProperty() { return (WBIProperty) create("WBIProperty"); }
    public WBIME createWBIME() { return (WBIME) create("WBIME"); }
    public WBIBus createWBIBus() { return (WBIBus) create("WBIBus"); }
}
