/*
 * Makes a glowing coal block that runs its update procedure every 2 game ticks, which is ten times
 * a second. Placement starts that cycle and also runs the burn-check procedure. The same check
 * runs again whenever a neighbouring block changes, so burning reacts both to its own timer and to
 * changes nearby. On the client, display ticks add coal particles. Entities that touch or stand on
 * the block go to the burnt-logs fire damage procedure together with this block's state.
 */
package net.belvilia.burnt.block;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2766;
import net.minecraft.class_3218;
import net.minecraft.class_3620;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.belvilia.burnt.procedures.BurntLogsFireDamageProcedure;
import net.belvilia.burnt.procedures.CoalParticlesProcedure;
import net.belvilia.burnt.procedures.SmolderingCoalOnTickUpdateProcedure;
import net.belvilia.burnt.procedures.WillitburnProcedure;

public class SmolderingCoalBlock extends class_2248 {
	public SmolderingCoalBlock() {
		// The strength is 5.0 hardness and 6.0 blast resistance, and the luminance lambda gives
		// light level 12 for every state. The requires-tool flag affects how the block drops when
		// it is mined.
		super(class_4970.class_2251.method_9637().method_31710(class_3620.field_16002).method_9629(5.0F, 6.0F).method_9631(s -> 12).method_29292()
				.method_26247((bs, br, bp) -> true).method_26249((bs, br, bp) -> true).method_51368(class_2766.field_12653));
	}

	public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
		// The same value is returned for every state and position.
		return 15;
	}

	public class_1799 method_9574(class_4538 level, class_2338 pos, class_2680 state) {
		// Picking the block gives a vanilla block item, not a smoldering variant.
		return new class_1799(class_2246.field_10381);
	}

	@Override
	public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
		super.method_9615(blockstate, world, pos, oldState, moving);
		// The tick is scheduled before the burn check runs, so the timer is in place even if the
		// check changes the surroundings.
		world.method_39279(pos, this, 2);
		WillitburnProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
	}

	@Override
	public void method_9612(class_2680 blockstate, class_1937 world, class_2338 pos, class_2248 neighborBlock, class_2338 fromPos, boolean moving) {
		super.method_9612(blockstate, world, pos, neighborBlock, fromPos, moving);
		// The burn check runs after the superclass handles the neighbour change, so it sees the
		// updated neighbour.
		WillitburnProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
	}

	@Override
	public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
		super.method_9588(blockstate, world, pos, random);
		SmolderingCoalOnTickUpdateProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
		// The next tick is scheduled after the update procedure has run. Its short 2-tick delay
		// makes this the most frequently updated of these smoldering blocks.
		world.method_39279(pos, this, 2);
	}

	@Environment(EnvType.CLIENT)
	@Override
	public void method_9496(class_2680 blockstate, class_1937 world, class_2338 pos, class_5819 random) {
		super.method_9496(blockstate, world, pos, random);
		CoalParticlesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
	}

	@Override
	public void method_9548(class_2680 blockstate, class_1937 world, class_2338 pos, class_1297 entity) {
		super.method_9548(blockstate, world, pos, entity);
		// Unlike the trapdoor, this procedure gets the block state instead of coordinates.
		BurntLogsFireDamageProcedure.execute(world, blockstate, entity);
	}

	@Override
	public void method_9591(class_1937 world, class_2338 pos, class_2680 blockstate, class_1297 entity) {
		super.method_9591(world, pos, blockstate, entity);
		// Stepping on the block and colliding with it share one damage path.
		BurntLogsFireDamageProcedure.execute(world, blockstate, entity);
	}
}
