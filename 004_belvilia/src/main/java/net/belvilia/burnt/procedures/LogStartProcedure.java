/*
 * Converts a vanilla log at (x, y, z) into this mod's burning form, choosing the replacement by
 * which tag the current block state matches. The tag tests run in a fixed else-if order, so
 * species tags are tried before the generic BLOCK_MC_LOGS_THAT_BURN tag and at most one branch
 * acts per call. Species branches swap in the matching sooty log at once, with its boolean "hot"
 * property set when it exists. Jungle, dark oak and mangrove do so only about half the time. Other
 * burnable logs are handed to BurntMod.queueServerWork and turned into a random smoldering log
 * after a delay, and every replacement copies the old state's properties through
 * BurntBlockUtil.copyProperties before the write.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.minecraft.class_2758;
import net.minecraft.class_2769;
import net.minecraft.class_3532;
import net.minecraft.class_7923;
import net.belvilia.burnt.BurntMod;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;
import net.belvilia.burnt.util.BurntTags;

public class LogStartProcedure {
	/**
	 * Coordinates are doubles and are turned into a block position with class_2338.method_49637 at
	 * each use. A block matching none of the tags is left unchanged.
	 */
	public static void execute(class_1936 world, double x, double y, double z) {
		boolean done = false;
		double rnd = 0;

		if (world.method_8608()) {
			return;
		}
		done = false;
		rnd = ((Math.random()));
		// Because the chain is else-if, a block in several tags only ever takes the first matching
		// branch, and done is still false whenever a later test reads it.
		if (!done && world.method_8320(class_2338.method_49637(x, y, z)).method_26164(BurntTags.BLOCK_MC_OAK_LOGS)) {
			class_2338 pos = class_2338.method_49637(x, y, z);
			var storedState = BurntModBlocks.SOOTY_OAK_LOG.method_9564();
			// "hot" is looked up by name on the sooty block's own state definition; if it is
			// absent or not a class_2746, the plain default state is used, so the swap still
			// happens without a hot flag.
			class_2680 newState = (storedState.method_26204().method_9595().method_11663("hot") instanceof class_2746 hotProp)
					? BurntModBlocks.SOOTY_OAK_LOG.method_9564().method_11657(hotProp, true)
					: BurntModBlocks.SOOTY_OAK_LOG.method_9564();
			class_2680 oldState = world.method_8320(pos);
			// copyProperties receives a state that already holds hot=true, so what it carries over
			// from the vanilla log is applied on top of that.
			newState = BurntBlockUtil.copyProperties(oldState, newState);
			world.method_8652(pos, newState, 3);
			done = true;
		} else if (!done && world.method_8320(class_2338.method_49637(x, y, z)).method_26164(BurntTags.BLOCK_MC_SPRUCE_LOGS)) {
			class_2338 pos = class_2338.method_49637(x, y, z);
			var storedState = BurntModBlocks.SOOTY_SPRUCE_LOG.method_9564();
			class_2680 newState = (storedState.method_26204().method_9595().method_11663("hot") instanceof class_2746 hotProp)
					? BurntModBlocks.SOOTY_SPRUCE_LOG.method_9564().method_11657(hotProp, true)
					: BurntModBlocks.SOOTY_SPRUCE_LOG.method_9564();
			class_2680 oldState = world.method_8320(pos);
			newState = BurntBlockUtil.copyProperties(oldState, newState);
			world.method_8652(pos, newState, 3);
			done = true;
		} else if (!done && world.method_8320(class_2338.method_49637(x, y, z)).method_26164(BurntTags.BLOCK_MC_BIRCH_LOGS)) {
			class_2338 pos = class_2338.method_49637(x, y, z);
			var storedState = BurntModBlocks.SOOTY_BIRCH_LOG.method_9564();
			class_2680 newState = (storedState.method_26204().method_9595().method_11663("hot") instanceof class_2746 hotProp)
					? BurntModBlocks.SOOTY_BIRCH_LOG.method_9564().method_11657(hotProp, true)
					: BurntModBlocks.SOOTY_BIRCH_LOG.method_9564();
			class_2680 oldState = world.method_8320(pos);
			newState = BurntBlockUtil.copyProperties(oldState, newState);
			world.method_8652(pos, newState, 3);
			done = true;
		} else if (!done && world.method_8320(class_2338.method_49637(x, y, z)).method_26164(BurntTags.BLOCK_MC_JUNGLE_LOGS)) {
			{
				// Math.random() returns values in [0, 1), so _rand <= 0.5 passes about half the
				// time. On a failed roll the log stays vanilla for this call, but done is still
				// set and no later branch runs.
				var _rand = (Math.random());
				if (_rand <= 0.5d) {
					class_2338 pos = class_2338.method_49637(x, y, z);
					var storedState = BurntModBlocks.SOOTY_JUNGLE_LOG.method_9564();
					class_2680 newState = (storedState.method_26204().method_9595().method_11663("hot") instanceof class_2746 hotProp)
							? BurntModBlocks.SOOTY_JUNGLE_LOG.method_9564().method_11657(hotProp, true)
							: BurntModBlocks.SOOTY_JUNGLE_LOG.method_9564();
					class_2680 oldState = world.method_8320(pos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(pos, newState, 3);
				}
			}
			done = true;
		} else if (!done && world.method_8320(class_2338.method_49637(x, y, z)).method_26164(BurntTags.BLOCK_MC_ACACIA_LOGS)) {
			class_2338 pos = class_2338.method_49637(x, y, z);
			var storedState = BurntModBlocks.SOOTY_ACACIA_LOG.method_9564();
			class_2680 newState = (storedState.method_26204().method_9595().method_11663("hot") instanceof class_2746 hotProp)
					? BurntModBlocks.SOOTY_ACACIA_LOG.method_9564().method_11657(hotProp, true)
					: BurntModBlocks.SOOTY_ACACIA_LOG.method_9564();
			class_2680 oldState = world.method_8320(pos);
			newState = BurntBlockUtil.copyProperties(oldState, newState);
			world.method_8652(pos, newState, 3);
			done = true;
		} else if (!done && world.method_8320(class_2338.method_49637(x, y, z)).method_26164(BurntTags.BLOCK_MC_DARK_OAK_LOGS)) {
			{
				// Dark oak uses the same 50% gate as jungle.
				var _rand = (Math.random());
				if (_rand <= 0.5d) {
					class_2338 pos = class_2338.method_49637(x, y, z);
					var storedState = BurntModBlocks.SOOTY_DARK_OAK_LOG.method_9564();
					class_2680 newState = (storedState.method_26204().method_9595().method_11663("hot") instanceof class_2746 hotProp)
							? BurntModBlocks.SOOTY_DARK_OAK_LOG.method_9564().method_11657(hotProp, true)
							: BurntModBlocks.SOOTY_DARK_OAK_LOG.method_9564();
					class_2680 oldState = world.method_8320(pos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(pos, newState, 3);
				}
			}
			done = true;
		} else if (!done && world.method_8320(class_2338.method_49637(x, y, z)).method_26164(BurntTags.BLOCK_MC_MANGROVE_LOGS)) {
			{
				// Mangrove uses the same 50% gate as jungle and dark oak.
				var _rand = (Math.random());
				if (_rand <= 0.5d) {
					class_2338 pos = class_2338.method_49637(x, y, z);
					var storedState = BurntModBlocks.SOOTY_MANGROVE_LOG.method_9564();
					class_2680 newState = (storedState.method_26204().method_9595().method_11663("hot") instanceof class_2746 hotProp)
							? BurntModBlocks.SOOTY_MANGROVE_LOG.method_9564().method_11657(hotProp, true)
							: BurntModBlocks.SOOTY_MANGROVE_LOG.method_9564();
					class_2680 oldState = world.method_8320(pos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(pos, newState, 3);
				}
			}
			done = true;
		} else if (!done && world.method_8320(class_2338.method_49637(x, y, z)).method_26164(BurntTags.BLOCK_MC_CHERRY_LOGS)) {
			class_2338 pos = class_2338.method_49637(x, y, z);
			var storedState = BurntModBlocks.SOOTY_CHERRY_LOG.method_9564();
			class_2680 newState = (storedState.method_26204().method_9595().method_11663("hot") instanceof class_2746 hotProp)
					? BurntModBlocks.SOOTY_CHERRY_LOG.method_9564().method_11657(hotProp, true)
					: BurntModBlocks.SOOTY_CHERRY_LOG.method_9564();
			class_2680 oldState = world.method_8320(pos);
			newState = BurntBlockUtil.copyProperties(oldState, newState);
			world.method_8652(pos, newState, 3);
			done = true;
		} else if (!done && world.method_8320(class_2338.method_49637(x, y, z)).method_26164(BurntTags.BLOCK_PALE_OAK_LOGS)) {
			// Pale oak, matched by BurntTags.BLOCK_PALE_OAK_LOGS, converts on every call, like
			// oak, spruce, birch, acacia and cherry.
			class_2338 pos = class_2338.method_49637(x, y, z);
			var storedState = BurntModBlocks.SOOTY_PALE_OAK_LOG.method_9564();
			class_2680 newState = (storedState.method_26204().method_9595().method_11663("hot") instanceof class_2746 hotProp)
					? BurntModBlocks.SOOTY_PALE_OAK_LOG.method_9564().method_11657(hotProp, true)
					: BurntModBlocks.SOOTY_PALE_OAK_LOG.method_9564();
			class_2680 oldState = world.method_8320(pos);
			newState = BurntBlockUtil.copyProperties(oldState, newState);
			world.method_8652(pos, newState, 3);
			done = true;
		} else if (!done && world.method_8320(class_2338.method_49637(x, y, z)).method_26164(BurntTags.BLOCK_MC_LOGS_THAT_BURN)
				&& world.method_8320(class_2338.method_49637(x, y, z)).method_26204() != class_2246.field_37546
				&& !BurntTags.isCompatBurnable(world.method_8320(class_2338.method_49637(x, y, z)))) {
			// Reached only by logs that are in BLOCK_MC_LOGS_THAT_BURN, are not
			// class_2246.field_37546 and are not accepted by BurntTags.isCompatBurnable. The delay
			// comes from class_3532.method_15395 with world.method_8409() and bounds 1 and 200,
			// and done is set at once even though the block is still unchanged.
			BurntMod.queueServerWork(class_3532.method_15395(world.method_8409(), 1, 200), () -> {
				// Re-validate that the block is still a burnable log before converting it.
				class_2338 pos = class_2338.method_49637(x, y, z);
				// The state is read when the task runs, not when it was queued, so the tag check
				// and copyProperties see whatever occupies the position after the delay.
				class_2680 oldState = world.method_8320(pos);
				if (!oldState.method_26164(BurntTags.BLOCK_MC_LOGS_THAT_BURN)) {
					return; // Already converted
				}

				// One entry is picked at random from the registry entries tagged
				// BLOCK_SMOLDERING_LOGS. If method_40243 yields nothing, as with an empty tag, the
				// entry for class_2246.field_10124 is used instead, and the chosen block's default
				// state is taken.
				var storedState = class_7923.field_41175
						.method_40260(BurntTags.BLOCK_SMOLDERING_LOGS)
						.method_40243(world.method_8409())
						.orElseGet(() -> class_7923.field_41175.method_47983(class_2246.field_10124))
						.comp_349()
						.method_9564();
				class_2680 newState = storedState;
				newState = BurntBlockUtil.copyProperties(oldState, newState);
				// stage is forced to 1 after the copy, so any copied stage value is overwritten
				// whenever the block has an integer stage property that allows 1.
				newState = LogStartProcedure.blockStateWithInt(
						newState, "stage", 1);
				world.method_8652(pos, newState, 3);
				{
					var _rand = (Math.random());
					// About 30% of conversions also call method_20290 with event 2001 and the raw
					// id of SMOLDERING_LOG's default state, whichever smoldering block was
					// actually placed.
					if (_rand <= 0.3d) {
						world.method_20290(2001,
								class_2338.method_49637(x, y, z), class_2248.method_9507(BurntModBlocks.SMOLDERING_LOG.method_9564()));
					}
				}
			});
			done = true;
		}
	}

	/**
	 * Sets an integer property by name only when it exists, is a class_2758 and lists newValue
	 * among its allowed values (method_11898). Otherwise the state comes back unchanged; for
	 * example, a block without "stage", or one whose stage values exclude 1, keeps its state as
	 * is.
	 */
	private static class_2680 blockStateWithInt(
			class_2680 blockState, String property, int newValue) {
		class_2769<?> prop = blockState.method_26204().method_9595().method_11663(property);
		if (prop instanceof class_2758 intProp && prop.method_11898().contains(newValue)) {
			return blockState.method_11657(intProp, newValue);
		}
		return blockState;
	}
}
