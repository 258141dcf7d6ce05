// Stand-in for Minecraft's ClientLevel (net.minecraft.client.multiplayer): the level the client shows.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    public ClientLevel() {
        super(true);
    }

    /** One client tick of the level: its time advances. */
    public void tick(java.util.function.BooleanSupplier hasTimeLeft) {
        setGameTime(getGameTime() + 1);
    }
}
