/*
 * Stand-in for the host's admin command framework: what a step of a task command is.
 */
package com.ibm.websphere.management.cmdframework.commandmetadata;

public class CommandStepMetadata extends CommandMetadata {
    public CommandStepMetadata(String name) {
        super(name);
    }
}
