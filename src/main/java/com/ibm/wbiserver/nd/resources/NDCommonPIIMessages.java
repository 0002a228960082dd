/*
 * Supplies the message texts for deployment environment and topology operations as a Java resource
 * bundle. Each key starting with "NDCommon." maps to a text that begins with a message ID and may
 * contain numbered placeholders. The ResourceBundle lookup machinery loads the class by name and
 * calls getContents to build its key table. The keys are then resolved through getString or
 * getObject on the bundle. A class with the same name plus a locale suffix would be searched first
 * for that locale and would fall back to this one for keys it lacks.
 */
package com.ibm.wbiserver.nd.resources;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents must be supplied; key lookup, getKeys and
 * parent fallback all come from the superclass.
 */
public class NDCommonPIIMessages extends ListResourceBundle {

    /**
     * ListResourceBundle declares this method protected, and widening it to public is allowed in
     * an override. Outside code can therefore read the whole table directly, not only through key
     * lookups.
     */
    public Object[][] getContents() {
        // Returns the static array itself, not a copy, so every instance and caller shares one
        // table. ListResourceBundle reads the array when it first fills its lookup map for a
        // bundle instance. Changing an element afterward would not alter lookups already cached in
        // that map, but it would alter what later getContents callers see.
        return resources;
    }

