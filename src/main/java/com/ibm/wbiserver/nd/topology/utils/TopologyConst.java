/*
 * Constants shared across the topology code: a bundle name (the same value as
 * LogUtil.RESOURCE_BUNDLE_NAME), topology pattern and runtime identifiers, property keys for data
 * sources, buses and several components, and the configuration and runtime status strings that
 * TopStatusHelper compares and writes. Fields of an interface are implicitly public static final,
 * so classes read them by qualified name or by implementing the interface. Several keys in
 * different groups carry the same value, so they cannot be told apart wherever they are compared
 * as strings.
 */
package com.ibm.wbiserver.nd.topology.utils;

public interface TopologyConst {
	
	/** Resource bundle for this API */
	public static final String PII_RESOURCE_BUNDLE_NAME = "com.ibm.wbiserver.nd.resources.NDCommonPIIMessages";
	public static final String INSTALL_TOPOLOGY_NAME = "default";
	
	/** Descriptors */
	public static final String CMD_CLASS = "class";
	public static final String CMD_TASK = "task";
	
	/** Topology pattern names */
	public static final String TOPOLOGY_PATTERN_COND_SYNC = "CondensedSync";
	public static final String TOPOLOGY_PATTERN_COND_ASYNC = "CondensedAsync";
	public static final String TOPOLOGY_PATTERN_REFERENCE = "Reference";
	public static final String TOPOLOGY_PATTERN_BPMGOLD = "BPMGolden";
	
	
	/** Cell custom properties */
	public static final String WPS_ProductVersion = "com.ibm.websphere.wbiProductVersion";
	public static final String WESB_ProductVersion = "com.ibm.websphere.esbProductVersion";
	public static final String WBM_ProductVersion = "com.ibm.websphere.wbmFeaturePackProductVersion";
	public static final String WBSF_ProductVersion = "com.ibm.websphere.wbsfProductShortName";
	public static final String TOPOLOGY_RUNTIME_WAS = "WAS";
	public static final String TOPOLOGY_RUNTIME_WESB = "WESB";
	public static final String TOPOLOGY_RUNTIME_WPS = "WPS";
	public static final String TOPOLOGY_RUNTIME_WFABRIC = "WBSF";
	public static final String TOPOLOGY_RUNTIME_WBM = "WBM";
	
	
	/** Data source -- general properties */
	public static final String NAME = "name";
	public static final String JNDINAME = "jndiName";
	public static final String SCOPE = "scope";
	/**
	 * Same value as CEI_DBNAME and BSPACE_DBName, so these three keys are equal as strings.
	 */
	public static final String DBNAME = "dbName";	
	public static final String SCHEMA = "schema";	
	/**
	 * The value is creatTable, which differs from createTables in BSPACE_CreateTables, so the two
	 * keys never match each other.
	 */
	public static final String CREATETABLE = "creatTable";	
	public static final String HOSTNAME = "hostName";
	public static final String PORT = "port";	
	public static final String DBPROVIDER = "dbProvider";
	public static final String DESCRIPTION = "description";
	
	
	/** BPC - Reference */
	public static final String CLUSTERNAME = "clusterName";
	public static final String NODENAME="nodeName";
	public static final String SERVERNAME = "serverName";
	/**
	 * STRING, INTEGER and BOOLEAN hold type names rather than property keys.
	 */
	public static final String STRING = "String";
	public static final String INTEGER = "Integer";
	public static final String BOOLEAN = "Boolean";
	/**
	 * Any String map key containing password in any case, such as this one, dbPassword or
	 * jmsAPIPassword, has its value printed as *** by LogUtil.getMessageFromMap.
	 */
	public static final String PASSWORD = "password";
	
	/**
	 * Each bus has a pair of constants: a key ending in ME for its messaging engine, and a _NAME
	 * constant holding the bus name itself.
	 */
	public static final String SCA_APPBUS_ME = "scaAppBusME";
	public static final String SCA_APPBUS_NAME = "SCA_app_bus";
	
	public static final String SCA_SYSBUS_ME = "scaSysBusME";
	public static final String SCA_SYSBUS_NAME = "SCA_system_bus";
	
