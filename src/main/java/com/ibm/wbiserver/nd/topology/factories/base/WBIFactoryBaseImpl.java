/*
 * Fills in a topology model element from an XML DOM node and registers it, along with any factory
 * and command the node names, with the element manager. The element takes its id and name from the
 * node's attributes, and that id is the key for all three registrations. A factory is created from
 * the class named by the first "factory" element, and a command from the first "command" element
 * via WBICmdFactory. Any failure in that step is sent to FFDC, logged and rethrown as
 * WBINDException, so the element itself is then not added to the manager.
 */
package com.ibm.wbiserver.nd.topology.factories.base;

import com.ibm.nws.ffdc.FFDCFilter;
import com.ibm.wbiserver.nd.topology.WBIBaseElementMgr;
import com.ibm.wbiserver.nd.topology.commands.WBITopologyCmd;
import com.ibm.wbiserver.nd.topology.commands.base.WBICmdFactory;
import com.ibm.wbiserver.nd.topology.exceptions.WBINDException;
import com.ibm.wbiserver.nd.topology.factories.WBIFactory;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIBaseElement;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.w3c.dom.Element;

/**
 * Base class to capture the core functions that will be performed by all WBI element factories
 * 
 */
public abstract class WBIFactoryBaseImpl implements WBIFactory{
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n5724-L01, 5655-N53\nCopyright IBM Corporation 2004, 2006.  All rights reserved.\nUS Government Users Restricted Rights - Use, duplication, or disclosure\nrestricted by GSA ADP Schedule Contract with IBM Corp.\n\n";
    
    private final static  String SRC_CLASS = WBIFactoryBaseImpl.class.getName();
    
    private static Logger  logger = Logger.getLogger(SRC_CLASS);
	
	/**
	 * The node must be non-null, and base is changed in place before the manager sees it.
	 */
	public void createBaseInstance(WBIBaseElementMgr manager,WBIBaseElement base, Element dataNode) throws WBINDException {
		final String SRC_METHOD = "createBaseInstance";
		logger.entering(SRC_CLASS,SRC_METHOD);
		
		String id = dataNode.getAttribute("id");
		base.setId(id);
		base.setName(dataNode.getAttribute("name"));
		
		// process the factory and command for the element
		try {
			// getElementsByTagName searches all descendants, not only direct children, so a nested
			// "factory" element can be picked up; item(0) gives null when there is none, which the
			// null check covers.
			Element factoryNode = (Element)(dataNode.getElementsByTagName("factory") 
					                                     .item(0));
			if (factoryNode != null){
			    String className = factoryNode.getAttribute("class");
			    // The class needs an accessible no-argument constructor, and a class that is not a
			    // WBIFactory fails on the cast; both errors reach the catch block below.
			    WBIFactory factory = (WBIFactory)(Class.forName(className).newInstance());
			    manager.addFactory(id,factory);
			}
			
			Element cmdNode = (Element)(dataNode.getElementsByTagName("command") 
		                                         .item(0));
			if (cmdNode != null){
				String className = cmdNode.getAttribute("class");
				String classType = cmdNode.getAttribute("type");
				WBITopologyCmd cmd = WBICmdFactory.createWBICmd  (classType,className);
				manager.addCommand(id,cmd);
			}	
		} catch (Exception e){
			// The exception is recorded with FFDC and logged before being wrapped, so callers only
			// ever see WBINDException.
			FFDCFilter.processException( e, getClass().getName(), "82", this );
			logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD,e.getMessage());
			throw new WBINDException(e);
		}
		logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD,"creating "+base.getName()+" of "+base.getId());
		// Reached only when the factory and command steps succeed, so a failed node leaves no
		// element but may leave a factory already registered under its id.
		manager.addElement(id,base);
		logger.exiting(SRC_CLASS,SRC_METHOD);
	}
	
}
