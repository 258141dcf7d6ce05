/*
 * Defines a block whose states carry AXIS and STAGE and whose outline from method_9530 is one of
 * three fixed three-box shapes, picked by AXIS. method_9605 takes AXIS from the placement context
 * and resets STAGE to 0. Runtime behaviour is handed to procedure classes: method_9588 runs
 * BrokenBlazingLogTickProcedure and then repeats the method_39279 call that method_9615 first
 * makes, method_9496 runs the particle procedure, method_9591 the fire-damage procedure and
 * method_19286 the snowball procedure. Drops are built by the superclass and then handed to
 * BurntAshDrops.
 */
package net.belvilia.burnt.block;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1676;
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
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2754;
import net.minecraft.class_2758;
import net.minecraft.class_2766;
import net.minecraft.class_3218;
import net.minecraft.class_3620;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_8567;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.procedures.BrokenBlazingLogTickProcedure;
import net.belvilia.burnt.procedures.BrokenBurntLogsSnowballProcedure;
import net.belvilia.burnt.procedures.BurntLogsFireDamageProcedure;
import net.belvilia.burnt.procedures.SmolderLogsParticlesProcedure;
import net.belvilia.burnt.util.BurntAshDrops;

public class BrokenBlazingLog2Block extends class_2248 {
	public static final class_2754<class_2350.class_2351> AXIS = class_2741.field_12496;
	/**
	 * Integer property "stage" with values 0 and 1; this class only ever writes 0 into it.
	 */
	public static final class_2758 STAGE = class_2758.method_11867("stage", 0, 1);
	/**
	 * Each shape joins three boxes given as method_9541 corners on a 0 to 16 grid, and every box
	 * spans the full 0 to 16 on its own axis. For example, all SHAPE_X boxes run 0 to 16 on the
	 * first coordinate, and all SHAPE_Z boxes run 0 to 16 on the third.
	 */
	private static final class_265 SHAPE_X = class_259.method_17786(method_9541(0, 0, 7, 16, 7, 16), method_9541(0, 7, 9, 16, 9, 16), method_9541(0, 7, 0, 16, 16, 9));
	private static final class_265 SHAPE_Y = class_259.method_17786(method_9541(7, 0, 0, 16, 16, 7), method_9541(9, 0, 7, 16, 16, 9), method_9541(0, 0, 7, 9, 16, 16));
	private static final class_265 SHAPE_Z = class_259.method_17786(method_9541(7, 0, 0, 16, 7, 16), method_9541(9, 7, 0, 16, 9, 16), method_9541(0, 7, 0, 9, 16, 16));

	public BrokenBlazingLog2Block() {
		// The s -> 15 lambda gives 15 for every state. The three (bs, br, bp) lambdas return a
		// fixed true, true and false whatever state, reader or position they get.
		super(class_4970.class_2251.method_9637().method_31710(class_3620.field_16002).method_9626(class_2498.field_11547).method_9629(2f, 0f).method_9631(s -> 15).method_22488().method_26247((bs, br, bp) -> true).method_26249((bs, br, bp) -> true).method_26236((bs, br, bp) -> false).method_50013()
				.method_51368(class_2766.field_12651));
		// Default state: AXIS field_11052 and STAGE 0, the same AXIS value method_9530 falls back
		// to.
		this.method_9590(this.field_10647.method_11664().method_11657(AXIS, class_2350.class_2351.field_11052).method_11657(STAGE, 0));
	}

	/**
	 * Returns true for every state and position.
	 */
	public boolean method_9579(class_2680 state, class_1922 reader, class_2338 pos) {
		return true;
	}

	/**
	 * Returns 0 for every state and position.
	 */
	public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
		return 0;
	}

	/**
	 * Returns the shape from class_259.method_1073 for every state, unlike method_9530, which
	 * varies with AXIS.
	 */
	public class_265 method_26159(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return class_259.method_1073();
	}

	public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		// Selects the shape by AXIS. field_11048, field_11052 and field_11051 map to SHAPE_X,
		// SHAPE_Y and SHAPE_Z; any other value falls back to SHAPE_Y.
		return switch (state.method_11654(AXIS)) {
			case field_11048 -> SHAPE_X;
			case field_11052 -> SHAPE_Y;
			case field_11051 -> SHAPE_Z;
			default -> SHAPE_Y;
		};
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		super.method_9515(builder);
		// AXIS and STAGE must be registered here, because the constructor, method_9605 and
		// method_9530 all read or set them on this block's states.
		builder.method_11667(AXIS, STAGE);
	}

	@Override
	public class_2680 method_9605(class_1750 context) {
		// AXIS comes from context.method_8038().method_10166(), so the chosen direction's axis
		// decides which of the three shapes is used. STAGE is then forced back to 0.
		class_2680 stateForPlacement = super.method_9605(context).method_11657(AXIS, context.method_8038().method_10166());
		return stateForPlacement.method_11657(STAGE, 0);
	}

	public class_2680 method_9598(class_2680 state, class_2470 rotation) {
		// Rotation is delegated wholly to class_2465.method_36377.
		return class_2465.method_36377(state, rotation);
	}

	public class_1799 method_9574(class_4538 level, class_2338 pos, class_2680 state) {
		// Returns a stack of BurntModBlocks.BROKEN_BURNT_LOG, not of this block.
		return new class_1799(BurntModBlocks.BROKEN_BURNT_LOG);
	}

	@Override
	public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
		super.method_9615(blockstate, world, pos, oldState, moving);
		// Passes pos, this and 30 to method_39279; method_9588 makes the same call after every
		// run.
		world.method_39279(pos, this, 30);
	}

	@Override
	public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
		super.method_9588(blockstate, world, pos, random);
		// The procedure gets bare x, y and z integers, not the state or random source.
		BrokenBlazingLogTickProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
		// Repeats the method_9615 call only after the procedure returns, so every run queues the
		// next with the same 30.
		world.method_39279(pos, this, 30);
	}

	@Override
	@Environment(EnvType.CLIENT)
	public void method_9496(class_2680 blockstate, class_1937 world, class_2338 pos, class_5819 random) {
		super.method_9496(blockstate, world, pos, random);
		SmolderLogsParticlesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
	}

	@Override
	public void method_9591(class_1937 world, class_2338 pos, class_2680 blockstate, class_1297 entity) {
		super.method_9591(world, pos, blockstate, entity);
		BurntLogsFireDamageProcedure.execute(world, blockstate, entity);
	}

	public void method_19286(class_1937 world, class_2680 blockstate, class_3965 hit, class_1676 entity) {
		// Only the hit position and the projectile entity reach the procedure; blockstate is not
		// passed on.
		BrokenBurntLogsSnowballProcedure.execute(world, hit.method_17777().method_10263(), hit.method_17777().method_10264(), hit.method_17777().method_10260(), entity);
	}

	@Override
	public List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
		List<class_1799> drops = super.method_9560(state, builder);
		// The return value of applyBurntDrops is ignored and the same list is returned, so any
		// change to the drops must be made on that list in place.
		BurntAshDrops.applyBurntDrops(drops, builder);
		return drops;
	}
}
