/*
 * Declares four fluid types in the Forge fluid type registry under burnt: liquid_magma, tar,
 * flaming_tar and geyser_water, each built lazily by its supplier.
 */
package net.belvilia.burnt.init;

import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.belvilia.burnt.fluid.types.FlamingTarFluidType;
import net.belvilia.burnt.fluid.types.GeyserWaterFluidType;
import net.belvilia.burnt.fluid.types.LiquidMagmaFluidType;
import net.belvilia.burnt.fluid.types.TarFluidType;

public class BurntModFluidTypes {
	public static final DeferredRegister<FluidType> REGISTRY = DeferredRegister
			.create(ForgeRegistries.Keys.FLUID_TYPES, "burnt");
	/**
	 * These ids match the still fluids' ids in BurntModFluids; that is allowed because fluid types
	 * and fluids live in separate registries.
	 */
	public static final RegistryObject<FluidType> LIQUID_MAGMA_TYPE = REGISTRY.register("liquid_magma",
			() -> new LiquidMagmaFluidType());
	public static final RegistryObject<FluidType> TAR_TYPE = REGISTRY.register("tar", () -> new TarFluidType());
	public static final RegistryObject<FluidType> FLAMING_TAR_TYPE = REGISTRY.register("flaming_tar",
			() -> new FlamingTarFluidType());
	public static final RegistryObject<FluidType> GEYSER_WATER_TYPE = REGISTRY.register("geyser_water",
			() -> new GeyserWaterFluidType());
}
