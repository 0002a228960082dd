/*
 * Stand-in for the host application server's own admin commands that the product calls (defined in
 * stubs/src/main/resources/META-INF/admincommands/host-commands.def): the task commands
 * createCluster and createClusterMember, the command deleteClusterMember, and the admin tasks of
 * other components (Business Space, REST services), which only record their call. Their effect on
 * the configuration repository is in HostConfig (format: stubs/README.md, "Host commands and MBeans").
 */
package com.ibm.ws.management.commands;

import java.util.LinkedHashMap;
import java.util.Map;

import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.CommandMgr;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;
import com.ibm.websphere.management.cmdframework.commandmetadata.TaskCommandMetadata;
import com.ibm.websphere.management.cmdframework.provider.AbstractAdminCommand;
import com.ibm.websphere.management.cmdframework.provider.AbstractCommandStep;
import com.ibm.websphere.management.cmdframework.provider.AbstractTaskCommand;
import com.ibm.websphere.management.cmdframework.provider.CommandProvider;
import com.ibm.websphere.management.cmdframework.provider.CommandResultImpl;

public class HostCommandProvider extends CommandProvider {

    public AbstractAdminCommand createCommand(CommandMetadata metadata) throws CommandNotFoundException {
        if (metadata instanceof TaskCommandMetadata) {
            return new AbstractTaskCommand((TaskCommandMetadata) metadata) {
            };
        }
        return new AbstractAdminCommand(metadata) {
            public void execute() {
                CommandResultImpl result = (CommandResultImpl) getCommandResult();
                result.reset();
                try {
                    Map<String, Object> params = new LinkedHashMap<String, Object>();
                    for (String name : getCommandMetadata().getParameterNames()) {
                        params.put(name, getParameter(name));
                    }
                    // Apart from deleteClusterMember, each non-task command only stores an
                    // AdminTaskCall object with its parameters at the target cluster or server,
                    // unlike the host server, where these admin tasks do their own configuration
                    // work.
                    result.setResult(getName().equals("deleteClusterMember")
                            ? HostConfig.deleteClusterMember(getConfigSession(), params)
                            : HostConfig.recordCall(getConfigSession(), getName(), params));
                } catch (Exception e) {
                    result.setException(e);
                }
            }
        };
    }

    public AbstractAdminCommand loadCommand(CommandData data) throws CommandNotFoundException {
        return createCommand(CommandMgr.getCommandMgr().getCommandMetadata(data.getName()));
    }

    public AbstractCommandStep createCommandStep(AbstractTaskCommand taskCmd, String stepName)
            throws CommandNotFoundException {
        return new AbstractCommandStep(taskCmd, getStepMetadata(taskCmd, stepName)) {
            protected void executeStep() {
                CommandResultImpl result = (CommandResultImpl) taskCmd.getCommandResult();
                if (!result.isSuccessful()) {
                    return;
                }
                try {
                    // from wsadmin the step's values come as one task parameter "[-name value ...]"
                    String[] words = String.valueOf(taskCmd.getParameter(getName())).replaceAll("^\\s*\\[|\\]\\s*$", "")
                            .trim().split("\\s+");
                    for (int i = 0; taskCmd.getParameter(getName()) != null && i < words.length; i++) {
                        boolean flag = i + 1 == words.length || words[i + 1].startsWith("-");
                        setParameter(words[i].replaceFirst("^-", ""), flag ? "true" : words[++i]);
                    }
                    Map<String, Object> params = new LinkedHashMap<String, Object>();
                    for (String name : getCommandMetadata().getParameterNames()) {
                        params.put(name, getParameter(name));
                    }
                    Session session = getConfigSession();
                    result.setResult(taskCmd.getName().equals("createCluster")
                            ? HostConfig.createCluster(session, params)
                            : HostConfig.createClusterMember(session, (String) taskCmd.getParameter("clusterName"), params));
                } catch (Exception e) {
                    result.setException(e);
                }
            }
        };
    }
}
