/*
 * Stand-in for the host's admin command framework: the result a task command and its steps share.
 */
package com.ibm.websphere.management.cmdframework.provider;

import com.ibm.websphere.management.cmdframework.TaskCommandResult;

public class TaskCommandResultImpl extends CommandResultImpl implements TaskCommandResult {
}
