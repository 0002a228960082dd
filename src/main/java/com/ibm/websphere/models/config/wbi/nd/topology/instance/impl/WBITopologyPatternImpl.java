/*
 * A pattern with the base id and name plus a description that this class can set but not read
 * back.
 */
package com.ibm.websphere.models.config.wbi.nd.topology.instance.impl;

import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopologyPattern;
import org.eclipse.emf.ecore.EClass;

public class WBITopologyPatternImpl extends WBIBaseElementImpl implements WBITopologyPattern {
    protected WBITopologyPatternImpl(EClass eClass) { super(eClass); }

    public void setDescription(String value) { set("description", value); }
}
