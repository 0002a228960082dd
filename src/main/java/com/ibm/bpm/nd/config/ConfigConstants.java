/*
 * Holds the shared constants for node and database configuration: property keys, dotted
 * per-component database keys, script and file names, command-line flags, and three-element arrays
 * indexed by database type. Being an interface, every field is implicitly public static final and
 * is set once, when the interface is first initialized. A few values are not fixed in the source
 * but read from the running platform at that moment: the line separator, the WAS_HOME environment
 * value, the path separator and, from it, the script extension. Classes use the fields by
 * implementing the interface or by qualifying them with its name.
 */
package com.ibm.bpm.nd.config;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public interface ConfigConstants {

    String COPYRIGHT = "\n\n(C) Copyright Acme Vendor 2011.\n\n"; 
    String CONFIGURE_NODE_LOG = "configureNode.log";
    String CONFIG_HELPER_LOG = "configHelper.log";

    String PROCCTR = "procctr";
    String PROCSVR = "procsvr";
    String STD = "Standard";
    String ADV = "Advanced";
    
    String HOSTNAME = "hostName"; 
    String ADMINUSERNAME = "adminUserName";
    String ADMINPASSWORD = "adminPassword";
    /**
     * ADVANCED and STANDARD hold the same strings as ADV and STD above, so an equals test against
     * either pair gives the same result.
     */
    String ADVANCED = "Advanced";
    String STANDARD = "Standard";
    
    /**
     * These are HOSTNAME, ADMINUSERNAME and ADMINPASSWORD with a "dmgr." prefix, so both sets can
     * sit in one key space without clashing.
     */
    String DMGR_HOSTNAME = "dmgr.hostName"; 
    String DMGR_ADMINUSERNAME = "dmgr.adminUserName";
    String DMGR_ADMINPASSWORD = "dmgr.adminPassword";
    
    String DBSERVERNAME = "dbServerName";
    String DBPORTNUMBER = "dbPortNumber";
    String DBTYPE = "dbType";
    String DBWINAUTH = "dbWinAuth";
    String DBDESIGN_WINAUTH = "integratedSecurity";
    
    String PROFILENAME = "profileName";
    String CELLNAME = "cellName";
    String NODENAME = "nodeName";
    String PROFILEPATH = "profilePath";
    String KEYSTOREPASSWORD = "keyStorePassword";
    String SIGNINGCERTVALIDITY_PERIOD = "signingCertValidityPeriod"; 
    String PERSONALCERTVALIDITYPERIOD = "personalCertValidityPeriod"; 
    String SIGNINGCERTDN = "signingCertDN";
    String PERSONALCERTDN = "personalCertDN";
    String DEFAULT_KEYSTOREPASSWORD = "WebAS";
    String ENABLEADMINSECURITY = "enableAdminSecurity";
    String SERVERTYPE = "serverType";
    String TEMPLATEPATH = "templatePath";
    
    String DBDESIGNENABLED = "dbDesignEnabled";
    String BPMDBDESIGN = "bpmdbDesign";
    String DBDELAYCONFIG = "dbDelayConfig";
    String DEFAULTPORTS = "defaultPorts";
    String DBCREATENEW = "dbCreateNew";
    String DBSERVERPORT = "dbServerPort";
    String DBUSERID = "dbUserId";
    String DBPASSWORD = "dbPassword";
    String DBJDBCCLASSPATH = "dbJDBCClasspath";
    /**
     * This stays a literal ${...} token and nothing in this interface expands it. Each of the
     * three driver paths below is therefore the token followed by a fixed suffix, e.g.
     * DBJDBCCLASSPATH_ORACLE is the token plus /jdbcdrivers/Oracle.
     */
    String WAS_INSTALL_ROOT = "${WAS_INSTALL_ROOT}";
    String DBJDBCCLASSPATH_DB2 = WAS_INSTALL_ROOT + "/jdbcdrivers/DB2";
    String DBJDBCCLASSPATH_ORACLE = WAS_INSTALL_ROOT + "/jdbcdrivers/Oracle";
    String DBJDBCCLASSPATH_SQLSERVER = WAS_INSTALL_ROOT + "/jdbcdrivers/SQLServer";
    /**
     * Ordered to match the DBTYPE_INDEX_* values: slot 0 is the DB2 path, 1 the Oracle path, 2 the
     * SQL Server path.
     */
    String[] DBJDBCCLASSPATH_VALUES = new String[] { DBJDBCCLASSPATH_DB2, DBJDBCCLASSPATH_ORACLE, DBJDBCCLASSPATH_SQLSERVER }; 
    
    String DBTYPE_ORACLE = "Oracle";
    String DBTYPE_SQLSERVER = "MSSQLSERVER_MICROSOFT";
    String DBTYPE_DB2 = "DB2_UNIVERSAL";
    /**
     * Indices 0, 1 and 2 tie together every three-element database table here: DBTYPE_VALUES,
     * DBJDBCCLASSPATH_VALUES, DBDESIGN_JDBC_DRIVER_PATH_NAMES, DBDESIGN_NAME_VALUES,
     * DBDESIGN_PLATFORM_VALUES and the provider, implementation and template arrays. Reordering
     * any one of them breaks index lookups into the others.
     */
    int DBTYPE_INDEX_DB2 = 0;
    int DBTYPE_INDEX_ORACLE = 1;
    int DBTYPE_INDEX_SQLSERVER = 2;
    /**
     * Arrays.asList returns a fixed-size list, so add or remove throws
     * UnsupportedOperationException. Worked lookup: DBTYPE_VALUES.indexOf(DBTYPE_ORACLE) is 1,
     * which selects DBJDBCCLASSPATH_VALUES[1] and DBDESIGN_TEMPLATENAME_VALUES[1]. indexOf on an
     * unlisted type returns -1, and using that directly as an array index throws
     * ArrayIndexOutOfBoundsException.
     */
    List<String> DBTYPE_VALUES = Arrays.asList(DBTYPE_DB2, DBTYPE_ORACLE, DBTYPE_SQLSERVER);
    
    String DBNAME = "dbName";
    String DBHOSTNAME = "dbHostName";
    String DBDRIVERVERSION = "dbDriverVersion";
    String DBDRIVERVERSION_SQLSERVER = "2.0";
    String DBDRIVERTYPE = "dbDriverType";
    String DBDRIVERTYPE_ORACLE = "ORACLE_THIN"; 
    
    String DEPLOYMENT_MANAGER = "DEPLOYMENT_MANAGER";
    
    String DMGR = "Dmgr";
    String MANAGED = "managed";
    String CUSTOM = "Custom";
    
    String CELL = "Cell";
    String NODE = "Node";
    
    /**
     * These names are single path segments with no separator in them; building a full path means
     * joining them with SEPARATORCHAR or java.io.File.
     */
    String PROFILES = "profiles";
    String PROPERTIES = "properties";
    String PROFILEREGISTRY_XML = "profileRegistry.xml";
    String SOAP_CLIENT_PROPS = "soap.client.props";
    String SOAP_REQUEST_TIMEOUT = "com.ibm.SOAP.requestTimeout";
    /**
     * Read once from the line.separator system property when the interface initializes, e.g.
     * "\r\n" on Windows and "\n" on Linux; later changes to that property are not picked up.
     */
    String LINE_SEPARATOR = System.getProperty("line.separator");
    String UTF8 = "UTF-8";
    
    
    /**
     * Same value as DMGR, so the two names are interchangeable in comparisons.
     */
    String CELLMANAGER = "Dmgr";
    String SC = "5c";

    /**
     * These match what Boolean.toString returns, so they compare directly with booleans turned
     * into strings.
     */
    String FALSE = "false";
    String TRUE = "true";
    String WAS_HOME = "WAS_HOME";
    String BIN = "bin";
    String EXIT = "exit";
    String TIME = "time";
	String STARTMANAGER = "startManager";
	String STOPMANAGER = "stopManager";
	String BOOTSTRAPPROCESSSERVERDATA = "bootstrapProcessServerData";

    /**
     * System.getenv returns null when the variable is unset, so this field can be null. It
     * captures the environment of the launching process once, at initialization.
     */
    String ENV_WAS_HOME = System.getenv("WAS_HOME");
    String JAVA = "java";

    char FORWARDSLASH = '/';
    char BACKWARDSLASH = '\\';
    char SEPARATORCHAR = File.separatorChar;
    /**
     * True whenever the platform separator is anything other than '/', e.g. a backslash separator
     * on Windows gives true. SCRIPT_EXT, and through it every SCRIPT_* name below, depends on this
     * flag.
     */
    boolean WINDOWS = SEPARATORCHAR != FORWARDSLASH;
    /**
     * With a '/' separator this is ".sh", so SCRIPT_MANAGEPROFILES becomes "manageprofiles.sh";
     * with a backslash separator it becomes "manageprofiles.bat".
     */
    String SCRIPT_EXT = WINDOWS ? ".bat" : ".sh";
    String LOGS = "logs";
    
    String MANAGEPROFILES = "manageprofiles";
    String TOPOLOGY_XML = "wbi-topologies.xml";
    String VERSION = "version";
    String BPM_PRODUCT = "BPM.product";
    String PRODUCT_DTD_DIR = "dtd";
    String PRODUCT_DTD = "product.dtd";
    
    // BPM supported cluster types
    String CLUSTER_NAME_SUPPORT = "cluster.support.name";
    /**
     * The CLUSTER_NAME_* and INSTALL_CLUSTER_* keys share the suffixes support, AppTarget, message
     * and web, so each of these four clusters has exactly one key of each kind.
     */
    String CLUSTER_NAME_APPTARGET = "cluster.AppTarget.name";
    String CLUSTER_NAME_MESSAGE = "cluster.message.name";
    String CLUSTER_NAME_WEB = "cluster.web.name";
    String INSTALL_CLUSTER_SUPPORT = "install.cluster.support";
    String INSTALL_CLUSTER_APPLICATION = "install.cluster.AppTarget";
    String INSTALL_CLUSTER_MESSAGE = "install.cluster.message";
    String INSTALL_CLUSTER_WEB = "install.cluster.web";
    
    // cluster names
    String APPTARGET = "AppTarget";
    String ADT = "ADT";
    String WEBAPP = "WebApp";
    String MESSAGING = "Messaging";
    String SUPPORT = "Support";
    String ZERO = "0";
    
    String SCRIPT_MANAGEPROFILES = MANAGEPROFILES + SCRIPT_EXT;
    String SCRIPT_STARTMANAGER = STARTMANAGER + SCRIPT_EXT;
    String SCRIPT_STOPMANAGER = STOPMANAGER + SCRIPT_EXT;
    String SCRIPT_WSADMIN = "wsadmin" + SCRIPT_EXT;
    String SCRIPT_ADDNODE = "addNode" + SCRIPT_EXT;
    /**
     * Like the other script names, this is fixed at initialization, so on a backslash platform it
     * reads bootstrapProcessServerData.bat.
     */
    String SCRIPT_BOOTSTRAPPROCESSSERVERDATA = BOOTSTRAPPROCESSSERVERDATA + SCRIPT_EXT;
    String SCRIPT_CONFIGNODE = "configureNode" + SCRIPT_EXT;
    String SCRIPT_CONFIGHELPER = "configureHelper" + SCRIPT_EXT;
    String SCRIPT_RETRIEVESIGNERS = "retrieveSigners" + SCRIPT_EXT;
    
    String CELLDEFAULTTRUSTSTORE = "CellDefaultTrustStore";
    String CLIENTDEFAULTTRUSTSTORE = "ClientDefaultTrustStore"; 
    String CREATE = "create";
    String ISDEFAULT = "isDefault";
    String PROFILETEMPLATES = "profileTemplates"; 
    String BPM = "BPM";
    /**
     * Reuses BPM's value, so the default topology name is the string "BPM".
     */
    String DEFAULT_TOPOLOGY_NAME = BPM;

    // command line options
    String OPTION_TOPOLOGYNAME = "-topologyName";
    /**
     * Each flag includes its leading dash. OPTION_USER and OPTION_USERNAME are distinct strings,
     * and a match on one does not match the other.
     */
    String OPTION_PROFILENAME = "-profileName"; 
    String OPTION_PASSWORD = "-password";
    String OPTION_USERNAME = "-username";
    String OPTION_USER = "-user";
    String OPTION_HOST = "-host";
    String OPTION_PORT = "-port";
    String OPTION_CONNTYPE = "-connType";
    String OPTION_AUTOACCEPTBOOTSTRAPSIGNER = "-autoAcceptBootstrapSigner";
    String OPTION_UPLOADSIGNERS = "-uploadSigners"; 
    String OPTION_LANG = "-lang"; 
    
    String OPTION_F = "-f";
    
    String JYTHON = "jython";
    String DB2 = "DB2"; 
    String ORACLE = "Oracle";
    String SQLSERVER = "SQLServer";
    
// Connection type
    int DMGR_SOAP_PORT = 8879;
    int UTIL_START_PORT = 65000;  
    String PING = "ping"; 
    String SOAP = "SOAP";   
    
// XML
    String RESULT_BEGIN = "<result>";
    /**
     * RESULT_BEGIN and RESULT_END are the opening and closing tags of one element, so text placed
     * between them forms a single result element. INDENT is four spaces.
     */
    String RESULT_END = "</result>";  
    String INDENT = "    ";
    
// Topology
    String TOPOLOGY_ADVANCED = "RemoteMessagingSupportAndWeb";
    String TOPOLOGY_STANDARD = "RemoteMessagingAndSupport";
    String ENVIRONMENT_NAME = "environmentName";

    String INSTALL_TYPE = "install.type";
    String NAME = "name";
    String PRODUCT = "product";
    String PROCESS_TYPE = "server.type";
    String PS = "PS";
    String PCS = "PCS"; 
    String PC = "PC";
    
    String ENVIRONMENT_TYPE = "environmentType";
    /**
     * The camelCase and dotted forms are different strings, so a lookup using one key does not
     * find a value stored under the other.
     */
    String ENVIRONMENT_DOT_TYPE = "environment.type";
    String PROCESSCENTER_URL = "processCenterURL";
    String PROCESSCENTER_USER = "processCenterUserId";
    String PROCESSCENTER_CRED = "processCenterPassword";

    String REPOSITORY_USER = "repository.user";
    String REPOSITORY_CREDENTIAL = "repository.credential";
    
    String BPM_PROCESSSERVER = "BPM_ProcessServer";
    
    // silent installation parameters for ProcessCenter and ProcessServer
    String DBDESIGN_PATTERN_STD_ND = "bpm.standard.nd";
    /**
     * The four patterns cover each combination of standard or advanced with nd or standalone; of
     * the four, only the advanced nd value ends in ".topology".
     */
    String DBDESIGN_PATTERN_STD_STAND = "bpm.standard.standalone";
    String DBDESIGN_PATTERN_ADV_ND = "bpm.advanced.nd.topology";
    String DBDESIGN_PATTERN_ADV_STAND = "bpm.advanced.standalone";
    String DBDESIGN_ND_FILENAME = "bpm.config.nd.dbDesign"; 

    // silent installation DB2 parameters
    String DBDESIGN_PROVIDERTYPE_DB2 = "DB2 Universal JDBC Driver Provider";
    String DBDESIGN_IMPLTYPE_DB2= "XA data source";
    String DBDESIGN_TEMPLATENAME_DB2 = "DB2 Universal JDBC Driver Provider (XA)";
    // Variants for regular tablespace to be differentiated in standard and advanced BPM installation
    String DBDESIGN_DB2_REGULAR_PAGESIZE = "regular_pagesize";
    /**
     * The regular and temporary page sizes both hold 32k. Only the tablespace names differ between
     * the _STD_ and _ADV_ variants.
     */
    String DBDESIGN_DB2_REGULAR_PAGESIZE_VALUE = "32k";
    String DBDESIGN_DB2_REGULAR_TABLESPACE = "regular_tablespace";
    String DBDESIGN_DB2_REGULAR_TABLESPACE_STD_VALUE = "TWPSSPACE";
    String DBDESIGN_DB2_REGULAR_TABLESPACE_ADV_VALUE = "WBISPACE";
    // Variants for temp tablespace to be differentiated in standard and advanced BPM installation
    String DBDESIGN_DB2_TEMP_PAGESIZE = "temp_pagesize";
    String DBDESIGN_DB2_TEMP_TABLESPACE = "temp_tablespace";
    String DBDESIGN_DB2_TEMP_PAGESIZE_VALUE = "32k";
    String DB2_TEMP_TABLESPACE_STD_VALUE = "TWPSTEMPSPACE";
    String DB2_TEMP_TABLESPACE_ADV_VALUE = "WBITEMPSPACE";

    // Driver paths
    String DBDESIGN_DB2_UNIVERSAL_JDBC_DRIVER_PATH = "universal_jdbc_driver_path";
    String DBDESIGN_ORACLE_JDBC_DRIVER_PATH = "oracle_jdbc_driver_path";
    String DBDESIGN_MICROSOFT_JDBC_DRIVER_PATH = "microsoft_jdbc_driver_path";
    /**
     * DB2_UNIVERSAL_JDBC_DRIVER_PATH is a separate key that is not in
     * DBDESIGN_JDBC_DRIVER_PATH_NAMES. That array lists the three DBDESIGN_* driver path keys in
     * database index order.
     */
    String DB2_UNIVERSAL_JDBC_DRIVER_PATH = "db2universal_jdbc_driver_path";
    String[] DBDESIGN_JDBC_DRIVER_PATH_NAMES = new String[] { DBDESIGN_DB2_UNIVERSAL_JDBC_DRIVER_PATH, DBDESIGN_ORACLE_JDBC_DRIVER_PATH, DBDESIGN_MICROSOFT_JDBC_DRIVER_PATH };
    
    // silent installation database type parameters
    String DBDESIGN_NAME = "name";
    /**
     * DBDESIGN_NAME has the same value as NAME. The display names follow the database index order,
     * and only the third one contains a space.
     */
    String[] DBDESIGN_NAME_VALUES = new String[] { "DB2", "Oracle", "SQL Server" };
    String DBDESIGN_PLATFORM = "platform";
    String DBDESIGN_EMPTY_VALUE = "";
    /**
     * Only slot 0, the DBTYPE_INDEX_DB2 position, carries a platform value; slots 1 and 2 reuse
     * DBDESIGN_EMPTY_VALUE.
     */
    String[] DBDESIGN_PLATFORM_VALUES = new String[] { "distributed", DBDESIGN_EMPTY_VALUE, DBDESIGN_EMPTY_VALUE };
    String DBDESIGN_COMPONENTNAME = "componentName";

    // silent installation Oracle parameters
    // used by ele datasource.providerType and ele datasource.implType and ele datasource.templateName
    String DBDESIGN_PROVIDERTYPE_ORACLE = "Oracle JDBC Driver";
    String DBDESIGN_IMPLTYPE_ORACLE = "XA data source";
    String DBDESIGN_TEMPLATENAME_ORACLE = "Oracle JDBC Driver (XA)";
    // used by ele datasource.driverType
    String DBDESIGN_ORACLE_DRIVERTYPE = "driverType";
    String DBDESIGN_ORACLE_DRIVERTYPE_VALUE = "thin";

    // silent installation SQL Server parameters
    // used by ele datasource.providerType and ele datasource.implType and ele datasource.templateName
    String DBDESIGN_PROVIDERTYPE_SQLSERVER = "Microsoft SQL Server JDBC Driver";
    String DBDESIGN_IMPLTYPE_SQLSERVER = "XA data source";
    String DBDESIGN_TEMPLATENAME_SQLSERVER = "Microsoft SQL Server JDBC Driver (XA)";
    // used by ele datasource.enable2Phase
    String DBDESIGN_SQLENABLE2PHASE = "enable2Phase";
    // used by ele datasource.selectMethod
    String DBDESIGN_SQLSELECTMETHOD= "selectMethod";
    String DBDESIGN_SQLSELECTMETHOD_VALUE = "cursor";
    // used by ele <commonproperty name="classpath">${MICROSOFT_JDBC_DRIVER_PATH}/sqljdbc4.jar</commonproperty>
	String DBDESIGN_SQLCLASSPATH = "classpath";
	/**
	 * Like WAS_INSTALL_ROOT, this keeps a ${...} variable token unexpanded, here followed by the
	 * sqljdbc4.jar file name.
	 */
	String DBDESIGN_SQLCLASSPATH_VALUE = "${MICROSOFT_JDBC_DRIVER_PATH}/sqljdbc4.jar";
    
    // Database properties
	String DBDESIGN_CREATETABLES = "createTables";
	String DBDESIGN_USERNAME = "userName";
	String DBDESIGN_PASSWORD = "password";
	String DBDESIGN_PORTNUMBER = "portNumber";
	String DBDESIGN_SERVERNAME = "serverName";
	String DBDESIGN_DATABASENAME = "databaseName";
	/**
	 * DBDESIGN_VERSION shares VERSION's value, and DBDESIGN_PASSWORD and DBDESIGN_USERNAME are
	 * unprefixed keys, unlike the dotted component keys further down.
	 */
	String DBDESIGN_VERSION = "version";
	String DBDESIGN_DATABASEUSER = "databaseUser";
	String DBDESIGN_WASHOME = "wasHome";
	String DBDESIGN_PROVIDERTYPE = "providerType";
	String DBDESIGN_PROCESSCENTERDB = "processCenterDB";
	String DBDESIGN_METADATASPECS = "metadataSpecs";
	String DBDESIGN_SCHEMANAME = "schemaName";
	
    /**
     * Built from the per-database constants above in index order, so changing
     * DBDESIGN_PROVIDERTYPE_ORACLE, for example, changes element 1 here as well.
     */
    String[] DBDESIGN_PROVIDERTYPE_VALUES = new String[] { DBDESIGN_PROVIDERTYPE_DB2, DBDESIGN_PROVIDERTYPE_ORACLE, DBDESIGN_PROVIDERTYPE_SQLSERVER };
    String DBDESIGN_IMPLTYPE = "implType"; 
    /**
     * The three IMPLTYPE constants hold the same string, so all three entries of this array are
     * equal.
     */
    String[] DBDESIGN_IMPLTYPE_VALUES = new String[] { DBDESIGN_IMPLTYPE_DB2, DBDESIGN_IMPLTYPE_ORACLE, DBDESIGN_IMPLTYPE_SQLSERVER };
    String DBDESIGN_TEMPLATENAME = "templateName";
    String[] DBDESIGN_TEMPLATENAME_VALUES = new String[] { DBDESIGN_TEMPLATENAME_DB2, DBDESIGN_TEMPLATENAME_ORACLE, DBDESIGN_TEMPLATENAME_SQLSERVER };
    
    // Database properties for PS
    String PRCSVR = "prcsvr";
    /**
     * Each per-component key is the component prefix, a dot, and then dbName, dbUserName,
     * dbPassword or dbSchemaName, e.g. PRCSVR_DBNAME equals PRCSVR + ".dbName". These prefixed
     * keys use dbUserName, while the unprefixed DBUSERID is dbUserId.
     */
    String PRCSVR_DBNAME = "prcsvr.dbName";
    String PRCSVR_DBUSERID = "prcsvr.dbUserName";
    String PRCSVR_DBPASSWORD = "prcsvr.dbPassword";
    /**
     * PROCSVR_DB_COMP and PRCSVR_DB_SPEC both equal BPM_PROCESSSERVER's value.
     */
    String PROCSVR_DB_COMP = "BPM_ProcessServer";
    String PRCSVR_DB_SPEC = "BPM_ProcessServer";
    String PRCSVR_SCHEMA_NAME = "prcsvr.dbSchemaName";
    
    // Messaging engine database properties for PS
    String PRCSVR_ME = "prcsvrME";
    String PROCSVR_ME_DB_SPEC = "BPM_ProcessServer_ME";
    /**
     * Every messaging-engine group here (prcsvrME, perfDWME, bpcME, ceiME, appME, sysME) uses
     * SibME as its component name, so that name alone cannot tell the groups apart; their DB_SPEC
     * values are all distinct.
     */
    String PROCSVR_ME_DB_COMP = "SibME";
    String PROCSVR_ME_SCHEMA_NAME = "prcsvrME.dbSchemaName";
    String PROCSVR_ME_DEFAULT_SCHEMA_NAME = "BPMPRS00";
    String PRCSVR_ME_DBNAME = "prcsvrME.dbName";
    String PRCSVR_ME_DBUSERID = "prcsvrME.dbUserName";
    String PRCSVR_ME_DBPASSWORD = "prcsvrME.dbPassword";
    
    // Database properties for PERFDW
    String PERFDW = "perfDW";
    String PERFDW_DB_SPEC = "BPM_PerformanceDW";
    String PERFDW_DB_COMP = "BPM_PerformanceDW";
    String PERFDW_DBNAME = "perfDW.dbName";
    String PERFDW_DBUSERID = "perfDW.dbUserName";
    String PERFDW_DBPASSWORD = "perfDW.dbPassword";
    
    // Messaging engine database properties for PERFDW
    String PERFDW_ME = "perfDWME";
    String PERFDW_ME_DB_SPEC = "BPM_PerformanceDW_ME";
    String PERFDW_ME_DB_COMP = "SibME";
    String PERFDW_ME_SCHEMA_NAME = "perfDWME.dbSchemaName";
    String PERFDW_ME_DEFAULT_SCHEMA_NAME = "BPMPER00";
    String PERFDW_ME_DBNAME = "perfDWME.dbName";
    String PERFDW_ME_DBUSERID = "perfDWME.dbUserName";
    String PERFDW_ME_DBPASSWORD = "perfDWME.dbPassword";
    
    // Common database properties for PS, PC, PERFDW
    String CMN = "cmn";
    String CMN_DBNAME = "cmn.dbName";
    String CMN_DBUSERID = "cmn.dbUserName";
    String CMN_DBPASSWORD = "cmn.dbPassword";
    // new DB properties with 2 parent key <schema>, optional
    String CMN_SCHEMANAME = "cmn.dbSchemaName";
    String CMN_COMPNAME = "CommonDB";
    String CMN_DB_SPEC =  "WBI_CommonDB";
    String CMN_DB_DEFAULT_SCHEMANAME = "";
    
    // Common AND BPC database properties for PS, PC
    String BPC = "bpc";
    String BPC_DBNAME = "bpc.dbName";
    String BPC_DBUSERID = "bpc.dbUserName";
    String BPC_DBPASSWORD = "bpc.dbPassword";
    // new DB properties with 2 parent key <schema>, optional
    String BPC_SCHEMANAME = "bpc.dbSchemaName";
    /**
     * BPC_SCHEMANAME_PASSWORD and BSPACE_SCHEMANAME_PASSWORD hold the same unprefixed key,
     * schemaPassword, rather than a bpc. or bspace. dotted key.
     */
    String BPC_SCHEMANAME_PASSWORD = "schemaPassword";
    
    String BPC_COMPNAME = "BPC";
    String BPC_DB_SPEC =  "WBI_BPC";
    /**
     * Each key constant is followed by its _VAL value, e.g. BPC_DB_SCENARIO pairs with
     * Configuration and BPC_DB_TERRITORY with en-us.
     */
    String BPC_DB_SCENARIO = "scenario";
    String BPC_DB_SCENARIO_VAL = "Configuration";
    String BPC_DB_TERRITORY = "territory";
    String BPC_DB_TERRITORY_VAL = "en-us";
    
    String BPC_DB_DEFAULT_SCHEMA_NAME = "CMNBE00";
    
    // general attribute with yes/no 
    String BPC_DB_USE_TABLESPACE = "usetablespaces";
    String BPC_DB_TABLESPACE_DIR = "tablespacedir";
    // tablespace[BPETS8K]
    String BPC_DB_TABLESPACE_BPETS8K = "tablespace[BPETS8K]";
    String BPC_DB_TABLESPACE_BPETS8K_VAL = "BPETS8K";
    // tablespace[AUDITLOG]
    String BPC_DB_TABLESPACE_AUDITLOG = "tablespace[AUDITLOG]";
    String BPC_DB_TABLESPACE_AUDITLOG_VAL = "AUDITLOG";
    // tablespace[INSTANCE]
    String BPC_DB_TABLESPACE_INSTANCE = "tablespace[INSTANCE]";
    String BPC_DB_TABLESPACE_INSTANCE_VAL = "INSTANCE";
    // tablespace[SCHEDTS]
    String BPC_DB_TABLESPACE_SCHEDTS = "tablespace[SCHEDTS]";
    String BPC_DB_TABLESPACE_SCHEDTS_VAL = "SCHEDTS";
    // tablespace[STAFFQRY]
    String BPC_DB_TABLESPACE_STAFFQRY = "tablespace[STAFFQRY]";
    String BPC_DB_TABLESPACE_STAFFQRY_VAL = "STAFFQRY";
    // tablespace[TEMPLATE]
    String BPC_DB_TABLESPACE_TEMPLATE = "tablespace[TEMPLATE]";
    String BPC_DB_TABLESPACE_TEMPLATE_VAL = "TEMPLATE";
    // tablespace[WORKITEM]
    String BPC_DB_TABLESPACE_WORKITEM = "tablespace[WORKITEM]";
    String BPC_DB_TABLESPACE_WORKITEM_VAL = "WORKITEM";
    // tablespace[INDEXTS]
    String BPC_DB_TABLESPACE_INDEXTS = "tablespace[INDEXTS]";
    String BPC_DB_TABLESPACE_INDEXTS_VAL = "INDEXTS";
    // tablespace[LOBTS]
    String BPC_DB_TABLESPACE_LOBTS = "tablespace[LOBTS]";
    String BPC_DB_TABLESPACE_LOBTS_VAL = "LOBTS";
    
        
    // Messaging engine database properties for BPC
    String BPC_ME = "bpcME";
    String BPC_ME_DBNAME = "bpcME.dbName";
    String BPC_ME_DBUSERID = "bpcME.dbUserName";
    String BPC_ME_DBPASSWORD = "bpcME.dbPassword";
    String BPC_ME_SCHEMANAME = "bpcME.dbSchemaName";
    String BPC_ME_COMPNAME = "SibME";
    String BPC_ME_DB_SPEC = "WBI_BPC_ME";
    String BPC_ME_DB_DEFAULT_SCHEMA_NAME = "CMNBM00";
    
    // BSpace database properties 
    String BSPACE = "bspace";
    String BSPACE_DBNAME = "bspace.dbName";
    String BSPACE_DBUSERID = "bspace.dbUserName";
    String BSPACE_DBPASSWORD = "bspace.dbPassword";
    // new DB properties
    String BSPACE_SCHEMANAME = "bspace.dbSchemaName";
    String BSPACE_SCHEMANAME_PASSWORD = "schemaPassword";
    
    String BSPACE_COMPNAME = "BSpace";
    String BSPACE_DB_SPEC =  "WBI_BSPACE";
    String BSPACE_DB_DEFAULT_SCHEMA_NAME =  "IBMBUSSP";
    /**
     * The prefix and directory keys differ, but both _VAL constants hold the same value, BSP.
     */
    String BSPACE_DB_TABLESPACE_PREFIX =  "tablespace_prefix";
    String BSPACE_DB_TABLESPACE_PREFIX_VAL =  "BSP";
    String BSPACE_DB_TABLESPACE_DIR =  "tablespace_dir";
    String BSPACE_DB_TABLESPACE_DIR_VAL =  "BSP";
    
        
    // CEI Messaging engine database properties
    String CEI_ME = "ceiME";
    String CEI_ME_DBNAME = "ceiME.dbName";
    String CEI_ME_DBUSERID = "ceiME.dbUserName";
    String CEI_ME_DBPASSWORD = "ceiME.dbPassword";
    String CEI_ME_SCHEMANAME = "ceiME.dbSchemaName";
    String CEI_ME_COMPNAME = "SibME";
    String CEI_ME_DB_SPEC = "WBI_CEI_ME";
    String CEI_ME_DB_DEFAULT_SCHEMA_NAME = "CMNCM00";
    
    // SCA APP Bus database properties
    String APP_ME = "appME";
    String SCA_APP_DBNAME = "appME.dbName";
    String SCA_APP_DBUSERID = "appME.dbUserName";
    String SCA_APP_DBPASSWORD = "appME.dbPassword";
    String SCA_APP_SCHEMANAME = "appME.dbSchemaName";
    String SCA_APP_COMPNAME = "SibME";
    String SCA_APP_DB_SPEC =  "WBI_SCA_APP_ME";
    String SCA_APP_DB_DEFAULT_SCHEMA_NAME =  "CMNSA00";
    
    // SCA SYS Bus database properties
    String SYS_ME = "sysME";
    String SCA_SYS_DBNAME = "sysME.dbName";
    String SCA_SYS_DBUSERID = "sysME.dbUserName";
    String SCA_SYS_DBPASSWORD = "sysME.dbPassword";
    String SCA_SYS_SCHEMANAME = "sysME.dbSchemaName";
    String SCA_SYS_COMPNAME = "SibME";
    String SCA_SYS_DB_SPEC =  "WBI_SCA_SYS_ME";
    String SCA_SYS_DB_DEFAULT_SCHEMA_NAME =  "CMNSS00";
    
// Common
    String COMMA = ",";
    /**
     * The literal holds two backslash characters followed by a comma. Passed to String.replaceAll
     * as the replacement, it produces a single literal backslash before the comma.
     */
    String ESCAPEDCOMMA = "\\\\,"; 
    String NODE_PROPERTIES_FILE = "node properties file";
    
    String DUMMY_PASSWORD = "*****";
}
