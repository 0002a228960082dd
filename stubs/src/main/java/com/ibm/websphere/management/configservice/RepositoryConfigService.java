/*
 * Stand-in for the host application server's configuration service: a file-backed repository
 * under the folder named by the system property was.repository.root (format: stubs/README.md).
 * Folders are scopes: cells/<cell>, .../nodes/<node>, .../nodes/<node>/servers/<server>,
 * .../clusters/<cluster>; each scope keeps its own attributes and its config objects in the
 * scope's config.xml. Every change is written to the file at once (no workspace).
 */
package com.ibm.websphere.management.configservice;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.ObjectName;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.exception.ConfigServiceException;

/**
 * Each call reloads the scope's config.xml into an Obj tree, works on it and, for a change,
 * rewrites the whole file. The Session argument is ignored. An id is the scope folder relative to
 * the root, then "#" and the object's id in that file; a scope's id has no "#" part, e.g.
 * "cells/c/nodes/n#DataSource_1".
 */
public class RepositoryConfigService implements ConfigService {
    /** The file of each scope folder. */
    public static final String FILE = "config.xml";
    /** Attributes that name an object, in order of preference (its display name). */
    private static final String[] NAME_ATTRS = { "name", "symbolicName", "memberName", "alias" };
    /** Folder of each child scope type below its parent scope. */
    private static final Map<String, String> FOLDERS = Map.of("Node", "nodes", "Server", "servers",
            "ServerCluster", "clusters");

    /** One config object (or a scope's root): type, id, attributes, children. */
    private static final class Obj {
        final String type;
        String id;
        final Map<String, Object> attrs = new LinkedHashMap<>();
        final List<Obj> children = new ArrayList<>();
        Obj parent;

        Obj(String type, String id) {
            this.type = type;
            this.id = id;
        }

        String displayName() {
            for (String k : NAME_ATTRS) {
                if (attrs.get(k) instanceof String) {
                    return (String) attrs.get(k);
                }
            }
            return id;
        }

        void collect(String t, String name, List<Obj> out) {
            for (Obj c : children) {
                if (c.type.equals(t) && (name.isEmpty() || name.equals(c.displayName()))) {
                    out.add(c);
                }
                c.collect(t, name, out);
            }
        }

        Obj find(String objId) {
            for (Obj c : children) {
                Obj f = objId.equals(c.id) ? c : c.find(objId);
                if (f != null) {
                    return f;
                }
            }
            return null;
        }

        void collectAll(List<Obj> out) {
            for (Obj c : children) {
                out.add(c);
                c.collectAll(out);
            }
        }

        void ids(Set<String> out) {
            for (Obj c : children) {
                if (c.id != null) {
                    out.add(c.id);
                }
                c.ids(out);
            }
        }
    }

    // ---------------------------------------------------------------- ConfigService

    public synchronized ObjectName[] resolve(Session session, String containmentPath) throws ConfigServiceException {
        // Starts at the single cell folder; cellDir throws when the cells folder has none or
        // several.
        return resolve(session, scopeName(cellDir()), containmentPath);
    }

    public synchronized ObjectName[] resolve(Session session, ObjectName scope, String containmentPath)
            throws ConfigServiceException {
        List<ObjectName> contexts = new ArrayList<>(List.of(scope));
        for (String segment : containmentPath.split(":")) {
            int eq = segment.indexOf('=');
            if (eq < 0) {
                throw new ConfigServiceException("Invalid containment path " + containmentPath);
            }
            String type = segment.substring(0, eq).trim();
            String name = segment.substring(eq + 1).trim();
            List<ObjectName> next = new ArrayList<>();
            for (ObjectName ctx : contexts) {
                step(ctx, type, name, next);
            }
            contexts = next;
        }
        return contexts.toArray(new ObjectName[0]);
    }

    public synchronized Object getAttribute(Session session, ObjectName object, String name)
            throws ConfigServiceException {
        return getAttributes(session, object).get(name);
    }

