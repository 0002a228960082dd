/*
 * Checks how ConfigNode.main handles bad arguments and invalid response files, and holds the
 * fixtures the other configureNode tests share. dmgr() and node() give valid property sets;
 * write() applies key=value changes and saves them; run() captures what main prints on stderr;
 * ask() speaks the helper's socket protocol. cleanUp runs after every test: it stops the managers
 * of all profiles, ends any helper answering on ports 65000 to 65004, and deletes profiles,
 * manageprofiles logs and the profile registry, so each test starts with no profiles.
 */
package com.ibm.bpm.nd.config;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;

import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import com.ibm.wbi.utils.WBIPasswordUtil;

/**
 * configureNode through ConfigNode.main on the stand-in installation (WAS_HOME = target/was, set by
 * surefire) and the local PostgreSQL (role/password bpmadmin, databases BPMDB, PDWDB, CMNDB; .ci/run).
 */
@Timeout(120)
public class ConfigNodeTest {
    /**
     * The machine name from the hostname command, used in property files and as the socket target.
     */
    public static final String HOST = hostname();
    /**
     * new File(null) throws NullPointerException, so without WAS_HOME in the environment this
     * class fails to load.
     */
    static final File WAS_HOME = new File(System.getenv("WAS_HOME"));
    static final File REGISTRY = new File(WAS_HOME, "properties/profileRegistry.xml");
    @TempDir
    Path dir;

