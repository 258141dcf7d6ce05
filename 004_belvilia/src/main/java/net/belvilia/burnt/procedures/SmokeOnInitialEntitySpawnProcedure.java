package net.belvilia.burnt.procedures;

import net.minecraft.world.level.LevelAccessor;
import net.belvilia.burnt.network.BurntModVariables;

/*
 * Smoke spawn bridge:
 * Runs the moment the smoke_entity appears in the world.
 * Increments the smoke counter in the map variables and syncs it.
 */
public class SmokeOnInitialEntitySpawnProcedure {
    public static void execute(LevelAccessor world) {
        // The map variables are fetched three times; each read must return the same instance for
        // the increment and the sync to agree.
        BurntModVariables.MapVariables.get(world).smokeCount = BurntModVariables.MapVariables.get(world).smokeCount
                + 1;
        // Sync after the increment so other sides see the new count, not the old one.
        BurntModVariables.MapVariables.get(world).syncData(world);
    }
}
