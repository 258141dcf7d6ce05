// Stand-in for FTB Teams' ClientTeamManager (dev.ftb.mods.ftbteams.api.client): the client's view of the teams.
package dev.ftb.mods.ftbteams.api.client;

import java.util.Optional;
import java.util.UUID;

import dev.ftb.mods.ftbteams.api.Team;

public interface ClientTeamManager {
    Optional<Team> getTeamByID(UUID teamId);
}
