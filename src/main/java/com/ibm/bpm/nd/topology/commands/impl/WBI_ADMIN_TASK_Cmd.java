/*
 * Runs one admin task, whose name is set through setAdminTaskName, against the deployment target
 * of the component's topology role. configure looks up the role, fills a parameter map with the
 * target parameters and then every component property, and calls the task through the session held
 * by the base command. A WBIConfigException from the task is recorded through FFDC and rethrown as
 * the component's configuration failure. validate performs no checks.
 */
package com.ibm.bpm.nd.topology.commands.impl;

import com.ibm.nws.ffdc.FFDCFilter;
import com.ibm.wbi.utils.configservice.WBIAdminCmdUtil;
import com.ibm.wbi.utils.configservice.WBIConfigException;
import com.ibm.wbiserver.nd.topology.TopologyDefinitionMgr;
import com.ibm.wbiserver.nd.topology.commands.base.WBIComponentBaseCmd;
import com.ibm.wbiserver.nd.topology.exceptions.WBINDConfigException;
import com.ibm.wbiserver.nd.topology.exceptions.WBINDValidateException;
import com.ibm.wbiserver.nd.topology.utils.TopologyUtil;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIComponent;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIProperty;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopology;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopologyRole;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class WBI_ADMIN_TASK_Cmd extends WBIComponentBaseCmd {
    public static final String COPYRIGHT =
            "\n\nLicensed Materials - Property of IBM\n" +
                    "5724-L01, 5655-N53\n" + "Copyright IBM Corporation 2004, 2006.  All rights reserved.\n"
                    + "US Government Users Restricted Rights - Use, duplication, or disclosure\n" +
                    "restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

    private static final String SRC_CLASS = WBI_ADMIN_TASK_Cmd.class.getName();
    private static final Logger logger =
            Logger.getLogger(SRC_CLASS);

    /**
     * Starts as null and configure passes it unchanged as the task name, so a caller must set it
     * through setAdminTaskName before configure runs.
     */
    private String adminTaskName = null;

    public WBI_ADMIN_TASK_Cmd() {
        super();
    }

    public boolean configure(WBITopology top, TopologyDefinitionMgr defMgr) throws WBINDConfigException {

        String SRC_METHOD = "configure";
        WBIComponent component = (WBIComponent) topElement;

        logger.entering(SRC_CLASS, SRC_METHOD);

        String roleName = component.getTopologyRole();
        WBITopologyRole compRole = TopologyUtil.getRoleByName(top, roleName);
        // The target name is used only in the start log message; the task gets its target through
        // setTargetParameter below.
        String target = (compRole.getDeploymentTarget()).getName();

        logConfigStart(logger, component.getName(), target);

        Map param = new HashMap();

        // add target parameters
        TopologyUtil.setTargetParameter(compRole, param);

        List props = component.getProperties();

        // Properties are put after the target parameters, so a property whose name matches a
        // target parameter key replaces that value. When two properties share a name, the later
        // one in the list wins.
        Iterator iter = props.iterator();
        while (iter.hasNext()) {
            WBIProperty prop = (WBIProperty) iter.next();
            param.put(prop.getName(), prop.getValue());

        }

        logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "Command Parameters : " + param);

        try {
            WBIAdminCmdUtil.invokeAdminCmd(adminTaskName, param, session);
        } catch (WBIConfigException e) {
            // Once the failure is recorded through FFDC it is rethrown, so configure returns true
            // only when the task completes without a WBIConfigException.
            FFDCFilter.processException(e, getClass().getName(), "106", this);

            throw logConfigException(logger, component.getName(), e);
        }

        logger.exiting(SRC_CLASS, SRC_METHOD);

        return true;
    }

    @Override
    public boolean validate(WBITopology top, TopologyDefinitionMgr defMgr) throws WBINDValidateException {

        String SRC_METHOD = "validate";
        // Validation does no checks: it logs an empty FINE message and accepts every topology.
        logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "");

        return true;
    }

    /**
     * @return the adminTaskName
     */
    public String getAdminTaskName() {
        return adminTaskName;
    }

    /**
     * @param adminTaskName the adminTaskName to set
     */
    public void setAdminTaskName(String adminTaskName) {
        this.adminTaskName = adminTaskName;
    }

}
