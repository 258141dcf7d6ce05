/*
 * A waterloggable log block whose outline is a beam along its AXIS, with six side flags filled in
 * by SmallSmolderingLogBlock.withConnections. method_9605 sets AXIS from the axis of
 * context.method_8038() and WATERLOGGED from the fluid at the position, then adds the connections.
 * method_9559 recomputes the connections on every call and, when waterlogged, schedules
 * class_3612.field_15910 at the position. Drops come from the superclass and are then passed with
 * the builder to BurntAshDrops.applyBurntDrops.
 */
package net.belvilia.burnt.block;

import java.util.List;

import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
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
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3620;
import net.minecraft.class_3726;
import net.minecraft.class_3737;
import net.minecraft.class_4970;
import net.minecraft.class_8567;
import net.belvilia.burnt.util.BurntAshDrops;

public class SmallBurntLogBlock extends class_2248 implements class_3737 {
	public static final class_2754<class_2350.class_2351> AXIS = class_2741.field_12496;
	public static final class_2746 WATERLOGGED = class_2741.field_12508;
	/**
	 * These six flags are set in this class only through SmallSmolderingLogBlock.withConnections;
	 * the code here never reads them.
	 */
	public static final class_2746 NORTH = class_2741.field_12489;
	public static final class_2746 EAST = class_2741.field_12487;
	public static final class_2746 SOUTH = class_2741.field_12540;
	public static final class_2746 WEST = class_2741.field_12527;
	public static final class_2746 UP = class_2741.field_12519;
	public static final class_2746 DOWN = class_2741.field_12546;
	/**
	 * Each shape spans 0 to 16 along one axis and 4 to 12 on the other two, and method_9530 picks
	 * one by AXIS.
	 */
	private static final class_265 SHAPE_X = method_9541(0, 4, 4, 16, 12, 12);
	private static final class_265 SHAPE_Y = method_9541(4, 0, 4, 12, 16, 12);
	private static final class_265 SHAPE_Z = method_9541(4, 4, 0, 12, 12, 16);

	public SmallBurntLogBlock() {
		super(class_4970.class_2251.method_9637().method_31710(class_3620.field_16007).method_9626(class_2498.field_11547).method_9632(2f).method_22488().method_26236((bs, br, bp) -> false)
				.method_50013().method_51368(class_2766.field_12651));
		// Default state: AXIS is field_11052, which method_9530 maps to SHAPE_Y, and every boolean
		// starts false.
		this.method_9590(this.field_10647.method_11664().method_11657(AXIS, class_2350.class_2351.field_11052).method_11657(WATERLOGGED, false).method_11657(NORTH, false).method_11657(EAST, false).method_11657(SOUTH, false)
				.method_11657(WEST, false).method_11657(UP, false).method_11657(DOWN, false));
	}

	public boolean method_9579(class_2680 state, class_1922 reader, class_2338 pos) {
		return state.method_26227().method_15769();
	}

	public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
		return 0;
	}

	public class_265 method_26159(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		// Returns class_259.method_1073() for every state, while method_9530 varies with AXIS.
		return class_259.method_1073();
	}

	public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		// There is no default branch; the switch expression compiles only because these three
		// cases cover every class_2350.class_2351 constant.
		return switch (state.method_11654(AXIS)) {
			case field_11048 -> SHAPE_X;
			case field_11052 -> SHAPE_Y;
			case field_11051 -> SHAPE_Z;
		};
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		super.method_9515(builder);
		// The constructor's default state sets all eight properties, so each one must be listed
		// here.
		builder.method_11667(AXIS, WATERLOGGED, NORTH, EAST, SOUTH, WEST, UP, DOWN);
	}

	@Override
	public class_2680 method_9605(class_1750 context) {
		// flag is true only when the fluid at the position is class_3612.field_15910 itself; any
		// other fluid leaves WATERLOGGED false.
		boolean flag = context.method_8045().method_8316(context.method_8037()).method_15772() == class_3612.field_15910;
		class_2680 defaultState = super.method_9605(context).method_11657(AXIS, context.method_8038().method_10166()).method_11657(WATERLOGGED, flag);
		// Connections are computed last, so withConnections receives a state that already has AXIS
		// and WATERLOGGED set.
		return SmallSmolderingLogBlock.withConnections(context.method_8045(), context.method_8037(), defaultState);
	}

	public class_2680 method_9598(class_2680 state, class_2470 rot) {
		return class_2465.method_36377(state, rot);
	}

	@Override
	public class_3610 method_9545(class_2680 state) {
		return state.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
	}

	@Override
	public class_2680 method_9559(class_2680 state, class_2350 facing, class_2680 facingState, class_1936 world, class_2338 currentPos, class_2338 facingPos) {
		if (state.method_11654(WATERLOGGED)) {
			world.method_39281(currentPos, class_3612.field_15910, class_3612.field_15910.method_15789(world));
		}
		// The connections are rebuilt from the world whatever facing changed, and the superclass
		// receives the refreshed state.
		state = SmallSmolderingLogBlock.withConnections(world, currentPos, state);
		return super.method_9559(state, facing, facingState, world, currentPos, facingPos);
	}

	@Override
	public List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
		List<class_1799> drops = super.method_9560(state, builder);
		// Any return value of applyBurntDrops is ignored, and the list handed to it is what gets
		// returned.
		BurntAshDrops.applyBurntDrops(drops, builder);
		return drops;
	}
}
