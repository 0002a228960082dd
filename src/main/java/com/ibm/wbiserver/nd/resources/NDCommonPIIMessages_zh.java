/*
 * Supplies the Chinese-locale message texts for deployment-environment, topology, cluster and node
 * operations as a list resource bundle. The standard ResourceBundle lookup selects this class by
 * its "_zh" suffix when a Chinese locale is requested for the base name NDCommonPIIMessages in
 * this package. ListResourceBundle calls getContents to obtain the key/value table, builds a
 * lookup map from it, and serves getString requests from that map. Callers fill the brace-numbered
 * placeholders in each text with their own arguments.
 */
package com.ibm.wbiserver.nd.resources;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so the only method needed is getContents. Key lookup, parent-bundle
 * fallback for missing keys and caching are handled by the superclass.
 */
public class NDCommonPIIMessages_zh extends ListResourceBundle
{
	private static final Object[][] resources = new Object[][]
	{
		{"NDCommon.MoreThanOneTopology", "CWLDB9001E: \u5355\u5143\u4e2d\u6709\u591a\u4e2a\u62d3\u6251\u3002\u60a8\u9700\u8981\u6307\u51fa\u8981\u5c06\u8282\u70b9\u6dfb\u52a0\u81f3\u7684\u62d3\u6251\u540d\u79f0\u3002"}, 
		{"NDCommon.TopologyListNull", "CWLDB9002W: Deployment Manager \u914d\u7f6e\u4e0d\u5305\u542b\u4efb\u4f55\u62d3\u6251\u3002\u65e0\u6cd5\u5c06\u6b64\u8282\u70b9\u6dfb\u52a0\u81f3\u62d3\u6251\u3002"}, 
		{"NDCommon.CustomTopology", "CWLDB9003W: \u5355\u5143\u4e2d\u7684\u62d3\u6251\u662f\u4e00\u4e2a\u5b9a\u5236\u62d3\u6251\u3002\u65e0\u6cd5\u4f7f\u7528\u5b89\u88c5\u7a0b\u5e8f/PMT \u6765\u914d\u7f6e\u6b64\u62d3\u6251\u3002"}, 
		{"NDCommon.PatternDoesNotMatch", "CWLDB9004W: \u62d3\u6251\u6a21\u5f0f\u4e0e\u5355\u5143\u4e2d\u7684\u6a21\u5f0f\u4e0d\u5339\u914d\u3002"}, 
		{"NDCommon.NoTopologyFound", "CWLDB9005W: \u5728\u5355\u5143\u4e2d\u627e\u4e0d\u5230\u4efb\u4f55\u62d3\u6251\u3002"}, 
		{"NDCommon.TopologyIsInState", "CWLDB9008I: \u6a21\u5f0f {1} \u7684\u90e8\u7f72\u73af\u5883 {0} \u5904\u4e8e\u72b6\u6001 {2}\u3002"}, 
		{"NDCommon.CreateCluster", "CWLDB9009I: \u6b63\u5728\u521b\u5efa\u96c6\u7fa4 {0}\u3002"}, 
		{"NDCommon.CreateClusterMember", "CWLDB9010I: \u6b63\u5728\u8282\u70b9 {1} \u4e0a\u4e3a\u96c6\u7fa4 {2} \u521b\u5efa\u96c6\u7fa4\u6210\u5458 {0}\u3002"}, 
		{"NDCommon.CreateClusterFailed", "CWLDB9011E: \u521b\u5efa\u96c6\u7fa4 {0} \u5931\u8d25\u3002\u539f\u56e0\uff1a{1}\u3002"}, 
		{"NDCommon.CreateClusterMemberFailed", "CWLDB9012E: \u521b\u5efa\u96c6\u7fa4\u6210\u5458 {0} \u5931\u8d25\u3002\u539f\u56e0\uff1a{1}\u3002"}, 
		{"NDCommon.ConfigureComponent", "CWLDB9013I: \u6b63\u5728\u90e8\u7f72\u76ee\u6807 {1} \u4e0a\u914d\u7f6e\u7ec4\u4ef6 {0}\u3002"}, 
		{"NDCommon.ConfigureComponentFailed", "CWLDB9014E: \u914d\u7f6e\u7ec4\u4ef6 {0} \u5931\u8d25\u3002\u539f\u56e0\uff1a{1}\u3002"}, 
		{"NDCommon.ConfigureTopology", "CWLDB9015I: \u6b63\u5728\u751f\u6210\u90e8\u7f72\u73af\u5883 {0}\u3002"}, 
		{"NDCommon.ConfigureTopologyFailed", "CWLDB9016E: \u751f\u6210\u90e8\u7f72\u73af\u5883 {0} \u5931\u8d25\u3002\u539f\u56e0\uff1a{1}\u3002\u5982\u6709\u7591\u95ee\uff0c\u8bf7\u5e9f\u5f03\u6240\u4f5c\u7684\u66f4\u6539\uff0c\u5e76\u4e14\u4e0d\u8981\u5c06\u5931\u8d25\u7684\u914d\u7f6e\u4fdd\u5b58\u5230\u4e3b\u5b58\u50a8\u5e93\u4e2d\u3002"}, 
		{"NDCommon.TopologyPartiallyStarted", "CWLDB9017W: \u672a\u5b8c\u5168\u542f\u52a8\u90e8\u7f72\u73af\u5883 {0}\u3002\u539f\u56e0\uff1a{1}"}, 
		{"NDCommon.TopologyStartFailed", "CWLDB9018E: \u672a\u80fd\u542f\u52a8\u90e8\u7f72\u73af\u5883 {0}\u3002\u539f\u56e0\uff1a{1}"}, 
		{"NDCommon.TopologyPartiallyStopped", "CWLDB9019W: \u672a\u5b8c\u5168\u505c\u6b62\u90e8\u7f72\u73af\u5883 {0}\u3002\u539f\u56e0\uff1a{1}"}, 
		{"NDCommon.TopologyStopFailed", "CWLDB9020E: \u672a\u80fd\u505c\u6b62\u90e8\u7f72\u73af\u5883 {0}\u3002\u539f\u56e0\uff1a{1}"}, 
		{"NDCommon.DatasourceConfigured", "CWLDB9021I: \u5728\u4f5c\u7528\u57df {1} \u914d\u7f6e\u4e86\u6570\u636e\u6e90 {0}\u3002"}, 
		{"NDCommon.CreateAuthAlias", "CWLDB9022I: \u6b63\u5728\u4e3a\u7ec4\u4ef6 {1} \u521b\u5efa\u8ba4\u8bc1\u522b\u540d {0}\u3002"}, 
		{"NDCommon.TopologyExportFailed", "CWLDB9024E: \u5bfc\u51fa\u90e8\u7f72\u73af\u5883 {0} \u5931\u8d25\u3002\u539f\u56e0\uff1a{1}"}, 
		{"NDCommon.TopologyImportFailed", "CWLDB9023E: \u4ece {0} \u5bfc\u5165\u90e8\u7f72\u73af\u5883\u5931\u8d25\u3002\u539f\u56e0\uff1a{1}"}, 
		{"NDCommon.TopologyIsInvalid", "CWLDB9025E: \u90e8\u7f72\u73af\u5883 {0} \u65e0\u6548\u3002\u539f\u56e0\uff1a{1}\u3002"}, 
		{"NDCommon.StartTopology", "CWLDB9026I: \u6b63\u5728\u542f\u52a8\u90e8\u7f72\u73af\u5883 {0}\u3002"}, 
		{"NDCommon.StopTopology", "CWLDB9027I: \u6b63\u5728\u505c\u6b62\u90e8\u7f72\u73af\u5883 {0}\u3002"}, 
		{"NDCommon.RoleBeingConfigured", "CWLDB9028I: \u6b63\u5728\u4e3a\u6b64\u6210\u5458 {1} \u914d\u7f6e\u89d2\u8272 {0}"}, 
		{"NDCommon.RoleMemberConfigured", "CWLDB9029I: \u6b63\u5728\u4e3a\u89d2\u8272\u6210\u5458 {0} \u914d\u7f6e\u6a21\u677f\u540d\u79f0 {1}"}, 
		{"NDCommon.ComponentConfigured", "CWLDB9030I: \u6b63\u5728\u76ee\u6807 {1} \u4e0a\u914d\u7f6e\u7ec4\u4ef6 {0}"}, 
		{"NDCommon.TopologyDatasourceConfiguration", "CWLDB9031I: \u5df2\u7ecf\u4e3a\u6570\u636e\u6e90\u914d\u7f6e\u4e86\u4e0b\u5217\u5c5e\u6027\uff1a{0}"}, 
		{"NDCommon.SIBusConfiguration", "CWLDB9032I: SIBus \u914d\u7f6e\u8be6\u7ec6\u4fe1\u606f\uff1a\u540d\u79f0\uff1a{0}\uff0c\u6570\u636e\u6e90\uff1a{1}\uff0c\u8ba4\u8bc1\u522b\u540d\uff1a{2}"}, 
		{"NDCommon.TopologyConfigurationComplete", "CWLDB9033I: \u62d3\u6251\u914d\u7f6e\u5df2\u5b8c\u6210\uff0c\u6700\u7ec8\u72b6\u6001\u4e3a {0}"}, 
		{"NDCommon.ImportNode", "CWLDB9034I: \u6b63\u5728\u5c06\u8282\u70b9 {0} \u5bfc\u5165\u5230\u62d3\u6251 {1}"}, 
		{"NDCommon.AddNodeToTopology", "CWLDB9035I: \u6b63\u5728\u5c06\u8282\u70b9 {0} \u6dfb\u52a0\u81f3\u62d3\u6251 {1}"}, 
		{"NDCommon.NodeNotPartOfTopology", "CWLDB9007W: \u8981\u6dfb\u52a0\u7684\u8282\u70b9\u4e0d\u5c5e\u4e8e\u62d3\u6251\u3002"}, 
		{"NDCommon.TopologyNotFound", "CWLDB9036W: \u627e\u4e0d\u5230\u90e8\u7f72\u73af\u5883\u5b9a\u4e49 {0}\u3002"}, 
		{"NDCommon.TopologyAlreadyConfigured", "CWLDB9037W: \u5df2\u914d\u7f6e\u90e8\u7f72\u73af\u5883\u5b9a\u4e49 {0}\u3002\u65e0\u6cd5\u6267\u884c\u64cd\u4f5c {1}\u3002"}, 
		{"NDCommon.TopologyRenameSucceed", "CWLDB9039I: \u6210\u529f\u5730\u5c06\u90e8\u7f72\u73af\u5883\u5b9a\u4e49 {0} \u91cd\u547d\u540d\u4e3a {1}\uff1b"}, 
		{"NDCommon.NodeRenameSucceed", "CWLDB9038I: \u6210\u529f\u5730\u5c06\u8282\u70b9 {0} \u91cd\u547d\u540d\u4e3a {1}\uff1b"}, 
		{"NDCommon.NoNodeFound", "CWLDB9040W: \u5728\u90e8\u7f72\u73af\u5883\u5b9a\u4e49 {1} \u4e2d\u627e\u4e0d\u5230\u8282\u70b9 {0}\uff1b"}, 
		{"NDCommon.CEIDestServerConfigured", "CWLDB9041I: \u5c06\u4e3a\u670d\u52a1\u5668 {0} \u548c\u8282\u70b9 {1} \u4e0a\u7684 CEI \u76ee\u6807\u914d\u7f6e\u4e8b\u4ef6\u57fa\u7840\u7ed3\u6784\u53d1\u5c04\u5668\u5de5\u5382 JNDI \u540d\u79f0 {2}\u3002"}, 
		{"NDCommon.CEIDestClusterConfigured", "CWLDB9042I: \u5c06\u4e3a\u96c6\u7fa4 {0} \u4e0a\u7684 CEI \u76ee\u6807\u914d\u7f6e\u4e8b\u4ef6\u57fa\u7840\u7ed3\u6784\u53d1\u5c04\u5668\u5de5\u5382 JNDI \u540d\u79f0 {1}\u3002"}, 
		{"NDCommon.CEIDestServerInvalid", "CWLDB9043W: \u516c\u5171\u4e8b\u4ef6\u57fa\u7840\u7ed3\u6784\u670d\u52a1\u5668\u90e8\u7f72\u76ee\u6807\u65e0\u6548\u3002\u5b83\u662f\u672a\u5b9a\u4e49\u4efb\u4f55\u8282\u70b9\u6216\u8005\u5b9a\u4e49\u4e86\u591a\u4e2a\u8282\u70b9\u7684\u5355\u4e2a\u670d\u52a1\u5668 {0}\u3002"}, 
		{"NDCommon.WBMAlreadyConfigured", "CWLDB9044W: \u65e0\u6cd5\u521b\u5efa\u90e8\u7f72\u73af\u5883\u5b9a\u4e49 {0}\uff0c\u56e0\u4e3a WebSphere Business Monitor \u4e0d\u652f\u6301\u5355\u4e2a\u5355\u5143\u4e2d\u5177\u6709\u591a\u4e2a\u90e8\u7f72\u73af\u5883\u3002"}, 
		{"NDCommon.NoNodeFoundInRoleToRename", "CWLDB9045W:  \u65e0\u6cd5\u91cd\u547d\u540d\u8282\u70b9 {0}\uff0c\u56e0\u4e3a\u5728\u62d3\u6251\u89d2\u8272 {1} \u4e2d\u627e\u4e0d\u5230\u8be5\u8282\u70b9\u3002"}, 
		{"NDCommon.NoNodeFoundInRoleToRemove", "CWLDB9046W:  \u65e0\u6cd5\u9664\u53bb\u8282\u70b9 {0}\uff0c\u56e0\u4e3a\u5728\u62d3\u6251\u89d2\u8272 {1} \u4e2d\u627e\u4e0d\u5230\u8be5\u8282\u70b9\u3002"}, 
		{"NDCommon.NoRoleFound", "CWLDB9047W:  \u5728\u62d3\u6251\u4e2d\u627e\u4e0d\u5230\u62d3\u6251\u89d2\u8272 {0}\u3002"}, 
		{"NDCommon.TopologyExportFailed2", "CWLDB9048E: \u65e0\u6cd5\u5bfc\u51fa\u90e8\u7f72\u73af\u5883 {0}\uff0c\u56e0\u4e3a\u76ee\u5f55 {1} \u5df2\u5b58\u5728\u3002\u65e0\u6cd5\u8986\u76d6\u6b64\u76ee\u5f55\uff0c\u56e0\u4e3a\u8986\u76d6\u9009\u9879\u8bbe\u7f6e\u4e3a false\u3002"}, 
		{"NDCommon.TopologyListNotEmpty", "CWLDB9049E: \u65e0\u6cd5\u5c06\u8282\u70b9\u6dfb\u52a0\u81f3\u62d3\u6251\u90e8\u7f72\u73af\u5883\uff0c\u56e0\u4e3a\u5355\u5143\u4e2d\u5b58\u5728\u591a\u4e2a\u62d3\u6251\u3002"}, 
		{"NDCommon.TopologyRoleOutOfSync", "CWLDB9050W: \u89d2\u8272 {0} \u4e0e\u90e8\u7f72\u76ee\u6807 {1} \u4e0d\u540c\u6b65\u3002"}, 
		{"NDCommon.ConfigureTopologySuccess", "CWLDB9051W: \u5df2\u6210\u529f\u751f\u6210\u90e8\u7f72\u73af\u5883 {0}\u3002"} 
	};

	/**
	 * ListResourceBundle calls this method when it first needs a lookup and builds its internal
	 * map from the returned rows. Later getString calls read that map rather than this array.
	 */
	public Object[][] getContents()
	{
		// Each call returns the same static array instance, not a new array.
		return resources;
	}
}
