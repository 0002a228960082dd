package com.ibm.bpm.db.config.metadata;

import com.ibm.bpm.db.config.exceptions.MetadataException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * The design fields of one db component, with its database type's metadata.
 */
public class MetadataSpecs {

    /** Fields that describe the database type, provider or credentials, not the database. */
    private static final Set<String> NOT_DATABASE = new HashSet<String>(Arrays.asList("name", "platform", "implType",
            "providerType", "templateName", "version", "componentName", "wasHome", "metadataSpecs", "classpath",
            "userName", "password", "adminUserName", "adminPassword", "schemaPassword"));

    private final Map<String, String> fields;
    final DbTypeMetadata type;

    MetadataSpecs(String componentName, Map<String, String> fields) throws MetadataException {
        this.fields = new TreeMap<String, String>(fields);
        this.type = DbTypeMetadata.get(fields.get("name"));
        if (type == null) {
            throw new MetadataException(new DbError("BPMDB.UnknownDbType", componentName, fields.get("name")).getMessage());
        }
    }

    /** The value of a design field, or null. */
    public String getField(String name) {
        return fields.get(name);
    }

    /** The properties of the database itself (name, server, port, user, schema, table spaces, ...). */
    public List<Property> getDatabaseSpecs() throws MetadataException {
        List<Property> props = new ArrayList<Property>();
        for (Map.Entry<String, String> field : fields.entrySet()) {
            String name = field.getKey();
            if (!NOT_DATABASE.contains(name) && !name.endsWith("jdbc_driver_path")) {
                props.add(new Property(name, field.getValue(), null));
            }
        }
        return props;
    }
}
