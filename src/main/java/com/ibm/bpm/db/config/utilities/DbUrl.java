package com.ibm.bpm.db.config.utilities;

import com.ibm.bpm.db.config.metadata.Property;

import java.util.List;

/**
 * The JDBC URL of a database from the serverName, portNumber, databaseName (and, for Oracle,
 * driverType) data source properties. dbType is a database type key (Oracle, DB2_UNIVERSAL,
 * MSSQLSERVER_MICROSOFT).
 */
public class DbUrl {
    private final String url;

    public DbUrl(String dbType, List<Property> props) {
        String host = MetadataUtils.getPropValue(props, "serverName");
        String port = MetadataUtils.getPropValue(props, "portNumber");
        String db = MetadataUtils.getPropValue(props, "databaseName");
        if ("ORACLE".equalsIgnoreCase(dbType)) {
            String driverType = MetadataUtils.getPropValue(props, "driverType");
            url = "jdbc:oracle:" + (driverType == null ? "thin" : driverType) + ":@" + host + ":" + port + ":" + db;
        } else if ("DB2_UNIVERSAL".equalsIgnoreCase(dbType)) {
            url = "jdbc:db2://" + host + ":" + port + "/" + db;
        } else {
            url = "jdbc:sqlserver://" + host + ":" + port + ";databaseName=" + db;
        }
    }

    public String getURL() {
        return url;
    }
}
