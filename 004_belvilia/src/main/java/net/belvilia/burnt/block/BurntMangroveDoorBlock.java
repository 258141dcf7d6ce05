/*
 * Defines a door block on class_2323 with class_8177.field_42823. It uses the same settings chain
 * as the trapdoor block and runs BurntBlockDestroyedProcedure after the inherited method_9576.
 */
package net.belvilia.burnt.block;

import net.minecraft.class_1657;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2323;
import net.minecraft.class_2338;
import net.minecraft.class_2498;
import net.minecraft.class_2680;
import net.minecraft.class_2766;
import net.minecraft.class_3619;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.minecraft.class_8177;
import net.belvilia.burnt.procedures.BurntBlockDestroyedProcedure;

public class BurntMangroveDoorBlock extends class_2323 {
	public BurntMangroveDoorBlock() {
		// method_26236 is given a predicate that returns false for every state, view and position.
		super(class_8177.field_42823, class_4970.class_2251.method_9637().method_31710(class_3620.field_16027).method_9626(class_2498.field_11547).method_9632(3.0F).method_22488().method_50012(class_3619.field_15971).method_26236((bs, br, bp) -> false).method_50013().method_51368(class_2766.field_12651));
	}

	/**
	 * Returns 0 for every state and position, the same fixed value the fence gate uses.
	 */
	public int method_9505(class_2680 state, class_1922 levelReader, class_2338 pos) {
		return 0;
	}

	/**
	 * The inherited result is kept in retval and returned as is after the procedure runs.
	 */
	@Override
	public class_2680 method_9576(class_1937 world, class_2338 pos, class_2680 blockstate, class_1657 entity) {
		class_2680 retval = super.method_9576(world, pos, blockstate, entity);
		BurntBlockDestroyedProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), entity);
		return retval;
	}

}
