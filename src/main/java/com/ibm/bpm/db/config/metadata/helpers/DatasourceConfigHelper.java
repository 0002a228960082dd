package com.ibm.bpm.db.config.metadata.helpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Collections;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeMap;
import java.util.logging.Logger;

/**
 * Writes database design files.
 * <p>
 * Format of a design file: plain java.util.Properties text (ISO-8859-1 with \\uXXXX escapes, as
 * Properties.store writes it), named {@code <outputDir>/<fileName>.properties}, entries sorted by key:
 * <pre>
 * dbDesign.name=&lt;fileName&gt;
 * dbDesign.pattern=&lt;pattern&gt;
 * &lt;componentName&gt;.&lt;field&gt;=&lt;value&gt;     one line per field of each component
 * </pre>
 * Component names contain no dot, so a key splits into component and field at its first dot.
 * A field whose value is null is left out.
 */
public class DatasourceConfigHelper {
    private static final String SRC_CLASS = DatasourceConfigHelper.class.getName();
    private static final Logger logger = Logger.getLogger(SRC_CLASS);

    /**
     * @param pattern the topology pattern of the design, e.g. bpm.standard.nd
     * @param outputDir the folder to write to (created if absent)
     * @param fileName the design name, also the file name without ".properties"
     * @param design component name → field name → value
     * @return the absolute path of the file written
     */
    public static String createDBDesignFile(String pattern, String outputDir, String fileName,
            Map<String, Map<String, String>> design) throws IOException {
        final String SRC_METHOD = "createDBDesignFile";
        logger.entering(SRC_CLASS, SRC_METHOD, new Object[] { pattern, outputDir, fileName });
        Properties props = new Properties() {
            private static final long serialVersionUID = 1L;

            @Override
            public Set<Map.Entry<Object, Object>> entrySet() {
                // store() writes in the order of entrySet: sorted by key
                TreeMap<Object, Object> sorted = new TreeMap<Object, Object>();
                for (Map.Entry<Object, Object> e : super.entrySet()) {
                    sorted.put(e.getKey(), e.getValue());
                }
                return Collections.synchronizedSet(sorted.entrySet());
            }
        };
        props.setProperty("dbDesign.name", fileName);
        props.setProperty("dbDesign.pattern", pattern);
        for (Map.Entry<String, Map<String, String>> component : design.entrySet()) {
            for (Map.Entry<String, String> field : component.getValue().entrySet()) {
                if (field.getValue() != null) {
                    props.setProperty(component.getKey() + "." + field.getKey(), field.getValue());
                }
            }
        }
        File dir = new File(outputDir);
        dir.mkdirs();
        File file = new File(dir, fileName + ".properties");
        OutputStream out = new FileOutputStream(file);
        try {
            props.store(out, "database design " + fileName);
        } finally {
            out.close();
        }
        String path = file.getAbsolutePath();
        logger.exiting(SRC_CLASS, SRC_METHOD, path);
        return path;
    }
}
