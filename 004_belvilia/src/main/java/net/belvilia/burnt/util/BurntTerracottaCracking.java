package net.belvilia.burnt.util;

import java.util.IdentityHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1810;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5819;
import net.belvilia.burnt.init.BurntModBlocks;

/**
 * Cracking terracotta with a pickaxe: using a pickaxe on terracotta turns it into its cracked variant with a
 * random facing, costing the tool a point of durability and playing a sound.
 */
public final class BurntTerracottaCracking {
    /** Terracotta block to its cracked variant. Built on first use. */
    private static Map<class_2248, class_2248> map;

    /**
     * The map is filled in a local and published only once complete, so a reader never sees a
     * half-built map; two threads racing here at worst each build an identical copy.
     */
    private static Map<class_2248, class_2248> map() {
        Map<class_2248, class_2248> m = map;
        if (m == null) {
            // Identity keys suffice because each block is a single registered instance.
            m = new IdentityHashMap<>();
            m.put(class_2246.field_10415, BurntModBlocks.CRACKED_TERRACOTTA);
            m.put(class_2246.field_10611, BurntModBlocks.CRACKED_WHITE_TERRACOTTA);
            m.put(class_2246.field_10184, BurntModBlocks.CRACKED_ORANGE_TERRACOTTA);
            m.put(class_2246.field_10015, BurntModBlocks.CRACKED_MAGENTA_TERRACOTTA);
            m.put(class_2246.field_10325, BurntModBlocks.CRACKED_LIGHT_BLUE_TERRACOTTA);
            m.put(class_2246.field_10143, BurntModBlocks.CRACKED_YELLOW_TERRACOTTA);
            m.put(class_2246.field_10014, BurntModBlocks.CRACKED_LIME_TERRACOTTA);
            m.put(class_2246.field_10444, BurntModBlocks.CRACKED_PINK_TERRACOTTA);
            m.put(class_2246.field_10349, BurntModBlocks.CRACKED_GREY_TERRACOTTA);
            m.put(class_2246.field_10590, BurntModBlocks.CRACKED_LIGHT_GREY_TERRACOTTA);
            m.put(class_2246.field_10235, BurntModBlocks.CRACKED_CYAN_TERRACOTTA);
            m.put(class_2246.field_10570, BurntModBlocks.CRACKED_PURPLE_TERRACOTTA);
            m.put(class_2246.field_10409, BurntModBlocks.CRACKED_BLUE_TERRACOTTA);
            m.put(class_2246.field_10123, BurntModBlocks.CRACKED_BROWN_TERRACOTTA);
            m.put(class_2246.field_10526, BurntModBlocks.CRACKED_GREEN_TERRACOTTA);
            m.put(class_2246.field_10328, BurntModBlocks.CRACKED_RED_TERRACOTTA);
            m.put(class_2246.field_10626, BurntModBlocks.CRACKED_BLACK_TERRACOTTA);
            map = m;
        }
        return m;
    }

    /** @return the default state of the cracked variant of {@code source}'s block, or {@code null} if that
     *  block has no cracked variant. */
    @Nullable
    public static class_2680 getCracked(class_2680 source) {
        // Any block outside the seventeen entries, including an already cracked one, yields null,
        // so cracking never chains.
        class_2248 to = map().get(source.method_26204());
        return to == null ? null : to.method_9564();
    }

    /** Gives {@code cracked} a random horizontal facing if its block has a facing property. */
    private static class_2680 randomFacing(class_2680 cracked, class_5819 random) {
        // Blocks without a horizontal facing property are returned unchanged rather than failing
        // on the property set.
        if (!cracked.method_28498(class_2383.field_11177)) return cracked;
        // The bound of 4 picks one of the four horizontal directions by index.
        return cracked.method_11657(class_2383.field_11177, class_2350.method_10139(random.method_43048(4)));
    }

    /**
     * Try to crack the terracotta at {@code pos} with {@code stack}.
     *
     * @return {@code true} if the stack is a pickaxe, the player may modify blocks and the block has a cracked
     *         variant; on the server the block is then replaced, the tool damaged and a sound played.
     */
    public static boolean tryCrack(class_1937 level, class_2338 pos, class_1657 player, class_1268 hand,
            class_1799 stack) {
        // Checks run cheapest first and all return before anything changes, so a false result
        // means the world and stack were untouched.
        if (!(stack.method_7909() instanceof class_1810)) return false;
        if (!player.method_7294()) return false;
        class_2680 cracked = getCracked(level.method_8320(pos));
        if (cracked == null) return false;
        // Only the logical server mutates the world; the client still returns true so its side
        // treats the use as handled.
        if (!level.method_8608()) {
            // Flags 11 are passed unchanged to the block-set call; changing them alters how
            // neighbours and clients are notified.
            level.method_8652(pos, randomFacing(cracked, level.method_8409()), 11);
            // A null player plays the sound to everyone nearby, including the user.
            level.method_8396(null, pos, class_3417.field_14658, class_3419.field_15245, 1.0F, 0.85F);
            if (level instanceof class_3218 serverLevel) {
                // Damage the tool, crediting the player when it is a server player.
                stack.method_7956(1, serverLevel, player instanceof class_3222 serverPlayer ? serverPlayer : null,
                        item -> {});
            }
        }
        // Reported on both sides; only the server changes the world.
        return true;
    }

    private BurntTerracottaCracking() {}
}
