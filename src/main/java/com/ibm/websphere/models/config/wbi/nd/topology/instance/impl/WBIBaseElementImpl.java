/*
 * Shared base holding id and name; subclasses add their own features, and every accessor looks its
 * feature up by name, so a name absent from the loaded EClass throws IllegalStateException at call
 * time.
 */
package com.ibm.websphere.models.config.wbi.nd.topology.instance.impl;

import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIBaseElement;
import org.eclipse.emf.ecore.EClass;

public abstract class WBIBaseElementImpl extends ModelObjectImpl implements WBIBaseElement {
    protected WBIBaseElementImpl(EClass eClass) { super(eClass); }

    public String getId() { return (String) get("id"); }
    public void setId(String value) { set("id", value); }
    public String getName() { return (String) get("name"); }
    public void setName(String value) { set("name", value); }
}
