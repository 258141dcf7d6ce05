/*
 * Wires up the client side of the mod by subscribing static handlers to the mod event bus, each of
 * which the loader calls once during its own startup phase. Client setup adds a per-tick listener
 * that drives EruptionShakeManager, registers the config screen, and queues the item property and
 * render layer registrations. The other handlers supply tint colors, particle factories, model
 * layer definitions and entity renderers. The last handler replaces three Flint Bow pulling models
 * after baking. The handlers share no state and depend on no order between them.
 */
package net.belvilia.burntadditions.client;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.belvilia.burntadditions.BurntAdditions;
import net.belvilia.burntadditions.client.model.EmissiveFlameModel;
import net.belvilia.burntadditions.client.renderer.FireDevilRenderer;
import net.belvilia.burntadditions.client.renderer.MolotovTarRenderer;
import net.belvilia.burntadditions.client.renderer.SoulSpawnerRenderer;
import net.belvilia.burntadditions.client.renderer.TarSplashRenderer;
import net.belvilia.burntadditions.client.renderer.TombSpawnerRenderer;
import net.belvilia.burntadditions.client.renderer.WispRenderer;
import net.belvilia.burntadditions.init.BurntAdditionsBlocks;
import net.belvilia.burntadditions.init.BurntAdditionsEnchantments;
import net.belvilia.burntadditions.init.BurntAdditionsEntities;
import net.belvilia.burntadditions.init.BurntAdditionsItems;
import net.belvilia.burntadditions.init.BurntAdditionsParticles;
import net.belvilia.burntadditions.item.MatchItem;
import net.belvilia.burntadditions.particle.GeyserSteamParticle;
import net.belvilia.burntadditions.particle.SoulFlamesParticle;
import net.belvilia.burntadditions.particle.SoulParticle;
import net.belvilia.burntadditions.particle.TarBubbleParticle;
import net.belvilia.burntadditions.particle.TarFlamesParticle;
import net.belvilia.burntadditions.particle.ToxicSmokeParticle;

/**
 * Mod-bus client setup: item model properties, render layers, block colors, particle factories,
 * model layers and entity renderers.
 */
