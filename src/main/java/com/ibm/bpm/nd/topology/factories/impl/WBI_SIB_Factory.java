/*
 * Creates SIB components typed as WBI_SIB. It does not override init, so initialization is left to
 * the inherited base factory. createInstance clones the manager's template for the id "WBI_SIB" or
 * hands an existing component to clone. clone deep-copies a source that is already a WBI_SIB. Any
 * other component becomes a new WBI_SIB filled by cloneBaseComp.
 */
package com.ibm.bpm.nd.topology.factories.impl;

import com.ibm.wbiserver.nd.topology.WBIBaseElementMgr;
import com.ibm.wbiserver.nd.topology.exceptions.WBINDException;
import com.ibm.wbiserver.nd.topology.factories.base.WBIComponentBaseFactory;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIBaseElement;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIComponent;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopologyFactory;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBI_SIB;

import java.util.logging.Logger;

import org.eclipse.emf.ecore.util.EcoreUtil;

public class WBI_SIB_Factory extends WBIComponentBaseFactory {

    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Sample Vendor\n5724-L01, 5655-N53\n" +
            "Copyright Sample Vendor 2004, 2006.  All rights reserved.\n" +
            "US Government Users Restricted Rights - Use, duplication, or disclosure\n" +
            "restricted by GSA ADP Schedule Contract with Sample Vendor.\n\n";

    private static final String SRC_CLASS = WBI_SIB_Factory.class.getName();
    private static Logger logger = Logger.getLogger(SRC_CLASS);

    public WBI_SIB_Factory() {
        super ();   
    }

    /**
     * Both branches cast to WBI_SIB, so the manager's template for "WBI_SIB" must be of that type.
     * Any other id, null included, throws WBINDException.
     */
    @Override
    public WBIBaseElement createInstance(WBIBaseElementMgr mgr,
                                         Object _id) throws WBINDException {
        String SRC_METHOD = "createInstance";
        logger.entering(SRC_CLASS, "createInstance");
        
        WBI_SIB comp = null;
        if ("WBI_SIB".equals(_id)) {
            comp = (WBI_SIB) mgr.clone(_id);   
        } else if ((_id instanceof WBIComponent)) {   
            // The _id is an existing component
            WBIBaseElement baseObj = (WBIBaseElement) _id;
            comp = (WBI_SIB)clone(baseObj);
        } else
            throw new WBINDException("WBI_SIB_Factory cannot create object " + _id);
        
        logger.exiting(SRC_CLASS, "createInstance");
        return comp;      
    }
    
    @Override
    public WBIBaseElement clone(WBIBaseElement baseObject) {
        String SRC_METHOD = "clone";
        logger.entering(SRC_CLASS, "clone");
        
        WBI_SIB newObj = null;
        
        // This check picks between a full copy that keeps every WBI_SIB-specific value and a copy
        // of the base values only. For example, a plain WBIComponent gives a new WBI_SIB that
        // carries just what cloneBaseComp transfers.
        if (baseObject instanceof WBI_SIB) {
            newObj = (WBI_SIB) EcoreUtil.copy(baseObject);
        } else {
            newObj = WBITopologyFactory.eINSTANCE.createWBI_SIB();
            WBIComponent baseObj = (WBIComponent)baseObject;
            super.cloneBaseComp(baseObj, newObj);
        }
        logger.exiting(SRC_CLASS, "clone");
        return newObj;
    }
}
