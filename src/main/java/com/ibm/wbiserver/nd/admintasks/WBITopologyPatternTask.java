/*
 * Returns the id of a topology's pattern as the command result. execute first looks up the
 * topology named by topologyName. If that lookup returns null, it lists all topologies and accepts
 * only the case of exactly one. Each failure case sets errorMsg to a localized message, and one
 * final branch turns a non-null errorMsg into an exception on the result or else sets the pattern
 * id.
 */
package com.ibm.wbiserver.nd.admintasks;

import com.ibm.nws.ffdc.FFDCFilter;
import com.ibm.wbiserver.nd.topology.WBITopologyMgr;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.CommandLoadException;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;
import com.ibm.websphere.management.cmdframework.provider.AbstractAdminCommand;
import com.ibm.websphere.management.cmdframework.provider.CommandResultImpl;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopology;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopologyPattern;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Api to obtain the topology pattern
 */
public class WBITopologyPatternTask extends AbstractAdminCommand {

    /**
     * literal representing the COPYRIGHT statement for this class
     */
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme Systems\n5724-L01, 5655-N53\nCopyright Acme Systems 2004, 2006.  All rights reserved.\nUS Government Users Restricted Rights - Use, duplication, or disclosure\nrestricted by GSA ADP Schedule Contract with Acme Systems.\n\n";

    private final static String SOURCE_CLASS = WBITopologyPatternTask.class.getName();

    private final static Logger logger = Logger.getLogger(SOURCE_CLASS, "com.ibm.wbiserver.nd.resources.NDCommonPIIMessages");

    /**
     * It is private, static and never reassigned in this class, so every run looks up the topology
     * named "default".
     */
    private static String topologyName = "default";

    private CommandResultImpl thisCmdResult = new CommandResultImpl();

    /**
     * It stays null unless a failure case is hit, and it is the only signal the final branch uses
     * to choose between an error and the pattern id.
     */
    private String errorMsg = null;

    /**
     * @param metadata
     * @throws CommandNotFoundException
     */
    public WBITopologyPatternTask(CommandMetadata metadata) throws CommandNotFoundException {
        super(metadata);
    }

    /**
     * @param inCommandData
     * @throws CommandNotFoundException
     * @throws CommandLoadException
     */
    public WBITopologyPatternTask(CommandData inCommandData) throws CommandNotFoundException, CommandLoadException {
        super(inCommandData);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.websphere.management.cmdframework.provider.AbstractAdminCommand#execute()
     */
    public void execute() {

        final String method = "execute";
        // Only the entry record is guarded by the FINE check; the exiting call at the end runs at
        // any level.
        if (logger.isLoggable(Level.FINE)) {
            logger.entering(SOURCE_CLASS, method);
        }
        Session session = this.getConfigSession();
        setCommandResult(thisCmdResult);
        thisCmdResult.reset();

        String patternId = null;
        WBITopology topology = null;

        // get a topology
        try {
            // A lookup failure ends the task with the exception and its message set on the result.
            topology = WBITopologyMgr.instance.getTopologyByName(topologyName, session);
        } catch (Exception e) {
            logger.logp(Level.FINE, SOURCE_CLASS, method, "addNode failed. Reason: " + e);
            thisCmdResult.setException(e);
            thisCmdResult.setResult(e.getLocalizedMessage());
            FFDCFilter.processException(e, this.getClass().getName(), "90", this);
            return;
        }

        if (null == topology) {
            // topology is not found. So try to read without a name
            List topologyList = null;
            try {
                // A failure here sets only the message on the result, without attaching the
                // exception the way the first lookup's catch does.
                topologyList = WBITopologyMgr.instance.getTopologies(session);
            } catch (Exception e) {
                logger.logp(Level.FINE, SOURCE_CLASS, method, "addNode failed. Reason: " + e);
                thisCmdResult.setResult(e.getLocalizedMessage());
                FFDCFilter.processException(e, this.getClass().getName(), "99", this);
                return;
            }

            // topology list should contain only one topology
            if (null != topologyList) {
                // With two topologies listed, the result is the MoreThanOneTopology message. With
                // exactly one that has a pattern, errorMsg stays null and that pattern's id is
                // returned. An empty list gives TopologyListNull.
                if (topologyList.size() > 1) {
                    errorMsg = logger.getResourceBundle().getString("NDCommon.MoreThanOneTopology");
                }
                else if (topologyList.size() > 0) {
                    // Assigning topology here lets the success branch below read the pattern of
                    // the single listed topology.
                    topology = (WBITopology) topologyList.get(0);
                    WBITopologyPattern pattern = topology.getPattern();
                    if (null == pattern) {
                        errorMsg = logger.getResourceBundle().getString("NDCommon.CustomTopology");
                    }
                }
                else {
                    errorMsg = logger.getResourceBundle().getString("NDCommon.TopologyListNull");
                }
            }
            else {
                errorMsg = logger.getResourceBundle().getString("NDCommon.NoTopologyFound");
            }
        }
        else if (null == topology.getPattern()) {
            // A "default" topology with no pattern is reported as a custom topology too.
            errorMsg = logger.getResourceBundle().getString("NDCommon.CustomTopology");
        }

        if (errorMsg != null) {
            // The exception wraps the same text that is set as the result, so callers see it
            // either way.
            Exception e = new Exception(errorMsg);
            thisCmdResult.setException(e);
            thisCmdResult.setResult(errorMsg);
            logger.logp(Level.FINE, SOURCE_CLASS, method, errorMsg);
        }
        else {
            // Reached only with a non-null topology that has a pattern: either the "default"
            // topology or the single listed one.
            WBITopologyPattern pattern = topology.getPattern();
            patternId = pattern.getId();
            thisCmdResult.setResult(patternId);
            logger.logp(Level.FINE, SOURCE_CLASS, method, "Installer topology pattern: " + patternId);
        }
        logger.exiting(SOURCE_CLASS, method);
    }
}
