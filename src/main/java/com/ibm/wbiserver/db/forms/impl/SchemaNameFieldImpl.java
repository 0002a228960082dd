package com.ibm.wbiserver.db.forms.impl;

/**
 * The schema name field of a data source form.
 */
public class SchemaNameFieldImpl extends FieldImpl {

    public SchemaNameFieldImpl(DataSourceFormImpl owner) {
        super("schemaName", null, null, null);
    }
}
