package net.belvilia.burntadditions.event;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.belvilia.burntadditions.init.BurntAdditionsTags;
import net.belvilia.burntadditions.procedures.VentActivatorProcedure;
import net.belvilia.burntadditions.util.DeferredWork;

/**
 * After a block is right-clicked, rescans the area around it a few times and runs
 * {@link VentActivatorProcedure#execute} on every vent catalyst block found there.
 */
public final class VentActivatorEvents {
    private VentActivatorEvents() {}

    /** Scan reach in blocks around the clicked position on each axis. */
    private static final int SCAN_RADIUS = 2;

    /** Delays (ticks, deferred server-side) at which the surrounding area is rescanned after a right-click. */
    private static final int[] RESCAN_DELAYS = { 2, 10, 25 };

    public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        Level world = event.getLevel();
        // Scans are queued only on the server.
        if (world.m_5776_())
            return;
        BlockPos origin = event.getPos();
        // One right-click queues three separate scans, at 2, 10 and 25 ticks. A catalyst found in
        // more than one of them is executed each time.
        for (int delay : RESCAN_DELAYS)
            DeferredWork.queue(delay, () -> scan(world, origin));
    }

    private static void scan(Level world, BlockPos origin) {
        BlockPos.MutableBlockPos p = new BlockPos.MutableBlockPos();
        for (int dx = -SCAN_RADIUS; dx <= SCAN_RADIUS; dx++) {
            for (int dz = -SCAN_RADIUS; dz <= SCAN_RADIUS; dz++) {
                int wx = origin.m_123341_() + dx;
                int wz = origin.m_123343_() + dz;
                // Chunk coordinates come from the block X and Z shifted right by 4. Unloaded
                // columns are skipped so the scan never loads or generates chunks.
                if (!world.m_7232_(wx >> 4, wz >> 4))
                    continue;
                for (int dy = -SCAN_RADIUS; dy <= SCAN_RADIUS; dy++) {
                    p.m_122178_(wx, origin.m_123342_() + dy, wz);
                    // The same mutable position is reused, so only its coordinates are passed on,
                    // never the object.
                    if (world.m_8055_(p).m_204336_(BurntAdditionsTags.VENT_CATALYST))
                        VentActivatorProcedure.execute(world, p.m_123341_(), p.m_123342_(), p.m_123343_());
                }
            }
        }
    }
}