    public synchronized Map<String, Object> getAttributes(Session session, ObjectName object)
            throws ConfigServiceException {
        String[] id = splitId(object);
        Obj o = locate(id, load(scopeDir(id[0])));
        Map<String, Object> copy = new LinkedHashMap<>();
        if (id[1] == null) {
            copy.put("name", new File(id[0]).getName());
        }
        for (Map.Entry<String, Object> e : o.attrs.entrySet()) {
            Object v = e.getValue();
            copy.put(e.getKey(), v instanceof List ? new ArrayList<>((List<?>) v) : v);
        }
        return copy;
    }

    public synchronized void setAttributes(Session session, ObjectName object, AttributeList attributes)
            throws ConfigServiceException {
        String[] id = splitId(object);
        File dir = scopeDir(id[0]);
        Obj root = load(dir);
        put(locate(id, root), attributes);
        save(dir, root);
    }

    public synchronized ObjectName createConfigData(Session session, ObjectName parent, String type,
            AttributeList attributes) throws ConfigServiceException {
        String[] id = splitId(parent);
        File dir = scopeDir(id[0]);
        String parentType = ConfigServiceHelper.getConfigDataType(parent);
        // Only Node or ServerCluster under a Cell and Server under a Node get a folder; a Server
        // under a Cell falls through and is stored as an object in the cell's file.
        if (id[1] == null && FOLDERS.containsKey(type)
                && parentType.equals(type.equals("Server") ? "Node" : "Cell")) {
            String name = null;
            for (Attribute a : attributes.asList()) {
                name = a.getName().equals("name") ? (String) a.getValue() : name;
            }
            File child = new File(new File(dir, FOLDERS.get(type)), name == null ? "" : name);
            if (name == null || name.isEmpty() || child.exists() || !child.mkdirs()) {
                throw new ConfigServiceException("Cannot create " + type + " " + name + " under " + id[0]);
            }
            Obj root = new Obj(type, null);
            put(root, attributes);
            // The name lives only in the folder's name; getAttributes puts it back for a scope.
            root.attrs.remove("name");
            save(child, root);
            return scopeName(child);
        }
        Obj root = load(dir);
        Obj p = locate(id, root);
        Set<String> used = new HashSet<>();
        root.ids(used);
        Obj o = new Obj(type, freeId(type, used));
        o.parent = p;
        put(o, attributes);
        p.children.add(o);
        save(dir, root);
        return name(id[0], o);
    }

    public synchronized void deleteConfigData(Session session, ObjectName object) throws ConfigServiceException {
        String[] id = splitId(object);
        File dir = scopeDir(id[0]);
        if (id[1] == null) {
            // The cell folder is never deleted; for other scopes the result depends only on
            // whether the folder itself was removed.
            if (ConfigServiceHelper.getConfigDataType(object).equals("Cell") || !delete(dir)) {
                throw new ConfigServiceException("Cannot delete " + id[0]);
            }
            return;
        }
        Obj root = load(dir);
        Obj o = locate(id, root);
        o.parent.children.remove(o);
        save(dir, root);
    }

    // ---------------------------------------------------------------- resolution

    private void step(ObjectName ctx, String type, String name, List<ObjectName> out) throws ConfigServiceException {
        String[] id = splitId(ctx);
        String ctxType = ConfigServiceHelper.getConfigDataType(ctx);
        File dir = scopeDir(id[0]);
        if (type.equals("Cell")) {
            // A Cell segment keeps the context only when it is that cell, so "Cell=c" does not
            // descend.
            if (ctxType.equals("Cell") && (name.isEmpty() || name.equals(dir.getName()))) {
                out.add(ctx);
            }
        } else if (FOLDERS.containsKey(type)) {
            // Scope types are found only from a scope; below a config object they match nothing.
            if (id[1] != null) {
                return;
            }
            List<File> parents = new ArrayList<>();
            // "Server=s" from the cell searches every node's servers folder in sorted order, so
            // two nodes that each hold a server s give two names.
            if (type.equals("Server") && ctxType.equals("Cell")) {
                parents.addAll(subDirs(new File(dir, "nodes"), ""));
            } else if (ctxType.equals(type.equals("Server") ? "Node" : "Cell")) {
                parents.add(dir);
            }
            for (File p : parents) {
                for (File f : subDirs(new File(p, FOLDERS.get(type)), name)) {
                    out.add(scopeName(f));
                }
            }
        } else {
            List<Obj> found = new ArrayList<>();
            // Other types match at any depth below the context, each parent listed before its
            // matching children.
            locate(id, load(dir)).collect(type, name, found);
            for (Obj o : found) {
                out.add(name(id[0], o));
            }
        }
    }

