/*
 * Defines a block with an AXIS and a boolean HOT state whose outline is an 8-by-8 column laid
 * along that axis. Once the block is added to a world, method_9615 queues a delayed call with a
 * delay of 24. Each method_9588 run hands the block's coordinates to SmallLogStarterTickProcedure
 * and then queues the next call with the same delay, so the cycle repeats for as long as the block
 * stays. On the client, method_9496 passes the same coordinates to WoodParticlesProcedure. HOT is
 * false both by default and on placement, and nothing in this class sets it true.
 */
package net.belvilia.burnt.block;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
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
import net.minecraft.class_2746;
import net.minecraft.class_2754;
import net.minecraft.class_2766;
import net.minecraft.class_3218;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.belvilia.burnt.procedures.SmallLogStarterTickProcedure;
import net.belvilia.burnt.procedures.WoodParticlesProcedure;

public class SootySmallLogBlock extends class_2248 {
	public static final class_2754<class_2350.class_2351> AXIS = class_2741.field_12496;
	public static final class_2746 HOT = class_2746.method_11825("hot");
	/**
	 * The three boxes measure 0 to 16 across one block. SHAPE_Y spans 4 to 12 on x and z, which is
	 * an 8-unit square centred in the block, and runs the full 0 to 16 in height. SHAPE_X and
	 * SHAPE_Z are the same box turned to lie along x or z.
	 */
	private static final class_265 SHAPE_Y = method_9541(4.0, 0.0, 4.0, 12.0, 16.0, 12.0);
	private static final class_265 SHAPE_X = method_9541(0.0, 4.0, 4.0, 16.0, 12.0, 12.0);
	private static final class_265 SHAPE_Z = method_9541(4.0, 4.0, 0.0, 12.0, 12.0, 16.0);

	public SootySmallLogBlock() {
		super(class_4970.class_2251.method_9637().method_9626(class_2498.field_11547).method_9632(2f).method_22488()
				.method_26236((bs, br, bp) -> false).method_50013().method_51368(class_2766.field_12651));
		// Starts from field_10647's default state rather than an inherited one, so both properties
		// are set explicitly: AXIS to the y constant and HOT off.
		this.method_9590(this.field_10647.method_11664().method_11657(AXIS, class_2350.class_2351.field_11052)
				.method_11657(HOT, false));
	}

	@Override
	public boolean method_9579(class_2680 state, class_1922 reader, class_2338 pos) {
		return true;
	}

	@Override
	public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
		return 0;
	}

	/**
	 * Returns class_259.method_1073() for every state, whatever AXIS is, unlike method_9530 below,
	 * which picks a box by axis.
	 */
	@Override
	public class_265 method_26159(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return class_259.method_1073();
	}

	@Override
	public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		class_265 shape;
		// Picks the box from AXIS. The default arm only guarantees that shape is assigned, and it
		// matches the y case.
		switch (state.method_11654(AXIS)) {
		case field_11052 -> {
			shape = SHAPE_Y;
		}
		case field_11048 -> {
			shape = SHAPE_X;
		}
		case field_11051 -> {
			shape = SHAPE_Z;
		}
		default -> {
			shape = SHAPE_Y;
		}
		}
		return shape;
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		super.method_9515(builder);
		// Both AXIS and HOT must be registered here, because the constructor and method_9605 set
		// them, and setting a property the block does not have fails.
		builder.method_11667(AXIS, HOT);
	}

	@Override
	public class_2680 method_9605(class_1750 context) {
		// The axis comes from the clicked side. Placing against the top or bottom of a block gives
		// the y axis, and placing against a side face gives x or z.
		return super.method_9605(context).method_11657(AXIS, context.method_8038().method_10166()).method_11657(HOT,
				false);
	}

	@Override
	public class_2680 method_9598(class_2680 state, class_2470 rot) {
		return class_2465.method_36377(state, rot);
	}

	@Override
	public class_1799 method_9574(class_4538 level, class_2338 pos, class_2680 state) {
		return new class_1799(class_2246.field_10124);
	}

	@Override
	public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState,
			boolean moving) {
		super.method_9615(blockstate, world, pos, oldState, moving);
		// This first request starts the chain of method_9588 calls, and from then on method_9588
		// renews it itself.
		world.method_39279(pos, this, 24);
	}

	@Override
	public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
		super.method_9588(blockstate, world, pos, random);
		SmallLogStarterTickProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
		// Renewing the request on every run keeps the 24-delay cycle going; without this line the
		// cycle would stop after one call.
		world.method_39279(pos, this, 24);
	}

	@Environment(EnvType.CLIENT)
	@Override
	public void method_9496(class_2680 blockstate, class_1937 world, class_2338 pos, class_5819 random) {
		super.method_9496(blockstate, world, pos, random);
		WoodParticlesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
	}
}
