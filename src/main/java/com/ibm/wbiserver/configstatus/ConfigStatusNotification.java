package com.ibm.wbiserver.configstatus;

import com.ibm.websphere.management.Session;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Progress messages of a running configuration (type, e.g. "wbi.nd.config"), for the user who
 * started it. They are written to the log named after the notification type.
 */
public class ConfigStatusNotification {

    private static final String SOURCE_CLASS = ConfigStatusNotification.class.getName();

    private final Session session;
    private final String type;
    private final Logger statusLogger;

    public ConfigStatusNotification(Session session, String type) {
        this.session = session;
        this.type = type;
        this.statusLogger = Logger.getLogger(type == null ? SOURCE_CLASS : type);
    }

    public void sendMessage(Level level, String msg) throws ConfigStatusException {
        try {
            statusLogger.logp(level, SOURCE_CLASS, "sendMessage", "[" + session + "] " + msg);
        } catch (RuntimeException e) {
            throw new ConfigStatusException("Cannot send " + type + " status message: " + msg, e);
        }
    }

    public String toString() {
        return "ConfigStatusNotification[" + type + ", " + session + "]";
    }
}
