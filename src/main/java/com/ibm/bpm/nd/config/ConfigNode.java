package com.ibm.bpm.nd.config;

import java.io.File;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The model for configuring WebSphere node.
 */

public class ConfigNode {
	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2011.\n\n"; //$NON-NLS-1$
	
	private static final String sourceClass = ConfigNode.class.getName();

	private static Logger logger = ConfigLogUtil.getLogger(sourceClass);

	/** Leading argument for dmgr properties file */
	private static String MODE_DMGR = "-dmgr_response"; //$NON-NLS-1$
	/** Leading argument for node properties file */
	private static String MODE_NODE = "-response"; //$NON-NLS-1$

	private static Thread shutdownHook;

	/**
	 * Print usage message for command
	 */
	private static void usage() {
		ConfigLogUtil.printInfo(ConfigLogUtil.getPIIMessage(logger, "CWLDB9101I")); //$NON-NLS-1$
	}

	static void initLogger() {
		ConfigLogUtil.addLogFileHandler("configureNode.log"); //$NON-NLS-1$
		logger = ConfigLogUtil.getLogger(sourceClass);
	}
	
	
	/**
	 * Entry point of command
	 * 
	 * @param args
	 *            command arguments and options
	 */
	public static void main(String[] args) {
		// Logging is set up before anything else so argument parsing and validation are written to
		// configureNode.log.
		initLogger();
		ConfigProperties props = null;
		// Get properties from arguments
		switch (args.length) {
		case 2:
			if (MODE_DMGR.equals(args[0])) {
				props = createConfigProperties(args[1], null);
			} else if (MODE_NODE.equals(args[0])) {
				props = createConfigProperties(null, args[1]);
			}
			break;
		case 4:
			if (MODE_DMGR.equals(args[0]) && MODE_NODE.equals(args[2])) {
				props = createConfigProperties(args[1], args[3]);
			}
			break;
		default:
		}

		// Check values in properties
		boolean validProps = checkProperties(props, args.length);
		if (!validProps) {
			usage();
			return;
		}

		/*
		 * Validate properties
		 */
		PropertiesValidator validator = new PropertiesValidator(props);
		int rtCode = validator.execute();
		String message = validator.getMessage();
		if (message != null)
			ConfigLogUtil.printInfo(message);
		
			// Any nonzero validation code stops the run, whether or not a message was printed.
			if (rtCode != 0)
			return;
			
		// Prepare config tasks
		ConfigInfo info = props.getConfigInfo();
		ConfigHelper helper = new ConfigHelper();
		helper.setConfigInfo(info);
		List<ConfigTask> tasks =  prepareConfigTasks(props, helper);
		/* Print task list */
		displayTasks(tasks);

		// Perform tasks
		try {
			// The finally block releases the node lock and unregisters the hook even when a task
			// throws. getShutdownHook returns the cached thread, so the hook removed is the one
			// createLockTask registered.
			performConfigTasks(tasks);
		} finally {
			helper.unlock();
			Runtime.getRuntime().removeShutdownHook(getShutdownHook(helper));
		}
	}

	/**
	 * With two arguments at least one properties file must have loaded. With four arguments both
	 * must have loaded. Any other count is rejected.
	 */
	private static boolean checkProperties(ConfigProperties props, int len) {
		if (props == null)
			return false;
		Properties dmgrProps = props.getDmgrProperties();
		Properties nodeProps = props.getNodeProperties();
		if (len == 2) {
			if (nodeProps == null && dmgrProps == null)
				return false;
		} else if (len == 4) {
			if (nodeProps == null || dmgrProps == null)
				return false;
		} else
			return false;
		return true;
	}

