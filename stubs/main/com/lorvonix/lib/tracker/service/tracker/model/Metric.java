// Stand-in for the host app's tracker metric model (not served); written from the plug-in's callers.
package com.lorvonix.lib.tracker.service.tracker.model;

import java.util.LinkedHashMap;
import java.util.Map;

/** A named metric value (type such as "Gauge") with tags. */
public class Metric {
    private final String name;
    private final String type;
    private final double value;
    private final Map<String, String> tags = new LinkedHashMap<>();

    private Metric(String name, String type, double value) {
        this.name = name;
        this.type = type;
        this.value = value;
    }

    public static Metric create(String name, String type, double value) {
        return new Metric(name, type, value);
    }

    public Metric appendTag(String key, String value) {
        tags.put(key, value);
        return this;
    }

    public Map<String, String> getTags() {
        return tags;
    }

    @Override
    public String toString() {
        return "Metric{name=" + name + ", type=" + type + ", value=" + value + ", tags=" + tags + "}";
    }
}
