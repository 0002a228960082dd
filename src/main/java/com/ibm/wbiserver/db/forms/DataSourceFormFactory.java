package com.ibm.wbiserver.db.forms;

import com.ibm.wbiserver.db.exceptions.FormFactoryException;
import com.ibm.wbiserver.db.forms.impl.DataSourceFormFactoryImpl;
import com.ibm.websphere.management.Session;

public interface DataSourceFormFactory {
    DataSourceFormFactory INSTANCE = new DataSourceFormFactoryImpl();

    /**
     * A complete new data source form of a db component at a scope (Cluster=c, Node=n:Server=s),
     * with the component's default database type and implementation type.
     */
    DataSourceForm create(String dbComponent, String scope, Session session) throws FormFactoryException;
}
