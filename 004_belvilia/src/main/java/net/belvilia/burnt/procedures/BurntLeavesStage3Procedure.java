/*
 * Ends the burn of a block on a random roll. If the roll passes, the block becomes BURNT_LEAVES
 * when any of its six face neighbours is in BLOCK_BURNT_LEAVES_STICK. Otherwise it becomes
 * class_2246.field_10124's default state. Both outcomes lower the world's shared flameCount by one
 * and mark it for sync. A failed roll leaves the block and the counter unchanged.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3532;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.network.BurntModVariables;
import net.belvilia.burnt.util.BurntBlockUtil;
import net.belvilia.burnt.util.BurntTags;

public class BurntLeavesStage3Procedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		double burnPercent = 0;

		if (world.method_8608()) {
			return;
		}

		// BURN_SPEED is capped at 100 and curved by a 1.5 power. For example, 50 gives 0.5^1.5 ≈
		// 0.354, so burnPercent ≈ 35.4, and any setting of 100 or more gives exactly 100.
		burnPercent = Math.pow(Math.min(BurntBasicConfigConfiguration.BURN_SPEED.get() / 100.0, 1.0), 1.5) * 100.0;

		// The roll comes from method_15395 with bounds 0 and 200, while burnPercent never goes
		// above 100.
		if (class_3532.method_15395(world.method_8409(), 0, 200) <= burnPercent) {

			if (world.method_8320(class_2338.method_49637(x - 1, y, z)).method_26164(BurntTags.BLOCK_BURNT_LEAVES_STICK)
					|| world.method_8320(class_2338.method_49637(x + 1, y, z)).method_26164(BurntTags.BLOCK_BURNT_LEAVES_STICK)
					|| world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26164(BurntTags.BLOCK_BURNT_LEAVES_STICK)
					|| world.method_8320(class_2338.method_49637(x, y - 1, z)).method_26164(BurntTags.BLOCK_BURNT_LEAVES_STICK)
					|| world.method_8320(class_2338.method_49637(x, y, z + 1)).method_26164(BurntTags.BLOCK_BURNT_LEAVES_STICK)
					|| world.method_8320(class_2338.method_49637(x, y, z - 1)).method_26164(BurntTags.BLOCK_BURNT_LEAVES_STICK)) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				// default state of the burnt leaves
				class_2680 state = BurntModBlocks.BURNT_LEAVES.method_9564();
				// copy shared properties from the old block
				class_2680 oldState = world.method_8320(pos);
				// Properties shared by the old block and BURNT_LEAVES are carried over first. Then
				// field_12508, when the new state has it, is forced to false, overriding any
				// copied value.
				state = BurntBlockUtil.copyProperties(oldState, state);
				// set persistent to false
				if (state.method_28498(class_2741.field_12508)) {
					state = state.method_11657(class_2741.field_12508, false);
				}
				world.method_8652(pos, state, 3);
				{
					// flameCount is read, decremented and written back through separate
					// WorldVariables.get calls, with no lower bound, then flagged with
					// markSyncDirty.
					double _setval = BurntModVariables.WorldVariables.get(world).flameCount - 1;
					BurntModVariables.WorldVariables.get(world).flameCount = _setval;
					BurntModVariables.WorldVariables.get(world).markSyncDirty();
				}
			} else {
				world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
				{
					double _setval = BurntModVariables.WorldVariables.get(world).flameCount - 1;
					BurntModVariables.WorldVariables.get(world).flameCount = _setval;
					BurntModVariables.WorldVariables.get(world).markSyncDirty();
				}
			}
		}
	}
}
