/*
 * Runs the get and set target-significance admin tasks through the shared TopologyTasksTest.run
 * helper, against a new copy of the test cell for each test. freshCell copies the resource tree
 * into a temporary folder and points was.repository.root at it, so one test's writes never reach
 * the next. Results of set are checked twice: through the get task, and by reading the variable
 * and factory values directly with WBIConfigServiceHelper and WBIConfigJMSHelper on the same
 * session. Argument and lookup errors are expected as unsuccessful CommandResults that carry the
 * exception, not as thrown exceptions.
 */
package com.ibm.bpm.nd.admintasks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import javax.management.ObjectName;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.ibm.wbi.utils.configservice.WBIConfigException;
import com.ibm.wbi.utils.configservice.WBIConfigJMSHelper;
import com.ibm.wbi.utils.configservice.WBIConfigServiceHelper;
import com.ibm.wbiserver.nd.admintasks.TopologyTasksTest;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.CommandResult;
import com.ibm.websphere.management.cmdframework.InvalidParameterNameException;

/**
 * get/setBPMTargetSignificance through CommandMgr and the shipped definitions, on the hand-written
 * cell in src/test/resources/admintasks (cluster c1 and server n1/s1, each with two factories whose
 * JNDI name holds _FAILEDEVENT_REPLAY_CF and one that does not).
 */
class TargetSignificanceTaskTest {
    /**
     * Compared with assertEquals, so any change to the wording either task uses for a missing or
     * doubled scope breaks scopeRuleFailsWithTheTasksMessage.
     */
    private static final String SCOPE_RULE = "Either the cluster name or nodeName and serverName need to be specified";

    /**
     * JUnit makes a new instance per test, so each test gets its own session, shared by the task
     * runs and the direct helper reads.
     */
    private final Session session = new Session();

    @BeforeEach
    void freshCell(@TempDir Path dir) throws IOException {
        // This folder does not exist yet; Files.walk yields the start folder first, so its copy
        // creates repo before any child is copied into it.
        Path repo = dir.resolve("config");
        Path from = Paths.get("src", "test", "resources", "admintasks", "config");
        try (Stream<Path> all = Files.walk(from)) {
            for (Path p : (Iterable<Path>) all::iterator) {
                // For the start folder, relativize gives an empty path and resolve returns repo
                // itself; copying a directory creates an empty one, and parents always come before
                // their children in the walk.
                Files.copy(p, repo.resolve(from.relativize(p).toString()));
            }
        }
        // JVM-wide and never cleared; each test overwrites it with its own copy.
        System.setProperty("was.repository.root", repo.toString());
    }

    /**
     * params alternate parameter name and value, as in "clusterName", "c1".
     */
    private CommandResult run(String name, Object... params) throws Exception {
        return TopologyTasksTest.run(session, name, params);
    }

    /**
     * assertInstanceOf also accepts subclasses of type; the message must match exactly.
     */
    private static void assertFails(CommandResult r, Class<?> type, String message) {
        assertFalse(r.isSuccessful());
        assertInstanceOf(type, r.getException());
        assertEquals(message, r.getException().getMessage());
    }

    @Test
    void getReadsUnsetClusterAsUnknownAndDetailsPerResource() throws Exception {
        // A cluster where the variable was never set reads as "unknown", not as null or an error.
        CommandResult r = run("getBPMTargetSignificance", "clusterName", "c1");
        assertTrue(r.isSuccessful());
        assertEquals("unknown", r.getResult());

        // With printDetails the result is a map per resource rather than one value: three entries,
        // SCA is Preferred and the other two are Required.
        Map<?, ?> details = (Map<?, ?>) run("getBPMTargetSignificance", "clusterName", "c1", "printDetails", "true")
                .getResult();
        assertEquals(3, details.size());
        assertEquals("Preferred", details.get("SCA"));
        assertEquals(2, details.values().stream().filter("Required"::equals).count());
    }

    @Test
    void setChangesVariableAndMatchingFactoriesOnly() throws Exception {
        CommandResult r = run("setBPMTargetSignificance", "clusterName", "c1", "targetSignificance", "Preferred");
        assertTrue(r.isSuccessful());
        // The JMS list holds the two factories that were changed, so the third factory is not
        // counted.
        assertEquals(2, ((List<?>) ((Map<?, ?>) r.getResult()).get("JMS")).size());
        assertEquals("Preferred", run("getBPMTargetSignificance", "clusterName", "c1").getResult());

        ObjectName c1 = WBIConfigServiceHelper.getClusterScope(session, "c1");
        assertEquals("Preferred", WBIConfigServiceHelper.getWasVariable(session, c1, "SCA_TARGET_SIGNIFICANCE"));
        // cf2 takes the new value while cf3 stays without one, so set touches only the matching
        // factories.
        assertEquals("Preferred", WBIConfigJMSHelper.getTargetSignificanceForConnectionFactory(session, c1, "cf2"));
        assertNull(WBIConfigJMSHelper.getTargetSignificanceForConnectionFactory(session, c1, "cf3"));
    }

    @Test
    void setAcceptsAnyCaseAndGetReadsItBack() throws Exception {
        // Lower case is accepted on set, and get returns the capitalised form.
        assertTrue(run("setBPMTargetSignificance", "clusterName", "c1", "targetSignificance", "preferred")
                .isSuccessful());
        assertEquals("Preferred", run("getBPMTargetSignificance", "clusterName", "c1").getResult());
    }

    @Test
    void setAndGetAtServerScope() throws Exception {
        assertTrue(run("setBPMTargetSignificance", "nodeName", "n1", "serverName", "s1", "targetSignificance",
                "Required").isSuccessful());
        assertEquals("Required", run("getBPMTargetSignificance", "nodeName", "n1", "serverName", "s1").getResult());
        // A value set at server n1/s1 leaves cluster c1 unset.
        assertEquals("unknown", run("getBPMTargetSignificance", "clusterName", "c1").getResult());
    }

    @Test
    void scopeRuleFailsWithTheTasksMessage() throws Exception {
        // Both tasks enforce the same rule, in three shapes: cluster plus node, node without
        // server, and no scope at all.
        for (String task : new String[] { "getBPMTargetSignificance", "setBPMTargetSignificance" }) {
            assertFails(run(task, "clusterName", "c1", "nodeName", "n1"), InvalidParameterNameException.class,
                    SCOPE_RULE);
            assertFails(run(task, "nodeName", "n1"), InvalidParameterNameException.class, SCOPE_RULE);
            assertFails(run(task), InvalidParameterNameException.class, SCOPE_RULE);
        }
    }

    @Test
    void badValueAndUnknownClusterFail() throws Exception {
        // The valid values are listed in the message, compared exactly.
        assertFails(run("setBPMTargetSignificance", "clusterName", "c1", "targetSignificance", "Maybe"),
                InvalidParameterNameException.class,
                "targetSignificance does not have a valid value. Valid values are: Preferred and Required");
        // No variable object exists afterwards, so a rejected value writes nothing to the cell.
        assertNull(WBIConfigServiceHelper.getWasVariableObject(session,
                WBIConfigServiceHelper.getClusterScope(session, "c1"), "SCA_TARGET_SIGNIFICANCE"));
        // An unknown cluster fails in the configuration lookup; only the exception type is
        // checked, not its message.
        for (String task : new String[] { "getBPMTargetSignificance", "setBPMTargetSignificance" }) {
            CommandResult r = run(task, "clusterName", "nope");
            assertFalse(r.isSuccessful());
            assertInstanceOf(WBIConfigException.class, r.getException());
        }
    }
}
