/*
 * When a living entity interacts on the server while holding one fixed item in its main hand, the
 * stairs become ember stairs with their old properties copied over. Then "waterlogged" is forced
 * to false if the new block has that property. Non-living entities count as holding an empty
 * stack, so they do not match.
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

public class BurntStairsRightClickedProcedure {
	public static void execute(class_1936 world, double x, double y, double z, class_1297 entity) {
		if (entity == null)
			return;
		if (!world.method_8608() && (entity instanceof class_1309 _livEnt2 ? _livEnt2.method_6047() : class_1799.field_8037).method_7909() == class_1802.field_8884) {
			{
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 newState = BurntModBlocks.EMBER_STAIRS.method_9564();
				// Copy properties from old stairs state to new
				class_2680 oldState = world.method_8320(pos);
				newState = BurntBlockUtil.copyProperties(oldState, newState);
				world.method_8652(pos, newState, 3);
			}
			{
				// Re-reads the state just written and clears waterlogged, so the ember stairs end
				// up dry whatever the copy produced.
				class_2338 _pos = class_2338.method_49637(x, y, z);
				class_2680 _bs = world.method_8320(_pos);
				if (_bs.method_26204().method_9595().method_11663("waterlogged") instanceof class_2746 _property) {
					class_2680 _blockState = _bs.method_11657(_property, false);
					world.method_8652(_pos, _blockState, 3);
				}
			}
		}
	}
}