	/**
	 * Create the task to create deployment environment definition on dmgr
	 * 
	 * @param helper
	 *            the helper
	 * @param dmgrProfileName
	 *            name of dmgr profile
	 * @return the task created
	 */
	static ConfigTask createDeploymentEnvDefTask(final ConfigHelper helper, final String dmgrProfileName,
			final String dmgrPropPath) {
		String taskName = ConfigLogUtil.getPIIMessage(logger, "CWLDB9102I"); //$NON-NLS-1$
		ConfigTask task = new ConfigTask() {
			@Override
			public int execute() {
				String performTask = ConfigLogUtil.message(ConfigLogUtil.getPIIMessage(logger, "CWLDB9112I"),
						getName()); //$NON-NLS-1$

				logger.entering(sourceClass, performTask);
				
				int rtCode = 0;
				ConfigStatus status = new DotStatus(performTask);
				if (!helper.isManagerActive()) {
					String adminHostName = helper.getConfigInfo().getAdminHostName();
					logger.logp(Level.INFO, sourceClass, performTask, ConfigLogUtil.message(ConfigLogUtil.getPIIMessage(logger, "CWLDB9256E"), adminHostName)); //$NON-NLS-1$
					rtCode = helper.startManager();
					if (rtCode != 0) {
						setMessage(ConfigLogUtil.message(ConfigLogUtil.getPIIMessage(logger, "CWLDB9252E"), adminHostName)); //$NON-NLS-1$
						return rtCode;
					}
				}
				helper.setStatus(status);
				helper.setProfileName(dmgrProfileName);
				boolean isDeCreated = helper.deploymentEnvCreated();
				if (!isDeCreated) {
					rtCode = helper.createDeploymentEnvDef(dmgrPropPath);
					if (rtCode != 0) {
						setMessage(ConfigLogUtil.message(ConfigLogUtil.getPIIMessage(logger, "CWLDB9254E"), getName())); //$NON-NLS-1$
						// Returns -1 rather than the helper's code, so callers only see zero or
						// nonzero.
						return -1;
					}
				} else {
					logger.logp(Level.INFO, sourceClass, performTask, ConfigLogUtil.message(ConfigLogUtil.getPIIMessage(logger, "CWLDB9202E"), "Dmgr", //$NON-NLS-1$ //$NON-NLS-2$
							"topologyName", helper.getConfigInfo().getTopologyName())); //$NON-NLS-1$
				}
				if (rtCode == 0)
					status.done();
				logger.exiting(sourceClass, getName());
				return rtCode;
			}
		};
		task.setName(taskName);
		return task;
	}

	/**
	 * Create the task to create profile
	 * 
	 * @param helper
	 *            the helper
	 * @param profileName
	 *            name of profile
	 * @param responsePath
	 *            path of WAS responsefile
	 * @param total
	 *            total steps for the task
	 * @return the task created
	 */
	static ConfigTask createProfileTask(final ConfigHelper helper, final String profileName, final String responsePath,
			final int total) {
		final File logFile = ConfigUtil.createLogFile(profileName);
		String taskName = ConfigLogUtil.message(ConfigLogUtil.getPIIMessage(logger, "CWLDB9103I"), profileName); //$NON-NLS-1$
		ConfigTask task = new ConfigTask() {
			@Override
			public int execute() {
				String performTask = ConfigLogUtil.message(ConfigLogUtil.getPIIMessage(logger, "CWLDB9112I"),
						getName()); //$NON-NLS-1$
				logger.entering(sourceClass, performTask);
				ConfigStatus status = new PercentStatus(performTask, logFile, total);
				helper.setStatus(status);
				int rtCode = helper.createProfile(responsePath);
				if (rtCode == 0) {
					// Records the new profile under listProfiles only after it is created. The
					// client SOAP timeout is then raised in that profile's properties.
					helper.listProfiles().add(profileName);
					String propsPath = ConfigUtil.getSoapClientPropsPath(profileName);
					ConfigUtil.updateSoapRequestTimeout(propsPath);
					status.done();
					logger.exiting(sourceClass, getName());
					return rtCode;
				} else {
					setMessage(ConfigLogUtil.message(ConfigLogUtil.getPIIMessage(logger, "CWLDB9254E"), getName())); //$NON-NLS-1$
					return -1;
				}
			}
		};
		task.setName(taskName);
		return task;
	}

