/*
 * Stand-in for wsadmin's AdminControl scripting object: the MBeans of the stand-in AdminService
 * (AdminServiceFactory, MBeanProviders). queryNames takes an ObjectName pattern (domain
 * "WebSphere" when left out) and gives the names one per line; invoke runs an operation without
 * parameters and gives its result as a string.
 */
package com.ibm.ws.scripting;

import java.util.ArrayList;
import java.util.List;

import javax.management.ObjectName;

import org.python.core.PyObject;

import com.ibm.websphere.management.AdminServiceFactory;

public class AdminControl {

    public PyObject queryNames(String pattern) throws Exception {
        List<String> names = new ArrayList<String>();
        for (ObjectName n : AdminServiceFactory.getAdminService().queryNames(name(pattern), null)) {
            names.add(n.toString());
        }
        return WsAdmin.toPy(String.join(System.lineSeparator(), names));
    }

    public PyObject invoke(String name, String operation) throws Exception {
        Object result = AdminServiceFactory.getAdminService().invoke(name(name), operation, new Object[0], new String[0]);
        return WsAdmin.toPy(result == null ? "" : result.toString());
    }

    private static ObjectName name(String name) throws Exception {
        return new ObjectName(name.contains(":") ? name : "WebSphere:" + name);
    }
}
