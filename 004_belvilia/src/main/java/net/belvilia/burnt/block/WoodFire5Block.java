/*
 * Defines a wall-hugging flame block shaped as a one-pixel-thick, full-height panel on one
 * horizontal side, with no collision box and no light blocking. The facing taken from placement
 * chooses the panel. FlamesValidPlacementProcedure governs placement, and on neighbour updates a
 * failed check turns the block into air. From the moment it is added, a self-renewing 60-tick
 * scheduled tick runs WoodFireUpdateTickProcedure. Entity contact runs FireDamageProcedure.
 * FlamesSnowballProcedure is driven by the client-side random display tick with the local player,
 * not by projectile hits.
 */
package net.belvilia.burnt.block;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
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
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3619;
import net.minecraft.class_3620;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.belvilia.burnt.procedures.FireAddProcedure;
import net.belvilia.burnt.procedures.FireDamageProcedure;
import net.belvilia.burnt.procedures.FlamesSnowballProcedure;
import net.belvilia.burnt.procedures.FlamesValidPlacementProcedure;
import net.belvilia.burnt.procedures.WoodFireUpdateTickProcedure;

public class WoodFire5Block extends class_2248 {
	/**
	 * Horizontal facing property: four possible values.
	 */
	public static final class_2753 FACING = class_2383.field_11177;
	/**
	 * In sixteenths: NORTH is z 15..16, the south edge, one pixel thick and full height and width.
	 */
	private static final class_265 SHAPE_NORTH = class_2248.method_9541(0, 0, 15, 16, 16, 16);
	private static final class_265 SHAPE_SOUTH = class_2248.method_9541(0, 0, 0, 16, 16, 1);
	private static final class_265 SHAPE_EAST = class_2248.method_9541(0, 0, 0, 1, 16, 16);
	private static final class_265 SHAPE_WEST = class_2248.method_9541(15, 0, 0, 16, 16, 16);

	public WoodFire5Block() {
		// No collision, instant break, non-opaque, destroyed by pistons, emissive and
		// post-processed always, never a solid block.
		super(class_4970.class_2251.method_9637().method_31710(class_3620.field_16010).method_9626(class_2498.field_44608)
				.method_9618().method_9634().method_22488().method_50012(class_3619.field_15971)
				.method_26247((bs, br, bp) -> true).method_26249((bs, br, bp) -> true)
				.method_26236((bs, br, bp) -> false).method_51371());
		// A default of NORTH matches the switch's default branch.
		this.method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11043));
	}

	/**
	 * Transparent to skylight, with opacity 0 below.
	 */
	public boolean method_9579(class_2680 state, class_1922 reader, class_2338 pos) {
		return true;
	}

	public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
		return 0;
	}

	/**
	 * An empty shape for this query, while the outline keeps the panel shape.
	 */
	public class_265 method_26159(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return class_259.method_1073();
	}

	public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		// With only horizontal facings, the default branch covers NORTH.
		return switch (state.method_11654(FACING)) {
			default -> SHAPE_NORTH;
			case field_11035 -> SHAPE_SOUTH;
			case field_11034 -> SHAPE_EAST;
			case field_11039 -> SHAPE_WEST;
		};
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		super.method_9515(builder);
		builder.method_11667(FACING);
	}

	@Override
	public class_2680 method_9605(class_1750 context) {
		// Top or bottom clicks fall back to NORTH, for example a floor placement gives the z
		// 15..16 panel. Side clicks store that side, so the panel lies against the clicked block.
		if (context.method_8038().method_10166() == class_2350.class_2351.field_11052) {
			return super.method_9605(context).method_11657(FACING, class_2350.field_11043);
		}
		return super.method_9605(context).method_11657(FACING, context.method_8038());
	}

	public class_2680 method_9598(class_2680 state, class_2470 rot) {
		// Rotation applies to the stored facing, so west rotated clockwise 90 becomes north.
		return state.method_11657(FACING, rot.method_10503(state.method_11654(FACING)));
	}

	public class_2680 method_9569(class_2680 state, class_2415 mirrorIn) {
		// The mirror becomes a rotation relative to the current facing.
		return state.method_26186(mirrorIn.method_10345(state.method_11654(FACING)));
	}

	@Override
	public boolean method_9558(class_2680 blockstate, class_4538 worldIn, class_2338 pos) {
		// Only world accessors reach the procedure; other views use the inherited rule.
		if (worldIn instanceof class_1936 world) {
			int x = pos.method_10263();
			int y = pos.method_10264();
			int z = pos.method_10260();
			return FlamesValidPlacementProcedure.execute(world, x, y, z, blockstate);
		}
		return super.method_9558(blockstate, worldIn, pos);
	}

	@Override
	public class_2680 method_9559(class_2680 state, class_2350 facing, class_2680 facingState, class_1936 world,
			class_2338 currentPos, class_2338 facingPos) {
		// Each neighbour change re-runs the placement rule, and the block turns to air when it
		// fails.
		return !state.method_26184(world, currentPos) ? class_2246.field_10124.method_9564()
				: super.method_9559(state, facing, facingState, world, currentPos, facingPos);
	}

	public class_1799 method_9574(class_4538 level, class_2338 pos, class_2680 state) {
		// Pick-block yields a fixed vanilla block's item, not this block.
		return new class_1799(class_2246.field_10036);
	}

	@Override
	public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
		super.method_9615(blockstate, world, pos, oldState, moving);
		// Schedules the first tick 60 game ticks out (3 seconds at 20 ticks per second), then
		// calls FireAddProcedure with the world alone.
		world.method_39279(pos, this, 60);
		FireAddProcedure.execute(world);
	}

	@Override
	public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
		super.method_9588(blockstate, world, pos, random);
		// The procedure runs before rescheduling, so the block ticks every 60 game ticks.
		WoodFireUpdateTickProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
		world.method_39279(pos, this, 60);
	}

	@Environment(EnvType.CLIENT)
	@Override
	public void method_9496(class_2680 blockstate, class_1937 world, class_2338 pos, class_5819 random) {
		super.method_9496(blockstate, world, pos, random);
		FlamesSnowballProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(),
				class_310.method_1551().field_1724);
	}

	@Override
	public void method_9548(class_2680 blockstate, class_1937 world, class_2338 pos, class_1297 entity) {
		// Fires for entities overlapping the block's space even though the block has no collision
		// box.
		super.method_9548(blockstate, world, pos, entity);
		FireDamageProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), entity);
	}
}
