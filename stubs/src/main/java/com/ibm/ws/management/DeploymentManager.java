/*
 * Stand-in for the host application server's deployment manager process (started by
 * stubs/was/bin/startManager.sh, stopped by stopManager.sh). "-profileName P" serves profile P:
 * it listens on the SOAP port of P's dmgr server (endpoint SOAP_CONNECTOR_ADDRESS of the
 * ServerEntry "dmgr" in the repository, else 8879) and answers each request line with the
 * profile's path, which clients (wsadmin, addNode, retrieveSigners) use as the repository
 * (<path>/config). It writes its pid to <profile>/logs/dmgr/dmgr.pid once it listens.
 */
package com.ibm.ws.management;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.management.ObjectName;

import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.configservice.ConfigService;
import com.ibm.websphere.management.configservice.ConfigServiceFactory;
import com.ibm.ws.scripting.WsAdmin;

public class DeploymentManager {
    public static final int DEFAULT_SOAP_PORT = 8879;

    public static void main(String[] args) throws Exception {
        if (args.length != 2 || !args[0].equalsIgnoreCase("-profileName")) {
            System.err.println("usage: DeploymentManager -profileName P");
            System.exit(1);
        }
        File profile = WsAdmin.useProfile(args[1]);
        int port = soapPort(args[1]);
        try (ServerSocket server = new ServerSocket()) {
            server.setReuseAddress(true);
            server.bind(new InetSocketAddress(port));
            File pid = new File(profile, "logs/dmgr/dmgr.pid");
            pid.getParentFile().mkdirs();
            Files.writeString(pid.toPath(), ProcessHandle.current().pid() + "\n");
            System.out.println("Deployment manager of profile " + args[1] + " listens on port " + port);
            while (true) {
                try (Socket s = server.accept()) {
                    s.setSoTimeout(5000);
                    new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8)).readLine();
                    OutputStream out = s.getOutputStream();
                    out.write((profile.getAbsolutePath() + "\n").getBytes(StandardCharsets.UTF_8));
                    out.flush();
                } catch (IOException e) {
                    System.out.println("request failed: " + e);
                }
            }
        }
    }

    /** The port of the dmgr server's SOAP_CONNECTOR_ADDRESS in the repository in use, else 8879. */
    static int soapPort(String profileName) {
        try {
            ConfigService cs = ConfigServiceFactory.getConfigService();
            Session session = new Session();
            for (ObjectName se : cs.resolve(session, "Node=:ServerEntry=")) {
                if ("dmgr".equals(cs.getAttribute(session, se, "serverName"))) {
                    for (ObjectName ep : cs.resolve(session, se, "NamedEndPoint=")) {
                        if ("SOAP_CONNECTOR_ADDRESS".equals(cs.getAttribute(session, ep, "endPointName"))) {
                            return Integer.parseInt((String) cs.getAttribute(session,
                                    cs.resolve(session, ep, "EndPoint=")[0], "port"));
                        }
                    }
                }
            }
        } catch (Exception e) {
            System.out.println("no SOAP port recorded for " + profileName + ": " + e);
        }
        return DEFAULT_SOAP_PORT;
    }

    /** Asks the deployment manager at host:port for its profile folder; IOException when none answers. */
    public static File profileOf(String host, int port) throws IOException {
        try (Socket s = new Socket()) {
            s.connect(new InetSocketAddress(host, port), 2000);
            s.setSoTimeout(5000);
            s.getOutputStream().write("profile\n".getBytes(StandardCharsets.UTF_8));
            String path = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8)).readLine();
            if (path == null || !new File(path).isDirectory()) {
                throw new IOException("no deployment manager answers on " + host + ":" + port);
            }
            return new File(path);
        }
    }
}
