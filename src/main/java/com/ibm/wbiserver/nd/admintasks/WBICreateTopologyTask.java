/*
 * Runs an administrative command that builds a topology instance from command parameters and
 * registers it in the configuration session. execute reads the parameters, maps the external
 * pattern value to an internal pattern name, and, if a properties file is named, builds a helper
 * for it. It then asks the shared WBITopologyMgr instance to create the topology, adds properties
 * and a database design, and registers the result. Every outcome is reported through the one
 * CommandResultImpl held in thisCmdResult, and any failure returns early without adding the
 * topology. getRuntimes and getFiles split comma-separated parameter values for that flow.
 */
package com.ibm.wbiserver.nd.admintasks;

import com.ibm.bpm.nd.config.TopologyPropUpdateHelper;
import com.ibm.wbiserver.nd.topology.WBITopologyMgr;
import com.ibm.wbiserver.nd.topology.exceptions.WBINDException;
import com.ibm.wbiserver.nd.topology.forms.WBIDataSourceHelper;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.CommandLoadException;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.InvalidParameterNameException;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;
import com.ibm.websphere.management.cmdframework.provider.AbstractAdminCommand;
import com.ibm.websphere.management.cmdframework.provider.CommandResultImpl;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopology;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class WBICreateTopologyTask extends AbstractAdminCommand {

	/**
	 * Command name taken from the metadata or the command data; execute uses it only in its entry
	 * log message.
	 */
	private String taskName = null;

	public static final String COPYRIGHT = "\n\n(C) Copyright Acme Widgets 2011.\n\n";

	// Get source information ready to pass into new Logger routines.
	private static final String SRC_CLASS = WBICreateTopologyTask.class
			.getName();

	// Init message logger with its resource bundle.
	private static final Logger logger = Logger
			.getLogger(SRC_CLASS,
					"com.ibm.wbiserver.nd.resources.NDCommonPIIMessages");

	// internal topology pattern names and the matching AdminTask parameter values

	public String TOPOLOGY_PATTERN_COND_SYNC = "CondensedSync";
	/**
	 * Each external value pairs with the internal name just above it. execute compares the
	 * external value ignoring case, so "singlecluster" becomes "CondensedSync"; any other value
	 * ends the command with an error result.
	 */
	public String TOPOLOGY_PATTERN_COND_SYNC_ADMINTASK = "SingleCluster";

	public String TOPOLOGY_PATTERN_COND_ASYNC = "CondensedAsync";
	public String TOPOLOGY_PATTERN_COND_ASYNC_ADMINTASK = "RemoteMessaging";

	public String TOPOLOGY_PATTERN_REFERENCE = "Reference";
	public String TOPOLOGY_PATTERN_REFERENCE_ADMINTASK = "RemoteMessagingAndSupport";
	
	public String TOPOLOGY_PATTERN_BPMGOLD = "BPMGolden";
	public String TOPOLOGY_PATTERN_BPMGOLD_ADMINTASK = "RemoteMessagingSupportAndWeb";

	/**
	 * One result object for the whole command. execute registers it with setCommandResult and
	 * resets it, then fills in a message and, on failure, an exception.
	 */
	private CommandResultImpl thisCmdResult = new CommandResultImpl();

	private String errorMsg = null;

	/**
	 * Parameter names read through getParameter. When dbDesign, propFile or topologyRuntime is
	 * null, execute takes its no-value branch for it.
	 */
	private final String TOPOLOGY_PATTERN = "topologyPattern";

	private final String TOPOLOGY_RUNTIME = "topologyRuntime";

	private final String TOPOLOGY_NAME = "topologyName";

	private final String DBDESIGN_FILE = "dbDesign";
	
	private final String CONFIGNODE_PROPERTIES_FILE = "propFile";

	// Constructors
	/**
	 * Constructor based on a command meta data
	 * 
	 * @param metadata
	 *            Command Metadata
	 * @throws CommandNotFoundException
	 */
	public WBICreateTopologyTask(CommandMetadata metadata)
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
	public WBICreateTopologyTask(CommandData inCommandData)
			throws CommandNotFoundException, CommandLoadException {
		super(inCommandData);
		taskName = inCommandData.getName();

	}

	/**
	 * Creates a topology instance and adds it to the configuration
	 * 
	 */
	public void execute() {
		final String SRC_METHOD = "execute";
		logger.entering("execute", "execute", "Executing task : " + taskName);
		Session session = getConfigSession();
		setCommandResult(thisCmdResult);
		// The reset comes after registration, so no message or exception from an earlier execute
		// remains in the registered result.
		thisCmdResult.reset();

		// compare provided topology with supported topologies

		String topologyPattern = null;
		String topologyRuntime = null;
		String topologyName = null;
		String dbDesignFileString = null;
		String dmgrPropertiesFile = null;

		TopologyPropUpdateHelper helper = null;

		try {
			topologyPattern = (String) getParameter(TOPOLOGY_PATTERN);
			topologyRuntime = (String) getParameter(TOPOLOGY_RUNTIME);
			topologyName = (String) getParameter(TOPOLOGY_NAME);
			dbDesignFileString = (String) getParameter(DBDESIGN_FILE);
			dmgrPropertiesFile = (String) getParameter(CONFIGNODE_PROPERTIES_FILE);
			// A missing topologyName falls back to "default".
			if (topologyName == null) {
				topologyName = "default";
			}
			logger.logp(Level.FINE, SRC_CLASS, "execute", "topologyPattern ="
					+ topologyPattern + " topologyRuntime =" + topologyRuntime);
			// convert AdminTask parameter to the string used internally.
			if (topologyPattern
					.equalsIgnoreCase(TOPOLOGY_PATTERN_COND_SYNC_ADMINTASK)) {
				topologyPattern = TOPOLOGY_PATTERN_COND_SYNC;
			} else if (topologyPattern
					.equalsIgnoreCase(TOPOLOGY_PATTERN_COND_ASYNC_ADMINTASK)) {
				topologyPattern = TOPOLOGY_PATTERN_COND_ASYNC;
			} else if (topologyPattern
					.equalsIgnoreCase(TOPOLOGY_PATTERN_REFERENCE_ADMINTASK)) {
				topologyPattern = TOPOLOGY_PATTERN_REFERENCE;
			} else if (topologyPattern
					.equalsIgnoreCase(TOPOLOGY_PATTERN_BPMGOLD_ADMINTASK)) {
				topologyPattern = TOPOLOGY_PATTERN_BPMGOLD;
			} else {
				// No pattern matched: the command fails with a plain Exception naming the rejected
				// value, and nothing is created.
				errorMsg = "Invalid parameter value for " + TOPOLOGY_PATTERN + " : "
						+ topologyPattern;
				thisCmdResult.setException(new Exception(errorMsg));
				thisCmdResult.setResult(errorMsg);
				return;
			}
			logger.logp(Level.FINE, SRC_CLASS, "execute",
					"topologyPattern after AdminTask parameter check="
							+ topologyPattern);
			// The helper is built inside this first try because its constructor can raise
			// FileNotFoundException or IOException. Those are reported by the catches below before
			// any topology exists.
			if (null != dmgrPropertiesFile) {
				helper = new TopologyPropUpdateHelper(dmgrPropertiesFile);
			}
		} catch (InvalidParameterNameException e) {
			errorMsg = "InvalidParameterNameException. Reason: "
					+ e.getLocalizedMessage();
			thisCmdResult.setException(e);
			thisCmdResult.setResult(errorMsg);
			com.ibm.nws.ffdc.FFDCFilter.processException(e, this.getClass()
					.getName(), "161", this);
			return;
		} catch (FileNotFoundException e) {
			errorMsg = "FileNotFoundException. Reason: "
					+ e.getLocalizedMessage();
			thisCmdResult.setException(e);
			thisCmdResult.setResult(errorMsg);
			com.ibm.nws.ffdc.FFDCFilter.processException(e, this.getClass()
					.getName(), "167", this);
			return;
		} catch (IOException e) {
			errorMsg = "IOException. Reason: "
					+ e.getLocalizedMessage();
			thisCmdResult.setException(e);
			thisCmdResult.setResult(errorMsg);
			com.ibm.nws.ffdc.FFDCFilter.processException(e, this.getClass()
					.getName(), "174", this);
			return;
		}

		try {
			// Access the instance of the topology management object
			WBITopologyMgr topMgr = WBITopologyMgr.instance;
			WBITopology top = null;
			// topologyRuntime may be a comma delimited runtime list or null
            if (null != topologyRuntime) {
            	// With a runtime list, " a, b " is split into ["a", "b"]. With no list, the null
            	// value goes to the createTopology overload that takes a single runtime string.
            	List<String> runtimes = getRuntimes(topologyRuntime);
            	top = topMgr.createTopology(topologyName, runtimes, topologyPattern,session);
            } else {
            	top = topMgr.createTopology(topologyName,
        				topologyRuntime,
        				topologyPattern,
        				session);	
            }
			/*
			 *  if a DMgr properties file was given,
			 *  load its contents into the EMF now that we have a topology instance.
			 */
			if (null != helper) {
				// Properties are applied only after the topology exists, because the helper loads
				// them into that instance.
				helper.loadProperties(top);
			}
			
			// override DB Design with specified file if any
			
			if (null != dbDesignFileString) {

				// An explicit dbDesign list takes priority. The properties-file helper supplies
				// the design only when no files were named.
				logger.logp(Level.FINE, SRC_CLASS, "execute","dbDesignFileString: " + dbDesignFileString);
				WBIDataSourceHelper.loadDbDesign(getFiles(dbDesignFileString), top, session);

			} else if (null != helper) {
				
				helper.loadDbDesign(top, session);
				
			}
			
			// A false return from addTopology becomes a WBINDException, so the catch below reports
			// it like any other failure.
			boolean added = WBITopologyMgr.instance.addTopology(top,
					session, false);
			if (!added) {
				String errMsg = "Failed to create topology " + topologyName;
				logger.logp(Level.FINE, "execute", "execute", errMsg);
				throw new WBINDException(errMsg);
			}
		} catch (Exception e) {
			// A WBINDException is kept as is, and any other exception is rewrapped with its
			// message, so the stored exception is always a WBINDException. The result text still
			// comes from the original exception.
			if (e instanceof WBINDException) {
				thisCmdResult.setException(e);
			} else {
				WBINDException we = new WBINDException(e.getMessage());
				thisCmdResult.setException(we);
			}
			thisCmdResult.setResult(e.getLocalizedMessage());
			com.ibm.nws.ffdc.FFDCFilter.processException(e, this.getClass()
					.getName(), "116", this);
			return;
		}

		String msg = "Successfully created topology instance " + topologyName;
		logger.logp(Level.FINE, "execute", "execute", msg);
		thisCmdResult.setResult(msg);
		logger.exiting(SRC_CLASS, "execute");
	}
	
	/**
	 * Splits a comma-separated path list into File objects and trims each entry, so "a.xml, b.xml"
	 * gives two files. split drops trailing empty entries, but "a,,b" yields an empty path in the
	 * middle.
	 */
	public List<File> getFiles(String fileNamesString){
		String []fileNames = fileNamesString.split(",");
		List<File> files = new ArrayList<File>();
		for (int i =0; i < fileNames.length; i++){
			files.add(new File(fileNames[i].trim()));
		}
		return files;
	}
	
	/**
	 * Splits like getFiles, but into a LinkedList of trimmed runtime names. An empty string yields
	 * a list holding one empty name.
	 */
	public List<String> getRuntimes(String topologyRuntime){
		String []runtimeStrList = topologyRuntime.split(",");
		List<String> runtimes = new LinkedList<String>();
		for (int i =0; i < runtimeStrList.length; i++) {
			runtimes.add(runtimeStrList[i].trim());
		}
		return runtimes;
	}	
}
