/*
 * Updates the REST gateway service and, optionally, a REST service provider for a REST services
 * component. configure looks up the component's role and runs the gateway update task with that
 * role's target parameters. If the first web module has a non-empty host name, configure adds that
 * module's application, module, transport, host and port to the same map and runs the provider
 * update task. A WBIConfigException from either task is recorded through FFDC and rethrown as the
 * component's failure. validate performs no checks.
 */
package com.ibm.bpm.nd.topology.commands.impl;

import com.ibm.nws.ffdc.FFDCFilter;
import com.ibm.wbi.utils.configservice.WBIAdminCmdUtil;
import com.ibm.wbi.utils.configservice.WBIConfigException;
import com.ibm.wbi.utils.configservice.WBIConfigServiceHelper;
import com.ibm.wbiserver.nd.topology.TopologyDefinitionMgr;
import com.ibm.wbiserver.nd.topology.commands.base.WBIComponentBaseCmd;
import com.ibm.wbiserver.nd.topology.exceptions.WBINDConfigException;
import com.ibm.wbiserver.nd.topology.exceptions.WBINDValidateException;
import com.ibm.wbiserver.nd.topology.utils.TopologyUtil;
import com.ibm.websphere.models.config.rest.service.WBIRestWebModule;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBICluster;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIRestServicesComponent;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBISingleServer;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopology;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopologyRole;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.emf.common.util.EList;

public class WBI_RESTSERVICES_Cmd extends WBIComponentBaseCmd {
    public static final String COPYRIGHT =
            "\n\nLicensed Materials - Property of IBM\n" +
                    "5724-L01, 5655-N53\n" + "Copyright IBM Corporation 2004, 2006.  All rights reserved.\n"
                    + "US Government Users Restricted Rights - Use, duplication, or disclosure\n" +
                    "restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

    private static final String SRC_CLASS = WBI_RESTSERVICES_Cmd.class.getName();

    private static final Logger logger = Logger.getLogger(SRC_CLASS);

    /**
     * Both task names are assigned once here and passed unchanged to
     * WBIAdminCmdUtil.invokeAdminCmd.
     */
    private String updateRESTGatewayServiceAdminTask = "updateRESTGatewayService";
    private String updateRESTServiceProviderAdminTask = "updateRESTServiceProvider";

    public boolean configure(WBITopology top,
                             TopologyDefinitionMgr defMgr) throws WBINDConfigException {
        String SRC_METHOD = "configure";

        logger.entering(SRC_CLASS, SRC_METHOD);

        // topElement must be a WBIRestServicesComponent, because the web module list is read from
        // that type.
        WBIRestServicesComponent component = (WBIRestServicesComponent) topElement;

        String compRoleName = component.getTopologyRole();
        WBITopologyRole compRole = TopologyUtil.getRoleByName(top, compRoleName);

        String target = (compRole.getDeploymentTarget()).getName();
        logConfigStart(logger, component.getName(), target);

        StringBuffer ctxID = new StringBuffer();
        String cellName = WBIConfigServiceHelper.getCellName();
        ctxID.append("cells:").append(cellName);
        if (compRole.getDeploymentTarget() instanceof WBICluster) {
            ctxID.append(":clusters:").append(target);

        } else {
            String nodeName = ((WBISingleServer) compRole.getDeploymentTarget()).getNodeName();
            ctxID.append(":nodes:").append(nodeName);
            ctxID.append(":servers:").append(target);

        }

        try {

            Map installParams = new HashMap();

            // Update the REST gateway service
            // add target parameters
            TopologyUtil.setTargetParameter(compRole, installParams);
            // The gateway update always runs before the provider update. If it throws, the
            // provider update is not attempted.
            WBIAdminCmdUtil.invokeAdminCmd(updateRESTGatewayServiceAdminTask, installParams, session);

            // Now create the Rest Service, if "WebModules" are defined

            EList webModules = component.getWebModules();
            // The provider step is skipped in three cases: the list is null, the list is empty, or
            // the first module's host name is null or empty. Only the first module is ever used,
            // and configure still returns true when the step is skipped.
            if (webModules != null) {
                if (webModules.size() > 0) {

                    WBIRestWebModule webModule = (WBIRestWebModule) webModules.get(0);
                    String hostName = webModule.getHostName();
                    if (hostName != null && !hostName.equalsIgnoreCase("")) {
                        // These keys go into the map that already holds the target parameters, so
                        // the provider task receives both sets. contextRoot is always the empty
                        // string, whatever the module holds.
                        installParams.put("appName", webModule.getApplicationName());
                        installParams.put("webModuleName", webModule.getName());
                        installParams.put("contextRoot", "");
                        installParams.put("transportType", webModule.getTransportType());
                        installParams.put("hostName", webModule.getHostName());
                        installParams.put("port", webModule.getPort());

                        WBIAdminCmdUtil.invokeAdminCmd(updateRESTServiceProviderAdminTask, installParams,
                                session);
                    }
                }
            }
        } catch (WBIConfigException e) {

            // The FFDC source here is SRC_CLASS. This differs from getClass().getName() only when
            // a subclass runs this method.
            FFDCFilter.processException(e, SRC_CLASS, "106", this);
            throw logConfigException(logger, component.getName(), e);
        }

        logger.exiting(SRC_CLASS, SRC_METHOD);
        return true;
    }

    public boolean validate(WBITopology top,
                            TopologyDefinitionMgr defMgr) throws WBINDValidateException {
        String SRC_METHOD = "validate";

        // Validation does no checks: it logs "do nothing." at FINE and accepts every topology.
        logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "do nothing.");

        return true;

    }

}
