/*
 * Pillar-style block with three states: an axis, a STAGE counter from 0 to 3, and waterlogging.
 * Its only updates come from random ticks running EmberWoodTickProcedure. Placement takes the axis
 * from the clicked face, resets STAGE to 0 and sets WATERLOGGED when the fluid at the target is
 * class_3612.field_15910. method_9545 and method_9559 then report that water and keep it ticking.
 * Rotation goes through class_2465.method_36377, client display ticks spawn wood particles, and
 * drops pass through BurntAshDrops.
 */
package net.belvilia.burnt.block;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2465;
import net.minecraft.class_2470;
import net.minecraft.class_2498;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2754;
import net.minecraft.class_2758;
import net.minecraft.class_2766;
import net.minecraft.class_2769;
import net.minecraft.class_3218;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3620;
import net.minecraft.class_3737;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_8567;
import net.belvilia.burnt.procedures.EmberWoodTickProcedure;
import net.belvilia.burnt.procedures.WoodParticlesProcedure;
import net.belvilia.burnt.util.BurntAshDrops;

public class EmberWoodBlock extends class_2248 implements class_3737 {
	/**
	 * Shared axis property, the same one that class_2465.method_36377 rewrites in method_9598.
	 */
	public static final class_2754<class_2350.class_2351> AXIS = class_2741.field_12496;
	public static final class_2746 WATERLOGGED = class_2741.field_12508;
	/**
	 * Range 0..3 inclusive; the constructor and placement both set 0, and nothing in this class
	 * advances it.
	 */
	public static final class_2758 STAGE = class_2758.method_11867("stage", 0, 3);

	public EmberWoodBlock() {
		// This constructor passes no base state. method_9640 enables the random ticks behind
		// method_9514, and no scheduled ticks are ever queued.
		super(class_4970.class_2251.method_9637().method_31710(class_3620.field_16007).method_9626(class_2498.field_11547).method_9632(2f).method_9631(s -> 8).method_9640().method_50013().method_51368(class_2766.field_12651));

		// Defaults are axis class_2350.class_2351.field_11052, STAGE 0 and dry; each property used
		// here must be registered in method_9515.
		method_9590(this.field_10647.method_11664().method_11657(AXIS, class_2350.class_2351.field_11052).method_11657(STAGE, 0).method_11657(WATERLOGGED, false));
	}

	@Override
	public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
		// Returns 15 for every state, so neither STAGE nor waterlogging changes it.
		return 15;
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		super.method_9515(builder);
		// All three properties must be added here, or the with() calls in the constructor and in
		// placement would throw.
		builder.method_11667(AXIS, STAGE, WATERLOGGED);
	}

	@Override
	public class_2680 method_9605(class_1750 context) {
		// True only when the fluid type at the target is exactly class_3612.field_15910; any other
		// fluid, or none, leaves the block dry.
		boolean flag = context.method_8045().method_8316(context.method_8037()).method_15772() == class_3612.field_15910;
		// The axis comes from method_10166 of the clicked side given by method_8038, so the same
		// block placed on different faces gets different axes.
		return super.method_9605(context).method_11657(AXIS, context.method_8038().method_10166()).method_11657(STAGE, 0).method_11657(WATERLOGGED, flag);
	}

	@Override
	public class_2680 method_9598(class_2680 state, class_2470 rot) {
		return class_2465.method_36377(state, rot);
	}

	@Override
	public class_3610 method_9545(class_2680 state) {
		// Waterlogged states report water built with method_15729(false), and dry states defer to
		// the parent, so fluid presence follows WATERLOGGED alone.
		return state.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
	}

	@Override
	public class_2680 method_9559(class_2680 state, class_2350 facing, class_2680 facingState, class_1936 world, class_2338 currentPos, class_2338 facingPos) {
		if (state.method_11654(WATERLOGGED)) {
			// On every neighbour change a waterlogged block re-queues a water tick, using the
			// delay from method_15789, so the water keeps flowing out of it.
			world.method_39281(currentPos, class_3612.field_15910, class_3612.field_15910.method_15789(world));
		}
		return super.method_9559(state, facing, facingState, world, currentPos, facingPos);
	}

	@Override
	public void method_9514(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
		super.method_9514(blockstate, world, pos, random);
		// This is the block's only update path, since no scheduled ticks are set up; the full
		// state, including STAGE, is passed on.
		EmberWoodTickProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
	}

	@Environment(EnvType.CLIENT)
	@Override
	public void method_9496(class_2680 blockstate, class_1937 world, class_2338 pos, class_5819 random) {
		super.method_9496(blockstate, world, pos, random);
		// Client-only particle effect, the same procedure the ember stairs use.
		WoodParticlesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
	}

	@Override
	public List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
		List<class_1799> originalDrops = super.method_9560(state, builder);
		// The ignored return means only in-place changes to originalDrops take effect.
		BurntAshDrops.applyBurntDrops(originalDrops, builder);
		return originalDrops;
	}
}
