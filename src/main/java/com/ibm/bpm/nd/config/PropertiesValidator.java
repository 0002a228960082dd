/*
 * Checks deployment-manager and node property sets before configuration runs, collecting every
 * problem found instead of stopping at the first one. execute() runs checkBasic first and then a
 * fixed series of checks. Each check reads the dmgr and/or node Properties taken from
 * ConfigProperties and passes formatted messages to report(). report() logs each message and keeps
 * it once in the problems list, which getMessage() later renders as a numbered summary. The
 * database check also stores the detected database version back into ConfigProperties. Checks for
 * a server kind whose Properties are null pass without looking.
 */
package com.ibm.bpm.nd.config;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Validates properties.
 * 
 */
public class PropertiesValidator {

	private static final String sourceClass = PropertiesValidator.class.getName();
	private static final Logger logger = ConfigLogUtil.getLogger(sourceClass);

	// server types
	private static final String DMGR = "dmgr";
	private static final String NODE = "node";

	/**
	 * Null until the first report() call, so getMessage() returns null when nothing failed.
	 */
	List<String> problems;
	ConfigProperties props;
	ConfigHelper helper;
	Properties dmgrProps;
	Properties nodeProps;
	/**
	 * Created lazily by createDBChecker and reused for every database connection test.
	 */
	DBChecker dbChecker;

	public String getMessage() {
		if (problems == null) {
			return null;
		}
		int num = problems.size();
		StringBuilder buffer = new StringBuilder();
		// The summary header uses a singular or plural message depending on the count.
		if (num == 1) {
			buffer.append(ConfigLogUtil.message(ConfigLogUtil.getPIIMessage(logger, "CWLDB9221E"),
					String.valueOf(num)));
		} else {
			buffer.append(ConfigLogUtil.message(ConfigLogUtil.getPIIMessage(logger, "CWLDB9222E"),
					String.valueOf(num)));
		}
		buffer.append("\n");
		// Indentation right-aligns the numbers. With 12 problems maxs is 3, so items 1-10 get
		// three spaces and items 11-12 get two, which makes up for their extra digit.
		int maxs = 2 + (num / 10);
		char[] spaces = new char[maxs];
		for (int i = 0; i < maxs; i++) {
			spaces[i] = ' ';
		}
		for (int i = 0; i < num; i++) {
			int slen = maxs - (i / 10);
			buffer.append(spaces, 0, slen);
			buffer.append(i + 1);
			buffer.append(". ");
			String message = problems.get(i);
			// Upper-cases only the first character of each stored message.
			buffer.append(String.valueOf(message.charAt(0)).toUpperCase());
			buffer.append(message.substring(1));
			buffer.append("\n");
		}
		return buffer.toString();
	}

	public void report(String problem, String... params) {
		final String sourceMethod = "report";
		if (this.problems == null) {
			this.problems = new LinkedList<String>();
		}
		// Placeholders are filled before the duplicate check, so the same template with different
		// parameters counts as a different problem.
		problem = ConfigLogUtil.message(problem, params);
		logger.logp(Level.SEVERE, sourceClass, sourceMethod, problem);
		// not add the same problem
		if (!this.problems.contains(problem)) {
			this.problems.add(problem);
		}
	}

	public PropertiesValidator(ConfigProperties props) {
		this.props = props;
		this.dmgrProps = props.getDmgrProperties();
		this.nodeProps = props.getNodeProperties();
		this.helper = new ConfigHelper();
		this.helper.setConfigInfo(props.getConfigInfo());
	}

	/**
	 * Each failure code is a distinct prime, so the product built in execute() can be factored to
	 * tell which checks failed.
	 */
	public static int INVALID_DMGR_SETTING = 2;
	public static int INVALID_NODE_SETTING = 3;
	public static int INVALID_CELL_SETTING = 5;
	public static int INVALID_CLUSTER_INFO = 7;
	public static int INVALID_INSTALL_CONFIG = 11;
	public static int INVALID_DB_SETTING = 13;
	public static int INVALID_INSTALL_TYPE = 17;
	public static int INVALID_SERVER_TYPE = 19;
	public static int INVALID_DMGR_NODE_MATCHING = 23;

