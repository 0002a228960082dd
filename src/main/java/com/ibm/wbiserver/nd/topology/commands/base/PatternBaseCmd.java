/*
 * Gives pattern-based topology commands a validate step that logs a FINE record and accepts every
 * topology without inspecting it.
 */
package com.ibm.wbiserver.nd.topology.commands.base;

import com.ibm.wbiserver.nd.topology.TopologyDefinitionMgr;
import com.ibm.wbiserver.nd.topology.exceptions.WBINDValidateException;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopology;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The base command class for pattern-based commands.
 */
public class PatternBaseCmd extends WBITopologyCmdBaseImpl {
	
	public static final String COPYRIGHT = "\n\n" +
	"Licensed Materials - Property of Example\n" +
	"5724-L01, 5655-N53\n" +
	"Copyright Example Corporation 2004, 2006.  All rights reserved.\n" +
	"US Government Users Restricted Rights - Use, duplication, or disclosure\n" +
	"restricted by GSA ADP Schedule Contract with Example Corp.\n" +
	"\n";

	/**
	 * The class name serves both as the logger name and as the source class in each logp record,
	 * so records from this class can be filtered by it.
	 */
	private final static String SRC_CLASS = PatternBaseCmd.class.getName();
	private static final Logger logger = Logger.getLogger(SRC_CLASS);

	/* (non-Javadoc)
	 * @see com.ibm.wbiserver.nd.topology.commands.base.WBITopologyCmdBaseImpl#validate(com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopology, com.ibm.wbiserver.nd.topology.TopologyDefinitionMgr)
	 */
	public boolean validate(WBITopology top, TopologyDefinitionMgr defMgr) throws WBINDValidateException {
		// Passed with SRC_CLASS to logp so the empty FINE message identifies which method ran.
		final String SRC_METHOD = "validate";
		logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "");
		
		// Returns true whatever top and defMgr hold and never throws WBINDValidateException here,
		// so any real checks come only from an overriding subclass.
		return true;
	}

}
