/*
 * Supplies the English texts of the configureNode messages as a ListResourceBundle, so
 * ResourceBundle lookups by message id find them. The ids group by number and suffix: 9101I to
 * 9112I are usage and progress lines, 9201E to 9227E are problems found in the input or
 * environment, 9251E to 9261E are failed steps, and 9262W to 9264W are warnings. Every text starts
 * with its own id and a colon, so printing the text alone shows the id. Placeholders {0} to {4}
 * are positional and must line up with the arguments passed for that id.
 */
package com.ibm.bpm.nd.resources;

import java.util.ListResourceBundle;

/**
 * Messages of the configureNode command (package com.ibm.bpm.nd.config). Keys are the message ids;
 * ConfigLogUtil.message fills {0}, {1}, ... by plain text replacement (not MessageFormat).
 */
public class NDConfigPIIMessages extends ListResourceBundle {

    /**
     * ListResourceBundle calls getContents when it builds its lookup table and then answers
     * getString from that table. The same static array is returned on every call rather than a
     * copy, so nothing may write into it. Each row must be a two-element pair of a String key and
     * its text, and keys should be unique.
     */
    public Object[][] getContents() {
        return resources;
    }

    /**
     * Rows are grouped by comment and kept in id order. Two pairs differ only in number: 9110I and
     * 9111I say task or tasks, and 9221E and 9222E say problem or problems, so the first id of
     * each pair fits a count of one. 9101I spans several output lines through embedded \n
     * characters. Argument order is not always the order of appearance: in 9206E, 9212E and 9213E
     * {2} is printed before {1}, and 9218E uses {3} and {4} as the lower and upper bounds. 9216E
     * and 9217E take only names, four and three of them.
     */
    private static final Object[][] resources = {
        // Console messages
        { "CWLDB9101I", "CWLDB9101I: Usage: configureNode.sh -dmgr_response <dmgr properties file>\n"
                + "   or: configureNode.sh -response <node properties file>\n"
                + "   or: configureNode.sh -dmgr_response <dmgr properties file> -response <node properties file>\n"
                + "The first form creates the deployment manager profile and the deployment environment definition;"
                + " the second creates a node profile and adds the node to the deployment environment;"
                + " the third does both." },
        { "CWLDB9102I", "CWLDB9102I: Create the deployment environment definition" },
        { "CWLDB9103I", "CWLDB9103I: Create the profile {0}" },
        { "CWLDB9104I", "CWLDB9104I: Retrieve the signer certificates from the deployment manager" },
        { "CWLDB9105I", "CWLDB9105I: bootstrap the process server data" },
        { "CWLDB9106I", "CWLDB9106I: Generate the deployment environment" },
        { "CWLDB9107I", "CWLDB9107I: validate the deployment environment definition" },
        { "CWLDB9108I", "CWLDB9108I: synchronize the nodes" },
        { "CWLDB9109I", "CWLDB9109I: Add the node to the deployment environment" },
        { "CWLDB9110I", "CWLDB9110I: {0} task will be performed:" },
        { "CWLDB9111I", "CWLDB9111I: {0} tasks will be performed:" },
        { "CWLDB9112I", "CWLDB9112I: Performing {0}" },
        // User-encountered error messages
        { "CWLDB9201E", "CWLDB9201E: {0}: the cell name {1} is already used." },
        { "CWLDB9202E", "CWLDB9202E: {0}: the {1} {2} already exists." },
        { "CWLDB9203E", "CWLDB9203E: {0}: the databases {1}={2} and {3}={4} must be different." },
        { "CWLDB9206E", "CWLDB9206E: {0}: the value {2} of {1} is not valid. Valid values are DB2, Oracle and SQLServer." },
        { "CWLDB9207E", "CWLDB9207E: {0}: the value of {1} is not valid. Valid values are Production, Stage and Test." },
        { "CWLDB9208E", "CWLDB9208E: the command {0} does not exist." },
        { "CWLDB9210E", "CWLDB9210E: {0}: cannot connect to the database {2} named by {1} as user {3} with password {4}." },
        { "CWLDB9211E", "CWLDB9211E: {0}: the value of {1} is not an integer." },
        { "CWLDB9212E", "CWLDB9212E: {0}: the value {2} of {1} is not allowed here (a host name must not be localhost)." },
        { "CWLDB9213E", "CWLDB9213E: {0}: the host {2} named by {1} cannot be resolved." },
        { "CWLDB9214E", "CWLDB9214E: {0}: cannot connect to the port {2} named by {1}." },
        { "CWLDB9215E", "CWLDB9215E: {0}: the property {1} is not set." },
        { "CWLDB9216E", "CWLDB9216E: at least one of {0}, {1}, {2} and {3} must be greater than 0." },
        { "CWLDB9217E", "CWLDB9217E: at least one of {0}, {1} and {2} must be greater than 0." },
        { "CWLDB9218E", "CWLDB9218E: {0}: the value {2} of {1} is not between {3} and {4}." },
        { "CWLDB9219E", "CWLDB9219E: the clocks of the {0} host {1} and the {2} host {3} differ by more than 5 minutes." },
        { "CWLDB9220E", "CWLDB9220E: {0}: the value of server.type is not valid. Valid values are PS, PCS and PC." },
        { "CWLDB9221E", "CWLDB9221E: {0} problem was found in the properties:" },
        { "CWLDB9222E", "CWLDB9222E: {0} problems were found in the properties:" },
        { "CWLDB9223E", "CWLDB9223E: {0}: the user name {1} of {2} is also used by another database; it must be unique." },
        { "CWLDB9224E", "CWLDB9224E: the {0} property {1} and the {2} property {3} do not match." },
        { "CWLDB9225E", "CWLDB9225E: {0} profile {1} already exists; its creation is skipped." },
        { "CWLDB9226E", "CWLDB9226E: the node {0} has already been added from the host {1}." },
        { "CWLDB9227E", "CWLDB9227E: {0}: the port {2} is in use, so the deployment manager {1} cannot be started." },
        // Exception messages
        { "CWLDB9251E", "CWLDB9251E: failed to get the status of the deployment environment." },
        { "CWLDB9252E", "CWLDB9252E: failed to start the deployment manager {0}" },
        { "CWLDB9253E", "CWLDB9253E: failed to create the deployment environment definition." },
        { "CWLDB9254E", "CWLDB9254E: failed to perform {0}" },
        { "CWLDB9255E", "CWLDB9255E: the deployment environment is not generated; no application target server was found." },
        { "CWLDB9256E", "CWLDB9256E: cannot connect to the deployment manager on {0}." },
        { "CWLDB9257E", "CWLDB9257E: failed to add the node {0} to the deployment manager on {1}." },
        { "CWLDB9258E", "CWLDB9258E: failed to create the cluster members." },
        { "CWLDB9259E", "CWLDB9259E: failed to add the node {0} to the deployment environment definition." },
        { "CWLDB9260E", "CWLDB9260E: failed to stop the deployment manager." },
        { "CWLDB9261E", "CWLDB9261E: failed to stop the configuration helper." },
        { "CWLDB9262W", "CWLDB9262W: the deployment environment has not been generated." },
        { "CWLDB9263W", "CWLDB9263W: the deployment environment definition has not been created." },
        { "CWLDB9264W", "CWLDB9264W: the {0} is not set." },
    };
}
