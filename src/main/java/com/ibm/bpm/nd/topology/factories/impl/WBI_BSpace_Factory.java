/*
 * Creates BSPACE components, and during init attaches a data source to each one. createInstance
 * clones the manager's template for the id "WBI_BSPACE" or copies an existing component through
 * clone, which only calls the base factory. init finds the component's role in the topology's
 * pattern and works out a scope for that role. It then asks DataSourceFormFactory for a form at
 * that scope and wraps the form in a WBIDataSrc that is added to the component.
 */
package com.ibm.bpm.nd.topology.factories.impl;

import com.ibm.nws.ffdc.FFDCFilter;
import com.ibm.wbiserver.db.forms.DataSourceForm;
import com.ibm.wbiserver.db.forms.DataSourceFormFactory;
import com.ibm.wbiserver.nd.topology.WBIBaseElementMgr;
import com.ibm.wbiserver.nd.topology.WBIComponentMgr;
import com.ibm.wbiserver.nd.topology.exceptions.WBINDException;
import com.ibm.wbiserver.nd.topology.factories.base.WBIComponentBaseFactory;
import com.ibm.wbiserver.nd.topology.utils.TopologyUtil;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIBaseElement;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIComponent;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIDataSrc;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopology;

import java.util.logging.Level;
import java.util.logging.Logger;

public class WBI_BSpace_Factory extends WBIComponentBaseFactory {

    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Sample Vendor\n5724-L01, 5655-N53\n" +
            "Copyright Sample Vendor 2004, 2006.  All rights reserved.\n" +
            "US Government Users Restricted Rights - Use, duplication, or disclosure\n" +
            "restricted by GSA ADP Schedule Contract with Sample Vendor.\n\n";

    private static final String SRC_CLASS = WBI_BSpace_Factory.class.getName();
    private static Logger logger = Logger.getLogger(SRC_CLASS);

    public WBI_BSpace_Factory() {
        super ();   
    }

    /**
     * The string "WBI_BSPACE" goes to mgr.clone, and an existing WBIComponent goes to clone. Any
     * other value, null included, throws WBINDException that names the value.
     */
    @Override
    public WBIBaseElement createInstance(WBIBaseElementMgr mgr,
                                         Object _id) throws WBINDException {
        String SRC_METHOD = "createInstance";
        logger.entering(SRC_CLASS, "createInstance");
        
        WBIComponent comp = null;
        if ("WBI_BSPACE".equals(_id)) {
            comp = (WBIComponent) mgr.clone(_id);   
        } else if ((_id instanceof WBIComponent)) {   
            // The _id is an existing component
            WBIBaseElement baseObj = (WBIBaseElement) _id;
            comp = (WBIComponent)clone(baseObj);
        } else
            throw new WBINDException("WBI_BSpace_Factory cannot create object " + _id);
        logger.exiting(SRC_CLASS, "createInstance");
        return comp;    
    }

    @Override
    public void init(WBIComponentMgr mgr,
                     WBIComponent comp,
                     WBITopology top,
                     Session sess) {
        final String SRC_METHOD = "init";
        logger.entering(SRC_CLASS, SRC_METHOD);
        final String patternId  = top.getPattern().getId();
        // Only the first role id returned for WBI_BSPACE in this pattern is used. The array must
        // hold at least one entry, or indexing it throws ArrayIndexOutOfBoundsException.
        final String [] compRoleId = mgr.getPatternRoleFor("WBI_BSPACE", patternId);
        
        final String compRoleName = mgr.getTopDefMgr().getRoleMgr().getBaseObjFrom(compRoleId[0]).getName();
        // The scope is keyed by the role's name, so the id is first resolved to its role object
        // through the role manager.
        final String scope = TopologyUtil.getScopeForRole(top, compRoleName);
        logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "BSPACE scope : " + scope);
        final DataSourceFormFactory dsFactory = DataSourceFormFactory.INSTANCE;
        DataSourceForm dsform = null;
        try {
            // If creation fails, the exception is recorded and logged and dsform stays null.
            // Execution still goes on to createDataSrc with that null form.
            dsform = dsFactory.create("WBI_BSPACE", scope, sess);
        } catch (Exception ex) {
            FFDCFilter.processException(ex, getClass().getName(), "89", this);
            logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "failed to create BSPACE dataSrc form. Error: " + ex);
        }
        final WBIDataSrc bspaceDS = TopologyUtil.createDataSrc(comp.getName(), dsform);
        // The new data source is added to the component's existing list and does not replace
        // earlier entries.
        comp.getDataSrc().add(bspaceDS);
    }
    
    @Override
    public WBIBaseElement clone(WBIBaseElement baseObject) {
        return super.clone(baseObject);
    }
}
