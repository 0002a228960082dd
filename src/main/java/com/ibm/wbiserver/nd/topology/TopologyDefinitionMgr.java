/*
 * Loads runtime, role, component and pattern definitions from an XML document into four element
 * managers and builds topology model instances from them. Each manager gets a base factory before
 * parsing, and roles, components and patterns also get a base command, because parsing hands every
 * definition element to that factory. The no-argument constructor stores any load failure in
 * loadError instead of throwing. createRuntime, createPattern, createRole and populate check it
 * first, so a bad definition file only surfaces when one of them is called. Lookups accept an
 * exact id or the id in another case, and for roles also a role name.
 */
package com.ibm.wbiserver.nd.topology;

import com.ibm.wbiserver.nd.topology.commands.WBITopologyCmd;
import com.ibm.wbiserver.nd.topology.commands.base.PatternBaseCmd;
import com.ibm.wbiserver.nd.topology.commands.base.TopologyRoleBaseCmd;
import com.ibm.wbiserver.nd.topology.commands.base.WBIComponentBaseCmd;
import com.ibm.wbiserver.nd.topology.exceptions.BpmDeDefinitionException;
import com.ibm.wbiserver.nd.topology.exceptions.WBINDException;
import com.ibm.wbiserver.nd.topology.factories.base.PatternBaseFactory;
import com.ibm.wbiserver.nd.topology.factories.base.RuntimeBaseFactory;
import com.ibm.wbiserver.nd.topology.factories.base.TopologyRoleBaseFactory;
import com.ibm.wbiserver.nd.topology.factories.base.WBIComponentBaseFactory;
import com.ibm.wbiserver.nd.topology.utils.TopologyModelUtil;
import com.ibm.wbiserver.nd.topology.utils.WBIRuntimeComparator;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIBaseElement;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIRuntimeCapability;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopology;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopologyPattern;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopologyRole;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Holds the topology definitions (runtimes, roles, components, patterns) read from the bundled
 * definition file, and creates topology elements from them.
 */
public class TopologyDefinitionMgr {
    /** Classpath resource, relative to this class's package. */
    public static final String DEFINITIONS_RESOURCE = "definitions/wbi-topology-definitions.xml";

    private final static String SRC_CLASS = TopologyDefinitionMgr.class.getName();
    private static Logger logger = Logger.getLogger(SRC_CLASS);

    /**
     * Field initializers run before either constructor body, so wireBaseObjects can rely on all
     * four managers already existing.
     */
    private final WBIPatternMgr patternMgr = new WBIPatternMgr("pattern", this);
    private final WBIBaseElementMgr roleMgr = new WBIBaseElementMgr("role", this);
    private final WBIComponentMgr compMgr = new WBIComponentMgr("component", this);
    private final WBIBaseElementMgr runtimeMgr = new WBIBaseElementMgr("runtime", this);
    /** Set when the bundled definitions could not be read; create* and populate then fail with it. */
    private Exception loadError = null;

    /** Runs inside WBITopologyMgr's static init, so it never throws. */
    public TopologyDefinitionMgr() {
        final String SRC_METHOD = "TopologyDefinitionMgr"; //$NON-NLS-1$
        logger.entering(SRC_CLASS, SRC_METHOD);
        // Declared outside the try so the finally block can close it, and it stays null if the
        // lookup fails.
        InputStream in = null;
        try {
            // load hands every definition to its manager's base factory, so the factories must be
            // set before parsing starts.
            wireBaseObjects();
            in = TopologyDefinitionMgr.class.getResourceAsStream(DEFINITIONS_RESOURCE);
            // getResourceAsStream returns null for a missing resource rather than throwing, so it
            // is turned into an exception that reaches the same catch block.
            if (in == null) {
                throw new BpmDeDefinitionException("Topology definitions not found: " + DEFINITIONS_RESOURCE);
            }
            load(in);
        } catch (Throwable e) {
            // Catching Throwable also records errors that are not Exceptions, and wraps them
            // because loadError is typed Exception. Sections parsed before the failure stay
            // registered, so the getAll methods may return partial data while the create calls
            // refuse to run.
            loadError = (e instanceof Exception) ? (Exception) e : new BpmDeDefinitionException(e);
            logger.logp(Level.SEVERE, SRC_CLASS, SRC_METHOD, "Cannot load topology definitions", e);
        } finally {
            // Runs on success and on failure; close ignores a null stream.
            close(in);
        }
        logger.exiting(SRC_CLASS, SRC_METHOD);
    }

