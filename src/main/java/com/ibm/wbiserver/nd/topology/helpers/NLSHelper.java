/*
 * Looks up localized text from one resource bundle and caches each loaded bundle per locale in a
 * static map guarded by the class lock.
 */
package com.ibm.wbiserver.nd.topology.helpers;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

public class NLSHelper {
    private static final String SRC_CLASS = NLSHelper.class.getName();
    private static final Logger logger = Logger.getLogger(SRC_CLASS);
    
    public final static String BPM_ND_NONPII_RSC_NAME = "com.ibm.wbiserver.nd.resources.NDCommonPIINonMessages";

    private static Map<Locale, ResourceBundle> resourceBundleMap = new HashMap<Locale, ResourceBundle>();
    
    public static String getLocalizedString(String token) {
        return getLocalizedString(token, null);
    }
    
    public static String getLocalizedString(String token, Locale locale) {
        // The token itself is returned whenever the bundle or key cannot be found or any other
        // exception occurs; the cause is only logged at FINE.
        String localizedStr = token;
        
        try {
            ResourceBundle resBundle = getResourceBundle(locale);
            localizedStr = resBundle.getString(token);
        } catch(Exception e) {
            logger.logp(Level.FINE, SRC_CLASS, 
                    "getLocalizedString", e.getMessage());
        }
        
        return localizedStr;
    }
    
    
    public static synchronized ResourceBundle getResourceBundle(Locale locale) {
        final String method = "getResourceBundle";
        
        // Resolved at each call, so a null locale follows later changes to the default locale.
        if(locale == null) {
            locale = Locale.getDefault();
        }
        logger.logp(Level.FINE, SRC_CLASS, 
                method, "locale:" + locale);
        
        ResourceBundle resourceBundle = resourceBundleMap.get(locale);
        if (resourceBundle == null) {                
            resourceBundle = 
                ResourceBundle.getBundle(BPM_ND_NONPII_RSC_NAME, locale);
            // Stored only after getBundle succeeds, so a bundle that failed to load is tried again
            // on the next call.
            resourceBundleMap.put(locale, resourceBundle);                
        }
        
        return resourceBundle;
    }

}
