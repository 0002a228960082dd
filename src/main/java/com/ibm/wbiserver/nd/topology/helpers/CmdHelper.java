/*
 * Runs a named lifecycle action on the commands bound to a topology's roles and components. The
 * topology-level invoke handles every role first, then every component. For each element it looks
 * up the command by id, attaches the element (and the session in the session overloads), and
 * dispatches on the action name. Component status is the only state kept.
 */
package com.ibm.wbiserver.nd.topology.helpers;

import com.ibm.wbiserver.nd.topology.TopologyDefinitionMgr;
import com.ibm.wbiserver.nd.topology.commands.WBITopologyCmd;
import com.ibm.wbiserver.nd.topology.commands.WBITopologyRoleCmd;
import com.ibm.wbiserver.nd.topology.exceptions.WBINDException;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIBaseElement;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIComponent;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopology;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopologyRole;

import java.util.List;

public class CmdHelper {
	
	public static void invoke (WBITopology top, TopologyDefinitionMgr defMgr,
			Session session, String action) throws WBINDException {
		// The per-element results are ignored, so an element with no command is skipped without
		// notice.
		List<WBITopologyRole> roles = top.getRoles();
		
		// invoke action on each role
		for (WBITopologyRole role : roles) {
			invoke (role, action, session, top, defMgr);
		}
		
		List<WBIComponent> comps = top.getComponents();
		for (WBIComponent comp : comps) {
			invoke (comp, action, session, top, defMgr);		
		}
	}
	
	
	public static void invoke (WBITopology top, TopologyDefinitionMgr defMgr,
			String action) throws WBINDException {
		List<WBITopologyRole> roles = top.getRoles();
		
		// invoke action on each role
		for (WBITopologyRole role : roles) {
			invoke (role, action, top, defMgr);
		}
		
		List<WBIComponent> comps = top.getComponents();
		for (WBIComponent comp : comps) {
			invoke (comp, action, top, defMgr);
		}
	}	
	
	public static boolean invoke (WBIBaseElement topElement, String action, 
			Session session, WBITopology top, TopologyDefinitionMgr defMgr) 
	throws WBINDException {
		
		// Returns false with no side effects when the element is neither a component nor a role,
		// or when the manager has no command for its id.
		WBITopologyCmd cmd = getCmd (topElement, defMgr);
		if (cmd == null) {
			return false;
		}

		cmd.setSession (session);
		// Must precede dispatch, because isConfigured and setStatus read the element back from the
		// command.
		cmd.setTopElement(topElement);
		
		return invoke (cmd, action, top, defMgr); 
	}	
	

	public static boolean invoke (WBIBaseElement topElement, String action, 
			WBITopology top, TopologyDefinitionMgr defMgr) throws WBINDException 
	{
		WBITopologyCmd cmd = getCmd (topElement, defMgr);
		if (cmd == null) {
			return false;
		}
		
		cmd.setTopElement(topElement);
		
		return invoke (cmd, action, top, defMgr); 
	}
	
	
	/**
	 * action must not be null. It is matched without regard to case, and an unrecognised action
	 * does nothing but still returns true.
	 */
	public static boolean invoke (WBITopologyCmd cmd, String action, 
			WBITopology top, TopologyDefinitionMgr defMgr) throws WBINDException {
		
		// invoke proper method based on the action
		if (action.equalsIgnoreCase("configure")) {
			// configure does not mark the component, so on a first pass both configure and
			// postConfigure run. Once postConfigure has completed, later configure and
			// postConfigure calls return false.
			if (isConfigured (cmd) == true) {
				return false;
			}
			
			cmd.configure(top, defMgr);
		}
		else if (action.equalsIgnoreCase("postConfigure")) {
			if (isConfigured (cmd) == true) {
				return false;
			}
			cmd.postConfigure(top, defMgr);
			
			// Reached only if postConfigure returns normally. If it throws, the status stays unset
			// and the next pass runs both steps again.
			setStatus (cmd);
		}
		else if (action.equalsIgnoreCase("start")) {
			cmd.start(top, defMgr);
		}
		else if (action.equalsIgnoreCase("stop")) {					
			cmd.stop(top, defMgr);
		}
		else if (action.equalsIgnoreCase("validate")) {
			cmd.validate(top, defMgr);
		}
		else if (action.equalsIgnoreCase("sync") && 
				cmd instanceof WBITopologyRoleCmd) {
			((WBITopologyRoleCmd)cmd).sync();
		}
		
		return true;
	}
	
	private static void setStatus (WBITopologyCmd cmd) {
		WBIBaseElement el = cmd.getTopElement();
		if (el instanceof WBIComponent) {
			((WBIComponent)el).setStatus("Configured");
		}		
	}
	
	private static boolean isConfigured (WBITopologyCmd cmd) {
		WBIBaseElement el = cmd.getTopElement();
		// Roles never count as configured, so their configure and postConfigure run on every pass.
		if ((el instanceof WBIComponent) &&
			("Configured".equalsIgnoreCase(((WBIComponent)el).getStatus()))) {
			return true;
		}		
		return false;
	}
	
	private static WBITopologyCmd getCmd (WBIBaseElement topElement, TopologyDefinitionMgr defMgr) {
		WBITopologyCmd cmd = null;
		if (topElement instanceof WBIComponent) {
			cmd = defMgr.getCmdForComp(topElement.getId());
		}
		else
		if (topElement instanceof WBITopologyRole) {
			cmd = defMgr.getCmdForRole(topElement.getId());				
		}
		
		return cmd; 
	}	
	
}
