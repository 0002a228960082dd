package com.ibm.bpm.db.config.metadata;

import java.util.ArrayList;
import java.util.List;

/**
 * The application server resources of one db component's design: JDBC provider type and
 * implementation type, and the properties of the provider, the data source and the
 * authentication alias.
 */
public class AppServerMetadata {
    private final String providerType;
    private final String dbPlatform;
    private final String dbVersion;
    private final String implementationType;
    private final List<Property> providerProps;
    private final List<Property> dsProps;
    private final List<Property> authProps;

    AppServerMetadata(String providerType, String dbPlatform, String dbVersion, String implementationType,
            List<Property> providerProps, List<Property> dsProps, List<Property> authProps) {
        this.providerType = providerType;
        this.dbPlatform = dbPlatform;
        this.dbVersion = dbVersion;
        this.implementationType = implementationType;
        this.providerProps = providerProps;
        this.dsProps = dsProps;
        this.authProps = authProps;
    }

    public String getProviderType() {
        return providerType;
    }

    /** The platform, "" when the design has none. */
    public String getDbPlatform() {
        return dbPlatform;
    }

    /** The database version, "" when the design has none. */
    public String getDbVersion() {
        return dbVersion;
    }

    public String getProviderImplementationType() {
        return implementationType;
    }

    public List<Property> getJdbcProviderProperties() {
        return new ArrayList<Property>(providerProps);
    }

    /** A new list each time: callers may remove from it. */
    public List<Property> getDatasourceProperties() {
        return new ArrayList<Property>(dsProps);
    }

    public List<Property> getAuthAliasProperties() {
        return new ArrayList<Property>(authProps);
    }
}
