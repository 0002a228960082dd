package com.ibm.bpm.db.config.metadata;

import com.ibm.bpm.db.config.exceptions.MetadataException;

import java.util.Map;

/**
 * The part of a database design for one db component.
 */
public class DbCompMetadataSpecs {
    private final String componentName;
    private final Map<String, String> fields;

    DbCompMetadataSpecs(String componentName, Map<String, String> fields) {
        this.componentName = componentName;
        this.fields = fields;
    }

    public String getComponentName() {
        return componentName;
    }

    Map<String, String> getFields() {
        return fields;
    }

    /** @throws MetadataException when the component's database type is not supported */
    public MetadataSpecs getMetadataSpecs() throws MetadataException {
        return new MetadataSpecs(componentName, fields);
    }
}
