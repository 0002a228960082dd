package com.ibm.bpm.nd.admintasks;

import com.ibm.bpm.nd.Constants;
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
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/*
 * Task Command getBPMTargetSignificance
 * 
 * wsadmin> $AdminTask getBPMTargetSignificance { -clusterName someClusterName }
 * wsadmin> $AdminTask getBPMTargetSignificance { -nodeName someNodeName  -serverName someServerName }
 * wsadmin> $AdminTask getBPMTargetSignificance { -clusterName someClusterName -printDetails true }
 * wsadmin> $AdminTask getBPMTargetSignificance { -nodeName someNodeName  -serverName someServerName -printDetails true }
 *
 */
public class GetTargetSignificanceTask extends AbstractTaskCommand {
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2009.\n\n";
	private static final String SOURCE_CLASS = GetTargetSignificanceTask.class.getName(); 
	private String SOURCE_METHOD = null; 
    private static final Logger logger = Logger.getLogger(SOURCE_CLASS);
	
	private String taskName = null;
	private String errorMsg = null;
    private Map<Object,String> resultMap = null;
	
	String clusterName = null;
	String nodeName = null;
    String serverName = null;
    boolean printDetails = false;
    
	public GetTargetSignificanceTask(TaskCommandMetadata taskMetadata) throws CommandNotFoundException {
		super(taskMetadata);
		taskName = taskMetadata.getName();
	}
	
	public GetTargetSignificanceTask(CommandData taskData) throws CommandNotFoundException, CommandLoadException {
		super(taskData);
		taskName = taskData.getName();
	}	   

	/*
	 * 
	 * @see com.ibm.websphere.management.cmdframework.provider.AbstractTaskCommand#beforeStepsExecuted()
	 * 
	 *     Make sure parameters are properly set. 
	 * 
	 */
	protected void beforeStepsExecuted() {
        SOURCE_METHOD = "beforeStepsExecuted";
            
		logger.entering(SOURCE_CLASS, SOURCE_METHOD, "Executing task : " + taskName);

		TaskCommandResult result = getTaskCommandResult();
	
        // A fresh map is installed as the result before any step runs. The step fills it, and
        // afterStepsExecuted reads it back from the same result.
        resultMap = new HashMap<Object,String>();
	    ((CommandResultImpl)result).setResult(resultMap);
        
		//Initialize and Set/Get Parameters
		try {
		   // On a parameter error the result becomes the localized message instead of the map, the
		   // exception marks the task failed (so the step skips), and the exiting trace is skipped.
		   initialize();
		} 
		catch (Exception iException ) {
		   ((CommandResultImpl) result).setResult(iException.getLocalizedMessage());
		   ((CommandResultImpl) result).setException(iException);
		   return;
		}
		SOURCE_METHOD = "beforeStepsExecuted";
		
        logger.exiting(SOURCE_CLASS, SOURCE_METHOD);
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.websphere.management.cmdframework.provider.AbstractTaskCommand#afterStepsExecuted()
	 */
	protected void afterStepsExecuted() {
        SOURCE_METHOD = "afterStepsExecuted";

		logger.entering(SOURCE_CLASS, SOURCE_METHOD, "Executing task : " + taskName);

		CommandResult result = getCommandResult();
    	Map resultData = (Map)result.getResult();
    	
    	logDebugMessage("Result from all components: " + resultData.toString()); 

    	// summarize the values in the map:
    	// both Preferred and Required present -> unknown
    	// only Preferred present -> Preferred
    	// only Required present -> Required
    	// neither present -> unknown
    	
    	String finalResult= null;
    	// Worked cases: {cf1=Preferred, SCA=Required} gives unknown; {cf1=Preferred,
    	// cf2=Preferred} gives Preferred; an empty map, or one holding only BusMember, gives
    	// unknown.
    	if (resultData.containsValue(Constants.TARGET_SIGNIFICANCE_PREFERRED) && resultData.containsValue(Constants.TARGET_SIGNIFICANCE_REQUIRED)) {
    			finalResult = Constants.TARGET_SIGNIFICANCE_UNKNOWN;
    	} else if (resultData.containsValue(Constants.TARGET_SIGNIFICANCE_PREFERRED)) {
    		finalResult = Constants.TARGET_SIGNIFICANCE_PREFERRED;
    	} else if (resultData.containsValue(Constants.TARGET_SIGNIFICANCE_REQUIRED)) {
    		finalResult = Constants.TARGET_SIGNIFICANCE_REQUIRED;
    	} else {
    		finalResult = Constants.TARGET_SIGNIFICANCE_UNKNOWN;
    	}
    	
    	logDebugMessage("Result Summary: " + finalResult);
    	// With printDetails true, the result stays the per-resource map and the summary is only
    	// logged.
    	if (!printDetails) {
    		((CommandResultImpl)result).setResult(finalResult);
    	}
		logger.exiting(SOURCE_CLASS, SOURCE_METHOD);
	}


	/**
	 * Applies the same cluster versus node-and-server rule as the step, so bad input fails before
	 * any step runs.
	 */
	private void initialize() throws InvalidParameterNameException {
        SOURCE_METHOD = "initialize";
        
		clusterName = (String) getParameter(Constants.CLUSTER_NAME_PARM);
		nodeName = (String) getParameter(Constants.NODE_NAME_PARM);
		serverName = (String) getParameter(Constants.SERVER_NAME_PARM);
		// The value is null when the parameter is not given, and printDetails then stays false.
		Boolean printDetailsParam = (Boolean)getParameter("printDetails");

    	logDebugMessage("Parameters passed: " + clusterName + ", " +  nodeName + ", " + serverName + ", " + printDetailsParam);

        if (null == clusterName) {
        	logDebugMessage("Cluster Name is null");
        	//Either cluster is specified or node and server is specified. Else an error is thrown.
            errorMsg = "Either the cluster name or nodeName and serverName need to be specified";

            if (null == nodeName) {
            	throw new InvalidParameterNameException(errorMsg, Constants.NODE_NAME_PARM);
            }
            
            if (null == serverName) {
               	throw new InvalidParameterNameException(errorMsg, Constants.SERVER_NAME_PARM);
            }
         } else {	
        	logDebugMessage("Cluster Name is specified");
        	// Either cluster is specified or node and server is specified. Else an error is thrown.
        	errorMsg = "Either the cluster name or nodeName and serverName need to be specified";

        	if (null != nodeName) {
            	throw new InvalidParameterNameException(errorMsg, Constants.NODE_NAME_PARM);
            }
        	
            if (null != serverName) {
               	throw new InvalidParameterNameException(errorMsg, Constants.SERVER_NAME_PARM);
            }
    	}

        if (null != printDetailsParam) {
        	printDetails = printDetailsParam.booleanValue(); 
        }
    }
    
    
    private void logDebugMessage(String message) {
    	logger.logp(Level.FINEST, SOURCE_CLASS, SOURCE_METHOD, message);
    }

}
