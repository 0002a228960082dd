/*
 * Static helpers that build, query and adjust the EMF topology model. Factory methods turn raw
 * values or database form objects into auth aliases, properties, data sources, messaging engines
 * and buses, and lookup methods walk a topology's roles, components and SI buses. Target helpers
 * turn a role's deployment target (a cluster, or a single server on a node) into scope strings,
 * containment paths, JMX query filters and command parameter entries. sortComponents reorders
 * components using dependency data from a TopologyDefinitionMgr, and the node and role update
 * methods merge node lists and report whether configuration is needed. The only shared state is
 * the class logger; besides their arguments, a few methods read system properties, the cell name
 * or a session's workspace.
 */
package com.ibm.wbiserver.nd.topology.utils;

import com.ibm.wbi.utils.configservice.WBIConfigDatasourceHelper;
import com.ibm.wbi.utils.configservice.WBIConfigServiceHelper;
import com.ibm.wbi.utils.db.WBIDBKeysHelper;
import com.ibm.wbiserver.db.forms.AuthAliasForm;
import com.ibm.wbiserver.db.forms.DataSourceForm;
import com.ibm.wbiserver.db.forms.DbProviderForm;
import com.ibm.wbiserver.db.forms.Field;
import com.ibm.wbiserver.nd.topology.TopologyDefinitionMgr;
import com.ibm.wbiserver.nd.topology.WBIDependency;
import com.ibm.wbiserver.nd.topology.exceptions.WBINDConfigException;
import com.ibm.wbiserver.nd.topology.exceptions.WBINDException;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIAuthAlias;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIBus;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBICluster;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIComponent;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIDBProvider;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIDataSrc;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIDeploymentTarget;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIME;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBINode;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIProperty;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIRuntimeCapability;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBISingleServer;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopology;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopologyFactory;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopologyRole;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBI_SIB;
import com.ibm.websphere.models.datatype.DatatypePackage;
import com.ibm.websphere.product.WASDirectory;
import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.ws.management.configservice.WorkspaceHelper;
import com.ibm.ws.sm.workspace.RepositoryContext;
import com.ibm.ws.sm.workspace.WorkSpace;

import java.io.File;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.ObjectName;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;

/**
 * TopologyUtil
 * <p>
 * Utility methods for accessing Topology model objects
 * </p>
 */

public class TopologyUtil {
  // define the copyright statement string constant
  public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n"
                                         + "5724-L01, 5655-N53\n"
                                         + "Copyright Example Vendor 2004, 2006.  All rights reserved.\n"
                                         + "US Government Users Restricted Rights - Use, duplication, or disclosure\n"
                                         + "restricted by GSA ADP Schedule Contract with Example Vendor.\n\n";

  /**
   * Source class name passed to every logp, entering and exiting call and to each FFDC report, so
   * trace records and FFDC output name this class.
   */
  private static final String S_CLASS_NAME = TopologyUtil.class.getName();
  /**
   * One java.util.logging logger shared by all the static methods; the FINE messages carry the
   * arguments being worked on.
   */
  private static final Logger LOGGER = Logger.getLogger(S_CLASS_NAME);

  /*
   * Utilites for construction
   */

  public static WBIAuthAlias createAuthAlias(final String dbcomponent, final String compName, final String name,
          final String userId, final String pwd, final String des) {
    // Builds a new alias from raw values. The user ID and password go to the alias setters but are
    // left out of the FINE trace, which shows only the component ids, the name and the
    // description. No argument is checked before it is passed on.
    final String method = "createAuthAlias";
    LOGGER.entering(S_CLASS_NAME, "createAuthAlias");
    if (LOGGER.isLoggable(Level.FINE))
      LOGGER.logp(Level.FINE, S_CLASS_NAME, method, "dbcomponent:" + dbcomponent + ", compName:" + compName + ", name:"
              + name + ", des:" + des);
    final WBIAuthAlias authAlias = WBITopologyFactory.eINSTANCE.createWBIAuthAlias();
    authAlias.setDbcomponent(dbcomponent);
    authAlias.setComponent(compName);
    authAlias.setName(name);
    authAlias.setUserName(userId);
    authAlias.setPassword(pwd);
    authAlias.setDescription(des);
    LOGGER.exiting(S_CLASS_NAME, "createAuthAlias");
    return authAlias;
  }

  public static WBIAuthAlias createAuthAlias(final String dbcomponent, final String compName,
          final AuthAliasForm authform) {
    // Same as the raw-value overload, but each value is read through the form's Field getters, so
    // authform and its name, username, password and description fields must all be non-null.
    // updateDataSrc calls it with the data source's database component id and its owning component
    // id.
    final String method = "createAuthAlias";
    LOGGER.entering(S_CLASS_NAME, "createAuthAlias");
    LOGGER.logp(Level.FINE, S_CLASS_NAME, method, "dbcomponent:" + dbcomponent + ", compName:" + compName);
    final WBIAuthAlias authAlias = WBITopologyFactory.eINSTANCE.createWBIAuthAlias();
    authAlias.setDbcomponent(dbcomponent);
    authAlias.setComponent(compName);
    authAlias.setName(authform.getName().getValue());
    authAlias.setUserName(authform.getUsername().getValue());
    authAlias.setPassword(authform.getPassword().getValue());
    authAlias.setDescription(authform.getDescription().getValue());
    LOGGER.exiting(S_CLASS_NAME, "createAuthAlias");
    return authAlias;
  }

  /**
   * Each property built here is a fresh model object from the topology factory; its value is set
   * but never logged.
   */
  public static WBIProperty createProperty(final String name, final String type, final String value) {
    final String method = "createProperty";
    LOGGER.entering(S_CLASS_NAME, "createProperty");
    if (LOGGER.isLoggable(Level.FINE))
      LOGGER.logp(Level.FINE, S_CLASS_NAME, method, "name:" + name + ", type:" + type);
    final WBIProperty prop = WBITopologyFactory.eINSTANCE.createWBIProperty();
    prop.setName(name);
    prop.setType(type);
    prop.setValue(value);
    LOGGER.exiting(S_CLASS_NAME, "createProperty");
    return prop;
  }

  /**
   * Copies name, type and value into a new property object, so setting a field on the copy leaves
   * the original unchanged.
   */
  public static WBIProperty cloneProperty(final WBIProperty prop) {
    return createProperty(prop.getName(), prop.getType(), prop.getValue());
  }

  /**
   * Linear search by exact, case-sensitive name; the first match in list order wins, and null is
   * returned when none matches. The role and component lookups below ignore case, but here 'Port'
   * and 'port' are different names. Every element must be a WBIProperty with a non-null name, or
   * the cast or the equals call fails.
   */
  public static WBIProperty getProperty(final List properties, final String propName) {
    final String method = "getProperty";
    LOGGER.entering(S_CLASS_NAME, "getProperty");
    LOGGER.logp(Level.FINE, S_CLASS_NAME, method, "propName:" + propName);
    for (Iterator iter = properties.iterator(); iter.hasNext();) {
      WBIProperty prop = (WBIProperty) iter.next();
      if (prop.getName().equals(propName))
        return prop;
    }
    LOGGER.exiting(S_CLASS_NAME, "getProperty");
    return null;
  }

