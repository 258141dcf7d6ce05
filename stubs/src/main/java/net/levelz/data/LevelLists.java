// Stand-in for LevelZ's LevelLists (net.levelz.data): the level each item or block asks, by id.
package net.levelz.data;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LevelLists {
    private static final Map<String, List<Object>> LISTS = new HashMap<>();

    private LevelLists() {
    }

    /** The list under an id: skill name then level ("mining", 5); a custom list holds id, skill, level triples. Empty if none. */
    public static List<Object> getList(String id) {
        return LISTS.getOrDefault(id, new ArrayList<>());
    }

    /** Host side (the mod's data): the list under an id; null takes it away. */
    public static void put(String id, List<Object> list) {
        if (list == null) {
            LISTS.remove(id);
        } else {
            LISTS.put(id, list);
        }
    }
}
