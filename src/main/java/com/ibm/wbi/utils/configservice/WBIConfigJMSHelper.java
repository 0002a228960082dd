package com.ibm.wbi.utils.configservice;

import java.util.ArrayList;
import java.util.logging.Logger;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.ObjectName;

import com.ibm.websphere.management.Session;

/**
 * JMS connection factories (J2CConnectionFactory: name, jndiName) and activation specs
 * (J2CActivationSpec: name) at a scope, and their target significance: the resource property
 * (J2EEResourceProperty) named "targetSignificance" of the factory or spec. An unset target
 * significance reads as null.
 */
public class WBIConfigJMSHelper {
	private static final String SRC_CLASS = WBIConfigJMSHelper.class.getName();
	private static final Logger logger = Logger.getLogger(SRC_CLASS);

	static final String CONNECTION_FACTORY = "J2CConnectionFactory";
	static final String ACTIVATION_SPEC = "J2CActivationSpec";
	static final String PROPERTY = "J2EEResourceProperty";
	static final String TARGET_SIGNIFICANCE = "targetSignificance";

	/** Every connection factory at the scope whose JNDI name contains jndiExpr; never null. */
	public static ArrayList<ObjectName> getJMSConnectionFactoryList(Session session, ObjectName scope, String jndiExpr)
			throws WBIConfigException {
		final String SRC_METHOD = "getJMSConnectionFactoryList";
		logger.entering(SRC_CLASS, SRC_METHOD, new Object[] { scope, jndiExpr });
		ArrayList<ObjectName> list = new ArrayList<ObjectName>();
		for (ObjectName cf : WBIConfigServiceHelper.resolve(session, scope, CONNECTION_FACTORY + "=")) {
			String jndiName = (String) WBIConfigServiceHelper.getAttribute(session, cf, "jndiName");
			if (jndiName != null && jndiName.contains(jndiExpr)) {
				list.add(cf);
			}
		}
		logger.exiting(SRC_CLASS, SRC_METHOD, list);
		return list;
	}

	/** The connection factory of that name at the scope, or null. */
	public static ObjectName getJMSConnectionFactory(Session session, ObjectName scope, String name)
			throws WBIConfigException {
		return find(session, scope, CONNECTION_FACTORY, name);
	}

	/** The activation spec of that name at the scope, or null. */
	public static ObjectName getJMSActivationSpec(Session session, ObjectName scope, String name)
			throws WBIConfigException {
		return find(session, scope, ACTIVATION_SPEC, name);
	}

	public static String getTargetSignificanceForConnectionFactory(Session session, ObjectName scope, ObjectName cf)
			throws WBIConfigException {
		ObjectName property = property(session, cf);
		return property == null ? null : (String) WBIConfigServiceHelper.getAttribute(session, property, "value");
	}

	/** The target significance of the named connection factory; null also when there is no such factory. */
	public static String getTargetSignificanceForConnectionFactory(Session session, ObjectName scope, String cfName)
			throws WBIConfigException {
		ObjectName cf = getJMSConnectionFactory(session, scope, cfName);
		return cf == null ? null : getTargetSignificanceForConnectionFactory(session, scope, cf);
	}

	/** The target significance of the named activation spec; null also when there is no such spec. */
	public static String getTargetSignificanceForActivationSpec(Session session, ObjectName scope, String asName)
			throws WBIConfigException {
		ObjectName as = getJMSActivationSpec(session, scope, asName);
		return as == null ? null : getTargetSignificanceForConnectionFactory(session, scope, as);
	}

	/** Stores the value; null removes the stored value. */
	public static void setTargetSignificanceForConnectionFactory(Session session, ObjectName scope, ObjectName cf,
			String value) throws WBIConfigException {
		final String SRC_METHOD = "setTargetSignificanceForConnectionFactory";
		logger.entering(SRC_CLASS, SRC_METHOD, new Object[] { cf, value });
		ObjectName property = property(session, cf);
		try {
			if (value == null) {
				if (property != null) {
					WBIConfigServiceHelper.service().deleteConfigData(session, property);
				}
			} else {
				AttributeList attrs = new AttributeList();
				attrs.add(new Attribute("value", value));
				if (property == null) {
					attrs.add(0, new Attribute("name", TARGET_SIGNIFICANCE));
					attrs.add(new Attribute("type", "java.lang.String"));
					WBIConfigServiceHelper.service().createConfigData(session, cf, PROPERTY, attrs);
				} else {
					WBIConfigServiceHelper.service().setAttributes(session, property, attrs);
				}
			}
		} catch (Exception e) {
			throw WBIConfigServiceHelper.fail("Cannot set " + TARGET_SIGNIFICANCE + " of " + cf, e);
		}
		logger.exiting(SRC_CLASS, SRC_METHOD);
	}

	public static void setTargetSignificanceForConnectionFactory(Session session, ObjectName scope, String cfName,
			String value) throws WBIConfigException {
		setTargetSignificanceForConnectionFactory(session, scope,
				existing(getJMSConnectionFactory(session, scope, cfName), cfName, scope), value);
	}

	public static void setTargetSignificanceForActivationSpec(Session session, ObjectName scope, String asName,
			String value) throws WBIConfigException {
		setTargetSignificanceForConnectionFactory(session, scope,
				existing(getJMSActivationSpec(session, scope, asName), asName, scope), value);
	}

	private static ObjectName find(Session session, ObjectName scope, String type, String name)
			throws WBIConfigException {
		ObjectName[] found = WBIConfigServiceHelper.resolve(session, scope, type + "=" + name);
		return found.length == 0 ? null : found[0];
	}

	private static ObjectName property(Session session, ObjectName resource) throws WBIConfigException {
		return find(session, resource, PROPERTY, TARGET_SIGNIFICANCE);
	}

	private static ObjectName existing(ObjectName resource, String name, ObjectName scope) throws WBIConfigException {
		if (resource == null) {
			throw new WBIConfigException("The JMS resource " + name + " does not exist at " + scope + ".");
		}
		return resource;
	}
}
