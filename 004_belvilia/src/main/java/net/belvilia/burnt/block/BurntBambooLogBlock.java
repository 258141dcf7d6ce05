/*
 * Defines an axis-oriented block. AXIS is registered in method_9515, starts at field_11052 in the
 * default state, and is set at placement from the axis of the context's method_8038 direction.
 * method_9530 selects a precomputed box by that axis, and method_26159 returns
 * class_259.method_1073() on every call. Rotation is delegated to the static
 * class_2465.method_36377.
 */
package net.belvilia.burnt.block;

import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2465;
import net.minecraft.class_2470;
import net.minecraft.class_2498;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2754;
import net.minecraft.class_2766;
import net.minecraft.class_3620;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

public class BurntBambooLogBlock extends class_2248 {
	public static final class_2754<class_2350.class_2351> AXIS = class_2741.field_12496;

	public BurntBambooLogBlock() {
		super(class_4970.class_2251.method_9637()
				.method_31710(class_3620.field_16028)
				.method_9626(class_2498.field_11547)
				.method_9632(2.0F)
				.method_22488()
				.method_26236((bs, br, bp) -> false)
				.method_50013()
				.method_51368(class_2766.field_12651));
		// Setting AXIS on the default state depends on method_9515 having added AXIS to the
		// builder.
		this.method_9590(this.field_10647.method_11664().method_11657(AXIS, class_2350.class_2351.field_11052));
	}

	public boolean method_9579(class_2680 state, class_1922 reader, class_2338 pos) {
		return true;
	}

	public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
		return 0;
	}

	public class_265 method_26159(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return class_259.method_1073();
	}

	/**
	 * Units run 0 to 16: SHAPE_X spans the full x length and is 8 wide (4 to 12) in y and z;
	 * SHAPE_Y and SHAPE_Z put the same bar on their own axes.
	 */
	private static final class_265 SHAPE_X = class_2248.method_9541(0, 4, 4, 16, 12, 12);
	private static final class_265 SHAPE_Y = class_2248.method_9541(4, 0, 4, 12, 16, 12);
	private static final class_265 SHAPE_Z = class_2248.method_9541(4, 4, 0, 12, 12, 16);

	public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		// field_11048 gives SHAPE_X and field_11051 gives SHAPE_Z; any other value, including the
		// default field_11052, falls through to SHAPE_Y.
		return switch (state.method_11654(AXIS)) {
			case field_11048 -> SHAPE_X;
			case field_11051 -> SHAPE_Z;
			default -> SHAPE_Y;
		};
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		super.method_9515(builder);
		builder.method_11667(AXIS);
	}

	@Override
	public class_2680 method_9605(class_1750 context) {
		// Keeps the superclass state and overwrites AXIS; for example, a method_8038 direction on
		// field_11048 yields SHAPE_X.
		return super.method_9605(context).method_11657(AXIS, context.method_8038().method_10166());
	}

	public class_2680 method_9598(class_2680 state, class_2470 rotation) {
		return class_2465.method_36377(state, rotation);
	}
}
