/*
 * Round-trips a topology through the cell's wbi-topologies.xml. The topology helper builds a full
 * model (pattern, runtime, two roles each with a cluster, member and node, and a component with a
 * data source, provider, auth alias and property), and save points the repository root at a
 * temporary profile and writes through TopologyUtil.getResource. The test then loads the file with
 * a plain EMF resource set, compares it structurally with what was saved, deep-copies it, and
 * finally saves a second topology through another session to show that it is added beside the
 * first.
 */
package com.ibm.websphere.models.config.wbi.nd.topology.instance;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.ibm.websphere.management.Session;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.impl.WBIClusterImpl;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.impl.WBIDataSrcImpl;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.impl.WBITopologyImpl;
import com.ibm.wbiserver.nd.topology.utils.TopologyUtil;

/** A topology kept in the cell's wbi-topologies.xml through the workspace, as TopologyUtil.getResource does it. */
public class TopologyFileTest {
    /**
     * The cell folder name under config/cells; save creates it and returns the file inside it.
     */
    public static final String CELL = "cell1";

    @TempDir
    Path profile;

    /** A topology as the DE tasks build it: roles with clusters, members and nodes, a component with a data source, a runtime, a pattern. */
    public static WBITopology topology(String name) {
        WBITopologyFactory f = WBITopologyFactory.eINSTANCE;
        WBITopology top = f.createWBITopology();
        top.setName(name);
        // Status is free text here; Incomplete is stored and read back unchanged.
        top.setStatus("Incomplete");
        WBITopologyPattern pattern = f.createWBITopologyPattern();
        pattern.setId("Reference");
        pattern.setDescription("Remote messaging and support");
        top.setPattern(pattern);
        WBIRuntimeCapability runtime = f.createWBIRuntimeCapability();
        runtime.setId("WPS");
        runtime.setValue(3);
        runtime.setVersion("8.5.7.0");
        top.getRuntime().add(runtime);
        for (String role : new String[] { "ADMIN", "Messaging" }) {
            WBITopologyRole r = f.createWBITopologyRole();
            r.setId(role);
            // Role names are prefixed with the topology name, for example DE1.ADMIN, and cluster
            // names add .Cluster, giving DE1.ADMIN.Cluster, which the test checks after loading.
            r.setName(name + "." + role);
            WBICluster cluster = f.createWBICluster();
            cluster.setName(name + "." + role + ".Cluster");
            WBIClusterMember member = f.createWBIClusterMember();
            member.setName(role + "Member1");
            member.setNodeName("node1");
            member.setWeight(2);
            cluster.getMembers().add(member);
            r.setDeploymentTarget(cluster);
            WBINode node = f.createWBINode();
            node.setName("node1");
            node.setNumOfServers(1);
            r.getNodes().add(node);
            top.getRoles().add(r);
        }
        WBIComponent comp = f.createWBIComponent();
        comp.setId("BPC");
        // The component names its role by the role's name string, DE1.ADMIN for topology DE1, and
        // not by an object reference.
        comp.setTopologyRole(name + ".ADMIN");
        WBIDataSrc ds = f.createWBIDataSrc();
        ds.setSchemaName("BPEDB");
        // A Boolean object rather than a primitive, compared with Boolean.TRUE after loading.
        ds.setCreateTable(Boolean.TRUE);
        WBIDBProvider provider = f.createWBIDBProvider();
        provider.setDatabaseType("DB2");
        // The classpath keeps the ${...} text as it is; nothing here expands it.
        provider.setClasspath("${DB2_JCC_DRIVER_PATH}");
        ds.setProvider(provider);
        WBIAuthAlias alias = f.createWBIAuthAlias();
        alias.setName("BPC_Auth_Alias");
        alias.setUserName("db2admin");
        ds.setAuthAlias(alias);
        WBIProperty prop = f.createWBIProperty();
        prop.setName("databaseName");
        prop.setType("String");
        prop.setValue("BPEDB");
        ds.getProperties().add(prop);
        comp.getDataSrc().add(ds);
        top.getComponents().add(comp);
        return top;
    }

    /** Adds the topologies to wbi-topologies.xml of the profile's cell through a new session's workspace, and saves it. */
    public static File save(Path profile, WBITopology... topologies) throws Exception {
        File cell = profile.resolve("config/cells/" + CELL).toFile();
        // The cell folder must exist before getResource looks for the cell's topology file.
        cell.mkdirs();
        // System properties are JVM-wide, so the repository root stays at this profile for later
        // code in the same JVM until another save sets it again.
        System.setProperty("was.repository.root", profile.resolve("config").toString());
        Resource resource = TopologyUtil.getResource(new Session(), true);
        // Adding an EMF object to a resource's contents takes it out of any resource or container
        // it was in before.
        Collections.addAll(resource.getContents(), topologies);
        resource.save(Collections.EMPTY_MAP);
        return new File(cell, "wbi-topologies.xml");
    }

    @Test
    public void savedTopologyLoadsBackAndCopies() throws Exception {
        WBITopology saved = topology("DE1");
        File file = save(profile, saved);
        assertTrue(Files.readString(file.toPath()).contains("<xmi:XMI "), "one topology still has an xmi:XMI root");

        // as TopologyUtil.createResource reads a file: a fresh ResourceSetImpl
        ResourceSet rs = new ResourceSetImpl();
        // Registers the XMI factory for the xml extension in this resource set only, so the file
        // is parsed as XMI without any global registration.
        rs.getResourceFactoryRegistry().getExtensionToFactoryMap().put("xml", new XMIResourceFactoryImpl());
        Resource resource = rs.createResource(URI.createFileURI(file.getAbsolutePath()));
        resource.load(Collections.EMPTY_MAP);
        WBITopology loaded = (WBITopology) resource.getContents().get(0);
        // EcoreUtil.equals compares attributes and contained objects structurally, so every value
        // set by topology must have survived the save and load.
        assertTrue(EcoreUtil.equals(saved, loaded));
        assertEquals("DE1.ADMIN.Cluster", loaded.getRoles().get(0).getDeploymentTarget().getName());
        assertEquals(Boolean.TRUE, loaded.getComponents().get(0).getDataSrc().get(0).getCreateTable());

        // EcoreUtil.copy creates each copied object through its EMF package's factory, which
        // yields the Impl classes checked below.
        WBITopology copy = EcoreUtil.copy(loaded);
        assertTrue(EcoreUtil.equals(loaded, copy));
        assertInstanceOf(WBITopologyImpl.class, copy);
        assertInstanceOf(WBIClusterImpl.class, copy.getRoles().get(1).getDeploymentTarget());
        assertInstanceOf(WBIDataSrcImpl.class, copy.getComponents().get(0).getDataSrc().get(0));

        // another session finds the saved file and adds a second topology to it
        save(profile, topology("DE2"));
        // The resource still holds the content it loaded earlier; unloading and loading again
        // reads the file as the second save left it.
        resource.unload();
        resource.load(Collections.EMPTY_MAP);
        assertEquals(2, resource.getContents().size());
        // DE1 stays first, and DE2 follows it.
        assertTrue(EcoreUtil.equals(saved, resource.getContents().get(0)));
    }
}
