/*
 * Runs the deployment environment admin tasks through CommandMgr on a cell built fresh in a
 * temporary folder. The tests check result messages, failure messages and the cell's
 * wbi-topologies.xml. freshCell sets the repository-root system property and the current
 * NodeMetaData, so it must run before any command, and GenerateStartStopTest reuses it together
 * with run and ok. ok asserts success and returns the result string, while fails asserts failure
 * and returns the exception's message. A few tests call WBITopologyMgr.instance directly to reach
 * cases the commands do not.
 */
package com.ibm.wbiserver.nd.admintasks;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.bpm.nd.config.ConfigNodeTest;
import com.ibm.wbi.utils.NodeMetaData;
import com.ibm.wbiserver.nd.topology.WBITopologyMgr;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.CommandMgr;
import com.ibm.websphere.management.cmdframework.CommandResult;
import com.ibm.websphere.management.cmdframework.provider.AbstractAdminCommand;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIRuntimeCapability;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopology;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The 14 deployment environment tasks through CommandMgr and the shipped definitions, on a fresh cell. */
public class TopologyTasksTest {
    @TempDir Path dir;
    Path cell;
    /**
     * Package-visible and not final, so GenerateStartStopTest can assign it on an instance that
     * JUnit did not set up.
     */
    Session session;

    /** A cell C with the deployment manager node DmgrNode (runtimes of an advanced process server 8.5.7.0). */
    public static Path freshCell(Path dir) throws Exception {
        // The runtime versions written for DmgrNode are the ones later assertions expect to find
        // in the definitions.
        Path cell = dir.resolve("config/cells/C");
        Files.createDirectories(cell.resolve("nodes/DmgrNode/servers/dmgr"));
        Files.writeString(cell.resolve("nodes/DmgrNode/node-metadata.properties"),
                "os.name=linux\nruntime.WAS=8.5.7.0\nruntime.WPS=8.5.7.0\nruntime.WESB=8.5.7.0\nruntime.BPMAPS=8.5.7.0\n");
        System.setProperty("was.repository.root", dir.resolve("config").toString());
        // currentNode is static, and it is built only after the property is set, so it is created
        // once the repository root points at this cell.
        NodeMetaData.currentNode = new NodeMetaData(new Session());
        return cell;
    }

    @BeforeEach
    void setUp() throws Exception {
        cell = freshCell(dir);
        session = new Session();
    }

    /** src/test/resources/engine/bspace-design.properties with this host, written into dir. */
    static Path bspaceDesign(Path dir) throws Exception {
        // Copies the test resource into dir and replaces each HOST with ConfigNodeTest.HOST.
        Path design = dir.resolve("bspace-design.properties");
        Files.writeString(design, Files.readString(Path.of("src/test/resources/engine/bspace-design.properties"))
                .replace("HOST", ConfigNodeTest.HOST));
        return design;
    }

    CommandResult run(String name, Object... params) throws Exception {
        return run(session, name, params);
    }

    /** Runs the command in the session through CommandMgr; params are parameter names and values in turn. */
    public static CommandResult run(Session session, String name, Object... params) throws Exception {
        AbstractAdminCommand cmd = CommandMgr.getCommandMgr().createCommand(name);
        cmd.setConfigSession(session);
        // Even positions hold parameter names, cast to String, and odd positions hold values of
        // any type, so params must have an even length.
        for (int i = 0; i < params.length; i += 2) cmd.setParameter((String) params[i], params[i + 1]);
        cmd.execute();
        return cmd.getCommandResult();
    }

    String ok(String name, Object... params) throws Exception {
        CommandResult r = run(name, params);
        // The failure message is built only when needed and shows the command's exception.
        assertTrue(r.isSuccessful(), () -> name + ": " + r.getException());
        return (String) r.getResult();
    }

    String fails(String name, Object... params) throws Exception {
        CommandResult r = run(name, params);
        assertFalse(r.isSuccessful(), name);
        return r.getException().getMessage();
    }

    String cellFile() throws Exception {
        return Files.readString(cell.resolve("wbi-topologies.xml"));
    }

    void create(String name, String pattern) throws Exception {
        ok("createDeploymentEnvDef", "topologyName", name, "topologyPattern", pattern, "topologyRuntime", "BPMAPS");
    }

