/*
 * Stand-in for the host application server's admin service (com.ibm.websphere.management.AdminService):
 * the MBeans of the stand-in are served by MBeanProviders (see AdminServiceFactory).
 */
package com.ibm.websphere.management;

import java.util.Set;

import javax.management.ObjectName;
import javax.management.QueryExp;

public interface AdminService {

    /** Names of the MBeans that match the pattern (null matches all); query is not supported (pass null). */
    Set<ObjectName> queryNames(ObjectName name, QueryExp query);

    /** Invokes an operation on the MBean; an unknown MBean is an InstanceNotFoundException. */
    Object invoke(ObjectName name, String operationName, Object[] params, String[] signature) throws Exception;
}
