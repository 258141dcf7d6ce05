/*
 * Defines a block subclass of class_2533 whose callbacks hand work to external procedures.
 * Placement through method_9615 issues world.method_39279 with this block and 20, and each
 * method_9588 run executes TrapdoorBurnTickProcedure and then repeats that same call, so the two
 * keep renewing each other. Client-only method_9496 adds wood particles, both entity callbacks
 * route to FireDamageProcedure, and method_9574 hands out the burnt acacia trapdoor instead of
 * this block.
 */
package net.belvilia.burnt.block;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2498;
import net.minecraft.class_2533;
import net.minecraft.class_2680;
import net.minecraft.class_2766;
import net.minecraft.class_3218;
import net.minecraft.class_3619;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_8177;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.procedures.FireDamageProcedure;
import net.belvilia.burnt.procedures.TrapdoorBurnTickProcedure;
import net.belvilia.burnt.procedures.WoodParticlesProcedure;

public class SmolderingAcaciaTrapdoorBlock extends class_2533 {
	public SmolderingAcaciaTrapdoorBlock() {
		// The method_9631 lambda returns 10 for every state, and the three predicate lambdas
		// ignore their arguments, so none of these settings varies with state or position.
		super(class_4970.class_2251.method_9637().method_31710(class_3620.field_16002)
				.method_9626(class_2498.field_11547).method_9632(3f).method_9631(s -> 10).method_22488()
				.method_50012(class_3619.field_15971).method_26247((bs, br, bp) -> true)
				.method_26249((bs, br, bp) -> true).method_26236((bs, br, bp) -> false).method_50013()
				.method_51368(class_2766.field_12651), class_8177.field_42823);
	}

	@Override
	public class_1799 method_9574(class_1922 world, class_2338 pos, class_2680 state) {
		// The stack names BURNT_ACACIA_TRAPDOOR rather than this block, so what this block yields
		// is the burnt variant.
		return new class_1799(BurntModBlocks.BURNT_ACACIA_TRAPDOOR);
	}

	@Override
	public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState,
			boolean moving) {
		super.method_9615(blockstate, world, pos, oldState, moving);
		// Starts the cycle with a delay of 20, and method_9588 reissues this exact call after each
		// run.
		world.method_39279(pos, this, 20);
	}

	@Override
	public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
		super.method_9588(blockstate, world, pos, random);
		// Coordinates are unpacked from pos into separate ints because the procedures take x, y
		// and z rather than a class_2338.
		TrapdoorBurnTickProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
		// Reissuing the call with the same 20 keeps the burn step recurring at the spacing first
		// set in method_9615.
		world.method_39279(pos, this, 20);
	}

	/**
	 * The client environment annotation leaves this method out of server builds, so particles come
	 * only from the client side.
	 */
	@Override
	@Environment(EnvType.CLIENT)
	public void method_9496(class_2680 blockstate, class_1937 world, class_2338 pos, class_5819 random) {
		super.method_9496(blockstate, world, pos, random);
		WoodParticlesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
	}

	@Override
	public void method_9548(class_2680 blockstate, class_1937 world, class_2338 pos, class_1297 entity) {
		super.method_9548(blockstate, world, pos, entity);
		// Runs after super, with the same arguments that method_9591 passes.
		FireDamageProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), entity);
	}

	@Override
	public void method_9591(class_1937 world, class_2338 pos, class_2680 blockstate, class_1297 entity) {
		super.method_9591(world, pos, blockstate, entity);
		// This second entity callback applies the same damage handling as method_9548.
		FireDamageProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), entity);
	}
}
