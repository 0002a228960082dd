package com.ibm.wbiserver.nd.topology.commands;

import com.ibm.wbiserver.nd.topology.TopologyDefinitionMgr;
import com.ibm.wbiserver.nd.topology.exceptions.WBINDConfigException;
import com.ibm.wbiserver.nd.topology.exceptions.WBINDException;
import com.ibm.wbiserver.nd.topology.exceptions.WBINDValidateException;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIBaseElement;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopology;

/**
 * WBITopologyCmd
 * 
 * This interface defines the basic set of methods that a topology element
 * command must implement.
 *
 */
public interface WBITopologyCmd
{
   /**
    * Key method - validates the state of the WBI Top element.
    * @param top
    * @param defMgr
    * @return boolean
    */
   public boolean validate(WBITopology top, TopologyDefinitionMgr defMgr) throws WBINDValidateException;

   /**
    * Key method - Configures the WBI Top element.
    * @param top
    * @param defMgr
    * @return boolean
    */
   public boolean configure(WBITopology top, TopologyDefinitionMgr defMgr)
         throws WBINDConfigException;

   /**
    * Key method - Post Configures the WBI Top element.
    * At this point, it is LOGICALLY possible to connect to the backend
    * @param top
    * @param defMgr
    * @return boolean
    */
   public boolean postConfigure(WBITopology top, TopologyDefinitionMgr defMgr)
			throws WBINDConfigException;

   /**
    * Key method - Starts the WBI Top element.
    * @param top
    * @param defMgr
    * @return boolean
    */
   public boolean start(WBITopology top, TopologyDefinitionMgr defMgr)
         throws WBINDException;

   /**
    * Key method - Stops the WBI Top element.
    * @param top
    * @param defMgr
    * @return boolean
    */
   public boolean stop(WBITopology top, TopologyDefinitionMgr defMgr)
         throws WBINDException;

   /**
    * The manager points one command object at each role or component in turn, so this must be
    * called before every lifecycle call.
    */
   public WBIBaseElement getTopElement();
   public void setTopElement(WBIBaseElement topElement);
   /**
    * start and stop never set the session, so a command keeps whatever session an earlier call
    * gave it.
    */
   public void setSession(Session session);
   
   /**
    * Read only for roles whose stored status has isConfigured greater than zero.
    */
   public String getStatus();
}
