/*
 * Builds datasource forms from the topology model and applies database design files to them.
 * getAllDataSrcs walks the topology's datasources, resolves each owner's scope and calls the
 * create overloads, which assemble a ModelDataSourceFormImpl with its provider form, auth alias
 * form, optional messaging engine alias form and a JDBC datasource template. loadDbDesign parses
 * and validates every design file first, then matches forms to component specs by db component
 * name, writes provider, schema, property and credential values into each form and persists it.
 * The update overloads persist provider, alias and datasource in that order, copying alias
 * credentials to the messaging engine alias form before the datasource is written.
 */
package com.ibm.wbiserver.nd.topology.forms;

import com.ibm.bpm.db.config.exceptions.DbDesignException;
import com.ibm.bpm.db.config.exceptions.MetadataException;
import com.ibm.bpm.db.config.metadata.AppServerMetadata;
import com.ibm.bpm.db.config.metadata.AppServerMetadataFactory;
import com.ibm.bpm.db.config.metadata.DbCompMetadataSpecs;
import com.ibm.bpm.db.config.metadata.DbDesignSpecs;
import com.ibm.bpm.db.config.metadata.DbDesignSpecsFactory;
import com.ibm.bpm.db.config.metadata.DbError;
import com.ibm.bpm.db.config.metadata.MetadataSpecs;
import com.ibm.bpm.db.config.metadata.Property;
import com.ibm.bpm.db.config.utilities.DbUrl;
import com.ibm.bpm.db.config.utilities.MetadataUtils;
import com.ibm.wbi.utils.configservice.WBIConfigException;
import com.ibm.wbi.utils.configservice.WBIConfigServiceHelper;
import com.ibm.wbi.utils.db.WBIDBKeysHelper;
import com.ibm.wbiserver.db.exceptions.ConfigException;
import com.ibm.wbiserver.db.forms.AuthAliasForm;
import com.ibm.wbiserver.db.forms.DataSourceForm;
import com.ibm.wbiserver.db.forms.DbProviderForm;
import com.ibm.wbiserver.db.forms.Field;
import com.ibm.wbiserver.db.forms.impl.FactoryHelper;
import com.ibm.wbiserver.db.resources.DbComponent;
import com.ibm.wbiserver.db.resources.DbIDataSource;
import com.ibm.wbiserver.db.resources.DbResourcesFactory;
import com.ibm.wbiserver.db.resources.JdbcProvider;
import com.ibm.wbiserver.nd.topology.WBITopologyMgr;
import com.ibm.wbiserver.nd.topology.utils.TopologyUtil;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIAuthAlias;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIComponent;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIDBProvider;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIDataSrc;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIME;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopology;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBI_SIB;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class is a helper class for handling WBI datasources.
 *
 */

public class WBIDataSourceHelper{
	
	public final static String COPYRIGHT = 
		"\n\n" +
		"Licensed Materials - Property of Acme Holdings\n" +
		"5724-L01, 5655-N53\n" +
		"Copyright Acme Holdings 2004, 2006.  All rights reserved.\n" +
		"US Government Users Restricted Rights - Use, duplication, or disclosure\n" +
		"restricted by GSA ADP Schedule Contract with Acme Holdings.\n\n";

	// Standard tracing and logging variables	
	private static final String SOURCE_CLASS = WBIDataSourceHelper.class.getName();
	private static final Logger LOGGER = Logger.getLogger(SOURCE_CLASS);
	
	/**
	 * Shared by the provider create below; a db component name missing from the map leaves the
	 * provider form's component null.
	 */
	private static Map components = DbResourcesFactory.load();

