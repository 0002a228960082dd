/*
 * Stand-in for the host application server's admin session (com.ibm.websphere.management.Session).
 * Only what the product calls: a new session has a unique id.
 */
package com.ibm.websphere.management;

import java.util.concurrent.atomic.AtomicLong;

public class Session {
    private static final AtomicLong COUNTER = new AtomicLong(System.currentTimeMillis());

    private final String sessionId;

    public Session() {
        sessionId = "Session" + COUNTER.incrementAndGet();
    }

    public String getSessionId() {
        return sessionId;
    }

    public String toString() {
        return sessionId;
    }
}
