/*
 * Base ListResourceBundle with no entries, so any key lookup raises MissingResourceException.
 */
package com.ibm.bpm.nd.resources;

import java.util.ListResourceBundle;

public class NDPIINonMessages extends ListResourceBundle {
 
    public Object[][] getContents() {
        return resources;
    }
 
    private static final Object[][] resources = {
        // empty for now.
    };
}
