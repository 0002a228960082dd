package com.ibm.wbi.utils;

import com.ibm.wbi.utils.configservice.WBIConfigServiceHelper;
import com.ibm.websphere.management.Session;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The runtimes of a node and their versions, its host and operating system, as profile creation
 * recorded them in the node's node-metadata.properties in the configuration repository
 * (was.repository.root): keys os.name, hostName and runtime.&lt;ID&gt;=&lt;version&gt;.
 * A node with WPS also supports WESB.
 */
public class NodeMetaData {

    private static final String SOURCE_CLASS = NodeMetaData.class.getName();
    private static final Logger LOGGER = Logger.getLogger(SOURCE_CLASS);

    static final String FILE_NAME = "node-metadata.properties";
    private static final String RUNTIME = "runtime.";

    /** The node of this process's repository that holds the deployment manager server. */
    public static NodeMetaData currentNode = new NodeMetaData(findDmgrNode());

    private final String nodeName;
    private final Properties props = new Properties();

    /** The metadata of the session's current node, the deployment manager's node. */
    public NodeMetaData(Session session) {
        this(findDmgrNode());
    }

    public NodeMetaData(Session session, String nodeName) {
        this(nodeName);
    }

    private NodeMetaData(String nodeName) {
        final String SOURCE_METHOD = "NodeMetaData";
        this.nodeName = nodeName;
        File nodes = nodesDir();
        if (nodes == null || nodeName == null) {
            LOGGER.logp(Level.FINE, SOURCE_CLASS, SOURCE_METHOD, "No repository node " + nodeName);
            return;
        }
        File file = new File(new File(nodes, nodeName), FILE_NAME);
        try {
            InputStream in = new FileInputStream(file);
            try {
                props.load(in);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            LOGGER.logp(Level.FINE, SOURCE_CLASS, SOURCE_METHOD, "Cannot read " + file, e);
        }
    }

    /** The version of a runtime on this node, or null when the node does not have it. */
    public String getRuntimeVer(String runtimeId) {
        String ver = props.getProperty(RUNTIME + runtimeId);
        if (ver == null && "WESB".equals(runtimeId)) {
            ver = props.getProperty(RUNTIME + "WPS");
        }
        return ver;
    }

    public boolean isSupported(String runtimeId) {
        return getRuntimeVer(runtimeId) != null;
    }

    public boolean isNodeZOS() {
        String os = props.getProperty("os.name", "").toLowerCase().replace("/", "");
        return os.equals("zos") || os.equals("os390");
    }

    /** The node's runtimes with their versions, e.g. {WAS=8.5.0.0, WPS=8.5.0.0}. */
    public Object getCapabilities() {
        Map<String, String> caps = new TreeMap<String, String>();
        for (String key : props.stringPropertyNames()) {
            if (key.startsWith(RUNTIME)) {
                caps.put(key.substring(RUNTIME.length()), props.getProperty(key));
            }
        }
        return caps;
    }

    public String toString() {
        return "NodeMetaData[" + nodeName + " " + getCapabilities() + "]";
    }

    /** The nodes folder of the single cell under was.repository.root, or null. */
    private static File nodesDir() {
        String cell = WBIConfigServiceHelper.getCellName();
        return cell == null ? null : new File(System.getProperty("was.repository.root"), "cells/" + cell + "/nodes");
    }

    private static String findDmgrNode() {
        File nodes = nodesDir();
        File[] dmgrNodes = nodes == null ? null
                : nodes.listFiles(new FileFilter() {
                    public boolean accept(File node) {
                        return new File(node, "servers/dmgr").isDirectory();
                    }
                });
        return dmgrNodes == null || dmgrNodes.length == 0 ? null : dmgrNodes[0].getName();
    }
}
