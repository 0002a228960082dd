/*
 * Stand-in for the host's admin command framework: a command's result value and, on failure, its
 * exception. Successful exactly when no exception is set.
 */
package com.ibm.websphere.management.cmdframework.provider;

import com.ibm.websphere.management.cmdframework.CommandResult;

public class CommandResultImpl implements CommandResult {
    private Object result;
    private Throwable exception;

    public Object getResult() {
        return result;
    }

    public void setResult(Object result) {
        this.result = result;
    }

    public Throwable getException() {
        return exception;
    }

    public void setException(Throwable exception) {
        this.exception = exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public void reset() {
        result = null;
        exception = null;
    }
}
