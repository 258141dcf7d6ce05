/*
 * Registers four sound events under the burnt_additions namespace when the class loads. Each one
 * is built from the same identifier it is registered under. The call to register() is what
 * triggers that loading.
 */
package net.belvilia.burntadditions.init;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;
import net.belvilia.burntadditions.BurntAdditions;

/**
 * Registers custom sound events for BurntAdditions.
 */
public class BurntAdditionsSoundEvents {

    public static final class_3414 WISP_QUICK = register("wisp_quick");
    public static final class_3414 WISP_SLOW = register("wisp_slow");
    public static final class_3414 WISP_TREASURE = register("wisp_treasure");
    public static final class_3414 VOLCANO_RUMBLE = register("volcano_rumble");

    /**
     * Creates the identifier once and uses it both as the registry key and as the argument to
     * class_3414.method_47908, so the two always agree.
     */
    private static class_3414 register(String name) {
        class_2960 id = new class_2960("burnt_additions", name);
        return class_2378.method_10230(class_7923.field_41172, id, class_3414.method_47908(id));
    }

    public static void register() {
        BurntAdditions.LOGGER.info("Registering Burnt Additions sound events...");
    }
}
