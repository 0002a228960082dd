/*
 * EMF model interface for a component: adds a status, level, base runtime id and topology role to
 * the id and name of WBIBaseElement, along with lists of data sources, buses, auth aliases,
 * dependencies and properties.
 */
package com.ibm.websphere.models.config.wbi.nd.topology.instance;

import org.eclipse.emf.common.util.EList;

/** Model class WBIComponent (EClass of the same name in wbitopology.ecore). */
public interface WBIComponent extends WBIBaseElement {
    String getStatus();
    void setStatus(String value);
    String getLevel();
    void setLevel(String value);
    String getBaseRuntimeId();
    void setBaseRuntimeId(String value);
    String getTopologyRole();
    void setTopologyRole(String value);
    EList<WBIDataSrc> getDataSrc();
    EList<WBI_SIB> getSiBuses();
    EList<WBIAuthAlias> getAuthAliases();
    /**
     * Dependencies are typed WBIProperty here, not WBIDependency.
     */
    EList<WBIProperty> getDependencies();
    EList<WBIProperty> getProperties();
}
