/*
 * Stand-in for the host application server's config ObjectName helper
 * (com.ibm.websphere.management.configservice.ConfigServiceHelper): reads the keys of a
 * config object's ObjectName.
 */
package com.ibm.websphere.management.configservice;

import javax.management.ObjectName;

/**
 * Reads one ObjectName key, unquoting quoted values; a missing key gives null.
 */
public class ConfigServiceHelper {
    public static final String TYPE = "_Websphere_Config_Data_Type";
    public static final String ID = "_Websphere_Config_Data_Id";
    public static final String DISPLAY_NAME = "_Websphere_Config_Data_Display_Name";

    public static String getConfigDataType(ObjectName name) {
        return key(name, TYPE);
    }

    public static String getConfigDataId(ObjectName name) {
        return key(name, ID);
    }

    public static String getDisplayName(ObjectName name) {
        return key(name, DISPLAY_NAME);
    }

    private static String key(ObjectName name, String key) {
        String v = name.getKeyProperty(key);
        return v != null && v.startsWith("\"") ? ObjectName.unquote(v) : v;
    }
}
