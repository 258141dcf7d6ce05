// Stand-in for Minecraft's Scoreboard (net.minecraft.world.scores): the teams of a world by name.
package net.minecraft.world.scores;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

public class Scoreboard {
    private final Map<String, PlayerTeam> teamsByName = new LinkedHashMap<>();

    @Nullable
    public PlayerTeam getPlayerTeam(String name) {
        return teamsByName.get(name);
    }

    /** A new team; a name already taken is refused, as the game does. */
    public PlayerTeam addPlayerTeam(String name) {
        if (teamsByName.containsKey(name)) {
            throw new IllegalArgumentException("A team with the name '" + name + "' already exists!");
        }
        PlayerTeam team = new PlayerTeam(this, name);
        teamsByName.put(name, team);
        return team;
    }

    public void removePlayerTeam(PlayerTeam team) {
        // Only the name is dropped; the game also clears its members' team.
        teamsByName.remove(team.getName());
    }

    public Collection<PlayerTeam> getPlayerTeams() {
        return teamsByName.values();
    }
}
