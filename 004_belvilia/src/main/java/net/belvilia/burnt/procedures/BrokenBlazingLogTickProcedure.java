/*
 * Replaces the block at the given coordinates with BROKEN_BURNT_LOG, and does nothing when
 * world.method_8608() is true. Two independent branches build the same state: one under the
 * killFire or rain condition, the other on about one call in ten. If both fire, the block is
 * written twice with the same result.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.minecraft.class_2769;
import net.belvilia.burnt.BurntMod;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModBlocks;

public class BrokenBlazingLogTickProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		if (!world.method_8608()) {
			// This is equivalent to killFire || (RAIN_EXTINGUISH && method_156()), so killFire
			// alone forces the conversion whatever the config says.
			if (((BurntMod.killFire == true || (boolean) BurntBasicConfigConfiguration.RAIN_EXTINGUISH.get())
					&& (world.method_8401().method_156() || BurntMod.killFire))) {
				class_2338 _bp = class_2338.method_49637(x, y, z);
				// fragile is set to true only when the block has a class_2746 property by that
				// name. Otherwise the default state is used as is.
				class_2680 _bs = BurntModBlocks.BROKEN_BURNT_LOG.method_9595().method_11663("fragile") instanceof class_2746 _withbp
						? BurntModBlocks.BROKEN_BURNT_LOG.method_9564().method_11657(_withbp, true)
						: BurntModBlocks.BROKEN_BURNT_LOG.method_9564();
				class_2680 _bso = world.method_8320(_bp);
				// carry over matching properties from the old state
				for (class_2769<?> _propertyOld : _bso.method_28501()) {
					class_2769 _propertyNew = _bs.method_26204().method_9595().method_11663(_propertyOld.method_11899());
					if (_propertyNew != null && _bs.method_11654(_propertyNew) != null) {
						try {
							// Copying runs after fragile is set, so an old fragile value overrides
							// the true. Names missing on the new block are skipped, and rejected
							// values are silently dropped.
							_bs = (class_2680) _bs.method_11657(_propertyNew, _bso.method_11654(_propertyOld));
						} catch (Exception e) {
						}
					}
				}
				world.method_8652(_bp, _bs, 3);
			}
			// Math.random() returns values in [0, 1), so this passes about 10% of the time,
			// whatever the branch above did.
			if (Math.random() <= 0.1) {
				class_2338 _bp = class_2338.method_49637(x, y, z);
				class_2680 _bs = BurntModBlocks.BROKEN_BURNT_LOG.method_9595().method_11663("fragile") instanceof class_2746 _withbp
						? BurntModBlocks.BROKEN_BURNT_LOG.method_9564().method_11657(_withbp, true)
						: BurntModBlocks.BROKEN_BURNT_LOG.method_9564();
				class_2680 _bso = world.method_8320(_bp);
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
}
