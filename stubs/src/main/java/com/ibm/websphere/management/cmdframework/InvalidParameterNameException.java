/*
 * Stand-in for the host's admin command framework: a parameter name or value the command refuses.
 * The message is the first argument alone, so callers that show getLocalizedMessage() show their text.
 */
package com.ibm.websphere.management.cmdframework;

public class InvalidParameterNameException extends Exception {
    private static final long serialVersionUID = 1L;
    private final String paramName;

    public InvalidParameterNameException(String message, String paramName) {
        super(message);
        this.paramName = paramName;
    }

    public String getParameterName() {
        return paramName;
    }
}
