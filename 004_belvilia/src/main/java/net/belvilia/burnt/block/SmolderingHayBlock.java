/*
 * Defines a light-emitting, burnable block with an axis and a HOT flag that keeps itself active
 * through a self-rescheduled tick. Placement schedules the first tick 18 ticks ahead and fires
 * BurntPumpkinFlamesProcedure once. Each tick runs SmolderingHayTickProcedure and then schedules
 * the next one, so the loop repeats. Client display ticks add particles, and both entity-contact
 * hooks hand the entity to BurntLogsFireDamageProcedure.
 */
package net.belvilia.burnt.block;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2465;
import net.minecraft.class_2470;
import net.minecraft.class_2498;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2754;
import net.minecraft.class_3218;
import net.minecraft.class_3619;
import net.minecraft.class_3620;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.procedures.BurntLogsFireDamageProcedure;
import net.belvilia.burnt.procedures.BurntPumpkinFlamesProcedure;
import net.belvilia.burnt.procedures.SmolderingHayTickProcedure;
import net.belvilia.burnt.procedures.SmolderingPlanksParticlesProcedure;

public class SmolderingHayBlock extends class_2248 {
	/**
	 * Shared vanilla axis property, reused rather than declared anew because the pillar rotation
	 * helper in the rotate override reads and writes this exact property.
	 */
	public static final class_2754<class_2350.class_2351> AXIS = class_2741.field_12496;
	/**
	 * Boolean state flag; both the default state and the placement state start it at false.
	 */
	public static final class_2746 HOT = class_2746.method_11825("hot");

	public SmolderingHayBlock() {
		// Settings: strength 0.8, light level 12 for every state, destroyed when pushed by a
		// piston, always post-processed and emissive, and burnable.
		super(class_4970.class_2251.method_9637().method_31710(class_3620.field_15987).method_9626(class_2498.field_17580)
				.method_9632(0.8F).method_9631(s -> 12).method_50012(class_3619.field_15971)
				.method_26247((bs, br, bp) -> true).method_26249((bs, br, bp) -> true).method_50013());
		// Both properties must already be registered by the property-appending override, since
		// setting a property the state definition lacks throws.
		this.method_9590(this.field_10647.method_11664().method_11657(AXIS, class_2350.class_2351.field_11052)
				.method_11657(HOT, false));
	}

	/**
	 * Full opacity of 15 for every state and position.
	 */
	public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
		return 15;
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		// The parent's properties are added first, and AXIS and HOT follow; leaving either out
		// would make the constructor's default-state setup fail.
		super.method_9515(builder);
		builder.method_11667(AXIS, HOT);
	}

	@Override
	public class_2680 method_9605(class_1750 context) {
		// The axis comes from the clicked face: clicking the top of a block (face up) gives Y,
		// while clicking an east or west face gives X.
		return super.method_9605(context).method_11657(AXIS, context.method_8038().method_10166()).method_11657(HOT,
				false);
	}

	public class_2680 method_9598(class_2680 state, class_2470 rot) {
		// Rotating 90 or 270 degrees swaps X and Z and leaves Y unchanged; 180 degrees keeps the
		// axis as it is.
		return class_2465.method_36377(state, rot);
	}

	public class_1799 method_9574(class_4538 level, class_2338 pos, class_2680 state) {
		// Pick-block gives the burnt hay item, not this block.
		return new class_1799(BurntModBlocks.BURNT_HAY);
	}

	@Override
	public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
		super.method_9615(blockstate, world, pos, oldState, moving);
		// Starts the tick loop; without this call the scheduled-tick override would never run.
		world.method_39279(pos, this, 18);
		BurntPumpkinFlamesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
	}

	@Override
	public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
		super.method_9588(blockstate, world, pos, random);
		SmolderingHayTickProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
		// Rescheduling after the procedure keeps a fixed 18-tick gap between runs, which is 0.9
		// seconds at 20 ticks per second.
		world.method_39279(pos, this, 18);
	}

	@Override
	@Environment(EnvType.CLIENT)
	public void method_9496(class_2680 blockstate, class_1937 world, class_2338 pos, class_5819 random) {
		super.method_9496(blockstate, world, pos, random);
		SmolderingPlanksParticlesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(),
				blockstate);
	}

	@Override
	public void method_9548(class_2680 blockstate, class_1937 world, class_2338 pos, class_1297 entity) {
		super.method_9548(blockstate, world, pos, entity);
		// The collision hook and the step hook both route to the same procedure, so an entity
		// touching the block and one walking on it are handled alike.
		BurntLogsFireDamageProcedure.execute(world, blockstate, entity);
	}

	@Override
	public void method_9591(class_1937 world, class_2338 pos, class_2680 blockstate, class_1297 entity) {
		super.method_9591(world, pos, blockstate, entity);
		BurntLogsFireDamageProcedure.execute(world, blockstate, entity);
	}
}