	public int execute() {
		// Stays -1 when every later check passes; a failing checkBasic returns -1 immediately
		// without running the others.
		int result = -1;
		boolean pass = checkBasic();
		if (!pass) {
			return result;
		}
		pass = checkDmgrSetting();
		if (!pass) {
			// Example: failing dmgr and DB checks give -1*2*13 = -26. Every check still runs, so
			// all problems are collected.
			result *= INVALID_DMGR_SETTING;
		}
		pass = checkNodeSetting();
		if (!pass) {
			result *= INVALID_NODE_SETTING;
		}
		pass = checkCellSetting();
		if (!pass) {
			result *= INVALID_CELL_SETTING;
		}
		pass = checkInstallConfig();
		if (!pass) {
			result *= INVALID_INSTALL_CONFIG;
		}
		pass = checkClusterInfo();
		if (!pass) {
			result *= INVALID_CLUSTER_INFO;
		}
		pass = checkDBSetting();
		if (!pass) {
			result *= INVALID_DB_SETTING;
		}
		pass = checkInstallType();
		if (!pass) {
			result *= INVALID_INSTALL_TYPE;
		}
		pass = checkServerType();
		if (!pass) {
			result *= INVALID_SERVER_TYPE;
		}
		pass = checkDmgrNodeMatching();
		if (!pass) {
			result *= INVALID_DMGR_NODE_MATCHING;
		}
		// Only the all-pass case leaves -1 untouched, and it is mapped to 0 as success.
		if (result == -1) {
			result = 0;
		}
		return result;
	}

	boolean checkCellSetting() {
		boolean result = true;
		// check dmgr profile path
		if (this.dmgrProps != null && !checkProfilePath("dmgr")) {
			result = false;
		}
		// check node profile path
		if (this.nodeProps != null && !checkProfilePath("node")) {
			result = false;
		}
		return result;
	}

	/**
	 * The tag selects the dmgr or node properties; any tag other than "dmgr" (ignoring case)
	 * selects the node set.
	 */
	boolean checkProfilePath(String tag) {
		boolean result = true;
		Properties properties = DMGR.equalsIgnoreCase(tag) ? this.dmgrProps : this.nodeProps;
		String profilePath = this.props.getProfilePath(properties);
		File profileDir = new File(profilePath);
		// An existing profile directory is a failure, because the profile must not be there yet.
		if (profileDir.isDirectory()) {
			report(ConfigLogUtil.getPIIMessage(logger, "CWLDB9202E"), tag, "nodeName",
					this.props.getNodeName(properties));
			result = false;
		}
		return result;
	}

	boolean checkDmgrSetting() {
		if (this.dmgrProps == null) {
			return true;
		}

		boolean result = true;
		// The first name must be the host property, because checkBasicServerSetting validates
		// values[0] as a host name.
		String[] names = { "hostName", "adminUserName", "adminPassword", "nodeName" };
		if (!this.checkBasicServerSetting(names, DMGR)) {
			result = false;
		}

		// check whether the deployment manager is running
		if (this.helper.isManagerActive()) {
			report(ConfigLogUtil.getPIIMessage(logger, "CWLDB9227E"), DMGR,
					this.props.getNodeName(this.dmgrProps),
					String.valueOf(ConfigConstants.DMGR_SOAP_PORT));
			result = false;
		}

		return result;
	}

	boolean checkNodeSetting() {
		if (this.nodeProps == null) {
			return true;
		}
		boolean result = true;
		String[] names = { "dmgr.hostName", "dmgr.adminUserName", "dmgr.adminPassword", "nodeName" };
		if (!this.checkBasicServerSetting(names, NODE)) {
			result = false;
		}

		// check the time difference between dmgr and local host
		if (this.helper.isDmgrRemote()) {
			long remoteTimeMillis = this.helper.getRemoteTimeMillis();
			// -1 means the remote time could not be obtained, and the skew check is skipped.
			if (remoteTimeMillis != -1) {
				long localTimeMillis = System.currentTimeMillis();
				long diff = localTimeMillis - remoteTimeMillis;
				if (diff < 0) {
					diff = -diff;
				}
				// Allows up to 5*60*1000 = 300000 ms (five minutes) of clock difference in either
				// direction.
				if (diff > 5 * 60 * 1000) {
					report(ConfigLogUtil.getPIIMessage(logger, "CWLDB9219E"), DMGR,
							this.nodeProps.getProperty("dmgr.hostName"), NODE,
							ConfigUtil.getLocalHostName());
					result = false;
				}
			}
		}
		return result;
	}

