package com.ibm.bpm.db.config.metadata;

/**
 * A named value of a database design; mappedTo names the property it corresponds to elsewhere,
 * or is null.
 */
public class Property {
    private final String name;
    private final String value;
    private final String mappedTo;

    public Property(String name, String value, String mappedTo) {
        this.name = name;
        this.value = value;
        this.mappedTo = mappedTo;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getMappedTo() {
        return mappedTo;
    }

    public String toString() {
        return name + "=" + ("password".equalsIgnoreCase(name) ? "********" : value);
    }
}
