/*
 * Resolves localized message text from one resource bundle, renders maps as log-friendly strings,
 * and forwards status messages to a notifier held in static state. Bundles are loaded once per
 * locale and cached under a lock. getFormattedMessage builds the text, which is either returned or
 * handed to sendMsgToUI by its three-argument form. The notifier must be installed with
 * setNotifier before any sendMsgToUI call; otherwise sending reports false.
 */
package com.ibm.wbiserver.nd.topology.utils;

import com.ibm.nws.ffdc.FFDCFilter;
import com.ibm.wbiserver.configstatus.ConfigStatusException;
import com.ibm.wbiserver.configstatus.ConfigStatusNotification;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

public class LogUtil {
	public static final String COPYRIGHT = 
			"\n\nLicensed Materials - Property of Acme Ltd" +
			"\n5724-L01, 5655-N53" +
			"\nCopyright Acme Ltd 2004, 2006.  All rights reserved." +
			"\nUS Government Users Restricted Rights - Use, duplication, or disclosure" +
			"\nrestricted by GSA ADP Schedule Contract with Acme Ltd." + "\n\n";
	
	private static final String SRC_CLASS = LogUtil.class.getName();
	private static final Logger logger = Logger.getLogger(SRC_CLASS);
	
	public static final String RESOURCE_BUNDLE_NAME = "com.ibm.wbiserver.nd.resources.NDCommonPIIMessages";
	/**
	 * Locale-to-bundle cache; it is a plain HashMap, so every read and write goes through the
	 * synchronized getResourceBundle.
	 */
	private static Map resourceBundleMap = new HashMap();
	/**
	 * Shared by all callers; it is null until setNotifier runs, and each later call replaces it.
	 */
	private static ConfigStatusNotification notifier = null;

	public static String getFormattedMessage(String msgId, Object[] params) {
		Locale locale = Locale.getDefault();
		return getFormattedMessage(locale, msgId, params);
	}
	

	public static String getFormattedMessage(Locale locale, String msgId, Object[] params) {
		ResourceBundle resBundle = getResourceBundle(locale);
		// A msgId absent from the bundle makes getString throw MissingResourceException; params
		// fill the {0}, {1} placeholders of the pattern.
		return MessageFormat.format(resBundle.getString(msgId), params);
    }
	
	private static synchronized ResourceBundle getResourceBundle(Locale locale) {
		final String method = "getResourceBundle";
		logger.logp(Level.FINE, SRC_CLASS, method, "locale:"+locale);	

		ResourceBundle resourceBundle = (ResourceBundle) resourceBundleMap.get(locale);
		
		if ( resourceBundle == null ) {
			// getBundle applies the standard locale fallback, so a locale with no specific bundle
			// caches the fallback bundle under its own key.
			resourceBundle = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME, locale);
			resourceBundleMap.put(locale, resourceBundle);
		}

		return resourceBundle;
	}

	public static String getMessageFromMap(Map map){		
		final String method = "getMessageFromMap";
		logger.entering(SRC_CLASS, method);	
		StringBuffer buf = new StringBuffer();
		buf.append("{");
		for(Iterator i=map.entrySet().iterator(); i.hasNext();){
			Map.Entry e = (Map.Entry)i.next();
			Object key = e.getKey(); 
			Object value = e.getValue();
			// Entries with a null key are dropped entirely, value included.
			if (key==null) continue;
			// Length above 1 means something already follows the opening brace, so the separator
			// goes before every kept entry except the first.
			if (buf.length() > 1) buf.append(", ");
			buf.append(key);
			buf.append("=");
			// mask values whose key mentions a password
			if (key instanceof String) {
				String keyStr = (String) key;
				// The match ignores case and may fall anywhere in the key: {user=a, dbPassword=x}
				// yields {user=a, dbPassword=***}; non-String keys are never masked.
				if (keyStr.toUpperCase().indexOf("PASSWORD")!=-1){
					buf.append("***");
				}else{
					buf.append(value);
				}
			}else{
				buf.append(value);
			}
		}
		buf.append("}");
		
		logger.logp(Level.FINE, SRC_CLASS, method, "buf:" + buf.toString());
		logger.exiting(SRC_CLASS, method);
		return buf.toString();
	}
	
	public static void setNotifier(ConfigStatusNotification _notifier) {
		final String method = "setNotifier";
		logger.logp(Level.FINE, SRC_CLASS, method, "notifier:"+_notifier);	
		notifier = _notifier;
	}
	
	public static boolean sendMsgToUI(Level level, String msg){
		final String method = "sendMsgToUI";
		try {
			logger.logp(Level.FINE, SRC_CLASS, method, "Message to ui:"+msg);
			// A null notifier throws NullPointerException here, which the second catch turns into
			// a false result.
			notifier.sendMessage(level, msg);
			return true;
		} catch (ConfigStatusException e) {
			FFDCFilter.processException(e, SRC_CLASS, "164");
			logger.logp(Level.FINE, SRC_CLASS, method, "Fail to send message to ui");
			return false;
		} catch (NullPointerException npe) {
			FFDCFilter.processException(npe, SRC_CLASS, "168");			
			logger.logp(Level.FINE, SRC_CLASS, method, "Please set the notifer first!");
			return false;
		} 
		
	}
	
	
	public static boolean sendMsgToUI(Level level, String msgId, Object[] params) {
		final String method = "sendMsgToUI";
		// Uses the default locale, so a missing msgId throws before any send is attempted instead
		// of returning false.
		String msg = getFormattedMessage(msgId, params);
		logger.logp(Level.FINE, SRC_CLASS, "sendMsgToUI", "Message to ui:"+msg);
		return sendMsgToUI(level, msg);
	}	
}
