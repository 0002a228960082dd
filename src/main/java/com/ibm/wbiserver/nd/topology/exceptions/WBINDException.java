/*
 * Base checked exception for the topology package that can carry a message key and its
 * substitution arguments besides the usual message and cause. Only the two key-taking constructors
 * set msgId and params. getLocalizedMessage(Locale) then formats that key through LogUtil for the
 * requested locale. When no key was given, it returns the ordinary getLocalizedMessage() text
 * built from the plain message.
 */
package com.ibm.wbiserver.nd.topology.exceptions;

import com.ibm.wbiserver.nd.topology.utils.LogUtil;

import java.util.Locale;

/**
 * Base exception for all exceptions thrown by the nd Topology package
 * 
 * 
 */
public class WBINDException extends Exception {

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
    private static final long serialVersionUID = 6266144731470496697L;

    /**
     * Stays null for the four constructors without a key, which makes getLocalizedMessage(Locale)
     * take its fallback branch.
     */
    private String            msgId            = null;

    /**
     * Stored as the same array reference the caller passed, so later changes to that array show up
     * in the formatted message.
     */
    private Object[]          params;

    /**
     * 
     */
    public WBINDException() {
        super();
    }

    /**
     * @param message
     */
    public WBINDException(String message) {
        super(message);
    }

    /**
     * @param cause
     */
    public WBINDException(Throwable cause) {
        super(cause);
    }

    /**
     * @param message
     * @param cause
     */
    public WBINDException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * @param message
     * @param cause
     */
    public WBINDException(String message, Throwable cause, String msgId, Object[] params) {
        super(message, cause);
        this.msgId = msgId;
        this.params = params;
    }
    
    public WBINDException(String message, String msgId, Object[] params) {
        super(message);
        this.msgId = msgId;
        this.params = params;
    }

    /**
     * The branch is chosen by msgId alone. params may still be null when msgId is set, and it is
     * then passed to LogUtil as is.
     */
    public String getLocalizedMessage(Locale locale) {
        if (msgId != null) {
            return LogUtil.getFormattedMessage(locale, msgId, params);
        } else {
            return getLocalizedMessage();
        }
    }

}
