/*
 * Rolls for extra drops where a block was broken, but only on a server-side world and only when
 * getEntityGameType resolves the breaker to game type field_9215. A 25% roll spawns
 * supplementaries ash items if that mod is loaded and BurntAshDrops does not handle the block's
 * loot. A separate 10% roll spawns a class_1303 of amount 1.
 */
package net.belvilia.burnt.procedures;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1297;
import net.minecraft.class_1303;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1934;
import net.minecraft.class_1935;
import net.minecraft.class_1936;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3532;
import net.minecraft.class_640;
import net.minecraft.class_7923;
import net.belvilia.burnt.util.BurntAshDrops;

public class BurntBlockDestroyedProcedure {
    public static void execute(class_1936 world, double x, double y, double z, class_1297 entity) {
        if (entity == null)
            return;

        // Non-player entities get a null game type, which fails this check, so only players
        // trigger drops.
        if (world.method_8608() || getEntityGameType(entity) != class_1934.field_9215)
            return;

        class_2338 blockpos = class_2338.method_49637(x, y, z);
        class_2248 burntBlock = world.method_8320(blockpos).method_26204();

        if (!BurntAshDrops.isLootHandled(burntBlock) && Math.random() <= 0.25) {
            if (FabricLoader.getInstance().isModLoaded("supplementaries")) {
                // The bound is re-evaluated on every pass, so each iteration draws a fresh random
                // value in 0.0–3.0 and truncates it. The loop ends at the first draw whose
                // truncated value is not above the index.
                for (int index0 = 0; index0 < (int) class_3532.method_15366(world.method_8409(), 0.0, 3.0); index0++) {
                    if (world instanceof class_3218 level) {
                        class_1542 entityToSpawn = new class_1542(level, x, y, z,
                                new class_1799((class_1935) class_7923.field_41178.method_10223(class_2960.method_60654("supplementaries:ash"))));
                        entityToSpawn.method_6982(10);
                        level.method_8649(entityToSpawn);
                    }
                }
            }
        }

        if (Math.random() <= 0.1) {
            if (world instanceof class_3218 level) {
                level.method_8649(new class_1303(level, x, y, z, 1));
            }
        }
    }

    /**
     * Server players report their mode through field_13974. On the client the mode comes from the
     * player-list entry for the player's UUID. Any other entity, or a missing entry, yields null.
     */
    private static class_1934 getEntityGameType(class_1297 entity) {
        if (entity instanceof class_3222 player)
            return player.field_13974.method_14257();
        else if (entity instanceof class_1657 player && player.method_37908().method_8608()) {
            class_640 playerInfo = class_310.method_1551().method_1562().method_2871(player.method_7334().getId());
            if (playerInfo != null)
                return playerInfo.method_2958();
        }
        return null;
    }
}
