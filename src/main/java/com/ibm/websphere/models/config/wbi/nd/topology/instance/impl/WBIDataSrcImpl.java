/*
 * A data source: component and dbcomponent strings, a schema name, a Boolean table-creation flag,
 * single references to an auth alias and a DB provider, and three separate WBIProperty lists for
 * properties, attributes and connection pool attributes.
 */
package com.ibm.websphere.models.config.wbi.nd.topology.instance.impl;

import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIAuthAlias;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIDBProvider;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIDataSrc;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIProperty;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class WBIDataSrcImpl extends ModelObjectImpl implements WBIDataSrc {
    protected WBIDataSrcImpl(EClass eClass) { super(eClass); }

    public String getComponent() { return (String) get("component"); }
    public void setComponent(String value) { set("component", value); }
    public String getDbcomponent() { return (String) get("dbcomponent"); }
    public void setDbcomponent(String value) { set("dbcomponent", value); }
    public String getSchemaName() { return (String) get("schemaName"); }
    public void setSchemaName(String value) { set("schemaName", value); }
    /**
     * Returned as a Boolean object; a caller that unboxes it fails with NullPointerException if
     * the model holds null.
     */
    public Boolean getCreateTable() { return (Boolean) get("createTable"); }
    public void setCreateTable(Boolean value) { set("createTable", value); }
    /**
     * The alias and the provider are single-valued features, so each setter replaces whatever was
     * set before.
     */
    public WBIAuthAlias getAuthAlias() { return (WBIAuthAlias) get("authAlias"); }
    public void setAuthAlias(WBIAuthAlias value) { set("authAlias", value); }
    public WBIDBProvider getProvider() { return (WBIDBProvider) get("provider"); }
    public void setProvider(WBIDBProvider value) { set("provider", value); }
    /**
     * Three lists of one element type in distinct features; an entry belongs only to the list it
     * was added to.
     */
    public EList<WBIProperty> getProperties() { return list("properties"); }
    public EList<WBIProperty> getAttributes() { return list("attributes"); }
    public EList<WBIProperty> getConnPoolAttributes() { return list("connPoolAttributes"); }
}
