/*
 * Registers the mod's client-side hooks when the client initialises: a receiver that turns
 * eruption-shake packets into EruptionShakeManager.start calls, float predicates that pick item
 * model variants for the match, molotov and flint bow, block render layers and a tint, fluid
 * textures, particle factories, entity model layers and renderers, a post-bake wrapper for the
 * flint bow pulling models, and an armor renderer for the gas mask. All of it is registered inside
 * onInitializeClient, and the game calls the installed lambdas later. The gas mask renderer needs
 * GasMaskModel.LAYER, which is registered earlier in the same method.
 */
package net.belvilia.burntadditions;

import me.shedaniel.autoconfig.AutoConfig;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.model.loading.v1.ModelLoadingPlugin;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.render.fluid.v1.FluidRenderHandlerRegistry;
import net.fabricmc.fabric.api.client.render.fluid.v1.SimpleFluidRenderHandler;
import net.fabricmc.fabric.api.client.rendering.v1.ArmorRenderer;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_1657;
import net.minecraft.class_1802;
import net.minecraft.class_1890;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4608;
import net.minecraft.class_5272;
import net.minecraft.class_6344;
import net.minecraft.class_953;
import net.belvilia.burntadditions.client.EruptionShakeManager;
import net.belvilia.burntadditions.client.model.BlazeArrowModel;
import net.belvilia.burntadditions.client.model.EmissiveFlameModel;
import net.belvilia.burntadditions.client.model.GasMaskModel;
import net.belvilia.burntadditions.client.model.MolotovTarModel;
import net.belvilia.burntadditions.client.renderer.FireDevilRenderer;
import net.belvilia.burntadditions.client.renderer.MolotovTarRenderer;
import net.belvilia.burntadditions.client.renderer.SoulSpawnerRenderer;
import net.belvilia.burntadditions.client.renderer.TarSplashRenderer;
import net.belvilia.burntadditions.client.renderer.TombSpawnerRenderer;
import net.belvilia.burntadditions.client.renderer.WispRenderer;
import net.belvilia.burntadditions.config.BurntAdditionsConfig;
import net.belvilia.burntadditions.init.BurntAdditionsBlocks;
import net.belvilia.burntadditions.init.BurntAdditionsEnchantments;
import net.belvilia.burntadditions.init.BurntAdditionsEntities;
import net.belvilia.burntadditions.init.BurntAdditionsFluids;
import net.belvilia.burntadditions.init.BurntAdditionsItems;
import net.belvilia.burntadditions.init.BurntAdditionsParticles;
import net.belvilia.burntadditions.item.MatchItem;
import net.belvilia.burntadditions.network.EruptionShakePayload;
import net.belvilia.burntadditions.particle.EmberParticle;
import net.belvilia.burntadditions.particle.FlareSmokeParticle;
import net.belvilia.burntadditions.particle.GeyserSteamParticle;
import net.belvilia.burntadditions.particle.PyroclastSmokeParticle;
import net.belvilia.burntadditions.particle.SoulFlamesParticle;
import net.belvilia.burntadditions.particle.SoulParticle;
import net.belvilia.burntadditions.particle.TarBubbleParticle;
import net.belvilia.burntadditions.particle.TarFlamesParticle;
import net.belvilia.burntadditions.particle.ToxicSmokeParticle;
import net.belvilia.burntadditions.particle.VolcanicAshParticle;

/**
 * Loaded only in the client environment; onInitializeClient is the entry point, and the static
 * members after it serve only the gas mask armor renderer.
 */
