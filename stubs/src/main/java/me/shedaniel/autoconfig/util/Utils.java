// Stand-in for Cloth Config's AutoConfig Utils (me.shedaniel.autoconfig.util): the config folder and making config instances.
package me.shedaniel.autoconfig.util;

import java.lang.reflect.Constructor;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

public final class Utils {
    private Utils() {
    }

    public static Path getConfigFolder() {
        return FabricLoader.getInstance().getConfigDir();
    }

    public static <V> V constructUnsafely(Class<V> cls) {
        try {
            Constructor<V> constructor = cls.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
