/*
 * Renames a whole topology as an admin command, and reports the outcome as text in the command
 * result. The oldName parameter is both the lookup key and the key of the entry that is later
 * removed; there is no separate topologyName parameter. After checking that the topology exists
 * and is not configured yet, execute renames it, drops the entry under the old name and saves it
 * again, in that order.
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
 * <li><p><b>Purpose: </b>renames a topology. The operation is refused if the topology is
 * already configured.</ul>
 */
public class WBIRenameTopologyTask extends AbstractAdminCommand {

    /**
     * Set from the command metadata or data and passed as the second argument of the
     * already-configured message.
     */
    private String taskName = null;

    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n" +
            "5724-L01, 5655-N53\nCopyright Example Vendor 2004, 2006.  All rights reserved.\n" +
            "US Government Users Restricted Rights - Use, duplication, or disclosure\n" +
            "restricted by GSA ADP Schedule Contract with Example Vendor.\n\n";

    private static final String SRC_CLASS = WBIRenameTopologyTask.class.getName();

    private static final Logger logger = Logger.getLogger(SRC_CLASS,
            "com.ibm.wbiserver.nd.resources.NDCommonPIIMessages");

    /**
     * Reset at the start of every execute, so a result from an earlier run is cleared.
     */
    private CommandResultImpl thisCmdResult = new CommandResultImpl();
    private String errorMsg = null;

    public WBIRenameTopologyTask(CommandMetadata metaData) throws CommandNotFoundException {
        super(metaData);
        taskName = metaData.getName();
    }

    public WBIRenameTopologyTask(CommandData data) throws CommandNotFoundException, CommandLoadException {
        super(data);
        taskName = data.getName();
    }

    public void execute() {
        final String SRC_METHOD = "execute";
        logger.entering(SRC_CLASS, SRC_METHOD, "Executing task : " + taskName);

        Session session = getConfigSession();

        setCommandResult(thisCmdResult);
        thisCmdResult.reset();

        String oldName = null;
        String newName = null;
        try {
            oldName = (String) getParameter("oldName");
            newName = (String) getParameter("newName");

            logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "topology oldName =" + oldName
                    + " newName =" + newName);

            // Looked up by oldName; if no topology has that name, the not-found message carries
            // oldName.
            WBITopology topology = WBITopologyMgr.instance.getTopologyByName(oldName, session);
            if (topology == null) {
                String msg = LogUtil.getFormattedMessage("NDCommon.TopologyNotFound",
                        new Object[] { oldName });
                logger.logp(Level.SEVERE, SRC_CLASS, SRC_METHOD, msg);
                thisCmdResult.setResult(msg);
                logger.exiting(SRC_CLASS, SRC_METHOD);
                return;
            }

            // A non-negative value means configured, and a configured topology keeps its name.
            if (TopStatusHelper.isConfigured(topology.getStatus()) >= 0) {
                String msg = LogUtil.getFormattedMessage("NDCommon.TopologyAlreadyConfigured",
                        new Object[] { topology.getName(), taskName });
                logger.logp(Level.WARNING, SRC_CLASS, SRC_METHOD, msg);
                thisCmdResult.setResult(msg);
                logger.exiting(SRC_CLASS, SRC_METHOD);
                return;
            }

            // the topology is stored under its name, so the old entry is dropped and the renamed one saved
            WBITopologyMgr.instance.renameTopology(topology, newName, session);
            // Removal goes by the oldName parameter, while the save below uses the topology object
            // renamed in the previous step.
            WBITopologyMgr.instance.removeTopology(oldName, session);
            WBITopologyMgr.instance.addTopology(topology, session, true);

            // The success text is the TopologyRenameSucceed message with the old and new names as
            // arguments; for example, renaming T1 to T2 passes {T1, T2}.
            String msg = LogUtil.getFormattedMessage("NDCommon.TopologyRenameSucceed",
                    new Object[] { oldName, newName });
            logger.logp(Level.FINE, SRC_METHOD, SRC_METHOD, msg);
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
