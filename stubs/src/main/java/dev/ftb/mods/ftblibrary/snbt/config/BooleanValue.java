// Stand-in for FTB Library's BooleanValue (dev.ftb.mods.ftblibrary.snbt.config): a boolean config entry.
package dev.ftb.mods.ftblibrary.snbt.config;

public class BooleanValue {
    private final String key;
    private boolean value;

    public BooleanValue(String key, boolean defaultValue) {
        this.key = key;
        this.value = defaultValue;
    }

    public String getKey() {
        return key;
    }

    public Boolean get() {
        return value;
    }

    public void set(boolean value) {
        this.value = value;
    }
}
