/*
 * Thin facing block without collision that must pass a support check and runs a fixed 100-tick
 * timed update. It can be waterlogged. If method_9558 (delegated to
 * CarpetBlockValidPlacementConditionProcedure) fails on a neighbour change, it turns into the
 * default state of class_2246.field_10124. method_9615 starts the timed cycle, method_9588 runs
 * FallenBurntSlabOnTickUpdateProcedure and reschedules, and method_9567 runs
 * FallenBurntSlabBlockIsPlacedByProcedure. PLACED is registered and starts false, and this class
 * never changes it.
 */
package net.belvilia.burnt.block;

import net.minecraft.class_1309;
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
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_2769;
import net.minecraft.class_3218;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3619;
import net.minecraft.class_3620;
import net.minecraft.class_3726;
import net.minecraft.class_3737;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.belvilia.burnt.procedures.CarpetBlockValidPlacementConditionProcedure;
import net.belvilia.burnt.procedures.FallenBurntSlabBlockIsPlacedByProcedure;
import net.belvilia.burnt.procedures.FallenBurntSlabOnTickUpdateProcedure;

public class FallenBurntSlabBlock extends class_2248 implements class_3737 {
	public static final class_2753 FACING = class_2383.field_11177;
	public static final class_2746 WATERLOGGED = class_2741.field_12508;
	public static final class_2746 PLACED = class_2746.method_11825("placed");
	/**
	 * All four boxes span the full 16 x 16 footprint and are 8 units high, so method_9530 returns
	 * the same shape for every FACING.
	 */
	private static final class_265 SHAPE_NORTH = method_9541(0, 0, 0, 16, 8, 16);
	private static final class_265 SHAPE_SOUTH = method_9541(0, 0, 0, 16, 8, 16);
	private static final class_265 SHAPE_EAST = method_9541(0, 0, 0, 16, 8, 16);
	private static final class_265 SHAPE_WEST = method_9541(0, 0, 0, 16, 8, 16);

	public FallenBurntSlabBlock() {
		// method_9634 drops collision, as the camera-shape note below relies on. The lambda given
		// to method_26236 returns false for every state and position.
		super(class_4970.class_2251.method_9637().method_31710(class_3620.field_16027).method_9626(class_2498.field_11547).method_9618().method_9634().method_22488().method_50012(class_3619.field_15971).method_26236((bs, br, bp) -> false));

		// Defaults are FACING field_11043 (the key the shape switch maps to SHAPE_NORTH), PLACED
		// false and dry.
		method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11043).method_11657(PLACED, false).method_11657(WATERLOGGED, false));
	}

	@Override
	public boolean method_9579(class_2680 state, class_1922 reader, class_2338 pos) {
		// method_26227 reaches method_9545 below, so the result is true exactly when WATERLOGGED
		// is false.
		return state.method_26227().method_15769();
	}

	@Override
	public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
		// Returns 0 for every state and position.
		return 0;
	}

	@Override
	public class_265 method_26159(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		// The camera shape is empty like the collision, while the outline shape still allows
		// targeting.
		return class_259.method_1073();
	}

	@Override
	public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		// Each of the four listed directions maps to its own constant, and anything else falls
		// back to SHAPE_NORTH; since all four boxes are equal, the result is the same either way.
		return switch ((class_2350) state.method_11654(FACING)) {
			case field_11043 -> SHAPE_NORTH;
			case field_11035 -> SHAPE_SOUTH;
			case field_11034 -> SHAPE_EAST;
			case field_11039 -> SHAPE_WEST;
			default -> SHAPE_NORTH;
		};
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		super.method_9515(builder);
		// FACING, PLACED and WATERLOGGED must all be added here for the constructor's defaults and
		// placement to work.
		builder.method_11667(FACING, PLACED, WATERLOGGED);
	}

	@Override
	public class_2680 method_9605(class_1750 context) {
		// Water is detected only for the exact fluid type class_3612.field_15910. FACING is
		// method_10153 of the context's method_8042 direction, and PLACED always starts false.
		boolean flag = context.method_8045().method_8316(context.method_8037()).method_15772() == class_3612.field_15910;
		return super.method_9605(context).method_11657(FACING, context.method_8042().method_10153()).method_11657(PLACED, false).method_11657(WATERLOGGED, flag);
	}

	@Override
	public class_2680 method_9598(class_2680 state, class_2470 rot) {
		// Only FACING is rotated, through the rotation's direction mapping; PLACED and WATERLOGGED
		// carry over unchanged.
		return (class_2680) state.method_11657(FACING, rot.method_10503((class_2350) state.method_11654(FACING)));
	}

	@Override
	public class_2680 method_9569(class_2680 state, class_2415 mirrorIn) {
		// Mirroring is turned into a rotation by method_10345 and applied through method_26186,
		// which ends up in method_9598 above.
		return state.method_26186(mirrorIn.method_10345((class_2350) state.method_11654(FACING)));
	}

	@Override
	public boolean method_9558(class_2680 blockstate, class_4538 worldIn, class_2338 pos) {
		// The procedure needs a class_1936, so only such views reach it; any other reader gets the
		// parent's answer.
		if (worldIn instanceof class_1936 world) {
			int x = pos.method_10263();
			int y = pos.method_10264();
			int z = pos.method_10260();
			// The procedure's boolean is the final placement and survival answer for class_1936
			// views.
			return CarpetBlockValidPlacementConditionProcedure.execute(world, x, y, z);
		}
		return super.method_9558(blockstate, worldIn, pos);
	}

	@Override
	public class_3610 method_9545(class_2680 state) {
		return state.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
	}

	@Override
	public class_2680 method_9559(class_2680 state, class_2350 facing, class_2680 facingState, class_1936 world, class_2338 currentPos, class_2338 facingPos) {
		if (state.method_11654(WATERLOGGED)) {
			// Keeps water ticking from a waterlogged block after each neighbour change, like the
			// other waterloggable blocks here.
			world.method_39281(currentPos, class_3612.field_15910, class_3612.field_15910.method_15789(world));
		}
		// Support is re-checked on every neighbour change: if method_26184 (which reaches
		// method_9558 above) fails, the block is replaced by the default state of
		// class_2246.field_10124.
		return !state.method_26184(world, currentPos) ? class_2246.field_10124.method_9564() : super.method_9559(state, facing, facingState, world, currentPos, facingPos);
	}

	@Override
	public class_1799 method_9574(class_4538 level, class_2338 pos, class_2680 state) {
		// The pick result is this block's own item.
		return new class_1799(this);
	}

	@Override
	public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
		super.method_9615(blockstate, world, pos, oldState, moving);
		// Starts a fixed 100-tick cycle with no random offset, so every instance ticks at the same
		// interval.
		world.method_39279(pos, this, 100);
	}

	@Override
	public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
		super.method_9588(blockstate, world, pos, random);
		FallenBurntSlabOnTickUpdateProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
		// Re-queuing after the procedure repeats the cycle every 100 ticks while the block stays
		// in place.
		world.method_39279(pos, this, 100);
	}

	@Override
	public void method_9567(class_1937 world, class_2338 pos, class_2680 blockstate, class_1309 entity, class_1799 itemstack) {
		super.method_9567(world, pos, blockstate, entity, itemstack);
		// This runs only from this hook, after the parent's handling, so the procedure sees the
		// block as already placed.
		FallenBurntSlabBlockIsPlacedByProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
	}
}
