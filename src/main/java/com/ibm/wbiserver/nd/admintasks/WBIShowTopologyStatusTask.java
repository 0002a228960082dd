/*
 * Returns the status of a named topology as an admin command. execute reads topologyName, looks
 * the topology up in the config session and asks the manager for its status with the session,
 * rather than reading the stored status field. On success the result holds only the status string.
 * On each failure path the result holds only an exception, with no result text.
 */
package com.ibm.wbiserver.nd.admintasks;

import com.ibm.nws.ffdc.FFDCFilter;
import com.ibm.wbiserver.nd.topology.WBITopologyMgr;
import com.ibm.wbiserver.nd.topology.exceptions.WBINDException;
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
 * <li><p><b>Purpose: </b>displays the status of a topology.</ul>
 */
public class WBIShowTopologyStatusTask extends AbstractAdminCommand {

    /**
     * Set from the command metadata or data; used only for tracing.
     */
    private String taskName = null;

    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n" +
            "5724-L01, 5655-N53\nCopyright Example Vendor 2004, 2006.  All rights reserved.\n" +
            "US Government Users Restricted Rights - Use, duplication, or disclosure\n" +
            "restricted by GSA ADP Schedule Contract with Example Vendor.\n\n";

    private static final String SRC_CLASS = WBIShowTopologyStatusTask.class.getName();

    private static final Logger logger = Logger.getLogger(SRC_CLASS,
            "com.ibm.wbiserver.nd.resources.NDCommonPIIMessages");

    /**
     * Reset at each execute, so a reused instance starts from an empty result.
     */
    private CommandResultImpl thisCmdResult = new CommandResultImpl();

    public WBIShowTopologyStatusTask(CommandMetadata metaData) throws CommandNotFoundException {
        super(metaData);
        taskName = metaData.getName();
    }

    public WBIShowTopologyStatusTask(CommandData data) throws CommandNotFoundException, CommandLoadException {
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
        String resultMsg = null;
        try {
            topologyName = (String) getParameter("topologyName");
            logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "topology name =" + topologyName);

            WBITopology topology = WBITopologyMgr.instance.getTopologyByName(topologyName, session);
            if (topology == null) {
                // The not-found text comes straight from the resource bundle; a missing key would
                // throw and be handled by the generic catch.
                resultMsg = logger.getResourceBundle().getString("NDCommon.NoTopologyFound");
                logger.logp(Level.SEVERE, SRC_CLASS, SRC_METHOD, resultMsg);
                // The failure is reported as a WBINDException carrying the localized text, not as
                // a result string as the other topology tasks do.
                thisCmdResult.setException(new WBINDException(resultMsg));
                logger.exiting(SRC_CLASS, SRC_METHOD);
                return;
            }

            String topStatus = WBITopologyMgr.instance.getStatus(topology, session);
            // This sentence is only traced; callers get topStatus alone, so a status of Running
            // yields the result Running.
            resultMsg = "The topology status = " + topStatus;
            logger.logp(Level.FINE, SRC_METHOD, SRC_METHOD, resultMsg);
            thisCmdResult.setResult(topStatus);
            logger.exiting(SRC_CLASS, SRC_METHOD);
            return;
        } catch (InvalidParameterNameException e) {
            thisCmdResult.setException(e);
            FFDCFilter.processException(e, this.getClass().getName(), "98", this);
        } catch (Exception e) {
            thisCmdResult.setException(e);
            FFDCFilter.processException(e, this.getClass().getName(), "116", this);
        }
    }
}