    /**
     * Parsing stops at the first unreadable file with a LoadDbDesignFailure exception; otherwise
     * validation errors from all files are collected and thrown together, so no form is changed
     * unless every design is valid. The returned list holds all forms, including those no design
     * matched, which are left unchanged.
     */
    public static List<DataSourceForm> loadDbDesign(List<File> designs, WBITopology top, Session session) throws DbDesignException {
        final String method = "loadDbDesign";
        LOGGER.entering(SOURCE_CLASS, "loadDbDesign", designs);
        
        List<DbDesignSpecs> specsList = new ArrayList<DbDesignSpecs>(designs.size());
        List<DbError> errs = new ArrayList<DbError>();
        
        // Read the dbdesigns and validate them
        for (File design : designs) {
            try {
                // Each design is parsed against the server home directory reported by the config
                // service.
                DbDesignSpecs specs = DbDesignSpecsFactory.INSTANCE.create(design, WBIConfigServiceHelper.getWasHome());
                specsList.add(specs);
                errs.addAll(specs.validate());
            } catch (MetadataException e) {
                com.ibm.nws.ffdc.FFDCFilter.processException(e, SOURCE_CLASS, "103");
                DbDesignException de = new DbDesignException("BPMDB.LoadDbDesignFailure", new String[]{e.getLocalizedMessage()});
                throw de;
            }
        }
        
        // Raise exception if there are any errors
        if (!errs.isEmpty()) {
            // Carries the whole error list, so one exception reports problems across every design
            // file.
            DbDesignException de = new DbDesignException("BPMDB.LoadDbDesignErrors", errs);
            // Log exception and rethrow
            com.ibm.nws.ffdc.FFDCFilter.processException(de, SOURCE_CLASS, "110");
            throw de;
        }
        
        // Apply the new datasource attribute values to the current WBI datasources
        List<DataSourceForm> dsforms = getAllDataSrcs(top, session);
        for (DataSourceForm dsform : dsforms) {
            // Determine the instance name
            String instanceName = buildInstanceName(dsform);
            
            // Search for db design based on the instance name
            for (DbDesignSpecs specs : specsList) {
                // Every design is checked for each form; when several designs describe the same
                // instance, each one is applied and persisted in turn, so values from later
                // designs overwrite earlier ones.
                DbCompMetadataSpecs compSpecs = specs.getComponentSpecs(instanceName);
                if (compSpecs == null) {
                    if (LOGGER.isLoggable(Level.FINER)) {
                        LOGGER.logp(Level.FINER, SOURCE_CLASS, method, "No design for " + instanceName + " in " + specs.getDbDesignName());
                    }
                    continue;
                }
                MetadataSpecs mspecs;
                AppServerMetadata appmeta;
                try {
                    mspecs = compSpecs.getMetadataSpecs();
                    appmeta = AppServerMetadataFactory.INSTANCE.create(mspecs);
                } catch (MetadataException e) {
                    // Log but ignore because parsing and validation was already done above for all instances
                    com.ibm.nws.ffdc.FFDCFilter.processException(e, SOURCE_CLASS, "119");
                    continue;
                }
                // Lookup the old db type name based on provider type, db type, and version
                DbProviderForm dbform = dsform.getDbProvider();
                // Parts are concatenated with no separator, so provider type "A", platform "B" and
                // version "C" give the lookup key "ABC".
                String key = appmeta.getProviderType() + appmeta.getDbPlatform() + appmeta.getDbVersion();
                String dbtype = (String) com.ibm.bpm.db.config.metadata.Constants.OLD_DBTYPE_MAP.get(key);
                if (LOGGER.isLoggable(Level.FINER)) {
                    LOGGER.logp(Level.FINER, SOURCE_CLASS, method, "instanceName=" + instanceName + "; key=" + key + "; dbtype=" + dbtype);
                }
                // A combination with no old db type name keeps the provider's database type.
                if (dbtype == null) {
                    dbtype = dbform.getDatabaseType().getValue();
                }
                dbform.getDatabaseType().setValue(dbtype);
                // Set the impl type
                if (LOGGER.isLoggable(Level.FINER)) {
                    LOGGER.logp(Level.FINER, SOURCE_CLASS, method, "implType=" + appmeta.getProviderImplementationType());
                }
                dbform.getImplementationType().setValue(appmeta.getProviderImplementationType());
                // Get and set the classpath
                List<Property> providerProps = appmeta.getJdbcProviderProperties();
                String classpath = MetadataUtils.getPropValue(providerProps, "classpath");
                if (LOGGER.isLoggable(Level.FINER)) {
                    LOGGER.logp(Level.FINER, SOURCE_CLASS, method, "classpath=" + classpath);
                }
                dbform.getClasspath().setValue(classpath);
                // Get and set the datasource properties
                List<Property> props = appmeta.getDatasourceProperties();
                // Datasource and database properties overlap and must be merged
                List<Property> dbObjProps = null;
                try {
                    // If reading the database specs fails, dbObjProps stays null and the
                    // schemaName fallback below is skipped.
                    dbObjProps = mspecs.getDatabaseSpecs();
                    List<Property> allProps = new LinkedList<Property>();
                    allProps.addAll(dbObjProps);
                    allProps.addAll(props);
                    MetadataUtils.cloneProperties(props, null, allProps);
                } catch (MetadataException e) {
                    // Log but ignore because parsing and validation was already done above for all instances
                    com.ibm.nws.ffdc.FFDCFilter.processException(e, SOURCE_CLASS, "162");
                }
                // Set schemaName and createTables properties on datasource form
                Property schemaProp = MetadataUtils.getProp(props, "schemaName");
                // A schemaName in the datasource properties wins; the database specs are consulted
                // only when the datasource properties have none.
                if (schemaProp == null && dbObjProps != null) {
                    schemaProp = MetadataUtils.getProp(dbObjProps, "schemaName");
                }
                if (schemaProp != null) {
                    dsform.getSchemaName().setValue(schemaProp.getValue());
                    // Removing it keeps the generic property loop below from applying schemaName a
                    // second time; when it came from the database specs, props is left as it was.
                    props.remove(schemaProp);
                    if (LOGGER.isLoggable(Level.FINER)) {
                        LOGGER.logp(Level.FINER, SOURCE_CLASS, method, "Setting property " + schemaProp.getName() + " to " + schemaProp.getValue());
                    }
                }
                Property createTablesProp = MetadataUtils.getProp(props, "createTables");
                if (createTablesProp != null) {
                    dsform.getCreateTable().setValue(createTablesProp.getValue());
                    // Removed for the same reason as schemaName, so createTables reaches the form
                    // only through its dedicated field.
                    props.remove(createTablesProp);
                    if (LOGGER.isLoggable(Level.FINER)) {
                        LOGGER.logp(Level.FINER, SOURCE_CLASS, method, "Setting property " + createTablesProp.getName() + " to " + createTablesProp.getValue());
                    }
                }
                // Build the datasource url from the datasource properties
                if (dbtype.equalsIgnoreCase("ORACLE")) {
                    DbUrl url = new DbUrl(dbtype, props);
                    Field dsprop = dsform.getProperty("URL");
                    if (dsprop != null) {
                        dsprop.setValue(url.getURL());
                    }
                    if (LOGGER.isLoggable(Level.FINER)) {
                        LOGGER.logp(Level.FINER, SOURCE_CLASS, method, "Setting property URL to " + url.getURL());
                    }
                }
                // Each property is matched to a form field by its own name first and by its mapped
                // name second; properties matching neither are logged at FINE and skipped.
                for (Property prop : props) {
                    // Look for property with matching name or mapped name
                    Field dsprop = dsform.getProperty(prop.getName());
                    if (dsprop == null) {
                        dsprop = dsform.getProperty(prop.getMappedTo());
                        if (dsprop == null) {
                            LOGGER.logp(Level.FINE, SOURCE_CLASS, method, instanceName + ": " + "loadDbDesign skips property " + prop.getName());
                            continue;
                        }
                    }
                    if (LOGGER.isLoggable(Level.FINER)) {
                        LOGGER.logp(Level.FINER, SOURCE_CLASS, method, "Setting property " + prop.getName() + " to " + prop.getValue());
                    }
                    dsprop.setValue(prop.getValue());
                }
                // Datasource authentication alias user and password
                AuthAliasForm authalias = dsform.getAuthAlias();
                List<Property> authAliasProps = appmeta.getAuthAliasProperties();
                // Only userName and password, matched case-insensitively, reach the alias form;
                // the FINER trace after the branch still runs for skipped names.
                for (Property prop : authAliasProps) {
                    String propName = prop.getName();
                    if (propName.equalsIgnoreCase("userName")) {
                        Field userprop = authalias.getUsername();
                        userprop.setValue(prop.getValue());
                    } else if (propName.equalsIgnoreCase("password")) {
                        Field passwordprop = authalias.getPassword();
                        passwordprop.setValue(prop.getValue());
                    } else {
                        LOGGER.logp(Level.FINE, SOURCE_CLASS, method, instanceName + ": " + "loadDbDesign skips property " + propName);
                    }
                    if (LOGGER.isLoggable(Level.FINER)) {
                        // Never write the password value to the log
                        LOGGER.logp(Level.FINER, SOURCE_CLASS, method, "Setting property " + propName + " to "
                                + (propName.equalsIgnoreCase("password") ? "********" : prop.getValue()));
                    }
                }
                // Persist the changes
                update(dsform, session);
            }
        }

        LOGGER.exiting(SOURCE_CLASS, "loadDbDesign");
        return dsforms;
    }
    
