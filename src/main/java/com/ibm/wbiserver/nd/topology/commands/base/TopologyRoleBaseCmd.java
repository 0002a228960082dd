/*
 * Configures and manages one topology role whose deployment target is a cluster or a single
 * server. It creates the cluster and its members through admin task commands, checks the role
 * model against the nodes' runtimes, and starts, stops or queries the target through its MBean. It
 * can also report whether the live configuration still matches the model. Every method reads the
 * role from the inherited topElement field and passes the inherited session to each config-service
 * and admin-command call. The role's status string is the shared state: configure and sync set
 * "Configured", validate may set "Complete", isInSync sets "Unknown" on a mismatch, and start,
 * stop and getStatus act only when TopStatusHelper.isConfigured returns a positive value.
 */
package com.ibm.wbiserver.nd.topology.commands.base;

import com.ibm.nws.ffdc.FFDCFilter;
import com.ibm.wbi.utils.NodeMetaData;
import com.ibm.wbiserver.db.exceptions.ConfigException;
import com.ibm.wbiserver.db.utilities.ServiceProviderHelper;
import com.ibm.wbiserver.db.utilities.WBIAdminCmdUtil;
import com.ibm.wbiserver.db.utilities.WBIConfigServiceHelper;
import com.ibm.wbiserver.nd.topology.TopologyDefinitionMgr;
import com.ibm.wbiserver.nd.topology.commands.WBITopologyRoleCmd;
import com.ibm.wbiserver.nd.topology.exceptions.WBINDConfigException;
import com.ibm.wbiserver.nd.topology.exceptions.WBINDValidateException;
import com.ibm.wbiserver.nd.topology.utils.LogUtil;
import com.ibm.wbiserver.nd.topology.utils.TopStatusHelper;
import com.ibm.wbiserver.nd.topology.utils.TopologyModelUtil;
import com.ibm.wbiserver.nd.topology.utils.TopologyUtil;
import com.ibm.websphere.management.configservice.ConfigService;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBICluster;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIClusterMember;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIDeploymentTarget;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIRuntimeCapability;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBISingleServer;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopology;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopologyRole;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.ObjectName;

