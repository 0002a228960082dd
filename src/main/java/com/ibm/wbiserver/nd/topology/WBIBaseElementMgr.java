/*
 * Keeps a named registry of topology elements, factories and commands, each keyed by a string id,
 * with a base factory and a base command to fall back on when an id has no entry of its own. clone
 * and createInstance take either an id or an element. getBaseObjFrom turns an id into an element
 * through the elements map, and getFactoryFor picks the factory registered for that element or
 * else the base one. The chosen factory then does the copying or creating, and getCommand falls
 * back to baseCmd in the same way. Subclasses add their own maps and reuse these lookups.
 */
package com.ibm.wbiserver.nd.topology;

import com.ibm.wbiserver.nd.topology.commands.WBITopologyCmd;
import com.ibm.wbiserver.nd.topology.exceptions.WBINDException;
import com.ibm.wbiserver.nd.topology.factories.WBIFactory;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIBaseElement;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class WBIBaseElementMgr {
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n5724-L01, 5655-N53\n" +    //$NON-NLS-1$
	"Copyright IBM Corporation 2004, 2006.  All rights reserved.\n" +    //$NON-NLS-1$
	"US Government Users Restricted Rights - Use, duplication, or disclosure\n" +    //$NON-NLS-1$
	"restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";     //$NON-NLS-1$

    private final static String SRC_CLASS = WBIBaseElementMgr.class.getName();
    private static Logger logger = Logger.getLogger(SRC_CLASS);
    
    /**
     * Used as the prefix of every line that toString writes for elements and the base entries.
     */
    String name;
    /**
     * Only stored here; factories reach it through getTopDefMgr, because createInstance passes
     * them this manager.
     */
    TopologyDefinitionMgr topDefMgr = null;

    /**
     * Keys are the ids given to addElement, which getBaseObjFrom resolves when it is passed a
     * String; toString casts every value to WBIBaseElement.
     */
    Map elements = new HashMap(); // <String id, WBIBaseElement>
    /**
     * Looked up by the element's own getId(), not by the key the element is stored under in
     * elements.
     */
    Map factoryMap = new HashMap(); // <String id, WBIFactory>
	Map commandMap = new HashMap(); // <String id, WBITopologyCmd>

	/**
	 * Fallback for any element without an entry in factoryMap; when it is also null, clone returns
	 * the element itself and createInstance throws.
	 */
	WBIFactory baseFactory = null;
	/**
	 * Returned by getCommand for unregistered ids and may be null.
	 */
	WBITopologyCmd baseCmd = null;

    public WBIBaseElementMgr(String _name, TopologyDefinitionMgr _defMgr) {
    	name = _name;
        topDefMgr = _defMgr;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the live map, so changes made by callers are seen by getBaseObjFrom and toString.
     */
    public Map getElements() {
        return elements;
    }

    public void setElements(Map elements) {
        this.elements = elements;
    }

    public WBITopologyCmd getBaseCmd() {
        return baseCmd;
    }

    public void setBaseCmd(WBITopologyCmd baseCmd) {
        this.baseCmd = baseCmd;
    }

    public WBIFactory getBaseFactory() {
        return baseFactory;
    }

    public void setBaseFactory(WBIFactory baseFactory) {
        this.baseFactory = baseFactory;
    }

	/**
	 * A second call with the same id replaces the earlier element, as HashMap.put does.
	 */
	public void addElement(String id, WBIBaseElement element) {
		elements.put(id, element);
	}

	public void addFactory(String id, WBIFactory factory) {
		factoryMap.put(id, factory);
	}

	public void addCommand(String id, WBITopologyCmd cmd) {
		commandMap.put(id, cmd);
	}

	// if can't find the command, return the base command of this element manager
	public WBITopologyCmd getCommand(String id) {
		final String SRC_METHOD = "getCommand"; //$NON-NLS-1$
        logger.entering(SRC_CLASS, SRC_METHOD, id);

		// The result is null only when neither a command for id nor baseCmd has been set.
		WBITopologyCmd cmd = (WBITopologyCmd)commandMap.get(id);
		if (cmd == null) {
			cmd = baseCmd;
		}

        logger.exiting(SRC_CLASS, SRC_METHOD);
		return cmd;
	}

    public WBIBaseElement clone(Object obj) {
		final String SRC_METHOD = "clone"; //$NON-NLS-1$
        logger.entering(SRC_CLASS, SRC_METHOD, obj);

        // A String is resolved through elements, and an id that was never added yields null here.
        WBIBaseElement baseObj = getBaseObjFrom(obj);
        WBIFactory factory = getFactoryFor(baseObj);
        // Null only when there is neither a specific factory nor a baseFactory; the caller then
        // gets the same element object back, not a copy.
        if (factory == null) {
            logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "The object specific factory is not defined. Hence, return its base object");
            return baseObj;
        }

        WBIBaseElement newObj = factory.clone(baseObj);
        logger.exiting(SRC_CLASS, SRC_METHOD);
        return newObj;
    }

    public WBIBaseElement createInstance(Object obj) throws WBINDException {
		final String SRC_METHOD = "createInstance"; //$NON-NLS-1$
        logger.entering(SRC_CLASS, SRC_METHOD, obj);

        WBIBaseElement baseObj = getBaseObjFrom(obj);
        WBIFactory factory = getFactoryFor(baseObj);
        if (factory == null) {
            logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "Cannot find a factory for creating object "+obj);
            throw new WBINDException("cannot create instance from "+obj);
        }

        // The original argument, possibly still an id string, goes to the factory together with
        // this manager, so the factory can reach its maps and getTopDefMgr.
        WBIBaseElement newObj = factory.createInstance(this, obj);
        logger.exiting(SRC_CLASS, SRC_METHOD);
        return newObj;
    }

	public WBIBaseElement getBaseObjFrom(Object obj) {
		final String SRC_METHOD = "getBaseObjFrom"; //$NON-NLS-1$
        logger.entering(SRC_CLASS, SRC_METHOD, obj);

		WBIBaseElement baseObj = null;
		// Any non-null argument other than a String must be a WBIBaseElement or the cast throws
		// ClassCastException; null passes through as null.
		if(obj instanceof String) {
			baseObj = (WBIBaseElement)elements.get(obj);
		} else {
			baseObj = (WBIBaseElement)obj;
		}
		
        logger.exiting(SRC_CLASS, SRC_METHOD);
		return baseObj;
	}

	public WBIFactory getFactoryFor(WBIBaseElement baseObj) {
		final String SRC_METHOD = "getFactoryFor"; //$NON-NLS-1$
        // baseObj must be non-null, because its name is read for the trace before the lookup.
        logger.entering(SRC_CLASS, SRC_METHOD, baseObj.getName());

		WBIFactory factory = null;
		// For example, a factory added with addFactory("X", f) serves every element whose getId()
		// is "X".
		factory = (WBIFactory)factoryMap.get(baseObj.getId());

		if (factory == null) {
			logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "The object specific factory is not defined. Hence, return its base factory.");
			factory = getBaseFactory();
		}

        logger.exiting(SRC_CLASS, SRC_METHOD);
        return factory;
	}

	public TopologyDefinitionMgr getTopDefMgr() {
		return topDefMgr;
	}

	/**
	 * Within each group the order follows HashMap iteration and is not fixed; a missing
	 * baseFactory or baseCmd prints as null.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append(name + " :: baseFactory = " + (baseFactory==null ? null : baseFactory.getClass().getName()) + "\n");
		sb.append(name + " :: baseCmd = " + (baseCmd==null ? null : baseCmd.getClass().getName()) + "\n");

		for (Iterator i = elements.entrySet().iterator(); i.hasNext(); ) {
			Map.Entry entry = (Map.Entry)i.next();
			sb.append(name + " :: id=[" + ((WBIBaseElement)entry.getValue()).getId() + "], name=[" + ((WBIBaseElement)entry.getValue()).getName() + "]\n");
		}

		for (Iterator i = factoryMap.entrySet().iterator(); i.hasNext(); ) {
			Map.Entry entry = (Map.Entry)i.next();
			sb.append((String)entry.getKey() + " = " + ((WBIFactory)entry.getValue()).getClass().getName() + "\n");
		}

		for (Iterator i = commandMap.entrySet().iterator(); i.hasNext(); ) {
			Map.Entry entry = (Map.Entry)i.next();
			sb.append((String)entry.getKey() + " = " + ((WBITopologyCmd)entry.getValue()).getClass().getName() + "\n");
		}

		return sb.toString();
	}
}
