/*
 * Defines a burning grass block that emits light level 10, has no collision, and is destroyed by
 * pistons. Its model shifts horizontally by a per-position offset. It stays only where
 * BurningGrassPlacementConditionProcedure allows and becomes air after an invalidating neighbour
 * update. Every neighbour change also runs TallGrassFireNeighbourBlockChangesProcedure. After the
 * block is placed, a 10-tick loop runs TallGrassFireTickProcedure and then schedules the next
 * tick. Stepping on the block and overlapping it both reach FireDamageProcedure. Client display
 * ticks spawn smoke, and projectile hits go to BurntTallGrassSnowballProcedure.
 */
package net.belvilia.burnt.block;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1676;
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
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.belvilia.burnt.procedures.BurningGrassPlacementConditionProcedure;
import net.belvilia.burnt.procedures.BurntTallGrassSnowballProcedure;
import net.belvilia.burnt.procedures.FireDamageProcedure;
import net.belvilia.burnt.procedures.TallGrassFireNeighbourBlockChangesProcedure;
import net.belvilia.burnt.procedures.TallGrassFireTickProcedure;
import net.belvilia.burnt.procedures.TallGrassSmokeParticlesProcedure;

public class TallGrassFireBlock extends class_2248 {
	public TallGrassFireBlock() {
		// The settings match the flame blocks except for light 10 and the added XZ model offset.
		super(class_4970.class_2251.method_9637().method_31710(class_3620.field_15987).method_9626(class_2498.field_11535).method_9618().method_9631(s -> 10)
				.method_9634().method_22488()
				.method_50012(class_3619.field_15971).method_26247((bs, br, bp) -> true).method_26249((bs, br, bp) -> true).method_26236((bs, br, bp) -> false).method_51371()
				.method_49229(class_4970.class_2250.field_10657));
	}

	@Override
	public boolean method_9558(class_2680 blockstate, class_4538 worldIn, class_2338 pos) {
		if (worldIn instanceof class_1936 world) {
			int x = pos.method_10263();
			int y = pos.method_10264();
			int z = pos.method_10260();
			return BurningGrassPlacementConditionProcedure.execute(world, x, y, z);
		}
		return super.method_9558(blockstate, worldIn, pos);
	}

	@Override
	public class_2680 method_9559(class_2680 state, class_2350 facing, class_2680 facingState, class_1936 world, class_2338 currentPos, class_2338 facingPos) {
		// When the placement procedure fails after a neighbour change, air replaces the block.
		return !state.method_26184(world, currentPos) ? class_2246.field_10124.method_9564() : super.method_9559(state, facing, facingState, world, currentPos, facingPos);
	}

	@Override
	public class_1799 method_9574(class_4538 worldIn, class_2338 pos, class_2680 state) {
		// The stack is built from air, which yields an empty stack, so pick-block gives the player
		// nothing.
		return new class_1799(class_2246.field_10124);
	}

	@Override
	public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
		return 0;
	}

	@Override
	public boolean method_9579(class_2680 state, class_1922 reader, class_2338 pos) {
		return true;
	}

	@Override
	public class_265 method_26159(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		// The collision shape is empty, so entities pass through and can trigger the overlap
		// callback below.
		return class_259.method_1073();
	}

	@Override
	public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
		super.method_9615(blockstate, world, pos, oldState, moving);
		// The first tick comes 10 ticks after placement, which is much faster than the 60-tick
		// loop of the flame blocks.
		world.method_39279(pos, this, 10);
	}

	@Override
	public void method_9612(class_2680 blockstate, class_1937 world, class_2338 pos, class_2248 neighborBlock, class_2338 fromPos, boolean moving) {
		super.method_9612(blockstate, world, pos, neighborBlock, fromPos, moving);
		// Uses the same neighbour procedure as the burnt grass, with only this block's
		// coordinates.
		TallGrassFireNeighbourBlockChangesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
	}

	@Override
	public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
		super.method_9588(blockstate, world, pos, random);
		TallGrassFireTickProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
		// Rescheduling after the procedure keeps the 10-tick loop going while the block exists.
		world.method_39279(pos, this, 10);
	}

	@Environment(EnvType.CLIENT)
	@Override
	public void method_9496(class_2680 blockstate, class_1937 world, class_2338 pos, class_5819 random) {
		super.method_9496(blockstate, world, pos, random);
		// Runs only on the client, and only on the display ticks it receives, so smoke follows how
		// often those ticks reach this block.
		TallGrassSmokeParticlesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
	}

	@Override
	public void method_9591(class_1937 world, class_2338 pos, class_2680 blockstate, class_1297 entity) {
		super.method_9591(world, pos, blockstate, entity);
		// The step-on path calls the same damage procedure as the overlap path below, so an entity
		// can reach it through either callback.
		FireDamageProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), entity);
	}

	@Override
	public void method_9548(class_2680 blockstate, class_1937 world, class_2338 pos, class_1297 entity) {
		super.method_9548(blockstate, world, pos, entity);
		// Called while an entity occupies the block space.
		FireDamageProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), entity);
	}

	@Override
	public void method_19286(class_1937 world, class_2680 blockstate, class_3965 hit, class_1676 entity) {
		// The position comes from the hit result. The parent handling is skipped.
		BurntTallGrassSnowballProcedure.execute(world, hit.method_17777().method_10263(), hit.method_17777().method_10264(), hit.method_17777().method_10260(), entity);
	}
}
