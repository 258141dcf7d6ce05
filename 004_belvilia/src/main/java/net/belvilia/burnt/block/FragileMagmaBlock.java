/*
 * Light-emitting block that blocks light, runs an update procedure on a twenty-tick cycle and
 * harms entities that step on it. Being added queues the first tick twenty ticks ahead. Each tick
 * calls the parent tick, then the update procedure, then reschedules, so at twenty ticks per
 * second the procedure runs about once a second. Client display ticks spawn smoke through a
 * procedure.
 */
package net.belvilia.burnt.block;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2498;
import net.minecraft.class_2680;
import net.minecraft.class_2766;
import net.minecraft.class_3218;
import net.minecraft.class_3619;
import net.minecraft.class_3620;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.belvilia.burnt.procedures.FireDamageProcedure;
import net.belvilia.burnt.procedures.FragileMagmaUpdateTickProcedure;
import net.belvilia.burnt.procedures.LightSmokeParticlesProcedure;

public class FragileMagmaBlock extends class_2248 {
	public FragileMagmaBlock() {
		// Hardness 1, blast resistance 10, light level 12 in every state, and destroyed when a
		// piston pushes it.
		super(class_4970.class_2251.method_9637().method_31710(class_3620.field_25702).method_9626(class_2498.field_22143).method_9629(1f, 10f).method_9631(s -> 12).method_50012(class_3619.field_15971).method_51368(class_2766.field_12653));
	}

	/**
	 * Returns 15, so no light passes through, even though the block itself gives off light at
	 * level 12.
	 */
	public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
		return 15;
	}

	public class_1799 method_9574(class_4538 level, class_2338 pos, class_2680 state) {
		// Picking the block gives an air stack.
		return new class_1799(class_2246.field_10124);
	}

	@Override
	public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
		super.method_9615(blockstate, world, pos, oldState, moving);
		// The first update comes twenty ticks after placement, not right away.
		world.method_39279(pos, this, 20);
	}

	@Override
	public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
		super.method_9588(blockstate, world, pos, random);
		FragileMagmaUpdateTickProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
		// Rescheduling after the procedure keeps a fixed twenty-tick period between runs.
		world.method_39279(pos, this, 20);
	}

	@Override
	@Environment(EnvType.CLIENT)
	public void method_9496(class_2680 blockstate, class_1937 world, class_2338 pos, class_5819 random) {
		super.method_9496(blockstate, world, pos, random);
		// Smoke particles are added on the client only, after the parent's display effects.
		LightSmokeParticlesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
	}

	@Override
	public void method_9591(class_1937 world, class_2338 pos, class_2680 blockstate, class_1297 entity) {
		super.method_9591(world, pos, blockstate, entity);
		// Only stepping on the block triggers the damage procedure; side contact is not handled
		// here.
		FireDamageProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), entity);
	}
}
