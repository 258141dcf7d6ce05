/*
 * Breaks the block at (x, y, z) on the server in stages: queued world events with code 2001 at
 * delays 60 and 80, then at delay 100 the position is set to the default state of
 * class_2246.field_10124. The block is read only when the last task runs, so whatever stands there
 * then is replaced, and each call queues its own three tasks.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.belvilia.burnt.BurntMod;
import net.belvilia.burnt.util.BurntBlockUtil;

public class FragileMagmaEntityWalksOnTheBlockProcedure {

	public static void execute(class_1936 world, double x, double y, double z) {
		if (!world.method_8608()) {
			BurntMod.queueServerWork(60, () -> {
				world.method_20290(2001, class_2338.method_49637(x, y, z), class_2248.method_9507(class_2246.field_10124.method_9564()));
			});
			BurntMod.queueServerWork(80, () -> {
				world.method_20290(2001, class_2338.method_49637(x, y, z), class_2248.method_9507(class_2246.field_10124.method_9564()));
			});
			BurntMod.queueServerWork(100, () -> {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_10124.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			});
		}
	}
}