public class TopologyRoleBaseCmd extends WBITopologyCmdBaseImpl implements
		WBITopologyRoleCmd {

	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n5724-L01, 5655-N53\nCopyright Example Vendor 2004, 2006.  All rights reserved.\nUS Government Users Restricted Rights - Use, duplication, or disclosure\nrestricted by GSA ADP Schedule Contract with Example Vendor.\n\n";

	/**
	 * The class name serves both as the logger name and as the source-class argument of every
	 * entering, exiting and logp call.
	 */
	private static final String SRC_CLASS = TopologyRoleBaseCmd.class.getName();
	private static final Logger logger = Logger.getLogger(SRC_CLASS);

	@Override
	public boolean configure(WBITopology top, TopologyDefinitionMgr defMgr)
			throws WBINDConfigException {

		final String SRC_METHOD = "configure";
		
		// The command's element is always treated as a role here; the cast fails with a
		// ClassCastException if another kind of element was set.
		WBITopologyRole role = (WBITopologyRole) topElement;

		String roleStatus = role.getStatus();

		logger.entering(SRC_CLASS, SRC_METHOD,
				"cinfiguring topology role " + role.getName()
						+ ". Role Status=" + roleStatus);

		// A topology without a pattern is marked Configured without touching the server
		// configuration, so no cluster or member is created for it.
		if (top.getPattern() == null) {
			role.setStatus("Configured");
			logger.exiting(SRC_CLASS, SRC_METHOD);
			return true;
		}
		
		boolean syncUp = false;
		// if this role is already configured, the deployment target is synched
		// with the topology instead of being created anew
		if (TopStatusHelper.isConfigured(roleStatus) >= 0) {
			syncUp = true;
		} else {
			syncUp = false;
		}
		configureRole(syncUp);
		
		role.setStatus("Configured");

		logger.exiting(SRC_CLASS, SRC_METHOD, "Role status = "
				+ role.getStatus());
		return true;
	}
	
	/**
	 * Shared by configure and sync. The order is required: the cluster must exist before
	 * createClusterMember can add servers to it. Extra members are removed only after the model's
	 * members are in place.
	 */
	private void configureRole(boolean syncUp) throws WBINDConfigException {
		//Topology role element is actually a WBICluster.
		createCluster(syncUp);

		// For each server in the cluster, create a cluster member
		createClusterMembers(syncUp);
		
		// check for consistency of the deployement target and role
		if (syncUp) {
			// Pruning happens only in sync mode, because a fresh configuration contains only the
			// members it just created.
			deleteClusterMembers();
		}
	}

	/**
	 * Removes every configured member of the role's cluster whose member name is not among the
	 * servers of the role's deployment target. Each removal runs the deleteClusterMember admin
	 * command.
	 */
	private void deleteClusterMembers() throws WBINDConfigException {

		final String SRC_METHOD = "deleteClusterMembers";		
		logger.entering(SRC_CLASS, SRC_METHOD);

		WBITopologyRole role = (WBITopologyRole) topElement;
		String path = TopologyUtil.getContainmentPath(role);
		// The containment path is extended with a ClusterMember segment with no value, so that
		// resolve returns the member objects under the role's cluster.
		path = path + ":ClusterMember=";

		// check if the cluster has some members that are NOT the ones defined in the topology role. If so, delete them and continue
		ObjectName[] membersInCluster = resolveConfigObject(path);

		String clusterName = role.getDeploymentTarget().getName();
		// One map is reused for every deletion: clusterName stays fixed, while memberNode and
		// memberName are overwritten on each loop pass.
		Map params = new HashMap();
		params.put("clusterName", clusterName);

		Set roleMembersSet = TopologyModelUtil
				.getAllServersInDeploymentTarget(role.getDeploymentTarget());
		try {
			for (int i = 0; i < membersInCluster.length; i++) {
				ObjectName memberObj = ObjectName
						.getInstance(membersInCluster[i]);
				ConfigService cs = ServiceProviderHelper.getConfigService();
				String memberName = (String) cs.getAttribute(session, 
						memberObj, "memberName");
				// Members are matched by name only. A configured member whose name appears in the
				// model is kept even if it sits on a different node.
				if (!roleMembersSet.contains(memberName)) {
					String memberNode = (String) cs.getAttribute(session, 
							memberObj, "nodeName");
					params.put("memberNode", memberNode);
					params.put("memberName", memberName);
					logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD,
							"deleteClusterMember parameters: " + params);
					WBIAdminCmdUtil.invokeAdminCmd(
							"deleteClusterMember",
							params, session);
					logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD,
							"deleted cluster member " + memberName
									+ " from cluster " + clusterName);
				}
			}
		} catch (Exception e) {
			logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, e
					.getLocalizedMessage(), e);
			FFDCFilter.processException(e, getClass().getName(), "177", this);
			throw new WBINDConfigException(e);
		}
		logger.exiting(SRC_CLASS, SRC_METHOD);

	}

	/**
	 * Resolves "ServerCluster=<target name>" to see if the cluster already exists. For example, a
	 * target named C1 resolves "ServerCluster=C1". If it exists, sync mode returns quietly and
	 * fresh mode throws. Otherwise it runs the createCluster task with only its clusterConfig
	 * step.
	 */
	private void createCluster(boolean syncUp) throws WBINDConfigException {
		final String SRC_METHOD = "createCluster";
		logger.entering(SRC_CLASS, SRC_METHOD);
		WBITopologyRole role = (WBITopologyRole) topElement;

		String path = "ServerCluster" + "="
				+ role.getDeploymentTarget().getName();
		ObjectName[] clusters = resolveConfigObject(path);
		String target = role.getDeploymentTarget().getName();
		// A null result from resolveConfigObject, which means the lookup failed, is treated like
		// "not found", so creation is then attempted.
		if (clusters != null && clusters.length != 0) {
			if (syncUp) {
				logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD,
						"deployment target " + target + " already exists, skip and continue.");
				return;
			} else {
				String err = "Error: deployment target " + target
						+ " already exists before " + "topology role "
						+ role.getName() + " is even configured.";
				String msgId = "NDCommon.CreateClusterFailed";
				Object[] params = new Object[] { target, err };
				String msg = LogUtil.getFormattedMessage(msgId, params);
				logger.logp(Level.SEVERE, SRC_CLASS, SRC_METHOD, msg);
				LogUtil.sendMsgToUI(Level.SEVERE, msg);
				// This message ID is also used when the createCluster command itself fails, so
				// callers see the same ID for both causes.
				throw new WBINDConfigException(msg, msgId, params);
			}
		}

		String msg = LogUtil.getFormattedMessage("NDCommon.CreateCluster",
				new Object[] { target });
		logger.logp(Level.INFO, SRC_CLASS, SRC_METHOD, msg);
		LogUtil.sendMsgToUI(Level.INFO, msg);

		Map clusterConfigParam = new HashMap();
		clusterConfigParam.put("clusterName", target);
        // Every cluster created here gets preferLocal set to true.
        clusterConfigParam.put("preferLocal", new Boolean(true));
        // On a z/OS node the short name is passed only when it is non-blank; otherwise the
        // parameter is left out and the command chooses.
        if (NodeMetaData.currentNode.isNodeZOS()) {
            String shortName = role.getDeploymentTarget().getShortName();
            if (shortName != null && shortName.trim().length() != 0) {
                clusterConfigParam.put("shortName", shortName);    
            }
        }
		logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD,
				"createCluster step 'clusterConfig' parameters: "
						+ clusterConfigParam);
		try {
			// The task gets no top-level parameters (null); all settings go through the
			// clusterConfig step map.
			WBIAdminCmdUtil
					.invokeTaskCmd(
							"createCluster",
							null,
							"clusterConfig",
							clusterConfigParam, session);
		} catch (ConfigException e) {
			String msgId = "NDCommon.CreateClusterFailed";
			Object[] params = new Object[] { target, e.getLocalizedMessage() };
			String errMsg = LogUtil.getFormattedMessage(msgId, params);
			logger.logp(Level.SEVERE, SRC_CLASS, SRC_METHOD, errMsg, e
					.getMessage());
			LogUtil.sendMsgToUI(Level.SEVERE, errMsg);
			FFDCFilter.processException(e, getClass().getName(), "250", this);
			throw new WBINDConfigException(errMsg, e, msgId, params);
		}
		logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "created cluster "
				+ target);
		logger.exiting(SRC_CLASS, SRC_METHOD);
	}

	/* Creates a cluster member for each member of the role's cluster with the
	 * createClusterMember command. Servers that already exist are skipped when
	 * synching, otherwise they cause an error.
	 */
	private void createClusterMembers(boolean syncUp) throws WBINDConfigException {
		final String SRC_METHOD = "createClusterMember";
		logger.entering(SRC_CLASS, SRC_METHOD);
		WBITopologyRole role = (WBITopologyRole) topElement;
		// Assumes the deployment target is a cluster; a single-server target fails this cast.
		WBICluster cluster = (WBICluster) role.getDeploymentTarget();
		String target = cluster.getName();
		// Built once and passed unchanged to every createClusterMember call; only the per-member
		// step map differs.
		Map clusterMemParam = new HashMap();
		clusterMemParam.put("clusterName", target);

		// for each server in the cluster, add a member
		List members = cluster.getMembers();
		for (ListIterator i = members.listIterator(); i.hasNext();) {
			WBIClusterMember member = (WBIClusterMember) i.next();
			// A new step map is made for each member, so the name, short name and weight of one
			// member do not carry over to the next.
			Map memConfigParam = new HashMap();
			memConfigParam.put("memberNode", member
					.getNodeName());
            // Every member is created with generated unique ports and without a replicator entry.
            memConfigParam.put("genUniquePorts", new Boolean(true));
            memConfigParam.put("replicatorEntry", new Boolean(false));
			Map stepCmds = new HashMap();
			stepCmds.put("memberConfig",
					memConfigParam);
			String serverName = member.getName();
			// The server is looked up by node and name. For example, member s1 on node n1 resolves
			// "Node=n1:Server=s1". An empty or null result means the server must be created.
			String path = "Node" + "="
					+ member.getNodeName() + ":" + "Server"
					+ "=" + serverName;
			ObjectName[] servers = resolveConfigObject(path);
			if ((servers == null) || (servers.length == 0)) {
				memConfigParam
						.put("memberName", serverName);
				if (NodeMetaData.currentNode.isNodeZOS()) {
					String shortName = member.getShortName();
					if (shortName != null
							&& shortName.trim().length() != 0) {
						memConfigParam
								.put(
										"specificShortName",
										shortName);
					}
				}
				// A weight is passed only if the model sets one; otherwise the command's default
				// weight applies.
				Integer weight = member.getWeight();
				if (weight != null) {
					memConfigParam.put("memberWeight",
							weight);
				}
                String msg = LogUtil.getFormattedMessage(
						"NDCommon.CreateClusterMember", new Object[] {
								serverName, member.getNodeName(), target });
				logger.logp(Level.INFO, SRC_CLASS, SRC_METHOD, msg);
				LogUtil.sendMsgToUI(Level.INFO, msg);
				logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD,
						"createClusterMember parameters: " + clusterMemParam);
				logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD,
						"createClusterMember step 'memberConfig' parameters: "
								+ memConfigParam);
				try {
					WBIAdminCmdUtil.invokeTaskCmd(
							"createClusterMember",
							clusterMemParam, stepCmds, session);
				} catch (ConfigException e) {
					String msgId = "NDCommon.CreateClusterMemberFailed";
					Object[] params = new Object[] { serverName, e.getLocalizedMessage() };
					String errMsg = LogUtil.getFormattedMessage(msgId, params);
					logger.logp(Level.SEVERE, SRC_CLASS, SRC_METHOD, errMsg, e
									.getMessage());
					LogUtil.sendMsgToUI(Level.SEVERE, errMsg);
					FFDCFilter.processException(e, getClass().getName(), "345", this);
					throw new WBINDConfigException(errMsg, e, msgId, params);
				}
				logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD,
						"Created Cluster Member : " + serverName);
			} else {
				// An existing server counts as already done in sync mode. It is not checked to be
				// a member of this cluster.
				if (syncUp) {
					logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD,
							"server " + serverName + " already exists, skip and continue.");
				} else {
					String err = "Error: The server " + serverName
						+ " on node " + member.getNodeName()
						+ " already exists before " + "topology role "
						+ role.getName() + " is even configured.";
					String msgId = "NDCommon.CreateClusterMemberFailed";
					Object[] params = new Object[] { serverName, err };
					String msg = LogUtil.getFormattedMessage(msgId, params);
					logger.logp(Level.SEVERE, SRC_CLASS, SRC_METHOD, msg);
					LogUtil.sendMsgToUI(Level.SEVERE, msg);
					throw new WBINDConfigException(msg, msgId, params);
				}
			}
		}
		logger.exiting(SRC_CLASS, SRC_METHOD);

	}

	/**
	 * Validate the correctness of nodes and turn the status into "Complete" if the model of topology role is valid.
	 */
	@Override
	public boolean validate(WBITopology top, TopologyDefinitionMgr defMgr)
			throws WBINDValidateException {
		// Checks that the model can be configured: a single server needs a non-blank node, and a
		// cluster needs at least one member, each with a non-blank node. It then checks the nodes'
		// runtime support and marks the role Complete. Each failure throws WBINDValidateException
		// with a plain message.
		final String SRC_METHOD = "validate";

		String roleName = topElement.getName();
		logger.entering(SRC_CLASS, SRC_METHOD, "validating role " + roleName);		
		WBITopologyRole role = (WBITopologyRole) topElement;
		if (role == null) {
			String err = "Role " + roleName + " does NOT exist in the topology " + top.getName();
			logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, err);
			throw new WBINDValidateException(err);
		}
		
		WBIDeploymentTarget target = role.getDeploymentTarget();		
		
		if (target instanceof WBISingleServer) {
			String name = ((WBISingleServer) target).getNodeName();
			if (name == null || name.trim().length() == 0) {
				String err = "The single server " + name + " does NOT have a node assigned to it."; 
				logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, err);
				throw new WBINDValidateException(err);
			}
		} else {
			WBICluster cluster = (WBICluster) target;
			List members = cluster.getMembers();
			if (members.size() == 0) {
				String err = "Cluster " + cluster.getName() + " has NO members.";
				logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, err);
				throw new WBINDValidateException(err);
			}
		
			for (ListIterator i = members.listIterator(); i.hasNext();) {
				WBIClusterMember member = (WBIClusterMember) i.next();
				String name = member.getNodeName();
				if (name == null || name.trim().length() == 0) {
					String err = "Cluster member " + name + " does NOT have a node assigned to it."; 
					logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, err);
					throw new WBINDValidateException(err);
				}
			}
		}			
	
		// Runs only after the structural checks, so every node it visits has a non-blank name.
		validateNodeRuntime(role, defMgr);
		
		// the validate operation has succeeded, we set status of the topology obj to "Complete"
		if (TopStatusHelper.isComplete(role.getStatus()) < 0) {
			// role status is not valid yet
			role.setStatus("Complete");
			logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD,
					"Changed topology role status from 'Incomplete' to 'Not Configured'");
		}
		logger.exiting(SRC_CLASS, SRC_METHOD);
		return true;
	}

	
	/**
	 * Checks that each node in the deployment target supports the role's base runtime. A role
	 * without a base runtime passes unchecked. A base runtime unknown to the runtime manager
	 * throws before any node is checked.
	 */
	private void validateNodeRuntime(WBITopologyRole role, TopologyDefinitionMgr defMgr) 
		throws WBINDValidateException {
		final String SRC_METHOD = "validateNodeRuntime";
		logger.entering(SRC_CLASS, SRC_METHOD, role.getName());
		String roleBaseRT = role.getBaseRuntime();
		if (null == roleBaseRT){
			logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, 
						"Base runtime for role " + role.getId() + " is NULL.");
			return;
		}
		WBIRuntimeCapability roleBaseRuntime = 
			(WBIRuntimeCapability)(defMgr.getRuntimeMgr()).getBaseObjFrom(roleBaseRT);
		if (null == roleBaseRuntime){
			String err = "Base runtime for role " + role.getId() + " : " + roleBaseRT 
						+ " is not supported.";
			logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, err);
			throw new WBINDValidateException(err);
		}
		
		// The set is sorted, so when several nodes lack support, the first one in the set's order
		// is the one reported.
		SortedSet nodes = TopologyModelUtil.getAllNodeInDeploymentTarget(role.getDeploymentTarget());
		for (Iterator i = nodes.iterator(); i.hasNext();) {
			String nodeName = (String)i.next();
			logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, 
						"Getting node metadata for the session : " + session);
			// A NodeMetaData is built for each node from the current session; its isSupported
			// answer decides pass or fail.
			NodeMetaData nodeMeta = new NodeMetaData(session, nodeName);
			
			if (!nodeMeta.isSupported(roleBaseRuntime.getId())) {
				String err = "Role " + role.getName() + "'s base runtime " 
						+ role.getBaseRuntime() + " is not supported by "
						+ "Node " + nodeName + "'s runtime " 
						+ nodeMeta.getCapabilities();
				logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, err);
				throw new WBINDValidateException(err);
			}
		}
		logger.exiting(SRC_CLASS, SRC_METHOD);
	}

	/**
	 * Starts the role's deployment target through its MBean.
	 * @throws WBINDValidateException
	 */
	@Override
	public boolean start(WBITopology top, TopologyDefinitionMgr defMgr)
			throws WBINDValidateException {

		// Returns false without error when isConfigured gives zero or less. Otherwise it finds the
		// target's MBean from the role's filter string and invokes its start operation through
		// adminservice_invoke.
		final String SRC_METHOD = "start";
		WBITopologyRole role = (WBITopologyRole) topElement;
		
		if (TopStatusHelper.isConfigured(role.getStatus()) <= 0) {
			logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD,
					"The topology role " + role.getName()
							+ " is not yet configured.");
			return false;
		}

		logger.entering(SRC_CLASS, SRC_METHOD, "starting role : "
				+ role.getName());
		try {
			String filterStr = TopologyUtil.getFilterString(role);
			ObjectName dtMbean = WBIConfigServiceHelper.getTargetMBean(filterStr, session);
			
			HashMap params = new HashMap();
			params.put("operation", 
					   "start");

			WBIAdminCmdUtil.invokeAdminCmd("adminservice_invoke", 
										   params, dtMbean, session);
		} catch (Exception e) {
			String errMsg = "starting role " + role.getName() + " failed. Reason: "
					+ e.getMessage();
			logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, errMsg);
			FFDCFilter.processException(e, getClass().getName(), "470", this);
			throw new WBINDValidateException(errMsg);
		}

		logger.exiting(SRC_CLASS, SRC_METHOD, "started role : "
				+ role.getName());
		return true;
	}

	/**
	 * Stops the role's deployment target through its MBean.
	 * @throws WBINDValidateException
	 */
	@Override
	public boolean stop(WBITopology top, TopologyDefinitionMgr defMgr)
			throws WBINDValidateException {

		// Works like start, with the same configured-status gate, but invokes the MBean's stop
		// operation.
		final String SRC_METHOD = "stop";
		WBITopologyRole role = (WBITopologyRole) topElement;
		
		if (TopStatusHelper.isConfigured(role.getStatus()) <= 0) {
			logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD,
					"The topology role " + role.getName()
							+ " is not yet configured.");
			return false;
		}
		
		logger.entering(SRC_CLASS, SRC_METHOD, "stopping role " + role.getName());
		try {
			String filterStr = TopologyUtil.getFilterString(role);
			ObjectName dtMbean = WBIConfigServiceHelper.getTargetMBean(filterStr, session);
			
			HashMap params = new HashMap();
			params.put("operation", 
					   "stop");

			WBIAdminCmdUtil.invokeAdminCmd("adminservice_invoke", 
					   params, dtMbean, session);
		} catch (Exception e) {
			String errMsg = "stopping role " + role.getName() + "failed. Reason: "
					+ e.getMessage();
			logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, errMsg);
			FFDCFilter.processException(e, getClass().getName(), "504", this);
			throw new WBINDValidateException(errMsg);
		}

		logger.exiting(SRC_CLASS, SRC_METHOD, "stopped role : " + role.getName());
		return true;
	}

	/**
	 * Returns 0 when isConfigured gives a negative value, -1 when the configuration differs from
	 * the model, and 1 when they match. Note that a zero from isConfigured passes this gate,
	 * although start, stop and getStatus reject it. Findings are appended to report one line each
	 * when report is not null.
	 */
	public int isInSync(StringBuffer report) {

		final String SRC_METHOD = "isInSync";
		WBITopologyRole role = (WBITopologyRole) topElement;
		logger.entering(SRC_CLASS, SRC_METHOD, "in role " + role.getName());
		
		if (TopStatusHelper.isConfigured(role.getStatus()) < 0) {
			String msg = "The topology role " + role.getName() + " is not configured yet.";
			if (report != null) {
				report.append(msg + "\n");
			}
			logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, msg);
			
			// no need to change status of this role since this topology role is not even configured yet.
			
			return 0;
		}
	
		// The role's containment path is resolved directly; a null or empty result means the
		// deployment target is missing, and the role becomes Unknown.
		String path = TopologyUtil.getContainmentPath(role);
		
		// check if the cluster from the Topology exists in the configured system 
		ObjectName[] clusters = resolveConfigObject(path);
		
		WBIDeploymentTarget target = role.getDeploymentTarget();		
		if (clusters == null || clusters.length == 0) {
			String msg = "Role " + role.getName() + " is out of sync with configuration due to "
						+ "Deployment target " + target.getName() + " is not found.";
			if (report != null) {
				report.append(msg + "\n");
			}
			logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, msg);
			role.setStatus("Unknown");
			
			return -1;
		}
		if (target instanceof WBISingleServer) {
			// todo: should also check if the existing single server node is the same as specified in the topology role
			return 1;
		}
		
		path = path + ":" + "ClusterMember" + "=";
		// check if the cluster has some members that are NOT the ones defined in the topology role. 
		ObjectName[] membersInCluster = resolveConfigObject(path);
		
		int roleIsInSync = 1;
		List members = ((WBICluster)target).getMembers();
		// A count mismatch does not return early. The member loop still runs, so the report also
		// lists each model server that is missing.
		if (members.size() != membersInCluster.length) {
			String msg = "The number of members found in the configured cluster " + target.getName() 
					+ ": " + membersInCluster.length 
					+ " does NOT match the number specified in topology "
					+ members.size();
			if (report != null) {
				report.append(msg + "\n");
			}
			logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, msg);
			roleIsInSync = -1;
		}
		for (ListIterator i = members.listIterator(); i.hasNext();) {
			WBIClusterMember member = (WBIClusterMember) i.next();
			String serverName = member.getName();			
			// Each model member is checked by its "Node=<node>:Server=<name>" path. As in
			// createClusterMembers, this checks only that the server exists, not that it belongs
			// to this cluster.
			path = "Node" + "="
					+ member.getNodeName() + ":" + "Server"
					+ "=" + serverName;
			ObjectName[] servers = resolveConfigObject(path);
			if ((servers == null) || (servers.length == 0)) {
				String msg = "Cluster member " + serverName + " is not found in the configured cluster " 
							+ target.getName() + ".";
				if (report != null) {
					report.append(msg + "\n");
				}
				logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, msg);
				roleIsInSync = -1;
			}
		}
		
		// Only the -1 outcome changes the status. An in-sync result leaves the stored status as it
		// was.
		if (roleIsInSync == -1) {
			String msg = "The coonfigured cluster " + target.getName() 
						+ " is out of sync with the one defined in the topology.";
			if (report != null) {
				report.append(msg + "\n");
			}
			logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, msg);
			role.setStatus("Unknown");
		}
		
		logger.exiting(SRC_CLASS, SRC_METHOD);
		return roleIsInSync;

		
	}

	/**
	 * Every exception from the config service is logged and turned into a null return. Most
	 * callers treat null like an empty result.
	 */
	private ObjectName[] resolveConfigObject(String path) {
		final String SRC_METHOD = "resolveConfigObject";
		
		try {
			ConfigService configService = ServiceProviderHelper.getConfigService();
			return configService.resolve(session, path);			
		} catch (Exception e) {
			logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD,
					"error happened in resolving " + path + ": " + e.getMessage());
			FFDCFilter.processException(e, getClass().getName(), "621", this);
			return null;
		}
	}

	@Override
	public String getStatus() {
		// Returns null when isConfigured gives zero or less. Otherwise it invokes the MBean's
		// getState operation and passes the raw result through TopStatusHelper.convertDEState.
		final String SRC_METHOD = "getStatus";
		logger.entering(SRC_CLASS, SRC_METHOD);

		WBITopologyRole role = (WBITopologyRole) topElement;
		
		if (TopStatusHelper.isConfigured(role.getStatus()) <= 0) {
			logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD,
					"The topology role " + role.getName()
							+ " is not yet configured.");
			return null;
		}
		String state = null;
		try {
			String filterStr = TopologyUtil.getFilterString(role);
			ObjectName dtMbean = WBIConfigServiceHelper.getTargetMBean(filterStr, session);
			
			HashMap params = new HashMap();
			params.put("operation", 
					   "getState");

			Object result = WBIAdminCmdUtil.invokeAdminCmd("adminservice_invoke", 
					   params, dtMbean, session);
			state = (String)result;
			if (logger.isLoggable(Level.FINE)) {
				logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "The topology role " + role.getName()
							 + " status = " + state);
			}
		} catch (Exception e) {
			String errMsg = "starting role " + role.getName() + "failed. Reason: "
					+ e.getMessage();
			logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, errMsg);
			FFDCFilter.processException(e, getClass().getName(), "470", this);
			return state;
		}
		
		state = TopStatusHelper.convertDEState(state);
		logger.exiting(SRC_CLASS, SRC_METHOD);
		return state;
	}

    /**
     * Changes system state to match model.
     */
    public void sync() throws WBINDConfigException {
        
        // Always runs configureRole in sync mode, whatever the current status and whether or not
        // the topology has a pattern. The role is then set to Configured.
        final String SRC_METHOD = "sync";
        
        WBITopologyRole role = (WBITopologyRole) topElement;

        String roleStatus = role.getStatus();

        logger.entering(SRC_CLASS, SRC_METHOD,
                "synching topology role " + role.getName()
                        + ". Role Status = " + roleStatus);

        configureRole(true);
        
        role.setStatus("Configured");

        logger.exiting(SRC_CLASS, SRC_METHOD, "Role status = "
                + role.getStatus());
    }
}
