/*
 * Russian-locale bundle with no entries; lookups fall back to the empty base bundle.
 */
package com.ibm.bpm.nd.resources;

import java.util.ListResourceBundle;

public class NDPIIMessages_ru extends ListResourceBundle {
 
    public Object[][] getContents() {
        return resources;
    }
 
    private static final Object[][] resources = {
        // empty for now.
    };
}
