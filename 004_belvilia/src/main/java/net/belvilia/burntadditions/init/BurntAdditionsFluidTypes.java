/*
 * Creates and registers the mod's three fluid types during a Forge RegisterEvent and gives each
 * one a client-side pair of still and flowing textures. Unlike the other registries here, the
 * fields are filled by register(RegisterEvent) itself, so they stay null until that call runs, and
 * each call builds new FluidType objects.
 */
package net.belvilia.burntadditions.init;

import java.util.function.Consumer;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.extensions.common.IClientFluidTypeExtensions;
import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

/**
 * Registers all custom fluid types.
 */
public class BurntAdditionsFluidTypes {

    /** Tar. */
    public static FluidType TAR;

    /** Flaming Tar — same as Tar but glows (lightLevel 15) and is hotter. */
    public static FluidType FLAMING_TAR;

    /** Liquid Magma — glowing, hot fluid that cannot form new source blocks. */
    public static FluidType LIQUID_MAGMA;

    public static void register(RegisterEvent event) {

        TAR = reg(event, "tar",
            FluidType.Properties.create()
                .density(3000)
                .viscosity(6000)
                .canSwim(false)
                .canDrown(true)
                .supportsBoating(false)
                .fallDistanceModifier(0.2f),
            "block/tar_still", "block/tar_flow");

        // Shares every TAR property and both of its textures, adding only the light level and the
        // temperature.
        FLAMING_TAR = reg(event, "flaming_tar",
            FluidType.Properties.create()
                .density(3000)
                .viscosity(6000)
                .canSwim(false)
                .canDrown(true)
                .supportsBoating(false)
                .fallDistanceModifier(0.2f)
                // Level 15 is the maximum light emission.
                .lightLevel(15)
                .temperature(1000),
            "block/tar_still", "block/tar_flow");

        // Differs from the tars: it cannot drown, sets no fall distance modifier and turns
        // canConvertToSource off.
        LIQUID_MAGMA = reg(event, "liquid_magma",
            FluidType.Properties.create()
                .density(3000)
                .viscosity(6000)
                .canSwim(false)
                .canDrown(false)
                .supportsBoating(false)
                .lightLevel(15)
                .temperature(1300)
                .canConvertToSource(false),
            "block/liquid_magma_still", "block/liquid_magma_flow");
    }

    /**
     * Creates and registers a {@link FluidType} whose client extensions return the given
     * still and flowing block textures.
     */
    private static FluidType reg(RegisterEvent event, String name, FluidType.Properties props,
                                  String still, String flow) {
        // Built once per call and captured by the anonymous classes below; for "tar", the still id
        // becomes burnt_additions:block/tar_still.
        ResourceLocation stillId = new ResourceLocation("burnt_additions", still);
        ResourceLocation flowId  = new ResourceLocation("burnt_additions", flow);
        // An anonymous subclass is used because the texture pair reaches the client only through
        // an override of initializeClient.
        FluidType type = new FluidType(props) {
            @Override
            public void initializeClient(Consumer<IClientFluidTypeExtensions> consumer) {
                consumer.accept(new IClientFluidTypeExtensions() {
                    @Override
                    public ResourceLocation getStillTexture() { return stillId; }

                    @Override
                    public ResourceLocation getFlowingTexture() { return flowId; }
                });
            }
        };
        // The supplier returns the instance built above, so the registered entry and the returned
        // field value are the same object.
        event.register(ForgeRegistries.Keys.FLUID_TYPES,
            new ResourceLocation("burnt_additions", name), () -> type);
        return type;
    }
}
