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
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.ObjectName;

/**
 * Step command to set the SCA and JMS connection factory target significance values.
 * 
 */
public class SetTargetSignificanceStepCommand extends AbstractCommandStep
{
	public static final String COPYRIGHT = "\n\n(C) Copyright"
		+ " IBM Corporation 2009.\n\n";

   private static final String SOURCE_CLASS = SetTargetSignificanceStepCommand.class.getName();
   /**
    * Each method sets it first so that logDebugMessage reports which method wrote the entry.
    */
   private String SOURCE_METHOD = null;
   private static final Logger logger = Logger.getLogger(SOURCE_CLASS);

   private String errorMsg;
   private String nodeName;
   private String serverName;
   private String clusterName;
   private ObjectName currentScope;
   private String newTargetSignificance;
   /**
    * Reassigned from the task command's result on every run of executeStep.
    */
   private TaskCommandResultImpl result = null;
   
   //Results map holding the changed resources per component
   private Map resultData = null;

   public SetTargetSignificanceStepCommand(AbstractTaskCommand abstractTaskCommand, CommandMetadata commandMetaData)
   {
      super(abstractTaskCommand, commandMetaData);
   }

   public SetTargetSignificanceStepCommand(AbstractTaskCommand abstractTaskCommand, CommandData commandData)
      throws CommandNotFoundException
   {
      super(abstractTaskCommand, commandData);
   }
   
   /*
    * Execute the step command. Sets the target significance for SCA
    * and JMS connection factories
    */
	@SuppressWarnings("unchecked")
	protected void executeStep()
	{
      // Set before the first log call so the skip message below is reported under this method.
      SOURCE_METHOD = "executeStep";

      //Skip this step if the task command has already failed
      result = (TaskCommandResultImpl)taskCmd.getCommandResult();
      // Once the task result is unsuccessful, this step changes no configuration and leaves the
      // result untouched.
      if(!result.isSuccessful())
      {
         logDebugMessage("Task command failed, skipping command step");
         return;
      }

      //Results map shared with the task command
      resultData = (Map)result.getResult();

      // All lookups and changes below go through this one configuration session.
      Session session = getConfigSession();
	  
	  try
	   {
          logDebugMessage("Initializing the parameters");
          // Must run first: it sets currentScope and newTargetSignificance, which both updates
          // read. If it throws, neither update runs.
          initialize(session);
          
          // SCA is updated before JMS, so an exception here means no JMS connection factory is
          // attempted.
          logDebugMessage("Set target significance for SCA");
          //Set the TargetSignificance value for SCA
          setTargetSignificanceForSCAActivationSpec(session);

          logDebugMessage("Set target significance for JMS");
          //Set the TargetSignificance value for JMS
          setTargetSignificanceForJMSConnectionFactories(session);    
		  
	   } 
	   catch (Exception e)
	   {
         // fail this task
         logDebugMessage("Step command failed: " + e);
         // The failure is recorded on the shared task result rather than rethrown. Changes already
         // made through the session are not undone here.
         result.setException(e);
	   }
	}
	
   /*
    *       *****  Set the target significance for SCA.  ******
    *  <p>
    *  Sets the SCA_TARGET_SIGNIFICANCE variable at the current scope to the
    *  target significance value provided by the end user. <p>
    *  
    *  @param session: contains current configuration session
    *  @throws WBIConfigException
    */

   private void setTargetSignificanceForSCAActivationSpec(Session session)
      throws WBIConfigException
   {
      SOURCE_METHOD = "setTargetSignificanceForSCAActivationSpec";
      
      logDebugMessage(" Updating SCA_TARGET_SIGNIFICANCE updated with new value");
      // The task accepts a missing targetSignificance, so the value can be null here.
      WBIConfigServiceHelper.setWasVariable(session, currentScope,
                                                "SCA_TARGET_SIGNIFICANCE",
                                               newTargetSignificance);
      logDebugMessage(" SCA_TARGET_SIGNIFICANCE updated with correct value");	  
		   
   }