	/**
	 * Prepare the tasks to configure node
	 * 
	 * All the necessary tasks will be added to a list in an orderly mannner
	 * 
	 * @param props
	 *            properties to be used to configure node
	 * @param helper
	 *            the helper
	 * 
	 * @return the tasks to configure node
	 */
	static List<ConfigTask> prepareConfigTasks(ConfigProperties props, final ConfigHelper helper) {
		String sourceMethod = "prepareConfigTasks";
		logger.entering(sourceClass, sourceMethod);
		List<ConfigTask> tasks = new LinkedList<ConfigTask>();
		/*
		 * Add tasks for dmgr
		 */
	
		String dmgrHostName = props.getDmgrHostName();
		int hostType = ConfigUtil.checkLocalHost(dmgrHostName);
		boolean isAdvanced = props.isAdvanced();
		String dbType = props.getDbType();
		// dbType must appear in DBTYPE_VALUES. Otherwise indexOf gives -1 and the classpath lookup
		// throws.
		int dbTypeIndex = ConfigConstants.DBTYPE_VALUES.indexOf(dbType);
		String dbJDBCClasspath = ConfigUtil
				.createPath(ConfigConstants.DBJDBCCLASSPATH_VALUES[dbTypeIndex].replace("${WAS_INSTALL_ROOT}", ConfigConstants.ENV_WAS_HOME));
		List<String> profiles = helper.listProfiles();
		ConfigTask taskCreateDE = null;
		// Dmgr tasks are added only when checkLocalHost returns 0 for the dmgr host and a dmgr
		// properties file was given.
		if (hostType == 0 && props.getDmgrProperties() != null) {
			/*
			 * Stop configUtil
			 */
			while (helper.isConfigUtilActive()) {
				if (helper.stopConfigUtil() != 0)
					break;
			}

			Map<String, String> dmgrResponse = props.getDmgrResponse();
			String dmgrProfileName = dmgrResponse.get("profileName"); //$NON-NLS-1$
			String dmgrProfilePath = dmgrResponse.get("profilePath"); //$NON-NLS-1$
			
			// Start config-util
			helper.startConfigUtil(dmgrProfileName, dmgrProfilePath, dbType,
					dbJDBCClasspath);
			/*
			 * Check if there is existent profile with same name
			 */
			if (!profiles.contains(dmgrProfileName)) {
				// Create dmgr profile task
				int total = ConfigUtil.getTotalTasks(isAdvanced, true);
				String dmgrResponsePath = ConfigUtil.createResponsePath(dmgrResponse);
				ConfigTask taskCreateDmgrProfile = createProfileTask(helper, dmgrProfileName, dmgrResponsePath, total);
				// Add to list
				tasks.add(taskCreateDmgrProfile);
			} else {
				logger.logp(Level.INFO, sourceClass, "prepareConfigTasks", ConfigLogUtil.message(ConfigLogUtil.getPIIMessage(logger, "CWLDB9225E"), "Dmgr", dmgrProfileName));
			}
			
			// Create DE task
			taskCreateDE = createDeploymentEnvDefTask(helper, dmgrProfileName,
					props.getDmgrPropsPath());
			// Add to list
			tasks.add(taskCreateDE);
		}
		// Add task for node
		if (props.getNodeProperties() == null) {
			logger.exiting(sourceClass, "prepareConfigTasks", ConfigLogUtil.message(ConfigLogUtil.getPIIMessage(logger, "CWLDB9264W"), "node properties file")); //$NON-NLS-1$ //$NON-NLS-2$	
			return tasks;
		}
		Map<String, String> nodeResponse = props.getNodeResponse();
		String nodeProfileName = nodeResponse.get("profileName"); //$NON-NLS-1$

		// Obtain total numbers of steps for node
		int total = ConfigUtil.getTotalTasks(isAdvanced, false);
		// Create node profile task
		ConfigTask createProfileTask = null;
		if (!profiles.contains(nodeProfileName)) {
			// Create task
			String nodeResponsePath = ConfigUtil.createResponsePath(nodeResponse);
			 createProfileTask = createProfileTask(helper,
					nodeProfileName, nodeResponsePath, total);
			// Add to list
			tasks.add(createProfileTask);
		}
		else {
			logger.logp(Level.INFO, sourceClass, "prepareConfigTasks", ConfigLogUtil.message(ConfigLogUtil.getPIIMessage(logger, "CWLDB9225E"), "Node", nodeProfileName));
		}

		// Retrieve signers task
		ConfigTask retrieveSignersTask = createRetrieveSignersTask(helper,
				nodeProfileName);
		// Add to list
		tasks.add(retrieveSignersTask);

		// get configureNodeLock and configureNodeUnlock environment variables
		String lockCommand = System.getenv("configureNodeLock"); //$NON-NLS-1$
		String unLockcommand = System.getenv("configureNodeUnlock"); //$NON-NLS-1$
		// The lock task is added only when both lock and unlock commands are set in the
		// environment.
		if (lockCommand != null && unLockcommand != null) {
			ConfigTask lockTask = createLockTask(helper, nodeProfileName);
			// Add to list
			tasks.add(lockTask);
		}
		
		// Add task to add new node ConfigTask
		String nodeName = nodeResponse.get("nodeName"); //$NON-NLS-1$
		 ConfigTask addNodeToDETask = createAddNodeToDETask(helper,
				nodeName);
		// Add to list
		tasks.add(addNodeToDETask);

		// Generate deployment environment task
		ConfigTask generateDETask = createGenerateDETask(helper);
		// Add to list
		tasks.add(generateDETask);

		logger.exiting(sourceClass, "prepareConfigTasks");
		return tasks;
	}

