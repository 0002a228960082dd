/*
 * Base for one configuration step: a subclass implements execute, returning 0 on success, and may
 * set a failure message; the runner executes steps in order and stops at the first nonzero code.
 */
package com.ibm.bpm.nd.config;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Abstract class for task
 */
public abstract class ConfigTask {
	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2011.\n\n"; //$NON-NLS-1$
	
	private static String sourceClass = ConfigTask.class.getName();
	private static Logger logger = ConfigLogUtil.getLogger(sourceClass);
	
	private String name;
	private String message;
	
	public abstract int execute();
	
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	
	public String getMessage() {
		return message;
	}
	
	/**
	 * Logs the message when it is set, so the runner's later logging of getMessage records it
	 * twice.
	 */
	public void setMessage(String message) {
		String sourceMethod = "setMessage";
		this.message = message;
		logger.logp(Level.INFO, sourceClass, sourceMethod, message);
	}	
}