    /**
     * Each row holds a String key and its String text. Neither may be null, because
     * ListResourceBundle rejects null keys and values while loading. A repeated key would leave
     * only the later row's text in the lookup map. Numbered placeholders are positional. For
     * example, formatting NDCommon.CreateClusterMember with java.text.MessageFormat and the
     * arguments m1, n1 and c1 yields "CWLDB9010I: Creating cluster member m1 on node n1 for
     * cluster c1." Under that formatter, a single quote added to any text would have to be
     * doubled, or it would start a quoted section. Texts split with "+" are joined at compile
     * time. The comma after the last row is legal in a Java array initializer.
     */
    private static final Object[][] resources = 
    {
        { "NDCommon.TopologyIsInState"			, "CWLDB9008I: Deployment environment {0} of pattern {1} is in state {2}."},
		{ "NDCommon.ConfigureTopologyFailed"			, "CWLDB9016E: The generation for deployment environment {0} failed. Reason: {1}. If in doubt, discard the changes and do not save the failed configuration to the master repository."},
		{ "NDCommon.ConfigureTopologySuccess"		, "CWLDB9051W: Deployment environment {0} is successfully generated."},
		{ "NDCommon.NodeNotPartOfTopology"		, "CWLDB9007W: Node being added is not part of the topology. "},
		{ "NDCommon.MoreThanOneTopology"			, "CWLDB9001E: There is more than one topology in the cell. You need to indicate the topology name to add nodes to."},
		{ "NDCommon.PatternDoesNotMatch"			, "CWLDB9004W: The topology pattern does not match pattern in the cell. "	},
		{ "NDCommon.NoTopologyFound"				, "CWLDB9005W: No topology is found in the cell. "},
		{ "NDCommon.CustomTopology"			, "CWLDB9003W: The topology in the cell is a custom topology. You cannot use Installer/PMT to configure this topology."},
		{ "NDCommon.TopologyListNull"				, "CWLDB9002W: The Deployment manager configuration does not contain any topologies. This node cannot be added to topology."}, 
		{ "NDCommon.TopologyListNotEmpty"			, "CWLDB9049E: The node cannot be added to topology deployment environment, because more than one topology is in the cell."}, 
		{ "NDCommon.CreateCluster"					, "CWLDB9009I: Creating cluster {0}."},
		{ "NDCommon.CreateClusterFailed"				, "CWLDB9011E: Creating cluster {0} failed. Reason: {1}."},
		{ "NDCommon.CreateClusterMember"			, "CWLDB9010I: Creating cluster member {0} on node {1} for cluster {2}."},
		{ "NDCommon.CreateClusterMemberFailed"		, "CWLDB9012E: Creating cluster member {0} failed. Reason: {1}."},
		{ "NDCommon.ConfigureTopology"				, "CWLDB9015I: Deployment environment {0} is being generated."},
		{ "NDCommon.TopologyNotFound"				, "CWLDB9036W: Deployment environment definition {0} is not found."},
		{ "NDCommon.WBMAlreadyConfigured"			, "CWLDB9044W: Deployment environment definition {0} cannot be created because "+ 
																							"WebSphere Business Monitor does not support multiple deployment environments in a single cell. "},
		{ "NDCommon.TopologyAlreadyConfigured"		, "CWLDB9037W: Deployment environment definition {0} has already been configured. The operation {1} cannot be executed."},
		{ "NDCommon.CreateAuthAlias"				, "CWLDB9022I: Creating authentication alias {0} for component {1}."},
		{ "NDCommon.ConfigureComponent"				, "CWLDB9013I: Configuring component {0} on deployment target {1}."},
		{ "NDCommon.ConfigureComponentFailed"			, "CWLDB9014E: The configuration of component {0} failed. Reason {1}."},
		{ "NDCommon.DatasourceConfigured"				, "CWLDB9021I: Datasource {0} is configured at scope {1}"},
		{ "NDCommon.AddNodeToTopology"		, "CWLDB9035I: Adding node {0} to topology {1}"},
		{ "NDCommon.ImportNode"			, "CWLDB9034I: Importing node {0} into topology {1}"},
		{ "NDCommon.SIBusConfiguration"				, "CWLDB9032I: SIBus Configuration details: name: {0}, datasource: {1}, authAlias: {2}"},
		{ "NDCommon.StartTopology"					, "CWLDB9026I: Starting deployment environment {0}."},
		{ "NDCommon.StopTopology"					, "CWLDB9027I: Stopping deployment environment {0}."},
		{ "NDCommon.RoleBeingConfigured"			, "CWLDB9028I: Role {0} being configured with this member {1}"},
		{ "NDCommon.RoleMemberConfigured"	, "CWLDB9029I: Role member {0} is being configured with template name {1}"},
		{ "NDCommon.ComponentConfigured"			, "CWLDB9030I: Component {0} being configured on the target {1}"},
		{ "NDCommon.TopologyConfigurationComplete"	, "CWLDB9033I: Topology Configuration completion with final state {0}"},
		{ "NDCommon.TopologyDatasourceConfiguration"		, "CWLDB9031I: Datasource has been configured with the following properties: {0}"},
		{ "NDCommon.TopologyStartFailed"			, "CWLDB9018E: Deployment environment {0} failed to start. Reason: {1}"},
		{ "NDCommon.TopologyPartiallyStarted"		, "CWLDB9017W: Deployment environment {0} did not start completely. Reason: {1}"},
		{ "NDCommon.TopologyPartiallyStopped"		, "CWLDB9019W: Deployment environment {0} did not stop completely. Reason {1}"},
		{ "NDCommon.TopologyStopFailed"			, "CWLDB9020E: Deployment environment {0} failed to stop. Reason {1}"},
		{ "NDCommon.TopologyIsInvalid"				, "CWLDB9025E: Deployment environment {0} is invalid. Reason {1}."},
		{ "NDCommon.TopologyImportFailed"			, "CWLDB9023E: Importing the deployment environment from {0} failed. Reason: {1}"},
		{ "NDCommon.TopologyExportFailed"			, "CWLDB9024E: Exporting deployment environment {0} failed. Reason: {1}"},
		{ "NDCommon.TopologyExportFailed2"			, "CWLDB9048E: The {0} deployment environment cannot be exported because the {1} directory already exists. The directory cannot be "+
																							"overwritten because the overwrite option is set to false."},
		{ "NDCommon.CEIDestServerConfigured"				, "CWLDB9041I: The CEI destination on server {0} and node {1} will be configured with Event Infrastructure emitter factory JNDI name {2}. "},
		{ "NDCommon.CEIDestClusterConfigured"				, "CWLDB9042I: The CEI destination on cluster {0} will be configured with Event Infrastructure emitter factory JNDI name {1}. "},
		{ "NDCommon.CEIDestServerInvalid"				, "CWLDB9043W: The Common Event Infrastructure server deployment target is not valid. It is a single server {0} that has no node or more than one node defined. "},
		{ "NDCommon.NodeRenameSucceed"				, "CWLDB9038I: Successfully renamed the node from {0} to {1};"},
		{ "NDCommon.TopologyRenameSucceed"			, "CWLDB9039I: Successfully renamed the deployment environment definition from {0} to {1};"},
		{ "NDCommon.NoNodeFound"					, "CWLDB9040W: Node {0} cannot be found in deployment environment definition {1};"},
		{ "NDCommon.NoNodeFoundInRoleToRename"	, "CWLDB9045W:  The {0} node cannot be renamed because it cannot be found in the {1} topologyRole."},
		{ "NDCommon.NoNodeFoundInRoleToRemove"	, "CWLDB9046W:  The {0} node cannot be removed because it cannot be found in the {1} topologyRole. "},
		{ "NDCommon.NoRoleFound"					, "CWLDB9047W:  The {0} topologyRole cannot be found in the topology."},
		{ "NDCommon.TopologyRoleOutOfSync"	, "CWLDB9050W: The {0} role is not synchronized with the {1} deployment target. "},

    };
}
