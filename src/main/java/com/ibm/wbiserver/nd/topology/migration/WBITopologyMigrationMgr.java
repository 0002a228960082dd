package com.ibm.wbiserver.nd.topology.migration;

import com.ibm.nws.ffdc.FFDCFilter;
import com.ibm.wbi.utils.NodeMetaData;
import com.ibm.wbi.utils.VersionParser;
import com.ibm.wbi.utils.exceptions.InvalidVersionException;
import com.ibm.wbiserver.nd.topology.exceptions.WBINDException;
import com.ibm.wbiserver.nd.topology.utils.TopologyUtil;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIRuntimeCapability;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopology;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.emf.ecore.resource.Resource;

/**
 * This class provides the migration utility methods.
 */
public class WBITopologyMigrationMgr {

    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n5724-L01, 5655-N53\nCopyright IBM Corporation 2004, 2006.  All rights reserved.\nUS Government Users Restricted Rights - Use, duplication, or disclosure\nrestricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

    private static String SRC_CLASS = WBITopologyMigrationMgr.class.getName();


    private static Logger logger = Logger.getLogger(SRC_CLASS);

    // the prefix before the version number
    private static String prefix = "WBITopologyMigrator";
    

    
    /**
     * This method migrates the specified wbi topology instance to the current
     * WBI runtime version. It does not need node level information because the
     * runtime version is found in the node metadata.
     * 
     * @param top
     *            the wbi topology instance
     * @return the migrated topology instance
     * @throws WBINDException
     *             if throw exception during the migration
     */
    public static WBITopology migrate(WBITopology top) throws WBINDException {

        final String SRC_METHOD = "migrate";

        logger.entering(SRC_CLASS, SRC_METHOD);

        SortedMap<String, String> migrators = null;
        try {
            migrators = findMigrators(top);
        } catch (InvalidVersionException e1) {
            throw new WBINDException(e1);
        }

        // no need to migrate
        if (migrators == null) {
            return top;
        }

        // findMigrators never returns null. With no migrators the loop is skipped, and the
        // versions below are still reset.
        ClassLoader classLoader = Thread.currentThread()
                .getContextClassLoader();

        // Runs in ascending key order, and the TreeMap compares keys as plain strings, not through
        // VersionParser. Keys keep the name suffix, e.g. 6_2_0_0_status gives "6.2.0.0.status", so
        // several migrators of one version stay distinct.
        for (String migratorClassName : migrators.values()) {

            try {
                // Class names must be loadable from the thread's context class loader.
                Class migratorClass = classLoader
                        .loadClass(migratorClassName);
                WBITopologyMigrator migrator = (WBITopologyMigrator) migratorClass
                        .newInstance();
                logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD,
                        "Applying migrator " + migrator.getClass().getName());
                // Each migrator receives the object returned by the previous one. A WBINDException
                // here stops the loop and skips the version update.
                top = migrator.migrate(top);                

            } catch (IllegalAccessException e) {
                // Load or instantiation failures are recorded and skipped, and later migrators
                // still run.
                FFDCFilter.processException(e, SRC_CLASS, "101");

            } catch (InstantiationException e) {
                FFDCFilter.processException(e, SRC_CLASS, "102");
                
            } catch (ClassNotFoundException e) {
                FFDCFilter.processException(e, SRC_CLASS, "100");
                logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "Migrator "
                                + migratorClassName + " cannot be loaded. Reason: "
                                + e.getLocalizedMessage());
            }
        }

        // update entire runtime capabilities' versions to be the current runtime version
        List<WBIRuntimeCapability> runtimes = top.getRuntime();
        // Runs even when migrators were skipped. Afterwards each runtime the node knows, unless
        // it is newer than the node, carries the node's version; the others keep their own.
        for (WBIRuntimeCapability rt : runtimes) {
            String wbiVer = NodeMetaData.currentNode.getRuntimeVer(rt.getId());
            try {
                if (wbiVer != null && (rt.getVersion() == null || VersionParser.compareVersions(rt.getVersion(), wbiVer) < 0)) {
                    rt.setVersion(wbiVer);
                }
            } catch (InvalidVersionException e1) {
                throw new WBINDException(e1);
            }
        }
        
        logger.exiting(SRC_CLASS, SRC_METHOD);
        return top;
    }

    /**
     * This method returns true if a migration should be carried.
     * 
     * @param top
     * @return true if migration should be done, false otherwise
     * @throws InvalidVersionException
     *             if the version is invalid
     */
    public static boolean needMigration(WBITopology top)
            throws InvalidVersionException {
        final String SRC_METHOD = "needMigration";
        logger.entering(SRC_CLASS, SRC_METHOD);

        List<WBIRuntimeCapability> runtimes = top.getRuntime();
        for (WBIRuntimeCapability rt : runtimes) {
            String wbiVer = NodeMetaData.currentNode.getRuntimeVer(rt.getId());
            String rtVer = rt.getVersion();
            // assume the old version is 6.0.0.0 if this topology instance has
            // not been migrated
            if (rtVer == null) {
                rtVer = "6.0.0.0";
            }
            
            // Any difference counts, including a topology newer than the node. findMigrators skips
            // such runtimes, and migrate keeps their versions.
            if (VersionParser.compareVersions(rtVer, wbiVer) != 0) {
                logger.exiting(SRC_CLASS, SRC_METHOD, "Topology "
                                + top.getName() + " runtime "
                                + rt.getName() + " of version " + rtVer
                                + " needs to be migrated to " + wbiVer);
                return true;
            }
        }
        logger.exiting(SRC_CLASS, SRC_METHOD, "no need for migation.");

        return false;

    }

    /**
     * This method finds the migrators that should be applied to the specified
     * wbi topology instance.
     * 
     * @param top
     * @return the name of the migrators that shall be applied on a wbi topology
     *         instance. a sorted map with key as the version.
     * @throws InvalidVersionException
     *             if invalid version
     */
    public static SortedMap<String, String>
    findMigrators(WBITopology top) 
    throws InvalidVersionException {

        final String SRC_METHOD = "findMigrator";
        logger.entering(SRC_CLASS, SRC_METHOD);

        // One map serves all runtimes. A migrator picked for several runtimes is stored once and
        // applied once to the whole topology.
        SortedMap<String, String> selectedMigrators = new TreeMap();

        List<WBIRuntimeCapability> runtimes = top.getRuntime();

        for (WBIRuntimeCapability rt : runtimes) {
            String wbiVer = NodeMetaData.currentNode.getRuntimeVer(rt.getId());

            // the node may not recognize this runtime
            if (wbiVer == null) {
                continue;
            }
            String topVer = rt.getVersion();
            if (topVer == null) {
                topVer = "6.0.0.0";
            }

            // if the same version, no need for migration

            if (VersionParser.compareVersions(topVer, wbiVer) == 0) {
                continue;

            } else if (VersionParser.compareVersions(topVer, wbiVer) > 0) {
                // topology version is later than the WBI version

                String msg = "topology instance " + top.getName()
                        + " is newer than the runtime version. "
                        + "Topology instance version = " + topVer
                        + "; the runtime version = " + wbiVer;
                logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, msg);
                // A newer topology is recorded but not rejected.
                FFDCFilter.processException(new WBINDException(msg), SRC_CLASS, "200");
                
                continue;

            }

            // now, find the migrators for this version
            for (String migratorName : WBITopologyMigrationRegistry.migrators) {
                // get the version from the migratorname
                // the migrator name consists of "WBITopologyMigrator" and the
                // version such as 7_0_0_0, convert it to the dot naming
                // 7.0.0.0 to compare with the wbiVer and topVer
                int verStartIndex = migratorName.indexOf(prefix) + prefix.length();
                String migratorVer = migratorName
                        .substring(verStartIndex).replace('_', '.');

                if (VersionParser.compareVersions(migratorVer, wbiVer) <= 0
                        && VersionParser.compareVersions(migratorVer, topVer) > 0) {
                    selectedMigrators.put(migratorVer, migratorName);
                }
            }

            // The logged map includes migrators chosen for earlier runtimes.
            logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD,
                            "Migrators found from version " + topVer + " to " + wbiVer + " : "
                            + selectedMigrators);

        }
        
        logger.exiting(SRC_CLASS, SRC_METHOD);

        return selectedMigrators;

    }
    
    /**
     * This method migrates every topology instance of the cell topology
     * resource that needs it and saves the resource if any was migrated.
     * Failures are logged and never thrown.
     */
    public static void migrateTopologies(){
        final String SRC_METHOD = "static migration block";

        try {
            // This is the same file the topology cache handler reads.
            Resource resource = TopologyUtil.createCellResource("wbi-topologies.xml");
            if (resource != null){
                resource.load (java.util.Collections.EMPTY_MAP);            
                
                List tops = resource.getContents();
                boolean updated = false;
                for (Iterator it = tops.iterator(); it.hasNext();){
                    WBITopology top = (WBITopology) it.next();  
    
                    try{
                        boolean needMigration = WBITopologyMigrationMgr.needMigration(top);
                        
                        if (needMigration){
                            // Set before migrate, so the resource is saved even if this topology's
                            // migration throws.
                            updated = true;
                            // The returned topology is discarded. Only changes made in place on
                            // this object reach the saved resource.
                            WBITopologyMigrationMgr.migrate(top);
                        }

                    } catch(Exception e) {
                        logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD,
                            "migrate topology instance " + top.getName()
                                    + " failed. Reason: " + e.getMessage());
                        FFDCFilter.processException(e, SRC_METHOD, "194", SRC_CLASS);
                    }
                }

                if (updated){
                    // Nothing is written when no topology needed migration.
                    resource.save (java.util.Collections.EMPTY_MAP);
                }
            }
        } catch (Exception e) {
            logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD,
                    "failure in topology migration block. Reason: " + e.getMessage());
            FFDCFilter.processException(e, SRC_METHOD, "225", SRC_CLASS);
        }
    }
}
