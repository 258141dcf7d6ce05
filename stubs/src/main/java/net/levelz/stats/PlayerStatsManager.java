// Stand-in for LevelZ's PlayerStatsManager (net.levelz.stats): the players' skill levels and the level check.
package net.levelz.stats;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.world.entity.player.Player;

public final class PlayerStatsManager {
    private static final Map<UUID, Map<String, Integer>> LEVELS = new HashMap<>();

    private PlayerStatsManager() {
    }

    /**
     * Whether the player's level in the list's skill reaches the list's level: the skill and level follow
     * {@code id} in a custom list, or open the list when {@code id} is null. A list without them asks nothing.
     */
    public static boolean playerLevelisHighEnough(Player player, List<Object> list, String id, boolean creativeRequired) {
        int at = 0;
        if (id != null) {
            int found = list.indexOf(id);
            if (found < 0) {
                return true;
            }
            at = found + 1;
        }
        if (at + 1 >= list.size() || !(list.get(at + 1) instanceof Integer need)) {
            return true;
        }
        return skillLevel(player, String.valueOf(list.get(at))) >= need;
    }

    public static int skillLevel(Player player, String skill) {
        return LEVELS.getOrDefault(player.getUUID(), Map.of()).getOrDefault(skill, 0);
    }

    /** Host side: a player's level in a skill. */
    public static void setSkillLevel(Player player, String skill, int level) {
        LEVELS.computeIfAbsent(player.getUUID(), u -> new HashMap<>()).put(skill, level);
    }
}
