/*
 * Drives a hot sooty log: while the given state's boolean "hot" is true, it removes a
 * class_2246.field_10477 block directly above, cools the log when burning is stopped or rain
 * extinguishing applies, and otherwise may advance it to a smoldering log. The spread chance comes
 * from the BURN_SPREAD setting or from BiomeSpecificProcedure, depending on BIOME. When the roll
 * passes, some species first fire a level event with their vanilla log state. The block is then
 * replaced by a smoldering variant with stage 1, the old properties and a WoodSpecies value taken
 * from the old block. With BURNT_ON off, a hot log is only cooled.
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
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;
import net.belvilia.burnt.util.BurntProtection;
import net.belvilia.burnt.util.BurntVanilla;
import net.belvilia.burnt.util.WoodSpecies;

public class LogStarterTickProcedure {
	/**
	 * Only the passed blockstate is tested for hot; the species checks and writes re-read the
	 * world at (x, y, z), so the two agree only when the caller passes the state at that position.
	 */
	public static void execute(class_1936 world, double x, double y, double z, class_2680 blockstate) {
		double fireSpeed = 0;

		if (world.method_8608()) {
			return;
		}
		if ((blockstate.method_26204().method_9595().method_11663("hot") instanceof class_2746 _getBP0 && blockstate.method_11654(_getBP0)) == true) {
			class_2338 abovePos = class_2338.method_49637(x, y + 1.0d, z);
			if (world.method_8320(abovePos).method_26204() == class_2246.field_10477) {
				// method_22352 is called with false only when the block above is
				// class_2246.field_10477; any other block there is left alone.
				world.method_22352(abovePos, false);
			}
			// Extinguish on rain or when burning is stopped at this position
			if (((world.method_8401().method_156() || BurntProtection.stopBurning(world, x, y, z)) && (BurntProtection.stopBurning(world, x, y, z) || BurntBasicConfigConfiguration.RAIN_EXTINGUISH.get()))) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 state = world.method_8320(pos);
				// Cooling re-reads the current state and writes only when it has a class_2746
				// named hot, then returns so no spread roll happens this call.
				if (state.method_26204().method_9595().method_11663("hot") instanceof class_2746 boolProp) {
					world.method_8652(pos, state.method_11657(boolProp, false), 3);
				}
				return;
			}

			// Only spread if burning is enabled
			if (BurntBasicConfigConfiguration.BURNT_ON.get()) {
				// Calculate burn spread chance
				if (BurntBasicConfigConfiguration.BIOME.get() != true) {
					// The percentage is divided by 100, capped at 1 and raised to 1.5. BURN_SPREAD
					// 25 gives 0.25^1.5 = 0.125, and 100 or more gives 1, so every roll passes. A
					// negative value yields NaN, and no roll passes.
					fireSpeed = Math.pow(Math.min(BurntBasicConfigConfiguration.BURN_SPREAD.get() / 100.0, 1.0), 1.5);
				} else if (BurntBasicConfigConfiguration.BIOME.get() == true) {
					// With BIOME on, the value from BiomeSpecificProcedure is used directly as the
					// probability, with no cap or curve.
					fireSpeed = (double) BiomeSpecificProcedure.execute(world, x, y, z);
				}
				if ((Math.random()) <= fireSpeed) {
					// This event is separate from the conversion below. Birch fires it on half of
					// passing rolls; jungle, mangrove, cherry and pale oak fire it on 20%; other
					// sooty logs never do.
					if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_BIRCH_LOG) {
						{
							var _rand = (Math.random());
							if (_rand <= 0.5d) {
								world.method_20290(2001,
										class_2338.method_49637(x, y, z), class_2248.method_9507(class_2246.field_10511.method_9564()));
							}
						}
					} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_JUNGLE_LOG) {
						{
							var _rand = (Math.random());
							if (_rand <= 0.2d) {
								world.method_20290(2001,
										class_2338.method_49637(x, y, z), class_2248.method_9507(class_2246.field_10306.method_9564()));
							}
						}
					} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_MANGROVE_LOG) {
						{
							var _rand = (Math.random());
							if (_rand <= 0.2d) {
								world.method_20290(2001,
										class_2338.method_49637(x, y, z), class_2248.method_9507(class_2246.field_37545.method_9564()));
							}
						}
					} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_CHERRY_LOG) {
						{
							var _rand = (Math.random());
							if (_rand <= 0.2d) {
								world.method_20290(2001,
										class_2338.method_49637(x, y, z), class_2248.method_9507(class_2246.field_42729.method_9564()));
							}
						}
					} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_PALE_OAK_LOG) {
						var _sound = (Math.random());
						if (_sound <= 0.2d) {
							world.method_20290(2001,
									class_2338.method_49637(x, y, z), class_2248.method_9507(BurntVanilla.stateOf("pale_oak_log")));
						}
					}
					// Tiered burn spread - dark oak always becomes smoldering dark oak, others pick a smoldering variant
					if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_DARK_OAK_LOG) {
						class_2338 pos = class_2338.method_49637(x, y, z);
						// Here stage is set on the fresh default before copyProperties, the
						// reverse of the delayed branch in LogStartProcedure. WoodSpecies.applyTo
						// runs last, with the species derived from the old block.
						class_2680 newState = LogStarterTickProcedure.blockStateWithInt(BurntModBlocks.SMOLDERING_DARK_OAK_LOG.method_9564(), "stage", 1);
						class_2680 oldState = world.method_8320(pos);
						newState = BurntBlockUtil.copyProperties(oldState, newState);
						newState = WoodSpecies.applyTo(newState, WoodSpecies.fromBlock(oldState.method_26204()));
						world.method_8652(pos, newState, 3);
					} else if ((Math.random()) <= 0.3d) {
						class_2338 pos = class_2338.method_49637(x, y, z);
						class_2680 newState = LogStarterTickProcedure.blockStateWithInt(BurntModBlocks.SMOLDERING_LOG_2.method_9564(), "stage", 1);
						class_2680 oldState = world.method_8320(pos);
						newState = BurntBlockUtil.copyProperties(oldState, newState);
						newState = WoodSpecies.applyTo(newState, WoodSpecies.fromBlock(oldState.method_26204()));
						world.method_8652(pos, newState, 3);
					} else if ((Math.random()) <= 0.3d) {
						class_2338 pos = class_2338.method_49637(x, y, z);
						class_2680 newState = LogStarterTickProcedure.blockStateWithInt(BurntModBlocks.SMOLDERING_LOG_3.method_9564(), "stage", 1);
						class_2680 oldState = world.method_8320(pos);
						newState = BurntBlockUtil.copyProperties(oldState, newState);
						newState = WoodSpecies.applyTo(newState, WoodSpecies.fromBlock(oldState.method_26204()));
						world.method_8652(pos, newState, 3);
					} else {
						class_2338 pos = class_2338.method_49637(x, y, z);
						class_2680 newState = LogStarterTickProcedure.blockStateWithInt(BurntModBlocks.SMOLDERING_LOG.method_9564(), "stage", 1);
						class_2680 oldState = world.method_8320(pos);
						newState = BurntBlockUtil.copyProperties(oldState, newState);
						newState = WoodSpecies.applyTo(newState, WoodSpecies.fromBlock(oldState.method_26204()));
						world.method_8652(pos, newState, 3);
					}
				}
			} else {
				// Burning disabled - just turn off hot state
				class_2338 pos = class_2338.method_49637(x, y, z);
				// This is the same cooling write as the extinguish path, without the rain or
				// stopBurning checks.
				class_2680 state = world.method_8320(pos);
				if (state.method_26204().method_9595().method_11663("hot") instanceof class_2746 boolProp) {
					world.method_8652(pos, state.method_11657(boolProp, false), 3);
				}
			}
		}
	}

	/**
	 * Works the same as LogStartProcedure's helper: it returns the state with the named integer
	 * property set only when that property exists and allows newValue, and otherwise returns it
	 * unchanged.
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
