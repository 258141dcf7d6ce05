/*
 * Swaps a just-placed generic smoldering log, on the server, for a random block from the
 * smoldering logs block tag. Properties that both blocks share are kept.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_7923;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;
import net.belvilia.burnt.util.BurntTags;

public class SmolderLogAddedProcedure {
    public static void execute(class_1936 world, double x, double y, double z) {
        if (!world.method_8608()) {
            // Only the generic smoldering log is replaced. Any other block at the position,
            // including a variant picked earlier, is left alone.
            if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SMOLDERING_LOG) {
                class_2338 pos = class_2338.method_49637(x, y, z);
                // Pick a random block from the smoldering logs tag, falling back to air
                class_2680 newState = class_7923.field_41175
                        .method_40260(BurntTags.BLOCK_SMOLDERING_LOGS)
                        .method_40243(world.method_8409())
                        .orElseGet(() -> class_7923.field_41175.method_47983(class_2246.field_10124))
                        .comp_349().method_9564();
                // If the tag is empty, the fallback is the air default state, so this path then
                // writes air.
                class_2680 oldState = world.method_8320(pos);
                newState = BurntBlockUtil.copyProperties(oldState, newState);
                world.method_8652(pos, newState, 3);
            }
        }
    }
}
