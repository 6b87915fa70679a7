package com.rennolia.single.param;

/**
 * One named value of a channel's parameters, with a note for whoever fills it in.
 */
public class SdkParamItem {
    private final String name;
    private final String value;
    private final String desc;
    private final boolean required;
    private final boolean serverSide;

    public SdkParamItem(String name, String value, String desc, boolean required) {
        this(name, value, desc, required, false);
    }

    public SdkParamItem(String name, String value, String desc, boolean required, boolean serverSide) {
        this.name = name;
        this.value = value;
        this.desc = desc;
        this.required = required;
        this.serverSide = serverSide;
    }

    public String getValue() {
        return value;
    }
}
