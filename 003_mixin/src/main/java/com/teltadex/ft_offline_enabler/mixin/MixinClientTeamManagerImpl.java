/*
 * Adds a fallback to the FTB Teams client team manager's self-detection by running at the end of
 * its initSelfDetails. When that method leaves the self-player field null, the mixin looks through
 * the manager's known-player map and writes the chosen entry into that same field.
 */
package com.teltadex.ft_offline_enabler.mixin;

import dev.ftb.mods.ftbteams.api.client.ClientTeamManager;
import dev.ftb.mods.ftbteams.api.client.KnownClientPlayer;
import dev.ftb.mods.ftbteams.data.ClientTeamManagerImpl;

import java.util.Map;
import java.util.UUID;

import net.minecraft.client.Minecraft;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ClientTeamManagerImpl.class)
public class MixinClientTeamManagerImpl {
    /**
     * Shadowed view of the target class's map of known players keyed by UUID; only its values are
     * read here.
     */
    @Shadow(remap = false)
    private @Final
    Map<UUID, KnownClientPlayer> knownPlayers;

    /**
     * Shadowed self entry, both checked and assigned by the fallback.
     */
    @Shadow(remap = false)
    private KnownClientPlayer selfKnownPlayer;

    // If no self player was found, pick the known player whose name matches the local user and who has a valid team
    @Inject(method = "initSelfDetails", at = @At("TAIL"), remap = false)
    private void initFallback(CallbackInfo info) {

        // A self entry found by the original method is kept untouched.
        if (this.selfKnownPlayer != null) {
            return;
        }
        Minecraft mc = Minecraft.getInstance();
        // Without a loaded client level and player there is nothing to match against, so the
        // fallback skips.
        if (mc == null || mc.level == null || mc.player == null) {
            return;
        }
        String localName = mc.getUser().getName();
        if (this.knownPlayers == null || this.knownPlayers.isEmpty()) {
            return;
        }
        // The double cast compiles because the mixin class is merged into the target at runtime;
        // it relies on the target implementing ClientTeamManager.
        var manager = (ClientTeamManager) (Object) this;
        for (var player : this.knownPlayers.values()) {
            // Matching ignores case, so a known name "Steve" matches a local user "steve".
            if (player.name().equalsIgnoreCase(localName) && player.teamId() != null) {
                var teamOpt = manager.getTeamByID(player.teamId());
                // The team must also resolve through the manager; the first passing entry wins and
                // ends the loop.
                if (teamOpt.isPresent() && teamOpt.get().getId() != null) {
                    this.selfKnownPlayer = player;
                    break;
                }
            }

        }
    }
}
