package com.ibm.bpm.nd.config;

/**
 * Status of a running task
 */
public interface ConfigStatus {
	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2011.\n\n"; //$NON-NLS-1$

	/**
	 * Update the status
	 */
	void update();
	
	/**
	 * Display done in the end of status
	 */
	void done();
}
