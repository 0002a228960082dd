/*
 * Reads a configuration properties file through ConfigProperties and applies its settings to a
 * WBITopology model. The public loadDbDesign gets a database design file path from
 * createDbDesignFile, loads that file into the topology, and then refreshes the deployment
 * targets. loadProperties works on its own: when the properties mark a Process Server install, it
 * copies cluster info onto the BPM_ProcessServer component, and it always renames each mapped
 * role's deployment target. All methods read the props field, which the constructor fills in once.
 */
package com.ibm.bpm.nd.config;

import com.ibm.bpm.db.config.exceptions.DbDesignException;
import com.ibm.bpm.db.config.exceptions.MetadataException;
import com.ibm.wbi.utils.configservice.WBIConfigException;
import com.ibm.wbiserver.nd.topology.WBITopologyMgr;
import com.ibm.wbiserver.nd.topology.forms.WBIDataSourceHelper;
import com.ibm.wbiserver.nd.topology.utils.TopologyUtil;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIComponent;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIDeploymentTarget;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopology;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopologyRole;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.emf.common.util.EList;

public class TopologyPropUpdateHelper {
    /**
     * Parses the properties at propPath once; an IOException from ConfigProperties propagates, and
     * no helper is built.
     */
    public TopologyPropUpdateHelper(String propPath) throws IOException {
        props = new ConfigProperties(propPath, null);
    }

    /**
     * Wraps the single generated design file in a one-element list and delegates to the list
     * overload, so both entry points share one load path.
     */
    public void loadDbDesign(WBITopology top, Session session) throws DbDesignException, MetadataException, WBIConfigException {
        final String sourceMethod = "loadDBDesign"; //$NON-NLS-1$
        logger.entering(sourceClass, sourceMethod, ConfigLogUtil.params(top, session));
        
        File dbDesignFile = createDbDesignFile();
        List<File> dbDesignFiles = Arrays.asList(new File[]{dbDesignFile});
        loadDbDesign(dbDesignFiles, top, session);
        
        logger.exiting(sourceClass, sourceMethod);
    }
    
    /**
     * Exceptions from either step propagate straight out, so the exiting trace is logged only on
     * success.
     */
    void loadDbDesign(List<File> dbDesignFiles, WBITopology top, Session session) throws DbDesignException {
        final String sourceMethod = "loadDBDesign"; //$NON-NLS-1$
        logger.entering(sourceClass, sourceMethod, ConfigLogUtil.params(dbDesignFiles, top, session));
        
        // The database design is loaded from the files first, so that the deployment targets are
        // updated with its settings.
        WBIDataSourceHelper.loadDbDesign(dbDesignFiles, top, session);
        WBITopologyMgr.instance.updateDeploymentTargets(top, session);
        logger.exiting(sourceClass, sourceMethod);
    }


    /**
     * When isPS is true, the topology must hold a component with id BPM_ProcessServer, and it must
     * hold a role for every key of the cluster-name map, because both lookups are used without a
     * null check.
     */
    public void loadProperties(WBITopology top) {
        final String sourceMethod = "loadProperties"; //$NON-NLS-1$
        logger.entering(sourceClass, sourceMethod, ConfigLogUtil.params(top));
        
        boolean installPS = props.isPS();
        
        // PS cluster
        if(installPS) {
            WBIComponent procSvrComponent = TopologyUtil.getComponentById(top, "BPM_ProcessServer"); //$NON-NLS-1$
            EList compProperties = procSvrComponent.getProperties();
                    
            // Now set Process Server cluster information
           Map<String, String> clusterInfo = props.getClusterInfo();
           Set<String> keys = clusterInfo.keySet();
           for (String key : keys)
           {
               String value = clusterInfo.get(key);
               // Each cluster-info entry becomes a String-typed component property; for example,
               // an entry name=value is added with key name and value value.
               TopologyUtil.addProperty(key, "String", value, compProperties, true); //$NON-NLS-1$
           }
           logger.logp(Level.FINEST, sourceClass, sourceMethod, "Set Process Server cluster info done: "+clusterInfo); //$NON-NLS-1$   
        }
        // cluster name
        Map<String, String> names = props.getClusterName();
        Set<String> roleIds = names.keySet();
        for (String roleId : roleIds)
        {
            WBITopologyRole role = TopologyUtil.getRoleById(top, roleId);
            WBIDeploymentTarget target = role.getDeploymentTarget();
            String clusterName = names.get(roleId);
            target.setName(clusterName);
        } 
        
        logger.exiting(sourceClass, sourceMethod);
    }

    /**
     * Builds the path from the design map and the advanced flag through ConfigUtil; new File only
     * wraps that path and does not create anything on disk.
     */
    File createDbDesignFile() {
        final String sourceMethod = "createDbDesignFile"; //$NON-NLS-1$
        logger.entering(sourceClass, sourceMethod);

        boolean isAdvanced = props.isAdvanced();
        Map<String,Map<String,String>> dbDesign = props.getDbDesign();
        File file = new File(ConfigUtil.createDbDesignPath(dbDesign, isAdvanced));
        
        logger.exiting(sourceClass, sourceMethod, ConfigLogUtil.params(file));
        return file;
    }
    
    /**
     * Package-private and assigned only in the constructor; every method reads it.
     */
    ConfigProperties props;
    
    /**
     * Shared by the entering, exiting and logp trace calls, and sourceClass names this class in
     * each record.
     */
    private static final Logger logger = ConfigLogUtil.getLogger(TopologyPropUpdateHelper.class.getName()); 
    private static final String sourceClass = TopologyPropUpdateHelper.class.getName();
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2011.\n\n";
}
