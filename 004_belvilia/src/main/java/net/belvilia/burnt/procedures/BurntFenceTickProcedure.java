/*
 * Entry point for a burning fence tick. It acts only when the given blockstate has an integer
 * "stage" of at least 1; a missing property reads as -1 and is skipped. Protection turns the block
 * into BURNT_FENCE and returns. With BURNT_ON off, the block likewise becomes BURNT_FENCE, with
 * waterlogged cleared. With BURNT_ON on, adjacent water does the same. Otherwise the stage value
 * from the passed state sends the call to the Stage1, Stage2 or Stage3 procedure. A stage above 3
 * matches no branch and does nothing.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.minecraft.class_2758;
import net.minecraft.class_2769;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;
import net.belvilia.burnt.util.BurntProtection;

public class BurntFenceTickProcedure {
	public static void execute(class_1936 world, double x, double y, double z, class_2680 blockstate) {
		double loss = 0.0;
		if (!world.method_8608() && (blockstate.method_26204().method_9595().method_11663("stage") instanceof class_2758 _getip29 ? (int) blockstate.method_11654(_getip29) : -1) >= 1) {

			if (BurntProtection.stopBurning(world, x, y, z)) {
				// Unlike the other paths that turn the block back into BURNT_FENCE, this one
				// copies waterlogged like any other shared property and does not clear it.
				class_2338 _bp = class_2338.method_49637(x, y, z);
				class_2680 _bs = BurntModBlocks.BURNT_FENCE.method_9564();
				class_2680 _bso = world.method_8320(_bp);
				// copy every property the new block shares with the old one
				for (class_2769<?> _prop : _bso.method_28501()) {
					class_2769 _propNew = _bs.method_26204().method_9595().method_11663(_prop.method_11899());
					if (_propNew != null) {
						try {
							// A property with the same name but a different type or range throws
							// here. The empty catch leaves that property at BURNT_FENCE's default.
							_bs = (class_2680) _bs.method_11657(_propNew, _bso.method_11654(_prop));
						} catch (Exception e) {
						}
					}
				}
				world.method_8652(_bp, _bs, 3);
				return;
			} else if (BurntBasicConfigConfiguration.BURNT_ON.get()) {
				// Water is checked before the stage, so a fence next to water is put out at any
				// stage.
				if (BurntBlockUtil.hasAdjacentWater(world, x, y, z)) {
					world.method_8652(class_2338.method_49637(x, y, z), BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(x, y, z)), BurntModBlocks.BURNT_FENCE.method_9564()), 3);
					{
						class_2338 _pos = class_2338.method_49637(x, y, z);
						class_2680 _bs = world.method_8320(_pos);
						if (_bs.method_26204().method_9595().method_11663("waterlogged") instanceof class_2746 _booleanProp)
							world.method_8652(_pos, _bs.method_11657(_booleanProp, false), 3);
					}
				} else if ((blockstate.method_26204().method_9595().method_11663("stage") instanceof class_2758 _getip51 ? (int) blockstate.method_11654(_getip51) : -1) == 1) {
					// The stage is read from the blockstate argument, not from the world. If the
					// world changed before this call, the two can differ.
					BurntFenceStage1Procedure.execute(world, x, y, z);
				} else if ((blockstate.method_26204().method_9595().method_11663("stage") instanceof class_2758 _getip53 ? (int) blockstate.method_11654(_getip53) : -1) == 2) {
					BurntFenceStage2Procedure.execute(world, x, y, z);
				} else if ((blockstate.method_26204().method_9595().method_11663("stage") instanceof class_2758 _getip55 ? (int) blockstate.method_11654(_getip55) : -1) == 3) {
					BurntFenceStage3Procedure.execute(world, x, y, z);
				}
			} else {
				world.method_8652(class_2338.method_49637(x, y, z), BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(x, y, z)), BurntModBlocks.BURNT_FENCE.method_9564()), 3);
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = world.method_8320(_pos);
					if (_bs.method_26204().method_9595().method_11663("waterlogged") instanceof class_2746 _booleanProp)
						world.method_8652(_pos, _bs.method_11657(_booleanProp, false), 3);
				}
			}
		}
	}

	/**
	 * Returns blockState with the named integer property set to newValue, but only when the
	 * property exists and allows that value; otherwise the input comes back as it was.
	 */
	private static class_2680 blockStateWithInt(class_2680 blockState, String property, int newValue) {
		class_2769<?> prop = blockState.method_26204().method_9595().method_11663(property);
		if (prop instanceof class_2758 intProp && intProp.method_11898().contains(newValue)) {
			return blockState.method_11657(intProp, newValue);
		}
		return blockState;
	}
}
