/*
 * Root of a topology model: name and status strings, one pattern, and lists of roles, components
 * and runtime capabilities, which WBITopologyImpl reads through the EMF features of the same
 * names.
 */
package com.ibm.websphere.models.config.wbi.nd.topology.instance;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** Model class WBITopology (EClass of the same name in wbitopology.ecore). */
public interface WBITopology extends EObject {
    String getName();
    void setName(String value);
    String getStatus();
    void setStatus(String value);
    WBITopologyPattern getPattern();
    void setPattern(WBITopologyPattern value);
    EList<WBITopologyRole> getRoles();
    EList<WBIComponent> getComponents();
    EList<WBIRuntimeCapability> getRuntime();
}
