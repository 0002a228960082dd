/*
 * Drives whole-topology lifecycle operations. For each role and component of a WBITopology, it
 * looks up the command that the TopologyDefinitionMgr registers for that element's id and calls
 * it. Every public method is static, and no state is kept beyond the logger. Each command is given
 * setTopElement, and usually setSession, just before it is called. Configuration first refreshes
 * status through validate and the in-sync check, then runs the configure and postConfigure passes
 * through CmdHelper. Status queries fold role statuses into a topology status through
 * TopStatusHelper.
 */
package com.ibm.wbiserver.nd.topology.commands;

import com.ibm.nws.ffdc.FFDCFilter;
import com.ibm.wbiserver.nd.topology.TopologyDefinitionMgr;
import com.ibm.wbiserver.nd.topology.exceptions.WBINDException;
import com.ibm.wbiserver.nd.topology.exceptions.WBINDValidateException;
import com.ibm.wbiserver.nd.topology.helpers.CmdHelper;
import com.ibm.wbiserver.nd.topology.utils.LogUtil;
import com.ibm.wbiserver.nd.topology.utils.TopStatusHelper;
import com.ibm.wbiserver.nd.topology.utils.TopologyUtil;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIComponent;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopology;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopologyRole;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * CmdMgr
 * 
 * This class provides a central command manager for the WBI 
 * Topology commands.
 *
 */
public class WBITopologyCmdMgr {
    /** IBM Copyright notice */
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n5724-L01, 5655-N53\nCopyright IBM Corporation 2004, 2006.  All rights reserved.\nUS Government Users Restricted Rights - Use, duplication, or disclosure\nrestricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

    /**
     * Class name passed as the source class to every logp, entering and exiting call in this
     * class.
     */
    private final static String SRC_CLASS = WBITopologyCmdMgr.class.getName();
    private final static Logger logger = Logger.getLogger(SRC_CLASS);

    /** Key method - configures the entire topology 
     * @throws WBINDException */
    public static boolean configure(WBITopology top,
            TopologyDefinitionMgr defMgr, Session session)
            throws WBINDException {
        // Returns false only when the refreshed status is "Unknown". Throws WBINDException when
        // the topology already reports configured, and otherwise returns true after both passes.
        // The status refresh runs validate and the sync check with syncup false, so no sync is
        // invoked here, and a validation failure propagates before any configuration work starts.
        final String SRC_METHOD = "configure";

        String topName = top.getName();
        logger.entering(SRC_CLASS, SRC_METHOD, "configuring topology "
                + topName);
        
        // update the topology status before we run configuration
        updateTopologyStatus(top, defMgr, session, false);
        logTopStatus(top, SRC_METHOD);

        String msg = LogUtil.getFormattedMessage("NDCommon.ConfigureTopology",
                new Object[] { topName } );
        logger.logp(Level.INFO, SRC_CLASS, SRC_METHOD,msg );
        LogUtil.sendMsgToUI(Level.INFO, msg );

        // The comparison ignores case, so "UNKNOWN" or "unknown" also stop here; this check sees
        // the status just refreshed by updateTopologyStatus.
        if ( "Unknown".equalsIgnoreCase(top.getStatus()) ) {
            logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD,
                    "Topology " + topName
                            + " is in UNKNOWN state. Cannot continue.");
            return false;
        }

        /**
         * If the toplogy is already configured, then throw an exception to the
         * UI to warn the user that configuration has already been run on the
         * current topology.
         */
        if (TopStatusHelper.isConfigured(top.getStatus()) >= 0) {
            // An isConfigured result of zero or more counts as already configured. Rerunning
            // configuration is refused with an exception rather than a false return, and the
            // message is sent to the UI as a warning first.
            String msg2 = LogUtil.getFormattedMessage(
                    "NDCommon.TopologyAlreadyConfigured", new Object[] {
                            top.getName(),
                            "Deployment environment configuration" });
            logger.logp(Level.WARNING, SRC_CLASS, SRC_METHOD, msg2 );
            LogUtil.sendMsgToUI(Level.WARNING, msg2 );
            logger.exiting(SRC_CLASS, SRC_METHOD);
            throw new WBINDException( msg2 );
        }

