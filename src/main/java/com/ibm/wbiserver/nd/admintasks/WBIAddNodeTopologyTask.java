/*
 * Admin command that adds one node, with a server count, to one or more roles of a patterned
 * topology and then saves that topology. execute reads the parameters and picks the target
 * topology from the session's list: the one named, or the only one when no name is given. It then
 * assigns a copy of a newly created node to each comma-separated role and saves once. No topology,
 * an ambiguous choice, an unknown name or a topology without a pattern each end the run early with
 * a message in the result. Exceptions are recorded in the result and not thrown to the caller.
 */
package com.ibm.wbiserver.nd.admintasks;

import com.ibm.nws.ffdc.FFDCFilter;
import com.ibm.wbiserver.nd.topology.WBITopologyMgr;
import com.ibm.wbiserver.nd.topology.exceptions.WBINDException;
import com.ibm.wbiserver.nd.topology.utils.LogUtil;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.CommandLoadException;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;
import com.ibm.websphere.management.cmdframework.provider.AbstractAdminCommand;
import com.ibm.websphere.management.cmdframework.provider.CommandResultImpl;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBINode;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopology;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopologyPattern;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.emf.ecore.util.EcoreUtil;

@Deprecated
public class WBIAddNodeTopologyTask extends AbstractAdminCommand {
    /**
     * Name of the command from its metadata or command data, used only in log text.
     */
    private String taskName = null;

    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n5724-L01, 5655-N53\n" + "Copyright IBM Corporation 2004, 2006.  All rights reserved.\nUS Government "
            + "Users Restricted Rights - Use, duplication, or disclosure\nrestricted by GSA " + "ADP Schedule Contract with IBM Corp.\n\n";

    private static final String SOURCE_CLASS = WBIAddNodeTopologyTask.class.getName();

    private static final Logger LOGGER = Logger.getLogger(SOURCE_CLASS,
            "com.ibm.wbiserver.nd.resources.NDCommonPIIMessages");

    // command parameters
    private String nodeRuntime = null;
    /**
     * Parameter values are held in fields, so an optional parameter that is left out keeps
     * whatever value the field already holds on this instance.
     */
    private String topologyRole = null;
    private String topologyName = null;
    private String nodeName = null;

    /**
     * Default server count, used when the serverCount parameter is absent.
     */
    private Integer serverCount = new Integer(1);
    /**
     * One result object per command instance, registered and cleared at the start of each execute.
     */
    private CommandResultImpl result = new CommandResultImpl();

    public WBIAddNodeTopologyTask(CommandMetadata metadata) throws CommandNotFoundException {
        super(metadata);
        final String method = "WBIAddNodeTopologyTask(CommandMetadata)";
        if (LOGGER.isLoggable(Level.FINE)) {
            LOGGER.entering(SOURCE_CLASS, method, metadata);
        }
        taskName = metadata.getName();
        if (LOGGER.isLoggable(Level.FINE)) {
            LOGGER.logp(Level.FINER, SOURCE_CLASS, method, "taskName = ".concat(taskName));
            LOGGER.exiting(SOURCE_CLASS, method);
        }

    }

    public WBIAddNodeTopologyTask(CommandData inCommandData) throws CommandNotFoundException, CommandLoadException {
        super(inCommandData);
        final String method = "WBIAddNodeTopologyTask(CommandData)";
        if (LOGGER.isLoggable(Level.FINE)) {
            LOGGER.entering(SOURCE_CLASS, method, inCommandData);
        }
        taskName = inCommandData.getName();
        if (LOGGER.isLoggable(Level.FINE)) {
            LOGGER.logp(Level.FINER, SOURCE_CLASS, method, "taskName = ".concat(taskName));
            LOGGER.exiting(SOURCE_CLASS, method);

        }

    }

