// Stand-in for Create's ConfigBase: a config section and its int values.
package com.simibubi.create.foundation.config;

public abstract class ConfigBase {
    /** An int config value: holds its default until set. */
    public static class ConfigInt {
        private int value;

        public ConfigInt(int value) {
            this.value = value;
        }

        public int get() {
            return value;
        }

        public void set(int value) {
            this.value = value;
        }
    }
}
