/*
 * Defines a log-like block that can lie along any of the three axes. Its axis state starts as Y,
 * placement takes the axis from the clicked face, and rotation goes through the pillar-block
 * helper so the axis swaps correctly. It returns 15 from method_9505 and picks as the burnt log
 * item. On client display ticks it hands its coordinates to PlaceCreekingLogProcedure.
 */
package net.belvilia.burnt.block;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2465;
import net.minecraft.class_2470;
import net.minecraft.class_2498;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2754;
import net.minecraft.class_2766;
import net.minecraft.class_3620;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.procedures.PlaceCreekingLogProcedure;

public class BurntForestBlockBlock extends class_2248 {
	/**
	 * The shared vanilla axis property, which makes this block's states line up with other
	 * axis-oriented blocks.
	 */
	public static final class_2754<class_2350.class_2351> AXIS = class_2741.field_12496;

	public BurntForestBlockBlock() {
		super(class_4970.class_2251.method_9637().method_31710(class_3620.field_16007).method_9626(class_2498.field_11547).method_9632(2.0F).method_50013().method_51368(class_2766.field_12651));
		// The default state points along Y, so anything that uses the default state without a
		// placement context stands upright.
		this.method_9590(this.field_10647.method_11664().method_11657(AXIS, class_2350.class_2351.field_11052));
	}

	/**
	 * Returns a fixed 15 whatever the state or position.
	 */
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
		// The axis comes from the face that was clicked, not from where the player is looking. For
		// example, clicking the east side of a block gives an X-axis log.
		return super.method_9605(context).method_11657(AXIS, context.method_8038().method_10166());
	}

	public class_2680 method_9598(class_2680 state, class_2470 rot) {
		// Delegates to the pillar helper, so a quarter turn swaps X and Z while Y stays the same.
		return class_2465.method_36377(state, rot);
	}

	public class_1799 method_9574(class_4538 level, class_2338 pos, class_2680 state) {
		// Picking this block gives BURNT_LOG rather than an item for this block itself.
		return new class_1799(BurntModBlocks.BURNT_LOG);
	}

	@Environment(EnvType.CLIENT)
	@Override
	public void method_9496(class_2680 blockstate, class_1937 world, class_2338 pos, class_5819 random) {
		super.method_9496(blockstate, world, pos, random);
		// The method is marked client-only, so this procedure is only reached from client-side
		// display ticks.
		PlaceCreekingLogProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
	}
}
