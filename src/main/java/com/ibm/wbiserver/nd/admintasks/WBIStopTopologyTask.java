/*
 * Stops one topology, named by the topologyName parameter, through the shared WBITopologyMgr
 * instance. execute looks the topology up in the configuration session and reads its status. It
 * returns early with a message when the topology is missing, not configured, or already stopped;
 * otherwise it calls stopTopology and reports the status the topology had before. Every outcome is
 * written to one CommandResultImpl owned by the command, and a caught exception is attached to
 * that result and passed to FFDCFilter.
 */
package com.ibm.wbiserver.nd.admintasks;

import com.ibm.nws.ffdc.FFDCFilter;
import com.ibm.wbiserver.nd.topology.WBITopologyMgr;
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
 *  Api to stop a topology directly
 */

public class WBIStopTopologyTask extends AbstractAdminCommand {

    /**
     * Both constructors set this from the command's name; it is used only in the entry log record.
     */
    private String taskName = null;

    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme Systems\n5724-L01, 5655-N53\nCopyright Acme Systems 2004, 2006.  All rights reserved.\nUS Government Users Restricted Rights - Use, duplication, or disclosure\nrestricted by GSA ADP Schedule Contract with Acme Systems.\n\n";

    private static final String SRC_CLASS = WBIStopTopologyTask.class.getName();

    private static final Logger logger = Logger.getLogger(SRC_CLASS, "com.ibm.wbiserver.nd.resources.NDCommonPIIMessages");

    /**
     * Created once per command instance; execute registers it as the command result and clears it
     * before each run.
     */
    private CommandResultImpl thisCmdResult = new CommandResultImpl();

    private String errorMsg = null;

    /**
     * @param metadata
     * @throws CommandNotFoundException
     */
    public WBIStopTopologyTask(CommandMetadata metadata) throws CommandNotFoundException {
        super(metadata);
        taskName = metadata.getName();
    }

    /**
     * @param inCommandData
     * @throws CommandNotFoundException
     * @throws CommandLoadException
     */
    public WBIStopTopologyTask(CommandData inCommandData) throws CommandNotFoundException, CommandLoadException {
        super(inCommandData);
        taskName = inCommandData.getName();
    }


    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.websphere.management.cmdframework.provider.AbstractAdminCommand#execute()
     */
    public void execute() {

        final String SRC_METHOD = "execute";
        logger.entering(SRC_CLASS, SRC_METHOD, "Executing task : " + taskName);

        Session session = this.getConfigSession();

        setCommandResult(thisCmdResult);
        // Resetting after registering means a second execute on the same object starts from an
        // empty result.
        thisCmdResult.reset();

        String topologyName = null;
        try {

            // An undefined parameter name raises InvalidParameterNameException, which the first
            // catch below handles with its own message.
            topologyName = (String) getParameter("topologyName");

            logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "topology name =" + topologyName);

            WBITopology top = WBITopologyMgr.instance.getTopologyByName(topologyName, session);

            if (top == null) {
                logger.logp(Level.SEVERE, SRC_CLASS, SRC_METHOD, "NDCommon.NoTopologyFound");
                // The result gets the localized text for this key from the logger's
                // NDCommonPIIMessages bundle, while the log record carries only the key.
                thisCmdResult.setResult(logger.getResourceBundle().getString("NDCommon.NoTopologyFound"));
                logger.exiting(SRC_CLASS, SRC_METHOD);
                return;
            }

            // check if the topology is deployed (only support stopping deployed topologies)

            String topStatus = WBITopologyMgr.instance.getStatus(top, session);
            // Any negative value from isConfigured counts as not configured; zero or above goes on
            // to the stopped check.
            if (TopStatusHelper.isConfigured(topStatus) < 0) {
                String msg = "Topology " + top.getName() + " is not configured yet, hence cannot be stopped. Its current status is " + topStatus;
                thisCmdResult.setResult(msg);
                return;
            }

            // check if the topology is already stopped,
            if ("Stopped".equalsIgnoreCase(topStatus)) {
                String msg = "Topology " + top.getName() + " is in stopped state. No further action is taken.";
                thisCmdResult.setResult(msg);
                return;
            }

            // stop the topolgy for real
            WBITopologyMgr.instance.stopTopology(top);

            // This message is built after stopTopology returns and names the status read before
            // the stop; if stopTopology throws, the generic catch writes the exception's message
            // instead.
            String resultMsg = "The topology status was " + topStatus + ". Its being stopped...";
            logger.logp(Level.FINE, "execute", SRC_METHOD, resultMsg);
            thisCmdResult.setResult(resultMsg);

        } catch (InvalidParameterNameException e) {
            errorMsg = "InvalidParameterNameException. Reason: " + e.getLocalizedMessage();
            thisCmdResult.setException(e);
            thisCmdResult.setResult(errorMsg);
            // The string argument is a probe identifier that tells the two catch sites apart in
            // FFDC output.
            FFDCFilter.processException(e, this.getClass().getName(), "98", this);
            return;
        } catch (Exception e) {
            // Any other failure, including one from the manager's lookup or status calls, makes
            // the exception's localized message the result text.
            thisCmdResult.setException(e);
            thisCmdResult.setResult(e.getLocalizedMessage());
            FFDCFilter.processException(e, this.getClass().getName(), "116", this);
            return;
        }

        logger.exiting(SRC_CLASS, SRC_METHOD);
    }
}
