// Stand-in for FTB Chunks' ClaimedChunkManager (dev.ftb.mods.ftbchunks.api): the claimed chunks of the server.
package dev.ftb.mods.ftbchunks.api;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import dev.ftb.mods.ftblibrary.math.ChunkDimPos;

public class ClaimedChunkManager {
    private final Map<ChunkDimPos, ClaimedChunk> claims = new HashMap<>();

    public ClaimedChunk claim(ChunkDimPos pos, UUID teamId) {
        ClaimedChunk chunk = new ClaimedChunk(pos, teamId);
        claims.put(pos, chunk);
        return chunk;
    }

    public void unclaim(ChunkDimPos pos) {
        claims.remove(pos);
    }

    /** The claim on that chunk, or null when it is unclaimed. */
    public ClaimedChunk getChunk(ChunkDimPos pos) {
        return claims.get(pos);
    }
}
