/*
 * Server-side only: when the given state has a boolean hot property set to true,
 * FlamesPlacementProcedure places flames and SmolderingBlockAddedProcedure then runs with the same
 * state. If the property is missing, it counts as false and nothing happens.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.minecraft.class_2769;

public class BurntPumpkinFlamesProcedure {
	public static void execute(class_1936 world, double x, double y, double z, class_2680 blockstate) {
		if (!world.method_8608()) {
			if ((blockstate.method_26204().method_9595().method_11663("hot") instanceof class_2746 _getbp
							? (Boolean) blockstate.method_11654((class_2769<Boolean>) _getbp) : false) == true) {
				FlamesPlacementProcedure.execute(world, x, y, z);
				SmolderingBlockAddedProcedure.execute(world, x, y, z, blockstate);
			}
		}
	}
}
