/*
 * Stand-in for the host's admin command registry (com.ibm.websphere.management.cmdframework.CommandMgr).
 * At first use it reads every command definition file in the classpath folder META-INF/admincommands/
 * (format: stubs/README.md, "Admin command definitions") and creates commands through the provider
 * each definition names; a task command gets its steps through the provider's createCommandStep.
 */
package com.ibm.websphere.management.cmdframework;

import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandStepMetadata;
import com.ibm.websphere.management.cmdframework.commandmetadata.TaskCommandMetadata;
import com.ibm.websphere.management.cmdframework.provider.AbstractAdminCommand;
import com.ibm.websphere.management.cmdframework.provider.AbstractTaskCommand;
import com.ibm.websphere.management.cmdframework.provider.CommandProvider;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public class CommandMgr {
    /** Classpath folder holding the definition files (*.def). */
    public static final String DEFINITIONS_FOLDER = "META-INF/admincommands";

    private static CommandMgr instance;

    private final Map<String, CommandMetadata> commands = new TreeMap<String, CommandMetadata>();
    private final Map<String, String> providerClasses = new HashMap<String, String>();
    private final Map<String, CommandProvider> providers = new HashMap<String, CommandProvider>();

    public static synchronized CommandMgr getCommandMgr() {
        if (instance == null) {
            CommandMgr mgr = new CommandMgr();
            try {
                mgr.loadDefinitions();
            } catch (IOException e) {
                throw new IllegalStateException("Cannot read the admin command definitions: " + e, e);
            }
            instance = mgr;
        }
        return instance;
    }

    public AbstractAdminCommand createCommand(String name) throws CommandNotFoundException {
        CommandMetadata metadata = getCommandMetadata(name);
        CommandProvider provider = getProvider(providerClasses.get(name));
        AbstractAdminCommand command = provider.createCommand(metadata);
        if (metadata instanceof TaskCommandMetadata) {
            AbstractTaskCommand task = (AbstractTaskCommand) command;
            for (CommandStepMetadata step : ((TaskCommandMetadata) metadata).getSteps()) {
                task.addStep(provider.createCommandStep(task, step.getName()));
            }
        }
        return command;
    }

    public CommandMetadata getCommandMetadata(String name) throws CommandNotFoundException {
        CommandMetadata metadata = commands.get(name);
        if (metadata == null) {
            throw new CommandNotFoundException(name);
        }
        return metadata;
    }

    private synchronized CommandProvider getProvider(String className) {
        CommandProvider provider = providers.get(className);
        if (provider == null) {
            try {
                provider = (CommandProvider) Class.forName(className).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create the command provider " + className + ": " + e, e);
            }
            providers.put(className, provider);
        }
        return provider;
    }

    private void loadDefinitions() throws IOException {
        Enumeration<URL> folders = CommandMgr.class.getClassLoader().getResources(DEFINITIONS_FOLDER);
        while (folders.hasMoreElements()) {
            URL folder = folders.nextElement();
            if ("jar".equals(folder.getProtocol())) {
                JarFile jar = ((JarURLConnection) folder.openConnection()).getJarFile();
                for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements();) {
                    JarEntry entry = e.nextElement();
                    if (entry.getName().startsWith(DEFINITIONS_FOLDER + "/") && entry.getName().endsWith(".def")) {
                        parse(jar.getInputStream(entry), jar.getName() + "!" + entry.getName());
                    }
                }
            } else {
                Path dir;
                try {
                    dir = Paths.get(folder.toURI());
                } catch (java.net.URISyntaxException e) {
                    throw new IOException(e);
                }
                try (DirectoryStream<Path> files = Files.newDirectoryStream(dir, "*.def")) {
                    for (Path file : files) {
                        parse(Files.newInputStream(file), file.toString());
                    }
                }
            }
        }
    }

    /** One definition file: lines "command|task NAME PROVIDER", "param NAME TYPE [required]", "step NAME". */
    private void parse(InputStream in, String source) throws IOException {
        CommandMetadata command = null;
        CommandMetadata paramOwner = null;
        int lineNo = 0;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null;) {
                lineNo++;
                String[] w = line.trim().split("\\s+");
                if (w[0].isEmpty() || w[0].startsWith("#")) {
                    continue;
                }
                String where = source + ":" + lineNo + ": ";
                if ((w[0].equals("command") || w[0].equals("task")) && w.length == 3) {
                    command = w[0].equals("task") ? new TaskCommandMetadata(w[1]) : new CommandMetadata(w[1]);
                    paramOwner = command;
                    if (commands.put(w[1], command) != null) {
                        throw new IOException(where + "command " + w[1] + " is defined twice");
                    }
                    providerClasses.put(w[1], w[2]);
                } else if (w[0].equals("step") && w.length == 2 && command instanceof TaskCommandMetadata) {
                    paramOwner = new CommandStepMetadata(w[1]);
                    ((TaskCommandMetadata) command).addStep((CommandStepMetadata) paramOwner);
                } else if (w[0].equals("param") && paramOwner != null && (w.length == 3
                        || (w.length == 4 && w[3].equals("required")))) {
                    paramOwner.addParameter(w[1], type(w[2], where), w.length == 4);
                } else {
                    throw new IOException(where + "cannot read the line: " + line);
                }
            }
        }
    }

    private static Class<?> type(String name, String where) throws IOException {
        switch (name) {
            case "String": return String.class;
            case "Boolean": return Boolean.class;
            case "Integer": return Integer.class;
            default: throw new IOException(where + "unknown parameter type " + name);
        }
    }
}
