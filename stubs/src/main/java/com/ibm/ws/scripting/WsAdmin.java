/*
 * Stand-in for the application server's wsadmin scripting client (run by stubs/was/bin/wsadmin.sh).
 * Runs "-f script.py [args]" or "-c command" in Jython with the scripting objects of
 * scriptingObjects() in the namespace. Local mode "-conntype NONE -profileName P" works on P's
 * configuration repository (P is looked up in $WAS_HOME/properties/profileRegistry.xml).
 * Values handed to Jython are str (PyString), never unicode: see toPy.
 */
package com.ibm.ws.scripting;

import com.ibm.websphere.management.Session;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilderFactory;

import org.python.core.Py;
import org.python.core.PyDictionary;
import org.python.core.PyException;
import org.python.core.PyList;
import org.python.core.PyObject;
import org.python.core.PyString;
import org.python.core.PyUnicode;
import org.python.core.util.StringUtil;
import org.python.util.PythonInterpreter;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class WsAdmin {
    /** Exit code of a script that ends with an uncaught exception, or of a wrong command line. */
    static final int FAILED = 105;

    protected final Session session = new Session();
    protected final Map<String, String> options = new LinkedHashMap<String, String>();
    protected final List<String> commands = new ArrayList<String>();
    protected final List<String> scriptArgs = new ArrayList<String>();
    protected String scriptFile;

    public static void main(String[] args) {
        int rc;
        try {
            rc = new WsAdmin().run(args);
        } catch (IllegalArgumentException e) {
            System.err.println("wsadmin: " + e.getMessage());
            rc = FAILED;
        }
        System.out.flush();
        System.exit(rc);
    }

    int run(String[] args) {
        parseArguments(args);
        String lang = options.get("-lang");
        if (lang != null && !lang.equalsIgnoreCase("jython")) {
            throw new IllegalArgumentException("only -lang jython is supported");
        }
        if ("NONE".equalsIgnoreCase(options.get("-conntype"))) {
            useProfile(options.get("-profilename"));
        } else {
            connect();
        }
        PythonInterpreter interp = createInterpreter();
        for (Map.Entry<String, Object> o : scriptingObjects().entrySet()) {
            interp.set(o.getKey(), o.getValue());
        }
        try {
            for (String command : commands) {
                interp.exec(command);
            }
            if (scriptFile != null) {
                interp.set("__file__", scriptFile);
                interp.execfile(scriptFile);
            }
            return 0;
        } catch (PyException e) {
            return exitCode(e);
        } finally {
            interp.cleanup();
        }
    }

    /** The objects scripts see by name; further scripting objects are added here. */
    protected Map<String, Object> scriptingObjects() {
        Map<String, Object> objects = new LinkedHashMap<String, Object>();
        objects.put("AdminTask", new AdminTask(session));
        objects.put("ScriptingException", AdminTask.SCRIPTING_EXCEPTION);
        return objects;
    }

    /** Remote mode (-host/-port): not served yet. */
    protected void connect() {
        throw new IllegalArgumentException("only the local mode -conntype NONE is supported");
    }

    private void parseArguments(String[] args) {
        for (int i = 0; i < args.length; i++) {
            String option = args[i].toLowerCase();
            if (i + 1 >= args.length) {
                throw new IllegalArgumentException("option " + args[i] + " needs a value");
            }
            String value = args[++i];
            if (option.equals("-f")) {
                scriptFile = value;
                for (i++; i < args.length; i++) {
                    scriptArgs.add(args[i]);
                }
            } else if (option.equals("-c")) {
                commands.add(value);
            } else if (option.matches("-(conntype|profilename|lang|user|username|password|host|port)")) {
                options.put(option, value);
            } else {
                throw new IllegalArgumentException("unknown option " + args[i - 1]);
            }
        }
        if (scriptFile == null && commands.isEmpty()) {
            throw new IllegalArgumentException("give -f script.py [args] or -c command (interactive mode is not served)");
        }
    }

    /** Sets the system properties of a process working on profile P's repository. */
    protected void useProfile(String profileName) {
        String wasHome = System.getProperty("was.install.root", System.getenv("WAS_HOME"));
        if (wasHome == null) {
            throw new IllegalArgumentException("WAS_HOME is not set");
        }
        File registry = new File(wasHome, "properties/profileRegistry.xml");
        String path = null;
        try {
            NodeList profiles = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(registry)
                    .getElementsByTagName("profile");
            for (int i = 0; i < profiles.getLength() && path == null; i++) {
                Element p = (Element) profiles.item(i);
                if (profileName == null || profileName.equals(p.getAttribute("name"))) {
                    path = p.getAttribute("path");
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("cannot read " + registry + ": " + e.getMessage());
        }
        if (path == null) {
            throw new IllegalArgumentException("profile " + profileName + " is not in " + registry);
        }
        System.setProperty("was.install.root", wasHome);
        System.setProperty("user.install.root", path);
        System.setProperty("was.repository.root", new File(path, "config").getPath());
    }

    private PythonInterpreter createInterpreter() {
        Properties props = new Properties();
        props.setProperty("python.import.site", "false");
        props.setProperty("python.cachedir", new File(System.getProperty("java.io.tmpdir"),
                "wsadmin-jython-" + System.getProperty("user.name")).getPath());
        props.setProperty("python.console.encoding", "UTF-8");
        PythonInterpreter.initialize(System.getProperties(), props, scriptArgs.toArray(new String[0]));
        PythonInterpreter interp = new PythonInterpreter();
        interp.setOut(System.out);
        interp.setErr(System.err);
        return interp;
    }

    private static int exitCode(PyException e) {
        if (e.match(Py.SystemExit)) {
            PyObject code = e.value instanceof PyObject && e.value.__findattr__("code") != null
                    ? e.value.__findattr__("code") : e.value;
            if (code == null || code == Py.None) {
                return 0;
            }
            if (code.isInteger()) {
                return code.asInt();
            }
            System.err.println(code);
            return 1;
        }
        Py.printException(e);
        return FAILED;
    }

    /** A Java value as Jython sees it: str (UTF-8 bytes), list or dict of such values, or None. */
    public static PyObject toPy(Object value) {
        if (value == null) {
            return Py.None;
        }
        if (value instanceof Object[]) {
            value = java.util.Arrays.asList((Object[]) value);
        }
        if (value instanceof Collection) {
            PyList list = new PyList();
            for (Object item : (Collection<?>) value) {
                list.append(toPy(item));
            }
            return list;
        }
        if (value instanceof Map) {
            PyDictionary dict = new PyDictionary();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                dict.__setitem__(toPy(e.getKey()), toPy(e.getValue()));
            }
            return dict;
        }
        return Py.newStringUTF8(value.toString());
    }

    /** A Jython value as Java: String (str read as UTF-8), List for a list or tuple, else its string. */
    public static Object fromPy(PyObject value) {
        if (value instanceof PyUnicode) {
            return value.asString();
        }
        if (value instanceof PyString) {
            return new String(StringUtil.toBytes(value.asString()), StandardCharsets.UTF_8);
        }
        if (value instanceof PyList || value instanceof org.python.core.PyTuple) {
            List<Object> list = new ArrayList<Object>();
            for (PyObject item : value.asIterable()) {
                list.add(fromPy(item));
            }
            return list;
        }
        return value == Py.None ? null : value.toString();
    }
}
