// The stand-in host's java agent: applies the mods' mixin configs with the real Mixin library.
package standin.host;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.List;

import net.neoforged.api.distmarker.Dist;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

/**
 * Started with {@code -javaagent:stubs/target/stubs-1.0.jar[=CLIENT|DEDICATED_SERVER]} (the side may
 * also come from {@code -Dstandin.side}; default CLIENT). Mixin must know the side before any target
 * class loads, so it is fixed here and {@link Host#start} must be asked for the same side.
 * Errors met while applying a mixin are printed and kept in {@link #errors()}.
 */
public final class MixinAgent {
    private static volatile Dist side;
    private static volatile IMixinTransformer transformer;
    private static final List<String> CONFIGS = new ArrayList<>();
    private static final List<Throwable> ERRORS = new ArrayList<>();
    private static final ThreadLocal<Boolean> BUSY = ThreadLocal.withInitial(() -> false);
    private static final String[] SKIP = {"java/", "javax/", "jdk/", "sun/", "com/sun/", "org/spongepowered/",
        "org/objectweb/", "org/junit/", "org/opentest4j/", "org/apiguardian/", "org/apache/", "org/codehaus/",
        "com/google/", "org/slf4j/", "net/neoforged/bus/", "net/jodah/", "org/joml/", "org/lwjgl/", "it/unimi/",
        "org/jetbrains/", "org/intellij/", "standin/host/"};

    private MixinAgent() {
    }

    public static void premain(String args, Instrumentation instrumentation) throws Exception {
        String name = args != null && !args.isBlank() ? args : System.getProperty("standin.side", "CLIENT");
        side = Dist.valueOf(name.strip());
        // The event bus logs through Log4j's API; without a Log4j core its simple logger prints to stderr.
        if (System.getProperty("log4j2.loggerContextFactory") == null) {
            System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
        }
        MixinBootstrap.init();
        for (Mods.ModInfo mod : Mods.all()) {
            for (Mods.MixinConfig config : mod.mixins()) {
                if (config.appliesTo(side.isClient())) {
                    Mixins.addConfiguration(config.name());
                    CONFIGS.add(config.name());
                }
            }
        }
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        transformer = MixinService.transformerFactory.createTransformer();
        instrumentation.addTransformer(new Transformer());
    }

    /** The side the mixins were selected for, or null when the agent did not run. */
    public static Dist side() {
        return side;
    }

    public static boolean running() {
        return transformer != null;
    }

    /** The mixin configs that were applied. */
    public static List<String> configs() {
        return List.copyOf(CONFIGS);
    }

    public static synchronized List<Throwable> errors() {
        return List.copyOf(ERRORS);
    }

    private static final class Transformer implements ClassFileTransformer {
        @Override
        public byte[] transform(ClassLoader loader, String className, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
            if (loader == null || className == null || redefined != null || BUSY.get()) {
                return null;
            }
            for (String prefix : SKIP) {
                if (className.startsWith(prefix)) {
                    return null;
                }
            }
            String name = className.replace('/', '.');
            BUSY.set(true);
            try {
                byte[] out = transformer.transformClassBytes(name, name, bytes);
                MixinService.LOADED.add(name);
                return out == bytes ? null : out;
            } catch (Throwable t) {
                System.err.println("[standin host] mixin failed on " + name + ": " + t);
                t.printStackTrace();
                synchronized (MixinAgent.class) {
                    ERRORS.add(t);
                }
                return null;
            } finally {
                BUSY.set(false);
            }
        }
    }
}
