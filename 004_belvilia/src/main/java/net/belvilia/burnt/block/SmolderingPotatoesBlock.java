/*
 * A smoldering potato crop block with no collision, a 13/16-high outline, STAGE 0 or 1 and light
 * level 10, which breaks instantly. Whether it can stay in place is decided by a placement
 * procedure. When a neighbour update finds that the spot is no longer valid, the block turns into
 * air. Placement starts a 30-tick loop: each tick runs the crops tick procedure and schedules the
 * next tick. On the client it shows fog particles. Entities that collide with it or step on it are
 * sent to a fire-damage procedure that takes the block's coordinates.
 */
package net.belvilia.burnt.block;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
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
import net.minecraft.class_2689;
import net.minecraft.class_2758;
import net.minecraft.class_2769;
import net.minecraft.class_3218;
import net.minecraft.class_3619;
import net.minecraft.class_3620;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.belvilia.burnt.procedures.FireDamageProcedure;
import net.belvilia.burnt.procedures.FogParticlesProcedure;
import net.belvilia.burnt.procedures.SmolderingBlockAddedProcedure;
import net.belvilia.burnt.procedures.SmolderingCropsTickProcedure;
import net.belvilia.burnt.procedures.SmolderingWheatBlockValidPlacementProcedure;

public class SmolderingPotatoesBlock extends class_2248 {
	/**
	 * Only two stages, 0 and 1.
	 */
	public static final class_2758 STAGE = class_2758.method_11867("stage", 0, 1);
	/**
	 * Outline box in sixteenths of a block: full width and depth, 13 of 16 units tall.
	 */
	private static final class_265 SHAPE = method_9541(0, 0, 0, 16, 13, 16);

	public SmolderingPotatoesBlock() {
		// Light level 10 for every state; the first two predicates return true and the last one
		// returns false for every state.
		super(class_4970.class_2251.method_9637().method_31710(class_3620.field_16002)
				.method_9626(class_2498.field_17580).method_9618().method_9631(s -> 10).method_9634().method_22488()
				.method_50012(class_3619.field_15971).method_26247((bs, br, bp) -> true)
				.method_26249((bs, br, bp) -> true).method_26236((bs, br, bp) -> false));
		this.method_9590(this.field_10647.method_11664().method_11657(STAGE, 0));
	}

	/**
	 * Returns true for every state and position.
	 */
	public boolean method_9579(class_2680 state, class_1922 reader, class_2338 pos) {
		return true;
	}

	public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
		// Returns 0 for every state, unlike the planks' 15.
		return 0;
	}
	
    public class_265 method_26159(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // An empty shape for every state and position.
        return class_259.method_1073();
    }

    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // Every state shares the same 13-high box.
        return SHAPE;
    }

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		super.method_9515(builder);
		builder.method_11667(STAGE);
	}

	@Override
	public class_2680 method_9605(class_1750 context) {
		return super.method_9605(context).method_11657(STAGE, 0);
	}

	@Override
	public boolean method_9558(class_2680 blockstate, class_4538 worldIn, class_2338 pos) {
		// Only a class_1936 view gets the procedure's answer; any other class_4538 falls back to
		// the superclass check. Example: a block at (4, 64, -2) passes x=4, y=64, z=-2 to the
		// procedure.
		if (worldIn instanceof class_1936 world) {
			int x = pos.method_10263();
			int y = pos.method_10264();
			int z = pos.method_10260();
			return SmolderingWheatBlockValidPlacementProcedure.execute(world, x, y, z);
		}
		return super.method_9558(blockstate, worldIn, pos);
	}

	@Override
	public class_2680 method_9559(class_2680 state, class_2350 facing, class_2680 facingState, class_1936 world,
			class_2338 currentPos, class_2338 facingPos) {
		// When method_26184 reports that the block can no longer stay, the block is replaced with
		// the default air state; otherwise the normal neighbour update runs. This is how the crop
		// disappears once its support check fails.
		return !state.method_26184(world, currentPos) ? class_2246.field_10124.method_9564()
				: super.method_9559(state, facing, facingState, world, currentPos, facingPos);
	}

	public class_1799 method_9574(class_4538 level, class_2338 pos, class_2680 state) {
		// Pick-block gives a vanilla item constant rather than this block.
		return new class_1799(class_1802.field_8317);
	}

	@Override
	public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState,
			boolean moving) {
		super.method_9615(blockstate, world, pos, oldState, moving);
		// Starts the 30-tick loop that method_9588 keeps going.
		world.method_39279(pos, this, 30);
		SmolderingBlockAddedProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
	}

	@Override
	public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
		super.method_9588(blockstate, world, pos, random);
		// Unlike the planks tick procedure, this procedure gets only the coordinates and not the
		// state.
		SmolderingCropsTickProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
		world.method_39279(pos, this, 30);
	}

	@Override
	@Environment(EnvType.CLIENT)
	public void method_9496(class_2680 blockstate, class_1937 world, class_2338 pos, class_5819 random) {
		super.method_9496(blockstate, world, pos, random);
		// Client-side display callback that passes the coordinates and the state to the fog
		// particle procedure.
		FogParticlesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
	}

	@Override
	public void method_9548(class_2680 blockstate, class_1937 world, class_2338 pos, class_1297 entity) {
		super.method_9548(blockstate, world, pos, entity);
		// This fire-damage procedure takes the block's coordinates instead of its state, unlike
		// the one the planks and slab use.
		FireDamageProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), entity);
	}

	@Override
	public void method_9591(class_1937 world, class_2338 pos, class_2680 blockstate, class_1297 entity) {
		super.method_9591(world, pos, blockstate, entity);
		// The stepping path uses the same procedure and arguments as contact.
		FireDamageProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), entity);
	}
	
}
