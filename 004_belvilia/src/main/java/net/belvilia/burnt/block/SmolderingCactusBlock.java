/*
 * Defines a smoldering cactus block with a narrowed outline that runs a tick procedure every 24
 * game ticks. Placement books the first scheduled tick, and each tick runs the cactus procedure
 * and books the next. Client display ticks emit plank smoke particles for the current state.
 * Contact and stepping both run the fire-damage procedure. Pick-block yields the burnt cactus
 * item.
 */
package net.belvilia.burnt.block;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2498;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3620;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.procedures.FireDamageProcedure;
import net.belvilia.burnt.procedures.PlankSmokeParticlesProcedure;
import net.belvilia.burnt.procedures.SmolderingCactusTickProcedure;

public class SmolderingCactusBlock extends class_2248 {
	/**
	 * Outline box inset one pixel on each horizontal side (1 to 15 on x and z) at full 0 to 16
	 * height, in sixteenths of a block.
	 */
	private static final class_265 SHAPE = method_9541(1, 0, 1, 15, 16, 15);

	public SmolderingCactusBlock() {
		// Strength is 0.4 and every state emits light level 12. No piston behaviour is set here,
		// unlike the sibling smoldering blocks.
		super(class_4970.class_2251.method_9637().method_31710(class_3620.field_16002).method_9626(class_2498.field_11543).method_9632(0.4f).method_9631(s -> 12).method_22488()
				.method_26247((bs, br, bp) -> true).method_26249((bs, br, bp) -> true).method_26236((bs, br, bp) -> false));
	}

	public boolean method_9579(class_2680 state, class_1922 reader, class_2338 pos) {
		// Always true, so light is passed through regardless of state.
		return true;
	}

	public int method_9505(class_2680 blockstate, class_1922 worldIn, class_2338 pos) {
		// Zero opacity pairs with the method above so the block does not dim light.
		return 0;
	}

	public class_265 method_26159(class_2680 state, class_1922 worldIn, class_2338 pos, class_3726 context) {
		// Returns the empty shape for every state and context.
		return class_259.method_1073();
	}

	public class_265 method_9530(class_2680 state, class_1922 worldIn, class_2338 pos, class_3726 context) {
		// Outline comes from the fixed inset box, so all states share one shape.
		return SHAPE;
	}

	public class_1799 method_9574(class_4538 level, class_2338 pos, class_2680 state) {
		return new class_1799(BurntModBlocks.BURNT_CACTUS);
	}

	@Override
	public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
		super.method_9615(blockstate, world, pos, oldState, moving);
		// Starts the 24-tick chain. Without it the tick procedure never runs for a placed block.
		world.method_39279(pos, this, 24);
	}

	@Override
	public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
		super.method_9588(blockstate, world, pos, random);
		SmolderingCactusTickProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
		// Re-booking after the procedure keeps it running every 24 ticks.
		world.method_39279(pos, this, 24);
	}

	@Override
	@Environment(EnvType.CLIENT)
	public void method_9496(class_2680 blockstate, class_1937 world, class_2338 pos, class_5819 random) {
		super.method_9496(blockstate, world, pos, random);
		// Unlike the coordinate-only procedures, the particle procedure also receives the block
		// state.
		PlankSmokeParticlesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
	}

	@Override
	public void method_9548(class_2680 blockstate, class_1937 world, class_2338 pos, class_1297 entity) {
		super.method_9548(blockstate, world, pos, entity);
		FireDamageProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), entity);
	}

	@Override
	public void method_9591(class_1937 world, class_2338 pos, class_2680 blockstate, class_1297 entity) {
		super.method_9591(world, pos, blockstate, entity);
		FireDamageProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), entity);
	}
}
