package com.ibm.wbiserver.db.utilities;

import com.ibm.websphere.management.configservice.ConfigService;
import com.ibm.websphere.management.configservice.ConfigServiceFactory;

/**
 * Hands out the application server's services to the db configuration code.
 */
public class ServiceProviderHelper {

	/** The process's configuration service. */
	public static ConfigService getConfigService() {
		return ConfigServiceFactory.getConfigService();
	}
}
