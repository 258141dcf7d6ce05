/*
 * A burnable slab that adds a HOT flag and runs a scheduled tick that renews itself every 20 game
 * ticks. Placement only queues the first tick and calls no flame procedure. Each server tick hands
 * the current state to SlabStarterTickProcedure and queues the next one. On the client, display
 * ticks reuse FenceFlameParticlesProcedure with the slab's state. There is no opacity override, so
 * light handling comes from the slab base class, and a pick-block action returns a fixed block
 * from Blocks.
 */
package net.belvilia.burnt.block;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2482;
import net.minecraft.class_2498;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_2766;
import net.minecraft.class_2769;
import net.minecraft.class_3218;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.belvilia.burnt.procedures.FenceFlameParticlesProcedure;
import net.belvilia.burnt.procedures.SlabStarterTickProcedure;

public class SootyDarkOakSlabBlock extends class_2482 {
	public static final class_2746 HOT = class_2746.method_11825("hot");

	public SootyDarkOakSlabBlock() {
		super(class_4970.class_2251.method_9637().method_9626(class_2498.field_11547).method_9629(2f, 3f).method_50013()
				.method_51368(class_2766.field_12651));
		// Keeps the slab's default type and waterlogged values and adds HOT set to false.
		this.method_9590(this.method_9564().method_11657(HOT, false));
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		super.method_9515(builder);
		// HOT is added after the slab's own properties; the with(HOT, ...) calls depend on it.
		builder.method_11667(new class_2769[]{HOT});
	}

	@Override
	public class_2680 method_9605(class_1750 context) {
		// The slab logic may merge with an existing slab at the position into a double slab, and
		// HOT is still forced to false. Adding a slab onto a hot slab therefore yields a double
		// slab that is not hot.
		return super.method_9605(context).method_11657(HOT, false);
	}

	@Override
	public class_1799 method_9574(class_4538 level, class_2338 pos, class_2680 state) {
		return new class_1799(class_2246.field_10500);
	}

	@Override
	public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
		super.method_9615(blockstate, world, pos, oldState, moving);
		// 20 ticks is exactly 1 s at the normal tick rate.
		world.method_39279(pos, this, 20);
	}

	@Override
	public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
		super.method_9588(blockstate, world, pos, random);
		SlabStarterTickProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
		// The next tick is queued after the procedure, so the slab keeps ticking while it remains.
		world.method_39279(pos, this, 20);
	}

	@Environment(EnvType.CLIENT)
	@Override
	public void method_9496(class_2680 blockstate, class_1937 world, class_2338 pos, class_5819 random) {
		super.method_9496(blockstate, world, pos, random);
		// This is the same particle procedure the fence and fence gate use, passed the slab's
		// state.
		FenceFlameParticlesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
	}
}
