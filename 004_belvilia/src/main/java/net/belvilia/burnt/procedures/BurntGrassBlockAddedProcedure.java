/*
 * When a hot burnt grass block is added, server side only, the plant directly above is turned into
 * a burning variant. A class_2246.field_10479 block becomes TALL_GRASS_FIRE. A
 * class_2246.field_10214 block becomes DOUBLE_TALL_GRASS_FIRE, after the block two above is set to
 * class_2246.field_10124. Both branches swap the block the same way: run copyProperties on the old
 * and new states, save and remove any block entity, set the new state, then load the saved tag
 * into whatever block entity now exists. The two checks run one after the other against the live
 * world, so the second check sees the result of the first.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.minecraft.class_2754;
import net.minecraft.class_2769;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;

public class BurntGrassBlockAddedProcedure {
    public static void execute(class_1936 world, double x, double y, double z, class_2680 blockstate) {
        double particleAmount = 0;
        // The hot property is looked up by name on the block's state definition. A block with no
        // boolean property named hot counts as not hot, and nothing happens.
        if (!world.method_8608() && ((blockstate.method_26204().method_9595().method_11663("hot") instanceof class_2746 _getbp && blockstate.method_11654(_getbp)) ? 1 : 0) == 1) {
            if (world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26204() == class_2246.field_10479) {
                class_2338 blockPos = class_2338.method_49637(x, y + 1, z);
                class_2680 newState = BurntModBlocks.TALL_GRASS_FIRE.method_9564();
                class_2680 oldState = world.method_8320(blockPos);
                // The new state starts from the fire block's default state, and the result of
                // copyProperties(old, new) replaces it.
                newState = BurntBlockUtil.copyProperties(oldState, newState);
                class_2586 blockEntity = world.method_8321(blockPos);
                class_2487 savedTag = null;
                if (blockEntity != null) {
                    // The tag is captured with the registry access from world.method_30349(), and
                    // the old entity is removed with method_11012 before the state changes, so
                    // only the saved tag carries over.
                    savedTag = blockEntity.method_38242(world.method_30349());
                    blockEntity.method_11012();
                }
                // Flag value 3 is the same flag every state change in these procedures uses.
                world.method_8652(blockPos, newState, 3);
                if (savedTag != null) {
                    // The block entity is fetched again because the new state may have a different
                    // one or none. With none, the saved tag is dropped, and any exception while
                    // loading is swallowed so the swap still stands.
                    blockEntity = world.method_8321(blockPos);
                    if (blockEntity != null) {
                        try {
                            blockEntity.method_58690(savedTag, world.method_30349());
                        } catch (Exception e) {
                        }
                    }
                }
            }
            // Only blocks are compared, so the half=lower set through blockStateWithEnum does not
            // narrow the match: either half of that block at y+1 passes.
            if (world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26204() == blockStateWithEnum(class_2246.field_10214.method_9564(), "half", "lower").method_26204()) {
                // The block at y+2 is replaced before the block at y+1 is swapped.
                world.method_8652(class_2338.method_49637(x, y + 2, z), class_2246.field_10124.method_9564(), 3);
                class_2338 blockPos = class_2338.method_49637(x, y + 1, z);
                class_2680 newState = BurntModBlocks.DOUBLE_TALL_GRASS_FIRE.method_9564();
                class_2680 oldState = world.method_8320(blockPos);
                newState = BurntBlockUtil.copyProperties(oldState, newState);
                class_2586 blockEntity = world.method_8321(blockPos);
                class_2487 savedTag = null;
                if (blockEntity != null) {
                    savedTag = blockEntity.method_38242(world.method_30349());
                    blockEntity.method_11012();
                }
                world.method_8652(blockPos, newState, 3);
                if (savedTag != null) {
                    blockEntity = world.method_8321(blockPos);
                    if (blockEntity != null) {
                        try {
                            blockEntity.method_58690(savedTag, world.method_30349());
                        } catch (Exception e) {
                        }
                    }
                }
            }
        }
    }
    /**
     * Returns bs with the enum property name set to the constant parsed from value. If the
     * property is missing, is not an enum property, or value does not parse, bs comes back
     * unchanged. Example: "half" and "lower" on a block with an enum half property gives that
     * block's state with half=lower.
     */
    private static class_2680 blockStateWithEnum(class_2680 bs, String name, String value) {
        class_2769<?> prop = bs.method_26204().method_9595().method_11663(name);
        if (prop instanceof class_2754<?> ep) {
            return ep.method_11900(value).map(v -> (class_2680) bs.method_11657((class_2754) ep, (Enum) v)).orElse(bs);
        }
        return bs;
    }
}
