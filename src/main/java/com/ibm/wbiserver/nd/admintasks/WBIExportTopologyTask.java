/*
 * Runs an administrative command that writes a named topology to a file path. Parameters are read
 * in a first try block, whose only failure is a bad parameter name. A second try looks the
 * topology up through the shared WBITopologyMgr instance and exports it. Each failure ends execute
 * early with the exception and a message in thisCmdResult, and only a completed export reaches the
 * success message.
 */
package com.ibm.wbiserver.nd.admintasks;

import com.ibm.wbiserver.nd.topology.WBITopologyMgr;
import com.ibm.wbiserver.nd.topology.exceptions.WBINDException;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.CommandLoadException;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.InvalidParameterNameException;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;
import com.ibm.websphere.management.cmdframework.provider.AbstractAdminCommand;
import com.ibm.websphere.management.cmdframework.provider.CommandResultImpl;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopology;

import java.util.logging.Level;
import java.util.logging.Logger;

public class WBIExportTopologyTask extends AbstractAdminCommand {

	private String taskName = null;

	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme Widgets\n5724-L01, 5655-N53\nCopyright Acme Widgets 2004, 2006.  All rights reserved.\nUS Government Users Restricted Rights - Use, duplication, or disclosure\nrestricted by GSA ADP Schedule Contract with Acme Widgets.\n\n";

	// Get source information ready to pass into new Logger routines.
	private static final String SRC_CLASS = WBIExportTopologyTask.class
			.getName();

	// Init message logger with its resource bundle.
	private static final Logger logger = Logger
			.getLogger(SRC_CLASS,
					"com.ibm.wbiserver.nd.resources.NDCommonPIIMessages");

	/**
	 * Registered with setCommandResult and reset at the start of execute; every exit writes its
	 * message here.
	 */
	private CommandResultImpl thisCmdResult = new CommandResultImpl();

	private String errorMsg = null;

	// Constructors
	/**
	 * Constructor based on a command meta data
	 * 
	 * @param metadata
	 *            Command Metadata
	 * @throws CommandNotFoundException
	 */
	public WBIExportTopologyTask(CommandMetadata metadata)
			throws CommandNotFoundException {
		super(metadata);
		taskName = metadata.getName();

	}

	/**
	 * Constructor based on a command data
	 * 
	 * @param inCommandData
	 *            Command Data
	 * @throws CommandNotFoundException
	 * @throws CommandLoadException
	 */
	public WBIExportTopologyTask(CommandData inCommandData)
			throws CommandNotFoundException, CommandLoadException {
		super(inCommandData);
		taskName = inCommandData.getName();
	}

	/**
	 * Export topology to a file
	 * 
	 */
	public void execute() {
		final String SRC_METHOD = "execute";
		logger.entering(SRC_CLASS, "execute", "Executing task : " + taskName);
		Session session = getConfigSession();
		setCommandResult(thisCmdResult);
		thisCmdResult.reset();

		String filePath = null;
		String topologyName = null;
		// Reading the parameters on their own lets a bad parameter name be reported with its own
		// message before any topology is accessed.
		try {
			filePath = (String) getParameter("filePath");
			topologyName = (String) getParameter("topologyName");
			logger.logp(Level.FINE, "execute", "execute",
					"exporting topology instance " + topologyName + " to "
							+ filePath);
		} catch (InvalidParameterNameException e) {
			errorMsg = "InvalidParameterNameException: " + e.getMessage();
			thisCmdResult.setException(e);
			thisCmdResult.setResult(errorMsg);
			com.ibm.nws.ffdc.FFDCFilter.processException(e, this.getClass()
					.getName(), "93", this);
			return;
		}
		// continue processing in the try/catch below set of statements
		try {

			WBITopologyMgr topMgr = WBITopologyMgr.instance;
			WBITopology top = topMgr.getTopologyByName(topologyName,
					session);
			// An unknown name is raised as a WBINDException. For a name T, the catch below then
			// produces "Failed to export topology instance T. Reason: Topology -T- does not
			// exist".
			if (null == top) {
				String errMsg = "Topology -" + topologyName
						+ "- does not exist";
				logger.logp(Level.FINE, "execute", "execute", errMsg);
				throw new WBINDException(errMsg);
			}
			// filePath goes to the manager as given. Any failure while writing the file is
			// reported by the same catch.
			topMgr.exportTopology(top, filePath);
		} catch (Exception e) {
			// Uses getMessage rather than the localized form, and stores the original exception
			// without wrapping it.
			errorMsg = "Failed to export topology instance " + topologyName + ". Reason: " + e.getMessage();
			thisCmdResult.setException(e);
			thisCmdResult.setResult(errorMsg);
			com.ibm.nws.ffdc.FFDCFilter.processException(e, this.getClass()
					.getName(), "115", this);
			return;
		}

		String msg = "Successfully exported topology instance " + topologyName;
		logger.logp(Level.FINE, SRC_CLASS, "execute", msg);
		thisCmdResult.setResult(msg);
		logger.exiting(SRC_CLASS, "execute");
	}
}
