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

/**
 * Moves plume entities upward and with the wind, and removes them at MAX_PLUME_Y.
 */
public class PlumeRiseTickProcedure {

    /** Absolute ceiling; plumes at or above this height are removed. */
    private static final double MAX_PLUME_Y = 316.0D;

    /**
     * Server only; the per-tick movement of every plume is done here.
     */
    public static void execute(class_1936 world) {
        if (world.method_8608())
            return;

        if (!(world instanceof class_3218 level))
            return;

        if (!BurntBasicConfigConfiguration.DISTANT_PLUMES.get())
            return;

        long gameTime = level.method_8401().method_188();
        BurntModVariables.MapVariables mv = BurntModVariables.MapVariables.get(world);

        double dx = 0.0D;
        double dz = 0.0D;
        boolean hasWind = BurntBasicConfigConfiguration.WIND.get() && mv.windSpeed > 5.0D;

        if (hasWind) {
            // The angle is rounded to 0.1 degrees, and sin and cos are then rounded to -1, 0 or 1,
            // so plumes only move along axes or diagonals.
            double angleRad = Math.toRadians(Math.round(mv.windAngle * 10.0D) / 10.0D);
            // Horizontal speed per tick is 0.02, 0.03 above a wind of 20, and 0.04 above 40.
            double horizSpeed = (mv.windSpeed > 40.0D) ? 0.04D : (mv.windSpeed > 20.0D ? 0.03D : 0.02D);
            dx = -Math.round(Math.sin(angleRad)) * horizSpeed;
            dz =  Math.round(Math.cos(angleRad)) * horizSpeed;
        }

        // Copy the entities first so plumes can be removed while iterating.
        List<class_1297> snapshot = new ArrayList<>();
        try {
            level.method_27909().forEach(snapshot::add);
        } catch (Exception ignored) {
            // If collecting the entities fails, skip this tick.
            return;
        }

        for (class_1297 e : snapshot) {
            if (e == null) continue;
            // Only entities of this one type that carry the burnt_any_plume tag are moved.
            if (e.method_5864() != class_1299.field_42456) continue;
            if (e.method_31481()) continue;

            Set<String> tags = e.method_5752();
            if (!tags.contains("burnt_any_plume")) continue;

            // Absolute ceiling for all plumes
            if (e.method_23318() >= MAX_PLUME_Y) {
                // The plume manager entry is dropped with the entity so no stale id stays behind.
                e.method_31472();
                PlumeManager.remove(e.method_5667());
                continue;
            }

            // If NO wind: throttle so far/distant plumes rise more slowly
            if (!hasWind) {
                // Without wind, far plumes move every second tick and distant plumes every fourth.
                if (tags.contains("far_burnt_plume") && (gameTime % 2L != 0L)) continue;
                if (tags.contains("distant_burnt_plume") && (gameTime % 4L != 0L)) continue;
            }

            // Move: wind (if any) + baseline rise
            e.method_5814(e.method_23317() + dx, e.method_23318() + 0.03D, e.method_23321() + dz);
        }
    }
}
