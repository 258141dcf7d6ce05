/*
 * Defines a low burnt campfire that faces one of four horizontal directions and stores a STAGE
 * value from 0 to 3 in its block state. Placement faces it toward the player and resets STAGE to
 * 0. The block hooks then pass control to three procedures: one when the block is added, one on
 * each random tick and one for client-side particles. Its outline is the same 16×7×16-pixel box
 * for every facing, and its drops are the normal loot passed through a burnt-ash helper.
 */
package net.belvilia.burnt.block;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_2498;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2753;
import net.minecraft.class_2758;
import net.minecraft.class_2766;
import net.minecraft.class_3218;
import net.minecraft.class_3619;
import net.minecraft.class_3620;
import net.minecraft.class_3726;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_8567;
import net.belvilia.burnt.procedures.BurntCampfireBlockAddedProcedure;
import net.belvilia.burnt.procedures.EmberCampfireUpdateTickProcedure;
import net.belvilia.burnt.procedures.WoodParticlesProcedure;
import net.belvilia.burnt.util.BurntAshDrops;

public class EmberCampfireBlock extends class_2248 {
	/**
	 * Reuses the standard horizontal facing property, so north, south, east and west are the only
	 * valid values.
	 */
	public static final class_2753 FACING = class_2383.field_11177;
	/**
	 * Four values, 0 through 3; every state this class writes uses 0.
	 */
	public static final class_2758 STAGE = class_2758.method_11867("stage", 0, 3);
	/**
	 * The four boxes are identical and given in pixels: a full 16×16 footprint that is 7 pixels
	 * tall, which is 7/16 = 0.4375 of a block. Because they match, the facing never changes the
	 * outline.
	 */
	private static final class_265 SHAPE_NORTH = class_2248.method_9541(0.0, 0.0, 0.0, 16.0, 7.0, 16.0);
	private static final class_265 SHAPE_SOUTH = class_2248.method_9541(0.0, 0.0, 0.0, 16.0, 7.0, 16.0);
	private static final class_265 SHAPE_EAST = class_2248.method_9541(0.0, 0.0, 0.0, 16.0, 7.0, 16.0);
	private static final class_265 SHAPE_WEST = class_2248.method_9541(0.0, 0.0, 0.0, 16.0, 7.0, 16.0);

	public EmberCampfireBlock() {
		// Strength 2.0 and a constant light level of 6 for every state. Random ticks are enabled,
		// and they drive the update procedure called from the random-tick hook below.
		super(class_4970.class_2251.method_9637().method_31710(class_3620.field_16027).method_9626(class_2498.field_11547).method_9632(2.0F)

				.method_9631(s -> 6).method_22488().method_9640().method_50012(class_3619.field_15971)
				.method_26236((bs, br, bp) -> false).method_50013().method_51368(class_2766.field_12651)

		);
		// The default state faces north at stage 0. It can be built here because the properties
		// were already registered through the builder hook during the superclass constructor.
		this.method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11043).method_11657(STAGE, 0));
	}

	/**
	 * Returns true for every state and position, so skylight passes down through the block.
	 */
	public boolean method_9579(class_2680 state, class_1922 reader, class_2338 pos) {
		return true;
	}

	/**
	 * Opacity 0, so light passing through is never dimmed.
	 */
	public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
		return 0;
	}

	/**
	 * Always an empty shape, whatever the facing or stage.
	 */
	public class_265 method_26159(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return class_259.method_1073();
	}

	public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		// The default label sits with north, so an unexpected value falls through to the north
		// shape instead of leaving the switch without a return.
		switch (state.method_11654(FACING)) {
			default :
			case field_11043 :
				return SHAPE_NORTH;
			case field_11035 :
				return SHAPE_SOUTH;
			case field_11034 :
				return SHAPE_EAST;
			case field_11039 :
				return SHAPE_WEST;
		}
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		super.method_9515(builder);
		// Both properties must be registered here. Otherwise the with-calls in the constructor and
		// at placement would be rejected as unknown properties.
		builder.method_11667(FACING, STAGE);
	}

	@Override
	public class_2680 method_9605(class_1750 context) {
		// The block faces opposite the player's horizontal look, so a player looking east places
		// it facing west. STAGE is forced to 0, whatever the superclass returned.
		return super.method_9605(context).method_11657(FACING, context.method_8042().method_10153()).method_11657(STAGE, 0);
	}

	public class_2680 method_9598(class_2680 state, class_2470 rot) {
		// Rotates only the facing; for example, a clockwise quarter turn maps north to east. STAGE
		// is kept.
		return state.method_11657(FACING, rot.method_10503(state.method_11654(FACING)));
	}

	public class_2680 method_9569(class_2680 state, class_2415 mirrorIn) {
		// Turns the mirror into a rotation based on the current facing and applies it to the
		// state. That goes through the rotate method above, so FACING is the only property that
		// changes.
		return state.method_26186(mirrorIn.method_10345(state.method_11654(FACING)));
	}

	@Override
	public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
		super.method_9615(blockstate, world, pos, oldState, moving);
		// Runs after the superclass hook and passes the block coordinates as separate integers.
		BurntCampfireBlockAddedProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
	}

	@Override
	public void method_9514(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
		super.method_9514(blockstate, world, pos, random);
		// The procedure receives the state the block had when the tick began.
		EmberCampfireUpdateTickProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(),
				blockstate);
	}

	@Environment(EnvType.CLIENT)
	@Override
	public void method_9496(class_2680 blockstate, class_1937 world, class_2338 pos, class_5819 random) {
		super.method_9496(blockstate, world, pos, random);
		// Runs on the client only, after the superclass display effects.
		WoodParticlesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
	}

	@Override
	public List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
	    // Normal loot comes first. The same list is then handed to the ash helper and returned, so
	    // anything the helper does to it reaches the drops.
	    List<class_1799> drops = super.method_9560(state, builder);
	    BurntAshDrops.applyBurntDrops(drops, builder);
	    return drops;
	}
}
