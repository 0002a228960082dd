/*
 * Checks that WBITopologyCacheHandler.load, given the cell path, returns one schema resource per
 * deployment environment: two topologies are created from the BPMAPS runtime and the BPMGolden
 * pattern and added through the shared WBITopologyMgr, and the loaded list must hold exactly two
 * entries whose text mentions IBMBUSSP.
 */
package com.ibm.wbiserver.nd.topology.forms;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.wbiserver.nd.topology.WBITopologyMgr;
import com.ibm.wbiserver.nd.admintasks.TopologyTasksTest;
import com.ibm.websphere.management.Session;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class WBITopologyCacheHandlerTest {
    @TempDir Path dir;

    @Test
    void readsTheSchemaResourcesOfEveryDeploymentEnvironment() throws Exception {
        TopologyTasksTest.freshCell(dir);
        Session session = new Session();
        for (String name : new String[] {"A", "B"})
            WBITopologyMgr.instance.addTopology(WBITopologyMgr.instance.createTopology(name, "BPMAPS", "BPMGolden", session), session, false);
        List resources = new WBITopologyCacheHandler().load(session, "cells/C");
        assertEquals(2, resources.size());
        assertTrue(resources.toString().contains("IBMBUSSP"), resources.toString());
    }
}
