package com.ibm.wbiserver.nd.topology;

import com.ibm.wbi.utils.NodeMetaData;
import com.ibm.wbi.utils.exceptions.InvalidVersionException;
import com.ibm.wbiserver.configstatus.ConfigStatusNotification;
import com.ibm.wbiserver.db.forms.AuthAliasForm;
import com.ibm.wbiserver.nd.topology.commands.WBITopologyCmdMgr;
import com.ibm.wbiserver.nd.topology.exceptions.WBINDConfigException;
import com.ibm.wbiserver.nd.topology.exceptions.WBINDException;
import com.ibm.wbiserver.nd.topology.exceptions.WBINDValidateException;
import com.ibm.wbiserver.nd.topology.forms.ModelDataSourceFormImpl;
import com.ibm.wbiserver.nd.topology.forms.WBIAuthAliasHelper;
import com.ibm.wbiserver.nd.topology.forms.WBIDataSourceHelper;
import com.ibm.wbiserver.nd.topology.migration.WBITopologyMigrationMgr;
import com.ibm.wbiserver.nd.topology.utils.LogUtil;
import com.ibm.wbiserver.nd.topology.utils.TopStatusHelper;
import com.ibm.wbiserver.nd.topology.utils.TopologyModelUtil;
import com.ibm.wbiserver.nd.topology.utils.TopologyUtil;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIAuthAlias;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIBus;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBICluster;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIClusterMember;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIComponent;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIDataSrc;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIDeploymentTarget;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIME;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBINode;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIRuntimeCapability;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopology;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopologyFactory;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopologyPattern;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopologyRole;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBI_SIB;
import com.ibm.ws.ffdc.FFDCFilter;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * This class is the main API class for managing deployment topologies.
 */
public class WBITopologyMgr {

  public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n5724-L01, 5655-N53\nCopyright Example Vendor 2004, 2006.  All rights reserved.\nUS Government Users Restricted Rights - Use, duplication, or disclosure\nrestricted by GSA ADP Schedule Contract with Example Vendor.\n\n";

  private static String SRC_CLASS = WBITopologyMgr.class.getName();
  private static Logger logger = Logger.getLogger(WBITopologyMgr.SRC_CLASS);

  private TopologyDefinitionMgr topDefMgr;

  /** shared singleton */
  public static WBITopologyMgr instance = new WBITopologyMgr();
  
  static {
	// Static initializers run in the order they appear in the source, so the shared instance above
	// already exists when topology migration runs. An unchecked exception thrown here fails class
	// initialization. The first use of the class then gets ExceptionInInitializerError, and every
	// later use gets NoClassDefFoundError.
	WBITopologyMigrationMgr.migrateTopologies();
  }

  protected WBITopologyMgr()
  {
	String SRC_METHOD="WBITopologyMgr()";

	logger.entering(SRC_CLASS,"WBITopologyMgr()");
    
  	topDefMgr = new TopologyDefinitionMgr();
	
	logger.exiting(SRC_CLASS,"WBITopologyMgr()");
  }
  
  /**
   * Creates a topology populated based on the patternId and runtimeId. 
   * If patternId is null, create a blank topology with name {@code name}. 
   * 
   * @param name The name of the topology to be created.
   * 
   * @param runtimeId The id of the runtime used in the topology. It can be null 
   * when the topology is created from scatch i.e. from nothing (empty) with only
   * name and status set.
   * 
   * @param patternId The id of the topology pattern used. It can be null when 
   * the topology is created from scatch i.e. from nothing (empty) with only
   * name, runtime selected and status set.
   * 
   * @return The {@code WBITopology} object instantiated from {@code patternId}
   * and {@code runtimeId}.
   * 
   * @throws WBINDException 
   */
  public WBITopology createTopology(String name, String runtimeId, String patternId) throws WBINDException {
	Session session = new Session();
    return createTopology(name, runtimeId, patternId, session);
  }
  
  public WBITopology createTopology(String name, String runtimeId, String patternId, Session session) throws WBINDException {
	String SRC_METHOD="createTopology";

	logger.entering(SRC_CLASS,SRC_METHOD,"creating topology name="+name+" runtimeId="+runtimeId+" patternId="+patternId);
    
    // check if a WBM instance already exists
    if (runtimeId != null) {
      List<String> runtimeIds = new ArrayList<String>();
      runtimeIds.add(runtimeId);
      // The single id is wrapped in a list so that the same check as the multi-runtime overload
      // applies. The check compares against the topologies already in the session and throws
      // before anything is created.
      if (TopologyUtil.isWBMAlreadyConfigured(session, runtimeIds, getTopologies(session))) {
        String msgId = "NDCommon.WBMAlreadyConfigured";
        Object[] params = new Object[] { name };
    	String msg = LogUtil.getFormattedMessage(msgId, params);
        LogUtil.sendMsgToUI(Level.SEVERE, msg);
        throw new WBINDException(msg, msgId, params);        
      }
    }
    
    // The WBM check above has already run. The overloads this delegates to do not repeat it, so
    // calling them directly skips the check.
    if (patternId == null) {
      if (runtimeId == null) 
        return createTopology(name);
      else 
        return createTopology(name, runtimeId);
    } else {
      WBITopology top = WBITopologyFactory.eINSTANCE.createWBITopology();
    
      top.setName(name);
      WBIRuntimeCapability runtime = topDefMgr.createRuntime(runtimeId);
      // The runtime version is read from the current node's metadata for this runtime id.
      String ver = NodeMetaData.currentNode.getRuntimeVer(runtimeId);
      runtime.setVersion(ver);
      top.getRuntime().add(runtime);
      
      WBITopologyPattern pattern = topDefMgr.createPattern(patternId);      
      top.setPattern(pattern);    
      topDefMgr.populate(top, session);
      // Status is set after populate, so any status that populate writes is replaced by
      // "Incomplete".
      top.setStatus("Incomplete");
      
	  logger.exiting(SRC_CLASS,SRC_METHOD,"created topology name="+name+" runtimeId="+runtimeId+" patternId="+patternId);
        
      return top;
    }
  }
  
