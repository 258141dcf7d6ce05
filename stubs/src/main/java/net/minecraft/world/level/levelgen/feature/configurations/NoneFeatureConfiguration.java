// Stand-in for Minecraft's NoneFeatureConfiguration (net.minecraft.world.level.levelgen.feature.configurations): no settings.
package net.minecraft.world.level.levelgen.feature.configurations;

import com.mojang.serialization.Codec;

public class NoneFeatureConfiguration implements FeatureConfiguration {
    public static final NoneFeatureConfiguration INSTANCE = new NoneFeatureConfiguration();
    public static final Codec<NoneFeatureConfiguration> CODEC = Codec.of(config -> java.util.Map.of(), data -> INSTANCE);
}
