// Stand-in for Forge's ModifiableBiomeInfo (net.minecraftforge.common.world): a biome's settings as biome modifiers change them.
package net.minecraftforge.common.world;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.biome.MobSpawnSettings;

public class ModifiableBiomeInfo {
    private BiomeInfo modifiedBiomeInfo;

    /** The settings after modification, or null before {@link #applyBiomeModifiers}. */
    public BiomeInfo getModifiedBiomeInfo() {
        return modifiedBiomeInfo;
    }

    /** Runs every modifier on the biome, phase by phase in order, and keeps the result. */
    public void applyBiomeModifiers(Holder<Biome> biome, List<BiomeModifier> modifiers) {
        // This starts from empty settings; Forge first copies the biome's original settings into
        // the builder.
        BiomeInfo.Builder builder = new BiomeInfo.Builder();
        for (BiomeModifier.Phase phase : BiomeModifier.Phase.values()) {
            for (BiomeModifier modifier : modifiers) {
                modifier.modify(biome, phase, builder);
            }
        }
        modifiedBiomeInfo = builder.build();
    }

    public record BiomeInfo(BiomeGenerationSettings generationSettings, MobSpawnSettings mobSpawnSettings) {
        public static class Builder {
            private final BiomeGenerationSettings.Builder generationSettings = new BiomeGenerationSettings.Builder();
            private final MobSpawnSettings.Builder mobSpawnSettings = new MobSpawnSettings.Builder();

            public BiomeGenerationSettings.Builder getGenerationSettings() {
                return generationSettings;
            }

            public MobSpawnSettings.Builder getMobSpawnSettings() {
                return mobSpawnSettings;
            }

            public BiomeInfo build() {
                return new BiomeInfo(generationSettings.build(), mobSpawnSettings.build());
            }
        }
    }
}
