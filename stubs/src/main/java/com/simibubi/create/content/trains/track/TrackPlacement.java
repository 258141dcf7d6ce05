// Stand-in for Create's TrackPlacement (com.simibubi.create.content.trains.track).
package com.simibubi.create.content.trains.track;

import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.Vec3;

public class TrackPlacement {
    /** The track position the client's cursor rests on while placing; null when none. */
    static BlockPos hoveringPos;

    /** Where a held track item started its connection (the item's TRACK_CONNECTING_FROM data). */
    public record ConnectingFrom(BlockPos pos) {
    }

    /** The result of trying to place a track between two ends. */
    public static class PlacementInfo {
        BezierConnection curve = null;
        boolean valid = false;
        int end1Extent = 0;
        int end2Extent = 0;
        Vec3 end1, end2, normal1, normal2, axis1, axis2;
        BlockPos pos1, pos2;
    }
}
