/*
 * Defines a facing block with an extra boolean HOT property, both registered in method_9515.
 * FACING is the opposite of context.method_8042() at placement and follows rotation and mirroring.
 * When the block is added to a world, BurntPumpkinFlamesProcedure runs with the new state. On the
 * client, method_9496 hands the same coordinates to WoodParticlesProcedure.
 */
package net.belvilia.burnt.block;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_2498;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.belvilia.burnt.procedures.BurntPumpkinFlamesProcedure;
import net.belvilia.burnt.procedures.WoodParticlesProcedure;

public class BurntJackOLanternBlock extends class_2248 {
	public static final class_2753 FACING = class_2383.field_11177;
	/**
	 * Stored in the state under the name "hot". Nothing in this class ever sets it to true: both
	 * the default state and placement set it to false.
	 */
	public static final class_2746 HOT = class_2746.method_11825("hot");

	public BurntJackOLanternBlock() {
		// The method_9631 lambda ignores its state argument, so every combination of FACING and
		// HOT yields 10. Both trailing predicates return true for all inputs.
		super(class_4970.class_2251.method_9637().method_31710(class_3620.field_16028).method_9626(class_2498.field_11547).method_9632(1.0F).method_9631(s -> 10).method_26247((bs, br, bp) -> true).method_26249((bs, br, bp) -> true));
		this.method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11043).method_11657(HOT, false));
	}

	/**
	 * Returns 15 for every state, whatever FACING and HOT are.
	 */
	public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
		return 15;
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		super.method_9515(builder);
		builder.method_11667(FACING, HOT);
	}

	@Override
	public class_2680 method_9605(class_1750 context) {
		// HOT is forced to false again, so the placed state does not carry over a HOT value from
		// the state the parent's method_9605 returns.
		return super.method_9605(context).method_11657(FACING, context.method_8042().method_10153()).method_11657(HOT, false);
	}

	public class_2680 method_9598(class_2680 state, class_2470 rot) {
		return state.method_11657(FACING, rot.method_10503(state.method_11654(FACING)));
	}

	public class_2680 method_9569(class_2680 state, class_2415 mirrorIn) {
		return state.method_26186(mirrorIn.method_10345(state.method_11654(FACING)));
	}

	@Override
	public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
		// super runs first, then the procedure receives the freshly placed state together with the
		// unpacked block coordinates.
		super.method_9615(blockstate, world, pos, oldState, moving);
		BurntPumpkinFlamesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
	}

	@Override
	@Environment(EnvType.CLIENT)
	public void method_9496(class_2680 blockstate, class_1937 world, class_2338 pos, class_5819 random) {
		// This runs only on the client because of the @Environment annotation. The particle
		// procedure gets the world and coordinates but not the state, so HOT and FACING cannot
		// change what it does.
		super.method_9496(blockstate, world, pos, random);
		WoodParticlesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
	}
}
