/*
 * Drives the configuration of a node in a deployment manager cell. It builds Jython scripts
 * through ConfigInfo, runs them with wsadmin or runs the product's command-line scripts as child
 * processes, and turns their output into return codes, maps or lists. The same class has a second
 * role through main: started as a child process by startConfigUtil, it listens on a free local
 * port and runs manager start and stop, data bootstrap and time queries for a client instance that
 * reaches it through invokeRemote. Client and helper find each other by scanning ports from
 * ConfigConstants.UTIL_START_PORT and pinging them, and every command carries a digest of the
 * admin credentials. setConfigInfo must be called before any method that reads configInfo.
 */
package com.ibm.bpm.nd.config;

import com.ibm.ws.bootstrap.WSLauncher;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ConfigHelper {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2011.\n\n";
    private static final String sourceClass = ConfigHelper.class.getName();
    private static final Logger logger = ConfigLogUtil.getLogger(sourceClass);

    /**
     * Progress sink passed to each child process run; updateStatus skips it when null, and lock
     * and unlock pass null to execute in its place.
     */
    private ConfigStatus status;
    /**
     * Profile used by the wsadmin calls, by deploymentEnvGenerated and by the lock name; when it
     * is null, executeScript leaves out the -profileName option.
     */
    private String profileName;
    /**
     * Supplies the admin host, the credentials and the prepared Jython scripts; it is dereferenced
     * without a check, so it must be set before those methods run.
     */
    private ConfigInfo configInfo;

    public ConfigStatus getStatus() {
        return status;
    }

    public void setStatus(ConfigStatus status) {
        this.status = status;
    }

    public String getProfileName() {
        return profileName;
    }

    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }

    /**
     * Cache of profile names from profileRegistry.xml, filled by the first listProfiles call that
     * finds it empty.
     */
    private List<String> profiles = new LinkedList<String>();
    /**
     * Maps each profile name to its path; parseProfileRegistry fills it when getProfilePath
     * misses.
     */
    private Map<String, String> profilePaths = new HashMap<String, String>();
    /**
     * Generated once by getLockName, so lock and unlock on the same instance use the same name.
     */
    private String lockName;

    /**
     * Appends the flag and its value as two separate arguments, or nothing when the value is null,
     * so a missing setting never leaves a dangling flag; for example ("-user", null) adds nothing.
     */
    void addOption(List<String> params, String name, String value) {
        if (value != null) {
            params.add(name);
            params.add(value);
        }
    }

    /**
     * Writes the script to a temporary file, runs wsadmin with -f on it and extracts the result
     * from the captured output with ConfigUtil.getResult.
     */
    public String executeScript(String jythonScript) {
        String sourceMethod = "executeScript";
        logger.entering(sourceClass, sourceMethod, jythonScript);
        // Create temporary file
        File file = ConfigUtil.createTempFile("wsadmin", ".py");
        // Write the Jython script to the temporary file
        String path = ConfigUtil.createPath(file.getAbsolutePath());
        // The script is written as UTF-8 before wsadmin reads it through -f.
        ConfigUtil.writeUTF8(path, jythonScript);
        // Execute wsadmin
        String scriptPath = ConfigUtil.createScriptPath(ConfigConstants.SCRIPT_WSADMIN);
        List<String> params = new LinkedList<String>();
        // Connects over SOAP to the admin host at ConfigConstants.DMGR_SOAP_PORT, which is the
        // same port isManagerActive probes.
        addOption(params, "-connType", "SOAP");
        addOption(params, "-lang", "jython");
        addOption(params, "-profileName", profileName);
        addOption(params, "-host", configInfo.getAdminHostName());
        addOption(params, "-port", String.valueOf(ConfigConstants.DMGR_SOAP_PORT));
        addOption(params, "-user", configInfo.getAdminUserName());
        addOption(params, "-password", configInfo.getAdminPassword());
        addOption(params, "-f", path);
        // Execute the script.
        OutputStream out = new ByteArrayOutputStream();
        int rtCode = execute(status, scriptPath, out, params.toArray(new String[0]));
        String result = null;
        // Output is parsed only on a zero exit code; otherwise null is returned, and
        // deploymentEnvCreated and syncNodes read that null as failure.
        if (rtCode == 0) {
            String output = out.toString();
            result = ConfigUtil.getResult(output);
        }
        logger.exiting(sourceClass, sourceMethod, result);
        return result;
    }

    /**
     * Runs the node-host listing script through executeScript and hands the output to
     * ConfigUtil.toMap, including a null output when wsadmin exits nonzero.
     */
    public Map<String, String> listNodeHosts() {
        String sourceMethod = "listNodeHosts";
        logger.entering(sourceClass, sourceMethod);
        // Prepare Jython script.
        String jythonScript = configInfo.prepareListNodeHostsScript();
        // Execute wsadmin.
        String result = executeScript(jythonScript);
        Map<String, String> resultMap = ConfigUtil.toMap(result);
        logger.exiting(sourceClass, sourceMethod, resultMap);
        return resultMap;
    }

    /**
     * Reports whether the deployment environment exists, going by the output of the status script
     * rather than by the profile's files.
     */
    boolean deploymentEnvCreated() {
        String sourceMethod = "deploymentEnvCreated";
        logger.entering(sourceClass, sourceMethod);
        // Prepare Jython script.
        String script = configInfo.prepareShowDeploymentEnvStatusScript();
        logger.logp(Level.FINE, sourceClass, sourceMethod, script);
        String result = executeScript(script);
        logger.logp(Level.FINE, sourceClass, sourceMethod, result);
        // Starts as true, so any output other than none counts as created.
        boolean isDECreated = true;
        if (result != null) {
            // Case is ignored, so None and NONE both mean that no environment exists.
            result = result.toLowerCase();
            if (result.equals("none")) {
                isDECreated = false;
            }
        } else {
            isDECreated = false;
        }
        logger.exiting(sourceClass, sourceMethod, isDECreated);
        return isDECreated;
    }

    /**
     * Validates the deployment environment definition.
     * 
     * @return 0 on success, otherwise the return code of the validation
     */
    public int validateDeploymentEnvDef() {
        String sourceMethod = "validateDeploymentEnvDef";
        logger.entering(sourceClass, sourceMethod);

        // Prepare the Jython script and execute WSADMIN to validate the deployment environment definition
        String validateDeploymentEnvDefScript = configInfo.prepareValidateDeploymentEnvDefScript();
        String result = executeScript(validateDeploymentEnvDefScript);

        logger.exiting(sourceClass, sourceMethod, result);

        // A null result from a failed wsadmin run is handed to toRtCode as well.
        return ConfigUtil.toRtCode(result);
    }

    public int createClusterMember() {
        String sourceMethod = "createClusterMember";
        logger.entering(sourceClass, sourceMethod);
        int rtCode = -1;
        // Prepare Jython script.
        String script = configInfo.prepareCreateClusterMemberScript();
        logger.logp(Level.FINE, sourceClass, sourceMethod, script);
        String result = executeScript(script);
        logger.logp(Level.FINE, sourceClass, sourceMethod, result);
        // The initial -1 is always replaced by the value toRtCode derives from the script output.
        rtCode = ConfigUtil.toRtCode(result);
        logger.exiting(sourceClass, sourceMethod, rtCode);
        return rtCode;
    }

    public int generateDeploymentEnv() {
        String sourceMethod = "generateDeploymentEnv";
        logger.entering(sourceClass, sourceMethod);
        int rtCode = 0;
        // If the application target node already exists under the profile, the script is skipped
        // and 0 is returned.
        if (!deploymentEnvGenerated()) {
            // Prepare Jython script.
            String script = configInfo.prepareGenerateDeploymentEnvScript();
            logger.logp(Level.FINE, sourceClass, sourceMethod, script);
            String result = executeScript(script);
            logger.logp(Level.FINE, sourceClass, sourceMethod, result);
            rtCode = ConfigUtil.toRtCode(result);
        }
        logger.exiting(sourceClass, sourceMethod, rtCode);
        return rtCode;
    }

    public boolean syncNodes() {
        String sourceMethod = "syncNodes";
        logger.entering(sourceClass, sourceMethod);
        String syncNodesScript = configInfo.prepareSyncNodesScript();
        logger.logp(Level.FINE, sourceClass, sourceMethod, syncNodesScript);
        String result = executeScript(syncNodesScript);
        logger.logp(Level.FINE, sourceClass, sourceMethod, result);
        // Each entry of the parsed output is checked, and one false, False or 0 entry fails the
        // whole sync; for example [true, 0] fails and [true, True] passes.
        List<String> list = ConfigUtil.toList(result);
        boolean isPassed = true;
        // rtCode - 0, false; no result (wsadmin failed)
        if (result == null || list.contains("false") || list.contains("False") || list.contains("0")) {
            isPassed = false;
        }
        logger.exiting(sourceClass, sourceMethod, isPassed);
        return isPassed;
    }

    // Deployment Environment has been generated if a node hosting the application target server exists.
    public boolean deploymentEnvGenerated() {
        String sourceMethod = "deploymentEnvGenerated";
        logger.entering(sourceClass, sourceMethod);
        // Stays false when the profile name is unset, when the profile is not in the registry, or
        // when no node holds the application target server.
        boolean result = false;
        if (profileName != null) {
            String profilePath = getProfilePath(profileName);
            if (profilePath != null) {
                String nodeName = getAppTargetNodeName(profilePath);
                result = nodeName != null;
            }
        }
        logger.exiting(sourceClass, sourceMethod, result);
        return result;
    }

    public void setConfigInfo(ConfigInfo configInfo) {
        this.configInfo = configInfo;
    }

    public ConfigInfo getConfigInfo() {
        return configInfo;
    }

    /**
     * Builds the server name as cluster, node and a .0 suffix; for cluster AppCl and node Node01
     * the result is AppCl.Node01.0. The cluster name comes from the ADT entry for that node.
     */
    String getAppTargetServerName(String nodeName) {
        String sourceMethod = "getAppTargetServerName";
        logger.entering(sourceClass, sourceMethod, ConfigLogUtil.params(nodeName));
        StringBuilder builder = new StringBuilder();
        String clusterName = configInfo.getClusterName("ADT", nodeName);
        builder.append(clusterName);
        builder.append(".");
        builder.append(nodeName);
        builder.append(".0");
        String result = builder.toString();
        logger.exiting(sourceClass, sourceMethod, result);
        return result;
    }

    /**
     * Runs the bootstrap script from the given profile's own bin directory rather than from the
     * shared script path, and names the application target server derived from the node; the
     * script's exit code is returned unchanged.
     */
    int bootstrapProcessServerData(String dmgrProfilePath, String dbType, String dbJDBCClasspath, String nodeName) {
        String sourceMethod = "bootstrapProcessServerData";
        logger.entering(sourceClass, sourceMethod, ConfigLogUtil.params(dmgrProfilePath, dbType, dbJDBCClasspath,
                nodeName));
        String serverName = getAppTargetServerName(nodeName);
        String bootstrap = ConfigUtil.createPath(dmgrProfilePath, "bin", ConfigConstants.SCRIPT_BOOTSTRAPPROCESSSERVERDATA);
        int rtCode = execute(status, bootstrap, null, "-profilePath", dmgrProfilePath, "-dbType", dbType,
                "-dbJDBCClasspath", dbJDBCClasspath, "-nodeName", nodeName, "-serverName", serverName);
        logger.exiting(sourceClass, sourceMethod, rtCode);
        return rtCode;
    }

    /**
     * Walks config/cells/<cell>/nodes/<node>/servers under the profile and returns the first node
     * whose derived application target server directory exists, or null if none has one.
     */
    String getAppTargetNodeName(String profilePath) {
        String sourceMethod = "getAppTargetNodeName";
        logger.entering(sourceClass, sourceMethod, ConfigLogUtil.params(profilePath));
        String cellsPath = ConfigUtil.createPath(profilePath, "config", "cells");
        String appTargetNodeName = null;
        String[] cells = ConfigUtil.list(cellsPath);
        for (String cell : cells) {
            // The inner break leaves only the node loop, so this check stops the scan of further
            // cells once a node has been found.
            if (appTargetNodeName != null) {
                break;
            }
            String nodesPath = ConfigUtil.createPath(cellsPath, cell, "nodes");
            String[] nodes = ConfigUtil.list(nodesPath);
            for (String node : nodes) {
                String server = getAppTargetServerName(node);
                String serverPath = ConfigUtil.createPath(nodesPath, node, "servers", server);
                File validFile = new File(serverPath);
                // find the node where application target resides.
                if (validFile.exists()) {
                    appTargetNodeName = node;
                    break;
                }
            }
        }
        logger.exiting(sourceClass, sourceMethod, ConfigLogUtil.params(appTargetNodeName));
        return appTargetNodeName;
    }

    /**
     * Runs locally in the helper process, called from main, and returns the start script's exit
     * code.
     */
    int startManager(String profileName) {
        String sourceMethod = "startManager";
        logger.entering(sourceClass, sourceMethod, ConfigLogUtil.params(profileName));
        String scriptPath = ConfigUtil.createScriptPath(ConfigConstants.SCRIPT_STARTMANAGER);
        int rtCode = execute(status, scriptPath, null, "-profileName", profileName);
        logger.exiting(sourceClass, sourceMethod, rtCode);
        return rtCode;
    }

    int stopManager(String profileName) {
        String sourceMethod = "stopManager";
        logger.entering(sourceClass, sourceMethod, ConfigLogUtil.params(profileName));
        String scriptPath = ConfigUtil.createScriptPath(ConfigConstants.SCRIPT_STOPMANAGER);
        // Unlike startManager, stopping needs the admin credentials.
        int rtCode = execute(status, scriptPath, null, "-username", configInfo.getAdminUserName(),
                "-password", configInfo.getAdminPassword(), "-profileName", profileName);
        logger.exiting(sourceClass, sourceMethod, rtCode);
        return rtCode;
    }

    /**
     * The dmgr host is passed as the first, positional argument, ahead of the options.
     */
    int addNode(String profileName) {
        String sourceMethod = "addNode";
        logger.entering(sourceClass, sourceMethod, ConfigLogUtil.params(profileName));
        String scriptPath = ConfigUtil.createScriptPath(ConfigConstants.SCRIPT_ADDNODE);
        String dmgrHostName = configInfo.getAdminHostName();
        String adminUserName = configInfo.getAdminUserName();
        String adminPassword = configInfo.getAdminPassword();
        int rtCode = execute(status, scriptPath, null, dmgrHostName, "-username", adminUserName,
                "-password", adminPassword, "-profileName", profileName);
        logger.exiting(sourceClass, sourceMethod, rtCode);
        return rtCode;
    }

    int retrieveSigners(String profileName) {
        String sourceMethod = "retrieveSigners";
        logger.entering(sourceClass, sourceMethod, ConfigLogUtil.params(profileName));
        String scriptPath = ConfigUtil.createScriptPath(ConfigConstants.SCRIPT_RETRIEVESIGNERS);
        // The two trust store names are passed positionally before the connection options; the two
        // trailing flags take no values.
        int rtCode = execute(status, scriptPath, null, "CellDefaultTrustStore", "ClientDefaultTrustStore",
                "-profileName", profileName, "-host", configInfo.getAdminHostName(), "-port",
                String.valueOf(ConfigConstants.DMGR_SOAP_PORT), "-connType".toLowerCase(), "SOAP", "-user", configInfo.getAdminUserName(),
                "-password", configInfo.getAdminPassword(), "-autoAcceptBootstrapSigner", "-uploadSigners");
        logger.exiting(sourceClass, sourceMethod, rtCode);
        return rtCode;
    }

    /**
     * Scans ports upward from startPort on the host and returns the first one whose checkPort
     * state equals type. Type 0 is the answering state that isManagerActive also tests, and 1 is
     * the state getFreePortNumber asks for.
     */
    int getPortNumber(String hostName, int startPort, int type) {
        String sourceMethod = "getPortNumber";
        logger.entering(sourceClass, sourceMethod, ConfigLogUtil.params(hostName, startPort, type));
        int port = -1;
        // The bound is exclusive, so port 65535 is never returned; running out of range leaves -1.
        for (int i = startPort; i < 65535; i++) {
            // Check the state of port i.
            int rtCode = ConfigUtil.checkPort(hostName, i);
            // A -1 from checkPort aborts the whole search instead of skipping that port.
            if (rtCode == -1) {
                port = -1;
                break;
            }
            if (rtCode == type) { // Found a port of the requested type.
                port = i;
                break;
            }
        }
        logger.exiting(sourceClass, sourceMethod, port);
        return port;
    }

    /**
     * Finds the port of a running configuration helper, or -1. Every answering port from the base
     * upward is pinged until one replies like a helper.
     */
    int getValidPortNumber() {
        String sourceMethod = "getValidPortNumber";
        logger.entering(sourceClass, sourceMethod);
        // Starting one below the base makes the first pass search from UTIL_START_PORT itself.
        int portNumber = ConfigConstants.UTIL_START_PORT - 1;
        String adminHostName = configInfo.getAdminHostName();
        do {
            // Each pass resumes one past the last answering port. If the base port answers the
            // ping with something else and the port three above replies ping, the second pass
            // returns that port.
            portNumber = getPortNumber(adminHostName, portNumber + 1, 0);
            // return the port number if the configuration helper answers on it
            if (portNumber == -1 || isConfigHelper(portNumber))
                break;
        } while (true);
        getPortNumber(adminHostName, ConfigConstants.UTIL_START_PORT, 0);
        logger.exiting(sourceClass, sourceMethod, portNumber);
        return portNumber;
    }

    // Determine if it's the configuration helper port by pinging it.
    private boolean isConfigHelper(int portNumber) {
        String result = invokeRemote(portNumber, "ping");
        return ("ping".equals(result));
    }

    // Check if the admin host is remote.
    boolean isDmgrRemote() {
        String dmgrHostName = configInfo.getAdminHostName();
        int type = ConfigUtil.checkLocalHost(dmgrHostName);
        // Only type 1 from checkLocalHost counts as remote; any other value is treated as local.
        return (type == 1);
    }

    // Get a free port number on the local host, starting from 65000.
    int getFreePortNumber() throws UnknownHostException {
        // Type 1 is the state searched for here, and main binds its ServerSocket to the port
        // found.
        String hostName = ConfigUtil.getLocalHostName();
        // A missing local host name is reported as an UnknownHostException, with the message built
        // through ConfigLogUtil.
        if (hostName == null) {
            String msg = sourceClass
                    + ".getFreePortNumber(): "
                    + ConfigLogUtil.message(
                        ConfigLogUtil.getPIIMessage(logger, "CWLDB9254E"), "getLocalHostName");
            throw new UnknownHostException(msg);
        }

        return getPortNumber(hostName, ConfigConstants.UTIL_START_PORT, 1);
    }

    // Check if any configuration utility is active.
    boolean isConfigUtilActive() {
        String sourceMethod = "isConfigUtilActive";
        logger.entering(sourceClass, sourceMethod);
        int portNumber = getValidPortNumber();
        boolean result = false;
        // getValidPortNumber returns -1 when it finds nothing, so any value at or above the base
        // means a helper answered the ping.
        if (portNumber >= ConfigConstants.UTIL_START_PORT) // Any valid port.
            result = true;
        logger.exiting(sourceClass, sourceMethod, result);
        return result;
    }

    boolean isManagerActive() {
        String sourceMethod = "isManagerActive";
        logger.entering(sourceClass, sourceMethod);
        String hostName = configInfo.getAdminHostName();
        // This local status shadows the field of the same name, which is left untouched; only the
        // dmgr SOAP port on the admin host is checked.
        int status = ConfigUtil.checkPort(hostName, ConfigConstants.DMGR_SOAP_PORT);
        boolean result = (status == 0);
        logger.exiting(sourceClass, sourceMethod, result);
        return result;
    }

    /**
     * Client-side counterpart of startManager(String): asks the running helper to start the
     * manager and parses its reply, which is the exit code of the helper's own run, with toInt.
     */
    int startManager() {
        String sourceMethod = "startManager";
        logger.entering(sourceClass, sourceMethod);
        String output = invokeRemote("startManager");
        int rtCode = ConfigUtil.toInt(output);
        logger.exiting(sourceClass, sourceMethod, rtCode);
        return rtCode;
    }

    int stopManager() {
        String sourceMethod = "stopManager";
        logger.entering(sourceClass, sourceMethod);
        // The helper replies with the exit code of stopManager(profileName), run with its own
        // environment settings.
        String output = invokeRemote("stopManager");
        int rtCode = ConfigUtil.toInt(output);
        logger.exiting(sourceClass, sourceMethod, rtCode);
        return rtCode;
    }

    int bootstrapProcessServerData() {
        String sourceMethod = "bootstrapProcessServerData";
        logger.entering(sourceClass, sourceMethod);
        // The helper replies with -1 if it finds no application target node, and otherwise with
        // the bootstrap script's exit code.
        String output = invokeRemote("bootstrapProcessServerData");
        int rtCode = ConfigUtil.toInt(output);
        logger.exiting(sourceClass, sourceMethod, rtCode);
        return rtCode;
    }

    // Get the current time on the host where the configuration helper runs.
    long getRemoteTimeMillis() {
        String sourceMethod = "getRemoteTimeMillis";
        logger.entering(sourceClass, sourceMethod);
        String output = invokeRemote("time");
        // The helper's reply is its System.currentTimeMillis; a null reply, when no helper
        // answers, is passed on to toLong.
        long timeMillis = ConfigUtil.toLong(output);
        logger.exiting(sourceClass, sourceMethod, timeMillis);
        return timeMillis;
    }

    int stopConfigUtil() {
        String sourceMethod = "stopConfigUtil";
        logger.entering(sourceClass, sourceMethod);
        String output = invokeRemote("exit");
        int rtCode = -1;
        // The helper echoes exit before it closes its server socket, so that reply means the
        // command was accepted; anything else, including no helper being found, gives -1.
        if ("exit".equals(output))
            rtCode = 0;
        logger.exiting(sourceClass, sourceMethod, rtCode);
        return rtCode;
    }

    /**
     * Starts a helper process with this class as its entry point and waits until a helper answers
     * a ping; returns 0 once one does and -1 otherwise.
     */
    int startConfigUtil(String profileName, String profilePath, String dbType, String dbJDBCClassPath) {
        String sourceMethod = "startConfigUtil";
        logger.entering(sourceClass, sourceMethod, ConfigLogUtil.params(profileName, profilePath, dbType,
                dbJDBCClassPath));
        // Java home path.
        String javaCommand = ConfigUtil.createPath(System.getProperty("java.home"), "bin", "java");
        // Java class path. 
        String classpath = System.getProperty("java.class.path");
        String wasExtDirs = System.getenv("WAS_EXT_DIRS");
        String adminUserName = configInfo.getAdminUserName();
        String adminPassword = configInfo.getAdminPassword();
        String topologyName = configInfo.getTopologyName();

        // Declare environment variables.
        Map<String, String> env = new HashMap<String, String>();
        env.put("WAS_HOME", ConfigConstants.ENV_WAS_HOME);
        env.put("profileName", profileName);
        env.put("profilePath", profilePath);
        env.put("adminUserName", adminUserName);
        env.put("adminPassword", adminPassword);
        env.put("dbType", dbType);
        env.put("dbJDBCClasspath", dbJDBCClassPath);
        env.put("environmentName", topologyName);

        // Launch ConfigHelper as a child process through WSLauncher.
        List<String> list = new LinkedList<String>();
        list.add(javaCommand);
        list.add("-classpath");
        list.add(classpath);
        list.add("-Dws.ext.dirs=" + wasExtDirs);
        list.add("-Dwas.install.root=" + ConfigConstants.ENV_WAS_HOME);
        // The child's main class is WSLauncher, which is given this class's name as its argument.
        list.add(WSLauncher.class.getName());
        list.add(ConfigHelper.class.getName());

        String[] command = list.toArray(new String[0]);
        int rtCode = -1;

        try {
            ConfigUtil.startProcess(command, env);
            // Polls up to ten times, with ConfigUtil.sleep(100) between tries. Success means
            // getValidPortNumber found some helper answering ping, not necessarily the process
            // just started.
            for (int i = 0; i < 10; i++) {
                int portNumber = getValidPortNumber();
                if (portNumber >= ConfigConstants.UTIL_START_PORT) {
                    rtCode = 0;
                    break;
                }
                ConfigUtil.sleep(100); // Wait for the helper to become ready.
            }
        } catch (IOException e) {
            logger.logp(Level.SEVERE, sourceClass, sourceMethod, e.getMessage(), e);
        }
        logger.exiting(sourceClass, sourceMethod, rtCode);
        return rtCode;
    }

    // Invoke remote command
    String invokeRemote(String command) {
        String result = null;
        int portNumber = getValidPortNumber();
        if (portNumber >= ConfigConstants.UTIL_START_PORT) {
            result = invokeRemote(portNumber, command);
        }
        updateStatus();
        return result;
    }

    /**
     * Advances the progress status after each remote call; it does nothing when no status is set.
     */
    void updateStatus() {
        if (status != null) {
            status.update();
        }
    }

    // The line that follows each command: a digest of the admin credentials, which the configuration
    // helper compares with its own before it runs the command.
    String getAuthToken() {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            String credentials = configInfo.getAdminUserName() + ":" + configInfo.getAdminPassword();
            // With signum 1 the digest is read as unsigned and printed as hex without leading
            // zeros, so the token can be shorter than 64 digits; both sides build it the same way,
            // so they still compare equal.
            return new BigInteger(1, digest.digest(credentials.getBytes("UTF-8"))).toString(16);
        } catch (Exception e) {
            // Any failure, such as a missing algorithm or encoding, is rethrown unchecked through
            // ConfigUtil.throwException.
            throw ConfigUtil.throwException(e);
        }
    }

    // Send a command and the admin credentials' digest to the configuration helper listening on the
    // given port and return its reply. A "ping" waits at most one second for the reply.
    String invokeRemote(int portNumber, String command) {
        String sourceMethod = "invokeRemote";
        logger.entering(sourceClass, sourceMethod, ConfigLogUtil.params(portNumber, command));
        String hostName = configInfo.getAdminHostName();
        String result = null;
        Socket socket = null;
        try {
            // Connects to the admin host; the helper sets its own admin host to its local host
            // name.
            socket = new Socket(hostName, portNumber);
            if ("ping".equals(command)) {
                socket.setSoTimeout(1000);
            }
            InputStream in = socket.getInputStream();
            OutputStream out = socket.getOutputStream();
            // The order matters: main reads the command line first and the token line second, then
            // writes a single reply line.
            ConfigUtil.writeLine(out, command);
            ConfigUtil.writeLine(out, getAuthToken());
            result = ConfigUtil.readLine(in);
        } catch (Exception e) {
            logger.logp(Level.INFO, sourceClass, sourceMethod, e.getMessage(), e);
        } finally {
            ConfigUtil.closeStream(socket);
        }
        // Whitespace is trimmed so that callers can compare the reply with equals, as
        // isConfigHelper and stopConfigUtil do.
        result = (result == null) ? null : result.trim();
        logger.exiting(sourceClass, sourceMethod, result);
        return result;
    }

    List<String> listProfiles() {
        String sourceMethod = "listProfiles";
        logger.entering(sourceClass, sourceMethod);
        // The registry is read only while the cache is empty, so an absent or profile-less
        // registry is read again on every call, and the same list object is returned each time.
        if (profiles.isEmpty()) {
            String path = ConfigUtil.createPath(ConfigConstants.ENV_WAS_HOME, "properties", "profileRegistry.xml");
            Document doc = ConfigUtil.xmlParser(path);
            if (doc != null) {
                NodeList nlist = doc.getElementsByTagName("profile");
                for (int i = 0; i < nlist.getLength(); i++) {
                    Node node = nlist.item(i);
                    // Each profile element is expected to carry a name attribute.
                    String profileName = node.getAttributes().getNamedItem("name").getNodeValue();
                    profiles.add(profileName);
                }
            }
        }
        logger.exiting(sourceClass, sourceMethod, profiles);
        return profiles;
    }

    /**
     * On a cache miss the whole registry is parsed again, so a profile added after the first
     * lookup is still found. Parse failures are logged and the result stays null.
     */
    String getProfilePath(String profileName) {
        String sourceMethod = "getProfilePath";
        logger.entering(sourceClass, sourceMethod, ConfigLogUtil.params(profileName));
        String profilePath = null;
        if (profilePaths.containsKey(profileName)) {
            profilePath = profilePaths.get(profileName);
        } else {
            try {
                parseProfileRegistry();
            } catch (Exception e) {
                logger.logp(Level.INFO, sourceClass, sourceMethod, e.getMessage(), e);
            }
            if (profilePaths.containsKey(profileName)) {
                profilePath = profilePaths.get(profileName);
            }
        }
        logger.exiting(sourceClass, sourceMethod, ConfigLogUtil.params(profilePath));
        return profilePath;
    }

    /**
     * Reads the same registry as listProfiles but records each name with its path; a later entry
     * with a repeated name overwrites the earlier one.
     */
    private void parseProfileRegistry() {
        String path = ConfigUtil.createPath(ConfigConstants.ENV_WAS_HOME, "properties", "profileRegistry.xml");
        Document doc = ConfigUtil.xmlParser(path);
        if (doc != null) {
            NodeList nlist = doc.getElementsByTagName("profile");
            for (int i = 0; i < nlist.getLength(); i++) {
                Node node = nlist.item(i);
                String pName = node.getAttributes().getNamedItem("name").getNodeValue();
                String pPath = node.getAttributes().getNamedItem("path").getNodeValue();
                profilePaths.put(pName, pPath);
            }
        }
    }

    int createProfile(String response) {
        String sourceMethod = "createProfile";
        logger.entering(sourceClass, sourceMethod, ConfigLogUtil.params(response));
        // The response file path is the only option passed, and no output is captured.
        int rtCode = manageprofiles(status, null, "-response", response);
        logger.exiting(sourceClass, sourceMethod, rtCode);
        return rtCode;
    }

    int manageprofiles(ConfigStatus status, OutputStream out, String... params) {
        String scriptPath = ConfigUtil.createScriptPath(ConfigConstants.SCRIPT_MANAGEPROFILES);
        return execute(status, scriptPath, out, params);
    }

    // Standard entry point: scriptPath, possible options, parameters.
    int execute(ConfigStatus status, String scriptPath, OutputStream out, String... params) {
        // For scriptPath /bin/startManager with params -profileName and p, the command array
        // becomes [/bin/startManager, -profileName, p].
        int len = params.length;
        String[] cmdArray = new String[len + 1];
        cmdArray[0] = scriptPath;
        System.arraycopy(params, 0, cmdArray, 1, len);
        return ConfigUtil.runProcess(status, cmdArray, out);
    }

    /**
     * Helper process entry: reads the settings that startConfigUtil put in its environment, binds
     * the first free port from UTIL_START_PORT and then serves one command per connection until
     * exit.
     */
    public static void main(String[] args) throws IOException, InterruptedException {
        String sourceMethod = "main";
        logger.entering(sourceClass, sourceMethod, args);
        // Get environment settings.
        String profileName = System.getenv("profileName");
        String profilePath = System.getenv("profilePath");
        String adminUserName = System.getenv("adminUserName");
        String adminPassword = ConfigUtil.decodePassword(System.getenv("adminPassword"));
        String dbType = System.getenv("dbType");
        String dbJDBCClasspath = System.getenv("dbJDBCClasspath");
        String topologyName = System.getenv("environmentName");
        // The helper's admin host is its own local host name, used both for the free-port search
        // and for its ConfigInfo.
        String adminHostName = ConfigUtil.getLocalHostName();

        // New a ConfigInfo based on the environment settings.
        ConfigInfo info = new ConfigInfo();
        info.setAdminHostName(adminHostName);
        info.setAdminUserName(adminUserName);
        info.setAdminPassword(adminPassword);
        info.setTopologyName(topologyName);

        ConfigHelper helper = new ConfigHelper();
        helper.setConfigInfo(info);

        int portNumber = helper.getFreePortNumber();
        ServerSocket svr = new ServerSocket(portNumber);
        // Computed once; the second line of each connection must equal it.
        String authToken = helper.getAuthToken();
        do {
            Socket socket = null;
            try {
                socket = svr.accept(); // Blocking operation.
                OutputStream out = socket.getOutputStream();
                InputStream in = socket.getInputStream();
                // A connection carries two request lines, the command and then the token. On a
                // token mismatch the loop moves on with no reply, and finally still closes the
                // socket.
                String command = ConfigUtil.readLine(in);
                logger.logp(Level.FINE, sourceClass, sourceMethod, command);
                // Only a client that knows the admin credentials gets an answer.
                if (!authToken.equals(ConfigUtil.readLine(in)))
                    continue;
                StringBuffer output = new StringBuffer();
                // Known commands run locally; any other command, including ping and exit, is
                // echoed back unchanged, which is what isConfigHelper and stopConfigUtil check
                // for.
                if ("time".equals(command)) {
                    output.append(System.currentTimeMillis());
                } else if ("startManager".equals(command)) {
                    int rtCode = helper.startManager(profileName);
                    output.append(rtCode);
                } else if ("stopManager".equals(command)) {
                    int rtCode = helper.stopManager(profileName);
                    output.append(rtCode);
                } else if ("bootstrapProcessServerData".equals(command)) {
                    int rtCode = -1;
                    // When no node under the profile holds the application target server, -1 is
                    // returned without running the bootstrap.
                    String nodeName = helper.getAppTargetNodeName(profilePath);
                    if (nodeName != null) {
                        rtCode = helper.bootstrapProcessServerData(profilePath, dbType, dbJDBCClasspath, nodeName);
                    }
                    output.append(rtCode);
                } else {
                    output.append(command);
                }
                String result = output.toString();
                logger.logp(Level.FINE, sourceClass, sourceMethod, result);
                ConfigUtil.writeLine(out, result);
                // exit ends the loop only after its echo has been written, so the client gets the
                // reply before the port closes.
                if ("exit".equals(command))
                    break;
            } catch (Throwable e) {
                logger.logp(Level.INFO, sourceClass, sourceMethod, e.getMessage(), e);
            } finally {
                ConfigUtil.closeStream(socket);
            }
        } while (true);
        svr.close();
        logger.exiting(sourceClass, sourceMethod);
    }

    public int updateVirtualHostAlias() {
        String sourceMethod = "updateVirtualHostAlias";
        logger.entering(sourceClass, sourceMethod);
        // Prepare Jython script.
        String script = configInfo.prepareUpdateVirtualHostAliasScript();
        logger.logp(Level.FINE, sourceClass, sourceMethod, script);
        String result = executeScript(script);
        logger.logp(Level.FINE, sourceClass, sourceMethod, result);
        // The return code is derived from the script output, or from null when wsadmin exits
        // nonzero.
        int rtCode = ConfigUtil.toRtCode(result);
        logger.exiting(sourceClass, sourceMethod, rtCode);
        return rtCode;
    }

    public int addNodeToDeploymentEnvDef() {
        String sourceMethod = "addNodeToDeploymentEnvDef";
        logger.entering(sourceClass, sourceMethod);
        // Starts at 0, so when the environment has not been generated yet, the definition update
        // runs without a cluster member being created.
        int rtCode = 0;

        // If Generate deployment environment has already been run,
        if (deploymentEnvGenerated()) {
            // Add the server as a member of the AppTarget cluster.
            rtCode = createClusterMember();
        }

        // A failing createClusterMember skips the definition update, and its code is returned.
        if (rtCode == 0) {
            // Add the node to the deployment environment definition.
            String script = configInfo.prepareAddNodeToDeploymentEnvDefScript();
            String result = executeScript(script);
            rtCode = ConfigUtil.toRtCode(result);
        }
        logger.exiting(sourceClass, sourceMethod, rtCode);
        return rtCode;
    }

    public int createDeploymentEnvDef(String dmgrPropPath) {

        int rtCode = -1;
        // Create a deployment environment definition.        
        String createDeploymentEnvDefScript = configInfo.prepareCreateDeploymentEnvDefScript(dmgrPropPath);
        String result = executeScript(createDeploymentEnvDefScript);
        rtCode = ConfigUtil.toRtCode(result);
        return rtCode;
    }

    /**
     * Acquire the node lock by running the configured lock command.
     */
    public void lock() {
        // The lock runs only when both variables are set, which is the same condition unlock
        // checks.
        String lockCommand = System.getenv("configureNodeLock");
        String unLockCommand = System.getenv("configureNodeUnlock");
        if (lockCommand != null && unLockCommand != null) {
            // Lock for this node.
            String lockName = getLockName();
            // With null status and output, the lock command runs with the lock name as its only
            // argument, and its exit code is ignored.
            execute(null, lockCommand, null, lockName);
        }
    }

    /**
     * Release the lock.
     */
    public void unlock() {
        String unLockCommand = System.getenv("configureNodeUnlock");
        String lockCommand = System.getenv("configureNodeLock");
        if (unLockCommand != null && lockCommand != null) {
            // Unlock after this node.
            String lockName = getLockName();
            // Uses the cached lock name, so it matches the earlier lock call only on the same
            // instance.
            execute(null, unLockCommand, null, lockName);
        }
    }

    /**
     * Created lazily from profileName followed by the digits of Math.random(), for example node01
     * then 0.73…, and cached so that a later unlock reuses it; a null profile name gives the
     * prefix null.
     */
    private String getLockName() {
        if (lockName == null) {
            lockName = profileName + Math.random();
        }
        return lockName;
    }
}
