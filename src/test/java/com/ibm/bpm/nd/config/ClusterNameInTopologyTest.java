package com.ibm.bpm.nd.config;

import static com.ibm.websphere.models.config.wbi.nd.topology.instance.TopologyFileTest.save;
import static com.ibm.websphere.models.config.wbi.nd.topology.instance.TopologyFileTest.topology;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** ConfigUtil reads role id → cluster name from the wbi-topologies.xml that the workspace saves. */
public class ClusterNameInTopologyTest {
    @TempDir
    Path profile;

    @Test
    public void readsClusterNamesWithOneAndTwoTopologies() throws Exception {
        save(profile, topology("DE1"));
        Map<String, String> de1 = Map.of("ADMIN", "DE1.ADMIN.Cluster", "Messaging", "DE1.Messaging.Cluster");
        assertEquals(de1, ConfigUtil.getClusterNameInTopology("DE1", profile.toString()));
        save(profile, topology("DE2"));
        assertEquals(de1, ConfigUtil.getClusterNameInTopology("DE1", profile.toString()));
        assertEquals(Map.of("ADMIN", "DE2.ADMIN.Cluster", "Messaging", "DE2.Messaging.Cluster"),
                ConfigUtil.getClusterNameInTopology("DE2", profile.toString()));
    }
}
