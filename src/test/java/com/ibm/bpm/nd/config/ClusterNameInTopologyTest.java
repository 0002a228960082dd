/*
 * Checks that ConfigUtil.getClusterNameInTopology finds the role-to-cluster map of one named
 * topology, both in files written by TopologyFileTest.save and in a file rewritten by
 * WBITopologyMigrationMgr.migrateTopologies.
 */
package com.ibm.bpm.nd.config;

import static com.ibm.websphere.models.config.wbi.nd.topology.instance.TopologyFileTest.save;
import static com.ibm.websphere.models.config.wbi.nd.topology.instance.TopologyFileTest.topology;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.ibm.wbiserver.nd.admintasks.TopologyTasksTest;
import com.ibm.wbiserver.nd.topology.migration.WBITopologyMigrationMgr;

/** ConfigUtil reads role id → cluster name from the wbi-topologies.xml that the workspace saves. */
public class ClusterNameInTopologyTest {
    @TempDir
    Path profile;

    @Test
    public void readsClusterNamesWithOneAndTwoTopologies() throws Exception {
        save(profile, topology("DE1"));
        Map<String, String> de1 = Map.of("ADMIN", "DE1.ADMIN.Cluster", "Messaging", "DE1.Messaging.Cluster");
        assertEquals(de1, ConfigUtil.getClusterNameInTopology("DE1", profile.toString()));
        // The test expects this second save to keep DE1 alongside DE2, so each lookup has to pick
        // its own topology by name.
        save(profile, topology("DE2"));
        assertEquals(de1, ConfigUtil.getClusterNameInTopology("DE1", profile.toString()));
        assertEquals(Map.of("ADMIN", "DE2.ADMIN.Cluster", "Messaging", "DE2.Messaging.Cluster"),
                ConfigUtil.getClusterNameInTopology("DE2", profile.toString()));
    }

    @Test
    public void readsClusterNamesAfterTheStartUpMigrationOfOneTopology() throws Exception {
        // freshCell returns the cell folder, which is where the topology file lives.
        Path file = TopologyTasksTest.freshCell(profile).resolve("wbi-topologies.xml");
        String old = Files.readString(Path.of("src/test/resources/engine/old-topology.xml"));
        // (?s) lets .* cross line ends, and being greedy it runs to the last closing tag, removing
        // the NOVER topology and any topology after it.
        Files.writeString(file, old.replaceAll("(?s)  <wbitopology:WBITopology name=\"NOVER\".*</wbitopology:WBITopology>\n", ""));
        WBITopologyMigrationMgr.migrateTopologies(); // saved with a WBITopology root
        // After migration the file is read the same way, and role ADT maps to OLD.AppTarget.
        assertEquals(Map.of("ADT", "OLD.AppTarget"), ConfigUtil.getClusterNameInTopology("OLD", profile.toString()));
    }
}
