/*
 * Sets up Business Space for one topology component in two phases. configure runs the install task
 * on the component's role target, creates a JDBC provider and data source from the component's
 * first data source, and runs the configure task with that data source's schema and table-creation
 * flag. When the topology lists a WPS runtime, configure also runs the default-instance task.
 * postConfigure registers the REST service endpoint once for each topology role and once for the
 * deployment manager, each time with the Business Space host and port taken from the component's
 * own role. Any admin task failure is recorded through FFDC and rethrown, which stops the
 * remaining steps.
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
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIComponent;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIDBProvider;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIDataSrc;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIRuntimeCapability;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopology;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopologyRole;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.ObjectName;

public class WBI_BSpace_Cmd extends WBIComponentBaseCmd {
    public static final String COPYRIGHT =
            "\n\nLicensed Materials - Property of IBM\n" +
                    "5724-L01, 5655-N53\n" + "Copyright IBM Corporation 2004, 2006.  All rights reserved.\n"
                    + "US Government Users Restricted Rights - Use, duplication, or disclosure\n" +
                    "restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

    private static final String SRC_CLASS = WBI_BSpace_Cmd.class.getName();

    private static final Logger logger = Logger.getLogger(SRC_CLASS);

    /**
     * These task names are assigned once here, and each one is passed as-is to
     * WBIAdminCmdUtil.invokeAdminCmd.
     */
    private String bspaceInstallAdminTask = "installBusinessSpace";

    private String bspaceConfigureAdminTask = "configureBusinessSpace";
    private String bspaceCreateInstanceAdminTask = "configDefaultBusinessSpace";
    private String registerRESTServiceEndpointAdminTask = "registerRESTServiceEndpoint";

    public WBI_BSpace_Cmd() {
        super();

    }

    /**
     * Installs and configures Business Space on the component's deployment target,
     * creating its JDBC provider and data source, and creates the default
     * Business Space instance when the WPS runtime is present.
     */
    public boolean configure(WBITopology top,
                             TopologyDefinitionMgr defMgr) throws WBINDConfigException {
        String SRC_METHOD = "configure";
        WBIComponent component = (WBIComponent) topElement;

        logger.entering(SRC_CLASS, SRC_METHOD);
        String compRoleName = component.getTopologyRole();
        WBITopologyRole compRole = TopologyUtil.getRoleByName(top, compRoleName);
        logConfigStart(logger, component.getName(), compRole.getDeploymentTarget().getName());

        // This map holds only the target parameters. It is used again for the default-instance
        // task, so both calls address the same target.
        Map installParams = new HashMap();
        // Used by the install and create instance commands below
        TopologyUtil.setTargetParameter(compRole, installParams);

        logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "BSpace Command Parameters : " + installParams);

        // Install BSpace
        try {
            // Install runs first. If it throws, none of the later steps run: no JDBC provider,
            // data source or configure task.
            WBIAdminCmdUtil.invokeAdminCmd(bspaceInstallAdminTask, installParams, session);
        } catch (WBIConfigException e) {
            FFDCFilter.processException(e, getClass().getName(), "89", this);
            throw logConfigException(logger, component.getName(), e);
        }

        // Configure BSpace
        WBIDataSrc dataSrc = component.getDataSrc().get(0);

        // Only the first data source of the component is read. Its schema name and provider drive
        // the rest of configure.
        String bspaceSchemaName = dataSrc.getSchemaName();
        logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "BSpace bspaceSchemaName: " + bspaceSchemaName);

        WBIDBProvider provider = dataSrc.getProvider();

        // The provider's scope is passed to createDataSource along with the provider ObjectName
        // that createJdbcProvider returns. The data source ObjectName is then what the JNDI lookup
        // reads, so provider creation, data source creation and lookup must run in this order.
        String bspaceProviderScope = provider.getScope();

        // Create JDBC Provider for BSpace
        ObjectName bspaceJDBCProvider = createJdbcProvider(provider);

        // Create the data source
        ObjectName bspaceJDBCDataSrc = createDataSource(dataSrc, bspaceJDBCProvider, bspaceProviderScope);

        // Look up the JNDI name of the data source
        String dsJNDIName = TopologyUtil.getDatasourceJndiName(session, bspaceJDBCDataSrc);
        // The JNDI name is only logged here; it is not put into any task parameters.
        logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "BSpace dsJNDIName: " + dsJNDIName);

        // createTables on datasource
        String bspaceCreateTables = "false";
        Boolean createTable = dataSrc.getCreateTable();
        // Turns the nullable Boolean into the string the task takes. Only Boolean.TRUE gives
        // "true"; null or false leave "false".
        if ((createTable != null) && createTable.equals(Boolean.TRUE)) {
            bspaceCreateTables = "true";
        }

        // This is a separate map from installParams, so schemaName and createTables reach only the
        // configure task and not the default-instance task.
        Map configureDBParams = new HashMap();
        // add target parameters
        TopologyUtil.setTargetParameter(compRole, configureDBParams);

        configureDBParams.put("schemaName", bspaceSchemaName);
        configureDBParams.put("createTables", bspaceCreateTables);

        logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "BSpace Configure Parameters : " + configureDBParams);

        try {
            WBIAdminCmdUtil.invokeAdminCmd(bspaceConfigureAdminTask, configureDBParams, session);
        } catch (WBIConfigException e) {
            FFDCFilter.processException(e, getClass().getName(), "116", this);
            throw logConfigException(logger, component.getName(), e);
        }

        // createBSpaceInstance only if WPS is configured
        List<WBIRuntimeCapability> runtimes = top.getRuntime();
        Iterator<WBIRuntimeCapability> runtimeItr = runtimes.iterator();

        // The default-instance task runs once for each runtime whose id is exactly "WPS". With no
        // such runtime the step is skipped, and configure still returns true.
        while (runtimeItr.hasNext()) {
            WBIRuntimeCapability runtime = runtimeItr.next();
            if (runtime.getId().equals("WPS")) {
                logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "Creating default Business Space Instance");
                try {
                    WBIAdminCmdUtil.invokeAdminCmd(bspaceCreateInstanceAdminTask, installParams, session);
                } catch (WBIConfigException e) {
                    FFDCFilter.processException(e, getClass().getName(), "140", this);
                    throw logConfigException(logger, component.getName(), e);
                }
            }
        }

        logger.exiting(SRC_CLASS, SRC_METHOD);
        return true;
    }

    /**
     * Registers the Business Space REST service endpoint for every role in the
     * topology and for the deployment manager.
     */
    public boolean postConfigure(WBITopology top,
                                 TopologyDefinitionMgr defMgr) throws WBINDConfigException {
        String SRC_METHOD = "configure";

        logger.entering(SRC_CLASS, SRC_METHOD);

        WBIComponent component = (WBIComponent) topElement;

        String compRoleName = component.getTopologyRole();
        WBITopologyRole compRole = TopologyUtil.getRoleByName(top, compRoleName);
        logConfigStart(logger, component.getName(), compRole.getDeploymentTarget().getName());

        List<WBITopologyRole> roles = top.getRoles();
        Iterator<WBITopologyRole> roleItr = roles.iterator();
        while (roleItr.hasNext()) {

            // A new map is made for each role so that one role's target keys do not carry into the
            // next call. The target comes from the looped role, while the host and port always
            // come from the component's role. For example, roles A and B yield two calls: one with
            // A's target and one with B's, both naming the component role's Business Space host
            // and port.
            Map installParams = new HashMap();

            WBITopologyRole role = roleItr.next();
            TopologyUtil.setTargetParameter(role, installParams);
            // Add BSpace Port Number and Host Name
            TopologyUtil.setBSpaceTargetParameter(compRole, installParams);

            try {
                WBIAdminCmdUtil.invokeAdminCmd(registerRESTServiceEndpointAdminTask, installParams, session);
            } catch (WBIConfigException e) {
                FFDCFilter.processException(e, getClass().getName(), "140", this);
                throw logConfigException(logger, component.getName(), e);
            }
        }

        // Also register BSpace in the dmgr
        try {

            // The deployment manager is not one of the topology roles. Its node and server names
            // are therefore read from the session and set directly, rather than through
            // setTargetParameter.
            Map installParams = new HashMap();
            installParams.put("nodeName", WBIConfigServiceHelper.getDmgrNodeName(session));
            installParams.put("serverName", WBIConfigServiceHelper.getDmgrServerName(session));
            // Add BSpace Port Number and Host Name
            TopologyUtil.setBSpaceTargetParameter(compRole, installParams);

            WBIAdminCmdUtil.invokeAdminCmd(registerRESTServiceEndpointAdminTask, installParams, session);

        } catch (WBIConfigException e) {
            FFDCFilter.processException(e, getClass().getName(), "141", this);
            throw logConfigException(logger, component.getName(), e);
        }

        logger.exiting(SRC_CLASS, SRC_METHOD);

        return true;
    }

    public boolean validate(WBITopology top,
                            TopologyDefinitionMgr defMgr) throws WBINDValidateException {
        String SRC_METHOD = "validate";
        // Validation does no checks: it logs an empty FINE message and accepts every topology.
        logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "");

        return true;
    }

}
