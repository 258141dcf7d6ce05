/*
 * Defines a block with two state properties, an AXIS taken from class_2741.field_12496 and a
 * boolean FRAGILE, both declared in method_9515 so the constructor and method_9605 can set them.
 * Placement takes AXIS from the context and sets FRAGILE to false. BurntLogOnTickUpdateProcedure
 * receives the full blockstate on each scheduled tick. Client-side display ticks run a particle
 * procedure, and method_9576 runs the shared destroyed procedure after the inherited logic.
 */
package net.belvilia.burnt.block;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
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
import net.minecraft.class_2766;
import net.minecraft.class_3218;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.belvilia.burnt.procedures.BurntBlockDestroyedProcedure;
import net.belvilia.burnt.procedures.BurntLogOnTickUpdateProcedure;
import net.belvilia.burnt.procedures.BurntLogsParticlesProcedure;

public class BurntLogBlock extends class_2248 {
	public static final class_2754<class_2350.class_2351> AXIS = class_2741.field_12496;
	/**
	 * Boolean state property registered under the name "fragile"; it is false in both the default
	 * state and the placed state.
	 */
	public static final class_2746 FRAGILE = class_2746.method_11825("fragile");

	public BurntLogBlock() {
		super(class_4970.class_2251.method_9637().method_31710(class_3620.field_16007).method_9626(class_2498.field_11547).method_9632(2.0F).method_9640().method_50013().method_51368(class_2766.field_12651));
		// The default state sets AXIS to field_11052 and FRAGILE to false; these calls depend on
		// both properties being added in method_9515.
		this.method_9590(this.field_10647.method_11664().method_11657(AXIS, class_2350.class_2351.field_11052).method_11657(FRAGILE, false));
	}

	public int method_9505(class_2680 state, class_1922 levelReader, class_2338 pos) {
		return 15;
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		super.method_9515(builder);
		builder.method_11667(AXIS, FRAGILE);
	}

	@Override
	public class_2680 method_9605(class_1750 context) {
		// Starts from the inherited placement state and replaces AXIS with method_10166 of the
		// context's method_8038 result, so a placed log's axis follows that value rather than the
		// default.
		return super.method_9605(context).method_11657(AXIS, context.method_8038().method_10166()).method_11657(FRAGILE, false);
	}

	/**
	 * Rotation is delegated to the static class_2465.method_36377, which receives the whole state
	 * and the rotation.
	 */
	public class_2680 method_9598(class_2680 blockstate, class_2470 rotation) {
		return class_2465.method_36377(blockstate, rotation);
	}

	@Override
	public void method_9514(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
		super.method_9514(blockstate, world, pos, random);
		BurntLogOnTickUpdateProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
	}

	/**
	 * Marked client-only, so this display hook and its particle procedure exist only in the client
	 * environment.
	 */
	@Environment(EnvType.CLIENT)
	@Override
	public void method_9496(class_2680 blockstate, class_1937 world, class_2338 pos, class_5819 random) {
		super.method_9496(blockstate, world, pos, random);
		BurntLogsParticlesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
	}

	@Override
	public class_2680 method_9576(class_1937 world, class_2338 pos, class_2680 blockstate, class_1657 entity) {
		class_2680 retval = super.method_9576(world, pos, blockstate, entity);
		BurntBlockDestroyedProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), entity);
		return retval;
	}

}
