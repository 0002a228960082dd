package com.ibm.bpm.nd.admintasks;

import com.ibm.websphere.management.cmdframework.CommandLoadException;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.CommandResult;
import com.ibm.websphere.management.cmdframework.InvalidParameterNameException;
import com.ibm.websphere.management.cmdframework.TaskCommandResult;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commandmetadata.TaskCommandMetadata;
import com.ibm.websphere.management.cmdframework.provider.AbstractTaskCommand;
import com.ibm.websphere.management.cmdframework.provider.CommandResultImpl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This task validates the parameters for setting the targetSignificance of the
 * configured resources; the command steps perform the updates.
 */
public class SetTargetSignificanceTask extends AbstractTaskCommand {

	public static final String COPYRIGHT = "\n\n(C) Copyright"
			+ " IBM Corporation 2009.\n\n";
	
	private static final String SOURCE_CLASS = SetTargetSignificanceTask.class.getName();
	private static final Logger logger = Logger.getLogger(SOURCE_CLASS);
	/**
	 * Each method sets it before logging.
	 */
	private String SOURCE_METHOD = null;
	private String taskName = null;
	private String errorMsg = null;
	private String targetSignificance = null;
	
	//Results map holding the changed resources per component
	private Map<String,List> resultMap = null;
	
	/**
	 * Constructor. Invokes super class to perform necessary initialization.
	 * 
	 * @param metadata
	 *            task command metadata
	 * @throws CommandNotFoundException
	 */
	public SetTargetSignificanceTask(TaskCommandMetadata metadata)
			throws CommandNotFoundException {
		// taskName is used only in the entering log messages.
		super(metadata);

		// Remember the task name
		this.taskName = metadata.getName();
	}

	/**
	 * Constructor. Invokes super class to perform necessary initialization.
	 * 
	 * @param commandData
	 *            task command data
	 * @throws CommandNotFoundException
	 * @throws CommandLoadException
	 */
	public SetTargetSignificanceTask(CommandData commandData)
			throws CommandNotFoundException, CommandLoadException {
		super(commandData);

		// Remember the task name
		this.taskName = commandData.getName();
	}

	/**
	 * <p>
	 * Called before the first step is executed. Sets the initial results map
	 * to empty and validates arguments.
	 * 
	 */
	protected void beforeStepsExecuted() {
		SOURCE_METHOD = "beforeStepsExecuted";
		logger.entering(SOURCE_CLASS, SOURCE_METHOD, "Executing task : "
				+ taskName);

		// The results map is installed before validation. On success the step commands read this
		// same map and add their changed resources to it.
		TaskCommandResult result = this.getTaskCommandResult();

		// Create the map for results returned by the step commands
		resultMap = new HashMap<String,List>();

		((CommandResultImpl) result).setResult(resultMap);

		try {
			// On a validation failure the map is replaced by the error message as the result, and
			// the exception is set on the result so the task fails and the step skips.
			initialize();
		} catch (Exception e) {
			// Failed to initialize task. Set command result with error message.
			((CommandResultImpl) result).setResult(e.getLocalizedMessage());
			((CommandResultImpl) result).setException(e);

		}
		SOURCE_METHOD = "beforeStepsExecuted";
		
        // Logged whether or not validation passed, so the value may be null or invalid.
        logDebugMessage("Setting target signifiance value: "+targetSignificance);

		logger.exiting(SOURCE_CLASS, SOURCE_METHOD);
	}

	/**
	 * Invoked after all scheduled steps have executed. Logs the task
	 * results.
	 */
	protected void afterStepsExecuted() {
		SOURCE_METHOD = "afterStepsExecuted";
		logger.entering(SOURCE_CLASS, SOURCE_METHOD, "Executing task : "
				+ taskName);
		// The result is the map filled by the steps, keyed by "JMS" or by component name. It is
		// empty when nothing changed.
		CommandResult result = this.getCommandResult();
		// Get resource results from the step command result
		Map resultData = (Map) result.getResult();
		//Log the results for debug purpose
		logDebugMessage("Result from all components: "+resultData.toString());

		logDebugMessage("Set target signifiance successful");
		
		logger.exiting(SOURCE_CLASS, SOURCE_METHOD);
	}

	/*
	 * <p>
	 * Validate parameters: either the cluster name or the node and server names
	 * must be given, and targetSignificance must be Preferred or Required if set.
	 * 
	 * @throws InvalidParameterNameException
	 */
	private void initialize()
	throws InvalidParameterNameException {
		SOURCE_METHOD = "initialize";

		String clusterName = (String)getParameter("clusterName");
		String nodeName = (String)getParameter("nodeName");
		String serverName = (String)getParameter("serverName");
		targetSignificance = (String)getParameter("targetSignificance");
		// Check if the parameters passed are proper
		// Either the cluster name or nodeName and serverName need to be specified
		logDebugMessage("Parameters passed: " +clusterName + ", " + nodeName + ", " 
					+ serverName + ", " + targetSignificance);

		// Same scope rule as the step command: cluster alone, or node and server together, never
		// both forms.
		if (null == clusterName)
		{
			logDebugMessage("Cluster Name is null");
			errorMsg = "Either the cluster name or nodeName and serverName need to be specified";
			if (null == nodeName)
			{
				throw new InvalidParameterNameException(errorMsg, "nodeName");
			}
			else if (null == serverName)
			{
				throw new InvalidParameterNameException(errorMsg, "serverName");
			}
		} else
		{
			logDebugMessage("Cluster Name is specified");
			errorMsg = "Either the cluster name or nodeName and serverName need to be specified";
			if (null != nodeName)
			{
				throw new InvalidParameterNameException(errorMsg, "nodeName");
			}
			else if (null != serverName)
			{
				throw new InvalidParameterNameException(errorMsg, "serverName");
			}
		}
		// targetSignificance parameter needs to have any of the values 
		//"Preferred", "Required"
		
		if ( (null != targetSignificance) && (!targetSignificance.equalsIgnoreCase("Preferred")) && 
				(!targetSignificance.equalsIgnoreCase("Required")) )
		{
			// Null passes because the parameter is optional here. The comparison ignores case, so
			// "preferred" is accepted; the step stores it as Preferred.
			errorMsg = "targetSignificance does not have a valid value. "
				+ "Valid values are: Preferred and Required";
			throw new InvalidParameterNameException(errorMsg, "targetSignificance");
		}
	}
	
	   /*
	    * Logs given message to logger instance at Level.FINEST
	    */
	   private void logDebugMessage(String message)
	   {
	      // FINEST only; nothing is written unless this logger is enabled at that level.
	      logger.logp(Level.FINEST, SOURCE_CLASS, SOURCE_METHOD, message);
	   } 

}
