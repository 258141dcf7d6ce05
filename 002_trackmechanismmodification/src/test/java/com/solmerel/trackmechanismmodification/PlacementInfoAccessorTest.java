/*
 * Verifies that the PlacementInfoAccessor mixin is applied to Create's PlacementInfo: the cast
 * succeeds, and its setters and getters reach the real fields.
 */
package com.solmerel.trackmechanismmodification;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.simibubi.create.content.trains.track.TrackPlacement;
import com.solmerel.trackmechanismmodification.mixin.PlacementInfoAccessor;

import net.minecraft.core.BlockPos;
import net.neoforged.api.distmarker.Dist;
import org.junit.jupiter.api.Test;
import standin.host.Host;

class PlacementInfoAccessorTest {
    static final Host HOST = Host.start(Dist.CLIENT);

    @Test
    void accessorReadsAndWritesThePlacementInfoFields() throws ReflectiveOperationException {
        TrackPlacement.PlacementInfo info = new TrackPlacement.PlacementInfo();
        PlacementInfoAccessor accessor = (PlacementInfoAccessor) info;
        accessor.setEnd1Extent(7);
        accessor.setPos2(new BlockPos(1, 2, 3));
        assertEquals(7, accessor.getEnd1Extent());
        assertEquals(0, accessor.getEnd2Extent());
        // Reflection reads pos2 directly, confirming that setPos2 wrote the declared field itself;
        // end2Extent, never set, reads its default 0.
        var pos2 = TrackPlacement.PlacementInfo.class.getDeclaredField("pos2");
        pos2.setAccessible(true);
        assertEquals(new BlockPos(1, 2, 3), pos2.get(info));
    }
}
