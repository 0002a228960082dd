/*
 * Keeps a map from namespace prefix to namespace URI for XPath-style lookups. Callers fill the map
 * through getContext(). Prefix-to-URI lookups read the map directly, while URI-to-prefix lookups
 * scan every entry.
 */
package com.ibm.bpm.nd.config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.namespace.NamespaceContext;

/**
 * This class is a NamespaceContext implementation
 * 
 */
class NamespaceContextImpl implements NamespaceContext {

	/**
	 * Keyed by prefix; the map starts empty and callers fill it through getContext().
	 */
	private Map<String, String> context;

	public NamespaceContextImpl() {
		this.context = new HashMap<String, String>();
	}

	/**
	 * Returns the live map itself, so entries put into it are seen by every later lookup.
	 */
	public Map<String, String> getContext() {
		return this.context;
	}

	public String getNamespaceURI(String prefix) {
		return this.context.get(prefix);
	}

	/**
	 * Reverse lookup by linear scan; with several prefixes bound to one URI, whichever HashMap
	 * iterates first wins.
	 */
	public String getPrefix(String nsUrl) {
		Set<String> keySet = this.context.keySet();
		Iterator<String> iter = keySet.iterator();
		while (iter.hasNext()) {
			String prefix = iter.next();
			String ns = this.context.get(prefix);
			if (ns.equals(nsUrl)) {
				return prefix;
			}
		}
		return null;
	}

	/**
	 * Collects every prefix whose URI equals nsUrl into a fresh list, so the returned iterator
	 * does not track later map changes.
	 */
	public Iterator<String> getPrefixes(String nsUrl) {
		List<String> prefixList = new ArrayList<String>();
		Set<String> keySet = this.context.keySet();
		Iterator<String> iter = keySet.iterator();
		while (iter.hasNext()) {
			String prefix = iter.next();
			String ns = this.context.get(prefix);
			if (ns.equals(nsUrl)) {
				prefixList.add(prefix);
			}
		}
		return prefixList.iterator();
	}
}
