/*
 * Reads the target significance settings in effect at one scope into the result map that the task
 * command created. executeStep runs only while the task's result is still successful. initialize
 * then turns the cluster, or node and server, parameters into currentScope, which every later
 * lookup reads. Next the SCA_TARGET_SIGNIFICANCE variable and each matching JMS connection factory
 * add entries to the shared map, keyed by config object, or by "SCA" when the variable is absent.
 * Any failure is set on the result as an exception instead of being thrown.
 */
package com.ibm.bpm.nd.admintasks;

import com.ibm.bpm.nd.Constants;
import com.ibm.wbi.utils.configservice.WBIConfigException;
import com.ibm.wbi.utils.configservice.WBIConfigJMSHelper;
import com.ibm.wbi.utils.configservice.WBIConfigServiceHelper;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.InvalidParameterNameException;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;
import com.ibm.websphere.management.cmdframework.provider.AbstractCommandStep;
import com.ibm.websphere.management.cmdframework.provider.AbstractTaskCommand;
import com.ibm.websphere.management.cmdframework.provider.TaskCommandResultImpl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.ObjectName;

public class GetTargetSignificanceStepCommand extends AbstractCommandStep {
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2009.\n\n";
	private static final String SOURCE_CLASS = GetTargetSignificanceStepCommand.class.getName(); 
	/**
	 * This is an instance field set on entry to each method, so logDebugMessage can tag messages
	 * with a method name.
	 */
	private String SOURCE_METHOD = null; 
    private static final Logger logger = Logger.getLogger(SOURCE_CLASS);
	
	/**
	 * initialize fills these from the task parameters. A name stays null when its parameter was
	 * not set, and those nulls decide which scope is chosen.
	 */
	private String errorMsg, nodeName, serverName, clusterName;
	/**
	 * This is the cluster or server config object. initialize must set it before any lookup, since
	 * every helper call takes it.
	 */
	private ObjectName currentScope;
	
    /**
     * This is the owning task command's result object. The step reads the map from it and stores
     * an exception on it when something fails.
     */
    private TaskCommandResultImpl result = null;
    /**
     * This is the same HashMap that the task put in beforeStepsExecuted, and afterStepsExecuted
     * later summarizes its values.
     */
    private Map resultData = null; 
	
	/**
	 * The provider's loadCommandStep uses this constructor to build the step from saved step data.
	 */
	public GetTargetSignificanceStepCommand(AbstractTaskCommand taskCommand,
			CommandData stepData) throws CommandNotFoundException {
		super(taskCommand, stepData);
	}

	/**
	 * The provider's createCommandStep uses this constructor to build the step from step metadata.
	 */
	public GetTargetSignificanceStepCommand(AbstractTaskCommand taskCommand,
			CommandMetadata stepMetadata) {
		super(taskCommand, stepMetadata);
	}

