/*
 * Handles a player in game mode class_1934.field_9215 interacting, server side, with a
 * TALL_GRASS_BURNT block. If the held item is class_1802.field_8868, or the held stack carries
 * enchantment class_1893.field_9099, the procedure swings the hand, breaks the block, spawns one
 * TALL_GRASS_BURNT item and damages the held stack by 1. The public execute passes null as event
 * to the private overload. getEntityGameType supplies the mode, and any entity it cannot resolve
 * gets null and fails the check.
 */
package net.belvilia.burnt.procedures;

import javax.annotation.Nullable;

import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_1934;
import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_640;
import net.minecraft.class_7924;
import net.belvilia.burnt.init.BurntModBlocks;

public class BurntGrassShearsProcedure {
    public static void execute(class_1936 world, double x, double y, double z, class_1297 entity) {
        execute(null, world, x, y, z, entity);
    }

    private static void execute(@Nullable Object event, class_1936 world, double x, double y, double z, class_1297 entity) {
        if (entity == null)
            return;
        // The block at the exact coordinates must be TALL_GRASS_BURNT. Non-players get null from
        // getEntityGameType and never pass.
        if (!world.method_8608() && getEntityGameType(entity) == class_1934.field_9215
                && world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.TALL_GRASS_BURNT) {
            // The item check comes first, so holding that item always takes this branch. The
            // enchantment branch is reached only with some other held stack.
            if ((entity instanceof class_1309 _livEnt ? _livEnt.method_6047() : class_1799.field_8037).method_7909() == class_1802.field_8868) {
                if (entity instanceof class_1309 _entity)
                    _entity.method_23667(class_1268.field_5808, true);
                // The break passes false to method_22352, and the spawn below supplies the item.
                world.method_22352(class_2338.method_49637(x, y, z), false);
                if (world instanceof class_3218 _level) {
                    class_1542 entityToSpawn = new class_1542(_level, x, y, z, new class_1799(BurntModBlocks.TALL_GRASS_BURNT));
                    // Pickup delay 10 matches the destroyed procedure.
                    entityToSpawn.method_6982(10);
                    _level.method_8649(entityToSpawn);
                }
                // One point of damage is applied with a null entity argument and an empty
                // callback.
                if (world instanceof class_3218 _level)
                    (entity instanceof class_1309 _livEnt ? _livEnt.method_6047() : class_1799.field_8037).method_7956(1, _level, null, _stkprov -> {
                    });
            } else if (class_1890.method_8225(world.method_30349().method_46762(class_7924.field_41265).method_46747(class_1893.field_9099), entity instanceof class_1309 _livEnt ? _livEnt.method_6047() : class_1799.field_8037) != 0) {
                if (entity instanceof class_1309 _entity)
                    _entity.method_23667(class_1268.field_5808, true);
                world.method_22352(class_2338.method_49637(x, y, z), false);
                if (world instanceof class_3218 _level) {
                    class_1542 entityToSpawn = new class_1542(_level, x, y, z, new class_1799(BurntModBlocks.TALL_GRASS_BURNT));
                    entityToSpawn.method_6982(10);
                    _level.method_8649(entityToSpawn);
                }
                if (world instanceof class_3218 _level)
                    (entity instanceof class_1309 _livEnt ? _livEnt.method_6047() : class_1799.field_8037).method_7956(1, _level, null, _stkprov -> {
                    });
            }
        }
    }

    // Server side reads the interaction manager, client side the player list entry
    private static class_1934 getEntityGameType(class_1297 entity) {
        // A server player reads the mode from field_13974. A player in a client world looks itself
        // up by profile id in the client's player list.
        if (entity instanceof class_3222 serverPlayer)
            return serverPlayer.field_13974.method_14257();
        if (entity instanceof class_1657 player && player.method_37908().method_8608()) {
            class_640 playerInfo = class_310.method_1551().method_1562().method_2871(player.method_7334().getId());
            // If the profile is absent, or the entity is neither kind of player, null is returned
            // and the caller's comparison fails.
            if (playerInfo != null)
                return playerInfo.method_2958();
        }
        return null;
    }
}
