/*
 * Reads the db component descriptors once from a properties resource in this class's package and
 * caches them as an unmodifiable map in descriptor order. The keys read are connPool, dbTypes and
 * components; for each database type its properties, implTypes and classpath; and for each
 * component its naming templates, dsName and schemaName.
 */
package com.ibm.wbiserver.db.resources;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Logger;

/**
 * Loads the descriptors of the db components from dbcomponents.properties beside this class.
 */
public class DbResourcesFactory {

    private static final String SOURCE_CLASS = DbResourcesFactory.class.getName();
    private static final Logger LOGGER = Logger.getLogger(SOURCE_CLASS);

    static final String RESOURCE = "dbcomponents.properties";
    static final String[] NAMING = {"dsAuthAlias", "jmsAuthAlias", "dsJndiName"};

    private static Map components;

    /** The db components by name (read once, unmodifiable). */
    public static synchronized Map load() {
        // Read on the first call only, and synchronized so concurrent first calls read once. A
        // failed read throws before the assignment and leaves the cache null, so the next call
        // tries again.
        if (components == null) {
            components = Collections.unmodifiableMap(read());
        }
        return components;
    }

    private static Map<String, DbComponent> read() {
        final String SOURCE_METHOD = "load";
        LOGGER.entering(SOURCE_CLASS, SOURCE_METHOD);
        Properties data = new Properties();
        // Resolved relative to this class's package; null means the resource is absent.
        InputStream in = DbResourcesFactory.class.getResourceAsStream(RESOURCE);
        if (in == null) {
            throw new IllegalStateException("Cannot read the db component descriptors " + RESOURCE
                    + ": not on the class path");
        }
        try {
            try {
                data.load(in);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read the db component descriptors " + RESOURCE, e);
        }
        // One connection pool definition list, shared by every data source definition.
        List connPool = defs(data.getProperty("connPool"));
        List<JdbcProvider> providers = new ArrayList<JdbcProvider>();
        // Providers are ordered by dbTypes and then by implTypes, which makes the first pair the
        // default provider. All implementation types of a database type share one data source
        // definition and one classpath.
        for (String dbType : list(data.getProperty("dbTypes"))) {
            List datasources = Collections.singletonList(
                    new DbIDataSource(defs(data.getProperty(dbType + ".properties")), connPool));
            for (String implType : list(data.getProperty(dbType + ".implTypes"))) {
                providers.add(new JdbcProvider(dbType, implType, data.getProperty(dbType + ".classpath"), datasources));
            }
        }
        Map<String, DbComponent> result = new LinkedHashMap<String, DbComponent>();
        // Every component gets the same provider list; a naming key missing from the descriptors
        // is stored as null.
        for (String name : list(data.getProperty("components"))) {
            Map<String, String> naming = new HashMap<String, String>();
            for (String key : NAMING) {
                naming.put(key, data.getProperty(name + "." + key));
            }
            result.put(name, new DbComponent(name, Collections.unmodifiableMap(naming),
                    data.getProperty(name + ".dsName"), emptyToNull(data.getProperty(name + ".schemaName")), providers));
        }
        LOGGER.exiting(SOURCE_CLASS, SOURCE_METHOD, result.keySet());
        return result;
    }

    private static List<String> list(String value) {
        // Splits on commas with any surrounding whitespace: " a , b" gives [a, b].
        return value == null ? Collections.<String>emptyList() : Arrays.asList(value.trim().split("\\s*,\\s*"));
    }

    private static String emptyToNull(String value) {
        return value == null || value.isEmpty() ? null : value;
    }

    /** name:type:default[:v1|v2...] entries. An empty default is no value. */
    private static List defs(String value) {
        List<DbDataSourceProperty> defs = new ArrayList<DbDataSourceProperty>();
        for (String def : list(value)) {
            // The limit of 4 keeps any later colons inside the values part. For
            // pool:java.lang.Integer:10:5|10|20 this gives default 10 and values [5, 10, 20]; for
            // user:java.lang.String: the trailing empty default becomes null.
            String[] parts = def.split(":", 4);
            String dflt = parts.length > 2 ? emptyToNull(parts[2]) : null;
            List values = parts.length > 3 ? Arrays.asList(parts[3].split("\\|")) : null;
            defs.add(new DbDataSourceProperty(parts[0], parts[1], dflt, values));
        }
        return Collections.unmodifiableList(defs);
    }
}
