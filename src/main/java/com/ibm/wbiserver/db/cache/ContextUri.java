package com.ibm.wbiserver.db.cache;

/**
 * The context (configuration URI prefix) under which cached resources are kept.
 */
public class ContextUri {
    private final String uri;

    public ContextUri(String uri) {
        this.uri = uri;
    }

    public boolean equals(Object o) {
        return o instanceof ContextUri && String.valueOf(uri).equals(String.valueOf(((ContextUri) o).uri));
    }

    public int hashCode() {
        return String.valueOf(uri).hashCode();
    }

    public String toString() {
        return String.valueOf(uri);
    }
}
