package com.ibm.wbiserver.db.utilities;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Logger;

import javax.management.ObjectName;

import com.ibm.websphere.management.AdminServiceFactory;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.CommandMgr;
import com.ibm.websphere.management.cmdframework.provider.AbstractAdminCommand;
import com.ibm.websphere.management.cmdframework.provider.AbstractCommandStep;
import com.ibm.websphere.management.cmdframework.provider.AbstractTaskCommand;
import com.ibm.wbi.utils.configservice.WBIConfigException;
import com.ibm.wbiserver.db.exceptions.ConfigException;

/**
 * Runs admin commands and task commands of the application server's command framework in the
 * caller's session, and MBean operations through the AdminService (pseudo-command
 * "adminservice_invoke"). Failures are ConfigExceptions carrying the command's message.
 */
public class WBIAdminCmdUtil {
	private static final String SRC_CLASS = WBIAdminCmdUtil.class.getName();
	private static final Logger logger = Logger.getLogger(SRC_CLASS);

	/** Pseudo-command: invoke the operation named by the parameter "operation" on the target MBean. */
	public static final String ADMINSERVICE_INVOKE = "adminservice_invoke";

	public static Object invokeAdminCmd(String cmdName, Map params, Session session) throws ConfigException {
		try {
			return com.ibm.wbi.utils.configservice.WBIAdminCmdUtil.invokeAdminCmd(cmdName, params, session);
		} catch (WBIConfigException e) {
			throw new ConfigException(e.getMessage(), e);
		}
	}

	/**
	 * With "adminservice_invoke": invokes params.get("operation"), without arguments, on the target
	 * MBean and returns its result. No other command takes a target object.
	 */
	public static Object invokeAdminCmd(String cmdName, Map params, ObjectName target, Session session)
			throws ConfigException {
		final String SRC_METHOD = "invokeAdminCmd";
		logger.entering(SRC_CLASS, SRC_METHOD, new Object[] { cmdName, params, target });
		if (!ADMINSERVICE_INVOKE.equals(cmdName)) {
			throw new ConfigException("Admin command " + cmdName + " does not take a target object");
		}
		String operation = (String) params.get("operation");
		try {
			Object result = AdminServiceFactory.getAdminService().invoke(target, operation, new Object[0], new String[0]);
			logger.exiting(SRC_CLASS, SRC_METHOD, result);
			return result;
		} catch (Exception e) {
			throw new ConfigException("Operation " + operation + " on " + target + " failed: " + e.getMessage(), e);
		}
	}

	/** Runs a task command whose one step named stepName gets stepParams. */
	public static Object invokeTaskCmd(String cmdName, Map params, String stepName, Map stepParams, Session session)
			throws ConfigException {
		return invokeTaskCmd(cmdName, params, Collections.singletonMap(stepName, stepParams), session);
	}

	/** Runs a task command; stepParams maps a step name to that step's parameters. */
	public static Object invokeTaskCmd(String cmdName, Map params, Map stepParams, Session session)
			throws ConfigException {
		final String SRC_METHOD = "invokeTaskCmd";
		logger.entering(SRC_CLASS, SRC_METHOD, new Object[] { cmdName, params, stepParams });
		try {
			AbstractAdminCommand cmd = CommandMgr.getCommandMgr().createCommand(cmdName);
			cmd.setConfigSession(session);
			com.ibm.wbi.utils.configservice.WBIAdminCmdUtil.setParameters(cmd, params);
			for (Iterator it = stepParams.entrySet().iterator(); it.hasNext();) {
				Map.Entry e = (Map.Entry) it.next();
				AbstractCommandStep step = ((AbstractTaskCommand) cmd).getCommandStep((String) e.getKey());
				if (step == null) {
					throw new ConfigException("Task command " + cmdName + " has no step " + e.getKey());
				}
				com.ibm.wbi.utils.configservice.WBIAdminCmdUtil.setParameters(step, (Map) e.getValue());
			}
			cmd.execute();
			Object result = com.ibm.wbi.utils.configservice.WBIAdminCmdUtil.result(cmd.getCommandResult());
			logger.exiting(SRC_CLASS, SRC_METHOD, result);
			return result;
		} catch (ConfigException e) {
			throw e;
		} catch (Exception e) {
			throw new ConfigException(e.getMessage(), e);
		}
	}
}
