/*
 * Checks WBITopologyMigrationMgr: which migrators a topology needs, as chosen from the version of
 * its WPS runtime, what migrate changes in a topology object, and the migration of a whole cell
 * file. Each test first prepares a fresh cell in a temporary folder, since migrator selection and
 * file migration work against that cell. The topology helper gives a topology with one WPS
 * runtime, so the chosen version alone decides the migrators. A failed migration must leave the
 * node layout and the runtime version as they were, and the file test checks that nodes become
 * cluster members and versions are raised to 8.5.7.0.
 */
package com.ibm.wbiserver.nd.topology.migration;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.wbiserver.nd.admintasks.TopologyTasksTest;
import com.ibm.wbiserver.nd.topology.exceptions.WBINDException;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBINode;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIRuntimeCapability;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopology;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopologyFactory;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopologyRole;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Migrator selection by version, and the migration of the cell file as done at start. */
class WBITopologyMigrationTest {
    @TempDir Path dir;

    /**
     * A null version is allowed and stands for a runtime with no version set at all.
     */
    static WBITopology topology(String version) {
        WBITopology top = WBITopologyFactory.eINSTANCE.createWBITopology();
        WBIRuntimeCapability rt = WBITopologyFactory.eINSTANCE.createWBIRuntimeCapability();
        rt.setId("WPS");
        rt.setVersion(version);
        top.getRuntime().add(rt);
        return top;
    }

    @Test
    void selectsTheMigratorsBetweenTheDefinitionAndTheNodeVersion() throws Exception {
        TopologyTasksTest.freshCell(dir);
        assertEquals(6, WBITopologyMigrationMgr.findMigrators(topology(null)).size());
        assertEquals("[7.0.0.2.wbinode]", WBITopologyMigrationMgr.findMigrators(topology("7.0.0.0")).keySet().toString());
        assertTrue(WBITopologyMigrationMgr.needMigration(topology("7.0.0.0")));
        assertTrue(WBITopologyMigrationMgr.findMigrators(topology("8.5.7.0")).isEmpty());
        assertFalse(WBITopologyMigrationMgr.needMigration(topology("8.5.7.0")));
        assertTrue(WBITopologyMigrationMgr.findMigrators(topology("9.0.0.0")).isEmpty());
    }

    @Test
    void keepsTheVersionOfARuntimeNewerThanOrUnknownToTheNode() throws Exception {
        TopologyTasksTest.freshCell(dir);
        WBITopology top = topology("9.0.0.0");
        WBIRuntimeCapability foo = WBITopologyFactory.eINSTANCE.createWBIRuntimeCapability();
        foo.setId("FOO");
        foo.setVersion("7.0.0.0");
        top.getRuntime().add(foo);
        WBITopologyMigrationMgr.migrate(top);
        assertEquals("9.0.0.0", top.getRuntime().get(0).getVersion());
        assertEquals("7.0.0.0", foo.getVersion());
        assertEquals("8.5.7.0", WBITopologyMigrationMgr.migrate(topology("7.0.0.0")).getRuntime().get(0).getVersion());
    }

    @Test
    void aNodeThatCannotBeMovedIsKeptAndTheMigrationFails() throws Exception {
        TopologyTasksTest.freshCell(dir);
        WBITopologyFactory f = WBITopologyFactory.eINSTANCE;
        // A pattern and a role are needed for the node migration to reach the role; the role's
        // node has no cluster to be moved into.
        WBITopology top = topology("7.0.0.0");
        top.setPattern(f.createWBITopologyPattern());
        WBITopologyRole role = f.createWBITopologyRole();   // no deployment target
        WBINode node = f.createWBINode();
        node.setName("nodeC");
        role.getNodes().add(node);
        top.getRoles().add(role);
        try {
            WBITopologyMigrationMgr.migrate(top);
            fail("the role has no deployment target");
        } catch (WBINDException e) {
        }
        // After the failure the node is still on the role and the runtime version has not been
        // raised.
        assertEquals(1, role.getNodes().size());
        assertEquals("7.0.0.0", top.getRuntime().get(0).getVersion());
    }

    @Test
    void migratesTheCellFileWithNodesIntoClusterMembers() throws Exception {
        // The old file replaces the cell's wbi-topologies.xml, which migrateTopologies then
        // rewrites in place and the assertions read back as text.
        Path file = TopologyTasksTest.freshCell(dir).resolve("wbi-topologies.xml");
        Files.copy(Path.of("src/test/resources/engine/old-topology.xml"), file);
        WBITopologyMigrationMgr.migrateTopologies();
        String xml = Files.readString(file);
        // Node entries become members elements carrying a nodeName and a weight, and no nodes
        // element is left in the file.
        assertTrue(xml.contains("<members name=\"OLD.AppTarget.nodeA.1\" nodeName=\"nodeA\" weight=\"2\"/>"), xml);
        assertFalse(xml.contains("<nodes"), xml);
        assertTrue(xml.contains("version=\"8.5.7.0\""), xml);
        // the five 6.2.0.0 migrators do not exist: logged and skipped
        assertTrue(xml.contains("name=\"NOVER.AppTarget.nodeB.0\""), xml);
    }
}
