/*
 * Stand-in for the host's admin command framework: a command made of steps. execute() checks the
 * required parameters, then runs beforeStepsExecuted, each step in order, and afterStepsExecuted
 * when the task has not failed. Task and steps share one TaskCommandResultImpl.
 */
package com.ibm.websphere.management.cmdframework.provider;

import com.ibm.websphere.management.cmdframework.CommandLoadException;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.InvalidParameterNameException;
import com.ibm.websphere.management.cmdframework.TaskCommandResult;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commandmetadata.TaskCommandMetadata;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractTaskCommand extends AbstractAdminCommand {
    private final TaskCommandResultImpl taskResult = new TaskCommandResultImpl();
    private final List<AbstractCommandStep> steps = new ArrayList<AbstractCommandStep>();

    public AbstractTaskCommand(TaskCommandMetadata metadata) throws CommandNotFoundException {
        super(metadata);
        setCommandResult(taskResult);
    }

    public AbstractTaskCommand(CommandData data) throws CommandNotFoundException, CommandLoadException {
        super(data);
        setCommandResult(taskResult);
    }

    public TaskCommandResult getTaskCommandResult() {
        return taskResult;
    }

    protected void beforeStepsExecuted() {
    }

    protected void afterStepsExecuted() {
    }

    /** Driver: appends a step (CommandMgr adds them in the order the definition lists them). */
    public void addStep(AbstractCommandStep step) {
        steps.add(step);
    }

    /** Driver: the step of that name, or null. */
    public AbstractCommandStep getCommandStep(String stepName) {
        for (AbstractCommandStep step : steps) {
            if (step.getName().equals(stepName)) {
                return step;
            }
        }
        return null;
    }

    public void execute() {
        taskResult.reset();
        InvalidParameterNameException missing = checkRequired();
        if (missing != null) {
            taskResult.setException(missing);
            return;
        }
        beforeStepsExecuted();
        for (AbstractCommandStep step : steps) {
            step.execute();
        }
        if (taskResult.isSuccessful()) {
            afterStepsExecuted();
        }
    }
}
