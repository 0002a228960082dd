/*
 * Plain holder of one form field's name, type, value and allowed values, with a flag recording
 * whether setValue has been called.
 */
package com.ibm.wbiserver.db.forms.impl;

import com.ibm.wbiserver.db.forms.Field;

import java.util.List;

/**
 * A form field. A new field is not updated; setValue stores the value and marks it updated.
 */
public class FieldImpl implements Field {
    public String name;
    public String type;
    /**
     * Public, so the factories can set a starting value without marking the field updated.
     */
    public String value;
    public List listOfValues;
    /**
     * False after construction; set by setValue even when the value does not change, and cleared
     * only by resetUpdated.
     */
    private boolean updated;

    public FieldImpl(String name, String type, String value, List listOfValues) {
        this.name = name;
        this.type = type;
        this.value = value;
        this.listOfValues = listOfValues;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
        updated = true;
    }

    public boolean isUpdated() {
        return updated;
    }

    public void resetUpdated() {
        updated = false;
    }

    public String toString() {
        return name + "=" + value + (updated ? " (updated)" : "");
    }
}
