/*
 * Sets up java.util.logging for the node configuration code and formats its console text.
 * getLogger returns loggers bound to the PII resource bundle, with level ALL in debug mode and
 * INFO otherwise. addLogFileHandler creates a shared parent that writes to one log file and
 * switches off the handlers above it, so loggers obtained afterwards log only to that file.
 * Loggers obtained before it runs keep their default parent, so it should be called first. message
 * fills numbered placeholders in a text such as one returned by getPIIMessage, and printInfo
 * writes to standard error.
 */
package com.ibm.bpm.nd.config;

import java.io.File;
import java.io.IOException;
import java.util.logging.FileHandler;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ConfigLogUtil {
    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2011.\n\n";
    final static String PII_RESOURCE_BUNDLE_NAME = "com.ibm.bpm.nd.resources.NDConfigPIIMessages";
    /**
     * Shared parent logger; it stays null until addLogFileHandler succeeds, and getLogger
     * reparents loggers only while it is set.
     */
    static Logger parent;
    /**
     * True only when the debug system property is "true", or when that property is unset and the
     * configureNodeDebug environment variable is "true", because the variable's value is the
     * default for getProperty.
     */
    static boolean debug = "true".equals(System.getProperty("debug",
            System.getenv("configureNodeDebug")));
    static FileHandler logFileHandler;

	/**
	 * Size limit handed to FileHandler: 1024 * 1024 * 10 = 10,485,760 bytes.
	 */
	final static int LOG_BYTES = 1024 * 1024 * 10;

    /*
     * Console messages
     */
    final static String CONFIGURENODE_USAGE = "CWLDB9101I";
    final static String CONFIGURENODE_DEDEF_CREATION = "CWLDB9102I";
    final static String CONFIGURENODE_PROFILE_CREATION = "CWLDB9103I";
    final static String CONFIGURENODE_RETRIEVE_SIGNERS = "CWLDB9104I";
    final static String CONFIGURENODE_BOOTSTRAPDATA = "CWLDB9105I";
    final static String CONFIGURENODE_DEDEF_GENERATION = "CWLDB9106I";
    final static String CONFIGURENODE_DEDEF_VALIDATION = "CWLDB9107I";
    final static String CONFIGURENODE_SYNC_NODES = "CWLDB9108I";
    final static String CONFIGURENODE_ADD_NODES = "CWLDB9109I";
    final static String CONFIGURENODE_PERFORMTASK = "CWLDB9110I";
    final static String CONFIGURENODE_PERFORMTASKS = "CWLDB9111I";
    final static String CONFIGURENODE_PERFORMING = "CWLDB9112I";

    /*
     * User-encountered error messages
     */
    final static String MESSAGE_SAME_CELLNAME = "CWLDB9201E";
    final static String MESSAGE_NODE_DOES_EXIST = "CWLDB9202E";
    final static String MESSAGE_DB_SAME = "CWLDB9203E";
    final static String MESSAGE_INVALID_DBTYPE = "CWLDB9206E";
    final static String MESSAGE_INVALID_ENV_TYPE = "CWLDB9207E";
    final static String MESSAGE_COMMAND_NOT_EXIST = "CWLDB9208E";
    final static String MESSAGE_DATABASE_NOT_CONNECTED = "CWLDB9210E";
    final static String MESSAGE_NOT_INTEGER = "CWLDB9211E";
    final static String MESSAGE_BE_LOCALHOST = "CWLDB9212E" ;
    final static String MESSAGE_HOST_NOT_EXIST = "CWLDB9213E";
    final static String MESSAGE_PORT_NOT_EXIST = "CWLDB9214E";
    final static String MESSAGE_PROPERTY_NOT_SET = "CWLDB9215E";
    final static String MESSAGE_ALL_ZERO_ADV = "CWLDB9216E";
    final static String MESSAGE_ALL_ZERO_STD = "CWLDB9217E";
    final static String MESSAGE_NUMBER_NOT_IN_RANGE = "CWLDB9218E";
    final static String MESSAGE_NOT_WITHIN_5MINUTES = "CWLDB9219E";
    final static String MESSAGE_INVALID_ENVPATTERN = "CWLDB9220E";
    final static String MESSAGE_PROBLEM_FOUND = "CWLDB9221E";
    final static String MESSAGE_PROBLEMS_FOUND = "CWLDB9222E";
    final static String MESSAGE_USERID_NOT_UNIQUE = "CWLDB9223E";
    final static String MESSAGE_PROPERTY_NOT_MATCH = "CWLDB9224E";
    final static String MESSAGE_PROFILE_DOES_EXIST= "CWLDB9225E";
	final static String MESSAGE_NODE_HAS_BEEN_ADDED = "CWLDB9226E";
	final static String MESSAGE_PORT_CONFLICT_DETECTED = "CWLDB9227E";
    
    /*
     * Exception messages
     */
    final static String CONFIGURENODE_FAILED_GET_NDSTATUS = "CWLDB9251E";
    final static String CONFIGURENODE_FAILED_START_DMGR = "CWLDB9252E";
    final static String CONFIGURENODE_FAILED_DEDEF_CREATION = "CWLDB9253E";
    final static String CONFIGURENODE_FAILED_PERFORM = "CWLDB9254E";
    final static String CONFIGURENODE_BOOTSTRAPSCRIPT_NOEXIST = "CWLDB9255E";
    final static String CONFIGURENODE_FAILED_CONNECT_DMGR="CWLDB9256E";
    final static String CONFIGURENODE_FAILED_ADD_NODES="CWLDB9257E";
    final static String CONFIGURENODE_FAILED_CREATE_CLUSTERMEMBER="CWLDB9258E";
    final static String CONFIGURENODE_FAILED_ADD_NODE_TO_DEDEF="CWLDB9259E";
    final static String CONFIGURENODE_FAILED_STOP_DMGR="CWLDB9260E";
    final static String CONFIGURENODE_FAILED_STOP_CONFIGUTIL="CWLDB9261E";
    final static String CONFIGURENODE_DEDEF_NOTGENERATED="CWLDB9262W";
    final static String CONFIGURENODE_DEDEF_NOTCREATED="CWLDB9263W";
    final static String CONFIGURENODE_NODE_PROPERTY_NOT_SET = "CWLDB9264W";
    
    
    /**
     * A null name falls back to this class's name. Logger.getLogger returns the same instance for
     * a name, so each call resets its parent and level.
     */
    static Logger getLogger(String name) {
        if (name == null) {
            name = ConfigLogUtil.class.getName();
        }

        Logger logger = Logger.getLogger(name, PII_RESOURCE_BUNDLE_NAME);
        if (parent != null) {
            logger.setParent(parent);
            logger.setUseParentHandlers(true);
        }

        if (debug) {
            logger.setLevel(Level.ALL);
        } else {
            logger.setLevel(Level.INFO);
        }
        
        return logger;
    }
    
    static void addLogFileHandler(String logName){
    	// Returns early on every call after the first successful one, so the file is opened and
    	// the handlers are silenced once.
    	if(logFileHandler!=null || parent!=null){
    		return;
        }
    	
    	try {
    		String logFilePath = getLogPath(logName);
    		// Opens the log file in append mode with a count of 1, so the log is kept in one file.
    		logFileHandler = new FileHandler(logFilePath, LOG_BYTES , 1, true);
			parent = getLogger(null);
    		// Walks from the new parent up through each ancestor, normally reaching the root
    		// logger, and turns off every handler found, including the console handler. The file
    		// handler is added only after this loop, so it stays active.
    		for(Logger l=parent; l!=null; l=l.getParent()) {
    			Handler[] handlers = l.getHandlers();
                for (Handler handler : handlers) {
                    handler.setLevel(Level.OFF); // silence the existing handlers, only the log file is written
                }
    		}
    		parent.addHandler(logFileHandler);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
    }

    /**
     * Replaces each null element with the string "null" in place, so the caller's array is changed
     * as well as returned.
     */
    static Object[] params(Object... params) {
        for (int i = 0; i < params.length; i++) {
            if (params[i] == null) {
                params[i] = "null";
            }
        }
        return params;
    }
    
    private static String getLogPath(String logName){
        File logDir = new File(ConfigConstants.ENV_WAS_HOME,"logs");
        logDir = new File(logDir, "config");
        // The result of mkdirs is not checked. If the directory still does not exist, the
        // FileHandler constructor throws IOException, which addLogFileHandler rethrows as a
        // RuntimeException.
        if(!logDir.exists()){
            logDir.mkdirs();
        }
        return new File(logDir, logName).getAbsolutePath();
    }

    /**
     * Get message from the properties file
     */
    static String getPIIMessage(Logger logger, String PIIKey) {
        if (logger == null)
            return null;
        // ResourceBundle.getString throws MissingResourceException when the key is not in the
        // bundle.
        return logger.getResourceBundle().getString(PIIKey);
    }

    /**
     * Get formatted message with the provided parameters
     */
    static String message(String problem, String ... params){
        // A null problem becomes an empty string. For example, message("Node {0} on {1}", "n1",
        // null) gives "Node n1 on null". A placeholder with no matching argument, such as {2}, is
        // left as it is.
        String message = ( problem!=null ? problem : "");
        int len = params.length;
        for(int i=0; i<len; ++i){
            String seq1 = "{"+ String.valueOf(i)+"}";
            String seq2 = String.valueOf(params[i]);
            message = message.replace(seq1, seq2);
        }
        return message;
    }
    
    /**
     * Print message to console
     */
    static void printInfo(String message){
    	System.err.println(message);
    }
    
    /**
     * Print message to console
     */
    static void printInfo(Object message){
    	// Unlike the String overload, this uses print, so no line separator is added.
    	System.err.print(message);
    }
    
}
