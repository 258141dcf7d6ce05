package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;
import net.belvilia.burnt.util.BurntProtection;

/**
 * Tick step for smoldering wool. A protected spot becomes burnt wool at once. Otherwise hot wool
 * has a 0.5% chance per call to run WillitburnProcedure and then burn out.
 */
public class SmolderingWoolTickProcedure {
	public static void execute(class_1936 world, double x, double y, double z, class_2680 blockstate) {
		if (!world.method_8608()) {
			if (BurntProtection.stopBurning(world, x, y, z)) {
				world.method_8652(class_2338.method_49637(x, y, z), BurntModBlocks.BURNT_WOOL.method_9564(), 3);
				return;
			} else if ((blockstate.method_26204().method_9595().method_11663("hot") instanceof class_2746 _getbp2 && blockstate.method_11654(_getbp2) ? 1 : 0) == 1
					&& Math.random() <= 0.005) {
				// Spreading runs before the wool is changed, so it still sees the smoldering block
				// at this spot.
				WillitburnProcedure.execute(world, x, y, z);
				// 80% of burn-outs leave burnt wool with matching properties copied over; the
				// other 20% remove the block.
				if (Math.random() <= 0.8) {
					{
						class_2338 _bp = class_2338.method_49637(x, y, z);
						class_2680 _bs = BurntModBlocks.BURNT_WOOL.method_9564();
						class_2680 _bso = world.method_8320(_bp);
						_bs = BurntBlockUtil.copyProperties(_bso, _bs);
						world.method_8652(_bp, _bs, 3);
					}
				} else {
					world.method_22352(class_2338.method_49637(x, y, z), false);
				}
			}
		}
	}
}
