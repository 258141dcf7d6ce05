/*
 * Handles a neighbour change for a smoldering cave vines plant on the server. With an air-tagged
 * block below, the plant becomes smoldering cave vines and keeps its shared properties and any
 * block entity data. With an air-tagged block above, the block is broken without drops.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;
import net.belvilia.burnt.util.BurntTags;

public class SmolderingCaveVinesPlantNeighbourBlockChangesProcedure {
    public static void execute(class_1936 world, double x, double y, double z) {
        if (!world.method_8608()) {
            if (world.method_8320(class_2338.method_49637(x, y - 1, z)).method_26164(BurntTags.BLOCK_AIR)) {
                class_2338 pos = class_2338.method_49637(x, y, z);
                class_2680 newState = BurntModBlocks.SMOLDERING_CAVE_VINES.method_9564();
                class_2680 oldState = world.method_8320(pos);
                newState = BurntBlockUtil.copyProperties(oldState, newState);
                // The block entity's data is saved and the old entity is marked removed before the
                // state changes. The data is then loaded into whatever entity exists afterwards,
                // and load failures are ignored so the swap stands.
                class_2586 blockEntity = world.method_8321(pos);
                class_2487 savedTag = null;
                if (blockEntity != null) {
                    savedTag = blockEntity.method_38242(world.method_30349());
                    blockEntity.method_11012();
                }
                world.method_8652(pos, newState, 3);
                if (savedTag != null) {
                    blockEntity = world.method_8321(pos);
                    if (blockEntity != null) {
                        try {
                            blockEntity.method_58690(savedTag, world.method_30349());
                        } catch (Exception ignored) {
                        }
                    }
                }
            }
            // This check still runs after the conversion above, so a plant with air both below and
            // above is converted and then broken.
            if (world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26164(BurntTags.BLOCK_AIR)) {
                world.method_22352(class_2338.method_49637(x, y, z), false);
            }
        }
    }
}
