/*
 * Orders runtime capabilities by value, highest first, and breaks ties by type in ascending
 * natural order.
 */
package com.ibm.wbiserver.nd.topology.utils;

import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIRuntimeCapability;

import java.util.Comparator;

public class WBIRuntimeComparator implements Comparator<WBIRuntimeCapability> {

    public int compare(WBIRuntimeCapability rt1, WBIRuntimeCapability rt2) {
        int valCompare = rt2.getValue().compareTo(rt1.getValue());
        if (valCompare != 0) return valCompare;
        return rt1.getType().compareTo(rt2.getType());
    }
}
