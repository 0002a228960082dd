/*
 * Stand-in for the host application server's configuration workspace (com.ibm.ws.sm.workspace.WorkSpace):
 * a context is a folder of the configuration repository, e.g. "cells/<cell>" for
 * <was.repository.root>/cells/<cell>. Documents are read from and saved to that folder directly.
 */
package com.ibm.ws.sm.workspace;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class WorkSpace {
    private final String repositoryRoot;
    private final Map<String, RepositoryContext> contexts = new HashMap<>();

    public WorkSpace(String repositoryRoot) {
        this.repositoryRoot = repositoryRoot;
    }

    /** The context of the folder with this repository path, or null when the folder does not exist. */
    public synchronized RepositoryContext findContext(String path) {
        File folder = new File(repositoryRoot, path);
        if (repositoryRoot == null || !folder.isDirectory())
            return null;
        return contexts.computeIfAbsent(path, p -> new RepositoryContext(folder));
    }

    public String toString() {
        return "WorkSpace " + repositoryRoot;
    }
}
