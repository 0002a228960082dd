/*
 * Contract for the base factories that build topology model elements. createInstance turns a
 * source object into a WBIBaseElement for a given manager, and clone returns a copy of an existing
 * element.
 */
package com.ibm.wbiserver.nd.topology.factories;

import com.ibm.wbiserver.nd.topology.WBIBaseElementMgr;
import com.ibm.wbiserver.nd.topology.exceptions.WBINDException;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIBaseElement;

public interface WBIFactory {
    /**
     * The copyright notice of this class
     */
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n"
                                           + "5724-L01, 5655-N53\n"
                                           + "Copyright IBM Corporation 2004, 2006.  All rights reserved.\n"
                                           + "US Government Users Restricted Rights - Use, duplication, or disclosure\n"
                                           + "restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

    /**
     * The implementations shown accept a DOM Element, a String key into manager.getElements(), or
     * an element of their own model type.
     */
    public WBIBaseElement createInstance(WBIBaseElementMgr manager, Object obj) throws WBINDException;

    /**
     * Copy depth depends on the implementation, either a full EcoreUtil copy or a copy of a few
     * fields.
     */
    public WBIBaseElement clone(WBIBaseElement baseObject);
}
