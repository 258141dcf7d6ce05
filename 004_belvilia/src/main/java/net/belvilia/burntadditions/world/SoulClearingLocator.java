/*
 * Registers a level-tick listener that runs a structure search for burnt_additions:soul_clearing
 * on the level matching Level.f_46428_. The first hit's x and z are recorded in SoulClearingState.
 * The state's found flag and nextLocate time gate every attempt: once found, the search stops, and
 * a failed attempt waits before retrying rather than running each tick. Nothing happens until
 * register is called.
 */
package net.belvilia.burntadditions.world;

import com.mojang.datafixers.util.Pair;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.belvilia.burntadditions.BurntAdditions;

public final class SoulClearingLocator {
    private SoulClearingLocator() {}

    /**
     * Search radius passed to the locate call, counted in chunks.
     */
    private static final int RADIUS_CHUNKS = 128;
    /**
     * Wait in ticks after a missing registry entry or an empty search; NO_PLAYER_BACKOFF is the
     * shorter wait used while the m_6907_ list is empty.
     */
    private static final long RETRY_TICKS = 600;
    private static final long NO_PLAYER_BACKOFF = 100;

    private static final ResourceKey<Structure> SOUL_CLEARING =
            ResourceKey.m_135785_(Registries.f_256944_,
                    new ResourceLocation("burnt_additions", "soul_clearing"));

    public static void register() {
        MinecraftForge.EVENT_BUS.addListener((TickEvent.LevelTickEvent event) -> {
            // Only the END phase runs, so each level is handled once per tick rather than twice.
            if (event.phase != TickEvent.Phase.END) return;
            if (event.level instanceof ServerLevel level) SoulClearingLocator.tick(level);
        });
    }

    // Searches the overworld once for the soul clearing structure and remembers its position.
    private static void tick(ServerLevel w) {
        // Every other level returns here, so only this level's state is ever read or written.
        if (w.m_46472_() != Level.f_46428_) return;
        SoulClearingState s = SoulClearingState.get(w);
        long now = w.m_46467_();
        // Example: with nextLocate 1100, a tick at now 1050 returns here, and from 1100 on the
        // search runs again.
        if (s.found || now < s.nextLocate) return;
        // With an empty m_6907_ list the search is put off by 100 ticks, so now 1000 sets
        // nextLocate 1100; every branch that changes s calls m_77762_ on it before returning.
        if (w.m_6907_().isEmpty()) {
            s.nextLocate = now + NO_PLAYER_BACKOFF;
            s.m_77762_();
            return;
        }
        // An empty lookup means the key has no entry in that registry, so the attempt is retried
        // after 600 ticks rather than given up.
        Optional<Holder.Reference<Structure>> holder =
                w.m_9598_().m_175515_(Registries.f_256944_).m_203636_(SOUL_CLEARING);
        if (holder.isEmpty()) {
            s.nextLocate = now + RETRY_TICKS;
            s.m_77762_();
            return;
        }
        HolderSet<Structure> set = HolderSet.m_205809_(holder.get());
        BlockPos origin = w.m_220360_();
        // Searches out from the m_220360_ position up to 128 chunks; a null result means nothing
        // was found in range.
        Pair<BlockPos, Holder<Structure>> result = w.m_7726_().m_8481_()
                .m_223037_(w, set, origin, RADIUS_CHUNKS, false);
        if (result != null) {
            BlockPos pos = result.getFirst();
            // Only x and z are kept; the y of the hit is dropped.
            s.tx = pos.m_123341_();
            s.tz = pos.m_123343_();
            s.found = true;
            s.m_77762_();
            BurntAdditions.LOGGER.info("[Wisp] Soul clearing located at x={}, z={}", s.tx, s.tz);
        } else {
            s.nextLocate = now + RETRY_TICKS;
            s.m_77762_();
        }
    }
}