    /** Reads the definitions from the given stream instead of the bundled file. */
    public TopologyDefinitionMgr(InputStream definitions) throws WBINDException {
        // Unlike the no-argument constructor, parse and definition errors reach the caller and
        // loadError stays null. The caller's stream is not closed here.
        wireBaseObjects();
        load(definitions);
    }

    /**
     * Runtimes get a base factory but no base command.
     */
    private void wireBaseObjects() {
        patternMgr.setBaseFactory(new PatternBaseFactory());
        patternMgr.setBaseCmd(new PatternBaseCmd());
        roleMgr.setBaseFactory(new TopologyRoleBaseFactory());
        roleMgr.setBaseCmd(new TopologyRoleBaseCmd());
        compMgr.setBaseFactory(new WBIComponentBaseFactory());
        compMgr.setBaseCmd(new WBIComponentBaseCmd());
        runtimeMgr.setBaseFactory(new RuntimeBaseFactory());
    }

    private void load(InputStream in) throws WBINDException {
        Element root;
        try {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            // With this setting, entity references stay as reference nodes in the tree and are not
            // expanded inline.
            dbf.setExpandEntityReferences(false);
            // Any parser configuration, I/O or syntax failure becomes a BpmDeDefinitionException.
            root = dbf.newDocumentBuilder().parse(in).getDocumentElement();
        } catch (Exception e) {
            throw new BpmDeDefinitionException("Cannot parse topology definitions", e);
        }
        // definitions are direct children of their section: pattern, role and runtime also occur nested as references
        loadSection(root, "runtimeDefinitions", "runtime", runtimeMgr);
        // A missing section just yields no definitions, because children returns an empty list.
        // Sections are always read in the same order: runtimes, roles, components, patterns.
        loadSection(root, "roleDefinitions", "role", roleMgr);
        loadSection(root, "componentDefinitions", "component", compMgr);
        loadSection(root, "patternDefinitions", "pattern", patternMgr);
    }

    /**
     * A section tag that appears more than once is processed once per occurrence, in document
     * order. Only RuntimeExceptions are wrapped with the definition's id attribute, and a
     * WBINDException from the factory passes through unchanged.
     */
    private static void loadSection(Element root, String section, String tag, WBIBaseElementMgr mgr) throws WBINDException {
        for (Element sec : children(root, section)) {
            for (Element def : children(sec, tag)) {
                try {
                    // the base factory parses the element and registers it with its factory and command
                    mgr.getBaseFactory().createInstance(mgr, def);
                } catch (RuntimeException e) {
                    throw new BpmDeDefinitionException("Invalid " + tag + " definition " + def.getAttribute("id"), e);
                }
            }
        }
    }