  /**
   * A method for multiple runtimes: create topology with all selected
   * runtimes and patterns.
   */
  public WBITopology createTopology(String name, List<String> runtimeIds, String patternId, Session session) throws WBINDException {
	String SRC_METHOD="createTopology";

	logger.entering(SRC_CLASS,SRC_METHOD,"creating topology name="+name+" runtimeId="+runtimeIds+" patternId="+patternId);
    
    // check if a WBM instance already exists
    if (TopologyUtil.isWBMAlreadyConfigured(session, runtimeIds, getTopologies(session))) {
      String msgId = "NDCommon.WBMAlreadyConfigured";
      Object[] params = new Object[] { name };
  	  String msg = LogUtil.getFormattedMessage(msgId, params);
      LogUtil.sendMsgToUI(Level.SEVERE, msg);
      throw new WBINDException(msg, msgId, params);        
    }
    
    if (patternId == null) {
      if (runtimeIds == null) 
        return createTopology(name);
      else 
        return createTopology(name, runtimeIds);
    } else {
      WBITopology top = WBITopologyFactory.eINSTANCE.createWBITopology();
    
      top.setName(name);
      for (String runtimeId : runtimeIds) {
        WBIRuntimeCapability runtime = topDefMgr.createRuntime(runtimeId);
        String ver = NodeMetaData.currentNode.getRuntimeVer(runtimeId);
        runtime.setVersion(ver);
        top.getRuntime().add(runtime);
      }
      
      WBITopologyPattern pattern = topDefMgr.createPattern(patternId);      
      top.setPattern(pattern);    
      topDefMgr.populate(top, session);
      // Set after populate, as in the single-runtime overload, so the new topology always starts
      // as "Incomplete".
      top.setStatus("Incomplete");
      
	  logger.exiting(SRC_CLASS,SRC_METHOD,"created topology name="+name+" runtimeId="+runtimeIds+" patternId="+patternId);
        
      return top;
    }
  }

  /**
   * Creates an empty topology. No runtime nor pattern will
   * be selected. 
   * 
   * @return An empty {@code WBITopology} object.
   * 
   */
  public WBITopology createTopology(String name) {
	String SRC_METHOD="createTopology";

	logger.entering(SRC_CLASS,SRC_METHOD,"creating an empty topology "+name);
    WBITopology top = WBITopologyFactory.eINSTANCE.createWBITopology();
    
    top.setName(name);
    top.setStatus("Incomplete");
    
	logger.exiting(SRC_CLASS,SRC_METHOD);
      
    return top;
  }
  
  /**
   * Creates an empty topology with a runtime set. User can later assign 
   * a pattern to it so that it is instantiated.
   * 
   * @param name The name of the topology to be created.
   * 
   * @param runtimeId The id of the runtime used in the topology. 
   * 
   * @return The {@code WBITopology} object with the runtime of
   * {@code runtimeId}.
   * 
   * @throws WBINDException 
   */
  public WBITopology createTopology(String name, String runtimeId) throws WBINDException {
	String SRC_METHOD="createTopology";

	logger.entering(SRC_CLASS,SRC_METHOD,"creating an empty topology "+name+" with runtime of "+runtimeId);
    WBITopology top = WBITopologyFactory.eINSTANCE.createWBITopology();
    
    top.setName(name);
    WBIRuntimeCapability runtime = topDefMgr.createRuntime(runtimeId);
    String ver = NodeMetaData.currentNode.getRuntimeVer(runtimeId);
    runtime.setVersion(ver);
    top.getRuntime().add(runtime);
    top.setStatus("Incomplete");
    
	logger.exiting(SRC_CLASS,SRC_METHOD);
      
    return top;
  }
  
  public WBITopology createTopology(String name, List<String> runtimeIds) throws WBINDException {
    String SRC_METHOD="createTopology";

    logger.entering(SRC_CLASS,SRC_METHOD,"creating an empty topology "+name+" with runtime of "+runtimeIds);
    WBITopology top = WBITopologyFactory.eINSTANCE.createWBITopology();
    
    top.setName(name);
    for (String runtimeId : runtimeIds) {
      WBIRuntimeCapability runtime = topDefMgr.createRuntime(runtimeId);
      String ver = NodeMetaData.currentNode.getRuntimeVer(runtimeId);
      runtime.setVersion(ver);
      top.getRuntime().add(runtime);
    }
    top.setStatus("Incomplete");
    
    logger.exiting(SRC_CLASS,SRC_METHOD);
      
    return top;
  }

  /**
   * Adds specified topology to the shared dir and updates its status.
   * 
   * @param top The topology to be added.
   * 
   * @param session The session in which the topology is to be added.
   * 
   * @throws WBINDException
   */
  public boolean addTopology(WBITopology top, Session session) throws WBINDException
  {
	return addTopology(top, session, false); 
  }
  
