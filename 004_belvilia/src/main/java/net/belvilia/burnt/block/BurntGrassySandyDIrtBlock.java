/*
 * Defines a plain full block that returns 15 from method_9505. It picks as a vanilla block item,
 * and when added to a world it runs the same grassy-block procedure as the earthen clay variant.
 */
package net.belvilia.burnt.block;

import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2498;
import net.minecraft.class_2680;
import net.minecraft.class_3620;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.belvilia.burnt.procedures.BurntGrassyBlockAddedProcedure;

public class BurntGrassySandyDIrtBlock extends class_2248 {
	public BurntGrassySandyDIrtBlock() {
		super(class_4970.class_2251.method_9637().method_31710(class_3620.field_16029).method_9626(class_2498.field_11529).method_9632(0.5F));
	}

	/**
	 * Returns a fixed 15 for every state and position.
	 */
	public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
		return 15;
	}

	public class_1799 method_9574(class_4538 level, class_2338 pos, class_2680 state) {
		// Picking returns the vanilla block item in class_2246.field_10102 rather than an item for
		// this block.
		return new class_1799(class_2246.field_10102);
	}

	@Override
	public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
		super.method_9615(blockstate, world, pos, oldState, moving);
		// Shares BurntGrassyBlockAddedProcedure with the earthen clay block, so any change to that
		// procedure affects both.
		BurntGrassyBlockAddedProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
	}
}
