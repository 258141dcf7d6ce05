package com.teltadex.ft_offline_enabler;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import dev.ftb.mods.ftbteams.api.client.KnownClientPlayer;
import dev.ftb.mods.ftbteams.data.ClientTeam;
import dev.ftb.mods.ftbteams.data.ClientTeamManagerImpl;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.neoforged.api.distmarker.Dist;
import standin.host.Host;
import standin.host.MixinAgent;

/**
 * Start: boots the stand-in host on the client, joins a level, and lets FTB Teams' client manager
 * look up the self player under an offline profile id the server never knew, so the mixin's
 * fallback picks the known player by the session user's name.
 */
public final class Start {
    public static void main(String[] args) {
        Host host = Host.start(Dist.CLIENT);
        host.tick(3);
        System.out.println("mixin configs applied: " + MixinAgent.configs());
        Minecraft mc = Minecraft.getInstance();
        mc.level = new ClientLevel();
        mc.player = new LocalPlayer(mc.level);
        UUID teamId = UUID.randomUUID();
        KnownClientPlayer other = new KnownClientPlayer(UUID.randomUUID(), "Someone", teamId);
        // Same name as the session user but upper case, with a random id. Only a name match that
        // ignores case can find this player.
        KnownClientPlayer self = new KnownClientPlayer(UUID.randomUUID(), mc.getUser().getName().toUpperCase(), teamId);
        ClientTeamManagerImpl manager = new ClientTeamManagerImpl(Map.of(teamId, new ClientTeam(teamId)), List.of(other, self));
        // The session's profile id belongs to no known player, so the lookup by id misses and the
        // name fallback runs.
        manager.initSelfDetails(mc.getUser().getProfileId());
        System.out.println("session user " + mc.getUser().getName() + " (" + mc.getUser().getProfileId() + ")");
        System.out.println("self player after initSelfDetails: " + manager.self());
        host.stop();
    }
}
