/*
 * Burnt dirt slab that passes tool clicks and world events on to shared procedures, giving each
 * one the block's x, y and z. A right-click with a hoe or shovel goes to the tilling or path
 * procedure, both on the with-item path and on the no-item path that reads the main hand.
 * Placement, neighbour updates and random ticks each run the vanilla slab behaviour first and then
 * the matching procedure.
 */
package net.belvilia.burnt.block;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1821;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2482;
import net.minecraft.class_2498;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3620;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_9062;
import net.belvilia.burnt.procedures.BurntDirtBlockAddedProcedure;
import net.belvilia.burnt.procedures.BurntDirtSlabNeighbourBlockChangesProcedure;
import net.belvilia.burnt.procedures.BurntFarmlandHoeProcedure;
import net.belvilia.burnt.procedures.GrassPathProcedure;
import net.belvilia.burnt.procedures.GrassSlabTickProcedure;
import net.belvilia.burnt.util.BurntTags;

/**
 * Slab form of burnt dirt.
 */
public class BurntDirtSlabBlock extends class_2482 {

	public BurntDirtSlabBlock() {
		// Hardness is 0.5, and the last setting turns on random ticking; without it the
		// random-tick override at the end of the class would never be reached.
		super(class_4970.class_2251.method_9637().method_31710(class_3620.field_16029).method_9626(class_2498.field_11529).method_9632(0.5F).method_9640());
	}

	public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
		return 15;
	}

	// Hoes till the slab, shovels turn it into a path.
	@Override
	public class_9062 method_55765(class_1799 stack, class_2680 blockstate, class_1937 world, class_2338 pos, class_1657 entity, class_1268 hand, class_3965 hit) {
		// Hoes are found through an item tag, so any tagged item tills. This test runs before the
		// shovel test, so an item that matches both is tilled.
		if (stack.method_31573(BurntTags.ITEM_MC_HOES)) {
			BurntFarmlandHoeProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), entity);
			return class_9062.field_47728;
		}
		// Shovels are found by item class rather than by tag, so only items that subclass the
		// shovel type make a path.
		if (stack.method_7909() instanceof class_1821) {
			GrassPathProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), entity);
			return class_9062.field_47728;
		}
		// Any other item gets the pass-to-default result, which lets the game go on to the no-item
		// handler below instead of using up the click.
		return class_9062.field_47732;
	}

	// Same checks as above, using the item in the main hand.
	@Override
	public class_1269 method_55766(class_2680 blockstate, class_1937 world, class_2338 pos, class_1657 entity, class_3965 hit) {
		// This path gets no stack, so it reads the main hand itself; an item held in the off hand
		// is never checked here.
		class_1799 main = entity.method_6047();
		if (main.method_31573(BurntTags.ITEM_MC_HOES)) {
			BurntFarmlandHoeProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), entity);
			return class_1269.field_5812;
		}
		if (main.method_7909() instanceof class_1821) {
			GrassPathProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), entity);
			return class_1269.field_5812;
		}
		return class_1269.field_5811;
	}

	// onPlace -> method_9615
	@Override
	public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
		// The superclass call comes first, and the procedure gets only coordinates, so it must
		// look up the block state itself.
		super.method_9615(blockstate, world, pos, oldState, moving);
		BurntDirtBlockAddedProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
	}

	// neighborChanged -> method_9612
	@Override
	public void method_9612(class_2680 blockstate, class_1937 world, class_2338 pos, class_2248 neighborBlock, class_2338 fromPos, boolean moving) {
		super.method_9612(blockstate, world, pos, neighborBlock, fromPos, moving);
		BurntDirtSlabNeighbourBlockChangesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
	}

	@Override
	public void method_9514(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
		super.method_9514(blockstate, world, pos, random);
		// Runs on every random tick this block receives.
		GrassSlabTickProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
	}
}
