/*
 * Stand-in for the effect of the host application server's cluster commands and of other
 * components' admin tasks on the configuration repository (RepositoryConfigService; format and
 * objects: stubs/README.md, "Host commands and MBeans"). A cluster member is a server folder under
 * its node, a ClusterMember object in the cluster, and a ServerEntry object in the node with the
 * server's NamedEndPoint/EndPoint objects (ports unique in the cell with genUniquePorts).
 */
package com.ibm.ws.management.commands;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import javax.management.AttributeList;
import javax.management.ObjectName;

import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.configservice.ConfigService;
import com.ibm.websphere.management.configservice.ConfigServiceFactory;
import com.ibm.websphere.management.exception.ConfigServiceException;
import com.ibm.ws.management.ServerIndex;

public class HostConfig {
    private static final String SRC_CLASS = HostConfig.class.getName();
    private static final Logger logger = Logger.getLogger(SRC_CLASS);

    /** Endpoints of a new cluster member and their first port. */
    static final String[] END_POINTS = { "BOOTSTRAP_ADDRESS", "SOAP_CONNECTOR_ADDRESS", "WC_adminhost",
            "WC_adminhost_secure", "WC_defaulthost", "WC_defaulthost_secure" };
    static final int[] BASE_PORTS = { 2810, 8880, 9061, 9044, 9080, 9443 };

    private static ConfigService cs() {
        return ConfigServiceFactory.getConfigService();
    }

    /** The single object the path resolves to; none is a failure with the text given. */
    private static ObjectName one(Session s, String path, String missing) throws ConfigServiceException {
        ObjectName[] found = cs().resolve(s, path);
        if (found.length == 0) {
            throw new ConfigServiceException(missing);
        }
        return found[0];
    }

    /** createCluster, step clusterConfig: clusterName, preferLocal, shortName. */
    static ObjectName createCluster(Session s, Map<String, Object> p) throws ConfigServiceException {
        String name = (String) p.get("clusterName");
        logger.entering(SRC_CLASS, "createCluster", p);
        if (cs().resolve(s, "ServerCluster=" + name).length > 0) {
            throw new ConfigServiceException("Cluster " + name + " already exists.");
        }
        return cs().createConfigData(s, one(s, "Cell=", "No cell"), "ServerCluster",
                ServerIndex.list("name", name, "preferLocal", p.get("preferLocal"), "shortName", p.get("shortName")));
    }

    /** createClusterMember, step memberConfig: memberNode, memberName, memberWeight, genUniquePorts, ... */
    static ObjectName createClusterMember(Session s, String clusterName, Map<String, Object> p)
            throws ConfigServiceException {
        String node = (String) p.get("memberNode");
        String member = (String) p.get("memberName");
        logger.entering(SRC_CLASS, "createClusterMember", new Object[] { clusterName, p });
        ObjectName cluster = one(s, "ServerCluster=" + clusterName, "Cluster " + clusterName + " does not exist.");
        ObjectName nodeON = one(s, "Node=" + node, "Node " + node + " does not exist.");
        if (cs().resolve(s, "Node=" + node + ":Server=" + member).length > 0) {
            throw new ConfigServiceException("Server " + member + " already exists on node " + node + ".");
        }
        removeMember(s, clusterName, node, member); // what is left of a server whose folder was removed by hand
        Set<String> used = new HashSet<String>();
        for (ObjectName ep : cs().resolve(s, "Node=:EndPoint=")) {
            used.add(String.valueOf(cs().getAttribute(s, ep, "port")));
        }
        ObjectName server = cs().createConfigData(s, nodeON, "Server",
                ServerIndex.list("name", member, "clusterName", clusterName, "shortName", p.get("specificShortName")));
        cs().createConfigData(s, cluster, "ClusterMember", ServerIndex.list("memberName", member, "nodeName", node,
                "weight", p.get("memberWeight") == null ? 2 : p.get("memberWeight")));
        Map<String, Integer> ports = new LinkedHashMap<String, Integer>();
        for (int i = 0; i < END_POINTS.length; i++) {
            int port = BASE_PORTS[i];
            while (Boolean.TRUE.equals(p.get("genUniquePorts")) && !used.add(String.valueOf(port))) {
                port++;
            }
            ports.put(END_POINTS[i], port);
        }
        Object host = cs().getAttribute(s, nodeON, "hostName");
        ServerIndex.addServerEntry(cs(), s, node, member, "APPLICATION_SERVER",
                host == null ? "*" : String.valueOf(host), ports);
        return server;
    }

    /** deleteClusterMember: clusterName, memberNode, memberName. */
    static String deleteClusterMember(Session s, Map<String, Object> p) throws ConfigServiceException {
        String cluster = (String) p.get("clusterName");
        String node = (String) p.get("memberNode");
        String member = (String) p.get("memberName");
        logger.entering(SRC_CLASS, "deleteClusterMember", p);
        if (!removeMember(s, cluster, node, member)) {
            throw new ConfigServiceException("Server " + member + " on node " + node + " is not a member of cluster "
                    + cluster + ".");
        }
        return "true";
    }

    /** Removes the member's ClusterMember entry, server folder and ServerEntry; false when it was no member. */
    private static boolean removeMember(Session s, String cluster, String node, String member)
            throws ConfigServiceException {
        boolean found = false;
        for (ObjectName m : cs().resolve(s, "ServerCluster=" + cluster + ":ClusterMember=" + member)) {
            if (node.equals(cs().getAttribute(s, m, "nodeName"))) {
                cs().deleteConfigData(s, m);
                found = true;
            }
        }
        for (ObjectName server : cs().resolve(s, "Node=" + node + ":Server=" + member)) {
            cs().deleteConfigData(s, server);
        }
        for (ObjectName entry : cs().resolve(s, "Node=" + node + ":ServerEntry=")) {
            if (member.equals(cs().getAttribute(s, entry, "serverName"))) {
                cs().deleteConfigData(s, entry);
            }
        }
        return found;
    }

    /**
     * Other components' admin tasks: an AdminTaskCall object named after the command, with the
     * parameters set, at the target (clusterName, or nodeName and serverName).
     */
    static ObjectName recordCall(Session s, String command, Map<String, Object> p) throws ConfigServiceException {
        logger.entering(SRC_CLASS, "recordCall", new Object[] { command, p });
        String path = p.get("clusterName") != null ? "ServerCluster=" + p.get("clusterName")
                : "Node=" + p.get("nodeName") + ":Server=" + p.get("serverName");
        ObjectName target = one(s, path, "Target " + path + " of " + command + " does not exist.");
        AttributeList list = ServerIndex.list("name", command);
        for (Map.Entry<String, Object> e : p.entrySet()) {
            list.addAll(ServerIndex.list(e.getKey(), e.getValue()));
        }
        return cs().createConfigData(s, target, "AdminTaskCall", list);
    }
}
