/*
 * Exercises the config-service helpers against a small cell written as XML files into a temporary
 * repository before each test, which the was.repository.root system property points to. Each test
 * resolves objects through the config service, changes them through the helper classes, and then
 * checks both the returned object names and the files on disk. Calls within a test share one
 * session, so a change made by one call is visible to the next. A few checks open a new Session to
 * show what holds outside that session.
 */
package com.ibm.wbi.utils.configservice;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.ObjectName;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.configservice.ConfigService;
import com.ibm.wbiserver.db.exceptions.ConfigException;
import com.ibm.wbiserver.db.utilities.ServiceProviderHelper;
import com.ibm.wbiserver.db.utilities.WBIDBParseUtil;
import com.ibm.wbiserver.db.utilities.WBIResourceHelper;

/** Rules of the config-service helpers on a small hand-written cell (cluster c1, node n1 with servers s1, dmgr). */
class ConfigRepositoryTest {
    /**
     * JUnit supplies a new temporary directory for each test, so every test starts from the same
     * files built in cell().
     */
    @TempDir
    Path repo;
    /**
     * JUnit builds a new instance for each test method by default, so each test gets its own
     * session.
     */
    private final Session session = new Session();
    /**
     * Obtained while the instance is built, which is before cell() sets was.repository.root.
     */
    private final ConfigService cs = ServiceProviderHelper.getConfigService();

    /**
     * Builds cell c, which holds node n1 with host name h1 and the server folders s1 and dmgr. It
     * also holds cluster c1 with one member on n1 and two connection factories. Only cf1's JNDI
     * name ends with _FAILEDEVENT_REPLAY_CF.
     */
    @BeforeEach
    void cell() throws Exception {
        write("cells/c/nodes/n1/config.xml", "<attr name=\"hostName\" value=\"h1\"/>");
        // The server folders stay empty; for the config service a server exists while its folder
        // does, as the creation and deletion of s2 below checks.
        Files.createDirectories(repo.resolve("cells/c/nodes/n1/servers/s1"));
        Files.createDirectories(repo.resolve("cells/c/nodes/n1/servers/dmgr"));
        write("cells/c/clusters/c1/config.xml", "<object type=\"ClusterMember\"><attr name=\"memberName\" value=\"m1\"/>"
                + "<attr name=\"nodeName\" value=\"n1\"/></object>"
                + "<object type=\"J2CConnectionFactory\"><attr name=\"name\" value=\"cf1\"/>"
                + "<attr name=\"jndiName\" value=\"jms/A_FAILEDEVENT_REPLAY_CF\"/></object>"
                + "<object type=\"J2CConnectionFactory\" id=\"x\"><attr name=\"name\" value=\"cf3\"/>"
                + "<attr name=\"jndiName\" value=\"jms/Other\"/></object>");
        // Set only after all files are written, and again for each test, because the temporary
        // folder differs each time.
        System.setProperty("was.repository.root", repo.toString());
    }

    /**
     * Creates any missing parent folders, then wraps the body in an XML declaration and a config
     * root element, so callers pass only the inner elements.
     */
    private void write(String file, String body) throws Exception {
        Files.createDirectories(repo.resolve(file).getParent());
        Files.writeString(repo.resolve(file), "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<config>" + body + "</config>");
    }

