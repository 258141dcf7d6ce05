/*
 * On a server world, spawns a BurntModEntities.FLAG entity one block above the given position with
 * reason class_3730.field_16471, then calls method_18800(0, 0, 0) on it if spawning returned an
 * entity.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1297;
import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3730;
import net.belvilia.burnt.init.BurntModEntities;

public class FlagPoleBlockAddedProcedure {
    public static void execute(class_1936 world, double x, double y, double z) {
        if (world instanceof class_3218 level) {
            class_1297 entityToSpawn = BurntModEntities.FLAG.method_47821(level, class_2338.method_49637(x, y + 1, z), class_3730.field_16471);
            if (entityToSpawn != null) {
                entityToSpawn.method_18800(0, 0, 0);
            }
        }
    }
}
