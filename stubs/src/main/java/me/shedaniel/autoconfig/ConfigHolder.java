// Stand-in for Cloth Config's AutoConfig ConfigHolder (me.shedaniel.autoconfig): the loaded instance of one config class.
package me.shedaniel.autoconfig;

public interface ConfigHolder<T extends ConfigData> {
    /** Writes the current instance to its file. */
    void save();

    /** Reads the file again; false (and the defaults) when it could not be read or failed validation. */
    boolean load();

    T getConfig();
}
