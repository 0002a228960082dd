package com.ibm.wbiserver.nd.resources;

import java.util.ListResourceBundle;

/**
 * PII messages for deployment environment configuration (Traditional Chinese).
 * 
 */
public class NDCommonPIIMessages_zh_TW extends ListResourceBundle {

    private final static Object[][] resources = {
        /*
         * % CWLDB9001 : Cell has more than one topology. You need to specify the
         * % topology to which you wish to add the node.
         */
        {"NDCommon.MoreThanOneTopology",
         "CWLDB9001E: Cell \u4e2d\u6709\u591a\u500b\u62d3\u8e7c\u3002\u60a8\u9700\u8981\u6307\u51fa\u8981\u5728\u5176\u4e2d\u65b0\u589e\u7bc0\u9ede\u7684\u62d3\u8e7c\u540d\u7a31\u3002"},

        /*
         * % CWLDB9002 : The deployment manager configuration includes no
         * % topologies. The node cannot be added to a topology.
         */
        {"NDCommon.TopologyListNull",
         "CWLDB9002W: \u90e8\u7f72\u7ba1\u7406\u7a0b\u5f0f\u914d\u7f6e\u4e0d\u5305\u542b\u4efb\u4f55\u62d3\u8e7c\u3002\u7121\u6cd5\u5c07\u6b64\u7bc0\u9ede\u65b0\u589e\u81f3\u62d3\u8e7c\u3002"},

        /*
         * % CWLDB9003 : The topology in the cell is a custom topology. The
         * % topology cannot be configured using Setup and the PMT.
         */
        {"NDCommon.CustomTopology",
         "CWLDB9003W: Cell \u4e2d\u7684\u62d3\u8e7c\u662f\u81ea\u8a02\u62d3\u8e7c\u3002\u7121\u6cd5\u4f7f\u7528\u300c\u5b89\u88dd\u7a0b\u5f0f\u300d\u6216 PMT \u4f86\u914d\u7f6e\u6b64\u62d3\u8e7c\u3002"},

        /*
         * % CWLDB9004 : The topology pattern does not match the pattern in the
         * % cell.
         */
        {"NDCommon.PatternDoesNotMatch",
         "CWLDB9004W: \u62d3\u8e7c\u578b\u6a23\u8207 Cell \u4e2d\u7684\u578b\u6a23\u4e0d\u7b26\u3002"},

        /*
         * % CWLDB9005 : No topology was found in the cell.
         */
        {"NDCommon.NoTopologyFound",
         "CWLDB9005W: Cell \u4e2d\u627e\u4e0d\u5230\u4efb\u4f55\u62d3\u8e7c\u3002"},

        /*
         * % CWLDB9007 : The node being added does not belong in the topology.
         */
        {"NDCommon.NodeNotPartOfTopology",
         "CWLDB9007W: \u6240\u65b0\u589e\u7684\u7bc0\u9ede\u4e0d\u5c6c\u65bc\u62d3\u8e7c\u3002"},

        /*
         * % CWLDB9008 : Topology {0} for pattern {1} is in state {2}.
         */
        {"NDCommon.TopologyIsInState",
         "CWLDB9008I: \u578b\u6a23 {1} \u7684\u90e8\u7f72\u74b0\u5883 {0} \u8655\u65bc\u72c0\u614b {2}\u3002"},

        /*
         * % CWLDB9009 : Creating cluster {0}.
         */
        {"NDCommon.CreateCluster",
         "CWLDB9009I: \u6b63\u5728\u5efa\u7acb\u53e2\u96c6 {0}\u3002"},

        /*
         * % CWLDB9010 : Creating cluster member {0} on node {1} in cluster {2}.
         */
        {"NDCommon.CreateClusterMember",
         "CWLDB9010I: \u6b63\u5728\u53e2\u96c6 {2} \u7684\u7bc0\u9ede {1} \u4e0a\u5efa\u7acb\u53e2\u96c6\u6210\u54e1 {0}\u3002"},

        /*
         * % CWLDB9011 : Cluster creation of cluster {0} failed. Reason:
         * % {1}.
         */
        {"NDCommon.CreateClusterFailed",
         "CWLDB9011E: \u5efa\u7acb\u53e2\u96c6 {0} \u5931\u6557\u3002\u539f\u56e0\uff1a{1}\u3002"},

        /*
         * % CWLDB9012 : Creation of cluster member {0} failed. Reason: {1}.
         */
        {"NDCommon.CreateClusterMemberFailed",
         "CWLDB9012E: \u5efa\u7acb\u53e2\u96c6\u6210\u54e1 {0} \u5931\u6557\u3002\u539f\u56e0\uff1a{1}\u3002"},

        /*
         * % CWLDB9013 : Configuring component {0} on deployment target {1}.
         */
        {"NDCommon.ConfigureComponent",
         "CWLDB9013I: \u6b63\u5728\u914d\u7f6e\u90e8\u7f72\u76ee\u6a19 {1} \u4e0a\u7684\u5143\u4ef6 {0}\u3002"},

        /*
         * % CWLDB9014 : Configuration of component {0} failed. Reason: {1}.
         */
        {"NDCommon.ConfigureComponentFailed",
         "CWLDB9014E: \u914d\u7f6e\u5143\u4ef6 {0} \u5931\u6557\u3002\u539f\u56e0\uff1a{1}\u3002"},

        /*
         * % CWLDB9015 : Generating deployment environment {0}.
         */
        {"NDCommon.ConfigureTopology",
         "CWLDB9015I: \u6b63\u5728\u7522\u751f\u90e8\u7f72\u74b0\u5883 {0}\u3002"},

        /*
         * % CWLDB9016 : Generation of deployment environment {0} failed. Reason:
         * % {1}. If in doubt, discard changes and do not save the failed
         * % configuration to the master repository.
         */
        {"NDCommon.ConfigureTopologyFailed",
         "CWLDB9016E: \u7522\u751f\u90e8\u7f72\u74b0\u5883 {0} \u5931\u6557\u3002\u539f\u56e0\uff1a{1}\u3002\u82e5\u4e0d\u78ba\u5b9a\uff0c\u8acb\u6368\u68c4\u8b8a\u66f4\uff0c\u4e14\u4e0d\u8981\u5c07\u5931\u6557\u914d\u7f6e\u5132\u5b58\u81f3\u4e3b\u5132\u5b58\u5eab\u3002"},

        /*
         * % CWLDB9017 : Incomplete start of deployment environment {0}. Reason:
         * % {1}.
         */
        {"NDCommon.TopologyPartiallyStarted",
         "CWLDB9017W: \u672a\u5b8c\u5168\u555f\u52d5\u90e8\u7f72\u74b0\u5883 {0}\u3002\u539f\u56e0\uff1a{1}"},

        /*
         * % CWLDB9018 : Start of deployment environment {0} failed. Reason:
         * % {1}.
         */
        {"NDCommon.TopologyStartFailed",
         "CWLDB9018E: \u7121\u6cd5\u555f\u52d5\u90e8\u7f72\u74b0\u5883 {0}\u3002\u539f\u56e0\uff1a{1}"},

        /*
         * % CWLDB9019 : Incomplete stop of deployment environment {0}. Reason:
         * % {1}.
         */
        {"NDCommon.TopologyPartiallyStopped",
         "CWLDB9019W: \u672a\u5b8c\u5168\u505c\u6b62\u90e8\u7f72\u74b0\u5883 {0}\u3002\u539f\u56e0\uff1a{1}"},

        /*
         * % CWLDB9020 : Stop of deployment environment {0} failed. Reason: {1}.
         */
        {"NDCommon.TopologyStopFailed",
         "CWLDB9020E: \u7121\u6cd5\u505c\u6b62\u90e8\u7f72\u74b0\u5883 {0}\u3002\u539f\u56e0\uff1a{1}"},

        /*
         * % CWLDB9021 : Datasource {0} configured in scope {1}.
         */
        {"NDCommon.DatasourceConfigured",
         "CWLDB9021I: \u5df2\u5728\u7bc4\u570d {1} \u914d\u7f6e\u8cc7\u6599\u4f86\u6e90 {0}"},

        /*
         * % CWLDB9022 : Creating authentication alias {0} for component {1}.
         */
        {"NDCommon.CreateAuthAlias",
         "CWLDB9022I: \u6b63\u5728\u5efa\u7acb\u5143\u4ef6 {1} \u7684\u9451\u5225\u5225\u540d {0}\u3002"},

        /*
         * % CWLDB9023 : Import of deployment environment from {0} failed.
         * % Reason: {1}.
         */
        {"NDCommon.TopologyImportFailed",
         "CWLDB9023E: \u5f9e {0} \u532f\u5165\u90e8\u7f72\u74b0\u5883\u5931\u6557\u3002\u539f\u56e0\uff1a{1}"},

        /*
         * % CWLDB9024 : Export of deployment environment {0} failed. Reason:
         * % {1}.
         */
        {"NDCommon.TopologyExportFailed",
         "CWLDB9024E: \u532f\u51fa\u90e8\u7f72\u74b0\u5883 {0} \u5931\u6557\u3002\u539f\u56e0\uff1a{1}"},

        /*
         * % CWLDB9025 : Deployment environment {0} is invalid. Reason: {1}.
         */
        {"NDCommon.TopologyIsInvalid",
         "CWLDB9025E: \u90e8\u7f72\u74b0\u5883 {0} \u7121\u6548\u3002\u539f\u56e0\uff1a{1}\u3002"},

        /*
         * % CWLDB9026 : Starting deployment environment {0}.
         */
        {"NDCommon.StartTopology",
         "CWLDB9026I: \u6b63\u5728\u555f\u52d5\u90e8\u7f72\u74b0\u5883 {0}\u3002"},

        /*
         * % CWLDB9027 : Stopping deployment environment {0}.
         */
        {"NDCommon.StopTopology",
         "CWLDB9027I: \u6b63\u5728\u505c\u6b62\u90e8\u7f72\u74b0\u5883 {0}\u3002"},

        /*
         * % CWLDB9028 : Configuring this member {1} on role {0}.
         */
        {"NDCommon.RoleBeingConfigured",
         "CWLDB9028I: \u6b63\u5728\u914d\u7f6e\u6b64\u6210\u54e1 {1} \u7684\u89d2\u8272 {0}"},

        /*
         * % CWLDB9029 : Configuring role member {0} for template name {1}.
         */            
        {"NDCommon.RoleMemberConfigured",
         "CWLDB9029I: \u6b63\u5728\u914d\u7f6e\u7bc4\u672c\u540d\u7a31 {1} \u7684\u89d2\u8272\u6210\u54e1 {0}"},

        /*
         * % CWLDB9030 : Configuring component {0} on target {1}.
         */
        {"NDCommon.ComponentConfigured",
         "CWLDB9030I: \u6b63\u5728\u76ee\u6a19 {1} \u4e0a\u914d\u7f6e\u5143\u4ef6 {0}"},

        /*
         * % CWLDB9031 : Configured datasource using: {0}
         */
        {"NDCommon.TopologyDatasourceConfiguration",
         "CWLDB9031I: \u5df2\u4f7f\u7528\u4e0b\u5217\u5167\u5bb9\u4f86\u914d\u7f6e\u8cc7\u6599\u4f86\u6e90\uff1a{0}"},

        /*
         * % CWLDB9032 : SIBus configuration: name: {0}, datasource: {1},
         * %alias: {2}
         */
        {"NDCommon.SIBusConfiguration",
         "CWLDB9032I: \u300cSIBus \u914d\u7f6e\u300d\u660e\u7d30\uff1a\u540d\u7a31\uff1a{0}\u3001\u8cc7\u6599\u4f86\u6e90\uff1a{1}\u3001\u9451\u5225\u5225\u540d\uff1a{2}"},

        /*
         * % CWLDB9033 : Topology configuration completed with final state {0}.
         */
        {"NDCommon.TopologyConfigurationComplete",
         "CWLDB9033I: \u5df2\u5b8c\u6210\u300c\u62d3\u8e7c\u914d\u7f6e\u300d\uff0c\u6700\u7d42\u72c0\u614b\u70ba {0}"},

        /*
         * % CWLDB9034 : Importing node {0} into topology {1}.
         */
        {"NDCommon.ImportNode",
         "CWLDB9034I: \u6b63\u5728\u5c07\u7bc0\u9ede {0} \u532f\u5165\u62d3\u8e7c {1}"},

        /*
         * % CWLDB9035 : Adding node {0} to existing topology {1}.
         */
        {"NDCommon.AddNodeToTopology",
         "CWLDB9035I: \u6b63\u5728\u5c07\u7bc0\u9ede {0} \u65b0\u589e\u81f3\u62d3\u8e7c {1}"},

        /*
         * % CWLDB9036 : Deployment environment definition {0} cannot be found.
         */
        {"NDCommon.TopologyNotFound",
         "CWLDB9036W: \u627e\u4e0d\u5230\u90e8\u7f72\u74b0\u5883\u5b9a\u7fa9 {0}\u3002"},

        /*
         * % CWLDB9037 : Deployment environment definition {0} is already
         * % configured. Action {1} is not possible.
         */
        {"NDCommon.TopologyAlreadyConfigured",
         "CWLDB9037W: \u5df2\u914d\u7f6e\u90e8\u7f72\u74b0\u5883\u5b9a\u7fa9 {0}\u3002\u7121\u6cd5\u57f7\u884c\u4f5c\u696d {1}\u3002"},

        /*
         * % CWLDB9038 : Renamed node successfully from {0} to {1}:
         */
        {"NDCommon.NodeRenameSucceed",
         "CWLDB9038I: \u5df2\u9806\u5229\u5c07\u7bc0\u9ede\u5f9e {0} \u91cd\u65b0\u547d\u540d\u70ba {1}\uff1b"},

        /*
         * % CWLDB9039 : Renamed deployment environment definition
         * % successfully from {0} to {1}:
         */
        {"NDCommon.TopologyRenameSucceed",
         "CWLDB9039I: \u5df2\u9806\u5229\u5c07\u90e8\u7f72\u74b0\u5883\u5b9a\u7fa9\u5f9e {0} \u91cd\u65b0\u547d\u540d\u70ba {1}\uff1b"},

        /*
         * % CWLDB9040 : Node {0} not found in deployment environment {1}:
         */
        {"NDCommon.NoNodeFound",
         "CWLDB9040W: \u5728\u90e8\u7f72\u74b0\u5883\u5b9a\u7fa9 {1} \u4e2d\u627e\u4e0d\u5230\u7bc0\u9ede {0}\uff1b"},

        /*
         * % CWLDB9041 : Configuring CEI destination for the event infrastructure
         * % emitter factory JNDI name {2} on server {0} and node {1}.
         */
        {"NDCommon.CEIDestServerConfigured",
         "CWLDB9041I: \u5c07\u5728\u4f3a\u670d\u5668 {0} \u548c\u7bc0\u9ede {1} \u4e0a\u914d\u7f6e\u300c\u4e8b\u4ef6\u57fa\u790e\u67b6\u69cb\u300d\u767c\u5c04\u7a0b\u5f0f Factory JNDI \u540d\u7a31 {2} \u7684 CEI \u76ee\u7684\u5730\u3002"},

        /*
         * % CWLDB9042 : Configuring CEI destination for the event infrastructure
         * % emitter factory JNDI name {1} on cluster {0}.
         */
        {"NDCommon.CEIDestClusterConfigured",
         "CWLDB9042I: \u5c07\u5728\u53e2\u96c6 {0} \u4e0a\u914d\u7f6e\u300c\u4e8b\u4ef6\u57fa\u790e\u67b6\u69cb\u300d\u767c\u5c04\u7a0b\u5f0f Factory JNDI \u540d\u7a31 {1} \u7684 CEI \u76ee\u7684\u5730\u3002"},

        /*
         * % CWLDB9043 : The Common Event Infrastructure server deployment target
         * % is invalid. It is a single server {0} with no node or with multiple
         * % nodes defined.
         */
        {"NDCommon.CEIDestServerInvalid",
         "CWLDB9043W: \u300c\u5171\u7528\u4e8b\u4ef6\u57fa\u790e\u67b6\u69cb\u300d\u4f3a\u670d\u5668\u90e8\u7f72\u76ee\u6a19\u7121\u6548\u3002\u5b83\u662f\u672a\u5b9a\u7fa9\u7bc0\u9ede\u6216\u5b9a\u7fa9\u4e86\u591a\u500b\u7bc0\u9ede\u7684\u55ae\u4e00\u4f3a\u670d\u5668 {0}\u3002"},

        /*
         * % CWLDB9044 : Unable to create deployment environment definition {0}
         * % as WebSphere Business Monitor does not support multiple
         * % deployment environments in a single cell.
         */       
        {"NDCommon.WBMAlreadyConfigured",
         "CWLDB9044W: \u7121\u6cd5\u5efa\u7acb\u90e8\u7f72\u74b0\u5883\u5b9a\u7fa9 {0}\uff0c\u56e0\u70ba WebSphere Business Monitor \u4e0d\u652f\u63f4\u55ae\u4e00 Cell \u4e2d\u7684\u591a\u500b\u90e8\u7f72\u74b0\u5883\u3002"},

        /*
         * % CWLDB9045 : Unable to rename node {0} as it does not exist 
         * % in {1} topologyRole.
         */       
        {"NDCommon.NoNodeFoundInRoleToRename",
         "CWLDB9045W:  \u7121\u6cd5\u91cd\u65b0\u547d\u540d {0} \u7bc0\u9ede\uff0c\u56e0\u70ba\u5728 {1} topologyRole \u4e2d\u627e\u4e0d\u5230\u8a72\u7bc0\u9ede\u3002"},

        /*
         * % CWLDB9046 : Unable to remove node {0} as it does not exist
         * % in {1} topologyRole.
         */               
        {"NDCommon.NoNodeFoundInRoleToRemove",
         "CWLDB9046W:  \u7121\u6cd5\u79fb\u9664 {0} \u7bc0\u9ede\uff0c\u56e0\u70ba\u5728 {1} topologyRole \u4e2d\u627e\u4e0d\u5230\u8a72\u7bc0\u9ede\u3002"},

        /*
         * % CWLDB9047 : Unable to find {0} topologyRole in the topology
         */              
        {"NDCommon.NoRoleFound",
         "CWLDB9047W:  \u5728\u62d3\u8e7c\u4e2d\u627e\u4e0d\u5230 {0} topologyRole\u3002"},

         /*
         * % CWLDB9048 : Unable to export Deployment Environment({0}), as the
         * % directory {1} already exists and the overwrite option is false.
         */             
        {"NDCommon.TopologyExportFailed2",
         "CWLDB9048E: \u7121\u6cd5\u532f\u51fa {0} \u90e8\u7f72\u74b0\u5883\uff0c\u56e0\u70ba {1} \u76ee\u9304\u5df2\u5b58\u5728\u3002\u7121\u6cd5\u6539\u5beb\u8a72\u76ee\u9304\uff0c\u56e0\u70ba\u6539\u5beb\u9078\u9805\u8a2d\u70ba false\u3002"},

        /*
         * % CWLDB9049 : The node cannot be added to a deployment environment
         * % because there are multiple topologies in the cell.
         */
        {"NDCommon.TopologyListNotEmpty",
         "CWLDB9049E: \u7bc0\u9ede\u7121\u6cd5\u65b0\u589e\u81f3\u62d3\u8e7c\u90e8\u7f72\u74b0\u5883\uff0c\u56e0\u70ba Cell \u4e2d\u6709\u591a\u500b\u62d3\u8e7c\u3002"},

        /*
         * % CWLDB9050 : The {0} topologyRole is out of sync with topology
         * % of {1} deployment target.
         */
        {"NDCommon.TopologyRoleOutOfSync",
         "CWLDB9050W: {0} \u89d2\u8272\u672a\u8207 {1} \u90e8\u7f72\u76ee\u6a19\u540c\u6b65\u3002"},

        /*
         * % CWLDB9051 : Generated deployment environment {0} successfully.
         */
        {"NDCommon.ConfigureTopologySuccess",
         "CWLDB9051W: \u5df2\u9806\u5229\u7522\u751f\u90e8\u7f72\u74b0\u5883 {0}\u3002"}
    };

    /**
     * Returns the same static array on every call, not a copy. ListResourceBundle reads it only
     * once, on the first lookup, and answers later lookups from its own map. A change to the array
     * after that point does not reach lookups through an already loaded bundle, but the array is
     * shared by every caller of this method. Callers must therefore treat the result as read-only.
     */
    public Object[][] getContents() { return resources; }

}
