/*
 * Defines a block whose interaction and lifecycle hooks each hand off to a procedure class,
 * passing the world and the three integer components of pos. The two interaction overrides share
 * one dispatch rule: a stack in BurntTags.ITEM_MC_HOES runs BurntFarmlandHoeProcedure, and
 * otherwise an item that is a class_1821 runs GrassPathProcedure. The placement, neighbour-change
 * and scheduled-tick overrides each call super first and then their procedure, so the inherited
 * behaviour completes before the procedure sees the world.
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
import net.minecraft.class_2498;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3620;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_9062;
import net.belvilia.burnt.procedures.BurntDirtBlockAddedProcedure;
import net.belvilia.burnt.procedures.BurntDirtNeighbourBlockChangesProcedure;
import net.belvilia.burnt.procedures.BurntFarmlandHoeProcedure;
import net.belvilia.burnt.procedures.GrassPathProcedure;
import net.belvilia.burnt.procedures.GrassTickProcedure;
import net.belvilia.burnt.util.BurntTags;

public class BurntDirtBlock extends class_2248 {
	public BurntDirtBlock() {
		// The settings chain uses map color field_16029, sound field_11529 and a single strength
		// value of 0.5F, plus method_9640, which the log block also applies.
		super(class_4970.class_2251.method_9637().method_31710(class_3620.field_16029).method_9626(class_2498.field_11529).method_9632(0.5F).method_9640());
	}

	/**
	 * Returns 15 for every state and position, ignoring all three arguments.
	 */
	public int method_9505(class_2680 state, class_1922 levelReader, class_2338 pos) {
		return 15;
	}

	/**
	 * The tag test comes first, so an item that is both in the hoe tag and a class_1821 runs only
	 * the hoe procedure and returns field_47728; any other stack returns field_47732 with no
	 * procedure run.
	 */
	public class_9062 method_55765(class_1799 itemstack, class_2680 blockstate, class_1937 world, class_2338 pos, class_1657 entity, class_1268 hand, class_3965 hit) {
		if (itemstack.method_31573(BurntTags.ITEM_MC_HOES)) {
			BurntFarmlandHoeProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), entity);
			return class_9062.field_47728;
		} else if (itemstack.method_7909() instanceof class_1821) {
			GrassPathProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), entity);
			return class_9062.field_47728;
		}
		return class_9062.field_47732;
	}

	/**
	 * Same dispatch as the stack-taking overload, but the stack is read from the entity through
	 * method_6047, and the results are class_1269 values: field_5812 when a procedure ran,
	 * field_5811 otherwise.
	 */
	@Override
	public class_1269 method_55766(class_2680 blockstate, class_1937 world, class_2338 pos, class_1657 entity, class_3965 hit) {
		class_1799 itemstack = entity.method_6047();
		if (itemstack.method_31573(BurntTags.ITEM_MC_HOES)) {
			BurntFarmlandHoeProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), entity);
			return class_1269.field_5812;
		} else if (itemstack.method_7909() instanceof class_1821) {
			GrassPathProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), entity);
			return class_1269.field_5812;
		}
		return class_1269.field_5811;
	}

	@Override
	public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
		super.method_9615(blockstate, world, pos, oldState, moving);
		BurntDirtBlockAddedProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
	}

	@Override
	public void method_9612(class_2680 blockstate, class_1937 world, class_2338 pos, class_2248 neighborBlock, class_2338 fromPos, boolean moving) {
		super.method_9612(blockstate, world, pos, neighborBlock, fromPos, moving);
		BurntDirtNeighbourBlockChangesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
	}

	@Override
	public void method_9514(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
		super.method_9514(blockstate, world, pos, random);
		GrassTickProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
	}

}
