/*
 * Stand-in for the host's admin command framework: one step of a task command. It reads the task's
 * parameters through taskCmd and works in the task's session unless given its own.
 */
package com.ibm.websphere.management.cmdframework.provider;

import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandStepMetadata;
import com.ibm.websphere.management.cmdframework.commandmetadata.TaskCommandMetadata;

/**
 * In this stub a step's execute() only calls executeStep(), and its session is its own when set,
 * else the task's.
 */
public abstract class AbstractCommandStep extends AbstractAdminCommand {
    protected AbstractTaskCommand taskCmd;

    public AbstractCommandStep(AbstractTaskCommand taskCmd, CommandMetadata stepMetadata) {
        super(stepMetadata);
        this.taskCmd = taskCmd;
    }

    public AbstractCommandStep(AbstractTaskCommand taskCmd, CommandData stepData) throws CommandNotFoundException {
        this(taskCmd, stepMetadata(taskCmd, stepData.getName()));
    }

    protected abstract void executeStep();

    public void execute() {
        executeStep();
    }

    public Session getConfigSession() {
        Session own = super.getConfigSession();
        return own != null ? own : taskCmd.getConfigSession();
    }

    static CommandStepMetadata stepMetadata(AbstractTaskCommand taskCmd, String stepName)
            throws CommandNotFoundException {
        CommandStepMetadata step = ((TaskCommandMetadata) taskCmd.getCommandMetadata()).getStep(stepName);
        if (step == null) {
            throw new CommandNotFoundException(taskCmd.getName(), stepName);
        }
        return step;
    }
}
