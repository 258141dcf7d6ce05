/*
 * Declares seven world generation features under the burnt namespace through one deferred
 * register, each built by its class's no argument constructor when registration runs. The class is
 * marked as an event bus subscriber without a bus, which selects the Forge bus.
 */
package net.belvilia.burnt.init;

import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.belvilia.burnt.world.features.HotSpringsFeature;
import net.belvilia.burnt.world.features.LargeGeyserFeature;
import net.belvilia.burnt.world.features.SmallGeyserFeature;
import net.belvilia.burnt.world.features.SmallTarPitsFeature;
import net.belvilia.burnt.world.features.SmallVolcanoFeature;
import net.belvilia.burnt.world.features.SulphurDeltaFeature;
import net.belvilia.burnt.world.features.TarPitsFeature;

@Mod.EventBusSubscriber
public class BurntModFeatures {
	/**
	 * Each id is joined to the burnt namespace, so sulphur_delta becomes burnt:sulphur_delta.
	 */
	public static final DeferredRegister<Feature<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.FEATURES,
			"burnt");
	public static final RegistryObject<Feature<?>> SULPHUR_DELTA = REGISTRY.register("sulphur_delta",
			SulphurDeltaFeature::new);
	public static final RegistryObject<Feature<?>> HOT_SPRINGS = REGISTRY.register("hot_springs",
			HotSpringsFeature::new);
	/**
	 * Constructor references such as TarPitsFeature::new act as suppliers, so no feature object
	 * exists before the register is run.
	 */
	public static final RegistryObject<Feature<?>> TAR_PITS = REGISTRY.register("tar_pits", TarPitsFeature::new);
	public static final RegistryObject<Feature<?>> SMALL_TAR_PITS = REGISTRY.register("small_tar_pits",
			SmallTarPitsFeature::new);
	public static final RegistryObject<Feature<?>> LARGE_GEYSER = REGISTRY.register("large_geyser",
			LargeGeyserFeature::new);
	public static final RegistryObject<Feature<?>> SMALL_GEYSER = REGISTRY.register("small_geyser",
			SmallGeyserFeature::new);
	/**
	 * A new feature needs its own field here so that its handle can be fetched like the other
	 * seven.
	 */
	public static final RegistryObject<Feature<?>> SMALL_VOLCANO = REGISTRY.register("small_volcano",
			SmallVolcanoFeature::new);
}
