// Stand-in for Create's AllDataComponents (com.simibubi.create): Create's item data components.
package com.simibubi.create;

import com.simibubi.create.content.trains.track.TrackPlacement;

import net.minecraft.core.component.DataComponentType;

public class AllDataComponents {
    /** Set on a held track item once its first end is chosen. */
    public static final DataComponentType<TrackPlacement.ConnectingFrom> TRACK_CONNECTING_FROM = DataComponentType.create();
}