  /**
   * Adds a property if none with that exact name exists; otherwise it edits the first match in
   * place. An existing property never has its type changed, and its value is replaced only when
   * override is true. Example: an existing 'a'='1' stays '1' after addProperty("a", t, "2", list,
   * false) and becomes '2' with override true.
   */
  public static void addProperty(final String name, final String type, final String value,
          final List compProperties, final boolean override) {
    final String method = "addProperty";
    LOGGER.entering(S_CLASS_NAME, "addProperty");
    if (LOGGER.isLoggable(Level.FINE))
      LOGGER.logp(Level.FINE, S_CLASS_NAME, method, "name:" + name + ", type:" + type + ", override:" + override);
    WBIProperty prop = getProperty(compProperties, name);
    // getProperty returned null, so the name is absent and a new property is appended at the end
    // of the list.
    if (null == prop) { // new property
      prop = WBITopologyFactory.eINSTANCE.createWBIProperty();
      prop.setName(name);
      prop.setType(type);
      prop.setValue(value);
      compProperties.add(prop);
    } else { // existing Property
      if (override)
        prop.setValue(value);
    }
    LOGGER.exiting(S_CLASS_NAME, "addProperty");
  }

  /**
   * A freshly created data source has no provider yet, so updateDataSrc takes the classpath from
   * the form rather than carrying one over.
   */
  public static WBIDataSrc createDataSrc(final String compId, final DataSourceForm dsform) {
    final String method = "createDataSrc";
    LOGGER.entering(S_CLASS_NAME, "createDataSrc");
    LOGGER.logp(Level.FINE, S_CLASS_NAME, method, "compId:" + compId);
    WBIDataSrc dataSrc = WBITopologyFactory.eINSTANCE.createWBIDataSrc();
    updateDataSrc(compId, dsform, dataSrc);
    LOGGER.exiting(S_CLASS_NAME, "createDataSrc");
    return dataSrc;
  }

  /**
   * Overwrites dataSrc from the form and returns the same object. It sets the owning component,
   * the database component, a newly built auth alias and provider, the three property lists, the
   * create-table flag and the schema name.
   */
  public static WBIDataSrc updateDataSrc(final String compId, final DataSourceForm dsform, WBIDataSrc dataSrc) {
    final String method = "updateDataSrc";
    LOGGER.entering(S_CLASS_NAME, "updateDataSrc");
    LOGGER.logp(Level.FINE, S_CLASS_NAME, method, "compId:" + compId);

    dataSrc.setComponent(compId);

    // The database component id comes from the form and is shared by the data source, its auth
    // alias and its provider.
    final String dbcompId = dsform.getComponent().getValue();
    LOGGER.logp(Level.FINE, S_CLASS_NAME, method, "dbcompId:" + dbcompId);
    dataSrc.setDbcomponent(dbcompId);

    final AuthAliasForm authAliasForm = dsform.getAuthAlias();
    // Each update builds a new alias from the form, replacing any earlier one.
    final WBIAuthAlias authAlias = createAuthAlias(dbcompId, compId, authAliasForm);
    dataSrc.setAuthAlias(authAlias);

    // convertFieldsToProps only appends, so the lists are emptied first. Without this, updating an
    // existing data source would keep stale entries and duplicate every field.
    dataSrc.getProperties().clear();
    dataSrc.getAttributes().clear();
    dataSrc.getConnPoolAttributes().clear();

    convertFieldsToProps(dsform.getProperties(), dataSrc.getProperties());
    convertFieldsToProps(dsform.getAttributes(), dataSrc.getAttributes());
    convertFieldsToProps(dsform.getConnPoolAttributes(), dataSrc.getConnPoolAttributes());

    final String createTable = dsform.getCreateTable().getValue();
    // An absent form value stays null rather than false. Otherwise Boolean.valueOf gives true only
    // for "true" in any letter case, so "True" gives true and "yes" gives false.
    dataSrc.setCreateTable(createTable == null ? null : Boolean.valueOf(createTable));
    dataSrc.setSchemaName(dsform.getSchemaName().getValue());

    // A new provider replaces any earlier one on each call. Its provider type is derived from the
    // database type through WBIDBKeysHelper, not read from the form.
    final WBIDBProvider provider = WBITopologyFactory.eINSTANCE.createWBIDBProvider();
    final DbProviderForm dbform = dsform.getDbProvider();
    provider.setDbcomponent(dbcompId);
    provider.setScope(dbform.getScope().getValue());
    final String dbtype = dbform.getDatabaseType().getValue();
    provider.setDatabaseType(dbtype);
    provider.setProviderType(WBIDBKeysHelper.getProviderName(dbtype));
    provider.setImplementationType(dbform.getImplementationType().getValue());
    // When the data source already has a provider, its classpath is carried over and the form's
    // classpath is ignored. Only a data source without a provider, such as one from createDataSrc,
    // takes the form's classpath. This read must stay before setProvider below, which replaces the
    // old provider.
    if (dataSrc.getProvider() != null) {
      provider.setClasspath(dataSrc.getProvider().getClasspath());
    } else
      provider.setClasspath(dbform.getClasspath().getValue());
    LOGGER.logp(Level.FINE, S_CLASS_NAME, method, "dbtype:" + dbtype);
    LOGGER.logp(Level.FINE, S_CLASS_NAME, method, "providerType:" + provider.getProviderType());
    LOGGER.logp(Level.FINE, S_CLASS_NAME, method, "implementationType:" + provider.getImplementationType());
    LOGGER.logp(Level.FINE, S_CLASS_NAME, method, "classpath:" + provider.getClasspath());
    dataSrc.setProvider(provider);

    LOGGER.exiting(S_CLASS_NAME, "updateDataSrc");
    return dataSrc;
  }

  /**
   * Appends one new WBIProperty per Field, copying name, type and value in list order. The target
   * list is not cleared, so a caller that wants a replacement must clear it first. props must hold
   * only Field objects.
   */
  public static void convertFieldsToProps(final List props, final EList wbiProps) {
    final String method = "convertFieldsToProps";
    LOGGER.entering(S_CLASS_NAME, "convertFieldsToProps");
    for (Iterator iter = props.iterator(); iter.hasNext();) {
      Field field = (Field) iter.next();
      WBIProperty prop = createProperty(field.getName(), field.getType(), field.getValue());
      wbiProps.add(prop);
    }
    LOGGER.exiting(S_CLASS_NAME, "convertFieldsToProps");
  }

  /**
   * Creates a named ME holding the given alias and data source. createBus takes such an ME, and
   * getMeAuthAlias later reads the alias back from a bus's first ME.
   */
  public static WBIME createMe(final String name, final WBIAuthAlias alias, final WBIDataSrc src) {
    final String method = "createMe";
    LOGGER.entering(S_CLASS_NAME, "createMe");
    LOGGER.logp(Level.FINE, S_CLASS_NAME, method, "name:" + name);
    final WBIME me = WBITopologyFactory.eINSTANCE.createWBIME();
    me.setName(name);
    me.setAuthAlias(alias);
    me.setDataSrc(src);
    LOGGER.exiting(S_CLASS_NAME, "createMe");
    return me;
  }

  /**
   * The new bus starts with exactly one ME, the one passed in, so that ME sits at index 0, where
   * getMeAuthAlias looks for it.
   */
  public static WBIBus createBus(final String busName, final WBIAuthAlias alias, final WBIME me) {
    final String method = "createBus";
    LOGGER.entering(S_CLASS_NAME, "createBus");
    LOGGER.logp(Level.FINE, S_CLASS_NAME, method, "busName:" + busName);
    final WBIBus bus = WBITopologyFactory.eINSTANCE.createWBIBus();
    bus.setName(busName);
    bus.setAuthAlias(alias);
    bus.getWbiMEs().add(me);
    LOGGER.exiting(S_CLASS_NAME, "createBus");
    return bus;
  }

