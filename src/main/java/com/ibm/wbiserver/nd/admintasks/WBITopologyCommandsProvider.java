/*
 * Maps administrative task names to the command objects that carry them out. createCommand builds
 * a new command from CommandMetadata, and loadCommand rebuilds one from CommandData. Both methods
 * recognise the same fourteen names and pass their argument straight to the matching task's
 * constructor of the same kind. Names are matched with exact, case-sensitive equals, and an
 * unknown name is logged at FINE and raised as CommandNotFoundException. A new task needs a branch
 * in both methods; otherwise creating it works but loading a saved command of that name fails.
 */
package com.ibm.wbiserver.nd.admintasks;

import com.ibm.websphere.management.cmdframework.CommandLoadException;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;
import com.ibm.websphere.management.cmdframework.provider.AbstractAdminCommand;
import com.ibm.websphere.management.cmdframework.provider.CommandProvider;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * It holds no instance state, only static constants, so one provider can serve any number of
 * create and load calls.
 */
public class WBITopologyCommandsProvider extends CommandProvider {

    /** Literal defining the COPYRIGHT statement */
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme Systems\n5724-L01, 5655-N53\nCopyright Acme Systems 2004, 2006.  All rights reserved.\nUS Government Users Restricted Rights - Use, duplication, or disclosure\nrestricted by GSA ADP Schedule Contract with Acme Systems.\n\n";

    private static final String SRC_CLASS = WBITopologyCommandsProvider.class.getName();

    /**
     * The bundle is attached for localized lookups, but the log records in this class use plain
     * text rather than bundle keys.
     */
    private static final Logger logger = Logger.getLogger(SRC_CLASS, "com.ibm.wbiserver.nd.resources.NDCommonPIIMessages");

    /* (non-Javadoc)
     * @see com.ibm.websphere.management.cmdframework.provider.CommandProvider#createCommand(com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata)
     */
    public AbstractAdminCommand createCommand(CommandMetadata metadata) throws CommandNotFoundException {

        final String SRC_METHOD = "createCommand";

        logger.entering(SRC_CLASS, SRC_METHOD);

        // The name is the only part of the metadata used to choose a class; parameters are left
        // for the created task to read.
        String taskName = metadata.getName();

        logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "Creating the WBITopologyCommand " + taskName);

        AbstractAdminCommand command = null;

        // Each branch returns as soon as it matches, and no two branches test the same name, so
        // their order does not change the outcome.
        if (taskName.equals("createDeploymentEnvDef")) {
            command = new WBICreateTopologyTask(metadata);
            logger.exiting(SRC_CLASS, SRC_METHOD, command);
            return command;
        }

        if (taskName.equals("addNodeToDeploymentEnvDef")) {
            command = new WBIAddNodeTopologyTask(metadata);
            logger.exiting(SRC_CLASS, SRC_METHOD, command);
            return command;
        }

        if (taskName.equals("getDeploymentEnvPattern")) {
            command = new WBITopologyPatternTask(metadata);
            logger.exiting(SRC_CLASS, SRC_METHOD, command);
            return command;
        }

        // generateDeploymentEnv is served by the configure task class.
        if (taskName.equals("generateDeploymentEnv")) {
            command = new WBIConfigureTopologyTask(metadata);
            logger.exiting(SRC_CLASS, SRC_METHOD, command);
            return command;
        }

        if (taskName.equals("importDeploymentEnvDef")) {
            command = new WBIImportTopologyTask(metadata);
            logger.exiting(SRC_CLASS, SRC_METHOD, command);
            return command;
        }

        if (taskName.equals("exportDeploymentEnvDef")) {
            command = new WBIExportTopologyTask(metadata);
            logger.exiting(SRC_CLASS, SRC_METHOD, command);
            return command;
        }

        if (taskName.equals("validateDeploymentEnvDef")) {
            command = new WBIValidateTopologyTask(metadata);
            logger.exiting(SRC_CLASS, SRC_METHOD, command);
            return command;
        }

        if (taskName.equals("removeNodeFromDeploymentEnvDef")) {
            command = new WBIRemoveNodeTask(metadata);
            logger.exiting(SRC_CLASS, SRC_METHOD, command);
            return command;
        }

        if (taskName.equals("renameNodeInDeploymentEnvDef")) {
            command = new WBIRenameNodeTask(metadata);
            logger.exiting(SRC_CLASS, SRC_METHOD, command);
            return command;
        }

        if (taskName.equals("deleteDeploymentEnvDef")) {
            command = new WBIDeleteTopologyTask(metadata);
            logger.exiting(SRC_CLASS, SRC_METHOD, command);
            return command;
        }

        if (taskName.equals("renameDeploymentEnvDef")) {
            command = new WBIRenameTopologyTask(metadata);
            logger.exiting(SRC_CLASS, SRC_METHOD, command);
            return command;
        }

        if (taskName.equals("showDeploymentEnvStatus")) {
            command = new WBIShowTopologyStatusTask(metadata);
            logger.exiting(SRC_CLASS, SRC_METHOD, command);
            return command;
        }

