/*
 * Handles a small log at stage 1 of burning, on the server only. The log becomes a small burnt log
 * when protection stops burning, when rain puts it out with rain extinguishing enabled, or when
 * burning is disabled. Otherwise a scaled random roll, together with a nearby player, moves it to
 * stage 2.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1657;
import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2758;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;
import net.belvilia.burnt.util.BurntProtection;

public class SmallLogsStage1Procedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		double rand = 0;
		if (!world.method_8608()) {
			if (BurntProtection.stopBurning(world, x, y, z) || (IsRainingProcedure.execute(world, x, y, z) && (BurntBasicConfigConfiguration.RAIN_EXTINGUISH.get()))) {
				{
					class_2338 _bp = class_2338.method_49637(x, y, z);
					class_2680 _bs = (BurntModBlocks.SMALL_BURNT_LOG.method_9564());
					class_2680 _bso = world.method_8320(_bp);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_bp, _bs, 3);
				}
			} else {
				if ((BurntBasicConfigConfiguration.BURNT_ON.get())) {
					if (!(BurntBasicConfigConfiguration.BIOME.get())) {
						// The base chance uses the same formula as the starter tick:
						// (BURN_SPREAD/100, capped at 1)^1.5 × 0.99, or the biome-specific value
						// when biome settings are on.
						rand = Math.pow(Math.min(BurntBasicConfigConfiguration.BURN_SPREAD.get() / 100.0, 1.0), 1.5) * 0.99;
					} else if ((BurntBasicConfigConfiguration.BIOME.get())) {
						rand = BiomeSpecificProcedure.execute(world, x, y, z);
					}
					// The chance is then scaled by WOOD_SPREAD/100, clamped to 0..1, and by the
					// dark-oak factor. For example, 0.35 × 0.5 × 1 = 0.175.
					rand *= Math.max(0.0, Math.min(1.0, BurntBasicConfigConfiguration.WOOD_SPREAD.get() / 100.0));
					rand *= BurntBlockUtil.darkOakSpreadFactor(world, x, y, z);
					// The random roll is evaluated first, so the player search runs only when the
					// roll passes. The search box is a zero-size box moved to (x, y, z) and grown
					// by PLAYER_DISTANCE/2 on every side; PLAYER_DISTANCE 32 gives 16 blocks each
					// way.
					if (Math.random() <= rand && !world
							.method_8390(class_1657.class,
									new class_238(class_243.field_1353, class_243.field_1353).method_997(new class_243(x, y, z)).method_1014(BurntBasicConfigConfiguration.PLAYER_DISTANCE.get() / 2.0), e -> true)
							.isEmpty()) {
						{
							// The stage moves to 2 only if the block has an integer "stage"
							// property that allows 2; otherwise the state stays as it is.
							int _value = 2;
							class_2338 _pos = class_2338.method_49637(x, y, z);
							class_2680 _bs = world.method_8320(_pos);
							if (_bs.method_26204().method_9595().method_11663("stage") instanceof class_2758 _getip && _getip.method_11898().contains(_value))
								world.method_8652(_pos, _bs.method_11657(_getip, _value), 3);
						}
					}
				} else {
					{
						class_2338 _bp = class_2338.method_49637(x, y, z);
						class_2680 _bs = (BurntModBlocks.SMALL_BURNT_LOG.method_9564());
						class_2680 _bso = world.method_8320(_bp);
						_bs = BurntBlockUtil.copyProperties(_bso, _bs);
						world.method_8652(_bp, _bs, 3);
					}
				}
			}
		}
	}
}
