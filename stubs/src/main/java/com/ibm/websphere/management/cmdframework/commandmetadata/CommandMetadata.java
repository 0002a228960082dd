/*
 * Stand-in for the host's admin command framework: what a command is (name and declared parameters,
 * each with a type and a required flag). CommandMgr fills it from the definition files.
 */
package com.ibm.websphere.management.cmdframework.commandmetadata;

import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class CommandMetadata {
    private final String name;
    private final Map<String, Class<?>> paramTypes = new LinkedHashMap<String, Class<?>>();
    private final Set<String> required = new HashSet<String>();

    public CommandMetadata(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void addParameter(String paramName, Class<?> type, boolean isRequired) {
        paramTypes.put(paramName, type);
        if (isRequired) {
            required.add(paramName);
        }
    }

    /** The declared type (String, Boolean or Integer), or null when the name is not declared. */
    public Class<?> getParameterType(String paramName) {
        return paramTypes.get(paramName);
    }

    public boolean isRequired(String paramName) {
        return required.contains(paramName);
    }

    public Collection<String> getParameterNames() {
        return paramTypes.keySet();
    }
}