	/**
	 * The shutdown hook is registered when the task is built, so unlock runs at JVM exit even if
	 * execution stops before this task.
	 */
	static ConfigTask createLockTask(final ConfigHelper helper, final String nodeProfileName) {
		
		ConfigTask task = new ConfigTask() {
			@Override
			public int execute() {

				helper.setProfileName(nodeProfileName);
				helper.lock();
				return 0;
			}

		};

		task.setName("Locking...");

		Runtime.getRuntime().addShutdownHook(getShutdownHook(helper));

		return task;
	}

	/**
	 * Lazily creates one hook and reuses it afterwards. Add and remove then refer to the same
	 * Thread, and the helper captured by the first call is kept.
	 */
	private static Thread getShutdownHook(final ConfigHelper helper) {
		if (shutdownHook == null) {
			shutdownHook = new Thread() {
				@Override
				public void run() {
					helper.unlock();
				}
			};
		}
		return shutdownHook;
	}
	
	/**
	 * Create the task to retrieve signer of dmgr
	 * 
	 * @param helper
	 *            the helper
	 * @param profileName
	 *            the profile name of node
	 * @return the task to retrieve signer
	 */
	static ConfigTask createRetrieveSignersTask(final ConfigHelper helper, final String profileName) {
		String taskName = ConfigLogUtil.getPIIMessage(logger, "CWLDB9104I"); //$NON-NLS-1$
		ConfigTask task = new ConfigTask() {
			@Override
			public int execute() {
				String performTask = ConfigLogUtil.message(ConfigLogUtil.getPIIMessage(logger, "CWLDB9112I"),
						getName()); //$NON-NLS-1$
				
				logger.entering(sourceClass, performTask);
				int rtCode = 0;
				ConfigStatus status = new DotStatus(performTask);
				helper.setStatus(status);
				rtCode = helper.retrieveSigners(profileName);
				if (rtCode != 0) {
					setMessage(ConfigLogUtil.message(ConfigLogUtil.getPIIMessage(logger, "CWLDB9254E"), getName())); //$NON-NLS-1$
					return rtCode;
				} else {
					// The helper's profile switches to the node profile only after signers are
					// retrieved, so later tasks act on that profile.
					helper.setProfileName(profileName);
				}
				if (rtCode == 0)
					status.done();
				logger.exiting(sourceClass, performTask, rtCode);
				return rtCode;
			}
		};
		task.setName(taskName);
		return task;
	}

