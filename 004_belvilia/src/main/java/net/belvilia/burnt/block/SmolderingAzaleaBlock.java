/*
 * Defines a smoldering azalea block whose STAGE property has four values and always starts at 0.
 * Placing the block starts a scheduled tick every 60 game ticks. Each tick runs
 * SmolderingAzeleaTickProcedure and then schedules the next one, so the loop lasts as long as the
 * block stays. SmolderingAzeleaBlockValidPlacementProcedure decides both whether the block can be
 * placed and whether it survives, since a neighbor update that fails it turns the block into air.
 * Touching or standing on the block calls FireDamageProcedure, and the client spawns flame
 * particles.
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
import net.minecraft.class_2758;
import net.minecraft.class_3218;
import net.minecraft.class_3620;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.procedures.AzaleaFlameParticlesProcedure;
import net.belvilia.burnt.procedures.FireDamageProcedure;
import net.belvilia.burnt.procedures.SmolderingAzeleaBlockValidPlacementProcedure;
import net.belvilia.burnt.procedures.SmolderingAzeleaTickProcedure;

public class SmolderingAzaleaBlock extends class_2248 {
	/**
	 * Holds the values 0 to 3. It must be added to the builder in method_9515 before the
	 * constructor and method_9605 can set it.
	 */
	public static final class_2758 STAGE = class_2758.method_11867("stage", 0, 3);
	/**
	 * Both boxes are in 1/16-block units. The stem is 4 wide and 8 tall, centred at 6..10 on x and
	 * z. The top is a full 16×16 layer from height 8 to 16. The union becomes one shape.
	 */
	private static final class_265 SHAPE = class_259.method_1084(method_9541(6, 0, 6, 10, 8, 10), method_9541(0, 8, 0, 16, 16, 16));

	public SmolderingAzaleaBlock() {
		// The lambdas ignore their state arguments, so every STAGE value gets the same settings,
		// including the constant 15.
		super(class_4970.class_2251.method_9637().method_31710(class_3620.field_16002).method_9626(class_2498.field_28694).method_9618().method_9631(s -> 15).method_22488()
				.method_26247((bs, br, bp) -> true).method_26249((bs, br, bp) -> true).method_26236((bs, br, bp) -> false).method_50013());
		// The default state starts at stage 0, so any path that falls back to the default begins
		// at the first stage.
		this.method_9590(this.field_10647.method_11664().method_11657(STAGE, 0));
	}

	@Override
	public boolean method_9579(class_2680 state, class_1922 reader, class_2338 pos) {
		// Returns true for every state and position. Together with the opacity of 0 below, this
		// keeps the block from dimming light.
		return true;
	}

	@Override
	public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
		return 0;
	}

	@Override
	public class_265 method_26159(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		// Returns an empty shape for this query, while method_9530 returns SHAPE, so only
		// method_9530 exposes the stem-and-top outline.
		return class_259.method_1073();
	}

	@Override
	public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return SHAPE;
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		super.method_9515(builder);
		builder.method_11667(STAGE);
	}

	@Override
	public class_2680 method_9605(class_1750 context) {
		// Takes the parent's placement state and forces stage 0 onto it, whatever value that state
		// carried.
		return super.method_9605(context).method_11657(STAGE, 0);
	}

	@Override
	public boolean method_9558(class_2680 blockstate, class_4538 worldIn, class_2338 pos) {
		// The procedure needs a class_1936 world. Any other reader falls back to the parent's
		// rule.
		if (worldIn instanceof class_1936 world) {
			int x = pos.method_10263();
			int y = pos.method_10264();
			int z = pos.method_10260();
			return SmolderingAzeleaBlockValidPlacementProcedure.execute(world, x, y, z);
		}
		return super.method_9558(blockstate, worldIn, pos);
	}

	@Override
	public class_2680 method_9559(class_2680 state, class_2350 facing, class_2680 facingState, class_1936 world, class_2338 currentPos, class_2338 facingPos) {
		// state.method_26184 runs method_9558 and so the placement procedure. If a neighbor change
		// makes it fail, air is returned as the new state instead of the block being broken.
		return !state.method_26184(world, currentPos) ? class_2246.field_10124.method_9564() : super.method_9559(state, facing, facingState, world, currentPos, facingPos);
	}

	@Override
	public class_1799 method_9574(class_4538 level, class_2338 pos, class_2680 state) {
		// Picking the block yields the BURNT_AZALEA item, not this smoldering block.
		return new class_1799(BurntModBlocks.BURNT_AZALEA);
	}

	@Override
	public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
		super.method_9615(blockstate, world, pos, oldState, moving);
		// Starts the 60-tick loop. Without this call method_9588 would never run, because nothing
		// else schedules it.
		world.method_39279(pos, this, 60);
	}

	@Override
	public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
		super.method_9588(blockstate, world, pos, random);
		// The procedure runs before the reschedule. At 20 ticks per second, 60 ticks is three
		// seconds between runs.
		SmolderingAzeleaTickProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
		world.method_39279(pos, this, 60);
	}

	@Environment(EnvType.CLIENT)
	@Override
	public void method_9496(class_2680 blockstate, class_1937 world, class_2338 pos, class_5819 random) {
		super.method_9496(blockstate, world, pos, random);
		AzaleaFlameParticlesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
	}

	@Override
	public void method_9548(class_2680 blockstate, class_1937 world, class_2338 pos, class_1297 entity) {
		super.method_9548(blockstate, world, pos, entity);
		// Both touching the block and standing on it (method_9591) call the same damage procedure
		// with the block's coordinates and the entity.
		FireDamageProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), entity);
	}

	@Override
	public void method_9591(class_1937 world, class_2338 pos, class_2680 blockstate, class_1297 entity) {
		super.method_9591(world, pos, blockstate, entity);
		FireDamageProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), entity);
	}
}
