/*
 * An engine entry with a name that can only be set here and single references to one auth alias
 * and one data source. Objects of this class are the entries of the list returned by
 * WBIBusImpl.getWbiMEs, and each setter replaces the earlier reference.
 */
package com.ibm.websphere.models.config.wbi.nd.topology.instance.impl;

import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIAuthAlias;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIDataSrc;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIME;
import org.eclipse.emf.ecore.EClass;

public class WBIMEImpl extends ModelObjectImpl implements WBIME {
    protected WBIMEImpl(EClass eClass) { super(eClass); }

    public void setName(String value) { set("name", value); }
    public WBIAuthAlias getAuthAlias() { return (WBIAuthAlias) get("authAlias"); }
    public void setAuthAlias(WBIAuthAlias value) { set("authAlias", value); }
    public WBIDataSrc getDataSrc() { return (WBIDataSrc) get("dataSrc"); }
    public void setDataSrc(WBIDataSrc value) { set("dataSrc", value); }
}