        if (taskName.equals("startDeploymentEnv")) {
            command = new WBIStartTopologyTask(metadata);
            logger.exiting(SRC_CLASS, SRC_METHOD, command);
            return command;
        }

        // For example, the name "stopDeploymentEnv" reaches this branch and yields a
        // WBIStopTopologyTask built from the metadata, whose constructor records the same name.
        if (taskName.equals("stopDeploymentEnv")) {
            command = new WBIStopTopologyTask(metadata);
            logger.exiting(SRC_CLASS, SRC_METHOD, command);
            return command;
        }

        // Reached only when none of the fourteen names matched exactly, so a difference in case
        // such as "StopDeploymentEnv" also ends here.
        logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "Cannot find task command " + taskName + "to create.");
        throw new CommandNotFoundException(taskName);
    }


    /* (non-Javadoc)
     * @see com.ibm.websphere.management.cmdframework.provider.CommandProvider#loadCommand(com.ibm.websphere.management.cmdframework.commanddata.CommandData)
     */
    public AbstractAdminCommand loadCommand(CommandData cmdData) throws CommandNotFoundException, CommandLoadException {

        final String SRC_METHOD = "loadCommand";

        logger.entering(SRC_CLASS, SRC_METHOD);

        // Loading mirrors createCommand branch for branch; the difference is that each task
        // receives the CommandData, whose constructors may also throw CommandLoadException.
        String taskName = cmdData.getName();

        // The log text reads "Creating" here as well, so load and create records differ only in
        // the method name.
        logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "Creating the WBITopologyCommand " + taskName);

        AbstractAdminCommand command = null;

        if (taskName.equals("createDeploymentEnvDef")) {
            command = new WBICreateTopologyTask(cmdData);
            logger.exiting(SRC_CLASS, SRC_METHOD, command);
            return command;
        }

        if (taskName.equals("addNodeToDeploymentEnvDef")) {
            command = new WBIAddNodeTopologyTask(cmdData);
            logger.exiting(SRC_CLASS, SRC_METHOD, command);
            return command;
        }

        if (taskName.equals("getDeploymentEnvPattern")) {
            command = new WBITopologyPatternTask(cmdData);
            logger.exiting(SRC_CLASS, SRC_METHOD, command);
            return command;
        }

        if (taskName.equals("generateDeploymentEnv")) {
            command = new WBIConfigureTopologyTask(cmdData);
            logger.exiting(SRC_CLASS, SRC_METHOD, command);
            return command;
        }

        if (taskName.equals("importDeploymentEnvDef")) {
            command = new WBIImportTopologyTask(cmdData);
            logger.exiting(SRC_CLASS, SRC_METHOD, command);
            return command;
        }

        if (taskName.equals("exportDeploymentEnvDef")) {
            command = new WBIExportTopologyTask(cmdData);
            logger.exiting(SRC_CLASS, SRC_METHOD, command);
            return command;
        }

        if (taskName.equals("validateDeploymentEnvDef")) {
            command = new WBIValidateTopologyTask(cmdData);
            logger.exiting(SRC_CLASS, SRC_METHOD, command);
            return command;
        }

        if (taskName.equals("removeNodeFromDeploymentEnvDef")) {
            command = new WBIRemoveNodeTask(cmdData);
            logger.exiting(SRC_CLASS, SRC_METHOD, command);
            return command;
        }

        if (taskName.equals("renameNodeInDeploymentEnvDef")) {
            command = new WBIRenameNodeTask(cmdData);
            logger.exiting(SRC_CLASS, SRC_METHOD, command);
            return command;
        }

        if (taskName.equals("deleteDeploymentEnvDef")) {
            command = new WBIDeleteTopologyTask(cmdData);
            logger.exiting(SRC_CLASS, SRC_METHOD, command);
            return command;
        }

        if (taskName.equals("renameDeploymentEnvDef")) {
            command = new WBIRenameTopologyTask(cmdData);
            logger.exiting(SRC_CLASS, SRC_METHOD, command);
            return command;
        }

        if (taskName.equals("showDeploymentEnvStatus")) {
            command = new WBIShowTopologyStatusTask(cmdData);
            logger.exiting(SRC_CLASS, SRC_METHOD, command);
            return command;
        }

        if (taskName.equals("startDeploymentEnv")) {
            command = new WBIStartTopologyTask(cmdData);
            logger.exiting(SRC_CLASS, SRC_METHOD, command);
            return command;
        }

        if (taskName.equals("stopDeploymentEnv")) {
            // The same stop task, rebuilt from saved command data instead of metadata.
            command = new WBIStopTopologyTask(cmdData);
            logger.exiting(SRC_CLASS, SRC_METHOD, command);
            return command;
        }

        logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "Cannot find task command " + taskName + "to load.");
        // The exception carries only the task name, which tells the caller which name was unknown.
        throw new CommandNotFoundException(taskName);
    }
}
