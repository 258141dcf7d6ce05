/*
 * Survival check for smoldering cave vines. It returns true only when the block directly above is
 * not in the air tag.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.belvilia.burnt.util.BurntTags;

public class SmolderingCaveVinesBlockValidProcedure {
    public static boolean execute(class_1936 world, double x, double y, double z) {
        if (!world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26164(BurntTags.BLOCK_AIR)) {
            return true;
        }
        return false;
    }
}
