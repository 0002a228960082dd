package com.ibm.wbiserver.db.utilities;

import java.util.Iterator;
import java.util.Map;
import java.util.logging.Logger;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.ObjectName;

import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.configservice.ConfigService;
import com.ibm.wbi.utils.WBIPasswordUtil;
import com.ibm.wbi.utils.configservice.WBIConfigException;
import com.ibm.wbiserver.db.exceptions.ConfigException;

/**
 * Creates the db resources of a deployment environment in the cell's configuration: J2C auth
 * aliases (JAASAuthData at cell scope), JDBC providers (JDBCProvider at a scope) and data sources
 * (DataSource under a JDBC provider, its custom properties as J2EEResourceProperty children).
 * An object that already exists with the same name is updated instead of created twice.
 */
public class WBIResourceHelper {
	private static final String SRC_CLASS = WBIResourceHelper.class.getName();
	private static final Logger logger = Logger.getLogger(SRC_CLASS);

	/**
	 * Creates the auth alias, or with replace updates an existing alias of that name (without
	 * replace that is a ConfigException). The password is stored {xor}-encoded.
	 */
	public static ObjectName createAuthAlias(Session session, String alias, String user, String password,
			String description, boolean replace) throws ConfigException {
		final String SRC_METHOD = "createAuthAlias";
		logger.entering(SRC_CLASS, SRC_METHOD, new Object[] { alias, user, description, replace });
		try {
			ConfigService cs = ServiceProviderHelper.getConfigService();
			ObjectName cell = cs.resolve(session, "Cell=")[0];
			if (!replace && cs.resolve(session, cell, "JAASAuthData=" + alias).length > 0) {
				throw new ConfigException("The auth alias " + alias + " already exists");
			}
			AttributeList attrs = list("alias", alias, "userId", user, "password", WBIPasswordUtil.encode(password),
					"description", description);
			ObjectName result = createOrUpdate(session, cell, "JAASAuthData", alias, attrs);
			logger.exiting(SRC_CLASS, SRC_METHOD, result);
			return result;
		} catch (ConfigException e) {
			throw e;
		} catch (Exception e) {
			throw new ConfigException("Cannot create the auth alias " + alias + ": " + e.getMessage(), e);
		}
	}

	/**
	 * Creates the JDBC provider at the scope ("Cell=c", "Node=n", "Node=n:Server=s" or "Cluster=c")
	 * from params databaseType, providerType and implementationType. It is named after its provider
	 * type, with " (XA)" for an XA implementation type.
	 */
	public static ObjectName createWBIJDBCProvider(Session session, String scope, Map params)
			throws WBIConfigException {
		final String SRC_METHOD = "createWBIJDBCProvider";
		logger.entering(SRC_CLASS, SRC_METHOD, new Object[] { scope, params });
		String providerType = (String) params.get("providerType");
		String implType = (String) params.get("implementationType");
		String name = providerType + (implType != null && implType.startsWith("XA") ? " (XA)" : "");
		try {
			AttributeList attrs = list("name", name, "databaseType", params.get("databaseType"), "providerType",
					providerType, "implementationType", implType);
			ObjectName result = createOrUpdate(session, scopeObject(session, scope), "JDBCProvider", name, attrs);
			logger.exiting(SRC_CLASS, SRC_METHOD, result);
			return result;
		} catch (Exception e) {
			throw new WBIConfigException("Cannot create the JDBC provider " + name + " at " + scope + ": "
					+ e.getMessage(), e);
		}
	}

	/**
	 * Creates the data source under the JDBC provider: attrs (at least jndiName; name defaults to
	 * it) become its attributes, props its custom properties, typed java.lang.Integer or
	 * java.lang.Boolean when the value reads so, else java.lang.String.
	 */
	public static ObjectName createWBIDataSource(Session session, String scope, Map attrs, Map props,
			ObjectName jdbcProvider) throws ConfigException {
		final String SRC_METHOD = "createWBIDataSource";
		logger.entering(SRC_CLASS, SRC_METHOD, new Object[] { scope, attrs, props, jdbcProvider });
		Object name = attrs.containsKey("name") ? attrs.get("name") : attrs.get("jndiName");
		try {
			AttributeList dsAttrs = list("name", name);
			for (Iterator it = attrs.entrySet().iterator(); it.hasNext();) {
				Map.Entry e = (Map.Entry) it.next();
				dsAttrs.add(new Attribute((String) e.getKey(), e.getValue()));
			}
			ObjectName ds = createOrUpdate(session, jdbcProvider, "DataSource", (String) name, dsAttrs);
			for (Iterator it = props.entrySet().iterator(); it.hasNext();) {
				Map.Entry e = (Map.Entry) it.next();
				String value = e.getValue() == null ? null : e.getValue().toString();
				createOrUpdate(session, ds, "J2EEResourceProperty", (String) e.getKey(),
						list("name", e.getKey(), "value", value, "type", type(value)));
			}
			logger.exiting(SRC_CLASS, SRC_METHOD, ds);
			return ds;
		} catch (Exception e) {
			throw new ConfigException("Cannot create the data source " + name + ": " + e.getMessage(), e);
		}
	}

	/** The scope's config object; a scope that does not exist is a ConfigException. */
	private static ObjectName scopeObject(Session session, String scope) throws Exception {
		String path = scope.startsWith("Cluster=") ? "Server" + scope : scope;
		ObjectName[] found = ServiceProviderHelper.getConfigService().resolve(session, path);
		if (found.length == 0) {
			throw new ConfigException("The scope " + scope + " does not exist");
		}
		return found[0];
	}

	/** Updates the child of that type and name under parent, or creates it. */
	private static ObjectName createOrUpdate(Session session, ObjectName parent, String type, String name,
			AttributeList attrs) throws Exception {
		ConfigService cs = ServiceProviderHelper.getConfigService();
		ObjectName[] existing = cs.resolve(session, parent, type + "=" + name);
		if (existing.length == 0) {
			return cs.createConfigData(session, parent, type, attrs);
		}
		cs.setAttributes(session, existing[0], attrs);
		return cs.resolve(session, parent, type + "=" + name)[0];
	}

	private static AttributeList list(Object... nameValues) {
		AttributeList list = new AttributeList();
		for (int i = 0; i < nameValues.length; i += 2) {
			list.add(new Attribute((String) nameValues[i], nameValues[i + 1]));
		}
		return list;
	}

	private static String type(String value) {
		if (value != null && value.matches("-?\\d{1,9}")) {
			return "java.lang.Integer";
		}
		return "true".equalsIgnoreCase(value) || "false".equalsIgnoreCase(value) ? "java.lang.Boolean"
				: "java.lang.String";
	}
}
