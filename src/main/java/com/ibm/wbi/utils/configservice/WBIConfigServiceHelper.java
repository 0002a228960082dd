package com.ibm.wbi.utils.configservice;

import java.io.File;
import java.io.FileFilter;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.ObjectName;

import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.configservice.ConfigService;
import com.ibm.websphere.management.configservice.ConfigServiceFactory;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;

/**
 * Reads and changes the cell's configuration through the application server's ConfigService: the
 * cell, the deployment manager, server and cluster scopes, and the WebSphere variables
 * (VariableSubstitutionEntry: symbolicName, value) kept at a scope. Every failure of the service is
 * reported as WBIConfigException.
 */
public class WBIConfigServiceHelper {
	private static final String SRC_CLASS = WBIConfigServiceHelper.class.getName();
	private static final Logger logger = Logger.getLogger(SRC_CLASS);

	/** Name of the deployment manager's server. */
	static final String DMGR_SERVER = "dmgr";
	static final String VARIABLE = "VariableSubstitutionEntry";

	/** The installation root (system property was.install.root, else the environment's WAS_HOME). */
	public static String getWasHome() {
		String home = System.getProperty("was.install.root");
		return home != null ? home : System.getenv("WAS_HOME");
	}

	/** The cell of this process's repository (the single folder under its cells folder), or null. */
	public static String getCellName() {
		String root = System.getProperty("was.repository.root");
		File[] cells = root == null ? null : new File(root, "cells").listFiles(new FileFilter() {
			public boolean accept(File cell) {
				return cell.isDirectory();
			}
		});
		return cells != null && cells.length == 1 ? cells[0].getName() : null;
	}

	public static String getCellName(Session session) throws WBIConfigException {
		return displayName(first(session, "Cell=", "The cell"));
	}

	/** Sets the attributes of a config object; a null value removes the attribute. */
	public static void setAttributes(Session session, ObjectName object, Map attrs) throws WBIConfigException {
		final String SRC_METHOD = "setAttributes";
		logger.entering(SRC_CLASS, SRC_METHOD, new Object[] { object, attrs });
		AttributeList list = new AttributeList();
		for (Object e : attrs.entrySet()) {
			Map.Entry entry = (Map.Entry) e;
			list.add(new Attribute((String) entry.getKey(), entry.getValue()));
		}
		try {
			service().setAttributes(session, object, list);
		} catch (Exception e) {
			throw fail("Cannot set the attributes " + attrs.keySet() + " of " + object, e);
		}
		logger.exiting(SRC_CLASS, SRC_METHOD);
	}

	public static String getDmgrNodeName(Session session) throws WBIConfigException {
		ObjectName dmgr = first(session, "Server=" + DMGR_SERVER, "The deployment manager server");
		String id = ConfigServiceHelper.getConfigDataId(dmgr);
		// the server's folder is .../nodes/<node>/servers/dmgr
		return new File(id).getParentFile().getParentFile().getName();
	}

	public static String getDmgrServerName(Session session) throws WBIConfigException {
		return displayName(first(session, "Server=" + DMGR_SERVER, "The deployment manager server"));
	}

	public static ObjectName getServerScope(Session session, String node, String server) throws WBIConfigException {
		return first(session, "Node=" + node + ":Server=" + server, "Server " + server + " on node " + node);
	}

	public static ObjectName getClusterScope(Session session, String cluster) throws WBIConfigException {
		return first(session, "ServerCluster=" + cluster, "Cluster " + cluster);
	}

	/** The variable's entry at the scope, or null when the scope has no such variable. */
	public static ObjectName getWasVariableObject(Session session, ObjectName scope, String name)
			throws WBIConfigException {
		ObjectName[] found = resolve(session, scope, VARIABLE + "=" + name);
		return found.length == 0 ? null : found[0];
	}

	/** The variable's value at the scope, or null when the scope has no such variable. */
	public static String getWasVariable(Session session, ObjectName scope, String name) throws WBIConfigException {
		ObjectName entry = getWasVariableObject(session, scope, name);
		return entry == null ? null : (String) getAttribute(session, entry, "value");
	}

	/** Creates or updates the variable at the scope; a null value removes the variable. */
	public static void setWasVariable(Session session, ObjectName scope, String name, String value)
			throws WBIConfigException {
		final String SRC_METHOD = "setWasVariable";
		logger.entering(SRC_CLASS, SRC_METHOD, new Object[] { scope, name, value });
		ObjectName entry = getWasVariableObject(session, scope, name);
		try {
			if (value == null) {
				if (entry != null) {
					service().deleteConfigData(session, entry);
				}
			} else if (entry == null) {
				AttributeList attrs = new AttributeList();
				attrs.add(new Attribute("symbolicName", name));
				attrs.add(new Attribute("value", value));
				service().createConfigData(session, scope, VARIABLE, attrs);
			} else {
				AttributeList attrs = new AttributeList();
				attrs.add(new Attribute("value", value));
				service().setAttributes(session, entry, attrs);
			}
		} catch (Exception e) {
			throw fail("Cannot set the variable " + name + " at " + scope, e);
		}
		logger.exiting(SRC_CLASS, SRC_METHOD);
	}

	// ------------------------------------------------------------- shared by this package

	static ConfigService service() {
		return ConfigServiceFactory.getConfigService();
	}

	static ObjectName[] resolve(Session session, ObjectName scope, String path) throws WBIConfigException {
		try {
			return scope == null ? service().resolve(session, path) : service().resolve(session, scope, path);
		} catch (Exception e) {
			throw fail("Cannot resolve " + path + (scope == null ? "" : " in " + scope), e);
		}
	}

	static Object getAttribute(Session session, ObjectName object, String name) throws WBIConfigException {
		try {
			return service().getAttribute(session, object, name);
		} catch (Exception e) {
			throw fail("Cannot read " + name + " of " + object, e);
		}
	}

	/** The first object on the containment path; none is a WBIConfigException saying what does not exist. */
	private static ObjectName first(Session session, String path, String what) throws WBIConfigException {
		ObjectName[] found = resolve(session, null, path);
		if (found.length == 0) {
			throw new WBIConfigException(what + " does not exist in the configuration.");
		}
		return found[0];
	}

	private static String displayName(ObjectName object) {
		return ConfigServiceHelper.getDisplayName(object);
	}

	static WBIConfigException fail(String message, Exception cause) {
		logger.logp(Level.FINE, SRC_CLASS, "fail", message, cause);
		return new WBIConfigException(message + ": " + cause.getMessage(), cause);
	}
}
