package com.ibm.wbiserver.nd.topology;

/**
 * One dependency of a component definition (a &lt;dependency&gt; element of the topology definitions).
 * The sorting code reads only getId(); the other fields show in toString().
 */
public class WBIDependency {
    private final String id, type, use, target;

    public WBIDependency(String id, String type, String use, String target) {
        this.id = id;
        this.type = type;
        this.use = use;
        this.target = target;
    }

    public String getId() {
        return id;
    }

    public String toString() {
        return "id=" + id + ", type=" + type + ", use=" + use + ", target=" + target;
    }
}
