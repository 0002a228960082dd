package com.ibm.wbiserver.nd.topology.commands.base;

import com.ibm.nws.ffdc.FFDCFilter;
import com.ibm.wbi.utils.configservice.WBIConfigException;
import com.ibm.wbi.utils.configservice.WBIConfigServiceHelper;
import com.ibm.wbi.utils.db.WBIDBKeysHelper;
import com.ibm.wbiserver.db.exceptions.ConfigException;
import com.ibm.wbiserver.db.utilities.WBIResourceHelper;
import com.ibm.wbiserver.nd.topology.TopologyDefinitionMgr;
import com.ibm.wbiserver.nd.topology.commands.WBITopologyCmd;
import com.ibm.wbiserver.nd.topology.exceptions.WBINDConfigException;
import com.ibm.wbiserver.nd.topology.exceptions.WBINDException;
import com.ibm.wbiserver.nd.topology.exceptions.WBINDValidateException;
import com.ibm.wbiserver.nd.topology.utils.LogUtil;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIAuthAlias;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIBaseElement;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIDBProvider;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIDataSrc;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIME;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIProperty;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopology;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.ObjectName;

/**
 * Base implementation class for Topology commands
 *
 */
public abstract class WBITopologyCmdBaseImpl implements WBITopologyCmd {
	
	public static final String COPYRIGHT = 
		"\n\n" +
		"Licensed Materials - Property of IBM\n" +
		"5724-L01, 5655-N53\n" +
		"Copyright IBM Corporation 2004, 2006.  All rights reserved.\n" +
		"US Government Users Restricted Rights - Use, duplication, or disclosure\n" +
		"restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";
	
    private static final String SRC_CLASS = WBITopologyCmdBaseImpl.class.getName();
	private static final Logger logger = Logger.getLogger(SRC_CLASS);

    /**
     * Set through setTopElement. Subclasses cast it to their own model type.
     */
    protected WBIBaseElement topElement;
	
	/**
	 * Stays null until setSession is called. Every helper call below passes it through.
	 */
	protected Session session = null;
	
	/**
	 * The default lifecycle steps do nothing and report success. Subclasses override only the
	 * steps they need.
	 */
	public boolean configure(WBITopology top, TopologyDefinitionMgr defMgr) throws WBINDConfigException {	
		return true;
	}
	
	public boolean postConfigure(WBITopology top, TopologyDefinitionMgr defMgr) throws WBINDConfigException {
		return true;
	}
	
	public boolean validate(WBITopology top, TopologyDefinitionMgr defMgr) throws WBINDValidateException {
		return true;
	}

	public boolean start(WBITopology top, TopologyDefinitionMgr defMgr) throws WBINDException {
		return true;
	}
	
	public boolean stop(WBITopology top, TopologyDefinitionMgr defMgr) throws WBINDException {
		return true;
	}
	

	public Session getSession() {
		return session;
	}

	public void setSession(Session session) {
		this.session = session;
	}
	
	/**
	 * Creates an AuthAlias object using information in the specified WBIAuthAlias
	 * @param alias The WBIAuthAlias info
	 * @throws WBINDConfigException
	 */
	protected ObjectName createAuthAlias(WBIAuthAlias alias) throws WBINDConfigException {

		final String SRC_METHOD = "createAuthAlias";
		logger.entering(SRC_CLASS, SRC_METHOD);
			
		String aliasName = alias.getName();
		String username = alias.getUserName();
		String password = alias.getPassword();
		String description = alias.getDescription();
				
        String msg = LogUtil.getFormattedMessage("NDCommon.CreateAuthAlias", new Object[]{alias.getName(), alias.getComponent()});
		logger.logp(Level.INFO, SRC_CLASS, SRC_METHOD, msg);
		LogUtil.sendMsgToUI(Level.INFO, msg);
		
		ObjectName authAliasObj = null;
		try {
			// The alias is created only when both user name and password are present. Otherwise
			// this returns null without error, although the message above has already been logged.
			if( (username != null) && (password != null) ){
				authAliasObj = WBIResourceHelper.createAuthAlias(session, aliasName, username, 
					password, description, true);
			}
		} catch (ConfigException e) {
			logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, e.getLocalizedMessage(), e);
			FFDCFilter.processException(e, getClass().getName(), "113", this);
			throw new WBINDConfigException(e);
		}
		
