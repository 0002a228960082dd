/*
 * Checked exception subtype of WBINDException that adds no behaviour of its own. Each constructor
 * passes its arguments unchanged to the matching WBINDException constructor. Callers that need a
 * locale-specific text must use one of the two constructors that take msgId and params.
 */
package com.ibm.wbiserver.nd.topology.exceptions;

public class WBINDConfigException extends WBINDException {
    /**
     * The copyright notice of this class
     */
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n"
                                           + "5724-L01, 5655-N53\n"
                                           + "Copyright IBM Corporation 2004, 2006.  All rights reserved.\n"
                                           + "US Government Users Restricted Rights - Use, duplication, or disclosure\n"
                                           + "restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

    /**
     * 
     */
    private static final long serialVersionUID = -621132395956355209L;

    /**
     * 
     */
    public WBINDConfigException() {
        super();
    }

    /**
     * @param message
     * @param cause
     */
    public WBINDConfigException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * @param message
     */
    public WBINDConfigException(String message) {
        super(message);
    }

    /**
     * @param cause
     */
    public WBINDConfigException(Throwable cause) {
        super(cause);
    }

    /**
     * @param message
     * @param msgId
     * @param params
     */
    public WBINDConfigException(String message, String msgId, Object[] params) {
        // With a non-null msgId, getLocalizedMessage(Locale) formats msgId and params through
        // LogUtil. The plain message is used only when msgId is null.
        super(message, msgId, params);
    }

    /**
     * @param message
     * @param cause
     * @param msgId
     * @param params
     */
    public WBINDConfigException(String message, Throwable cause, String msgId, Object[] params) {
        super(message, cause, msgId, params);
    }

}
