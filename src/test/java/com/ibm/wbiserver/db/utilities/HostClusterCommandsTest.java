package com.ibm.wbiserver.db.utilities;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.management.ObjectName;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.CommandMgr;
import com.ibm.websphere.management.cmdframework.provider.AbstractAdminCommand;
import com.ibm.websphere.management.configservice.ConfigService;
import com.ibm.wbiserver.db.exceptions.ConfigException;

/**
 * The host's cluster commands and Cluster/Server MBeans as the product's role command drives them
 * (WBIAdminCmdUtil.invokeTaskCmd / invokeAdminCmd, WBIConfigServiceHelper.getTargetMBean), and
 * createClusterMember as configureNode's wsadmin script passes its step ('[-memberNode n ...]').
 */
class HostClusterCommandsTest {
    private final Session s = new Session();

    @Test
    void membersPortsStatesAndRecordedCalls(@TempDir Path profile) throws Exception {
        Path cell = profile.resolve("config/cells/cell1");
        Files.createDirectories(cell.resolve("nodes/n1"));
        Files.createDirectories(cell.resolve("nodes/dmgrNode/servers/dmgr"));
        System.setProperty("was.repository.root", profile.resolve("config").toString());
        ConfigService cs = ServiceProviderHelper.getConfigService();

        WBIAdminCmdUtil.invokeTaskCmd("createCluster", null, "clusterConfig",
                Map.of("clusterName", "DE.AppTarget", "preferLocal", Boolean.TRUE), s);
        for (int i = 0; i < 2; i++) {
            WBIAdminCmdUtil.invokeTaskCmd("createClusterMember", Map.of("clusterName", "DE.AppTarget"), "memberConfig",
                    Map.of("memberNode", "n1", "memberName", "DE.AppTarget.n1." + i, "genUniquePorts", Boolean.TRUE,
                            "replicatorEntry", Boolean.FALSE), s);
        }
        AbstractAdminCommand wsadmin = CommandMgr.getCommandMgr().createCommand("createClusterMember");
        wsadmin.setConfigSession(s);
        wsadmin.setParameter("clusterName", "DE.AppTarget");
        wsadmin.setParameter("memberConfig", "[-memberNode n1 -memberName DE.AppTarget.n1.2 -genUniquePorts true]");
        wsadmin.execute();
        assertTrue(wsadmin.getCommandResult().isSuccessful(), String.valueOf(wsadmin.getCommandResult().getException()));
        assertEquals(3, cs.resolve(s, "ServerCluster=DE.AppTarget:ClusterMember=").length);
        assertTrue(Files.isDirectory(cell.resolve("nodes/n1/servers/DE.AppTarget.n1.2")));
        Set<Object> ports = new HashSet<>();
        for (ObjectName ep : cs.resolve(s, "Node=n1:EndPoint=")) {
            assertTrue(ports.add(cs.getAttribute(s, ep, "port")));
        }
        assertEquals(18, ports.size());
        assertThrows(ConfigException.class, () -> WBIAdminCmdUtil.invokeTaskCmd("createClusterMember",
                Map.of("clusterName", "DE.AppTarget"), "memberConfig",
                Map.of("memberNode", "n1", "memberName", "DE.AppTarget.n1.0"), s));

        ObjectName cluster = WBIConfigServiceHelper.getTargetMBean("WebSphere:type=Cluster,name=DE.AppTarget,*", s);
        ObjectName server = WBIConfigServiceHelper.getTargetMBean(
                "WebSphere:type=Server,name=DE.AppTarget.n1.1,node=n1,*", s);
        assertEquals("websphere.cluster.stopped", state(cluster));
        WBIAdminCmdUtil.invokeAdminCmd("adminservice_invoke", Map.of("operation", "start"), server, s);
        assertEquals("websphere.cluster.partial.start", state(cluster));
        WBIAdminCmdUtil.invokeAdminCmd("adminservice_invoke", Map.of("operation", "start"), cluster, s);
        assertEquals("websphere.cluster.running", state(cluster));
        assertTrue(Files.readString(profile.resolve("server-states.properties")).contains("n1/DE.AppTarget.n1.0=running"));

        WBIAdminCmdUtil.invokeAdminCmd("deleteClusterMember",
                Map.of("clusterName", "DE.AppTarget", "memberNode", "n1", "memberName", "DE.AppTarget.n1.1"), s);
        assertEquals(2, cs.resolve(s, "ServerCluster=DE.AppTarget:ClusterMember=").length);
        assertEquals(2, cs.resolve(s, "Node=n1:ServerEntry=").length);
        assertTrue(Files.notExists(cell.resolve("nodes/n1/servers/DE.AppTarget.n1.1")));

        WBIAdminCmdUtil.invokeAdminCmd("registerRESTServiceEndpoint", Map.of("nodeName", "dmgrNode", "serverName",
                "dmgr", "businessSpaceClusterName", "DE.AppTarget"), s);
        ObjectName call = cs.resolve(s, "Node=dmgrNode:Server=dmgr:AdminTaskCall=registerRESTServiceEndpoint")[0];
        assertEquals("DE.AppTarget", cs.getAttribute(s, call, "businessSpaceClusterName"));
        assertThrows(ConfigException.class, () -> WBIAdminCmdUtil.invokeAdminCmd("installBusinessSpace",
                Map.of("clusterName", "none"), s));
    }

    private String state(ObjectName mbean) throws Exception {
        return (String) WBIAdminCmdUtil.invokeAdminCmd("adminservice_invoke", Map.of("operation", "getState"), mbean, s);
    }
}
