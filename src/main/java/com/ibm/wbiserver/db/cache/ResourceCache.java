/*
 * Keeps resources in one list per context, with contexts in first-added order; add and toString
 * both lock the cache, so they do not interleave across threads.
 */
package com.ibm.wbiserver.db.cache;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Cached resources by context.
 */
public class ResourceCache {
    private final Map<ContextUri, List<Object>> entries = new LinkedHashMap<ContextUri, List<Object>>();

    public synchronized void add(ContextUri context, Object resource) {
        List<Object> resources = entries.get(context);
        // The first resource of a context creates its list; later ones, duplicates included, are
        // appended.
        if (resources == null) {
            resources = new ArrayList<Object>();
            entries.put(context, resources);
        }
        resources.add(resource);
    }

    public synchronized String toString() {
        return entries.toString();
    }
}
