package com.ibm.wbiserver.db.forms.impl;

import com.ibm.wbiserver.db.forms.DbProviderForm;
import com.ibm.wbiserver.db.forms.Field;
import com.ibm.wbiserver.db.resources.DbComponent;
import com.ibm.websphere.management.Session;

import java.util.Objects;

/**
 * JDBC provider form of a db component. When its database type or implementation type changes
 * value, the linked data source form (dsform) is reset to the definitions of the new provider.
 */
public class DbProviderFormImpl implements DbProviderForm {

    public DbComponent component;
    public DataSourceFormImpl dsform;
    public FieldImpl dbType;
    public FieldImpl implType;

    protected FieldImpl classpath;
    protected FieldImpl scopeField;
    protected String scope;
    protected String cellname;
    protected Session session;

    public DbProviderFormImpl(Session session) {
        this.session = session;
    }

    public void setCellname(String cellname) {
        this.cellname = cellname;
    }

    public Field getComponent() {
        return new FieldImpl("component", null, component == null ? null : component.getName(), null);
    }

    public Field getScope() {
        if (scopeField == null) {
            scopeField = new FieldImpl("scope", null, scope, null);
        }
        return scopeField;
    }

    public Field getDatabaseType() {
        if (dbType == null) {
            dbType = typeField("databaseType", null);
        }
        return dbType;
    }

    public Field getImplementationType() {
        if (implType == null) {
            implType = typeField("implementationType", null);
        }
        return implType;
    }

    public Field getClasspath() {
        if (classpath == null) {
            classpath = new FieldImpl("classpath", null, null, null);
        }
        return classpath;
    }

    /** A type field: a changed value resets the linked data source form. */
    FieldImpl typeField(String fieldName, String fieldValue) {
        return new FieldImpl(fieldName, null, fieldValue, null) {
            public void setValue(String newValue) {
                String old = getValue();
                super.setValue(newValue);
                if (dsform != null && !Objects.equals(old, newValue)) {
                    dsform.reset();
                }
            }
        };
    }
}