  /**
   * Stores the text with the fixed type label "String"; the Boolean and Integer creators below
   * follow the same pattern with their own labels.
   */
  public static WBIProperty createString(final String name, final String str) {
    final String method = "createString";
    LOGGER.entering(S_CLASS_NAME, "createString");
    final WBIProperty prop = WBITopologyFactory.eINSTANCE.createWBIProperty();
    prop.setName(name);
    prop.setValue(str);
    prop.setType("String");
    LOGGER.exiting(S_CLASS_NAME, "createString");
    return prop;
  }

  /**
   * Example: createBoolean("x", true) yields name "x", value "true" and type "Boolean".
   */
  public static WBIProperty createBoolean(final String name, final boolean value) {
    final String method = "createBoolean";
    LOGGER.entering(S_CLASS_NAME, "createBoolean");
    final WBIProperty prop = WBITopologyFactory.eINSTANCE.createWBIProperty();
    prop.setName(name);
    prop.setValue(String.valueOf(value));
    prop.setType("Boolean");
    LOGGER.exiting(S_CLASS_NAME, "createBoolean");
    return prop;
  }

  /**
   * The int is stored as decimal text; for example, createInteger("n", -5) gives value "-5" with
   * type "Integer".
   */
  public static WBIProperty createInteger(final String name, final int i) {
    final String method = "createInteger";
    LOGGER.entering(S_CLASS_NAME, "createInteger");
    final WBIProperty prop = WBITopologyFactory.eINSTANCE.createWBIProperty();
    prop.setName(name);
    prop.setValue(String.valueOf(i));
    prop.setType("Integer");
    LOGGER.exiting(S_CLASS_NAME, "createInteger");
    return prop;
  }

  /*
   * Various random utilities
   */
  public static WBITopologyRole getRoleByName(final WBITopology top, final String roleName) {
    // Role names are matched ignoring case, and the first match in topology order wins; null is
    // returned when no role has that name. Each role must have a non-null name, because
    // equalsIgnoreCase is called on it.
    final String method = "getRoleByName";
    LOGGER.entering(S_CLASS_NAME, "getRoleByName");
    LOGGER.logp(Level.FINE, S_CLASS_NAME, method, "roleName:" + roleName);
    final List roles = top.getRoles();
    for (Iterator it = roles.iterator(); it.hasNext();) {
      final WBITopologyRole role = (WBITopologyRole) it.next();
      if (role.getName().equalsIgnoreCase(roleName))
        return role;
    }
    LOGGER.exiting(S_CLASS_NAME, "getRoleByName");
    return null;
  }

  public static WBITopologyRole getRoleById(final WBITopology top, final String roleId) {
    // Same search as getRoleByName, but on the role id.
    final String method = "getRoleById";
    LOGGER.entering(S_CLASS_NAME, "getRoleById");
    LOGGER.logp(Level.FINE, S_CLASS_NAME, method, "roleId:" + roleId);
    final List roles = top.getRoles();
    for (Iterator it = roles.iterator(); it.hasNext();) {
      final WBITopologyRole role = (WBITopologyRole) it.next();
      if (role.getId().equalsIgnoreCase(roleId))
        return role;
    }
    LOGGER.exiting(S_CLASS_NAME, "getRoleById");
    return null;
  }

  public static WBIComponent getComponentById(final WBITopology top, final String componentId) {
    // Returns only the first component whose id matches ignoring case; getComponentsById returns
    // all of them when several components share an id.
    final String method = "getComponentById";
    LOGGER.entering(S_CLASS_NAME, "getComponentById");
    LOGGER.logp(Level.FINE, S_CLASS_NAME, method, "componentId:" + componentId);
    final List components = top.getComponents();
    for (Iterator it = components.iterator(); it.hasNext();) {
      final WBIComponent component = (WBIComponent) it.next();
      if (component.getId().equalsIgnoreCase(componentId))
        return component;
    }
    LOGGER.exiting(S_CLASS_NAME, "getComponentById");
    return null;
  }

  public static List getComponentsById(final WBITopology top, final String componentId) {
    // Collects every component whose id matches ignoring case, in topology order. The result is a
    // new LinkedList and is empty, not null, when nothing matches.
    final String method = "getComponentsById";
    LOGGER.entering(S_CLASS_NAME, "getComponentsById");
    LOGGER.logp(Level.FINE, S_CLASS_NAME, method, "componentId:" + componentId);
    List matchingComps = new LinkedList();
    final List components = top.getComponents();
    for (Iterator it = components.iterator(); it.hasNext();) {
      final WBIComponent component = (WBIComponent) it.next();
      if (component.getId().equalsIgnoreCase(componentId))
        matchingComps.add(component);
    }
    LOGGER.exiting(S_CLASS_NAME, "getComponentsById");
    return matchingComps;
  }

  public static WBIComponent getComponentByName(final WBITopology top, final String componentName) {
    // Each component is checked by its own name and then by the names of its SI buses before the
    // next component is looked at, so the result can be a WBI_SIB. Example: with component A
    // holding bus 'x', followed by component B named 'x', a search for 'x' returns A's bus because
    // A comes first. Both checks ignore case.
    final String method = "getComponentByName";
    LOGGER.entering(S_CLASS_NAME, "getComponentByName");
    LOGGER.logp(Level.FINE, S_CLASS_NAME, method, "componentName:" + componentName);
    final List components = top.getComponents();
    for (Iterator it = components.iterator(); it.hasNext();) {
      final WBIComponent component = (WBIComponent) it.next();
      if (component.getName().equalsIgnoreCase(componentName))
        return component;
      else { // Check the SI buses of the component for the name that's passed
        List sibs = component.getSiBuses();
        for (Iterator busIt = sibs.iterator(); busIt.hasNext();) {
          final WBI_SIB sib = (WBI_SIB) busIt.next();
          if (sib.getName().equalsIgnoreCase(componentName))
            return sib;
        }
      }
    }
    LOGGER.exiting(S_CLASS_NAME, "getComponentByName");
    return null;
  }

  public static String getScopeForRole(final WBITopology top, final String roleName) {
    // Resolves the role by name. An unknown name gives a null role, which the overload turns into
    // a null scope.
    WBITopologyRole role = getRoleByName(top, roleName);
    return getScopeForRole(role);
  }

  public static String getScopeForRole(final WBITopologyRole role) {
    final String method = "getScopeForRole";
    LOGGER.entering(S_CLASS_NAME, "getScopeForRole");
    // A null role yields a null scope.
    if (role == null)
      return null;
    String scope = null;
    final String targetName = role.getDeploymentTarget().getName();
    // A cluster gives 'Cluster=<name>'. Any other target is cast to WBISingleServer and gives
    // 'Node=<node>:Server=<server>'; for example, node n1 and server s1 give 'Node=n1:Server=s1'.
    // Only these two target kinds are handled.
    if (role.getDeploymentTarget() instanceof WBICluster) {
      scope = "Cluster" + "=" + targetName;
    } else { // SingleServer
      final String nodeName = ((WBISingleServer) role.getDeploymentTarget()).getNodeName();
      scope = "Node" + "=" + nodeName + ":" + "Server" + "=" + targetName;
    }
    LOGGER.logp(Level.FINE, S_CLASS_NAME, method, "scope:" + scope);
    LOGGER.exiting(S_CLASS_NAME, "getScopeForRole");
    return scope;
  }