        // Components are reordered using the definition manager before either pass runs, so both
        // the configure and postConfigure passes act on the sorted list.
        TopologyUtil.sortComponents(top, defMgr);
        logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "configuring topology ...");

        // first, call the configure method
        CmdHelper.invoke(top, defMgr, session, "configure");

        // The postConfigure pass starts only after the configure pass returns. An exception from
        // the configure pass skips postConfigure, the status sync and the success message.
        logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "post configuring topology ...");

        // now, call the post configure method
        CmdHelper.invoke(top, defMgr, session, "postConfigure");

        // Recomputes the topology status after both passes, so the success message and later calls
        // see the post-configuration state.
        TopStatusHelper.syncTopStatus(top);
        logTopStatus(top, SRC_METHOD);

        String msg2 = LogUtil.getFormattedMessage(
                "NDCommon.ConfigureTopologySuccess", new Object[] {
                        top.getName(),
                        "Deployment environment configuration" });
        logger.logp(Level.INFO, SRC_CLASS, SRC_METHOD, msg2 );
        LogUtil.sendMsgToUI(Level.INFO, msg2 );

        logger.exiting(SRC_CLASS, SRC_METHOD);

        return true;
    }

    /** Key method - validates the entire topology */
    public static boolean validate(WBITopology top, TopologyDefinitionMgr defMgr,
            Session session) throws WBINDValidateException {
        // Either returns true or throws; there is no false path. Roles are checked before
        // components, and any element whose id has no registered command is skipped.
        final String SRC_METHOD = "validate";
        logger.entering(SRC_CLASS, SRC_METHOD);
        
        if (logger.isLoggable(Level.FINE)) {
            logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD,
                "Topology instance " + top.getName()
                + " status before validatation is " + top.getStatus());
        }
        
        try {
            logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "validating topology roles ...");
            List roles = top.getRoles();
            for (java.util.Iterator it = roles.iterator(); it.hasNext();) {
                WBITopologyRole role = (WBITopologyRole) it.next();
                // The command is looked up by role id and given this call's session and role just
                // before validate, so a command instance used for several roles acts on the
                // current one.
                WBITopologyCmd roleCmd = defMgr.getCmdForRole(role.getId());
                if (roleCmd != null) {
                    roleCmd.setSession(session);
                    roleCmd.setTopElement(role);
                    roleCmd.validate(top, defMgr);
                }
            }
            
            logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "validating topology components ...");
            List comps = top.getComponents();
            for (java.util.Iterator it = comps.iterator(); it.hasNext();) {
                WBIComponent comp = (WBIComponent) it.next();
                // Components follow the same pattern as roles: lookup by component id, then
                // session and element are set before validate.
                WBITopologyCmd compCmd = defMgr.getCmdForComp(comp.getId());
                if (compCmd != null) {
                    compCmd.setSession(session);
                    compCmd.setTopElement(comp);
                    compCmd.validate(top, defMgr);
                }
            }
        } catch (WBINDValidateException ex) {
            // The first failing element ends the whole validation. Its message is wrapped with the
            // topology name, and the message id and params are kept on the new exception.
            String msgId = "NDCommon.TopologyIsInvalid"; 
            Object params[] = {top.getName(), ex.getMessage()};
            String msg = LogUtil.getFormattedMessage(msgId, params);
            logger.logp(Level.WARNING, SRC_CLASS, SRC_METHOD, msg );
            FFDCFilter.processException( ex, SRC_CLASS, "184" );
            throw new WBINDValidateException( msg, ex, msgId, params );
        }

        // Status is synced only after every element has validated; a thrown exception leaves the
        // topology status as it was.
        TopStatusHelper.syncTopStatus(top);
        
        if (logger.isLoggable(Level.FINE)) {
            logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD,
                "Topology instance " + top.getName()
                + " status after validatation is " + top.getStatus());
        }
        
        logger.exiting(SRC_CLASS, SRC_METHOD);
        return true;
    }

    /** Key method - starts the entire topology 
     * @throws WBINDException */
    static public boolean start(WBITopology top, TopologyDefinitionMgr defMgr)
            throws WBINDException {
        // Returns false without calling any command when isConfigured on the status is below zero.
        // Otherwise roles are started before components in list order, and a WBINDException from
        // any command stops the remaining starts.
        final String SRC_METHOD = "start";
        logger.entering(SRC_CLASS, SRC_METHOD);

        logTopStatus(top, SRC_METHOD);
        
        String msg = LogUtil.getFormattedMessage("NDCommon.StartTopology",
                new Object[] { top.getName() } );
        logger.logp(Level.INFO, SRC_CLASS, SRC_METHOD, msg );

        if (TopStatusHelper.isConfigured(top.getStatus()) < 0 ) {
            logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD,
                    "Topology " + top.getName()
                            + " is not configured yet, hence cannot be started.");
            return false;
        }

        // first call the roles
        List roles = top.getRoles();
        for (java.util.Iterator it = roles.iterator(); it.hasNext();) {
            WBITopologyRole role = (WBITopologyRole) it.next();
            WBITopologyCmd roleCmd = defMgr.getCmdForRole(role.getId());
            if (roleCmd != null) {
                roleCmd.setTopElement(role);
                roleCmd.start(top, defMgr);
            }
        }

        // now call the components
        List comps = top.getComponents();
        for (java.util.Iterator it = comps.iterator(); it.hasNext();) {
            WBIComponent comp = (WBIComponent) it.next();
            WBITopologyCmd compCmd = defMgr.getCmdForComp(comp.getId());
            if (compCmd != null) {
                compCmd.setTopElement(comp);
                compCmd.start(top, defMgr);
            }
        }
        logger.exiting(SRC_CLASS, SRC_METHOD);
        return true;
    }

    /** Key method - stops the entire topology 
     * @throws WBINDException */
    static public boolean stop(WBITopology top, TopologyDefinitionMgr defMgr)
            throws WBINDException {
        // Mirrors start, with the same configured gate and the same roles-then-components order,
        // calling stop on each command instead.
        final String SRC_METHOD = "stop";
        logger.entering(SRC_CLASS, SRC_METHOD);

        logTopStatus(top, SRC_METHOD);
        
        String msg = LogUtil.getFormattedMessage("NDCommon.StopTopology",
                new Object[] { top.getName() } );
        logger.logp(Level.INFO, SRC_CLASS, SRC_METHOD, msg );

        if (TopStatusHelper.isConfigured(top.getStatus()) < 0 ) {
            logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD,
                    "Topology " + top.getName()
                            + " is not configured yet, hence cannot be started.");
            return false;
        }

        // first call the roles
        List roles = top.getRoles();
        for (java.util.Iterator it = roles.iterator(); it.hasNext();) {
            WBITopologyRole role = (WBITopologyRole) it.next();
            WBITopologyCmd roleCmd = defMgr.getCmdForRole(role.getId());
            if (roleCmd != null) {
                roleCmd.setTopElement(role);
                roleCmd.stop(top, defMgr);
            }
        }

        // now call the components
        List comps = top.getComponents();
        for (java.util.Iterator it = comps.iterator(); it.hasNext();) {
            WBIComponent comp = (WBIComponent) it.next();
            WBITopologyCmd compCmd = defMgr.getCmdForComp(comp.getId());
            if (compCmd != null) {
                compCmd.setTopElement(comp);
                compCmd.stop(top, defMgr);
            }
        }
        logger.exiting(SRC_CLASS, SRC_METHOD);
        return true;
    }

    /**
     * Updates the top level topology status and modfies if and only if changes are present. 
     * @param top
     * @param defMgr
     * @param session
     * @param syncup - whether to synchronize the in-sync state (run sync method)
     * @return boolean - indicates whether the topology status was modified
     * @throws WBINDValidateException
     */
    static public boolean updateTopologyStatus(WBITopology top, TopologyDefinitionMgr defMgr 
    		, Session session, boolean syncup )
    	throws WBINDValidateException {
    	
        // Returns true only when the status string after the refresh differs, ignoring case, from
        // the one before. Because validate returns true whenever it does not throw, the sync check
        // always runs once validation passes.
        final String SRC_METHOD = "updateTopologyStatus";
        logger.entering(SRC_CLASS, SRC_METHOD);
        
        if (logger.isLoggable(Level.FINE)) {
            logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD,
                "Topology instance " + top.getName()
                + " status before update is " + top.getStatus());
        }
    	String oldStatus = top.getStatus();
        
        if ( validate( top, defMgr, session ) ) {
            // No report buffer is passed, so no text is gathered. The result is -1 only when the
            // topology status has become "Unknown", and 0 for a custom topology or one not yet
            // configured.
            int syncState = isTopologyInSync( top, defMgr, null, session );
            // A sync is attempted only when the caller asked for it and the check returned -1; a
            // custom topology yields 0 and is never synced.
            if ( syncup && syncState < 0 ) {
                try {
                    CmdHelper.invoke(top, defMgr, session, "sync");
                } catch (WBINDException ex) {
                    // A failing sync is logged and recorded through FFDC but not rethrown, so the
                    // status is still resynced and the method returns normally.
                    logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD,
                        "Topology sync operation failed. Reason: " + ex );
                    FFDCFilter.processException( ex, SRC_CLASS, "198" );
                }
                TopStatusHelper.syncTopStatus(top);					
            }
        } 
        
        if (logger.isLoggable(Level.FINE)) {
            logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD,
                "Topology instance " + top.getName()
                + " status after update is " + top.getStatus());
        }
        logger.exiting(SRC_CLASS, SRC_METHOD);
        
        // Example: "Configured" before and "CONFIGURED" after counts as unchanged, so the method
        // returns false.
        if ( top.getStatus().equalsIgnoreCase(oldStatus) ) {
        	return false;
        } else {
        	return true;
        }
    }
    
    /**
     * Configure just one role in the topology
     * @param top
     * @param defMgr
     * @param role
     * @param session
     * @return
     * @throws WBINDException
     */
    static public boolean configureRole(WBITopology top, TopologyDefinitionMgr defMgr, WBITopologyRole role,
    		Session session) throws WBINDException {
        // Custom topologies (no pattern) are skipped but still report true. For a pattern
        // topology, only the given role is validated and then configured, and postConfigure is not
        // called. A role without a registered command is passed over, and the method still returns
        // true.
        final String SRC_METHOD = "configureRole";
        logger.entering(SRC_CLASS, SRC_METHOD, "In topology " + top.getName() + ", in role " + role.getName());
        if ( top.getPattern() == null ) { 
            logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD,
                    "Topology " + top.getName()
                    + " is a custom topology. Cannot continue.");
            return true;        	
        }

        WBITopologyCmd roleCmd = defMgr.getCmdForRole(role.getId());
        if (roleCmd != null) {
            roleCmd.setSession(session);
            roleCmd.setTopElement(role);
            // validate runs before configure, so an invalid role throws before any configuration
            // change is made.
            roleCmd.validate(top, defMgr);
            roleCmd.configure(top, defMgr);
        }

        logger.exiting(SRC_CLASS, SRC_METHOD);

        return true;
    }

    /** 
     * Checks all the roles in top against the configuration 
     * and returns the in-sync state of the entire topology.
     * @param top
     * @param defMgr
     * @param report - optional StringBuffer that gets progress as the operation is performed
     * @param session
     * @return -1 if the topology is in unknown state, 0 if it is a custom
     *         topology or not configured yet, 1 otherwise
     */
    static public int isTopologyInSync(WBITopology top, TopologyDefinitionMgr defMgr, StringBuffer report,
            Session session) {
        // Role results are not combined here. Each role check runs for its effect and its report
        // text, and syncTopStatus then derives the topology status from the role statuses.
        final String SRC_METHOD = "isTopologyInSync";
        logger.entering(SRC_CLASS, SRC_METHOD);

        // do nothing for custom topologies
        if ( top.getPattern() == null ) { 
        	String msg = "The topology " + top.getName() + " is a custom topology. Skip the check." ;
        	if ( report != null ) report.append(msg + "\n" );
        	logger.exiting( SRC_CLASS, SRC_METHOD, msg );
        	return 0;
        }
        
        List roles = top.getRoles();
        for (java.util.Iterator it = roles.iterator(); it.hasNext();) {
            WBITopologyRole role = (WBITopologyRole) it.next();
            isRoleInSync(role, defMgr, report, session);
        }

        // sync up the status from the role level
        TopStatusHelper.syncTopStatus(top);
        // Defaults to 1, meaning configured and not "Unknown". The -1 result for "Unknown" is
        // checked before the not-configured case that gives 0.
        int topStatus = 1;
        
        if ( "Unknown".equalsIgnoreCase(top.getStatus()) ) {
        	String msg = "Topology " + top.getName() +
        			" is out of sync with configuration. It is now in unkown state." ;
        	if ( report != null ) report.append(msg + "\n" );
        	logger.logp( Level.FINE, SRC_CLASS, SRC_METHOD, msg );
        	topStatus = -1;
        } else if ( TopStatusHelper.isConfigured(top.getStatus()) < 0 ) {
        		// not configured yet
        		topStatus = 0; 
        } 

		logger.exiting(SRC_CLASS, SRC_METHOD);
        return topStatus;
    }

    /**
     * Checks whether a single role is in sync with the configuration.
     * @param role
     * @param defMgr
     * @param report
     * @param session
     * @return 0 if the role is not configured yet, otherwise the role command's result
     */
    static public int isRoleInSync(WBITopologyRole role, TopologyDefinitionMgr defMgr,
    		StringBuffer report, Session session) {
        final String SRC_METHOD = "isRoleInSync";
        logger.entering(SRC_CLASS, SRC_METHOD);
    	// Stays 1 when no command is registered for the role, so such a role counts as in sync.
    	int roleIsInSync = 1;

        // An unconfigured role returns 0 before any command lookup. Its deployment target is read
        // for the message, so it must not be null.
        if ( TopStatusHelper.isConfigured(role.getStatus()) < 0 ) {
        	String msg = "The role " + role.getName() + " mapped on deployment target " + 
        			role.getDeploymentTarget().getName() + " is not configured yet." ;
        	if ( report != null ) report.append(msg + "\n" );
        	logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, msg );
        	return 0;
        }
		
        // The registered command is cast to the role command type, which adds isInSync and sync.
        WBITopologyRoleCmd roleCmd = (WBITopologyRoleCmd) defMgr.getCmdForRole(role.getId());
        if (roleCmd != null) {
            roleCmd.setSession(session);
            roleCmd.setTopElement(role);
            roleIsInSync = roleCmd.isInSync(report);
        }

        logger.exiting(SRC_CLASS, SRC_METHOD);
        return roleIsInSync;
    }
    
    /**
     * Get this role's current status from its role command.
     * @param role
     * @param defMgr
     * @param session
     * @return
     */
    static public String getStatus( WBITopologyRole role, TopologyDefinitionMgr defMgr,
    		Session session ) {
        final String SRC_METHOD = "getStatus";
        logger.entering( SRC_CLASS, SRC_METHOD );

        // A role whose isConfigured value is zero or below returns its stored status without
        // consulting its command. Only configured roles ask the command for a live status, and the
        // method returns null when no command is registered.
        if (TopStatusHelper.isConfigured(role.getStatus()) <=0 ) { 
        	return role.getStatus();
        }

        WBITopologyRoleCmd roleCmd = (WBITopologyRoleCmd) defMgr.getCmdForRole( role.getId() );
        String status = null;
        if (roleCmd != null) {
            roleCmd.setSession(session);
            roleCmd.setTopElement(role);
            status = roleCmd.getStatus();
        }

        logger.exiting( SRC_CLASS, SRC_METHOD );
    	return status;
    }
    
    /**
     * Get the top level status of the entire topology, calculated from
     * the statuses of its roles.
     * @param top
     * @param defMgr
     * @param session
     * @return
     */
    static public String getStatus( WBITopology top, TopologyDefinitionMgr defMgr,
    		Session session ) {
        final String SRC_METHOD = "getStatus";
        logger.entering(SRC_CLASS, SRC_METHOD);
        
        // Uses the same gate as the role variant: at zero or below, the stored topology status is
        // returned unchanged and no role is queried.
        if ( TopStatusHelper.isConfigured( top.getStatus() ) <= 0 ) {
        	return top.getStatus();
        }
        
        List roles = top.getRoles();
        Iterator it = roles.iterator();
        // The set keeps each distinct role status once. For example, three roles reporting one
        // state and a fourth reporting another give a two-entry set. A null status from a role
        // without a command is stored as well.
        Set roleStates = new HashSet();
        
        while ( it.hasNext() ) {
        	WBITopologyRole role = (WBITopologyRole) it.next(); 
        	String state = getStatus( role, defMgr, session );
        	roleStates.add( state );
        }
        
        // The runtime state is computed only from which statuses occur, not from how many roles
        // hold each one.
        String status = TopStatusHelper.calculateTopRTState(roleStates); 
        
    	logger.exiting(SRC_CLASS, SRC_METHOD);
        return status;        
    }
    
    static private void logTopStatus( WBITopology top, String SRC_METHOD ) {
    	// Skips message formatting entirely unless FINE logging is enabled.
    	if ( !logger.isLoggable( Level.FINE ) ) return;
        // A topology with no pattern is labelled "CustomTopology" in the message.
        String patternName = top.getPattern() == null ? "CustomTopology" : 
    		top.getPattern().getName();
        Object[] args = { top.getName(), patternName, top.getStatus() };
        String msg = LogUtil.getFormattedMessage("NDCommon.TopologyIsInState",args);
        logger.logp( Level.INFO, SRC_CLASS, SRC_METHOD, msg );
    	
    }
}
