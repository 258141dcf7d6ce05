package net.belvilia.burntadditions.client.compat;

import net.fabricmc.loader.api.FabricLoader;
import net.belvilia.burntadditions.BurntAdditions;

/**
 * Registers this mod's Trinkets renderer for the gas mask, so a mask worn
 * in a Trinkets slot is drawn instead of being invisible.
 *
 * <p>This class holds no Trinkets types itself; the actual registration lives in
 * {@link TrinketsMaskRendererImpl}, which is only touched once Trinkets is
 * confirmed present. That keeps the mod working without Trinkets installed.
 */
public final class TrinketsMaskRenderer {

    private TrinketsMaskRenderer() {}

    public static void register() {
        // Returning before any reference to TrinketsMaskRendererImpl means its Trinkets types are
        // never loaded when Trinkets is absent.
        if (!FabricLoader.getInstance().isModLoaded("trinkets")) return;
        try {
            // Throwable rather than Exception is caught, so linkage errors such as
            // NoClassDefFoundError are logged instead of crashing client startup.
            TrinketsMaskRendererImpl.register();
            BurntAdditions.LOGGER.info("[Gas Mask] Trinkets renderer registered - the mask shows when worn in a Trinkets slot.");
        } catch (Throwable t) {
            // Anything unexpected (a Trinkets API rename, a classloader
            // hiccup): log and carry on. The mask still works, just invisibly
            // while worn in a Trinkets slot.
            BurntAdditions.LOGGER.warn("[Gas Mask] Could not register the Trinkets renderer; "
                    + "the mask will work but stay invisible in Trinkets slots.", t);
        }
    }
}
