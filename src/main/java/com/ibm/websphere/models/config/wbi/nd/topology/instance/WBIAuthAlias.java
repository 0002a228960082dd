/*
 * EMF model interface for a topology auth alias, holding dbcomponent, component, name, user name,
 * password and description as strings, each with a getter and a setter.
 */
package com.ibm.websphere.models.config.wbi.nd.topology.instance;

import org.eclipse.emf.ecore.EObject;

/** Model class WBIAuthAlias (EClass of the same name in wbitopology.ecore). */
public interface WBIAuthAlias extends EObject {
    String getDbcomponent();
    void setDbcomponent(String value);
    String getComponent();
    void setComponent(String value);
    String getName();
    void setName(String value);
    String getUserName();
    void setUserName(String value);
    String getPassword();
    void setPassword(String value);
    String getDescription();
    void setDescription(String value);
}
