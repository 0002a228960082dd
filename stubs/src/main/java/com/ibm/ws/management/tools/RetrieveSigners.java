/*
 * Stand-in for the host's retrieveSigners tool (run by stubs/was/bin/retrieveSigners.sh): there are
 * no key stores here; it succeeds (exit 0) when a deployment manager answers at -host/-port
 * (defaults: this host, 8879), else exits 1.
 */
package com.ibm.ws.management.tools;

import java.net.InetAddress;

import com.ibm.ws.management.DeploymentManager;

public class RetrieveSigners {

    public static void main(String[] args) {
        String host = null;
        String port = String.valueOf(DeploymentManager.DEFAULT_SOAP_PORT);
        for (int i = 0; i + 1 < args.length; i++) {
            if (args[i].equalsIgnoreCase("-host")) {
                host = args[++i];
            } else if (args[i].equalsIgnoreCase("-port")) {
                port = args[++i];
            }
        }
        try {
            host = host != null ? host : InetAddress.getLocalHost().getHostName();
            DeploymentManager.profileOf(host, Integer.parseInt(port));
            System.out.println("CWPKI0308I: Adding signer alias \"default\" to local keystore \""
                    + (args.length > 1 ? args[1] : "") + "\" from the deployment manager at " + host + ":" + port + ".");
        } catch (Exception e) {
            System.err.println("retrieveSigners: cannot reach the deployment manager at " + host + ":" + port + ": " + e.getMessage());
            System.exit(1);
        }
    }
}
