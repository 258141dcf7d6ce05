// Stand-in for Create's BezierConnection (com.simibubi.create.content.trains.track): a curved track piece.
package com.simibubi.create.content.trains.track;

import net.minecraft.core.BlockPos;

public class BezierConnection {
    public final BlockPos from;
    public final BlockPos to;

    public BezierConnection(BlockPos from, BlockPos to) {
        this.from = from;
        this.to = to;
    }
}
