/*
 * A bus with a name that can only be set here, one auth alias reference and a list of WBIME
 * objects.
 */
package com.ibm.websphere.models.config.wbi.nd.topology.instance.impl;

import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIAuthAlias;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIBus;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIME;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class WBIBusImpl extends ModelObjectImpl implements WBIBus {
    protected WBIBusImpl(EClass eClass) { super(eClass); }

    public void setName(String value) { set("name", value); }
    public WBIAuthAlias getAuthAlias() { return (WBIAuthAlias) get("authAlias"); }
    public void setAuthAlias(WBIAuthAlias value) { set("authAlias", value); }
    /**
     * Returns the object's own EList from eGet, so adding or removing entries changes the bus
     * itself.
     */
    public EList<WBIME> getWbiMEs() { return list("wbiMEs"); }
}
