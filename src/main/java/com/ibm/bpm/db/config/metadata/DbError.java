package com.ibm.bpm.db.config.metadata;

import com.ibm.bpm.db.config.utilities.MetadataUtils;

/**
 * One error found in a database design: a BPMDB.* message key and its arguments (the first is
 * the component).
 */
public class DbError {
    private final String key;
    private final Object[] args;

    public DbError(String key, Object... args) {
        this.key = key;
        this.args = args;
    }

    public String getMessage() {
        return MetadataUtils.getMessage(key, args);
    }

    public String toString() {
        return getMessage();
    }
}
