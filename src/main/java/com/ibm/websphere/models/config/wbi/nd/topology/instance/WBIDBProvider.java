/*
 * EMF model interface for a topology JDBC provider entry: dbcomponent, scope, database type,
 * provider type, implementation type and classpath, all strings with getters and setters.
 */
package com.ibm.websphere.models.config.wbi.nd.topology.instance;

import org.eclipse.emf.ecore.EObject;

/** Model class WBIDBProvider (EClass of the same name in wbitopology.ecore). */
public interface WBIDBProvider extends EObject {
    String getDbcomponent();
    void setDbcomponent(String value);
    String getScope();
    void setScope(String value);
    String getDatabaseType();
    void setDatabaseType(String value);
    String getProviderType();
    void setProviderType(String value);
    String getImplementationType();
    void setImplementationType(String value);
    String getClasspath();
    void setClasspath(String value);
}
