/*
 * Maps status strings of a topology and its roles onto summary answers. It provides three-way
 * checks on a configuration status, writes a rolled-up configuration status back to a topology,
 * and rolls up a runtime state for a set of role states. It also converts suffix-tagged state
 * strings to the runtime constants in TopologyConst. The methods keep no state, and syncTopStatus
 * is the only one that changes its argument.
 */
package com.ibm.wbiserver.nd.topology.utils;

import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopology;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopologyRole;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public class TopStatusHelper {
	public static final String COPYRIGHT = 
			"\n\nLicensed Materials - Property of Acme Ltd" +
			"\n5724-L01, 5655-N53" +
			"\nCopyright Acme Ltd 2004, 2006.  All rights reserved." +
			"\nUS Government Users Restricted Rights - Use, duplication, or disclosure" +
			"\nrestricted by GSA ADP Schedule Contract with Acme Ltd." + "\n\n";
	
	private static final String SRC_CLASS = TopStatusHelper.class.getName();
	private static final Logger logger = Logger.getLogger(SRC_CLASS);

	
	/**
	 * Returns -1 for null, Incomplete, Complete or Not configured, 0 for Unknown, and 1 for any
	 * other text such as Configured; matching ignores case.
	 */
	public static int isConfigured(String status){
		if (status==null || "Incomplete".equalsIgnoreCase(status) || 
				"Complete".equalsIgnoreCase(status) || 
				"Not configured".equalsIgnoreCase(status)){
			return -1;
		}else if( "Unknown".equalsIgnoreCase(status)){
			return 0;
		}else{
			return 1;
		}
	}
	
	/**
	 * Unlike isConfigured, Complete and Not configured give 1 here; only null and Incomplete give
	 * -1.
	 */
	public static int isComplete(String status){
		if (status==null || "Incomplete".equalsIgnoreCase(status)){
			return -1;
		}else if( "Unknown".equalsIgnoreCase(status)){
			return 0;
		}else{
			return 1;
		}
	}
	
	public static void syncTopStatus(WBITopology top){
		final String SRC_METHOD = "syncTopStatus";
		logger.entering(SRC_CLASS, SRC_METHOD);
		List roles = top.getRoles();
		// Holds distinct statuses only: five roles all Complete collapse to the one-element set
		// {Complete}, and a role with a null status adds null.
		Set states = new HashSet();
		
		for(Iterator it = roles.iterator();it.hasNext();){
			WBITopologyRole role = (WBITopologyRole)it.next();
			String state = role.getStatus();
			states.add(state);
		}
		if (logger.isLoggable(Level.FINE)){
			logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "Topology instance "+top.getName()+ " status before running this method is "+top.getStatus());
			logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "its role states are "+states);
		}
		// Unknown outranks Incomplete, which outranks everything else; these membership tests use
		// equals, so they are case-sensitive, unlike isConfigured.
		if (states.contains(TopologyConst.UNKNOWN)){
				top.setStatus(TopologyConst.UNKNOWN);
		}else if (states.contains(TopologyConst.INCOMPLETE)){
				top.setStatus(TopologyConst.INCOMPLETE);
		}else{
			// With one distinct status, Complete and Not configured both roll up to Complete; any
			// other lone value, such as Deferred Configuration or null, yields Unknown.
			if (states.size()==1){
				if (states.contains(TopologyConst.COMPLETE) || states.contains(TopologyConst.NOT_CONFIGURED)){
					top.setStatus(TopologyConst.COMPLETE);
				}else if (states.contains(TopologyConst.CONFIGURED)){
					top.setStatus(TopologyConst.CONFIGURED);					
				}else if (states.contains(TopologyConst.PARTIALLY_CONFIGURED)){
					top.setStatus(TopologyConst.PARTIALLY_CONFIGURED);				
				}else{
					logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "Topology instance "+top.getName()+ " status is set to UNKNOW as its role states are "+states);
					top.setStatus(TopologyConst.UNKNOWN);				
				}
			}else{
					// Mixed statuses, for example {Complete, Configured}, give Partially
					// Configured; an empty role list also lands here because its set size is 0.
					top.setStatus(TopologyConst.PARTIALLY_CONFIGURED);
			}
		}
		if (logger.isLoggable(Level.FINE)){
			logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "Topology instance "+top.getName()+ " status after running this method is "+top.getStatus());
		}
		logger.exiting(SRC_CLASS, SRC_METHOD);
	}
	
	public static String calculateTopRTState(Set states) {
		final String SRC_METHOD = "calculateTopRTState";
        if (logger.isLoggable(Level.FINE))
            logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "The role runtime states are "+states);
		// A lone state maps to itself when it is one of the six runtime states tested below; a
		// lone Unavailable falls through to Unknown.
		if (states.size() == 1){
		    if (states.contains(TopologyConst.STOPPED))
		        return TopologyConst.STOPPED;
		    if (states.contains(TopologyConst.RUNNING))
		        return TopologyConst.RUNNING;
		    if (states.contains(TopologyConst.STARTING))
		        return TopologyConst.STARTING;
		    if (states.contains(TopologyConst.STOPPING))
		        return TopologyConst.STOPPING;
		    if (states.contains(TopologyConst.PARTIAL_START))
		        return TopologyConst.PARTIAL_START;
		    if (states.contains(TopologyConst.PARTIAL_STOP))
		        return TopologyConst.PARTIAL_STOP;
	    }else{
	        // Order matters for mixed sets: {Running, Stopped} gives Partial Start because Running
	        // is tested first, and Starting wins over Stopping when neither Running nor Stopped is
	        // present. An empty set reaches this branch and ends as Unknown.
	        if (states.contains(TopologyConst.RUNNING))
	            return TopologyConst.PARTIAL_START;
	        if (states.contains(TopologyConst.STOPPED))
	            return TopologyConst.PARTIAL_STOP;
	        if (states.contains(TopologyConst.STARTING))
	            return TopologyConst.STARTING;
	        if (states.contains(TopologyConst.STOPPING))
	            return TopologyConst.STOPPING;
	        if (states.contains(TopologyConst.PARTIAL_START))
	            return TopologyConst.PARTIAL_START;
		    if (states.contains(TopologyConst.PARTIAL_STOP))
		            return TopologyConst.PARTIAL_STOP;
	    }
       if (logger.isLoggable(Level.FINE))
            logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "The runtime state is not defined for "+states);
       return TopologyConst.UNKNOWN;
	}
	
	public static boolean readyToConfigure(String status){
		// Matching ignores case; a null status gives false because equalsIgnoreCase returns false
		// for null.
		if (TopologyConst.COMPLETE.equalsIgnoreCase(status) || 
				TopologyConst.NOT_CONFIGURED.equalsIgnoreCase(status)){
			return true;
		}else{
			return false;
		}
	}
	
	public static String convertDEState(String state){
		if (state==null) return null;
		
		// Suffix tests are case-sensitive, so a string ending in Running with a capital R returns
		// null, as does any state with no listed suffix.
		if ( state.endsWith("stopped") ){
			return TopologyConst.STOPPED;
		}else if ( state.endsWith("running") ){
			return TopologyConst.RUNNING;
		}else if ( state.endsWith("starting") ){
			return TopologyConst.STARTING;
		}else if ( state.endsWith("stopping") ){
			return TopologyConst.STOPPING;
		}else if ( state.endsWith("partial.start")){
			return TopologyConst.PARTIAL_START;
		}else if ( state.endsWith("partial.stop")) {
			return TopologyConst.PARTIAL_STOP;
		}else{
			return null;
		}
	}
	
	
}
