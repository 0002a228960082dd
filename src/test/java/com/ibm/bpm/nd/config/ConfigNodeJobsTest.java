/*
 * Runs configureNode end to end through ConfigNode.main and checks the profiles, files, processes
 * and messages it leaves behind. run() joins the console output with the part of configureNode.log
 * written during that run, so one string holds both. server() and dmgrCell() find files inside a
 * created profile by walking through its only cell folder. In
 * dmgrRunThenNodeRunsBuildTheEnvironment the steps must stay in order: the dmgr run starts the
 * manager and the helper on port 65000, which the node runs then use. cleanUp after each test
 * stops whatever the runs left running and deletes the profiles.
 */
package com.ibm.bpm.nd.config;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;

import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

/**
 * The jobs of configureNode through ConfigNode.main on the stand-in installation (WAS_HOME = target/was):
 * a dmgr run, node runs on its deployment environment, both files in one run, and a node run without a
 * deployment manager (it creates the node profile, then stops). Stops the deployment managers and helpers
 * the runs start.
 */
@Timeout(240)
class ConfigNodeJobsTest {
    static final String HOST = ConfigNodeTest.HOST;
    static final Path PROFILES = ConfigNodeTest.WAS_HOME.toPath().resolve("profiles");
    /**
     * Each run appends to this one log, so run() reads only the part added after it started.
     */
    static final Path LOG = ConfigNodeTest.WAS_HOME.toPath().resolve("logs/config/configureNode.log");
    @TempDir
    Path dir;

    @AfterEach
    void cleanUp() throws IOException {
        // The cleanup is an instance method of ConfigNodeTest that does not use its temporary
        // folder, so a new instance is enough.
        new ConfigNodeTest().cleanUp();
    }

    /**
     * Writes into this test's temporary folder and returns the path, ready to pass as an argument.
     */
    String file(String name, Properties p, String... changes) throws IOException {
        return ConfigNodeTest.write(dir.resolve(name), p, changes);
    }

    /** Runs ConfigNode.main; returns its console output and what it added to the log. */
    static String run(String... args) throws IOException {
        // Zero when the log does not exist yet, so the whole log written by the first run is kept.
        long logged = Files.exists(LOG) ? Files.size(LOG) : 0;
        String out = ConfigNodeTest.run(args);
        // Drops the log text that was already there before the run.
        return out + new String(Files.readAllBytes(LOG), StandardCharsets.UTF_8).substring((int) logged);
    }

    static Path server(String profile, String node, String server) throws IOException {
        // Uses whatever entry the cells folder lists first; a profile with a single cell resolves
        // to that cell.
        try (DirectoryStream<Path> cells = Files.newDirectoryStream(PROFILES.resolve(profile + "/config/cells"))) {
            return cells.iterator().next().resolve("nodes/" + node + "/servers/" + server);
        }
    }

    static String dmgrCell(String file) throws IOException {
        // Four levels up from the dmgr server folder (servers/dmgr, servers, nodes/Dmgr, nodes) is
        // the cell folder; normalize removes the dots.
        return Files.readString(server("Dmgr", "Dmgr", "dmgr").resolve("../../../../" + file).normalize());
    }

    static boolean dmgrActive() {
        // Uses the admin credentials and host that ConfigNodeRunTest.helper sets up.
        ConfigHelper helper = ConfigNodeRunTest.helper();
        return helper.isManagerActive();
    }

