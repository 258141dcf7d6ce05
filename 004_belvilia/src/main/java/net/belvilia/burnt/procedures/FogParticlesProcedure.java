/*
 * Starts FogGrassParticlesProcedure for a block whose state has a true boolean hot property. It
 * also requires world.method_8608() to be true, a 10% Math.random roll to pass, the GROUND_SMOKE
 * config to be on, and at least one class_1657 to be near the block.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1657;
import net.minecraft.class_1936;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;

public class FogParticlesProcedure {
	public static void execute(class_1936 world, double x, double y, double z, class_2680 blockstate) {
		double particleAmount = 0;
		double particleRadius = 0;
		double xDir = 0;
		double rad = 0;
		double xSpeed = 0;
		double multiplyer = 0;
		double turb = 0;
		double zSpeed = 0;
		double zDir = 0;
		// The search box is a zero-size box moved to x, y, z and grown by 8 on every side, giving
		// a 16-block cube centred on the block's corner. The random roll and config checks come
		// before this entity query, so the query is skipped when either fails.
		if (world.method_8608() && Math.random() <= 0.1 && BurntBasicConfigConfiguration.GROUND_SMOKE.get() && !world.method_8390(class_1657.class, new class_238(class_243.field_1353, class_243.field_1353).method_997(new class_243(x, y, z)).method_1014(8), e -> true).isEmpty() && (blockstate.method_26204().method_9595().method_11663("hot") instanceof class_2746 _getbp104 && blockstate.method_11654(_getbp104) == true)) {
			FogGrassParticlesProcedure.execute(world, x, y, z);
		}
	}
}
