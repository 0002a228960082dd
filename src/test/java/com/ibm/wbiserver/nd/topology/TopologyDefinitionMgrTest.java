/*
 * Checks TopologyDefinitionMgr, which reads pattern, role, component and runtime definitions
 * either from the shipped definitions (no-argument constructor) or from an XML stream, and then
 * hands out copies, dependency orders, commands and populated topologies. Most tests share one
 * manager built from the shipped definitions, while the sorting and error tests build their own
 * from small XML strings. The populate tests set a pattern and a runtime on an empty topology
 * first, then check the roles it adds, the cluster each role gets and the role each component is
 * placed in.
 */
package com.ibm.wbiserver.nd.topology;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.bpm.nd.topology.commands.impl.WBI_BSpace_Cmd;
import com.ibm.wbiserver.nd.topology.commands.base.TopologyRoleBaseCmd;
import com.ibm.wbiserver.nd.topology.commands.base.WBIComponentBaseCmd;
import com.ibm.wbiserver.nd.topology.exceptions.BpmDeDefinitionException;
import com.ibm.wbiserver.nd.topology.utils.TopologyUtil;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBICluster;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIComponent;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIRuntimeCapability;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopology;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopologyFactory;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopologyRole;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/** Loading and lookups of the shipped definitions, and populate per pattern. */
class TopologyDefinitionMgrTest {
    /**
     * Read once from the shipped definitions; every other manager in this class is built from an
     * XML stream instead, so the exact counts and ids checked below depend on the shipped
     * definition file.
     */
    static final TopologyDefinitionMgr MGR = new TopologyDefinitionMgr();

    @Test
    void loadsOnlyTheDefinitionsOfEachSection() {
        // nested pattern/role/runtime references are not taken as definitions
        assertEquals(4, MGR.getAllWBIPatterns().size());
        assertEquals(4, MGR.getAllWBIRoles().size());
        assertEquals(5, MGR.getAllWBIComponents().size());
        List<WBIRuntimeCapability> rts = new ArrayList<>(MGR.getAllWBIRuntimes());
        // Eleven runtimes in a fixed order: the index checks below rely on the first having value
        // 5 and the eleventh (index 10) being WAS.
        assertEquals(11, rts.size());
        assertEquals(5, rts.get(0).getValue().intValue());
        assertEquals("WAS", rts.get(10).getId());
        // getDependenciesFor returns an array of definitions, checked here only by its first
        // entry; WBI_CEI needing WBI_SIB is the same order that the populate test expects among
        // the placed components.
        assertEquals("WBI_SIB", MGR.getCompMgr().getDependenciesFor("WBI_CEI")[0].getId());
        // The role ids of a pattern come back in a fixed order, here ADT, Messaging, Support for
        // Reference.
        assertArrayEquals(new String[] {"ADT", "Messaging", "Support"}, MGR.getPatternMgr().getRoleIdsFor("Reference"));
    }

    @Test
    void createsFreshCopiesByIdOrName() throws Exception {
        // Lookups accept more than the exact id: AppTarget resolves to the role with id ADT, and
        // lower-case wps to the runtime with id WPS.
        assertEquals("ADT", MGR.createRole("AppTarget").getId());
        assertEquals("WPS", MGR.createRuntime("wps").getId());
        // Each create call returns a new object, never the stored definition from getBaseObjFrom
        // nor an earlier result, so callers may change what they get.
        assertNotSame(MGR.createPattern("BPMGolden"), MGR.createPattern("BPMGolden"));
        assertNotSame(MGR.getRoleMgr().getBaseObjFrom("ADT"), MGR.createRole("ADT"));
        // an existing runtime, role or pattern object gives a copy of it
        WBIRuntimeCapability wps = MGR.createRuntime("WPS");
        // createInstance also takes an existing object and returns a new one with the same id, for
        // runtimes, roles and patterns alike.
        assertEquals("WPS", MGR.getRuntimeMgr().createInstance(wps).getId());
        WBITopologyRole adt = MGR.createRole("ADT");
        assertNotSame(adt, MGR.getRoleMgr().createInstance(adt));
        assertEquals("ADT", MGR.getRoleMgr().createInstance(adt).getId());
        assertEquals("Reference", MGR.getPatternMgr().createInstance(MGR.createPattern("Reference")).getId());
    }

    @Test
    void sortsADependencyChainBehindAComponentWithoutDependencies() throws Exception {
        // Builds four component definitions as a chain: each entry "X:Y" gives component X one
        // dependency on Y, while "A" splits to a single part and so gets no dependencies element.
        String comps = "";
        for (String c : new String[] {"A", "B:A", "C:B", "D:C"}) {
            String[] idDep = c.split(":");
            comps += "<component id='" + idDep[0] + "' name='" + idDep[0] + "'><runtimes/><patterns/>"
                    + (idDep.length > 1 ? "<dependencies><dependency id='" + idDep[1] + "'/></dependencies>" : "") + "</component>";
        }
        // The root element name is arbitrary ("d") and only the componentDefinitions section is
        // present, so a document without patterns, roles or runtimes still loads.
        TopologyDefinitionMgr defs = new TopologyDefinitionMgr(new ByteArrayInputStream(
                ("<d><componentDefinitions>" + comps + "</componentDefinitions></d>").getBytes()));
        // Input order A, D, B, C comes back as A, B, C, D: each id is placed after the id it
        // depends on, and A, with no dependency, leads.
        assertEquals(List.of("A", "B", "C", "D"), defs.getCompMgr().sortCompIds(new LinkedHashSet<>(List.of("A", "D", "B", "C"))));
        WBITopology top = WBITopologyFactory.eINSTANCE.createWBITopology();
        for (String id : new String[] {"A", "D", "B", "C"}) {
            WBIComponent comp = WBITopologyFactory.eINSTANCE.createWBIComponent();
            comp.setId(id);
            top.getComponents().add(comp);
        }
        // sortComponents reorders the topology's own component list with the same definitions; the
        // components carry nothing but an id.
        TopologyUtil.sortComponents(top, defs);
        List<String> ids = new ArrayList<>();
        for (Object c : top.getComponents()) ids.add(((WBIComponent) c).getId());
        assertEquals(List.of("A", "B", "C", "D"), ids);
    }

