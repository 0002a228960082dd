/*
 * Stand-in for the host application server's configuration-service factory
 * (com.ibm.websphere.management.configservice.ConfigServiceFactory): one file-backed service
 * per process, working on the repository named by the system property was.repository.root.
 */
package com.ibm.websphere.management.configservice;

public class ConfigServiceFactory {
    private static final ConfigService INSTANCE = new RepositoryConfigService();

    public static ConfigService getConfigService() {
        return INSTANCE;
    }
}
