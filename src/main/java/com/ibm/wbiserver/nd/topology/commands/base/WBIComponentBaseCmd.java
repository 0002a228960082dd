package com.ibm.wbiserver.nd.topology.commands.base;

import com.ibm.wbiserver.nd.topology.TopologyDefinitionMgr;
import com.ibm.wbiserver.nd.topology.exceptions.WBINDConfigException;
import com.ibm.wbiserver.nd.topology.exceptions.WBINDValidateException;
import com.ibm.wbiserver.nd.topology.utils.LogUtil;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIComponent;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopology;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * 
 * This is the base class for all Topology component configuration commands
 * 
 **/

public class WBIComponentBaseCmd extends WBITopologyCmdBaseImpl {
	
	public static final String COPYRIGHT = 
		"\n\n" +
		"Licensed Materials - Property of IBM\n" +
		"5724-L01, 5655-N53\n" +
		"Copyright IBM Corporation 2004, 2006.  All rights reserved.\n" +
		"US Government Users Restricted Rights - Use, duplication, or disclosure\n" +
		"restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";
	
    
	public WBIComponentBaseCmd() {
		super();
	}

	/**
	 * The base implementation always returns true, so validation passes unless a subclass adds
	 * checks here.
	 */
	public boolean validate(WBITopology top, TopologyDefinitionMgr defMgr) throws WBINDValidateException {
		
		// implement all component specific validation in here
		return super.validate(top, defMgr);
	}

	/**
	 * Logs an info message that the component is being configured
	 * 
	 * @param logger
	 * @param compname the name of the component 
	 * @param target the target on which the component is being configured
	 */
	protected void logConfigStart(Logger logger, String compname, String target) {
		
        String infoMsg = LogUtil.getFormattedMessage("NDCommon.ConfigureComponent", new Object[] {compname, target});

        // The message goes both to the log and to the UI.
        logger.logp(Level.INFO, logger.getName(), "configure", infoMsg);

        LogUtil.sendMsgToUI(Level.INFO, infoMsg);
        
	}
	
	/**
	 * Logs a Fine message that configuration of the component has failed and returns a 
	 * WBINDConfigException
	 * 
	 * @param logger
	 * @param compname the name of the component
	 * @param e the exception that made the component configuration fail 
	 */
	protected WBINDConfigException logConfigException(Logger logger, String compname, Exception e) {
        // The failure is logged at FINE here but sent to the UI as SEVERE. The exception is
        // returned, not thrown, so the caller must throw it.
        String MessageID = "NDCommon.ConfigureComponentFailed";
		Object[] Args = new Object[] {compname, e.getLocalizedMessage()};
        String errMsg = LogUtil.getFormattedMessage(MessageID, Args);
        logger.logp(Level.FINE, logger.getName(), "configure", errMsg, e);
        LogUtil.sendMsgToUI(Level.SEVERE, errMsg);

        return new WBINDConfigException(errMsg, e, MessageID, Args);
	}

	public String getStatus() {

		// topElement must have been set to a WBIComponent through setTopElement, or this cast
		// fails.
		WBIComponent component = (WBIComponent) topElement;
		return component.getStatus();

	}

}
