/*
 * Defines the tip segment of smoldering cave vines: a non-colliding block with light level 10 and
 * a full-height box inset one sixteenth from each side. Once placed, it schedules a tick for the
 * next game tick and reschedules from every tick. This runs SmolderingCaveVinesUpdateTickProcedure
 * on each of the 20 ticks per second the block exists. It uses the same placement procedure as the
 * vine plant block and becomes air when a neighbor change makes that check fail. Picking it yields
 * EMBER_BERRIES, and touch, step and client display hooks forward to procedures.
 */
package net.belvilia.burnt.block;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2498;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3619;
import net.minecraft.class_3620;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.belvilia.burnt.init.BurntModItems;
import net.belvilia.burnt.procedures.BurntCaveVinesPlantBlockValidPlacementConditionProcedure;
import net.belvilia.burnt.procedures.FireDamageProcedure;
import net.belvilia.burnt.procedures.LargeFlameParticlesProcedure;
import net.belvilia.burnt.procedures.SmolderingCaveVinesUpdateTickProcedure;

public class SmolderingCaveVinesBlock extends class_2248 {

	/**
	 * Box from 1 to 15 on x and z and from 0 to 16 on y, in sixteenths, which makes it 14 wide and
	 * full height.
	 */
	private static final class_265 SHAPE = method_9541(1, 0, 1, 15, 16, 15);

	public SmolderingCaveVinesBlock() {
		// Same settings as the smoldering carrots except for the sound group. No block state
		// property is added, so no default state is set.
		super(class_4970.class_2251.method_9637()
				.method_31710(class_3620.field_16002)
				.method_9626(class_2498.field_28692)
				.method_9618()
				.method_9631(s -> 10)
				.method_9634()
				.method_22488()
				.method_50012(class_3619.field_15971)
				.method_26247((bs, br, bp) -> true)
				.method_26249((bs, br, bp) -> true)
				.method_26236((bs, br, bp) -> false));
	}

	public boolean method_9579(class_2680 state, class_1922 reader, class_2338 pos) {
		return true;
	}

	/**
	 * Light opacity 0, so light passes through unreduced.
	 */
	public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
		return 0;
	}

	/**
	 * Empty shape for this query, while the outline stays the SHAPE box.
	 */
	public class_265 method_26159(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return class_259.method_1073();
	}

	public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return SHAPE;
	}

	@Override
	public boolean method_9558(class_2680 blockstate, class_4538 worldIn, class_2338 pos) {
		// The placement procedure is shared with the cave vines plant block. Non-class_1936 views
		// use the superclass rule.
		if (worldIn instanceof class_1936 world) {
			int x = pos.method_10263();
			int y = pos.method_10264();
			int z = pos.method_10260();
			return BurntCaveVinesPlantBlockValidPlacementConditionProcedure.execute(world, x, y, z);
		}
		return super.method_9558(blockstate, worldIn, pos);
	}

	@Override
	public class_2680 method_9559(class_2680 state, class_2350 facing, class_2680 facingState, class_1936 world, class_2338 currentPos, class_2338 facingPos) {
		// A failed re-check after a neighbor change returns air, removing the tip.
		return !state.method_26184(world, currentPos) ? class_2246.field_10124.method_9564() : super.method_9559(state, facing, facingState, world, currentPos, facingPos);
	}

	public class_1799 method_9574(class_4538 level, class_2338 pos, class_2680 state) {
		return new class_1799(BurntModItems.EMBER_BERRIES);
	}

	@Override
	public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState,
			boolean moving) {
		super.method_9615(blockstate, world, pos, oldState, moving);
		// A delay of 1 starts a loop that fires on every game tick.
		world.method_39279(pos, this, 1);
	}

	@Override
	public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
		super.method_9588(blockstate, world, pos, random);
		// The procedure runs first, then the reschedule. Dropping the reschedule would end the
		// loop after one run.
		SmolderingCaveVinesUpdateTickProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
		world.method_39279(pos, this, 1);
	}

	@Environment(EnvType.CLIENT)
	@Override
	public void method_9496(class_2680 blockstate, class_1937 world, class_2338 pos, class_5819 random) {
		super.method_9496(blockstate, world, pos, random);
		// Client-only hook that forwards only the coordinates, not the state.
		LargeFlameParticlesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
	}

	@Override
	public void method_9548(class_2680 blockstate, class_1937 world, class_2338 pos, class_1297 entity) {
		super.method_9548(blockstate, world, pos, entity);
		// Touch and step both go to FireDamageProcedure with the same arguments.
		FireDamageProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), entity);
	}

	@Override
	public void method_9591(class_1937 world, class_2338 pos, class_2680 blockstate, class_1297 entity) {
		super.method_9591(world, pos, blockstate, entity);
		FireDamageProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), entity);
	}
}
