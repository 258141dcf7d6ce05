package net.belvilia.burntadditions.feature;

import com.mojang.serialization.Codec;

import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.DeltaFeatureConfiguration;
import net.belvilia.burntadditions.util.GenerationGates;

/**
 * Vanilla delta feature wrapped with a {@link GenerationGates} check.
 *
 * <p>The vanilla delta feature accepts any {@link DeltaFeatureConfiguration}, so we just defer to it for
 * the actual placement and short-circuit when the {@code sulphurDeltaGeneration} gate is closed.
 */
public class GatedDeltaFeature extends Feature<DeltaFeatureConfiguration> {
    public GatedDeltaFeature(Codec<DeltaFeatureConfiguration> codec) {
        super(codec);
    }

    /**
     * A closed gate reports no placement, so the vanilla delta feature never runs and nothing is
     * written.
     */
    @Override
    public boolean m_142674_(FeaturePlaceContext<DeltaFeatureConfiguration> context) {
        if (!GenerationGates.open("sulphurDeltaGeneration")) {
            return false;
        }
        // All placement is left to the vanilla delta feature with the same context, so the
        // configuration rules are its own.
        return Feature.f_65748_.m_142674_(context);
    }
}
