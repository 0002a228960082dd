/*
 * A component that keeps every WBIComponentImpl feature and adds a list of REST web modules, whose
 * objects the topology factory's create(EClass) also builds.
 */
package com.ibm.websphere.models.config.wbi.nd.topology.instance.impl;

import com.ibm.websphere.models.config.rest.service.WBIRestWebModule;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIRestServicesComponent;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class WBIRestServicesComponentImpl extends WBIComponentImpl implements WBIRestServicesComponent {
    protected WBIRestServicesComponentImpl(EClass eClass) { super(eClass); }

    public EList<WBIRestWebModule> getWebModules() { return list("webModules"); }
}
