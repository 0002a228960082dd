package com.ibm.wbi.utils.configservice;

/**
 * Failure of a configuration-service helper of this package: a scope or object that does not exist,
 * or a configuration change or admin command that failed. The message says what failed.
 */
public class WBIConfigException extends Exception {
	private static final long serialVersionUID = 1L;

	public WBIConfigException(String message) {
		super(message);
	}

	public WBIConfigException(String message, Throwable cause) {
		super(message, cause);
	}
}
