/*
 * Builds WBITopologyRole objects from a DOM element, a String key in the manager's element map, or
 * an existing role. XML input gets its common fields from createBaseInstance and a status of
 * "Incomplete"; nothing else is read from the element. The other two inputs are deep-copied with
 * EcoreUtil.copy, so a copied role keeps whatever status the source had. Input of any other type
 * gives null.
 */
package com.ibm.wbiserver.nd.topology.factories.base;

import com.ibm.wbiserver.nd.topology.WBIBaseElementMgr;
import com.ibm.wbiserver.nd.topology.exceptions.WBINDException;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIBaseElement;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopologyFactory;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopologyRole;

import java.util.logging.Logger;

import org.eclipse.emf.ecore.util.EcoreUtil;
import org.w3c.dom.Element;

public class TopologyRoleBaseFactory extends WBIFactoryBaseImpl {

    /**
     * The copyright notice of this class
     */
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n"
                                           + "5724-L01, 5655-N53\n"
                                           + "Copyright IBM Corporation 2004, 2006.  All rights reserved.\n"
                                           + "US Government Users Restricted Rights - Use, duplication, or disclosure\n"
                                           + "restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

    /**
     * The class name string to be used to create class descriptor for logging
     * information and error information.
     */
    private final static String SRC_CLASS = TopologyRoleBaseFactory.class.getName();

    /**
     * A <code>java.util.Logger</code> object associated with this class.
     */
    private static Logger logger = Logger.getLogger(SRC_CLASS);
    
    /**
     * Returns null for input that is neither an Element, a String nor a WBITopologyRole, including
     * null.
     */
    public WBIBaseElement createInstance(WBIBaseElementMgr manager, Object obj) throws WBINDException {
        WBITopologyRole role = null;
        final String SRC_METHOD = "createInstance";
        logger.entering(SRC_CLASS, "createInstance");
        if (obj instanceof Element) {
            role = createFromXMLNode(manager, obj);
        } else if (obj instanceof String) {
            // The element found under the key is copied, so the map's own role object is never
            // handed out.
            WBIBaseElement baseObj = (WBIBaseElement) manager.getElements().get(obj);
            role = (WBITopologyRole) clone(baseObj);
        } else if (obj instanceof WBITopologyRole) {
            WBIBaseElement baseObj = (WBIBaseElement) obj;
            role = (WBITopologyRole) clone(baseObj);
        }

        logger.exiting(SRC_CLASS, "createInstance");

        return role;
    }

    public WBIBaseElement clone(WBIBaseElement baseObject) {
        final String SRC_METHOD = "clone";
        logger.entering(SRC_CLASS, "clone");
        WBITopologyRole baseObj = (WBITopologyRole) baseObject;
        // The deep copy includes the status and any contained children of the source role.
        WBITopologyRole newObj = EcoreUtil.copy(baseObj);
        logger.exiting(SRC_CLASS, "clone");
        return newObj;
    }

    /**
     * Unlike the pattern and component builders, this reads no child elements and does not
     * register anything further with the manager.
     */
    private WBITopologyRole createFromXMLNode(WBIBaseElementMgr manager, Object node) throws WBINDException {
        final String SRC_METHOD = "createFromXMLNode";
        logger.entering(SRC_CLASS, "createFromXMLNode");
        WBITopologyRole role = WBITopologyFactory.eINSTANCE.createWBITopologyRole();
        Element dataNode = (Element) node;

        super.createBaseInstance(manager, role, dataNode);

        // Every role built from XML starts as "Incomplete", whereas components built from XML are
        // marked "Complete".
        role.setStatus("Incomplete");

        logger.exiting(SRC_CLASS, "createFromXMLNode");

        return role;
    }
}
