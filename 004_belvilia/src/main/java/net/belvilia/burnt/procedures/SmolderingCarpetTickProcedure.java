package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;
import net.belvilia.burnt.util.BurntProtection;

/**
 * Smoldering carpet: turns burnt at once where burning is stopped,
 * otherwise a hot carpet occasionally burns out or is destroyed.
 */
public class SmolderingCarpetTickProcedure {
    
    /**
     * Server-only; a "hot" carpet burns out in about 1% of ticks.
     */
    public static void execute(class_1936 world, double x, double y, double z, class_2680 blockstate) {
        // Only run on server
        if (world.method_8608()) return;

        // ===== GENERAL PROTECTION CHECK =====
        if (BurntProtection.stopBurning(world, x, y, z)) {
            // Protected positions get the plain burnt carpet default state, with no properties
            // copied.
            world.method_8652(
                    class_2338.method_49637(x, y, z),
                    BurntModBlocks.BURNT_CARPET.method_9564(),
                    3
            );
            return;
        }

        // The following checks for the hot state input:
        // 1 or true -> then 1 -> hot = true
        // 0 or false -> then 0 -> hot = false
        if (((blockstate.method_26204().method_9595().method_11663("hot") instanceof class_2746 _getbp5
                ? blockstate.method_11654(_getbp5) : false) ? 1 : 0) == 1) {
            // Of the 1% of ticks that act, 80% burn the carpet out and 20% destroy it with no
            // drops, so 0.8% and 0.2% per tick.
            if (Math.random() <= 0.01) {
                if (Math.random() <= 0.8) {
                    class_2338 pos = class_2338.method_49637(x, y, z);
                    class_2680 newState = BurntModBlocks.BURNT_CARPET.method_9564();
                    class_2680 oldState = world.method_8320(pos);
                    newState = BurntBlockUtil.copyProperties(oldState, newState);
                    world.method_8652(pos, newState, 3);
                } else {
                    // Passing false means the removed carpet drops no items.
                    world.method_22352(class_2338.method_49637(x, y, z), false);
                }
            }
        }
    }
}
