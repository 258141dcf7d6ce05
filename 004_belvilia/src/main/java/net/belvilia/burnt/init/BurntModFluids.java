/*
 * Registers eight fluids as four pairs, a still or source form and a flowing form for magma, tar,
 * flaming tar and geyser water, and on the client puts all eight in the same render layer. The
 * fields are typed FlowingFluid and can be read with get only after registration has run, which is
 * why the render layers are set in client setup rather than at class load.
 */
package net.belvilia.burnt.init;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.belvilia.burntadditions.fluid.FlamingTarFluid;
import net.belvilia.burnt.fluid.GeyserWaterFluid;
import net.belvilia.burntadditions.fluid.LiquidMagmaFluid;
import net.belvilia.burntadditions.fluid.TarFluid;

public class BurntModFluids {
	public static final DeferredRegister<Fluid> REGISTRY = DeferredRegister.create(ForgeRegistries.FLUIDS,
			"burnt");
	public static final RegistryObject<FlowingFluid> LIQUID_MAGMA = REGISTRY.register("liquid_magma",
			() -> new LiquidMagmaFluid.Still());
	public static final RegistryObject<FlowingFluid> FLOWING_LIQUID_MAGMA = REGISTRY.register(
			"flowing_liquid_magma", () -> new LiquidMagmaFluid.Flowing());
	public static final RegistryObject<FlowingFluid> TAR = REGISTRY.register("tar", () -> new TarFluid.Still());
	public static final RegistryObject<FlowingFluid> FLOWING_TAR = REGISTRY.register("flowing_tar",
			() -> new TarFluid.Flowing());
	public static final RegistryObject<FlowingFluid> FLAMING_TAR = REGISTRY.register("flaming_tar",
			() -> new FlamingTarFluid.Still());
	public static final RegistryObject<FlowingFluid> FLOWING_FLAMING_TAR = REGISTRY.register(
			"flowing_flaming_tar", () -> new FlamingTarFluid.Flowing());
	/**
	 * Geyser water uses a Source class for its still form, where the other three use Still.
	 */
	public static final RegistryObject<FlowingFluid> GEYSER_WATER = REGISTRY.register("geyser_water",
			() -> new GeyserWaterFluid.Source());
	public static final RegistryObject<FlowingFluid> FLOWING_GEYSER_WATER = REGISTRY.register(
			"flowing_geyser_water", () -> new GeyserWaterFluid.Flowing());

	/**
	 * Limited to the client dist so the render type code is loaded only there; it listens on the
	 * mod bus because FMLClientSetupEvent is fired on that bus.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = { Dist.CLIENT })
	public static class FluidsClientSideHandler {
		@SubscribeEvent
		public static void clientSetup(FMLClientSetupEvent event) {
			// Every one of the eight fluids, still and flowing alike, gets RenderType.m_110466_();
			// a fluid added above needs a matching call here or it keeps whatever layer it would
			// otherwise have. The cast to Fluid only widens FlowingFluid.
			ItemBlockRenderTypes.setRenderLayer((Fluid) BurntModFluids.LIQUID_MAGMA.get(),
					RenderType.m_110466_());
			ItemBlockRenderTypes.setRenderLayer((Fluid) BurntModFluids.FLOWING_LIQUID_MAGMA.get(),
					RenderType.m_110466_());
			ItemBlockRenderTypes.setRenderLayer((Fluid) BurntModFluids.TAR.get(),
					RenderType.m_110466_());
			ItemBlockRenderTypes.setRenderLayer((Fluid) BurntModFluids.FLOWING_TAR.get(),
					RenderType.m_110466_());
			ItemBlockRenderTypes.setRenderLayer((Fluid) BurntModFluids.FLAMING_TAR.get(),
					RenderType.m_110466_());
			ItemBlockRenderTypes.setRenderLayer((Fluid) BurntModFluids.FLOWING_FLAMING_TAR.get(),
					RenderType.m_110466_());
			ItemBlockRenderTypes.setRenderLayer((Fluid) BurntModFluids.GEYSER_WATER.get(),
					RenderType.m_110466_());
			ItemBlockRenderTypes.setRenderLayer((Fluid) BurntModFluids.FLOWING_GEYSER_WATER.get(),
					RenderType.m_110466_());
		}
	}
}
