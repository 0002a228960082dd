/*
 * Collects the data sources of every topology known to WBITopologyMgr, wraps each in a
 * SchemaResource and adds them to the inherited cache under one default context. initializeCache
 * and read both go through readAllDataSources, which uses the inherited session. read ignores the
 * context it is given, so every context yields the same full list. A failure while reading is
 * reported and logged, and the result is a shorter or empty list rather than an exception.
 */
package com.ibm.wbiserver.nd.topology.forms;

import com.ibm.nws.ffdc.FFDCFilter;
import com.ibm.wbiserver.db.cache.BaseCacheHandler;
import com.ibm.wbiserver.db.cache.ContextUri;
import com.ibm.wbiserver.db.cache.SchemaResource;
import com.ibm.wbiserver.nd.topology.WBITopologyMgr;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIDataSrc;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopology;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The class reads and caches all the data sources defined in the
 * topologies.
 */
public class WBITopologyCacheHandler extends BaseCacheHandler {

    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n5724-L01, 5655-N53\nCopyright IBM Corporation 2004, 2006.  All rights reserved.\nUS Government Users Restricted Rights - Use, duplication, or disclosure\nrestricted by GSA ADP Schedule Contract with IBM Corp.\n\n";


    private static final String SOURCE_CLASS =
        WBITopologyCacheHandler.class.getName();
    private static final Logger LOGGER =
        Logger.getLogger(SOURCE_CLASS);

    /**
     * Built from the inherited uriPrefix and set only in initializeCache; every resource the cache
     * receives here is added under this one context.
     */
    private ContextUri defaultContextUri;
    private static final String resourceType = "wbi-topologies.xml";
    /**
     * Initialize cache
     */
    public void initializeCache() {
        final String method = "initializeCache";
//	    create a URI for default context
        defaultContextUri = new ContextUri(uriPrefix);
        // If reading fails part way, this list is partial or empty, so the cache can start with
        // fewer entries than the topologies define, and nothing is thrown here.
        final List resources = readAllDataSources();
// Add all resources to cache
        for (
            final Iterator resIter =  resources.iterator();
            resIter.hasNext();) {
            final Object value = resIter.next();
//            adds the resource to the cache
            cache.add(defaultContextUri,value);
        }
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.logp(
                Level.FINER,
                SOURCE_CLASS,
                "initializeCache",
                resourceType + " cache initialized:"+ cache);
        }
    }
    /*
     * gets all data sources in the system
     */
    private List readAllDataSources() {
        final String method = "initializeCache";

        final List list = new ArrayList();
        try {
            final WBITopologyMgr topMgr = WBITopologyMgr.instance;
            // The topologies are fetched again on every call, so read returns the manager's
            // current data rather than what initializeCache stored.
            final List tops = topMgr.getTopologies(session);
            if (LOGGER.isLoggable(Level.FINER)) {
                LOGGER.logp(
                    Level.FINER,
                    SOURCE_CLASS,
                    "initializeCache",
                    "Num of topologies:" + tops.size());
            }
             for (
                Iterator iter =tops.iterator();
                iter.hasNext();
                ) {
				final WBITopology top = (WBITopology) iter.next();
				final List dataSrcs = topMgr.getAllDataSrcs(top);
				for (
				    final Iterator idsIter = dataSrcs.iterator();
				    idsIter.hasNext();
				    ) {
				    final WBIDataSrc ds = (WBIDataSrc) idsIter.next();
				    final SchemaResource value = createSchemaResource(ds);
				    if (value != null) {
				        list.add(value);
				    }
				}
            }
        } catch (Exception e) {
            // Any exception ends the whole walk, and the resources gathered before it are kept.
            // For example, if the second of three topologies throws in getAllDataSrcs, only the
            // first topology's resources are returned.
            FFDCFilter.processException(
                e,getClass().getName(),"79",this);
            LOGGER.logp(
                Level.FINE,
                SOURCE_CLASS,
                "initializeCache",
                e.getMessage(),
                e);
        }
        return list;
    }

    /* 
     * creates a schemaResource with the data source
     */
    private SchemaResource createSchemaResource(
            final WBIDataSrc ds)
    {
        // The schema name and database component are taken from the data source and passed with it
        // to the resource.
        final String schemaName = ds.getSchemaName();
        final String dbcomp = ds.getDbcomponent();
//      Construct a resource
         return new SchemaResource(ds,dbcomp,schemaName);
    }
    /* (non-Javadoc)
     * @see com.ibm.wbiserver.db.cache.BaseCacheHandler#read(com.ibm.wbiserver.db.cache.ContextUri)
     */
    public List read(ContextUri ctxUri) {
//        don't care about the context - use the default one
        return readAllDataSources();
    }
	/**
	 * The same value for every context, matching the file that the topologies are defined in.
	 */
	public String getResourceType() {
		return resourceType;
	}
}
