package com.ibm.wbi.utils.configservice;

import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.CommandMgr;
import com.ibm.websphere.management.cmdframework.CommandResult;
import com.ibm.websphere.management.cmdframework.provider.AbstractAdminCommand;

/**
 * Runs admin commands of the application server's command framework (CommandMgr) in the caller's
 * configuration session.
 */
public class WBIAdminCmdUtil {
	private static final String SRC_CLASS = WBIAdminCmdUtil.class.getName();
	private static final Logger logger = Logger.getLogger(SRC_CLASS);

	/**
	 * Runs the command with the given parameters (values as they are; a String is converted to the
	 * parameter's declared type) and returns its result. An unknown command or parameter, or a
	 * result that carries an exception, is a WBIConfigException with that exception's message.
	 */
	public static Object invokeAdminCmd(String cmdName, Map params, Session session) throws WBIConfigException {
		final String SRC_METHOD = "invokeAdminCmd";
		logger.entering(SRC_CLASS, SRC_METHOD, new Object[] { cmdName, params });
		if (cmdName == null) {
			throw new WBIConfigException("No admin command name is given.");
		}
		try {
			AbstractAdminCommand cmd = CommandMgr.getCommandMgr().createCommand(cmdName);
			cmd.setConfigSession(session);
			setParameters(cmd, params);
			cmd.execute();
			Object result = result(cmd.getCommandResult());
			logger.exiting(SRC_CLASS, SRC_METHOD, result);
			return result;
		} catch (WBIConfigException e) {
			throw e;
		} catch (Exception e) {
			logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, e.getMessage(), e);
			throw new WBIConfigException("Admin command " + cmdName + " failed: " + e.getMessage(), e);
		}
	}

	/** Sets every entry of params (may be null) as a parameter of the command. */
	public static void setParameters(AbstractAdminCommand cmd, Map params) throws Exception {
		if (params != null) {
			for (Iterator it = params.entrySet().iterator(); it.hasNext();) {
				Map.Entry e = (Map.Entry) it.next();
				cmd.setParameter((String) e.getKey(), e.getValue());
			}
		}
	}

	/** The result's value; a result with an exception is a WBIConfigException with its message. */
	public static Object result(CommandResult result) throws WBIConfigException {
		if (!result.isSuccessful()) {
			Throwable t = result.getException();
			throw new WBIConfigException(t.getMessage(), t);
		}
		return result.getResult();
	}
}
