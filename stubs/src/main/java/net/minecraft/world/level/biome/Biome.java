// Stand-in for Minecraft's Biome (net.minecraft.world.level.biome): a biome and its base temperature.
package net.minecraft.world.level.biome;

public class Biome {
    public static final com.mojang.serialization.Codec<net.minecraft.core.HolderSet<Biome>> LIST_CODEC =
            net.minecraft.core.RegistryCodecs.homogeneousList(net.minecraft.core.registries.Registries.BIOME);

    private final float baseTemperature;

    public Biome(float baseTemperature) {
        this.baseTemperature = baseTemperature;
    }

    public float getBaseTemperature() {
        return baseTemperature;
    }

    /** What falls from the sky in a biome. */
    public enum Precipitation {
        NONE,
        RAIN,
        SNOW
    }

    private boolean hasPrecipitation = true;

    /** Stand-in host: a dry biome (desert, savanna) has no precipitation. */
    public Biome withoutPrecipitation() {
        hasPrecipitation = false;
        return this;
    }

    public boolean hasPrecipitation() {
        return hasPrecipitation;
    }

    /** The temperature at the position: the base, cooling by 0.05 per 40 blocks above y 80. */
    public float getTemperature(net.minecraft.core.BlockPos pos) {
        // This stub leaves out Minecraft's temperature noise above y 80.
        return pos.getY() > 80 ? baseTemperature - (pos.getY() - 80) * 0.05F / 40.0F : baseTemperature;
    }

    /** None in a dry biome, snow where it is colder than 0.15, rain elsewhere. */
    public Precipitation getPrecipitationAt(net.minecraft.core.BlockPos pos) {
        if (!hasPrecipitation) {
            return Precipitation.NONE;
        }
        return getTemperature(pos) < 0.15F ? Precipitation.SNOW : Precipitation.RAIN;
    }

    // added by client: the grass tint, from the grass colour map at the biome's climate
    private float downfall = 0.5F;

    public Biome(float baseTemperature, float downfall) {
        this(baseTemperature);
        this.downfall = downfall;
    }

    public int getGrassColor(double x, double z) {
        // x and z go unused here, unlike Minecraft's swamp tint.
        return net.minecraft.world.level.GrassColor.get(Math.max(0.0F, Math.min(1.0F, baseTemperature)), Math.max(0.0F, Math.min(1.0F, downfall)));
    }
}
