// Stand-in for AdPother's WorldEvents (com.endertech.minecraft.mods.adpother.events): pollution from burning blocks.
package com.endertech.minecraft.mods.adpother.events;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class WorldEvents {
    /** The share of random ticks on which a burning block pollutes, unless a level sets its own. */
    public static float defaultRandomTickFactor = 0.25f;
    private static final Map<Level, Float> TICK_FACTORS = new WeakHashMap<>();
    private static final Map<Level, Map<BlockPos, Integer>> EMISSIONS = new WeakHashMap<>();

    /** A burning block emits one unit of pollution at its position; air burns to nothing. */
    public static synchronized void onBlockBurned(BlockState state, Level world, BlockPos pos) {
        if (!state.isAir()) {
            EMISSIONS.computeIfAbsent(world, l -> new HashMap<>()).merge(pos.immutable(), 1, Integer::sum);
        }
    }

    public static synchronized float getRandomTickFactor(ServerLevel world) {
        return TICK_FACTORS.getOrDefault(world, defaultRandomTickFactor);
    }

    public static synchronized void setRandomTickFactor(ServerLevel world, float factor) {
        TICK_FACTORS.put(world, factor);
    }

    /** The pollution emitted at pos so far. */
    public static synchronized int getEmitted(Level world, BlockPos pos) {
        return EMISSIONS.getOrDefault(world, Map.of()).getOrDefault(pos, 0);
    }
}
