package com.ibm.wbi.utils.db;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps the database type keys stored in deployment environment definitions (the installer's
 * database types DB2_UNIVERSAL, Oracle, MSSQLSERVER_MICROSOFT) onto the application server's
 * JDBC provider database type and provider type names.
 */
public class WBIDBKeysHelper {

    private static final Map<String, String[]> KEYS = new HashMap<String, String[]>();
    static {
        KEYS.put("DB2_UNIVERSAL", new String[] {"DB2", "DB2 Universal JDBC Driver Provider"});
        KEYS.put("ORACLE", new String[] {"Oracle", "Oracle JDBC Driver"});
        KEYS.put("MSSQLSERVER_MICROSOFT", new String[] {"SQL Server", "Microsoft SQL Server JDBC Driver"});
    }

    /** The databaseType of createJDBCProvider for a db type key (case ignored), or null if unknown. */
    public static String getDbTypeName(String dbType) {
        String[] names = lookup(dbType);
        return names == null ? null : names[0];
    }

    /** The providerType of createJDBCProvider for a db type key (case ignored), or null if unknown. */
    public static String getProviderName(String dbType) {
        String[] names = lookup(dbType);
        return names == null ? null : names[1];
    }

    private static String[] lookup(String dbType) {
        return dbType == null ? null : KEYS.get(dbType.toUpperCase());
    }
}
