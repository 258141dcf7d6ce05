// Stand-in for Living Wind's WindApi (com.macatmovie.livingwind.api): the wind blowing in each server level.
package com.macatmovie.livingwind.api;

import java.util.Map;
import java.util.WeakHashMap;

import com.macatmovie.livingwind.wind.WindSnapshot;
import net.minecraft.server.level.ServerLevel;

public final class WindApi {
    private static final Map<ServerLevel, WindSnapshot> WINDS = new WeakHashMap<>();

    private WindApi() {
    }

    /** The level's wind, or null while it has none. */
    public static WindSnapshot get(ServerLevel level) {
        return WINDS.get(level);
    }

    /** Host side: the wind that now blows in a level (null: none). */
    public static void set(ServerLevel level, WindSnapshot wind) {
        WINDS.put(level, wind);
    }
}
