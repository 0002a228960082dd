/*
 * Stand-in for the host's admin command framework: a plug-in's factory of commands. CommandMgr
 * makes one instance per provider class named in the definition files (public no-argument constructor).
 */
package com.ibm.websphere.management.cmdframework.provider;

import com.ibm.websphere.management.cmdframework.CommandLoadException;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commanddata.CommandStepData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandStepMetadata;

/**
 * The default step factories here always throw CommandNotFoundException; getStepMetadata throws it
 * too when the task's metadata lacks the step.
 */
public abstract class CommandProvider {
    public abstract AbstractAdminCommand createCommand(CommandMetadata metadata) throws CommandNotFoundException;

    public abstract AbstractAdminCommand loadCommand(CommandData data)
            throws CommandNotFoundException, CommandLoadException;

    public AbstractCommandStep createCommandStep(AbstractTaskCommand taskCmd, String stepName)
            throws CommandNotFoundException {
        throw new CommandNotFoundException(taskCmd.getName(), stepName);
    }

    public AbstractCommandStep loadCommandStep(AbstractTaskCommand taskCmd, CommandStepData stepData)
            throws CommandNotFoundException, CommandLoadException {
        throw new CommandNotFoundException(taskCmd.getName(), stepData.getName());
    }

    protected CommandStepMetadata getStepMetadata(AbstractTaskCommand taskCmd, String stepName)
            throws CommandNotFoundException {
        return AbstractCommandStep.stepMetadata(taskCmd, stepName);
    }
}
