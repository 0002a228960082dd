/*
 * Stand-in for the host's admin command framework (com.ibm.websphere.management.cmdframework):
 * no command (or no step of a task) of that name.
 */
package com.ibm.websphere.management.cmdframework;

public class CommandNotFoundException extends Exception {
    private static final long serialVersionUID = 1L;

    public CommandNotFoundException(String commandName) {
        super("Command not found: " + commandName);
    }

    public CommandNotFoundException(String taskName, String stepName) {
        super("Command step not found: " + stepName + " of task " + taskName);
    }
}
