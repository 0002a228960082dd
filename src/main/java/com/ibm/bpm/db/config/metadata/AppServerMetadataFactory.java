/*
 * Builds one component's application server resources by taking each value from the design fields
 * and falling back to the database type's metadata or a fixed default. The factory holds no state,
 * so INSTANCE serves every caller.
 */
package com.ibm.bpm.db.config.metadata;

import com.ibm.bpm.db.config.exceptions.MetadataException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

/**
 * Builds the application server resources of a db component's design from its database type's
 * metadata. The classpath is the design's classpath, or the type's, with its driver path variable
 * replaced by the design's driver path.
 */
public class AppServerMetadataFactory {

    public static final AppServerMetadataFactory INSTANCE = new AppServerMetadataFactory();

    public AppServerMetadata create(MetadataSpecs specs) throws MetadataException {
        DbTypeMetadata type = specs.type;
        String classpath = specs.getField("classpath") != null ? specs.getField("classpath") : type.classpath;
        String driverPath = specs.getField(type.driverPathField);
        if (driverPath != null && !driverPath.isEmpty()) {
            // Only a leading ${...} variable is replaced, and quoteReplacement keeps any $ or \ in
            // the driver path literal; e.g. ${DB2UNIVERSAL_JDBC_DRIVER_PATH}/db2jcc4.jar with
            // driver path /opt/db2 becomes /opt/db2/db2jcc4.jar.
            classpath = classpath.replaceFirst("^\\$\\{[^}]*\\}", Matcher.quoteReplacement(driverPath));
        }
        List<Property> dsProps = new ArrayList<Property>();
        for (Map.Entry<String, String> prop : type.dsPropDefaults().entrySet()) {
            // A design value overrides the type default, and when both are null the property is
            // left out; e.g. DB2's driverType falls back to 4.
            String value = specs.getField(prop.getKey()) != null ? specs.getField(prop.getKey()) : prop.getValue();
            if (value != null) {
                dsProps.add(new Property(prop.getKey(), value, null));
            }
        }
        List<Property> authProps = new ArrayList<Property>();
        for (String name : new String[] {"userName", "password"}) {
            if (specs.getField(name) != null) {
                authProps.add(new Property(name, specs.getField(name), null));
            }
        }
        // A missing platform or version becomes an empty string, and a missing implType becomes XA
        // data source.
        return new AppServerMetadata(
                specs.getField("providerType") != null ? specs.getField("providerType") : type.providerType,
                blankIfNull(specs.getField("platform")), blankIfNull(specs.getField("version")),
                specs.getField("implType") != null ? specs.getField("implType") : "XA data source",
                Collections.singletonList(new Property("classpath", classpath, null)), dsProps, authProps);
    }

    private static String blankIfNull(String value) {
        return value == null ? "" : value;
    }
}