    private static List<File> subDirs(File dir, String name) {
        List<File> out = new ArrayList<>();
        File[] files = dir.listFiles(File::isDirectory);
        if (files != null) {
            Arrays.sort(files);
            for (File f : files) {
                if (name.isEmpty() || name.equals(f.getName())) {
                    out.add(f);
                }
            }
        }
        return out;
    }

    private static Obj locate(String[] id, Obj root) throws ConfigServiceException {
        Obj o = id[1] == null ? root : root.find(id[1]);
        if (o == null) {
            throw new ConfigServiceException("Config object " + id[1] + " not found in " + id[0]);
        }
        return o;
    }

    // ---------------------------------------------------------------- names and folders

    private static File root() throws ConfigServiceException {
        String r = System.getProperty("was.repository.root");
        if (r == null) {
            throw new ConfigServiceException("The system property was.repository.root is not set");
        }
        return new File(r);
    }

    /** The single cell folder under the repository's cells folder. */
    private static File cellDir() throws ConfigServiceException {
        List<File> cells = subDirs(new File(root(), "cells"), "");
        if (cells.size() != 1) {
            throw new ConfigServiceException("Expected one cell in " + new File(root(), "cells") + ", found " + cells.size());
        }
        return cells.get(0);
    }

    private static File scopeDir(String rel) throws ConfigServiceException {
        File dir = new File(root(), rel);
        if (!dir.isDirectory()) {
            throw new ConfigServiceException("Scope " + rel + " does not exist");
        }
        return dir;
    }

    private static ObjectName scopeName(File dir) throws ConfigServiceException {
        String rel = root().toPath().relativize(dir.toPath()).toString().replace(File.separatorChar, '/');
        String folder = dir.getParentFile().getName();
        String type = folder.equals("cells") ? "Cell" : folder.equals("nodes") ? "Node"
                : folder.equals("servers") ? "Server" : "ServerCluster";
        return objectName(type, rel, dir.getName());
    }

    private static ObjectName name(String scopeRel, Obj o) throws ConfigServiceException {
        return objectName(o.type, scopeRel + "#" + o.id, o.displayName());
    }

    private static ObjectName objectName(String type, String id, String display) throws ConfigServiceException {
        Hashtable<String, String> keys = new Hashtable<>();
        keys.put(ConfigServiceHelper.TYPE, quote(type));
        keys.put(ConfigServiceHelper.ID, quote(id));
        keys.put(ConfigServiceHelper.DISPLAY_NAME, quote(display));
        try {
            return new ObjectName("WebSphere", keys);
        } catch (Exception e) {
            throw new ConfigServiceException("Bad object name for " + id, e);
        }
    }

    private static String quote(String v) {
        // Values holding a separator, a quote, a wildcard or a newline, and empty values, are
        // quoted, e.g. "a,b" becomes a quoted string; ConfigServiceHelper unquotes them.
        return v.matches(".*[,=:\"*?\\n].*") || v.isEmpty() ? ObjectName.quote(v) : v;
    }

    /** {scope folder relative to the root, object id or null for the scope itself}. */
    private static String[] splitId(ObjectName name) throws ConfigServiceException {
        String id = ConfigServiceHelper.getConfigDataId(name);
        if (id == null) {
            throw new ConfigServiceException(name + " is not a config object");
        }
        int hash = id.indexOf('#');
        return hash < 0 ? new String[] { id, null } : new String[] { id.substring(0, hash), id.substring(hash + 1) };
    }

