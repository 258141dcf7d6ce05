package net.belvilia.burntadditions.util;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

/**
 * Per-level bookkeeping of which block positions currently have an open
 * eruption window, each with an expiry game time.
 *
 * <p>Levels are keyed by their {@link ResourceKey} rather than by reference.
 */
public final class EruptionWindow {
    private EruptionWindow() {
    }

    private static final Map<ResourceKey<Level>, Map<BlockPos, Long>> WINDOWS = new HashMap<>();

    /** Marks {@code pos} as erupting for the next {@code durationTicks} game ticks. */
    public static void open(Level world, BlockPos pos, int durationTicks) {
        WINDOWS.computeIfAbsent(world.m_46472_(), k -> new HashMap<>())
            .put(pos.m_7949_(), world.m_46467_() + durationTicks);
    }

    /**
     * Whether {@code pos} is marked as erupting right now. Passively expires
     * anything whose window has closed.
     */
    public static boolean isOpen(Level world, BlockPos pos) {
        Map<BlockPos, Long> map = WINDOWS.get(world.m_46472_());
        if (map == null) return false;
        long now = world.m_46467_();
        // Every lookup sweeps the whole map for this level, so entries only disappear when isOpen
        // is called. The expiry tick itself still counts as open.
        map.values().removeIf(expiry -> expiry < now);
        Long until = map.get(pos);
        return until != null && now <= until;
    }
}
