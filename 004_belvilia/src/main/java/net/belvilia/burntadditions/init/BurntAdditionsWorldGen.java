/*
 * Holds four world-generation feature instances and the keys of four placed features, and
 * registers the features by name when init receives a RegisterEvent. The feature instances are
 * created once at class load, and those same objects are handed to the registry, so other code can
 * use these constants directly. The placed-feature keys only name entries in the placed-feature
 * registry; no placed feature is built in this class.
 */
package net.belvilia.burntadditions.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.configurations.DeltaFeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.registries.RegisterEvent;
import net.belvilia.burntadditions.BurntAdditions;
import net.belvilia.burntadditions.feature.GatedDeltaFeature;
import net.belvilia.burntadditions.feature.HotSpringFeature;
import net.belvilia.burntadditions.feature.TarPitFeature;
import net.belvilia.burntadditions.feature.VentFeature;
import net.belvilia.burntadditions.feature.VentFeatureConfig;

public class BurntAdditionsWorldGen {

    public static final TarPitFeature TAR_PIT_FEATURE =
            new TarPitFeature(NoneFeatureConfiguration.f_67815_);

    /**
     * Builds a placed-feature key in the burnt_additions namespace. Only
     * GEOTHERMAL_VENT_PLACED_KEY uses it; the other three keys spell out the same call inline.
     */
    private static ResourceKey<PlacedFeature> placed(String name) {
        return ResourceKey.m_135785_(
                Registries.f_256988_,
                new ResourceLocation("burnt_additions", name)
        );
    }

    public static final HotSpringFeature HOT_SPRINGS_FEATURE =
        new HotSpringFeature(NoneFeatureConfiguration.f_67815_);

    public static final ResourceKey<PlacedFeature> GEOTHERMAL_VENT_PLACED_KEY =
        placed("geothermal_vent");


    public static final ResourceKey<PlacedFeature> TAR_PIT_PLACED_KEY =
            ResourceKey.m_135785_(
                    Registries.f_256988_,
                    new ResourceLocation("burnt_additions", "tar_pit")
            );

    public static final ResourceKey<PlacedFeature> HOT_SPRINGS_PLACED_KEY =
        ResourceKey.m_135785_(
                Registries.f_256988_,
                new ResourceLocation("burnt_additions", "hot_springs")
        );

    public static final ResourceKey<PlacedFeature> SULPHUR_DELTA_PLACED_KEY =
            ResourceKey.m_135785_(
                    Registries.f_256988_,
                    new ResourceLocation("burnt_additions", "sulphur_delta")
            );


    /**
     * Unlike the tar pit and hot springs features, which take NoneFeatureConfiguration's field,
     * this one takes DeltaFeatureConfiguration's.
     */
    public static final GatedDeltaFeature GATED_DELTA_FEATURE =
            new GatedDeltaFeature(DeltaFeatureConfiguration.f_67593_);

    public static final VentFeature VENT_FEATURE =
        new VentFeature(VentFeatureConfig.CODEC);

    /**
     * Registers all four features under burnt_additions names into the registry given by
     * Registries.f_256833_. RegisterEvent fires once per registry, and register only runs the
     * lambda for the matching one, so init can be called for every RegisterEvent.
     */
    public static void init(RegisterEvent event) {
        event.register(
                Registries.f_256833_,
                helper -> {
                    // tar_pit and hot_springs reuse the same paths as the placed-feature keys
                    // above, but those keys belong to Registries.f_256988_, a different registry,
                    // so the names do not clash.
                    helper.register(
                            new ResourceLocation("burnt_additions", "tar_pit"),
                            TAR_PIT_FEATURE
                    );

                    helper.register(
                            new ResourceLocation("burnt_additions", "hot_springs"),
                            HOT_SPRINGS_FEATURE
                    );

                    helper.register(
                            new ResourceLocation("burnt_additions", "gated_delta"),
                            GATED_DELTA_FEATURE
                    );

                    helper.register(
                        new ResourceLocation("burnt_additions", "vent"),
                        VENT_FEATURE
                    );
                }
        );
        // This line is logged on every call to init, whichever registry the event carries.
        BurntAdditions.LOGGER.info(
                "Registering Burnt Additions worldgen features..."
        );
    }
}
