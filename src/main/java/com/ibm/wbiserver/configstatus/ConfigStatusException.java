package com.ibm.wbiserver.configstatus;

/**
 * A configuration status message could not be delivered.
 */
public class ConfigStatusException extends Exception {
    private static final long serialVersionUID = 1L;

    public ConfigStatusException(String message, Throwable cause) {
        super(message, cause);
    }
}
