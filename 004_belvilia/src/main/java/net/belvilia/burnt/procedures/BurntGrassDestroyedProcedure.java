/*
 * When burnt grass is destroyed, server side, by an entity whose held stack has a non-zero level
 * of enchantment class_1893.field_9099, one BURNT_GRASS item is dropped. A null entity does
 * nothing.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_1936;
import net.minecraft.class_3218;
import net.minecraft.class_7924;
import net.belvilia.burnt.init.BurntModBlocks;

public class BurntGrassDestroyedProcedure {
    public static void execute(class_1936 world, double x, double y, double z, class_1297 entity) {
        if (entity == null)
            return;
        // A non-living entity contributes the fallback stack class_1799.field_8037, and that stack
        // is what gets checked for the enchantment.
        if (!world.method_8608() && (class_1890.method_8225(world.method_30349().method_46762(class_7924.field_41265).method_46747(class_1893.field_9099), (entity instanceof class_1309 _livEnt ? _livEnt.method_6047() : class_1799.field_8037)) != 0) && world instanceof class_3218 _level) {
            // The item spawns at the raw x, y, z passed in, with a pickup delay of 10.
            class_1542 entityToSpawn = new class_1542(_level, x, y, z, new class_1799(BurntModBlocks.BURNT_GRASS));
            entityToSpawn.method_6982(10);
            _level.method_8649(entityToSpawn);
        }
    }
}
