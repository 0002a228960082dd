package com.ibm.wbiserver.nd.topology.migration;

import com.ibm.wbiserver.nd.topology.exceptions.WBINDException;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopology;

/**
 * This interface is used to hold all functions performed by WBITopologyMigrator in a version.
 * The migrator name must have the version string right after "WBITopologyMigrator".
 * e.g. WBITopologyMigrator6_2_0_0_status
 */
public interface WBITopologyMigrator {

    /**
     * It performs the required migration operations on the passed WBIToplogy
     *
     * @param topology
     * @return the migrated topology
     */
    public WBITopology migrate(WBITopology topology) throws WBINDException;
}