    /**
     * With DataSource_1 and DataSource_2 in use, this gives DataSource_3 and marks it as used, so
     * repeated calls in one load never repeat an id.
     */
    private static String freeId(String type, Set<String> used) {
        int n = 1;
        while (used.contains(type + "_" + n)) {
            n++;
        }
        used.add(type + "_" + n);
        return type + "_" + n;
    }

    private static void put(Obj o, AttributeList attributes) {
        for (Attribute a : attributes.asList()) {
            Object v = a.getValue();
            if (v == null) {
                o.attrs.remove(a.getName());
            } else if (v instanceof List) {
                List<String> l = new ArrayList<>();
                for (Object e : (List<?>) v) {
                    l.add(String.valueOf(e));
                }
                o.attrs.put(a.getName(), l);
            } else {
                o.attrs.put(a.getName(), String.valueOf(v));
            }
        }
    }

    private static boolean delete(File f) {
        File[] files = f.listFiles();
        if (files != null) {
            for (File c : files) {
                delete(c);
            }
        }
        return f.delete();
    }

    // ---------------------------------------------------------------- file format

    private static Obj load(File dir) throws ConfigServiceException {
        Obj root = new Obj(null, null);
        File file = new File(dir, FILE);
        if (!file.exists()) {
            return root;
        }
        try {
            Element e = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file).getDocumentElement();
            read(e, root);
        } catch (Exception e) {
            throw new ConfigServiceException("Cannot read " + file + ": " + e.getMessage(), e);
        }
        // objects written without an id get <type>_<n>, stable while the file is not edited
        Set<String> used = new HashSet<>();
        root.ids(used);
        List<Obj> all = new ArrayList<>();
        root.collectAll(all);
        for (Obj o : all) {
            if (o.id == null) {
                o.id = freeId(o.type, used);
            }
        }
        return root;
    }

    private static void read(Element e, Obj o) {
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (!(n instanceof Element)) {
                continue;
            }
            Element c = (Element) n;
            if (c.getTagName().equals("attr")) {
                if (c.hasAttribute("value")) {
                    o.attrs.put(c.getAttribute("name"), c.getAttribute("value"));
                } else {
                    List<String> items = new ArrayList<>();
                    for (Node i = c.getFirstChild(); i != null; i = i.getNextSibling()) {
                        if (i instanceof Element) {
                            items.add(((Element) i).getAttribute("value"));
                        }
                    }
                    o.attrs.put(c.getAttribute("name"), items);
                }
            } else if (c.getTagName().equals("object")) {
                Obj child = new Obj(c.getAttribute("type"), c.hasAttribute("id") ? c.getAttribute("id") : null);
                child.parent = o;
                o.children.add(child);
                read(c, child);
            }
        }
    }

    private static void save(File dir, Obj root) throws ConfigServiceException {
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<config>\n");
        write(root, "  ", sb);
        sb.append("</config>\n");
        try {
            Files.write(new File(dir, FILE).toPath(), sb.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new ConfigServiceException("Cannot write " + new File(dir, FILE) + ": " + e.getMessage(), e);
        }
    }

    private static void write(Obj o, String indent, StringBuilder sb) {
        for (Map.Entry<String, Object> a : o.attrs.entrySet()) {
            sb.append(indent).append("<attr name=\"").append(esc(a.getKey())).append('"');
            if (a.getValue() instanceof List) {
                sb.append(">\n");
                for (Object i : (List<?>) a.getValue()) {
                    sb.append(indent).append("  <item value=\"").append(esc((String) i)).append("\"/>\n");
                }
                sb.append(indent).append("</attr>\n");
            } else {
                sb.append(" value=\"").append(esc((String) a.getValue())).append("\"/>\n");
            }
        }
        for (Obj c : o.children) {
            sb.append(indent).append("<object type=\"").append(esc(c.type)).append("\" id=\"").append(esc(c.id))
                    .append("\">\n");
            write(c, indent + "  ", sb);
            sb.append(indent).append("</object>\n");
        }
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")
                .replace("\n", "&#10;");
    }
}
