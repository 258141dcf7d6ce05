/*
 * Solid burnt block whose only behaviour beyond its settings is visual: on each client display
 * tick it passes its position to the ash particle procedure. Nothing in this class runs on the
 * server.
 */
package net.belvilia.burnt.block;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2498;
import net.minecraft.class_2680;
import net.minecraft.class_3619;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.belvilia.burnt.procedures.AshParticlesProcedure;

/**
 * Burnt block that drives client-side ash particles while present.
 */
public class BurntEnvelopeBlock extends class_2248 {
	public BurntEnvelopeBlock() {
		// Hardness is 0.8 and a piston setting is chained onto the defaults. Random ticking is not
		// enabled, because the particles come from the client display tick instead.
		super(class_4970.class_2251.method_9637().method_31710(class_3620.field_16027).method_9626(class_2498.field_11543).method_9632(0.8f).method_50012(class_3619.field_15971).method_50013());
	}

	public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
		return 15;
	}

	@Override
	@Environment(EnvType.CLIENT)
	public void method_9496(class_2680 blockstate, class_1937 world, class_2338 pos, class_5819 random) {
		super.method_9496(blockstate, world, pos, random);
		AshParticlesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
	}
}
