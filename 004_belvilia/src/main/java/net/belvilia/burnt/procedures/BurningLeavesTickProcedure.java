/*
 * Drives each tick of a burning leaf block on the server and picks one outcome in order.
 * Protection turns it into burnt leaves. Rain that can reach it schedules a delayed conversion.
 * Otherwise a block with stage 1 or more may throw embers in strong wind, burn away when
 * surrounded by air, be doused by adjacent water or advance through the stage procedures. The air,
 * water, rain and disabled-burning endings lower the shared world flameCount by one and mark the
 * world variables for sync.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2758;
import net.minecraft.class_3532;
import net.belvilia.burnt.BurntMod;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.network.BurntModVariables;
import net.belvilia.burnt.util.BurntBlockUtil;
import net.belvilia.burnt.util.BurntProtection;

public class BurningLeavesTickProcedure {
	public static void execute(class_1936 world, double x, double y, double z, class_2680 blockstate) {
		if (world.method_8608()) {
			return;
		}
		if (BurntProtection.stopBurning(world, x, y, z)) {
			world.method_8652(class_2338.method_49637(x, y, z), BurntModBlocks.BURNT_LEAVES.method_9564(), 3);
			return;
		}
		// Rain only puts the leaves out when it is raining globally, the config allows it and rain
		// can reach the block above. The method returns right after scheduling, so no other branch
		// runs on this tick.
		if (IsRainingProcedure.isGloballyRaining(world) && BurntBasicConfigConfiguration.RAIN_EXTINGUISH.get() && BurntBlockUtil.rainCanReach(world, class_2338.method_49637(x, y + 1, z))) {
			// The current block is captured so that the delayed task can tell whether the block
			// was replaced in the meantime.
			final class_2248 _burning = world.method_8320(class_2338.method_49637(x, y, z)).method_26204();
			// The conversion is queued with a random delay of 0 to 40 drawn from the world's
			// random, with both bounds inclusive, so rained-on leaves go out at different times.
			BurntMod.queueServerWork((int) class_3532.method_15366(world.method_8409(), 0, 40), () -> {
				// If the block has changed by the time the task runs, nothing happens, so
				// flameCount is only lowered while this flame is still present.
				if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() != _burning)
					return;
				{
					class_2338 _bp = class_2338.method_49637(x, y, z);
					class_2680 _bs = BurntModBlocks.BURNT_LEAVES.method_9564();
					class_2680 _bso = world.method_8320(_bp);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					// After the properties are copied, property field_12508 is forced to false
					// whenever the burnt state has it, so the copied value of that one property is
					// not carried over.
					if (_bs.method_28498(class_2741.field_12508))
						_bs = _bs.method_11657(class_2741.field_12508, false);
					world.method_8652(_bp, _bs, 3);
				}
				{
					// flameCount is read from the world variables, lowered by one and written
					// back, then marked dirty so that the new value is synchronized.
					double _setval = BurntModVariables.WorldVariables.get(world).flameCount - 1;
					BurntModVariables.WorldVariables.get(world).flameCount = _setval;
					BurntModVariables.WorldVariables.get(world).markSyncDirty();
				}
			});
			return;
		}
		// The stage is read from the world here, not from the passed blockstate. A block without
		// an integer "stage" property reads as -1, and nothing below runs.
		if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("stage") instanceof class_2758 _getip36 ? (int) world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getip36) : -1) >= 1) {
			// Embers spread only when enabled, when windSpeed is above 30 and when a roll passes
			// the biome chance divided by 10000. For example, a biome chance of 50 gives 0.005, a
			// 0.5% chance.
			if (BurntBasicConfigConfiguration.EMBER_SPREAD.get() && BurntModVariables.MapVariables.get(world).windSpeed > 30 && Math.random() <= BiomeChanceProcedure.execute(world, x, y, z) / 10000) {
				EmberSpreadProcedure.execute(world, x, y, z);
			}
			// The stage is read from the world again after the ember step, so the rest only runs
			// if the block at this position still has a stage of 1 or more.
			if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("stage") instanceof class_2758 _getip47 ? (int) world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getip47) : -1) >= 1) {
				// When all six neighbours are air, the leaf has a 10% chance to become
				// field_10124's default state, lower flameCount and return. This skips the plume
				// roll.
				if (world.method_22347(class_2338.method_49637(x + 1, y, z)) && world.method_22347(class_2338.method_49637(x - 1, y, z)) && world.method_22347(class_2338.method_49637(x, y + 1, z))
						&& world.method_22347(class_2338.method_49637(x, y - 1, z)) && world.method_22347(class_2338.method_49637(x, y, z + 1)) && world.method_22347(class_2338.method_49637(x, y, z - 1))) {
					if (Math.random() <= 0.1) {
						world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
						{
							double _setval = BurntModVariables.WorldVariables.get(world).flameCount - 1;
							BurntModVariables.WorldVariables.get(world).flameCount = _setval;
							BurntModVariables.WorldVariables.get(world).markSyncDirty();
						}
						return;
					}
				}
				// With burning disabled in the config, the else branch turns the leaf straight
				// into burnt leaves and lowers flameCount.
				if (BurntBasicConfigConfiguration.BURNT_ON.get()) {
					// A field_10477 block directly above is broken without drops before the water
					// check and stage checks.
					if (world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26204() == class_2246.field_10477) {
						world.method_22352(class_2338.method_49637(x, y + 1, z), false);
					}
					// Adjacent water douses the flame: the leaf becomes burnt leaves with copied
					// properties, and flameCount drops by one.
					if (BurntBlockUtil.hasAdjacentWater(world, x, y, z)) {
						{
							class_2338 _bp = class_2338.method_49637(x, y, z);
							class_2680 _bs = BurntModBlocks.BURNT_LEAVES.method_9564();
							class_2680 _bso = world.method_8320(_bp);
							_bs = BurntBlockUtil.copyProperties(_bso, _bs);
							if (_bs.method_28498(class_2741.field_12508))
								_bs = _bs.method_11657(class_2741.field_12508, false);
							world.method_8652(_bp, _bs, 3);
						}
						{
							double _setval = BurntModVariables.WorldVariables.get(world).flameCount - 1;
							BurntModVariables.WorldVariables.get(world).flameCount = _setval;
							BurntModVariables.WorldVariables.get(world).markSyncDirty();
						}
					} else {
						// These stage checks use the blockstate passed in, not the world. Stage 1
						// advances with a 50% chance, stage 2 always calls the stage-3 procedure,
						// and higher stages do nothing here.
						if ((blockstate.method_26204().method_9595().method_11663("stage") instanceof class_2758 _getip73 ? (int) blockstate.method_11654(_getip73) : -1) == 1) {
							if (Math.random() <= 0.5) {
								BurntLeavesStage2Procedure.execute(world, x, y, z);
							}
						} else {
							if ((blockstate.method_26204().method_9595().method_11663("stage") instanceof class_2758 _getip75 ? (int) blockstate.method_11654(_getip75) : -1) == 2) {
								BurntLeavesStage3Procedure.execute(world, x, y, z);
							}
						}
					}
				} else {
					{
						class_2338 _bp = class_2338.method_49637(x, y, z);
						class_2680 _bs = BurntModBlocks.BURNT_LEAVES.method_9564();
						class_2680 _bso = world.method_8320(_bp);
						_bs = BurntBlockUtil.copyProperties(_bso, _bs);
						if (_bs.method_28498(class_2741.field_12508))
							_bs = _bs.method_11657(class_2741.field_12508, false);
						world.method_8652(_bp, _bs, 3);
					}
					{
						double _setval = BurntModVariables.WorldVariables.get(world).flameCount - 1;
						BurntModVariables.WorldVariables.get(world).flameCount = _setval;
						BurntModVariables.WorldVariables.get(world).markSyncDirty();
					}
				}
				// Every path that reaches this point, including those that just turned the leaf
				// into burnt leaves, has a 25% chance to spawn a signal plume at this position.
				if (Math.random() <= 0.25) {
					SpawnSignalPlumeXYZProcedure.execute(world, x, y, z);
				}
			}
		}
	}
}
