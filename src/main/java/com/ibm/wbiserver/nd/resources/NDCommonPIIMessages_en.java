/*
 * Supplies English text for the same deployment-environment message keys as the German bundle,
 * using the standard ListResourceBundle lookup. ResourceBundle.getBundle selects this class for an
 * English locale. It calls getContents when it first needs the data to load the static key and
 * text table, then answers getString and getObject calls from that loaded data. Callers format the
 * returned pattern with their own arguments, so the placeholder numbers in each text must match
 * what the callers pass and match the German text for the same key.
 */
package com.ibm.wbiserver.nd.resources;

import java.util.ListResourceBundle;

/**
 * The locale is carried only by the _en suffix, so renaming the class or moving it to another
 * package would stop getBundle from finding it for English requests under the shared base name.
 */
public class NDCommonPIIMessages_en extends ListResourceBundle {

    /**
     * Keys here match the German table one for one, so a lookup that succeeds in one language also
     * succeeds in the other. Placeholders follow MessageFormat rules. For example, formatting the
     * TopologyIsInState text with "env1", "p1" and "started" yields "CWLDB9008I: Deployment
     * environment env1 of pattern p1 is in state started." A text with three placeholders, such as
     * SIBusConfiguration, keeps a literal {2} if only two arguments are given. The
     * TopologyExportFailed2 text writes false without quotes, unlike the German text, so no
     * apostrophe escaping is involved here.
     */
    private static final Object[][] resources = {
        {"NDCommon.AddNodeToTopology", "CWLDB9035I: Adding node {0} to topology {1}"},
        {"NDCommon.CEIDestClusterConfigured", "CWLDB9042I: The CEI destination on cluster {0} will be configured with Event Infrastructure emitter factory JNDI name {1}. "},
        {"NDCommon.CEIDestServerConfigured", "CWLDB9041I: The CEI destination on server {0} and node {1} will be configured with Event Infrastructure emitter factory JNDI name {2}. "},
        {"NDCommon.CEIDestServerInvalid", "CWLDB9043W: The Common Event Infrastructure server deployment target is not valid. It is a single server {0} that has no node or more than one node defined. "},
        {"NDCommon.ComponentConfigured", "CWLDB9030I: Component {0} being configured on the target {1}"},
        {"NDCommon.ConfigureComponent", "CWLDB9013I: Configuring component {0} on deployment target {1}."},
        {"NDCommon.ConfigureComponentFailed", "CWLDB9014E: The configuration of component {0} failed. Reason {1}."},
        {"NDCommon.ConfigureTopology", "CWLDB9015I: Deployment environment {0} is being generated."},
        {"NDCommon.ConfigureTopologyFailed", "CWLDB9016E: The generation for deployment environment {0} failed. Reason: {1}. If in doubt, discard the changes and do not save the failed configuration to the master repository."},
        {"NDCommon.ConfigureTopologySuccess", "CWLDB9051W: Deployment environment {0} is successfully generated."},
        {"NDCommon.CreateAuthAlias", "CWLDB9022I: Creating authentication alias {0} for component {1}."},
        {"NDCommon.CreateCluster", "CWLDB9009I: Creating cluster {0}."},
        {"NDCommon.CreateClusterFailed", "CWLDB9011E: Creating cluster {0} failed. Reason: {1}."},
        {"NDCommon.CreateClusterMember", "CWLDB9010I: Creating cluster member {0} on node {1} for cluster {2}."},
        {"NDCommon.CreateClusterMemberFailed", "CWLDB9012E: Creating cluster member {0} failed. Reason: {1}."},
        {"NDCommon.CustomTopology", "CWLDB9003W: The topology in the cell is a custom topology. You cannot use Installer/PMT to configure this topology."},
        {"NDCommon.DatasourceConfigured", "CWLDB9021I: Datasource {0} is configured at scope {1}"},
        {"NDCommon.ImportNode", "CWLDB9034I: Importing node {0} into topology {1}"},
        {"NDCommon.MoreThanOneTopology", "CWLDB9001E: There is more than one topology in the cell. You need to indicate the topology name to add nodes to."},
        {"NDCommon.NoNodeFound", "CWLDB9040W: Node {0} cannot be found in deployment environment definition {1};"},
        {"NDCommon.NoNodeFoundInRoleToRemove", "CWLDB9046W:  The {0} node cannot be removed because it cannot be found in the {1} topologyRole. "},
        {"NDCommon.NoNodeFoundInRoleToRename", "CWLDB9045W:  The {0} node cannot be renamed because it cannot be found in the {1} topologyRole."},
        {"NDCommon.NoRoleFound", "CWLDB9047W:  The {0} topologyRole cannot be found in the topology."},
        {"NDCommon.NoTopologyFound", "CWLDB9005W: No topology is found in the cell. "},
        {"NDCommon.NodeNotPartOfTopology", "CWLDB9007W: Node being added is not part of the topology. "},
        {"NDCommon.NodeRenameSucceed", "CWLDB9038I: Successfully renamed the node from {0} to {1};"},
        {"NDCommon.PatternDoesNotMatch", "CWLDB9004W: The topology pattern does not match pattern in the cell. "},
        {"NDCommon.RoleBeingConfigured", "CWLDB9028I: Role {0} being configured with this member {1}"},
        {"NDCommon.RoleMemberConfigured", "CWLDB9029I: Role member {0} is being configured with template name {1}"},
        {"NDCommon.SIBusConfiguration", "CWLDB9032I: SIBus Configuration details: name: {0}, datasource: {1}, authAlias: {2}"},
        {"NDCommon.StartTopology", "CWLDB9026I: Starting deployment environment {0}."},
        {"NDCommon.StopTopology", "CWLDB9027I: Stopping deployment environment {0}."},
        {"NDCommon.TopologyAlreadyConfigured", "CWLDB9037W: Deployment environment definition {0} has already been configured. The operation {1} cannot be executed."},
        {"NDCommon.TopologyConfigurationComplete", "CWLDB9033I: Topology Configuration completion with final state {0}"},
        {"NDCommon.TopologyDatasourceConfiguration", "CWLDB9031I: Datasource has been configured with the following properties: {0}"},
        {"NDCommon.TopologyExportFailed", "CWLDB9024E: Exporting deployment environment {0} failed. Reason: {1}"},
        {"NDCommon.TopologyExportFailed2", "CWLDB9048E: The {0} deployment environment cannot be exported because the {1} directory already exists. The directory cannot be overwritten because the overwrite option is set to false."},
        {"NDCommon.TopologyImportFailed", "CWLDB9023E: Importing the deployment environment from {0} failed. Reason: {1}"},
        {"NDCommon.TopologyIsInState", "CWLDB9008I: Deployment environment {0} of pattern {1} is in state {2}."},
        {"NDCommon.TopologyIsInvalid", "CWLDB9025E: Deployment environment {0} is invalid. Reason {1}."},
        {"NDCommon.TopologyListNotEmpty", "CWLDB9049E: The node cannot be added to topology deployment environment, because more than one topology is in the cell."},
        {"NDCommon.TopologyListNull", "CWLDB9002W: The Deployment manager configuration does not contain any topologies. This node cannot be added to topology."},
        {"NDCommon.TopologyNotFound", "CWLDB9036W: Deployment environment definition {0} is not found."},
        {"NDCommon.TopologyPartiallyStarted", "CWLDB9017W: Deployment environment {0} did not start completely. Reason: {1}"},
        {"NDCommon.TopologyPartiallyStopped", "CWLDB9019W: Deployment environment {0} did not stop completely. Reason {1}"},
        {"NDCommon.TopologyRenameSucceed", "CWLDB9039I: Successfully renamed the deployment environment definition from {0} to {1};"},
        {"NDCommon.TopologyRoleOutOfSync", "CWLDB9050W: The {0} role is not synchronized with the {1} deployment target. "},
        {"NDCommon.TopologyStartFailed", "CWLDB9018E: Deployment environment {0} failed to start. Reason: {1}"},
        {"NDCommon.TopologyStopFailed", "CWLDB9020E: Deployment environment {0} failed to stop. Reason {1}"},
        {"NDCommon.WBMAlreadyConfigured", "CWLDB9044W: Deployment environment definition {0} cannot be created because WebSphere Business Monitor does not support multiple deployment environments in a single cell. "},
    };

    /**
     * ListResourceBundle invokes this when it first loads the bundle and keeps the rows in its own
     * lookup table, so later getString calls do not reach it again. A null key or value in the
     * table would make that load throw NullPointerException.
     */
    public Object[][] getContents() {
        // Hands over the same static array on every call, and all instances share it. A key
        // missing from it falls through to the parent bundle, if there is one, and otherwise
        // getString throws MissingResourceException.
        return resources;
    }

}