    @Test
    void createDeploymentEnvDef() throws Exception {
        // Without topologyName, the definition is named default.
        assertEquals("Successfully created topology instance default",
                ok("createDeploymentEnvDef", "topologyPattern", "SingleCluster", "topologyRuntime", "BPMAPS"));
        // The pattern name is matched regardless of case, and the runtime list may contain spaces
        // after commas.
        ok("createDeploymentEnvDef", "topologyName", "RM", "topologyPattern", "remoteMessaging", "topologyRuntime", "BPMAPS, WPS");
        assertEquals("Invalid parameter value for topologyPattern : Golden",
                fails("createDeploymentEnvDef", "topologyName", "X", "topologyPattern", "Golden"));
        // This fails because a definition named default already exists.
        assertEquals("Failed to create topology default", fails("createDeploymentEnvDef", "topologyPattern", "RemoteMessaging"
                , "topologyRuntime", "BPMAPS"));
        assertEquals("No runtime definition for \"NOPE\"",
                fails("createDeploymentEnvDef", "topologyName", "Y", "topologyPattern", "SingleCluster", "topologyRuntime", "NOPE"));
        String xml = cellFile();
        assertTrue(xml.startsWith("<?xml") && xml.contains("<xmi:XMI"));
        assertTrue(xml.contains("name=\"default.AppTarget\"") && xml.contains("name=\"RM.Messaging\""), xml);
        assertTrue(xml.contains("<runtime id=\"WPS\" name=\"WPS\" value=\"3\"") && xml.contains("version=\"8.5.7.0\""), xml);
        // Failed creations leave nothing behind in the cell file.
        assertFalse(xml.contains("name=\"X\"") || xml.contains("name=\"Y\""));
        // several runtimes and no pattern: each runtime gets its version too
        WBITopology top = WBITopologyMgr.instance.createTopology("M", Arrays.asList("WPS", "WESB"), null, session);
        for (WBIRuntimeCapability rt : top.getRuntime()) assertEquals("8.5.7.0", rt.getVersion());
    }

    @Test
    void createDeploymentEnvDefFromPropFileAndDbDesign() throws Exception {
        // The cluster.*.name keys rename the pattern's four clusters to MyApp, MyMsg, MySupport
        // and MyWeb.
        String props = ConfigNodeTest.write(dir.resolve("dmgr.properties"), ConfigNodeTest.dmgr(), "nodeName=DmgrNode",
                "server.type=PS", "install.type=Advanced", "cluster.AppTarget.name=MyApp", "cluster.support.name=MySupport",
                "cluster.message.name=MyMsg", "cluster.web.name=MyWeb");
        ok("createDeploymentEnvDef", "topologyName", "P", "topologyPattern", "RemoteMessagingSupportAndWeb",
                "topologyRuntime", "BPMAPS", "propFile", props);
        String xml = cellFile();
        for (String c : new String[] {"MyApp", "MyMsg", "MySupport", "MyWeb"}) assertTrue(xml.contains("name=\"" + c + "\""), c);
        assertTrue(xml.contains("scope=\"Cluster=MyWeb\"") && xml.contains("value=\"CMNDB\""), xml);
        assertTrue(xml.contains("<properties name=\"environmentName\""), xml);

        ok("createDeploymentEnvDef", "topologyName", "D", "topologyPattern", "RemoteMessagingAndSupport",
                "topologyRuntime", "BPMAPS", "dbDesign", bspaceDesign(dir).toString());
        xml = cellFile();
        // With a database design, the Business Space data source is scoped to the D.Support
        // cluster.
        assertTrue(xml.contains("scope=\"Cluster=D.Support\"") && xml.contains("value=\"BSPDB\""), xml);

        // a design whose provider type and platform have no old db type name keeps the provider's type
        Path noPlatform = dir.resolve("no-platform.properties");
        // Drops the WBI_BSPACE.platform line from the design.
        Files.writeString(noPlatform, Files.readString(bspaceDesign(dir)).replace("WBI_BSPACE.platform=distributed", ""));
        ok("createDeploymentEnvDef", "topologyName", "Q", "topologyPattern", "SingleCluster",
                "topologyRuntime", "BPMAPS", "dbDesign", noPlatform.toString());
        xml = cellFile();
        assertTrue(xml.contains("scope=\"Cluster=Q.AppTarget\" databaseType=\"DB2_UNIVERSAL\""), xml);
    }