	private boolean checkBasicServerSetting(String names[], String propType) {
		boolean result = true;
		String[] values = new String[names.length];
		for (int i = 0; i < names.length; i++) {
			String name = names[i];
			// propType decides which Properties are read; callers only pass a kind whose
			// Properties are non-null.
			String value = NODE.equals(propType) ? this.nodeProps.getProperty(name)
					: this.dmgrProps.getProperty(name);
			if (this.isNotSet(value)) {
				report(ConfigLogUtil.getPIIMessage(logger, "CWLDB9215E"), propType, name);
				result = false;
			}

			values[i] = value;
		}

		// host name can not be local host.
		String hostName = values[0];
		// Runs even when the host value is missing; the resulting duplicate message is dropped by
		// report().
		if (!this.checkHostName(propType, names[0], hostName)) {
			result = false;
		}
		return result;
	}

	boolean checkInstallType() {
		boolean result = true;

		// check install.type
		Properties[] props = { this.dmgrProps, this.nodeProps };
		String[] propTypes = { DMGR, NODE };
		for (int i = 0; i < props.length; i++) {
			Properties prop = props[i];
			String propType = propTypes[i];
			if (prop != null) {
				String installType = prop.getProperty("install.type");
				String systemType = ConfigUtil.getProductVersion();
				// The check is skipped when either value is missing.
				if (installType != null && systemType != null) {
					// When the system reports "Advanced", install.type may be "Standard" or
					// "Advanced"; for any other system type only "Standard" is accepted.
					if (systemType.equals("Advanced")) {
						if (installType.equals("Standard")
								|| installType.equals("Advanced")) {
							continue;
						}
						report(ConfigLogUtil.getPIIMessage(logger, "CWLDB9212E"), propType,
								"install.type", installType);
						result = false;
					} else {
						if (installType.equals("Standard")) {
							continue;
						}
						report(ConfigLogUtil.getPIIMessage(logger, "CWLDB9212E"), propType,
								"install.type", installType);
						result = false;
					}
				}
			}
		}

		return result;
	}

	boolean checkServerType() {
		boolean result = true;
		// PCS, PC, PS
		Properties[] props = { this.dmgrProps, this.nodeProps };
		String[] propTypes = { DMGR, NODE };
		for (int i = 0; i < props.length; i++) {
			Properties prop = props[i];
			String propType = propTypes[i];

			if (prop != null) {
				String value = prop.getProperty("server.type");
				if (isNotSet(value)) {
					report(ConfigLogUtil.getPIIMessage(logger, "CWLDB9215E"), propType,
							"server.type");
					result = false;
				} else if (!isInRange(value, "PS", "PCS", "PC")) {
					report(ConfigLogUtil.getPIIMessage(logger, "CWLDB9220E"), propType);
					result = false;
				}
			}
		}
		return result;
	}

	// check empty value
	private boolean isNotSet(String value) {
		// Null and the empty string count as unset; whitespace-only text counts as set.
		if (value != null && value.length() != 0) {
			return false;
		}
		return true;
	}

	// check basic props
	boolean checkBasic() {
		boolean result = true;
		// check ManageProfiles exists?
		String path = ConfigUtil.createPath(ConfigConstants.ENV_WAS_HOME, "bin",
				ConfigConstants.SCRIPT_MANAGEPROFILES);
		File file = new File(path);
		if (!file.isFile()) {
			report(ConfigLogUtil.getPIIMessage(logger, "CWLDB9208E"),
					ConfigConstants.SCRIPT_MANAGEPROFILES);
			result = false;
		}

		return result;
	}

	boolean checkInstallConfig() {
		if (this.nodeProps == null) {
			return true;
		}
		String[] names = { "install.cluster.AppTarget", "install.cluster.support",
				"install.cluster.message", "install.cluster.web" };
		boolean isAdv = this.props.isAdvanced();
		// Advanced installs check all four cluster counts; otherwise install.cluster.web is
		// ignored.
		int len = isAdv ? 4 : 3;
		boolean result = true;
		boolean allZero = true;
		for (int i = 0; i < len; i++) {
			String name = names[i];
			String value = this.nodeProps.getProperty(name);
			if (isNotSet(value)) {
				report(ConfigLogUtil.getPIIMessage(logger, "CWLDB9215E"), NODE, name);
			}
			// check data type
			Integer number = toInteger(value);
			if (number == null) {
				report(ConfigLogUtil.getPIIMessage(logger, "CWLDB9211E"), NODE, name);
				result = false;
			} else {
				boolean pass = isInRange(number.intValue(), 0, 10);
				if (!pass) {
					report(ConfigLogUtil.getPIIMessage(logger, "CWLDB9218E"), NODE, name,
							String.valueOf(number), String.valueOf(0), String.valueOf(10));
					result = false;
				}
				// Example: counts 0,0,0 fail through allZero even though each is in range; one
				// count of at least 1 is enough.
				if (number.intValue() > 0) {
					allZero = false;
				}
			}
		}
		if (allZero) {
			result = false;
			if (isAdv) {
				// The whole names array becomes the message parameters.
				report(ConfigLogUtil.getPIIMessage(logger, "CWLDB9216E"), names);
			} else {
				report(ConfigLogUtil.getPIIMessage(logger, "CWLDB9217E"), names);
			}
		}

		return result;
	}

