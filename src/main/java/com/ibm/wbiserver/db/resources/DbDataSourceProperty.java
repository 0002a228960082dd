package com.ibm.wbiserver.db.resources;

import java.util.List;

/**
 * Definition of one data source property: name, type, default value and allowed values.
 */
public class DbDataSourceProperty {
    private final String name;
    private final String type;
    private final String defaultValue;
    private final List listOfValues;

    DbDataSourceProperty(String name, String type, String defaultValue, List listOfValues) {
        this.name = name;
        this.type = type;
        this.defaultValue = defaultValue;
        this.listOfValues = listOfValues;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    /** The values allowed, or null when any value is. */
    public List getListOfValues() {
        return listOfValues;
    }
}
