/*
 * Stand-in for the host's NodeSync MBeans (one per federated node, served through the stand-in
 * AdminService as an MBeanProvider): WebSphere:type=NodeSync,name=nodeSync,process=nodeagent,node=N,cell=C
 * for each node of the repository in use whose scope records the folder of its profile
 * (attribute profilePath, written by addNode). Operation sync copies the cell's configuration
 * (the whole cell folder) into that profile, replacing what it had there, and returns true.
 */
package com.ibm.ws.management.sync;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Stream;

import javax.management.ObjectName;

import com.ibm.websphere.management.MBeanProvider;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.configservice.ConfigService;
import com.ibm.websphere.management.configservice.ConfigServiceFactory;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;

public class NodeSync implements MBeanProvider {

    public Set<ObjectName> names() throws Exception {
        Set<ObjectName> out = new TreeSet<ObjectName>();
        if (System.getProperty("was.repository.root") == null) {
            return out;
        }
        ConfigService cs = ConfigServiceFactory.getConfigService();
        Session session = new Session();
        String cell = ConfigServiceHelper.getDisplayName(cs.resolve(session, "Cell=")[0]);
        for (ObjectName node : cs.resolve(session, "Node=")) {
            if (cs.getAttribute(session, node, "profilePath") != null) {
                Hashtable<String, String> keys = new Hashtable<String, String>();
                keys.put("type", "NodeSync");
                keys.put("name", "nodeSync");
                keys.put("process", "nodeagent");
                keys.put("node", ConfigServiceHelper.getDisplayName(node));
                keys.put("cell", cell);
                out.add(new ObjectName("WebSphere", keys));
            }
        }
        return out;
    }

    public Object invoke(ObjectName name, String operationName, Object[] params, String[] signature) throws Exception {
        if (!"sync".equals(operationName)) {
            throw new UnsupportedOperationException("NodeSync." + operationName);
        }
        ConfigService cs = ConfigServiceFactory.getConfigService();
        Session session = new Session();
        String profile = (String) cs.getAttribute(session, cs.resolve(session, "Node=" + name.getKeyProperty("node"))[0],
                "profilePath");
        sync(new File(System.getProperty("was.repository.root"), "cells/" + name.getKeyProperty("cell")),
                new File(profile));
        return Boolean.TRUE;
    }

    /** Copies the cell folder into profile/config/cells/, replacing every cell the profile had. */
    public static void sync(File cell, File profile) throws IOException {
        Path cells = profile.toPath().resolve("config/cells");
        if (!Files.isDirectory(profile.toPath().resolve("config"))) {
            throw new IOException("no profile at " + profile);
        }
        if (Files.exists(cells)) {
            try (Stream<Path> walk = Files.walk(cells)) {
                walk.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
            }
        }
        copyTree(cell.toPath(), cells.resolve(cell.getName()));
    }

    /** Copies the folder from, with all below it, to the folder to, replacing files; only .sh files are executable. */
    public static void copyTree(Path from, Path to) throws IOException {
        try (Stream<Path> walk = Files.walk(from)) {
            for (Path p : (Iterable<Path>) walk::iterator) {
                Path target = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(p, target, StandardCopyOption.REPLACE_EXISTING);
                    target.toFile().setExecutable(p.toString().endsWith(".sh"));
                }
            }
        }
    }
}
