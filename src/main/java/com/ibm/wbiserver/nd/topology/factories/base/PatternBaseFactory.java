/*
 * Builds WBITopologyPattern model objects from three kinds of input: a DOM element describing a
 * pattern, a String key looked up in the manager's element map, or an existing pattern. XML input
 * goes through createFromXMLNode. It fills the common fields via the superclass createBaseInstance
 * and reads the description. It then hands the role ids and runtime ids listed under the element
 * to the manager, which must be a WBIPatternMgr. The other two inputs are deep-copied in clone.
 * Each method is bracketed by entering and exiting trace calls on the class logger.
 */
package com.ibm.wbiserver.nd.topology.factories.base;

import com.ibm.wbiserver.nd.topology.WBIBaseElementMgr;
import com.ibm.wbiserver.nd.topology.WBIPatternMgr;
import com.ibm.wbiserver.nd.topology.exceptions.WBINDException;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIBaseElement;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopologyFactory;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopologyPattern;

import java.util.logging.Logger;

import org.eclipse.emf.ecore.util.EcoreUtil;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class PatternBaseFactory extends WBIFactoryBaseImpl {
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
    private final static String SRC_CLASS = PatternBaseFactory.class.getName();

    /**
     * A <code>java.util.Logger</code> object associated with this class.
     */
    private static Logger logger = Logger.getLogger(SRC_CLASS);

    /**
     * Input of any other type, including null, matches none of the branches, so the method returns
     * null instead of throwing.
     */
    public WBIBaseElement createInstance(WBIBaseElementMgr manager, Object obj) throws WBINDException {
        final String SRC_METHOD = "createInstance";
        logger.entering(SRC_CLASS, "createInstance");
        WBITopologyPattern pattern = null;

        if (obj instanceof Element) {
            pattern = createFromXMLNode(manager, obj);
        } else if (obj instanceof String) {
            // The stored element is copied, not returned, so changes to the result do not reach
            // the instance held in the manager's map.
            WBIBaseElement baseObj = (WBIBaseElement) manager.getElements().get(obj);
            pattern = (WBITopologyPattern) clone(baseObj);
        } else if (obj instanceof WBITopologyPattern) {
            WBIBaseElement baseObj = (WBIBaseElement) obj;
            pattern = (WBITopologyPattern) clone(baseObj);
        }

        logger.exiting(SRC_CLASS, "createInstance");

        return pattern;
    }

    /**
     * EcoreUtil.copy copies the pattern together with its contained children. A non-pattern
     * argument fails at the cast with ClassCastException.
     */
    public WBIBaseElement clone(WBIBaseElement baseObject) {
        final String SRC_METHOD = "clone";
        logger.entering(SRC_CLASS, "clone");
        WBITopologyPattern baseObj = (WBITopologyPattern) baseObject;
        WBITopologyPattern newObj = EcoreUtil.copy(baseObj);
        logger.exiting(SRC_CLASS, "clone");
        return newObj;
    }

    /**
     * The manager must be a WBIPatternMgr. The element must contain roles and runtimes children,
     * because item(0) of each lookup is used without a null check.
     */
    private WBITopologyPattern createFromXMLNode(WBIBaseElementMgr manager, Object node) throws WBINDException {
        final String SRC_METHOD = "createFromXMLNode";
        logger.entering(SRC_CLASS, "createFromXMLNode");
        WBITopologyPattern pattern = WBITopologyFactory.eINSTANCE.createWBITopologyPattern();
        Element dataNode = (Element) node;
        WBIPatternMgr patternMgr = (WBIPatternMgr) manager;
        
        // Runs first because the manager calls below are keyed by pattern.getId(), read after this
        // step.
        super.createBaseInstance(manager, pattern, dataNode);
        pattern.setDescription(dataNode.getAttribute("description"));

        // getElementsByTagName searches all descendants, so the first roles element in document
        // order is used even if it is nested deeper.
        Element rolesNode = (Element) dataNode.getElementsByTagName("roles").item(0);
        NodeList roles = rolesNode.getElementsByTagName("role");
        int length = roles.getLength();
        // Ids keep document order, for example two role children with ids "a" and "b" give
        // {"a","b"}. A role without an id attribute contributes an empty string.
        String[] roleIds = new String[length];
        for (int i = 0; i < length; i++) {
            Element roleNode = (Element) roles.item(i);
            roleIds[i] = roleNode.getAttribute("id");
        }
        // Roles are passed to the manager by id rather than set on the pattern object here.
        patternMgr.addRoles(pattern.getId(), roleIds);

        Element runtimesNode = (Element) dataNode.getElementsByTagName("runtimes").item(0);
        NodeList runtimes = runtimesNode.getElementsByTagName("runtime");
        length = runtimes.getLength();
        String[] runtimeIds = new String[length];
        for (int i = 0; i < length; i++) {
            Element runtimeNode = (Element) runtimes.item(i);
            runtimeIds[i] = runtimeNode.getAttribute("id");
        }
        // A runtimes element with no runtime children passes an empty array rather than skipping
        // the call.
        patternMgr.addRuntimes(pattern.getId(), runtimeIds);

        logger.exiting(SRC_CLASS, "createFromXMLNode");
        return pattern;
    }
}
