/*
 * Creates the mod's still and flowing fluids during class initialization, queues them under
 * burnt_additions ids, and hands them all to the registry keyed by Registries.f_256808_ when
 * register(RegisterEvent) is called. Each still fluid takes the bare name, and each flowing one
 * takes the same name prefixed with "flowing_".
 */
package net.belvilia.burntadditions.init;

import java.util.LinkedHashMap;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.registries.RegisterEvent;
import net.belvilia.burntadditions.fluid.FlamingTarFluid;
import net.belvilia.burntadditions.fluid.LiquidMagmaFluid;
import net.belvilia.burntadditions.fluid.TarFluid;

public class BurntAdditionsFluids {
    /**
     * Declared before the fluid fields so that it exists when their initializers call register.
     */
    private static final LinkedHashMap<ResourceLocation, Fluid> PENDING = new LinkedHashMap<>();

    public static final TarFluid.Still TAR_STILL
            = register("tar", new TarFluid.Still());
    public static final TarFluid.Flowing TAR_FLOWING
            = register("flowing_tar", new TarFluid.Flowing());

    public static final FlamingTarFluid.Still FLAMING_TAR_STILL
            = register("flaming_tar", new FlamingTarFluid.Still());
    public static final FlamingTarFluid.Flowing FLAMING_TAR_FLOWING
            = register("flowing_flaming_tar", new FlamingTarFluid.Flowing());

    public static final LiquidMagmaFluid.Still LIQUID_MAGMA_STILL
            = register("liquid_magma", new LiquidMagmaFluid.Still());
    public static final LiquidMagmaFluid.Flowing LIQUID_MAGMA_FLOWING
            = register("flowing_liquid_magma", new LiquidMagmaFluid.Flowing());

    /**
     * Generic in T so that each field keeps its exact Still or Flowing type instead of plain
     * Fluid.
     */
    private static <T extends Fluid> T register(String name, T fluid) {
        PENDING.put(new ResourceLocation("burnt_additions", name), fluid);
        return fluid;
    }

    public static void register(RegisterEvent event) {
        event.register(Registries.f_256808_, helper ->
                PENDING.forEach(helper::register));
    }
}