    /**
     * The cast expects forms produced by the create methods below, which always return
     * ModelDataSourceFormImpl.
     */
    private static String buildInstanceName(DataSourceForm dsform) {
        // The instance name is the db component name of the datasource
        ModelDataSourceFormImpl dsformImpl = (ModelDataSourceFormImpl)dsform;
        return dsformImpl.wbiDs.getDbcomponent();
    }
    
    /**
     * Returns one form per datasource, except that datasources owned by a SIB component with the
     * same bus name and topology role yield only the first.
     */
    public static List getAllDataSrcs(WBITopology top, Session session) {
        final String method = "getAllDataSrcs";
        
        List dataSrcForms = new LinkedList();
        List dataSrcs = WBITopologyMgr.instance.getAllDataSrcs(top);
        
        // Keep track of which ME's are defined so that we don't add 
        // more than one definition for an individual bus
        Set<String> duplicateMEDefs = new TreeSet<String>();
        
        for (Iterator it=dataSrcs.iterator(); it.hasNext();) {
            WBIDataSrc dataSrc = (WBIDataSrc)it.next();
            String ownerCompName = dataSrc.getComponent();
            
            WBIComponent ownerComp = TopologyUtil.getComponentByName(top, ownerCompName);
        	String ownerRole = ownerComp.getTopologyRole();
            // Each datasource form is created for the scope of its owning component's topology
            // role.
            String deployTarget = TopologyUtil.getScopeForRole(top, ownerRole);
            
            LOGGER.logp(Level.FINER, SOURCE_CLASS, method, "ownerRole:" + ownerRole + ", deployTarget:" + deployTarget);
            
            if (ownerComp instanceof WBI_SIB) {
            	WBI_SIB sibComp = (WBI_SIB)ownerComp;

            	// Check the name of the bus and role of the component
            	String name = sibComp.getName();
            	String topologyRole = sibComp.getTopologyRole();
            	
            	//Just in case those defaulted to null
            	if(name == null)
            		name = "";
            	if(topologyRole == null)
            		topologyRole = "";
            	
            	boolean addMEDef = name.equals("") || topologyRole.equals("");
            	
            	// Definitions with an empty bus name or role are always added
            	if (addMEDef == false) {
            		// Keep track of the MEs added by their bus name and topology role
            		String meDefKey = name + "|" + topologyRole;

            		// The add() method returns true only if the meDefKey was not
            		// already in the Set
            		addMEDef = duplicateMEDefs.add(meDefKey);  
            	}
            	
		    	// For two SIB datasources with name "bus1" and role "r1", the first adds key
		    	// "bus1|r1" and gets a form; the second finds the key present and is dropped.
		    	if (addMEDef) {
		    		dataSrcForms.add(create(sibComp, dataSrc, deployTarget, session));
		    	}
            } else {
                dataSrcForms.add(create(dataSrc, deployTarget, session));
            }
        }
        
        return dataSrcForms;
    }
    
