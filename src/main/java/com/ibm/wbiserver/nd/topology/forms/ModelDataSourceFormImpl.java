/*
 * Presents a WBIDataSrc model object as a datasource form and writes edits back to it. Until reset
 * succeeds, the getters build FieldImpl lists and fields from the model and cache them in
 * inherited fields. Once reset has built a fresh datasource form, most getters and update delegate
 * to it instead. update copies each updated field into the model and appends custom properties the
 * model lacks, or hands everything to TopologyUtil.updateDataSrc once that fresh form exists. The
 * two-argument update first resolves the JNDI name from the provider's naming pattern and
 * variables.
 */
package com.ibm.wbiserver.nd.topology.forms;

import com.ibm.nws.ffdc.FFDCFilter;
import com.ibm.wbiserver.db.exceptions.FormFactoryException;
import com.ibm.wbiserver.db.forms.AuthAliasForm;
import com.ibm.wbiserver.db.forms.AuthAliasFormFactory;
import com.ibm.wbiserver.db.forms.DataSourceFormFactory;
import com.ibm.wbiserver.db.forms.DbProviderForm;
import com.ibm.wbiserver.db.forms.DbProviderFormFactory;
import com.ibm.wbiserver.db.forms.Field;
import com.ibm.wbiserver.db.forms.impl.AuthAliasFormImpl;
import com.ibm.wbiserver.db.forms.impl.DataSourceFormFactoryImpl;
import com.ibm.wbiserver.db.forms.impl.DataSourceFormImpl;
import com.ibm.wbiserver.db.forms.impl.DbProviderFormImpl;
import com.ibm.wbiserver.db.forms.impl.FactoryHelper;
import com.ibm.wbiserver.db.forms.impl.FieldImpl;
import com.ibm.wbiserver.db.forms.impl.SchemaNameFieldImpl;
import com.ibm.wbiserver.db.resources.DbDataSourceProperty;
import com.ibm.wbiserver.db.utilities.WBIDBParseUtil;
import com.ibm.wbiserver.nd.topology.utils.TopologyUtil;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIDataSrc;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIProperty;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ModelDataSourceFormImpl extends DataSourceFormImpl {
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n5724-L01, 5655-N53\nCopyright IBM Corporation 2004, 2006.  All rights reserved.\nUS Government Users Restricted Rights - Use, duplication, or disclosure\nrestricted by GSA ADP Schedule Contract with IBM Corp.\n\n";
    
    private static final String SOURCE_CLASS = ModelDataSourceFormImpl.class.getName();
    
    private static final Logger LOGGER = Logger.getLogger(SOURCE_CLASS);
    
    /**
     * Backing model object for every field that is not delegated to dsFormImpl.
     */
    WBIDataSrc wbiDs;
    
    /**
     * Null until reset succeeds. Once set, getAttributes, getConnPoolAttributes, getCreateTable,
     * getProperties, getSchemaName and update delegate to it.
     */
    DataSourceFormImpl dsFormImpl;
    /**
     * Set by reset only after dsFormImpl is created, and preferred over the inherited authform by
     * getAuthAlias.
     */
    AuthAliasFormImpl authformImpl; //alias for this datasource
    AuthAliasFormImpl meAuthform;
    
    /**
     * Fields are not built here; each getter builds its own on first use.
     */
    ModelDataSourceFormImpl(WBIDataSrc _wbiDs, Session _session) {
        wbiDs = _wbiDs;
        session = _session;
    }

    /**
     * Does a linear search over getAttributes, so it reads from dsFormImpl when that is set. The
     * first field with a matching name wins, and null is returned when none matches.
     */
    public Field getAttribute(String attr) {
        List list = getAttributes();
        Iterator iter = list.iterator();
        while (iter.hasNext()) {
            Field field = (Field)iter.next();
            if (field.getName().equals(attr)) {
                return field;
            }
        }
        return null;
    }

    @Override
    public List getAttributes() {
        if (dsFormImpl != null) {
            return dsFormImpl.getAttributes();
        }
        // The list is built once from the model, so later changes to the model's attributes are
        // not reflected.
        if (attrs == null) {
            attrs = new ArrayList();
            Iterator iter = wbiDs.getAttributes().iterator();
            while (iter.hasNext()) {
                WBIProperty wbiProp = (WBIProperty)iter.next();
                FieldImpl field = new FieldImpl(wbiProp.getName(), wbiProp.getType(), wbiProp.getValue(), null);
                attrs.add(field);
            }
        }
        return attrs;
    }

    public AuthAliasForm getAuthAlias() {
        if (authformImpl != null) {
            return authformImpl;
        }
        return authform;
    }

    /**
     * A new field is built on every call, so edits to it are not written back.
     */
    public Field getComponent() {
        return new FieldImpl("component",null,wbiDs.getDbcomponent(),null);
    }

    @Override
    public List getConnPoolAttributes() {
        if (dsFormImpl != null) {
            return dsFormImpl.getConnPoolAttributes();
        }
        if (cpAttrs == null) {
            cpAttrs = new ArrayList();
            Iterator iter = wbiDs.getConnPoolAttributes().iterator();
            while (iter.hasNext()) {
                WBIProperty wbiProp = (WBIProperty)iter.next();
                FieldImpl field = new FieldImpl(wbiProp.getName(), wbiProp.getType(), wbiProp.getValue(), null);
                cpAttrs.add(field);
            }

        }
        return cpAttrs;
    }

    @Override
    public Field getCreateTable() {
        if (dsFormImpl != null) {
            return dsFormImpl.getCreateTable();
        }
        if (createTable == null) {
            Boolean val = wbiDs.getCreateTable();
            // A null Boolean gives a null value; for example, Boolean.TRUE becomes "true".
            String str = (val == null)? null : val.toString();
            createTable = new FieldImpl("createTable",null,str,null);
        }
        return createTable;
    }

    @Override
    public DbProviderForm getDbProvider() {
        // Always returns the inherited dbform, even after reset, because reset builds its provider
        // into a local variable.
        return dbform;
    }

    @Override
    public List getProperties() {
        if (dsFormImpl != null) {
            return dsFormImpl.getProperties();
        }
        if (props == null) {
            props = new ArrayList();
            Iterator iter = wbiDs.getProperties().iterator();
            while (iter.hasNext()) {
                WBIProperty wbiProp = (WBIProperty)iter.next();
                // Each property carries the allowed values listed for its name in ds, or null when
                // ds does not list it.
                FieldImpl field = new FieldImpl(wbiProp.getName(), wbiProp.getType(), wbiProp.getValue(), getListOfValues(wbiProp.getName()) );
                props.add(field);
            }
        }
        return props;
    }
    
    /**
     * Returns the first entry in ds whose name matches; ds must be set before properties are
     * built.
     */
    private List getListOfValues(String name){
        List list = ds.getProps();
        Iterator iter = list.iterator();
        while (iter.hasNext()) {
            DbDataSourceProperty prop = (DbDataSourceProperty)iter.next();
            if (prop.getName().equals(name) ) {
                return prop.getListOfValues();
            }
        }

        return null;
    }

    public Field getProperty(String name) {
        List list = getProperties();
        Iterator iter = list.iterator();
        while (iter.hasNext()) {
            Field field = (Field)iter.next();
            if (field.getName().equals(name)) {
                return field;
            }
        }
        return null;
    }

    @Override
    public Field getSchemaName() {
        if (dsFormImpl != null) {
            return dsFormImpl.getSchemaName();
        }
        if (schemaName == null) {
            // The schema field is given this form and has its name and value set directly.
            schemaName = new SchemaNameFieldImpl(this);
            schemaName.name = "schemaName";
            schemaName.value = wbiDs.getSchemaName();
        }
        return schemaName;
    }

    /**
     * With dsFormImpl, the scope is first pushed into that form's provider; otherwise this form's
     * own dbform is used and the scope argument is ignored. The JNDI pattern always comes from
     * this.dbform, and a jndiName attribute must exist because getAttribute returns null
     * otherwise.
     */
    public void update(Session session, String scope) {

        DbProviderFormImpl dbFormImpl = null;
        if (dsFormImpl != null) {
            dbFormImpl = (DbProviderFormImpl) dsFormImpl.getDbProvider();
            dbFormImpl.getScope().setValue(scope);
        }
        else {
            dbFormImpl = this.dbform;
        }
        this.variables.putAll(FactoryHelper.createDsVariables(dbFormImpl));
        String jndiName = (String)dbform.component.getResourceNaming().get("dsJndiName");
        jndiName = WBIDBParseUtil.substitueVariables(jndiName, this.variables);
        this.getAttribute("jndiName").setValue(jndiName);
        this.update(session);
    }
    
    public void update(Session session) {
        final String SOURCE_METHOD = "update";
        LOGGER.entering(SOURCE_CLASS, "update");
        if (dsFormImpl != null) {
            // All model writing is delegated and the method returns early, so the locally cached
            // fields are ignored.
            TopologyUtil.updateDataSrc(wbiDs.getComponent(), dsFormImpl, wbiDs);
            return;
        }

        if (schemaName != null && schemaName.isUpdated()) {
            LOGGER.logp(Level.FINEST, SOURCE_CLASS, "update","updating schemaName with value "+schemaName.getValue());
            wbiDs.setSchemaName(schemaName.getValue());
            schemaName.resetUpdated();
        }

        if (createTable != null && createTable.isUpdated()) {
            LOGGER.logp(Level.FINEST, SOURCE_CLASS, "update","updating createTable with value "+createTable.getValue());
            // new Boolean(String) is true only for "true" in any letter case, so "yes" is stored
            // as false.
            Boolean crtTable = (createTable.getValue() == null)? null : new Boolean(createTable.getValue());
            wbiDs.setCreateTable(crtTable);
            createTable.resetUpdated();
        }
        // Properties go through updateWBIPropList, which can also add new custom properties;
        // attributes and pool attributes below only update entries that already exist.
        if (this.props != null) {
            updateWBIPropList(); 
        }

        
        if (attrs != null) {
            Iterator iter = attrs.iterator();
            while (iter.hasNext()) {
                FieldImpl field = (FieldImpl)iter.next();
                if (field.isUpdated()) {
                    LOGGER.logp(Level.FINEST, SOURCE_CLASS, "update","updating attr "+field.getName()+" with value "+field.getValue());
                    updateWBIList(wbiDs.getAttributes(), field);
                    field.resetUpdated();
                }
            }

        }

        if (cpAttrs != null) {
            Iterator iter = cpAttrs.iterator();
            while (iter.hasNext()) {
                FieldImpl field = (FieldImpl)iter.next();
                if (field.isUpdated()) {
                    LOGGER.logp(Level.FINEST, SOURCE_CLASS, "update","updating connpool property "+field.getName()+" with value "+field.getValue());
                    updateWBIList(wbiDs.getConnPoolAttributes(), field);
                    field.resetUpdated();
                }
            }
        }
        LOGGER.exiting(SOURCE_CLASS, "update");
    }

    /**
     * Sets only the first model entry whose name matches; a field with no matching entry is
     * silently ignored.
     */
    private void updateWBIList(List wbiList, Field field) {
        Iterator iter = wbiList.iterator();
        while (iter.hasNext()) {
            WBIProperty wbiProp = (WBIProperty)iter.next();
            if (wbiProp.getName().equals(field.getName())) {
                wbiProp.setValue(field.getValue());
                break;
            }
        }
        
    }

    /**
     * For each form property, the model list is scanned by name. A match that is updated is
     * written and ends the scan, while a match that is not updated keeps scanning. With no match,
     * a new WBIProperty is appended; for example, form properties A (in the model) and B (new)
     * write A if changed and add B.
     */
    private void updateWBIPropList() {
        final String SOURCE_METHOD = "updateWBIPropList";
        //add custom properties to the WBIProperty list
        Iterator iter = this.props.iterator();
        while (iter.hasNext()) {
            FieldImpl field = (FieldImpl)iter.next();
            boolean found = false;
            List wbiList = wbiDs.getProperties();
            Iterator iter1 = wbiList.iterator();
            while (iter1.hasNext()) {
                WBIProperty wbiProp = (WBIProperty)iter1.next();
                if (wbiProp.getName().equals(field.getName())) { //update the WBIProperty with value from field
                    found = true;
                    if (field.isUpdated()) {
                        LOGGER.logp(Level.FINEST, SOURCE_CLASS, "updateWBIPropList","updating property "+field.getName()+" with value "+field.getValue());
                        wbiProp.setValue(field.getValue());
                        field.resetUpdated();
                        break;
                    }
                }
            }
            if (!found) {
                LOGGER.logp(Level.FINEST, SOURCE_CLASS, "updateWBIPropList","new custom property "+field.getName()+" ,value "+field.getValue());
                // The new property's updated flag is not reset, but next time it is found by name,
                // so it is not added twice.
                WBIProperty prop = TopologyUtil.createProperty(field.getName(), field.getType(), field.getValue());
                wbiList.add(prop);
            }
        }
        
    }
    
    /**
     * Builds a fresh provider form from the current dbType, implType and scope, then a datasource
     * form around it and a new alias. On FormFactoryException the error is logged and sent to
     * FFDC, and dsFormImpl and authformImpl keep their previous values. deployTarget must already
     * be set.
     */
    public void reset() {
        final String SOURCE_METHOD = "reset";
        LOGGER.entering(SOURCE_CLASS, "reset");
        DbProviderFormFactory dbFactory = DbProviderFormFactory.INSTANCE;
        DataSourceFormFactoryImpl dsFactory = (DataSourceFormFactoryImpl)DataSourceFormFactory.INSTANCE;
        try {
            DbProviderForm dbform = dbFactory.create(wbiDs.getDbcomponent(), this.dbform.dbType.getValue(), this.dbform.implType.getValue(), this.dbform.getScope().getValue(),session);
            AuthAliasFormFactory authFactory = AuthAliasFormFactory.INSTANCE;
            // The alias is created with kind "DB" for the same component as the current authform.
            // It replaces authformImpl only together with dsFormImpl.
            AuthAliasFormImpl newAuthform = (AuthAliasFormImpl)authFactory.create(authform.getComponent().getValue(),"DB",this.deployTarget, session);
            dsFormImpl = (DataSourceFormImpl)dsFactory.create(dbform, newAuthform, this.deployTarget, session);
            authformImpl = newAuthform;
        }
        catch (FormFactoryException e) {
            LOGGER.logp(Level.FINE,SOURCE_CLASS, "reset",e.getMessage(),e);
            FFDCFilter.processException(e, SOURCE_CLASS, "489", this );

        }
        // Cleared whether or not creation succeeded, so the type changes are treated as handled by
        // reset.
        this.dbform.dbType.resetUpdated();
        this.dbform.implType.resetUpdated();
        LOGGER.exiting(SOURCE_CLASS, "reset");
    }

}