	/**
	 * Create the task to generate deploymentenvironmentdefinition
	 * 
	 * @param helper
	 *            the helper
	 * @return the task to generate DE
	 */
	static ConfigTask createGenerateDETask(final ConfigHelper helper) {
		String taskName = ConfigLogUtil.getPIIMessage(logger, "CWLDB9106I"); //$NON-NLS-1$
		ConfigTask task = new ConfigTask() {
			@Override
			public int execute() {
				String performTask = ConfigLogUtil.message(
						ConfigLogUtil.getPIIMessage(logger, "CWLDB9112I"), getName()); //$NON-NLS-1$
				logger.entering(sourceClass, performTask);
				DotStatus status = new DotStatus(performTask);
				helper.setStatus(status);
				int rtCode = helper.validateDeploymentEnvDef();
				if (rtCode != 0 ) {
					setMessage(ConfigLogUtil.message(ConfigLogUtil.getPIIMessage(logger, "CWLDB9254E"), 
							ConfigLogUtil.getPIIMessage(logger, "CWLDB9107I"))); //$NON-NLS-1$
					// Validation failure still closes the status line before returning.
					status.done();
				    
					return -1;	
				}
				
				rtCode = helper.generateDeploymentEnv();
				if (rtCode != 0) {
					setMessage(ConfigLogUtil.message(ConfigLogUtil.getPIIMessage(logger, "CWLDB9254E"), getName())); //$NON-NLS-1$
					return -1;
				}
				
				boolean isSyncNodesSucc = helper.syncNodes();
				if (!isSyncNodesSucc) {
					setMessage(ConfigLogUtil.message(ConfigLogUtil.getPIIMessage(logger, "CWLDB9254E"), ConfigLogUtil.getPIIMessage(logger, "CWLDB9108I"))); //$NON-NLS-1$ //$NON-NLS-2$
					return -1;
				}
				boolean isDEGenerated = helper.deploymentEnvGenerated();
				if (isDEGenerated) {
					if (helper.isConfigUtilActive()) {
						rtCode = helper.bootstrapProcessServerData();
						if (rtCode != 0) {
							setMessage(ConfigLogUtil.message(
								ConfigLogUtil.getPIIMessage(logger, "CWLDB9254E"), ConfigLogUtil.getPIIMessage(logger, "CWLDB9105I"))); //$NON-NLS-1$ //$NON-NLS-2$
							return -1;
						}
						rtCode = helper.stopManager();
						if (rtCode != 0) {
							setMessage(ConfigLogUtil.getPIIMessage(logger, "CWLDB9260E")); //$NON-NLS-1$
							return -1;
						}
						rtCode = helper.startManager();
						if (rtCode != 0) {
							setMessage(ConfigLogUtil.message(ConfigLogUtil.getPIIMessage(logger, "CWLDB9252E"), helper.getConfigInfo().getAdminHostName())); //$NON-NLS-1$
							return -1;
						}
						
						rtCode = helper.stopConfigUtil();
						if (rtCode != 0) {
							setMessage(ConfigLogUtil.getPIIMessage(logger, "CWLDB9261E")); //$NON-NLS-1$
							return -1;
						}
					}
					rtCode = helper.updateVirtualHostAlias();
					if (rtCode != 0) {
						setMessage(ConfigLogUtil.message(ConfigLogUtil.getPIIMessage(logger, "CWLDB9254E"), ConfigLogUtil.getPIIMessage(logger, "CWLDB9105I")));  //$NON-NLS-1$ //$NON-NLS-2$
						return -1;
					}
				} else {
					setMessage(ConfigLogUtil.getPIIMessage(logger, "CWLDB9255E")); //$NON-NLS-1$
					return -1;
				}
				if (rtCode == 0)
					status.done();
				logger.exiting(sourceClass, getName());
				return rtCode;
			}
		};
		task.setName(taskName);		
		return task;
	}

