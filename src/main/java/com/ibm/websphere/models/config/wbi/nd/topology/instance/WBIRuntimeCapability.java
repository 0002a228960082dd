package com.ibm.websphere.models.config.wbi.nd.topology.instance;

/** Model class WBIRuntimeCapability (EClass of the same name in wbitopology.ecore). */
public interface WBIRuntimeCapability extends WBIBaseElement {
    Integer getValue();
    void setValue(Integer value);
    String getDescription();
    void setDescription(String value);
    String getType();
    void setType(String value);
    String getVersion();
    void setVersion(String value);
}
