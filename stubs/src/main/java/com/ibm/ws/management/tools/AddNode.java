/*
 * Stand-in for the host's addNode tool (run by stubs/was/bin/addNode.sh):
 * "<dmgrHost> [dmgrPort] -username U -password P -profileName N" federates the node of profile N
 * into the cell of the deployment manager listening at dmgrHost:dmgrPort (default 8879): the
 * node's folder (node-metadata.properties, config.xml with hostName) is copied into the dmgr's
 * cell, which records the profile's folder (node attribute profilePath, for NodeSync), and the
 * cell's configuration is then synced into the profile in place of the node's own cell.
 * Exit 0 on success, 1 on a failure (message on stderr).
 */
package com.ibm.ws.management.tools;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.ObjectName;

import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.configservice.ConfigService;
import com.ibm.websphere.management.configservice.ConfigServiceFactory;
import com.ibm.ws.management.DeploymentManager;
import com.ibm.ws.management.sync.NodeSync;
import com.ibm.ws.scripting.WsAdmin;

public class AddNode {

    public static void main(String[] args) {
        try {
            String host = null, profileName = null;
            int port = DeploymentManager.DEFAULT_SOAP_PORT;
            for (int i = 0; i < args.length; i++) {
                if (args[i].equalsIgnoreCase("-profileName") && i + 1 < args.length) {
                    profileName = args[++i];
                } else if (args[i].startsWith("-")) {
                    i += i + 1 < args.length && !args[i + 1].startsWith("-") ? 1 : 0;
                } else if (host == null) {
                    host = args[i];
                } else {
                    port = Integer.parseInt(args[i]);
                }
            }
            if (host == null || profileName == null) {
                throw new IllegalArgumentException("usage: addNode.sh <dmgrHost> [dmgrPort] -profileName N [-username U -password P]");
            }
            System.out.println("ADMU0003I: Node " + federate(DeploymentManager.profileOf(host, port), profileName)
                    + " has been successfully federated.");
        } catch (Exception e) {
            System.err.println("addNode: " + e.getMessage());
            System.exit(1);
        }
    }

    /** Federates the node of profile profileName into the cell of the dmgr profile; returns the node name. */
    static String federate(File dmgrProfile, String profileName) throws Exception {
        File profile = WsAdmin.profiles().get(profileName);
        if (profile == null) {
            throw new IllegalArgumentException("the profile " + profileName + " does not exist");
        }
        File ownCell = single(new File(profile, "config/cells"));
        File node = single(new File(ownCell, "nodes"));
        File cell = single(new File(dmgrProfile, "config/cells"));
        Path target = cell.toPath().resolve("nodes").resolve(node.getName());
        if (ownCell.getName().equals(cell.getName()) || Files.exists(target)) {
            throw new IllegalArgumentException("the node " + node.getName() + " is already in the cell " + cell.getName());
        }
        NodeSync.copyTree(node.toPath(), target);
        System.setProperty("was.repository.root", new File(dmgrProfile, "config").getPath());
        ConfigService cs = ConfigServiceFactory.getConfigService();
        Session session = new Session();
        ObjectName n = cs.resolve(session, "Node=" + node.getName())[0];
        AttributeList attrs = new AttributeList();
        attrs.add(new Attribute("profilePath", profile.getAbsolutePath()));
        if (cs.getAttribute(session, n, "hostName") == null) {
            Properties meta = new Properties();
            try (var in = Files.newInputStream(node.toPath().resolve("node-metadata.properties"))) {
                meta.load(in);
            }
            attrs.add(new Attribute("hostName", meta.getProperty("hostName")));
        }
        cs.setAttributes(session, n, attrs);
        NodeSync.sync(cell, profile);
        return node.getName();
    }

    private static File single(File dir) {
        File[] files = dir.listFiles(File::isDirectory);
        if (files == null || files.length != 1) {
            throw new IllegalArgumentException("expected one folder in " + dir);
        }
        return files[0];
    }
}
