/*
 * Defines a one-pixel-high smoldering carpet with a boolean HOT state that runs its tick procedure
 * every single game tick. Placement validity is decided by a separate procedure, and the block
 * turns into air when a neighbour change leaves it invalid. Placement books the first tick, and
 * each tick passes the current state, including HOT, to the carpet procedure before booking the
 * next. Client display ticks spawn wood particles, contact and stepping run fire damage, and
 * pick-block yields the burnt carpet item.
 */
package net.belvilia.burnt.block;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1750;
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
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_2769;
import net.minecraft.class_3218;
import net.minecraft.class_3619;
import net.minecraft.class_3620;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.procedures.CarpetBlockValidPlacementConditionProcedure;
import net.belvilia.burnt.procedures.FireDamageProcedure;
import net.belvilia.burnt.procedures.SmolderingCarpetTickProcedure;
import net.belvilia.burnt.procedures.WoodParticlesProcedure;

public class SmolderingCarpetBlock extends class_2248 {
	/**
	 * HOT is the block's only custom property. It starts false both as the default and on
	 * placement, so any true value must come from other code.
	 */
	public static final class_2746 HOT = class_2746.method_11825("hot");
	/**
	 * Full-width box one sixteenth of a block high.
	 */
	private static final class_265 SHAPE = method_9541(0, 0, 0, 16, 1, 16);

	public SmolderingCarpetBlock() {
		super(class_4970.class_2251.method_9637().method_31710(class_3620.field_16002).method_9626(class_2498.field_11543).method_9632(0.8F).method_9631(s -> 12).method_22488()
				.method_50012(class_3619.field_15971).method_26247((bs, br, bp) -> true).method_26249((bs, br, bp) -> true).method_26236((bs, br, bp) -> false).method_50013());
		// Sets HOT to false in the default state. This relies on the property being registered in
		// the builder method below.
		method_9590(this.field_10647.method_11664().method_11657(HOT, false));
	}

	public boolean method_9579(class_2680 state, class_1922 reader, class_2338 pos) {
		return true;
	}

	public int method_9505(class_2680 blockstate, class_1922 worldIn, class_2338 pos) {
		return 0;
	}

	public class_265 method_26159(class_2680 state, class_1922 worldIn, class_2338 pos, class_3726 context) {
		// Returns the empty shape for every state and context.
		return class_259.method_1073();
	}

	public class_265 method_9530(class_2680 state, class_1922 worldIn, class_2338 pos, class_3726 context) {
		return SHAPE;
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		super.method_9515(builder);
		// Without this registration, HOT could not be stored in the state or set in the default
		// and placement states.
		builder.method_11667(HOT);
	}

	@Override
	public class_2680 method_9605(class_1750 context) {
		// The parent's placement state is taken, then HOT is forced to false so a newly placed
		// carpet is never hot.
		return super.method_9605(context).method_11657(HOT, false);
	}

	@Override
	public boolean method_9558(class_2680 blockstate, class_4538 worldIn, class_2338 pos) {
		// The procedure needs a world-access view. Other readers fall through to the parent's
		// rule.
		if (worldIn instanceof class_1936 world) {
			final int x = pos.method_10263();
			final int y = pos.method_10264();
			final int z = pos.method_10260();
			// The procedure's answer alone decides validity, so the parent's check is skipped when
			// the cast succeeds.
			return CarpetBlockValidPlacementConditionProcedure.execute(world, x, y, z);
		}
		return super.method_9558(blockstate, worldIn, pos);
	}

	@Override
	public class_2680 method_9559(class_2680 state, class_2350 facing, class_2680 facingState, class_1936 world, class_2338 currentPos, class_2338 facingPos) {
		// Re-checks validity on every neighbour update. An unsupported carpet becomes air right
		// away instead of waiting for a tick.
		return !state.method_26184(world, currentPos) ? class_2246.field_10124.method_9564() : super.method_9559(state, facing, facingState, world, currentPos, facingPos);
	}

	public class_1799 method_9574(class_4538 level, class_2338 pos, class_2680 state) {
		return new class_1799(BurntModBlocks.BURNT_CARPET);
	}

	@Override
	public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
		super.method_9615(blockstate, world, pos, oldState, moving);
		// A delay of 1 makes the chain fire every game tick, the tightest cadence of these blocks.
		world.method_39279(pos, this, 1);
	}

	@Override
	public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
		super.method_9588(blockstate, world, pos, random);
		// The state passed here is the one the tick was called with, so the procedure can read
		// HOT.
		SmolderingCarpetTickProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
		// Booking every tick keeps the procedure running continuously while the block exists.
		world.method_39279(pos, this, 1);
	}

	@Override
	@Environment(EnvType.CLIENT)
	public void method_9496(class_2680 blockstate, class_1937 world, class_2338 pos, class_5819 random) {
		super.method_9496(blockstate, world, pos, random);
		// Shares the wood-particle effect with the trapdoor.
		WoodParticlesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
	}

	@Override
	public void method_9548(class_2680 blockstate, class_1937 world, class_2338 pos, class_1297 entity) {
		super.method_9548(blockstate, world, pos, entity);
		// Contact damage uses the block coordinates and the touching entity.
		FireDamageProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), entity);
	}

	@Override
	public void method_9591(class_1937 world, class_2338 pos, class_2680 blockstate, class_1297 entity) {
		super.method_9591(world, pos, blockstate, entity);
		FireDamageProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), entity);
	}
}
