package com.ibm.wbi.utils.exceptions;

/**
 * A version string is not a dotted sequence of numbers.
 */
public class InvalidVersionException extends Exception {
    private static final long serialVersionUID = 1L;

    public InvalidVersionException(String message) {
        super(message);
    }
}
