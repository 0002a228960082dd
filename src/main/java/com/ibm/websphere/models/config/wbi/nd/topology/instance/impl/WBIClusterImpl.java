/*
 * A deployment target that gets name and short name from WBIDeploymentTargetImpl and adds the
 * object's own list of WBIClusterMember objects under the feature members.
 */
package com.ibm.websphere.models.config.wbi.nd.topology.instance.impl;

import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBICluster;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIClusterMember;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class WBIClusterImpl extends WBIDeploymentTargetImpl implements WBICluster {
    protected WBIClusterImpl(EClass eClass) { super(eClass); }

    public EList<WBIClusterMember> getMembers() { return list("members"); }
}
