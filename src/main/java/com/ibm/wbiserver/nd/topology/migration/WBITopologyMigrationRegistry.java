package com.ibm.wbiserver.nd.topology.migration;

/**
 * This interface contains the name of the migrators. The name of the migrator
 * must contain the version position in it.
 * e.g. com.ibm.wbiserver.nd.topology.migration.impl.WBITopologyMigrator6_2_0_0_status
 */
public interface WBITopologyMigrationRegistry {

   /**
    * Fully qualified migrator class names. Each must contain the version, with
    * "." replaced by "_", right after "WBITopologyMigrator",
    * e.g. com.ibm.wbiserver.nd.topology.migration.impl.WBITopologyMigrator6_2_0_0_status
    */
    public static String[] migrators =
        new String[] {
    
//          com.ibm.wbiserver.XXX	
            "com.ibm.wbiserver.nd.topology.migration.impl.WBITopologyMigrator6_2_0_0_bpcObserverExplorer",
            "com.ibm.wbiserver.nd.topology.migration.impl.WBITopologyMigrator6_2_0_0_bpcObserverExplorer_CustomDE",
            "com.ibm.wbiserver.nd.topology.migration.impl.WBITopologyMigrator6_2_0_0_bspace",
            "com.ibm.wbiserver.nd.topology.migration.impl.WBITopologyMigrator6_2_0_0_restServices",
            "com.ibm.wbiserver.nd.topology.migration.impl.WBITopologyMigrator6_2_0_0_status",
            
//          com.ibm.bpm.XXX
            "com.ibm.bpm.nd.topology.migration.impl.WBITopologyMigrator7_0_0_2_wbinode",
    
    
    };
}
