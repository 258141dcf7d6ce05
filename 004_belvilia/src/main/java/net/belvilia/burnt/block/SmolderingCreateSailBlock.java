package net.belvilia.burnt.block;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1676;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2498;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_3218;
import net.minecraft.class_3619;
import net.minecraft.class_3620;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.procedures.BurntLogsFireDamageProcedure;
import net.belvilia.burnt.procedures.SmolderingCreateSailTickProcedure;
import net.belvilia.burnt.procedures.SmolderingPlanksParticlesProcedure;
import net.belvilia.burnt.procedures.SnowballExtinguishProcedure;

/**
 * Smoldering Create sail. Carries a HOT flag and a six-way FACING; the panel shape
 * follows the facing and is thinner when built without canvas.
 *
 * <p>It runs {@code SmolderingCreateSailTickProcedure} on a scheduled tick every game
 * tick, shows particles on the client, damages entities standing in or on it, and can
 * be put out by projectiles. Pick-block gives the burnt sail.
 */
public class SmolderingCreateSailBlock extends class_2248 {
	public static final class_2746 HOT = class_2746.method_11825("hot");
	public static final class_2753 FACING = class_2741.field_12525;

	private final class_265 shapeUp;
	private final class_265 shapeDown;
	private final class_265 shapeNorth;
	private final class_265 shapeSouth;
	private final class_265 shapeEast;
	private final class_265 shapeWest;

	public SmolderingCreateSailBlock() {
		this(true);
	}

	public SmolderingCreateSailBlock(boolean hasCanvas) {
		// The builder sets a light level of 12, makes the block destroyed when pushed by pistons,
		// and applies the two always-true state predicates.
		super(class_4970.class_2251.method_9637().method_31710(class_3620.field_16002).method_9626(class_2498.field_11543).method_9632(0.8f).method_9631(s -> 12)
				.method_50012(class_3619.field_15971).method_26247((bs, br, bp) -> true).method_26249((bs, br, bp) -> true)
				.method_50013());
		this.method_9590(this.field_10647.method_11664().method_11657(HOT, false).method_11657(FACING, class_2350.field_11036));
		// The panel spans from 5px to `top` along the facing axis (mirrored for the
		// opposite directions); `top` is 10px with canvas and 9px without.
		final int top = hasCanvas ? 10 : 9;
		this.shapeUp = class_2248.method_9541(0, 5, 0, 16, top, 16);
		this.shapeDown = class_2248.method_9541(0, 16 - top, 0, 16, 11, 16);
		this.shapeNorth = class_2248.method_9541(0, 0, 16 - top, 16, 16, 11);
		this.shapeSouth = class_2248.method_9541(0, 0, 5, 16, 16, top);
		this.shapeEast = class_2248.method_9541(16 - top, 0, 0, 11, 16, 16);
		this.shapeWest = class_2248.method_9541(5, 0, 0, top, 16, 16);
	}

	// The outline follows the facing.
	public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
		return switch (state.method_11654(FACING)) {
			case field_11033 -> shapeDown;
			case field_11036 -> shapeUp;
			case field_11043 -> shapeNorth;
			case field_11035 -> shapeSouth;
			case field_11034 -> shapeEast;
			case field_11039 -> shapeWest;
		};
	}

	public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
		return 0;
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		super.method_9515(builder);
		builder.method_11667(HOT, FACING);
	}

	@Override
	public class_2680 method_9605(class_1750 context) {
		// FACING is the opposite of the clicked face, so the panel faces away from the surface it
		// was placed against.
		return super.method_9605(context).method_11657(HOT, false).method_11657(FACING, context.method_8038().method_10153());
	}

	public class_1799 method_9574(class_4538 level, class_2338 pos, class_2680 state) {
		// Pick-block gives the burnt sail item.
		return new class_1799(BurntModBlocks.BURNT_SAIL);
	}

	// Start the per-tick loop as soon as the sail is placed.
	@Override
	public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
		super.method_9615(blockstate, world, pos, oldState, moving);
		// A one-tick delay keeps the sail on a tick-every-tick loop. This happens on both sides
		// because placement does not check for the client.
		world.method_39279(pos, this, 1);
	}

	// Runs the smoldering procedure and reschedules itself for the next tick.
	@Override
	public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
		super.method_9588(blockstate, world, pos, random);
		SmolderingCreateSailTickProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
		// The sail reschedules itself unconditionally, even when the procedure has replaced the
		// block. Any tick scheduled for a block that is no longer present is left for the
		// scheduler to handle.
		world.method_39279(pos, this, 1);
	}

	// Client-side particles.
	@Override
	@Environment(EnvType.CLIENT)
	public void method_9496(class_2680 blockstate, class_1937 world, class_2338 pos, class_5819 random) {
		super.method_9496(blockstate, world, pos, random);
		SmolderingPlanksParticlesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
	}

	/**
	 * Damage applies both while the entity is inside the block (here) and while it stands on top
	 * of it (method_9591).
	 */
	@Override
	public void method_9548(class_2680 blockstate, class_1937 world, class_2338 pos, class_1297 entity) {
		super.method_9548(blockstate, world, pos, entity);

		BurntLogsFireDamageProcedure.execute(world, blockstate, entity);
	}

	@Override
	public void method_9591(class_1937 world, class_2338 pos, class_2680 blockstate, class_1297 entity) {
		super.method_9591(world, pos, blockstate, entity);
		BurntLogsFireDamageProcedure.execute(world, blockstate, entity);
	}

	/**
	 * Every projectile hit runs the extinguish procedure. The super call is not made here.
	 */
	public void method_19286(class_1937 world, class_2680 blockstate, class_3965 hit, class_1676 entity) {

		SnowballExtinguishProcedure.execute(world, hit.method_17777().method_10263(), hit.method_17777().method_10264(), hit.method_17777().method_10260(), entity);
	}
}
