/*
 * Builds topology model objects and wires the model into EMF. init loads the package definition
 * once from an ecore file on the class path, attaches this factory and registers the package under
 * NS_URI; XMI load and copying then ask that factory, which lands in create(EClass). The typed
 * create methods look their EClass up in the registered package and pass it on.
 */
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
    /**
     * Key under which init registers the package in the global registry.
     */
    public static final String NS_URI = "http://www.ibm.com/wbi/schemas/6.1/wbitopology.xmi";

    /**
     * Loads the package from wbitopology.ecore (next to WBITopologyFactory on the class path),
     * makes this factory its factory and registers it in the global package registry, so that any
     * new ResourceSet loads topology files.
     */
    public static WBITopologyFactory init() {
        // A registered package whose factory already implements WBITopologyFactory is reused, so
        // later calls neither reload the file nor swap the factory; any other registered package
        // is replaced below.
        Object registered = EPackage.Registry.INSTANCE.get(NS_URI);
        if (registered instanceof EPackage
                && ((EPackage) registered).getEFactoryInstance() instanceof WBITopologyFactory)
            return (WBITopologyFactory) ((EPackage) registered).getEFactoryInstance();
        Resource resource = new EcoreResourceFactoryImpl().createResource(URI.createURI("wbitopology.ecore"));
        new ResourceSetImpl().getResources().add(resource);
        // A relative name is resolved against WBITopologyFactory's package, so the file is looked
        // up as com/ibm/websphere/models/config/wbi/nd/topology/instance/wbitopology.ecore.
        InputStream in = WBITopologyFactory.class.getResourceAsStream("wbitopology.ecore");
        if (in == null)
            throw new IllegalStateException("wbitopology.ecore is not on the class path");
        // The inner finally closes the stream whether load succeeds or not; an IOException from
        // load or close becomes an IllegalStateException.
        try {
            try {
                resource.load(in, null);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot load wbitopology.ecore", e);
        }
        // Expects the file's first root to be the EPackage; an empty file throws
        // IndexOutOfBoundsException and another root type throws ClassCastException.
        EPackage ePackage = (EPackage) resource.getContents().get(0);
        WBITopologyFactoryImpl factory = new WBITopologyFactoryImpl();
        // Ecore links a package and its factory both ways, so this also gives the factory the
        // package that getEPackage returns in the private create; it happens before registration
        // so the registry never offers the package with another factory.
        ePackage.setEFactoryInstance(factory);
        EPackage.Registry.INSTANCE.put(NS_URI, ePackage);
        return factory;
    }

    /**
     * Chooses by EClass name, not identity, so each object is bound to the features of the EClass
     * it is given. Example: an XMI element of type WBICluster becomes a WBIClusterImpl whose
     * getMembers reads that EClass's members feature. Any other name throws
     * IllegalArgumentException.
     */
    public EObject create(EClass eClass) {
        String name = eClass.getName();
        if ("WBITopology".equals(name)) {
            return new WBITopologyImpl(eClass);
        } else if ("WBITopologyRole".equals(name)) {
            return new WBITopologyRoleImpl(eClass);
        } else if ("WBITopologyPattern".equals(name)) {
            return new WBITopologyPatternImpl(eClass);
        } else if ("WBIRuntimeCapability".equals(name)) {
            return new WBIRuntimeCapabilityImpl(eClass);
        } else if ("WBIComponent".equals(name)) {
            return new WBIComponentImpl(eClass);
        } else if ("WBI_SIB".equals(name)) {
            return new WBI_SIBImpl(eClass);
        } else if ("WBIRestServicesComponent".equals(name)) {
            return new WBIRestServicesComponentImpl(eClass);
        } else if ("WBICluster".equals(name)) {
            return new WBIClusterImpl(eClass);
        } else if ("WBISingleServer".equals(name)) {
            return new WBISingleServerImpl(eClass);
        } else if ("WBIClusterMember".equals(name)) {
            return new WBIClusterMemberImpl(eClass);
        } else if ("WBINode".equals(name)) {
            return new WBINodeImpl(eClass);
        } else if ("WBIDataSrc".equals(name)) {
            return new WBIDataSrcImpl(eClass);
        } else if ("WBIDBProvider".equals(name)) {
            return new WBIDBProviderImpl(eClass);
        } else if ("WBIAuthAlias".equals(name)) {
            return new WBIAuthAliasImpl(eClass);
        } else if ("WBIProperty".equals(name)) {
            return new WBIPropertyImpl(eClass);
        } else if ("WBIME".equals(name)) {
            return new WBIMEImpl(eClass);
        } else if ("WBIBus".equals(name)) {
            return new WBIBusImpl(eClass);
        } else if ("WBIRestWebModule".equals(name)) {
            return new WBIRestWebModuleImpl(eClass);
        }
        throw new IllegalArgumentException("The class '" + name + "' is not a valid classifier");
    }

    /**
     * The name must exist in the registered package, since create(EClass) reads the name of the
     * class it receives.
     */
    private EObject create(String className) {
        return create((EClass) getEPackage().getEClassifier(className));
    }

    /**
     * Each method passes its own class name, which create(EClass) maps to an implementation of the
     * same interface, so the cast holds.
     */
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
