/*
 * Builds WBIComponent objects from a DOM element, a String key in the manager's element map, or an
 * existing component; unlike the other base factories, any other input throws WBINDException. XML
 * input goes through createFromXMLNode. It fills the common fields via createBaseInstance, marks
 * the component Complete and sets base runtime id and level. It then registers with a
 * WBIComponentMgr the runtime ids, a map from pattern id to role ids and, when present, the
 * dependency descriptors, each keyed by the component id. clone deep-copies with EcoreUtil.copy,
 * while cloneBaseComp copies five fields onto an existing target for subclasses to use.
 */
package com.ibm.wbiserver.nd.topology.factories.base;

import com.ibm.wbiserver.nd.topology.WBIBaseElementMgr;
import com.ibm.wbiserver.nd.topology.WBIComponentMgr;
import com.ibm.wbiserver.nd.topology.WBIDependency;
import com.ibm.wbiserver.nd.topology.exceptions.WBINDException;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIBaseElement;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIComponent;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopology;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopologyFactory;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.eclipse.emf.ecore.util.EcoreUtil;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class WBIComponentBaseFactory extends WBIFactoryBaseImpl {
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
    private final static String SRC_CLASS = WBIComponentBaseFactory.class.getName();

    /**
     * A <code>java.util.Logger</code> object associated with this class.
     */
    private static Logger logger = Logger.getLogger(SRC_CLASS);

    /**
     * A null argument matches no instanceof test, so it reaches the else branch and throws with
     * "null" in the message.
     */
    public WBIBaseElement createInstance(WBIBaseElementMgr manager, Object obj) throws WBINDException {
        final String SRC_METHOD = "createInstance";
        logger.entering(SRC_CLASS, "createInstance");

        WBIComponent comp = null;

        if (obj instanceof Element) {
            comp = createFromXMLNode(manager, obj);
        } else if (obj instanceof String) {
            // A key that maps to a non-component element fails with ClassCastException at the cast
            // in clone.
            WBIBaseElement baseObj = (WBIBaseElement) manager.getElements().get(obj);
            comp = (WBIComponent) clone(baseObj);
        } else if (obj instanceof WBIComponent) {
            WBIBaseElement baseObj = (WBIBaseElement) obj;
            comp = (WBIComponent) clone(baseObj);
        } else {
            throw new WBINDException("WBIComponentBaseFactory cannot create object " + obj);
        }

        logger.exiting(SRC_CLASS, "createInstance");
        return comp;
    }

    public WBIBaseElement clone(WBIBaseElement baseObject) {
        final String SRC_METHOD = "clone";
        logger.entering(SRC_CLASS, "clone");

        WBIComponent baseObj = (WBIComponent) baseObject;
        WBIComponent newObj = EcoreUtil.copy(baseObj);

        logger.exiting(SRC_CLASS, "clone");

        return newObj;
    }

    /**
     * Copies field values onto an already created target and is not used by clone in this class.
     * The topology role value is handed over as is, not copied.
     */
    protected void cloneBaseComp(WBIComponent baseObj, WBIComponent newObj) {
        final String SRC_METHOD = "cloneBaseComp";
        logger.entering(SRC_CLASS, "cloneBaseComp");

        newObj.setId(baseObj.getId());
        newObj.setName(baseObj.getName());
        newObj.setBaseRuntimeId(baseObj.getBaseRuntimeId());
        newObj.setLevel(baseObj.getLevel());
        newObj.setTopologyRole(baseObj.getTopologyRole());
        logger.exiting(SRC_CLASS, "cloneBaseComp");
    }

    private WBIComponent createFromXMLNode(WBIBaseElementMgr manager, Object node) throws WBINDException {
        final String SRC_METHOD = "createFromXMLNode";
        logger.entering(SRC_CLASS, "createFromXMLNode");
        WBIComponent comp = WBITopologyFactory.eINSTANCE.createWBIComponent();
        Element dataNode = (Element) node;
        WBIComponentMgr compMgr = (WBIComponentMgr) manager;

        // Must precede the manager calls below, which are all keyed by comp.getId().
        super.createBaseInstance(manager, comp, dataNode);

        comp.setStatus("Complete");
        comp.setBaseRuntimeId(dataNode.getAttribute("baseRuntimeId"));
        // For example, level="3" keeps "3", while a missing or empty level becomes "1".
        String level = dataNode.getAttribute("level");
        // getAttribute returns an empty string when the attribute is absent
        if (level == null || level.length() == 0) {
            level = "1";
        }
        comp.setLevel(level);

        // Unlike dependencies, the runtimes and patterns children are required, because item(0) is
        // used without a null check.
        Element runtimesNode = (Element) dataNode.getElementsByTagName("runtimes").item(0);
        NodeList runtimes = runtimesNode.getElementsByTagName("runtime");
        int length = runtimes.getLength();
        String[] runtimeIds = new String[length];
        for (int i = 0; i < length; i++) {
            Element runtimeNode = (Element) runtimes.item(i);
            runtimeIds[i] = runtimeNode.getAttribute("id");
        }
        compMgr.addRuntimes(comp.getId(), runtimeIds);

        Element patternsNode = (Element) dataNode.getElementsByTagName("patterns").item(0);
        NodeList patterns = patternsNode.getElementsByTagName("pattern");
        length = patterns.getLength();
        // A capacity of twice the pattern count keeps the entries below HashMap's default 0.75
        // load factor. For 4 patterns, capacity 8 has a threshold of 6, so the map is never
        // resized while filling.
        Map patternRoleMap = new HashMap(2 * length);
        for (int i = 0; i < length; i++) {
            Element patternNode = (Element) patterns.item(i);
            String patternId = patternNode.getAttribute("id");

            // Collects role elements at any depth below this pattern node, in document order. For
            // example, pattern "p1" with roles "r1" and "r2" maps to {"r1","r2"}. A repeated
            // pattern id replaces the earlier entry.
            NodeList roles = patternNode.getElementsByTagName("role");
            int roleNum = roles.getLength();
            String[] roleIds = new String[roleNum];
            for (int j = 0; j < roleNum; j++) {
                Element roleNode = (Element) roles.item(j);
                roleIds[j] = roleNode.getAttribute("id");
            }

            patternRoleMap.put(patternId, roleIds);
        }
        compMgr.addPatterns(comp.getId(), patternRoleMap);

        // Dependencies are optional. Without a dependencies child, addDependencies is never called
        // for this component.
        Element dependenciesNode = (Element) dataNode.getElementsByTagName("dependencies").item(0);
        if (dependenciesNode != null) {
            NodeList comps = dependenciesNode.getElementsByTagName("dependency");
            length = comps.getLength();
            WBIDependency[] dependencies = new WBIDependency[length];
            for (int i = 0; i < length; i++) {
                Element compNode = (Element) comps.item(i);
                String id = compNode.getAttribute("id");
                String type = compNode.getAttribute("type");
                String use = compNode.getAttribute("use");
                String target = compNode.getAttribute("target");

                // Each descriptor holds the four raw attribute strings, and an absent attribute
                // becomes an empty string.
                dependencies[i] = (new WBIDependency(id, type, use, target));
            }
            compMgr.addDependencies(comp.getId(), dependencies);
        }
        logger.exiting(SRC_CLASS, "createFromXMLNode");
        return comp;
    }

    // Subtypes may override this method
    public void init(WBIComponentMgr manager, WBIComponent comp, WBITopology top, Session session) {

    }
}