    /**
     * A plain datasource uses its own auth alias for the form.
     */
    public static DataSourceForm create(WBIDataSrc ds, String deployTarget, Session session) {
        WBIAuthAlias wbiAlias = ds.getAuthAlias();
        return create(ds, wbiAlias, deployTarget, session);
    }

    /**
     * Requires the bus to have at least one messaging engine. The first one's alias becomes the
     * form's main alias; if that engine has a datasource with its own alias, a second alias form
     * scoped to the provider's scope is attached as meAuthform, which update later fills from the
     * main alias.
     */
    public static DataSourceForm create(WBI_SIB sibComp, WBIDataSrc ds, String deployTarget, Session session) {
        WBIME busME = sibComp.getBus().getWbiMEs().get(0);
        WBIAuthAlias meAlias = busME.getAuthAlias();
        DataSourceForm dsform = create(ds, meAlias, deployTarget,  session);
        // The ME may point to a datasource of its own
        WBIAuthAlias meDsAlias = busME.getDataSrc() != null ? busME.getDataSrc().getAuthAlias() : null;
        if (meDsAlias != null) {
            // Create meauthform
            ModelAuthAliasFormImpl meAuthForm = (ModelAuthAliasFormImpl) WBIAuthAliasHelper.create(meDsAlias, ds.getProvider().getScope(), session);
            ((ModelDataSourceFormImpl)dsform).meAuthform = meAuthForm;
        }
        return dsform;
    }
    
