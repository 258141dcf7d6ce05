/*
 * Builds a thin carpet-like block with a STAGE property that this class only ever sets to 0. It
 * returns fixed answers from several hooks, checks placement through
 * CarpetBlockValidPlacementConditionProcedure, and swaps itself for class_2246.field_10124 when
 * that check fails. Ticks, the client display hook, entity contact and snowball hits are each
 * passed to a procedure together with the block's x, y and z. Both method_9615 and method_9588
 * call method_39279(pos, this, 48), so every method_9588 run ends with the same request that
 * placement made.
 */
package net.belvilia.burnt.block;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1676;
import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2498;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2758;
import net.minecraft.class_3218;
import net.minecraft.class_3619;
import net.minecraft.class_3620;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.belvilia.burnt.procedures.BurningMossCarpetTickProcedure;
import net.belvilia.burnt.procedures.BurntMossCarpetSnowballProcedure;
import net.belvilia.burnt.procedures.CarpetBlockValidPlacementConditionProcedure;
import net.belvilia.burnt.procedures.FireDamageProcedure;
import net.belvilia.burnt.procedures.MossSmokeParticlesProcedure;

public class SmolderingMossCarpetBlock extends class_2248 {
	/**
	 * STAGE is built from the name "stage" and the bounds 0 and 3. It is added in method_9515 and
	 * set to 0 in both the constructor and method_9605. Nothing in this class sets any other
	 * value, so any later change comes from the procedures that receive the blockstate.
	 */
	public static final class_2758 STAGE = class_2758.method_11867("stage", 0, 3);
	/**
	 * Built once and shared by every instance. method_9530 returns it for every state, so this
	 * outline does not vary with STAGE.
	 */
	private static final class_265 SHAPE = method_9541(0, 0, 0, 16, 1, 16);

	public SmolderingMossCarpetBlock() {
		// The lambdas given to method_9631 and method_26236 ignore their arguments, so they yield
		// 8 and false for every state and position.
		super(class_4970.class_2251.method_9637().method_31710(class_3620.field_15981).method_9626(class_2498.field_28696).method_9618().method_9631(s -> 8)
				.method_22488().method_50012(class_3619.field_15971).method_26236((bs, br, bp) -> false));
		// Starts from field_10647.method_11664() with STAGE at 0, the same value that method_9605
		// sets on placement.
		this.method_9590(this.field_10647.method_11664().method_11657(STAGE, 0));
	}

	public boolean method_9579(class_2680 state, class_1922 reader, class_2338 pos) {
		return true;
	}

	public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
		return 0;
	}

	public class_265 method_26159(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		// Returns class_259.method_1073() whatever the arguments are, while method_9530 returns
		// SHAPE, so the two shape hooks give different results.
		return class_259.method_1073();
	}

	public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return SHAPE;
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		super.method_9515(builder);
		builder.method_11667(STAGE);
	}

	@Override
	public class_2680 method_9605(class_1750 context) {
		// Takes the parent's placement state and forces STAGE to 0, so a newly placed block never
		// starts at a higher stage.
		return super.method_9605(context).method_11657(STAGE, 0);
	}

	@Override
	public boolean method_9558(class_2680 blockstate, class_4538 worldIn, class_2338 pos) {
		// CarpetBlockValidPlacementConditionProcedure takes a class_1936 and unpacked x, y, z
		// rather than a class_2338. Any other class_4538 falls back to the parent's rule.
		if (worldIn instanceof class_1936 world) {
			int x = pos.method_10263();
			int y = pos.method_10264();
			int z = pos.method_10260();
			return CarpetBlockValidPlacementConditionProcedure.execute(world, x, y, z);
		}
		return super.method_9558(blockstate, worldIn, pos);
	}

	@Override
	public class_2680 method_9559(class_2680 state, class_2350 facing, class_2680 facingState, class_1936 world,
			class_2338 currentPos, class_2338 facingPos) {
		// When state.method_26184 fails at currentPos, the result is the default state of
		// class_2246.field_10124. Otherwise the parent's result is kept.
		return !state.method_26184(world, currentPos) ? class_2246.field_10124.method_9564()
				: super.method_9559(state, facing, facingState, world, currentPos, facingPos);
	}

	@Override
	public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
		super.method_9615(blockstate, world, pos, oldState, moving);
		// Uses the same value, 48, as method_9588, so the two calls only match if both are changed
		// together.
		world.method_39279(pos, this, 48);
	}

	@Override
	public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
		super.method_9588(blockstate, world, pos, random);
		// Runs after the parent hook and before method_39279, so the procedure sees this tick's
		// blockstate before the request is repeated.
		BurningMossCarpetTickProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
		world.method_39279(pos, this, 48);
	}

	@Override
	@Environment(EnvType.CLIENT)
	public void method_9496(class_2680 blockstate, class_1937 world, class_2338 pos, class_5819 random) {
		super.method_9496(blockstate, world, pos, random);
		// Marked with @Environment(EnvType.CLIENT), so MossSmokeParticlesProcedure is reached only
		// from client code.
		MossSmokeParticlesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
	}

	@Override
	public void method_9548(class_2680 blockstate, class_1937 world, class_2338 pos, class_1297 entity) {
		super.method_9548(blockstate, world, pos, entity);
		// method_9548 and method_9591 both pass the entity and this block's coordinates to
		// FireDamageProcedure, so both contact paths have the same effect.
		FireDamageProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), entity);
	}

	@Override
	public void method_9591(class_1937 world, class_2338 pos, class_2680 blockstate, class_1297 entity) {
		super.method_9591(world, pos, blockstate, entity);
		FireDamageProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), entity);
	}

	public void method_19286(class_1937 world, class_2680 blockstate, class_3965 hit, class_1676 entity) {
		// The coordinates come from hit.method_17777() and the parent is not called, so only
		// BurntMossCarpetSnowballProcedure reacts to the hit.
		BurntMossCarpetSnowballProcedure.execute(world, hit.method_17777().method_10263(), hit.method_17777().method_10264(),
				hit.method_17777().method_10260(), entity);
	}
}