  /**
   * 
   * @param top  Topology to be added.
   * @param session  Current session.
   * @param replace  Whether replace an existing topology of the same name.
   * @return  true if topology is added successfully.
   * @throws WBINDException 
   */
  public boolean addTopology(WBITopology top, Session session, boolean replace) throws WBINDException
  {
	String SRC_METHOD="addTopology";

	logger.entering(SRC_CLASS,SRC_METHOD);
	  
    Resource resource = TopologyUtil.getResource(session, true);
    List tops = resource.getContents();

    Iterator it = tops.iterator();
    while (it.hasNext()) {
      WBITopology existingTop = (WBITopology) it.next();
      if (existingTop.getName().equalsIgnoreCase(top.getName())) {
        if (replace) {
          // Removing through the list while iterating works only because the loop breaks right
          // after. Calling next on the iterator again would throw ConcurrentModificationException.
          // Names match ignoring case, so "Prod" replaces "prod".
          tops.remove(existingTop);
          logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "found existing topology " + top.getName() + ". Replacing it as flag replace=true");
          break;
        } else {
          logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "topology " + top.getName() + " can NOT be created as the an existing topology of the same name is found.");
          return false;              
        }
      }
    }
    // Status is refreshed with syncup set to true before the topology is added and saved, so the
    // saved file holds the refreshed status. A validation failure during the refresh is logged and
    // swallowed, and the add still goes ahead.
    updateTopologyStatus(top, session, true);
    
	try {
      // Adding an EMF object to this resource's contents detaches it from any resource that held
      // it before, such as one it was imported from.
      tops.add(top);
      // The whole resource is saved, not just this topology. If saving fails, the topology stays
      // in the in-memory contents even though the exception is thrown.
      resource.save(Collections.EMPTY_MAP);
    } catch (IOException e) {
      logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "cannot save in session "+session.getSessionId() + ". Reason: " + e.getMessage());
	  FFDCFilter.processException(e, getClass().getName(), "225", this);
      throw new WBINDException(e);
    }
    logger.exiting(SRC_CLASS,SRC_METHOD,"topology " + top.getName() + " has been added.");
        
    return true;
  }   
  
  /**
   * Removes a topology.
   * 
   * @param top The topology to be removed.
   * @throws WBINDException 
   */
  public void removeTopology(WBITopology top, Session session) throws WBINDException {
    removeTopology(top.getName(), session);
  }

  public void removeTopology(String topName, Session session) throws WBINDException {
	String SRC_METHOD="removeTopology";

	logger.entering(SRC_CLASS,SRC_METHOD);
	  
    Resource resource = TopologyUtil.getResource(session, false);
    if (null == resource) {
      logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "No topologies found to remove");
      return;
    }
    List tops = resource.getContents();
        
    Iterator it = tops.iterator();
    while (it.hasNext()) {
      WBITopology top = (WBITopology) it.next();
      if (top.getName().equalsIgnoreCase(topName)) {
        // Only the first case-insensitive match is removed, and the loop must break right after
        // the removal for the iteration to stay valid. An unknown name removes nothing and saves
        // nothing.
        tops.remove(top);
  	  try {
          resource.save(Collections.EMPTY_MAP);
  	  } catch (IOException e) {
        logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "cannot save in session "+session.getSessionId() + ". Reason: " + e.getMessage());
  		FFDCFilter.processException(e, getClass().getName(), "264", this);
  		throw new WBINDException(e);
  	  }
        break;
      }
    }    
	logger.exiting(SRC_CLASS,SRC_METHOD);
        
    return;
  }
  
  /**
   * Gets a {@code WBITopology} object by its name.
   * 
   * @param topName The name of the topology to get.
   * @param session User session which tells which shared dir to get from.
   * 
   * @return The {@code WBITopology} object with the {@code topName}. If no
   * topology is found with {@code topName}, returns null.
   * @throws WBINDException 
   */
  public WBITopology getTopologyByName(String topName, Session session) throws WBINDException {
    String SRC_METHOD="getTopologyByName";
    logger.entering(SRC_CLASS,SRC_METHOD);
    
    List tops = getTopologies(session);
    
    
    Iterator it = tops.iterator();
    while (it.hasNext()) {
      WBITopology top = (WBITopology) it.next();
      // The first match ignoring case wins. If none matches, null is returned.
      if (top.getName().equalsIgnoreCase(topName)) {
        logger.exiting(SRC_CLASS,SRC_METHOD);
        return top;              
      }
    }
    logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "topology name="+topName+" is not found");
            
    return null;
  }
  
  /**
   * Gets all topologies in a user sesssion.
   * @param session User session which tells which shared dir to get from.
   * @return The topologies of the session, or an empty list if there are none.
   */
  public List getTopologies(Session session) throws WBINDException {
    String SRC_METHOD="getTopologies";

	logger.entering(SRC_CLASS,SRC_METHOD);
	  
    // With false, an absent resource comes back as null and is treated as having no topologies,
    // giving a new empty list.
    Resource resource = TopologyUtil.getResource(session, false);
    if (null == resource) {
      logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "No topologies found");
      return new LinkedList();
    }
    
    List tops = resource.getContents();

    logger.exiting(SRC_CLASS,SRC_METHOD);
        
    // This is the resource's live contents list. Changing it changes the resource, and the change
    // is written at the next save.
    return tops;
  }
    
  /**
   * Validates the topology. It checks if validator of components in 
   * topology pass. 
   * 
   * @param top
   *          The topology which will be validated.
   * @param session
   *          The session used for the validation.
   * @return {@code true} if topology is good or return {@code false}.
   * @throws WBINDValidateException 
   */
  public boolean validateTopology(WBITopology top, Session session)
      throws WBINDValidateException {
  	return WBITopologyCmdMgr.validate(top, topDefMgr, session);
  }
    
  
  /**
   * Configs (realizes) the topology,and underlying components of 
   * topology.
   * @param top
   *          The topology which will be realized.
   * @param session
   *          The session in which the topology is configured.
   * 
   * @return {@code true} if topology is successfully realized or return
   * {@code false}.
   * 
   * @throws WBINDException
   */
  public boolean configureTopology(WBITopology top, Session session)
      throws WBINDException {
	  
	String SRC_METHOD="configureTopology";
	
	logger.entering(SRC_CLASS,SRC_METHOD,"Start configuring topology " + top.getName());
	 
	ConfigStatusNotification notifier = new ConfigStatusNotification(session, "wbi.nd.config");
	// The notifier is installed before configuring, so it is in place for any messages raised
	// during configuration.
	LogUtil.setNotifier(notifier);
	
	
	try {
        boolean status = WBITopologyCmdMgr.configure(top, topDefMgr, session);
        // The topology is saved, replacing any same-named one, whenever configure returns, even
        // when it returns false. If configure throws, nothing is saved, and the error is rethrown
        // wrapped with a formatted message.
        addTopology(top, session, true);
        logger.exiting(SRC_CLASS,SRC_METHOD);

        return status;
    } catch (WBINDException ex) {
  	    String msgId = "NDCommon.ConfigureTopologyFailed";
  	    Object[] params = new Object[] { top.getName(), ex.getLocalizedMessage() };
  	    String msg = LogUtil.getFormattedMessage(msgId, params);
        logger.logp(Level.SEVERE, SRC_CLASS, SRC_METHOD, msg, ex.getMessage());
        LogUtil.sendMsgToUI(Level.SEVERE, msg);
		FFDCFilter.processException(ex, getClass().getName(), "348", this);
        throw new WBINDException(msg, ex, msgId, params);
    }
  }
  
  public TopologyDefinitionMgr getTopDefMgr() {
  	return topDefMgr;
  }
  
  public Collection getAllWBIPatterns() {
  	return topDefMgr.getAllWBIPatterns();
  }
  
  public Collection getAllWBIRuntimes() {
  	return topDefMgr.getAllWBIRuntimes();
  }  
  
  public Collection getAllWBIRoles() {
    return topDefMgr.getAllWBIRoles();
  }
  
  public Collection getAllWBIComponents() {
    return topDefMgr.getAllWBIComponents();
  }

  /**
   * Gets all roles of a topology.
   * @param top The topology to be checked.
   * @return The roles {@link java.util.Collection} or Set which is a collection
   *         of WBITopologyRole.
   */
  public Collection getTopologyRoles(WBITopology top) {
    return top.getRoles();
  }
  
  /**
   * Adds a {@code WBINode} to the specified role of the specified topology. In 
   * the process the following method called
   * {@link TopologyModelUtil#populateClusterWithDefaults}.
   * 
   * @param top 
   *          The topology to be operated.
   * @param roleStr 
   *          The tag of role which will be assigned to {@code node} .
   * @param node
   *          The node to be assigned to the role.
   * @throws WBINDException 
   */
  public void assigneNodeToRole(WBITopology top, String roleStr, WBINode node, Session session) throws WBINDException {
    WBITopologyRole role = TopologyModelUtil.getRoleByTag(top, roleStr);
    assigneNodeToRole(top, role, node, session);
  }
  
  /**
   * Adds a {@code WBINode} to the specified role of the specified topology. In 
   * the process the following method called
   * {@link TopologyModelUtil#populateClusterWithDefaults}.
   * 
   * @param top The topology to be operated.
   * @param role The role in {@code top} which will be assigned to
   *          {@code node} .
   * @param node The node to be assigned to the role.
   * @throws WBINDException 
   */
  public void assigneNodeToRole(WBITopology top, WBITopologyRole role, WBINode node, Session session) throws WBINDException {
	String SRC_METHOD="assigneNodeToRole";
		
    String roleName = (role == null) ? null : role.getName();
    logger.entering(SRC_CLASS,SRC_METHOD,"adding node " + node.getName() + " to role " + roleName+" in topology "+top.getName());
    // A missing role or deployment target is rejected before the model is touched.
    if (role==null || role.getDeploymentTarget()==null) {
    	String msg="Role " + roleName + " is empty in topology "+top.getName();
    	logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, msg);
    	throw new WBINDValidateException(msg);
    }
    
    // node with same exists in topology itself.
    Set existNodes = TopologyModelUtil.getAllNodeInDeploymentTarget(role.getDeploymentTarget());
    // The set holds node names, so a second node with an existing name is rejected even if its
    // other settings differ.
    if (existNodes.contains(node.getName())) {
    	String msg="node " + node.getName()+ " cannot be added as it already exists in deployment target "+role.getDeploymentTarget();
    	logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, msg);
    	throw new WBINDValidateException(msg);
    }
    
    TopologyModelUtil.populateClusterWithDefaults(node.getName(), node.getNumOfServers(),
            (WBICluster) role.getDeploymentTarget());
    // The role is reconfigured right away only when isConfigured gives zero or more. Otherwise
    // only the model changes. In both cases the topology status is recomputed afterwards.
    int roleStatus = TopStatusHelper.isConfigured(role.getStatus());
    if (roleStatus >= 0)
      WBITopologyCmdMgr.configureRole(top, topDefMgr, role, session);

    updateTopologyStatus(top, session);
    logger.exiting(SRC_CLASS,SRC_METHOD,"role status="+role.getStatus() + "; topology status=" + top.getName());

  }

  public void updateRole(WBITopology top, String roleId, List nodes, boolean merge, Session session) throws WBINDException {
    String SRC_METHOD="updateRole";

    logger.entering(SRC_CLASS,SRC_METHOD);
    WBITopologyRole role = TopologyUtil.getRoleById(top, roleId);
    if (role == null)
      throw new WBINDValidateException("role " + roleId +
        "is not found in topology " + top.getName());
    boolean needConfig = TopologyUtil.updateRole(role, nodes, merge);
    int roleStatus = TopStatusHelper.isConfigured(role.getStatus());
    // The role is reconfigured only when it counts as configured and updateRole reports that the
    // node change needs it.
    if (roleStatus >= 0 && needConfig)
      WBITopologyCmdMgr.configureRole(top, topDefMgr, role, session);

    updateTopologyStatus(top, session);
    logger.exiting(SRC_CLASS,SRC_METHOD);

  }
      
  public WBINode createNode(String name, String runtimeId, String hostName, Integer port, Integer numOfServers) {
	WBINode node = WBITopologyFactory.eINSTANCE.createWBINode();
    
    node.setName(name);
    node.setRuntime(runtimeId);
    node.setHostName(hostName);
    node.setPort(port);
    node.setNumOfServers(numOfServers);
    return node;
  }
  
  public WBINode createNode(String name, String runtimeId, Integer numOfServers) {
	WBINode node = WBITopologyFactory.eINSTANCE.createWBINode();
    
    node.setName(name);
    node.setRuntime(runtimeId);
    node.setNumOfServers(numOfServers);
    return node;
  }
  
  public WBINode createNode(String name, Integer numOfServers) {
	WBINode node = WBITopologyFactory.eINSTANCE.createWBINode();
    
    node.setName(name);
    node.setNumOfServers(numOfServers);
    return node;
  }

  /**
   * Gets all datasources in a topology.
   * @param top The topology to be checked.
   * @return The dataSrcs Collection or Set which is a collection
   *         of WBIDataSrc.
   */
  public List getAllDataSrcs(WBITopology top) {
    String SRC_METHOD="getAllDataSrcs";
    logger.entering(SRC_CLASS,SRC_METHOD);

    // get all the datasources values
    List dataSrcs = new LinkedList();
    List comps = top.getComponents();
    Iterator it = comps.iterator();
    // iterate comps to get components.
    while (it.hasNext()) {
      WBIComponent comp = (WBIComponent) it.next();
      List compDataSrcs = comp.getDataSrc();
      // Component data sources come first, then the data sources of the messaging engines on each
      // component's buses. Duplicates are not removed, and engines without a data source are
      // skipped.
      if (compDataSrcs.size() > 0) {
        dataSrcs.addAll(compDataSrcs);
      }

      // iterate the siBuses, get MEs and DataSources
      List sibBuses = comp.getSiBuses();
      Iterator it2 = sibBuses.iterator();
      while (it2.hasNext()) {
        WBI_SIB sib = (WBI_SIB)it2.next();
        List mes = sib.getBus().getWbiMEs();
        Iterator it3 = mes.iterator();
        while (it3.hasNext()) {
          WBIME me = (WBIME)it3.next();
          WBIDataSrc src = me.getDataSrc();
          if (src != null) {
            dataSrcs.add(src);
          }
        }
      }
    }
    logger.exiting(SRC_CLASS,SRC_METHOD);
    return dataSrcs;
  }

  /**
   * Gets all datasources in a topology.
   * @param topName The name of the topology to be checked.
   * @return The dataSrcs Collection or Set which is a collection
   *         of WBIDataSrc.
   */
  public List getAllDataSrcs(String topName, Session session) throws WBINDException {
    WBITopology top = getTopologyByName(topName, session);
    return getAllDataSrcs(top);
  }

  /**
   * Collects aliases of components, their data sources, their buses and those buses' messaging
   * engines, in that order. Duplicates are kept.
   */
  public List getAllAuthAlias(WBITopology top) {
    String SRC_METHOD="getAllAuthAlias";
    logger.entering(SRC_CLASS,SRC_METHOD);
    
    // get all the auth alias values
    List aliases = new LinkedList();
    List comps = top.getComponents();
    Iterator it = comps.iterator();
    // iterate comps to get components.
    while (it.hasNext()) {
      WBIComponent comp = (WBIComponent) it.next();
      List compAliases = comp.getAuthAliases();
      if (compAliases.size()>0) {
        aliases.addAll(compAliases);
      }
      List dsList = comp.getDataSrc();
      Iterator it1 = dsList.iterator();
      while (it1.hasNext()) {
        WBIDataSrc ds = (WBIDataSrc)it1.next();
        WBIAuthAlias dsAlias = ds.getAuthAlias();
        if (dsAlias != null) {
          aliases.add(dsAlias);
        }
      }
      
      // iterate the siBuses, get aliases of the buses and their MEs
      List sibBuses = comp.getSiBuses();
      Iterator it2 = sibBuses.iterator();
      while (it2.hasNext()) {
        WBI_SIB sib = (WBI_SIB)it2.next();
        WBIBus bus = sib.getBus();
        WBIAuthAlias busAlias = bus.getAuthAlias();
        if (busAlias != null) {
          aliases.add(busAlias);
        }
        List mes = bus.getWbiMEs();
        Iterator it3 = mes.iterator();
        while (it3.hasNext()) {
          WBIME me = (WBIME)it3.next();
          WBIAuthAlias meAlias = me.getAuthAlias();
          if (meAlias != null) {
            aliases.add(meAlias);
          }
        }
      }
    }
    logger.exiting(SRC_CLASS,SRC_METHOD);
    return aliases;
  }  
 
  /**
   * Covers only component and bus aliases. Data source and messaging engine aliases are left out.
   */
  public List getSecurityAuthAlias(WBITopology top) {
    String SRC_METHOD="getSecurityAuthAlias";
    logger.entering(SRC_CLASS,SRC_METHOD);
    
    // get the component and bus auth alias values
    List aliases = new LinkedList();
    List comps = top.getComponents();
    Iterator it = comps.iterator();
    // iterate comps to get components.
    while (it.hasNext()) {
      WBIComponent comp = (WBIComponent) it.next();
      List compAliases = comp.getAuthAliases();
      if (compAliases.size()>0) {
        aliases.addAll(compAliases);
      }
      // iterate the siBuses, get the bus aliases
      List sibBuses = comp.getSiBuses();
      Iterator it2 = sibBuses.iterator();
      while (it2.hasNext()) {
        WBI_SIB sib = (WBI_SIB)it2.next();
        WBIBus bus = sib.getBus();
        WBIAuthAlias busAlias = bus.getAuthAlias();
        if (busAlias != null) {
          aliases.add(busAlias);
        }
      }
    }
    logger.exiting(SRC_CLASS,SRC_METHOD);
    return aliases;
  }  
 
  public List getAllAuthAlias(String topName, Session session) throws WBINDException {
    WBITopology top = getTopologyByName(topName, session);
    return getAllAuthAlias(top);
  }

  public void renameNode(String oldName, String newName, WBITopologyRole role) {
    String SRC_METHOD="renameNode(oldName, newName, topologyRole)";
    logger.entering(SRC_CLASS,SRC_METHOD);

    // Nodes added by assigneNodeToRole exist only as cluster members: those members (node name and
    // the node part of "<cluster>.<node>.<n>") follow the new name.
    boolean found = false;
    if (role.getDeploymentTarget() instanceof WBICluster) {
      WBICluster cluster = (WBICluster) role.getDeploymentTarget();
      for (WBIClusterMember member : cluster.getMembers()) {
        if (!oldName.equalsIgnoreCase(member.getNodeName())) continue;
        String prefix = cluster.getName() + "." + member.getNodeName() + ".";
        if (member.getName().startsWith(prefix))
          member.setName(cluster.getName() + "." + newName + "." + member.getName().substring(prefix.length()));
        member.setNodeName(newName);
        found = true;
      }
    }
    // Only the first node whose name matches ignoring case is renamed. A missing node logs a
    // warning and throws nothing.
    List nodes = role.getNodes();
    Iterator it = nodes.iterator();
    while (it.hasNext()) {
      WBINode node = (WBINode) it.next();
      if (oldName.equalsIgnoreCase(node.getName())) {
          node.setName(newName);
          logger.exiting(SRC_CLASS,SRC_METHOD);
          return;
      }
    }
    
    if (!found) {
      String msgId = "NDCommon.NoNodeFoundInRoleToRename";
      Object[] params = new Object[] { oldName, role.getName() };
      String msg = LogUtil.getFormattedMessage(msgId, params);
      logger.logp(Level.WARNING, SRC_CLASS, SRC_METHOD, msg);
    }
	logger.exiting(SRC_CLASS,SRC_METHOD);
  }
  
  public void renameNode(String oldName, String newName, WBITopology top) {
    String SRC_METHOD="renameNode(oldName, newName, topology)";
    logger.entering(SRC_CLASS,SRC_METHOD);
       
    List roles = top.getRoles();
    Iterator it = roles.iterator();
    while (it.hasNext()) {
      WBITopologyRole role = (WBITopologyRole) it.next();
      // Each role is handled on its own, so every role lacking the node logs its own warning.
      renameNode(oldName, newName, role);
    }
    
	logger.exiting(SRC_CLASS,SRC_METHOD);
  }
  
  public void removeNode(String name, WBITopologyRole role, boolean isConfigured) {
    String SRC_METHOD="removeNode(nodeName, topologyRole)";
    logger.entering(SRC_CLASS,SRC_METHOD);
          
    List nodes = role.getNodes();
    WBIDeploymentTarget dt = role.getDeploymentTarget();
    // The node's cluster members go (nodes added by assigneNodeToRole exist only as members). In a
    // configured topology the node is not dropped from the node list. The node leaves the list
    // only when the topology is unconfigured or the target is not a cluster.
    if (dt instanceof WBICluster) TopologyModelUtil.populateClusterWithDefaults(name, 0, (WBICluster)dt);
    if (isConfigured && (dt instanceof WBICluster)) {
      logger.exiting(SRC_CLASS,SRC_METHOD);
      return;
    }
    Iterator it = nodes.iterator();
    while (it.hasNext()) {
      WBINode node = (WBINode) it.next();
      if (name.equalsIgnoreCase(node.getName())) {
          // Removing through the list is safe here only because the method returns immediately
          // afterwards.
          nodes.remove(node);
          
          logger.exiting(SRC_CLASS,SRC_METHOD);
          return;
      }
    }

    String msgId = "NDCommon.NoNodeFoundInRoleToRemove";
    Object[] params = new Object[] { name, role.getName() };
    String msg = LogUtil.getFormattedMessage(msgId, params);
    logger.logp(Level.WARNING, SRC_CLASS, SRC_METHOD, msg);

    logger.exiting(SRC_CLASS,SRC_METHOD);
            
    return;
  }
  
  public void removeNode(String name, WBITopology top) {
    // The configured state comes from the topology status, not from each role's own status, and is
    // applied to every role.
    boolean isConfigured = (TopStatusHelper.isConfigured(top.getStatus())>=0);
    List roles = top.getRoles();
    Iterator it = roles.iterator();
    while (it.hasNext()) {
      WBITopologyRole role = (WBITopologyRole) it.next();
      removeNode(name, role, isConfigured);
    }
  }
  
  public void removeNode(String name, String roleName, WBITopology top) throws WBINDException {
    String SRC_METHOD="removeNode(nodeName, topologyRoleName, topology)";
    logger.entering(SRC_CLASS,SRC_METHOD);
    
    // A null role name removes the node from every role of the topology.
    if (roleName == null) {
      removeNode(name, top);
      logger.exiting(SRC_CLASS,SRC_METHOD);
      return;
    }
    
    // The role is looked up by name first and only then by id. If one role's name equals another
    // role's id, the role with that name wins.
    WBITopologyRole role = TopologyUtil.getRoleByName(top, roleName);
    if (role==null) {
        role = TopologyUtil.getRoleById(top, roleName); 
    }
    if (role!=null) {
      boolean isConfigured = (TopStatusHelper.isConfigured(top.getStatus())>=0);
      removeNode(name, role, isConfigured);
    } else {
      String msgId = "NDCommon.NoRoleFound";
      Object[] params = new Object[] {roleName };
      String msg = LogUtil.getFormattedMessage(msgId, params);
      logger.logp(Level.SEVERE, SRC_CLASS, SRC_METHOD, msg);
      throw new WBINDException(msg);      
    }
    
    logger.exiting(SRC_CLASS,SRC_METHOD);
    return;
  }
  
  public void startTopology(WBITopology top) throws WBINDException {
    String SRC_METHOD="startTopology";
    logger.entering(SRC_CLASS,SRC_METHOD);
    
    // A null topology fails with an empty topology name in the message.
    if (top == null) {
    	String msgId = "NDCommon.TopologyStartFailed";
    	Object[] params = new Object[] { "", "topology is NULL." };
    	String msg = LogUtil.getFormattedMessage(msgId, params);
    	logger.logp(Level.WARNING, SRC_CLASS, SRC_METHOD, msg);
    	throw new WBINDException(msg, msgId, params );
    }
    
    try {
        WBITopologyCmdMgr.start(top, topDefMgr);
    } catch(WBINDException ex) {
        String msgId = "NDCommon.TopologyStartFailed";
        Object[] params = new Object[] { top.getName(), ex.getLocalizedMessage() };
        String msg = LogUtil.getFormattedMessage(msgId, params);
        logger.logp(Level.WARNING, SRC_CLASS, SRC_METHOD, msg, ex.getMessage());
		FFDCFilter.processException(ex, getClass().getName(), "680", this);
        throw new WBINDException(msg, ex, msgId, params);
    }

    logger.exiting(SRC_CLASS,SRC_METHOD);
        
    return;
  }
  
  public void startTopology(String topName, Session session) throws WBINDException {
    WBITopology top = getTopologyByName(topName, session);
    startTopology(top);
    return;
  }
  
  public void stopTopology(WBITopology top) throws WBINDException {
    String SRC_METHOD="stopTopology";
    logger.entering(SRC_CLASS,SRC_METHOD);
    
    if (top == null) {
    	String msgId = "NDCommon.TopologyStopFailed";
    	Object[] params = new Object[] { "", "topology is NULL." };
    	String msg = LogUtil.getFormattedMessage(msgId, params);
    	logger.logp(Level.WARNING, SRC_CLASS, SRC_METHOD, msg);
    	throw new WBINDException(msg, msgId, params );
    }

    
    try {
        WBITopologyCmdMgr.stop(top, topDefMgr);
    } catch(WBINDException ex) {
        String msgId = "NDCommon.TopologyStopFailed";
        Object[] params = new Object[] { top.getName(), ex.getLocalizedMessage() };
        String msg = LogUtil.getFormattedMessage(msgId, params);
        logger.logp(Level.WARNING, SRC_CLASS, SRC_METHOD, msg, ex.getMessage());
		FFDCFilter.processException(ex, getClass().getName(), "717", this);
        throw new WBINDException(msg, ex, msgId, params);
    }
    logger.exiting(SRC_CLASS,SRC_METHOD,"Topoloy "+top.getName()+" is in state " + top.getStatus());
        
    return;
  }
  
  public void stopTopology(String topName, Session session) throws WBINDException {
    WBITopology top = getTopologyByName(topName, session);
    stopTopology(top);
    return;
  }
  
  public WBITopology importTopology(String topName, String uri) throws WBINDException {
	String SRC_METHOD="importTopology";

	logger.entering(SRC_CLASS,SRC_METHOD,"importing topoloy "+topName+" from location "+uri);
	  
    Resource fromResource = TopologyUtil.createResource(uri);
    try {
  	  fromResource.load(Collections.EMPTY_MAP);
    } catch (IOException e) {
    	String msgId = "NDCommon.TopologyImportFailed";
    	Object[] params = new Object[] { uri, e.getLocalizedMessage() };
    	String errMsg = LogUtil.getFormattedMessage(msgId, params);
    	logger.logp(Level.SEVERE, SRC_CLASS, SRC_METHOD,errMsg, e);
		FFDCFilter.processException(e, getClass().getName(), "742", this);
      throw new WBINDException(errMsg, e, msgId, params);
    }
    
    List tops = fromResource.getContents();
    Iterator it = tops.iterator(); 
    while (it.hasNext()) {
      WBITopology top = (WBITopology) it.next();
      if (top.getName().equalsIgnoreCase(topName)) {
          // Migration runs before the status is reset and recomputed, so the status is derived
          // from the migrated model. Only the first topology whose name matches ignoring case is
          // returned.
          migrate(top);
          // Only pattern-based topologies get their status reset and recomputed, with no session.
          // Topologies without a pattern keep the status stored in the file.
          if (top.getPattern()!=null) {
            TopologyUtil.resetTopStatus(top);
            updateTopologyStatus(top, null);
          }
	      logger.exiting(SRC_CLASS,SRC_METHOD);
          
          return top;
      }
  	}    
  	String err = "Deployment environment "+topName+" is not found in " + uri;
	String msgId = "NDCommon.TopologyImportFailed";
	Object[] params = new Object[] { uri, err };
	String msg = LogUtil.getFormattedMessage(msgId, params);
  	logger.logp(Level.SEVERE, SRC_CLASS, SRC_METHOD,msg);
    
    throw new WBINDConfigException(msg, msgId, params);    
  }
  
  /**
   * Import all topologies from a file. 
   * 
   * @return A {@code List} containing imported topologies.
   */
  public List importAll(String uri) throws WBINDException {
    String SRC_METHOD="importAll";
    logger.entering(SRC_CLASS,SRC_METHOD,"importing all topoloies from location "+uri);
   
    Resource resource = TopologyUtil.createResource(uri);
    try {
	     resource.load(Collections.EMPTY_MAP);
    } catch (IOException e) {
	    String msgId = "NDCommon.TopologyImportFailed";
	    Object[] params = new Object[] { uri, e.getLocalizedMessage() };
	    String errMsg = LogUtil.getFormattedMessage(msgId, params);
	    logger.logp(Level.SEVERE, SRC_CLASS, SRC_METHOD, errMsg, e.getMessage());
	    FFDCFilter.processException(e, getClass().getName(), "781", this);
        throw new WBINDException(errMsg, e, msgId, params);
    }
    // The contents are copied into a separate list so callers can add the returned topologies to
    // another resource. Each such add detaches the object from this resource's contents, which
    // would otherwise change the list being walked.
    List tops = new LinkedList(); 
    tops.addAll(resource.getContents());

    // A file that loads but holds no topologies is treated as a failed import, not as an empty
    // result.
    if (tops.size() == 0) {
  	  String err = "No deployment environment found in "+uri;
	  String msgId = "NDCommon.TopologyImportFailed";
	  Object[] params = new Object[] { uri, err };
	  String msg = LogUtil.getFormattedMessage(msgId, params);
		
      logger.logp(Level.SEVERE, SRC_CLASS, SRC_METHOD,msg);
      throw new WBINDConfigException(msg, msgId, params);
    }
    
    Iterator it = tops.iterator();
    while (it.hasNext()) {
      WBITopology top = (WBITopology) it.next();
      migrate(top);
      if (top.getPattern()!=null) {
        TopologyUtil.resetTopStatus(top);
        // Status is recomputed with no session, as in importTopology.
        updateTopologyStatus(top, null); 
      }
    }
    
    logger.exiting(SRC_CLASS,SRC_METHOD);

    return tops;
  }
  
  /**
   * Exports the specified topology to the file specified by {@code uri} 
   * without overwriting existing content of the file. 
   * 
   * @param top The topology to be exported.
   * @param uri The absolute location of the file including the file name to 
   * which the topology should be exported. 
   * @throws WBINDException 
   */
  public void exportTopology(WBITopology top, String uri) throws WBINDException {
    exportTopology(top, uri, false);
  }
  
  /**
   * Exports the specified topology to the file specified by {@code uri}.
   *  
   * @param top The topology to be exported.
   * 
   * @param uri The absolute location of the file including the file name to 
   * which the topology should be exported. 
   * 
   * @param overWrite If true, it will export a topology to a file with 
   * overwriting any existing content. If false, the export fails with a
   * {@code WBINDConfigException} when the file already has content.
   * @throws WBINDException 
   * 
   */
  public void exportTopology(WBITopology top, String uri, boolean overWrite) throws WBINDException {
    String SRC_METHOD="exportTopology";
    logger.entering(SRC_CLASS,SRC_METHOD, new Object[]{top, uri, new Boolean(overWrite)});
           
    try {
      Resource resource = TopologyUtil.createResource(uri);
        // Without overWrite the file is loaded first. A missing file counts as new and the export
        // goes ahead, while any existing content ends the export. With overWrite the resource is
        // never loaded, so saving replaces whatever the file held with just this topology.
        if (!overWrite) {
          try {
            resource.load(Collections.EMPTY_MAP);
            if (resource.getContents() != null && !resource.getContents().isEmpty()) {
              String msgId = "NDCommon.TopologyExportFailed2";
              Object[] params = new Object[] { top.getName(), uri };
              String msg = LogUtil.getFormattedMessage(msgId, params);
              logger.logp(Level.WARNING, SRC_CLASS, SRC_METHOD, msg);
              throw new WBINDConfigException(msg, msgId, params);
            } 
          } catch (FileNotFoundException ex) {
            // ignore this exception as it proves it is new file
    		FFDCFilter.processException(ex, getClass().getName(), "835", this);
          }
        } 
    	// Export a copy rather than top itself. Adding an EMF object to another resource's
    	// contents detaches it from its current resource, which would pull the topology out of the
    	// session resource. Resetting status on the copy leaves the status of the in-memory
    	// topology untouched.
    	WBITopology clonedTop = EcoreUtil.copy(top);
    	if (clonedTop.getPattern()!=null) {
    	    TopologyUtil.resetTopStatus(clonedTop);
    	}
        resource.getContents().add(clonedTop);
        
        resource.save(Collections.EMPTY_MAP);
    } catch (IOException e) {
   	    String msgId = "NDCommon.TopologyExportFailed";
   	    Object[] params = new Object[] { top.getName(), e.getLocalizedMessage() };
   	    String errMsg = LogUtil.getFormattedMessage(msgId, params);
  	    logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, errMsg, e.getMessage());
		FFDCFilter.processException(e, getClass().getName(), "858", this);
        throw new WBINDException(errMsg, e, msgId, params);
    } 
    logger.exiting(SRC_CLASS,SRC_METHOD);
        
  }
 
  /**
   * Updates topology status. 
   * 
   * @param top The topology under updating.
   */
  public boolean updateTopologyStatus(WBITopology top, Session session) {
      return updateTopologyStatus(top, session, false);
  }

  public boolean updateTopologyStatus(WBITopology top, Session session, boolean syncup) {
    String SRC_METHOD="updateTopologyStatus";
    boolean statusChanged = false;
    try {
    	statusChanged = WBITopologyCmdMgr.updateTopologyStatus(top, topDefMgr, session, syncup);
    } catch (WBINDValidateException ex) {
    	// A validation failure only logs and makes the method report no change. Other exceptions
    	// propagate.
    	logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD,"Topology status is not updated due to ValidateException: " + ex);
		FFDCFilter.processException(ex, getClass().getName(), "872", this);
    }
    
    return statusChanged;
  }
  
    public boolean isNodePartOfTopology(WBITopology top, String nodeName) {
      if (getNodeByName(top, nodeName)!=null) return true;
      // nodes added by assigneNodeToRole exist only as cluster members
      for (WBITopologyRole role : top.getRoles()) {
        WBIDeploymentTarget dt = role.getDeploymentTarget();
        if (dt instanceof WBICluster && TopologyModelUtil.getServerCount4Node(nodeName, (WBICluster) dt) > 0) return true;
      }
      return false; 
    }
    
    public WBINode getNodeByName(WBITopology top, String nodeName) {
  	    String SRC_METHOD="getNodeByName";
  	    List roles = top.getRoles();
        Iterator it = roles.iterator();
      	// iterate roles to get nodes.
        while (it.hasNext()) {
  	      WBITopologyRole role = (WBITopologyRole) it.next();
  	      List nodes = role.getNodes();
  	      Iterator it2 = nodes.iterator();
          while (it2.hasNext()) {
  	        WBINode node = (WBINode) it2.next();
    	    if (node.getName().equalsIgnoreCase(nodeName)) {
    	      logger.logp(Level.FINE, SRC_CLASS,SRC_METHOD,"found node "+nodeName+" in topology "+top.getName());
        	  return node;        	  
        	} 
      	  }
  	    }        
        logger.logp(Level.FINE, SRC_CLASS,SRC_METHOD,"did not find node "+nodeName+" in topology "+top.getName());

    	return null;
      }
    
    public List getRolesContainNode(WBITopology top, String nodeName) {
  	    String SRC_METHOD="getRolesContainNode";
  	    List returned_roles = new LinkedList();
  	    List roles = top.getRoles();
        Iterator it = roles.iterator();
      	// iterate roles to get nodes.
        while (it.hasNext()) {
  	      WBITopologyRole role = (WBITopologyRole) it.next();
  	      List nodes = role.getNodes();
  	      Iterator it2 = nodes.iterator();
          while (it2.hasNext()) {
  	        WBINode node = (WBINode) it2.next();
    	    if (node.getName().equalsIgnoreCase(nodeName)) {
    	      logger.logp(Level.FINE, SRC_CLASS,SRC_METHOD,"found node "+nodeName+" in role "+role.getName());
       	      returned_roles.add(role);
        	} 
      	  }
  	    }       
  	    // Returns null, not an empty list, when no role contains the node.
  	    if (returned_roles.size()>0) 
      	  return returned_roles;
  	    logger.logp(Level.FINE, SRC_CLASS,SRC_METHOD,"did not find node "+nodeName+" in topology "+top.getName());
        return null;
      }
    
    
    public void renameTopology(WBITopology top, String newTopName, Session session) {
      String SRC_METHOD="renameTopology";
      logger.entering(SRC_CLASS,SRC_METHOD,"old topName="+top.getName()+"; new topName="+newTopName+"; topology status="+top.getStatus());
      // A topology without a pattern is renamed whatever its status.
      if (top.getPattern()==null) {
    	top.setName(newTopName);
    	logger.logp(Level.FINE, SRC_CLASS,SRC_METHOD,"reanmed the custom topology.");
    	return;
      }
      // do not rename a configured topology
      int status = TopStatusHelper.isConfigured(top.getStatus());
      // Zero or more blocks the rename, as other checks in this class treat zero or more as
      // configured. A blocked rename returns silently. A successful one changes only the
      // in-memory name, and nothing is saved here.
      if (status>=0) {
    	logger.logp(Level.FINE, SRC_CLASS,SRC_METHOD,"cannot rename configured template-instantiated topology.");
    	return;
      } 

      top.setName(newTopName);
        
      logger.exiting(SRC_CLASS,SRC_METHOD);
    }
    
    
    public void updateDeploymentTargets(WBITopology top, Session session) {
      String SRC_METHOD="updateDeploymentTargets";
      logger.entering(SRC_CLASS,"updateDeploymentTargets");
      
      List dataSrcs = WBIDataSourceHelper.getAllDataSrcs(top, session);
      Iterator it = dataSrcs.iterator();
      while (it.hasNext()) {
        ModelDataSourceFormImpl ds = (ModelDataSourceFormImpl)it.next();
        // Each data source is updated against its own deployment target.
        WBIDataSourceHelper.update(ds, ds.deployTarget, session);
      }
      
      List authAliases = getSecurityAuthAlias(top);
      Iterator it1 = authAliases.iterator();
      while (it1.hasNext()) {
        WBIAuthAlias alias = (WBIAuthAlias) it1.next();
        String ownerCompName = alias.getComponent();
        WBIComponent comp = TopologyUtil.getComponentByName(top, ownerCompName);
        // An alias is scoped to the name of the deployment target of the role that owns the
        // alias's component.
        WBITopologyRole role = TopologyUtil.getRoleByName(top, comp.getTopologyRole());
        String scope = role.getDeploymentTarget().getName();
        AuthAliasForm authAliasForm = WBIAuthAliasHelper.create(alias, scope, session);
        WBIAuthAliasHelper.update(authAliasForm, session);
      }
      
      logger.exiting(SRC_CLASS,"updateDeploymentTargets");
    }
  
    /**
     * Detects if topology object in memory is in sync with config under 
     * management of specified session. Returns if topology is in sync
     * and reason of non-sync.
     * 
     * @param top The topology to be detected.
     * @param report An empty StringBuffer whose toString will return a message 
     * why top is not in sync with config data if it is.  
     * @param session The session whose config is compared.
     * 
     * @return The sync state of the topology.
     */
    public int isTopologyInSync(WBITopology top, StringBuffer report, Session session) {
        return WBITopologyCmdMgr.isTopologyInSync(top, topDefMgr, report, session);
    }

    /**
     * Detects if a role in a topology object in memory is in sync with config under 
     * management of specified session. Returns if topology is in sync
     * and reason of non-sync.
     * 
     * @param role The role to be detected.
     * @param report An empty StringBuffer whose toString will return a message 
     * why top is not in sync with config data if it is.  
     * @param session The session whose config is compared.
     * 
     * @return The sync state of the role.
     */
    public int isRoleInSync(WBITopologyRole role, StringBuffer report, Session session) {
	    return WBITopologyCmdMgr.isRoleInSync(role, topDefMgr, report, session);
	}
    
    public void syncNode(WBITopology top, String nodeName, Session session) throws WBINDException {
        String SRC_METHOD="syncNode";
        logger.entering(nodeName,SRC_METHOD);
        
        // This guard also protects the loop below, because getRolesContainNode returns null rather
        // than an empty list when no role holds the node.
        if (!isNodePartOfTopology(top, nodeName)) return;
        List roles = getRolesContainNode(top, nodeName);
        Iterator it = roles.iterator();
        while (it.hasNext()) {
        	WBITopologyRole role = (WBITopologyRole) it.next();
        	WBITopologyCmdMgr.configureRole(top, topDefMgr, role, session);
        }
        logger.exiting(nodeName,SRC_METHOD);
    }
        
    
    public String getStatus(WBITopology top, Session session) {
    	// The status is recomputed before it is read, so the returned value reflects the current
    	// model.
    	updateTopologyStatus(top, session);
    	return WBITopologyCmdMgr.getStatus(top, topDefMgr, session);
    }
    
    public String getStatus(WBITopologyRole role, Session session) {
    	return WBITopologyCmdMgr.getStatus(role, topDefMgr, session);
    }
    
    public boolean migrate(WBITopology top) throws WBINDException {
    	boolean needMigration = false;
    	try {
			// InvalidVersionException is wrapped as WBINDException. The method returns true only
			// when migration actually ran.
			needMigration = WBITopologyMigrationMgr.needMigration(top);
		} catch (InvalidVersionException e) {
			throw new WBINDException(e);
		}
		if (needMigration) {
    	    WBITopologyMigrationMgr.migrate(top);
    	 }
    	 return needMigration;
    }
}
