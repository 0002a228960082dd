/*
 * Removes one node, under a given role, from a named topology as an admin command, and reports
 * every outcome as text in the command result rather than by throwing. execute reads the nodeName,
 * topologyRole and topologyName parameters and looks the topology up in the config session. It
 * then checks the topology, calls removeNode and saves the topology again through addTopology.
 * Whether the topology counts as configured decides two things: only an unconfigured topology must
 * already contain the node, and only an unconfigured one has its status recomputed after the
 * removal.
 */
package com.ibm.wbiserver.nd.admintasks;

import com.ibm.nws.ffdc.FFDCFilter;
import com.ibm.wbiserver.nd.topology.WBITopologyMgr;
import com.ibm.wbiserver.nd.topology.utils.LogUtil;
import com.ibm.wbiserver.nd.topology.utils.TopStatusHelper;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.CommandLoadException;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.InvalidParameterNameException;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;
import com.ibm.websphere.management.cmdframework.provider.AbstractAdminCommand;
import com.ibm.websphere.management.cmdframework.provider.CommandResultImpl;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopology;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * <ul>
 * <li><p><b>Purpose: </b>removes a node from a topology.
 * If the topology is not yet configured, the node must be part of it and the topology status is
 * updated after the removal.</ul>
 */
public class WBIRemoveNodeTask extends AbstractAdminCommand {

    /**
     * Set from the command metadata or data when the command is built; here it is used only in the
     * entry trace.
     */
    private String taskName = null;

    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n" +
            "5724-L01, 5655-N53\nCopyright Example Vendor 2004, 2006.  All rights reserved.\n" +
            "US Government Users Restricted Rights - Use, duplication, or disclosure\n" +
            "restricted by GSA ADP Schedule Contract with Example Vendor.\n\n";

    private static final String SRC_CLASS = WBIRemoveNodeTask.class.getName();

    private static final Logger logger = Logger.getLogger(SRC_CLASS,
            "com.ibm.wbiserver.nd.resources.NDCommonPIIMessages");

    /**
     * Each command instance has one result object, which execute registers with the framework and
     * resets, so a second run does not carry over an earlier result or exception.
     */
    private CommandResultImpl thisCmdResult = new CommandResultImpl();
    /**
     * Written only by the InvalidParameterNameException handler.
     */
    private String errorMsg = null;

    public WBIRemoveNodeTask(CommandMetadata metaData) throws CommandNotFoundException {
        super(metaData);
        taskName = metaData.getName();
    }

    public WBIRemoveNodeTask(CommandData data) throws CommandNotFoundException, CommandLoadException {
        super(data);
        taskName = data.getName();
    }

    public void execute() {
        final String SRC_METHOD = "execute";
        logger.entering(SRC_CLASS, SRC_METHOD, "Executing task : " + taskName);

        Session session = getConfigSession();

        // Registered before any parameter is read, so every early return and both catch blocks
        // report through the same object.
        setCommandResult(thisCmdResult);
        thisCmdResult.reset();

        String topologyName = null;
        String roleName = null;
        String nodeName = null;
        try {
            nodeName = (String) getParameter("nodeName");
            roleName = (String) getParameter("topologyRole");

            topologyName = (String) getParameter("topologyName");
            logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "topologyName =" + topologyName + " topologyRole ="
                    + roleName + " nodeName =" + nodeName);

            WBITopology topology = WBITopologyMgr.instance.getTopologyByName(topologyName, session);
            if (topology == null) {
                logger.logp(Level.SEVERE, SRC_CLASS, SRC_METHOD, "NDCommon.NoTopologyFound");
                // The SEVERE record passes the bundle key, which the logger localizes; the result
                // needs the text itself, so it is fetched from the same bundle, and a missing key
                // would throw into the generic catch.
                thisCmdResult.setResult(logger.getResourceBundle().getString("NDCommon.NoTopologyFound"));
                logger.exiting(SRC_CLASS, SRC_METHOD);
                return;
            }

            // A non-negative value from isConfigured is taken as configured, and a negative one as
            // not yet configured.
            final boolean isConfigured = TopStatusHelper.isConfigured(topology.getStatus()) >= 0;
            // For a configured topology the membership check is skipped and removeNode is called
            // directly.
            if (!isConfigured && !WBITopologyMgr.instance.isNodePartOfTopology(topology, nodeName)) {
                String msg = LogUtil
                        .getFormattedMessage("NDCommon.NoNodeFound",
                                new Object[] { nodeName, topology.getName() });
                logger.logp(Level.WARNING, SRC_CLASS, SRC_METHOD, msg);
                thisCmdResult.setResult(msg);
                logger.exiting(SRC_CLASS, SRC_METHOD);
                return;
            }
            WBITopologyMgr.instance.removeNode(nodeName, roleName, topology);
            String resultMsg = "Successfully removed the node " + nodeName;
            if (!isConfigured) {
                // Read before the update so the message can show both statuses; for example,
                // removing node1 with a change from A to B gives "Successfully removed the node
                // node1 As a result, the topology status has changed from A to B".
                String oldStatus = topology.getStatus();
                final boolean statusChanged = WBITopologyMgr.instance.updateTopologyStatus(topology, session);
                if (statusChanged) {
                    resultMsg += " As a result, the topology status has changed from " + oldStatus + " to "
                            + topology.getStatus();
                }
            }
            // Saves the modified topology, with any recomputed status, through the session, as the
            // other topology tasks do after changing one.
            WBITopologyMgr.instance.addTopology(topology, session, true);
            logger.logp(Level.FINE, SRC_METHOD, SRC_METHOD, resultMsg);
            thisCmdResult.setResult(resultMsg);
            logger.exiting(SRC_CLASS, SRC_METHOD);
            return;
        } catch (InvalidParameterNameException e) {
            errorMsg = "InvalidParameterNameException. Reason: " + e.getLocalizedMessage();
            thisCmdResult.setException(e);
            thisCmdResult.setResult(errorMsg);
            FFDCFilter.processException(e, this.getClass().getName(), "98", this);
        } catch (Exception e) {
            thisCmdResult.setException(e);
            thisCmdResult.setResult(e.getLocalizedMessage());
            FFDCFilter.processException(e, this.getClass().getName(), "116", this);
        }
    }
}
