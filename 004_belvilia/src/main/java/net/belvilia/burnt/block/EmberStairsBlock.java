/*
 * Stair block with an extra HOT flag that drives its own timed updates. method_9615 queues the
 * first scheduled tick when the block is added, and method_9588 runs EmberStairsTickProcedure and
 * then queues the next one. method_9514 runs the same procedure on the random-tick path enabled by
 * method_9640 in the settings. Client display ticks spawn wood particles, and the parent's drop
 * list passes through BurntAshDrops before it is returned. HOT is false both in the default state
 * and on placement.
 */
package net.belvilia.burnt.block;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2498;
import net.minecraft.class_2510;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_2766;
import net.minecraft.class_2769;
import net.minecraft.class_3218;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_8567;
import net.belvilia.burnt.procedures.EmberStairsTickProcedure;
import net.belvilia.burnt.procedures.WoodParticlesProcedure;
import net.belvilia.burnt.util.BurntAshDrops;

public class EmberStairsBlock extends class_2510 {
   /**
    * Registered next to the inherited stair properties in method_9515 and reset to false on
    * placement; the blockstate handed to EmberStairsTickProcedure carries its current value.
    */
   public static final class_2746 HOT = class_2746.method_11825("hot");

	public EmberStairsBlock() {
		// The base state passed to the parent is the default state of class_2246.field_10124.
		// method_9640 lets method_9514 fire, and the method_9631 lambda returns 8 for every state.
		super(class_2246.field_10124.method_9564(),
				class_4970.class_2251.method_9637().method_31710(class_3620.field_16027).method_9626(class_2498.field_11547).method_9629(1.5f, 2f).method_9631(s -> 8).method_9640().method_50013().method_51368(class_2766.field_12651));

		// This runs after super so the inherited properties are already present; with(HOT, ...)
		// only works because HOT is added in method_9515.
		method_9590(this.method_9564().method_11657(HOT, false));
	}

	@Override
	public float method_9520() {
		// A fixed value returned for every state; it is separate from the two numbers given to
		// method_9629 in the constructor.
		return 2f;
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		super.method_9515(builder);
		// Appending after super keeps the stair properties; without HOT here, every with(HOT, ...)
		// in this class would throw.
		builder.method_11667(HOT);
	}

	@Override
	public class_2680 method_9605(class_1750 context) {
		// Keeps whatever state the parent chose and only pins HOT to false, so a newly placed
		// block never starts hot.
		return super.method_9605(context).method_11657(HOT, false);
	}

	@Override
	public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
		super.method_9615(blockstate, world, pos, oldState, moving);
		// Starts the repeating cycle with a delay of 600 plus method_43048(600), which gives each
		// block its own offset instead of all updating together.
		world.method_39279(pos, this, 600 + world.method_8409().method_43048(600));
	}

	@Override
	public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
		super.method_9588(blockstate, world, pos, random);
		// The procedure takes separate int coordinates, so pos is unpacked here.
		EmberStairsTickProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
		// Re-queuing after the procedure keeps the cycle going; without this line the block would
		// get only one scheduled tick after placement.
		world.method_39279(pos, this, 600 + world.method_8409().method_43048(600));
	}

	@Override
	public void method_9514(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
		super.method_9514(blockstate, world, pos, random);
		// Same procedure as the scheduled path, so the block can also update at random moments
		// outside the timed cycle.
		EmberStairsTickProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
	}

	@Environment(EnvType.CLIENT)
	@Override
	public void method_9496(class_2680 blockstate, class_1937 world, class_2338 pos, class_5819 random) {
		super.method_9496(blockstate, world, pos, random);
		// Client-only particle effect, as the annotation restricts.
		WoodParticlesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
	}

	@Override
	public List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
		List<class_1799> originalDrops = super.method_9560(state, builder);
		// Any return value from applyBurntDrops is ignored, so only changes it makes to
		// originalDrops in place reach the caller.
		BurntAshDrops.applyBurntDrops(originalDrops, builder);
		return originalDrops;
	}
}
