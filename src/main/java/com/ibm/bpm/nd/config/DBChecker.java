package com.ibm.bpm.nd.config;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * Checker for database connection
 */
class DBChecker {
	private String serverName;
	private int portNumber;
	private int dbTypeIndex;
	Driver driver; 
	String dbVersion;
	
	boolean winAuth = false;
	
	public void setWinAuth(boolean winAuth) {
		this.winAuth = winAuth;
	}
	
	public String getDBVersion() {
		return dbVersion;
	}
	
	/** The cache for check result */
	Map<List<String>, Boolean> cache;
	
	/**
	 * Constructor
	 * 
	 * @param serverName host name of database
	 * @param portNumber port number of database
	 * @param dbTypeIndex type of database
	 */
	public DBChecker(String serverName, int portNumber, int dbTypeIndex) {
		this.dbTypeIndex = dbTypeIndex;
		this.serverName = serverName;
		this.portNumber = portNumber;
		if (driver == null)
		driver = ConfigUtil.getDriver(dbTypeIndex);
		cache = new HashMap<List<String>, Boolean>();
	}
	
	/**
	 * Check a database connection 
	 * 
	 * @param dbName name of database
	 * @param dbUser user name for database
	 * @param dbPassword password for database
	 * @return true if passed the check, false if not
	 */
	public boolean check(String dbName, String dbUser, String dbPassword) {
		List<String> dbDesc = Arrays.asList(dbName, dbUser, dbPassword);
		Boolean result = cache.get(dbDesc);
		if (result != null)
			return result;
		result = false;
		String dburl = ConfigUtil.getDbUrl(dbName, serverName, portNumber, dbTypeIndex);
		Properties info = new Properties();
		// With Windows authentication the user and password are not sent.
		if (winAuth == true) {
			info.put("integratedSecurity","true");
		}
		else {
			info.put("user", dbUser);
			info.put("password", dbPassword);
		}
		try {
			// A driver that did not load, or that does not accept the URL, fails the check too.
			Connection conn = (driver == null) ? null : driver.connect(dburl, info);
			if (conn == null)
				throw new SQLException(dburl);
			/*
			 * For database type 2, get the database version
			 */
			if (dbVersion == null && dbTypeIndex == ConfigConstants.DBTYPE_INDEX_SQLSERVER) {
				dbVersion = ConfigUtil.getSQLDbVersion(conn.getMetaData().getDatabaseProductVersion()); 
			}
			conn.close();
			result = true;
		} catch (SQLException e) {
			// connection failed, the check result stays false
		}
		cache.put(dbDesc, result);
		return result;
	}
	
}
