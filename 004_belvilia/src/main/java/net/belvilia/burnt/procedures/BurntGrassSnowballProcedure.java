/*
 * Extinguishes the block at x, y, z through ExtinguishBlockProcedure, server side only, when the
 * entity's type is in BurntTags.ENTITY_SNOWBALL.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1297;
import net.minecraft.class_1936;
import net.belvilia.burnt.util.BurntTags;

/**
 * Snowball on burnt grass: extinguish the block.
 */
public class BurntGrassSnowballProcedure {
    public static void execute(class_1936 world, double x, double y, double z, class_1297 entity) {
        if (entity == null)
            return;
        if (world.method_8608())
            return;
        // Entity types outside the tag return here, so only tagged types reach the extinguish
        // call.
        if (!entity.method_5864().method_20210(BurntTags.ENTITY_SNOWBALL))
            return;

        ExtinguishBlockProcedure.execute(world, x, y, z);
    }
}
