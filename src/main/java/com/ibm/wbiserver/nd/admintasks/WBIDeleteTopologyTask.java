/*
 * Runs an administrative command that deletes a named topology from the configuration session.
 * execute reads topologyName, looks the topology up through the shared WBITopologyMgr instance,
 * and removes it only if it is found. The outcome is written to thisCmdResult, which is registered
 * with the command before any work starts.
 */
package com.ibm.wbiserver.nd.admintasks;

import com.ibm.wbiserver.nd.topology.WBITopologyMgr;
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

public class WBIDeleteTopologyTask extends AbstractAdminCommand {

	private String taskName = null;

	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme Widgets\n5724-L01, 5655-N53\nCopyright Acme Widgets 2004, 2006.  All rights reserved.\nUS Government Users Restricted Rights - Use, duplication, or disclosure\nrestricted by GSA ADP Schedule Contract with Acme Widgets.\n\n";

	// Get source information ready to pass into new Logger routines.
	private static final String SRC_CLASS = WBIDeleteTopologyTask.class
			.getName();

	// Init message logger with its resource bundle.
	private static final Logger logger = Logger
			.getLogger(
					SRC_CLASS,
					"com.ibm.wbiserver.nd.resources.NDCommonPIIMessages");

	/**
	 * One result object for every exit of execute. It is reset at the start, so only this run's
	 * message or exception is present.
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
	public WBIDeleteTopologyTask(CommandMetadata metadata)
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
	public WBIDeleteTopologyTask(CommandData inCommandData)
			throws CommandNotFoundException, CommandLoadException {
		super(inCommandData);
		taskName = inCommandData.getName();

	}

	/**
	 * Deletes a topology
	 * 
	 */
	public void execute() {
		final String SRC_METHOD = "execute";
		logger.entering(SRC_CLASS, "execute", "Executing task : " + taskName);
		Session session = getConfigSession();
		setCommandResult(thisCmdResult);
		thisCmdResult.reset();

		String topologyName = null;
		try {
			topologyName = (String) getParameter("topologyName");
			logger.logp(Level.FINE, SRC_CLASS, "execute", "topology name ="
					+ topologyName);
			
			WBITopology topology = WBITopologyMgr.instance.getTopologyByName(
					topologyName, session);
			// A missing topology is not treated as an error. The result gets the localized
			// NDCommon.NoTopologyFound text from the logger's bundle and no exception is set, so
			// callers must read the message to tell this case from success.
			if (topology == null) {

				logger.logp(Level.SEVERE, SRC_CLASS, "execute", "NDCommon.NoTopologyFound");
				thisCmdResult.setResult(logger.getResourceBundle().getString("NDCommon.NoTopologyFound"));
				logger.exiting(SRC_CLASS, "execute");
				return;
			
			}

			// Removal goes by name, not by the object looked up. The lookup above only stops the
			// command from removing a topology that is absent.
			WBITopologyMgr.instance.removeTopology(topologyName, session);
			String resultMsg = "Successfully deleted the topology instance " + topologyName;
			logger.logp(Level.FINE, "execute", "execute", resultMsg);
			thisCmdResult.setResult(resultMsg);
			logger.exiting(SRC_CLASS, "execute");
			return;
			
		} catch (InvalidParameterNameException e) {
			errorMsg = "InvalidParameterNameException. Reason: " + e.getLocalizedMessage();
			thisCmdResult.setException(e);
			thisCmdResult.setResult(errorMsg);
			com.ibm.nws.ffdc.FFDCFilter.processException(e, this.getClass()
					.getName(), "98", this);
			return;
		} catch (Exception e) {
			// Any other failure, from the lookup or the removal, is stored unwrapped, with its
			// localized message as the result.
			thisCmdResult.setException(e);
			thisCmdResult.setResult(e.getLocalizedMessage());
			com.ibm.nws.ffdc.FFDCFilter.processException(e, this.getClass()
					.getName(), "116", this);
			return;
		}    
	}
}
