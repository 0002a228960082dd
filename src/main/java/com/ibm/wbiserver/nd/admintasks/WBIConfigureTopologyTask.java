/*
 * Admin command that configures one named topology. It reads topologyName and loads that topology
 * from the config session. It then checks that the topology's status allows configuration before
 * asking the topology manager to configure it. A bad parameter, an unknown topology, a status that
 * is not ready, or a configuration that does not succeed each end the run with a message or
 * exception in the result, and nothing is thrown to the caller.
 */
package com.ibm.wbiserver.nd.admintasks;

import com.ibm.nws.ffdc.FFDCFilter;
import com.ibm.wbiserver.nd.topology.WBITopologyMgr;
import com.ibm.wbiserver.nd.topology.exceptions.WBINDException;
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

public class WBIConfigureTopologyTask extends AbstractAdminCommand {
    /**
     * Name of the command from its metadata or command data, used in log and error text.
     */
    private String taskName = null;

    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n5724-L01, 5655-N53\n" + "Copyright IBM Corporation 2004, 2006.  All rights reserved.\nUS Government "
            + "Users Restricted Rights - Use, duplication, or disclosure\nrestricted by GSA " + "ADP Schedule Contract with IBM Corp.\n\n";

    private final static String SRC_CLASS = WBIConfigureTopologyTask.class.getName();
    private final static Logger logger = Logger.getLogger(SRC_CLASS);

    /**
     * Result object and error text live in fields of this command instance; the result is cleared
     * at the start of each execute.
     */
    private CommandResultImpl thisCmdResult = new CommandResultImpl();
    private String errorMsg = null;

    public WBIConfigureTopologyTask(CommandMetadata metadata) throws CommandNotFoundException {
        super(metadata);
        taskName = metadata.getName();
    }

    public WBIConfigureTopologyTask(CommandData inCommandData) throws CommandNotFoundException, CommandLoadException {
        super(inCommandData);
        taskName = inCommandData.getName();
    }

    public void execute() {
        final String SRC_METHOD = "execute";
        logger.entering(SRC_CLASS, SRC_METHOD, "Executing task : " + taskName);
        Session session = getConfigSession();
        setCommandResult(thisCmdResult);
        // Clearing the result after it is registered keeps an earlier run's message or exception
        // from showing through.
        thisCmdResult.reset();

        String topologyName = null;

        try {
            // Parameter reading has its own try block, so a parameter-name failure is reported
            // separately and returns before any topology is loaded.
            topologyName = (String) this.getParameter("topologyName");
            logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "topologyName =" + topologyName);

        } catch (InvalidParameterNameException e) {
            errorMsg = "InvalidParameterNameException";
            thisCmdResult.setException(e);
            thisCmdResult.setResult(errorMsg);
            FFDCFilter.processException(e, getClass().getName(), "89", this);

            return;
        }

        try {

            WBITopologyMgr topMgr = WBITopologyMgr.instance;
            WBITopology top = topMgr.getTopologyByName(topologyName, session);
            if (null == top) {
                String msg = LogUtil.getFormattedMessage("NDCommon.TopologyNotFound", new Object[] { topologyName });
                logger.logp(Level.SEVERE, SRC_CLASS, SRC_METHOD, msg);
                thisCmdResult.setResult(msg);
                logger.exiting(SRC_CLASS, SRC_METHOD);
                return;
            }
            String topStatus = top.getStatus();
            logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "Topology Status : " + topStatus);

            // TopStatusHelper decides from the status string alone; a status it rejects is turned
            // into a WBINDException, so it is reported through the same catch block as other
            // failures.
            if (!TopStatusHelper.readyToConfigure(topStatus)) {
                throw new WBINDException("Topology " + topologyName + " is not ready to be configured as its status is " + topStatus);
            }

            // A false return from configureTopology is turned into an exception, so the success
            // message is never set for it.
            boolean configured = topMgr.configureTopology(top, session);
            if (!configured) {
                throw new WBINDException("Error in configuring topology " + topologyName);
            }

        } catch (Exception e) {
            // The result text is only a generic message; the specific reason is carried by the
            // exception set on the result.
            errorMsg = "Failed to execute " + taskName;
            logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, errorMsg);

            if (e instanceof WBINDException)
                thisCmdResult.setException(e);
            else {
                WBINDException we = new WBINDException(e.getMessage());
                thisCmdResult.setException(we);

            }
            thisCmdResult.setResult(errorMsg);

            FFDCFilter.processException(e, getClass().getName(), "120", this);
            return;
        }
        // Reached only when the topology was found, its status allowed configuration and
        // configureTopology returned true.
        thisCmdResult.setResult("Topology " + topologyName + " has been successfully configured.");

        logger.exiting(SRC_CLASS, SRC_METHOD);

    }

}