		logger.exiting(SRC_CLASS, SRC_METHOD);
		return authAliasObj;
	}
	
	/**
	 * Creates an AuthAlias object using information in the specified ME
	 * @param wbiMe The ME that contains the WBIAuthAlias info
	 * @throws WBINDConfigException
	 */
	protected WBIAuthAlias createMEAuthAlias(WBIME wbiMe) throws WBINDConfigException {

		final String SRC_METHOD = "createMEAuthAlias";

		WBIAuthAlias meAuthAlias = null;
		
		// create the Auth alias for the ME
		WBIDataSrc meDataSrc = wbiMe.getDataSrc();
		
		Map dataSrcProperties = convertPropertiesToMap(meDataSrc.getProperties());
		String integratedSecurity = (String) dataSrcProperties.get("integratedSecurity");
		// A missing integratedSecurity property counts as not true, so an alias is then required.
		if( !("true".equalsIgnoreCase(integratedSecurity)) ){
			
			// do not use the authAlias if integrated security is true
			meAuthAlias = meDataSrc.getAuthAlias();  
			// The data source alias takes precedence over the alias on the ME itself.
			if ( null == meAuthAlias) {
				meAuthAlias = wbiMe.getAuthAlias();
			}
			if ( null == meAuthAlias) {	
				String errMsg = "Authentication Alias not specified in ME and Data Source";
				logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, errMsg);
				throw new WBINDConfigException(errMsg);
			}	
			createAuthAlias(meAuthAlias);
		}
		
		// Null when integrated security is true.
		return meAuthAlias;
	}
	
	/**
	 * Creates a WBIDataSource instance from the information in the specified ME.
	 * @param me the ME from which to create the data source
	 * @param jdbcProvider the JdbcProvider used by the data source
	 * @return ObjectName the object name of the newly create DataSource
	 * @throws WBINDConfigException 
	 */
	protected ObjectName createDataSourceForME(WBIME me, ObjectName jdbcProvider, String scope) throws WBINDConfigException {
		WBIDataSrc dataSrc = me.getDataSrc() ;
		return createDataSource(dataSrc, jdbcProvider, scope);
	}
	
	/**
	 * Creates a WBIDataSource instance from the information in the specified WBIDataSrc.
	 * @param dataSrc the WBIDataSrc from which to create the data source
	 * @param jdbcProvider the JdbcProvider used by the data source
	 * @return ObjectName the object name of the newly created DataSource
	 * @throws WBINDConfigException 
	 */
	protected ObjectName createDataSource( WBIDataSrc dataSrc, ObjectName jdbcProvider, String scope) throws WBINDConfigException {
		final String SRC_METHOD = "createDataSource";
		logger.entering(SRC_CLASS, SRC_METHOD);
		
		// first check if we need to create an auth alias
		Map dataSrcAttributes = convertPropertiesToMap(dataSrc.getAttributes());
		Map dataSrcProperties = convertPropertiesToMap(dataSrc.getProperties());
				
		logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "DataSource Attributes : " + dataSrcAttributes);
		logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "DataSource Properties : " + dataSrcProperties);

		String integratedSecurity = (String) dataSrcProperties.get("integratedSecurity");
		// Any value other than "true" in any case, including a missing one, means an alias is used
		// if one is given.
		if( (null == integratedSecurity) || !(integratedSecurity.equalsIgnoreCase("true")) ){
			// do not use the authAlias if integrated security is true
			WBIAuthAlias dataSrcAuthAlias = dataSrc.getAuthAlias();
			if (dataSrcAuthAlias != null) {
				// The same alias is created twice. It is created once under its own name for
				// component-managed authentication, then under a suffixed name for XA recovery.
				// For example, "BPEDB" becomes "BPEDB_XAR", and description "d" becomes "d for XA
				// recovery".
				createAuthAlias(dataSrcAuthAlias);
				
				// set the auth alias into the datasource object
				String aliasName = dataSrcAuthAlias.getName();
				// This records the original name before the alias object is renamed below.
				dataSrcAttributes.put("componentManagedAuthenticationAlias", aliasName);
				
				// modify the auth alias name for XA recovery
				//  so we have a different alias for regular connections and those for XA recovery
				String oldName = dataSrcAuthAlias.getName();
				dataSrcAuthAlias.setName(oldName+"_XAR");
				
				String oldDescription = dataSrcAuthAlias.getDescription();
				dataSrcAuthAlias.setDescription(oldDescription + " for XA recovery");
				
				try {
					// create the auth alias
					createAuthAlias(dataSrcAuthAlias);
					dataSrcAttributes.put("xaRecoveryAuthAlias", dataSrcAuthAlias.getName());
				} finally {
					// This restores the caller's model object, also when the second creation throws.
					dataSrcAuthAlias.setName(oldName);
					dataSrcAuthAlias.setDescription(oldDescription);
				}
			}		
		}
		
		logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "DataSource Attributes - updated : " + dataSrcAttributes);
		logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "DataSource Properties - updated : " + dataSrcProperties);						

		ObjectName dataSource = null;
		try {
			dataSource = WBIResourceHelper.createWBIDataSource(session, scope, dataSrcAttributes, dataSrcProperties, jdbcProvider);

		} catch (ConfigException e1) {
			logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, e1.getLocalizedMessage());
			FFDCFilter.processException(e1, getClass().getName(), "159", this);
			throw new WBINDConfigException(e1);
		}
				
        // The helper either throws or returns the new data source. Its display name key property
        // names it in the message.
        String msg = LogUtil.getFormattedMessage("NDCommon.DatasourceConfigured", new Object[]{dataSource.getKeyProperty("_Websphere_Config_Data_Display_Name"), scope});
		logger.logp(Level.INFO, SRC_CLASS, SRC_METHOD, msg);
		LogUtil.sendMsgToUI(Level.INFO, msg);
		
		logger.exiting(SRC_CLASS, SRC_METHOD);
		return dataSource;
	}
	
	/**
	 * Creates a WBIJDBCProvider instance from the information in the specified WBIDBProvider
	 * @param provider The WBIDBProvider that contains information about the JDBCProvider to be created
	 * @return the newly created JDBCProvider
	 * @throws WBINDConfigException
	 */
	protected ObjectName createJdbcProvider(WBIDBProvider provider) throws WBINDConfigException {
		final String SRC_METHOD = "createJdbcProvider";
		logger.entering(SRC_CLASS, SRC_METHOD);
		
		Map jdbcParameters = new HashMap();
		// The scope goes into the parameter map and is also passed separately to the helper.
		jdbcParameters.put("scope",provider.getScope());
		
		// The model's database type is translated into the type name the helper expects.
		String dbtype = WBIDBKeysHelper.getDbTypeName(provider.getDatabaseType());
		jdbcParameters.put("databaseType", dbtype);
		jdbcParameters.put("providerType", provider.getProviderType() );
		
		jdbcParameters.put("implementationType", provider.getImplementationType() );
		
		
		logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "creating JdbcProvider. Properties : " + jdbcParameters);
		
		ObjectName jdbcProvider = null;
		try {
			jdbcProvider = WBIResourceHelper.createWBIJDBCProvider(session, provider.getScope(), jdbcParameters);
			logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "setting classpath: " + provider.getClasspath());
			// The classpath is set only when it is non-null and non-empty. It is stored as a
			// one-element list holding the whole string, because the attribute is list-valued.
			if(provider.getClasspath() != null && !provider.getClasspath().equals("")){
				Map attrs = new HashMap() ; 
				ArrayList list = new ArrayList();
				list.add(provider.getClasspath());
				attrs.put("classpath", list);
				WBIConfigServiceHelper.setAttributes(session, jdbcProvider, attrs);
			}
			
		} catch (WBIConfigException e1) {
			logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, e1.getLocalizedMessage(), e1);
			FFDCFilter.processException(e1, getClass().getName(), "192", this);
			throw new WBINDConfigException(e1);
		} 
		logger.exiting(SRC_CLASS, SRC_METHOD);
		return jdbcProvider;
	}

	
	/**
	 * Converts a List of WBIProperty properties to Map of name/value pairs of properties
	 * @param properties the List of properties
	 * @return Map the Map of name / value pairs from the input List
	 */
	protected Map convertPropertiesToMap(List properties){
		// Each element must be a WBIProperty. If a name repeats, the last value wins. A null list
		// is not accepted.
		Map propMap = new HashMap();
		
		Iterator iter = properties.iterator();

		while(iter.hasNext()){
			WBIProperty prop = (WBIProperty) iter.next();
			propMap.put(prop.getName(),prop.getValue());
		}
		return propMap;
	}

	public WBIBaseElement getTopElement() {
		return topElement;
	}

	public void setTopElement(WBIBaseElement topElement) {
		this.topElement = topElement;
	}

	/**
	 * Components override this default null status.
	 */
	public String getStatus() {
		return null;
	}


}
