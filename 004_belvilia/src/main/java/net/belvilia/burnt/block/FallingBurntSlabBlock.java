/*
 * Slab block that re-queues a scheduled tick every single tick from the moment it is added,
 * running FallingSlabTickProcedure with its coordinates each time. The procedure receives no block
 * state. Its settings chain matches FallenBurntSlabBlock's except that it leaves out method_9634,
 * and method_9505 returns 0.
 */
package net.belvilia.burnt.block;

import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2482;
import net.minecraft.class_2498;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3619;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.belvilia.burnt.procedures.FallingSlabTickProcedure;

public class FallingBurntSlabBlock extends class_2482 {
	public FallingBurntSlabBlock() {
		super(class_4970.class_2251.method_9637().method_31710(class_3620.field_16027).method_9626(class_2498.field_11547).method_9618().method_22488().method_50012(class_3619.field_15971).method_26236((bs, br, bp) -> false));
	}

	@Override
	public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
		return 0;
	}

	@Override
	public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
		super.method_9615(blockstate, world, pos, oldState, moving);
		// A delay of 1 makes the procedure run on every game tick for each placed instance, which
		// is the heaviest schedule among these blocks.
		world.method_39279(pos, this, 1);
	}

	@Override
	public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
		super.method_9588(blockstate, world, pos, random);
		FallingSlabTickProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
		// Without this re-queue the procedure would run only once after the block is added.
		world.method_39279(pos, this, 1);
	}
}
