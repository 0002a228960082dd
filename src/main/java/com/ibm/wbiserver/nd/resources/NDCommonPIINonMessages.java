/*
 * Supplies the English text for the deployment-environment admin commands: command and group
 * titles, descriptions, parameter help, deployment pattern descriptions and display names for
 * runtime types. None of the entries carries message placeholders, so callers take each string as
 * it stands instead of formatting it with arguments. Java's ResourceBundle lookup uses a bundle
 * whose name has no locale suffix as the base fallback when no matching localized variant is
 * found. ListResourceBundle calls getContents the first time a key is looked up and copies the
 * pairs into a map, so later lookups never read the array again.
 */
package com.ibm.wbiserver.nd.resources;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so it only has to supply the key/value pairs; getString, getKeys and
 * the locale fallback come from the superclass.
 */
public class NDCommonPIINonMessages extends ListResourceBundle {

    /**
     * Each row is a {key, value} pair, and keys match case-sensitively, so upper-case command keys
     * and dotted lower-case keys such as "runtime.WPS.desc" must be asked for exactly as written.
     * Every key and value must be non-null, because the superclass throws NullPointerException
     * when it loads a null. If a key appears twice, the later row replaces the earlier one in the
     * lookup map. The lists of supported runtimes inside these strings are help text only; nothing
     * in this class checks input against them.
     */
    private final static Object[][] resources = {

        {"WBITOPOLOGY_CONFIGURETOPOLOGY", "Configure WBI Deployment Environment"},
        {"WBITOPOLOGY_CONFIGURETOPOLOGY_DESC", "Configures an existing deployment environment and generates related resources."},

        {"WBITOPOLOGY_CREATEINSTALLTOPOLOGY", "Creates a new Deployment Environment"},

        {"WBITOPOLOGY_deleteDeploymentEnvDef","Delete the specified Deployment Environment definition."},
        {"WBITOPOLOGY_DBDESIGN", "Comma separated database design files for creating the topology, pass the complete path name for each file"},


        {"WBITOPOLOGY_GETINSTALLTOPOLOGYPATTERN", "Retrieves the Deployment Pattern"},
        {"WBITOPOLOGY_GETINSTALLTOPOLOGYPATTERN_DESC", "Retrieves the Deployment Environment pattern if present in the deployment manager."},

        {"WBITOPOLOGY_IMPORTTOPOLOGY", "Import WBI Deployment Environment"},
        {"WBITOPOLOGY_IMPORTTOPOLOGY_DESC", "Imports the named Deployment Environment into this deployment manager."},
        {"WBITOPOLOGY_IMPORTTOPOLOGY_FILEPATH", "File path to the Deployment Environment definition to be imported."},

        {"WBITOPOLOGY_NAME", "Deployment Environment Name"},
        {"WBITOPOLOGY_PATTERNNAME", "Pattern name of the Deployment Environment."},
        {"WBITOPOLOGY_RUNTIME", "Comma separated runtimes for the Deployment environment, supported values are WPS, WESB, WBM or WBSF"},
        {"WBITOPOLOGY_removeNodeFromDeploymentEnvDef","Remove the specified node from the Deployment Environment definition."},
        {"WBITOPOLOGY_renameDeploymentEnvDef","Rename the Deployment Environment definition."},
        {"WBITOPOLOGY_renameNodeInDeploymentEnvDef","Rename the specified node in the Deployment Environment definition."},

        {"WBITOPOLOGY_ROLE", "Deployment Environment (Topological) role name"},
        {"WBITOPOLOGY_NODENAME", "Node Name for the runtime node."},
        {"WBITOPOLOGY_NODETYPE", "Runtime Type of node, supported values are WPS, WESB, WBM or WBSF"},
        {"WBITOPOLOGY_NUMOFSERVERS", "Number of server that this node will have in the Deployment Environment"},
        {"WBITOPOLOGY_ADDNODETOINSTALLTOPOLOGY", "Adds a node to a role in the specified Deployment Environment Definition"},

        {"WBITOPOLOGY_startDeploymentEnv", "Start the specified Deployment Environment."},
        {"WBITOPOLOGY_showDeploymentEnvStatus", "Show the current status of the specified Deployment Environment."},
        {"WBITOPOLOGY_stopDeploymentEnv", "Stop the specified Deployment Environment."},
        {"WBITOPOLOGY_EXPORTTOPOLOGY", "Export the Deployment Environment Definition."},
        {"WBITOPOLOGY_EXPORTTOPOLOGY_FILEPATH", "File location which the Deployment Environment definition is exported to."},
        
        {"WBITOPOLOGY_COMMANDGROUP_TITLE", "WBI Topology (Deployment Environment) Admin Commands\t"},
        {"WBITOPOLOGY_COMMANDGROUP_DESC", "The list of commands are used to configure WBI Topologies (Deployment Environments)"},

        {"WBITOPOLOGY_VALIDATETOPOLOGY", "Validate the Deployment environment"},
        {"WBITOPOLOGY_VALIDATETOPOLOGY_DESC", "Validates the given Deployment Environment for consistency."},
        {"pattern.RemoteMessaging.desc", "The remote messaging pattern defines one cluster for application deployment and one remote cluster for the messaging infrastructure. The supporting applications are configured on the application deployment target cluster."},
        {"pattern.RemoteMessagingSupport.desc", "The remote messaging and remote support pattern defines one cluster for application deployment, one remote cluster for the messaging infrastructure, and one remote cluster for the supporting applications."},
        {"pattern.RemoteMessagingSupportWeb.desc", "The remote messaging, remote support, and Web pattern defines one cluster for application deployment; one remote cluster for the messaging infrastructure; one remote cluster for the supporting applications; and one cluster for Business Space and REST services related Web applications."},
        {"pattern.SingleCluster.desc", "The single cluster pattern is the simplest pattern. It defines one application deployment target cluster, which includes the messaging infrastructure and supporting applications."},


        // Runtime type descriptions
        {"runtime.BPMPS.desc", "BPM Process Server"},
        {"runtime.BPMAPS.desc", "BPM Advanced Process Server"},
        {"runtime.BPMPC.desc", "BPM Process Center"},
        {"runtime.BPMAPC.desc", "BPM Advanced Process Center"},
        {"runtime.BPMSPS.desc", "BPM Standard Process Server"},
        {"runtime.BPMSPC.desc", "BPM Standard Process Center"},

        {"runtime.WPS.desc", "WebSphere Process Server"},
        {"runtime.WESB.desc", "WebSphere Enterprise Service Bus"},
        {"runtime.WBM.desc", "WebSphere Business Monitor"},
        {"runtime.WBSF.desc", "WebSphere Business Services Fabric"},
        {"runtime.WAS.desc", "WebSphere Application Server"},
};

    /**
     * Returns the shared static array rather than a copy. Because the superclass reads it only on
     * the first lookup and caches the result, changing the array afterwards would not affect
     * strings that have already been loaded into the map.
     */
    public Object[][] getContents() { return resources; }
}
