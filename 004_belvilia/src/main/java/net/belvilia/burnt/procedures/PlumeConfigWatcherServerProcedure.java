/*
 * Compares the current plume setting (distant plumes and the mod both on) with the value stored in
 * the world's map variables, on the server only. When the setting goes from on to off, it discards
 * every tagged plume entity in the world and drops each from PlumeManager.
 */
package net.belvilia.burnt.procedures;

import javax.annotation.Nullable;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1936;
import net.minecraft.class_3218;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.network.BurntModVariables;
import net.belvilia.burnt.util.PlumeManager;

/**
 * If DISTANT_PLUMES (or the mod itself) was just disabled, kill all
 * existing burnt_any_plume entities.
 */
public class PlumeConfigWatcherServerProcedure {
	public static void execute(class_1936 world) {
		execute(null, world);
	}

	private static void execute(@Nullable Object event, class_1936 world) {
		if (world.method_8608())
			return;
		if (!(world instanceof class_3218 level))
			return;

		boolean enabled = (boolean) BurntBasicConfigConfiguration.DISTANT_PLUMES.get() && (boolean) BurntBasicConfigConfiguration.BURNT_ON.get();

		BurntModVariables.MapVariables vars = BurntModVariables.MapVariables.get(world);

		// Only the change from on to off sweeps, so a world that stays disabled is not scanned
		// again here.
		if (vars.prevDistantSmoke && !enabled) {
			for (class_1297 e : level.method_27909()) {
				if (e != null && e.method_5864() == class_1299.field_42456) {
					if (e.method_5752().contains("burnt_any_plume")) {
						e.method_31472();
						PlumeManager.remove(e.method_5667());
					}
				}
			}
		}

		// The stored flag is written and marked for sync only when it changes.
		if (vars.prevDistantSmoke != enabled) {
			vars.prevDistantSmoke = enabled;
			vars.markSyncDirty();
		}
	}
}
