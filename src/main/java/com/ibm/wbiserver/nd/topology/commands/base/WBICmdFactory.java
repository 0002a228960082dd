package com.ibm.wbiserver.nd.topology.commands.base;

import com.ibm.bpm.nd.topology.commands.impl.WBI_ADMIN_TASK_Cmd;
import com.ibm.wbiserver.nd.topology.commands.WBITopologyCmd;
import com.ibm.wbiserver.nd.topology.exceptions.WBINDException;

/**
 * Factory class that instantiates implementation classes
 * 
 */
public class WBICmdFactory {
	
	/**
	 * Creates the WBITopologyCmd with the class/command name specified
	 * based on the type
	 * 
	 * @param type the type of command - class/task
	 * @param name the name of the command/class
	 * @throws WBINDException
	 */
	public static WBITopologyCmd createWBICmd (String type, String name) throws WBINDException {
		
		WBITopologyCmd cmd = null;
		
		try {
			// A null, blank or "class" type, trimmed and in any case, means name is a fully
			// qualified class name to instantiate; "task" means name is an admin task name; any
			// other type is rejected.
			if ( (null != type) && (type.trim().length() != 0) && !("class".equalsIgnoreCase(type.trim())) ) {
				if ("task".equalsIgnoreCase(type.trim())) {
					
					cmd = new WBI_ADMIN_TASK_Cmd();
					((WBI_ADMIN_TASK_Cmd)cmd).setAdminTaskName(name);
					
				} else {
					
					throw new WBINDException("The WBITopologyCmd type " + type + " is not supported.") ;
					
				}
				
			} else {
				// The class needs an accessible no-argument constructor and must implement
				// WBITopologyCmd, or the cast fails.
				cmd = (WBITopologyCmd) Class.forName(name).newInstance();
			}
		} catch (Exception e) {
			// Every failure is rewrapped here, including the unsupported-type WBINDException
			// thrown above.
			throw new WBINDException(e);
		}
			
		return cmd;
	}

}