  public static String getDependCompName(final WBIComponent comp, final String dependCompType) {
    // Dependencies are name/value properties. The first one whose name equals dependCompType,
    // ignoring case, supplies the dependent component's name as its value; null is returned when
    // none matches.
    String compName = null;
    final String method = "getDependCompName";
    LOGGER.entering(S_CLASS_NAME, "getDependCompName");
    LOGGER.logp(Level.FINE, S_CLASS_NAME, method, "dependCompType:" + dependCompType);
    final List dependencies = comp.getDependencies();
    for (Iterator it = dependencies.iterator(); it.hasNext();) {
      WBIProperty dependency = (WBIProperty) it.next();
      if (dependency.getName().equalsIgnoreCase(dependCompType)) {
        compName = dependency.getValue();
        break;
      }
    }
    LOGGER.logp(Level.FINE, S_CLASS_NAME, method, "dependent compName:" + compName);
    LOGGER.exiting(S_CLASS_NAME, "getDependCompName");
    return compName;
  }

  public static Resource createCellResource(final String fileName) {
    final String method = "createCellResource";
    LOGGER.entering(S_CLASS_NAME, "createCellResource");
    LOGGER.logp(Level.FINE, S_CLASS_NAME, method, "fileName:" + fileName);
    // Builds <was.repository.root>/cells/<cell>/<fileName> with the platform separator; for
    // example, root /r, cell c and file t.xml give /r/cells/c/t.xml on a '/' system. Without a
    // cell name there is no path, so null is returned before any resource is made.
    final String was_repos_root = System.getProperty("was.repository.root");
    final String cellName = WBIConfigServiceHelper.getCellName();
    if (cellName == null)
      return null;
    final String uri = was_repos_root + File.separator
                       + "cells" + File.separator
                       + cellName + File.separator
                       + fileName;
    // The returned resource is only created, not loaded; see createResource.
    final Resource resource = createResource(uri);
    LOGGER.logp(Level.FINE, S_CLASS_NAME, method, "uri:" + uri);
    LOGGER.exiting(S_CLASS_NAME, "createCellResource");
    return resource;
  }

  public static Resource createResource(final String uri) {
    final String method = "createResource";
    LOGGER.entering(S_CLASS_NAME, "createResource");
    LOGGER.logp(Level.FINE, S_CLASS_NAME, method, "uri:" + uri);
    // Create a resource set to hold the resources.
    ResourceSet resourceSet = new ResourceSetImpl();
    // Register the XMI resource factory to handle the xml file extension.
    resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap()
            .put("xml", new XMIResourceFactoryImpl());

    // The path is made absolute before it becomes a file URI, so a relative path resolves against
    // the working directory. ResourceSet.createResource only makes an empty resource bound to that
    // URI, so the caller must load or save it. Each call uses its own new resource set, with the
    // XMI factory registered only for the xml extension.
    URI fileURI = URI.createFileURI(new File(uri).getAbsolutePath());
    Resource fromResource = resourceSet.createResource(fileURI);
    LOGGER.exiting(S_CLASS_NAME, "createResource");
    return fromResource;
  }

  /**
   * This method is used to sort components on dependencies
   * 
   * @param top
   *                  The topology containing the comps to be sorted
   */
  public static void sortComponents(final WBITopology top, final TopologyDefinitionMgr topDefMgr) {
    // Reorders the topology's components in place in one greedy pass. Here deps(X) means the array
    // that getDependenciesFor returns for X; a null array means X has no dependencies. Each
    // component is first placed in the list. Then each member of its deps found after it is pulled
    // in front of it, so that deps tend to come before the components that list them.
    final String method = "sortComponents";
    LOGGER.entering(S_CLASS_NAME, "sortComponents");
    // No need to sort components for a topology created from a pattern
    if (top.getPattern() != null)
      return;
    // The result is built in a separate list and copied back at the end, because this loop
    // iterates the topology's own list.
    List comps = top.getComponents();
    final List sortedComps = new LinkedList();
    for (Iterator it = comps.iterator(); it.hasNext();) {
      WBIComponent compTobeSorted = (WBIComponent) it.next();
      String compIdTobeSorted = compTobeSorted.getId();
      // myPos ends as the current component's index in sortedComps; pos counts the placed entries
      // as they are scanned.
      int myPos = 0;
      int pos = 0; // keep track of current pos while addition of comp to be
      // sorted
      boolean dependencyFound = false; // flag to break out of loop if a
      // dependency is found
      // Check the list of always dependors(components that depend on the comp to
      // be sorted)
      for (Iterator iter = sortedComps.iterator(); iter.hasNext() && !dependencyFound;) {
        // The placed components are scanned in order. The first one whose deps contain the current
        // id has the current component inserted at its index, just before it. The !dependencyFound
        // test in the loop condition ends the scan straight after that insert, so next() is never
        // called on the changed list.
        String compId = ((WBIComponent) iter.next()).getId();
        WBIDependency[] compsDependsOnMe = topDefMgr.getCompMgr().getDependenciesFor(compId);
        // A placed component with no dependency data cannot list the current one, so only its
        // position is counted.
        if (compsDependsOnMe == null) {
          pos++;
          continue;
        }
        for (int i = 0; i < compsDependsOnMe.length; i++) {
          if (compIdTobeSorted.equalsIgnoreCase(compsDependsOnMe[i].getId())) { // dependency found
            dependencyFound = true;
            myPos = pos; // Keep track of position of comp to be added
            sortedComps.add(myPos, compTobeSorted);
            break;
          }
        }
        pos++;
      }
      // add the component sorted if no dependency found in the already sorted
      // components
      if (!dependencyFound) {
        // No placed component lists the current one, so it goes to the end. pos has counted every
        // placed entry, so it equals the new index.
        sortedComps.add(compTobeSorted);
        myPos = pos;
      }
      // Retrieve the comps that i depend on
      WBIDependency[] compsIdependsOn = topDefMgr.getCompMgr().getDependenciesFor(compIdTobeSorted);
      // For each member of the just-placed component's deps found at or after myPos, the member is
      // moved to myPos, just before the component. myPos then advances so it still points at the
      // component. Members already in front of it stay where they are.
      LOGGER.logp(Level.FINE, S_CLASS_NAME, method, "id=" + compIdTobeSorted + "; dependencies="
                                                    + compsIdependsOn);
      if (compsIdependsOn == null)
        continue;
      // Example: input order A, C, B with deps(A)=[B], deps(B)=[C] and deps(C)=null. A gives [A].
      // C is not in deps(A), so the list becomes [A, C]. B is in deps(A), so the list becomes [B,
      // A, C] with myPos 0. Then C, which is in deps(B), is found after index 0 and moved to index
      // 0, giving [C, B, A].
      for (int i = 0; i < compsIdependsOn.length; i++) {
        pos = 0;
        for (Iterator iter2 = sortedComps.iterator(); iter2.hasNext();) {
          WBIComponent comp = (WBIComponent) iter2.next();
          // Positions before myPos are skipped, so a member of deps that is already ahead of the
          // component stays where it is.
          if (pos < myPos) { // Skip until the current position of the component
            pos++;
            continue;
          }
          final String compId = comp.getId();
          if (compId.equalsIgnoreCase(compsIdependsOn[i].getId())) { // dependency found
            // The list is changed both through the iterator and directly, so the loop breaks at
            // once and this iterator is never used again.
            iter2.remove(); // remove temporarily
            sortedComps.add(myPos, comp); // re-add at designed place
            // The moved member now occupies myPos, so the current component has shifted one place
            // to the right.
            myPos++;
            break;
          }
        }
      }
    }
    // The topology's list is replaced only after the outer loop ends, because that loop iterates
    // the same list.
    top.getComponents().clear();
    top.getComponents().addAll(sortedComps);
    LOGGER.exiting(S_CLASS_NAME, "sortComponents");
  }

