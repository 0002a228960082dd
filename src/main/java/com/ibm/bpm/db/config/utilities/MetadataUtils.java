package com.ibm.bpm.db.config.utilities;

import com.ibm.bpm.db.config.metadata.Property;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.List;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Lookups in property lists, and the texts of the BPMDB.* messages.
 */
public class MetadataUtils {

    private static final String BUNDLE = "com.ibm.bpm.db.config.resources.DbConfigMessages";

    /** The first property of that name, or null. */
    public static Property getProp(List<Property> props, String name) {
        for (Property prop : props) {
            if (prop.getName().equals(name)) {
                return prop;
            }
        }
        return null;
    }

    /** The value of the first property of that name, or null. */
    public static String getPropValue(List<Property> props, String name) {
        Property prop = getProp(props, name);
        return prop == null ? null : prop.getValue();
    }

    /**
     * Merges into target: each target property without a value takes the value of the first
     * source property of the same name that has one. Names in excluded (may be null) are left as
     * they are.
     */
    public static void cloneProperties(List<Property> target, Collection<String> excluded, List<Property> source) {
        for (int i = 0; i < target.size(); i++) {
            Property prop = target.get(i);
            if (!isEmpty(prop.getValue()) || (excluded != null && excluded.contains(prop.getName()))) {
                continue;
            }
            for (Property src : source) {
                if (src.getName().equals(prop.getName()) && !isEmpty(src.getValue())) {
                    target.set(i, new Property(prop.getName(), src.getValue(), prop.getMappedTo()));
                    break;
                }
            }
        }
    }

    /** The text of a BPMDB.* message with its arguments; the key itself if it has no text. */
    public static String getMessage(String key, Object... args) {
        String pattern;
        try {
            pattern = ResourceBundle.getBundle(BUNDLE).getString(key);
        } catch (MissingResourceException e) {
            pattern = key + " {0}";
        }
        return MessageFormat.format(pattern, args);
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
