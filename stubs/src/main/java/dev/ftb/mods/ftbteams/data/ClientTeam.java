// Stand-in for FTB Teams' ClientTeam (dev.ftb.mods.ftbteams.data): a team as the client received it.
package dev.ftb.mods.ftbteams.data;

import java.util.UUID;

import dev.ftb.mods.ftbteams.api.Team;

public class ClientTeam implements Team {
    private final UUID id;

    public ClientTeam(UUID id) {
        this.id = id;
    }

    @Override
    public UUID getId() {
        return id;
    }
}