    /**
     * Scans only the immediate children, in document order, and skips text, comment and other
     * non-element nodes. It never returns null.
     */
    private static List<Element> children(Element parent, String tag) {
        List<Element> r = new ArrayList<Element>();
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n.getNodeType() == Node.ELEMENT_NODE && tag.equals(((Element) n).getTagName())) {
                r.add((Element) n);
            }
        }
        return r;
    }

    /**
     * The id must match a runtime id exactly or ignoring case. Runtime names are not tried.
     */
    public WBIRuntimeCapability createRuntime(String runtimeId) throws WBINDException {
        return (WBIRuntimeCapability) create(runtimeMgr, runtimeId, false);
    }

    public WBITopologyPattern createPattern(String patternId) throws WBINDException {
        return (WBITopologyPattern) create(patternMgr, patternId, false);
    }

    /** roleTag is a role id or a role name. */
    public WBITopologyRole createRole(String roleTag) throws WBINDException {
        // byName is true only here, so only roles can also be found by their name.
        return (WBITopologyRole) create(roleMgr, roleTag, true);
    }

    /** Adds the pattern's roles (each with its default cluster "top.roleName"), then the components. */
    public void populate(WBITopology top, Session session) throws WBINDException {
        final String SRC_METHOD = "populate"; //$NON-NLS-1$
        logger.entering(SRC_CLASS, SRC_METHOD, top.getName());
        // Checked first, so a failed load is reported before the topology is inspected.
        checkLoaded();
        WBITopologyPattern pattern = top.getPattern();
        if (pattern == null) {
            throw new BpmDeDefinitionException("Topology " + top.getName() + " has no pattern to populate from");
        }
        // null means the pattern id is unknown to the pattern manager. An empty array passes and
        // adds no roles.
        String[] roleIds = patternMgr.getRoleIdsFor(pattern.getId());
        if (roleIds == null) {
            throw new BpmDeDefinitionException("Pattern " + pattern.getId() + " is not defined");
        }
        for (int i = 0; i < roleIds.length; i++) {
            // Each id goes through createRole, so it is resolved the same way as a caller's role
            // tag.
            TopologyModelUtil.populateRoleWithDefaults(top, createRole(roleIds[i]));
        }
        // Runs only after every role of the pattern has been added.
        compMgr.populate(top, session);
        logger.exiting(SRC_CLASS, SRC_METHOD);
    }

    /**
     * The shared path for all create calls: check the load, resolve the tag to a registered id,
     * then have the manager build the instance. The error message tells a null tag apart from an
     * unknown one.
     */
    private WBIBaseElement create(WBIBaseElementMgr mgr, String tag, boolean byName) throws WBINDException {
        checkLoaded();
        String id = resolveId(mgr, tag, byName);
        if (id == null) {
            throw new BpmDeDefinitionException(tag == null ? "No " + mgr.getName() + " id given"
                    : "No " + mgr.getName() + " definition for \"" + tag + "\"");
        }
        WBIBaseElement e = mgr.createInstance(id);
        if (e == null) {
            throw new BpmDeDefinitionException("The " + mgr.getName() + " factory returned nothing for " + id);
        }
        return e;
    }

    /** Exact id, then id ignoring case, then (roles only) name ignoring case; null if none. */
    private static String resolveId(WBIBaseElementMgr mgr, String tag, boolean byName) {
        // A null tag gives null, which create reports as "No ... id given".
        if (tag == null) {
            return null;
        }
        // Trimming lets " Messaging " match the id "Messaging".
        tag = tag.trim();
        // Example: with the key "Messaging", the tag "messaging" misses the exact lookup, then
        // matches ignoring case and returns "Messaging". When several entries match, the first one
        // in the map's iteration order wins.
        Map elements = mgr.getElements();
        if (elements.containsKey(tag)) {
            return tag;
        }
        for (Iterator i = elements.entrySet().iterator(); i.hasNext();) {
            Map.Entry e = (Map.Entry) i.next();
            if (tag.equalsIgnoreCase((String) e.getKey())
                    || (byName && tag.equalsIgnoreCase(((WBIBaseElement) e.getValue()).getName()))) {
                return (String) e.getKey();
            }
        }
        return null;
    }

    /**
     * loadError can only be set by the no-argument constructor.
     */
    private void checkLoaded() throws WBINDException {
        if (loadError != null) {
            throw new BpmDeDefinitionException("Topology definitions are not available: " + loadError, loadError);
        }
    }

    public WBITopologyCmd getCmdForRole(String roleId) {
        return roleMgr.getCommand(roleId);
    }

    public WBITopologyCmd getCmdForComp(String compId) {
        return compMgr.getCommand(compId);
    }

    /**
     * Read-only views over the managers' maps, so definitions registered later still show through.
     */
    public Collection getAllWBIPatterns() {
        return Collections.unmodifiableCollection(patternMgr.getElements().values());
    }

    public Collection getAllWBIRoles() {
        return Collections.unmodifiableCollection(roleMgr.getElements().values());
    }

    public Collection getAllWBIComponents() {
        return Collections.unmodifiableCollection(compMgr.getElements().values());
    }

    /** Highest value first (WBIRuntimeComparator). */
    public Collection getAllWBIRuntimes() {
        // Copied into a new list so that sorting leaves the manager's map untouched. Unlike the
        // other getAll methods, this result is a snapshot.
        List l = new ArrayList(runtimeMgr.getElements().values());
        Collections.sort(l, new WBIRuntimeComparator());
        return Collections.unmodifiableList(l);
    }

    /**
     * Returns the live manager, so callers can change its registrations.
     */
    public WBIPatternMgr getPatternMgr() {
        return patternMgr;
    }

    public WBIBaseElementMgr getRoleMgr() {
        return roleMgr;
    }

    public WBIComponentMgr getCompMgr() {
        return compMgr;
    }

    public WBIBaseElementMgr getRuntimeMgr() {
        return runtimeMgr;
    }

    public String toString() {
        // Joins the four managers' strings, runtimes first, with no separator.
        return runtimeMgr.toString() + roleMgr + compMgr + patternMgr;
    }

    private static void close(InputStream in) {
        if (in != null) {
            try {
                // An IOException from close is ignored because the stream has already been read or
                // abandoned.
                in.close();
            } catch (IOException e) {
                // nothing to do
            }
        }
    }
}
