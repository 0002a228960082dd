/*
 * Stand-in for the host application server's launcher (com.ibm.ws.bootstrap.WSLauncher).
 * It runs the main method of the class named by the first argument with the remaining arguments,
 * on the class path of the JVM it runs in.
 */
package com.ibm.ws.bootstrap;

import java.util.Arrays;

public class WSLauncher {
    public static void main(String[] args) throws Throwable {
        try {
            Class.forName(args[0]).getMethod("main", String[].class)
                    .invoke(null, (Object) Arrays.copyOfRange(args, 1, args.length));
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