  /**
   * Same shape as getScopeForRole, except that a cluster uses the 'ServerCluster=' key:
   * 'ServerCluster=c1' for a cluster, 'Node=n1:Server=s1' for a single server. role and its target
   * must be non-null, and a target that is not a cluster must be a WBISingleServer.
   */
  public static String getContainmentPath(final WBITopologyRole role) {
    final String method = "getContainmentPath";
    String path = null;
    final String targetName = role.getDeploymentTarget().getName();
    if (role.getDeploymentTarget() instanceof WBICluster) {
      path = "ServerCluster" + "=" + targetName;
    } else { // SingleServer
      final String nodeName = ((WBISingleServer) role.getDeploymentTarget()).getNodeName();
      path = "Node" + "=" + nodeName + ":" + "Server" + "=" + targetName;
    }
    LOGGER.logp(Level.FINE, S_CLASS_NAME, method, "path:" + path);
    return path;
  }

  /**
   * Construct a string with JMX attributes (specified by getFilterStringForServer and getFilterStringForCluster
   * methods) to identify the deployment target of this topology role.
   * 
   * @return a String used in JMX query filter to identify the deployment target.
   */
  public static String getFilterString(WBITopologyRole role) {
    // Dispatches on the target type. A target that is not a cluster is read as a single server to
    // get its node name.
    final String method = "getFilterString";
    WBIDeploymentTarget target = role.getDeploymentTarget();
    if (target instanceof WBICluster)
      return getFilterStringForCluster(target.getName());
    else { // Single Server        
      final String serverName = target.getName();
      final String nodeName = ((WBISingleServer) role.getDeploymentTarget()).getNodeName();
      LOGGER.logp(Level.FINE, S_CLASS_NAME, method, "serverName:" + serverName + ", nodeName:" + nodeName);
      return getFilterStringForServer(nodeName, serverName);
    }
  }

  /**
   * Construct a string with JMX attributes to uniquely identify the server in this target process. This is for JMX
   * query filter.
   * 
   * @param nodeName
   * @param serverName
   * @return string for JMX query filter
   */
  public static String getFilterStringForServer(String nodeName, String serverName) {
    final String method = "getFilterStringForServer";
    LOGGER.entering(S_CLASS_NAME, method);
    LOGGER.logp(Level.FINE, S_CLASS_NAME, method, "serverName:" + serverName + ", nodeName:" + nodeName);
    // Example: node n1 and server s1 give 'WebSphere:type=Server,name=s1,node=n1,*'. The trailing
    // ',*' makes the string a JMX ObjectName pattern, so MBeans with further key properties still
    // match. The names are inserted without quoting, so they must not contain characters that are
    // special in ObjectName syntax, such as ',', '=' or '*'.
    StringBuffer str = new StringBuffer("WebSphere:type=Server");
    str.append(",");
    str.append("name=");
    str.append(serverName);
    str.append(",");
    str.append("node=");
    str.append(nodeName);
    str.append(",");
    str.append("*"); // don't preclude the process namely node agent.
    LOGGER.logp(Level.FINE, S_CLASS_NAME, method, "str:" + str.toString());
    LOGGER.exiting(S_CLASS_NAME, method);
    return str.toString();
  }

  /**
   * Construct a string with JMX attributes to uniquely identify the cluster in this target process. This is for JMX
   * query filter.
   * 
   * @param clusterName
   * @return string for JMX query filter
   */
  public static String getFilterStringForCluster(String clusterName) {
    final String method = "getFilterStringForCluster";
    LOGGER.entering(S_CLASS_NAME, method);
    LOGGER.logp(Level.FINE, S_CLASS_NAME, method, "clusterName:" + clusterName);
    // Example: cluster c1 gives 'WebSphere:type=Cluster,name=c1,*'. The same rule against unquoted
    // special characters applies to the cluster name.
    StringBuffer str = new StringBuffer("WebSphere:type=Cluster");
    str.append(",");
    str.append("name=");
    str.append(clusterName);
    str.append(",");
    str.append("*"); // don't preclude the process namely node agent.
    LOGGER.logp(Level.FINE, S_CLASS_NAME, method, "str:" + str.toString());
    LOGGER.exiting(S_CLASS_NAME, method);
    return str.toString();
  }

  /**
   * Compares the given node's server count with that of the role's node of the same name (case
   * ignored) and changes nothing. It returns 0 when the role has no such node, 3 when the counts
   * are equal, 1 when the new count is larger and 2 when it is smaller. Example: 2 existing
   * servers and 4 new gives 1.
   */
  public static int isNodeUpdatedInRole(final WBITopologyRole role, final WBINode node) {
    final List nodesInRole = role.getNodes();
    for (Iterator it = nodesInRole.iterator(); it.hasNext();) {
      WBINode nodeInRole = (WBINode) it.next();
      if (nodeInRole.getName().equalsIgnoreCase(node.getName())) {
        // Get the numOfservers and compare
        final int existingServerCount = nodeInRole.getNumOfServers();
        final int newServerCount = node.getNumOfServers();
        if (existingServerCount == newServerCount)
          return 3;
        else if (existingServerCount < newServerCount)
          return 1;
        else
          return 2;
      }
    }
    return 0;
  }

  /**
   * Merges one node into the role and reports whether configuration is needed. A node not yet in
   * the role is itself appended, giving true. An existing node takes any differing new count, but
   * only a raised count gives true. Example: existing 3, new 1 sets 1 and returns false; existing
   * 1, new 3 sets 3 and returns true.
   */
  public static boolean updateNodeInRole(final WBITopologyRole role, final WBINode node) {
    final List nodesInRole = role.getNodes();
    for (Iterator it = nodesInRole.iterator(); it.hasNext();) {
      WBINode nodeInRole = (WBINode) it.next();
      if (nodeInRole.getName().equalsIgnoreCase(node.getName())) { // If the node already exists
        // Get the numOfservers and compare
        final int existingServerCount = nodeInRole.getNumOfServers();
        final int newServerCount = node.getNumOfServers();
        if (existingServerCount == newServerCount)
          return false;
        else if (existingServerCount > newServerCount) {
          nodeInRole.setNumOfServers(node.getNumOfServers());
          return false;
        } else {
          nodeInRole.setNumOfServers(node.getNumOfServers());
          return true;
        }
      }
    }
    nodesInRole.add(node);
    return true;
  }

