/*
 * Chinese (Taiwan) bundle with no entries; lookups fall back through the zh bundle to base.
 */
package com.ibm.bpm.nd.resources;

import java.util.ListResourceBundle;

public class NDPIIMessages_zh_TW extends ListResourceBundle {
 
    public Object[][] getContents() {
        return resources;
    }
 
    private static final Object[][] resources = {
        // empty for now.
    };
}
