/*
 * Starts a named topology as an admin command when its status allows it. execute reads
 * topologyName, loads the topology from the config session and asks the manager for its current
 * status. That status picks one of three outcomes: refuse when the topology is not configured, do
 * nothing when it is already running, and otherwise call startTopology. Every outcome, failures
 * included, is reported as text in the command result.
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
 * <ul>
 * <li><p><b>Purpose: </b>start a topology. If the topology is already running, then this command does not perform any
 * additional action. A topology that is not configured yet cannot be started.</ul>
 */
public class WBIStartTopologyTask extends AbstractAdminCommand {

    /**
     * Set from the command metadata or data and used for tracing.
     */
    private String taskName = null;

    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n" +
            "5724-L01, 5655-N53\nCopyright Example Vendor 2004, 2006.  All rights reserved.\n" +
            "US Government Users Restricted Rights - Use, duplication, or disclosure\n" +
            "restricted by GSA ADP Schedule Contract with Example Vendor.\n\n";

    private static final String SRC_CLASS = WBIStartTopologyTask.class.getName();

    private static final Logger logger = Logger.getLogger(SRC_CLASS,
            "com.ibm.wbiserver.nd.resources.NDCommonPIIMessages");

    /**
     * Registered and reset at each execute, so each run starts from an empty result.
     */
    private CommandResultImpl thisCmdResult = new CommandResultImpl();
    /**
     * Written only in the InvalidParameterNameException handler.
     */
    private String errorMsg = null;

    public WBIStartTopologyTask(CommandMetadata metaData) throws CommandNotFoundException {
        super(metaData);
        taskName = metaData.getName();
    }

    public WBIStartTopologyTask(CommandData data) throws CommandNotFoundException, CommandLoadException {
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
        try {
            topologyName = (String) getParameter("topologyName");
            logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "topology name =" + topologyName);

            WBITopology top = WBITopologyMgr.instance.getTopologyByName(topologyName, session);
            if (top == null) {
                // Traced with the bundle key, which the logger localizes; the result gets the text
                // looked up from the same bundle.
                logger.logp(Level.SEVERE, SRC_CLASS, SRC_METHOD, "NDCommon.NoTopologyFound");
                thisCmdResult.setResult(logger.getResourceBundle().getString("NDCommon.NoTopologyFound"));
                logger.exiting(SRC_CLASS, SRC_METHOD);
                return;
            }

            // The status comes from the manager with the session, not from the topology's stored
            // field, and this one value drives both checks and all messages.
            String topStatus = WBITopologyMgr.instance.getStatus(top, session);
            // A negative isConfigured value means not configured yet, so the start is refused and
            // the message includes the current status.
            if (TopStatusHelper.isConfigured(topStatus) < 0) {
                String msg = "Topology " + top.getName() +
                        " is not configured yet, hence cannot be started. Its current status is " + topStatus;
                thisCmdResult.setResult(msg);
                return;
            }

            // The comparison ignores case, so RUNNING or running also count as already started;
            // any other configured status falls through to the start.
            if ("Running".equalsIgnoreCase(topStatus)) {
                String msg = "Topology " + top.getName()
                        + " is already started and running. No further action is taken.";
                thisCmdResult.setResult(msg);
                return;
            }

            // startTopology gets no session. The message reports the status read before the call,
            // so a status S gives "The topology status was S. Its being started...".
            WBITopologyMgr.instance.startTopology(top);
            String resultMsg = "The topology status was " + topStatus + ". Its being started...";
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
