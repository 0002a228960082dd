package com.ibm.wbiserver.db.forms.impl;

import com.ibm.wbiserver.db.resources.DbComponent;
import com.ibm.wbiserver.db.resources.DbResourcesFactory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Tells which naming template a resource name was made from: each template of a kind
 * (dsAuthAlias, jmsAuthAlias, dsJndiName) becomes a pattern in which every ${VARIABLE} matches
 * one or more characters.
 */
public class PatternHelper {

    private static final Pattern VARIABLE = Pattern.compile("\\$\\{[^}]*\\}");
    private static final Map<String, Map> PATTERNS = new HashMap<String, Map>();

    /** The patterns of one template kind, by db component name (lists of Pattern). */
    public static synchronized Map getPatterns(String key) {
        Map byComponent = PATTERNS.get(key);
        if (byComponent == null) {
            byComponent = new HashMap();
            for (Iterator it = DbResourcesFactory.load().values().iterator(); it.hasNext();) {
                DbComponent comp = (DbComponent) it.next();
                String template = (String) comp.getResourceNaming().get(key);
                if (template != null && !template.isEmpty()) {
                    byComponent.put(comp.getName(), Collections.singletonList(toPattern(template)));
                }
            }
            PATTERNS.put(key, byComponent);
        }
        return byComponent;
    }

    public static boolean matchPatterns(String name, List patterns) {
        if (name == null || patterns == null) {
            return false;
        }
        for (Iterator it = patterns.iterator(); it.hasNext();) {
            if (((Pattern) it.next()).matcher(name).matches()) {
                return true;
            }
        }
        return false;
    }

    private static Pattern toPattern(String template) {
        StringBuilder regex = new StringBuilder();
        Matcher m = VARIABLE.matcher(template);
        int last = 0;
        while (m.find()) {
            regex.append(Pattern.quote(template.substring(last, m.start()))).append(".+");
            last = m.end();
        }
        regex.append(Pattern.quote(template.substring(last)));
        return Pattern.compile(regex.toString());
    }
}
