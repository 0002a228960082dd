package com.ibm.bpm.nd.topology.commands.impl;

import com.ibm.nws.ffdc.FFDCFilter;
import com.ibm.wbi.utils.NodeMetaData;
import com.ibm.wbiserver.nd.topology.TopologyDefinitionMgr;
import com.ibm.wbiserver.nd.topology.commands.base.WBIComponentBaseCmd;
import com.ibm.wbiserver.nd.topology.exceptions.WBINDConfigException;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopology;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Delegates CEI configuration to a runtime-specific command, chosen by which product the current
 * node reports as supported.
 */
public class BPM_CEI_Cmd extends WBIComponentBaseCmd {

    public static final String COPYRIGHT =
            "\n\nLicensed Materials - Property of IBM\n" +
                    "5724-L01, 5655-N53\n" + "Copyright IBM Corporation 2004, 2006.  All rights reserved.\n"
                    + "US Government Users Restricted Rights - Use, duplication, or disclosure\n" +
                    "restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

    private static final String SRC_CLASS = BPM_CEI_Cmd.class.getName();
    private static final Logger logger =
            Logger.getLogger(SRC_CLASS);

    public BPM_CEI_Cmd() {
        super();
    }

    public boolean configure(WBITopology top, TopologyDefinitionMgr defMgr) throws WBINDConfigException {

        String SRC_METHOD = "configure";
        logger.entering(SRC_CLASS, SRC_METHOD);

        //Locate the CEI Command for the runtime and invoke it.
        WBIComponentBaseCmd ceiCmd = null;
        // Every exception is caught below and recorded through FFDC and logged at FINE. When no
        // delegate is found (neither runtime supported, or its class absent) configure still
        // returns true; a failure of the delegate itself is thrown as the component's failure.
        try {

            // If WESB exists use the ESB CEI command, otherwise the Monitor CEI command.
            if (NodeMetaData.currentNode.isSupported("WESB")) {
                // WESB is checked first, so a node supporting both runtimes uses this command.
                // Classes are loaded by name, so neither is needed at compile time.
                ceiCmd = (WBIComponentBaseCmd) Class.forName("com.ibm.wbiserver.nd.topology.commands.impl.WBI_CEI_Cmd")
                        .newInstance();
            } else if (NodeMetaData.currentNode.isSupported("WBM")) {
                ceiCmd = (WBIComponentBaseCmd) Class
                        .forName("com.ibm.wbimonitor.deployment.environment.command.CEIEventServiceCommand")
                        .newInstance();
            } else {
                throw new WBINDConfigException("No CEI cmd found matching the runtime.");
            }

            // The delegate receives this command's session and top element before configure, so it
            // works on the same configuration session and component.
            ceiCmd.setSession(session);
            ceiCmd.setTopElement(topElement);
            ceiCmd.configure(top, defMgr);
        } catch (Exception e) {
            FFDCFilter.processException(e, getClass().getName(), "111", this);
            logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "CEI configure failed. Error: " + e);
            if (ceiCmd != null) {
                throw logConfigException(logger, topElement.getName(), e);
            }
        }
        logger.exiting(SRC_CLASS, SRC_METHOD);
        return true;
    }

}
