package net.belvilia.burnt.procedures;

import java.util.ArrayList;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1936;
import net.minecraft.class_3218;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.util.PlumeManager;

/**
 * Keeps the number of tagged plume entities in a server level at or below the configured cap. A
 * cap of zero or less disables the limit.
 */
public class EnforcePlumeCapProcedureProcedure {
	public static void execute(class_1936 world) {
		if (world.method_8608()) return;
		if (!(world instanceof class_3218 level)) return;
		int cap = BurntBasicConfigConfiguration.PLUME_CAP.get();
		if (cap <= 0) return;
		// empty list to store the plumes in.
		ArrayList<class_1297> plumes = new ArrayList<>();
		// collect all plume entities of the level.
		for (class_1297 e : level.method_27909())
			if (e.method_5864() == class_1299.field_42456 && e.method_5752().contains("burnt_any_plume")) {
				plumes.add(e);
			}
		int count = plumes.size();
		// nothing to remove while within the cap
		if (count <= cap) return;
		// sorting collected entities, highest age first
		plumes.sort((first, second) -> Integer.compare(PlumeManager.getAge(second.method_5667()), PlumeManager.getAge(first.method_5667())));
		// Removes the oldest surplus first, by age from PlumeManager. With a cap of 5 and 8
		// plumes, the first 3 after sorting are discarded. Each is dropped from the world and from
		// PlumeManager, so the two stay in step.
		for (int i = 0; i < count - cap; i++) {
			class_1297 e = plumes.get(i);
			e.method_31472();
			PlumeManager.remove(e.method_5667());
		}
	}
}