    @Test
    void scopesMembersAndStableNames() throws Exception {
        // c is the only folder under cells; the overload without a session must give the same
        // answer as the one with a session.
        assertEquals("c", WBIConfigServiceHelper.getCellName());
        assertEquals("c", WBIConfigServiceHelper.getCellName(session));
        assertEquals("n1", WBIConfigServiceHelper.getDmgrNodeName(session));
        assertEquals("dmgr", WBIConfigServiceHelper.getDmgrServerName(session));
        assertEquals("h1", cs.getAttribute(session, cs.resolve(session, "Node=n1")[0], "hostName"));
        // An empty value after ClusterMember= matches every member under cluster c1, and this cell
        // has exactly one.
        ObjectName[] members = cs.resolve(session, "ServerCluster=c1:ClusterMember=");
        assertEquals(1, members.length);
        assertEquals("n1", cs.getAttribute(session, members[0], "nodeName"));

        ObjectName cluster = WBIConfigServiceHelper.getClusterScope(session, "c1");
        // Factories are matched by JNDI suffix: cf1's jms/A_FAILEDEVENT_REPLAY_CF matches and
        // cf3's jms/Other does not. The list check that follows shows cf1 is the only match.
        ObjectName cf1 = WBIConfigJMSHelper.getJMSConnectionFactoryList(session, cluster, "_FAILEDEVENT_REPLAY_CF").get(0);
        // Setting the attribute rewrites the cluster's config.xml, and the next assertion checks
        // that cf1 still resolves to an equal ObjectName afterwards.
        WBIConfigJMSHelper.setTargetSignificanceForConnectionFactory(session, cluster, cf1, "Preferred");
        // the same object keeps an equal name in a new session, after its file was rewritten
        assertEquals(List.of(cf1), WBIConfigJMSHelper.getJMSConnectionFactoryList(new Session(),
                WBIConfigServiceHelper.getClusterScope(new Session(), "c1"), "_FAILEDEVENT_REPLAY_CF"));
        // The getter and the setter each have an overload that takes the factory's name string and
        // one that takes its ObjectName, and this test uses both of each.
        assertEquals("Preferred", WBIConfigJMSHelper.getTargetSignificanceForConnectionFactory(session, cluster, "cf1"));
        // A null value removes the setting, so the getter then returns null rather than an empty
        // value.
        WBIConfigJMSHelper.setTargetSignificanceForConnectionFactory(session, cluster, "cf1", null);
        assertNull(WBIConfigJMSHelper.getTargetSignificanceForConnectionFactory(session, cluster, cf1));
        // Unknown factory or activation spec names give null. Unknown scopes, further down, throw
        // WBIConfigException instead.
        assertNull(WBIConfigJMSHelper.getJMSConnectionFactory(session, cluster, "nope"));
        assertNull(WBIConfigJMSHelper.getJMSActivationSpec(session, cluster, "nope"));

        // a server's folder exists exactly while the server does
        ObjectName node = cs.resolve(session, "Node=n1")[0];
        AttributeList name = new AttributeList(List.of(new Attribute("name", "s2")));
        // Creating a Server under the node also creates its folder. getServerScope must then
        // return a name equal to the one createConfigData gave.
        ObjectName s2 = cs.createConfigData(session, node, "Server", name);
        assertTrue(Files.isDirectory(repo.resolve("cells/c/nodes/n1/servers/s2")));
        assertEquals(s2, WBIConfigServiceHelper.getServerScope(session, "n1", "s2"));
        // Once s2 is deleted its folder is gone, and each lookup that uses s2 as a scope throws,
        // including listing connection factories under it.
        cs.deleteConfigData(session, s2);
        assertFalse(Files.exists(repo.resolve("cells/c/nodes/n1/servers/s2")));
        assertThrows(WBIConfigException.class, () -> WBIConfigServiceHelper.getServerScope(session, "n1", "s2"));
        assertThrows(WBIConfigException.class, () -> WBIConfigServiceHelper.getClusterScope(session, "c9"));
        assertThrows(WBIConfigException.class, () -> WBIConfigJMSHelper.getJMSConnectionFactoryList(session, s2, "x"));
    }

    @Test
    void variableSetToNullIsRemoved() throws Exception {
        ObjectName server = WBIConfigServiceHelper.getServerScope(session, "n1", "s1");
        // Setting V a second time must update the existing VariableSubstitutionEntry rather than
        // add another. After "1" then "2", exactly one entry exists and it holds "2".
        WBIConfigServiceHelper.setWasVariable(session, server, "V", "1");
        WBIConfigServiceHelper.setWasVariable(session, server, "V", "2");
        assertEquals(1, cs.resolve(session, server, "VariableSubstitutionEntry=").length);
        assertEquals("2", WBIConfigServiceHelper.getWasVariable(session, server, "V"));
        // A null value deletes the entry, so the object lookup finds nothing.
        WBIConfigServiceHelper.setWasVariable(session, server, "V", null);
        assertNull(WBIConfigServiceHelper.getWasVariableObject(session, server, "V"));
    }

