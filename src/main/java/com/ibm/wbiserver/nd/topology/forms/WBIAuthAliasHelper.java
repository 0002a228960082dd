/*
 * Builds and maintains authentication alias forms over the topology model's WBIAuthAlias entries.
 * getSecurityAuthAlias walks the topology's security aliases, resolves each owning component's
 * topology role to a deployment scope, and hands each alias to create. create wraps the alias in a
 * ModelAuthAliasFormImpl, attaches the database component looked up in a map loaded once for the
 * class, and adds auth variables for that scope. The update overloads and copy act only on
 * ModelAuthAliasFormImpl instances and do nothing for null or other form types.
 */
package com.ibm.wbiserver.nd.topology.forms;

import com.ibm.wbiserver.db.forms.AuthAliasForm;
import com.ibm.wbiserver.db.forms.impl.FactoryHelper;
import com.ibm.wbiserver.db.resources.DbComponent;
import com.ibm.wbiserver.db.resources.DbResourcesFactory;
import com.ibm.wbiserver.nd.topology.WBITopologyMgr;
import com.ibm.wbiserver.nd.topology.utils.TopologyUtil;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIAuthAlias;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIComponent;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopology;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopologyRole;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * This class is a helper class for handling WBI authaliases.
 *
 */
public class WBIAuthAliasHelper{
	
	public final static String COPYRIGHT = 
		"\n\n" +
		"Licensed Materials - Property of Acme Holdings\n" +
		"5724-L01, 5655-N53\n" +
		"Copyright Acme Holdings 2004, 2006.  All rights reserved.\n" +
		"US Government Users Restricted Rights - Use, duplication, or disclosure\n" +
		"restricted by GSA ADP Schedule Contract with Acme Holdings.\n\n";

	// Standard tracing and logging variables	
	private static final String SOURCE_CLASS = WBIAuthAliasHelper.class.getName();
	private static final Logger LOGGER = Logger.getLogger(SOURCE_CLASS);
	
	/**
	 * Loaded once at class initialization and shared by every create call, keyed by the alias's db
	 * component name; a name with no entry leaves the form's dbcomp null.
	 */
	private static Map components = DbResourcesFactory.load();

    /**
     * Returns one form per security alias, in the order the topology manager lists them, and an
     * empty list when there are none; each scope comes from alias to owning component to its
     * topology role to that role's scope.
     */
    public static List getSecurityAuthAlias(WBITopology top, Session session) {
        final String method = "getSecurityAuthAlias";
        LOGGER.entering(SOURCE_CLASS, "getSecurityAuthAlias");
    	List authAliasForms = new LinkedList();
        
        List authaliases = WBITopologyMgr.instance.getSecurityAuthAlias(top);
    
        for (Iterator it=authaliases.iterator(); it.hasNext();) {
            WBIAuthAlias authalias = (WBIAuthAlias)it.next();
            String ownerCompName = authalias.getComponent();
            WBIComponent ownerComp = TopologyUtil.getComponentByName(top, ownerCompName);
            WBITopologyRole role = TopologyUtil.getRoleByName(top, ownerComp.getTopologyRole());
            String scope = TopologyUtil.getScopeForRole(role);
            authAliasForms.add(create(authalias, scope, session));
        }
        
        return authAliasForms;
    }
    
	public static AuthAliasForm create(WBIAuthAlias authAlias, String deployTarget, Session session){
        final String method = "getSecurityAuthAlias";
        LOGGER.entering(SOURCE_CLASS, "getSecurityAuthAlias");
        DbComponent comp = (DbComponent)components.get(authAlias.getDbcomponent());
        ModelAuthAliasFormImpl form = new ModelAuthAliasFormImpl(authAlias, session);
        form.dbcomp = comp;
        // Variables are derived from deployTarget, so the same alias built for two scopes carries
        // different variable sets.
        form.variables = FactoryHelper.createAuthVariables(deployTarget, session);
        return form;
	}
    
	public static void update(AuthAliasForm authAliasForm, Session session){
	    if (authAliasForm != null && authAliasForm instanceof ModelAuthAliasFormImpl) {
	        ((ModelAuthAliasFormImpl)authAliasForm).update(session);
	    }
	}
	
	public static void update(AuthAliasForm authAliasForm, String deployTarget, Session session){
	    if (authAliasForm != null && authAliasForm instanceof ModelAuthAliasFormImpl) {
	        ((ModelAuthAliasFormImpl)authAliasForm).update(session, deployTarget);
	    }
	}
    
    /**
     * Copies user name and password from the source alias model into the target alias model. With
     * checkAliasName true, aliases named "A" and "B" leave the target unchanged, and only equal
     * names are copied.
     */
    public static void copy(AuthAliasForm src, AuthAliasForm target, boolean checkAliasName) {
    	if (src != null && src instanceof ModelAuthAliasFormImpl && 
    	    target != null && target instanceof ModelAuthAliasFormImpl) {
    		ModelAuthAliasFormImpl srcForm = (ModelAuthAliasFormImpl)src, targetForm = (ModelAuthAliasFormImpl)target;
    		if (checkAliasName) {
	    		String srcName = srcForm.wbiAlias.getName();
	    		String targetName = targetForm.wbiAlias.getName();
	    		if (!srcName.equals(targetName)) {
	    			return;
	    		}
    		}
    		// Values are written straight into the target's underlying WBIAuthAlias model object
    		// rather than through the form's fields.
    		targetForm.wbiAlias.setUserName(srcForm.wbiAlias.getUserName());
    		targetForm.wbiAlias.setPassword(srcForm.wbiAlias.getPassword());
    		
    		//Reset original username and password references held by the forms
    		targetForm.user = null;
    		targetForm.passwd = null;
    	}
    }
}
