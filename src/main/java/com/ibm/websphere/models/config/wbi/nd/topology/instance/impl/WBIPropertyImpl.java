/*
 * A name, type and value triple of strings, used as the element of the property, dependency,
 * attribute and connection pool lists of components and data sources; the type is stored next to
 * the value and never checked against it.
 */
package com.ibm.websphere.models.config.wbi.nd.topology.instance.impl;

import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIProperty;
import org.eclipse.emf.ecore.EClass;

public class WBIPropertyImpl extends ModelObjectImpl implements WBIProperty {
    protected WBIPropertyImpl(EClass eClass) { super(eClass); }

    public String getName() { return (String) get("name"); }
    public void setName(String value) { set("name", value); }
    public String getType() { return (String) get("type"); }
    public void setType(String value) { set("type", value); }
    public String getValue() { return (String) get("value"); }
    public void setValue(String value) { set("value", value); }
}
