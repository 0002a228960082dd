/*
 * Stand-in for the host application server's first failure data capture (com.ibm.ws.ffdc.FFDCFilter).
 * It records the exception as the stand-in com.ibm.nws.ffdc.FFDCFilter does.
 */
package com.ibm.ws.ffdc;

public class FFDCFilter {

    public static void processException(Throwable th, String sourceId, String probeId) {
        com.ibm.nws.ffdc.FFDCFilter.processException(th, sourceId, probeId);
    }

    public static void processException(Throwable th, String sourceId, String probeId, Object callerThis) {
        com.ibm.nws.ffdc.FFDCFilter.processException(th, sourceId, probeId, callerThis);
    }
}
