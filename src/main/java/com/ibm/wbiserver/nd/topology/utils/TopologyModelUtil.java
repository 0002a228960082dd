/*
 * Builds and queries a deployment topology model. A role gets a default cluster as its deployment
 * target, named "<topology>.<role>". A cluster is grown or shrunk per node, with new members named
 * by a numeric suffix. Other helpers gather node or server names from a target and look up a role
 * by name or id. New objects come from WBITopologyFactory.eINSTANCE. getServerIncrementBase4Node
 * is shared by the resizing and default-name code, so new member suffixes continue after the
 * highest existing one.
 */
package com.ibm.wbiserver.nd.topology.utils;

import com.ibm.wbiserver.nd.topology.WBITopologyMgr;
import com.ibm.wbiserver.nd.topology.exceptions.WBINDException;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBICluster;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIClusterMember;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIDeploymentTarget;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBISingleServer;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopology;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopologyFactory;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopologyRole;

import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.logging.Level;
import java.util.logging.Logger;

public class TopologyModelUtil {
	
    private static final String SRC_CLASS = TopologyUtil.class.getName();

    private static final Logger logger = Logger.getLogger(SRC_CLASS);

    /**
     * Adds the role to the topology, then gives it a new cluster as its deployment target. For
     * topology "T" and role "R" the cluster is named "T.R".
     */
    public static void populateRoleWithDefaults(final WBITopology top, final WBITopologyRole role) {
        String SRC_METHOD = "polulateRoleWithDefaults";
        top.getRoles().add(role);
        logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "Added role " + role.getName() + " in WBITopology "
                + top.getName());
        String dtName = top.getName() + "." + role.getName();
        String dtShortName = null;
        // A null short name means createWBICluster leaves the cluster's short name unset.
        WBICluster dtCluster = TopologyModelUtil.createWBICluster(dtName, dtShortName);
        TopologyModelUtil.addDT2Role(dtCluster, role);
        logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "Added WBICluster " + dtCluster.getName()
                + " in WBITopologyRole " + role.getName());

    }

    public static void populateRoleWithDefaults(final WBITopology top, final String roleTag) throws WBINDException {
        // Builds the role from the tag through the topology definition manager, then applies the
        // same defaults as the overload above.
        WBITopologyRole role = WBITopologyMgr.instance.getTopDefMgr().createRole(roleTag);
        populateRoleWithDefaults(top, role);
    }

    /**
     * Makes the number of members on nodeName equal numOfServers, adding or removing only that
     * node's members; other nodes' members stay in place.
     */
    public static void populateClusterWithDefaults(final String nodeName, final int numOfServers,
            WBICluster dtCluster) {
        // Node names are matched ignoring case here, while new names below are built from nodeName
        // as given.
        int existingNumOfServer = getServerCount4Node(nodeName, dtCluster);
        int delta = numOfServers - existingNumOfServer;
        if (delta == 0) return;
        if (delta > 0) {    // increase servers
            // New suffixes start after the highest existing one, so names already used are not
            // reused even when lower numbers have been freed.
            int incrementBase = getServerIncrementBase4Node(nodeName, dtCluster);
            for (int i = 0; i < delta; i++) {
                String serverName = dtCluster.getName();
                if (nodeName == null || nodeName.trim().length() == 0) {
                    // For cluster "T.R", a blank node and base 4, adding two members gives "T.R.4"
                    // and "T.R.5".
                    serverName = serverName + "." + (incrementBase + i);
                } else {
                    // For cluster "T.R", node "n1" and existing members "T.R.n1.0" and "T.R.n1.3",
                    // the base is 4, so two new members are "T.R.n1.4" and "T.R.n1.5".
                    serverName = serverName + "." + nodeName + "." + (incrementBase + i);
                }
                String serverShortName = null;
                // Every member added here gets weight 2.
                WBIClusterMember member = createWBIClusterMember(nodeName, serverName, serverShortName, 2);
                dtCluster.getMembers().add(member);
            }
        } else {   // decrease servers
            // num2go is existing minus wanted, which equals the number of this node's members past
            // the first numOfServers, so goIndex is filled exactly.
            int num2go = -delta;
            int[] goIndex = new int[num2go];
            int index = 0;
            int counter = 0;
            List<WBIClusterMember> members = dtCluster.getMembers();
            for (int i = 0; i < members.size(); i++) {
                WBIClusterMember member = members.get(i);
                if (member.getNodeName().equalsIgnoreCase(nodeName)) {
                    // The first numOfServers matching members in list order are kept; each later
                    // match has its list position recorded, in ascending order.
                    if (counter >= numOfServers) {   // add the index to be removed
                        goIndex[index] = i;
                        index++;
                    }
                    counter++;
                }
            }
            // Removes from the highest recorded index down, so each earlier index still points at
            // the same member after the removals before it.
            for (int i = 1; i <= num2go; i++) {
                members.remove(goIndex[num2go - i]);
            }
        }
    }

    /**
     * Returns {name, ""} for the next member a caller might add; the short name is always empty.
     */
    public static String[] getServerDefaultNames(final String nodeName, final WBICluster dtCluster) {
        String serverName = dtCluster.getName();
        String serverShortName = "";
        if (nodeName == null || nodeName.trim().length() == 0) {
            // With a blank node the suffix is the current member count, not the increment base;
            // for two members in "T.R" this gives "T.R.2".
            serverName = serverName + "." + dtCluster.getMembers().size();
            return new String[] { serverName, serverShortName };
        }
        int base = getServerIncrementBase4Node(nodeName, dtCluster);
        // For node "n1" and highest suffix 3 in "T.R.n1.*" this gives "T.R.n1.4".
        serverName = serverName + "." + nodeName + "." + base;
        return new String[] { serverName, serverShortName };
    }
    public static WBICluster createWBICluster(final String name, final String shortName) {
        WBICluster cluster = WBITopologyFactory.eINSTANCE.createWBICluster();
        cluster.setName(name);
        // The short name is set only when it has non-blank text.
        if (shortName != null && shortName.trim().length() != 0) cluster.setShortName(shortName);
        return cluster;
    }

    public static WBISingleServer createWBISingleServer(final String nodeName, final String name, final String shortName) {
        WBISingleServer single = WBITopologyFactory.eINSTANCE.createWBISingleServer();
        single.setName(name);
        // Unlike the cluster and member builders, the single server takes the short name as given,
        // even null or blank.
        single.setShortName(shortName);
        single.setNodeName(nodeName);
        return single;
    }

    public static WBIClusterMember createWBIClusterMember(final String nodeName, final String name,
            final String shortName, final Integer weight) {
        WBIClusterMember clusterMember = WBITopologyFactory.eINSTANCE.createWBIClusterMember();
        clusterMember.setName(name);
        if (shortName != null && shortName.trim().length() != 0) clusterMember.setShortName(shortName);
        clusterMember.setNodeName(nodeName);
        clusterMember.setWeight(weight);
        return clusterMember;
    }

    public static void addDT2Role(final WBIDeploymentTarget dt, final WBITopologyRole role) {
        role.setDeploymentTarget(dt);
    }

    /**
     * The result is sorted and duplicate node names collapse. Any target that is not a
     * WBISingleServer is cast to WBICluster.
     */
    public static SortedSet<String> getAllNodeInDeploymentTarget(final WBIDeploymentTarget dt) {
        SortedSet<String> nodes = new TreeSet<String>();
        if (dt instanceof WBISingleServer) {
            nodes.add(((WBISingleServer) dt).getNodeName());
        } else {
            WBICluster cluster = (WBICluster) dt;
            List<WBIClusterMember> members = cluster.getMembers();
            for (WBIClusterMember member : members) {
                nodes.add(member.getNodeName());
            }
        }
        return nodes;
    }

    /**
     * The result is sorted and holds each server name once. Any target that is not a
     * WBISingleServer is treated as a cluster.
     */
    public static SortedSet<String> getAllServersInDeploymentTarget(final WBIDeploymentTarget dt) {
        SortedSet<String> servers = new TreeSet<String>();
        if (dt instanceof WBISingleServer) {
            servers.add(((WBISingleServer) dt).getName());
        } else {
            WBICluster cluster = (WBICluster) dt;
            List<WBIClusterMember> members = cluster.getMembers();
            for (WBIClusterMember member : members) {
                servers.add(member.getName());
            }
        }
        return servers;
    }

    public static WBITopologyRole getRoleByTag(final WBITopology top, final String roleTag) throws WBINDException {
        // The tag is tried as a role name first and only then as a role id.
        WBITopologyRole role = TopologyUtil.getRoleByName(top, roleTag);
        if (role == null) {
            role = TopologyUtil.getRoleById(top, roleTag);
        }
        if (role == null) {
            // The method never returns null; an unmatched tag raises WBINDException.
            throw new WBINDException("Tpology role " + roleTag + " is not found in topology " + top.getName());
        }
        return role;
    }

    /**
     * Returns one past the largest integer after "<cluster>.<node>." ("<cluster>." for a blank
     * node) among member names, or 0 if there is none. Suffixes that are not numbers are ignored.
     */
    private static int getServerIncrementBase4Node(final String nodeName, final WBICluster cluster) {
        SortedSet<Integer> base = new TreeSet<Integer>();
        String baseName = (nodeName == null || nodeName.trim().length() == 0) ? cluster.getName() : cluster.getName() + "." + nodeName;
        List<WBIClusterMember> members = cluster.getMembers();
        for (WBIClusterMember member : members) {
            String memberName = member.getName();
            if (memberName.startsWith(baseName + ".")) {
                // The + 1 skips the dot before the number.
                String suffix = memberName.substring(baseName.length() + 1);
                try {
                    base.add(Integer.valueOf(suffix));
                } catch (NumberFormatException e) {
                    // do nothing
                }
            }
        }
        // 0 is the starting suffix when no member name fits the pattern.
        if (base.size() == 0) return 0;
        return base.last() + 1;
    }

    public static int getServerCount4Node(final String nodeName, final WBICluster cluster) {
        List<WBIClusterMember> members = cluster.getMembers();
        int count = 0;
        for (WBIClusterMember member : members) {
            // Counts members whose node name equals nodeName ignoring case.
            if (member.getNodeName().equalsIgnoreCase(nodeName)) count++;
        }
        return count;
    }
}
