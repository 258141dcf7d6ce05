/*
 * Tests the fallback in the FTB Teams client manager's initSelfDetails when the given self id
 * matches no known player. It then picks a known player whose name matches the session user's,
 * ignoring case, but only if that player's team id resolves to a team that has an id of its own.
 * The fallback applies only while the client has both a level and a player. Each test rebuilds the
 * level and player, and selfAfterInit builds a manager over two teams, one of them with a null id.
 */
package com.teltadex.ft_offline_enabler;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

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
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.host.Host;

class OfflineSelfPlayerTest {
    static final UUID TEAM = UUID.randomUUID();
    static final UUID NAMELESS_TEAM = UUID.randomUUID();
    Minecraft mc;

    @BeforeEach
    void joinLevel() {
        Host.start(Dist.CLIENT);
        mc = Minecraft.getInstance();
        mc.level = new ClientLevel();
        mc.player = new LocalPlayer(mc.level);
    }

    static KnownClientPlayer player(String name, UUID team) {
        return new KnownClientPlayer(UUID.randomUUID(), name, team);
    }

    KnownClientPlayer selfAfterInit(UUID selfId, KnownClientPlayer... players) {
        // NAMELESS_TEAM maps to a ClientTeam built with a null id, the case the fallback has to
        // skip.
        var manager = new ClientTeamManagerImpl(Map.of(TEAM, new ClientTeam(TEAM), NAMELESS_TEAM, new ClientTeam(null)), List.of(players));
        manager.initSelfDetails(selfId);
        return manager.self();
    }

    @Test
    void unknownSelfIdFallsBackToKnownPlayerNamedLikeTheUser() {
        KnownClientPlayer self = player(mc.getUser().getName().toUpperCase(), TEAM);
        assertEquals(self, selfAfterInit(mc.getUser().getProfileId(), player("Someone", TEAM), self));
    }

    @Test
    void namesakeCountsOnlyWithTeamThatResolvesToTeamWithId() {
        String name = mc.getUser().getName();
        KnownClientPlayer first = player(name, TEAM);
        // Only first qualifies: the earlier namesakes have no team, an unknown team id or the
        // nameless team, and the later one on TEAM loses because the first match in list order
        // wins.
        assertEquals(first, selfAfterInit(UUID.randomUUID(), player(name, null), player(name, UUID.randomUUID()),
                player(name, NAMELESS_TEAM), first, player(name, TEAM)));
    }

    @Test
    void changesNothingWhenSelfFoundOrNotJoinedOrNoMatch() {
        String name = mc.getUser().getName();
        KnownClientPlayer found = player("Other", TEAM);
        // When the id is found directly, that player is kept even though a namesake on TEAM is
        // listed.
        assertEquals(found, selfAfterInit(found.id(), found, player(name, TEAM)));
        assertNull(selfAfterInit(UUID.randomUUID(), player("Other", TEAM), player(name, NAMELESS_TEAM)));
        // Without a player, and then without a level, the fallback does nothing and self stays
        // null.
        mc.player = null;
        assertNull(selfAfterInit(UUID.randomUUID(), player(name, TEAM)));
        mc.player = new LocalPlayer(mc.level);
        mc.level = null;
        assertNull(selfAfterInit(UUID.randomUUID(), player(name, TEAM)));
    }
}
