package com.ibm.bpm.db.config.metadata;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * OLD_DBTYPE_MAP: provider type + platform + version of a design component (no separators) to
 * the database type key that deployment environment definitions store. The provider types and
 * platforms are those the configuration writes (DB2 "distributed"; Oracle and SQL Server none);
 * SQL Server designs may carry the version 2000, 2005 or 2008.
 */
public class Constants {

    public static final Map OLD_DBTYPE_MAP;
    static {
        Map<String, String> map = new HashMap<String, String>();
        map.put("DB2 Universal JDBC Driver Providerdistributed", "DB2_UNIVERSAL");
        map.put("Oracle JDBC Driver", "Oracle");
        for (String version : new String[] {"", "2000", "2005", "2008"}) {
            map.put("Microsoft SQL Server JDBC Driver" + version, "MSSQLSERVER_MICROSOFT");
        }
        OLD_DBTYPE_MAP = Collections.unmodifiableMap(map);
    }
}