	boolean checkClusterInfo() {
		if (this.dmgrProps == null) {
			return true;
		}
		boolean isPS = this.props.isPS();
		boolean result = true;
		if (isPS) {
			String envType = this.dmgrProps.getProperty("environment.type");
			if (this.isNotSet(envType)) {
				report(ConfigLogUtil.getPIIMessage(logger, "CWLDB9215E"), DMGR,
						"environment.type");
				result = false;
			}
			// Runs even when the value is unset, so a missing environment.type reports both
			// missing and invalid.
			boolean pass = isInRange(envType, "Production", "Stage", "Test");
			if (!pass) {
				report(ConfigLogUtil.getPIIMessage(logger, "CWLDB9207E"), DMGR,
						"environment.type");
				result = false;
			}
		}

		return result;
	}

	// check value range
	boolean isInRange(String value, String... tokens) {
		List<String> range = Arrays.asList(tokens);
		// Case-sensitive membership; a null value is never in range.
		if (range.contains(value)) {
			return true;
		}
		return false;
	}

	// check int range
	boolean isInRange(int value, int min, int max) {
		if (value >= min && value <= max) {
			return true;
		}
		return false;
	}

	// data type
	Integer toInteger(String value) {
		// Any parse failure gives null, including null, surrounding spaces and values outside int
		// range.
		try {
			return Integer.valueOf(value);
		} catch (Exception e) {
			return null;
		}
	}

	// check port number range and status
	boolean isNotValidPort(String hostName, int port) {
		// Any nonzero code from ConfigUtil.checkPort counts as unreachable.
		int rtCode = ConfigUtil.checkPort(hostName, port, 1000);
		if (rtCode == 0) {
			return false;
		}
		// could not connect to hostName:port
		return true;
	}

	// check local host
	boolean isLocalHost(String hostName) {
		// A case-sensitive prefix test, so "localhost.localdomain" matches but "LOCALHOST" does
		// not.
		if (hostName.startsWith("localhost")) {
			return true;
		}
		return false;
	}

	// check host name
	boolean isNotValidHost(String value) {
		// -1 from ConfigUtil.checkLocalHost marks the host as invalid.
		int type = ConfigUtil.checkLocalHost(value);
		if (type == -1) {
			return true;
		}
		return false;
	}

	private boolean checkDBType() {
		boolean result = true;

		Properties[] props = { this.dmgrProps, this.nodeProps };
		String[] propTypes = { DMGR, NODE };
		for (int i = 0; i < props.length; i++) {
			Properties prop = props[i];
			String propType = propTypes[i];

			if (prop != null) {
				String dbType = prop.getProperty("dbType");
				if (this.isNotSet(dbType)) {
					report(ConfigLogUtil.getPIIMessage(logger, "CWLDB9215E"), propType, "dbType");
					// Stops at the first bad entry, so the node dbType is not examined when the
					// dmgr one fails.
					return false;
				}
				String[] dbTypes = new String[] { "DB2", "Oracle", "SQLServer" };
				if (!isInRange(dbType, dbTypes)) {
					report(ConfigLogUtil.getPIIMessage(logger, "CWLDB9206E"), propType, "dbType",
							dbType);
					return false;
				}
			}
		}
		return result;
	}