  public static boolean updateRole(final WBITopologyRole role, final List nodes, final boolean merge) {
    final String method = "updateRole";
    LOGGER.entering(S_CLASS_NAME, "updateRole");
    // With merge, each node goes through updateNodeInRole, and the result is true if any call
    // returned true; later nodes are still processed after a true. Without merge, the role's list
    // is replaced by nodes and true is always returned, even for an empty list.
    boolean needConfig = false;
    if (merge) {
      for (Iterator it = nodes.iterator(); it.hasNext();) {
        WBINode node = (WBINode) it.next();
        boolean config = updateNodeInRole(role, node);
        if (config)
          needConfig = true;
      }
    } else { // update entire node list in one go
      role.getNodes().clear();
      role.getNodes().addAll(nodes);
      needConfig = true;
    }
    LOGGER.logp(Level.FINE, S_CLASS_NAME, method, "needConfig:" + needConfig);
    LOGGER.exiting(S_CLASS_NAME, "updateRole");
    return needConfig;
  }

  public static void resetTopStatus(final WBITopology top) {
    final String method = "resetTopStatus";
    // Clears the status of the topology, of each of its roles and of each of its components by
    // setting them to null.
    LOGGER.entering(S_CLASS_NAME, "resetTopStatus");
    // reset top statuses - mark all status string null
    top.setStatus(null);
    List roles = top.getRoles();
    for (Iterator it = roles.iterator(); it.hasNext();) {
      WBITopologyRole role = (WBITopologyRole) it.next();
      role.setStatus(null);
    }
    List comps = top.getComponents();
    for (Iterator it1 = comps.iterator(); it1.hasNext();) {
      WBIComponent comp = (WBIComponent) it1.next();
      comp.setStatus(null);
    }
    LOGGER.exiting(S_CLASS_NAME, "resetTopStatus");
  }

  public static String getServerTemplateType(final WBITopologyRole role) {
    final String method = "getServerTemplateType";
    LOGGER.entering(S_CLASS_NAME, "getServerTemplateType");
    // Only the baseRuntime values WPS, WESB and WAS (case ignored) map to a template name, and
    // baseRuntime must be non-null. When os.name equals OS/390 or Z/OS, ignoring case, "ZOS" is
    // appended; for example, WESB gives "defaultESBServerZOS".
    String baseRuntime = role.getBaseRuntime();
    String serverTemplateType = null;
    if (baseRuntime.equalsIgnoreCase("WPS"))
      serverTemplateType = "defaultProcessServer";
    else if (baseRuntime.equalsIgnoreCase("WESB"))
      serverTemplateType = "defaultESBServer";
    else if (baseRuntime.equalsIgnoreCase("WAS"))
      serverTemplateType = "default";
    // To support servers running on zos
    String osType = System.getProperty("os.name");
    if (osType.equalsIgnoreCase("OS/390") || osType.equalsIgnoreCase("Z/OS")) {
      serverTemplateType = serverTemplateType + "ZOS";
    }
    LOGGER.logp(Level.FINE, S_CLASS_NAME, method, "serverTemplateType:" + serverTemplateType);
    LOGGER.exiting(S_CLASS_NAME, "getServerTemplateType");
    return serverTemplateType;
  }

  public static void setTargetParameter(final WBITopologyRole role, final Map ConfigCmdParams) {
    final String method = "setTargetParameter";
    // Puts the target into the command parameter map: a cluster gives the clusterName key, and a
    // single server gives the nodeName and serverName keys. Map.put replaces an earlier value
    // under the same key, but keys from the other target kind are not removed.
    LOGGER.entering(S_CLASS_NAME, "setTargetParameter");
    if (role.getDeploymentTarget() instanceof WBICluster)
      ConfigCmdParams.put("clusterName", role.getDeploymentTarget().getName());
    else { // SingleServer
      ConfigCmdParams.put("nodeName", ((WBISingleServer) role.getDeploymentTarget()).getNodeName());
      ConfigCmdParams.put("serverName", role.getDeploymentTarget().getName());
    }
    LOGGER.exiting(S_CLASS_NAME, "setTargetParameter");
  }

  public static void setBSpaceTargetParameter(final WBITopologyRole role, final Map ConfigCmdParams) {
    final String method = "setBSpaceTargetParameter";
    // Same pattern as setTargetParameter, using businessSpaceClusterName, or businessSpaceNodeName
    // and businessSpaceServerName.
    LOGGER.entering(S_CLASS_NAME, "setBSpaceTargetParameter");
    if (role.getDeploymentTarget() instanceof WBICluster)
      ConfigCmdParams.put("businessSpaceClusterName", role.getDeploymentTarget().getName());
    else { // SingleServer
      ConfigCmdParams.put("businessSpaceNodeName", ((WBISingleServer) role.getDeploymentTarget()).getNodeName());
      ConfigCmdParams.put("businessSpaceServerName", role.getDeploymentTarget().getName());
    }
    LOGGER.exiting(S_CLASS_NAME, "setBSpaceTargetParameter");
  }

  public static void setMeTargetParameter(final WBITopologyRole role, final Map ConfigCmdParams) {
    final String method = "setMeTargetParameter";
    // Same pattern as setTargetParameter, using the me-prefixed keys.
    LOGGER.entering(S_CLASS_NAME, "setMeTargetParameter");
    if (role.getDeploymentTarget() instanceof WBICluster)
      ConfigCmdParams.put("meClusterName", role.getDeploymentTarget().getName());
    else { // SingleServer
      ConfigCmdParams.put("meNodeName", ((WBISingleServer) role.getDeploymentTarget()).getNodeName());
      ConfigCmdParams.put("meServerName", role.getDeploymentTarget().getName());
    }
    LOGGER.exiting(S_CLASS_NAME, "setMeTargetParameter");
  }

  public static void setRemoteTargetParameter(final WBITopologyRole role, final Map ConfigCmdParams) {
    final String method = "setRemoteTargetParameter";
    // Same pattern as setTargetParameter, using the remote-prefixed keys.
    LOGGER.entering(S_CLASS_NAME, "setRemoteTargetParameter");
    if (role.getDeploymentTarget() instanceof WBICluster)
      ConfigCmdParams.put("remoteClusterName", role.getDeploymentTarget().getName());
    else { // SingleServer
      ConfigCmdParams.put("remoteNodeName", ((WBISingleServer) role.getDeploymentTarget()).getNodeName());
      ConfigCmdParams.put("remoteServerName", role.getDeploymentTarget().getName());
    }
    LOGGER.exiting(S_CLASS_NAME, "setRemoteTargetParameter");
  }

  public static WBI_SIB findSIBComp(final WBIComponent component, final String sibName) {
    final String method = "findSIBComp";
    LOGGER.entering(S_CLASS_NAME, "findSIBComp");
    // Searches only this component's SI buses, by name with case ignored; other components are not
    // looked at. sibName must be non-null, since equalsIgnoreCase is called on it.
    LOGGER.logp(Level.FINE, S_CLASS_NAME, method, "sibName:" + sibName);
    final List siBuses = component.getSiBuses();
    for (Iterator it2 = siBuses.iterator(); it2.hasNext();) {
      WBI_SIB wbiSIBus = (WBI_SIB) it2.next();
      if (sibName.equalsIgnoreCase(wbiSIBus.getName())) {
        LOGGER.exiting(S_CLASS_NAME, "findSIBComp");
        return wbiSIBus;
      }
    }
    LOGGER.exiting(S_CLASS_NAME, "findSIBComp");
    return null;
  }

