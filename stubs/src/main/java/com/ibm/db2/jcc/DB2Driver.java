/*
 * Stand-in for the DB2 JDBC driver (com.ibm.db2.jcc.DB2Driver). No DB2 server runs here: each
 * jdbc:db2://host:port/db connection is handed on to PostgreSQL at the same host, port and database
 * (jdbc:postgresql://host:port/db) with the same user and password, through the PostgreSQL driver.
 * DB2 URL properties after the database name (":prop=value;...") are dropped.
 */
package com.ibm.db2.jcc;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

public class DB2Driver implements Driver {
    private static final String PREFIX = "jdbc:db2://";
    private final Driver target = new org.postgresql.Driver();

    static {
        try {
            DriverManager.registerDriver(new DB2Driver());
        } catch (SQLException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** The PostgreSQL URL for a DB2 URL, or null when the URL is not a DB2 one. */
    static String toTargetUrl(String url) {
        if (url == null || !url.startsWith(PREFIX)) {
            return null;
        }
        String rest = url.substring(PREFIX.length());
        int slash = rest.indexOf('/');
        int colon = rest.indexOf(':', slash + 1);
        return "jdbc:postgresql://" + (slash >= 0 && colon > slash ? rest.substring(0, colon) : rest);
    }

    public Connection connect(String url, Properties info) throws SQLException {
        String targetUrl = toTargetUrl(url);
        return targetUrl == null ? null : target.connect(targetUrl, info);
    }

    public boolean acceptsURL(String url) {
        return toTargetUrl(url) != null;
    }

    public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) throws SQLException {
        return target.getPropertyInfo(toTargetUrl(url), info);
    }

    public int getMajorVersion() {
        return 4;
    }

    public int getMinorVersion() {
        return 0;
    }

    public boolean jdbcCompliant() {
        return false;
    }

    public Logger getParentLogger() throws SQLFeatureNotSupportedException {
        return target.getParentLogger();
    }
}
