package com.ibm.bpm.db.config.metadata;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * What the application server needs for each database type of a design (field "name": DB2,
 * Oracle, SQL Server): the JDBC provider type, the driver path field and the classpath built from
 * it, and the design fields that are data source properties (with defaults).
 */
final class DbTypeMetadata {

    private static final Map<String, DbTypeMetadata> TYPES = new HashMap<String, DbTypeMetadata>();
    static {
        add(new DbTypeMetadata("DB2", "DB2 Universal JDBC Driver Provider", "universal_jdbc_driver_path",
                "${DB2UNIVERSAL_JDBC_DRIVER_PATH}/db2jcc4.jar", "driverType=4"));
        add(new DbTypeMetadata("Oracle", "Oracle JDBC Driver", "oracle_jdbc_driver_path",
                "${ORACLE_JDBC_DRIVER_PATH}/ojdbc6.jar", "driverType=thin"));
        add(new DbTypeMetadata("SQL Server", "Microsoft SQL Server JDBC Driver", "microsoft_jdbc_driver_path",
                "${MICROSOFT_JDBC_DRIVER_PATH}/sqljdbc4.jar", "enable2Phase", "selectMethod", "integratedSecurity"));
    }

    /** Data source properties of every database type. */
    private static final List<String> COMMON_DS_PROPS = Arrays.asList(
            "databaseName", "serverName", "portNumber", "createTables", "schemaName");

    final String name;
    final String providerType;
    final String driverPathField;
    final String classpath;
    /** Type-specific data source properties, each "name" or "name=default". */
    final List<String> dsProps;

    private DbTypeMetadata(String name, String providerType, String driverPathField, String classpath, String... dsProps) {
        this.name = name;
        this.providerType = providerType;
        this.driverPathField = driverPathField;
        this.classpath = classpath;
        this.dsProps = Arrays.asList(dsProps);
    }

    private static void add(DbTypeMetadata type) {
        TYPES.put(type.name, type);
    }

    /** The metadata of a design database type name, or null. */
    static DbTypeMetadata get(String name) {
        return name == null ? null : TYPES.get(name);
    }

    /** The data source property names with their defaults (null when none). */
    Map<String, String> dsPropDefaults() {
        Map<String, String> defaults = new LinkedHashMap<String, String>();
        for (String prop : COMMON_DS_PROPS) {
            defaults.put(prop, null);
        }
        for (String prop : dsProps) {
            String[] nv = prop.split("=", 2);
            defaults.put(nv[0], nv.length > 1 ? nv[1] : null);
        }
        return defaults;
    }
}
