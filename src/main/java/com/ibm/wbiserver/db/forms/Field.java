package com.ibm.wbiserver.db.forms;

/**
 * One editable value of a database form. Setting a value marks the field updated, so that an
 * update writes back only the fields that changed.
 */
public interface Field {
    String getName();

    String getType();

    String getValue();

    void setValue(String value);

    boolean isUpdated();

    void resetUpdated();
}
