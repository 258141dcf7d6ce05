/*
 * Replaces the block at the given coordinates, and does nothing when world.method_8608() is true.
 * The first branch writes BURNT_WOOD. The second, taken on about one call in five, writes
 * EMBER_WOOD with stage 1. Both can run in one call, and then the second write wins. Each write
 * first copies same-named property values from the block currently there.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2758;
import net.minecraft.class_2769;
import net.belvilia.burnt.BurntMod;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModBlocks;

public class BlazingWoodTickProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		if (!world.method_8608()) {
			// This reduces to killFire || (RAIN_EXTINGUISH && method_156()). With the config off,
			// only killFire can trigger the branch.
			if ((BurntMod.killFire == true || (boolean) BurntBasicConfigConfiguration.RAIN_EXTINGUISH.get())
					&& (world.method_8401().method_156() || BurntMod.killFire)) {
				class_2338 _bp = class_2338.method_49637(x, y, z);
				class_2680 _bs = BurntModBlocks.BURNT_WOOD.method_9564();
				class_2680 _bso = world.method_8320(_bp);
				// carry over matching properties from the old state
				for (class_2769<?> _propertyOld : _bso.method_28501()) {
					class_2769 _propertyNew = _bs.method_26204().method_9595().method_11663(_propertyOld.method_11899());
					// Only names the new block also has are copied. A value the new property
					// rejects throws, the throw is ignored, and the earlier value stays.
					if (_propertyNew != null && _bs.method_11654(_propertyNew) != null) {
						try {
							_bs = (class_2680) _bs.method_11657(_propertyNew, _bso.method_11654(_propertyOld));
						} catch (Exception e) {
						}
					}
				}
				world.method_8652(_bp, _bs, 3);
			}
			if (Math.random() <= 0.2) {
				class_2338 _bp = class_2338.method_49637(x, y, z);
				class_2680 _bs = blockStateWithInt(BurntModBlocks.EMBER_WOOD.method_9564(), "stage", 1);
				class_2680 _bso = world.method_8320(_bp);
				// Copying runs after stage is set, so an old stage value that the new block
				// accepts replaces the 1.
				for (class_2769<?> _propertyOld : _bso.method_28501()) {
					class_2769 _propertyNew = _bs.method_26204().method_9595().method_11663(_propertyOld.method_11899());
					if (_propertyNew != null && _bs.method_11654(_propertyNew) != null) {
						try {
							_bs = (class_2680) _bs.method_11657(_propertyNew, _bso.method_11654(_propertyOld));
						} catch (Exception e) {
						}
					}
				}
				world.method_8652(_bp, _bs, 3);
			}
		}
	}

	/**
	 * Returns blockState unchanged unless the named property is a class_2758 whose method_11898()
	 * contains newValue. An unknown name or an unlisted value is ignored.
	 */
	private static class_2680 blockStateWithInt(class_2680 blockState, String property, int newValue) {
		class_2769<?> prop = blockState.method_26204().method_9595().method_11663(property);
		if (prop instanceof class_2758 intProp && intProp.method_11898().contains(newValue)) {
			return blockState.method_11657(intProp, newValue);
		}
		return blockState;
	}
}