    /**
     * Builds the alias and provider forms, seeds the provider form with the model's database type,
     * implementation type and classpath, and only then creates the datasource variables from it.
     * The datasource template is the first datasource of the component's JDBC provider for that
     * type pair, so that provider must define at least one.
     */
    public static DataSourceForm create(WBIDataSrc ds, WBIAuthAlias meAlias, String deployTarget, Session session) {
        final String method = "create";
        ModelAuthAliasFormImpl authForm = (ModelAuthAliasFormImpl) WBIAuthAliasHelper.create(meAlias, deployTarget, session);
        WBIDBProvider wbiProvider = ds.getProvider();
        ModelDbProviderFormImpl dbForm = (ModelDbProviderFormImpl) create(wbiProvider, session);
        FactoryHelper.updateProviderDbType(dbForm, wbiProvider.getDatabaseType());
        FactoryHelper.updateProviderImplType(dbForm, wbiProvider.getImplementationType());
        FactoryHelper.updateProviderClasspath(dbForm, wbiProvider.getClasspath());
        ModelDataSourceFormImpl dsform = new ModelDataSourceFormImpl(ds, session);
        dsform.authform = authForm;
        dsform.dbform = dbForm;        
        dsform.deployTarget = deployTarget;
        // The provider form keeps a back-reference to its datasource form, so the two are linked
        // in both directions.
        dbForm.dsform = dsform;
        // Create directly the variables once providerform data become available
        dsform.variables = FactoryHelper.createDsVariables(dbForm);
        
        // We need to get a JdbcProvider object to get the DbiDataSource
        
        String dbtype = wbiProvider.getDatabaseType();
        String impltype = wbiProvider.getImplementationType();
        String classpath = wbiProvider.getClasspath();
        LOGGER.logp(Level.FINER, SOURCE_CLASS, method, "dbtype:" + dbtype + ", impltype:" + impltype + ", classpath:" + classpath);
        
        JdbcProvider jdbcProvider = dbForm.component.getDbProvider(dbtype, impltype);
        DbIDataSource db_ds = (DbIDataSource)jdbcProvider.getDatasources().get(0);
        
        dsform.ds = db_ds;
        
        String dbtypeVar = WBIDBKeysHelper.getDbTypeName(dbtype);
        // DBTYPE is added to the alias form's variables after WBIAuthAliasHelper.create built them
        // for the deploy target, so the alias variables also carry the database type name.
        dsform.authform.variables.put("DBTYPE", dbtypeVar);

        return dsform;

    }
    
