/*
 * Adds per-component metadata to the element manager: the runtimes each component supports, the
 * role it plays in each pattern, and the components it depends on. populate builds a topology in
 * three steps. It collects the ids of components whose runtime list names any runtime of the
 * topology, then arranges those ids by dependency. It then creates, through the inherited factory
 * lookup, each component whose role for the topology's pattern matches one of the topology's
 * roles, initializes it, and attaches components of level "1" to the topology. The add methods
 * must be called before populate, which reads only these maps.
 */
package com.ibm.wbiserver.nd.topology;

import com.ibm.wbiserver.nd.topology.exceptions.WBINDException;
import com.ibm.wbiserver.nd.topology.factories.base.WBIComponentBaseFactory;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIComponent;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIRuntimeCapability;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopology;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopologyRole;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public class WBIComponentMgr extends WBIBaseElementMgr {
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n5724-L01, 5655-N53\n" +    //$NON-NLS-1$
	"Copyright IBM Corporation 2004, 2006.  All rights reserved.\n" +    //$NON-NLS-1$
	"US Government Users Restricted Rights - Use, duplication, or disclosure\n" +    //$NON-NLS-1$
	"restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";     //$NON-NLS-1$

    private final static String SRC_CLASS = WBIComponentMgr.class.getName();
    private static Logger logger = Logger.getLogger(SRC_CLASS);
    
    /**
     * populateComps compares only the first role id of the array for the topology's pattern.
     */
    Map compPatternMap = new HashMap(); // <String compId, Map<String patternId, String[] roleIds>> roleIds may contain only one value, but for generic use, define it as an array
    /**
     * findQualifiedComps reads the length of every stored array, so none may be null; runtime ids
     * are matched ignoring case.
     */
    Map compRuntimeMap = new HashMap(); // <String compId, String[] runtimeIds>
    /**
     * sortCompIds takes each dependency's getId() as the id of a component to place earlier; a
     * component with no entry has no dependencies.
     */
    Map compDependencyMap = new HashMap(); // <String compId, WBIDependency[] dependencies>

    public WBIComponentMgr(String _name, TopologyDefinitionMgr _defMgr) {
    	super(_name, _defMgr);
    }

    /**
     * Replaces any patterns stored earlier for the same component.
     */
    public void addPatterns(String compId, Map patternRoles) {
    	compPatternMap.put(compId, patternRoles);
    }

    public void addRuntimes(String compId, String runtimeIds[]) {
    	compRuntimeMap.put(compId, runtimeIds);
    }

    public void addDependencies(String compId, WBIDependency depends[]) {
    	compDependencyMap.put(compId, depends);
    }

	public Map getCompDependencyMap() {
		return compDependencyMap;
	}

    /**
     * Returns null when nothing was registered, which sortCompIds treats as having no
     * dependencies.
     */
    public WBIDependency[] getDependenciesFor(String compId) {
    	return (WBIDependency[])compDependencyMap.get(compId);
    }

	public Map getCompPatternMap() {
		return compPatternMap;
	}

	/**
	 * Returns null both when the component has no pattern entry at all and when it has none for
	 * patternId; populateComps skips such components.
	 */
	public String[] getPatternRoleFor(String compId, String patternId) {
		// patternRoles is <String patternId, String[] roleIds>
		Map patternRoles = (Map)compPatternMap.get(compId);

		if (patternRoles == null) {
			return null;
		} else {
			return (String[])patternRoles.get(patternId);
		}
	}

	public Map getCompRuntimeMap() {
		return compRuntimeMap;
	}

    public String[] getRuntimeFor(String compId) {
    	return (String[])compRuntimeMap.get(compId);
    }

    // 1. determine which runtime we should exam for enumeration
    // 2. iterate through each corresponding runtimes
    // 3. for each runtime, determine qualified components based on its associated pattern and the componentMap sorted in dependency
    // 4. for each qualified component, enumerate it
    public void populate(WBITopology top, Session session) throws WBINDException {
        final String SRC_METHOD = "populate"; //$NON-NLS-1$
        logger.entering(SRC_CLASS, SRC_METHOD);

        Set compIdsQualifiedForRT = findQualifiedComps(top);
        // null when the topology lists no runtime: no component then
        if (compIdsQualifiedForRT == null) {
            compIdsQualifiedForRT = new HashSet();
        }
        // Components are created and initialized in this sorted order.
        List sortedCompIds = sortCompIds(compIdsQualifiedForRT);
        populateComps(top, sortedCompIds, session);
        
        logger.exiting(SRC_CLASS, SRC_METHOD);
    }
    
    public Set findQualifiedComps(WBITopology top) {
        final String SRC_METHOD = "findQualifiedComps"; //$NON-NLS-1$
        logger.entering(SRC_CLASS, SRC_METHOD);

        Set compIdsQualifiedForRT = null;
        
        List runtimes = top.getRuntime();
        for(Iterator i=runtimes.iterator(); i.hasNext(); ) {
            WBIRuntimeCapability runtime = (WBIRuntimeCapability)i.next();
            Set QualifiedComps = findQualifiedComps(runtime.getId());
            
            // The first runtime's set becomes the result and later sets are merged into it, so the
            // result is null only when the topology has no runtimes. For example, with runtimes A
            // and B, c1 mapped to ["a"] and c2 mapped to ["B"], the result is {c1, c2}.
            if(compIdsQualifiedForRT==null) {
                compIdsQualifiedForRT = QualifiedComps;
            } else {
                compIdsQualifiedForRT.addAll(QualifiedComps);
            }
        }
        
        logger.exiting(SRC_CLASS, SRC_METHOD);
        return compIdsQualifiedForRT;
    }
    
    public Set<String> findQualifiedComps(String runtimeId) {
        final String SRC_METHOD = "findQualifiedComps"; //$NON-NLS-1$

        // get all the component ids from compRuntimeMap
        Set allCompIds = compRuntimeMap.keySet();
        
        // Only components that have runtimes registered can qualify, even if they have patterns.
        Iterator it = allCompIds.iterator();
        Set compIdsQualifiedForRT = new HashSet();
        while(it.hasNext()) {
            String compId = (String)it.next();
            String runtimes[] = (String[])compRuntimeMap.get(compId);
            
            for(int i=0; i<runtimes.length; i++) {
                // Compared ignoring case; the break stops at the first match.
                if(runtimeId.equalsIgnoreCase(runtimes[i])) {
                    compIdsQualifiedForRT.add(compId);
                    break;
                }
            }
        }

        logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "compIdsQualifiedForRT : " + compIdsQualifiedForRT);
        return compIdsQualifiedForRT;
    }

    private void populateComps(WBITopology top, List sortedCompIds, Session session) throws WBINDException {
        final String SRC_METHOD = "populateComps"; //$NON-NLS-1$
        logger.entering(SRC_CLASS, SRC_METHOD);

        // The topology must have a pattern, because its id is read before any component is looked
        // at.
        String patternId = top.getPattern().getId();
        for (Iterator i=sortedCompIds.iterator(); i.hasNext(); ) {
            String compId = (String)i.next();
            String roleIds[] = getPatternRoleFor(compId, patternId);
            if (roleIds == null) {
                continue;
            }

            List roles = top.getRoles();
            for (Iterator ii=roles.iterator(); ii.hasNext(); ) {
                WBITopologyRole role = (WBITopologyRole)ii.next();
                // Each of the topology's roles is checked against the component's role id,
                // ignoring case.
                if (roleIds[0].equalsIgnoreCase(role.getId())) {
                    logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "creating componet "+compId);
                    // Resolves compId through the elements map; throws WBINDException when neither
                    // a specific factory nor a base factory exists.
                    WBIComponent qualifiedComp = (WBIComponent)createInstance(compId);
                    // set the role name
                    qualifiedComp.setTopologyRole(role.getName());
                    // initialize the qualifiedComp object
                    ((WBIComponentBaseFactory)getFactoryFor(qualifiedComp)).init(this, qualifiedComp, top, session); 
                    // Only level "1" components are added to the topology and end the role scan. A
                    // component of any other level is still created and initialized, but it is not
                    // added by this loop and the scan goes on with the remaining roles.
                    if (qualifiedComp.getLevel().equalsIgnoreCase("1")) {
                    	top.getComponents().add(qualifiedComp);
                    	logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "added "+qualifiedComp.getName()+" of type "+qualifiedComp.getId()+"in topology "+top.getName());
                    	break;
                    }
                }
            }
        }

        logger.exiting(SRC_CLASS, SRC_METHOD);
    }

    /**
     * Builds the list one id at a time in the set's iteration order. Each id is inserted before
     * the first listed component that depends on it, or else appended. The components it depends
     * on that sit at or after its position are then moved in front of it.
     */
    public List<String> sortCompIds(Set<String> compIds) {
        final String SRC_METHOD = "sortCompIds"; //$NON-NLS-1$
        logger.entering(SRC_CLASS, SRC_METHOD);

        List<String> sortedCompIds = new LinkedList<String>();
        for (Iterator<String> i=compIds.iterator(); i.hasNext(); ) {
            String compIdTobeSorted = i.next();
            int pos = 0;
            int myPos = 0;
            boolean dependencyFound = false;

        	// if any elem on the sortedList depends on this elem,
        	// then insert this elem just before that elem
            for (Iterator<String> ii=sortedCompIds.iterator(); ii.hasNext()&&!dependencyFound; ) {
            	// pos counts the index of compId, so an insert at pos lands just before the
            	// component that depends on the new id.
            	String compId = ii.next();
            	WBIDependency compsDependsOnMe[] = getDependenciesFor(compId);
            	if (compsDependsOnMe == null) {
            		pos++;
            		continue;
            	}
            	
            	for(int j=0; j<compsDependsOnMe.length; j++) {
            		if(compIdTobeSorted.equalsIgnoreCase(compsDependsOnMe[j].getId())) {
            			dependencyFound = true;
            			myPos = pos;
            			// The iterator must not advance after this insert; the break and the
            			// dependencyFound test in the loop condition end both loops first.
            			sortedCompIds.add(myPos, compIdTobeSorted);
                        break;
            		}
            	}
            	
            	pos++;
            }
            
            if (!dependencyFound) {
	            // cannot find any elem on the sortedList that has dependency with this elem
            	// then append this elem at the end of the sortedList
            	sortedCompIds.add(compIdTobeSorted);
            	// Here pos equals the list size before the append, which is the index the appended
            	// id now holds.
            	myPos = pos;
            }
            
            // if this elem has dependency on any elems on the sortedList,
            // then move that elems to this elem's front
            WBIDependency compsIdependsOn[] = getDependenciesFor(compIdTobeSorted);
            logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "id="+compIdTobeSorted+"; dependencies="+compsIdependsOn);
            // Components without dependencies need no reordering.
            if (compsIdependsOn == null) continue;
            for(int j=0; j<compsIdependsOn.length; j++) {
            	pos = 0;
            	for (Iterator<String> ii=sortedCompIds.iterator(); ii.hasNext(); ) {
                	String compId = ii.next();
                	// Entries before myPos are already ahead of the current id and stay where they
                	// are.
                	if (pos < myPos) {
                    	pos++;
                    	continue;
                    }
                	
                	// For example, with [Y, Z] already sorted, X is inserted before Y because Y
                	// depends on X, giving [X, Y, Z] with myPos 0. Since X depends on Z, Z moves
                	// to index 0, giving [Z, X, Y], and myPos becomes 1 so X stays after Z.
                	if(compId.equalsIgnoreCase(compsIdependsOn[j].getId())) {
                		ii.remove();
                		sortedCompIds.add(myPos, compId);
                		myPos++;
                		break;
                    }
                }
            }
            
        }
        
        logger.exiting(SRC_CLASS, SRC_METHOD);
        return sortedCompIds;
    }

	/**
	 * Appends one line per registered element, each of which must be a WBIComponent; components
	 * with no runtimes or patterns print null or an empty role list.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append(super.toString());
		Map comps = getElements();
		for (Iterator i = comps.values().iterator(); i.hasNext(); ) {
			WBIComponent wbiComp = (WBIComponent)i.next();
			String id = wbiComp.getId();
			sb.append(id);
			sb.append(" :: runtimes=" + Arrays.toString(getRuntimeFor(id)));
			sb.append(", baseRuntime=[" + wbiComp.getBaseRuntimeId() + "]");
			sb.append(", level=[" + wbiComp.getLevel() + "]");
			sb.append(", roles=[");
			Map roleMap = (Map)compPatternMap.get(id);
			if (roleMap != null) {
				for (Iterator ii = roleMap.keySet().iterator(); ii.hasNext(); ) {
					String patternId = (String)ii.next();
					sb.append(" " + patternId + "=" + Arrays.toString((String[])roleMap.get(patternId)));
				}
			}
			sb.append(" ]");
			sb.append(", dependency=");
			WBIDependency dependencies[] = getDependenciesFor(id);
			if (dependencies != null) {
				for (int ii=0; ii<dependencies.length; ii++) {
					sb.append("[" + dependencies[ii].toString() + "] ");
				}
			}
			sb.append("\n");
		}

		return sb.toString();
	}
}
