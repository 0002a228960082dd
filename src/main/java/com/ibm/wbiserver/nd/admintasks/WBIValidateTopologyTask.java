/*
 * Validates a topology named by the topologyName parameter and, when it passes, writes it back
 * through addTopology into the configuration session. Reading the parameter and the
 * lookup-and-validate step sit in separate try blocks. Each block ends the run on failure with the
 * exception and a fixed short message on the result. A missing or invalid topology is raised as
 * WBINDValidateException, so it takes the same path as any other failure.
 */
package com.ibm.wbiserver.nd.admintasks;

import com.ibm.nws.ffdc.FFDCFilter;
import com.ibm.wbiserver.nd.topology.WBITopologyMgr;
import com.ibm.wbiserver.nd.topology.exceptions.WBINDValidateException;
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
 * Api to validate a topology
 */

public class WBIValidateTopologyTask extends AbstractAdminCommand {

    private String taskName = null;

    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme Systems\n5724-L01, 5655-N53\nCopyright Acme Systems 2004, 2006.  All rights reserved.\nUS Government Users Restricted Rights - Use, duplication, or disclosure\nrestricted by GSA ADP Schedule Contract with Acme Systems.\n\n";

    private static final String SRC_CLASS = WBIValidateTopologyTask.class.getName();

    private static final Logger logger = Logger.getLogger(SRC_CLASS, "com.ibm.wbiserver.nd.resources.NDCommonPIIMessages");

    /**
     * Owned by this command; it is registered and cleared at the start of each execute.
     */
    private CommandResultImpl thisCmdResult = new CommandResultImpl();

    private String errorMsg = null;

    /**
     * @param metadata
     * @throws CommandNotFoundException
     */
    public WBIValidateTopologyTask(CommandMetadata metadata) throws CommandNotFoundException {
        super(metadata);
        taskName = metadata.getName();
    }

    /**
     * @param inCommandData
     * @throws CommandNotFoundException
     * @throws CommandLoadException
     */
    public WBIValidateTopologyTask(CommandData inCommandData) throws CommandNotFoundException, CommandLoadException {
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
        logger.entering("execute", SRC_METHOD, "Executing task : " + taskName);
        setCommandResult(thisCmdResult);
        thisCmdResult.reset();
        Session session = this.getConfigSession();
        String topName = null;

        try {

            topName = (String) getParameter("topologyName");
            logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "validating topology =" + topName);

        } catch (InvalidParameterNameException e) {
            // The result text is only the exception type's name; the details stay in the exception
            // attached to the result.
            errorMsg = "InvalidParameterNameException";
            thisCmdResult.setException(e);
            thisCmdResult.setResult(errorMsg);
            FFDCFilter.processException(e, this.getClass().getName(), "86", this);
            return;
        }
        try {

            WBITopologyMgr topMgr = WBITopologyMgr.instance;
            WBITopology top = topMgr.getTopologyByName(topName, session);
            // Throwing here sends a missing topology through the catch below, so it is reported
            // like any other failure.
            if (top == null)
                throw new WBINDValidateException("Topology - " + topName + " is not found.");
            // Validation uses the session fetched at the start, and addTopology fetches the
            // configuration session again instead of using the local variable.
            if (topMgr.validateTopology(top, session)) {
                // store the validated topology in the configuration session
                topMgr.addTopology(top, this.getConfigSession(), true);
            } else {
                throw new WBINDValidateException("Topology - " + topName + " is not valid.");
            }
        } catch (Exception e) {
            // Every failure in this block, including both WBINDValidateException cases, gives the
            // result text "Exception"; the specific message exists only on the attached exception.
            errorMsg = "Exception";
            thisCmdResult.setException(e);
            thisCmdResult.setResult(errorMsg);
            FFDCFilter.processException(e, this.getClass().getName(), "115", this);
            return;
        }
        // This line is reached only when validateTopology returned true.
        String msg = "Successfully validated topology " + topName;
        logger.logp(Level.FINE, "execute", "execute", msg);
        // For a parameter value of T1, the result reads "Successfully validated topology T1".
        thisCmdResult.setResult(msg);
        logger.exiting(SRC_CLASS, SRC_METHOD);
    }
}
