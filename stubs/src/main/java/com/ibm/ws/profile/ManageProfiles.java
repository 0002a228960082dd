/*
 * Stand-in for the host application server's profile management tool (manageprofiles), run by
 * stubs/was/bin/manageprofiles.sh. Only "-response <file>" with a "create" response is served.
 * It creates the profile from the response file:
 *   <profilePath>/config/cells/<cellName>/nodes/<nodeName>/node-metadata.properties
 *   (+ servers/dmgr/ for serverType=DEPLOYMENT_MANAGER), <profilePath>/logs/,
 *   the files of $WAS_HOME/profileTemplates/common (properties/soap.client.props) and, for a
 *   deployment manager, of $WAS_HOME/profileTemplates/dmgr (bin/bootstrapProcessServerData.sh),
 * writes the repository's first objects (the node's hostName; for a deployment manager, the dmgr
 * ServerEntry with its SOAP_CONNECTOR_ADDRESS and the VirtualHost default_host: see stubs/README.md),
 * registers it in $WAS_HOME/properties/profileRegistry.xml, and logs its steps (java.util.logging
 * XML records, with <sequence> numbers) to $WAS_HOME/logs/manageprofiles/<profileName>_create.log.
 * Exit status 0 on success, 1 on a failure (message on stderr).
 */
package com.ibm.ws.profile;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.logging.FileHandler;
import java.util.logging.Logger;

import javax.management.ObjectName;

import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.configservice.ConfigService;
import com.ibm.websphere.management.configservice.ConfigServiceFactory;
import com.ibm.websphere.product.WASDirectory;
import com.ibm.ws.management.ServerIndex;
import com.ibm.ws.management.sync.NodeSync;

public class ManageProfiles {
    private static final Logger LOG = Logger.getLogger(ManageProfiles.class.getName());
    /**
     * All five keys must be set in the response file here, whereas the real manageprofiles derives
     * default node and cell names, host name and profile path when they are left out.
     */
    private static final String[] REQUIRED = { "profileName", "profilePath", "nodeName", "cellName", "hostName" };

    public static void main(String[] args) {
        try {
            if (args.length != 2 || !"-response".equals(args[0])) {
                throw new IllegalArgumentException("usage: manageprofiles.sh -response <response file>");
            }
            create(readResponse(new File(args[1])));
        } catch (Exception e) {
            System.err.println("manageprofiles: " + e.getMessage());
            System.exit(1);
        }
    }

