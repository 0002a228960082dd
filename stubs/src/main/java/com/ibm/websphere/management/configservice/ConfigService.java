/*
 * Stand-in for the host application server's configuration service
 * (com.ibm.websphere.management.configservice.ConfigService), served by the file-backed
 * repository of RepositoryConfigService (format: stubs/README.md).
 *
 * Config objects are named by ObjectNames with the keys _Websphere_Config_Data_Type,
 * _Websphere_Config_Data_Id and _Websphere_Config_Data_Display_Name; the same object always gets
 * an equal ObjectName. Scope objects (types Cell, Node, Server, ServerCluster) are folders of the
 * repository; all other objects live in their scope's file. Attribute values are String, a
 * List of String, or null (absent).
 */
package com.ibm.websphere.management.configservice;

import java.util.Map;

import javax.management.AttributeList;
import javax.management.ObjectName;

import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.exception.ConfigServiceException;

public interface ConfigService {

    /**
     * Resolves a containment path such as "Cell=c", "Node=n", "Node=n:Server=s", "Server=s",
     * "ServerCluster=c", "ServerCluster=c:ClusterMember=" or "Node=n:Server=s:DataSource=ds".
     * An empty name matches every object of that type; an object type matches the objects of
     * that type anywhere under the scope found so far. No match gives an empty array.
     */
    ObjectName[] resolve(Session session, String containmentPath) throws ConfigServiceException;

    /** Resolves a containment path below the given object, e.g. (cluster, "J2CConnectionFactory="). */
    ObjectName[] resolve(Session session, ObjectName scope, String containmentPath) throws ConfigServiceException;

    /** The attribute's value (String or List of String), or null when the object does not have it. */
    Object getAttribute(Session session, ObjectName object, String name) throws ConfigServiceException;

    /** All attributes of the object, in file order (a copy). */
    Map<String, Object> getAttributes(Session session, ObjectName object) throws ConfigServiceException;

    /** Sets attributes (javax.management.Attribute: name, value); a null value removes the attribute. */
    void setAttributes(Session session, ObjectName object, AttributeList attributes) throws ConfigServiceException;

    /**
     * Creates a config object of the given type under parent (a scope object or another config
     * object) and returns its name. Under a Cell, the types Node and ServerCluster, and under a
     * Node, the type Server, create the scope's folder; their "name" attribute is required.
     */
    ObjectName createConfigData(Session session, ObjectName parent, String type, AttributeList attributes)
            throws ConfigServiceException;

    /** Deletes the object with its children; a Node, Server or ServerCluster loses its folder. */
    void deleteConfigData(Session session, ObjectName object) throws ConfigServiceException;
}
