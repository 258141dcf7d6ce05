/*
 * Turns a recovering block back into a grass slab on a random tick, on the server only, and
 * sometimes fertilizes the result. It goes ahead only when grass recovery is on, the recover speed
 * is above zero, the world is a full World in daytime and a 40% roll passes. The slab block comes
 * from TerrainSlabsBridge, and nothing happens when that returns null.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1752;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.belvilia.burnt.compat.TerrainSlabsBridge;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.util.BurntBlockUtil;

public class RecoveringGrassSlabOnTickUpdateProcedure {

    private static final double GREEN_UP_CHANCE = 0.4;

    public static void execute(class_1936 world, double x, double y, double z) {
        if (world.method_8608()) return;

        if (!BurntBasicConfigConfiguration.GRASS_RECOVERY.get()) return;
        if (BurntBasicConfigConfiguration.GRASS_RECOVER_SPEED.get() <= 0.0) return;

        if (!(world instanceof class_1937 lvl) || !lvl.method_8530()) return;

        // Goes on when the roll is at or below 0.4, so about 40% of eligible ticks convert.
        if (Math.random() > GREEN_UP_CHANCE) return;

        class_2248 grassSlab = TerrainSlabsBridge.grassSlab();
        if (grassSlab == null) return;

        class_2338 pos = class_2338.method_49637(x, y, z);

        class_2680 newState = grassSlab.method_9564();
        class_2680 oldState = world.method_8320(pos);
        // Passes the current state through copyProperties, so the placed slab uses that result and
        // not the bare default state.
        newState = BurntBlockUtil.copyProperties(oldState, newState);

        world.method_8652(pos, newState, 3);


        // Occasionally apply bone meal to the recovered slab
        if (Math.random() <= 0.2 && world instanceof class_1937 level) {
            class_2338 firePos = class_2338.method_49637(x, y, z);
            try {
                // Tries fertilizing first and falls back to the ground use with no side. Success
                // on either broadcasts the world event at the position, and any exception from
                // these calls is swallowed.
                if ((class_1752.method_7720(new class_1799(class_1802.field_8324), level, firePos)
                        || class_1752.method_7719(new class_1799(class_1802.field_8324), level, firePos, null))
                        && !level.method_8608()) {
                    level.method_20290(2005, firePos, 0);
                }
            } catch (Exception e) {
            }
        }

    }

}
