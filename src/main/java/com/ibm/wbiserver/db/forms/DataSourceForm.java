package com.ibm.wbiserver.db.forms;

import java.util.List;

/**
 * Data source of a db component, with its provider and authentication alias. The lists hold
 * Fields: custom properties, data source attributes (among them jndiName) and connection pool
 * attributes.
 */
public interface DataSourceForm {
    Field getComponent();

    AuthAliasForm getAuthAlias();

    DbProviderForm getDbProvider();

    List getProperties();

    List getAttributes();

    List getConnPoolAttributes();

    Field getCreateTable();

    Field getSchemaName();

    /** The custom property of that name, or null. */
    Field getProperty(String name);

    /** The data source attribute of that name, or null. */
    Field getAttribute(String name);
}
