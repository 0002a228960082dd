package com.ibm.wbiserver.db.resources;

import java.util.List;

/**
 * Definition of a data source under a JDBC provider: its custom properties and connection pool
 * attributes (lists of DbDataSourceProperty).
 */
public class DbIDataSource {
    private final List props;
    private final List connPoolAttrs;

    DbIDataSource(List props, List connPoolAttrs) {
        this.props = props;
        this.connPoolAttrs = connPoolAttrs;
    }

    public List getProps() {
        return props;
    }

    public List getConnPoolAttrs() {
        return connPoolAttrs;
    }
}
