package com.ibm.bpm.db.config.exceptions;

/**
 * A database design or its metadata cannot be read.
 */
public class MetadataException extends Exception {
    private static final long serialVersionUID = 1L;

    public MetadataException(String message) {
        super(message);
    }

    public MetadataException(String message, Throwable cause) {
        super(message, cause);
    }
}
