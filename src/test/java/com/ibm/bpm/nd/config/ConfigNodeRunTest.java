/*
 * Checks the pieces configureNode depends on, without a full run: wsadmin result handling in
 * ConfigHelper, cluster names in ConfigInfo, and the parsing, SOAP file and process helpers in
 * ConfigUtil. helper() builds a ConfigHelper for host HOST with admin credentials and topology
 * BPM; ConfigNodeTest and ConfigNodeJobsTest reuse it for their manager checks and helper token.
 */
package com.ibm.bpm.nd.config;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import org.junit.jupiter.api.*;

/**
 * The wsadmin results, cluster names and SOAP settings configureNode rests on, through ConfigHelper and
 * ConfigInfo against the stand-in installation (WAS_HOME = target/was); stops every process it starts.
 */
@Timeout(120)
class ConfigNodeRunTest {
    static final String HOST = ConfigNodeTest.HOST;
    static final File WAS_HOME = ConfigNodeTest.WAS_HOME;

    static ConfigHelper helper() {
        ConfigInfo info = new ConfigInfo();
        info.setAdminHostName(HOST);
        info.setAdminUserName("admin");
        info.setAdminPassword("admin");
        info.setTopologyName("BPM");
        ConfigHelper helper = new ConfigHelper();
        helper.setConfigInfo(info);
        return helper;
    }

    @AfterEach
    void cleanUp() throws IOException {
        new ConfigNodeTest().cleanUp(); // stops the deployment managers and helpers, removes the profiles
    }

    @Test
    void failedWsadminGivesNoResult() {
        ConfigHelper helper = helper();
        // Profile N1 does not exist, so every wsadmin call fails and each query returns its empty,
        // false or non-zero form.
        helper.setProfileName("N1");
        assertFalse(helper.isManagerActive());
        assertNull(helper.executeScript(helper.getConfigInfo().prepareListNodeHostsScript()));
        assertEquals(Map.of(), helper.listNodeHosts());
        assertFalse(helper.deploymentEnvCreated());
        assertFalse(helper.syncNodes());
        assertNotEquals(0, helper.retrieveSigners("N1"));
    }

    @Test
    void clusterNamesComeFromTheTopologyOfTheNamedProfile() throws IOException {
        ConfigInfo info = helper().getConfigInfo();
        // Without a topology file, the default cluster name is the topology name plus the role's
        // default suffix.
        assertEquals("BPM.AppTarget", info.getClusterName("ADT", "N1"));
        Path cell = WAS_HOME.toPath().resolve("profiles/N1/config/cells/c1");
        Files.createDirectories(cell);
        // A minimal topology in which only role ADT names a target, MyApp.
        Files.writeString(cell.resolve("wbi-topologies.xml"), "<xmi:XMI xmlns:xmi=\"http://www.omg.org/XMI\""
                + " xmlns:wbitopology=\"http://www.ibm.com/wbi/schemas/6.1/wbitopology.xmi\"><wbitopology:WBITopology"
                + " name=\"BPM\"><roles id=\"ADT\"><deploymentTarget name=\"MyApp\"/></roles></wbitopology:WBITopology></xmi:XMI>");
        assertEquals("MyApp", info.getClusterName("ADT", "N1"));
        // A role missing from the file still falls back to its default, BPM.Messaging.
        assertEquals("BPM.Messaging", info.getClusterName("Messaging", "N1"));
        // An entry in the getClusterNames map wins over the file.
        info.getClusterNames().put("ADT", "Set");
        assertEquals("Set", info.getClusterName("ADT", "N1"));
    }

    @Test
    void resultIsTheLastTaggedValueOfTheOutput() {
        // Of two result blocks the last one counts, so "old" is ignored even though the later
        // block comes after a Traceback.
        String out = "WASX7209I: Connected\n<result>\nold\n</result>\nTraceback (most recent call last):\n<result>\n"
                + "['Dmgr', 'h1', 'N1', 'h2']\n</result>\n";
        // toMap pairs the list entries in order: ['Dmgr', 'h1', 'N1', 'h2'] gives Dmgr→h1 and
        // N1→h2.
        assertEquals(Map.of("Dmgr", "h1", "N1", "h2"), ConfigUtil.toMap(ConfigUtil.getResult(out)));
        assertEquals(List.of(), ConfigUtil.toList(ConfigUtil.getResult("<result>\n[]\n</result>")));
        assertNull(ConfigUtil.getResult("no result"));
        // A result of true converts to return code 0.
        assertEquals(0, ConfigUtil.toRtCode(ConfigUtil.getResult("<result>\ntrue\n</result>\n")));
    }

    @Test
    void soapTimeoutGoesOnALineOfItsOwn() throws IOException {
        File f = File.createTempFile("soap", ".props");
        // Cases: a file with no newline at the end, an existing timeout of 180, and a file ending
        // in a newline; the new line must not be glued onto "a=1".
        for (String text : new String[] { "a=1", "com.ibm.SOAP.requestTimeout=180", "a=1\n" }) {
            Files.writeString(f.toPath(), text);
            ConfigUtil.updateSoapRequestTimeout(f.getPath());
            Properties p = new Properties();
            try (Reader r = new FileReader(f)) {
                p.load(r);
            }
            assertEquals("0", p.getProperty("com.ibm.SOAP.requestTimeout"), text);
            // In the cases that start with a, the value of a must stay 1, which shows the timeout
            // was not appended to its line.
            assertEquals(text.startsWith("a") ? "1" : null, p.getProperty("a"));
        }
        f.delete();
    }

    @Test
    void processOutputIsDrainedWhileTheStatusIsUpdated() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ConfigStatus status = new ConfigStatus() {
            public void update() {
            }

            public void done() {
            }
        };
        // 300000 bytes is more than a pipe buffer usually holds, so runProcess must read while the
        // process runs or head would block until the 20-second timeout.
        String[] command = { "sh", "-c", "head -c 300000 /dev/zero" };
        assertTimeoutPreemptively(java.time.Duration.ofSeconds(20), () -> assertEquals(0, ConfigUtil.runProcess(status, command, out)));
        assertEquals(300000, out.size());
    }
}
