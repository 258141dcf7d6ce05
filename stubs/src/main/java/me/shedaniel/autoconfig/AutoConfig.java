// Stand-in for Cloth Config's AutoConfig (me.shedaniel.autoconfig): registers config classes, loads and saves them through their serializer.
package me.shedaniel.autoconfig;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.serializer.ConfigSerializer;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class AutoConfig {
    private static final Logger LOGGER = LoggerFactory.getLogger(AutoConfig.class);
    private static final Map<Class<? extends ConfigData>, ConfigHolder<?>> HOLDERS = new HashMap<>();

    private AutoConfig() {
    }

    /**
     * Loads the config at once (a file that cannot be read gives the defaults) and writes it back,
     * so the file holds every option. A class is registered once.
     */
    public static synchronized <T extends ConfigData> ConfigHolder<T> register(Class<T> configClass, ConfigSerializer.Factory<T> serializerFactory) {
        Config definition = configClass.getAnnotation(Config.class);
        if (definition == null) {
            throw new RuntimeException(configClass + " is not annotated with @Config");
        }
        if (HOLDERS.containsKey(configClass)) {
            throw new RuntimeException("Config '" + configClass + "' already registered");
        }
        Manager<T> manager = new Manager<>(definition, serializerFactory.create(definition, configClass));
        HOLDERS.put(configClass, manager);
        return manager;
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T extends ConfigData> ConfigHolder<T> getConfigHolder(Class<T> configClass) {
        ConfigHolder<T> holder = (ConfigHolder<T>) HOLDERS.get(configClass);
        if (holder == null) {
            throw new RuntimeException("Config '" + configClass + "' has not been registered");
        }
        return holder;
    }

    /** The config's screen (a plain screen titled for the config) that returns to {@code parent} when closed. */
    public static <T extends ConfigData> Supplier<Screen> getConfigScreen(Class<T> configClass, Screen parent) {
        ConfigHolder<T> holder = getConfigHolder(configClass);
        String name = configClass.getAnnotation(Config.class).name();
        // The screen here lists no options; AutoConfig builds a Cloth Config screen with an entry
        // for each field.
        return () -> new ConfigScreen(Component.translatable("text.autoconfig." + name + ".title"), parent, holder);
    }

    /** The screen of one config: closing it saves the config and shows the parent screen again. */
    static final class ConfigScreen extends Screen {
        private final Screen parent;
        private final ConfigHolder<?> holder;

        ConfigScreen(Component title, Screen parent, ConfigHolder<?> holder) {
            super(title);
            this.parent = parent;
            this.holder = holder;
        }

        /**
         * Saves on every close; AutoConfig's Cloth Config screen saves only through its save
         * button.
         */
        @Override
        public void onClose() {
            holder.save();
            if (minecraft != null) {
                minecraft.setScreen(parent);
            }
        }
    }

    private static final class Manager<T extends ConfigData> implements ConfigHolder<T> {
        private final Config definition;
        private final ConfigSerializer<T> serializer;
        private T config;

        Manager(Config definition, ConfigSerializer<T> serializer) {
            this.definition = definition;
            this.serializer = serializer;
            load();
            save();
        }

        @Override
        public void save() {
            try {
                serializer.serialize(config);
            } catch (ConfigSerializer.SerializationException e) {
                LOGGER.error("Failed to save config '{}'", definition.name(), e);
            }
        }

        @Override
        public boolean load() {
            try {
                T loaded = serializer.deserialize();
                loaded.validatePostLoad();
                config = loaded;
                return true;
            } catch (ConfigSerializer.SerializationException | ConfigData.ValidationException e) {
                LOGGER.error("Failed to load config '{}', using default!", definition.name(), e);
                config = serializer.createDefault();
                return false;
            }
        }

        @Override
        public T getConfig() {
            return config;
        }
    }
}
