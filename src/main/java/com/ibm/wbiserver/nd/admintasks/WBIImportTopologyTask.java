/*
 * Runs an administrative command that reads a topology from an exported file and adds it to the
 * configuration under the given name. execute reads filePath and topologyName and has the shared
 * WBITopologyMgr instance build the topology from the file. It then adds the topology to the
 * session from getConfigSession. Each failure ends execute early with the exception and a message
 * in thisCmdResult, and the success message is set only after the add succeeds.
 */
package com.ibm.wbiserver.nd.admintasks;

import com.ibm.wbiserver.nd.topology.WBITopologyMgr;
import com.ibm.wbiserver.nd.topology.exceptions.WBINDException;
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

public class WBIImportTopologyTask extends AbstractAdminCommand {

	private String taskName = null;

	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme Widgets\n5724-L01, 5655-N53\nCopyright Acme Widgets 2004, 2006.  All rights reserved.\nUS Government Users Restricted Rights - Use, duplication, or disclosure\nrestricted by GSA ADP Schedule Contract with Acme Widgets.\n\n";

	// Get source information ready to pass into new Logger routines.
	private static final String SRC_CLASS = WBIImportTopologyTask.class
			.getName();

	// Init message logger with its resource bundle.
	private static final Logger logger = Logger
			.getLogger(
					SRC_CLASS,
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
	public WBIImportTopologyTask(CommandMetadata metadata)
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
	public WBIImportTopologyTask(CommandData inCommandData)
			throws CommandNotFoundException, CommandLoadException {
		super(inCommandData);
		taskName = inCommandData.getName();

	}

	/**
	 * Create topology instance from exported XML file
	 * 
	 */
	public void execute() {
		final String SRC_METHOD = "execute";
		logger.entering(SRC_CLASS, "execute", "Executing task : " + taskName);
		// Unlike the other topology tasks, this one does not fetch the config session at the
		// start; it fetches it only at the add step below.
		setCommandResult(thisCmdResult);
		thisCmdResult.reset();

		String topologyFilePath = null;
		String topologyName = null;
		try {
			topologyFilePath = (String) getParameter("filePath");
			topologyName = (String) getParameter("topologyName");
			logger.logp(Level.FINE, "execute", "execute",
					"importing topology instance " + topologyName + " from "
							+ topologyFilePath);
		} catch (InvalidParameterNameException e) {
			errorMsg = "InvalidParameterNameException: " + "Reason: "
					+ e.getMessage();
			thisCmdResult.setException(e);
			thisCmdResult.setResult(errorMsg);
			com.ibm.nws.ffdc.FFDCFilter.processException(e, this.getClass()
					.getName(), "88", this);
			return;
		}
		// continue processing in the try/catch below set of statements
		try {

			WBITopologyMgr topMgr = WBITopologyMgr.instance;
			// The import only builds the topology from the file. It is not part of the
			// configuration until addTopology succeeds.
			WBITopology top = topMgr.importTopology(topologyName, topologyFilePath);
			boolean added = topMgr.addTopology(top, getConfigSession(), false);
			// A refused add uses the bundle's NDCommon.NoTopologyFound text as the exception
			// message. For a name T, the catch then folds it into "Failed to import topology
			// instance T. Reason: ...".
			if (!added) {
				String msg = logger.getResourceBundle().getString(
						"NDCommon.NoTopologyFound");
				logger.logp(Level.SEVERE, SRC_CLASS, "execute", msg);
				throw new WBINDException(msg);			
			}
		} catch (Exception e) {
			// Any exception, whether from reading the file or from adding the topology, is stored
			// unwrapped, with getMessage as its reason text.
			errorMsg = "Failed to import topology instance " + topologyName + ". Reason: " + e.getMessage();
			thisCmdResult.setException(e);
			thisCmdResult.setResult(errorMsg);
			com.ibm.nws.ffdc.FFDCFilter.processException(e, this.getClass()
					.getName(), "108", this);
			return;
		}
		String msg = "Successfully imported topology instance " + topologyName;
		logger.logp(Level.FINE, "execute", "execute", msg);
		thisCmdResult.setResult(msg);
		logger.exiting(SRC_CLASS, "execute");
		return;
	}
}
