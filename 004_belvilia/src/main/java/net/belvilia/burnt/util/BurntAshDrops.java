package net.belvilia.burnt.util;

import java.util.List;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2248;
import net.minecraft.class_181;
import net.minecraft.class_2960;
import net.minecraft.class_3532;
import net.minecraft.class_5819;
import net.minecraft.class_7923;
import net.minecraft.class_8567;

/**
 * Replaces block drops with a fixed item on a chance roll when a player is the loot
 * context's entity, adding a little Supplementaries ash when that mod is present.
 */
public final class BurntAshDrops {

    /** Chance per roll that the drops get replaced. */
    private static final float CRUMBLE_CHANCE = 0.25f;

    /**
     * Swallows every Throwable, so callers always get a usable list, possibly with only some
     * changes applied.
     */
    public static void applyBurntDrops(List<class_1799> drops, class_8567.class_8568 builder) {
        try {
            // Only when a player is the loot context entity.
            if (!(builder.method_51876(class_181.field_1226) instanceof class_1657)) return;
            class_5819 random = builder.method_51870().method_8409();
            // Passes on 25% of rolls: the drop list is replaced only when the float is at most
            // CRUMBLE_CHANCE.
            if (random.method_43057() > CRUMBLE_CHANCE) return;

            drops.clear();
            drops.add(new class_1799(class_1802.field_8665));

            if (!FabricLoader.getInstance().isModLoaded("supplementaries")) return;
            class_1792 supplementariesAsh = class_7923.field_41178.method_10223(
                    class_2960.method_60654("supplementaries:ash"));
            // The registry lookup returns this item for an unknown id, so that comparison means
            // the ash isn't registered.
            if (supplementariesAsh == class_1802.field_8162) return;

            // 0, 1 or 2 extra ash; zero adds nothing.
            int extra = class_3532.method_15395(random, 0, 2);
            if (extra > 0) drops.add(new class_1799(supplementariesAsh, extra));
        } catch (Throwable ignored) {
            // Never break a player's loot table over a cosmetic change.
        }
    }

    /**
     * True when the block's own drops already pass through {@link #applyBurntDrops}: one of the
     * mod's block classes between it and the base block overrides method_9560 (the drops).
     */
    public static boolean isLootHandled(class_2248 block) {
        for (Class<?> c = block.getClass(); c != null && c != class_2248.class; c = c.getSuperclass()) {
            if (!c.getName().startsWith("net.belvilia.")) continue;
            for (java.lang.reflect.Method m : c.getDeclaredMethods()) {
                if (m.getName().equals("method_9560")) return true;
            }
        }
        return false;
    }

    private BurntAshDrops() {}
}
