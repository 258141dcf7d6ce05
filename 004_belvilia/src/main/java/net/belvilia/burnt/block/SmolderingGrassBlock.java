/*
 * Defines a full block with a four-value STAGE property that converts plants above it when added
 * and then steps forward on a 15-tick cycle. On placement it first calls
 * GrassStartProcedure.convertPlantsAbove, then queues the first tick, then runs
 * SmolderingGrassAddedProcedure. Each tick calls BurntGrassTickProcedure with the current state
 * and queues the next one. Right-click handling is split over two hooks, one that gets the item in
 * hand and one that reads the main-hand stack itself. Both send hoes to BurntFarmlandHoeProcedure
 * and class_1821 items to GrassPathProcedure.
 */
package net.belvilia.burnt.block;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1676;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1821;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2498;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2758;
import net.minecraft.class_3218;
import net.minecraft.class_3620;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_9062;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.procedures.BurntDirtNeighbourBlockChangesProcedure;
import net.belvilia.burnt.procedures.BurntFarmlandHoeProcedure;
import net.belvilia.burnt.procedures.BurntGrassSnowballProcedure;
import net.belvilia.burnt.procedures.BurntGrassTickProcedure;
import net.belvilia.burnt.procedures.GrassFlameParticlesProcedure;
import net.belvilia.burnt.procedures.GrassPathProcedure;
import net.belvilia.burnt.procedures.GrassStartProcedure;
import net.belvilia.burnt.procedures.LightSmokeParticlesProcedure;
import net.belvilia.burnt.procedures.SmolderingGrassAddedProcedure;
import net.belvilia.burnt.util.BurntTags;

public class SmolderingGrassBlock extends class_2248 {
	/**
	 * Both the constructor default and every placement use 0.
	 */
	public static final class_2758 STAGE = class_2758.method_11867("stage", 0, 3); // Values 0-3 for stages

	public SmolderingGrassBlock() {
		// A single 0.5 value is passed to method_9632, and the luminance lambda gives 10 for every
		// stage.
		super(class_4970.class_2251.method_9637().method_31710(class_3620.field_25702).method_9626(class_2498.field_11529).method_9632(0.5F)
				.method_9631(s -> 10));
		// Builds the default from the base state in field_10647, so STAGE has a value from the
		// start.
		method_9590(field_10647.method_11664().method_11657(
				STAGE,
				0));
	}

	public int method_9505(class_2680 state, class_1922 world, class_2338 pos) {
		// Returns 15 for every state, where the smoldering gate and fern return 0.
		return 15;
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		super.method_9515(builder);
		builder.method_11667(STAGE); // Add the STAGE property to the block state definition
	}

	@Override
	public class_2680 method_9605(class_1750 context) {
		return super.method_9605(context)
				.method_11657(STAGE, 0); // Default stage when placed
	}

	public class_1799 method_9574(class_4538 level, class_2338 pos, class_2680 state) {
		// Pick-block gives the BURNT_GRASS item, not this smoldering block.
		return new class_1799(BurntModBlocks.BURNT_GRASS);
	}

	@Override
	public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
		super.method_9615(blockstate, world, pos, oldState, moving);
		// Runs first, so the plants above are already converted when SmolderingGrassAddedProcedure
		// is called two lines below.
		GrassStartProcedure.convertPlantsAbove(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
		// Starts the 15-tick cycle that method_9588 keeps renewing.
		world.method_39279(pos, this, 15);
		// The added procedure receives the state passed to this hook, which has STAGE 0 on a
		// normal placement.
		SmolderingGrassAddedProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
	}

	@Override
	public void method_9612(class_2680 blockstate, class_1937 world, class_2338 pos, class_2248 neighborBlock, class_2338 fromPos, boolean moving) {
		super.method_9612(blockstate, world, pos, neighborBlock, fromPos, moving);
		// Only this block's coordinates are passed on, not which neighbour changed or where it is.
		BurntDirtNeighbourBlockChangesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
	}

	@Override
	public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
		super.method_9588(blockstate, world, pos, random);
		// The procedure receives the state passed to this tick, including its STAGE value.
		BurntGrassTickProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
		world.method_39279(pos, this, 15);
	}

	@Environment(EnvType.CLIENT)
	@Override
	public void method_9496(class_2680 blockstate, class_1937 world, class_2338 pos, class_5819 random) {
		super.method_9496(blockstate, world, pos, random);
		// Client side only: both particle procedures run on each display tick, flames first and
		// then smoke.
		GrassFlameParticlesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
		LightSmokeParticlesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
	}

	public void method_19286(class_1937 world, class_2680 blockstate, class_3965 hit, class_1676 entity) {
		BurntGrassSnowballProcedure.execute(world, hit.method_17777().method_10263(), hit.method_17777().method_10264(), hit.method_17777().method_10260(), entity);
	}

	@Override
	public class_9062 method_55765(class_1799 stack, class_2680 blockstate, class_1937 world, class_2338 pos, class_1657 entity, class_1268 hand, class_3965 hit) {
		// The hoe tag is checked first, so an item that is both tagged as a hoe and a class_1821
		// goes only to the farmland procedure.
		if (stack.method_31573(BurntTags.ITEM_MC_HOES)) {
			BurntFarmlandHoeProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), entity);
			return class_9062.field_47728;
		} else if (stack.method_7909() instanceof class_1821) {
			GrassPathProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), entity);
			return class_9062.field_47728;
		}
		// Either handled branch returns field_47728; any other item returns field_47732 and
		// nothing runs.
		return class_9062.field_47732;
	}

	@Override
	public class_1269 method_55766(class_2680 blockstate, class_1937 world, class_2338 pos, class_1657 entity, class_3965 hit) {
		// This hook gets no stack, so the held stack is fetched from the entity, and that stack
		// decides the branch.
		class_1799 held = entity.method_6047();
		if (held.method_31573(BurntTags.ITEM_MC_HOES)) {
			BurntFarmlandHoeProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), entity);
			return class_1269.field_5812;
		} else if (held.method_7909() instanceof class_1821) {
			GrassPathProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), entity);
			return class_1269.field_5812;
		}
		// Same branching as method_55765, but returning class_1269 values: field_5812 when a
		// procedure ran, field_5811 otherwise.
		return class_1269.field_5811;
	}
}
