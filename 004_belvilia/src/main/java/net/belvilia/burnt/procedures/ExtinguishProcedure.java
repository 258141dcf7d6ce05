/*
 * Runs only on the server and turns the fire or burning block at one position into its burnt or
 * extinguished form. Each check below reads the block state again instead of reusing one read, so
 * a block changed by an earlier branch is what later branches test, and the order of the checks
 * decides which branches can fire on one call. Fire is removed and the world's shared flameCount
 * is lowered. Sooty and bamboo blocks go to their own procedures, and most of the other
 * conversions pass through BurntBlockUtil.copyProperties.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.network.BurntModVariables;
import net.belvilia.burnt.util.BurntBlockUtil;
import net.belvilia.burnt.util.BurntTags;

public class ExtinguishProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		boolean found = false;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		// Everything below changes the world, so it is skipped on the client, where such changes
		// would not persist.
		if (!world.method_8608()) {
			// Fire is replaced with air (flag 3 updates neighbours and sends the change to
			// clients), so later checks in this call read air rather than fire.
			if (world.method_8320(class_2338.method_49637(x, y, z)).method_26164(BurntTags.BLOCK_FIRE)) {
				world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
				// Each fire put out lowers the world's flameCount by exactly 1.0. Two reads of
				// WorldVariables.get are used for one subtraction, so with a count of 5.0 the
				// stored value becomes 4.0.
				BurntModVariables.WorldVariables.get(world).flameCount = BurntModVariables.WorldVariables.get(world).flameCount - 1.0;
				// Marks the world variables for syncing so clients learn the new flameCount.
				// Without this call the change would stay on the server.
				BurntModVariables.WorldVariables.get(world).markSyncDirty();
			}
			if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SMOLDERING_HAY) {
				class_2338 blockPos = class_2338.method_49637(x, y, z);
				class_2680 blockState = BurntModBlocks.BURNT_HAY.method_9564();
				class_2680 oldState = world.method_8320(blockPos);
				// The burnt default state goes through copyProperties with the old state, and the
				// result is what gets placed, not a bare default state. The same pattern repeats
				// in most branches below.
				blockState = BurntBlockUtil.copyProperties(oldState, blockState);
				world.method_8652(blockPos, blockState, 3);
			}
			if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SMOLDERING_MOSS) {
				class_2338 blockPos = class_2338.method_49637(x, y, z);
				class_2680 blockState = BurntModBlocks.BURNT_MOSS.method_9564();
				class_2680 oldState = world.method_8320(blockPos);
				blockState = BurntBlockUtil.copyProperties(oldState, blockState);
				world.method_8652(blockPos, blockState, 3);
			}
			// Smoldering moss carpet gets no burnt form. It is broken with the drop flag set to
			// false, so it leaves no item.
			if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SMOLDERING_MOSS_CARPET) {
				world.method_22352(class_2338.method_49637(x, y, z), false);
			}
			if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SMOLDERING_AZALEA) {
				class_2338 blockPos = class_2338.method_49637(x, y, z);
				class_2680 blockState = BurntModBlocks.BURNT_AZALEA.method_9564();
				class_2680 oldState = world.method_8320(blockPos);
				blockState = BurntBlockUtil.copyProperties(oldState, blockState);
				world.method_8652(blockPos, blockState, 3);
			}
			if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SMOLDERING_WOOL) {
				class_2338 blockPos = class_2338.method_49637(x, y, z);
				class_2680 blockState = BurntModBlocks.BURNT_WOOL.method_9564();
				class_2680 oldState = world.method_8320(blockPos);
				blockState = BurntBlockUtil.copyProperties(oldState, blockState);
				world.method_8652(blockPos, blockState, 3);
			}
			if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SMOLDERING_CARPET) {
				class_2338 blockPos = class_2338.method_49637(x, y, z);
				class_2680 blockState = BurntModBlocks.BURNT_CARPET.method_9564();
				class_2680 oldState = world.method_8320(blockPos);
				blockState = BurntBlockUtil.copyProperties(oldState, blockState);
				world.method_8652(blockPos, blockState, 3);
			}
			// Sooty blocks are handed to SootyExtinguishProcedure with the same coordinates, and
			// that procedure decides the result.
			if (world.method_8320(class_2338.method_49637(x, y, z)).method_26164(BurntTags.BLOCK_SOOTY)) {
				SootyExtinguishProcedure.execute(world, x, y, z);
			}
			if (world.method_8320(class_2338.method_49637(x, y, z)).method_26164(BurntTags.BLOCK_BURNING_GRASS)) {
				// Burning grass becomes the default burnt grass state. No properties are copied.
				world.method_8652(class_2338.method_49637(x, y, z), BurntModBlocks.BURNT_GRASS.method_9564(), 3);
			}
			if (world.method_8320(class_2338.method_49637(x, y, z)).method_26164(BurntTags.BLOCK_BURNING_LEAVES)) {
				class_2338 blockPos = class_2338.method_49637(x, y, z);
				class_2680 blockState = BurntModBlocks.BURNT_LEAVES.method_9564();
				class_2680 oldState = world.method_8320(blockPos);
				blockState = BurntBlockUtil.copyProperties(oldState, blockState);
				world.method_8652(blockPos, blockState, 3);
			}
			if (world.method_8320(class_2338.method_49637(x, y, z)).method_26164(BurntTags.BLOCK_BURNING_BAMBOO)) {
				// Burning bamboo is left to BambooExtinguishProcedure rather than converted here.
				BambooExtinguishProcedure.execute(world, x, y, z);
			}
			if (world.method_8320(class_2338.method_49637(x, y, z)).method_26164(BurntTags.BLOCK_BURNING_LOGS)) {
				class_2338 blockPos = class_2338.method_49637(x, y, z);
				class_2680 blockState = BurntModBlocks.BURNT_LOG.method_9564();
				class_2680 oldState = world.method_8320(blockPos);
				blockState = BurntBlockUtil.copyProperties(oldState, blockState);
				world.method_8652(blockPos, blockState, 3);
			}
			// Smoldering, ember and blazing hollow logs all lead to the same burnt hollow log.
			if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SMOLDERING_HOLLOW_LOG
					|| world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.EMBER_HOLLOW_LOG
					|| world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.BLAZING_HOLLOW_LOG) {
				class_2338 blockPos = class_2338.method_49637(x, y, z);
				class_2680 blockState = BurntModBlocks.BURNT_HOLLOW_LOG.method_9564();
				class_2680 oldState = world.method_8320(blockPos);
				blockState = BurntBlockUtil.copyProperties(oldState, blockState);
				world.method_8652(blockPos, blockState, 3);
			}
			if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.BROKEN_BLAZING_LOG) {
				class_2338 blockPos = class_2338.method_49637(x, y, z);
				class_2680 blockState = BurntModBlocks.BROKEN_BURNT_LOG.method_9564();
				class_2680 oldState = world.method_8320(blockPos);
				blockState = BurntBlockUtil.copyProperties(oldState, blockState);
				world.method_8652(blockPos, blockState, 3);
			}
			if (world.method_8320(class_2338.method_49637(x, y, z)).method_26164(BurntTags.BLOCK_BURNING_WOOD)) {
				class_2338 blockPos = class_2338.method_49637(x, y, z);
				class_2680 blockState = BurntModBlocks.BURNT_WOOD.method_9564();
				class_2680 oldState = world.method_8320(blockPos);
				blockState = BurntBlockUtil.copyProperties(oldState, blockState);
				world.method_8652(blockPos, blockState, 3);
			}
			if (world.method_8320(class_2338.method_49637(x, y, z)).method_26164(BurntTags.BLOCK_BURNING_STRIPPED_LOGS)) {
				class_2338 blockPos = class_2338.method_49637(x, y, z);
				class_2680 blockState = BurntModBlocks.STRIPPED_BURNT_LOG.method_9564();
				class_2680 oldState = world.method_8320(blockPos);
				blockState = BurntBlockUtil.copyProperties(oldState, blockState);
				world.method_8652(blockPos, blockState, 3);
			}
			if (world.method_8320(class_2338.method_49637(x, y, z)).method_26164(BurntTags.BLOCK_BURNING_STRIPPED_WOOD)) {
				class_2338 blockPos = class_2338.method_49637(x, y, z);
				class_2680 blockState = BurntModBlocks.STRIPPED_BURNT_WOOD.method_9564();
				class_2680 oldState = world.method_8320(blockPos);
				blockState = BurntBlockUtil.copyProperties(oldState, blockState);
				world.method_8652(blockPos, blockState, 3);
			}
			if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SMOLDERING_MANGROVE_ROOTS) {
				class_2338 blockPos = class_2338.method_49637(x, y, z);
				class_2680 blockState = BurntModBlocks.BURNT_MANGROVE_ROOTS.method_9564();
				class_2680 oldState = world.method_8320(blockPos);
				blockState = BurntBlockUtil.copyProperties(oldState, blockState);
				world.method_8652(blockPos, blockState, 3);
			}
			if (world.method_8320(class_2338.method_49637(x, y, z)).method_26164(BurntTags.BLOCK_BURNING_PLANKS)) {
				// Burning planks take the plain default burnt planks state, like grass, with no
				// copied properties.
				world.method_8652(class_2338.method_49637(x, y, z), BurntModBlocks.BURNT_PLANKS.method_9564(), 3);
			}
			if (world.method_8320(class_2338.method_49637(x, y, z)).method_26164(BurntTags.BLOCK_BURNING_STAIRS)) {
				class_2338 blockPos = class_2338.method_49637(x, y, z);
				class_2680 blockState = BurntModBlocks.BURNT_STAIRS.method_9564();
				class_2680 oldState = world.method_8320(blockPos);
				blockState = BurntBlockUtil.copyProperties(oldState, blockState);
				world.method_8652(blockPos, blockState, 3);
			}
			if (world.method_8320(class_2338.method_49637(x, y, z)).method_26164(BurntTags.BLOCK_BURNING_SLABS)) {
				class_2338 blockPos = class_2338.method_49637(x, y, z);
				class_2680 blockState = BurntModBlocks.BURNT_SLAB.method_9564();
				class_2680 oldState = world.method_8320(blockPos);
				blockState = BurntBlockUtil.copyProperties(oldState, blockState);
				world.method_8652(blockPos, blockState, 3);
			}
			if (world.method_8320(class_2338.method_49637(x, y, z)).method_26164(BurntTags.BLOCK_BURNING_FENCES)) {
				class_2338 blockPos = class_2338.method_49637(x, y, z);
				class_2680 blockState = BurntModBlocks.BURNT_FENCE.method_9564();
				class_2680 oldState = world.method_8320(blockPos);
				blockState = BurntBlockUtil.copyProperties(oldState, blockState);
				world.method_8652(blockPos, blockState, 3);
			}
			if (world.method_8320(class_2338.method_49637(x, y, z)).method_26164(BurntTags.BLOCK_BURNING_FENCE_GATES)) {
				class_2338 blockPos = class_2338.method_49637(x, y, z);
				class_2680 blockState = BurntModBlocks.BURNT_FENCEGATE.method_9564();
				class_2680 oldState = world.method_8320(blockPos);
				blockState = BurntBlockUtil.copyProperties(oldState, blockState);
				world.method_8652(blockPos, blockState, 3);
			}
		}
	}
}
