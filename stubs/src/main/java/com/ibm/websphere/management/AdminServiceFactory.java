/*
 * Stand-in for the host application server's admin-service factory
 * (com.ibm.websphere.management.AdminServiceFactory). The stand-in service asks every
 * MBeanProvider (found with ServiceLoader) for its MBeans.
 */
package com.ibm.websphere.management;

import java.util.ArrayList;
import java.util.List;
import java.util.ServiceLoader;
import java.util.Set;
import java.util.TreeSet;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.InstanceNotFoundException;
import javax.management.ObjectName;
import javax.management.QueryExp;

public class AdminServiceFactory {
    private static final Logger LOGGER = Logger.getLogger(AdminServiceFactory.class.getName());
    private static final List<MBeanProvider> PROVIDERS = new ArrayList<>();

    private static final AdminService SERVICE = new AdminService() {
        // The query argument is ignored in this stub, unlike the host's admin service, whose
        // queryNames follows the JMX MBeanServer contract and also filters the names by a non-null
        // query.
        public Set<ObjectName> queryNames(ObjectName pattern, QueryExp query) {
            Set<ObjectName> out = new TreeSet<>();
            for (MBeanProvider p : providers()) {
                try {
                    for (ObjectName n : p.names()) {
                        if (pattern == null || pattern.apply(n)) {
                            out.add(n);
                        }
                    }
                } catch (Exception e) {
                    LOGGER.log(Level.FINE, "MBean provider " + p.getClass().getName() + " failed", e);
                }
            }
            return out;
        }

        public Object invoke(ObjectName name, String operationName, Object[] params, String[] signature)
                throws Exception {
            for (MBeanProvider p : providers()) {
                if (p.names().contains(name)) {
                    return p.invoke(name, operationName, params, signature);
                }
            }
            throw new InstanceNotFoundException(String.valueOf(name));
        }
    };

    static {
        for (MBeanProvider p : ServiceLoader.load(MBeanProvider.class)) {
            PROVIDERS.add(p);
        }
    }

    public static AdminService getAdminService() {
        return SERVICE;
    }

    private static synchronized List<MBeanProvider> providers() {
        return new ArrayList<>(PROVIDERS);
    }
}
