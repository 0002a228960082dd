/*
 * A read-only view of a REST web module: name, application name, host name, transport type and an
 * Integer port. No setter is declared, so values arrive through loading or through EMF's
 * reflective eSet.
 */
package com.ibm.websphere.models.config.wbi.nd.topology.instance.impl;

import com.ibm.websphere.models.config.rest.service.WBIRestWebModule;
import org.eclipse.emf.ecore.EClass;

public class WBIRestWebModuleImpl extends ModelObjectImpl implements WBIRestWebModule {
    protected WBIRestWebModuleImpl(EClass eClass) { super(eClass); }

    public String getName() { return (String) get("name"); }
    public String getApplicationName() { return (String) get("applicationName"); }
    public String getHostName() { return (String) get("hostName"); }
    public String getTransportType() { return (String) get("transportType"); }
    public Integer getPort() { return (Integer) get("port"); }
}
