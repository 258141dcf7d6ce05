/*
 * Defines a block on class_2397 with its own settings. method_9505 reports 3 for every state, and
 * method_9542 reports true for every state. Each method_9514 call runs the parent's logic and then
 * gives the coordinates to BurntLeavesTickProcedure. method_9576 keeps the parent's returned state
 * and also passes the acting class_1657 to BurntLeavesShearsProcedure.
 */
package net.belvilia.burnt.block;

import net.minecraft.class_1657;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2397;
import net.minecraft.class_2498;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3619;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.belvilia.burnt.procedures.BurntLeavesShearsProcedure;
import net.belvilia.burnt.procedures.BurntLeavesTickProcedure;

public class BurntLeavesBlock extends class_2397 {
	public BurntLeavesBlock() {
		// The three predicate lambdas in this chain all return false for every state, reader and
		// position.
		super(class_4970.class_2251.method_9637().method_31710(class_3620.field_16028).method_9626(class_2498.field_11535).method_9632(0.2F).method_22488().method_9640().method_50012(class_3619.field_15971).method_26236((bs, br, bp) -> false)
				.method_50013().method_26243((bs, br, bp) -> false).method_26245((bs, br, bp) -> false));
	}

	public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
		return 3;
	}

	@Override
	public boolean method_9542(class_2680 state) {
		return true;
	}

	@Override
	public void method_9514(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
		// super runs before the procedure, so the procedure sees the world as the parent's logic
		// left it.
		super.method_9514(blockstate, world, pos, random);
		BurntLeavesTickProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
	}

	@Override
	public class_2680 method_9576(class_1937 world, class_2338 pos, class_2680 blockstate, class_1657 entity) {
		// The state from super is kept and returned unchanged. The shears procedure runs after it,
		// gets the world, coordinates and acting entity, and cannot change what this method
		// returns.
		blockstate = super.method_9576(world, pos, blockstate, entity);
		BurntLeavesShearsProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), entity);
		return blockstate;
	}
}
