package com.ibm.bpm.db.config.exceptions;

import com.ibm.bpm.db.config.metadata.DbError;
import com.ibm.bpm.db.config.utilities.MetadataUtils;

import java.util.List;
import java.util.stream.Collectors;

/**
 * A database design cannot be applied. The message is the text of a BPMDB.* message key with its
 * arguments, or with the messages of the design errors.
 */
public class DbDesignException extends Exception {
    private static final long serialVersionUID = 1L;

    public DbDesignException(String key, String[] args) {
        super(MetadataUtils.getMessage(key, (Object[]) args));
    }

    public DbDesignException(String key, List<DbError> errors) {
        super(MetadataUtils.getMessage(key,
                errors.stream().map(DbError::getMessage).collect(Collectors.joining("; "))));
    }
}
