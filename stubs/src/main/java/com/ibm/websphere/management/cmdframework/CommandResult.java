/*
 * Stand-in for the host's admin command framework: the outcome of an executed command.
 */
package com.ibm.websphere.management.cmdframework;

public interface CommandResult {
    Object getResult();

    Throwable getException();

    boolean isSuccessful();
}
