/*
 * On the server side, puts out a burning entity. Entities whose type is in the burnt:fire_entity
 * tag also take 2 damage on every call, and about one call in twenty also plays a world event that
 * uses the splash block's state.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;
import net.belvilia.burnt.init.BurntModBlocks;

public class ExtinguishEntityProcedure {

    private static final class_6862<class_1299<?>> FIRE_ENTITY_TAG = class_6862.method_40092(class_7924.field_41266, class_2960.method_60655("burnt", "fire_entity"));

    public static void execute(class_1936 world, class_1297 entity) {
        if (entity == null) {
            return;
        }
        if (world.method_8608()) {
            return;
        }
        if (entity.method_5809()) {
            entity.method_5646();
        }
        if (entity.method_5864().method_20210(FIRE_ENTITY_TAG)) {
            // A random float at or below 0.05 passes about 5% of the time. The damage below
            // happens whether or not this roll passes.
            if (entity.method_59922().method_43057() <= 0.05F && world instanceof class_1937 _level2) {
                class_2338 pos = class_2338.method_49637(entity.method_23317(), entity.method_23318(), entity.method_23321());
                _level2.method_20290(2001, pos, class_2248.method_9507(BurntModBlocks.SPLASH.method_9564()));
            }
            if (world instanceof class_1937 _level) {
                entity.method_5643(_level.method_48963().method_48824(), 2);
            }
        }
    }
}