	/**
	 * Create task to add node to deployment environment definition
	 * 
	 * @param helper
	 *            the helper
	 * @param nodeName
	 *            name of node
	 * @return the task to add node
	 */
	static ConfigTask createAddNodeToDETask(final ConfigHelper helper, final String nodeName) {
		String taskName = ConfigLogUtil.getPIIMessage(logger, "CWLDB9109I"); //$NON-NLS-1$
		ConfigTask task = new ConfigTask() {
			@Override
			public int execute() {
				String performTask = ConfigLogUtil.message(ConfigLogUtil.getPIIMessage(logger, "CWLDB9112I"),
						getName()); //$NON-NLS-1$
				logger.entering(sourceClass, performTask);
				int rtCode = 0;
				String adminHostName = helper.getConfigInfo().getAdminHostName();
				if (!helper.isManagerActive()) {
					setMessage(ConfigLogUtil.message(ConfigLogUtil.getPIIMessage(logger, "CWLDB9256E"), adminHostName)); //$NON-NLS-1$
					return -1;
				}
				DotStatus status = new DotStatus(performTask);
				helper.setStatus(status);
				Map<String, String> nodeHosts = helper.listNodeHosts();
				// An unknown node is added and the listing is re-read to confirm it. A known node
				// must have a host for which checkLocalHost returns 0.
				if (!nodeHosts.containsKey(nodeName)) {
					helper.addNode(nodeName);
					nodeHosts = helper.listNodeHosts();
					if (!nodeHosts.containsKey(nodeName)) {
						setMessage(ConfigLogUtil.
								message(ConfigLogUtil.getPIIMessage(logger, "CWLDB9257E"), nodeName, adminHostName)); //$NON-NLS-1$
						return -1;
					}
				} else {
					String nodeHostName = nodeHosts.get(nodeName);
					
					if (ConfigUtil.checkLocalHost(nodeHostName) != 0) {
						setMessage(ConfigLogUtil.message(ConfigLogUtil.getPIIMessage(logger, "CWLDB9226E"), nodeName, nodeHostName));  //$NON-NLS-1$
						return -1;
					}
				}
				boolean statusDE = helper.deploymentEnvCreated();
				if (!statusDE) {
					setMessage(ConfigLogUtil.getPIIMessage(logger, "CWLDB9263W")); //$NON-NLS-1$
					return -1;
				}
				rtCode = helper.addNodeToDeploymentEnvDef();
				if (rtCode != 0) {
					setMessage(ConfigLogUtil.message(ConfigLogUtil.getPIIMessage(logger, "CWLDB9259E"), nodeName)); //$NON-NLS-1$
					return -1;
				}
				boolean isSyncNodesSucc = helper.syncNodes();
				if (!isSyncNodesSucc) {
					setMessage(ConfigLogUtil.message(ConfigLogUtil.getPIIMessage(logger, "CWLDB9254E"), ConfigLogUtil.getPIIMessage(logger, "CWLDB9108I"))); //$NON-NLS-1$ //$NON-NLS-2$
					return -1;
				}
				if (rtCode == 0)
					status.done();
				logger.exiting(sourceClass, getName());
				return rtCode;
			}
		};
		task.setName(taskName);
		return task;
	}

	/**
	 * Right-aligns the numbers to the widest one. With 12 tasks, task 3 prints as " 3. name".
	 */
	static void displayTasks(List<ConfigTask> tasks) {
		// Generate prompt prefix
		int taskNumber = tasks.size();
		String msgId = "CWLDB9110I"; //$NON-NLS-1$
		// Message CWLDB9110I is used for zero or one task, CWLDB9111I for more.
		if (taskNumber > 1) {
			msgId = "CWLDB9111I"; //$NON-NLS-1$
		}

		String piiMessage = ConfigLogUtil.getPIIMessage(logger, msgId);
		String message = ConfigLogUtil.message(piiMessage, String.valueOf(taskNumber));
		ConfigLogUtil.printInfo(message);
		// Print task list
		int maxSpaceNumber = String.valueOf(taskNumber).length();
		for (int i = 0; i < taskNumber; i++) {
			int spaceNumber = maxSpaceNumber - String.valueOf(i + 1).length();
			StringBuilder builder = new StringBuilder();
			while (spaceNumber != 0) {
				builder.append(' ');
				spaceNumber--;
			}
			builder.append(String.valueOf(i + 1));
			builder.append(". "); //$NON-NLS-1$
			ConfigTask task = tasks.get(i);
			String name = task.getName();
			builder.append(name);
			ConfigLogUtil.printInfo(builder.toString());
		}
	}

	/**
	 * Perform the tasks in order, stopping at the first one that fails
	 * 
	 * @param tasks
	 *            the config tasks
	 */
	static void performConfigTasks(final List<ConfigTask> tasks) {
		String sourceMethod = "performConfigTasks";
		logger.entering(sourceClass, sourceMethod, ConfigLogUtil.params(tasks));
		// A null list is logged on entry and then ignored.
		if (tasks == null)
			return;
		int rtCode;
		for (int i = 0; i < tasks.size(); i++) {
			ConfigTask task  = tasks.get(i);
			rtCode = task.execute();
			String message =  task.getMessage();
			// A task's message is logged whether it succeeded or failed.
			if (message != null)
				logger.logp(Level.INFO, sourceClass, sourceMethod, message);
			if (rtCode != 0)
				break;
		}
		logger.exiting(sourceClass, sourceMethod);
	}

	static ConfigProperties createConfigProperties(String dmgrpfile,
			String nodepfile) {
		String sourceMethod = "createConfigProperties";
		logger.entering(sourceClass, sourceMethod, ConfigLogUtil.params(dmgrpfile, nodepfile));
		ConfigProperties props = new ConfigProperties(dmgrpfile,
				nodepfile);
		logger.exiting(sourceClass, sourceMethod, props);	
		return props;
	}
}
