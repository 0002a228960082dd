/*
 * Stand-in for the host's admin command framework: the outcome of a task command (with steps).
 */
package com.ibm.websphere.management.cmdframework;

public interface TaskCommandResult extends CommandResult {
}
