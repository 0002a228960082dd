/*
 * Stand-in only (no host counterpart): where MBean implementations plug into the stand-in
 * AdminService. A provider serves a changing set of MBeans, e.g. one Cluster MBean per cluster
 * of the repository. Providers are found with java.util.ServiceLoader (a line with the class
 * name in META-INF/services/com.ibm.websphere.management.MBeanProvider).
 */
package com.ibm.websphere.management;

import java.util.Set;

import javax.management.ObjectName;

public interface MBeanProvider {

    /** The names of the MBeans this provider serves now. */
    Set<ObjectName> names() throws Exception;

    /** Runs the operation on one of this provider's MBeans and returns its result. */
    Object invoke(ObjectName name, String operationName, Object[] params, String[] signature) throws Exception;
}
