package com.ibm.websphere.models.config.wbi.nd.topology.instance;

import org.eclipse.emf.common.util.EList;

/** Model class WBICluster (EClass of the same name in wbitopology.ecore). */
public interface WBICluster extends WBIDeploymentTarget {
    EList<WBIClusterMember> getMembers();
}
