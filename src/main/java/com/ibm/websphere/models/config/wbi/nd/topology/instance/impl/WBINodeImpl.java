/*
 * A node with name, runtime, host name, port and a server count. Runtime, host name and port can
 * only be written here, while name and the server count can be read back.
 */
package com.ibm.websphere.models.config.wbi.nd.topology.instance.impl;

import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBINode;
import org.eclipse.emf.ecore.EClass;

public class WBINodeImpl extends ModelObjectImpl implements WBINode {
    protected WBINodeImpl(EClass eClass) { super(eClass); }

    public String getName() { return (String) get("name"); }
    public void setName(String value) { set("name", value); }
    public void setRuntime(String value) { set("runtime", value); }
    public void setHostName(String value) { set("hostName", value); }
    public void setPort(Integer value) { set("port", value); }
    /**
     * An Integer object with no range check, so zero or negative counts are stored as given.
     */
    public Integer getNumOfServers() { return (Integer) get("numOfServers"); }
    public void setNumOfServers(Integer value) { set("numOfServers", value); }
}
