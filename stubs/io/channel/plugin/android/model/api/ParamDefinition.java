package io.channel.plugin.android.model.api;

/**
 * Stand-in for Channel.io's plugin class ParamDefinition (as shipped inside the plugin), which no
 * registry serves. A parameter of an app command: its id, name and whether it must be given.
 */
public class ParamDefinition {
    private final String id;
    private final String name;
    private final boolean required;

    public ParamDefinition(String id, String name, boolean required) {
        this.id = id;
        this.name = name;
        this.required = required;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean getRequired() {
        return required;
    }
}
