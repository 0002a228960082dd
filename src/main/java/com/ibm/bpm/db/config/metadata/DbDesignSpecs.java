package com.ibm.bpm.db.config.metadata;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A database design: its name and the design of each db component.
 */
public class DbDesignSpecs {
    private final String name;
    private final Map<String, DbCompMetadataSpecs> components;

    DbDesignSpecs(String name, Map<String, DbCompMetadataSpecs> components) {
        this.name = name;
        this.components = components;
    }

    public String getDbDesignName() {
        return name;
    }

    /** The design of a db component, or null when the design does not name it. */
    public DbCompMetadataSpecs getComponentSpecs(String componentName) {
        return components.get(componentName);
    }

    /**
     * Every error of the design: a database type that is not supported, a provider type that does
     * not fit it, a missing database name, a port that is not a number.
     */
    public List<DbError> validate() {
        List<DbError> errors = new ArrayList<DbError>();
        for (DbCompMetadataSpecs comp : components.values()) {
            String compName = comp.getComponentName();
            Map<String, String> fields = comp.getFields();
            DbTypeMetadata type = DbTypeMetadata.get(fields.get("name"));
            if (type == null) {
                errors.add(new DbError("BPMDB.UnknownDbType", compName, fields.get("name")));
                continue;
            }
            String provider = fields.get("providerType");
            if (provider != null && !provider.equals(type.providerType)) {
                errors.add(new DbError("BPMDB.UnknownProvider", compName, provider, type.name));
            }
            String dbName = fields.get("databaseName");
            if (dbName == null || dbName.trim().isEmpty()) {
                errors.add(new DbError("BPMDB.MissingValue", compName, "databaseName"));
            }
            String port = fields.get("portNumber");
            if (port != null && !port.trim().matches("\\d+")) {
                errors.add(new DbError("BPMDB.InvalidNumber", compName, "portNumber", port));
            }
        }
        return Collections.unmodifiableList(errors);
    }
}
