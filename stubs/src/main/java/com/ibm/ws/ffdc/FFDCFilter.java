/*
 * Stand-in for the host application server's first failure data capture (com.ibm.ws.ffdc.FFDCFilter).
 * It records the exception in the log, with the source id and probe id that the caller gives.
 */
package com.ibm.ws.ffdc;

import java.util.logging.Level;
import java.util.logging.Logger;

public class FFDCFilter {
    private static final Logger LOGGER = Logger.getLogger(FFDCFilter.class.getName());

    public static void processException(Throwable th, String sourceId, String probeId) {
        processException(th, sourceId, probeId, null);
    }

    public static void processException(Throwable th, String sourceId, String probeId, Object callerThis) {
        LOGGER.log(Level.FINE, "FFDC " + sourceId + " probe " + probeId
                + (callerThis == null ? "" : " in " + callerThis.getClass().getName()), th);
    }
}
