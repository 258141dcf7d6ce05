/*
 * Runs the tick logic for blazing stairs, skipped when method_8608() is true. It follows the same
 * pattern as the other blazing blocks: a delayed swap to ember or burnt stairs, an immediate swap
 * to burnt stairs when water is adjacent, then BurntStairsStage3Procedure unless the rain check
 * returns first. After every swap it writes the block a second time to set waterlogged to false.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.minecraft.class_2769;
import net.minecraft.class_3532;
import net.belvilia.burnt.BurntMod;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;
import net.belvilia.burnt.util.BurntProtection;

public class BlazingStairsTickProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		double Speed = 0;
		if (world.method_8608()) {
			return;
		}

		// This is true when stopBurning is true, or when method_156() and RAIN_EXTINGUISH are both
		// true.
		if ((world.method_8401().method_156() || BurntProtection.stopBurning(world, x, y, z)) && (BurntProtection.stopBurning(world, x, y, z) || BurntBasicConfigConfiguration.RAIN_EXTINGUISH.get())) {
			// The block is remembered so that the queued task acts only if the stairs are still
			// the same block.
			final class_2248 _blazing = world.method_8320(class_2338.method_49637(x, y, z)).method_26204();
			// The delay is method_15366(20, 60), cast to int.
			BurntMod.queueServerWork((int) class_3532.method_15366(world.method_8409(), 20, 60), () -> {
				// The task returns if the block was replaced first, for example by the water
				// branch below.
				if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() != _blazing)
					return;
				// This is an even split between ember stairs with hot set and burnt stairs.
				if (Math.random() <= 0.5) {
					{
						class_2338 _pos = class_2338.method_49637(x, y, z);
						class_2680 _bs = BurntModBlocks.EMBER_STAIRS.method_9564();
						// hot is set only if the ember stairs declare it as a boolean property.
						class_2769<?> _property = _bs.method_26204().method_9595().method_11663("hot");
						class_2680 _bso = world.method_8320(_pos);
						if (_property instanceof class_2746 _booleanProp)
							_bs = _bs.method_11657(_booleanProp, true);
						// copyProperties runs after hot, carrying the previous state's properties
						// onto the ember stairs.
						_bs = BurntBlockUtil.copyProperties(_bso, _bs);
						world.method_8652(_pos, _bs, 3);
					}
					{
						class_2338 _pos = class_2338.method_49637(x, y, z);
						// This re-reads the block just written, so the waterlogged change applies
						// to the new stairs and not to the old state.
						class_2680 _bs = world.method_8320(_pos);
						// waterlogged is forced to false after copyProperties, so whatever that
						// call carried over is overridden. The write is skipped if the property is
						// not a boolean.
						class_2769<?> _property = _bs.method_26204().method_9595().method_11663("waterlogged");
						if (_property instanceof class_2746 _booleanProp)
							world.method_8652(_pos, _bs.method_11657(_booleanProp, false), 3);
					}
				} else {
					{
						class_2338 _pos = class_2338.method_49637(x, y, z);
						class_2680 _bs = BurntModBlocks.BURNT_STAIRS.method_9564();
						// The old state is read before the replacement, so copyProperties sees the
						// original blazing stairs.
						class_2680 _bso = world.method_8320(_pos);
						_bs = BurntBlockUtil.copyProperties(_bso, _bs);
						world.method_8652(_pos, _bs, 3);
					}
					{
						class_2338 _pos = class_2338.method_49637(x, y, z);
						// The block is read again after the burnt stairs are placed, so that
						// clearing waterlogged acts on them.
						class_2680 _bs = world.method_8320(_pos);
						class_2769<?> _property = _bs.method_26204().method_9595().method_11663("waterlogged");
						if (_property instanceof class_2746 _booleanProp)
							world.method_8652(_pos, _bs.method_11657(_booleanProp, false), 3);
					}
				}
			});
		}
		// This runs whether or not a task was queued. Once it writes the burnt stairs, a queued
		// task sees a different block and returns.
		if (BurntBlockUtil.hasAdjacentWater(world, x, y, z)) {
			{
				class_2338 _pos = class_2338.method_49637(x, y, z);
				class_2680 _bs = BurntModBlocks.BURNT_STAIRS.method_9564();
				class_2680 _bso = world.method_8320(_pos);
				_bs = BurntBlockUtil.copyProperties(_bso, _bs);
				world.method_8652(_pos, _bs, 3);
			}
			{
				class_2338 _pos = class_2338.method_49637(x, y, z);
				// The same two-step order applies: the replacement comes first, then this second
				// write sets waterlogged to false on the new stairs.
				class_2680 _bs = world.method_8320(_pos);
				class_2769<?> _property = _bs.method_26204().method_9595().method_11663("waterlogged");
				if (_property instanceof class_2746 _booleanProp)
					world.method_8652(_pos, _bs.method_11657(_booleanProp, false), 3);
			}
		}
		// The method returns only when this condition and IsRainingProcedure are both true;
		// otherwise, stage 3 runs.
		if (world.method_8401().method_156() ? true : BurntProtection.stopBurning(world, x, y, z)) {
			if (IsRainingProcedure.execute(world, x, y, z)) {
				return;
			}
		}
		BurntStairsStage3Procedure.execute(world, x, y, z);
	}
}
