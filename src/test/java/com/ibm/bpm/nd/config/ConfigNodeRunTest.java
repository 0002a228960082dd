package com.ibm.bpm.nd.config;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import org.junit.jupiter.api.*;

/**
 * The wsadmin, deployment manager and federation paths configureNode rests on, through ConfigHelper and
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

    /** Creates a profile (a deployment manager when cell ends in Cell5c) through ConfigHelper and manageprofiles. */
    static void createProfile(ConfigHelper helper, String name, String cell) throws IOException {
        File rsp = File.createTempFile("rsp" + name, ".txt");
        Files.writeString(rsp.toPath(), "create\nprofileName=" + name + "\nnodeName=" + name + "\ncellName=" + cell
                + "\nhostName=" + HOST + "\nprofilePath=" + new File(WAS_HOME, "profiles/" + name).getAbsolutePath()
                + "\ntemplatePath=" + WAS_HOME + "/profileTemplates/BPM/" + (cell.endsWith("Cell5c")
                        ? "dmgr.procctr\nserverType=DEPLOYMENT_MANAGER\n" : "managed.procctr\n"));
        assertEquals(0, helper.createProfile(rsp.getPath()));
        rsp.delete();
    }

    @AfterEach
    void cleanUp() throws IOException {
        new ConfigNodeTest().cleanUp(); // stops the deployment managers and helpers, removes the profiles
    }

    @Test
    void nodeHostsAndSyncAreReadFromWsadminOfTheRunningDmgr() throws IOException {
        ConfigHelper helper = helper();
        createProfile(helper, "Dmgr", "c1Cell5c");
        createProfile(helper, "N1", "N1Cell");
        assertEquals(0, helper.startManager("Dmgr"));
        assertTrue(helper.isManagerActive());
        helper.setProfileName("N1");
        assertEquals(0, helper.retrieveSigners("N1"));
        assertEquals(Map.of("Dmgr", HOST), helper.listNodeHosts());
        helper.addNode("N1");
        assertEquals(Map.of("Dmgr", HOST, "N1", HOST), helper.listNodeHosts());
        Path cluster = WAS_HOME.toPath().resolve("profiles/Dmgr/config/cells/c1Cell5c/clusters/BPM.AppTarget");
        Files.createDirectories(cluster);
        assertTrue(helper.syncNodes());
        assertTrue(Files.isDirectory(WAS_HOME.toPath().resolve("profiles/N1/config/cells/c1Cell5c/clusters/BPM.AppTarget")));
        assertFalse(Files.exists(WAS_HOME.toPath().resolve("profiles/N1/config/cells/N1Cell")));
        assertFalse(helper.deploymentEnvCreated()); // no DE: the status task fails, 'none' stays
        assertEquals(0, helper.stopManager("Dmgr"));
        assertFalse(helper.isManagerActive());
    }

    @Test
    void failedWsadminGivesNoResult() {
        ConfigHelper helper = helper();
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
        assertEquals("BPM.AppTarget", info.getClusterName("ADT", "N1"));
        Path cell = WAS_HOME.toPath().resolve("profiles/N1/config/cells/c1");
        Files.createDirectories(cell);
        Files.writeString(cell.resolve("wbi-topologies.xml"), "<xmi:XMI xmlns:xmi=\"http://www.omg.org/XMI\""
                + " xmlns:wbitopology=\"http://www.ibm.com/wbi/schemas/6.1/wbitopology.xmi\"><wbitopology:WBITopology"
                + " name=\"BPM\"><roles id=\"ADT\"><deploymentTarget name=\"MyApp\"/></roles></wbitopology:WBITopology></xmi:XMI>");
        assertEquals("MyApp", info.getClusterName("ADT", "N1"));
        assertEquals("BPM.Messaging", info.getClusterName("Messaging", "N1"));
        info.getClusterNames().put("ADT", "Set");
        assertEquals("Set", info.getClusterName("ADT", "N1"));
    }

    @Test
    void resultIsTheLastTaggedValueOfTheOutput() {
        String out = "WASX7209I: Connected\n<result>\nold\n</result>\nTraceback (most recent call last):\n<result>\n"
                + "['Dmgr', 'h1', 'N1', 'h2']\n</result>\n";
        assertEquals(Map.of("Dmgr", "h1", "N1", "h2"), ConfigUtil.toMap(ConfigUtil.getResult(out)));
        assertEquals(List.of(), ConfigUtil.toList(ConfigUtil.getResult("<result>\n[]\n</result>")));
        assertNull(ConfigUtil.getResult("no result"));
        assertEquals(0, ConfigUtil.toRtCode(ConfigUtil.getResult("<result>\ntrue\n</result>\n")));
    }

    @Test
    void soapTimeoutGoesOnALineOfItsOwn() throws IOException {
        File f = File.createTempFile("soap", ".props");
        for (String text : new String[] { "a=1", "com.ibm.SOAP.requestTimeout=180", "a=1\n" }) {
            Files.writeString(f.toPath(), text);
            ConfigUtil.updateSoapRequestTimeout(f.getPath());
            Properties p = new Properties();
            try (Reader r = new FileReader(f)) {
                p.load(r);
            }
            assertEquals("0", p.getProperty("com.ibm.SOAP.requestTimeout"), text);
            assertEquals(text.startsWith("a") ? "1" : null, p.getProperty("a"));
        }
        f.delete();
    }
}
