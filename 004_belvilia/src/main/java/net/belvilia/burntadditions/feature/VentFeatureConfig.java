/*
 * Holds the settings for one vent placement, decoded from feature data by CODEC. They are the
 * template id, a downward y offset, an optional fill block id and an optional gate name.
 */
package net.belvilia.burntadditions.feature;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public record VentFeatureConfig(
    ResourceLocation template,
    int yOffset,
    Optional<ResourceLocation> fillBelow,
    Optional<String> gate
) implements FeatureConfiguration {
    /**
     * Only "template" is required. A missing "y_offset" decodes as 0, and an absent "fill_below"
     * or "gate" gives an empty Optional.
     */
    public static final Codec<VentFeatureConfig> CODEC = RecordCodecBuilder.create(instance -> instance
        .group(
            ResourceLocation.f_135803_.fieldOf("template").forGetter(VentFeatureConfig::template),
            Codec.INT.optionalFieldOf("y_offset", Integer.valueOf(0)).forGetter(VentFeatureConfig::yOffset),
            ResourceLocation.f_135803_.optionalFieldOf("fill_below").forGetter(VentFeatureConfig::fillBelow),
            Codec.STRING.optionalFieldOf("gate").forGetter(VentFeatureConfig::gate)
        )
        .apply(instance, VentFeatureConfig::new)
    );
}
