package com.rennebex.yammo;

import net.neoforged.api.distmarker.Dist;
import standin.host.Host;
import standin.host.MixinAgent;

/** Boots the stand-in host (client with its integrated server) with this mod, runs a few ticks and stops. */
public final class Start {
    public static void main(String[] args) {
        Host host = Host.start(Dist.CLIENT);
        host.tick(3);
        // Three ticks run before the list of mixin configs the agent applied is printed.
        System.out.println("mixin configs applied: " + MixinAgent.configs());
        host.stop();
    }
}