    /** key=value lines after "create" / "isDefault"; "\," and "\\," stand for a comma. */
    static Map<String, String> readResponse(File file) throws IOException {
        Map<String, String> response = new HashMap<String, String>();
        for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
            int eq = line.indexOf('=');
            if (eq > 0) {
                response.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim().replaceAll("\\\\+,", ","));
            } else if (!line.isBlank()) {
                response.put(line.trim(), "true");
            }
        }
        if (!response.containsKey("create")) {
            throw new IllegalArgumentException("only profile creation (create) is supported");
        }
        for (String key : REQUIRED) {
            String value = response.get(key);
            if (value == null || value.isEmpty() || "null".equals(value)) {
                throw new IllegalArgumentException("the response file does not set " + key);
            }
        }
        return response;
    }

    static void create(Map<String, String> r) throws Exception {
        File wasHome = new File(System.getProperty("was.install.root", System.getenv("WAS_HOME")));
        String name = r.get("profileName");
        File profile = new File(r.get("profilePath"));
        File registry = new File(wasHome, "properties/profileRegistry.xml");
        String reg = registry.isFile() ? Files.readString(registry.toPath()) : "";
        if (reg.contains("name=\"" + name + "\"")) {
            throw new IllegalArgumentException("the profile " + name + " is already registered");
        }
        if (profile.exists()) {
            throw new IllegalArgumentException("the profile path " + profile + " already exists");
        }
        File logDir = new File(wasHome, "logs/manageprofiles");
        logDir.mkdirs();
        FileHandler log = new FileHandler(new File(logDir, name + "_create.log").getPath());
        LOG.addHandler(log);
        try {
            boolean dmgr = "DEPLOYMENT_MANAGER".equals(r.get("serverType"));
            LOG.info("Creating the profile " + name + " in " + profile);
            File node = new File(profile, "config/cells/" + r.get("cellName") + "/nodes/" + r.get("nodeName"));
            new File(node, dmgr ? "servers/dmgr" : "servers").mkdirs();
            new File(profile, "logs").mkdirs();
            copyTree(new File(wasHome, "profileTemplates/common"), profile);
            if (dmgr) {
                copyTree(new File(wasHome, "profileTemplates/dmgr"), profile);
            }
            LOG.info("Writing the node metadata of " + r.get("nodeName"));
            writeNodeMetadata(new File(node, "node-metadata.properties"), r, wasHome);
            writeRepository(new File(profile, "config"), r, dmgr);
            LOG.info("Registering the profile " + name);
            String entry = "  <profile name=\"" + xml(name) + "\" path=\"" + xml(profile.getAbsolutePath())
                    + "\" template=\"" + xml(String.valueOf(r.get("templatePath"))) + "\"/>\n";
            registry.getParentFile().mkdirs();
            Files.writeString(registry.toPath(), reg.contains("</profiles>") ? reg.replace("</profiles>", entry + "</profiles>")
                    : "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<profiles>\n" + entry + "</profiles>\n");
            LOG.info("INSTCONFSUCCESS: the profile " + name + " is created");
        } finally {
            log.close();
        }
    }

    /** The node's hostName; for a deployment manager its server entry and the default_host virtual host. */
    static void writeRepository(File root, Map<String, String> r, boolean dmgr) throws Exception {
        System.setProperty("was.repository.root", root.getPath());
        ConfigService cs = ConfigServiceFactory.getConfigService();
        Session session = new Session();
        cs.setAttributes(session, cs.resolve(session, "Node=" + r.get("nodeName"))[0],
                ServerIndex.list("hostName", r.get("hostName")));
        if (dmgr) {
            // The ports are fixed at 8879 and 9060 whatever the response file says, whereas the
            // real manageprofiles assigns ports from options such as startingPort or a ports file.
            Map<String, Integer> ports = new LinkedHashMap<String, Integer>();
            ports.put("SOAP_CONNECTOR_ADDRESS", 8879);
            ports.put("WC_adminhost", 9060);
            ServerIndex.addServerEntry(cs, session, r.get("nodeName"), "dmgr", "DEPLOYMENT_MANAGER", r.get("hostName"), ports);
            ObjectName vh = cs.createConfigData(session, cs.resolve(session, "Cell=")[0], "VirtualHost",
                    ServerIndex.list("name", "default_host"));
            for (String port : new String[] { "9080", "80", "9443" }) {
                cs.createConfigData(session, vh, "HostAlias", ServerIndex.list("hostname", "*", "port", port));
            }
        }
    }

    /** os.name, hostName and runtime.<ID>=<version> for the runtimes the profile template implies. */
    static void writeNodeMetadata(File file, Map<String, String> r, File wasHome) throws IOException {
        String template = String.valueOf(r.get("templatePath"));
        String type = template.substring(template.lastIndexOf('/') + 1); // e.g. dmgr.procsvr.adv
        boolean adv = type.endsWith(".adv");
        String version = new WASDirectory(wasHome.getPath()).getVersion("BPM");
        version = version != null ? version : "0.0.0.0";
        Properties meta = new Properties();
        meta.setProperty("os.name", System.getProperty("os.name").toLowerCase());
        meta.setProperty("hostName", r.get("hostName"));
        meta.setProperty("runtime.WAS", version);
        if (adv) {
            meta.setProperty("runtime.WESB", version);
            meta.setProperty("runtime.WPS", version);
        }
        meta.setProperty("runtime.BPM" + (adv ? "A" : "S") + (type.contains("procctr") ? "PC" : "PS"), version);
        try (OutputStream out = Files.newOutputStream(file.toPath())) {
            meta.store(out, "node metadata");
        }
    }

    private static void copyTree(File from, File to) throws IOException {
        if (from.isDirectory()) {
            NodeSync.copyTree(from.toPath(), to.toPath());
        }
    }

    private static String xml(String s) {
        return s.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;");
    }
}
