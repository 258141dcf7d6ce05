// Stand-in for Minecraft's FeatureConfiguration (net.minecraft.world.level.levelgen.feature.configurations): the settings of a feature.
package net.minecraft.world.level.levelgen.feature.configurations;

public interface FeatureConfiguration {
    NoneFeatureConfiguration NONE = NoneFeatureConfiguration.INSTANCE;
}
