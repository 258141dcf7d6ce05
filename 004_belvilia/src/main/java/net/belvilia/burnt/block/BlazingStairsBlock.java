/*
 * Defines burning stairs that add a HOT property to the parent's stair properties and keep it true
 * in the default and placed states. method_9615 and method_9588 each call method_39279 with this
 * block and 22, so the stairs tick procedure repeats at that interval. Placement also runs the
 * vine procedure. Both contact hooks apply the same fire-damage procedure with the current state,
 * snowball hits go to the stairs procedure, and drops are filtered through the shared ash helper.
 */
package net.belvilia.burnt.block;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1676;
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
import net.minecraft.class_3218;
import net.minecraft.class_3620;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_8567;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.procedures.BlazingStairsTickProcedure;
import net.belvilia.burnt.procedures.BurntLogsFireDamageProcedure;
import net.belvilia.burnt.procedures.BurntStairsSnowballProcedure;
import net.belvilia.burnt.procedures.BurntVinesPlacementProcedure;
import net.belvilia.burnt.procedures.SmolderingStairsParticlesProcedure;
import net.belvilia.burnt.util.BurntAshDrops;

public class BlazingStairsBlock extends class_2510 {
	/**
	 * Created under the name "hot". It becomes part of this block's states only because
	 * method_9515 adds it.
	 */
	public static final class_2746 HOT = class_2746.method_11825("hot");

	public BlazingStairsBlock() {
		// The parent constructor's first argument is the default state of class_2246.field_10124.
		// The settings chain that follows is the same one the planks and slab use, including light
		// 15 for every state and predicates that are true everywhere.
		super(class_2246.field_10124.method_9564(),
				class_4970.class_2251.method_9637().method_31710(class_3620.field_16002).method_9626(class_2498.field_11547).method_9629(2f, 3f).method_9631(s -> 15).method_26247((bs, br, bp) -> true).method_26249((bs, br, bp) -> true).method_50013()
						.method_51368(class_2766.field_12651));
		// Depends on method_9515 having put HOT into the state container. Otherwise this call
		// would have no HOT to set on the default state.
		this.method_9590((this.method_9564().method_11657(HOT, true)));
	}

	public float method_9520() {
		// Returns the constant 3f for every call.
		return 3f;
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		super.method_9515(builder);
		// HOT is appended after super's stair properties, so those stay intact.
		builder.method_11667(HOT);
	}

	@Override
	public class_2680 method_9605(class_1750 context) {
		// Keeps every property super chose for this placement context and sets only HOT, to true.
		return super.method_9605(context).method_11657(HOT, true);
	}

	public class_1799 method_9574(class_4538 level, class_2338 pos, class_2680 state) {
		// Returns a stack of BURNT_STAIRS rather than of this block.
		return new class_1799(BurntModBlocks.BURNT_STAIRS);
	}

	@Override
	public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
		super.method_9615(blockstate, world, pos, oldState, moving);
		// The 22 must match method_9588, since placement makes the first request and each tick
		// makes the next. The vine procedure runs only here, once per placement.
		world.method_39279(pos, this, 22);
		BurntVinesPlacementProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
	}

	@Override
	public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
		super.method_9588(blockstate, world, pos, random);
		BlazingStairsTickProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
		// Repeats the request with the same 22 after the stairs tick procedure returns, keeping
		// the cycle alive.
		world.method_39279(pos, this, 22);
	}

	@Environment(EnvType.CLIENT)
	@Override
	public void method_9496(class_2680 blockstate, class_1937 world, class_2338 pos, class_5819 random) {
		super.method_9496(blockstate, world, pos, random);
		// Client-only through @Environment. The stairs use their own smoldering particle procedure
		// and pass it the state.
		SmolderingStairsParticlesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
	}

	@Override
	public void method_9548(class_2680 blockstate, class_1937 world, class_2338 pos, class_1297 entity) {
		super.method_9548(blockstate, world, pos, entity);
		// Same call as in method_9591, so both contact hooks give one effect. It passes the state,
		// unlike the slab's damage procedure.
		BurntLogsFireDamageProcedure.execute(world, blockstate, entity);
	}

	@Override
	public void method_9591(class_1937 world, class_2338 pos, class_2680 blockstate, class_1297 entity) {
		super.method_9591(world, pos, blockstate, entity);
		BurntLogsFireDamageProcedure.execute(world, blockstate, entity);
	}

	public void method_19286(class_1937 world, class_2680 blockstate, class_3965 hit, class_1676 entity) {
		// Sends the hit block's three coordinates and the projectile to the stairs snowball
		// procedure.
		BurntStairsSnowballProcedure.execute(world, hit.method_17777().method_10263(), hit.method_17777().method_10264(), hit.method_17777().method_10260(), entity);
	}

	@Override
	public List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
		List<class_1799> drops = super.method_9560(state, builder);
		// The helper works on the list super returned, and that same object is returned, so
		// anything it adds or removes in place becomes the drop list.
		BurntAshDrops.applyBurntDrops(drops, builder);
		return drops;
	}
}
