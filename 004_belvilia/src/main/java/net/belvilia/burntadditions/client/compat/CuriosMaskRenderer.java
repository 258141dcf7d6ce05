package net.belvilia.burntadditions.client.compat;

import net.minecraftforge.fml.ModList;
import net.belvilia.burntadditions.BurntAdditions;

/**
 * Registers the Curios renderer for {@link net.belvilia.burntadditions.item.GasMaskItem} when
 * Curios is installed, so the mask shows when worn in a Curios slot.
 *
 * <p>Without Curios this is a complete no-op, and it fails soft if the Curios API has
 * changed. It touches Curios classes only through {@link CuriosMaskRendererImpl}, which is loaded
 * <em>only</em> after the {@code isLoaded} check below - so this never risks a class-resolution
 * crash when Curios is absent.</p>
 */
public final class CuriosMaskRenderer {

    private CuriosMaskRenderer() {
    }

    public static void register() {
        // Checked first so CuriosMaskRendererImpl is never loaded without Curios; referencing it
        // earlier could fail class resolution when Curios is absent.
        if (!ModList.get().isLoaded("curios")) {
            return;
        }
        try {
            // The Impl class is only loaded/linked here, after Curios is confirmed present.
            CuriosMaskRendererImpl.register();
            // Logged only when the Impl call returned without throwing.
            BurntAdditions.LOGGER.info("[Gas Mask] Curios renderer registered - the mask shows when worn in a Curios slot.");
        } catch (Throwable t) {
            // Catch Throwable (incl. linkage errors): only the Curios visual is lost, the mask itself still works.
            BurntAdditions.LOGGER.warn("[Gas Mask] Could not register the Curios renderer; the mask will work but stay invisible in Curios slots.", t);
        }
    }
}
