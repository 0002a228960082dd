/*
 * A runtime capability with id and name from WBIBaseElementImpl, plus an Integer value and
 * description, type and version strings.
 */
package com.ibm.websphere.models.config.wbi.nd.topology.instance.impl;

import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIRuntimeCapability;
import org.eclipse.emf.ecore.EClass;

public class WBIRuntimeCapabilityImpl extends WBIBaseElementImpl implements WBIRuntimeCapability {
    protected WBIRuntimeCapabilityImpl(EClass eClass) { super(eClass); }

    /**
     * Here value is an Integer, while WBIPropertyImpl's value is a String; each cast must match
     * the data type that the ecore file gives the feature.
     */
    public Integer getValue() { return (Integer) get("value"); }
    public void setValue(Integer value) { set("value", value); }
    public String getDescription() { return (String) get("description"); }
    public void setDescription(String value) { set("description", value); }
    public String getType() { return (String) get("type"); }
    public void setType(String value) { set("type", value); }
    public String getVersion() { return (String) get("version"); }
    public void setVersion(String value) { set("version", value); }
}
