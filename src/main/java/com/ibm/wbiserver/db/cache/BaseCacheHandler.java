package com.ibm.wbiserver.db.cache;

import com.ibm.websphere.management.Session;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A handler that caches one type of configuration resource (getResourceType) found under a URI
 * prefix. load drives it: the handler fills the cache in initializeCache, and read then gives the
 * current resources of a context.
 */
public abstract class BaseCacheHandler {

    private static final String SOURCE_CLASS = BaseCacheHandler.class.getName();
    private static final Logger LOGGER = Logger.getLogger(SOURCE_CLASS);

    protected Session session;
    protected String uriPrefix;
    protected ResourceCache cache = new ResourceCache();

    /**
     * Fills a new cache for the session's resources under uriPrefix, then reads them.
     */
    public List load(Session session, String uriPrefix) {
        final String SOURCE_METHOD = "load";
        LOGGER.entering(SOURCE_CLASS, SOURCE_METHOD, new Object[] {getResourceType(), uriPrefix});
        this.session = session;
        this.uriPrefix = uriPrefix;
        this.cache = new ResourceCache();
        initializeCache();
        List resources = read(new ContextUri(uriPrefix));
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.logp(Level.FINER, SOURCE_CLASS, SOURCE_METHOD, getResourceType() + ": " + resources);
        }
        LOGGER.exiting(SOURCE_CLASS, SOURCE_METHOD);
        return resources;
    }

    public abstract void initializeCache();

    public abstract List read(ContextUri context);

    public abstract String getResourceType();
}
