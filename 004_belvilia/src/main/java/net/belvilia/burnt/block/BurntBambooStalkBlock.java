/*
 * Defines a thin, waterloggable block. The WATERLOGGED flag is registered in method_9515, defaults
 * to false, and is set at placement when the fluid at the context's method_8037 position is
 * class_3612.field_15910. While the flag is set, method_9545 reports that fluid and each neighbour
 * update schedules a fluid tick. BurntBambooStalkBlockValidPlacementConditionProcedure decides
 * method_9558, and method_9559 turns the block into class_2246.field_10124's default state once
 * state.method_26184 fails.
 */
package net.belvilia.burnt.block;

import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2498;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_3737;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.belvilia.burnt.procedures.BurntBambooStalkBlockValidPlacementConditionProcedure;

public class BurntBambooStalkBlock extends class_2248 implements class_3737 {
	public static final class_2746 WATERLOGGED = class_2741.field_12508;

	public BurntBambooStalkBlock() {
		super(class_4970.class_2251.method_9637()
				.method_9626(class_2498.field_11542)
				.method_9632(0.5F)
				.method_22488()
				.method_26236((bs, br, bp) -> false)
				.method_9624()
				.method_49229(class_4970.class_2250.field_10657)
				.method_50013());
		// The default state starts dry, and placement then decides the flag from the fluid found.
		this.method_9590(this.field_10647.method_11664().method_11657(WATERLOGGED, false));
	}

	public boolean method_9579(class_2680 state, class_1922 reader, class_2338 pos) {
		// Reads the state's own fluid through method_26227().method_15769() rather than a
		// constant, so dry and waterlogged states can answer differently.
		return state.method_26227().method_15769();
	}

	public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
		return 0;
	}

	public class_265 method_26159(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return class_259.method_1073();
	}

	/**
	 * A column 3 units wide (6.5 to 9.5 on x and z) that runs the full 16 units of height, centred
	 * in the block.
	 */
	private static final class_265 SHAPE = class_2248.method_9541(6.5, 0, 6.5, 9.5, 16, 9.5);

	public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		// The state's offset for this world and position is added to the box, so the outline moves
		// with any per-position shift.
		class_243 offset = state.method_26226(world, pos);
		return SHAPE.method_1096(offset.field_1352, offset.field_1351, offset.field_1350);
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		super.method_9515(builder);
		builder.method_11667(WATERLOGGED);
	}

	@Override
	public class_2680 method_9605(class_1750 context) {
		// flag is true only when the fluid type at the target position is exactly
		// class_3612.field_15910; any other fluid, or none, leaves the stalk dry.
		boolean flag = context.method_8045().method_8316(context.method_8037()).method_15772() == class_3612.field_15910;
		return super.method_9605(context).method_11657(WATERLOGGED, flag);
	}

	@Override
	public boolean method_9558(class_2680 blockstate, class_4538 worldIn, class_2338 pos) {
		// The procedure needs a class_1936, so for any other reader type the superclass check
		// decides.
		if (worldIn instanceof class_1936 world) {
			int x = pos.method_10263();
			int y = pos.method_10264();
			int z = pos.method_10260();
			return BurntBambooStalkBlockValidPlacementConditionProcedure.execute(world, x, y, z);
		}
		return super.method_9558(blockstate, worldIn, pos);
	}

	@Override
	public class_3610 method_9545(class_2680 state) {
		// A waterlogged state reports the fluid from class_3612.field_15910.method_15729(false); a
		// dry one falls back to the superclass.
		return state.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
	}

	@Override
	public class_2680 method_9559(class_2680 state, class_2350 facing, class_2680 facingState, class_1936 world, class_2338 currentPos, class_2338 facingPos) {
		if (state.method_11654(WATERLOGGED)) {
			// Schedules a tick for the stored fluid, with a delay taken from method_15789 for this
			// world.
			world.method_39281(currentPos, class_3612.field_15910, class_3612.field_15910.method_15789(world));
		}
		// If the state no longer passes method_26184 at currentPos, it is replaced by
		// class_2246.field_10124's default state; otherwise the superclass handles the update.
		return !state.method_26184(world, currentPos) ? class_2246.field_10124.method_9564() : super.method_9559(state, facing, facingState, world, currentPos, facingPos);
	}
}