	public static final String CEI_BUS_ME = "ceiBusME";
	public static final String CEI_BUS_NAME = "CEI_bus";
	public static final String CEI_DBTYPE = "dbType";
	public static final String CEI_JDBC_CLASSPATH = "jdbcClassPath";
	/**
	 * Same value as CLUSTERNAME.
	 */
	public static final String CEI_CLUSTERNAME = "clusterName";
	/**
	 * User keys such as dbUser and userName keep their values visible in
	 * LogUtil.getMessageFromMap, since they lack the text password.
	 */
	public static final String CEI_DBUSER = "dbUser";
	public static final String CEI_DBPASSWORD="dbPassword";
	public static final String CEI_DBNAME = "dbName";	
	public static final String CEI_DBHOSTNAME = "dbHostName";
	public static final String CEI_DBPORT = "dbPort";
	public static final String CEI_JMSUSER = "userName";
	/**
	 * Same value as PASSWORD.
	 */
	public static final String CEI_JMSPASSWORD="password";
	/**
	 * Unlike the keys around it, this value is a slash-separated JNDI name, not a property key.
	 */
	public static final String CEI_DEFAULT_EMITTER_JNDINAME = "com/ibm/events/configuration/emitter/Default";
	public static final String CEI_PREFERRED_SYNC_MODE_ATTR = "preferredSynchronizationMode";
	public static final String CEI_SYNC_TRANS_JNDINAME = "synchronousTransmissionProfileJNDIName";
	
	public static final String BPC_BUS_ME = "bpcBusME";
	public static final String BPC_BUS_NAME = "BPC_bus";
	public static final String BPC_CreateTables = "bpcCreateTables";
	public static final String BPC_AdminUsers = "adminUsers";
	public static final String BPC_AdminGroups = "adminGroups";
	public static final String BPC_MonitorUsers = "monitorUsers";
	public static final String BPC_MonitorGroups = "monitorGroups";
	public static final String BPC_jmsAPIUser = "jmsAPIUser";
	public static final String BPC_jmsAPIPassword = "jmsAPIPassword";
	public static final String BPC_escalationUser = "escalationUser";
	public static final String BPC_escalationPassword = "escalationPassword";
	public static final String BPC_mailServer = "mailServer"; 
	public static final String BPC_mailSessionUserId = "mailSessionUserId";
	public static final String BPC_mailSessionPassword = "mailSessionPassword";	
	public static final String BPC_BFMVirtualHost = "bfmVirtualHost";
	public static final String BPC_BFMContextRoot = "bfmWSAPIContextRoot";
	public static final String BPC_HTMVirtualHost = "htmVirtualHost";
	public static final String BPC_HTMContextRoot = "htmWSAPIContextRoot";
	public static final String BPC_ExplorerURLPrefix = "explorerURLPrefix";
	/**
	 * BPC_ASYNCH, BPCOBSERVER_Async, BPCEVENTCOLLECTOR_Async and BPCEXPLORER_Async all hold async.
	 */
	public static final String BPC_ASYNCH = "async";
	public static final String BPC_CLEANUP_USER = "cleanupUser";
	public static final String BPC_CLEANUP_PASSWORD = "cleanupPassword";

	
	/**
	 * Observer and event collector keys share dataSource, observerSchemaName and
	 * observerCreateTables, so each such pair is equal as strings.
	 */
	public static final String BPCOBSERVER_DataSource = "dataSource";
	public static final String BPCOBSERVER_SchemaName = "observerSchemaName";		
	public static final String BPCOBSERVER_CreateTables = "observerCreateTables";
	public static final String BPCOBSERVER_VirtualHost = "virtualHost";
	public static final String BPCOBSERVER_ContextRoot = "contextRoot";
	public static final String BPCOBSERVER_PrecompileJSPs = "precompileJSPs";
	public static final String BPCOBSERVER_ReportAtSnapshotRange = "reportAtSnapshotRange";
	public static final String BPCOBSERVER_Async = "async";

	public static final String BPCEVENTCOLLECTOR_DataSource = "dataSource";
	public static final String BPCEVENTCOLLECTOR_ObserverSchemaName = "observerSchemaName";
	public static final String BPCEVENTCOLLECTOR_ObserverCreateTables = "observerCreateTables";
	public static final String BPCEVENTCOLLECTOR_EventGroupProfileJNDIName = "eventGroupProfileJNDIName";
	public static final String BPCEVENTCOLLECTOR_EventGroupSuffix = "eventGroupSuffix";
	public static final String BPCEVENTCOLLECTOR_BPCEventTransformerEventCount = "bpcEventTransformerEventCount";
	public static final String BPCEVENTCOLLECTOR_BPCEventTransformerMaxWaitTime = "bpcEventTransformerMaxWaitTime";
	public static final String BPCEVENTCOLLECTOR_BPCEventTransformerToleranceTime = "bpcEventTransformerToleranceTime";
	public static final String BPCEVENTCOLLECTOR_Async = "async";
	

