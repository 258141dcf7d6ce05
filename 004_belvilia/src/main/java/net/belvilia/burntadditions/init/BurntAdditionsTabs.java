package net.belvilia.burntadditions.init;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.belvilia.burntadditions.BurntAdditions;

/**
 * Registers the BurntAdditions creative-mode item group tab.
 *
 * <p>Uses Fabric's {@link FabricItemGroup#builder()} so the tab shows up in
 * creative mode just like vanilla tabs do. Items are added to this tab from
 * {@code BurntAdditionsItems} via a single {@code ItemGroupEvents.modifyEntriesEvent} callback.
 */
public class BurntAdditionsTabs {

    /** Registry key for the BurntAdditions creative tab. */
    public static final class_5321<class_1761> BURNT_ADDITIONS_TAB_KEY =
            class_5321.method_29179(class_7924.field_44688,
                    new class_2960("burnt_additions", "burnt_additions"));

    /**
     * The creative tab itself. The icon (the item displayed on the tab
     * button in the creative inventory) is a vanilla item.
     */
    public static final class_1761 BURNT_ADDITIONS_TAB = class_2378.method_39197(
            class_7923.field_44687,
            BURNT_ADDITIONS_TAB_KEY,
            FabricItemGroup.builder()
                    .method_47321(class_2561.method_43471("itemGroup.burnt_additions"))
                    .method_47320(() -> new class_1799(class_1802.field_8814))
                    .method_47324()
    );

    /**
     * Called from the mod initializer. The tab itself is static-initialized
     * when this class is first loaded; this method just logs the event so the
     * registration step shows up in the load log.
     */
    public static void register() {
        // Must run before the item class's modifyEntriesEvent callback can fill the tab; loading
        // this class registers the tab under BURNT_ADDITIONS_TAB_KEY.
        BurntAdditions.LOGGER.info("Registering Burnt Additions creative tab...");
    }
}
