package com.ibm.wbiserver.db.resources;

import java.util.List;
import java.util.Map;

/**
 * A db component: its naming templates (dsAuthAlias, jmsAuthAlias, dsJndiName), data source name,
 * default schema, and its JDBC providers by database type and implementation type.
 */
public class DbComponent {
    private final String name;
    private final Map resourceNaming;
    private final String dsName;
    private final String schemaName;
    private final List<JdbcProvider> providers;

    DbComponent(String name, Map resourceNaming, String dsName, String schemaName, List<JdbcProvider> providers) {
        this.name = name;
        this.resourceNaming = resourceNaming;
        this.dsName = dsName;
        this.schemaName = schemaName;
        this.providers = providers;
    }

    public String getName() {
        return name;
    }

    public Map getResourceNaming() {
        return resourceNaming;
    }

    public String getDsName() {
        return dsName;
    }

    public String getSchemaName() {
        return schemaName;
    }

    /** The default provider: first database type, first implementation type. */
    public JdbcProvider getDefaultDbProvider() {
        return providers.get(0);
    }

    /** The provider for that database type (case ignored) and implementation type, or null. */
    public JdbcProvider getDbProvider(String dbType, String implType) {
        for (JdbcProvider p : providers) {
            if (p.getDbType().equalsIgnoreCase(dbType) && p.getImplType().equals(implType)) {
                return p;
            }
        }
        return null;
    }

    public String toString() {
        return name;
    }
}