   /*
    *    ***** Set the target significance for JMS connection factories.  ******
    *              
    *  <p>  
    *  Looks up the connection factories matching each of the JMS connection factory
    *  JNDI name expressions at the current scope and updates their target significance
    *  with the value provided by the end user. The changed resources are recorded in
    *  the results map under "JMS". <p>
    *  
    *  @param session: contains current configuration session
    *  @throws WBIConfigException
    */     
   private void setTargetSignificanceForJMSConnectionFactories(Session session)
      throws WBIConfigException
   {
      SOURCE_METHOD = "setTargetSignificanceForJMSConnectionFactories";
      
      // List of changed resource objects
      List<ObjectName> changedRessources = new ArrayList<ObjectName>();

      // Each expression can match any number of factories. One that matches none adds nothing.
      for (int i = 0; i < Constants.JMS_CONNECTION_FACTORIES_JNDINAMES_EXPR.length; i++)
      {
         String connFactoryExpr = Constants.JMS_CONNECTION_FACTORIES_JNDINAMES_EXPR[i];

         logDebugMessage(" Looking for Connection factories: " + connFactoryExpr);

         // The loop below reads the size directly, so it expects a list, possibly empty.
         ArrayList<ObjectName> connFactoryList = WBIConfigJMSHelper.getJMSConnectionFactoryList(session,
                                                                                    currentScope,
                                                                                    connFactoryExpr);

         logDebugMessage(" Connection factories: " +connFactoryList);

         // Update connection factory's target significance attribute
         for (int j = 0; j < connFactoryList.size(); j++)
         {
            ObjectName connFactory = connFactoryList.get(j);

            // This call passes the factory's ObjectName. The name-based variant further down
            // passes the resource name instead.
            WBIConfigJMSHelper.setTargetSignificanceForConnectionFactory(session, currentScope,
                                                                         connFactory,
                                                                         newTargetSignificance);
   
            // Record the changed resource
            changedRessources.add(connFactory);

            logDebugMessage(" Connection factory target significance value updated");       	
         }
      }

      // "JMS" is added only when at least one factory changed, so a missing key means nothing
      // matched. An existing "JMS" entry would be replaced, not merged.
      if (changedRessources.size() > 0)
      {
         resultData.put("JMS", changedRessources);
      }

   }

   /*
    *    ***** Set the target significance for JMS activation specs.  ******
    *              
    *  <p>  
    *  Updates each of the given activation specs that exists at the current scope
    *  with the target significance value provided by the end user. The changed
    *  resources are recorded in the results map under the component name. <p>
    *  
    *  @param session: contains current configuration session
    *  @param ACTIVATION_SPECS: contains the activation spec resource names
    *  @param componentName: contains the component name
    *  @throws WBIConfigException
    */     
   private void setTargetSignificanceForActivationSpecs(Session session, String[] ACTIVATION_SPECS,
                                                        String componentName)
      throws WBIConfigException
   {
      SOURCE_METHOD = "setTargetSignificanceForActivationSpecs";
      
      // List of changed resource objects
      List<ObjectName> changedRessources = new ArrayList<ObjectName>();

      for (int i = 0; i < ACTIVATION_SPECS.length; i++)
      {
         // End points look up and TargetSignificance attribute update if available
         logDebugMessage(" Looking for Activation Spec: " + ACTIVATION_SPECS[i]);
         
         ObjectName targetSignificanceObject = WBIConfigJMSHelper.getJMSActivationSpec(session,
                                                                                       currentScope,
                                                                                       ACTIVATION_SPECS[i]);
         logDebugMessage(" Activation Spec: " + targetSignificanceObject);
   
         // A null lookup means the activation spec does not exist at this scope. It is skipped
         // without error.
         if (null != targetSignificanceObject)
         {
            // The update is addressed by resource name, while the recorded entry is the ObjectName
            // found above.
            WBIConfigJMSHelper.setTargetSignificanceForActivationSpec(session, currentScope,
                                                                      ACTIVATION_SPECS[i],
                                                                      newTargetSignificance);
            // Record the changed resource
            changedRessources.add(targetSignificanceObject);
   
            logDebugMessage(" Activation Spec target significance value updated");
         }
      }
      if (changedRessources.size() > 0)
      {
         // Keyed by componentName. A second call with the same name replaces this list.
         resultData.put(componentName, changedRessources);
      }

   }
   