    public void execute() {
        final String method = "execute";

        if (LOGGER.isLoggable(Level.FINE)) {
            LOGGER.entering(SOURCE_CLASS, method);
            LOGGER.logp(Level.FINER, SOURCE_CLASS, method, "Executing task : ".concat(taskName));
        }
        // The same config session is used for every topology lookup, every role assignment and the
        // final save.
        Session session = getConfigSession();

        // The result is cleared right after it is registered, so a message or exception from an
        // earlier run does not carry over.
        setCommandResult(result);
        result.reset();

        try {
            // topologyRole and nodeName are read without a null check; a missing topologyRole
            // fails in getCommaSeperatedRoles and is reported through the catch block below.
            topologyRole = (String) getParameter("topologyRole");
            nodeName = (String) getParameter("nodeName");

            if (null != getParameter("topologyName")) {
                topologyName = (String) getParameter("topologyName");
            }
            if (null != getParameter("serverCount")) {
                serverCount = (Integer) getParameter("serverCount");
            }

            if (null != getParameter("nodeRuntime")) {
                nodeRuntime = (String) getParameter("nodeRuntime");
            }

            if (LOGGER.isLoggable(Level.FINER)) {
                LOGGER.logp(Level.FINER, SOURCE_CLASS, method, "nodeName = ".concat(nodeName));
            }

            WBITopology topology = null;
            List topologyList = WBITopologyMgr.instance.getTopologies(session);
            // For example, two topologies and no topologyName give the MoreThanOneTopology
            // message, while one topology and no name falls through to the else branch and uses
            // list entry 0.
            if ((null == topologyList) || topologyList.size() <= 0) {
                String msg = LOGGER.getResourceBundle().getString("NDCommon.NoTopologyFound");
                LOGGER.logp(Level.WARNING, SOURCE_CLASS, method, msg);
                result.setResult(msg);
                LOGGER.exiting(SOURCE_CLASS, method);
                return;
            } else if ((topologyList.size() > 1) && (topologyName == null)) {
                LOGGER.logp(Level.SEVERE, SOURCE_CLASS, method, "NDCommon.MoreThanOneTopology");
                result.setResult(LOGGER.getResourceBundle().getString("NDCommon.MoreThanOneTopology"));
                LOGGER.exiting(SOURCE_CLASS, method);
                return;
            }
            LOGGER.logp(Level.FINER, SOURCE_CLASS, method, "TopologyList = " + topologyList);
            // A given name is always looked up by name, even when only one topology exists, so a
            // wrong name is reported rather than silently ignored.
            if (null != topologyName) {
                topology = WBITopologyMgr.instance.getTopologyByName(topologyName, session);
                if (null == topology) {
                    String msg = LogUtil.getFormattedMessage("NDCommon.TopologyNotFound", new Object[] { topologyName });
                    LOGGER.logp(Level.SEVERE, SOURCE_CLASS, method, msg);
                    result.setResult(msg);
                    LOGGER.exiting(SOURCE_CLASS, method);
                    return;
                }
            } else {
                topology = (WBITopology) topologyList.get(0);
            }

            WBITopologyPattern pattern = topology.getPattern();

            // A topology without a pattern is treated as custom, and nodes are not added to its
            // roles by this command.
            if (null == pattern) {
                String msg = LOGGER.getResourceBundle().getString("NDCommon.CustomTopology");
                LOGGER.logp(Level.WARNING, SOURCE_CLASS, method, msg);
                result.setResult(msg);
                LOGGER.exiting(SOURCE_CLASS, method);
                return;
            }
            // Created once and used only as a template; the roles receive copies of it.
            WBINode node = WBITopologyMgr.instance.createNode(nodeName, serverCount);

            String[] roles = getCommaSeperatedRoles(topologyRole);

            // each role gets its own copy of the node
            for (int i = 0; i < roles.length; i++) {
                LOGGER.logp(Level.FINEST, SOURCE_CLASS, method, "adding node ".concat(
                        nodeName).concat(" to role ").concat(roles[i]).concat(" in the topology instance ").concat(
                        topology.getName()));
                // Each role gets its own copied model object, so no single node object is shared
                // between roles.
                WBINode nodeCopy = EcoreUtil.copy(node);
                WBITopologyMgr.instance.assigneNodeToRole(topology, roles[i], nodeCopy, session);
            }

            LOGGER.logp(Level.FINEST, SOURCE_CLASS, method, "Saving the topology ".concat(
                    topology.getName()));
            // One save covers all roles, and it is reached only when every role assignment
            // returned without throwing.
            WBITopologyMgr.instance.addTopology(topology, session, true);

            // The message repeats the raw topologyRole text, for example "a, b", and not the
            // trimmed role names.
            result.setResult("Node " + nodeName + " has been successfully added to role " + topologyRole + " in topology " + topology.getName());
        } catch (Exception e) {
            LOGGER.logp(Level.FINE, SOURCE_CLASS, method, "addNode failed. Reason: " + e);
            // An exception of any other type is wrapped in a WBINDException that carries only its
            // message, so the original exception is not attached as a cause.
            if (e instanceof WBINDException)
                result.setException(e);
            else {
                WBINDException we = new WBINDException(e.getMessage());
                result.setException(we);
            }
            result.setResult(e.getLocalizedMessage());
            FFDCFilter.processException(e, getClass().getName(), "207", this);
        }

        LOGGER.exiting(SOURCE_CLASS, method);

    }

    /**
     * Splits on commas and trims each piece, for example " Messaging , Support" gives "Messaging"
     * and "Support". Empty pieces in the middle stay, so "a,,b" gives "a", "" and "b", while
     * trailing empty pieces are dropped by String.split.
     */
    public String[] getCommaSeperatedRoles(String role) {
        String[] roles = role.split(",");
        for (int i = 0; i < roles.length; i++) {
            roles[i] = roles[i].trim();
        }

        return roles;
    }

}
