/*
 * Burnt grass regrows in steps across separate calls, server side only, and only while
 * GRASS_RECOVERY is on and GRASS_RECOVER_SPEED is above zero. A hot block only has its hot flag
 * cleared. On a later call, with hot false, the block becomes RECOVERING_GRASS if it is day, the
 * block above passes isRecoveryTopClear, and one of twelve nearby positions holds a seed block.
 * The speed value is only compared against zero here.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.belvilia.burnt.compat.TerrainSlabsBridge;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntTags;

/**
 * Passive recovery: clear hot + reactivate nearby burnt grasses.
 */
public class BurntGrassRecoveryProcedure {
    public static void execute(class_1936 world, double x, double y, double z, class_2680 blockstate) {
        if (world.method_8608())
            return;

        if (!BurntBasicConfigConfiguration.GRASS_RECOVERY.get())
            return;
        if (BurntBasicConfigConfiguration.GRASS_RECOVER_SPEED.get() <= 0)
            return;

        // isHot is read from the blockstate argument, while the write below re-reads the live
        // state at the position.
        boolean isHot = (blockstate.method_26204().method_9595().method_11663("hot") instanceof class_2746 _hp && blockstate.method_11654(_hp));

        // Split recovery: first clear hot, then reactivate on a later call
        if (isHot) {
            // Re-reading the live state keeps its other property values when hot is set to false.
            // A live state without a boolean hot property is left unchanged.
            class_2338 bp = class_2338.method_49637(x, y, z);
            class_2680 bs = world.method_8320(bp);
            if (bs.method_26204().method_9595().method_11663("hot") instanceof class_2746 _hp)
                world.method_8652(bp, bs.method_11657(_hp, false), 3);
            return;
        }

        // Spread only during the day
        if (world instanceof class_1937 _level) {
            // A world that is not a class_1937 never reaches this check, so it never converts.
            if (!_level.method_8530())
                return;

            // The position above must be air, or a non-opaque block outside BLOCK_ON_FIRE that is
            // registered under the burnt namespace.
            if (!isRecoveryTopClear(world, x, y + 1, z))
                return;

            // Keep it constrained: only activate if near a "living" grass-like block (natural or recovering).
            boolean hasSeedNeighbor = isRecoverySeed(world, x + 1, y, z)
                    || isRecoverySeed(world, x - 1, y, z)
                    || isRecoverySeed(world, x, y, z - 1)
                    || isRecoverySeed(world, x, y, z + 1)
                    // small vertical awareness (keeps slopes working)
                    || isRecoverySeed(world, x + 1, y + 1, z)
                    || isRecoverySeed(world, x - 1, y + 1, z)
                    || isRecoverySeed(world, x + 1, y - 1, z)
                    || isRecoverySeed(world, x - 1, y - 1, z)
                    || isRecoverySeed(world, x, y + 1, z + 1)
                    || isRecoverySeed(world, x, y + 1, z - 1)
                    || isRecoverySeed(world, x, y - 1, z + 1)
                    || isRecoverySeed(world, x, y - 1, z - 1);

            // Twelve positions are checked: four horizontal ones at the same height, plus eight
            // that are one step along x or z and one up or down. Example: grass at (x+1, y-1, z)
            // counts, but grass at (x+1, y, z+1) does not. The default RECOVERING_GRASS state is
            // used, so no properties of the burnt block carry over.
            if (hasSeedNeighbor) {
                world.method_8652(class_2338.method_49637(x, y, z), BurntModBlocks.RECOVERING_GRASS.method_9564(), 3);
            }
        }
    }

    /**
     * Seed blocks are class_2246.field_10219, RECOVERING_GRASS, RECOVERING_GRASS_SLAB, and the
     * slab returned by TerrainSlabsBridge.grassSlab(). That slab is skipped when it is null rather
     * than compared.
     */
    private static boolean isRecoverySeed(class_1936 world, double x, double y, double z) {
        class_2248 b = world.method_8320(class_2338.method_49637(x, y, z)).method_26204();
        class_2248 livingSlab = TerrainSlabsBridge.grassSlab();
        return b == class_2246.field_10219 || b == BurntModBlocks.RECOVERING_GRASS || (livingSlab != null && b == livingSlab) || b == BurntModBlocks.RECOVERING_GRASS_SLAB;
    }

    /**
     * Air is always clear. Otherwise the block must not be opaque or in BLOCK_ON_FIRE, and its
     * registry id must have namespace burnt, so a see-through block from any other namespace still
     * blocks recovery.
     */
    private static boolean isRecoveryTopClear(class_1936 world, double x, double y, double z) {
        class_2680 s = world.method_8320(class_2338.method_49637(x, y, z));
        if (s.method_26215())
            return true;
        if (s.method_26225() || s.method_26164(BurntTags.BLOCK_ON_FIRE)) // opaque or burning tops block recovery
            return false;
        class_2960 k = class_7923.field_41175.method_10221(s.method_26204());
        return k != null && "burnt".equals(k.method_12836());
    }
}
