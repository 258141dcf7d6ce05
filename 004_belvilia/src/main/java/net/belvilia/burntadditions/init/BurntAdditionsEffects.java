/*
 * Creates two status effects and registers them under burnt_additions while this class
 * initialises. Both use class_4081.field_18272 and differ only in their int argument. The first
 * call to the logging-only register() triggers the registration.
 */
package net.belvilia.burntadditions.init;

import net.minecraft.class_1291;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4081;
import net.minecraft.class_7923;
import net.belvilia.burntadditions.BurntAdditions;

public class BurntAdditionsEffects {
    /**
     * The empty braces make each effect an anonymous subclass of class_1291 rather than a direct
     * instance.
     */
    public static final class_1291 SMOKE_INHALATION = register("smoke_inhalation", new class_1291(
            class_4081.field_18272,
            7039851) {
    });
    public static final class_1291 SOUL_BURNING = register("soul_burning", new class_1291(
            class_4081.field_18272,
            5609983) {
    });

    private static class_1291 register(String name, class_1291 effect) {
        return class_2378.method_10230(class_7923.field_41174, new class_2960("burnt_additions", name), effect);
    }

    public static void register() {
        BurntAdditions.LOGGER.info("Registering Burnt Additions effects...");
    }
}
