/*
 * Role command that adds an in-sync check, which writes progress to a buffer, and a sync step.
 */
package com.ibm.wbiserver.nd.topology.commands;

import com.ibm.wbiserver.nd.topology.exceptions.WBINDConfigException;

public interface WBITopologyRoleCmd extends WBITopologyCmd {
	public int isInSync( StringBuffer sb );
	public void sync() throws WBINDConfigException;

}
