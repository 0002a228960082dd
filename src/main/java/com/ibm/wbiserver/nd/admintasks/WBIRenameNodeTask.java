/*
 * Renames a node inside a named topology as an admin command, and reports every outcome as text in
 * the command result. execute reads oldName, newName and topologyName, then runs three guards in a
 * fixed order: the topology must exist, it must contain oldName, and it must not be configured
 * yet. Only when all three pass does it call renameNode and save the topology with addTopology.
 * Each failing guard sets a formatted message, traces the exit and returns without changing
 * anything.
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
 * <li><p><b>Purpose: </b>renames a node in a topology.
 * The operation is refused if the topology is already configured.</ul>
 */
public class WBIRenameNodeTask extends AbstractAdminCommand {

    /**
     * Set from the command metadata or data; besides tracing, it fills the second argument of the
     * already-configured message.
     */
    private String taskName = null;

    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n" +
            "5724-L01, 5655-N53\nCopyright Example Vendor 2004, 2006.  All rights reserved.\n" +
            "US Government Users Restricted Rights - Use, duplication, or disclosure\n" +
            "restricted by GSA ADP Schedule Contract with Example Vendor.\n\n";

    private static final String SRC_CLASS = WBIRenameNodeTask.class.getName();

    private static final Logger logger = Logger.getLogger(SRC_CLASS,
            "com.ibm.wbiserver.nd.resources.NDCommonPIIMessages");

    /**
     * Registered and reset at the start of every execute, so each run starts from an empty result.
     */
    private CommandResultImpl thisCmdResult = new CommandResultImpl();
    private String errorMsg = null;

    public WBIRenameNodeTask(CommandMetadata metaData) throws CommandNotFoundException {
        super(metaData);
        taskName = metaData.getName();
    }

    public WBIRenameNodeTask(CommandData data) throws CommandNotFoundException, CommandLoadException {
        super(data);
        taskName = data.getName();
    }

    public void execute() {
        final String SRC_METHOD = "execute";
        logger.entering(SRC_CLASS, SRC_METHOD, "Executing task : " + taskName);

        Session session = getConfigSession();

        setCommandResult(thisCmdResult);
        thisCmdResult.reset();

        String topologyName = null;
        String oldName = null;
        String newName = null;
        try {
            oldName = (String) getParameter("oldName");
            newName = (String) getParameter("newName");

            topologyName = (String) getParameter("topologyName");
            logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "topologyName =" + topologyName
                    + " oldName ="
                    + oldName + " newName =" + newName);

            WBITopology topology = WBITopologyMgr.instance.getTopologyByName(topologyName, session);
            if (topology == null) {
                // This message is formatted with the requested topology name, which the remove and
                // start tasks do not include.
                String msg = LogUtil.getFormattedMessage("NDCommon.TopologyNotFound",
                        new Object[] { topologyName });
                logger.logp(Level.SEVERE, SRC_CLASS, SRC_METHOD, msg);
                thisCmdResult.setResult(msg);
                logger.exiting(SRC_CLASS, SRC_METHOD);
                return;
            }

            // Checked before the configured status, so a configured topology that lacks the node
            // reports NoNodeFound rather than TopologyAlreadyConfigured.
            if (!WBITopologyMgr.instance.isNodePartOfTopology(topology, oldName)) {
                String msg = LogUtil
                        .getFormattedMessage("NDCommon.NoNodeFound",
                                new Object[] { oldName, topology.getName() });
                logger.logp(Level.WARNING, SRC_CLASS, SRC_METHOD, msg);
                thisCmdResult.setResult(msg);
                logger.exiting(SRC_CLASS, SRC_METHOD);
                return;
            }

            // A non-negative isConfigured value means configured, so renaming is allowed only
            // while the value is negative.
            if (TopStatusHelper.isConfigured(topology.getStatus()) >= 0) {
                String msg = LogUtil.getFormattedMessage("NDCommon.TopologyAlreadyConfigured",
                        new Object[] { topology.getName(), taskName });
                logger.logp(Level.WARNING, SRC_CLASS, SRC_METHOD, msg);
                thisCmdResult.setResult(msg);
                logger.exiting(SRC_CLASS, SRC_METHOD);
                return;
            }

            // newName is not checked here; the renamed topology is then saved with the flag set.
            WBITopologyMgr.instance.renameNode(oldName, newName, topology);
            WBITopologyMgr.instance.addTopology(topology, session, true);
            // The success text is the NodeRenameSucceed bundle message, with oldName and newName
            // as its two arguments.
            String msg = LogUtil.getFormattedMessage("NDCommon.NodeRenameSucceed",
                    new Object[] { oldName, newName });
            logger.logp(Level.INFO, SRC_METHOD, SRC_METHOD, msg);
            thisCmdResult.setResult(msg);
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
