/*
 * Runs one update of the last burning stage, skipped when world.method_8608() is true. After the
 * same protection and rain check as the earlier stages, it may turn the log into one of four end
 * blocks. The chance of this comes from BURN_SPEED, and the kind of block is picked by a chain of
 * separate Math.random() rolls. Each replacement keeps values copied from the current block
 * through BurntBlockUtil.copyProperties. Whether or not the log transformed, it then runs
 * CopperFlamesPlacementProcedure on every horizontal neighbour tagged BurntTags.BLOCK_COPPER; this
 * step is skipped only by the extinguish return.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.minecraft.class_2758;
import net.minecraft.class_2769;
import net.minecraft.class_3532;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;
import net.belvilia.burnt.util.BurntProtection;
import net.belvilia.burnt.util.BurntTags;

/**
 * BurntLogsStage3Procedure - final burning stage of burnt logs
 */
public class BurntLogsStage3Procedure {
    public static void execute(class_1936 world, double x, double y, double z) {
        // thing holds a 0..100 threshold; BURN_SPEED at 100 or more clamps to 1.0 and gives 100.
        double thing = 0;
        if (!world.method_8608()) {
            // Early exit if burning should stop
            if (BurntProtection.stopBurning(world, x, y, z)
                    || (IsRainingProcedure.execute(world, x, y, z) && BurntBasicConfigConfiguration.RAIN_EXTINGUISH.get())) {
                // An extinguished log becomes a fragile BURNT_LOG and returns before the copper
                // neighbour checks.
                class_2338 pos = class_2338.method_49637(x, y, z);
                class_2680 blockState = BurntModBlocks.BURNT_LOG.method_9564();
                if (blockState.method_26204().method_9595().method_11663("fragile") instanceof class_2746 booleanProp) {
                    blockState = blockState.method_11657(booleanProp, true);
                } else {
                    blockState = BurntModBlocks.BURNT_LOG.method_9564();
                }
                class_2680 currentState = world.method_8320(pos);
                blockState = BurntBlockUtil.copyProperties(currentState, blockState);
                world.method_8652(pos, blockState, 3);
                return;
            }

            // Calculate transformation chance based on burn speed
            thing = Math.pow(Math.min(BurntBasicConfigConfiguration.BURN_SPEED.get() / 100, 1.0), 1.5) * 100;

            // Chance to transform if random roll succeeds
            if (class_3532.method_15395(world.method_8409(), 0, 500) <= thing) {
                // 10% chance for broken blazing log
                if (Math.random() <= 0.1) {
                    // A number is drawn between 0 and 500 and must not exceed thing, so even at
                    // 100 only about a fifth of calls transform the log. Each else-if draws a
                    // fresh Math.random(), so a transform splits as about 10% broken blazing, 9%
                    // blazing (0.9 × 0.1), 32.4% ember (0.81 × 0.4) and 48.6% fragile burnt log.
                    class_2338 pos = class_2338.method_49637(x, y, z);
                    // The inline helper sets the integer property named "blockstate" to a random 0
                    // or 1 when the block has it and allows the value; otherwise it returns the
                    // state unchanged.
                    class_2680 blockState = new Object() {
                        public class_2680 with(class_2680 _bs, String property, int newValue) {
                            class_2769<?> prop = _bs.method_26204().method_9595().method_11663(property);
                            if (prop instanceof class_2758 intProp && prop.method_11898().contains(newValue))
                                return _bs.method_11657(intProp, newValue);
                            return _bs;
                        }
                    }.with(BurntModBlocks.BROKEN_BLAZING_LOG.method_9564(), "blockstate", class_3532.method_15395(world.method_8409(), 0, 1));
                    class_2680 currentState = world.method_8320(pos);
                    blockState = BurntBlockUtil.copyProperties(currentState, blockState);
                    world.method_8652(pos, blockState, 3);
                }
                // 10% chance for blazing log
                else if (Math.random() <= 0.1) {
                    class_2338 pos = class_2338.method_49637(x, y, z);
                    // BLAZING_LOG is placed in its default state plus copied values, with no
                    // boolean property set.
                    class_2680 blockState = BurntModBlocks.BLAZING_LOG.method_9564();
                    class_2680 currentState = world.method_8320(pos);
                    blockState = BurntBlockUtil.copyProperties(currentState, blockState);
                    world.method_8652(pos, blockState, 3);
                }
                // 40% chance for ember log
                else if (Math.random() <= 0.4) {
                    class_2338 pos = class_2338.method_49637(x, y, z);
                    // The ember log gets its "hot" property set to true when present, so it starts
                    // hot.
                    class_2680 blockState = BurntModBlocks.EMBER_LOG.method_9564();
                    if (blockState.method_26204().method_9595().method_11663("hot") instanceof class_2746 booleanProp) {
                        blockState = blockState.method_11657(booleanProp, true);
                    } else {
                        blockState = BurntModBlocks.EMBER_LOG.method_9564();
                    }
                    class_2680 currentState = world.method_8320(pos);
                    blockState = BurntBlockUtil.copyProperties(currentState, blockState);
                    world.method_8652(pos, blockState, 3);
                }
                // Otherwise become normal burnt log
                else {
                    class_2338 pos = class_2338.method_49637(x, y, z);
                    // The fallback result matches the extinguished form: a fragile BURNT_LOG.
                    class_2680 blockState = BurntModBlocks.BURNT_LOG.method_9564();
                    if (blockState.method_26204().method_9595().method_11663("fragile") instanceof class_2746 booleanProp) {
                        blockState = blockState.method_11657(booleanProp, true);
                    } else {
                        blockState = BurntModBlocks.BURNT_LOG.method_9564();
                    }
                    class_2680 currentState = world.method_8320(pos);
                    blockState = BurntBlockUtil.copyProperties(currentState, blockState);
                    world.method_8652(pos, blockState, 3);
                }
            }

            // Copper flame placement on neighbors
            if (world.method_8320(class_2338.method_49637(x + 1, y, z)).method_26164(BurntTags.BLOCK_COPPER)) {
                CopperFlamesPlacementProcedure.execute(world, x + 1, y, z);
            }
            if (world.method_8320(class_2338.method_49637(x - 1, y, z)).method_26164(BurntTags.BLOCK_COPPER)) {
                CopperFlamesPlacementProcedure.execute(world, x - 1, y, z);
            }
            if (world.method_8320(class_2338.method_49637(x, y, z + 1)).method_26164(BurntTags.BLOCK_COPPER)) {
                CopperFlamesPlacementProcedure.execute(world, x, y, z + 1);
            }
            if (world.method_8320(class_2338.method_49637(x, y, z - 1)).method_26164(BurntTags.BLOCK_COPPER)) {
                CopperFlamesPlacementProcedure.execute(world, x, y, z - 1);
            }
        }
    }
}