    static String hostname() {
        try (InputStream in = new ProcessBuilder("hostname").start().getInputStream()) {
            // trim removes the newline the command prints.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * A dmgr response file that passes every check; the tests change one key at a time to cause
     * one problem.
     */
    public static Properties dmgr() {
        return props("hostName", HOST, "adminUserName", "admin", "adminPassword", "admin", "nodeName", "Dmgr",
                "server.type", "PC", "install.type", "Standard", "dbType", "DB2", "dbServerName", HOST,
                "dbPortNumber", "5432", "prcsvr.dbName", "BPMDB", "prcsvr.dbUserName", "bpmadmin",
                "prcsvr.dbPassword", "bpmadmin", "perfDW.dbName", "PDWDB", "perfDW.dbUserName", "bpmadmin",
                "perfDW.dbPassword", "bpmadmin", "cmn.dbName", "CMNDB", "cmn.dbUserName", "bpmadmin",
                "cmn.dbPassword", "bpmadmin", "bpc.dbName", "CMNDB", "bpc.dbUserName", "bpmadmin",
                "bpc.dbPassword", "bpmadmin");
    }

    /**
     * The node file names the dmgr through the dmgr.* keys and asks for one member each in the
     * AppTarget, support and messaging clusters.
     */
    static Properties node() {
        return props("dmgr.hostName", HOST, "dmgr.adminUserName", "admin", "dmgr.adminPassword", "admin",
                "nodeName", HOST + "Node5c", "server.type", "PC", "install.type", "Standard", "dbType", "DB2",
                "install.cluster.AppTarget", "1", "install.cluster.support", "1", "install.cluster.message", "1");
    }

    /**
     * Arguments are key and value pairs; an odd count throws ArrayIndexOutOfBoundsException on the
     * last key.
     */
    static Properties props(String... kv) {
        Properties p = new Properties();
        for (int i = 0; i < kv.length; i += 2) {
            p.setProperty(kv[i], kv[i + 1]);
        }
        return p;
    }

    /** As write(Path, ...), to the file name in this test's folder. */
    String write(String name, Properties p, String... changes) throws IOException {
        return write(dir.resolve(name), p, changes);
    }

    /** Writes p (with "key=value" changes; an empty value removes the key) to f and returns its path. */
    public static String write(Path f, Properties p, String... changes) throws IOException {
        // The changes go into p itself, so the caller's Properties object is changed too.
        for (String c : changes) {
            // The limit 2 keeps any further '=' inside the value; a change without '=' has no
            // kv[1] and throws.
            String[] kv = c.split("=", 2);
            // "a=" removes a key that is not there, which the parameterized test uses as a change
            // that does nothing.
            if (kv[1].isEmpty()) p.remove(kv[0]); else p.setProperty(kv[0], kv[1]);
        }
        try (Writer w = Files.newBufferedWriter(f)) {
            p.store(w, null);
        }
        return f.toString();
    }

    /** Runs ConfigNode.main and returns what it printed on stderr. */
    static String run(String... args) {
        PrintStream err = System.err;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        // Autoflush, so everything main prints is already in buf when it returns.
        System.setErr(new PrintStream(buf, true));
        try {
            ConfigNode.main(args);
        } finally {
            // Restored in finally so a throwing main does not leave stderr redirected for later
            // tests.
            System.setErr(err);
        }
        String out = buf.toString();
        // Echoed to the real stderr so the output still shows in the test log.
        err.print(out);
        return out;
    }

    static String ask(int port, String command) throws IOException {
        // Uses the token from helper() credentials; the three-argument form lets a test send a
        // wrong one.
        return ask(port, command, ConfigNodeRunTest.helper().getAuthToken());
    }

    static String ask(int port, String command, String token) throws IOException {
        // The protocol is one command line and one token line, answered by one line; refused
        // connections and the 5-second read timeout both surface as IOException.
        try (Socket s = new Socket(HOST, port)) {
            s.setSoTimeout(5000);
            s.getOutputStream().write((command + "\n" + token + "\n").getBytes());
            return new BufferedReader(new InputStreamReader(s.getInputStream())).readLine();
        }
    }

    static boolean profileRegistered(String name) throws IOException {
        // A plain text search in the registry; false when the registry file does not exist.
        return REGISTRY.isFile() && Files.readString(REGISTRY.toPath()).contains("name=\"" + name + "\"");
    }

    @AfterEach
    void cleanUp() throws IOException {
        // listFiles returns null when the profiles folder is missing, hence the empty array.
        File[] profiles = new File(WAS_HOME, "profiles").listFiles();
        for (File p : profiles == null ? new File[0] : profiles) { // the deployment managers that runs started
            // Called for every profile folder, node profiles included; the result is not checked.
            new ConfigHelper().execute(null, WAS_HOME + "/bin/stopManager.sh", null, "-profileName", p.getName());
        }
        for (int port = 65000; port < 65005; port++) {
            try {
                // Only a port that answers ping is told to exit; a refused connection throws and
                // is skipped.
                if ("ping".equals(ask(port, "ping"))) ask(port, "exit");
            } catch (IOException e) {
                // nothing listens there
            }
        }
        for (String f : new String[] { "profiles", "logs/manageprofiles", "properties/profileRegistry.xml" }) {
            Path p = WAS_HOME.toPath().resolve(f);
            if (Files.exists(p)) {
                try (var walk = Files.walk(p)) {
                    // Reverse order deletes children before their parents, so each folder is empty
                    // when it is deleted; failed deletes are ignored.
                    walk.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
                }
            }
        }
    }

    @ParameterizedTest
    @CsvSource({ "''", "-foo x", "-response", "-response x -dmgr_response y" })
    void wrongArgumentsPrintUsage(String args) {
        // The empty case needs its own branch, because "".split(" ") gives one empty argument
        // rather than none.
        String out = run(args.isEmpty() ? new String[0] : args.split(" "));
        assertTrue(out.startsWith("CWLDB9101I"), out);
        assertFalse(new File(WAS_HOME, "profiles").exists());
    }

    @Test
    void invalidDmgrFileIsReportedAndNothingIsCreated() throws IOException {
        // Two problems in one file, a missing adminUserName and an unknown database, are both
        // reported before any task runs.
        String out = run("-dmgr_response", write("d.properties", dmgr(), "adminUserName=", "prcsvr.dbName=NOSUCHDB"));
        assertTrue(out.startsWith("CWLDB9222E: 2 problems"), out);
        assertTrue(out.contains("1. CWLDB9215E: dmgr: the property adminUserName is not set."), out);
        assertTrue(out.contains("2. CWLDB9210E: dmgr: cannot connect to the database NOSUCHDB"), out);
        assertFalse(out.contains("CWLDB9111I"), out);
        assertFalse(new File(WAS_HOME, "profiles").exists());
        assertFalse(REGISTRY.exists());
    }

    /** Each case: one change to a valid file, and the problem reported. */
    @ParameterizedTest
    @CsvSource(delimiter = '|', value = {
            "d|hostName=localhost|CWLDB9212E: dmgr: the value localhost of hostName",
            "d|dbServerName=no.such.host.invalid|CWLDB9213E: dmgr: the host no.such.host.invalid",
            "d|dbType=Oracle|CWLDB9210E: dmgr: cannot connect to the database BPMDB",
            "d|dbType=Informix|CWLDB9206E: dmgr: the value Informix of dbType",
            "d|perfDW.dbName=bpmdb|CWLDB9203E: dmgr: the databases prcsvr.dbName=BPMDB and perfDW.dbName=bpmdb",
            "d|server.type=XX|CWLDB9220E: dmgr:",
            "d|install.type=Advanced|CWLDB9210E: dmgr: cannot connect to the database NOSUCH named by cmn.dbName",
            "n|install.cluster.AppTarget=abc|CWLDB9211E: node: the value of install.cluster.AppTarget is not an integer",
            "n|install.cluster.support=11|CWLDB9218E: node: the value 11 of install.cluster.support is not between 0 and 10",
            "n|nodeName=|CWLDB9215E: node: the property nodeName is not set.",
            "b|install.type=Advanced|CWLDB9224E: the dmgr property install.type and the node property install.type" })
    void invalidValueIsReported(String which, String change, String expected) throws IOException {
        Properties d = dmgr();
        // NOSUCH is only checked for Advanced installs, as the install.type=Advanced case expects,
        // so the Standard cases are not affected by it.
        d.setProperty("cmn.dbName", "NOSUCH");
        List<String> args = new ArrayList<String>();
        // which is d (dmgr file only), n (node file only) or b (both files); the change goes into
        // the dmgr file unless which is n, and the other file gets the no-op change.
        if (!which.equals("n")) args.addAll(List.of("-dmgr_response", write("d.properties", d, which.equals("n") ? "a=" : change)));
        // In case b the node keeps install.type Standard, so the two files disagree.
        if (!which.equals("d")) args.addAll(List.of("-response", write("n.properties", node(), which.equals("n") ? change : "a=")));
        String out = run(args.toArray(new String[0]));
        // contains rather than startsWith, since the report may list other lines before the
        // expected one.
        assertTrue(out.contains(expected), out);
        assertFalse(new File(WAS_HOME, "profiles").exists());
    }

    @Test
    void existingProfileFolderOrRunningDmgrIsReported() throws IOException {
        assertTrue(new File(WAS_HOME, "profiles/Dmgr").mkdirs());
        // Holding port 8879 makes it look as if a deployment manager is already running.
        try (ServerSocket dmgrPort = new ServerSocket(8879)) {
            String out = run("-dmgr_response", write("d.properties", dmgr()));
            assertTrue(out.contains("CWLDB9202E: dmgr: the nodeName Dmgr already exists."), out);
            assertTrue(out.contains("CWLDB9227E: dmgr: the port 8879 is in use"), out);
        }
        assertFalse(REGISTRY.exists());
    }

    @Test
    void advancedDesignFileHoldsEveryComponentField() throws IOException {
        ConfigProperties props = new ConfigProperties(write("d.properties", dmgr(), "install.type=Advanced"), null);
        Map<String, Map<String, String>> design = props.getDbDesign();
        Properties file = new Properties();
        try (InputStream in = new FileInputStream(ConfigUtil.createDbDesignPath(design, true))) {
            file.load(in);
        }
        assertEquals("bpm.advanced.nd.topology", file.getProperty("dbDesign.pattern"));
        assertEquals("bpm.config.nd.dbDesign", file.getProperty("dbDesign.name"));
        assertEquals("BPMDB", file.getProperty("BPM_ProcessServer.databaseName"));
        assertEquals("CMNDB", file.getProperty("WBI_CommonDB.databaseName"));
        // Counts the non-null values of every component; the file holds each of them plus
        // dbDesign.pattern and dbDesign.name, hence the extra 2.
        int fields = design.values().stream().mapToInt(m -> (int) m.values().stream().filter(Objects::nonNull).count()).sum();
        assertEquals(fields + 2, file.size());
    }

    @Test
    void passwordsSurviveDoubleEncodingAndDecoding() {
        String encoded = WBIPasswordUtil.encode("s3cret");
        assertNotEquals("s3cret", encoded);
        // Encoding an already encoded value leaves it unchanged.
        assertEquals(encoded, WBIPasswordUtil.encode(encoded));
        assertEquals("s3cret", WBIPasswordUtil.decode(encoded));
        // Decoding a plain value leaves it unchanged too, so decoding twice is harmless.
        assertEquals("s3cret", WBIPasswordUtil.decode(WBIPasswordUtil.decode(encoded)));
    }
}
