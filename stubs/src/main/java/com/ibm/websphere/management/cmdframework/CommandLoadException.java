/*
 * Stand-in for the host's admin command framework: a command could not be rebuilt from its data.
 */
package com.ibm.websphere.management.cmdframework;

public class CommandLoadException extends Exception {
    private static final long serialVersionUID = 1L;

    public CommandLoadException(String message) {
        super(message);
    }
}
