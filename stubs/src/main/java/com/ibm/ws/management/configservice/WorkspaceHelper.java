/*
 * Stand-in for the host application server's workspace lookup
 * (com.ibm.ws.management.configservice.WorkspaceHelper): each admin session has its own workspace
 * over the configuration repository named by the system property was.repository.root.
 */
package com.ibm.ws.management.configservice;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

import com.ibm.websphere.management.Session;
import com.ibm.ws.sm.workspace.WorkSpace;

public class WorkspaceHelper {
    private static final Map<Session, WorkSpace> WORKSPACES = Collections.synchronizedMap(new WeakHashMap<>());

    public static WorkSpace getWorkspace(Session session) {
        return WORKSPACES.computeIfAbsent(session, s -> new WorkSpace(System.getProperty("was.repository.root")));
    }
}
