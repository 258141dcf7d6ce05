package net.belvilia.burntadditions.util;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Tracks light "beacon" positions per dimension, each with the server tick it
 * was last refreshed at. {@link #nearest} returns the closest beacon that has
 * not gone stale; a beacon whose source stops refreshing it simply goes stale
 * and is pruned.
 */
public final class FlareBeacons {
    private FlareBeacons() {}

    /** positions per dimension, with the tick each was last refreshed at */
    private static final Map<ResourceKey<Level>, Map<BlockPos, Long>> ACTIVE = new HashMap<>();

    /** entries not refreshed for longer than this many ticks are stale */
    private static final long STALE_TICKS = 40L;

    /**
     * Mark {@code pos} as a light beacon (refresh it if already known). The
     * caller is responsible for actually putting a light block there.
     */
    public static void refresh(ServerLevel world, BlockPos pos) {
        // Keyed by an immutable copy so a mutable position passed in cannot later shift under the
        // map; refreshing an existing key only moves its timestamp.
        ACTIVE.computeIfAbsent(world.dimension(), k -> new HashMap<>())
                .put(pos.immutable(), world.getGameTime());
    }

    /** Stop tracking {@code pos} as a beacon. */
    public static void remove(ServerLevel world, BlockPos pos) {
        Map<BlockPos, Long> map = ACTIVE.get(world.dimension());
        if (map != null) map.remove(pos);
    }

    /**
     * The nearest non-stale beacon to {@code from} within {@code maxDistance},
     * or {@code null}. Also prunes stale entries.
     */
    public static BlockPos nearest(ServerLevel world, Vec3 from, double maxDistance) {
        Map<BlockPos, Long> map = ACTIVE.get(world.dimension());
        if (map == null || map.isEmpty()) return null;

        final long now = world.getGameTime();
        // Pruning happens only here, so a dimension nobody queries keeps its stale entries. An
        // entry refreshed at tick 100 survives through tick 140 and is dropped from tick 141.
        map.values().removeIf(seen -> now - seen > STALE_TICKS);

        BlockPos best = null;
        // Compared in squared units to avoid a square root per beacon; a beacon exactly at
        // maxDistance is excluded because the test is strict.
        double bestDist = maxDistance * maxDistance;
        for (BlockPos pos : map.keySet()) {
            // Measured to the block centre, not its corner.
            double d = from.distanceToSqr(pos.getX() + 0.5D, pos.getY() + 0.5D, pos.getZ() + 0.5D);
            if (d < bestDist) {
                bestDist = d;
                best = pos;
            }
        }
        return best;
    }
}
