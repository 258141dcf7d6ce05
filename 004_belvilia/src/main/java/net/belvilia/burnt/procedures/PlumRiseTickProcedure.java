/*
 * Runs each tick on the server when the DISTANT_PLUMES setting is on. It raises every live entity
 * of type field_42456 tagged "burnt_any_plume" by 0.03 per update, plus a wind drift taken from
 * the shared map variables. Plumes at Y 316 or higher are discarded and removed from PlumeManager.
 */
package net.belvilia.burnt.procedures;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1936;
import net.minecraft.class_3218;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.network.BurntModVariables;
import net.belvilia.burnt.util.PlumeManager;

public class PlumRiseTickProcedure {
    public static void execute(class_1936 world) {
        if (world.method_8608()) return;

        if (world instanceof class_3218 level) {
            if (!BurntBasicConfigConfiguration.DISTANT_PLUMES.get()) return;

            final double MAX_PLUME_Y = 316.0;
            long gameTime = level.method_8401().method_188();

            // Get wind data
            BurntModVariables.MapVariables mv = BurntModVariables.MapVariables.get(world);

            // Default: no wind offset
            double dx = 0.0;
            double dz = 0.0;

            boolean hasWind = BurntBasicConfigConfiguration.WIND.get() && mv.windSpeed > 5.0;
            if (hasWind) {
                // Round the angle to one decimal and convert it to radians
                double angle = Math.toRadians(Math.round(mv.windAngle * 10) / 10.0);
                // Example: windSpeed 30 falls in the 20–40 band and gives 0.03 blocks of drift per
                // update.
                double speed = mv.windSpeed > 40.0 ? 0.04 : mv.windSpeed > 20.0 ? 0.03 : 0.02; // scale drift with wind

                // Snap the drift to the nearest axis directions
                dx = -Math.round(Math.sin(angle)) * speed;
                dz = Math.round(Math.cos(angle)) * speed;
            }

            // Entities are copied first so that moving and discarding them does not disturb the
            // live iteration. Any failure while copying skips this tick.
            List<class_1297> snapshot = new ArrayList<>();
            try {
                level.method_27909().forEach(snapshot::add);
            } catch (Exception e) {
                return;
            }

            for (class_1297 e : snapshot) {
                if (e == null) continue;
                if (e.method_5864() != class_1299.field_42456 || e.method_31481()) continue;

                Set<String> tags = e.method_5752();
                if (!tags.contains("burnt_any_plume")) continue;

                // Removal happens before moving, so a plume never rises past this height.
                if (e.method_23318() >= MAX_PLUME_Y) {
                    e.method_31472();
                    PlumeManager.remove(e.method_5667());
                    continue;
                }

                // Throttle updates for far and distant plumes
                if (!hasWind) {
                    if (tags.contains("far_burnt_plume") && gameTime % 2 != 0) continue;
                    if (tags.contains("distant_burnt_plume") && gameTime % 4 != 0) continue;
                }

                e.method_5814(e.method_23317() + dx, e.method_23318() + 0.03, e.method_23321() + dz);
            }
        }
    }
}