  public static WBIAuthAlias getMeAuthAlias(final String sibCompName, final WBITopology top) {
    final String method = "getMeAuthAlias";
    LOGGER.entering(S_CLASS_NAME, "getMeAuthAlias");
    LOGGER.logp(Level.FINE, S_CLASS_NAME, method, "sibCompName:" + sibCompName);
    // getComponentByName may return either a component or one of its SI buses, and the result is
    // cast to WBI_SIB. The name must therefore resolve to a WBI_SIB whose bus has at least one ME,
    // as a bus from createBus does; the alias of the ME at index 0 is returned.
    WBI_SIB sibComp = (WBI_SIB) getComponentByName(top, sibCompName);
    WBIME busME = sibComp.getBus().getWbiMEs().get(0);
    LOGGER.exiting(S_CLASS_NAME, "getMeAuthAlias");
    return busME.getAuthAlias();
  }

  public static String getDatasourceJndiName(Session session, ObjectName ds) throws WBINDConfigException {
    try {
      // Delegates to WBIConfigDatasourceHelper. Any exception is reported through FFDC and
      // rethrown as WBINDConfigException, so callers handle a single checked type.
      return WBIConfigDatasourceHelper.getDatasourceJndiName(session, ds);
    } catch (Exception e) {
      FFDCFilter.processException(e, S_CLASS_NAME, "1109");
      throw new WBINDConfigException(e);
    }
  }

  public static String getDatasourceJndiName(WBIDataSrc ds) throws WBINDConfigException {
    final String method = "getDatasourceJndiName";
    LOGGER.entering(S_CLASS_NAME, "getDatasourceJndiName");
    try {
      // Reads the JNDI name from the model, not from the configuration. The first attribute named
      // exactly "jndiName" supplies the value, and null is returned when there is none. Any
      // exception raised during the scan is reported and wrapped the same way as in the session
      // overload.
      for (Iterator iter = ds.getAttributes().iterator(); iter.hasNext();) {
        WBIProperty attr = (WBIProperty) iter.next();
        if (attr.getName().equals("jndiName")) {
          LOGGER.exiting(S_CLASS_NAME, "getDatasourceJndiName");
          return attr.getValue();
        }
      }
    } catch (Exception e) {
      FFDCFilter.processException(e, S_CLASS_NAME, "1137");
      throw new WBINDConfigException(e);
    }
    LOGGER.exiting(S_CLASS_NAME, "getDatasourceJndiName");
    return null;
  }

  /**
   * Return the WCCM resource containing the topologies.
   * 
   * @param session
   * @param createOnDemand create the resource if it does not exist
   * @return the resource or null if the resource does not exist
   * @throws WBINDException if an unexpected exception is encountered
   */
  public static Resource getResource(Session session, boolean createOnDemand) throws WBINDException {
    final String SRC_METHOD = "getResource";
    LOGGER.entering(S_CLASS_NAME, SRC_METHOD);
    // Thin wrapper that adds entry and exit tracing; the exit trace includes the resource.
    Resource resource = getWccmResource(session, createOnDemand);
    LOGGER.exiting(S_CLASS_NAME, SRC_METHOD, resource);
    return resource;
  }

  /**
   * Return the WCCM resource containing the topology model.
   * 
   * @param session
   * @param createOnDemand create the resource if it does not exist
   * @return the resource, or null if the repository context or resource set is missing
   * @throws WBINDException if an unexpected exception is encountered
   */
  public static Resource getWccmResource(Session session, boolean createOnDemand) throws WBINDException {
    final String SRC_METHOD = "getWccmResource";
    Resource resource = null;
    LOGGER.entering(S_CLASS_NAME, SRC_METHOD);
    try {
      // Finds the cell's repository context 'cells/<cellName>' in the session's workspace and gets
      // wbi-topologies.xml from that context's resource set.
      WorkSpace ws = WorkspaceHelper.getWorkspace(session);
      LOGGER.logp(Level.FINE, S_CLASS_NAME, SRC_METHOD, "get WorkSpace for session: " + session);
      String cellName = WBIConfigServiceHelper.getCellName();
      LOGGER.logp(Level.FINE, S_CLASS_NAME, SRC_METHOD, "CellName = " + cellName);
      String context = "cells/" + cellName;
      RepositoryContext reposContext = ws.findContext(context);
      LOGGER.logp(Level.FINE, S_CLASS_NAME, SRC_METHOD, "RepositoryContext: " + reposContext);
      // A missing context or resource set is not treated as an error: null is returned before
      // createOnDemand is considered.
      if (reposContext == null) {
        LOGGER.logp(Level.FINE, S_CLASS_NAME, SRC_METHOD, "root RepositoryConext is null for WorkSpace " + ws);
        return null;
      }
      ResourceSet resourceSet = reposContext.getResourceSet();
      if (resourceSet == null) {
        LOGGER.logp(Level.FINE, S_CLASS_NAME, SRC_METHOD, "resourceSet is null for RepositoryConext " + reposContext);
        return null;
      }
      // Passing true asks the resource set to load the document on demand. A new empty resource is
      // created only when this returns null and createOnDemand is set, and it is not saved here.
      resource = resourceSet.getResource(URI.createURI("wbi-topologies.xml"), true);
      if (resource == null && createOnDemand)
        resource = resourceSet.createResource(URI.createURI("wbi-topologies.xml"));
      LOGGER.exiting(S_CLASS_NAME, SRC_METHOD);
    } catch (Exception e) {
      // Any exception from the workspace lookup through the load is logged, reported through FFDC
      // and rethrown as WBINDException.
      LOGGER.logp(Level.FINE, S_CLASS_NAME, SRC_METHOD, "failed to get wbi topology resource. Reason:" + e);
      FFDCFilter.processException(e, S_CLASS_NAME, "412");
      throw new WBINDException(e);
    }
    return resource;
  }

  /**
   * Get the current runtime version. Returns null if it's not a WBI(WPS) or ESB runtime
   * 
   * @return current runtime version in string
   */
  public static String getRuntimeVersion() {
    final String METHOD = "getRuntimeVersion()";
    LOGGER.entering(S_CLASS_NAME, METHOD);
    String wbiVersion;
    // Reads the product version from the installation at was.install.root, trying the WBI entry
    // first and the ESB entry as fallback; null is returned when neither exists.
    String installRoot = System.getProperty("was.install.root");
    WASDirectory wasDir = new WASDirectory(installRoot);
    wbiVersion = wasDir.getVersion("WBI");
    if (wbiVersion == null) {
      wbiVersion = wasDir.getVersion("ESB");
    }
    LOGGER.logp(Level.FINE, S_CLASS_NAME, METHOD, "current runtime version:" + wbiVersion);
    if (wbiVersion == null) {
      // This is not a WBI(WPS) or ESB runtime. Hence NO versioninfo
      LOGGER.logp(Level.FINE, S_CLASS_NAME, METHOD,
                  "This is not a WBI(WPS) or ESB runtime. Hence NO versioninfo.");
    }
    LOGGER.exiting(S_CLASS_NAME, "getRuntimeVersion()");
    return wbiVersion;
  }

  public static String getPropertyValue(final WBIProperty property) {
    final String METHOD = "getPropertyValue()";
    LOGGER.entering(S_CLASS_NAME, METHOD);
    String value = property.getValue();
    // Only properties whose type is "password" (case ignored) are converted, through
    // createFromString below; every other value is returned as stored.
    if ("password".equalsIgnoreCase(property.getType())) {
      value = createFromString(value);
    } 
    LOGGER.exiting(S_CLASS_NAME, METHOD);
    return value;
  }

