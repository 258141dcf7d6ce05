/*
 * Defines a burning wood block with an AXIS property and a STAGE property ranging from 0 to 3.
 * Placement takes the axis from the placement context and resets STAGE to 0, and rotation is
 * delegated to class_2465.method_36377. method_9615 and method_9588 each call method_39279 with
 * this block and 24, so the wood tick procedure repeats. Only one contact hook applies fire damage
 * here, snowball hits go to the wood procedure, and drops pass through the shared ash helper.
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
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2754;
import net.minecraft.class_2758;
import net.minecraft.class_2766;
import net.minecraft.class_3218;
import net.minecraft.class_3620;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_8567;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.procedures.BlazingWoodTickProcedure;
import net.belvilia.burnt.procedures.BurntLogsFireDamageProcedure;
import net.belvilia.burnt.procedures.BurntWoodSnowballProcedure;
import net.belvilia.burnt.procedures.SmolderLogsParticlesProcedure;
import net.belvilia.burnt.util.BurntAshDrops;

public class BlazingWoodBlock extends class_2248 {
	/**
	 * AXIS reuses the shared property class_2741.field_12496 instead of creating a new one.
	 */
	public static final class_2754<class_2350.class_2351> AXIS = class_2741.field_12496;
	/**
	 * STAGE accepts the four integers 0, 1, 2 and 3. Both the default state and every placed state
	 * start at 0.
	 */
	public static final class_2758 STAGE = class_2758.method_11867("stage", 0, 3);

	public BlazingWoodBlock() {
		// Unlike the other blazing blocks, this uses method_9632 with a single 2f rather than
		// method_9629(2f, 3f). Light is still 15 for every state, and both predicates return true
		// everywhere.
		super(class_4970.class_2251.method_9637().method_31710(class_3620.field_16002).method_9626(class_2498.field_11547).method_9632(2f).method_9631(s -> 15).method_26247((bs, br, bp) -> true).method_26249((bs, br, bp) -> true).method_50013()
				.method_51368(class_2766.field_12651));
		// Built from field_10647.method_11664(), with AXIS set to
		// class_2350.class_2351.field_11052 and STAGE 0. This relies on method_9515 having added
		// both properties.
		this.method_9590((this.field_10647.method_11664().method_11657(AXIS, class_2350.class_2351.field_11052).method_11657(STAGE, 0)));
	}

	public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
		// Matches the lambda in the settings, which also returns 15 regardless of state.
		return 15;
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		super.method_9515(builder);
		// Both properties must be registered here before the constructor or method_9605 can set
		// them on a state.
		builder.method_11667(AXIS, STAGE);
	}

	@Override
	public class_2680 method_9605(class_1750 context) {
		// AXIS comes from context.method_8038().method_10166(), so it follows the placement
		// context. STAGE is reset to 0, so a newly placed block begins at the lowest stage,
		// whatever super returned.
		return super.method_9605(context).method_11657(AXIS, context.method_8038().method_10166()).method_11657(STAGE, 0);
	}

	public class_2680 method_9598(class_2680 state, class_2470 rot) {
		// Rotation is delegated to class_2465.method_36377, which receives the full state
		// including STAGE.
		return class_2465.method_36377(state, rot);
	}

	public class_1799 method_9574(class_4538 level, class_2338 pos, class_2680 state) {
		// Returns a stack of BURNT_WOOD, not of this block.
		return new class_1799(BurntModBlocks.BURNT_WOOD);
	}

	@Override
	public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
		super.method_9615(blockstate, world, pos, oldState, moving);
		// The 24 here and in method_9588 must agree. Placement runs no vine procedure for wood.
		world.method_39279(pos, this, 24);
	}

	@Override
	public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
		super.method_9588(blockstate, world, pos, random);
		BlazingWoodTickProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
		// Issued again after the wood tick procedure returns, with the same 24, so the cycle
		// continues after the first run.
		world.method_39279(pos, this, 24);
	}

	@Environment(EnvType.CLIENT)
	@Override
	public void method_9496(class_2680 blockstate, class_1937 world, class_2338 pos, class_5819 random) {
		super.method_9496(blockstate, world, pos, random);
		// Client-only. Reuses the smolder-logs particle procedure and passes it the state, which
		// includes AXIS and STAGE.
		SmolderLogsParticlesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
	}

	@Override
	public void method_9591(class_1937 world, class_2338 pos, class_2680 blockstate, class_1297 entity) {
		super.method_9591(world, pos, blockstate, entity);
		// Unlike the planks, slab and stairs, the wood overrides only this hook to apply fire
		// damage, and passes it the current state.
		BurntLogsFireDamageProcedure.execute(world, blockstate, entity);
	}

	public void method_19286(class_1937 world, class_2680 blockstate, class_3965 hit, class_1676 entity) {
		// The hit block's coordinates and the projectile go to the wood-specific snowball
		// procedure.
		BurntWoodSnowballProcedure.execute(world, hit.method_17777().method_10263(), hit.method_17777().method_10264(), hit.method_17777().method_10260(), entity);
	}

	@Override
	public List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
		List<class_1799> drops = super.method_9560(state, builder);
		// The helper receives the list super built and the builder. The same list is returned, so
		// its in-place edits become the drops.
		BurntAshDrops.applyBurntDrops(drops, builder);
		return drops;
	}
}