    @Test
    void blankNodeNamesGetNewMemberNames() throws Exception {
        create("B", "SingleCluster");
        // Blank node names produce member names without a node part, and numbering continues
        // across calls. The "" call makes indexes 0 and 1, so the " " call makes B.AppTarget.2.
        ok("addNodeToDeploymentEnvDef", "topologyName", "B", "topologyRole", "ADT", "nodeName", "", "serverCount", "2");
        ok("addNodeToDeploymentEnvDef", "topologyName", "B", "topologyRole", "ADT", "nodeName", " ", "serverCount", "1");
        assertTrue(cellFile().contains("<members name=\"B.AppTarget.2\" nodeName=\" \""), cellFile());
    }

    @Test
    void getDeploymentEnvPattern() throws Exception {
        // No default definition exists yet, so the task fails with CWLDB9002W.
        assertTrue(fails("getDeploymentEnvPattern").startsWith("CWLDB9002W"));
        create("default", "RemoteMessagingAndSupport");
        // A default built from RemoteMessagingAndSupport is reported as the Reference pattern.
        assertEquals("Reference", ok("getDeploymentEnvPattern"));
        // a "default" with no pattern is a custom topology; an unreadable cell file fails the task
        ok("deleteDeploymentEnvDef", "topologyName", "default");
        WBITopologyMgr.instance.addTopology(WBITopologyMgr.instance.createTopology("default"), session);
        assertTrue(fails("getDeploymentEnvPattern").startsWith("CWLDB9003W"));
        Files.writeString(cell.resolve("wbi-topologies.xml"), "not xml");
        // After the cell file is overwritten with text that is not XML, the task fails when run in
        // a new session.
        assertFalse(run(new Session(), "getDeploymentEnvPattern").isSuccessful());
    }

    @Test
    void validateDeploymentEnvDefAndShowDeploymentEnvStatus() throws Exception {
        create("V", "SingleCluster");
        // A cluster with no members fails validation, with a message that names the cluster, and
        // the status reads Incomplete. One added node makes it Complete, and the status is written
        // to the file.
        assertTrue(fails("validateDeploymentEnvDef", "topologyName", "V").contains("Cluster V.AppTarget has NO members"));
        assertEquals("Topology - nope is not found.", fails("validateDeploymentEnvDef", "topologyName", "nope"));
        assertEquals("Incomplete", ok("showDeploymentEnvStatus", "topologyName", "V"));
        ok("addNodeToDeploymentEnvDef", "topologyName", "V", "topologyRole", "ADT", "nodeName", "n1");
        assertEquals("Successfully validated topology V", ok("validateDeploymentEnvDef", "topologyName", "V"));
        assertEquals("Complete", ok("showDeploymentEnvStatus", "topologyName", "V"));
        // An unknown name makes the status task fail with CWLDB9005W, unlike validation's plain
        // "not found" text.
        assertTrue(fails("showDeploymentEnvStatus", "topologyName", "nope").startsWith("CWLDB9005W"));
        assertTrue(cellFile().contains("name=\"V\" status=\"Complete\""));
    }

    @Test
    void addRenameAndRemoveNode() throws Exception {
        create("N", "RemoteMessagingAndSupport");
        // Adding n1 to both roles with serverCount "2" gives members with indexes 0 and 1 in each
        // cluster.
        assertEquals("Node n1 has been successfully added to role ADT, Messaging in topology N", ok("addNodeToDeploymentEnvDef",
                "topologyName", "N", "topologyRole", "ADT, Messaging", "nodeName", "n1", "serverCount", "2"));
        ok("addNodeToDeploymentEnvDef", "topologyName", "N", "topologyRole", "Support", "nodeName", "n2");
        String xml = cellFile();
        assertTrue(xml.contains("name=\"N.AppTarget.n1.1\" nodeName=\"n1\"") && xml.contains("name=\"N.Messaging.n1.1\""), xml);
        assertTrue(xml.contains("name=\"N.Support.n2.0\" nodeName=\"n2\""), xml);

        assertEquals("CWLDB9038I: Successfully renamed the node from n1 to m1;",
                ok("renameNodeInDeploymentEnvDef", "topologyName", "N", "oldName", "n1", "newName", "m1"));
        // Renaming a node that is no longer present still succeeds, returning the CWLDB9040W
        // warning.
        assertEquals("CWLDB9040W: Node n1 cannot be found in deployment environment definition N;",
                ok("renameNodeInDeploymentEnvDef", "topologyName", "N", "oldName", "n1", "newName", "m1"));
        xml = cellFile();
        assertTrue(xml.contains("name=\"N.AppTarget.m1.1\" nodeName=\"m1\"") && xml.contains("name=\"N.Messaging.m1.0\""), xml);
        // The rename also renames members, so no trace of n1 is left anywhere in the file.
        assertFalse(xml.contains("n1"), xml);

        assertEquals("Successfully removed the node m1", ok("removeNodeFromDeploymentEnvDef", "topologyName", "N", "nodeName", "m1"));
        // Removing the node again is not a failure; it returns a warning.
        assertTrue(ok("removeNodeFromDeploymentEnvDef", "topologyName", "N", "nodeName", "m1").startsWith("CWLDB9040W"));
        // Removing n2 from its only role leaves the definition with no members at all.
        ok("removeNodeFromDeploymentEnvDef", "topologyName", "N", "nodeName", "n2", "topologyRole", "Support");
        assertFalse(cellFile().contains("<members"), cellFile());
    }

