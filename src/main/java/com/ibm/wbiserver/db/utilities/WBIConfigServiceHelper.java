package com.ibm.wbiserver.db.utilities;

import java.util.Set;

import javax.management.ObjectName;

import com.ibm.websphere.management.AdminServiceFactory;
import com.ibm.websphere.management.Session;
import com.ibm.wbiserver.db.exceptions.ConfigException;

/**
 * Finds MBeans of the running cell through the application server's AdminService.
 */
public class WBIConfigServiceHelper {

	/**
	 * The first MBean (in ObjectName order) that matches the JMX filter, e.g.
	 * "WebSphere:type=Cluster,name=c1,*". No match is a ConfigException.
	 */
	public static ObjectName getTargetMBean(String jmxFilter, Session session) throws ConfigException {
		Set<ObjectName> names;
		try {
			names = AdminServiceFactory.getAdminService().queryNames(new ObjectName(jmxFilter), null);
		} catch (Exception e) {
			throw new ConfigException("Cannot query the MBeans " + jmxFilter + ": " + e.getMessage(), e);
		}
		if (names.isEmpty()) {
			throw new ConfigException("No MBean matches " + jmxFilter);
		}
		return names.iterator().next();
	}
}
