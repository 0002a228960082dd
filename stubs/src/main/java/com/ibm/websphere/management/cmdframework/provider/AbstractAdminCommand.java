/*
 * Stand-in for the host's admin command framework: base of every command. Holds the metadata, the
 * parameter values set by the caller, the configuration session and the result.
 * A required parameter left unset: a task command's execute() records it as the failure without
 * running (checkRequired); a command that overrides execute() gets it thrown from getParameter.
 */
package com.ibm.websphere.management.cmdframework.provider;

import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.CommandMgr;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.CommandResult;
import com.ibm.websphere.management.cmdframework.InvalidParameterNameException;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class AbstractAdminCommand {
    private final CommandMetadata metadata;
    private final Map<String, Object> values = new LinkedHashMap<String, Object>();
    private Session session;
    private CommandResult commandResult = new CommandResultImpl();

    public AbstractAdminCommand(CommandMetadata metadata) {
        this.metadata = metadata;
    }

    public AbstractAdminCommand(CommandData data) throws CommandNotFoundException {
        this(CommandMgr.getCommandMgr().getCommandMetadata(data.getName()));
    }

    public abstract void execute();

    public String getName() {
        return metadata.getName();
    }

    public CommandMetadata getCommandMetadata() {
        return metadata;
    }

    public Session getConfigSession() {
        return session;
    }

    public void setConfigSession(Session session) {
        this.session = session;
    }

    public CommandResult getCommandResult() {
        return commandResult;
    }

    protected void setCommandResult(CommandResult commandResult) {
        this.commandResult = commandResult;
    }

    /** The value set, converted to the declared type; null when unset. */
    public Object getParameter(String name) throws InvalidParameterNameException {
        declaredType(name);
        Object value = values.get(name);
        if (value == null && metadata.isRequired(name)) {
            throw missing(name);
        }
        return value;
    }

    /** Sets a parameter; a String value is converted to the declared type (String, Boolean, Integer). */
    public void setParameter(String name, Object value) throws InvalidParameterNameException {
        Class<?> type = declaredType(name);
        if (value == null) {
            values.remove(name);
            return;
        }
        if (value instanceof String && type != String.class) {
            String text = ((String) value).trim();
            if (type == Boolean.class && (text.equalsIgnoreCase("true") || text.equalsIgnoreCase("false"))) {
                value = Boolean.valueOf(text);
            } else if (type == Integer.class && text.matches("[-+]?\\d{1,9}")) {
                value = Integer.valueOf(text);
            } else {
                throw new InvalidParameterNameException("The value " + value + " of parameter " + name
                        + " of command " + getName() + " is not a valid " + type.getSimpleName(), name);
            }
        }
        values.put(name, value);
    }

    /** Names of the parameters set by the caller. */
    public Collection<String> listSetParams() {
        return new ArrayList<String>(values.keySet());
    }

    /** The failure for the first required parameter left unset, or null. */
    protected InvalidParameterNameException checkRequired() {
        for (String name : metadata.getParameterNames()) {
            if (metadata.isRequired(name) && values.get(name) == null) {
                return missing(name);
            }
        }
        return null;
    }

    private InvalidParameterNameException missing(String name) {
        return new InvalidParameterNameException("The required parameter " + name + " of command " + getName()
                + " is not set.", name);
    }

    private Class<?> declaredType(String name) throws InvalidParameterNameException {
        Class<?> type = metadata.getParameterType(name);
        if (type == null) {
            throw new InvalidParameterNameException("The parameter " + name + " is not valid for command "
                    + getName() + ".", name);
        }
        return type;
    }
}