    @Test
    void exportAndImportDeploymentEnvDef() throws Exception {
        create("E", "RemoteMessaging");
        String file = dir.resolve("e.xml").toString();
        assertEquals("Successfully exported topology instance E", ok("exportDeploymentEnvDef", "topologyName", "E", "filePath", file));
        assertTrue(Files.readString(Path.of(file)).contains("name=\"E.Messaging\""));
        // Exporting to a file that already exists fails with CWLDB9048E. Importing under a name
        // already in use fails with CWLDB9005W until that definition is deleted.
        assertTrue(fails("exportDeploymentEnvDef", "topologyName", "E", "filePath", file).startsWith("CWLDB9048E"));
        assertEquals("Topology -nope- does not exist", fails("exportDeploymentEnvDef", "topologyName", "nope", "filePath", file));
        assertTrue(fails("importDeploymentEnvDef", "topologyName", "E", "filePath", file).startsWith("CWLDB9005W"));
        ok("deleteDeploymentEnvDef", "topologyName", "E");
        assertEquals("Successfully imported topology instance E", ok("importDeploymentEnvDef", "topologyName", "E", "filePath", file));
        assertTrue(cellFile().contains("name=\"E.Messaging\""));
        // a definition of an older version (nodes in its roles) comes back migrated
        ok("importDeploymentEnvDef", "topologyName", "OLD", "filePath", Path.of("src/test/resources/engine/old-topology.xml").toAbsolutePath().toString());
        String xml = cellFile();
        assertTrue(xml.contains("<members name=\"OLD.AppTarget.nodeA.1\" nodeName=\"nodeA\""), xml);
        assertFalse(xml.contains("<nodes"), xml);
        assertTrue(xml.contains("version=\"8.5.7.0\""), xml);
    }

    @Test
    void renameAndDeleteDeploymentEnvDef() throws Exception {
        create("R", "SingleCluster");
        assertEquals("CWLDB9039I: Successfully renamed the deployment environment definition from R to S;",
                ok("renameDeploymentEnvDef", "oldName", "R", "newName", "S"));
        // Renaming a definition that is gone succeeds with a CWLDB9036W warning.
        assertEquals("CWLDB9036W: Deployment environment definition R is not found.",
                ok("renameDeploymentEnvDef", "oldName", "R", "newName", "T"));
        assertTrue(cellFile().contains("name=\"S\"") && !cellFile().contains("name=\"R\""));
        // the manager keeps the name of a topology whose status counts as configured
        WBITopology s = WBITopologyMgr.instance.getTopologyByName("S", session);
        // Changes the status directly on the object that getTopologyByName returned.
        s.setStatus("Unknown");
        WBITopologyMgr.instance.renameTopology(s, "T", session);
        assertEquals("S", s.getName());
        assertEquals("Successfully deleted the topology instance S", ok("deleteDeploymentEnvDef", "topologyName", "S"));
        // A second delete returns CWLDB9005W without failing, and afterwards no WBITopology
        // element remains.
        assertTrue(ok("deleteDeploymentEnvDef", "topologyName", "S").startsWith("CWLDB9005W"));
        assertFalse(cellFile().contains("WBITopology "));
    }

    @Test
    void generateStartAndStopRefuseADefinitionNotGenerated() throws Exception {
        create("G", "SingleCluster");
        // Generation fails for an Incomplete definition, while start and stop succeed and only
        // explain that it is not configured.
        assertEquals("Topology G is not ready to be configured as its status is Incomplete",
                fails("generateDeploymentEnv", "topologyName", "G"));
        assertTrue(ok("startDeploymentEnv", "topologyName", "G").contains("not configured yet, hence cannot be started"));
        assertTrue(ok("stopDeploymentEnv", "topologyName", "G").contains("not configured yet, hence cannot be stopped"));
    }
}
