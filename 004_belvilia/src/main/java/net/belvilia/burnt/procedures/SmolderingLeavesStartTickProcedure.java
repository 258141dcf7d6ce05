/*
 * Runs one tick of a smoldering leaves block, and changes nothing when method_8608 is true.
 * Isolated leaves may disappear. When the leaves are protected, or when method_156 is true and
 * RAIN_EXTINGUISH is on, a delayed burn-out is queued. With BURNT_ON set, water next to the leaves
 * burns them out at once. Otherwise, if a player is near and a chance derived from BURN_SPREAD
 * passes, the block is replaced by a random smoldering leaves block at stage 1. With BURNT_ON off,
 * the leaves become burnt leaves directly. blockStateWithInt sets the stage only where the chosen
 * block allows it.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2758;
import net.minecraft.class_2769;
import net.minecraft.class_3218;
import net.minecraft.class_3532;
import net.minecraft.class_7923;
import net.belvilia.burnt.BurntMod;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.init.BurntModItems;
import net.belvilia.burnt.util.BurntBlockUtil;
import net.belvilia.burnt.util.BurntProtection;
import net.belvilia.burnt.util.BurntTags;

public class SmolderingLeavesStartTickProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		double fireSpeed = 0;
		if (world.method_8608()) {
			return;
		}
		// Leaves with no neighbours on any side occasionally fall apart
		if (world.method_22347(class_2338.method_49637(x + 1, y, z)) && world.method_22347(class_2338.method_49637(x - 1, y, z)) && world.method_22347(class_2338.method_49637(x, y + 1, z))
				&& world.method_22347(class_2338.method_49637(x, y - 1, z)) && world.method_22347(class_2338.method_49637(x, y, z + 1)) && world.method_22347(class_2338.method_49637(x, y, z - 1))) {
			if (Math.random() <= 0.01) {
				world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
			}
		}
		// Burn out after a short delay when protected, or when raining and rain extinguishing is enabled
		if (world.method_8401().method_156() || BurntProtection.stopBurning(world, x, y, z)) {
			if (BurntProtection.stopBurning(world, x, y, z) || BurntBasicConfigConfiguration.RAIN_EXTINGUISH.get()) {
				// The burn-out is delayed by a random 0 to 40 ticks, and only happens if the
				// leaves are still there when it runs.
				final class_2248 _burning = world.method_8320(class_2338.method_49637(x, y, z)).method_26204();
				// A task is queued on each call while the condition holds, so several may be
				// pending; once the first has converted the block, the rest find a different block
				// and do nothing.
				BurntMod.queueServerWork((int) class_3532.method_15366(world.method_8409(), 0, 40), () -> {
					if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() != _burning)
						return;
					class_2338 pos = class_2338.method_49637(x, y, z);
					class_2680 state = BurntModBlocks.BURNT_LEAVES.method_9564();
					class_2680 oldState = world.method_8320(pos);
					state = BurntBlockUtil.copyProperties(oldState, state);
					// A field_12508 property carried over by copyProperties is forced to false on
					// the burnt leaves.
					if (state.method_28498(class_2741.field_12508))
						state = state.method_11657(class_2741.field_12508, false);
					world.method_8652(pos, state, 3);
				});
			}
		}
		if (BurntBasicConfigConfiguration.BURNT_ON.get()) {
			if (BurntBasicConfigConfiguration.BURN_SPREAD.get() <= 100) {
				// BURN_SPREAD becomes a per-call chance: 60 gives 0.2, 100 gives about 0.333, any
				// value above 100 jumps to 0.99, and zero or negative values never pass the roll.
				fireSpeed = (double) BurntBasicConfigConfiguration.BURN_SPREAD.get() / 300;
			} else {
				fireSpeed = 0.99;
			}
			// Water next to the leaves turns them straight into burnt leaves, and the return skips
			// spreading and the check on the block above.
			if (BurntBlockUtil.hasAdjacentWater(world, x, y, z)) {

				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 state = BurntModBlocks.BURNT_LEAVES.method_9564();
				class_2680 oldState = world.method_8320(pos);
				state = BurntBlockUtil.copyProperties(oldState, state);
				if (state.method_28498(class_2741.field_12508))
					state = state.method_11657(class_2741.field_12508, false);
				world.method_8652(pos, state, 3);

				return;
			}
			// Spreading needs both the fireSpeed roll and at least one class_1657 in a box around
			// (x, y, z) grown by PLAYER_DISTANCE / 2, for example 16 for a setting of 32.
			if (Math.random() <= fireSpeed && !world
					.method_8390(class_1657.class, new class_238(class_243.field_1353, class_243.field_1353).method_997(new class_243(x, y, z)).method_1014((double) BurntBasicConfigConfiguration.PLAYER_DISTANCE.get() / 2),
							e -> true)
					.isEmpty()) {
				if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SMOLDERING_OAK_LEAVES
						|| world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SMOLDERING_DARK_OAK_LEAVES) {
					// Oak and dark oak smoldering leaves have a 0.5% chance to drop a baked apple
					// item, spawned only when the world is a class_3218.
					if (Math.random() <= 0.005 && world instanceof class_3218 _level) {
						class_1542 entityToSpawn = new class_1542(_level, x, y, z, new class_1799(BurntModItems.BAKED_APPLE));
						entityToSpawn.method_6982(10);
						_level.method_8649(entityToSpawn);
					}
				}
				// Replace with a random smoldering leaves block from the tag, falling back to air
				class_2338 pos = class_2338.method_49637(x, y, z);
				// A random entry of BLOCK_SMOLDERING_LEAVES is picked with the world's random
				// source, so the leaves may change type; stage is set to 1 where that block
				// supports it, and then the old state's properties are copied over.
				class_2680 state = blockStateWithInt(class_7923.field_41175.method_40260(BurntTags.BLOCK_SMOLDERING_LEAVES).method_40243(world.method_8409()).orElseGet(() -> class_7923.field_41175.method_47983(class_2246.field_10124)).comp_349().method_9564(), "stage",
						1);
				class_2680 oldState = world.method_8320(pos);
				state = BurntBlockUtil.copyProperties(oldState, state);
				world.method_8652(pos, state, 3);
			}
			// Runs on every call with BURNT_ON set, whether or not the leaves spread, and removes
			// a field_10477 block directly above by passing false to method_22352.
			if (world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26204() == class_2246.field_10477) {
				world.method_22352(class_2338.method_49637(x, y + 1, z), false);
			}
		} else {

			// With BURNT_ON off, smoldering leaves burn out as soon as they are ticked.
			class_2338 pos = class_2338.method_49637(x, y, z);
			class_2680 state = BurntModBlocks.BURNT_LEAVES.method_9564();
			class_2680 oldState = world.method_8320(pos);
			state = BurntBlockUtil.copyProperties(oldState, state);
			if (state.method_28498(class_2741.field_12508))
				state = state.method_11657(class_2741.field_12508, false);
			world.method_8652(pos, state, 3);

		}
	}

	/**
	 * Returns the state unchanged unless it has a class_2758 property of this name whose allowed
	 * values include newValue; for a stage property allowing 0 to 3, a value of 1 is set and 5 is
	 * ignored.
	 */
	private static class_2680 blockStateWithInt(class_2680 blockState, String property, int newValue) {
		class_2769<?> prop = blockState.method_26204().method_9595().method_11663(property);
		if (!(prop instanceof class_2758 intProperty))
			return blockState;
		if (prop.method_11898().contains(newValue))
			return blockState.method_11657(intProperty, newValue);
		return blockState;
	}
}
