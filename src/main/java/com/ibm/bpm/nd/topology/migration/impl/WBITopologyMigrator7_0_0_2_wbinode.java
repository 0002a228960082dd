package com.ibm.bpm.nd.topology.migration.impl;

import com.ibm.nws.ffdc.FFDCFilter;
import com.ibm.wbiserver.nd.topology.exceptions.WBINDException;
import com.ibm.wbiserver.nd.topology.exceptions.WBINDValidateException;
import com.ibm.wbiserver.nd.topology.migration.WBITopologyMigrator;
import com.ibm.wbiserver.nd.topology.utils.TopologyModelUtil;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBICluster;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBINode;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopology;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopologyPattern;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopologyRole;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * 
 * Topology migrator. Moves the nodes assigned to each role into the role's cluster.
 * 
 */

public class WBITopologyMigrator7_0_0_2_wbinode implements WBITopologyMigrator{

	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n5724-L01, 5655-N53\n"
        + "Copyright IBM Corporation 2004, 2006.  All rights reserved.\nUS Government "
        + "Users Restricted Rights - Use, duplication, or disclosure\nrestricted by GSA "
        + "ADP Schedule Contract with IBM Corp.\n\n";

	private static String SRC_CLASS = WBITopologyMigrator7_0_0_2_wbinode.class
			.getName();
	private static Logger logger = Logger.getLogger(SRC_CLASS);
	
	/**
	 * Runs once per topology and returns the same object, changed in place. A topology with no
	 * pattern comes back untouched; for any other, every role's nodes are folded into its cluster
	 * and removed from the role's node list. A node that cannot be moved stays in the list, and
	 * the first such failure is thrown once all roles are done.
	 */
	public WBITopology migrate(WBITopology top) throws WBINDException {
		final String SRC_METHOD = "migrate";
		logger.entering(SRC_CLASS, SRC_METHOD);		
		
		String topologyName = top.getName();
		WBITopologyPattern pat = top.getPattern();
		// A topology without a pattern is a custom topology, and nothing here applies to it.
		if (pat == null) {
			String msg = "skiped for custom topology " + topologyName;
			logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, msg);
			return top;
		} else {
			logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "apply migrator on topology : " + topologyName);
		}

		List<WBITopologyRole> roles = top.getRoles();
		WBINDException failure = null;
		
		for (WBITopologyRole role : roles) {
			List<WBINode> nodes = role.getNodes();
			List<WBINode> failedNodes = new ArrayList<WBINode>();
			for (WBINode node : nodes) {
				try {
					// This check sits inside the node loop, so a role with no nodes is never
					// reported, even when its deployment target is null.
					if (role.getDeploymentTarget() == null) {
						String msg = "Role " + role.getName() + " is empty in topology " + topologyName;
						logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, msg);
						throw new WBINDValidateException(msg);
					}
				
					// The set is rebuilt for every node, so it reflects what earlier passes of
					// this loop added to the target.
					Set existNodes = TopologyModelUtil.getAllNodeInDeploymentTarget(role.getDeploymentTarget());
					if (existNodes.contains(node.getName())){ 
						String msg = "node " + node.getName() + " cannot be added as it already " +
								"exists in deployment target " + role.getDeploymentTarget();
						logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, msg);
						throw new WBINDValidateException(msg);
					}
					
					// The cast assumes the target is a cluster. Any other target type throws
					// ClassCastException, which the catch below logs like any other failure.
					TopologyModelUtil.populateClusterWithDefaults(node.getName(), node.getNumOfServers(), (WBICluster) role.getDeploymentTarget());
			
				} catch (Exception e) {
					// Failures are logged per node and thrown after the loops, so one bad node does
					// not stop the others or the remaining roles.
					FFDCFilter.processException (
							e, SRC_CLASS, "189", this);
					logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "Error in migrating topology " + topologyName + ". Reason: " + e);					
					failedNodes.add(node);
					if (failure == null)
						failure = new WBINDException("Error in migrating topology " + topologyName + ". Reason: " + e.getMessage(), e);
				}
			}
			// Moved nodes are removed after the inner loop, because removing inside it would modify
			// the list being iterated. A node whose move failed is kept.
			role.getNodes().retainAll(failedNodes);
		}
		if (failure != null)
			throw failure;
		
		logger.exiting(SRC_CLASS, SRC_METHOD);	
		return top;
	}

}