    protected void executeStep() {
    	SOURCE_METHOD = "executeStep";
    	
        result = (TaskCommandResultImpl) taskCmd.getCommandResult();
        // When parameter validation fails, beforeStepsExecuted marks the result failed and
        // replaces the map with a message string. Returning here keeps that string from being cast
        // to Map.
        if (!result.isSuccessful()) {
            logDebugMessage("Task command failed, skipping command step");
            return;
        }

        resultData = (Map)result.getResult();
        
        Session session = getConfigSession();

        try {
        	logDebugMessage("Initializing the parameters");
        	// This has to run first because it sets currentScope. It throws when the scope
        	// parameters conflict or are incomplete.
        	initialize(session);
        	
        	logDebugMessage("Get target significance for SCA");
        	getTargetSignificanceForSCAActivationSpec(session);
        	
        	logDebugMessage("Get target significance for JMS");
        	
            getTargetSignificanceForJMSConnectionFactories(session, Constants.JMS_CONNECTION_FACTORIES_JNDINAMES_EXPR);
            
        } catch (Exception e) {
            // The failure is stored on the shared result instead of being thrown, and any entries
            // already put stay in the map.
            logDebugMessage("Step command failed: " + e);
            result.setException(e);
            return;
        }

    	return;
    }
    
    
    /**
     * Looks up the WAS variable at currentScope. If it exists, its value is stored as is, even
     * when empty, under the variable's config object. If not, Preferred is stored under the key
     * "SCA". A value other than Preferred or Required counts toward neither in the task's summary.
     */
    private void getTargetSignificanceForSCAActivationSpec(Session session) throws WBIConfigException {
    	SOURCE_METHOD = "getTargetSignificanceForSCAActivationSpec";
    	
    	// step1: select the SCA_TARGET_SIGNIFICANCE variable for the given scope. 
    	logDebugMessage(" Updating SCA_TARGET_SIGNIFICANCE updated with new value");
    	String scaVariable = "SCA_TARGET_SIGNIFICANCE";
		ObjectName scaVariableObj = WBIConfigServiceHelper.getWasVariableObject(session, currentScope, scaVariable);
		if (null != scaVariableObj) {	
			String targetSignificanceValue = WBIConfigServiceHelper.getWasVariable(session, currentScope, scaVariable);
			logDebugMessage( " SCA_TARGET_SIGNIFICANCE value : " + targetSignificanceValue);
			// Map keys mix ObjectName and String, which works because the summary only inspects
			// values.
			resultData.put(scaVariableObj, targetSignificanceValue);
		} else {
    		logDebugMessage(" SCA_TARGET_SIGNIFICANCE variable not found, returning value of Preferred");
    		// For example, with the variable missing and one factory defaulted to Required, the
    		// map holds both values and the task reports unknown.
    		resultData.put("SCA", Constants.TARGET_SIGNIFICANCE_PREFERRED);			
		}
    	
    	return;
    }
    
    
    /**
     * For each expression, fetches the matching connection factories at currentScope and stores
     * each factory's significance under its ObjectName. An empty list adds nothing. A factory
     * matched by two expressions is put twice under the same key, so the later value replaces the
     * earlier one.
     */
    private void getTargetSignificanceForJMSConnectionFactories(Session session, String[] CONNECTION_FACTORIES_EXPR) throws WBIConfigException {
    	SOURCE_METHOD = "getTargetSignificanceForJMSConnectionFactories";
    	
    	// step2: select the target significance of all connection factories
    	// that match each of the given expressions
		for (int i = 0; i<CONNECTION_FACTORIES_EXPR.length; i++) {
			String connFactoryExpr = CONNECTION_FACTORIES_EXPR[i];
			logDebugMessage(" Looking for Connection factories: "+ CONNECTION_FACTORIES_EXPR[i]);
			ArrayList<ObjectName> connFactoryList = WBIConfigJMSHelper.getJMSConnectionFactoryList(session, currentScope, connFactoryExpr);
			logDebugMessage(" Connection factories: " + connFactoryList);
			
		    // for each connection test target significance
			for (int j=0; j<connFactoryList.size(); j++) {
				ObjectName connFactory = connFactoryList.get(j);
				String targetSignificanceValue = WBIConfigJMSHelper.getTargetSignificanceForConnectionFactory(session, currentScope, connFactory);
				logDebugMessage(" Connection factory target significance value: "+ targetSignificanceValue);
				// An empty string counts as unset: "" becomes Required, just as null does.
				if (null == targetSignificanceValue || targetSignificanceValue.isEmpty()) {
					logDebugMessage(" Target significance is null, returning Required as default");
					targetSignificanceValue = Constants.TARGET_SIGNIFICANCE_REQUIRED;
				}
				resultData.put(connFactory, targetSignificanceValue);
			} // for
		} // for
		
		return;
    }
    
    
    /**
     * For each named activation spec found at currentScope, stores its significance under the
     * spec's ObjectName, turning null or empty into Required. A name with no spec adds no entry.
     * The value lookup takes the name string, while the key is the looked-up object.
     */
    private void getTargetSignificanceForActivationSpecs (Session session, String[] ACTIVATION_SPECS) throws WBIConfigException {
    	SOURCE_METHOD = "getTargetSignificanceForActivationSpecs";
    	
		for (int i = 0; i<ACTIVATION_SPECS.length; i++) {
			logDebugMessage(" Looking for Activation Spec: "+ ACTIVATION_SPECS[i]);
			ObjectName targetSignificanceObject = 
				WBIConfigJMSHelper.getJMSActivationSpec(session, currentScope, ACTIVATION_SPECS[i]);
			logDebugMessage(" Activation Spec: "+ targetSignificanceObject);
		
			// if activation spec exists then get the target significance value
			if (null != targetSignificanceObject) {
				String targetSignificanceValue = WBIConfigJMSHelper.getTargetSignificanceForActivationSpec(session, currentScope, ACTIVATION_SPECS[i]);
				logDebugMessage(" Activation Spec target significance value: " + targetSignificanceValue);
				if (null == targetSignificanceValue || targetSignificanceValue.isEmpty()) {
					logDebugMessage(" Target significance is null, returning Required as default");
					targetSignificanceValue = Constants.TARGET_SIGNIFICANCE_REQUIRED;
				}
				resultData.put(targetSignificanceObject, targetSignificanceValue);
			} // fi
		} // for
		
		return;
    }

    
    /**
     * Follows the activation spec pattern for connection factories found by exact name. Absent
     * factories are skipped, null or empty becomes Required, and the entry is keyed by ObjectName.
     * Here the significance is fetched by name, whereas the list-based method passes the
     * ObjectName.
     */
    private void getTargetSignificanceForConnectionFactories(Session session,	String[] CONNECTION_FACTORIES) throws WBIConfigException {
    	SOURCE_METHOD = "getTargetSignificanceForConnectionFactories";
    	
		// step3: select the connection factories target significance
		for (int i = 0; i<CONNECTION_FACTORIES.length; i++) {
			logDebugMessage(" Looking for Connection factory: " + CONNECTION_FACTORIES[i]);
			ObjectName targetSignificanceObject = 
				WBIConfigJMSHelper.getJMSConnectionFactory(session, currentScope, CONNECTION_FACTORIES[i]);
			logDebugMessage(" Connection factory: "+ targetSignificanceObject);
		
			// if connection factory exists then get the target significance value
			if (null !=targetSignificanceObject) {
				String targetSignificanceValue =  
					WBIConfigJMSHelper.getTargetSignificanceForConnectionFactory(session, currentScope, CONNECTION_FACTORIES[i]);
				logDebugMessage(" Connection factory target significance value: "+ targetSignificanceValue);
				
				if (null == targetSignificanceValue || targetSignificanceValue.isEmpty()) {
					logDebugMessage(" Target significance is null, returning Required as default");
					targetSignificanceValue = Constants.TARGET_SIGNIFICANCE_REQUIRED;
				} 
				resultData.put(targetSignificanceObject, targetSignificanceValue);
			} // fi
		} // for
		
		return;
    }
    
	
    /**
     * Requires exactly one scope form: a cluster alone, or a node and a server together. For
     * example, cluster C1 with node N1 throws InvalidParameterNameException naming nodeName, since
     * the node is checked before the server. No cluster and no server, with a node given, throws
     * naming serverName.
     */
    private void initialize(Session session) throws WBIConfigException, InvalidParameterNameException {
    	SOURCE_METHOD = "initialize";
    	
    	//setParams lists the parameters that were set on the task command
    	Collection<String> setParams = taskCmd.listSetParams();

		//init class scope variables
    	if (setParams.contains(Constants.SERVER_NAME_PARM)) {
    		serverName = (String) taskCmd.getParameter(Constants.SERVER_NAME_PARM);
    	} 
    	
    	if (setParams.contains(Constants.NODE_NAME_PARM) ) {
    		nodeName = (String) taskCmd.getParameter(Constants.NODE_NAME_PARM);
    	}

    	if (setParams.contains(Constants.CLUSTER_NAME_PARM)) {
    		clusterName = (String) taskCmd.getParameter(Constants.CLUSTER_NAME_PARM);
    	}

    	logDebugMessage("Parameters passed: " + clusterName + ", " +  nodeName + ", " + serverName);

    	//check for conflicting and missing scope parameters
        if (null == clusterName) {
        	logDebugMessage("Cluster Name is null");
        	
        	// Either cluster is specified or node and server is specified. Else an error is thrown.
            errorMsg = "Either the cluster name or nodeName and serverName need to be specified"; 

            if (null == nodeName) {
            	throw new InvalidParameterNameException(errorMsg, Constants.NODE_NAME_PARM);
            }

            if (null == serverName) {
               	throw new InvalidParameterNameException(errorMsg, Constants.SERVER_NAME_PARM);
             }	
            
            currentScope = WBIConfigServiceHelper.getServerScope(session, nodeName, serverName);
        	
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

            currentScope = WBIConfigServiceHelper.getClusterScope(session, clusterName);
    	}
    	logDebugMessage(" Current scope: " + currentScope);
    }
    
    
    /**
     * Messages are logged at FINEST, so they appear only when this class's logger is set that
     * fine.
     */
    private void logDebugMessage(String message) {
    	logger.logp(Level.FINEST, SOURCE_CLASS, SOURCE_METHOD, message);
    }
    
}