	public static String convertToString(String value) {
		final String METHOD = "convertToString()";
		LOGGER.entering(S_CLASS_NAME, METHOD);
		// Applies the EMF datatype factory's convertToString to the Password datatype.
		// createFromString below applies the same factory's createFromString to that datatype, so
		// the two are the factory's paired conversions.
		final String returnValue = 
			DatatypePackage.eINSTANCE.getDatatypeFactory().convertToString(DatatypePackage.eINSTANCE.getPassword(), value);
		LOGGER.exiting(S_CLASS_NAME, METHOD);
		return returnValue;
	}

	protected static String createFromString(String value) {
		final String METHOD = "createFromString()";
		LOGGER.entering(S_CLASS_NAME, METHOD);
		// The factory returns an object, and its toString gives the returned text;
		// getPropertyValue is the caller within this class.
		final String returnValue = 
			DatatypePackage.eINSTANCE.getDatatypeFactory().createFromString(DatatypePackage.eINSTANCE.getPassword(), value).toString(); //$NON-NLS-1$
		LOGGER.exiting(S_CLASS_NAME, METHOD);
		return returnValue;
	}

  /********************************************************************/
  /*
   * Methods for retreiving runtime related topologies
   */
  /********************************************************************/

  /**
   * Return true if WBM is among the requested runtime IDs and one of the
   * given topologies already has a runtime with id WBM.
   * 
   * @param session
   * @param runtimeIDs the requested runtime IDs
   * @param tops the existing topologies
   * @return true if WBM is already configured
   * @throws WBINDException
   */
  public static boolean isWBMAlreadyConfigured(final Session session, final List<String> runtimeIDs, final List tops) throws WBINDException {
    final String SRC_METHOD = "isWBMAlreadyConfigured";
    LOGGER.entering(S_CLASS_NAME, SRC_METHOD);
    LOGGER.logp(Level.FINE, S_CLASS_NAME, SRC_METHOD, "Runtime IDs passed: " + runtimeIDs);
    // Returns true only when the requested IDs contain "WBM" exactly (List.contains is
    // case-sensitive) and some runtime of some topology has id WBM, ignoring case. Null lists give
    // false, and the search stops at the first match.
    if (runtimeIDs != null && runtimeIDs.contains("WBM") && tops != null) {    
      for(Iterator it = tops.iterator(); it.hasNext();) {
        WBITopology top = (WBITopology) it.next();
        List runtimes = top.getRuntime();
        if(runtimes != null) {
          for (Iterator it2 = runtimes.iterator(); it2.hasNext();) {
            WBIRuntimeCapability runtime = (WBIRuntimeCapability) it2.next();
            if (runtime.getId().equalsIgnoreCase("WBM")) {
              return true;
            }
          }
        }
      }
    }
    LOGGER.exiting(S_CLASS_NAME, SRC_METHOD);
    return false;
  }

  public static boolean isBPMStandard(WBITopology top) {
    final String SRC_METHOD = "isBPMStandard";
    boolean isBPMStandard = false;
    // Standard means a runtime id of BPMSPS or BPMSPC. Across the four checks, each of these ids
    // falls into one of Standard or Advanced and into one of isProcessServer or isProcessCenter:
    // BPMSPS is Standard and server, BPMSPC Standard and center, BPMAPS Advanced and server,
    // BPMAPC Advanced and center.
    List runtimes = top.getRuntime();
    LOGGER.logp(Level.FINE, S_CLASS_NAME, SRC_METHOD, "Runtimes for the topology : " + runtimes);
    if(runtimes != null) {
      for (Iterator it2 = runtimes.iterator(); it2.hasNext();) {
        WBIRuntimeCapability runtime = (WBIRuntimeCapability) it2.next();
        String runtimeID = runtime.getId();
        if (runtimeID.equalsIgnoreCase("BPMSPS") || runtimeID.equalsIgnoreCase("BPMSPC")) {
          isBPMStandard = true;
          break;
        }
      }
    }
    LOGGER.logp(Level.FINE, S_CLASS_NAME, SRC_METHOD, "Is BPM Standard : " + isBPMStandard);
    return isBPMStandard;
  }

  public static boolean isBPMAdvanced(WBITopology top) {
    final String SRC_METHOD = "isBPMAdvanced";
    boolean isBPMAdvanced = false;
    // Advanced means a runtime id of BPMAPS or BPMAPC, case ignored; a null runtime list gives
    // false.
    List runtimes = top.getRuntime();
    LOGGER.logp(Level.FINE, S_CLASS_NAME, SRC_METHOD, "Runtimes for the topology : " + runtimes);
    if(runtimes != null) {
      for (Iterator it2 = runtimes.iterator(); it2.hasNext();) {
        WBIRuntimeCapability runtime = (WBIRuntimeCapability) it2.next();
        String runtimeID = runtime.getId();
        if (runtimeID.equalsIgnoreCase("BPMAPS") || runtimeID.equalsIgnoreCase("BPMAPC")) {
          isBPMAdvanced = true;
          break;
        }
      }
    }
    LOGGER.logp(Level.FINE, S_CLASS_NAME, SRC_METHOD, "Is BPM Advanced : " + isBPMAdvanced);
    return isBPMAdvanced;
  }

  public static boolean isProcessServer(WBITopology top) {
    final String SRC_METHOD = "isProcessServer";
    boolean isProcSvr = false;
    // True for BPMSPS or BPMAPS, which is one Standard id and one Advanced id.
    List runtimes = top.getRuntime();
    LOGGER.logp(Level.FINE, S_CLASS_NAME, SRC_METHOD, "Runtimes for the topology : " + runtimes);
    if(runtimes != null) {
      for (Iterator it2 = runtimes.iterator(); it2.hasNext();) {
        WBIRuntimeCapability runtime = (WBIRuntimeCapability) it2.next();
        String runtimeID = runtime.getId();
        if (runtimeID.equalsIgnoreCase("BPMSPS") || runtimeID.equalsIgnoreCase("BPMAPS")){
          isProcSvr = true;
          break;
        }
      }
    }
    LOGGER.logp(Level.FINE, S_CLASS_NAME, SRC_METHOD, "Is Process Server : " + isProcSvr);
    return isProcSvr;
  }

  public static boolean isProcessCenter(WBITopology top) {
    final String SRC_METHOD = "isProcessCenter";
    boolean isProcCtr = false;
    // True for BPMSPC or BPMAPC. As in the other checks, each runtime must have a non-null id,
    // because equalsIgnoreCase is called on it.
    List runtimes = top.getRuntime();
    LOGGER.logp(Level.FINE, S_CLASS_NAME, SRC_METHOD, "Runtimes for the topology : " + runtimes);
    if(runtimes != null) {
      for (Iterator it2 = runtimes.iterator(); it2.hasNext();) {
        WBIRuntimeCapability runtime = (WBIRuntimeCapability) it2.next();
        String runtimeID = runtime.getId();
        if (runtimeID.equalsIgnoreCase("BPMSPC") || runtimeID.equalsIgnoreCase("BPMAPC")){
          isProcCtr = true;
          break;
        }
      }
    }
    LOGGER.logp(Level.FINE, S_CLASS_NAME, SRC_METHOD, "Is Process Center : " + isProcCtr);
    return isProcCtr;
  }
}
