/*
 * Stores the soul clearing search outcome and the next retry time as saved data tied to a
 * ServerLevel, so SoulClearingLocator resumes from them after the world is reloaded.
 */
package net.belvilia.burntadditions.world;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.SavedData;

public class SoulClearingState extends SavedData {
    public boolean found = false;
    public int tx = 0;
    public int tz = 0;
    public long nextLocate = 0;

    private static final String ID = "burnt_additions_soul_clearing";

    /**
     * Returns the instance stored under ID, loading it with fromNbt or, on first use, creating one
     * with found false and nextLocate 0 so the first search runs at once.
     */
    public static SoulClearingState get(ServerLevel world) {
        return world.m_8895_().m_164861_(SoulClearingState::fromNbt, SoulClearingState::new, ID);
    }

    @Override
    public CompoundTag m_7176_(CompoundTag nbt) {
        // These key names must match the ones read in fromNbt, or the values come back as defaults
        // on load.
        nbt.m_128379_("found", found);
        nbt.m_128405_("tx", tx);
        nbt.m_128405_("tz", tz);
        nbt.m_128356_("nextLocate", nextLocate);
        return nbt;
    }

    private static SoulClearingState fromNbt(CompoundTag nbt) {
        SoulClearingState s = new SoulClearingState();
        s.found = nbt.m_128471_("found");
        s.tx = nbt.m_128451_("tx");
        s.tz = nbt.m_128451_("tz");
        s.nextLocate = nbt.m_128454_("nextLocate");
        return s;
    }
}
