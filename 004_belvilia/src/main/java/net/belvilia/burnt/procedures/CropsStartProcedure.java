/*
 * Replaces the block at (x, y, z) with a smoldering variant from BurntModBlocks:
 * class_2246.field_10293 becomes SMOLDERING_WHEAT, field_10247 becomes SMOLDERING_POTATOES,
 * field_10609 becomes SMOLDERING_CARROTS and field_10341 becomes SMOLDERING_BEETROOT. Any other
 * block is left alone, and nothing happens when world.method_8608() returns true.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;

public class CropsStartProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		double GrassSpeed = 0;
		double fireSpeed = 0;
		if (!world.method_8608()) {
			// Swap each crop for its smoldering variant, keeping matching properties such as age
			if((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10293) {
				{
					class_2338 _bp = class_2338.method_49637(x, y, z);
					// The state from method_9564 is only a starting point; the value written is
					// whatever BurntBlockUtil.copyProperties returns from the old and new states.
					class_2680 _bs = BurntModBlocks.SMOLDERING_WHEAT.method_9564();
					class_2680 _bso = world.method_8320(_bp);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_bp, _bs, 3);
				}
			}
			// Each check re-reads the block, so after a swap the later checks compare against the
			// block just written.
			if((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10247) {
				{
					class_2338 _bp = class_2338.method_49637(x, y, z);
					class_2680 _bs = BurntModBlocks.SMOLDERING_POTATOES.method_9564();
					class_2680 _bso = world.method_8320(_bp);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_bp, _bs, 3);
				}
			}
			if((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10609) {
				{
					class_2338 _bp = class_2338.method_49637(x, y, z);
					class_2680 _bs = BurntModBlocks.SMOLDERING_CARROTS.method_9564();
					class_2680 _bso = world.method_8320(_bp);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_bp, _bs, 3);
				}
			}
			if((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10341) {
				{
					class_2338 _bp = class_2338.method_49637(x, y, z);
					class_2680 _bs = BurntModBlocks.SMOLDERING_BEETROOT.method_9564();
					class_2680 _bso = world.method_8320(_bp);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_bp, _bs, 3);
				}
			}
		}
	}
}
