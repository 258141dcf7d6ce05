// Stand-in for FTB Chunks' ClaimedChunk (dev.ftb.mods.ftbchunks.api): a chunk claimed by a team.
package dev.ftb.mods.ftbchunks.api;

import java.util.UUID;

import dev.ftb.mods.ftblibrary.math.ChunkDimPos;

public record ClaimedChunk(ChunkDimPos pos, UUID teamId) {
}
