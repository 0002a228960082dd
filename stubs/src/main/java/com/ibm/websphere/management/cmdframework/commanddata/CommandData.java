/*
 * Stand-in for the host's admin command framework: saved data of a command, from which a provider
 * rebuilds it (loadCommand). Only the name is kept.
 */
package com.ibm.websphere.management.cmdframework.commanddata;

public class CommandData {
    private final String name;

    public CommandData(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
