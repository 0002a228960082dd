/*
 * A JDBC provider description made of six strings: dbcomponent, scope, database type, provider
 * type, implementation type and classpath. Each accessor casts the result of a by-name EMF lookup,
 * so every name must match its attribute in wbitopology.ecore exactly, case included, and each
 * attribute must have a String data type.
 */
package com.ibm.websphere.models.config.wbi.nd.topology.instance.impl;

import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIDBProvider;
import org.eclipse.emf.ecore.EClass;

public class WBIDBProviderImpl extends ModelObjectImpl implements WBIDBProvider {
    protected WBIDBProviderImpl(EClass eClass) { super(eClass); }

    public String getDbcomponent() { return (String) get("dbcomponent"); }
    public void setDbcomponent(String value) { set("dbcomponent", value); }
    public String getScope() { return (String) get("scope"); }
    public void setScope(String value) { set("scope", value); }
    public String getDatabaseType() { return (String) get("databaseType"); }
    public void setDatabaseType(String value) { set("databaseType", value); }
    public String getProviderType() { return (String) get("providerType"); }
    public void setProviderType(String value) { set("providerType", value); }
    public String getImplementationType() { return (String) get("implementationType"); }
    public void setImplementationType(String value) { set("implementationType", value); }
    /**
     * The classpath is one String value, not a list of entries.
     */
    public String getClasspath() { return (String) get("classpath"); }
    public void setClasspath(String value) { set("classpath", value); }
}
