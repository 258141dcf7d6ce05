/*
 * Puts out fire and cools burning or smoldering blocks around a point, on the server only. The
 * short overload forwards with the mist effect turned on. The main method can play a splash break
 * effect at the center, then visits a 6×6×6 cube of positions. For each block it reads the state
 * once and runs a chain of independent checks against that state. These checks remove fire, swap
 * smoldering, ember, blazing or burning variants for burnt ones (mostly carrying old properties
 * over through BurntBlockUtil.copyProperties), and break leaf piles and one block from another mod
 * without drops. Sooty, bamboo, door and trapdoor blocks are handed to their own procedures, and
 * each fire block removed lowers the shared world flameCount.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.minecraft.class_7923;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.network.BurntModVariables;
import net.belvilia.burnt.util.BurntBlockUtil;
import net.belvilia.burnt.util.BurntTags;

// Wide-area extinguish - puts out fire and burning blocks in a 6x6x6 area around the position
public class ExtinguishBlockProcedure {
	/**
	 * Overload for callers that always want the splash effect; it forwards with spawnMist set to
	 * true.
	 */
	public static void execute(class_1936 world, double x, double y, double z) {
		execute(world, x, y, z, true);
	}

	/**
	 * spawnMist only decides whether the effect plays at the center; every block conversion below
	 * runs either way. Coordinates may be fractional because every position is built with BlockPos
	 * flooring, so x = 10.5 floors to the same blocks as x = 10.
	 */
	public static void execute(class_1936 world, double x, double y, double z, boolean spawnMist) {
		boolean found = false;
		double dx = 0;
		double dy = 0;
		double dz = 0;
		double posX = 0;
		double posY = 0;
		double posZ = 0;
		// Air here only gives the variable a starting value; the first read inside the loop
		// overwrites it.
		class_2680 blockLocal = class_2246.field_10124.method_9564();
		// Client worlds skip everything, so block changes and flameCount updates happen only on
		// the server, which sends block changes to clients through flag 3.
		if (!world.method_8608()) {
			// Splash effect at the extinguish center (block break event of the splash block)
			if (spawnMist) {
				world.method_20290(2001, class_2338.method_49637(x, y, z),
						class_2248.method_9507(BurntModBlocks.SPLASH.method_9564()));
			}
			// Each offset starts at -3 and is incremented once per pass over six passes, so it
			// takes the values -3, -2, -1, 0, 1, 2. The cube reaches three blocks toward negative
			// coordinates and two toward positive; for x = 10, posX runs from 7 to 12.
			dx = -3;
			for (int index0 = 0; index0 < 6; index0++) {
				dy = -3;
				for (int index1 = 0; index1 < 6; index1++) {
					// dz (and dy above) is reset at the start of its loop so every inner sweep
					// begins again at -3.
					dz = -3;
					for (int index2 = 0; index2 < 6; index2++) {
						posX = x + dx;
						posY = y + dy;
						posZ = z + dz;
						// The state is read once per position, and every check below tests this
						// snapshot rather than the block as an earlier branch may have left it. A
						// block matching several tags or blocks is therefore handled by each
						// matching branch in order. Branches that re-read the world for
						// oldBlockState see any change an earlier branch made.
						blockLocal = world.method_8320(class_2338.method_49637(posX, posY, posZ));
						// --- Fire removal ---
						if (blockLocal.method_26164(BurntTags.BLOCK_FIRE)) {
							// Flag 3 both notifies neighbours and sends the change to clients;
							// every replacement in this loop uses the same flag.
							world.method_8652(class_2338.method_49637(posX, posY, posZ), class_2246.field_10124.method_9564(), 3);
							// The world-level fire counter drops by one for each fire block
							// removed here, and marking it dirty lets the new value be synced.
							BurntModVariables.WorldVariables.get(world).flameCount = BurntModVariables.WorldVariables.get(world).flameCount - 1;
							BurntModVariables.WorldVariables.get(world).markSyncDirty();
						}
						// --- Smoldering coal ---
						if (blockLocal.method_26204() == BurntModBlocks.SMOLDERING_COAL) {
							// The coal becomes the default state of a vanilla block, so no
							// property of the old block carries over.
							world.method_8652(class_2338.method_49637(posX, posY, posZ), class_2246.field_10381.method_9564(), 3);
						}
						// --- Active fire barrel ---
						if (blockLocal.method_26204() == BurntModBlocks.FIRE_BARREL_ACTIVE) {
							world.method_8652(class_2338.method_49637(posX, posY, posZ), BurntModBlocks.FIRE_BARREL.method_9564(), 3);
						}
						// --- Burnt hay ---
						if (blockLocal.method_26204() == BurntModBlocks.SMOLDERING_HAY) {
							// The old state is read back and passed with the burnt default to
							// copyProperties, so values the two blocks have in common can carry
							// over. Most conversions below repeat this same read, copy and write
							// pattern.
							class_2338 pos = class_2338.method_49637(posX, posY, posZ);
							class_2680 newBlockState = BurntModBlocks.BURNT_HAY.method_9564();
							class_2680 oldBlockState = world.method_8320(pos);
							newBlockState = BurntBlockUtil.copyProperties(oldBlockState, newBlockState);
							world.method_8652(pos, newBlockState, 3);
						}
						// --- Leaf piles are destroyed ---
						if (blockLocal.method_26164(BurntTags.BLOCK_IW_LEAF_PILES)) {
							// breakBlock with false removes the leaf pile without dropping items.
							world.method_22352(class_2338.method_49637(posX, posY, posZ), false);
						}
						// --- Lumisene is destroyed ---
						if (class_7923.field_41175.method_10221(blockLocal.method_26204()).toString()
								.equals("supplementaries:lumisene")) {
							world.method_22352(class_2338.method_49637(posX, posY, posZ), false);
						}
						// --- Burnt crops ---
						if (blockLocal.method_26204() == BurntModBlocks.SMOLDERING_CROPS) {
							class_2338 pos = class_2338.method_49637(posX, posY, posZ);
							class_2680 newBlockState = BurntModBlocks.BURNT_CROPS.method_9564();
							class_2680 oldBlockState = world.method_8320(pos);
							newBlockState = BurntBlockUtil.copyProperties(oldBlockState, newBlockState);
							world.method_8652(pos, newBlockState, 3);
						}
						// --- Burnt moss ---
						if (blockLocal.method_26204() == BurntModBlocks.SMOLDERING_MOSS) {
							class_2338 pos = class_2338.method_49637(posX, posY, posZ);
							class_2680 newBlockState = BurntModBlocks.BURNT_MOSS.method_9564();
							class_2680 oldBlockState = world.method_8320(pos);
							newBlockState = BurntBlockUtil.copyProperties(oldBlockState, newBlockState);
							world.method_8652(pos, newBlockState, 3);
						}
						// --- Burnt cave vines ---
						if (blockLocal.method_26204() == BurntModBlocks.SMOLDERING_CAVE_VINES_PLANT || blockLocal.method_26204() == BurntModBlocks.SMOLDERING_CAVE_VINES) {
							// Both the plant and the head form of smoldering cave vines become the
							// plant form of burnt cave vines.
							class_2338 pos = class_2338.method_49637(posX, posY, posZ);
							class_2680 newBlockState = BurntModBlocks.BURNT_CAVE_VINES_PLANT.method_9564();
							class_2680 oldBlockState = world.method_8320(pos);
							newBlockState = BurntBlockUtil.copyProperties(oldBlockState, newBlockState);
							world.method_8652(pos, newBlockState, 3);
						}
						// --- Burnt moss carpet ---
						if (blockLocal.method_26204() == BurntModBlocks.SMOLDERING_MOSS_CARPET) {
							// Moss carpet, wool, carpet, envelope and planks become plain default
							// states with no property copy.
							world.method_8652(class_2338.method_49637(posX, posY, posZ), BurntModBlocks.BURNT_MOSS_CARPET.method_9564(), 3);
						}
						// --- Burnt azalea ---
						if (blockLocal.method_26204() == BurntModBlocks.SMOLDERING_AZALEA) {
							class_2338 pos = class_2338.method_49637(posX, posY, posZ);
							class_2680 newBlockState = BurntModBlocks.BURNT_AZALEA.method_9564();
							class_2680 oldBlockState = world.method_8320(pos);
							newBlockState = BurntBlockUtil.copyProperties(oldBlockState, newBlockState);
							world.method_8652(pos, newBlockState, 3);
						}
						// --- Burnt wool ---
						if (blockLocal.method_26204() == BurntModBlocks.SMOLDERING_WOOL) {
							world.method_8652(class_2338.method_49637(posX, posY, posZ), BurntModBlocks.BURNT_WOOL.method_9564(), 3);
						}
						// --- Burnt carpet ---
						if (blockLocal.method_26204() == BurntModBlocks.SMOLDERING_CARPET) {
							world.method_8652(class_2338.method_49637(posX, posY, posZ), BurntModBlocks.BURNT_CARPET.method_9564(), 3);
						}
						// --- Burnt envelope ---
						if (blockLocal.method_26204() == BurntModBlocks.SMOLDERING_ENVELOPE) {
							world.method_8652(class_2338.method_49637(posX, posY, posZ), BurntModBlocks.BURNT_ENVELOPE.method_9564(), 3);
						}
						// --- Burnt sails ---
						if (blockLocal.method_26204() == BurntModBlocks.SMOLDERING_SAIL || blockLocal.method_26204() == BurntModBlocks.SMOLDERING_SAIL_FRAME) {
							// The sail and the sail frame both end up as the same burnt sail
							// block.
							class_2338 pos = class_2338.method_49637(posX, posY, posZ);
							class_2680 newBlockState = BurntModBlocks.BURNT_SAIL.method_9564();
							class_2680 oldBlockState = world.method_8320(pos);
							newBlockState = BurntBlockUtil.copyProperties(oldBlockState, newBlockState);
							world.method_8652(pos, newBlockState, 3);
						}
						// --- Lit campfires -> unlit ---
						if (blockLocal.method_26204() == class_2246.field_17350) {
							// Campfires keep their whole state except the lit flag. If the block
							// has no boolean property named lit, nothing is written.
							class_2338 _bp = class_2338.method_49637(posX, posY, posZ);
							class_2680 _bs = world.method_8320(_bp);
							if (_bs.method_26204().method_9595().method_11663("lit") instanceof class_2746 _bp2)
								world.method_8652(_bp, _bs.method_11657(_bp2, false), 3);
						}
						// --- Ember campfire -> burnt campfire ---
						if (blockLocal.method_26204() == BurntModBlocks.EMBER_CAMPFIRE) {
							class_2338 pos = class_2338.method_49637(posX, posY, posZ);
							class_2680 newBlockState = BurntModBlocks.BURNT_CAMPFIRE.method_9564();
							class_2680 oldBlockState = world.method_8320(pos);
							newBlockState = BurntBlockUtil.copyProperties(oldBlockState, newBlockState);
							world.method_8652(pos, newBlockState, 3);
						}
						// --- Sooty blocks ---
						if (blockLocal.method_26164(BurntTags.BLOCK_SOOTY)) {
							// Sooty blocks, burning bamboo, doors and trapdoors are handed to
							// their own procedures with this position; those procedures make the
							// block changes for these cases.
							SootyExtinguishProcedure.execute(world, posX, posY, posZ);
						}
						// --- Burning grass ---
						if (blockLocal.method_26164(BurntTags.BLOCK_BURNING_GRASS)) {
							// Burning grass and leaves become default burnt blocks without copying
							// properties.
							world.method_8652(class_2338.method_49637(posX, posY, posZ), BurntModBlocks.BURNT_GRASS.method_9564(), 3);
						}
						// --- Burning leaves ---
						if (blockLocal.method_26164(BurntTags.BLOCK_BURNING_LEAVES)) {
							world.method_8652(class_2338.method_49637(posX, posY, posZ), BurntModBlocks.BURNT_LEAVES.method_9564(), 3);
						}
						// --- Burning bamboo ---
						if (blockLocal.method_26164(BurntTags.BLOCK_BURNING_BAMBOO)) {
							BambooExtinguishProcedure.execute(world, posX, posY, posZ);
						}
						// --- Burning doors ---
						if (blockLocal.method_26164(BurntTags.BLOCK_BURNING_DOORS)) {
							DoorExtinguishProcedure.execute(world, posX, posY, posZ);
						}
						// --- Burning trapdoors ---
						if (blockLocal.method_26164(BurntTags.BLOCK_BURNING_TRAPDOORS)) {
							TrapdoorExtinguishProcedure.execute(world, posX, posY, posZ);
						}
						// --- Burning logs -> fragile burnt logs ---
						if (blockLocal.method_26164(BurntTags.BLOCK_BURNING_LOGS)) {
							// If BURNT_LOG declares a boolean property named fragile, its default
							// state gets fragile set to true before the old state's properties are
							// copied onto it; otherwise the plain default is used. The hollow and
							// broken log branches below build their new state the same way.
							class_2338 pos = class_2338.method_49637(posX, posY, posZ);
							class_2680 newBlockState;
							if (BurntModBlocks.BURNT_LOG.method_9595().method_11663("fragile") instanceof class_2746 fragileProp) {
								newBlockState = BurntModBlocks.BURNT_LOG.method_9564()
										.method_11657(fragileProp, true);
							} else {
								newBlockState = BurntModBlocks.BURNT_LOG.method_9564();
							}
							class_2680 oldBlockState = world.method_8320(pos);
							newBlockState = BurntBlockUtil.copyProperties(oldBlockState, newBlockState);
							world.method_8652(pos, newBlockState, 3);
						}
						// --- Hollow logs -> fragile burnt hollow log ---
						if (blockLocal.method_26204() == BurntModBlocks.SMOLDERING_HOLLOW_LOG
								|| blockLocal.method_26204() == BurntModBlocks.EMBER_HOLLOW_LOG
								|| blockLocal.method_26204() == BurntModBlocks.BLAZING_HOLLOW_LOG) {
							// All three hollow log stages, smoldering, ember and blazing, end up
							// as the same burnt hollow log.
							class_2338 pos = class_2338.method_49637(posX, posY, posZ);
							class_2680 newBlockState;
							if (BurntModBlocks.BURNT_HOLLOW_LOG.method_9595().method_11663("fragile") instanceof class_2746 fragileProp) {
								newBlockState = BurntModBlocks.BURNT_HOLLOW_LOG.method_9564()
										.method_11657(fragileProp, true);
							} else {
								newBlockState = BurntModBlocks.BURNT_HOLLOW_LOG.method_9564();
							}
							class_2680 oldBlockState = world.method_8320(pos);
							newBlockState = BurntBlockUtil.copyProperties(oldBlockState, newBlockState);
							world.method_8652(pos, newBlockState, 3);
						}
						// --- Blazing broken logs -> fragile burnt broken logs ---
						if (blockLocal.method_26204() == BurntModBlocks.BROKEN_BLAZING_LOG) {
							class_2338 pos = class_2338.method_49637(posX, posY, posZ);
							class_2680 newBlockState;
							if (BurntModBlocks.BROKEN_BURNT_LOG.method_9595().method_11663("fragile") instanceof class_2746 fragileProp) {
								newBlockState = BurntModBlocks.BROKEN_BURNT_LOG.method_9564()
										.method_11657(fragileProp, true);
							} else {
								newBlockState = BurntModBlocks.BROKEN_BURNT_LOG.method_9564();
							}
							class_2680 oldBlockState = world.method_8320(pos);
							newBlockState = BurntBlockUtil.copyProperties(oldBlockState, newBlockState);
							world.method_8652(pos, newBlockState, 3);
						}
						// --- Burning wood -> burnt wood ---
						if (blockLocal.method_26164(BurntTags.BLOCK_BURNING_WOOD)) {
							// Burning wood, stripped logs, stripped wood, mangrove roots, stairs,
							// slabs, fences and fence gates all keep properties through the same
							// copy step before being written.
							class_2338 pos = class_2338.method_49637(posX, posY, posZ);
							class_2680 newBlockState = BurntModBlocks.BURNT_WOOD.method_9564();
							class_2680 oldBlockState = world.method_8320(pos);
							newBlockState = BurntBlockUtil.copyProperties(oldBlockState, newBlockState);
							world.method_8652(pos, newBlockState, 3);
						}
						// --- Burning stripped logs -> stripped burnt log ---
						if (blockLocal.method_26164(BurntTags.BLOCK_BURNING_STRIPPED_LOGS)) {
							class_2338 pos = class_2338.method_49637(posX, posY, posZ);
							class_2680 newBlockState = BurntModBlocks.STRIPPED_BURNT_LOG.method_9564();
							class_2680 oldBlockState = world.method_8320(pos);
							newBlockState = BurntBlockUtil.copyProperties(oldBlockState, newBlockState);
							world.method_8652(pos, newBlockState, 3);
						}
						// --- Burning stripped wood -> stripped burnt wood ---
						if (blockLocal.method_26164(BurntTags.BLOCK_BURNING_STRIPPED_WOOD)) {
							class_2338 pos = class_2338.method_49637(posX, posY, posZ);
							class_2680 newBlockState = BurntModBlocks.STRIPPED_BURNT_WOOD.method_9564();
							class_2680 oldBlockState = world.method_8320(pos);
							newBlockState = BurntBlockUtil.copyProperties(oldBlockState, newBlockState);
							world.method_8652(pos, newBlockState, 3);
						}
						// --- Burnt mangrove roots ---
						if (blockLocal.method_26204() == BurntModBlocks.SMOLDERING_MANGROVE_ROOTS) {
							class_2338 pos = class_2338.method_49637(posX, posY, posZ);
							class_2680 newBlockState = BurntModBlocks.BURNT_MANGROVE_ROOTS.method_9564();
							class_2680 oldBlockState = world.method_8320(pos);
							newBlockState = BurntBlockUtil.copyProperties(oldBlockState, newBlockState);
							world.method_8652(pos, newBlockState, 3);
						}
						// --- Burning planks -> burnt planks ---
						if (blockLocal.method_26164(BurntTags.BLOCK_BURNING_PLANKS)) {
							world.method_8652(class_2338.method_49637(posX, posY, posZ), BurntModBlocks.BURNT_PLANKS.method_9564(), 3);
						}
						// --- Burning stairs ---
						if (blockLocal.method_26164(BurntTags.BLOCK_BURNING_STAIRS)) {
							class_2338 pos = class_2338.method_49637(posX, posY, posZ);
							class_2680 newBlockState = BurntModBlocks.BURNT_STAIRS.method_9564();
							class_2680 oldBlockState = world.method_8320(pos);
							newBlockState = BurntBlockUtil.copyProperties(oldBlockState, newBlockState);
							world.method_8652(pos, newBlockState, 3);
						}
						// --- Burning slabs ---
						if (blockLocal.method_26164(BurntTags.BLOCK_BURNING_SLABS)) {
							class_2338 pos = class_2338.method_49637(posX, posY, posZ);
							class_2680 newBlockState = BurntModBlocks.BURNT_SLAB.method_9564();
							class_2680 oldBlockState = world.method_8320(pos);
							newBlockState = BurntBlockUtil.copyProperties(oldBlockState, newBlockState);
							world.method_8652(pos, newBlockState, 3);
						}
						// --- Burning fences ---
						if (blockLocal.method_26164(BurntTags.BLOCK_BURNING_FENCES)) {
							class_2338 pos = class_2338.method_49637(posX, posY, posZ);
							class_2680 newBlockState = BurntModBlocks.BURNT_FENCE.method_9564();
							class_2680 oldBlockState = world.method_8320(pos);
							newBlockState = BurntBlockUtil.copyProperties(oldBlockState, newBlockState);
							world.method_8652(pos, newBlockState, 3);
						}
						// --- Burning fence gates ---
						if (blockLocal.method_26164(BurntTags.BLOCK_BURNING_FENCE_GATES)) {
							class_2338 pos = class_2338.method_49637(posX, posY, posZ);
							class_2680 newBlockState = BurntModBlocks.BURNT_FENCEGATE.method_9564();
							class_2680 oldBlockState = world.method_8320(pos);
							newBlockState = BurntBlockUtil.copyProperties(oldBlockState, newBlockState);
							world.method_8652(pos, newBlockState, 3);
						}
						// Each offset is advanced only after all checks for the current position,
						// so every position in the cube is visited exactly once.
						dz = dz + 1;
					}
					dy = dy + 1;
				}
				dx = dx + 1;
			}
		}
	}
}
