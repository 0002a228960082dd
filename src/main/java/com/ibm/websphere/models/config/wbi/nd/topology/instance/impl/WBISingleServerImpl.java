/*
 * A single-server deployment target: the inherited name and short name plus the name of the node
 * it runs on, kept as a plain string.
 */
package com.ibm.websphere.models.config.wbi.nd.topology.instance.impl;

import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBISingleServer;
import org.eclipse.emf.ecore.EClass;

public class WBISingleServerImpl extends WBIDeploymentTargetImpl implements WBISingleServer {
    protected WBISingleServerImpl(EClass eClass) { super(eClass); }

    public String getNodeName() { return (String) get("nodeName"); }
    public void setNodeName(String value) { set("nodeName", value); }
}
