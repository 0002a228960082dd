/*
 * Stand-in for the host's admin command framework: saved data of a task's step.
 */
package com.ibm.websphere.management.cmdframework.commanddata;

public class CommandStepData extends CommandData {
    public CommandStepData(String name) {
        super(name);
    }
}
