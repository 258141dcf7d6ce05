// Stand-in for FTB Teams' KnownClientPlayer (dev.ftb.mods.ftbteams.api.client): a player the client knows, with their team.
package dev.ftb.mods.ftbteams.api.client;

import java.util.UUID;

public record KnownClientPlayer(UUID id, String name, UUID teamId) {
}