    @Test
    void resourcesAreCreatedOnceWithTypedProperties() throws Exception {
        // With the XA data source implementation type, the provider created below is named after
        // its provider type with " (XA)" appended.
        Map<String, String> params = Map.of("databaseType", "DB2", "providerType", "DB2 Universal JDBC Driver Provider",
                "implementationType", "XA data source");
        ObjectName provider = WBIResourceHelper.createWBIJDBCProvider(session, "Cluster=c1", params);
        // A second create with the same scope and parameters returns the existing provider instead
        // of adding another one.
        assertEquals(provider, WBIResourceHelper.createWBIJDBCProvider(session, "Cluster=c1", params));
        assertEquals("DB2 Universal JDBC Driver Provider (XA)", cs.getAttribute(session, provider, "name"));
        // A List value is stored as a list attribute and reads back in the order given.
        WBIConfigServiceHelper.setAttributes(session, provider, Map.of("classpath", List.of("a.jar", "b.jar")));
        assertEquals(List.of("a.jar", "b.jar"), cs.getAttribute(session, provider, "classpath"));
        // Cluster c9 does not exist in this cell, so the scope cannot be resolved.
        assertThrows(WBIConfigException.class, () -> WBIResourceHelper.createWBIJDBCProvider(session, "Cluster=c9", params));

        // The first map holds the data source's own attributes and the second its resource
        // properties. The JDBC provider passed last becomes the parent.
        ObjectName ds = WBIResourceHelper.createWBIDataSource(session, "Cluster=c1", Map.of("jndiName", "jdbc/BPEDB"),
                Map.of("portNumber", "50000", "databaseName", "BPEDB"), provider);
        assertEquals("jdbc/BPEDB", WBIConfigDatasourceHelper.getDatasourceJndiName(session, ds));
        // The JNDI name is also used as the display-name key of the returned ObjectName.
        assertEquals("jdbc/BPEDB", ds.getKeyProperty("_Websphere_Config_Data_Display_Name"));
        ObjectName port = cs.resolve(session, ds, "J2EEResourceProperty=portNumber")[0];
        // portNumber is passed as the string "50000" but is recorded with type java.lang.Integer.
        assertEquals("java.lang.Integer", cs.getAttribute(session, port, "type"));

        // With the last argument true, a second call for alias A returns the same object and
        // stores the new password exactly as passed. With false, the existing alias makes the call
        // throw ConfigException.
        ObjectName alias = WBIResourceHelper.createAuthAlias(session, "A", "u", "pw", "d", true);
        assertEquals(alias, WBIResourceHelper.createAuthAlias(session, "A", "u", "{xor}Lyg=", "d", true));
        assertEquals("{xor}Lyg=", cs.getAttribute(session, alias, "password"));
        assertThrows(ConfigException.class, () -> WBIResourceHelper.createAuthAlias(session, "A", "u", "p", "d", false));
        // Only variables that have a map entry are replaced, so ${B} stays as written.
        assertEquals("x-${B}", WBIDBParseUtil.substitueVariables("${A}-${B}", Map.of("A", "x")));
    }

    @Test
    void failedCommandIsWBIConfigExceptionWithItsMessage() {
        // getBPMTargetSignificance is given both clusterName and nodeName, and it fails.
        // invokeAdminCmd surfaces the failure as WBIConfigException with the command's message
        // unchanged.
        WBIConfigException e = assertThrows(WBIConfigException.class, () -> WBIAdminCmdUtil.invokeAdminCmd(
                "getBPMTargetSignificance", Map.of("clusterName", "c1", "nodeName", "n1"), session));
        assertEquals("Either the cluster name or nodeName and serverName need to be specified", e.getMessage());
        // An unknown command name also becomes WBIConfigException, and null parameters are
        // accepted as input.
        assertThrows(WBIConfigException.class, () -> WBIAdminCmdUtil.invokeAdminCmd("noSuchCommand", null, session));
    }
}
