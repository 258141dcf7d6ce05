// Stand-in for Forge's FMLJavaModLoadingContext (net.minecraftforge.fml.javafmlmod): the bus of the mod being constructed.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {
    private static final ThreadLocal<FMLJavaModLoadingContext> CURRENT = new ThreadLocal<>();
    private final IEventBus modBus;

    public FMLJavaModLoadingContext(IEventBus modBus) {
        this.modBus = modBus;
    }

    /** The context of the mod whose class the loader is constructing on this thread. */
    public static FMLJavaModLoadingContext get() {
        FMLJavaModLoadingContext context = CURRENT.get();
        if (context == null) {
            throw new IllegalStateException("no mod is being loaded on this thread");
        }
        return context;
    }

    public IEventBus getModEventBus() {
        return modBus;
    }

    /** Set by the loader around a mod's construction (null clears it). */
    public static void set(FMLJavaModLoadingContext context) {
        if (context == null) {
            CURRENT.remove();
        } else {
            CURRENT.set(context);
        }
    }
}
