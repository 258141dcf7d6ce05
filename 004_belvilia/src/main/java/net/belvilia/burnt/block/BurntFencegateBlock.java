/*
 * Defines a gate block built on class_2349 with class_4719.field_21676 and fixed settings, whose
 * only added behaviour is running BurntBlockDestroyedProcedure after the inherited method_9576.
 */
package net.belvilia.burnt.block;

import net.minecraft.class_1657;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2349;
import net.minecraft.class_2498;
import net.minecraft.class_2680;
import net.minecraft.class_2766;
import net.minecraft.class_3620;
import net.minecraft.class_4719;
import net.minecraft.class_4970;
import net.belvilia.burnt.procedures.BurntBlockDestroyedProcedure;

public class BurntFencegateBlock extends class_2349 {
	public BurntFencegateBlock() {
		super(class_4719.field_21676, class_4970.class_2251.method_9637().method_31710(class_3620.field_16027).method_9626(class_2498.field_11547).method_9629(1.5F, 2.0F).method_50013().method_51368(class_2766.field_12651).method_51369());
	}

	/**
	 * Returns 0 for every state and position.
	 */
	public int method_9505(class_2680 state, class_1922 levelReader, class_2338 pos) {
		return 0;
	}

	/**
	 * The super result is captured before the procedure runs and is returned as is, whatever the
	 * procedure does to the world.
	 */
	@Override
	public class_2680 method_9576(class_1937 world, class_2338 pos, class_2680 blockstate, class_1657 entity) {
		class_2680 retval = super.method_9576(world, pos, blockstate, entity);
		BurntBlockDestroyedProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), entity);
		return retval;
	}

}