	// check DB settings
	boolean checkDBSetting() {
		boolean result = true;

		if (!checkDBType()) {
			return false;
		}

		// Database details are read only from dmgr properties; a node-only setup passes once
		// dbType is valid.
		if (this.dmgrProps == null) {
			return true;
		}

		// The index is the type's position in ConfigConstants.DBTYPE_VALUES and is compared with
		// the DBTYPE_INDEX constants below.
		String dbType = this.props.getDbType();
		int dbTypeIndex = ConfigConstants.DBTYPE_VALUES.indexOf(dbType);
		// server name
		String serverName = this.dmgrProps.getProperty("dbServerName");
		// Host, port syntax and port reachability each return early, because the connection tests
		// depend on all three.
		if (!this.checkHostName(DMGR, "dbServerName", serverName)) {
			return false;
		}

		// server port
		String port = this.dmgrProps.getProperty("dbPortNumber");
		if (this.isNotSet(port)) {
			report(ConfigLogUtil.getPIIMessage(logger, "CWLDB9215E"), DMGR, "dbPortNumber");
			return false;
		}
		Integer portNumber = this.toInteger(port);
		if (portNumber == null) {
			report(ConfigLogUtil.getPIIMessage(logger, "CWLDB9211E"), DMGR, "dbPortNumber");
			return false;
		}
		if (this.isNotValidPort(serverName, portNumber)) {
			report(ConfigLogUtil.getPIIMessage(logger, "CWLDB9214E"), DMGR, "dbPortNumber", port);
			return false;
		}

		// check if the specified DB can be connected.
		DBChecker checker = this.createDBChecker(serverName, portNumber, dbTypeIndex);
		// windows authentication applies to db type 2 only
		boolean winAuth = false;
		String dbWinAuth = this.props.getDbWinAuth();
		// Windows authentication requires the "true" string and the SQL Server index; when
		// enabled, the user and password checks below are skipped.
		if ("true".equals(dbWinAuth) && dbTypeIndex == ConfigConstants.DBTYPE_INDEX_SQLSERVER) {
			winAuth = true;
		}
		checker.setWinAuth(winAuth);
		String[] dbOracleNames = new String[] { "prcsvr", "perfDW", "prcsvrME", "perfDWME", "cmn",
				"bpc", "bpcME", "bspace", "ceiME", "appME", "sysME" };
		String[] dbOthersNames = new String[] { "prcsvr", "perfDW", "cmn", "bpc" };
		String[] dbNames = (dbTypeIndex == ConfigConstants.DBTYPE_INDEX_ORACLE) ? dbOracleNames
				: dbOthersNames;

		// By default all entries are used; this stays 11 only for Oracle with an Advanced install.
		int len = dbNames.length;

		// non-Oracle, Standard: prcsvr and perfDW only
		if ((dbTypeIndex != ConfigConstants.DBTYPE_INDEX_ORACLE) && !this.props.isAdvanced()) {
			len = 2;
		}
		// Oracle, Standard: the first four databases
		else if ((dbTypeIndex == ConfigConstants.DBTYPE_INDEX_ORACLE) && !this.props.isAdvanced()) {
			len = 4;
		}
		// non-Oracle, Advanced: all four databases
		else if ((dbTypeIndex != ConfigConstants.DBTYPE_INDEX_ORACLE) && this.props.isAdvanced()) {
			len = 4;
		}

		// check DB name and username/password
		String[] dbNameValues = new String[len];
		List<String> dbUserValues = new ArrayList<String>();
		for (int i = 0; i < len; i++) {
			String dbName = dbNames[i] + ".dbName";
			String dbUser = dbNames[i] + ".dbUserName";
			String dbPassword = dbNames[i] + ".dbPassword";
			String dbNameValue = this.dmgrProps.getProperty(dbName);
			String dbUserValue = this.dmgrProps.getProperty(dbUser);
			// The password is decoded before the emptiness test, so the check applies to the
			// decoded value.
			String dbPasswordValue = ConfigUtil
					.decodePassword(this.dmgrProps.getProperty(dbPassword));

			boolean pass = true;
			if (this.isNotSet(dbNameValue)) {
				report(ConfigLogUtil.getPIIMessage(logger, "CWLDB9215E"), DMGR, dbName);
				result = false;
				pass = false;
			}
			if (winAuth == false && this.isNotSet(dbUserValue)) {
				report(ConfigLogUtil.getPIIMessage(logger, "CWLDB9215E"), DMGR, dbUser);
				result = false;
				pass = false;
			}
			if (winAuth == false && this.isNotSet(dbPasswordValue)) {
				report(ConfigLogUtil.getPIIMessage(logger, "CWLDB9215E"), DMGR, dbPassword);
				result = false;
				pass = false;
			}
			// A connection is attempted only when all required values for this database are
			// present.
			if (pass) {
				if (!checker.check(dbNameValue, dbUserValue, dbPasswordValue)) {
					report(ConfigLogUtil.getPIIMessage(logger, "CWLDB9210E"), DMGR, dbName,
							dbNameValue, dbUserValue, "*****");
					result = false;
				}
			}
			dbNameValues[i] = dbNameValue;
			dbUserValues.add(dbUserValue);
		}

		// DB version
		String dbVersion = checker.getDBVersion();
		if (dbVersion != null) {
			this.props.setDBVersion(dbVersion);
		}

		// len is always at least 2, so indexes 0 and 1 exist; an unset name there is null and
		// never matches.
		String prcsvrDB = dbNameValues[0];
		String perfdwDB = dbNameValues[1];

		// not equal between "prcsvr" and "perfDW"
		if ((dbTypeIndex != ConfigConstants.DBTYPE_INDEX_ORACLE) && isSame(prcsvrDB, perfdwDB)) {
			report(ConfigLogUtil.getPIIMessage(logger, "CWLDB9203E"), DMGR, "prcsvr.dbName",
					prcsvrDB, "perfDW.dbName", perfdwDB);
			result = false;
		}

		// The following for Oracle only: user names must not be shared
		if (dbTypeIndex == ConfigConstants.DBTYPE_INDEX_ORACLE) {
			// Oracle schemas are keyed by user, so each listed database needs its own user name;
			// every duplicate is reported.
			List<String> dupItems = ConfigUtil.findSameItem(dbUserValues, dbNames, len);
			if (dupItems.size() != 0) {
				for (String dupItem : dupItems) {
					report(ConfigLogUtil.getPIIMessage(logger, "CWLDB9223E"), DMGR,
							dupItem + ".dbUserName", dupItem);
				}

				result = false;
			}
		}

		return result;
	}

