package net.belvilia.burntadditions.util;

import java.util.Optional;

import net.belvilia.burntadditions.BurntAdditions;
import net.belvilia.burntadditions.config.BurntAdditionsConfig;

/**
 * Runtime generation switchboard for burnt_additions' placed features and mob spawns.
 */
public final class GenerationGates {
    private GenerationGates() {
    }

    /**
     * Whether the given generation gate is open, keying off the config boolean of the
     * same name. An empty id means "always open".
     *
     * <p>An unrecognized id fails OPEN and logs a warning.
     */
    public static boolean open(String gate) {
        BurntAdditionsConfig c = BurntAdditionsConfig.get();
        return switch (gate) {
            // The empty id is checked before the config cases, so an empty id never reaches the
            // warning branch.
            case "" -> true;
            case "tarPitGeneration" -> c.tarPitGeneration;
            case "hotSpringGeneration" -> c.hotSpringGeneration;
            case "sulphurDeltaGeneration" -> c.sulphurDeltaGeneration;
            case "overworldVolcanoGeneration" -> c.overworldVolcanoGeneration;
            case "netherVolcanoGeneration" -> c.netherVolcanoGeneration;
            case "geyserGeneration" -> c.geyserGeneration;
            case "wispSpawning" -> c.wispSpawning;
            case "fireDevilSpawning" -> c.fireDevilSpawning;
            // An unknown id logs a warning on every call and enables generation, so a misspelled
            // gate cannot quietly turn a feature off.
            default -> {
                BurntAdditions.LOGGER.warn(
                        "Unknown generation gate '{}' — treating as open", gate);
                yield true;
            }
        };
    }

    /** {@link #open(String)} with an absent gate meaning "always open". */
    public static boolean open(Optional<String> gate) {
        // An absent value is treated as open without reading the config.
        return gate.isEmpty() || open(gate.get());
    }
}
