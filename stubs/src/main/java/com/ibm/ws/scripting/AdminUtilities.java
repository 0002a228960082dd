/*
 * Stand-in for wsadmin's AdminUtilities script library: convertToList turns a wsadmin answer
 * (ids one per line, or "[id id ...]") into a list of strings.
 */
package com.ibm.ws.scripting;

import java.util.ArrayList;
import java.util.List;

import org.python.core.PyObject;

public class AdminUtilities {

    public PyObject convertToList(String text) {
        String s = text.trim();
        boolean bracketed = s.startsWith("[") && s.endsWith("]");
        List<String> out = new ArrayList<String>();
        for (String item : (bracketed ? s.substring(1, s.length() - 1) : s).split(bracketed ? "\\s+" : "\\R")) {
            if (!item.trim().isEmpty()) {
                out.add(item.trim());
            }
        }
        return WsAdmin.toPy(out);
    }
}
