/*
 * Follows the same pattern as the smoldering oak door, but returns BURNT_PALE_OAK_DOOR from
 * method_9574 and runs PaleOakDoorTickProcedure from method_9588. method_9615 and method_9588 both
 * call method_39279 with 60, so each method_9588 run repeats that request after the procedure.
 * Drops are the parent's list after BurntAshDrops.applyBurntDrops has handled it.
 */
package net.belvilia.burnt.block;

import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2323;
import net.minecraft.class_2338;
import net.minecraft.class_2498;
import net.minecraft.class_2680;
import net.minecraft.class_2766;
import net.minecraft.class_3218;
import net.minecraft.class_3619;
import net.minecraft.class_3620;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_8177;
import net.minecraft.class_8567;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.procedures.PaleOakDoorTickProcedure;
import net.belvilia.burnt.util.BurntAshDrops;

public class SmolderingPaleOakDoorBlock extends class_2323 {
	public SmolderingPaleOakDoorBlock() {
		// class_8177.field_42823 is passed first. The lambdas ignore their arguments: method_9631
		// yields 15, method_26247 and method_26249 yield true, method_26236 yields false.
		super(class_8177.field_42823,
				class_4970.class_2251.method_9637().method_31710(class_3620.field_16002).method_9626(class_2498.field_11547).method_9632(3.0F).method_9631(s -> 15)
						.method_22488().method_50012(class_3619.field_15971)
						.method_26247((bs, br, bp) -> true).method_26249((bs, br, bp) -> true)
						.method_26236((bs, br, bp) -> false).method_50013().method_51368(class_2766.field_12651));
	}

	public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
		// 10 for every state and position.
		return 10;
	}

	public class_1799 method_9574(class_4538 world, class_2338 pos, class_2680 blockstate) {
		// Always a new BURNT_PALE_OAK_DOOR stack, independent of the blockstate.
		return new class_1799(BurntModBlocks.BURNT_PALE_OAK_DOOR);
	}

	@Override
	public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
		super.method_9615(blockstate, world, pos, oldState, moving);
		// 60 is shared with method_9588; change both together.
		world.method_39279(pos, this, 60);
	}

	@Override
	public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
		super.method_9588(blockstate, world, pos, random);
		// Gets coordinates only and runs before the repeated method_39279 call.
		PaleOakDoorTickProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
		world.method_39279(pos, this, 60);
	}

	@Override
	public List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
		List<class_1799> dropsOriginal = super.method_9560(state, builder);
		// The list from super is handed to applyBurntDrops and then returned as the same object,
		// so any in-place changes reach the caller.
		BurntAshDrops.applyBurntDrops(dropsOriginal, builder);
		return dropsOriginal;
	}
}
