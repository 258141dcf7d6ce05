/*
 * Reacts to a grass block placed as burning, on the server. Tall grass above catches as
 * TALL_GRASS_FIRE, and replaceable or flower blocks above are broken without drops. One time in
 * four, a WillitburnProcedure check is queued to run 50 ticks later.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.belvilia.burnt.BurntMod;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;
import net.belvilia.burnt.util.BurntTags;

public class BurntGrassyBlockAddedProcedure {
    public static void execute(final class_1936 world, double x, double y, double z) {
        if (!world.method_8608()) {
            if (world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26164(BurntTags.BLOCK_TALL_GRASS)) {
                // copy block properties
                {
                    class_2338 _pos = class_2338.method_49637(x, y + 1, z);
                    class_2680 newState = BurntModBlocks.TALL_GRASS_FIRE.method_9564();
                    class_2680 oldState = world.method_8320(_pos);
                    // BurntBlockUtil.copyProperties carries the old tall grass state's properties
                    // onto the fire block before it is placed.
                    newState = BurntBlockUtil.copyProperties(oldState, newState);
                    world.method_8652(_pos, newState, 3);
                }
            }
            // The state above is read again after the replacement, so this test sees
            // TALL_GRASS_FIRE if it was just placed. That block is broken only if it is itself in
            // one of these tags.
            if (world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26164(BurntTags.BLOCK_MC_REPLACEABLE)
                    || world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26164(BurntTags.BLOCK_MC_FLOWERS)) {
                world.method_22352(class_2338.method_49637(x, y + 1, z), false);
            }
            // 25% chance to run the burn check after 50 ticks
            if (Math.random() <= 0.25) {
                // The lambda captures world and the coordinates, so the delayed check runs at the
                // same position even if the block there has changed by then.
                BurntMod.queueServerWork(50, () -> {
                    WillitburnProcedure.execute(world, x, y, z);
                });
            }
        }
    }
}
