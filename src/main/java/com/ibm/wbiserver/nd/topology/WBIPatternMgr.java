/*
 * Records each pattern's role ids and supported runtime ids, and answers which patterns support a
 * given runtime by scanning those runtime lists.
 */
package com.ibm.wbiserver.nd.topology;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class WBIPatternMgr extends WBIBaseElementMgr {
	/**
	 * addRoles replaces any array stored earlier for the same pattern id; addRuntimes does the
	 * same for patternRuntimeMap.
	 */
	Map patternRoleMap = new HashMap(); // <String patternId, String[] roleIds>
	Map patternRuntimeMap = new HashMap(); // <String patternId, String[] runtimeIds>

    public WBIPatternMgr(String _name, TopologyDefinitionMgr _defMgr) {
    	super(_name, _defMgr);
    }

    public void addRoles(String patternId, String roleIds[]) {
    	patternRoleMap.put(patternId, roleIds);
    }

    public void addRuntimes(String patternId, String runtimeIds[]) {
    	patternRuntimeMap.put(patternId, runtimeIds);
    }

	public Map getPatternRoleMap() {
		return patternRoleMap;
	}

	public String[] getRoleIdsFor(String patternId) {
		return (String[])patternRoleMap.get(patternId);
	}

	public Map getPatternRuntimeMap() {
		return patternRuntimeMap;
	}

	// return a list of pattern ids which are associated to this runtime
	public List<String> getPatterns(String runtimeId) {
		// Every stored runtime array must be non-null for the scan. A pattern is added once, on
		// its first case-insensitive match, so a pattern mapped to ["A", "b"] is returned for "a"
		// or "B". The order of the result follows HashMap iteration.
		List<String> patternIds = new LinkedList<String>();
		for (Iterator<Map.Entry<String, String[]>> i=patternRuntimeMap.entrySet().iterator(); i.hasNext(); ) {
			Map.Entry<String, String[]> entry = i.next();
			for (String rtId: entry.getValue()) {
				if (rtId.equalsIgnoreCase(runtimeId)) {
					patternIds.add(entry.getKey());
					break;
				}
			}
		}

		return patternIds;
	}

	/**
	 * Appends each pattern's roles and runtimes after the inherited element, factory and command
	 * lines.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append(super.toString());
		for (Iterator i = patternRoleMap.entrySet().iterator(); i.hasNext(); ) {
			Map.Entry entry = (Map.Entry)i.next();
			sb.append(entry.getKey() + " roles = " + Arrays.toString((String[])entry.getValue()) + "\n");
		}
		for (Iterator i = patternRuntimeMap.entrySet().iterator(); i.hasNext(); ) {
			Map.Entry entry = (Map.Entry)i.next();
			sb.append(entry.getKey() + " runtimes = " + Arrays.toString((String[])entry.getValue()) + "\n");
		}

		return sb.toString();
	}
}
