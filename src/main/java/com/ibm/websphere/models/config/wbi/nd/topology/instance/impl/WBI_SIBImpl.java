/*
 * A component that adds a read-only bus reference to every WBIComponentImpl feature; the bus holds
 * the WBIME list and an auth alias.
 */
package com.ibm.websphere.models.config.wbi.nd.topology.instance.impl;

import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIBus;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBI_SIB;
import org.eclipse.emf.ecore.EClass;

public class WBI_SIBImpl extends WBIComponentImpl implements WBI_SIB {
    protected WBI_SIBImpl(EClass eClass) { super(eClass); }

    public WBIBus getBus() { return (WBIBus) get("bus"); }
}
