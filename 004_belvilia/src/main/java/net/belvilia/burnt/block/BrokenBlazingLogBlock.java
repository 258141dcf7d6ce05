/*
 * Defines a variant of the block in BrokenBlazingLog2Block with an extra BLOCKSTATE property (0 or
 * 1) that chooses between two sets of outline shapes. Each set holds three shapes, and method_9530
 * picks one by AXIS. The SHAPE_1_* set matches the other class's shapes, while the SHAPE_* set
 * mirrors it. Placement, the repeated method_39279 call in method_9615 and method_9588, the
 * particle, fire-damage and snowball procedures, and the BurntAshDrops drop step work the same way
 * as in the sibling class.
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

public class BrokenBlazingLogBlock extends class_2248 {
	/**
	 * Integer property "blockstate", 0 or 1. Only method_9530 reads it to decide the shape set,
	 * and the light lambda also tests it. No code in this class sets it.
	 */
	public static final class_2758 BLOCKSTATE = class_2758.method_11867("blockstate", 0, 1);
	public static final class_2754<class_2350.class_2351> AXIS = class_2741.field_12496;
	public static final class_2758 STAGE = class_2758.method_11867("stage", 0, 1);
	/**
	 * SHAPE_1_* are the same boxes as BrokenBlazingLog2Block's SHAPE_*, each spanning 0 to 16 on
	 * its own axis.
	 */
	private static final class_265 SHAPE_1_X = class_259.method_17786(method_9541(0, 0, 7, 16, 7, 16), method_9541(0, 7, 9, 16, 9, 16), method_9541(0, 7, 0, 16, 16, 9));
	private static final class_265 SHAPE_1_Y = class_259.method_17786(method_9541(7, 0, 0, 16, 16, 7), method_9541(9, 0, 7, 16, 16, 9), method_9541(0, 0, 7, 9, 16, 16));
	private static final class_265 SHAPE_1_Z = class_259.method_17786(method_9541(7, 0, 0, 16, 7, 16), method_9541(9, 7, 0, 16, 9, 16), method_9541(0, 7, 0, 9, 16, 16));
	/**
	 * Each SHAPE_* is its SHAPE_1_* twin mirrored across the middle of one coordinate (c becomes
	 * 16 - c). SHAPE_X flips the third coordinate: the box (0,0,7)-(16,7,16) becomes
	 * (0,0,0)-(16,7,9). SHAPE_Y and SHAPE_Z flip the first coordinate: (7,0,0)-(16,16,7) becomes
	 * (0,0,0)-(9,16,7).
	 */
	private static final class_265 SHAPE_X = class_259.method_17786(method_9541(0, 0, 0, 16, 7, 9), method_9541(0, 7, 0, 16, 9, 7), method_9541(0, 7, 7, 16, 16, 16));
	private static final class_265 SHAPE_Y = class_259.method_17786(method_9541(0, 0, 0, 9, 16, 7), method_9541(0, 0, 7, 7, 16, 9), method_9541(7, 0, 7, 16, 16, 16));
	private static final class_265 SHAPE_Z = class_259.method_17786(method_9541(0, 0, 0, 9, 7, 16), method_9541(0, 7, 0, 7, 9, 16), method_9541(7, 7, 0, 16, 16, 16));

	public BrokenBlazingLogBlock() {
		// getLightLevel returns 15 on both branches, so the light value is 15 whatever BLOCKSTATE
		// holds.
		super(class_4970.class_2251.method_9637().method_31710(class_3620.field_16002).method_9626(class_2498.field_11547).method_9629(2f, 0f).method_9631(s -> new Object() {
			public int getLightLevel() {
				if ((s.method_11654(BLOCKSTATE)) == 1) {
					return 15;
				}
				return 15;
			}
		}.getLightLevel()).method_22488().method_26247((bs, br, bp) -> true).method_26249((bs, br, bp) -> true).method_26236((bs, br, bp) -> false).method_50013().method_51368(class_2766.field_12651));
		// The default state sets AXIS to field_11052 and STAGE to 0 but leaves BLOCKSTATE
		// untouched.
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
	 * Returns class_259.method_1073() for every state, independent of both AXIS and BLOCKSTATE.
	 */
	public class_265 method_26159(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return class_259.method_1073();
	}

	public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		// A BLOCKSTATE of 1 selects the SHAPE_1_* set and any other value (only 0 is possible)
		// selects SHAPE_*. Inside each set AXIS picks the shape, and an unmatched axis falls back
		// to the Y shape. For example, BLOCKSTATE 0 with AXIS field_11051 returns SHAPE_Z.
		if ((state.method_11654(BLOCKSTATE)) == 1)
			switch (state.method_11654(AXIS)) {
				case field_11048:
					return SHAPE_1_X;
				case field_11052:
					return SHAPE_1_Y;
				case field_11051:
					return SHAPE_1_Z;
				default:
					return SHAPE_1_Y;
			}
		else
			switch (state.method_11654(AXIS)) {
				case field_11048:
					return SHAPE_X;
				case field_11052:
					return SHAPE_Y;
				case field_11051:
					return SHAPE_Z;
				default:
					return SHAPE_Y;
			}
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		super.method_9515(builder);
		// Registers BLOCKSTATE alongside AXIS and STAGE. Without it, the reads in method_9530 and
		// in the light lambda would have no property on this block's states.
		builder.method_11667(AXIS, STAGE, BLOCKSTATE);
	}

	@Override
	public class_2680 method_9605(class_1750 context) {
		// Sets AXIS from the context's method_8038().method_10166() and STAGE to 0. BLOCKSTATE
		// stays as super.method_9605 returned it, so placement does not choose the shape set.
		class_2680 stateForPlacement = super.method_9605(context).method_11657(AXIS, context.method_8038().method_10166());
		return stateForPlacement.method_11657(STAGE, 0);
	}

	public class_2680 method_9598(class_2680 state, class_2470 rotation) {
		// Rotation is delegated to class_2465.method_36377, which receives the whole state
		// including BLOCKSTATE.
		return class_2465.method_36377(state, rotation);
	}

	public class_1799 method_9574(class_4538 level, class_2338 pos, class_2680 state) {
		// Returns a stack of BurntModBlocks.BROKEN_BURNT_LOG rather than of this block, the same
		// as the sibling class.
		return new class_1799(BurntModBlocks.BROKEN_BURNT_LOG);
	}

	@Override
	public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
		super.method_9615(blockstate, world, pos, oldState, moving);
		// Starts the method_39279(pos, this, 30) call that method_9588 repeats after each run.
		world.method_39279(pos, this, 30);
	}

	@Override
	public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
		super.method_9588(blockstate, world, pos, random);
		BrokenBlazingLogTickProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
		// Re-issued after the tick procedure on every run, so the cycle continues with 30 each
		// time.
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
		// The entity and state go to the procedure without the position.
		BurntLogsFireDamageProcedure.execute(world, blockstate, entity);
	}

	public void method_19286(class_1937 world, class_2680 blockstate, class_3965 hit, class_1676 entity) {
		// Uses hit.method_17777()'s coordinates, the struck block's position, and ignores
		// blockstate.
		BrokenBurntLogsSnowballProcedure.execute(world, hit.method_17777().method_10263(), hit.method_17777().method_10264(), hit.method_17777().method_10260(), entity);
	}

	@Override
	public List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
		List<class_1799> drops = super.method_9560(state, builder);
		// The list from super is changed in place by applyBurntDrops and then returned unchanged
		// as an object, so the helper's edits are the only way drops differ from the superclass
		// defaults.
		BurntAshDrops.applyBurntDrops(drops, builder);
		return drops;
	}
}
