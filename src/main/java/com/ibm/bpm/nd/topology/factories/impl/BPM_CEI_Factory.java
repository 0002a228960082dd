/*
 * Creates CEI components for a deployment topology, and hands their setup to another factory that
 * is picked at run time. createInstance either clones the manager's template for the id "WBI_CEI"
 * or copies an existing component through clone, which only calls the base factory. init reads the
 * node's supported runtimes from the session, loads a delegate factory class by name and passes it
 * the same manager, component, topology and session. Any failure in init is recorded and logged
 * instead of thrown.
 */
package com.ibm.bpm.nd.topology.factories.impl;

import com.ibm.nws.ffdc.FFDCFilter;
import com.ibm.wbi.utils.NodeMetaData;
import com.ibm.wbiserver.nd.topology.WBIBaseElementMgr;
import com.ibm.wbiserver.nd.topology.WBIComponentMgr;
import com.ibm.wbiserver.nd.topology.exceptions.WBINDException;
import com.ibm.wbiserver.nd.topology.factories.base.WBIComponentBaseFactory;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIBaseElement;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIComponent;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopology;

import java.util.logging.Level;
import java.util.logging.Logger;

public class BPM_CEI_Factory extends WBIComponentBaseFactory {

    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Sample Vendor\n5724-L01, 5655-N53\n" +
            "Copyright Sample Vendor 2004, 2006.  All rights reserved.\n" +
            "US Government Users Restricted Rights - Use, duplication, or disclosure\n" +
            "restricted by GSA ADP Schedule Contract with Sample Vendor.\n\n";

    private static final String SRC_CLASS = BPM_CEI_Factory.class.getName();
    private static Logger logger = Logger.getLogger(SRC_CLASS);

    public BPM_CEI_Factory() {
        super ();   
    }

    /**
     * The string "WBI_CEI" goes to mgr.clone, and an existing WBIComponent goes to clone. Any
     * other value throws WBINDException. A null id fails both the equals and the instanceof tests,
     * so it gives "WBI_CEI_Factory cannot create object null".
     */
    @Override
    public WBIBaseElement createInstance(WBIBaseElementMgr mgr,
                                         Object _id) throws WBINDException {
        String SRC_METHOD = "createInstance";
        logger.entering(SRC_CLASS, "createInstance");
        
        WBIComponent comp = null;
        if ("WBI_CEI".equals(_id)) {
            comp = (WBIComponent) mgr.clone(_id);   
        } else if ((_id instanceof WBIComponent)) {   
            // The _id is an existing component
            WBIBaseElement baseObj = (WBIBaseElement) _id;
            comp = (WBIComponent)clone(baseObj);
        } else
            throw new WBINDException("WBI_CEI_Factory cannot create object " + _id);
        logger.exiting(SRC_CLASS, "createInstance");
        return comp;  
    }

    @Override
    public void init(WBIComponentMgr mgr,
                     WBIComponent comp,
                     WBITopology top,
                     Session sess) {
        String SRC_METHOD = "init";
        logger.entering(SRC_CLASS, "init");
        WBIComponentBaseFactory ceiFactory = null;
        
        try {
            // The factory is chosen according to the runtimes supported by the node:
            // 1. WESB supported: the WPS CEI factory is used
            // 2. WBM supported: the WBM CEI factory is used
            // 3. Neither supported: it defaults to the WPS CEI factory
            NodeMetaData nodeMeta = new NodeMetaData(sess);
            // WESB is checked before WBM, so a node that reports both gets the WBI_CEI_Factory
            // delegate.
            if (nodeMeta.isSupported("WESB")) {
                // The delegate is created through its no-argument constructor. If the class is
                // absent or cannot be instantiated, the exception goes to the catch below and no
                // delegate init runs.
                ceiFactory = (WBIComponentBaseFactory)Class.forName("com.ibm.wbiserver.nd.topology.factories.impl.WBI_CEI_Factory").newInstance();
            } else if (nodeMeta.isSupported("WBM")) {
                ceiFactory = (WBIComponentBaseFactory)Class.forName("com.ibm.wbimonitor.deployment.environment.factory.CEIEventServiceFactory").newInstance();
            } else {
                // Default to WPS CEI Factory
                ceiFactory = (WBIComponentBaseFactory)Class.forName("com.ibm.wbiserver.nd.topology.factories.impl.WBI_CEI_Factory").newInstance();
                // Only the fallback branch logs, at FINE, and it includes the node's capability
                // list to show why no runtime matched.
                logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, 
                        "This node does not contain supported runtimes. Default to WPS. The supported runtimes : " + nodeMeta.getCapabilities());
            }
            ceiFactory.init(mgr, comp, top, sess);
        } catch (Exception ex) {
            // Errors from the node query, the class loading or the delegate's init all end up
            // here. init still returns normally, and comp may be left without CEI setup.
            FFDCFilter.processException(ex, getClass().getName(), "111", this);
            logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "CEI factory init failed. Error: " + ex);
        }
        logger.exiting(SRC_CLASS, "init");
    }
    
    @Override
    public WBIBaseElement clone(WBIBaseElement baseObject) {
        return super.clone(baseObject);
    }

}
