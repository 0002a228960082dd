/*
 * Stand-in for the host application server's Cluster and Server MBeans (operations start, stop,
 * getState), served to the stand-in AdminService (MBeanProvider, registered in
 * META-INF/services). One MBean per cluster and per server of the repository:
 *   WebSphere:type=Cluster,name=<cluster>,cell=<cell>,process=dmgr
 *   WebSphere:type=Server,name=<server>,node=<node>,cell=<cell>,process=<server>
 * Nothing runs: each server's state ("running" or "stopped", default stopped) is kept in the
 * deployment manager profile's file <was.repository.root>/../server-states.properties, key
 * <node>/<server>. A cluster's state follows from its members' states: websphere.cluster.running
 * (all running), websphere.cluster.stopped (none, or no members), websphere.cluster.partial.start.
 */
package com.ibm.ws.management.commands;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import javax.management.ObjectName;

import com.ibm.websphere.management.MBeanProvider;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.configservice.ConfigService;
import com.ibm.websphere.management.configservice.ConfigServiceFactory;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;

/**
 * names() builds one ObjectName per cluster and per server from the config repository. invoke()
 * maps the target to one or more node/server keys, loads the state file, then either rewrites it
 * (start, stop) or counts running members (getState). It is synchronized, so calls in this JVM
 * never interleave their load and store.
 */
public class ServerStateMBeans implements MBeanProvider {
    /** The state file, in the profile folder above was.repository.root. */
    public static final String STATE_FILE = "server-states.properties";
    private static final String RUNNING = "running";
    private static final String STOPPED = "stopped";

    private final Session session = new Session();

    public Set<ObjectName> names() throws Exception {
        ConfigService cs = ConfigServiceFactory.getConfigService();
        String cell = ConfigServiceHelper.getDisplayName(cs.resolve(session, "Cell=")[0]);
        Set<ObjectName> names = new HashSet<ObjectName>();
        for (ObjectName c : cs.resolve(session, "ServerCluster=")) {
            names.add(new ObjectName("WebSphere:type=Cluster,name=" + ConfigServiceHelper.getDisplayName(c)
                    + ",cell=" + cell + ",process=dmgr"));
        }
        for (ObjectName s : cs.resolve(session, "Server=")) {
            String[] path = ConfigServiceHelper.getConfigDataId(s).split("/");
            names.add(new ObjectName("WebSphere:type=Server,name=" + path[5] + ",node=" + path[3] + ",cell=" + cell
                    + ",process=" + path[5]));
        }
        return names;
    }

    public synchronized Object invoke(ObjectName name, String operationName, Object[] params, String[] signature)
            throws Exception {
        boolean cluster = "Cluster".equals(name.getKeyProperty("type"));
        List<String> servers = new ArrayList<String>();
        if (cluster) {
            ConfigService cs = ConfigServiceFactory.getConfigService();
            for (ObjectName m : cs.resolve(session, "ServerCluster=" + name.getKeyProperty("name") + ":ClusterMember=")) {
                servers.add(cs.getAttribute(session, m, "nodeName") + "/" + cs.getAttribute(session, m, "memberName"));
            }
        } else {
            servers.add(name.getKeyProperty("node") + "/" + name.getKeyProperty("name"));
        }
        File file = new File(System.getProperty("was.repository.root"), "../" + STATE_FILE);
        Properties states = new Properties();
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                states.load(in);
            }
        }
        // Unlike the real MBeans, start and stop launch and halt no processes. They only record
        // the state, which getState reports at once, with no starting or stopping phase.
        if (operationName.equals("start") || operationName.equals("stop")) {
            for (String s : servers) {
                states.setProperty(s, operationName.equals("start") ? RUNNING : STOPPED);
            }
            try (OutputStream out = new FileOutputStream(file)) {
                states.store(out, "Stand-in server states (stubs/README.md)");
            }
            return null;
        }
        if (!operationName.equals("getState")) {
            throw new IOException("MBean " + name + " has no operation " + operationName);
        }
        int running = 0;
        for (String s : servers) {
            running += RUNNING.equals(states.getProperty(s)) ? 1 : 0;
        }
        String state = running == 0 ? STOPPED : running == servers.size() ? RUNNING : "partial.start";
        return (cluster ? "websphere.cluster." : "websphere.server.") + state;
    }
}
