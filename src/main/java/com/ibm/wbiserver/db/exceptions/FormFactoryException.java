package com.ibm.wbiserver.db.exceptions;

/**
 * A database form could not be built: the db component, or its database type and implementation
 * type, has no descriptor.
 */
public class FormFactoryException extends Exception {
    private static final long serialVersionUID = 1L;

    public FormFactoryException(String message) {
        super(message);
    }
}
