/*
 * Loads a design file as java.util.Properties and groups each component.field key under its
 * component, returning a DbDesignSpecs named by dbDesign.name. A MetadataException is thrown when
 * the file cannot be read or has no name; field values are not checked here, which is left to
 * DbDesignSpecs.validate.
 */
package com.ibm.bpm.db.config.metadata;

import com.ibm.bpm.db.config.exceptions.MetadataException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;
import java.util.logging.Logger;

/**
 * Reads a database design file: java.util.Properties with dbDesign.name, dbDesign.pattern and
 * &lt;component&gt;.&lt;field&gt;=&lt;value&gt; entries (the component name ends at the first dot).
 */
public class DbDesignSpecsFactory {

    private static final String SOURCE_CLASS = DbDesignSpecsFactory.class.getName();
    private static final Logger LOGGER = Logger.getLogger(SOURCE_CLASS);

    public static final DbDesignSpecsFactory INSTANCE = new DbDesignSpecsFactory();

    private static final String DESIGN_PREFIX = "dbDesign.";

    /**
     * @param wasHome the installation the design is for; the metadata of the database types is
     *        built in, so it is not read from there
     */
    public DbDesignSpecs create(File design, String wasHome) throws MetadataException {
        final String SOURCE_METHOD = "create";
        LOGGER.entering(SOURCE_CLASS, SOURCE_METHOD, new Object[] {design, wasHome});
        Properties props = new Properties();
        try {
            InputStream in = new FileInputStream(design);
            try {
                props.load(in);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            // The I/O error becomes a MetadataException whose message names the file and the error
            // text, and which keeps the original exception as its cause.
            throw new MetadataException(new DbError("BPMDB.DesignFileUnreadable", design, e.toString()).getMessage(), e);
        }
        String name = props.getProperty(DESIGN_PREFIX + "name");
        // Only dbDesign.name is required; dbDesign.pattern is skipped below along with every other
        // dbDesign. key.
        if (name == null) {
            throw new MetadataException(new DbError("BPMDB.DesignNameMissing", design).getMessage());
        }
        Map<String, Map<String, String>> fields = new TreeMap<String, Map<String, String>>();
        for (String key : props.stringPropertyNames()) {
            int dot = key.indexOf('.');
            // Keys with no dot, or that start with one, are ignored. The split is at the first
            // dot, so cmn.portNumber=50000 gives component cmn and field portNumber, while a.b.c
            // gives component a and field b.c.
            if (dot > 0 && !key.startsWith(DESIGN_PREFIX)) {
                Map<String, String> component = fields.get(key.substring(0, dot));
                if (component == null) {
                    component = new HashMap<String, String>();
                    fields.put(key.substring(0, dot), component);
                }
                component.put(key.substring(dot + 1), props.getProperty(key));
            }
        }
        // The TreeMap keeps components in name order.
        Map<String, DbCompMetadataSpecs> components = new TreeMap<String, DbCompMetadataSpecs>();
        for (Map.Entry<String, Map<String, String>> comp : fields.entrySet()) {
            components.put(comp.getKey(), new DbCompMetadataSpecs(comp.getKey(), comp.getValue()));
        }
        // Only the component names are logged, not the field values.
        LOGGER.exiting(SOURCE_CLASS, SOURCE_METHOD, components.keySet());
        return new DbDesignSpecs(name, components);
    }
}
