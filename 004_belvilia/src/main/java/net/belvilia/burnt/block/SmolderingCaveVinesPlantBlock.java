/*
 * Defines the stem segment of smoldering cave vines, which can also hold water. A WATERLOGGED
 * flag, chosen at placement, controls the reported fluid, whether light passes through, and
 * whether a neighbor change queues a water tick. Like the tip, it starts a one-tick scheduled loop
 * on placement that runs SmolderingCaveVinesPlantUpdateTickProcedure each tick. It turns into air
 * when the shared cave-vines placement procedure rejects its position. Entity contact and client
 * display ticks go to the same procedures as the tip.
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
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_3218;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3619;
import net.minecraft.class_3620;
import net.minecraft.class_3726;
import net.minecraft.class_3737;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.belvilia.burnt.init.BurntModItems;
import net.belvilia.burnt.procedures.BurntCaveVinesPlantBlockValidPlacementConditionProcedure;
import net.belvilia.burnt.procedures.FireDamageProcedure;
import net.belvilia.burnt.procedures.LargeFlameParticlesProcedure;
import net.belvilia.burnt.procedures.SmolderingCaveVinesPlantUpdateTickProcedure;

public class SmolderingCaveVinesPlantBlock extends class_2248 implements class_3737 {

	/**
	 * Shared waterlogged flag. It is registered in method_9515, which must happen before the
	 * constructor sets its default.
	 */
	public static final class_2746 WATERLOGGED = class_2741.field_12508;

	public SmolderingCaveVinesPlantBlock() {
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
		// The default is dry, so a state created without placement context holds no water.
		this.method_9590(this.field_10647.method_11664().method_11657(WATERLOGGED, false));
	}

	public boolean method_9579(class_2680 state, class_1922 reader, class_2338 pos) {
		// Returns true only while the fluid state is empty, that is, while not waterlogged. A
		// waterlogged stem reports false.
		return state.method_26227().method_15769();
	}

	public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
		return 0;
	}

	/**
	 * Empty shape for this query. Unlike the tip, no outline override exists here, so the outline
	 * comes from the superclass.
	 */
	public class_265 method_26159(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return class_259.method_1073();
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		super.method_9515(builder);
		builder.method_11667(WATERLOGGED);
	}

	@Override
	public class_2680 method_9605(class_1750 context) {
		// Compares against still water only. Placing into a water source gives true, while flowing
		// water (a separate fluid), any other fluid or air gives false.
		boolean flag = context.method_8045().method_8316(context.method_8037()).method_15772() == class_3612.field_15910;
		return super.method_9605(context).method_11657(WATERLOGGED, flag);
	}

	@Override
	public boolean method_9558(class_2680 blockstate, class_4538 worldIn, class_2338 pos) {
		if (worldIn instanceof class_1936 world) {
			int x = pos.method_10263();
			int y = pos.method_10264();
			int z = pos.method_10260();
			return BurntCaveVinesPlantBlockValidPlacementConditionProcedure.execute(world, x, y, z);
		}
		return super.method_9558(blockstate, worldIn, pos);
	}

	@Override
	public class_3610 method_9545(class_2680 state) {
		// A waterlogged state reports a still water source with the falling flag false. Otherwise
		// the superclass fluid is used, which method_9579 then sees as empty.
		return state.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
	}

	@Override
	public class_2680 method_9559(class_2680 state, class_2350 facing, class_2680 facingState, class_1936 world, class_2338 currentPos, class_2338 facingPos) {
		if (state.method_11654(WATERLOGGED)) {
			// Queues a water tick at the water's own rate so the held water can react to the
			// changed neighbor. This happens before the placement check, so it runs even when the
			// stem is about to be removed.
			world.method_39281(currentPos, class_3612.field_15910, class_3612.field_15910.method_15789(world));
		}
		// When placement fails, the result is plain air, so any water held in the state is not
		// kept.
		return !state.method_26184(world, currentPos) ? class_2246.field_10124.method_9564() : super.method_9559(state, facing, facingState, world, currentPos, facingPos);
	}

	public class_1799 method_9574(class_4538 level, class_2338 pos, class_2680 state) {
		return new class_1799(BurntModItems.EMBER_BERRIES);
	}

	@Override
	public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState,
			boolean moving) {
		super.method_9615(blockstate, world, pos, oldState, moving);
		// A one-tick delay makes the loop fire every game tick from placement on.
		world.method_39279(pos, this, 1);
	}

	@Override
	public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
		super.method_9588(blockstate, world, pos, random);
		// The procedure runs first and the unconditional reschedule follows, keeping the loop
		// alive.
		SmolderingCaveVinesPlantUpdateTickProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
		world.method_39279(pos, this, 1);
	}

	@Environment(EnvType.CLIENT)
	@Override
	public void method_9496(class_2680 blockstate, class_1937 world, class_2338 pos, class_5819 random) {
		super.method_9496(blockstate, world, pos, random);
		// Client-only hook that forwards only the coordinates.
		LargeFlameParticlesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
	}

	@Override
	public void method_9548(class_2680 blockstate, class_1937 world, class_2338 pos, class_1297 entity) {
		super.method_9548(blockstate, world, pos, entity);
		// Touch and step both go to FireDamageProcedure with identical arguments.
		FireDamageProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), entity);
	}

	@Override
	public void method_9591(class_1937 world, class_2338 pos, class_2680 blockstate, class_1297 entity) {
		super.method_9591(world, pos, blockstate, entity);
		FireDamageProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), entity);
	}
}
