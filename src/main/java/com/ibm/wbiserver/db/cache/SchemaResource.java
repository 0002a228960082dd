package com.ibm.wbiserver.db.cache;

/**
 * A data source of a db component and the database schema it uses.
 */
public class SchemaResource {
    private final Object dataSource;
    private final String dbComponent;
    private final String schemaName;

    public SchemaResource(Object dataSource, String dbComponent, String schemaName) {
        this.dataSource = dataSource;
        this.dbComponent = dbComponent;
        this.schemaName = schemaName;
    }

    public String toString() {
        return dbComponent + ":" + schemaName + " " + dataSource;
    }
}