@Environment(EnvType.CLIENT)
public class BurntAdditionsClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        BurntAdditions.LOGGER.info("Burnt Additions client initializing...");

        // Register eruption shake client packet receiver
        ClientPlayNetworking.registerGlobalReceiver(EruptionShakePayload.CHANNEL, (client, handler, buf, responseSender) -> {
            // The float is read before the int, and this order must match the order the sender
            // wrote them in, or intensity and duration would be taken from the wrong bytes.
            float intensity = buf.readFloat();
            int duration = buf.readInt();
            // The receiver callback does not run on the client's main thread, so client.execute
            // hands the start to the main thread, where the shake manager is also advanced each
            // tick.
            client.execute(() -> EruptionShakeManager.start(intensity, duration));
        });
        // The shake manager is advanced once per client tick by the client subscriber
        // (BurntAdditionsClientEvents), which also runs on this client.

        // Custom model predicate for match burnout stages
        class_5272.method_27879(BurntAdditionsItems.MATCH, new class_2960(BurntAdditions.MOD_ID, "match_stage"),
                (stack, world, entity, seed) -> {
                    // With no world there is no time to compare against, and a negative stored
                    // start time means the match has no start recorded; both give the base value
                    // 0.
                    if (world == null) return 0.0f;
                    var startTime = MatchItem.getStartTime(stack);
                    if (startTime < 0) return 0.0f;
                    // Clamping at zero keeps the stage from dropping below 1 if the stored start
                    // time is later than the world value.
                    var elapsed = Math.max(0, world.method_8510() - startTime);
                    // One stage per 32 units of elapsed time, starting at 1 and capped at 4; for
                    // example elapsed 0 gives 1 and elapsed 96 or more gives 4.
                    return Math.min(4.0f, (float) (elapsed / 32) + 1.0f);
                });

        // Returns 1 only when the molotov is held and a stack matching class_1802.field_8884 is
        // available in the place the config demands; otherwise 0.
        class_5272.method_27879(BurntAdditionsItems.MOLOTOV, new class_2960(BurntAdditions.MOD_ID, "molotov_lit"),
                (stack, world, entity, seed) -> {
                    if (entity == null) return 0.0f;
                    // Uses reference equality, so only this exact stack instance in one of the two
                    // slots read by method_6047 and method_6079 counts, not an equal copy
                    // elsewhere.
                    boolean inHand = entity.method_6047() == stack || entity.method_6079() == stack;
                    if (!inHand) return 0.0f;
                    // The config is fetched on every evaluation, so toggling molotovRequireOffhand
                    // changes the model without a restart.
                    BurntAdditionsConfig config = AutoConfig.getConfigHolder(BurntAdditionsConfig.class).getConfig();
                    if (config.molotovRequireOffhand) {
                        // In offhand mode only the stack from method_6079 is checked, so a
                        // matching stack anywhere else does not light the model.
                        return entity.method_6079().method_31574(class_1802.field_8884) ? 1.0f : 0.0f;
                    } else {
                        // Otherwise any matching stack in the inventory from method_31548 counts,
                        // but only for class_1657 entities; every other entity gets 0 in this
                        // branch.
                        return entity instanceof class_1657 p
                                && p.method_31548().method_43256(s -> s.method_31574(class_1802.field_8884)) ? 1.0f : 0.0f;
                    }
                });

        // Custom model predicate for flint bow pull animation
        class_5272.method_27879(BurntAdditionsItems.FLINT_BOW, new class_2960("minecraft", "pull"),
                (stack, world, entity, seed) -> {
                    // Only the entity actively using this exact stack, as reported by method_6030,
                    // gets a pull value; everything else shows the rest pose.
                    if (entity == null || entity.method_6030() != stack) return 0.0f;
                    // The difference between the two counters is divided by 20 with no upper
                    // clamp; for example a difference of 10 gives 0.5, 20 gives 1.0 and 30 gives
                    // 1.5.
                    return (float) (stack.method_7935() - entity.method_6014()) / 20.0f;
                });

        // Both conditions are required: method_6115 must be true and method_6030 must be this same
        // stack instance, so another bow in use does not mark this one as pulling.
        class_5272.method_27879(BurntAdditionsItems.FLINT_BOW, new class_2960("minecraft", "pulling"),
                (stack, world, entity, seed) ->
                        entity != null && entity.method_6115() && entity.method_6030() == stack ? 1.0f : 0.0f);

        // Flint bow variants: 0=regular, 0.5=soul, 1.0=blaze
        class_5272.method_27879(BurntAdditionsItems.FLINT_BOW,
                new class_2960(BurntAdditions.MOD_ID, "variant"),
                (stack, world, entity, seed) -> {
                    boolean blaze = class_1890.method_8225(BurntAdditionsEnchantments.BLAZE, stack) > 0;
                    boolean soul = class_1890.method_8225(BurntAdditionsEnchantments.SOUL_FLAME, stack) > 0;
                    // Blaze is tested first, so a stack carrying both enchantments takes the blaze
                    // variant 1.0, not 0.5.
                    return blaze ? 1.0f : (soul ? 0.5f : 0.0f);
                });

        // Register block render layers
        BlockRenderLayerMap.INSTANCE.putBlock(
                BurntAdditionsBlocks.SULPHUR_TRAIL, class_1921.method_23581());

        // Devil Grass Fire — cutout
        BlockRenderLayerMap.INSTANCE.putBlock(
                BurntAdditionsBlocks.DEVIL_GRASS_FIRE, class_1921.method_23581());

        // Devil Flames — cutout
        BlockRenderLayerMap.INSTANCE.putBlock(
                BurntAdditionsBlocks.DEVIL_FLAMES, class_1921.method_23581());

        // Black Ice — translucent
        BlockRenderLayerMap.INSTANCE.putBlock(
                BurntAdditionsBlocks.BLACK_ICE, class_1921.method_23583());
        BlockRenderLayerMap.INSTANCE.putBlock(
                BurntAdditionsBlocks.BLACK_ICE_ACTIVE, class_1921.method_23583());

        // Soul fire variants — cutout for transparency
        for (var fire : BurntAdditionsBlocks.SOUL_FIRES) {
            // Each block in the SOUL_FIRES collection gets the same cutout layer as the individual
            // soul fire blocks registered below.
            BlockRenderLayerMap.INSTANCE.putBlock(fire, class_1921.method_23581());
        }
        BlockRenderLayerMap.INSTANCE.putBlock(
                BurntAdditionsBlocks.SOUL_FIRE_SET_BLOCK, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(
                BurntAdditionsBlocks.SOUL_FLAMES_GROUND, class_1921.method_23581());

        // Eruption Block — cutout
        BlockRenderLayerMap.INSTANCE.putBlock(
                BurntAdditionsBlocks.ERUPTION_BLOCK, class_1921.method_23581());

        // Geyser water — translucent with a constant tint color
        BlockRenderLayerMap.INSTANCE.putBlock(
                BurntAdditionsBlocks.GEYSER_WATER, class_1921.method_23583());
        // The provider ignores state, world, position and tint index, so every geyser water block
        // gets the same colour in every biome.
        ColorProviderRegistry.BLOCK.register((state, world, pos, tintIndex) -> 0x3F76E4,
                BurntAdditionsBlocks.GEYSER_WATER);

        // Soul leaves — cutout mipped for transparency
        BlockRenderLayerMap.INSTANCE.putBlock(
                BurntAdditionsBlocks.SOUL_OAK_LEAVES, class_1921.method_23579());
        BlockRenderLayerMap.INSTANCE.putBlock(
                BurntAdditionsBlocks.SOUL_BIRCH_LEAVES, class_1921.method_23579());
        BlockRenderLayerMap.INSTANCE.putBlock(
                BurntAdditionsBlocks.SOUL_SPRUCE_LEAVES, class_1921.method_23579());
        BlockRenderLayerMap.INSTANCE.putBlock(
                BurntAdditionsBlocks.SOUL_ACACIA_LEAVES, class_1921.method_23579());
        BlockRenderLayerMap.INSTANCE.putBlock(
                BurntAdditionsBlocks.SOUL_CHERRY_LEAVES, class_1921.method_23579());
        BlockRenderLayerMap.INSTANCE.putBlock(
                BurntAdditionsBlocks.SOUL_JUNGLE_LEAVES, class_1921.method_23579());
        BlockRenderLayerMap.INSTANCE.putBlock(
                BurntAdditionsBlocks.SOUL_MANGROVE_LEAVES, class_1921.method_23579());
        BlockRenderLayerMap.INSTANCE.putBlock(
                BurntAdditionsBlocks.SOUL_AZALEA_LEAVES, class_1921.method_23579());
        BlockRenderLayerMap.INSTANCE.putBlock(
                BurntAdditionsBlocks.BURNT_SOUL_LEAVES, class_1921.method_23579());

        // Register fluid render handlers
        FluidRenderHandlerRegistry.INSTANCE.register(
                BurntAdditionsFluids.TAR_STILL,
                BurntAdditionsFluids.TAR_FLOWING,
                new SimpleFluidRenderHandler(
                        new class_2960(BurntAdditions.MOD_ID, "block/tar_still"),
                        new class_2960(BurntAdditions.MOD_ID, "block/tar_flow")
                )
        );
        // Flaming tar reuses the plain tar still and flow textures, so both fluids look the same
        // at the handler level.
        FluidRenderHandlerRegistry.INSTANCE.register(
                BurntAdditionsFluids.FLAMING_TAR_STILL,
                BurntAdditionsFluids.FLAMING_TAR_FLOWING,
                new SimpleFluidRenderHandler(
                        new class_2960(BurntAdditions.MOD_ID, "block/tar_still"),
                        new class_2960(BurntAdditions.MOD_ID, "block/tar_flow")
                )
        );

        // Register liquid magma fluid render handler
        FluidRenderHandlerRegistry.INSTANCE.register(
                BurntAdditionsFluids.LIQUID_MAGMA_STILL,
                BurntAdditionsFluids.LIQUID_MAGMA_FLOWING,
                new SimpleFluidRenderHandler(
                        new class_2960(BurntAdditions.MOD_ID, "block/liquid_magma_still"),
                        new class_2960(BurntAdditions.MOD_ID, "block/liquid_magma_flow")
                )
        );

        // Register particle factories
        ParticleFactoryRegistry.getInstance().register(BurntAdditionsParticles.TOXIC_SMOKE, ToxicSmokeParticle.Factory::new);
        // Steam and steam jet share one factory class; the boolean passed in is the only thing
        // that tells the two particle types apart.
        ParticleFactoryRegistry.getInstance().register(BurntAdditionsParticles.GEYSER_STEAM, sprites ->
                new GeyserSteamParticle.Factory(sprites, false));
        ParticleFactoryRegistry.getInstance().register(BurntAdditionsParticles.GEYSER_STEAM_JET, sprites ->
                new GeyserSteamParticle.Factory(sprites, true));
        ParticleFactoryRegistry.getInstance().register(BurntAdditionsParticles.SOUL_PARTICLE, SoulParticle.Factory::new);
        ParticleFactoryRegistry.getInstance().register(BurntAdditionsParticles.TAR_BUBBLES, TarBubbleParticle.Factory::new);
        ParticleFactoryRegistry.getInstance().register(BurntAdditionsParticles.TAR_FLAMES, TarFlamesParticle.Factory::new);
        // The four soul flame particle types each get a separate nested factory from
        // SoulFlamesParticle rather than a shared one.
        ParticleFactoryRegistry.getInstance().register(BurntAdditionsParticles.SOUL_FLAMES, SoulFlamesParticle.FlamesFactory::new);
        ParticleFactoryRegistry.getInstance().register(BurntAdditionsParticles.SOUL_SMOKE, SoulFlamesParticle.SmokeFactory::new);
        ParticleFactoryRegistry.getInstance().register(BurntAdditionsParticles.SOUL_EMBERS, SoulFlamesParticle.EmbersFactory::new);
        ParticleFactoryRegistry.getInstance().register(BurntAdditionsParticles.SOUL_EMBERS_SMALL, SoulFlamesParticle.SmallEmbersFactory::new);
        ParticleFactoryRegistry.getInstance().register(BurntAdditionsParticles.VOLCANIC_ASH, VolcanicAshParticle.Factory::new);
        ParticleFactoryRegistry.getInstance().register(BurntAdditionsParticles.VOLCANIC_EMBER, EmberParticle.Factory::new);
        ParticleFactoryRegistry.getInstance().register(BurntAdditionsParticles.PYROCLAST_SMOKE, PyroclastSmokeParticle.Factory::new);
        // Every flare smoke colour shares the one flare smoke factory.
        BurntAdditionsParticles.FLARE_SMOKE.values().forEach(type ->
                ParticleFactoryRegistry.getInstance().register(type, FlareSmokeParticle.Factory::new));

        // Register entity model layers and renderers
        EntityModelLayerRegistry.registerModelLayer(MolotovTarModel.LAYER, MolotovTarModel::createBodyLayer);
        // These layers must be registered before any lookup of them; the gas mask renderer fetches
        // GasMaskModel.LAYER on its first draw.
        EntityModelLayerRegistry.registerModelLayer(GasMaskModel.LAYER, GasMaskModel::getTexturedModelData);
        EntityModelLayerRegistry.registerModelLayer(BlazeArrowModel.LAYER, BlazeArrowModel::getTexturedModelData);
        registerGasMaskRenderer();

        // Post-bake pass that wraps the three flint bow "pulling" item models in an emissive model.
        ModelLoadingPlugin.register(ctx -> ctx.modifyModelAfterBake().register((model, context) -> {
            // Runs once per baked model; whatever is returned replaces the baked model, so
            // returning model unchanged leaves every other model untouched.
            class_2960 id = context.id();
            // Null models, null ids and ids outside the mod's namespace pass straight through
            // without inspection.
            if (model == null || id == null || !BurntAdditions.MOD_ID.equals(id.method_12836())) return model;
            String p = id.method_12832();
            // Matching is by path suffix, so for example "item/flint_bow_soul_pulling" is wrapped,
            // while "flint_bow_soul" is not because it lacks the pulling suffix.
            if (p.endsWith("flint_bow_pulling")
                    || p.endsWith("flint_bow_soul_pulling")
                    || p.endsWith("flint_bow_blaze_pulling")) {
                return new EmissiveFlameModel(model);
            }
            return model;
        }));
        // The five projectile-like entities from here on share class_953 as their renderer; the
        // remaining entities get dedicated renderer classes.
        EntityRendererRegistry.register(BurntAdditionsEntities.LIT_MATCH, class_953::new);
        EntityRendererRegistry.register(BurntAdditionsEntities.SOUL_FIREBALL, class_953::new);
        EntityRendererRegistry.register(BurntAdditionsEntities.MOLOTOV_PROJECTILE, class_953::new);
        EntityRendererRegistry.register(BurntAdditionsEntities.LIT_MOLOTOV_PROJECTILE, class_953::new);
        EntityRendererRegistry.register(BurntAdditionsEntities.FLARE_PROJECTILE, class_953::new);
        EntityRendererRegistry.register(BurntAdditionsEntities.MOLOTOV_TAR, MolotovTarRenderer::new);
        EntityRendererRegistry.register(BurntAdditionsEntities.TAR_SPLASH, TarSplashRenderer::new);
        EntityRendererRegistry.register(BurntAdditionsEntities.FIRE_DEVIL, FireDevilRenderer::new);
        // Soul spark uses class_6344 rather than class_953.
        EntityRendererRegistry.register(BurntAdditionsEntities.SOUL_SPARK, class_6344::new);
        EntityRendererRegistry.register(BurntAdditionsEntities.SOUL_SPAWNER, SoulSpawnerRenderer::new);
        EntityRendererRegistry.register(BurntAdditionsEntities.TOMB_SPAWNER, TombSpawnerRenderer::new);
        EntityRendererRegistry.register(BurntAdditionsEntities.WISP, WispRenderer::new);
    }

    /**
     * Texture passed to the render layer each time the gas mask is drawn.
     */
    private static final class_2960 GAS_MASK_TEXTURE = new class_2960(BurntAdditions.MOD_ID, "textures/entity/gas_mask.png");
    /**
     * Filled on first render and then reused by every later render call; null until a gas mask is
     * first drawn.
     */
    private static GasMaskModel gasMaskModel;

    /**
     * Applies only to BurntAdditionsItems.GAS_MASK; the lambda draws the mask model on top of the
     * head transform of the entity wearing it.
     */
    private static void registerGasMaskRenderer() {
        ArmorRenderer.register(
                (matrices, vertexConsumers, stack, entity, slot, light, contextModel) -> {
                    // Building the model here instead of during initialisation defers the layer
                    // lookup through class_310.method_1551() until a gas mask is actually drawn.
                    if (gasMaskModel == null) {
                        gasMaskModel = new GasMaskModel(class_310.method_1551().method_31974().method_32072(GasMaskModel.LAYER));
                    }
                    // method_22903 and method_22909 bracket the drawing; both must always run in
                    // pairs so the transform applied here does not carry over to whatever is drawn
                    // afterwards.
                    matrices.method_22903();
                    // Copies the transform of contextModel.field_3398 onto the matrices, so the
                    // mask follows that part of the wearer's model as it moves.
                    contextModel.field_3398.method_22703(matrices);
                    // A fresh buffer for the gas mask texture is requested on every call; the
                    // buffer is not cached alongside the model.
                    var vc = vertexConsumers.getBuffer(class_1921.method_25448(GAS_MASK_TEXTURE));
                    // Light comes from the caller unchanged, and class_4608.field_21444 is passed
                    // as the overlay value for every draw.
                    gasMaskModel.render(matrices, vc, light, class_4608.field_21444);
                    matrices.method_22909();
                },
                BurntAdditionsItems.GAS_MASK
        );
    }
}
