/*
 * Defines a falling block with an axis property, placed and rotated like a log. Its codec rebuilds
 * it through the no-argument constructor, so every decoded instance has these fixed settings. It
 * returns 15 from method_9505.
 */
package net.belvilia.burnt.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2346;
import net.minecraft.class_2350;
import net.minecraft.class_2465;
import net.minecraft.class_2470;
import net.minecraft.class_2498;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2754;
import net.minecraft.class_3619;
import net.minecraft.class_3620;
import net.minecraft.class_4970;

public class BurntHayBlock extends class_2346 {
	public static final class_2754<class_2350.class_2351> AXIS = class_2741.field_12496;
	/**
	 * The codec ignores the properties it is given and always builds a new default instance.
	 */
	public static final MapCodec<BurntHayBlock> CODEC = method_54094(properties -> new BurntHayBlock());

	public MapCodec<BurntHayBlock> method_53969() {
		return CODEC;
	}

	public BurntHayBlock() {
		// Settings include a piston behaviour of class_3619.field_15971.
		super(class_4970.class_2251.method_9637().method_31710(class_3620.field_16028).method_9626(class_2498.field_17580).method_9632(0.8F).method_50012(class_3619.field_15971).method_50013());
		// Starts along Y, so a state created without a placement context stands upright.
		this.method_9590(this.field_10647.method_11664().method_11657(AXIS, class_2350.class_2351.field_11052));
	}

	public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
		return 15;
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		super.method_9515(builder);
		builder.method_11667(AXIS);
	}

	@Override
	public class_2680 method_9605(class_1750 context) {
		// The axis follows the clicked face, as in BurntForestBlockBlock.
		return super.method_9605(context).method_11657(AXIS, context.method_8038().method_10166());
	}

	public class_2680 method_9598(class_2680 state, class_2470 rot) {
		// Rotation is borrowed from the pillar helper even though the class extends the falling
		// block, so X and Z swap on quarter turns.
		return class_2465.method_36377(state, rot);
	}
}