    @Test
    void unknownIdsAndBrokenDefinitionsAreDefinitionErrors() {
        assertThrows(BpmDeDefinitionException.class, () -> MGR.createRuntime(null));
        assertThrows(BpmDeDefinitionException.class, () -> MGR.createRuntime("nope"));
        // SingleCluster is not one of the four patterns that the shipped definitions hold, so it
        // fails like the unknown runtime id.
        assertThrows(BpmDeDefinitionException.class, () -> MGR.createPattern("SingleCluster"));
        // XML that is not well formed, here a root element that is never closed, is reported as a
        // definition error rather than as a parser exception.
        assertThrows(BpmDeDefinitionException.class,
                () -> new TopologyDefinitionMgr(new ByteArrayInputStream("<topologyDefinitions>".getBytes())));
        // A runtime value that is not a number fails the load too; the shipped runtimes carry
        // integer values, as getValue().intValue() shows above.
        assertThrows(BpmDeDefinitionException.class, () -> new TopologyDefinitionMgr(new ByteArrayInputStream(
                "<d><runtimeDefinitions><runtime id='X' value='x'/></runtimeDefinitions></d>".getBytes())));
    }

    @Test
    void commandsFallBackToTheBaseCommands() {
        // A role id without a dedicated command gets the base role command; a component id either
        // has its own class or falls back to WBIComponentBaseCmd itself, checked with getClass so
        // that a subclass would not pass.
        assertTrue(MGR.getCmdForRole("anyCustomRole") instanceof TopologyRoleBaseCmd);
        assertTrue(MGR.getCmdForComp("WBI_BSPACE") instanceof WBI_BSpace_Cmd);
        assertEquals(WBIComponentBaseCmd.class, MGR.getCmdForComp("BPM_ProcessServer").getClass());
    }

    /**
     * Each row names a pattern, the role names that populate must add in this order, and the role
     * that WBI_SIB and WBI_BSPACE must each land in.
     */
    @ParameterizedTest
    @CsvSource({
        "CondensedSync,  AppTarget,                              WBI_SIB:AppTarget WBI_BSPACE:AppTarget",
        "CondensedAsync, AppTarget Messaging,                    WBI_SIB:Messaging WBI_BSPACE:AppTarget",
        "Reference,      AppTarget Messaging Support,            WBI_SIB:Messaging WBI_BSPACE:Support",
        "BPMGolden,      AppTarget Messaging Support WebApp,     WBI_SIB:Messaging WBI_BSPACE:WebApp"})
    void populatesRolesThenComponents(String pattern, String roles, String placed) throws Exception {
        WBITopology top = WBITopologyFactory.eINSTANCE.createWBITopology();
        top.setName("T");
        top.setPattern(MGR.createPattern(pattern));
        top.getRuntime().add(MGR.createRuntime("BPMAPS"));
        // The pattern and the BPMAPS runtime are set before populate; with the WAS runtime
        // instead, no components are placed.
        MGR.populate(top, new Session());
        List<String> names = new ArrayList<>();
        for (Object r : top.getRoles()) {
            WBITopologyRole role = (WBITopologyRole) r;
            names.add(role.getName());
            // Each role gets a cluster named after the topology and the role, for example
            // T.AppTarget.
            assertEquals("T." + role.getName(), ((WBICluster) role.getDeploymentTarget()).getName());
        }
        // split(" +") turns any run of spaces in the CSV column into one, so the expected names
        // compare with the actual names joined by single spaces.
        assertEquals(String.join(" ", roles.split(" +")), String.join(" ", names));
        List<String> comps = new ArrayList<>();
        // Each entry reads "id:role", for example "WBI_SIB:Messaging", where the part after the
        // colon is the component's topology role.
        for (Object c : top.getComponents()) comps.add(((WBIComponent) c).getId() + ":" + ((WBIComponent) c).getTopologyRole());
        assertEquals(5, comps.size());
        // The role for WBI_SIB is taken from the first placed pair, such as Messaging for
        // Reference, and that entry must come before the first WBI_CEI entry whatever role WBI_CEI
        // sits in.
        assertTrue(comps.indexOf("WBI_SIB:" + placed.split(" ")[0].split(":")[1]) < comps.indexOf(comps.stream()
                .filter(s -> s.startsWith("WBI_CEI")).findFirst().get()), comps.toString());
        for (String p : placed.split(" ")) assertTrue(comps.contains(p), comps + " lacks " + p);
        assertTrue(comps.contains("BPM_ProcessServer:AppTarget"));
    }

    @Test
    void runtimeWithoutComponentsGivesRolesOnly() throws Exception {
        WBITopology top = WBITopologyFactory.eINSTANCE.createWBITopology();
        top.setName("W");
        top.setPattern(MGR.createPattern("CondensedSync"));
        top.getRuntime().add(MGR.createRuntime("WAS"));
        MGR.populate(top, new Session());
        // CondensedSync gives a single role, and the WAS runtime brings no components to place in
        // it.
        assertEquals(1, top.getRoles().size());
        assertEquals(0, top.getComponents().size());
    }
}
