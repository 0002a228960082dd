package com.ibm.wbiserver.db.forms;

import com.ibm.wbiserver.db.exceptions.FormFactoryException;
import com.ibm.wbiserver.db.forms.impl.DbProviderFormFactoryImpl;
import com.ibm.websphere.management.Session;

public interface DbProviderFormFactory {
    DbProviderFormFactory INSTANCE = new DbProviderFormFactoryImpl();

    /**
     * A new provider form of a db component for a database type and implementation type.
     *
     * @throws FormFactoryException when the component does not describe that combination
     */
    DbProviderForm create(String dbComponent, String dbType, String implType, String scope, Session session) throws FormFactoryException;
}
