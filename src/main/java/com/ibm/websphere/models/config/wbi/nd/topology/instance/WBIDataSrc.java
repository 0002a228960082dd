/*
 * EMF model interface for a topology data source: component and dbcomponent names, a schema name,
 * a createTable flag, a referenced auth alias and provider, and lists of properties, attributes
 * and connection pool attributes.
 */
package com.ibm.websphere.models.config.wbi.nd.topology.instance;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** Model class WBIDataSrc (EClass of the same name in wbitopology.ecore). */
public interface WBIDataSrc extends EObject {
    String getComponent();
    void setComponent(String value);
    String getDbcomponent();
    void setDbcomponent(String value);
    String getSchemaName();
    void setSchemaName(String value);
    /**
     * The flag is a Boolean, so it can be null as well as true or false.
     */
    Boolean getCreateTable();
    void setCreateTable(Boolean value);
    WBIAuthAlias getAuthAlias();
    void setAuthAlias(WBIAuthAlias value);
    WBIDBProvider getProvider();
    void setProvider(WBIDBProvider value);
    EList<WBIProperty> getProperties();
    EList<WBIProperty> getAttributes();
    EList<WBIProperty> getConnPoolAttributes();
}
