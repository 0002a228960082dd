/*
 * Portuguese-locale (pt) text for the deployment-environment administration commands, their
 * parameters, the deployment patterns and the runtime types, kept as fixed key/value pairs. The
 * resource bundle lookup in the Java standard library finds this class by the "_pt" suffix on its
 * name, calls getContents to load the pairs, and then answers getString or getObject calls with a
 * key. Keys not listed here are searched for in the parent bundle, so a missing key fails with
 * MissingResourceException only if no bundle in the chain holds it.
 */
package com.ibm.wbiserver.nd.resources;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle does the lookup and caching, so this class only has to supply the table. A
 * subclass for a narrower locale, such as pt_BR, takes this bundle as its parent and falls back to
 * it for any key it lacks.
 */
public class NDCommonPIINonMessages_pt extends ListResourceBundle {

	/**
	 * Returns the shared static array itself rather than a copy. ListResourceBundle reads it once,
	 * on the first lookup, into its own map, and a null key or value in any pair would make that
	 * load throw NullPointerException.
	 */
	public Object[][] getContents() {
		return resources;
	}
	
	/**
	 * Each row is {key, text}, and the keys are matched exactly, including case. For example,
	 * "WBITOPOLOGY_deleteDeploymentEnvDef" finds its row, but "WBITOPOLOGY_DELETEDEPLOYMENTENVDEF"
	 * does not. Keys fall into three groups: WBITOPOLOGY_ entries that label commands and
	 * parameters, pattern.<name>.desc entries that describe deployment patterns, and
	 * runtime.<code>.desc entries that give a runtime's display name. If a key were listed twice,
	 * the later row would replace the earlier one in the loaded map. Adding a key here adds it
	 * only for this locale, so other locales keep falling back to their parents.
	 */
	private static final Object[][] resources = {
		
			{"WBITOPOLOGY_ADDNODETOINSTALLTOPOLOGY", "Adds a node to a role in the specified Deployment Environment Definition"},
			{"WBITOPOLOGY_COMMANDGROUP_DESC", "The list of commands are used to configure WBI Topologies (Deployment Environments)"},
			{"WBITOPOLOGY_COMMANDGROUP_TITLE", "WBI Topology (Deployment Environment) Admin Commands	"},
			{"WBITOPOLOGY_CONFIGURETOPOLOGY", "Configure WBI Deployment Environment"},
			{"WBITOPOLOGY_CONFIGURETOPOLOGY_DESC", "Configures an existing deployment environment and generates related resources."},
			{"WBITOPOLOGY_CREATEINSTALLTOPOLOGY", "Creates a new Deployment Environment"},
			{"WBITOPOLOGY_DBDESIGN", "Comma separated database design files for creating the topology, pass the complete path name for each file"},
			{"WBITOPOLOGY_EXPORTTOPOLOGY", "Export the Deployment Environment Definition."},
			{"WBITOPOLOGY_EXPORTTOPOLOGY_FILEPATH", "File location which the Deployment Environment definition is exported to."},
			{"WBITOPOLOGY_GETINSTALLTOPOLOGYPATTERN", "Retrieves the Deployment Pattern"},
			{"WBITOPOLOGY_GETINSTALLTOPOLOGYPATTERN_DESC", "Retrieves the Deployment Environment pattern if present in the deployment manager."},
			{"WBITOPOLOGY_IMPORTTOPOLOGY", "Import WBI Deployment Environment"},
			{"WBITOPOLOGY_IMPORTTOPOLOGY_DESC", "Imports the named Deployment Environment into this deployment manager."},
			{"WBITOPOLOGY_IMPORTTOPOLOGY_FILEPATH", "File path to the Deployment Environment definition to be imported."},
			{"WBITOPOLOGY_NAME", "Deployment Environment Name"},
			{"WBITOPOLOGY_NODENAME", "Node Name for the runtime node."},
			{"WBITOPOLOGY_NODETYPE", "Runtime Type of node, supported values are WPS, WESB, WBM or WBSF"},
			{"WBITOPOLOGY_NUMOFSERVERS", "Number of server that this node will have in the Deployment Environment"},
			{"WBITOPOLOGY_PATTERNNAME", "Pattern name of the Deployment Environment."},
			{"WBITOPOLOGY_ROLE", "Deployment Environment (Topological) role name"},
			{"WBITOPOLOGY_RUNTIME", "Comma separated runtimes for the Deployment environment, supported values are WPS, WESB, WBM or WBSF"},
			{"WBITOPOLOGY_VALIDATETOPOLOGY", "Validate the Deployment environment"},
			{"WBITOPOLOGY_VALIDATETOPOLOGY_DESC", "Validates the given Deployment Environment for consistency."},
			{"WBITOPOLOGY_deleteDeploymentEnvDef", "Delete the specified Deployment Environment definition."},
			{"WBITOPOLOGY_removeNodeFromDeploymentEnvDef", "Remove the specified node from the Deployment Environment definition."},
			{"WBITOPOLOGY_renameDeploymentEnvDef", "Rename the Deployment Environment definition."},
			{"WBITOPOLOGY_renameNodeInDeploymentEnvDef", "Rename the specified node in the Deployment Environment definition."},
			{"WBITOPOLOGY_showDeploymentEnvStatus", "Show the current status of the specified Deployment Environment."},
			{"WBITOPOLOGY_startDeploymentEnv", "Start the specified Deployment Environment."},
			{"WBITOPOLOGY_stopDeploymentEnv", "Stop the specified Deployment Environment."},
			{"pattern.RemoteMessaging.desc", "The remote messaging pattern defines one cluster for application deployment and one remote cluster for the messaging infrastructure. The supporting applications are configured on the application deployment target cluster."},
			{"pattern.RemoteMessagingSupport.desc", "The remote messaging and remote support pattern defines one cluster for application deployment, one remote cluster for the messaging infrastructure, and one remote cluster for the supporting applications."},
			{"pattern.RemoteMessagingSupportWeb.desc", "The remote messaging, remote support, and Web pattern defines one cluster for application deployment; one remote cluster for the messaging infrastructure; one remote cluster for the supporting applications; and one cluster for Business Space and REST services related Web applications."},
			{"pattern.SingleCluster.desc", "The single cluster pattern is the simplest pattern. It defines one application deployment target cluster, which includes the messaging infrastructure and supporting applications."},
			{"runtime.BPMAPC.desc", "BPM Advanced Process Center"},
			{"runtime.BPMAPS.desc", "BPM Advanced Process Server"},
			{"runtime.BPMPC.desc", "BPM Process Center"},
			{"runtime.BPMPS.desc", "BPM Process Server"},
			{"runtime.BPMSPC.desc", "BPM Standard Process Center"},
			{"runtime.BPMSPS.desc", "BPM Standard Process Server"},
			{"runtime.WAS.desc", "WebSphere Application Server"},
			{"runtime.WBM.desc", "WebSphere Business Monitor"},
			{"runtime.WBSF.desc", "WebSphere Business Services Fabric"},
			{"runtime.WESB.desc", "WebSphere Enterprise Service Bus"},
			{"runtime.WPS.desc", "WebSphere Process Server"},

	};


}
