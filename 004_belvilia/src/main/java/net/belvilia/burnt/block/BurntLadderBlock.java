/*
 * Defines a thin block with FACING and WATERLOGGED properties that implements class_3737.
 * Placement sets WATERLOGGED from the fluid at the target position and takes FACING from the
 * clicked side, and method_9545 reports water for waterlogged states. Survival is judged by the
 * same procedure the ivy uses and is rechecked in method_9559. BurntLadderBreakProcedure runs from
 * both entity hooks, method_9548 and method_9591.
 */
package net.belvilia.burnt.block;

import net.minecraft.class_1297;
import net.minecraft.class_1750;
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
import net.minecraft.class_2766;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3619;
import net.minecraft.class_3620;
import net.minecraft.class_3726;
import net.minecraft.class_3737;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.belvilia.burnt.procedures.BurntLadderBreakProcedure;
import net.belvilia.burnt.procedures.BurntVineBlockValidPlacementConditionProcedure;

public class BurntLadderBlock extends class_2248 implements class_3737 {
	public static final class_2753 FACING = class_2383.field_11177;
	public static final class_2746 WATERLOGGED = class_2741.field_12508;
	/**
	 * These boxes are three units thick where the ivy's are one: SHAPE_NORTH spans z 13–16 and
	 * SHAPE_WEST x 13–16, while SOUTH and EAST start at 0. Only four boxes exist because placement
	 * never keeps a vertical clicked side.
	 */
	private static final class_265 SHAPE_NORTH = method_9541(0.0, 0.0, 13.0, 16.0, 16.0, 16.0);
	private static final class_265 SHAPE_SOUTH = method_9541(0.0, 0.0, 0.0, 16.0, 16.0, 3.0);
	private static final class_265 SHAPE_EAST = method_9541(0.0, 0.0, 0.0, 3.0, 16.0, 16.0);
	private static final class_265 SHAPE_WEST = method_9541(13.0, 0.0, 0.0, 16.0, 16.0, 16.0);

	public BurntLadderBlock() {
		super(class_4970.class_2251.method_9637().method_31710(class_3620.field_16027).method_9626(class_2498.field_11547).method_9629(0.0F, 0.2F).method_22488().method_50012(class_3619.field_15971).method_26236((bs, br, bp) -> false).method_50013().method_51368(class_2766.field_12651));
		// Starts dry and facing class_2350.field_11043.
		this.method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11043).method_11657(WATERLOGGED, false));
	}

	/**
	 * Unlike the ivy, which always answers true, the answer here depends on the state's fluid,
	 * read with method_26227 and tested with method_15769.
	 */
	public boolean method_9579(class_2680 state, class_1922 reader, class_2338 pos) {
		return state.method_26227().method_15769();
	}

	public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
		return 0;
	}

	public class_265 method_26159(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return class_259.method_1073();
	}

	/**
	 * There are four cases only: field_11043 and any unlisted value fall to SHAPE_NORTH.
	 */
	public class_265 method_9530(class_2680 blockstate, class_1922 world, class_2338 pos, class_3726 context) {
		return switch (blockstate.method_11654(FACING)) {
			case field_11035 -> SHAPE_SOUTH;
			case field_11034 -> SHAPE_EAST;
			case field_11039 -> SHAPE_WEST;
			default -> SHAPE_NORTH;
		};
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		super.method_9515(builder);
		builder.method_11667(FACING, WATERLOGGED);
	}

	@Override
	public class_2680 method_9605(class_1750 context) {
		// flag is true only when the fluid at method_8037() is exactly class_3612.field_15910; any
		// other fluid, or none, leaves the block dry. For a horizontal click, FACING is the
		// clicked side itself, not its opposite as in BurntIvyBlock.
		boolean flag = context.method_8045().method_8316(context.method_8037()).method_15772() == class_3612.field_15910;
		// Clicking a top or bottom face falls back to north
		return context.method_8038().method_10166() == class_2350.class_2351.field_11052
				? super.method_9605(context).method_11657(FACING, class_2350.field_11043).method_11657(WATERLOGGED, flag)
				: super.method_9605(context).method_11657(FACING, context.method_8038()).method_11657(WATERLOGGED, flag);
	}

	public class_2680 method_9598(class_2680 state, class_2470 rot) {
		return state.method_11657(FACING, rot.method_10503(state.method_11654(FACING)));
	}

	public class_2680 method_9569(class_2680 state, class_2415 mirrorIn) {
		return state.method_26186(mirrorIn.method_10345(state.method_11654(FACING)));
	}

	@Override
	public boolean method_9558(class_2680 blockstate, class_4538 worldIn, class_2338 pos) {
		// The ivy uses the same procedure, so both blocks follow one placement rule. Readers that
		// are not a class_1936 use the parent's check.
		if (worldIn instanceof class_1936 world) {
			int x = pos.method_10263();
			int y = pos.method_10264();
			int z = pos.method_10260();
			return BurntVineBlockValidPlacementConditionProcedure.execute(world, x, y, z, blockstate);
		}
		return super.method_9558(blockstate, worldIn, pos);
	}

	@Override
	public class_3610 method_9545(class_2680 state) {
		// A waterlogged state reports field_15910 through method_15729(false), and a dry one
		// defers to super, so this follows the WATERLOGGED flag alone.
		return state.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
	}

	@Override
	public class_2680 method_9559(class_2680 state, class_2350 facing, class_2680 facingState, class_1936 world, class_2338 currentPos, class_2338 facingPos) {
		// The water tick is scheduled with the delay from method_15789 before the survival check.
		// It is therefore queued even when the block is about to be replaced.
		if (state.method_11654(WATERLOGGED)) {
			world.method_39281(currentPos, class_3612.field_15910, class_3612.field_15910.method_15789(world));
		}
		// A failed method_26184 check returns the default state of class_2246.field_10124, which
		// carries no WATERLOGGED value.
		return !state.method_26184(world, currentPos) ? class_2246.field_10124.method_9564()
				: super.method_9559(state, facing, facingState, world, currentPos, facingPos);
	}

	@Override
	public void method_9548(class_2680 blockstate, class_1937 world, class_2338 pos, class_1297 entity) {
		// In both entity hooks super runs before the procedure. The procedure gets only the world
		// and coordinates, so it cannot tell which hook called it or which entity was involved.
		super.method_9548(blockstate, world, pos, entity);
		BurntLadderBreakProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
	}

	@Override
	public void method_9591(class_1937 world, class_2338 pos, class_2680 blockstate, class_1297 entity) {
		super.method_9591(world, pos, blockstate, entity);
		BurntLadderBreakProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
	}
}
