package com.ibm.wbiserver.db.forms;

/**
 * JDBC provider of a db component: scope, database type, implementation type and classpath.
 */
public interface DbProviderForm {
    Field getComponent();

    Field getScope();

    Field getDatabaseType();

    Field getImplementationType();

    Field getClasspath();
}
