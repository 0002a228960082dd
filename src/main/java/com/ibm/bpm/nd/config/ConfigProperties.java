/*
 * Reads a deployment-manager properties file and a node properties file and turns them into the
 * maps and ConfigInfo that drive profile creation and database design. Both files are parsed by
 * the inner PropertiesExt, which strips trailing '#' comments and treats blank values as absent,
 * so each lookup returns either a real value or null. Most getters read the dmgr file when it
 * loaded and otherwise fall back to the node file, sometimes under a "dmgr."-prefixed key, while
 * the database-design builders read only the dmgr file. getDmgrResponse and getNodeResponse share
 * updateProfileSettings, and getDmgrResponse in advanced mode also collects getDbDesign, which
 * merges per-component maps each seeded by createDbDesignProps and loadBasicDbDesignProps.
 * setDBVersion must be called before the design maps are built for a version entry to appear.
 */
package com.ibm.bpm.nd.config;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ConfigProperties {
   public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2011.\n\n";
   private final static String sourceClass = ConfigProperties.class.getName();
   private final static Logger logger = ConfigLogUtil.getLogger(sourceClass);
   /**
    * Null when no dmgr path was given or when loading failed; many getters test this field to
    * decide whether to read the dmgr file or fall back to the node file.
    */
   Properties dmgrProps;
   /**
    * Null when no node path was given or when loading failed; getNodeProperty and getInstallConfig
    * then cannot use it.
    */
   Properties nodeProps;
   /**
    * Holds the absolute form of the constructor's dmgr path, while the file itself is loaded from
    * the path string exactly as passed.
    */
   String dmgrPropsPath;
   /**
    * Stays null until setDBVersion is called; loadBasicDbDesignProps adds a "version" entry only
    * when it is set.
    */
   String dbVersion;

   /**
    * Properties subclass used for both files, so that every read goes through adjust and isSet and
    * callers never see comment text or empty strings.
    */
   class PropertiesExt extends Properties {
      private static final long serialVersionUID = 1L;

      /**
       * A value counts as set only when it is non-null and has at least one character; after
       * adjust has trimmed it, whitespace-only input therefore counts as unset.
       */
      boolean isSet(String value) {
         if (value == null || value.length() == 0){
            return false;
         }
         return true;
      }

      // Strips trailing " #" / "\t#" comments and treats lines starting with '#' as empty
      String adjust(String value) {
         if (value != null) {
            // A space before '#' is searched first, then a tab. Examples: "db01 # main" gives
            // "db01", "db01\t# main" gives "db01", "#x" gives "", and "a#b" stays "a#b" because
            // its '#' is neither at index 0 nor preceded by whitespace. "  #x" matches " #" at
            // index 1, leaving " ", which trims to "".
            int index = value.indexOf(" #");
            if (index == -1) {
               index = value.indexOf("\t#");
            }
            if (index != -1) {
               value = value.substring(0, index);
            } else {
               index = value.indexOf('#');
               if (index == 0) {
                  value = "";
               }
            }
            value = value.trim();
         }
         return value;
      }

      @Override
      public String getProperty(String name) {
         // The raw value is cleaned and then tested, so a comment-only or blank entry returns null
         // exactly as if the key were missing.
         String value = super.getProperty(name);
         value = adjust(value);
         if (isSet(value)) {
            return value;
         }
         return null;
      }

      @Override
      public String getProperty(String name, String defaultValue) {
         // Goes through the overridden single-argument getProperty, so a key whose value is blank
         // or only a comment also receives defaultValue, not just a key that is missing.
         String value = getProperty(name);
         if (value == null) {
            value = defaultValue;
         }
         return value;
      }

      @Override
      public void load(InputStream in) throws IOException {
         in = ConfigUtil.escapeUnicode(in);
         super.load(in);
      }
   }

   public ConfigProperties(String dmgrPropsPath, String nodePropsPath) {
      // The absolute path is run through ConfigUtil.createPath only for the value exposed by
      // getDmgrPropsPath; a null argument leaves the field null.
      this.dmgrPropsPath = dmgrPropsPath == null ? null : ConfigUtil.createPath(new File(
            dmgrPropsPath).getAbsolutePath());

      // Each file loads independently, so a failure in one leaves its field null while the other
      // can still be read.
      if (dmgrPropsPath != null)
         dmgrProps = loadProperties(dmgrPropsPath);
      if (nodePropsPath != null)
         nodeProps = loadProperties(nodePropsPath);
   }

   /**
    * Returns a loaded PropertiesExt, or null on any exception (missing file, unreadable stream or
    * parse error) after logging it at SEVERE. The caller's stream is closed in the finally block
    * whether or not loading succeeded.
    */
   private Properties loadProperties(String path) {
      final String sourceMethod = "loadProperties";
      logger.entering(sourceClass, sourceMethod, ConfigLogUtil.params(path));
      Properties props = null;
      InputStream in = null;
      try {
         in = new FileInputStream(path);
         props = new PropertiesExt();
         props.load(in);
      } catch (Exception e) {
         props = null;
         logger.logp(Level.SEVERE, sourceClass, sourceMethod, e.getMessage(), e);
      } finally {
         ConfigUtil.closeStream(in);
      }
      logger.exiting(sourceClass, sourceMethod);
      return props;
   }

   public Properties getDmgrProperties() {
      return dmgrProps;
   }

   public Properties getNodeProperties() {
      return nodeProps;
   }

   public String getDBVersion() {
      return dbVersion;
   }

   public void setDBVersion(String dbVersion) {
      this.dbVersion = dbVersion;
   }

   /**
    * Builds the summary object from the getters below, where the admin password is decoded here
    * and cluster names and install counts are merged by key ("ADT", "Support", "Messaging",
    * "WebApp"). The node name comes from nodeProps only, so it is null when no node file was
    * loaded.
    */
   public ConfigInfo getConfigInfo() {
      ConfigInfo info = new ConfigInfo();
      info.setAdminHostName(getDmgrHostName());
      info.setAdminUserName(getAdminUserName());
      info.setAdminPassword(ConfigUtil.decodePassword(getAdminPassword()));
      info.setTopologyName(getTopologyName());
      info.setTopologyPattern(getTopologyPattern());
      info.setTopologyRuntime(getTopologyRuntime());
      info.getClusterNames().putAll(getClusterName());
      info.getInstallConfig().putAll(getInstallConfig());
      info.setNodeName(getNodeName(nodeProps));
      return info;
   }

   /**
    * Requires dmgrProps to be non-null; because the map is a PropertiesExt, a blank or
    * comment-only value comes back as null.
    */
   public String getDmgrProperty(String key) {
      return dmgrProps.getProperty(key);
   }

   public String getDmgrProperty(String key, String defaultValue) {
      return dmgrProps.getProperty(key, defaultValue);
   }

   /**
    * Requires nodeProps to be non-null; blank or comment-only values are returned as null.
    */
   public String getNodeProperty(String key) {
      return nodeProps.getProperty(key);
   }

   public String getNodeProperty(String key, String defaultValue) {
      return nodeProps.getProperty(key, defaultValue);
   }

   /**
    * The dmgr file names the key "hostName" while the node file names it "dmgr.hostName"; the two
    * admin getters below follow the same pattern.
    */
   public String getDmgrHostName() {
      return dmgrProps != null ? getDmgrProperty("hostName")
            : getNodeProperty("dmgr.hostName");
   }

   public String getAdminUserName() {
      return dmgrProps != null ? getDmgrProperty("adminUserName")
            : getNodeProperty("dmgr.adminUserName");
   }

   public String getAdminPassword() {
      return dmgrProps != null ? getDmgrProperty("adminPassword")
            : getNodeProperty("dmgr.adminPassword");
   }

   public String getDmgrPropsPath() {
      return dmgrPropsPath;
   }

   /**
    * Only the exact string "PS" counts; any other value, or a missing key, means false.
    */
   public boolean isPS() {
      String serverType = dmgrProps != null ? getDmgrProperty("server.type")
            : getNodeProperty("server.type");
      return "PS".equals(serverType);
   }

   /**
    * Builds the profile template folder name from three choices. For example, a PS dmgr install
    * that is advanced gives "dmgr.procsvr.adv", and a managed node that is neither PS nor advanced
    * gives "managed.procctr".
    */
   String getProcType(boolean isDmgr) {
      String procType = "procctr";
      if (isPS()) {
         procType = "procsvr";
      }
      if (isAdvanced()) {
         procType += ".adv";
      }
      if (isDmgr) {
         procType = "Dmgr".toLowerCase() + "." + procType;
      } else {
         procType = "managed".toLowerCase() + "." + procType;
      }
      return procType;
   }

   /**
    * When install.type is absent from the file in use, the value from ConfigUtil.getProductVersion
    * decides instead; only the exact string "Advanced" returns true.
    */
   public boolean isAdvanced() {
      String installType = dmgrProps != null ? getDmgrProperty("install.type")
            : getNodeProperty("install.type");
      if (installType == null) {
         installType = ConfigUtil.getProductVersion();
      }
      return "Advanced".equals(installType);
   }

   /**
    * Returns an empty map when no dmgr file loaded. Otherwise it holds the shared profile keys
    * plus dmgr-specific ones, and the admin password is decoded before it is stored.
    */
   public Map<String, String> getDmgrResponse() {
      Map<String, String> params = new HashMap<String, String>();
      if (dmgrProps == null)
         return params;

      boolean isAdvanced = isAdvanced();

      updateProfileSettings(dmgrProps, params);
      params.put("serverType", "DEPLOYMENT_MANAGER");

      String adminUserName = getDmgrProperty("adminUserName");
      String adminPassword = ConfigUtil.decodePassword(getDmgrProperty("adminPassword"));

      params.put("adminUserName", adminUserName);
      params.put("adminPassword", adminPassword);
      params.put("enableAdminSecurity", "true");

      params.put("defaultPorts", "true");

      // Only advanced installs get database settings and a design file;
      // ConfigUtil.createDbDesignPath receives the merged component maps from getDbDesign and its
      // result is stored under "bpmdbDesign".
      if (isAdvanced) {
         params.put("dbDesignEnabled", "true");
         params.put("dbDelayConfig", "false");
         params.put("dbCreateNew", "false");
         updateDbTypeSettings(params);

         Map<String, Map<String, String>> dbDesign = getDbDesign();
         String dbDesignPath = ConfigUtil.createDbDesignPath(dbDesign, isAdvanced);
         params.put("bpmdbDesign", dbDesignPath);
      }
      return params;
   }

   /**
    * Returns an empty map when no node file loaded; non-advanced nodes get only the profile keys
    * from updateProfileSettings.
    */
   public Map<String, String> getNodeResponse() {
      Map<String, String> params = new HashMap<String, String>();
      if (null == nodeProps)
         return params;

      boolean isAdvanced = isAdvanced();

      updateProfileSettings(nodeProps, params);


      if (isAdvanced) {
         updateDbTypeSettings(params);
      }

      return params;
   }

   /**
    * Reference identity with dmgrProps decides whether the dmgr or the node naming rules apply, so
    * passing any other Properties object is treated as a node.
    */
   private void updateProfileSettings(Properties props, Map<String, String> response) {
      boolean isDmgr = props == dmgrProps;
      String hostName = getHostName(props);

      response.put("hostName", hostName);

      String shortName = ConfigUtil.getShortName(hostName);
      String nodeName = getNodeName(props);
      String profileName = nodeName;
      // With a short host name s, the dmgr cell becomes s + "Cell5c". A node profile named N gets
      // cell "NCell", and its profile name always equals its node name.
      String cellName = isDmgr ? shortName + "Cell" + "5c" : nodeName + "Cell";
      response.put("profileName", profileName);
      response.put("cellName", cellName);
      response.put("nodeName", nodeName);

      String procType = getProcType(isDmgr);
      String templatePath = ConfigUtil.createPath(ConfigConstants.ENV_WAS_HOME,
            "profileTemplates", "BPM", procType);
      response.put("templatePath", templatePath);

      String profilePath = getProfilePath(props);
      response.put("profilePath", profilePath);

      // Both distinguished names embed the cell and node names computed above. For cell C and node
      // N the personal one is "cn=localhost.localdomain,ou=C,ou=N,o=IBM,c=US".
      String personalCertDN = "cn=localhost.localdomain,ou=" + cellName + ",ou=" + nodeName
            + ",o=IBM,c=US";
      response.put("personalCertDN", personalCertDN);
      String signingCertDN = "cn=localhost.localdomain,ou=Root Certificate,ou=" + cellName
            + ",ou=" + nodeName + ",o=IBM,c=US";
      response.put("signingCertDN", signingCertDN);

      String personalCertValidityPeriod = "1";
      response.put("personalCertValidityPeriod", personalCertValidityPeriod);
      String signingCertValidityPeriod = "15";
      response.put("signingCertValidityPeriod", signingCertValidityPeriod);
      String keyStorePassword = "WebAS";
      response.put("keyStorePassword", keyStorePassword);
   }

   /**
    * The profile directory is named after the node name, so it changes whenever nodeName or the
    * host name behind its default changes.
    */
   String getProfilePath(Properties props) {
      String profileName = getNodeName(props);
      return ConfigUtil.createPath(ConfigConstants.ENV_WAS_HOME, "profiles",
            profileName);
   }

   /**
    * Only the dmgr uses its "hostName" property; for a node the property is read but then replaced
    * by ConfigUtil.getLocalHostName.
    */
   private String getHostName(Properties props) {
      boolean isDmgr = props == dmgrProps;
      String hostName = props.getProperty("hostName");
      if (!isDmgr) {
         hostName = ConfigUtil.getLocalHostName();
      }
      logger.logp(Level.FINE, sourceClass, "getHostName",
            (isDmgr ? "The dmgr host name: " : "The node host name: ") + hostName);
      return hostName;
   }

   /**
    * Returns null for null props. Otherwise an explicit "nodeName" wins; without one the dmgr
    * defaults to "Dmgr" and a node with short host name s defaults to s + "Node5c".
    */
   String getNodeName(Properties props) {
      String nodeName = null;
      if (props != null) {
         boolean isDmgr = props == dmgrProps;
         String hostName = getHostName(props);
         String shortName = ConfigUtil.getShortName(hostName);
         nodeName = props.getProperty("nodeName", isDmgr ? "Dmgr" : shortName + "Node" + "5c");
      }
      return nodeName;
   }

   /**
    * Reads dbType from the dmgr file when it loaded and from the node file otherwise. toDbType
    * needs a non-empty value, so the key must be present in that file.
    */
   public String getDbType() {
      String dbType = dmgrProps != null ? getDmgrProperty("dbType") : getNodeProperty("dbType");

      return toDbType(dbType);
   }

   /**
    * The index of the normalized type in ConfigConstants.DBTYPE_VALUES selects the JDBC classpath
    * entry; the Oracle and SQL server indexes add their driver-specific keys.
    */
   private void updateDbTypeSettings(Map<String, String> response) {
      String dbType = getDbType();
      response.put("dbType", dbType);
      int dbTypeIndex = (ConfigConstants.DBTYPE_VALUES.indexOf(dbType));
      response.put("dbJDBCClasspath",
            ConfigConstants.DBJDBCCLASSPATH_VALUES[dbTypeIndex]);

      if (dbTypeIndex == ConfigConstants.DBTYPE_INDEX_ORACLE) {
         response.put("dbDriverType", "ORACLE_THIN");
      } else if (dbTypeIndex == ConfigConstants.DBTYPE_INDEX_SQLSERVER) {
         response.put("dbDriverVersion", "2.0");
         response.put("dbWinAuth", getDbWinAuth());
      }
   }

   /**
    * Always includes the performance warehouse and process server components; advanced installs
    * also add the common, BPC, business space, CEI and SCA bus components. Their outer keys are
    * all different, so putAll never overwrites, giving 11 entries when advanced and 4 otherwise.
    * Each builder reads the dmgr file directly, so dmgrProps must be loaded.
    */
   public Map<String, Map<String, String>> getDbDesign() {
      final String sourceMethod = "getDbDesign";
      logger.entering(sourceClass, sourceMethod);
      boolean installPS = isPS();
      boolean isAdvanced = isAdvanced();

      Map<String, Map<String, String>> compPropList = new HashMap<String, Map<String, String>>();
      if (isAdvanced) {
         compPropList.putAll(getCommonDBDesignProps());
         compPropList.putAll(getBPCDBDesignProps());
         compPropList.putAll(getBSpaceDBDesignProps());
         compPropList.putAll(getCEIDBDesignProps());
         compPropList.putAll(getSCABusDBDesignProps());
      }
      compPropList.putAll(getPerfDWDBDesignProps(isAdvanced));
      compPropList.putAll(getProcSvrDBDesignProps(installPS, isAdvanced));

      logger.exiting(sourceClass, sourceMethod, compPropList);

      return compPropList;
   }

   /**
    * Reads only the node file and returns an empty map when none loaded; values are parsed in the
    * order ADT, Support, Messaging, WebApp.
    */
   public Map<String, Integer> getInstallConfig() {
      Map<String, Integer> ic = new HashMap<String, Integer>(4);

      if (nodeProps != null) {
         // A missing or blank count defaults to 0; a non-numeric value ends the map there, and
         // PropertiesValidator reports it (CWLDB9211E). The keys match those produced by getClusterName.
         try {
         ic.put("ADT", Integer.valueOf(getNodeProperty("install.cluster.AppTarget", "0")));
         ic.put("Support", Integer.valueOf(getNodeProperty("install.cluster.support", "0")));
         ic.put("Messaging", Integer.valueOf(getNodeProperty("install.cluster.message", "0")));
         ic.put("WebApp", Integer.valueOf(getNodeProperty("install.cluster.web", "0")));
         } catch (NumberFormatException e) {
         }
      }

      return ic;
   }

   /**
    * Reads only the dmgr file. A cluster whose name property is missing or blank is left out
    * rather than stored as null, and "WebApp" is considered only for advanced installs.
    */
   public Map<String, String> getClusterName() {
      Map<String, String> info = new HashMap<String, String>(4);

      if (dmgrProps != null) {
         String app = getDmgrProperty("cluster.AppTarget.name");
         if (app != null) {
            info.put("ADT", app);
         }
         String support = getDmgrProperty("cluster.support.name");
         if (support != null) {
            info.put("Support", support);
         }
         String messaging = getDmgrProperty("cluster.message.name");
         if (messaging != null) {
            info.put("Messaging", messaging);
         }
         boolean adv = isAdvanced();
         if (adv) {
            String webapp = getDmgrProperty("cluster.web.name");
            if (webapp != null) {
               info.put("WebApp", webapp);
            }
         }
      }

      return info;
   }

   public String getTopologyName() {
      return "BPM";
   }

   /**
    * Dereferences dmgrProps directly, so it requires a loaded dmgr file. The repository credential
    * is stored encoded, optional keys are added only when set, and "environmentName" always comes
    * from getTopologyName.
    */
   public Map<String, String> getClusterInfo() {
      Map<String, String> info = new HashMap<String, String>(5);

      String pcPassword = ConfigUtil.encodePassword(dmgrProps
            .getProperty("repository.credential"));
      if (pcPassword != null) {
         info.put("processCenterPassword", pcPassword);
      }

      String pcUrl = getDmgrProperty("processCenterURL");
      if (pcUrl != null) {
         info.put("processCenterURL", pcUrl);
      }

      String pcUser = getDmgrProperty("repository.user");
      if (pcUser != null) {
         info.put("processCenterUserId", pcUser);
      }

      info.put("environmentName", getTopologyName());

      String envType = getDmgrProperty("environment.type");
      if (envType != null) {
         info.put("environmentType", envType);
      }

      return info;
   }

   /**
    * Only the first letter, compared case-insensitively, decides the type: "d..." gives
    * "DB2_UNIVERSAL", "o..." gives "Oracle", and every other letter, including 'm', falls to the
    * default. The input must be non-null and non-empty because charAt(0) is read.
    */
   String toDbType(String dbTypeRaw) {
      char lowerCaseChar = dbTypeRaw.toLowerCase().charAt(0);
      switch (lowerCaseChar) {
         case 'd':
            return "DB2_UNIVERSAL";
         case 'o':
            return "Oracle";
         case 'm':
         default:
            return "MSSQLSERVER_MICROSOFT";
      }
   }

   /**
    * The advanced pattern adds a web cluster, which matches getClusterName reading
    * "cluster.web.name" only for advanced installs.
    */
   public String getTopologyPattern() {
      return isAdvanced() ? "RemoteMessagingSupportAndWeb" : "RemoteMessagingAndSupport";
   }

   /**
    * Combines install type and server type into one of four codes: "BPMAPS", "BPMAPC", "BPMSPS" or
    * "BPMSPC".
    */
   public String getTopologyRuntime() {
      boolean isAdvanced = isAdvanced();
      boolean isPS = isPS();

      String topologyRuntime;
      if (isAdvanced) {
         topologyRuntime = "BPMA";
      } else {
         topologyRuntime = "BPMS";
      }

      if (isPS) {
         topologyRuntime += "PS";
      } else {
         topologyRuntime += "PC";
      }

      return topologyRuntime;
   }

   /**
    * Builds the process server component and its messaging-engine component. The engine's database
    * name and user fall back to the process server values when the "prcsvrME." keys are unset.
    */
   private Map<String, Map<String, String>> getProcSvrDBDesignProps(boolean configPS,
         boolean isAdvanced) {
      final String sourceMethod = "getProcSvrDBDesignProps";
      logger.entering(sourceClass, sourceMethod,
            ConfigLogUtil.params(configPS, isAdvanced));
      String dbType = getDbType();
      int dbTypeIndex = (ConfigConstants.DBTYPE_VALUES.indexOf(dbType));

      String adminUserid = getDmgrProperty("adminUserName");
      String adminPassword = ConfigUtil.encodePassword(getDmgrProperty("adminPassword"));

      String dbPrcsvrName = getDmgrProperty("prcsvr.dbName");
      String dbPrcsvrUserId = getDmgrProperty("prcsvr.dbUserName");
      String dbPrcsvrPassword = ConfigUtil.encodePassword(getDmgrProperty("prcsvr.dbPassword"));

      String dbPrcsvrMEName = getDmgrProperty("prcsvrME.dbName", dbPrcsvrName);
      String dbPrcsvrMEUserId = getDmgrProperty("prcsvrME.dbUserName", dbPrcsvrUserId);
      String dbPrcsvrMEPassword = ConfigUtil.encodePassword(getDmgrProperty(
            "prcsvrME.dbPassword", dbPrcsvrPassword));
      String dbprocSvrMESchemaName = getDmgrProperty("prcsvrME.dbSchemaName", "BPMPRS00");
      // Under the Oracle index the schema name is replaced by the engine's user id, so any
      // configured "prcsvrME.dbSchemaName" is ignored; each design builder below applies the same
      // rule to its own schemas.
      if (dbTypeIndex == ConfigConstants.DBTYPE_INDEX_ORACLE) {
         dbprocSvrMESchemaName = dbPrcsvrMEUserId;
      }

      Map<String, String> procSvrProps = createDbDesignProps("BPM_ProcessServer");
      loadBasicDbDesignProps(procSvrProps, dbTypeIndex, isAdvanced);

      // processCenterDB is "false" for a PS install and "true" for every other server type.
      if (configPS) {
         procSvrProps.put("processCenterDB", "false");
      } else {
         procSvrProps.put("processCenterDB", "true");
      }
      procSvrProps.put("databaseName", dbPrcsvrName);
      procSvrProps.put("databaseUser", dbPrcsvrUserId);
      procSvrProps.put("adminUserName", adminUserid);
      procSvrProps.put("adminPassword", adminPassword);
      procSvrProps.put("userName", dbPrcsvrUserId);
      procSvrProps.put("password", dbPrcsvrPassword);

      Map<String, String> procSvrMEProps = createDbDesignProps("SibME");
      loadBasicDbDesignProps(procSvrMEProps, dbTypeIndex, isAdvanced);
      procSvrMEProps.put("databaseUser", dbPrcsvrUserId);
      procSvrMEProps.put("schemaName", dbprocSvrMESchemaName);
      procSvrMEProps.put("databaseName", dbPrcsvrMEName);
      procSvrMEProps.put("userName", dbPrcsvrMEUserId);
      procSvrMEProps.put("password", dbPrcsvrMEPassword);

      Map<String, Map<String, String>> compPropList = new HashMap<String, Map<String, String>>();
      compPropList.put("BPM_ProcessServer", procSvrProps);
      compPropList.put("BPM_ProcessServer_ME", procSvrMEProps);
      logger.exiting(sourceClass, sourceMethod, compPropList);
      return compPropList;
   }

   /**
    * Mirrors getProcSvrDBDesignProps for the performance warehouse: the engine falls back to the
    * "perfDW." name and user, and its default schema is "BPMPER00".
    */
   private Map<String, Map<String, String>> getPerfDWDBDesignProps(boolean isAdvanced) {
      final String sourceMethod = "getPerfDWDBDesignProps";
      logger.entering(sourceClass, sourceMethod, isAdvanced);

      String dbType = getDbType();
      int dbTypeIndex = (ConfigConstants.DBTYPE_VALUES.indexOf(dbType));

      String dbPerfDWName = getDmgrProperty("perfDW.dbName");
      String dbPerfDWUserId = getDmgrProperty("perfDW.dbUserName");
      String dbPerfDWPassword = ConfigUtil.encodePassword(getDmgrProperty("perfDW.dbPassword"));

      String dbPerfDWMEName = getDmgrProperty("perfDWME.dbName", dbPerfDWName);
      String dbPerfDWMEUserId = getDmgrProperty("perfDWME.dbUserName", dbPerfDWUserId);
      String dbPerfDWMEPassword = ConfigUtil.encodePassword(getDmgrProperty(
            "perfDWME.dbPassword", dbPerfDWPassword));
      String dbPerfDWMESchemaName = getDmgrProperty("perfDWME.dbSchemaName", "BPMPER00");
      if (dbTypeIndex == ConfigConstants.DBTYPE_INDEX_ORACLE) {
         dbPerfDWMESchemaName = dbPerfDWMEUserId;
      }

      Map<String, String> perfDWProps = createDbDesignProps("BPM_PerformanceDW");
      loadBasicDbDesignProps(perfDWProps, dbTypeIndex, isAdvanced);
      perfDWProps.put("databaseName", dbPerfDWName);
      perfDWProps.put("databaseUser", dbPerfDWUserId);
      perfDWProps.put("userName", dbPerfDWUserId);
      perfDWProps.put("password", dbPerfDWPassword);

      Map<String, String> perfDWMEProps = createDbDesignProps("SibME");
      loadBasicDbDesignProps(perfDWMEProps, dbTypeIndex, isAdvanced);
      perfDWMEProps.put("databaseUser", dbPerfDWUserId);
      perfDWMEProps.put("schemaName", dbPerfDWMESchemaName);
      perfDWMEProps.put("databaseName", dbPerfDWMEName);
      perfDWMEProps.put("userName", dbPerfDWMEUserId);
      perfDWMEProps.put("password", dbPerfDWMEPassword);

      Map<String, Map<String, String>> compPropList = new HashMap<String, Map<String, String>>();
      compPropList.put("BPM_PerformanceDW", perfDWProps);
      compPropList.put("BPM_PerformanceDW_ME", perfDWMEProps);
      logger.exiting(sourceClass, sourceMethod, compPropList);
      return compPropList;
   }

   /**
    * Called only from the advanced branch of getDbDesign, which is why loadBasicDbDesignProps
    * receives true here and in the other advanced-only builders.
    */
   private Map<String, Map<String, String>> getBPCDBDesignProps() {
      final String sourceMethod = "getBPCDBDesignProps";
      logger.entering(sourceClass, sourceMethod);

      String dbType = getDbType();
      int dbTypeIndex = (ConfigConstants.DBTYPE_VALUES.indexOf(dbType));

      String dbBpcName = getDmgrProperty("bpc.dbName");
      String dbBpcUserId = getDmgrProperty("bpc.dbUserName");
      String dbBpcPassword = ConfigUtil.encodePassword(getDmgrProperty("bpc.dbPassword"));
      String dbBpcSchemaName = getDmgrProperty("bpc.dbSchemaName", "CMNBE00");
      if (dbTypeIndex == ConfigConstants.DBTYPE_INDEX_ORACLE) {
         dbBpcSchemaName = dbBpcUserId;
      }

      Map<String, String> dbBpcProps = createDbDesignProps("BPC");
      loadBasicDbDesignProps(dbBpcProps, dbTypeIndex, true);
      dbBpcProps.put("scenario", "Configuration");
      dbBpcProps.put("databaseName", dbBpcName);
      dbBpcProps.put("schemaName", dbBpcSchemaName);
      dbBpcProps.put("databaseUser", dbBpcUserId);
      dbBpcProps.put("userName", dbBpcUserId);
      dbBpcProps.put("password", dbBpcPassword);

      // Every type other than the SQL server index gets the tablespace settings, with extra
      // tablespaces for the DB2 and Oracle indexes; under the Oracle index the database password
      // is also stored as the schema password.
      if (dbTypeIndex != ConfigConstants.DBTYPE_INDEX_SQLSERVER) {
         dbBpcProps.put("usetablespaces", "true");
         dbBpcProps.put("tablespacedir", "");

         dbBpcProps.put("tablespace[AUDITLOG]", "AUDITLOG");
         dbBpcProps.put("tablespace[INSTANCE]", "INSTANCE");
         dbBpcProps.put("tablespace[SCHEDTS]", "SCHEDTS");
         dbBpcProps.put("tablespace[STAFFQRY]", "STAFFQRY");
         dbBpcProps.put("tablespace[TEMPLATE]", "TEMPLATE");
         dbBpcProps.put("tablespace[WORKITEM]", "WORKITEM");

         if (dbTypeIndex == ConfigConstants.DBTYPE_INDEX_DB2) {
            dbBpcProps.put("territory", "en-us");
            dbBpcProps.put("tablespace[BPETS8K]", "BPETS8K");
         }

         if (dbTypeIndex == ConfigConstants.DBTYPE_INDEX_ORACLE) {
            dbBpcProps.put("schemaPassword", dbBpcPassword);
            dbBpcProps.put("tablespace[INDEXTS]", "INDEXTS");
            dbBpcProps.put("tablespace[LOBTS]", "LOBTS");
         }
      }

      // The BPC messaging engine falls back to the "bpc." database name and user when its own keys
      // are unset, and its default schema is "CMNBM00".
      String dbBpcMEName = getDmgrProperty("bpcME.dbName", dbBpcName);
      String dbBpcMEUserId = getDmgrProperty("bpcME.dbUserName", dbBpcUserId);
      String dbBpcMEPassword = ConfigUtil.encodePassword(getDmgrProperty("bpcME.dbPassword",
            dbBpcPassword));
      String dbBpcMESchemaName = getDmgrProperty("bpcME.dbSchemaName", "CMNBM00");
      if (dbTypeIndex == ConfigConstants.DBTYPE_INDEX_ORACLE) {
         dbBpcMESchemaName = dbBpcMEUserId;
      }

      Map<String, String> dbBpcMEProps = createDbDesignProps("SibME");
      loadBasicDbDesignProps(dbBpcMEProps, dbTypeIndex, true);
      dbBpcMEProps.put("databaseUser", dbBpcMEUserId);
      dbBpcMEProps.put("schemaName", dbBpcMESchemaName);
      dbBpcMEProps.put("databaseName", dbBpcMEName);
      dbBpcMEProps.put("userName", dbBpcMEUserId);
      dbBpcMEProps.put("password", dbBpcMEPassword);

      Map<String, Map<String, String>> compPropList = new HashMap<String, Map<String, String>>();
      compPropList.put("WBI_BPC", dbBpcProps);
      compPropList.put("WBI_BPC_ME", dbBpcMEProps);
      logger.exiting(sourceClass, sourceMethod, compPropList);
      return compPropList;
   }

   /**
    * The common database schema defaults to an empty string, because a blank property reads as
    * null and so yields the "" default; under the Oracle index it becomes the user id.
    */
   private Map<String, Map<String, String>> getCommonDBDesignProps() {
      final String sourceMethod = "getCommonDBDesignProps";
      logger.entering(sourceClass, sourceMethod);

      String dbType = getDbType();
      int dbTypeIndex = (ConfigConstants.DBTYPE_VALUES.indexOf(dbType));

      String dbCmnName = getDmgrProperty("cmn.dbName");
      String dbCmnUserId = getDmgrProperty("cmn.dbUserName");
      String dbCmnPassword = ConfigUtil.encodePassword(getDmgrProperty("cmn.dbPassword"));
      String dbCmnSchemaName = getDmgrProperty("cmn.dbSchemaName", "");
      if (dbTypeIndex == ConfigConstants.DBTYPE_INDEX_ORACLE) {
         dbCmnSchemaName = dbCmnUserId;
      }

      Map<String, String> dbCmnProps = createDbDesignProps("CommonDB");
      loadBasicDbDesignProps(dbCmnProps, dbTypeIndex, true);
      dbCmnProps.put("databaseName", dbCmnName);
      dbCmnProps.put("databaseUser", dbCmnUserId);
      dbCmnProps.put("schemaName", dbCmnSchemaName);
      dbCmnProps.put("userName", dbCmnUserId);
      dbCmnProps.put("password", dbCmnPassword);

      Map<String, Map<String, String>> compPropList = new HashMap<String, Map<String, String>>();
      compPropList.put("WBI_CommonDB", dbCmnProps);
      logger.exiting(sourceClass, sourceMethod, compPropList);
      return compPropList;
   }

   /**
    * The business space component reuses the "cmn." database settings as fallbacks, so a single
    * common database serves it unless "bspace." keys override them.
    */
   private Map<String, Map<String, String>> getBSpaceDBDesignProps() {
      final String sourceMethod = "getBSpaceDBDesignProps";
      logger.entering(sourceClass, sourceMethod);

      String dbType = getDbType();
      int dbTypeIndex = (ConfigConstants.DBTYPE_VALUES.indexOf(dbType));

      String dbCmnName = getDmgrProperty("cmn.dbName");
      String dbCmnUserId = getDmgrProperty("cmn.dbUserName");
      String dbCmnPassword = ConfigUtil.encodePassword(getDmgrProperty("cmn.dbPassword"));

      String dbBSpaceName = getDmgrProperty("bspace.dbName", dbCmnName);
      String dbBSpaceUserId = getDmgrProperty("bspace.dbUserName", dbCmnUserId);
      String dbBSpacePassword = ConfigUtil.encodePassword(getDmgrProperty(
            "bspace.dbPassword", dbCmnPassword));
      String BSpaceSchemaName = getDmgrProperty("bspace.dbSchemaName", "IBMBUSSP");
      if (dbTypeIndex == ConfigConstants.DBTYPE_INDEX_ORACLE) {
         BSpaceSchemaName = dbBSpaceUserId;
      }

      Map<String, String> dbBSpaceProps = createDbDesignProps("BSpace");

      loadBasicDbDesignProps(dbBSpaceProps, dbTypeIndex, true);
      dbBSpaceProps.put("databaseName", dbBSpaceName);
      dbBSpaceProps.put("databaseUser", dbBSpaceUserId);
      dbBSpaceProps.put("schemaName", BSpaceSchemaName);
      dbBSpaceProps.put("userName", dbBSpaceUserId);
      dbBSpaceProps.put("password", dbBSpacePassword);
      if (dbTypeIndex == ConfigConstants.DBTYPE_INDEX_ORACLE) {
         dbBSpaceProps.put("schemaPassword", dbBSpacePassword);
      }
      dbBSpaceProps.put("tablespace_prefix", "BSP");
      dbBSpaceProps.put("tablespace_dir", "BSP");

      Map<String, Map<String, String>> compPropList = new HashMap<String, Map<String, String>>();
      compPropList.put("WBI_BSPACE", dbBSpaceProps);
      logger.exiting(sourceClass, sourceMethod, compPropList);
      return compPropList;
   }

   /**
    * Like the business space builder, the CEI messaging engine falls back to the "cmn." name and
    * user, with "CMNCM00" as its default schema.
    */
   private Map<String, Map<String, String>> getCEIDBDesignProps() {
      final String sourceMethod = "getCEIDBDesignProps";
      logger.entering(sourceClass, sourceMethod);

      String dbType = getDbType();
      int dbTypeIndex = (ConfigConstants.DBTYPE_VALUES.indexOf(dbType));

      String dbCmnName = getDmgrProperty("cmn.dbName");
      String dbCmnUserId = getDmgrProperty("cmn.dbUserName");
      String dbCmnPassword = ConfigUtil.encodePassword(getDmgrProperty("cmn.dbPassword"));

      String dbCEIMEName = getDmgrProperty("ceiME.dbName", dbCmnName);
      String dbCEIMEUserId = getDmgrProperty("ceiME.dbUserName", dbCmnUserId);
      String dbCEIMEPassword = ConfigUtil.encodePassword(getDmgrProperty("ceiME.dbPassword",
            dbCmnPassword));
      String dbCEIMESchemaName = getDmgrProperty("ceiME.dbSchemaName", "CMNCM00");
      if (dbTypeIndex == ConfigConstants.DBTYPE_INDEX_ORACLE) {
         dbCEIMESchemaName = dbCEIMEUserId;
      }

      Map<String, String> dbCEIMEProps = createDbDesignProps("SibME");
      loadBasicDbDesignProps(dbCEIMEProps, dbTypeIndex, true);
      dbCEIMEProps.put("databaseName", dbCEIMEName);
      dbCEIMEProps.put("databaseUser", dbCEIMEUserId);
      dbCEIMEProps.put("schemaName", dbCEIMESchemaName);
      dbCEIMEProps.put("userName", dbCEIMEUserId);
      dbCEIMEProps.put("password", dbCEIMEPassword);

      Map<String, Map<String, String>> compPropList = new HashMap<String, Map<String, String>>();
      compPropList.put("WBI_CEI_ME", dbCEIMEProps);
      logger.exiting(sourceClass, sourceMethod, compPropList);
      return compPropList;
   }

   /**
    * Builds two messaging-engine components, app and sys, each falling back to the "cmn." settings
    * independently; both use the component name "SibME" and are told apart only by their outer
    * keys.
    */
   private Map<String, Map<String, String>> getSCABusDBDesignProps() {
      final String sourceMethod = "getSCABusDBDesignProps";
      logger.entering(sourceClass, sourceMethod);

      String dbType = getDbType();
      int dbTypeIndex = (ConfigConstants.DBTYPE_VALUES.indexOf(dbType));

      String dbCmnName = getDmgrProperty("cmn.dbName");
      String dbCmnUserId = getDmgrProperty("cmn.dbUserName");
      String dbCmnPassword = ConfigUtil.encodePassword(getDmgrProperty("cmn.dbPassword"));

      String dbSCAAppName = getDmgrProperty("appME.dbName", dbCmnName);
      String dbSCAAppUserId = getDmgrProperty("appME.dbUserName", dbCmnUserId);
      String dbSCAAppPassword = ConfigUtil.encodePassword(getDmgrProperty("appME.dbPassword",
            dbCmnPassword));
      String dbSCAAppSchemaName = getDmgrProperty("appME.dbSchemaName", "CMNSA00");
      if (dbTypeIndex == ConfigConstants.DBTYPE_INDEX_ORACLE) {
         dbSCAAppSchemaName = dbSCAAppUserId;
      }

      Map<String, String> dbSCAAppProps = createDbDesignProps("SibME");
      loadBasicDbDesignProps(dbSCAAppProps, dbTypeIndex, true);
      dbSCAAppProps.put("databaseName", dbSCAAppName);
      dbSCAAppProps.put("databaseUser", dbSCAAppUserId);
      dbSCAAppProps.put("schemaName", dbSCAAppSchemaName);
      dbSCAAppProps.put("userName", dbSCAAppUserId);
      dbSCAAppProps.put("password", dbSCAAppPassword);

      String dbSCASysName = getDmgrProperty("sysME.dbName", dbCmnName);
      String dbSCASysUserId = getDmgrProperty("sysME.dbUserName", dbCmnUserId);
      String dbSCASysPassword = ConfigUtil.encodePassword(getDmgrProperty("sysME.dbPassword",
            dbCmnPassword));
      String dbSCASysSchemaName = getDmgrProperty("sysME.dbSchemaName", "CMNSS00");
      if (dbTypeIndex == ConfigConstants.DBTYPE_INDEX_ORACLE) {
         dbSCASysSchemaName = dbSCASysUserId;
      }

      Map<String, String> dbSCASysProps = createDbDesignProps("SibME");
      loadBasicDbDesignProps(dbSCASysProps, dbTypeIndex, true);
      dbSCASysProps.put("databaseName", dbSCASysName);
      dbSCASysProps.put("databaseUser", dbSCASysUserId);
      dbSCASysProps.put("schemaName", dbSCASysSchemaName);
      dbSCASysProps.put("userName", dbSCASysUserId);
      dbSCASysProps.put("password", dbSCASysPassword);

      Map<String, Map<String, String>> compPropList = new HashMap<String, Map<String, String>>();
      compPropList.put("WBI_SCA_APP_ME", dbSCAAppProps);
      compPropList.put("WBI_SCA_SYS_ME", dbSCASysProps);
      logger.exiting(sourceClass, sourceMethod, compPropList);
      return compPropList;
   }

   /**
    * Every design map starts with only its componentName; several outer entries share "SibME" as
    * that name.
    */
   private Map<String, String> createDbDesignProps(String componentName) {
      Map<String, String> dbDesign = new HashMap<String, String>();

      dbDesign.put("componentName", componentName);

      return dbDesign;
   }

   /**
    * dbTypeIndex selects one entry from each of the parallel ConfigConstants arrays, so it must be
    * a valid position in all of them. The server name and port always come from the dmgr file.
    */
   private void loadBasicDbDesignProps(Map<String, String> dbDesign, int dbTypeIndex,
         boolean isAdvanced) {
      String dbHostName = getDmgrProperty("dbServerName");
      String dbServerPort = getDmgrProperty("dbPortNumber");
      dbDesign.put("serverName", dbHostName);
      dbDesign.put("portNumber", dbServerPort);
      dbDesign.put("createTables", "true");
      dbDesign.put("wasHome", ConfigConstants.ENV_WAS_HOME);
      dbDesign.put("metadataSpecs", "");

      dbDesign.put("name", ConfigConstants.DBDESIGN_NAME_VALUES[dbTypeIndex]);
      dbDesign.put("platform", ConfigConstants.DBDESIGN_PLATFORM_VALUES[dbTypeIndex]);
      dbDesign.put("implType", ConfigConstants.DBDESIGN_IMPLTYPE_VALUES[dbTypeIndex]);
      dbDesign.put("providerType", ConfigConstants.DBDESIGN_PROVIDERTYPE_VALUES[dbTypeIndex]);
      dbDesign.put("templateName",
            ConfigConstants.DBDESIGN_TEMPLATENAME_VALUES[dbTypeIndex]);
      dbDesign.put(ConfigConstants.DBDESIGN_JDBC_DRIVER_PATH_NAMES[dbTypeIndex],
            ConfigConstants.DBJDBCCLASSPATH_VALUES[dbTypeIndex]);

      // DB2 tablespace names depend on isAdvanced: "WBISPACE" and "WBITEMPSPACE" for advanced
      // installs, and "TWPSSPACE" and "TWPSTEMPSPACE" otherwise, both with 32k pages.
      if (ConfigConstants.DBTYPE_INDEX_DB2 == dbTypeIndex) {
         if (isAdvanced) {
            dbDesign.put("regular_tablespace", "WBISPACE");
            dbDesign.put("temp_tablespace", "WBITEMPSPACE");
         } else {
            dbDesign.put("regular_tablespace", "TWPSSPACE");
            dbDesign.put("temp_tablespace", "TWPSTEMPSPACE");
         }
         dbDesign.put("regular_pagesize", "32k");
         dbDesign.put("temp_pagesize", "32k");
         dbDesign.put("db2universal_jdbc_driver_path",
               ConfigConstants.DBJDBCCLASSPATH_VALUES[dbTypeIndex]);
      } else if (ConfigConstants.DBTYPE_INDEX_SQLSERVER == dbTypeIndex) {
         dbDesign.put("enable2Phase", "true");
         dbDesign.put("selectMethod", "cursor");
         dbDesign.put("classpath", "${MICROSOFT_JDBC_DRIVER_PATH}/sqljdbc4.jar");
         String dbWinAuth = getDbWinAuth();
         dbDesign.put("integratedSecurity", dbWinAuth);
         // The version entry appears only if setDBVersion ran before this map was built.
         if (dbVersion != null) {
            dbDesign.put("version", dbVersion);
         }
      } else {
         // Every index other than DB2 and the SQL server index, including the Oracle one, gets the
         // thin driver type.
         dbDesign.put("driverType", "thin");
      }
   }

   /**
    * The dmgr file takes precedence when it loaded; a missing or blank value yields "false".
    */
   String getDbWinAuth() {
      return dmgrProps != null ? getDmgrProperty("dbWinAuth", "false")
            : getNodeProperty("dbWinAuth", "false");
   }
}
