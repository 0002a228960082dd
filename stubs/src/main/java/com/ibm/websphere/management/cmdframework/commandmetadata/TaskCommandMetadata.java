/*
 * Stand-in for the host's admin command framework: a command made of steps, run in this order.
 */
package com.ibm.websphere.management.cmdframework.commandmetadata;

import java.util.ArrayList;
import java.util.List;

public class TaskCommandMetadata extends CommandMetadata {
    private final List<CommandStepMetadata> steps = new ArrayList<CommandStepMetadata>();

    public TaskCommandMetadata(String name) {
        super(name);
    }

    public void addStep(CommandStepMetadata step) {
        steps.add(step);
    }

    public List<CommandStepMetadata> getSteps() {
        return steps;
    }

    /** The step of that name, or null. */
    public CommandStepMetadata getStep(String stepName) {
        for (CommandStepMetadata step : steps) {
            if (step.getName().equals(stepName)) {
                return step;
            }
        }
        return null;
    }
}
