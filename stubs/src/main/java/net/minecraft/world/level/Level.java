// Stand-in for Minecraft's Level (net.minecraft.world.level).
package net.minecraft.world.level;

public abstract class Level {
    private long gameTime;

    public long getGameTime() {
        return gameTime;
    }

    public void setGameTime(long gameTime) {
        this.gameTime = gameTime;
    }
}