    /**
     * Order is provider, main alias, copy of the main alias credentials into the messaging engine
     * alias form when both alias names match, then the datasource itself; a missing meAuthform
     * makes the copy a no-op.
     */
    public static void update(DataSourceForm dsForm, Session session){
    	update(dsForm.getDbProvider(), session);
    	WBIAuthAliasHelper.update(dsForm.getAuthAlias(), session);
    	ModelDataSourceFormImpl modelDsForm = (ModelDataSourceFormImpl)dsForm;
    	WBIAuthAliasHelper.copy(modelDsForm.authform, modelDsForm.meAuthform, true);
    	modelDsForm.update(session);    	
    }
    
    /**
     * Provider and alias are first written at the given scope. For the WBI_BPCEventCollector
     * component the provider is then rescoped to "Cell=" plus the current cell name and persisted
     * again, so it ends at cell scope whatever scope was passed; if the cell name cannot be read,
     * the error is logged and the provider keeps the passed scope.
     */
    public static void update(DataSourceForm dsForm, String scope, Session session){
        update(dsForm.getDbProvider(), scope, session);
        WBIAuthAliasHelper.update(dsForm.getAuthAlias(), scope, session);
        ModelDataSourceFormImpl modelDsForm = (ModelDataSourceFormImpl)dsForm;
        WBIAuthAliasHelper.copy(modelDsForm.authform, modelDsForm.meAuthform, true);
        modelDsForm.update(session, scope);
        
        // The event collector provider is scoped to the current cell
        DbProviderForm dbForm = dsForm.getDbProvider();
        if ("WBI_BPCEventCollector".equals(dbForm.getComponent().getValue())) {
            try {
                String cellTarget = "Cell=" + FactoryHelper.getCurrentCell(session);
                dbForm.getScope().setValue(cellTarget);
                ((ModelDbProviderFormImpl)dbForm).update(session);
            } catch (ConfigException e) {
                LOGGER.logp(Level.FINE, SOURCE_CLASS, "create", e.getMessage(), e);
                com.ibm.nws.ffdc.FFDCFilter.processException(e, SOURCE_CLASS, "147");  
            }
        }
    }
    
    /**
     * Binds the provider form to its db component from the shared map. A failure to read the cell
     * name is logged and the form is returned without one.
     */
    private static DbProviderForm create(WBIDBProvider provider, Session session) {
        final String method = "create";
        String dbcomp = provider.getDbcomponent();
        LOGGER.logp(Level.FINER, SOURCE_CLASS, method, "dbcomp:" +  dbcomp);
        DbComponent comp = (DbComponent)components.get(dbcomp);
        ModelDbProviderFormImpl form = new ModelDbProviderFormImpl(provider, session);
        form.component = comp;
        
        // Set the cellname
        try {
            String cellname = WBIConfigServiceHelper.getCellName(session);
            form.setCellname(cellname);
        } catch (WBIConfigException e) {
            LOGGER.logp(Level.FINE, SOURCE_CLASS, method, e.getMessage(), e);
            com.ibm.nws.ffdc.FFDCFilter.processException(e, SOURCE_CLASS, "222");  
        }
        
        return form;
    }
    
    /**
     * A null provider form is ignored.
     */
    private static void update(DbProviderForm dbForm, Session session){
    	if(dbForm != null){
    		((ModelDbProviderFormImpl)dbForm).update(session);
    	}
    }

    private static void update(DbProviderForm dbForm, String scope, Session session){
        if(dbForm != null){
            // The scope is set on the form before it is persisted, so the update writes the
            // provider at that scope.
            dbForm.getScope().setValue(scope);
            ((ModelDbProviderFormImpl)dbForm).update(session);
        }
    }
}
