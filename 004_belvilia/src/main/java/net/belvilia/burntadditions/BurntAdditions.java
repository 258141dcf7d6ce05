/*
 * Builds the mod at load time. The constructor registers the AutoConfig config, adds four
 * listeners to the mod event bus, hands that bus to five deferred registries from the
 * net.belvilia.burnt.init package, and sets up screen-shake networking. onRegister gives the
 * biome-modifier-serializer and fluid-type registry keys their own handlers and returns early;
 * every other registry key runs the full chain of registration calls. Common setup queues spawn
 * placements, cauldron behaviours and dispenser behaviours as main-thread work, then wires the
 * gameplay listeners directly.
 */
package net.belvilia.burntadditions;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.ConfigHolder;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;
import net.belvilia.burntadditions.block.TarCauldronBlock;
import net.belvilia.burntadditions.config.BurntAdditionsConfig;
import net.belvilia.burntadditions.entity.FireDevilEntity;
import net.belvilia.burntadditions.entity.MolotovTarEntity;
import net.belvilia.burntadditions.entity.SoulSpawnerEntity;
import net.belvilia.burntadditions.entity.TarSplashEntity;
import net.belvilia.burntadditions.entity.TombSpawnerEntity;
import net.belvilia.burntadditions.entity.WispEntity;
import net.belvilia.burntadditions.event.FireChargeThrowEvents;
import net.belvilia.burntadditions.event.MatchEvents;
import net.belvilia.burntadditions.event.SoulChargeEvents;
import net.belvilia.burntadditions.event.TarIgnitionEvents;
import net.belvilia.burntadditions.event.VentActivatorEvents;
import net.belvilia.burntadditions.init.BurntAdditionsBlockEntities;
import net.belvilia.burntadditions.init.BurntAdditionsBlocks;
import net.belvilia.burntadditions.init.BurntAdditionsEffects;
import net.belvilia.burntadditions.init.BurntAdditionsEnchantments;
import net.belvilia.burntadditions.init.BurntAdditionsEntities;
import net.belvilia.burntadditions.init.BurntAdditionsFluidTypes;
import net.belvilia.burntadditions.init.BurntAdditionsFluids;
import net.belvilia.burntadditions.init.BurntAdditionsItems;
import net.belvilia.burntadditions.init.BurntAdditionsParticles;
import net.belvilia.burntadditions.init.BurntAdditionsSoundEvents;
import net.belvilia.burntadditions.init.BurntAdditionsTabs;
import net.belvilia.burntadditions.init.BurntAdditionsWorldGen;
import net.belvilia.burntadditions.network.ScreenShake;
import net.belvilia.burntadditions.util.DeferredWork;
import net.belvilia.burntadditions.util.FlintBowDynamicLight;
import net.belvilia.burntadditions.util.TarDispenserIgnition;
import net.belvilia.burntadditions.util.ToxicSmokeManager;
import net.belvilia.burntadditions.world.SoulClearingLocator;
import net.belvilia.burntadditions.worldgen.BurntAdditionsStructures;
import net.belvilia.burntadditions.worldgen.ConfigGatedBiomeModifiers;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Mod entry for Burnt Additions on Forge 1.20.1. Registers the config, wires
 * the mod-bus listeners for registration, entity attributes, creative tab
 * contents and common setup, and registers the screen-shake networking.
 */
@Mod(BurntAdditions.MOD_ID)
public class BurntAdditions {

    public static final String MOD_ID = "burnt_additions";
    /**
     * A single logger shared by the whole mod through this static field.
     */
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Config registration comes first, ahead of the listeners and registries, so that it has
     * already run by the time any bus event fires.
     */
    public BurntAdditions() {
        LOGGER.info("Burnt Additions (Forge-family 1.20.1) initializing...");
        // Every listener and deferred registry below attaches to this mod-specific bus; only the
        // vent listener in common setup goes on the global Forge bus.
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();

        // Config registration. A failure here is logged instead of aborting
        // mod construction.
        try {
            // GsonConfigSerializer::new is passed as the serializer factory that AutoConfig uses
            // for BurntAdditionsConfig.
            AutoConfig.register(BurntAdditionsConfig.class, GsonConfigSerializer::new);
            ConfigHolder<BurntAdditionsConfig> configHolder = AutoConfig.getConfigHolder(BurntAdditionsConfig.class);
            // Logs true or false depending on whether the lookup returned a holder.
            LOGGER.info("AutoConfig registered OK: {}", configHolder != null);
        } catch (Throwable t) {
            // Catching Throwable rather than Exception means an Error thrown during registration
            // is also logged, and construction carries on.
            LOGGER.error("AutoConfig registration FAILED", t);
        }

        // Forge works out which event each listener handles from the type of the referenced
        // method's parameter.
        modBus.addListener(this::onRegister);
        modBus.addListener(this::onEntityAttributes);
        modBus.addListener(this::onBuildTabContents);
        modBus.addListener(this::onCommonSetup);
        // These registries come from the net.belvilia.burnt package but are registered on this
        // mod's bus.
        net.belvilia.burnt.init.BurntModFluidTypes.REGISTRY.register(modBus);
        net.belvilia.burnt.init.BurntModFluids.REGISTRY.register(modBus);
        net.belvilia.burnt.init.BurntModMobEffects.REGISTRY.register(modBus);
        net.belvilia.burnt.init.BurntModFeatures.REGISTRY.register(modBus);
        net.belvilia.burnt.init.BurntModEnchantments.REGISTRY.register(modBus);

        // Screen-shake networking registration.
        ScreenShake.register();
    }

