package com.ibm.bpm.nd.config;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/*
 * Hold the environment information, the system will use it to generate topology, cluster, members, ....
 */
public class ConfigInfo {

    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2011.\n\n";

    private String adminHostName;
    private String adminUserName;
    private String adminPassword;
    private String topologyName;  // env name
    private String topologyRuntime;  // product version
    private String topologyPattern;  // topology version
    private String nodeName;
    //Key : server role name; Value server instance number
    private Map<String, Integer> installConfig = new HashMap<String, Integer>(4);
    //Key : server role name; Value server cluster name
    private Map<String, String> clusterName = new HashMap<String, String>(4);


    
    public ConfigInfo(){
    	
    }
    /**
     * 
     * @return Map of the install configuration, key is the topology role. Value is the server count of the role.
     */
    public Map<String, Integer> getInstallConfig() {
        // Returns the live map; entries put through it are what the script builders read.
        return installConfig;
    }

    /**
     * 
     * @return Map of the cluster names, key is the topology role. Value is the cluster name
     * of the role.
     */
    public Map<String, String> getClusterNames() {
        // Live map as well; leaving it empty makes getClusterName look names up in the topology.
        return clusterName;
    }

    public void setAdminHostName(String adminHostName) {
        this.adminHostName = adminHostName;
    }

    public String getAdminHostName() {
        return adminHostName;
    }

    public void setAdminUserName(String adminUserName) {
        this.adminUserName = adminUserName;
    }

    public String getAdminUserName() {
        return adminUserName;
    }

    public void setAdminPassword(String adminPassword) {
        this.adminPassword = adminPassword;
    }

    public String getAdminPassword() {
        return adminPassword;
    }

    public void setTopologyName(String topologyName) {
        this.topologyName = topologyName;
    }

    public String getTopologyName() {
        return topologyName;
    }

    public void setTopologyRuntime(String topologyRuntime) {
        this.topologyRuntime = topologyRuntime;
    }

    public String getTopologyRuntime() {
        return topologyRuntime;
    }

    public void setTopologyPattern(String topologyPattern) {
        this.topologyPattern = topologyPattern;
    }

