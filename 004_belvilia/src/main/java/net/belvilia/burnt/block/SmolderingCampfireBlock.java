/*
 * Defines a facing-aware smoldering campfire that runs an update procedure every 24 game ticks and
 * adds ash-related drops. FACING is stored in the state, set opposite the placer's horizontal
 * facing, and kept consistent under rotation and mirroring. Placement books the first tick and
 * then runs the block-added procedure. Each tick runs the update procedure and re-books. Contact
 * and stepping run fire damage. Loot is the parent's drop list after the burnt-drops helper has
 * been applied to it.
 */
package net.belvilia.burnt.block;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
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
import net.minecraft.class_2766;
import net.minecraft.class_2769;
import net.minecraft.class_3218;
import net.minecraft.class_3619;
import net.minecraft.class_3620;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_8567;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.procedures.BurntCampfireBlockAddedProcedure;
import net.belvilia.burnt.procedures.FireDamageProcedure;
import net.belvilia.burnt.procedures.SmolderLogsParticlesProcedure;
import net.belvilia.burnt.procedures.SmolderingCampfireUpdateTickProcedure;
import net.belvilia.burnt.util.BurntAshDrops;

public class SmolderingCampfireBlock extends class_2248 {
	/**
	 * Reuses the shared horizontal facing property, so only north, south, east and west occur.
	 */
	public static final class_2753 FACING = class_2383.field_11177;
	/**
	 * All four facing shapes are the same 16 by 7 by 16 box, so the outline does not change with
	 * rotation.
	 */
	private static final class_265 SHAPE_NORTH = method_9541(0, 0, 0, 16, 7, 16);
	private static final class_265 SHAPE_SOUTH = method_9541(0, 0, 0, 16, 7, 16);
	private static final class_265 SHAPE_EAST = method_9541(0, 0, 0, 16, 7, 16);
	private static final class_265 SHAPE_WEST = method_9541(0, 0, 0, 16, 7, 16);

	public SmolderingCampfireBlock() {
		// Strength is 2 and no luminance is set, unlike the other smoldering blocks.
		super(class_4970.class_2251.method_9637().method_31710(class_3620.field_16002).method_9626(class_2498.field_11547).method_9632(2f).method_22488()
				.method_50012(class_3619.field_15971).method_26236((bs, br, bp) -> false).method_50013().method_51368(class_2766.field_12651));
		// Default state faces north, which placement and rotation later replace.
		method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11043));
	}

	public boolean method_9579(class_2680 state, class_1922 reader, class_2338 pos) {
		return true;
	}

	public int method_9505(class_2680 blockstate, class_1922 worldIn, class_2338 pos) {
		return 0;
	}

	public class_265 method_26159(class_2680 state, class_1922 worldIn, class_2338 pos, class_3726 context) {
		return class_259.method_1073();
	}

	public class_265 method_9530(class_2680 state, class_1922 worldIn, class_2338 pos, class_3726 context) {
		// Starts as the north shape so the variable is set even if no case matches. The four
		// shapes are equal, so the chosen case never changes the result.
		class_265 shape = SHAPE_NORTH;
		switch (state.method_11654(FACING)) {
		case field_11043 -> shape = SHAPE_NORTH;
		case field_11035 -> shape = SHAPE_SOUTH;
		case field_11034 -> shape = SHAPE_EAST;
		case field_11039 -> shape = SHAPE_WEST;
		}
		return shape;
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		super.method_9515(builder);
		// Registering FACING here is required before any state can read or set it. The
		// default-state and placement calls would fail without it.
		builder.method_11667(FACING);
	}

	@Override
	public class_2680 method_9605(class_1750 context) {
		// Faces toward the placer. For example, a player looking north places a campfire facing
		// south.
		return super.method_9605(context).method_11657(FACING, context.method_8042().method_10153());
	}

	public class_2680 method_9598(class_2680 state, class_2470 rot) {
		// Rotating turns the stored facing. For example, a clockwise quarter turn takes north to
		// east.
		return state.method_11657(FACING, rot.method_10503(state.method_11654(FACING)));
	}

	public class_2680 method_9569(class_2680 state, class_2415 mirrorIn) {
		// Mirroring is done by converting the mirror into the rotation it implies for the current
		// facing and then rotating.
		return state.method_26186(mirrorIn.method_10345(state.method_11654(FACING)));
	}

	public class_1799 method_9574(class_4538 level, class_2338 pos, class_2680 state) {
		return new class_1799(BurntModBlocks.BURNT_CAMPFIRE);
	}

	@Override
	public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
		super.method_9615(blockstate, world, pos, oldState, moving);
		// Books the first tick before the added procedure runs, so the chain is started whatever
		// that procedure does.
		world.method_39279(pos, this, 24);
		BurntCampfireBlockAddedProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
	}

	@Override
	public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
		super.method_9588(blockstate, world, pos, random);
		SmolderingCampfireUpdateTickProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
		// Re-booking after the update keeps the 24-tick cadence going.
		world.method_39279(pos, this, 24);
	}

	@Override
	@Environment(EnvType.CLIENT)
	public void method_9496(class_2680 blockstate, class_1937 world, class_2338 pos, class_5819 random) {
		super.method_9496(blockstate, world, pos, random);
		SmolderLogsParticlesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
	}

	@Override
	public void method_9548(class_2680 blockstate, class_1937 world, class_2338 pos, class_1297 entity) {
		super.method_9548(blockstate, world, pos, entity);
		FireDamageProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), entity);
	}

	@Override
	public void method_9591(class_1937 world, class_2338 pos, class_2680 blockstate, class_1297 entity) {
		super.method_9591(world, pos, blockstate, entity);
		FireDamageProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), entity);
	}

	@Override
	public List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
		// Drops start from the parent's loot for this state and builder.
		List<class_1799> drops = super.method_9560(state, builder);
		// The helper receives the list and the loot context. The same list object is returned, so
		// any changes the helper makes appear in the result.
		BurntAshDrops.applyBurntDrops(drops, builder);
		return drops;
	}
}
