/*
 * Brazilian Portuguese bundle with no entries; lookups fall back through the pt bundle to base.
 */
package com.ibm.bpm.nd.resources;

import java.util.ListResourceBundle;

public class NDPIINonMessages_pt_BR extends ListResourceBundle {
 
    public Object[][] getContents() {
        return resources;
    }
 
    private static final Object[][] resources = {
        // empty for now.
    };
}