	/**
	 * BPC_Explorer_ and BPCEXPLORER_ keys hold identical values for contextRoot and virtualHost,
	 * and BPCOBSERVER_ContextRoot and BRM_ContextRoot also hold contextRoot.
	 */
	public static final String BPC_Explorer_contextRoot = "contextRoot";
	public static final String BPC_Explorer_virtualHost = "virtualHost";
	
	public static final String BPCEXPLORER_contextRoot = "contextRoot";
	public static final String BPCEXPLORER_virtualHost = "virtualHost";
	public static final String BPCEXPLORER_PrecompileJSPs = "precompileJSPs";
	public static final String BPCEXPLORER_Async = "async";
	public static final String BPCEXPLORER_ReportFunction = "reportFunction";
	public static final String BPCEXPLORER_ReportAtSnapshotRange= "reportAtSnapshotRange";
	public static final String BPCEXPLORER_ReportDataSource = "reportDataSource";
	public static final String BPCEXPLORER_ReportSchemaName = "reportSchemaName";
	public static final String BPCEXPLORER_ReportCreateTables = "reportCreateTables";
	
	public static final String BRM_ContextRoot = "contextRoot";
	/**
	 * Default value paired with the BRM_ContextRoot key.
	 */
	public static final String BRM_ContextRoot_default = "br";
	
	/** The states of the topology or its role */
	public static final String INCOMPLETE = "Incomplete";
	/**
	 * TopStatusHelper.isConfigured and isComplete spell these same values as literals and compare
	 * them ignoring case, while syncTopStatus compares these constants exactly.
	 */
	public static final String COMPLETE = "Complete";
	public static final String CONFIGURED = "Configured";
	/**
	 * The value contains a space; syncTopStatus writes it for mixed role statuses or for an empty
	 * role list.
	 */
	public static final String PARTIALLY_CONFIGURED = "Partially Configured";	
	public static final String UNKNOWN = "Unknown";
	/**
	 * Lower-case c in configured: the exact tests in syncTopStatus need this spelling, while
	 * isConfigured and readyToConfigure ignore case.
	 */
	public static final String NOT_CONFIGURED = "Not configured";
    /**
     * No branch of syncTopStatus names this value, so a lone Deferred Configuration role status
     * rolls up to Unknown and a mixed one to Partially Configured.
     */
    public static final String DEFERRED_CONFIGURATION = "Deferred Configuration";
	
	/** The runtime status of the servers under the topology or its role */
	public static final String STOPPED = "Stopped";
	/**
	 * The order of tests in TopStatusHelper.calculateTopRTState, not the order here, decides which
	 * state wins for a mixed set.
	 */
	public static final String RUNNING = "Running";
	/**
	 * Neither calculateTopRTState nor convertDEState ever returns Unavailable.
	 */
	public static final String UNAVAILABLE = "Unavailable";
	/**
	 * Partial Stop and Partial Start are returned for mixed sets that contain Stopped or Running,
	 * and pass through unchanged when they are the only state.
	 */
	public static final String PARTIAL_STOP = "Partial Stop";
	public static final String PARTIAL_START = "Partial Start";
    public static final String STARTING = "Starting";
    public static final String STOPPING = "Stopping";

    /** Business Space properties */
    public static final String BSPACE_DBName="dbName";
    /**
     * schemaName differs from SCHEMA (schema) and from the observer schema keys, so these are not
     * equal as strings.
     */
    public static final String BSPACE_SchemaName="schemaName";
    public static final String BSPACE_TablespaceName="tableSpaceName";
    public static final String BSPACE_StorageGroup="storageGroup";
    public static final String BSPACE_ProductTypeForDatasource="productTypeForDatasource";
    /**
     * createTables differs from CREATETABLE and from the component-prefixed create-table keys.
     */
    public static final String BSPACE_CreateTables="createTables";

}
