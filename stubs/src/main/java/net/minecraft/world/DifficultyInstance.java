// Stand-in for Minecraft's DifficultyInstance (net.minecraft.world): how hard the game is at a place and time.
package net.minecraft.world;

public class DifficultyInstance {
    private final float effectiveDifficulty;

    /** The local difficulty grows over the first 63 days of the world (normal difficulty, full moon left out). */
    public DifficultyInstance(long gameTime) {
        // Unlike the game's, time spent in the chunk adds nothing.
        this.effectiveDifficulty = 2.0F * (0.75F + Math.min(1.0F, Math.max(0.0F, (gameTime - 72000.0F) / 1440000.0F)) * 0.25F);
    }

    public float getEffectiveDifficulty() {
        return effectiveDifficulty;
    }

    public boolean isHarderThan(float difficulty) {
        return effectiveDifficulty > difficulty;
    }
}