	boolean checkDmgrNodeMatching() {
		boolean result = true;
		if (this.dmgrProps == null || this.nodeProps == null) {
			return result;
		}
		// The two arrays are parallel: each dmgr property is compared with the node property at
		// the same index.
		String[] dmgrNames = new String[] { "hostName", "adminUserName", "adminPassword",
				"server.type", "install.type" };
		String[] nodeNames = new String[] { "dmgr.hostName", "dmgr.adminUserName",
				"dmgr.adminPassword", "server.type", "install.type" };
		int len = dmgrNames.length;
		for (int i = 0; i < len; i++) {
			String dmgrName = dmgrNames[i];
			String dmgrValue = this.dmgrProps.getProperty(dmgrName);
			String nodeName = nodeNames[i];
			String nodeValue = this.nodeProps.getProperty(nodeName);
			// A value missing on either side counts as a mismatch, even when both are missing.
			if (!isSame(dmgrValue, nodeValue)) {
				report(ConfigLogUtil.getPIIMessage(logger, "CWLDB9224E"), DMGR, dmgrName, NODE,
						nodeName);
				result = false;
			}
		}

		return result;
	}

	private boolean isSame(String dbA, String dbB) {
		// Case-insensitive equality, where null never equals anything, including another null.
		if (null != dbA && null != dbB && dbA.equalsIgnoreCase(dbB)) {
			return true;
		}

		return false;
	}

	boolean checkHostName(String tag, String propName, String hostName) {
		// Checked in order of missing, invalid and local, and only the first failure is reported.
		if (this.isNotSet(hostName)) {
			report(ConfigLogUtil.getPIIMessage(logger, "CWLDB9215E"), tag, propName);
			return false;
		}
		if (this.isNotValidHost(hostName)) {
			report(ConfigLogUtil.getPIIMessage(logger, "CWLDB9213E"), tag, propName, hostName);
			return false;
		}
		if (this.isLocalHost(hostName)) {
			report(ConfigLogUtil.getPIIMessage(logger, "CWLDB9212E"), tag, propName, hostName);
			return false;
		}

		return true;
	}

	// creates the DB checker once and reuses it
	DBChecker createDBChecker(String serverName, int portNumber, int dbTypeIndex) {
		// The first call's server, port and type stick; later calls with other arguments get the
		// same checker.
		if (this.dbChecker == null) {
			this.dbChecker = new DBChecker(serverName, portNumber, dbTypeIndex);
		}
		return this.dbChecker;
	}
}
