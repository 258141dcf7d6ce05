/*
 * Replaces a log at one position with a matching block from this mod. Nine specific logs are
 * swapped at once for the matching SOOTY_ log, and the written state comes from
 * BurntBlockUtil.copyProperties applied to the old state. Any other block in
 * BLOCK_MC_LOGS_THAT_BURN except field_37546 is handed to BurntMod.queueServerWork. After a random
 * delay, and only if it is still the same block, it becomes a random BLOCK_SMOLDERING_LOGS block
 * at stage 1. Nothing happens when world.method_8608() is true.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2758;
import net.minecraft.class_2769;
import net.minecraft.class_3532;
import net.minecraft.class_7923;
import net.belvilia.burnt.BurntMod;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;
import net.belvilia.burnt.util.BurntTags;
import net.belvilia.burnt.util.BurntVanilla;

public class CompatStartProcedure {
    public static void execute(class_1936 world, double x, double y, double z) {
        double sx = 0;
        double sy = 0;
        double sz = 0;
        boolean found = false;
        boolean done = false;
        if (world.method_8608())
            return;
        // All the exact block tests come before the tag test, so one of these nine logs is
        // converted at once and never scheduled, even if it is also in BLOCK_MC_LOGS_THAT_BURN. A
        // block matching none of the tests is left unchanged.
        if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10431) {
            {
                class_2338 _bp = class_2338.method_49637(x, y, z);
                class_2680 _bs = BurntModBlocks.SOOTY_OAK_LOG.method_9564();
                class_2680 _bso = world.method_8320(_bp);
                // The state written is whatever copyProperties returns from the old state and the
                // new log's default state, not the default state itself.
                _bs = BurntBlockUtil.copyProperties(_bso, _bs);
                world.method_8652(_bp, _bs, 3);
            }
        } else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10037) {
            {
                class_2338 _bp = class_2338.method_49637(x, y, z);
                class_2680 _bs = BurntModBlocks.SOOTY_SPRUCE_LOG.method_9564();
                class_2680 _bso = world.method_8320(_bp);
                _bs = BurntBlockUtil.copyProperties(_bso, _bs);
                world.method_8652(_bp, _bs, 3);
            }
        } else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10511) {
            {
                class_2338 _bp = class_2338.method_49637(x, y, z);
                class_2680 _bs = BurntModBlocks.SOOTY_BIRCH_LOG.method_9564();
                class_2680 _bso = world.method_8320(_bp);
                _bs = BurntBlockUtil.copyProperties(_bso, _bs);
                world.method_8652(_bp, _bs, 3);
            }
        } else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10306) {
            {
                class_2338 _bp = class_2338.method_49637(x, y, z);
                class_2680 _bs = BurntModBlocks.SOOTY_JUNGLE_LOG.method_9564();
                class_2680 _bso = world.method_8320(_bp);
                _bs = BurntBlockUtil.copyProperties(_bso, _bs);
                world.method_8652(_bp, _bs, 3);
            }
        } else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10533) {
            {
                class_2338 _bp = class_2338.method_49637(x, y, z);
                class_2680 _bs = BurntModBlocks.SOOTY_ACACIA_LOG.method_9564();
                class_2680 _bso = world.method_8320(_bp);
                _bs = BurntBlockUtil.copyProperties(_bso, _bs);
                world.method_8652(_bp, _bs, 3);
            }
        } else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10010) {
            {
                class_2338 _bp = class_2338.method_49637(x, y, z);
                class_2680 _bs = BurntModBlocks.SOOTY_DARK_OAK_LOG.method_9564();
                class_2680 _bso = world.method_8320(_bp);
                _bs = BurntBlockUtil.copyProperties(_bso, _bs);
                world.method_8652(_bp, _bs, 3);
            }
        } else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_37545) {
            {
                class_2338 _bp = class_2338.method_49637(x, y, z);
                class_2680 _bs = BurntModBlocks.SOOTY_MANGROVE_LOG.method_9564();
                class_2680 _bso = world.method_8320(_bp);
                _bs = BurntBlockUtil.copyProperties(_bso, _bs);
                world.method_8652(_bp, _bs, 3);
            }
        } else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_42729) {
            {
                class_2338 _bp = class_2338.method_49637(x, y, z);
                class_2680 _bs = BurntModBlocks.SOOTY_CHERRY_LOG.method_9564();
                class_2680 _bso = world.method_8320(_bp);
                _bs = BurntBlockUtil.copyProperties(_bso, _bs);
                world.method_8652(_bp, _bs, 3);
            }
        } else if (BurntVanilla.is((world.method_8320(class_2338.method_49637(x, y, z))), "pale_oak_log")) {
            {
                class_2338 _bp = class_2338.method_49637(x, y, z);
                class_2680 _bs = BurntModBlocks.SOOTY_PALE_OAK_LOG.method_9564();
                class_2680 _bso = world.method_8320(_bp);
                _bs = BurntBlockUtil.copyProperties(_bso, _bs);
                world.method_8652(_bp, _bs, 3);
            }
        } else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26164(BurntTags.BLOCK_MC_LOGS_THAT_BURN)) {
            if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() != class_2246.field_37546) {
                // The block is captured before scheduling so the delayed task can tell whether the
                // position changed while it waited.
                class_2248 _origBlock = (world.method_8320(class_2338.method_49637(x, y, z))).method_26204();
                // The delay comes from class_3532.method_15395 with the world's random source and
                // bounds 1 and 200. The task reuses the captured world and coordinates, so it acts
                // on this same position.
                BurntMod.queueServerWork(class_3532.method_15395(world.method_8409(), 1, 200), () -> {
                    // If the block changed in the meantime, for instance through an earlier task
                    // scheduled for the same position, this task leaves it alone.
                    if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() != _origBlock)
                        return;
                    {
                        class_2338 _bp = class_2338.method_49637(x, y, z);
                        // A random entry of BLOCK_SMOLDERING_LOGS is drawn with the world's random
                        // source, and an empty tag falls back to field_10124. The chosen default
                        // state gets stage 1 through blockStateWithInt and then goes through
                        // copyProperties with the old log's state.
                        class_2680 _bs = blockStateWithInt(
                            class_7923.field_41175.method_40260(BurntTags.BLOCK_SMOLDERING_LOGS)
                                .method_40243(world.method_8409())
                                .orElseGet(() -> class_7923.field_41175.method_47983(class_2246.field_10124))
                                .comp_349().method_9564(),
                            "stage",
                            1
                        );
                        class_2680 _bso = world.method_8320(_bp);
                        _bs = BurntBlockUtil.copyProperties(_bso, _bs);
                        world.method_8652(_bp, _bs, 3);
                    }
                    // About 30% of conversions also call method_20290 with event 2001 at the
                    // position. It passes class_2248.method_9507 of SMOLDERING_LOG's default
                    // state, not of the block actually placed.
                    if (Math.random() <= 0.3) {
                        world.method_20290(2001, class_2338.method_49637(x, y, z), class_2248.method_9507(BurntModBlocks.SMOLDERING_LOG.method_9564()));
                    }
                });
            }
        }
    }

    /**
     * Returns blockState with the named property set to newValue only when the block has a
     * property of that name, the property is a class_2758, and newValue is among its method_11898
     * values. Otherwise the state comes back unchanged instead of failing. For example, a stage
     * allowing 0 to 2 takes 1, while a block without stage, such as the field_10124 fallback, is
     * returned as is.
     */
    private static class_2680 blockStateWithInt(class_2680 blockState, String property, int newValue) {
        class_2769<?> prop = blockState.method_26204().method_9595().method_11663(property);
        if (prop instanceof class_2758 ip && prop.method_11898().contains(newValue)) {
            return blockState.method_11657(ip, newValue);
        }

        return blockState;
    }
}
