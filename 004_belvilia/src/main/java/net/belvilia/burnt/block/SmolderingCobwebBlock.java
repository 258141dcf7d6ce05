/*
 * Makes a smoldering cobweb that has no collision, breaks instantly and gives off light. From
 * placement onward it runs its tick procedure every 5 game ticks, scheduling each tick from the
 * one before. On the client, display ticks spawn flame particles through the leaves particle
 * procedure. It has no entity-contact or drop logic of its own.
 */
package net.belvilia.burnt.block;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2498;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3619;
import net.minecraft.class_3726;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.belvilia.burnt.procedures.LeavesFlameParticlesProcedure;
import net.belvilia.burnt.procedures.SmolderingCobwebOnTickUpdateProcedure;

public class SmolderingCobwebBlock extends class_2248 {
	public SmolderingCobwebBlock() {
		// The builder gives a collision-free, instantly broken block with a constant light level
		// of 10. The 0.5 value and the constant-true and constant-false predicates are applied to
		// every state in the same way.
		super(class_4970.class_2251.method_9637().method_9626(class_2498.field_50169).method_9618().method_9631(s -> 10).method_9634().method_23351(0.5F)
				.method_22488().method_50012(class_3619.field_15971)
				.method_26247((bs, br, bp) -> true).method_26249((bs, br, bp) -> true).method_26236((bs, br, bp) -> false));
	}

	public boolean method_9579(class_2680 state, class_1922 reader, class_2338 pos) {
		// This returns true for every state, so the answer never depends on the web's
		// surroundings.
		return true;
	}

	public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
		return 0;
	}

	public class_265 method_26159(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		// This returns an empty shape, so this query finds nothing solid anywhere in the block.
		return class_259.method_1073();
	}

	@Override
	public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
		super.method_9615(blockstate, world, pos, oldState, moving);
		// The 5-tick delay starts a cycle that runs four times a second. Without this call, the
		// tick handler would never run.
		world.method_39279(pos, this, 5);
	}

	@Override
	public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
		super.method_9588(blockstate, world, pos, random);
		SmolderingCobwebOnTickUpdateProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
		// The next tick is scheduled only after the procedure returns, so one cycle does not
		// overlap the next.
		world.method_39279(pos, this, 5);
	}

	@Environment(EnvType.CLIENT)
	@Override
	public void method_9496(class_2680 blockstate, class_1937 world, class_2338 pos, class_5819 random) {
		super.method_9496(blockstate, world, pos, random);
		// The particles come from the procedure shared with the leaves, not a cobweb-specific one.
		LeavesFlameParticlesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
	}
}
