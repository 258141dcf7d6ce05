// Stand-in for Minecraft's Biome (net.minecraft.world.level.biome): a biome and its base temperature.
package net.minecraft.world.level.biome;

public class Biome {
    private final float baseTemperature;

    public Biome(float baseTemperature) {
        this.baseTemperature = baseTemperature;
    }

    public float getBaseTemperature() {
        return baseTemperature;
    }

    // added by client: the grass tint, from the grass colour map at the biome's climate
    private float downfall = 0.5F;

    public Biome(float baseTemperature, float downfall) {
        this(baseTemperature);
        this.downfall = downfall;
    }

    public int getGrassColor(double x, double z) {
        return net.minecraft.world.level.GrassColor.get(Math.max(0.0F, Math.min(1.0F, baseTemperature)), Math.max(0.0F, Math.min(1.0F, downfall)));
    }
}
