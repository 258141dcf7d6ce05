// Stand-in for Minecraft's LocalPlayer (net.minecraft.client.player): the client's own player.
package net.minecraft.client.player;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class LocalPlayer extends LivingEntity {
    /** The menu the client player has open (the game's player holds it; added by rest). */
    public net.minecraft.world.inventory.AbstractContainerMenu containerMenu;

    public LocalPlayer(Level level) {
        super(level);
    }
}
