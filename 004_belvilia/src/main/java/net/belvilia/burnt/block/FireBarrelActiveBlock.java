/*
 * Lit barrel block that runs FireBarrelBlastProcedure on a repeating 120-tick timer, and once more
 * from method_9586 when an explosion removes it. The client spawns light smoke particles.
 * method_9615 starts the timer and method_9588 keeps it going. Picking the block yields the item
 * for BurntModBlocks.FIRE_BARREL rather than this block.
 */
package net.belvilia.burnt.block;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1927;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2498;
import net.minecraft.class_2680;
import net.minecraft.class_2766;
import net.minecraft.class_3218;
import net.minecraft.class_3620;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.procedures.FireBarrelBlastProcedure;
import net.belvilia.burnt.procedures.LightSmokeParticlesProcedure;

public class FireBarrelActiveBlock extends class_2248 {
	public FireBarrelActiveBlock() {
		// The method_9631 lambda returns 5 for every state, while method_9505 below returns 15;
		// these are separate values. method_26247 and method_26249 both get lambdas that return
		// true.
		super(class_4970.class_2251.method_9637().method_31710(class_3620.field_16002).method_9626(class_2498.field_11547).method_9629(1.8f, 10f).method_9631(s -> 5).method_26247((bs, br, bp) -> true).method_26249((bs, br, bp) -> true).method_50013().method_51368(class_2766.field_12651));
	}

	@Override
	public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
		return 15;
	}

	@Override
	public class_1799 method_9574(class_4538 level, class_2338 pos, class_2680 state) {
		// Picking this block gives FIRE_BARREL rather than this active variant.
		return new class_1799(BurntModBlocks.FIRE_BARREL);
	}

	@Override
	public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
		super.method_9615(blockstate, world, pos, oldState, moving);
		// Fixed 120-tick delay with no random offset.
		world.method_39279(pos, this, 120);
	}

	@Override
	public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
		super.method_9588(blockstate, world, pos, random);
		FireBarrelBlastProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
		// Re-queued after each run, which gives one procedure call per 120 ticks while the block
		// remains.
		world.method_39279(pos, this, 120);
	}

	@Environment(EnvType.CLIENT)
	@Override
	public void method_9496(class_2680 blockstate, class_1937 world, class_2338 pos, class_5819 random) {
		super.method_9496(blockstate, world, pos, random);
		LightSmokeParticlesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
	}

	@Override
	public void method_9586(class_1937 world, class_2338 pos, class_1927 e) {
		super.method_9586(world, pos, e);
		// Runs the same procedure one more time when the block is blown up; here it receives a
		// class_1937 rather than a class_3218.
		FireBarrelBlastProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
	}
}
