// Stand-in for Minecraft's RandomState (net.minecraft.world.level.levelgen): a world's seeded noises.
package net.minecraft.world.level.levelgen;

import net.minecraft.world.level.biome.Climate;

public class RandomState {
    private final Climate.Sampler sampler = new Climate.Sampler() {
    };

    public Climate.Sampler sampler() {
        return sampler;
    }
}
