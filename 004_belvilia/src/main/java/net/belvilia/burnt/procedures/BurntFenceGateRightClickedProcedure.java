/*
 * When the main hand holds class_1802.field_8884, replaces the clicked block with
 * EMBER_FENCE_GATE, carrying values across through copyProperties. It then forces that state's
 * waterlogged flag to false.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;

public class BurntFenceGateRightClickedProcedure {

	public static void execute(class_1936 world, double x, double y, double z, class_1297 entity) {
		if (entity == null)
			return;
		if (!world.method_8608() && (((entity instanceof class_1309 _livEnt ? _livEnt.method_6047() : class_1799.field_8037).method_7909() == (class_1802.field_8884)))) {
			{
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockState = BurntModBlocks.EMBER_FENCE_GATE.method_9564();
				class_2680 oldState = world.method_8320(pos);
				blockState = BurntBlockUtil.copyProperties(oldState, blockState);
				world.method_8652(pos, blockState, 3);
			}
			{
				// The state is read again after the swap, so whatever waterlogged value
				// copyProperties produced is the one cleared. The second write happens only when
				// the new state has a boolean waterlogged property.
				class_2338 _pos = class_2338.method_49637(x, y, z);
				class_2680 _bs = world.method_8320(_pos);
				if (_bs.method_26204().method_9595().method_11663("waterlogged") instanceof class_2746 _wbp)
					world.method_8652(_pos, _bs.method_11657(_wbp, false), 3);
			}
		}
	}

}
