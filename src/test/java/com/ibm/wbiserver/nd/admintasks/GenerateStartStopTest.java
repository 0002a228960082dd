/*
 * Drives the deployment environment lifecycle commands through CommandMgr on a fresh cell with
 * three extra nodes, reusing TopologyTasksTest's run and ok helpers. Each test defines an
 * environment, adds nodes to it and generates it. It then checks the repository through the config
 * service and on disk, along with the status that showDeploymentEnvStatus reports. The helper
 * instance is given this test's session, so command results and direct config-service lookups see
 * the same changes.
 */
package com.ibm.wbiserver.nd.admintasks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.management.ObjectName;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.ibm.wbiserver.db.utilities.ServiceProviderHelper;
import com.ibm.wbiserver.db.utilities.WBIAdminCmdUtil;
import com.ibm.wbiserver.db.utilities.WBIConfigServiceHelper;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.CommandResult;
import com.ibm.websphere.management.configservice.ConfigService;

/**
 * generateDeploymentEnv, startDeploymentEnv, stopDeploymentEnv through CommandMgr and the shipped
 * definitions on a deployment manager's cell C (TopologyTasksTest.freshCell, plus nodes n1, n2, n3), with the host's
 * cluster commands and MBeans of the stand-in.
 */
class GenerateStartStopTest {
    /**
     * Root of the temporary tree, which holds config/cells/C and, once servers are started,
     * server-states.properties.
     */
    @TempDir Path dir;
    Path nodes;
    final Session session = new Session();
    final TopologyTasksTest tasks = new TopologyTasksTest(); // its run/ok helpers, in this test's session
    ConfigService cs;

    @BeforeEach
    void cell() throws Exception {
        // freshCell also sets the repository root and the current node metadata. Each of n1, n2
        // and n3 then gets a servers folder and a copy of DmgrNode's node-metadata.properties, so
        // all nodes list the same runtimes.
        nodes = TopologyTasksTest.freshCell(dir).resolve("nodes");
        for (String n : new String[] {"n1", "n2", "n3"}) {
            Files.createDirectories(nodes.resolve(n).resolve("servers"));
            Files.copy(nodes.resolve("DmgrNode/node-metadata.properties"), nodes.resolve(n).resolve("node-metadata.properties"));
        }
        // Must be assigned before any run or ok call, because the helpers run commands in
        // tasks.session.
        tasks.session = session;
        // Obtained only after freshCell has pointed the repository root at this cell.
        cs = ServiceProviderHelper.getConfigService();
    }

    CommandResult run(String name, Object... params) throws Exception {
        return tasks.run(name, params);
    }

    String ok(String name, Object... params) throws Exception {
        return tasks.ok(name, params);
    }

    /** DE name of the pattern with roles on n1 (2 servers) and n2 (1 server), generated. */
    void generated(String name, String pattern, String roles) throws Exception {
        ok("createDeploymentEnvDef", "topologyName", name, "topologyPattern", pattern, "topologyRuntime", "BPMAPS");
        ok("addNodeToDeploymentEnvDef", "topologyName", name, "topologyRole", roles, "nodeName", "n1", "serverCount", 2);
        ok("addNodeToDeploymentEnvDef", "topologyName", name, "topologyRole", roles, "nodeName", "n2");
        ok("generateDeploymentEnv", "topologyName", name);
    }

    String status(String name) throws Exception {
        return ok("showDeploymentEnvStatus", "topologyName", name);
    }

    /**
     * Counts the objects that match a containment path within this session.
     */
    int found(String path) throws Exception {
        return cs.resolve(session, path).length;
    }

    @Test
    void generateDeploymentEnv() throws Exception {
        ok("createDeploymentEnvDef", "topologyName", "P", "topologyPattern", "RemoteMessaging", "topologyRuntime", "WPS,WESB",
                "dbDesign", TopologyTasksTest.bspaceDesign(dir).toString());
        for (String n : new String[] {"n1", "n2"}) {
            ok("addNodeToDeploymentEnvDef", "topologyName", "P", "topologyRole", "ADT,Messaging", "nodeName", n,
                    "serverCount", n.equals("n1") ? 2 : 1);
        }
        // n1 was given two servers per role and n2 one.
        assertEquals("Topology P has been successfully configured.", ok("generateDeploymentEnv", "topologyName", "P"));

        // Members are named cluster.node.index, with the index starting at 0. Messaging therefore
        // has n1.0, n1.1 and n2.0, which matches the count of 3 below.
        for (String m : new String[] {"n1/servers/P.AppTarget.n1.0", "n1/servers/P.AppTarget.n1.1", "n2/servers/P.AppTarget.n2.0",
                "n1/servers/P.Messaging.n1.1", "n2/servers/P.Messaging.n2.0"}) {
            assertTrue(Files.isDirectory(nodes.resolve(m)), m);
        }
        assertEquals(3, found("ServerCluster=P.Messaging:ClusterMember="));
        Set<Object> ports = new HashSet<>();
        // An empty Node= value walks the endpoints of every node. Set.add returns false on a
        // repeated port, so every port must be distinct, and 36 distinct ports are expected in
        // total.
        for (ObjectName ep : cs.resolve(session, "Node=:EndPoint=")) {
            assertTrue(ports.add(cs.getAttribute(session, ep, "port")));
        }
        assertEquals(36, ports.size());
        assertEquals(1, found("ServerCluster=P.AppTarget:JDBCProvider=:DataSource=Business Space data source"));
        // The alias comes from the Business Space design passed as dbDesign, and a second alias
        // with the _XAR suffix is also created.
        ObjectName alias = cs.resolve(session, "JAASAuthData=P.AppTarget_BSpace_DBAlias")[0];
        assertEquals("bpmadmin", cs.getAttribute(session, alias, "userId"));
        assertEquals(1, found("JAASAuthData=P.AppTarget_BSpace_DBAlias_XAR"));
        // Each of these admin task calls is recorded exactly once under the AppTarget cluster.
        // registerRESTServiceEndpoint is also recorded once under Messaging and once under the
        // dmgr server.
        for (String call : new String[] {"installBusinessSpace", "configureBusinessSpace", "configDefaultBusinessSpace",
                "updateRESTGatewayService", "registerRESTServiceEndpoint"}) {
            assertEquals(1, found("ServerCluster=P.AppTarget:AdminTaskCall=" + call), call);
        }
        assertEquals(1, found("ServerCluster=P.Messaging:AdminTaskCall=registerRESTServiceEndpoint"));
        assertEquals(1, found("Node=DmgrNode:Server=dmgr:AdminTaskCall=registerRESTServiceEndpoint"));

        // Generation marks the definition Configured in the cell file, while the reported status
        // follows the servers, and none of them has been started.
        assertTrue(Files.readString(dir.resolve("config/cells/C/wbi-topologies.xml")).contains("name=\"P\" status=\"Configured\""));
        assertEquals("Stopped", status("P"));
    }