   /* ***** Set the target significance for JMS connection factories.  ******
    *             
    *  <p>  
    *  Updates each of the given connection factories that exists at the current scope
    *  with the target significance value provided by the end user. The changed
    *  resources are recorded in the results map under the component name. <p>
    *  
    *  @param session: contains current configuration session
    *  @param CONNECTION_FACTORIES: contains the connection factory resource names
    *  @param componentName: contains the component name
    *  @throws WBIConfigException
    */     
   private void setTargetSignificanceForConnectionFactories(Session session, String[] CONNECTION_FACTORIES,
                                                            String componentName)
      throws WBIConfigException
   {
      SOURCE_METHOD = "setTargetSignificanceForConnectionFactories";

      //List of changed resource objects
      List<ObjectName> changedRessources = new ArrayList<ObjectName>();

      for (int i = 0; i < CONNECTION_FACTORIES.length; i++)
      {
         // End points look up and TargetSignificance attribute update if available
         logDebugMessage(" Looking for Connection factory: " + CONNECTION_FACTORIES[i]);
         ObjectName targetSignificanceObject = WBIConfigJMSHelper.getJMSConnectionFactory(session,
                                                                                          currentScope,
                                                                                          CONNECTION_FACTORIES[i]);
         logDebugMessage(" Connection factory: " + targetSignificanceObject);
   
         // A connection factory missing at this scope is skipped, not treated as an error.
         if (null != targetSignificanceObject)
         {
            WBIConfigJMSHelper.setTargetSignificanceForConnectionFactory(session, currentScope,CONNECTION_FACTORIES[i],
                                                                         newTargetSignificance);
            // Record the changed resource
            changedRessources.add(targetSignificanceObject);
   
            logDebugMessage(" Connection factory target significance value updated");
            
         }
      }
      //Record the changed resources for this component
      if (changedRessources.size() > 0)
      {
      	// Only components with at least one change get an entry in the results map.
      	resultData.put(componentName, changedRessources);
      }

   }

   /*
    * <p>
    * Validate parameters and create ObjectName for current session, it is a cluster ObjectName if
    * clusterName parameter is not null.
    * 
    * @param session
    * @throws WBIConfigException
    * @throws InvalidParameterNameException
    */
   private void initialize(Session session)
      throws WBIConfigException, InvalidParameterNameException
   {
      SOURCE_METHOD = "initialize";
      
      // Only explicitly set parameters are read. Unset ones keep the field's current value, null
      // on a fresh instance.
      Collection<String> setParams = taskCmd.listSetParams();
      if (setParams.contains("serverName"))
      {
         serverName= (String)taskCmd.getParameter("serverName");
      } 
      if (setParams.contains("nodeName"))
      {
         nodeName = (String)taskCmd.getParameter("nodeName");
      }
      if (setParams.contains("clusterName"))
      {
         clusterName = (String)taskCmd.getParameter("clusterName");
      }
      // Read without the set check, so this is null when the parameter was not given.
      newTargetSignificance = (String)taskCmd.getParameter("targetSignificance");
      // The task accepts the value in any case; it is stored as Preferred or Required, the exact
      // case that getBPMTargetSignificance summarizes.
      if (Constants.TARGET_SIGNIFICANCE_PREFERRED.equalsIgnoreCase(newTargetSignificance))
      {
         newTargetSignificance = Constants.TARGET_SIGNIFICANCE_PREFERRED;
      }
      else if (Constants.TARGET_SIGNIFICANCE_REQUIRED.equalsIgnoreCase(newTargetSignificance))
      {
         newTargetSignificance = Constants.TARGET_SIGNIFICANCE_REQUIRED;
      }
      

      // Check if the parameters passed are proper
      // Either the cluster name or nodeName and serverName need to be specified
      logDebugMessage("Parameters passed: " +nodeName + ", " + serverName + ", " + clusterName
                      + ", " + newTargetSignificance);

      // Exactly one scope form is allowed. Cluster alone gives cluster scope; node plus server
      // gives server scope. Node only, server only, or cluster with either of them is rejected.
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
         // Reached only with both nodeName and serverName non-null.
         currentScope = WBIConfigServiceHelper.getServerScope(session, nodeName, serverName);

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
         // Reached only when neither nodeName nor serverName is set.
         currentScope = WBIConfigServiceHelper.getClusterScope(session, clusterName);
      }

      logDebugMessage(" Current scope: " + currentScope);
   }

   /*
    * Logs given message to logger instance at Level.FINEST
    */
   private void logDebugMessage(String message)
   {
      // Written at FINEST, so these messages appear only when this logger is enabled at that
      // level.
      logger.logp(Level.FINEST, SOURCE_CLASS, SOURCE_METHOD, message);
   } 
}
