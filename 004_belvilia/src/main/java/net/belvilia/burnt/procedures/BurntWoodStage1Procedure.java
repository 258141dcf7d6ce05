/*
 * Moves a burning wood block from stage 1 to stage 2 by a random roll, on the server only. The
 * chance comes from the global spread setting or from BiomeSpecificProcedure, then is scaled by
 * the wood setting and a dark-oak factor. When burning is off, the block becomes burnt wood
 * instead.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1657;
import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2758;
import net.minecraft.class_2769;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;

public class BurntWoodStage1Procedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		double ss = 0;
		if (!world.method_8608()) {
			if ((BurntBasicConfigConfiguration.BURNT_ON.get())) {
				if (!(BurntBasicConfigConfiguration.BIOME.get())) {
					// Example: BURN_SPREAD 50 gives 0.5^1.5 ≈ 0.354, times 0.99 ≈ 0.35, and
					// WOOD_SPREAD 80 then lowers it to 0.28; any value of 100 or more caps at
					// 0.99.
					ss = Math.pow(Math.min((BurntBasicConfigConfiguration.BURN_SPREAD.get()) / 100.0, 1), 1.5) * 0.99;
				} else if ((BurntBasicConfigConfiguration.BIOME.get())) {
					ss = BiomeSpecificProcedure.execute(world, x, y, z);
				}
				// 加入木头系数
				ss *= Math.max(0, Math.min(1, (BurntBasicConfigConfiguration.WOOD_SPREAD.get()) / 100.0));
				// 添加对深色橡木的特殊处理
				ss *= BurntBlockUtil.darkOakSpreadFactor(world, x, y, z);
				if (Math.random() <= ss) {
					// A zero-size box at the block is grown by half of PLAYER_DISTANCE on each
					// side, so the stage advances only while a player is inside that cube.
					if (!world.method_8390(class_1657.class, new class_238(class_243.field_1353, class_243.field_1353).method_997(new class_243(x, y, z)).method_1014((BurntBasicConfigConfiguration.PLAYER_DISTANCE.get()) / 2.0), e -> true)
							.isEmpty()) {
						int _setval = 2;
						class_2338 _bp = class_2338.method_49637(x, y, z);
						class_2680 _bs = world.method_8320(_bp);
						class_2769<?> _prop = _bs.method_26204().method_9595().method_11663("stage");
						if (_prop instanceof class_2758 _ip && _ip.method_11898().contains(_setval))
							world.method_8652(_bp, _bs.method_11657(_ip, _setval), 3);
					}
				}
			} else {
				// 燃烧关闭时直接变为烧焦的木头，保留原有方块属性
				class_2338 _bp = class_2338.method_49637(x, y, z);
				world.method_8652(_bp, BurntBlockUtil.copyProperties(world.method_8320(_bp), BurntModBlocks.BURNT_WOOD.method_9564()), 3);
			}
		}
	}
}