    public String getTopologyPattern() {
        return topologyPattern;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getNodeName() {
        return nodeName;
    }

    /**
     * Prepare JYTHON scripts to synchronize all nodes.
     * The result is the list of the sync results of the nodes.
     */
    String prepareSyncNodesScript(){
    	StringBuilder head = new StringBuilder();
        head.append("result=[]\n");
        StringBuilder b = new StringBuilder();
        // Saving first lets the nodes pull the configuration changed so far.
        b.append("AdminConfig.save()\n");
        b.append("nodes = AdminControl.queryNames('type=NodeSync,*')\n");
        b.append("syncnodes = AdminUtilities.convertToList(nodes)\n");
        b.append("for syncnode in syncnodes:\n");
        // The try sits inside the loop, so a node that fails to sync is skipped and the rest still
        // sync. result holds only the values of successful sync calls.
        b.append("    try:\n");
        b.append("        isPass = AdminControl.invoke(syncnode,'sync')\n");
        b.append("        result.append(isPass)\n");
        b.append("    except:\n");
        b.append("        pass\n");
        b.append("        traceback.print_exc()\n");
        b.append("AdminConfig.save()\n");
        return prepareJythonScript(head.toString(), b.toString());
    }

    /**
     * Prepare the Jython scripts to add node to the deployment definition
     * for every topology role with a non-zero server count.
     */
    String prepareAddNodeToDeploymentEnvDefScript(){
    	String head = "result='false'\n";
    	StringBuilder sb = new StringBuilder();
    	Map<String, Integer> ic = getInstallConfig();
    	Set<String> topologyRoles = ic.keySet();
    	// HashMap iteration order is unspecified, so the order of the generated per-role commands
    	// may vary between runs.
    	for(String topologyRole: topologyRoles){
    		// Every key must map to a non-null count, or this throws NullPointerException. Roles
    		// with count 0 are left out of the definition.
    		int serverCount = ic.get(topologyRole).intValue();
    		if(serverCount == 0)
    			continue;
    		sb.append("AdminTask.addNodeToDeploymentEnvDef([");
    		// Values are placed in single-quoted Jython literals as they are, so none may contain
    		// a quote or line break.
    		sb.append("'-topologyName', '");sb.append(getTopologyName());
    		sb.append("', '-nodeRuntime', '");sb.append(getTopologyRuntime());
    		sb.append("', '-topologyRole', '");sb.append(topologyRole);
    		sb.append("', '-nodeName', '");sb.append(getNodeName());
    		sb.append("', '-serverCount', '");sb.append(serverCount);
    		sb.append("'])\n");
    	}
    	sb.append("AdminConfig.save()\n");
    	// Reached only if every preceding command and the save succeeded; otherwise result stays
    	// 'false'.
    	sb.append("result = 'true'\n");
    	String body = sb.toString();
    	return prepareJythonScript(head, body);
    }

    /**
     * Format the Jython script, the head will be assigned value to result to prepare for future use.
     * All the detail operation is in body, but the operation will be wrapped by try/except block, and it will
     * print current stack trace for problem identification.
     */
    String prepareJythonScript(String head, String body) {
        // Builds the head, then "import traceback", then the body inside try, then prints result
        // between tags. The print lines sit after the except block, so result is printed even when
        // the body fails. In that case it keeps the value the head assigned, such as 'false'.
        // Example: head "result='false'\n" and body "AdminConfig.save()\nresult = 'true'\n" give
        // result='false', import traceback, try:, the two body lines indented by four spaces,
        // except:, pass, traceback.print_exc(), then the three print lines.
        StringBuilder builder = new StringBuilder();
        // Every head line is ended again with "\n", so a head whose last line has no newline still
        // ends before the import.
        for (String line : head.split("\n")) {
            builder.append(line);
            builder.append("\n");
        }

        builder.append("import traceback\n");
        builder.append("try:\n");
        // String.split drops trailing empty strings, so a body ending in "\n" adds no blank line.
        // An empty body still yields one empty element, so lines[0] exists.
        String[] lines = body.split("\n");
        // Indentation is decided from the first body line only. A body is either wholly unindented
        // and gets four spaces per line, or must already be wholly indented; a mixed body yields
        // invalid Jython.
        String indent = "";
        if ( !lines[0].startsWith("    ")){
            indent  = "    ";
        }
        for (String line : body.split("\n")) {
            builder.append(indent);
            builder.append(line);
            builder.append("\n");
        }
        builder.append("except:\n");
        builder.append("    pass\n");
        builder.append("    traceback.print_exc()\n");
        // The markers set the value apart from anything else the script prints, such as a stack
        // trace.
        builder.append("print('<result>')\n");
        builder.append("print(result)\n");
        builder.append("print('</result>')\n");

        return builder.toString();
    }

    /**
     * Prepare JYTHON scripts to retrieve node information.
     * Including nodeName and nodeHostName.
     * The format of result string is nodeName, hostName, nodeName, hostName...
     */
    String prepareListNodeHostsScript() {
        String head = "result=[]\n";
        // No trailing newline needed here; prepareJythonScript ends each head line.
        head += "import java.lang.System as sys";
        StringBuilder sb = new StringBuilder();
        // AdminConfig.list output holds one id per line, split with the line separator of the JVM
        // running the script.
        sb.append("lineSeparator = sys.getProperty('line.separator')\n");
        sb.append("cells = AdminConfig.list('Cell').split(lineSeparator)\n");
        sb.append("for cell in cells:\n");
        sb.append("    nodes = AdminConfig.list('Node', cell).split(lineSeparator)\n");
        sb.append("    for node in nodes:\n");
        sb.append("        nodeName = AdminConfig.showAttribute(node, 'name')\n");
        sb.append("        hostName = AdminConfig.showAttribute(node, 'hostName')\n");
        // Names and hosts are appended in pairs, so result reads [name1, host1, name2, host2,
        // ...].
        sb.append("        result.append(nodeName)\n");
        sb.append("        result.append(hostName)\n");
        String body = sb.toString();
        return prepareJythonScript(head, body);
    }

    
    /**
     * Get the configured cluster name of the node or the default cluster name for a topology role.
     * 
     * @param clusterId the topology role
     * @param profileName the node name
     * @return the cluster name      
     */
    String getClusterName(String clusterId, String profileName) {
    	Map<String, String> info = getClusterNames();
    	// Configured names take precedence as a whole. The topology lookup runs only when no name
    	// at all is configured, and its result is not kept, so each call queries again.
    	if(info.isEmpty()){ // no cluster names configured, look them up in the topology
            info = ConfigUtil.getClusterNameInTopology(getTopologyName(), ConfigUtil.createPath(ConfigConstants.ENV_WAS_HOME, "profiles", profileName));
    	}

        String name = info.get(clusterId);
        // A role missing from the map in use gets the default name.
        if (name == null) { // No cluster name found for the role, using default cluster name. 
            name = getDefaultClusterName(clusterId);
        }
        return name;
    }


    /**
     * Get the default cluster name based on the topology name and the specified
     * topology role. Each topology role will have a default cluster name.
     * 
     * @param clusterId the topology role
     * @return the default cluster name.      
     */
    String getDefaultClusterName(String clusterId) {
        // Example: topology "Env1" with role "ADT" gives "Env1.AppTarget", and any other role R
        // gives "Env1.R". A null topology name appends as "null".
        StringBuilder defaultName = new StringBuilder();
        defaultName.append(getTopologyName());
        defaultName.append(".");
        
        if ("ADT".equals(clusterId)) // the default cluster of the ADT role is named AppTarget
            defaultName.append("AppTarget");
        else
            defaultName.append(clusterId);

        return defaultName.toString();
    }

   
    /**
     * Generate the Jython script to create the cluster member
     * Suppose the node has been added into the topology
     */
    String prepareCreateClusterMemberScript() {
    	String head = "result='false'\n";
    	StringBuilder sb = new StringBuilder();
    	Map<String, Integer> ic = getInstallConfig();
    	Set<String> topologyRoles = ic.keySet();
    	for(String topologyRole: topologyRoles){
    		// Roles with count 0 create no members but still resolve a cluster name, which may
    		// query the topology.
    		int serverCount = ic.get(topologyRole).intValue();
    		String nodeName = getNodeName();
    		String clusterName = getClusterName(topologyRole, nodeName);
    		// Example: cluster "Env1.AppTarget", node "Node01" and count 2 give members
    		// Env1.AppTarget.Node01.0 and Env1.AppTarget.Node01.1.
    		String memberNamePrefix = clusterName + "." + nodeName + ".";
    		for(int i =0; i < serverCount; i++){
    			sb.append("AdminTask.createClusterMember([");
    			sb.append("'-clusterName', '");sb.append(clusterName);
    			// memberConfig is one space-separated list inside the quoted argument, so node and
    			// member names must contain no spaces.
    			sb.append("', '-memberConfig', '[-memberNode ");sb.append(nodeName);
    			sb.append(" -memberName ");sb.append(memberNamePrefix);sb.append(String.valueOf(i));
    			sb.append(" -genUniquePorts true -replicatorEntry false]");
    			sb.append("'])\n");
    		}

    	}
    	sb.append("AdminConfig.save()\n");
    	sb.append("result = 'true'\n");
    	String body = sb.toString();
    	return prepareJythonScript(head, body);
    }

    /**
     * Generate the Jython scripts to create the deployment environment after topology definition created.
     */
    String prepareGenerateDeploymentEnvScript() {
        String head = "result = 'false'\n";
        StringBuilder body = new StringBuilder("AdminTask.generateDeploymentEnv(['-topologyName', '");
        body.append(getTopologyName());
        body.append("'])\n");
        body.append("AdminConfig.save()\n");
        body.append("result = '");body.append("true");body.append("'\n");
        
        return prepareJythonScript(head, body.toString());
    }

    /**
     * Generate the Jython scripts to validate the deployment environment before deployment environment generation.
     */
    String prepareValidateDeploymentEnvDefScript() {
        String head = "result ='false'\n";
        StringBuilder body = new StringBuilder();
        body.append("AdminTask.validateDeploymentEnvDef(['-topologyName', '");
        body.append(getTopologyName());
        body.append("'])\n");
        body.append("AdminConfig.save()\n");
        body.append("result = '");body.append("true");body.append("'\n");
        
        return prepareJythonScript(head, body.toString());
    }

    /**
     * Create the deployment environment definition
     * 
     * @param dmgrPropPath the serialized deployment properties file of DMGR node
     */
    String prepareCreateDeploymentEnvDefScript(String dmgrPropPath) {
        String head = "result = 'false'\n";
        StringBuilder body = new StringBuilder();
        body.append("AdminTask.createDeploymentEnvDef(['-topologyName', '");
        body.append(getTopologyName());
        body.append("', '-topologyPattern', '");
        body.append(getTopologyPattern());
        body.append("', '-topologyRuntime', '");
        body.append(getTopologyRuntime());
        body.append("', '-propFile', '");
        body.append(dmgrPropPath);
        body.append("'])\n");
        body.append("AdminConfig.save()\n");
        body.append("result = '");body.append("true");body.append("'\n");
        
        return prepareJythonScript(head, body.toString());
    }

    /**
     * Query the status of the deployment environment.
     */
    String prepareShowDeploymentEnvStatusScript() {
        String head = "result = 'none'\n";
        // result takes whatever the command returns; 'none' remains only if the command throws.
        String body = "result = AdminTask.showDeploymentEnvStatus(['-topologyName', '" + getTopologyName() + "'])\n";
        return prepareJythonScript(head, body);
    }

    /**
     * Update the virtual hosts for application cluster.
     */
    String prepareUpdateVirtualHostAliasScript() {
        String head = "result = 'false'\n";
        head += "import java.lang.System as sys";
        String appClusterName = getClusterName("ADT", nodeName);
        StringBuilder sb = new StringBuilder();
        sb.append("lineSeparator = sys.getProperty('line.separator')\n");
        sb.append("appClusterName='"+appClusterName+"'\n");
        sb.append("vh = AdminConfig.getid('/VirtualHost:default_host/')\n");
        sb.append("cells = AdminConfig.list('Cell').split(lineSeparator)\n");
        sb.append("for cell in cells:\n");
        sb.append("    nodes = AdminConfig.list('Node', cell).split(lineSeparator)\n");
        sb.append("    cellName = AdminConfig.showAttribute(cell, 'name')\n");
        sb.append("    for node in nodes:\n");
        sb.append("        host = AdminConfig.showAttribute(node, 'hostName')\n");
        sb.append("        serverEntries = AdminConfig.list('ServerEntry', node).split(lineSeparator)\n");
        sb.append("        updatePorts = []\n");
        sb.append("        for serverEntry in serverEntries:\n");
        sb.append("            svrName = AdminConfig.showAttribute(serverEntry, 'serverName')\n");
        // Member names start with the cluster name, as built in prepareCreateClusterMemberScript,
        // so this prefix test picks that cluster's servers. It also matches any server whose name
        // merely starts with the same text.
        sb.append("            if(svrName != None and svrName.startswith(appClusterName)):\n");
        sb.append("                sepString = AdminConfig.showAttribute(serverEntry, 'specialEndpoints')\n");
        // specialEndpoints comes back as one bracketed, space-separated string of ids, so the
        // brackets are cut off before splitting.
        sb.append("                endpoints = sepString[1:len(sepString)-1].split(' ')\n");
        sb.append("                for endpoint in endpoints:\n");
        sb.append("                    pointName = AdminConfig.showAttribute(endpoint, 'endPointName')\n");
        sb.append("                    if(pointName == 'WC_adminhost' or pointName == 'WC_defaulthost'):\n");
        sb.append("                        point = AdminConfig.showAttribute(endpoint, 'endPoint')\n");
        sb.append("                        pointVal = AdminConfig.showAttribute(point, 'port')\n");
        sb.append("                        updatePorts.append(pointVal)\n");
        // Each matching WC_adminhost or WC_defaulthost port found on a node is added to
        // default_host with that node's host name.
        sb.append("        for updatePort in updatePorts:\n");
        sb.append("            AdminConfig.modify(vh, [['aliases', [[['port', updatePort], ['hostname', host]]]]])\n");
        sb.append("AdminConfig.save()\n");
        sb.append("result = 'true'\n");
        String body = sb.toString();
        return prepareJythonScript(head, body);
    }
}
