/*
 * Creates REST services components and makes sure every one of them is a WBIRestServicesComponent.
 * createInstance clones the manager's template for the id "WBI_RESTSERVICES" or hands an existing
 * component to clone. clone deep-copies a source that already has the REST services type. For any
 * other source it creates a fresh REST services object and fills it through cloneBaseComp. init is
 * empty, so these components get no setup after creation.
 */
package com.ibm.bpm.nd.topology.factories.impl;

import com.ibm.wbiserver.nd.topology.WBIBaseElementMgr;
import com.ibm.wbiserver.nd.topology.WBIComponentMgr;
import com.ibm.wbiserver.nd.topology.exceptions.WBINDException;
import com.ibm.wbiserver.nd.topology.factories.base.WBIComponentBaseFactory;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIBaseElement;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIComponent;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIRestServicesComponent;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopology;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopologyFactory;

import java.util.logging.Logger;

import org.eclipse.emf.ecore.util.EcoreUtil;

public class WBI_RESTSERVICES_Factory extends WBIComponentBaseFactory {

    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Sample Vendor\n5724-L01, 5655-N53\n" +
            "Copyright Sample Vendor 2004, 2006.  All rights reserved.\n" +
            "US Government Users Restricted Rights - Use, duplication, or disclosure\n" +
            "restricted by GSA ADP Schedule Contract with Sample Vendor.\n\n";

    private static final String SRC_CLASS = WBI_RESTSERVICES_Factory.class.getName();
    private static Logger logger = Logger.getLogger(SRC_CLASS);

    public WBI_RESTSERVICES_Factory() {
        super ();   
    }

    /**
     * A value other than the id string or a WBIComponent, null included, throws WBINDException.
     * The template branch only casts the result of mgr.clone to WBIComponent.
     */
    @Override
    public WBIBaseElement createInstance(WBIBaseElementMgr mgr,
                                         Object _id) throws WBINDException {
        String SRC_METHOD = "createInstance";
        logger.entering(SRC_CLASS, "createInstance");
        
        WBIComponent comp = null;
        if ("WBI_RESTSERVICES".equals(_id)) {
            comp = (WBIComponent) mgr.clone(_id);   
        } else if ((_id instanceof WBIComponent)) {   
            // The _id is an existing component
            WBIBaseElement baseObj = (WBIBaseElement) _id;
            comp = (WBIComponent)clone(baseObj);
        } else
            throw new WBINDException("WBI_RESTSERVICES_Factory cannot create object " + _id);
        logger.exiting(SRC_CLASS, "createInstance");
        return comp;    
    }

    @Override
    public void init(WBIComponentMgr mgr,
                     WBIComponent comp,
                     WBITopology top,
                     Session sess) { }

    @Override
    public WBIBaseElement clone(WBIBaseElement baseObject) {
        String SRC_METHOD = "clone";
        logger.entering(SRC_CLASS, "clone");
        
        WBIRestServicesComponent newObj = null;
        
        // EcoreUtil.copy copies the object together with its contained children. The result shares
        // no contained objects with baseObject.
        if (baseObject instanceof WBIRestServicesComponent) {
            newObj = (WBIRestServicesComponent) EcoreUtil.copy(baseObject);
        } else {
            // A plain component becomes a new REST services object that holds what cloneBaseComp
            // transfers. baseObject must be a WBIComponent here, or the cast throws
            // ClassCastException.
            newObj = WBITopologyFactory.eINSTANCE.createWBIRestServicesComponent();
            WBIComponent baseObj = (WBIComponent)baseObject;
            super.cloneBaseComp(baseObj, newObj);
        }
        logger.exiting(SRC_CLASS, "clone");
        return newObj;
    }
}
