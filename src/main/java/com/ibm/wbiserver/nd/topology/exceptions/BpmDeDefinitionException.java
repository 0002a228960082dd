package com.ibm.wbiserver.nd.topology.exceptions;

/**
 * Checked exception in the WBINDException family. It adds no state of its own, and each
 * constructor passes its arguments unchanged to the matching superclass constructor.
 */
public class BpmDeDefinitionException extends com.ibm.wbiserver.nd.topology.exceptions.WBINDException {

    private static final long serialVersionUID = 1761275811881318206L;

    /**
     * 
     */
    public BpmDeDefinitionException() {
        super();
    }

    /**
     * @param message
     * @param cause
     */
    public BpmDeDefinitionException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * @param message
     */
    public BpmDeDefinitionException(String message) {
        super(message);
    }

    /**
     * @param cause
     */
    public BpmDeDefinitionException(Throwable cause) {
        super(cause);
    }

    /**
     * @param message
     * @param msgId
     * @param params
     */
    public BpmDeDefinitionException(String message, String msgId, Object[] params) {
        // With a non-null msgId, getLocalizedMessage(Locale) builds its text from msgId and params
        // rather than from message.
        super(message, msgId, params);
    }

    /**
     * @param message
     * @param cause
     * @param msgId
     * @param params
     */
    public BpmDeDefinitionException(String message, Throwable cause, String msgId, Object[] params) {
        super(message, cause, msgId, params);
    }

}
