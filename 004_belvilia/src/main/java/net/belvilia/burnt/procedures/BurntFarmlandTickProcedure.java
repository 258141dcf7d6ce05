/*
 * Runs a random update for dry burnt farmland, only when method_8608 is false. There is a 50%
 * chance of scanning nearby blocks for field_10382 or a waterlogged block, turning into
 * BURNT_FARMLAND_MOIST on a hit. A separate 1% chance reverts it to BURNT_DIRT when the block
 * above is tagged BLOCK_AIR.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.minecraft.class_2769;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;
import net.belvilia.burnt.util.BurntTags;

public class BurntFarmlandTickProcedure {

	public static void execute(class_1936 world, double x, double y, double z) {
		boolean found = false;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		if (!world.method_8608()) {
			if (Math.random() <= 0.5) {
				{
					// Uses the same box as the moist tick: offsets -3 to +2 on sx and sz, and 0 to
					// +5 on sy. All 216 positions are read even after a hit, so the moist
					// variant's scan looks at the same area.
					sx = -3;
					found = false;
					for (int index0 = 0; index0 < 6; index0++) {
						sy = 0;
						for (int index1 = 0; index1 < 6; index1++) {
							sz = -3;
							for (int index2 = 0; index2 < 6; index2++) {
								{
									class_2680 _bs = world.method_8320(class_2338.method_49637(x + sx, y + sy, z + sz));
									class_2769<?> _prop = _bs.method_26204().method_9595().method_11663("waterlogged");
									if (_bs.method_26204() == class_2246.field_10382 || _prop instanceof class_2746 _pp && _bs.method_11654(_pp) == true) {
										found = true;
									}
								}
								sz = sz + 1;
							}
							sy = sy + 1;
						}
						sx = sx + 1;
					}
				}
				if (found == true) {
					{
						class_2338 pos = class_2338.method_49637(x, y, z);
						class_2680 blockState = BurntModBlocks.BURNT_FARMLAND_MOIST.method_9564();
						class_2680 oldState = world.method_8320(pos);
						blockState = BurntBlockUtil.copyProperties(oldState, blockState);
						world.method_8652(pos, blockState, 3);
					}
				}
			}
			// This roll is independent of the moisture step and rereads the position. So a block
			// that just became moist can still end up as BURNT_DIRT in the same call, at 0.01 per
			// call while the block above is air-tagged.
			if (Math.random() <= 0.01) {
				if ((world.method_8320(class_2338.method_49637(x, (y + 1), z))).method_26164(BurntTags.BLOCK_AIR)) {
					{
						class_2338 pos = class_2338.method_49637(x, y, z);
						class_2680 blockState = BurntModBlocks.BURNT_DIRT.method_9564();
						class_2680 oldState = world.method_8320(pos);
						blockState = BurntBlockUtil.copyProperties(oldState, blockState);
						world.method_8652(pos, blockState, 3);
					}
				}
			}
		}
	}

}
