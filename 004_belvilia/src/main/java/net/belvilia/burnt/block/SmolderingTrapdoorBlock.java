/*
 * Makes a smoldering trapdoor that burns through a self-rescheduling tick loop. Placing it queues
 * a tick 20 ticks later. Each tick runs TrapdoorBurnTickProcedure and queues the next, giving
 * roughly one run per second. Client display ticks spawn wood particles. Touching or stepping on
 * it runs FireDamageProcedure with the block's integer coordinates. Picking it gives the burnt
 * trapdoor item.
 */
package net.belvilia.burnt.block;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2498;
import net.minecraft.class_2533;
import net.minecraft.class_2680;
import net.minecraft.class_2766;
import net.minecraft.class_3218;
import net.minecraft.class_3619;
import net.minecraft.class_3620;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_8177;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.procedures.FireDamageProcedure;
import net.belvilia.burnt.procedures.TrapdoorBurnTickProcedure;
import net.belvilia.burnt.procedures.WoodParticlesProcedure;

public class SmolderingTrapdoorBlock extends class_2533 {
	public SmolderingTrapdoorBlock() {
		// The settings give light level 10 and strength 3.0, mark the block non-opaque and set a
		// piston behaviour. The block set type passed first drives the parent trapdoor's open and
		// close behaviour.
		super(class_8177.field_42823, class_4970.class_2251.method_9637().method_31710(class_3620.field_16002).method_9626(class_2498.field_11547).method_9632(3.0F).method_9631(s -> 10)
				.method_22488().method_50012(class_3619.field_15971).method_26247((bs, br, bp) -> true)
				.method_26249((bs, br, bp) -> true).method_26236((bs, br, bp) -> false).method_50013()
				.method_51368(class_2766.field_12651));
	}

	// Pick-block yields the burnt variant
	public class_1799 method_9574(class_4538 world, class_2338 pos, class_2680 state) {
		return new class_1799(BurntModBlocks.BURNT_TRAPDOOR);
	}

	@Override
	public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
		super.method_9615(blockstate, world, pos, oldState, moving);
		// Queues the first tick. Without it, method_9588 would not start the loop.
		world.method_39279(pos, this, 20);
	}

	// Reschedules itself so the block keeps burning
	@Override
	public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
		super.method_9588(blockstate, world, pos, random);
		// The procedure gets coordinates only, and the next tick is queued after it returns.
		TrapdoorBurnTickProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
		world.method_39279(pos, this, 20);

	}

	@Environment(EnvType.CLIENT)
	@Override
	public void method_9496(class_2680 blockstate, class_1937 world, class_2338 pos, class_5819 random) {
		super.method_9496(blockstate, world, pos, random);
		// A client-only effect that is given coordinates and no state.
		WoodParticlesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
	}

	@Override
	public void method_9548(class_2680 blockstate, class_1937 world, class_2338 pos, class_1297 entity) {
		super.method_9548(blockstate, world, pos, entity);
		// Contact damage gets the block's coordinates and the entity.
		FireDamageProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), entity);
	}

	@Override
	public void method_9591(class_1937 world, class_2338 pos, class_2680 blockstate, class_1297 entity) {
		super.method_9591(world, pos, blockstate, entity);
		// Stepping on the block reuses the contact damage call.
		FireDamageProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), entity);
	}
}