@Mod.EventBusSubscriber(modid = "burnt_additions", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public final class BurntAdditionsClientEvents {
    /**
     * Private constructor, since the class holds only static event handlers.
     */
    private BurntAdditionsClientEvents() {
    }

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        BurntAdditions.LOGGER.info("Burnt Additions client initializing...");

        // Advance the volcano-eruption screen shake once per client tick.
        net.minecraftforge.common.MinecraftForge.EVENT_BUS.addListener((net.minecraftforge.event.TickEvent.ClientTickEvent e) -> {
            // Client tick events fire in both a START and an END phase, so without this filter the
            // shake timer would count down twice per tick and last half as long.
            if (e.phase == net.minecraftforge.event.TickEvent.Phase.END) {
                EruptionShakeManager.clientTick();
            }
        });

        // Register the AutoConfig options screen as the mod's config screen.
        net.minecraftforge.fml.ModLoadingContext.get().registerExtensionPoint(
                net.minecraftforge.client.ConfigScreenHandler.ConfigScreenFactory.class,
                () -> new net.minecraftforge.client.ConfigScreenHandler.ConfigScreenFactory(
                        (mc, parent) -> me.shedaniel.autoconfig.AutoConfig.getConfigScreen(
                                net.belvilia.burntadditions.config.BurntAdditionsConfig.class, parent).get()));
        // The work is queued to run later on the main thread instead of inside the setup callback,
        // which may run alongside other mods' setup.
        event.enqueueWork(() -> {
            registerItemProperties();
            registerRenderLayers();
        });
    }

    private static void registerItemProperties() {
        // Match burn stage 1..4, advancing one stage every 32 ticks since the match was lit;
        // 0 when there is no world or the match has no start time.
        ItemProperties.register(BurntAdditionsItems.MATCH,
                new ResourceLocation("burnt_additions", "match_stage"),
                (stack, world, entity, seed) -> {
                    if (world == null) return 0.0F;
                    long startTime = MatchItem.getStartTime(stack);
                    if (startTime < 0) return 0.0F;
                    // The max(0, …) keeps a start time later than the current world time from
                    // giving a negative elapsed count and a stage below 1.
                    long elapsed = Math.max(0, world.m_46467_() - startTime);
                    // Integer division on the long gives whole stages: 70 elapsed ticks gives 70 /
                    // 32 = 2, so stage 3.0; 200 ticks gives 6 + 1 = 7, which is capped to 4.0.
                    return Math.min(4.0F, (float) (elapsed / 32) + 1.0F);
                });

        // Molotov predicate: lit only while held, and either the offhand holds the igniter item
        // (when `molotovRequireOffhand` is set) or a player has it anywhere in their inventory.
        ItemProperties.register(BurntAdditionsItems.MOLOTOV,
                new ResourceLocation("burnt_additions", "molotov_lit"),
                (stack, world, entity, seed) -> {
                    if (entity == null) return 0.0F;
                    // The == test compares references, so only this exact stack object held in
                    // either hand counts, not an equal copy.
                    boolean inHand = entity.m_21205_() == stack || entity.m_21206_() == stack;
                    if (!inHand) return 0.0F;
                    var config = net.belvilia.burntadditions.config.BurntAdditionsConfig.get();
                    if (config.molotovRequireOffhand) {
                        return entity.m_21206_().m_150930_(Items.f_42409_) ? 1.0F : 0.0F;
                    }
                    // Any inventory slot satisfies it when the offhand is not required.
                    return entity instanceof net.minecraft.world.entity.player.Player player
                            && player.m_150109_().m_216874_(s -> s.m_150930_(Items.f_42409_))
                            ? 1.0F : 0.0F;
                });

        // Vanilla bow pull properties for the Flint Bow.
        ItemProperties.register(BurntAdditionsItems.FLINT_BOW,
                new ResourceLocation("minecraft", "pull"),
                (stack, world, entity, seed) ->
                        entity == null || entity.m_21211_() != stack
                                ? 0.0F
                                : (float)(stack.m_41779_() - entity.m_21212_()) / 20.0F);
        // Reports 1 only while the entity is non-null, the flag checked here is true, and the item
        // in use is this same stack object.
        ItemProperties.register(BurntAdditionsItems.FLINT_BOW,
                new ResourceLocation("minecraft", "pulling"),
                (stack, world, entity, seed) ->
                        entity != null && entity.m_6117_() && entity.m_21211_() == stack ? 1.0F : 0.0F);

        // Flint Bow variant predicate: blaze → 1.0, soul flame → 0.5, none → 0.0.
        ItemProperties.register(BurntAdditionsItems.FLINT_BOW,
                new ResourceLocation("burnt_additions", "variant"),
                (stack, world, entity, seed) -> {
                    var enchants = net.minecraft.world.item.enchantment.EnchantmentHelper.m_44831_(stack);
                    boolean blaze = enchants.containsKey(BurntAdditionsEnchantments.BLAZE);
                    boolean soul = enchants.containsKey(BurntAdditionsEnchantments.SOUL_FLAME);
                    // When both enchantments are present, blaze wins because it is tested first.
                    return blaze ? 1.0F : soul ? 0.5F : 0.0F;
                });
    }

    private static void registerRenderLayers() {
        // Each call hands every listed block the same render type through setLayer.
        setLayer(RenderType.m_110463_(), // cutout
                BurntAdditionsBlocks.SULPHUR_TRAIL,
                BurntAdditionsBlocks.DEVIL_GRASS_FIRE,
                BurntAdditionsBlocks.DEVIL_FLAMES,
                BurntAdditionsBlocks.SOUL_FIRE_SET_BLOCK,
                BurntAdditionsBlocks.SOUL_FLAMES_GROUND,
                BurntAdditionsBlocks.ERUPTION_BLOCK);
        // Every block in the SOUL_FIRES collection gets the same cutout layer as the fire blocks
        // above, so new entries need no change here.
        for (net.minecraft.world.level.block.Block soulFire : BurntAdditionsBlocks.SOUL_FIRES)
            setLayer(RenderType.m_110463_(), soulFire);
        setLayer(RenderType.m_110466_(), // translucent
                BurntAdditionsBlocks.BLACK_ICE,
                BurntAdditionsBlocks.BLACK_ICE_ACTIVE,
                BurntAdditionsBlocks.GEYSER_WATER);
        setLayer(RenderType.m_110457_(), // cutout mipped — leaves
                BurntAdditionsBlocks.SOUL_OAK_LEAVES,
                BurntAdditionsBlocks.SOUL_BIRCH_LEAVES,
                BurntAdditionsBlocks.SOUL_SPRUCE_LEAVES,
                BurntAdditionsBlocks.SOUL_ACACIA_LEAVES,
                BurntAdditionsBlocks.SOUL_CHERRY_LEAVES,
                BurntAdditionsBlocks.SOUL_JUNGLE_LEAVES,
                BurntAdditionsBlocks.SOUL_MANGROVE_LEAVES,
                BurntAdditionsBlocks.SOUL_AZALEA_LEAVES,
                BurntAdditionsBlocks.BURNT_SOUL_LEAVES);
    }

    private static void setLayer(RenderType layer, net.minecraft.world.level.block.Block... blocks) {
        // Called with no blocks, the loop does nothing.
        for (net.minecraft.world.level.block.Block b : blocks)
            ItemBlockRenderTypes.setRenderLayer(b, layer);
    }

    /**
     * Tints the geyser water block with the default water color.
     */
    @SubscribeEvent
    public static void onBlockColors(net.minecraftforge.client.event.RegisterColorHandlersEvent.Block event) {
        // The lambda ignores the state, position and tint index, so every tinted face of the block
        // gets this one fixed color.
        event.register((state, view, pos, tintIndex) -> 0x3F76E4, BurntAdditionsBlocks.GEYSER_WATER);
    }

    @SubscribeEvent
    public static void onRegisterParticles(RegisterParticleProvidersEvent event) {
        event.registerSpriteSet(BurntAdditionsParticles.TOXIC_SMOKE, ToxicSmokeParticle.Factory::new);
        // Plain steam and the steam jet use the same factory class and differ only in the boolean
        // passed with the sprite set.
        event.registerSpriteSet(BurntAdditionsParticles.GEYSER_STEAM,
                sprite -> new GeyserSteamParticle.Factory(sprite, false));
        event.registerSpriteSet(BurntAdditionsParticles.GEYSER_STEAM_JET,
                sprite -> new GeyserSteamParticle.Factory(sprite, true));
        event.registerSpriteSet(BurntAdditionsParticles.SOUL_PARTICLE, SoulParticle.Factory::new);
        event.registerSpriteSet(BurntAdditionsParticles.TAR_BUBBLES, TarBubbleParticle.Factory::new);
        event.registerSpriteSet(BurntAdditionsParticles.TAR_FLAMES, TarFlamesParticle.Factory::new);
        // The four soul flame particle types each use a different nested factory of
        // SoulFlamesParticle.
        event.registerSpriteSet(BurntAdditionsParticles.SOUL_FLAMES, SoulFlamesParticle.FlamesFactory::new);
        event.registerSpriteSet(BurntAdditionsParticles.SOUL_SMOKE, SoulFlamesParticle.SmokeFactory::new);
        event.registerSpriteSet(BurntAdditionsParticles.SOUL_EMBERS, SoulFlamesParticle.EmbersFactory::new);
        event.registerSpriteSet(BurntAdditionsParticles.SOUL_EMBERS_SMALL, SoulFlamesParticle.SmallEmbersFactory::new);
        event.registerSpriteSet(BurntAdditionsParticles.VOLCANIC_ASH, net.belvilia.burntadditions.particle.VolcanicAshParticle.Factory::new);
        event.registerSpriteSet(BurntAdditionsParticles.VOLCANIC_EMBER, net.belvilia.burntadditions.particle.EmberParticle.Factory::new);
        event.registerSpriteSet(BurntAdditionsParticles.PYROCLAST_SMOKE, net.belvilia.burntadditions.particle.PyroclastSmokeParticle.Factory::new);
    }

    @SubscribeEvent
    public static void onRegisterLayers(net.minecraftforge.client.event.EntityRenderersEvent.RegisterLayerDefinitions event) {
        // Each model layer must be registered here before models are baked from it;
        // GasMaskModelHolder later bakes its model from GasMaskModel.LAYER.
        event.registerLayerDefinition(net.belvilia.burntadditions.client.model.MolotovTarModel.LAYER,
                net.belvilia.burntadditions.client.model.MolotovTarModel::createBodyLayer);
        event.registerLayerDefinition(net.belvilia.burntadditions.client.model.GasMaskModel.LAYER,
                net.belvilia.burntadditions.client.model.GasMaskModel::getTexturedModelData);
        event.registerLayerDefinition(net.belvilia.burntadditions.client.model.BlazeArrowModel.LAYER,
                net.belvilia.burntadditions.client.model.BlazeArrowModel::getTexturedModelData);
    }

    @SubscribeEvent
    public static void onRegisterRenderers(net.minecraftforge.client.event.EntityRenderersEvent.RegisterRenderers event) {
        // The four projectile-like entities are drawn as their item sprite by ThrownItemRenderer
        // rather than by a custom model.
        event.registerEntityRenderer(BurntAdditionsEntities.LIT_MATCH, ThrownItemRenderer::new);
        event.registerEntityRenderer(BurntAdditionsEntities.SOUL_FIREBALL, ThrownItemRenderer::new);
        event.registerEntityRenderer(BurntAdditionsEntities.MOLOTOV_PROJECTILE, ThrownItemRenderer::new);
        event.registerEntityRenderer(BurntAdditionsEntities.LIT_MOLOTOV_PROJECTILE, ThrownItemRenderer::new);
        event.registerEntityRenderer(BurntAdditionsEntities.MOLOTOV_TAR, MolotovTarRenderer::new);
        event.registerEntityRenderer(BurntAdditionsEntities.TAR_SPLASH, TarSplashRenderer::new);
        event.registerEntityRenderer(BurntAdditionsEntities.FIRE_DEVIL, FireDevilRenderer::new);
        // Soul sparks are not rendered.
        event.registerEntityRenderer(BurntAdditionsEntities.SOUL_SPARK, net.minecraft.client.renderer.entity.NoopRenderer::new);
        event.registerEntityRenderer(BurntAdditionsEntities.SOUL_SPAWNER, SoulSpawnerRenderer::new);
        event.registerEntityRenderer(BurntAdditionsEntities.TOMB_SPAWNER, TombSpawnerRenderer::new);
        event.registerEntityRenderer(BurntAdditionsEntities.WISP, WispRenderer::new);
    }

    /**
     * Wraps the pulling Flint Bow item models (plain, soul and blaze) in an {@link EmissiveFlameModel}.
     */
    @SubscribeEvent
    public static void onModifyBakingResult(net.minecraftforge.client.event.ModelEvent.ModifyBakingResult event) {
        // replaceAll visits every baked model and keeps each one it returns, so models outside the
        // three Flint Bow cases are returned unchanged.
        event.getModels().replaceAll((id, model) -> {
            // Null entries are passed back as is so no wrapper is built around a missing model.
            if (model == null) return model;
            // Models from other namespaces are skipped, even if their paths end with the same
            // suffixes.
            if (!"burnt_additions".equals(id.m_135827_())) return model;
            var path = id.m_135815_();
            // Three separate checks are needed because "flint_bow_soul_pulling" does not end with
            // "flint_bow_pulling"; a path with anything after "pulling" is not wrapped.
            if (path.endsWith("flint_bow_pulling")
                    || path.endsWith("flint_bow_soul_pulling")
                    || path.endsWith("flint_bow_blaze_pulling")) {
                return new EmissiveFlameModel(model);
            }
            return model;
        });
    }
}
