/*
 * Shared string constants for the target significance admin tasks. They cover the parameter names
 * the tasks read, the significance values the step stores and the task summarizes, resource bundle
 * names for logging, and name lists for config lookups.
 */
package com.ibm.bpm.nd;

public interface Constants {
   public final static String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2009.\n\n";
   
   public final static String PII_RESOURCE_BUNDLE_NAME = "com.ibm.bpm.nd.resources.NDPIIMessages";
   public final static String PII_NONMESSAGES_BUNDLE_NAME = "com.ibm.bpm.nd.resources.NDPIINonMessages";
   
   /**
    * These are the keys used with getParameter and listSetParams, so they have to match the
    * parameter names the commands define.
    */
   public final static String CELL_NAME_PARM="cellName";
   public final static String SERVER_NAME_PARM="serverName";
   public final static String NODE_NAME_PARM="nodeName";
   public final static String CLUSTER_NAME_PARM="clusterName";
   
   public final static String TARGET_SIGNIFICANCE_PARM = "targetSignificance";

   // target significance values
   public final static String TARGET_SIGNIFICANCE_PREFERRED ="Preferred";
   /**
    * The task's summary compares these with containsValue, so case matters: a stored "required"
    * would count as neither Preferred nor Required.
    */
   public final static String TARGET_SIGNIFICANCE_REQUIRED ="Required";
   /**
    * The task reports this when the map holds both Preferred and Required, or holds neither.
    */
   public final static String TARGET_SIGNIFICANCE_UNKNOWN = "unknown";
   public final static String TARGET_SIGNIFIANCE_BUSMEMBER ="BusMember";
   
   /**
    * Each entry goes to getJMSConnectionFactoryList as an expression, and the step records every
    * factory in the list that comes back.
    */
   public final static String[] JMS_CONNECTION_FACTORIES_JNDINAMES_EXPR=
	   {"_FAILEDEVENT_REPLAY_CF"};
   
   
   public final static String[] CEI_ACTIVATION_SPECS_NAMES=
	   {"CommonEventInfrastructure_ActivationSpec"};
   
   public final static String[] CEI_CONNECTION_FACTORIES_JNDINAMES=
	   {"jms/cei/EventQueueConnectionFactory"};
   
}