    @Test
    void dmgrRunThenNodeRunsBuildTheEnvironment() throws IOException {
        // The dmgr run renames the AppTarget cluster to MyApp, which the later node runs and the
        // topology check rely on.
        String out = run("-dmgr_response", file("d.properties", ConfigNodeTest.dmgr(), "install.type=Standard",
                "cluster.AppTarget.name=MyApp"));
        assertTrue(out.startsWith("CWLDB9111I: 2 tasks"), out);
        assertTrue(out.contains("1. CWLDB9103I: Create the profile Dmgr\n2. CWLDB9102I"), out);
        assertTrue(out.contains("Create the profile Dmgr: 100% completed."), out);
        assertTrue(out.contains("Create the deployment environment definition...done."), out);
        assertTrue(dmgrActive());
        assertTrue(ConfigNodeTest.profileRegistered("Dmgr"));
        assertTrue(PROFILES.resolve("Dmgr/bin/bootstrapProcessServerData.sh").toFile().canExecute());
        assertTrue(Files.readString(PROFILES.resolve("Dmgr/properties/soap.client.props")).contains("com.ibm.SOAP.requestTimeout=0"));
        Properties meta = new Properties();
        // node-metadata.properties sits in the node folder, two levels above the server folder.
        try (InputStream in = Files.newInputStream(server("Dmgr", "Dmgr", "dmgr").resolve("../../node-metadata.properties"))) {
            meta.load(in);
        }
        assertEquals(HOST, meta.getProperty("hostName"));
        assertEquals("8.5.7.0", meta.getProperty("runtime.BPMSPC"));
        // the helper process stays up for the node runs; it answers on port 65000
        assertEquals("ping", ConfigNodeTest.ask(65000, "ping"));
        assertTrue(Long.parseLong(ConfigNodeTest.ask(65000, "time")) > 0);
        // Without the right token the helper closes without a line, so readLine returns null.
        assertNull(ConfigNodeTest.ask(65000, "time", "x"), "no answer without the admin credentials");
        String topology = dmgrCell("wbi-topologies.xml");
        assertTrue(topology.contains("name=\"RemoteMessagingAndSupport\"") && topology.contains("id=\"BPMSPC\""), topology);
        // The ADT role in the saved BPM topology carries the name given by cluster.AppTarget.name.
        assertEquals("MyApp", ConfigUtil.getClusterNameInTopology("BPM", PROFILES.resolve("Dmgr").toString()).get("ADT"));

        // Same node name as in ConfigNodeTest.node().
        String node = HOST + "Node5c";
        // Read before the node run so the check below can tell that the manager was restarted.
        String pid = Files.readString(PROFILES.resolve("Dmgr/logs/dmgr/dmgr.pid"));
        out = run("-response", file("n.properties", ConfigNodeTest.node()));
        assertTrue(out.contains("CWLDB9111I: 4 tasks"), out);
        assertTrue(out.contains("Generate the deployment environment...done."), out);
        assertFalse(out.contains("CWLDB9254E"), out);
        // The node's servers must show up both in the dmgr profile and in the node's own profile,
        // named cluster.node.0.
        for (String profile : new String[] { "Dmgr", node }) {
            assertTrue(Files.isDirectory(server(profile, node, "MyApp." + node + ".0")), profile);
            assertTrue(Files.isDirectory(server(profile, node, "BPM.Support." + node + ".0")), profile);
        }
        assertTrue(dmgrCell("config.xml").contains("<attr name=\"hostname\" value=\"" + HOST + "\"/>"));
        assertNotEquals(pid, Files.readString(PROFILES.resolve("Dmgr/logs/dmgr/dmgr.pid")), "restarted");
        // Nothing listens on port 65000 any more, so the connection fails.
        assertThrows(IOException.class, () -> ConfigNodeTest.ask(65000, "ping"), "the helper has ended");

        // A second node with another name joins the same environment.
        out = run("-response", file("n2.properties", ConfigNodeTest.node(), "nodeName=" + HOST + "Node2"));
        assertTrue(out.contains("Generate the deployment environment...done."), out);
        assertTrue(Files.isDirectory(server("Dmgr", HOST + "Node2", "MyApp." + HOST + "Node2.0")));
    }

    @Test
    void bothFilesInOneRunLockAndUnlock() throws Exception {
        Path locks = dir.resolve("locks.txt");
        // Each script appends its word and first argument to locks.txt, so the test can see when
        // and with what ConfigNode calls them.
        for (String word : new String[] { "lock", "unlock" }) {
            Path script = dir.resolve(word + ".sh");
            Files.writeString(script, "#!/bin/sh\necho \"" + word + " $1\" >> " + locks + "\n");
            script.toFile().setExecutable(true);
        }
        // Run in a child JVM, because the lock and unlock variables must be set in its environment
        // and the environment of the running JVM cannot be changed.
        ProcessBuilder pb = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", ConfigNode.class.getName(), "-dmgr_response", file("d.properties", ConfigNodeTest.dmgr(), "install.type=Advanced"),
                "-response", file("n.properties", ConfigNodeTest.node(), "install.type=Advanced", "install.cluster.web=1"));
        pb.environment().put("configureNodeLock", dir.resolve("lock.sh").toString());
        pb.environment().put("configureNodeUnlock", dir.resolve("unlock.sh").toString());
        Process p = pb.redirectErrorStream(true).start();
        // The output is read to the end before waitFor, so the child cannot block on a full pipe.
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(0, p.waitFor());
        assertTrue(out.contains("CWLDB9111I: 7 tasks") && out.contains("5. Locking"), out);
        assertTrue(out.contains("Generate the deployment environment...done."), out);
        String node = HOST + "Node5c";
        assertTrue(Files.isDirectory(server("Dmgr", node, "BPM.WebApp." + node + ".0")));
        List<String> lines = Files.readAllLines(locks);
        assertEquals(2, lines.size(), lines.toString());
        // There is exactly one lock call, and its argument starts with the node name followed by
        // "0.".
        assertTrue(lines.get(0).startsWith("lock " + node + "0."), lines.toString());
        // The unlock call gets the same argument as the lock call.
        assertEquals("un" + lines.get(0), lines.get(1));
    }

    @Test
    void nodeRunStopsWhenTheDmgrIsNotReachable() throws IOException {
        // This test needs no deployment manager running, which cleanUp after the other tests
        // ensures.
        assertFalse(dmgrActive());
        String out = run("-response", file("n.properties", ConfigNodeTest.node()));
        assertTrue(out.startsWith("CWLDB9111I: 4 tasks"), out);
        // The node profile is created first; the second task is the one that needs the manager.
        assertTrue(out.contains("1. CWLDB9103I: Create the profile " + HOST + "Node5c\n2. CWLDB9104I"), out);
        assertTrue(ConfigNodeTest.profileRegistered(HOST + "Node5c"));
        assertTrue(Files.isRegularFile(PROFILES.resolve(HOST + "Node5c/properties/soap.client.props")));
        assertTrue(out.contains("CWLDB9254E: failed to perform CWLDB9104I"), out);
        // After the failure no later task is performed.
        assertFalse(out.contains("Performing CWLDB9109I"), out);
    }
}
