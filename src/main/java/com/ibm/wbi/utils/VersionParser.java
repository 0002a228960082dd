package com.ibm.wbi.utils;

import com.ibm.wbi.utils.exceptions.InvalidVersionException;

import java.util.ArrayList;
import java.util.List;

/**
 * Compares dotted versions such as "7.0.0.2". Parts are compared as numbers, a missing part
 * counts as 0, and the first part that is not a number ends the version: "7.0.0.2.wbinode"
 * compares as "7.0.0.2".
 */
public class VersionParser {

    /**
     * Returns a negative number, zero or a positive number as a is older than, the same as or newer
     * than b. A null version is unknown and compares equal to anything.
     *
     * @throws InvalidVersionException if a version does not start with a number
     */
    public static int compareVersions(String a, String b) throws InvalidVersionException {
        if (a == null || b == null) {
            return 0;
        }
        List<Long> va = parse(a);
        List<Long> vb = parse(b);
        for (int i = 0; i < Math.max(va.size(), vb.size()); i++) {
            long pa = i < va.size() ? va.get(i) : 0;
            long pb = i < vb.size() ? vb.get(i) : 0;
            if (pa != pb) {
                return pa < pb ? -1 : 1;
            }
        }
        return 0;
    }

    private static List<Long> parse(String version) throws InvalidVersionException {
        List<Long> parts = new ArrayList<Long>();
        for (String part : version.trim().split("\\.")) {
            if (part.isEmpty() || !isNumber(part) || part.length() > 18) {
                break;
            }
            parts.add(Long.valueOf(part));
        }
        if (parts.isEmpty()) {
            throw new InvalidVersionException("Invalid version: " + version);
        }
        return parts;
    }

    private static boolean isNumber(String part) {
        for (int i = 0; i < part.length(); i++) {
            if (!Character.isDigit(part.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
