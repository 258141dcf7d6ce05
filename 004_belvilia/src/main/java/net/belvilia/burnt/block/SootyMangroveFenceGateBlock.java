/*
 * Makes a class_2349 block that adds no properties of its own and keeps its parent's placement
 * behaviour. When the block is added, a tick is scheduled 20 game ticks ahead. Each tick passes
 * position and state to FenceGateStarterTickProcedure and then books the next one, about once a
 * second. On the client, the display callback feeds FenceFlameParticlesProcedure.
 */
package net.belvilia.burnt.block;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2349;
import net.minecraft.class_2498;
import net.minecraft.class_2680;
import net.minecraft.class_2766;
import net.minecraft.class_3218;
import net.minecraft.class_4719;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.belvilia.burnt.procedures.FenceFlameParticlesProcedure;
import net.belvilia.burnt.procedures.FenceGateStarterTickProcedure;

public class SootyMangroveFenceGateBlock extends class_2349 {
	public SootyMangroveFenceGateBlock() {
		// The parent takes class_4719.field_21676 as its first argument, together with the same
		// settings chain as the fence.
		super(class_4719.field_21676,
				class_4970.class_2251.method_9637().method_9626(class_2498.field_11547).method_9629(2.0F, 3.0F)
						.method_50013().method_51368(class_2766.field_12651).method_51369());
	}

	/**
	 * The value is 0 for every state and position.
	 */
	public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
		return 0;
	}

	@Override
	public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState,
			boolean moving) {
		super.method_9615(blockstate, world, pos, oldState, moving);
		// No placement procedure runs here; only the first tick is scheduled.
		world.method_39279(pos, this, 20);
	}

	@Override
	public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
		super.method_9588(blockstate, world, pos, random);
		// With no HOT property, the procedure receives only the parent's state properties.
		FenceGateStarterTickProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(),
				blockstate);
		// The next tick is booked every time, which keeps a one-second period.
		world.method_39279(pos, this, 20);
	}

	@Environment(EnvType.CLIENT)
	@Override
	public void method_9496(class_2680 blockstate, class_1937 world, class_2338 pos, class_5819 random) {
		super.method_9496(blockstate, world, pos, random);
		// This runs client-side only, because of the Environment annotation.
		FenceFlameParticlesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(),
				blockstate);
	}
}
