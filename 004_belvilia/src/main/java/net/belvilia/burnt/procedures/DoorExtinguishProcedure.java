/*
 * Sends a smoldering door at (x, y, z) to the tick procedure for its wood type. The block at that
 * position is compared against the smoldering door blocks from BurntModBlocks in a fixed order,
 * and the first match picks which tick procedure runs. Any other block falls through every branch
 * and nothing changes.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.belvilia.burnt.init.BurntModBlocks;

public class DoorExtinguishProcedure {
    public static void execute(class_1936 world, double x, double y, double z) {
        // Returns at once when world.method_8608() is true, so none of the tick procedures below
        // run in that case.
        if (world.method_8608())
            return;
        // Each branch reads the block again instead of caching it, and the first match wins. The
        // plain SMOLDERING_DOOR is therefore tested before any wood-specific door.
        if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SMOLDERING_DOOR) {
            // The double coordinates are passed on unchanged, so the called procedure sees the
            // same position this method checked.
            DoorTickProcedure.execute(world, x, y, z);
        } else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SMOLDERING_OAK_DOOR) {
            OakDoorTickProcedure.execute(world, x, y, z);
        } else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SMOLDERING_DARK_OAK_DOOR) {
            DarkOakDoorTickProcedure.execute(world, x, y, z);
        } else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SMOLDERING_SPRUCE_DOOR) {
            SpruceDoorTickProcedure.execute(world, x, y, z);
        } else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SMOLDERING_BIRCH_DOOR) {
            BirchDoorTickProcedure.execute(world, x, y, z);
        } else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SMOLDERING_JUNGLE_DOOR) {
            JungleDoorTickProcedure.execute(world, x, y, z);
        } else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SMOLDERING_MANGROVE_DOOR) {
            MangroveDoorTickProcedure.execute(world, x, y, z);
        } else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SMOLDERING_CHERRY_DOOR) {
            CherryDoorTickProcedure.execute(world, x, y, z);
        } else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SMOLDERING_ACACIA_DOOR) {
            AcaciaDoorTickProcedure.execute(world, x, y, z);
        } else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SMOLDERING_BAMBOO_DOOR) {
            BambooDoorTickProcedure.execute(world, x, y, z);
        } else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SMOLDERING_PALE_OAK_DOOR) {
            // Reaching this branch means the ten comparisons above it all failed. A pale oak
            // smoldering door is the last distinct block the chain recognises.
            PaleOakDoorTickProcedure.execute(world, x, y, z);
        } else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SMOLDERING_ACACIA_DOOR) {
            AcaciaDoorTickProcedure.execute(world, x, y, z);
        } else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SMOLDERING_BAMBOO_DOOR) {
            // If no branch matched, the method ends without calling anything.
            BambooDoorTickProcedure.execute(world, x, y, z);
        }
    }
}
