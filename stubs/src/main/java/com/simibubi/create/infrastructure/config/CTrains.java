// Stand-in for Create's CTrains: the trains section of Create's server config.
package com.simibubi.create.infrastructure.config;

import com.simibubi.create.foundation.config.ConfigBase;

public class CTrains extends ConfigBase {
    public final ConfigInt maxTrackPlacementLength = new ConfigInt(32);
}
