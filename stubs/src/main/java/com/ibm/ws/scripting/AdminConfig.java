/*
 * Stand-in for wsadmin's AdminConfig scripting object, on the configuration repository in use
 * (ConfigService stand-in). Config ids read "<display name>(<scope folder>|config.xml[#<object id>])",
 * e.g. "Node01(cells/c1/nodes/Node01|config.xml)" or
 * "ServerEntry_1(cells/c1/nodes/Node01|config.xml#ServerEntry_1)"; lists of ids are one id per line.
 * Attributes that hold config objects are served from the object's children: specialEndpoints
 * (NamedEndPoint, "[id id ...]"), endPoint (EndPoint, one id) and aliases (HostAlias, "[id id ...]").
 * The repository writes every change at once, so save() has nothing left to do.
 */
package com.ibm.ws.scripting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.ObjectName;

import org.python.core.PyObject;

import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.configservice.ConfigService;
import com.ibm.websphere.management.configservice.ConfigServiceFactory;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;

public class AdminConfig {
    /** Attributes whose values are child objects of the named type (true: a list). */
    private static final Map<String, String> CHILDREN = Map.of("specialEndpoints", "NamedEndPoint",
            "endPoint", "EndPoint", "aliases", "HostAlias");
    private static final String NL = System.lineSeparator();

    private final Session session;
    private final ConfigService cs = ConfigServiceFactory.getConfigService();
    private final Map<String, ObjectName> ids = new HashMap<String, ObjectName>();

    public AdminConfig(Session session) {
        this.session = session;
    }

    public PyObject list(String type) throws Exception {
        return WsAdmin.toPy(ids(cs.resolve(session, type + "=")));
    }

    public PyObject list(String type, String scope) throws Exception {
        return WsAdmin.toPy(ids(cs.resolve(session, object(scope), type + "=")));
    }

    /** "/Type:name/Type:name/" (an empty name matches all) as a containment path from the cell. */
    public PyObject getid(String path) throws Exception {
        StringBuilder cp = new StringBuilder();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                cp.append(cp.length() > 0 ? ":" : "").append(segment.replaceFirst(":", "="));
            }
        }
        return WsAdmin.toPy(ids(cs.resolve(session, cp.toString())));
    }

    public PyObject showAttribute(String id, String name) throws Exception {
        ObjectName o = object(id);
        Object value = cs.getAttribute(session, o, name);
        if (value == null && CHILDREN.containsKey(name)) {
            String children = ids(cs.resolve(session, o, CHILDREN.get(name) + "="));
            value = name.equals("endPoint") ? children : "[" + children.replace(NL, " ") + "]";
        } else if (value instanceof List) {
            value = "[" + String.join(" ", (List<String>) value) + "]";
        }
        return WsAdmin.toPy(value);
    }

    /**
     * [['name', 'value'], ...]; a value that is a list of [['n', 'v'], ...] lists creates child
     * objects (for the attributes above: appended), another list sets a list attribute.
     */
    @SuppressWarnings("unchecked")
    public PyObject modify(String id, PyObject attributes) throws Exception {
        ObjectName o = object(id);
        AttributeList plain = new AttributeList();
        for (Object a : (List<Object>) WsAdmin.fromPy(attributes)) {
            List<Object> pair = (List<Object>) a;
            String name = (String) pair.get(0);
            Object value = pair.get(1);
            if (CHILDREN.containsKey(name) && value instanceof List) {
                for (Object child : (List<Object>) value) {
                    cs.createConfigData(session, o, CHILDREN.get(name), attributeList((List<Object>) child));
                }
            } else {
                plain.add(new Attribute(name, value));
            }
        }
        cs.setAttributes(session, o, plain);
        return WsAdmin.toPy("");
    }

    public PyObject save() {
        return WsAdmin.toPy("");
    }

    @SuppressWarnings("unchecked")
    private static AttributeList attributeList(List<Object> pairs) {
        AttributeList list = new AttributeList();
        for (Object p : pairs) {
            list.add(new Attribute((String) ((List<Object>) p).get(0), ((List<Object>) p).get(1)));
        }
        return list;
    }

    private String ids(ObjectName[] names) {
        List<String> out = new ArrayList<String>();
        for (ObjectName n : names) {
            String scopeAndId = ConfigServiceHelper.getConfigDataId(n).replaceFirst("#|$", "|config.xml$0");
            String id = ConfigServiceHelper.getDisplayName(n) + "(" + scopeAndId + ")";
            ids.put(id, n);
            out.add(id);
        }
        return String.join(NL, out);
    }

    private ObjectName object(String id) {
        ObjectName o = ids.get(id.trim());
        if (o == null) {
            throw new IllegalArgumentException("WASX7077E: Incomplete config id: " + id);
        }
        return o;
    }
}
