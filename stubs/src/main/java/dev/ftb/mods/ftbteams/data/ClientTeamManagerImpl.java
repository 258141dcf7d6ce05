// Stand-in for FTB Teams' ClientTeamManagerImpl (dev.ftb.mods.ftbteams.data): the teams and players the client knows.
package dev.ftb.mods.ftbteams.data;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;

import dev.ftb.mods.ftbteams.api.Team;
import dev.ftb.mods.ftbteams.api.client.ClientTeamManager;
import dev.ftb.mods.ftbteams.api.client.KnownClientPlayer;

public class ClientTeamManagerImpl implements ClientTeamManager {
    private final Map<UUID, Team> teamMap = new LinkedHashMap<>();
    private final Map<UUID, KnownClientPlayer> knownPlayers = new LinkedHashMap<>();
    private KnownClientPlayer selfKnownPlayer;

    /** Teams by the id they were sent under, and the known players in the order they were sent. */
    public ClientTeamManagerImpl(Map<UUID, ? extends Team> teams, List<KnownClientPlayer> players) {
        teamMap.putAll(teams);
        players.forEach(p -> knownPlayers.put(p.id(), p));
    }

    /** Looks the client's own player up by its profile id. */
    public void initSelfDetails(UUID selfId) {
        selfKnownPlayer = knownPlayers.get(selfId);
    }

    public KnownClientPlayer self() {
        return selfKnownPlayer;
    }

    @Override
    public Optional<Team> getTeamByID(UUID teamId) {
        return Optional.ofNullable(teamMap.get(teamId));
    }
}