    /**
     * Called once for each registry's RegisterEvent. For example, the BIOME_MODIFIER_SERIALIZERS
     * event runs only ConfigGatedBiomeModifiers.register and then returns.
     */
    private void onRegister(RegisterEvent event) {
        if (event.getRegistryKey().equals(ForgeRegistries.Keys.BIOME_MODIFIER_SERIALIZERS)) {
            ConfigGatedBiomeModifiers.register(event);
            return;
        }
        if (event.getRegistryKey().equals(ForgeRegistries.Keys.FLUID_TYPES)) {
            BurntAdditionsFluidTypes.register(event);
            return;
        }

        // Reached by every registry event other than the two keys above. The calls that take no
        // event therefore run again for each such registry, not just once, while the calls that
        // take the event receive whichever registry is current.
        BurntAdditionsTabs.register();
        BurntAdditionsParticles.register();
        BurntAdditionsSoundEvents.register();
        BurntAdditionsEffects.register();
        BurntAdditionsFluids.register(event);
        BurntAdditionsBlocks.register();
        BurntAdditionsBlockEntities.register();
        BurntAdditionsItems.register();
        BurntAdditionsEntities.register(event);
        BurntAdditionsEnchantments.register(event);
        BurntAdditionsWorldGen.init(event);
        BurntAdditionsStructures.register(event);
    }

    /**
     * Each put pairs an entity type from BurntAdditionsEntities with the result of calling
     * m_22265_ on that entity class's createAttributes().
     */
    private void onEntityAttributes(EntityAttributeCreationEvent event) {
        event.put(BurntAdditionsEntities.MOLOTOV_TAR,    MolotovTarEntity.createAttributes().m_22265_());
        event.put(BurntAdditionsEntities.TAR_SPLASH,     TarSplashEntity.createAttributes().m_22265_());
        event.put(BurntAdditionsEntities.FIRE_DEVIL,     FireDevilEntity.createAttributes().m_22265_());
        event.put(BurntAdditionsEntities.SOUL_SPAWNER,   SoulSpawnerEntity.createAttributes().m_22265_());
        event.put(BurntAdditionsEntities.TOMB_SPAWNER,   TombSpawnerEntity.createAttributes().m_22265_());
        event.put(BurntAdditionsEntities.WISP,           WispEntity.createAttributes().m_22265_());
    }

    /**
     * Register custom SpawnPlacement entries for the naturally spawning mobs.
     */
    private static void registerSpawnPlacements() {
        // Wisps use ON_GROUND placement, the MOTION_BLOCKING_NO_LEAVES heightmap and
        // WispEntity::canSpawn as the spawn predicate.
        SpawnPlacements.m_21754_(
                BurntAdditionsEntities.WISP,
                SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                WispEntity::canSpawn);
        // Fire Devils use the same placement type and heightmap as wisps, but their own canSpawn
        // predicate.
        SpawnPlacements.m_21754_(
                BurntAdditionsEntities.FIRE_DEVIL,
                SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                FireDevilEntity::canSpawn);
    }

    /**
     * Fires for every creative tab. Only the event whose tab key equals BURNT_ADDITIONS_TAB_KEY
     * has items added.
     */
    private void onBuildTabContents(BuildCreativeModeTabContentsEvent event) {
        if (event.getTabKey().equals(BurntAdditionsTabs.BURNT_ADDITIONS_TAB_KEY)) {
            BurntAdditionsItems.fillTab(event);
        }
    }

    private void onCommonSetup(FMLCommonSetupEvent event) {
        // Spawn-placement registration mutates SpawnPlacements' static registry
        // maps, which aren't thread-safe — so must run on the main thread via
        // enqueueWork (returns a CompletableFuture we don't need to wait on).
        event.enqueueWork(() -> {
            // Called from registerSpawnPlacements, which is invoked only from this queued work.
            registerSpawnPlacements();
            // Both cauldron behaviour sets are registered inside the same queued work, one after
            // the other.
            TarCauldronBlock.registerBehaviors();
            TarCauldronBlock.registerEmptyCauldronBehaviors();
            // Dispenser behaviors. Same enqueueWork rule — these mutate
            // DispenserBlock's static behavior registry.
            BurntAdditionsItems.registerDispenserBehaviors();
            TarDispenserIgnition.register();
        });
        // Gameplay event wiring.
        TarIgnitionEvents.register();
        // These register calls run directly on the setup thread, outside enqueueWork, unlike the
        // block above.
        MatchEvents.register();
        SoulChargeEvents.register();
        FireChargeThrowEvents.register();
        SoulClearingLocator.register();
        ToxicSmokeManager.register();
        DeferredWork.register();
        FlintBowDynamicLight.register();
        // Added to MinecraftForge.EVENT_BUS, the gameplay bus, not the mod bus used in the
        // constructor.
        MinecraftForge.EVENT_BUS.addListener(VentActivatorEvents::onRightClickBlock);
    }

}
