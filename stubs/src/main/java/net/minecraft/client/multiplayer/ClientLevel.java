// Stand-in for Minecraft's ClientLevel (net.minecraft.client.multiplayer): the level the client shows.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    public ClientLevel() {
        super(true);
    }
}
