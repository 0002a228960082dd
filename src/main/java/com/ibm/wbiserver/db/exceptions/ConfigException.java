package com.ibm.wbiserver.db.exceptions;

/**
 * A configuration object could not be read or written through the configuration service.
 */
public class ConfigException extends Exception {
    private static final long serialVersionUID = 1L;

    public ConfigException(String message) {
        super(message);
    }

    public ConfigException(String message, Throwable cause) {
        super(message, cause);
    }
}
