/*
 * On the client, when WIND is on and a living entity holds a torch in its main hand, a 30% roll
 * spawns one to three torch-fire particles beside the torch. The particles drift with the wind,
 * and their position comes from the entity's horizontal look direction.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1936;
import net.minecraft.class_3532;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModParticleTypes;

public class TorchParticlesProcedure {
	public static void execute(class_1936 world, double x, double y, double z, class_1297 entity) {
		if (entity == null)
			return;
		double particleRadius = 0;
		double particleAmount = 0;
		double xDir = 0;
		double rad = 0;
		double xSpeed = 0;
		double turb = 0;
		double zSpeed = 0;
		double zDir = 0;
		double multiplyer = 0;
		double tx = 0;
		double tz = 0;
		double speed = 0;
		// Non-living entities are tested against the empty stack, so they never pass the held-item
		// check.
		if (world.method_8608() && Math.random() <= 0.3 && BurntBasicConfigConfiguration.WIND.get() && (entity instanceof class_1309 _livEnt ? _livEnt.method_6047() : class_1799.field_8037).method_7909() == class_1802.field_8810) {
			xSpeed = WindAngleXProcedure.execute(world);
			zSpeed = WindAngleZProcedure.execute(world);
			particleAmount = 2;
			particleRadius = 0.7;
			tx = entity.method_5720().field_1352;
			tz = entity.method_5720().field_1350;
			// Offset the flame sideways and forward from the look direction, next to the held torch.
			for (int index0 = 0; index0 < (int) (class_3532.method_15395(world.method_8409(), 1, 3)); index0++) {
				// The look vector's x and z are divided by their horizontal length, floored at
				// 0.001 so a straight up or down look does not divide by zero. Worked example:
				// facing +x (tx = 1, tz = 0) gives x + 0.25 and z + 0.7, which is 0.25 forward and
				// 0.7 to the side, one block up. Drift is the wind direction divided by 10.
				world.method_8406(BurntModParticleTypes.TORCH_FIRE_PARTICLE, x - (tz / Math.max(Math.sqrt(tx * tx + tz * tz), 0.001) * 0.7 - tx / Math.max(Math.sqrt(tx * tx + tz * tz), 0.001) * 0.25),
						y + 1, z + tx / Math.max(Math.sqrt(tx * tx + tz * tz), 0.001) * 0.7 + tz / Math.max(Math.sqrt(tx * tx + tz * tz), 0.001) * 0.25, xSpeed / 10, 0, zSpeed / 10);
			}
		}
	}
}
