// Stand-in for Create's CServer: Create's server config.
package com.simibubi.create.infrastructure.config;

import com.simibubi.create.foundation.config.ConfigBase;

public class CServer extends ConfigBase {
    public final CTrains trains = new CTrains();
}
