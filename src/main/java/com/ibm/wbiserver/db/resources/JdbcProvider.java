package com.ibm.wbiserver.db.resources;

import java.util.List;

/**
 * Definition of a JDBC provider for one database type and implementation type: its classpath and
 * its data sources (DbIDataSource).
 */
public class JdbcProvider {
    private final String dbType;
    private final String implType;
    private final String classpath;
    private final List datasources;

    JdbcProvider(String dbType, String implType, String classpath, List datasources) {
        this.dbType = dbType;
        this.implType = implType;
        this.classpath = classpath;
        this.datasources = datasources;
    }

    public String getDbType() {
        return dbType;
    }

    public String getImplType() {
        return implType;
    }

    public String getClasspath() {
        return classpath;
    }

    public List getDatasources() {
        return datasources;
    }
}
