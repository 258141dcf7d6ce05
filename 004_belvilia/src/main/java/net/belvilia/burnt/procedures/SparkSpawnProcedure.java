/*
 * Calls ArrowFlamesPlacementProcedure at each of the four horizontal neighbours of an entity's
 * position whose state passes method_26225(), subject to a config switch and a world flag.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1297;
import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;

public class SparkSpawnProcedure {
	public static void execute(class_1936 world, class_1297 entity) {
		if (entity == null)
			return;
		if (world.method_8608())
			return;
		// Together with the else branch, the checks run when RAIN_EXTINGUISH is off, or when it is
		// on and world.method_8401().method_156() is false; with the switch on and that flag true,
		// nothing happens.
		if (BurntBasicConfigConfiguration.RAIN_EXTINGUISH.get() && !world.method_8401().method_156()) {
			// Offsets are added to the entity's double coordinates before the position is built,
			// so an entity at x = 10.4 probes 11.4 and 9.4. y is never offset, so blocks above,
			// below and on the diagonals are not probed. Each neighbour is tested on its own,
			// giving up to four calls per run.
			if ((world.method_8320(class_2338.method_49637(entity.method_23317() + 1, entity.method_23318(), entity.method_23321()))).method_26225()) {
				ArrowFlamesPlacementProcedure.execute(world, entity.method_23317() + 1, entity.method_23318(), entity.method_23321());
			}
			if ((world.method_8320(class_2338.method_49637(entity.method_23317() - 1, entity.method_23318(), entity.method_23321()))).method_26225()) {
				ArrowFlamesPlacementProcedure.execute(world, entity.method_23317() - 1, entity.method_23318(), entity.method_23321());
			}
			if ((world.method_8320(class_2338.method_49637(entity.method_23317(), entity.method_23318(), entity.method_23321() + 1))).method_26225()) {
				ArrowFlamesPlacementProcedure.execute(world, entity.method_23317(), entity.method_23318(), entity.method_23321() + 1);
			}
			if ((world.method_8320(class_2338.method_49637(entity.method_23317(), entity.method_23318(), entity.method_23321() - 1))).method_26225()) {
				ArrowFlamesPlacementProcedure.execute(world, entity.method_23317(), entity.method_23318(), entity.method_23321() - 1);
			}
		} else {
			// Reads the switch a second time rather than reusing the first read; the four checks
			// below mirror those above.
			if (!BurntBasicConfigConfiguration.RAIN_EXTINGUISH.get()) {
				if ((world.method_8320(class_2338.method_49637(entity.method_23317() + 1, entity.method_23318(), entity.method_23321()))).method_26225()) {
					ArrowFlamesPlacementProcedure.execute(world, entity.method_23317() + 1, entity.method_23318(), entity.method_23321());
				}
				if ((world.method_8320(class_2338.method_49637(entity.method_23317() - 1, entity.method_23318(), entity.method_23321()))).method_26225()) {
					ArrowFlamesPlacementProcedure.execute(world, entity.method_23317() - 1, entity.method_23318(), entity.method_23321());
				}
				if ((world.method_8320(class_2338.method_49637(entity.method_23317(), entity.method_23318(), entity.method_23321() + 1))).method_26225()) {
					ArrowFlamesPlacementProcedure.execute(world, entity.method_23317(), entity.method_23318(), entity.method_23321() + 1);
				}
				if ((world.method_8320(class_2338.method_49637(entity.method_23317(), entity.method_23318(), entity.method_23321() - 1))).method_26225()) {
					ArrowFlamesPlacementProcedure.execute(world, entity.method_23317(), entity.method_23318(), entity.method_23321() - 1);
				}
			}
		}
	}
}