    @Test
    void startDeploymentEnv() throws Exception {
        generated("S", "SingleCluster", "ADT");
        // Starting records every member as running in server-states.properties, keyed by node and
        // server name.
        assertEquals("The topology status was Stopped. Its being started...", ok("startDeploymentEnv", "topologyName", "S"));
        assertEquals("Running", status("S"));
        assertTrue(Files.readString(dir.resolve("server-states.properties")).contains("n2/S.AppTarget.n2.0=running"));
        // A second start finds the status Running and returns a message instead of failing.
        assertEquals("Topology S is already started and running. No further action is taken.",
                ok("startDeploymentEnv", "topologyName", "S"));
    }

    @Test
    void stopDeploymentEnv() throws Exception {
        generated("T", "SingleCluster", "ADT");
        ok("startDeploymentEnv", "topologyName", "T");
        assertEquals("The topology status was Running. Its being stopped...", ok("stopDeploymentEnv", "topologyName", "T"));
        assertEquals("Stopped", status("T"));
        // Stopping an already stopped environment also succeeds and only returns a message.
        assertEquals("Topology T is in stopped state. No further action is taken.", ok("stopDeploymentEnv", "topologyName", "T"));
    }

    @Test
    void statusFollowsTheClustersStates() throws Exception {
        generated("R", "RemoteMessaging", "ADT,Messaging");
        // Only one of the three Messaging members is started, so that cluster is partly started
        // while AppTarget stays stopped.
        invoke("WebSphere:type=Server,name=R.Messaging.n1.0,node=n1,*", "start");
        assertEquals("Partial Stop", status("R"));      // {Partial Start, Stopped}
        invoke("WebSphere:type=Cluster,name=R.Messaging,*", "start");
        assertEquals("Partial Start", status("R"));     // {Running, Stopped}
        invoke("WebSphere:type=Cluster,name=R.AppTarget,*", "start");
        assertEquals("Running", status("R"));
    }

    /**
     * Resolves the MBean from the query pattern, whose trailing * lets it match the name's other
     * keys, and runs the operation on it through adminservice_invoke.
     */
    void invoke(String mbean, String operation) throws Exception {
        WBIAdminCmdUtil.invokeAdminCmd("adminservice_invoke", Map.of("operation", operation),
                WBIConfigServiceHelper.getTargetMBean(mbean, session), session);
    }

    @Test
    void membersFollowTheGeneratedDefinition() throws Exception {
        generated("M", "SingleCluster", "ADT");
        // Deleting a member leaves the cluster out of line with the definition, so the status
        // becomes Unknown. Validation then brings the member's folder back, and the status returns
        // to Stopped.
        ok("deleteClusterMember", "clusterName", "M.AppTarget", "memberNode", "n1", "memberName", "M.AppTarget.n1.1");
        assertEquals("Unknown", status("M"));
        assertEquals("Successfully validated topology M", ok("validateDeploymentEnvDef", "topologyName", "M"));
        assertTrue(Files.isDirectory(nodes.resolve("n1/servers/M.AppTarget.n1.1")));
        assertEquals("Stopped", status("M"));

        // as configureNode does: the member first (its wsadmin step string), then the node in the definition
        assertTrue(run("createClusterMember", "clusterName", "M.AppTarget", "memberConfig",
                "[-memberNode n3 -memberName M.AppTarget.n3.0 -genUniquePorts true -replicatorEntry false]").isSuccessful());
        // A member that the definition does not cover also makes the status Unknown, until its
        // node is added to the definition.
        assertEquals("Unknown", status("M"));
        ok("addNodeToDeploymentEnvDef", "topologyName", "M", "topologyRole", "ADT", "nodeName", "n3");
        assertEquals(1, found("Node=n3:ServerEntry="));
        // Removing n2 deletes its member folder and leaves three members: n1.0, n1.1 and n3.0.
        ok("removeNodeFromDeploymentEnvDef", "topologyName", "M", "nodeName", "n2");
        assertFalse(Files.exists(nodes.resolve("n2/servers/M.AppTarget.n2.0")));
        assertEquals(3, found("ServerCluster=M.AppTarget:ClusterMember="));
        assertEquals("Stopped", status("M"));
        // Once the definition is generated, adding a node creates that node's member right away.
        ok("addNodeToDeploymentEnvDef", "topologyName", "M", "topologyRole", "ADT", "nodeName", "n2"); // created at once
        assertTrue(Files.isDirectory(nodes.resolve("n2/servers/M.AppTarget.n2.0")));
    }
}
