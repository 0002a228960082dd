package com.ibm.bpm.db.config.exceptions;

import com.ibm.bpm.db.config.metadata.DbError;
import com.ibm.bpm.db.config.utilities.MetadataUtils;

import java.util.List;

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
        super(MetadataUtils.getMessage(key, join(errors)));
    }

    private static String join(List<DbError> errors) {
        StringBuilder sb = new StringBuilder();
        for (DbError error : errors) {
            if (sb.length() > 0) {
                sb.append("; ");
            }
            sb.append(error.getMessage());
        }
        return sb.toString();
    }
}
