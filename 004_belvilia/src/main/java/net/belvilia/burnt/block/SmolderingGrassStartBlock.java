/*
 * Defines a block with no collision shape that marks where grass starts to burn. When added it
 * converts plants above it, queues a 5-tick cycle and calls SmolderingBlockAddedProcedure, and
 * each tick calls BurntGrassStartTickProcedure before queuing again. Neighbour changes use
 * BurntDirtNeighbourBlockChangesProcedure, like SmolderingGrassBlock, and breaking by a player
 * calls BurntGrassDestroyedProcedure after the parent's handling. Hoe and class_1821 interactions
 * use the same two-hook layout as SmolderingGrassBlock but send hoes to GrassHoeProcedure.
 * Pick-block gives the item for class_2246.field_10219.
 */
package net.belvilia.burnt.block;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1676;
import net.minecraft.class_1799;
import net.minecraft.class_1821;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2498;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3620;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_9062;
import net.belvilia.burnt.procedures.BurntDirtNeighbourBlockChangesProcedure;
import net.belvilia.burnt.procedures.BurntGrassDestroyedProcedure;
import net.belvilia.burnt.procedures.BurntGrassParticlesProcedure;
import net.belvilia.burnt.procedures.BurntGrassSnowballProcedure;
import net.belvilia.burnt.procedures.BurntGrassStartTickProcedure;
import net.belvilia.burnt.procedures.GrassHoeProcedure;
import net.belvilia.burnt.procedures.GrassPathProcedure;
import net.belvilia.burnt.procedures.GrassStartProcedure;
import net.belvilia.burnt.procedures.SmolderingBlockAddedProcedure;
import net.belvilia.burnt.util.BurntTags;

public class SmolderingGrassStartBlock extends class_2248 {
	public SmolderingGrassStartBlock() {
		// The luminance lambda gives 12 for every state, and the predicate passed to method_26236
		// returns false for every input.
		super(class_4970.class_2251.method_9637().method_31710(class_3620.field_15995).method_9626(class_2498.field_11529).method_9632(0.5F)
				.method_9631(s -> 12).method_22488().method_26236((bs, br, bp) -> false));
	}

	public int method_9505(class_2680 state, class_1922 world, class_2338 pos) {
		// Returns 15 for every state.
		return 15;
	}

	public class_265 method_26159(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		// Returns the same shape for every state, position and context.
		return class_259.method_1073();
	}

	public class_1799 method_9574(class_4538 level, class_2338 pos, class_2680 state) {
		return new class_1799(class_2246.field_10219);
	}

	@Override
	public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
		super.method_9615(blockstate, world, pos, oldState, moving);
		// Plant conversion runs before the first 5-tick request and before the added procedure.
		GrassStartProcedure.convertPlantsAbove(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
		// At 5 ticks this is the shortest cycle of these blocks, three times as often as
		// SmolderingGrassBlock's 15.
		world.method_39279(pos, this, 5);
		// Unlike SmolderingGrassBlock, this calls SmolderingBlockAddedProcedure, passing the state
		// given to this hook.
		SmolderingBlockAddedProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
	}

	@Override
	public void method_9612(class_2680 blockstate, class_1937 world, class_2338 pos, class_2248 neighborBlock, class_2338 fromPos, boolean moving) {
		super.method_9612(blockstate, world, pos, neighborBlock, fromPos, moving);
		BurntDirtNeighbourBlockChangesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
	}

	@Override
	public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
		super.method_9588(blockstate, world, pos, random);
		// The tick procedure gets only coordinates, with no state, since this block has no STAGE
		// property.
		BurntGrassStartTickProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
		// Queuing again after each run keeps the rate at one call per 5 ticks.
		world.method_39279(pos, this, 5);
	}

	@Environment(EnvType.CLIENT)
	@Override
	public void method_9496(class_2680 blockstate, class_1937 world, class_2338 pos, class_5819 random) {
		super.method_9496(blockstate, world, pos, random);
		BurntGrassParticlesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
	}

	@Override
	public class_2680 method_9576(class_1937 world, class_2338 pos, class_2680 blockstate, class_1657 entity) {
		// The parent's return value is kept first and returned unchanged after the destroy
		// procedure, so that procedure cannot change what the caller gets back.
		class_2680 retval = super.method_9576(world, pos, blockstate, entity);
		// Receives the breaking entity as well as the position.
		BurntGrassDestroyedProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), entity);
		return retval;
	}

	public void method_19286(class_1937 world, class_2680 blockstate, class_3965 hit, class_1676 entity) {
		BurntGrassSnowballProcedure.execute(world, hit.method_17777().method_10263(), hit.method_17777().method_10264(), hit.method_17777().method_10260(), entity);
	}

	@Override
	public class_9062 method_55765(class_1799 stack, class_2680 blockstate, class_1937 world, class_2338 pos, class_1657 entity, class_1268 hand, class_3965 hit) {
		// Hoes go to GrassHoeProcedure here, where SmolderingGrassBlock uses
		// BurntFarmlandHoeProcedure; the hoe test still comes before the class_1821 test.
		if (stack.method_31573(BurntTags.ITEM_MC_HOES)) {
			GrassHoeProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), entity);
			return class_9062.field_47728;
		} else if (stack.method_7909() instanceof class_1821) {
			GrassPathProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), entity);
			return class_9062.field_47728;
		}
		return class_9062.field_47732;
	}

	@Override
	public class_1269 method_55766(class_2680 blockstate, class_1937 world, class_2338 pos, class_1657 entity, class_3965 hit) {
		// Reads only the main-hand stack, then uses the same branch order and procedures as
		// method_55765.
		class_1799 held = entity.method_6047();
		if (held.method_31573(BurntTags.ITEM_MC_HOES)) {
			GrassHoeProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), entity);
			return class_1269.field_5812;
		} else if (held.method_7909() instanceof class_1821) {
			GrassPathProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), entity);
			return class_1269.field_5812;
		}
		return class_1269.field_5811;
	}
}
