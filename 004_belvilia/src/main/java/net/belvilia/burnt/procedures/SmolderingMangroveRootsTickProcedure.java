/*
 * Runs one tick of smoldering mangrove roots, and changes nothing when method_8608 is true. When
 * the roots are protected, or when method_156 is true and RAIN_EXTINGUISH is on, they burn out
 * after a random 20 to 100 tick delay, but only if the block at that spot is still the same. While
 * the passed state's stage is at least 1, each call may invoke WillitburnProcedure, and there is a
 * 25% chance that the roots become burnt roots at once.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2758;
import net.minecraft.class_3532;
import net.belvilia.burnt.BurntMod;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;
import net.belvilia.burnt.util.BurntProtection;

public class SmolderingMangroveRootsTickProcedure {
	public static void execute(class_1936 world, double x, double y, double z, class_2680 blockstate) {
		if (world.method_8608()) {
			return;
		}
		// Burn out after a delay when protected, or when raining and rain extinguishing is enabled
		if (BurntProtection.stopBurning(world, x, y, z) || BurntBasicConfigConfiguration.RAIN_EXTINGUISH.get()) {
			if (world.method_8401().method_156() || BurntProtection.stopBurning(world, x, y, z)) {
				final class_2248 _burning = world.method_8320(class_2338.method_49637(x, y, z)).method_26204();
				BurntMod.queueServerWork((int) class_3532.method_15366(world.method_8409(), 20, 100), () -> {
					if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() != _burning)
						return;
					class_2338 pos = class_2338.method_49637(x, y, z);
					class_2680 state = BurntModBlocks.BURNT_MANGROVE_ROOTS.method_9564();
					class_2680 oldState = world.method_8320(pos);
					state = BurntBlockUtil.copyProperties(oldState, state);
					world.method_8652(pos, state, 3);
				});
			}
		}
		// The stage is read from the state passed in, not from the world; a block without an int
		// stage property gives -1, which skips the rest.
		int value1 = blockstate.method_26204().method_9595().method_11663("stage") instanceof class_2758 _getip3 ? (blockstate.method_11654(_getip3)) : -1;
		if (value1 >= 1) {
			// BiomeChanceProcedure supplies a percentage, so a result of 40 gives a 0.4 chance per
			// call.
			if (Math.random() <= BiomeChanceProcedure.execute(world, x, y, z) / 100.0) {
				WillitburnProcedure.execute(world, x, y, z);
			}
			if (Math.random() <= 0.25) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 state = BurntModBlocks.BURNT_MANGROVE_ROOTS.method_9564();
				class_2680 oldState = world.method_8320(pos);
				state = BurntBlockUtil.copyProperties(oldState, state);
				world.method_8652(pos, state, 3);
			}
		}
	}
}
