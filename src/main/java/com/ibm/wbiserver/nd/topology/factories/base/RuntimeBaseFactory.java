/*
 * Builds WBIRuntimeCapability objects from a DOM element, a String key in the manager's element
 * map, or an existing capability. XML input is parsed by createFromXMLNode: the common fields come
 * from createBaseInstance, then the integer value, the description and the type attributes. The
 * other two inputs go through clone. Unlike the pattern and role factories, clone creates a fresh
 * capability and copies five attributes by hand instead of using EcoreUtil.copy. Any other input
 * yields null.
 */
package com.ibm.wbiserver.nd.topology.factories.base;

import com.ibm.wbiserver.nd.topology.WBIBaseElementMgr;
import com.ibm.wbiserver.nd.topology.exceptions.WBINDException;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIBaseElement;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIRuntimeCapability;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopologyFactory;

import java.util.logging.Logger;

import org.w3c.dom.Element;

public class RuntimeBaseFactory extends WBIFactoryBaseImpl {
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
    private final static String SRC_CLASS = RuntimeBaseFactory.class.getName();

    /**
     * A <code>java.util.Logger</code> object associated with this class.
     */
    private static Logger logger = Logger.getLogger(SRC_CLASS);

    /**
     * Unsupported input, null included, falls through every branch and produces a null result
     * without an exception.
     */
    public WBIBaseElement createInstance(WBIBaseElementMgr manager, Object obj) throws WBINDException {
        final String SRC_METHOD = "createInstance";
        logger.entering(SRC_CLASS, "createInstance");
        WBIRuntimeCapability runtime = null;

        if (obj instanceof Element) {
            runtime = createFromXMLNode(manager, obj);
        } else if (obj instanceof String) {
            // The looked-up element must be a WBIRuntimeCapability, otherwise the cast inside
            // clone fails.
            WBIBaseElement baseObj = (WBIBaseElement) manager.getElements().get(obj);
            runtime = (WBIRuntimeCapability) clone(baseObj);
        } else if (obj instanceof WBIRuntimeCapability) {
            WBIBaseElement baseObj = (WBIBaseElement) obj;
            runtime = (WBIRuntimeCapability) clone(baseObj);
        }

        logger.exiting(SRC_CLASS, "createInstance");

        return runtime;
    }

    /**
     * Only id, name, value, description and type are carried over. Any other feature of the
     * capability is left at its default in the new object.
     */
    public WBIBaseElement clone(WBIBaseElement baseObject) {
        final String SRC_METHOD = "clone";
        logger.entering(SRC_CLASS, "clone");
        WBIRuntimeCapability baseObj = (WBIRuntimeCapability) baseObject;
        // A new instance from the model factory is used so the copy shares no EMF containment with
        // the source.
        WBIRuntimeCapability newObj = WBITopologyFactory.eINSTANCE.createWBIRuntimeCapability();

        newObj.setId(baseObj.getId());
        newObj.setName(baseObj.getName());
        newObj.setValue(baseObj.getValue());
        newObj.setDescription(baseObj.getDescription());
        newObj.setType(baseObj.getType());

        logger.exiting(SRC_CLASS, "clone");

        return newObj;
    }

    private WBIRuntimeCapability createFromXMLNode(WBIBaseElementMgr manager, Object node) throws WBINDException {
        final String SRC_METHOD = "createFromXMLNode";
        logger.entering(SRC_CLASS, "createFromXMLNode");
        WBIRuntimeCapability runtime = WBITopologyFactory.eINSTANCE.createWBIRuntimeCapability();
        Element dataNode = (Element) node;

        // The common base fields are set before the capability-specific attributes below.
        super.createBaseInstance(manager, runtime, dataNode);

        // Integer.valueOf parses the attribute as a decimal integer, so value="10" gives 10. An
        // absent attribute (empty string) or text such as "ten" throws an unchecked
        // NumberFormatException, which is not wrapped in WBINDException.
        Integer value = Integer.valueOf(dataNode.getAttribute("value"));
        runtime.setValue(value);

        runtime.setDescription(dataNode.getAttribute("description"));
        // The type is stored as the raw attribute string, with no check against any set of allowed
        // values.
        runtime.setType(dataNode.getAttribute("type"));

        logger.exiting(SRC_CLASS, "createFromXMLNode");
        return runtime;
    }
}
