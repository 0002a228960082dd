/*
 * Stand-in only (no host counterpart): writes a server's entry in its node's server index, as
 * config objects of the node scope (format: stubs/README.md, "Server entries"):
 * ServerEntry (serverName, serverType) > NamedEndPoint (endPointName) > EndPoint (host, port).
 */
package com.ibm.ws.management;

import java.util.Map;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.ObjectName;

import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.configservice.ConfigService;
import com.ibm.websphere.management.exception.ConfigServiceException;

public class ServerIndex {

    /** Adds the ServerEntry of serverName to the node, with one NamedEndPoint per endpoint name and port. */
    public static ObjectName addServerEntry(ConfigService cs, Session session, String nodeName, String serverName,
            String serverType, String host, Map<String, Integer> endpoints) throws ConfigServiceException {
        ObjectName node = cs.resolve(session, "Node=" + nodeName)[0];
        ObjectName entry = cs.createConfigData(session, node, "ServerEntry",
                list("serverName", serverName, "serverType", serverType));
        for (Map.Entry<String, Integer> e : endpoints.entrySet()) {
            ObjectName named = cs.createConfigData(session, entry, "NamedEndPoint", list("endPointName", e.getKey()));
            cs.createConfigData(session, named, "EndPoint", list("host", host, "port", e.getValue()));
        }
        return entry;
    }

    /** Attributes from name, value, name, value, ...: each value as a string; a null value is left out. */
    public static AttributeList list(Object... nameValues) {
        AttributeList list = new AttributeList();
        for (int i = 0; i < nameValues.length; i += 2) {
            if (nameValues[i + 1] != null) {
                list.add(new Attribute((String) nameValues[i], String.valueOf(nameValues[i + 1])));
            }
        }
        return list;
    }
}
