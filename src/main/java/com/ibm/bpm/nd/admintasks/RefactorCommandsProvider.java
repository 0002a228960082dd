package com.ibm.bpm.nd.admintasks;

import com.ibm.bpm.nd.Constants;
import com.ibm.websphere.management.cmdframework.CommandLoadException;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commanddata.CommandStepData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;
import com.ibm.websphere.management.cmdframework.commandmetadata.TaskCommandMetadata;
import com.ibm.websphere.management.cmdframework.provider.AbstractAdminCommand;
import com.ibm.websphere.management.cmdframework.provider.AbstractCommandStep;
import com.ibm.websphere.management.cmdframework.provider.AbstractTaskCommand;
import com.ibm.websphere.management.cmdframework.provider.CommandProvider;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Maps the two task names, and each task's single step name, to their command classes. Any other
 * name throws CommandNotFoundException. The name strings must match across all four methods.
 */
public class RefactorCommandsProvider extends CommandProvider {
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2009.\n\n";
	private static final String SRC_CLASS = RefactorCommandsProvider.class.getName();
	private static final Logger logger = Logger.getLogger(SRC_CLASS,
			Constants.PII_RESOURCE_BUNDLE_NAME);
		
	/** 
	 * This method creates and returns the command object corresponding to the specified command metadata by the name.
	 * 
	 * @param metadata - command metadata
	 * @return the command (task or admin) object
	 * @throws CommandNotFoundException if the metadata object name doesn't correspond to a valid Task Command
	 */
	public AbstractAdminCommand createCommand(CommandMetadata metadata) throws CommandNotFoundException  {
		final String SRC_METHOD = "createCommand";
		logger.entering(SRC_CLASS, SRC_METHOD);
		
		String taskName = metadata.getName();
		logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "Creating the WBITopologyCommand " + taskName);
		
		AbstractAdminCommand command = null;

		// The cast assumes metadata for these names is task metadata; anything else raises
		// ClassCastException rather than CommandNotFoundException.
		if (taskName.equals("getBPMTargetSignificance")){
			command = new GetTargetSignificanceTask((TaskCommandMetadata)metadata);
	        logger.exiting(SRC_CLASS, SRC_METHOD, command);
			return command;
		} else if (taskName.equals("setBPMTargetSignificance")){
			command = new SetTargetSignificanceTask((TaskCommandMetadata)metadata); 
	        logger.exiting(SRC_CLASS, SRC_METHOD, command);
			return command;
		} else{
			logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "Cannot find task command " + taskName + "to create.");
			throw new CommandNotFoundException(taskName);
		}					
	}

	
	/**
	 * Loads the command corresponding to the specified command data by the name.
	 * 
	 * @param cmdData - command data
	 * @return the command (task or admin) object
	 * @throws CommandNotFoundException if the data object name doesn't correspond to a valid Task Command
	 * @throws CommandLoadException if the command cannot be loaded
	 */
	public AbstractAdminCommand loadCommand(CommandData cmdData) throws CommandNotFoundException, CommandLoadException  {
		final String SRC_METHOD="loadCommand";
	 	logger.entering(SRC_CLASS, SRC_METHOD);
		
		String taskName = cmdData.getName();
		logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "Creating the WBITopologyCommand " + taskName);
		AbstractAdminCommand command = null;
		// Mirrors createCommand for commands rebuilt from saved data, so a task name added there
		// must be added here too.
		if (taskName.equals("getBPMTargetSignificance")){
			command = new GetTargetSignificanceTask(cmdData);
	        logger.exiting(SRC_CLASS, SRC_METHOD, command);
			return command;
		} else if(taskName.equals("setBPMTargetSignificance")){
			command = new SetTargetSignificanceTask(cmdData);
	        logger.exiting(SRC_CLASS, SRC_METHOD, command);
			return command;
		} else{
			logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "Cannot find task command " + taskName + "to load.");
			throw new CommandNotFoundException(taskName);
		}
	}
	
	
	/**
	 * Creates a step command for the specified task command based on the step metadata name.
	 * 
	 * @param taskCmd - the abstract task command
	 * @param stepName - the name of the step command to be created
	 * @return the created step command
	 * @throws CommandNotFoundException if the provider cannot create the corresponding command 
	 */
    public AbstractCommandStep createCommandStep(AbstractTaskCommand taskCmd, String stepName)
        throws CommandNotFoundException {
        // A step is created only for its own task. A known step name requested under the other
        // task falls through to CommandNotFoundException.
        if ("getBPMTargetSignificance".equals(taskCmd.getName()) && "getBPMTargetSignificanceStep".equals(stepName)) {
            return new GetTargetSignificanceStepCommand(taskCmd, getStepMetadata(taskCmd, stepName));
        } else if ("setBPMTargetSignificance".equals(taskCmd.getName()) && "setBPMTargetSignificanceStep".equals(stepName)) {
            return new SetTargetSignificanceStepCommand(taskCmd, getStepMetadata(taskCmd, stepName));
		} else {
			// The exception carries both the task name and the step name, so the failing pair can
			// be identified.
			throw new CommandNotFoundException(taskCmd.getName(), stepName);
		}
	}

	/**
	 * Loads the step command for the specified task command based on the step data.
	 * 
	 * @param taskCmd - the abstract task command
	 * @param stepData - the data of the step command to be loaded
	 * @return the created step command
	 * @throws CommandNotFoundException if the corresponding step cannot be found 
	 * @throws CommandLoadException if the command cannot be loaded
	 */
    public AbstractCommandStep loadCommandStep(AbstractTaskCommand taskCmd, CommandStepData stepData)
        throws CommandNotFoundException, CommandLoadException {
        // Uses the same name pairs as createCommandStep, matched against the name stored in the
        // step data.
        if ("getBPMTargetSignificance".equals(taskCmd.getName()) && "getBPMTargetSignificanceStep".equals(stepData.getName())) {
            return new GetTargetSignificanceStepCommand(taskCmd, stepData);
        } else if ("setBPMTargetSignificance".equals(taskCmd.getName()) && "setBPMTargetSignificanceStep".equals(stepData.getName())) {
            return new SetTargetSignificanceStepCommand(taskCmd, stepData);
	    } else {
	       throw new CommandNotFoundException(taskCmd.getName(), stepData.getName());
	    }
	} 
	
}
