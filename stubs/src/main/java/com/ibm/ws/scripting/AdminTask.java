/*
 * Stand-in for wsadmin's AdminTask scripting object: AdminTask.<name>(params) runs the command
 * <name> of the admin command registry (CommandMgr) in the wsadmin session. params is a list
 * ['-name', 'value', ...] or a string '[-name value ...]' (values in "..." or [...] may hold
 * blanks); a Boolean parameter given last or before another -name reads as true. A failed result
 * raises ScriptingException with the exception's message; otherwise the result value is returned.
 */
package com.ibm.ws.scripting;

import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.CommandMgr;
import com.ibm.websphere.management.cmdframework.CommandResult;
import com.ibm.websphere.management.cmdframework.provider.AbstractAdminCommand;

import java.util.ArrayList;
import java.util.List;

import org.python.core.Py;
import org.python.core.PyException;
import org.python.core.PyObject;
import org.python.core.PyString;
import org.python.core.PyStringMap;

public class AdminTask extends PyObject {
    private static final long serialVersionUID = 1L;

    /** Python exception class of failed commands (a subclass of Exception). */
    public static final PyObject SCRIPTING_EXCEPTION = Py.makeClass("ScriptingException",
            new PyObject[] {Py.Exception}, new PyStringMap());

    static {
        SCRIPTING_EXCEPTION.__setattr__("__module__", new PyString("exceptions"));
    }

    private final Session session;

    public AdminTask(Session session) {
        this.session = session;
    }

    /**
     * Every attribute name not starting with "__" becomes a command call here, so AdminTask.help
     * goes to the command registry as a command named help rather than printing help text as the
     * real wsadmin AdminTask does.
     */
    public PyObject __findattr_ex__(String name) {
        if (name.startsWith("__")) {
            return super.__findattr_ex__(name);
        }
        return new PyObject() {
            private static final long serialVersionUID = 1L;

            public PyObject __call__(PyObject[] args, String[] keywords) {
                // Only a parameter list is taken: the real wsadmin AdminTask also accepts a target
                // object id ahead of the parameters, as in AdminTask.cmd(target, '[-name value]'),
                // which raises TypeError here.
                if (args.length > 1 || keywords.length > 0) {
                    throw Py.TypeError("AdminTask." + name + " takes one parameter list");
                }
                return run(name, args.length == 0 ? Py.None : args[0]);
            }
        };
    }

    PyObject run(String name, PyObject params) {
        CommandResult result;
        try {
            AbstractAdminCommand command = CommandMgr.getCommandMgr().createCommand(name);
            command.setConfigSession(session);
            List<Object> words = params instanceof PyString ? split(params.toString()) : asList(params);
            for (int i = 0; i < words.size(); i++) {
                String param = String.valueOf(words.get(i));
                if (!param.startsWith("-") || param.length() == 1) {
                    throw new IllegalArgumentException("parameter name expected instead of " + param);
                }
                param = param.substring(1);
                boolean flag = command.getCommandMetadata().getParameterType(param) == Boolean.class
                        && (i + 1 == words.size() || String.valueOf(words.get(i + 1)).startsWith("-"));
                if (!flag && i + 1 == words.size()) {
                    throw new IllegalArgumentException("parameter -" + param + " has no value");
                }
                command.setParameter(param, flag ? "true" : words.get(++i));
            }
            command.execute();
            result = command.getCommandResult();
        } catch (Exception e) {
            throw failure(e);
        }
        if (!result.isSuccessful()) {
            throw failure(result.getException());
        }
        return WsAdmin.toPy(result.getResult());
    }

    private static PyException failure(Throwable e) {
        String message = e.getMessage() != null ? e.getMessage() : e.toString();
        return new PyException(SCRIPTING_EXCEPTION, new PyString(message));
    }

    private static List<Object> asList(PyObject params) {
        if (params == Py.None) {
            return new ArrayList<Object>();
        }
        Object list = WsAdmin.fromPy(params);
        if (!(list instanceof List)) {
            throw new IllegalArgumentException("a list or a string of parameters expected");
        }
        @SuppressWarnings("unchecked")
        List<Object> words = (List<Object>) list;
        return words;
    }

    /** "[-a v -b "x y" -c [p q]]" into -a, v, -b, x y, -c, [p q]. */
    static List<Object> split(String text) {
        String s = text.trim();
        if (s.startsWith("[") && s.endsWith("]")) {
            s = s.substring(1, s.length() - 1);
        }
        List<Object> words = new ArrayList<Object>();
        int i = 0;
        while (i < s.length()) {
            char c = s.charAt(i);
            if (Character.isWhitespace(c)) {
                i++;
                continue;
            }
            int end;
            if (c == '"') {
                end = s.indexOf('"', i + 1);
                if (end < 0) {
                    throw new IllegalArgumentException("unclosed quote in " + text);
                }
                words.add(s.substring(i + 1, end));
                i = end + 1;
                continue;
            }
            if (c == '[') {
                int depth = 0;
                for (end = i; end < s.length(); end++) {
                    depth += s.charAt(end) == '[' ? 1 : s.charAt(end) == ']' ? -1 : 0;
                    if (depth == 0) {
                        break;
                    }
                }
                if (end == s.length()) {
                    throw new IllegalArgumentException("unclosed [ in " + text);
                }
                end++;
            } else {
                for (end = i; end < s.length() && !Character.isWhitespace(s.charAt(end)); end++) {
                }
            }
            words.add(s.substring(i, end));
            i = end;
        }
        return words;
    }
}
