package com.ibm.wbi.utils.configservice;

import javax.management.ObjectName;

import com.ibm.websphere.management.Session;

/**
 * Reads data sources (DataSource config objects) through the ConfigService.
 */
public class WBIConfigDatasourceHelper {

	/** The data source's JNDI name (attribute jndiName), or null when it has none. */
	public static String getDatasourceJndiName(Session session, ObjectName ds) throws WBIConfigException {
		return (String) WBIConfigServiceHelper.getAttribute(session, ds, "jndiName");
	}
}
