/*
 * Sets up the mod's client side through one entry method that runs once when the client starts. It
 * fills the game's and Fabric's client registries with render layers for blocks, renderers for
 * entities and one block entity, model layers, particle providers, tint providers, an item model
 * property, a menu screen and packet receivers. Every registration reads a static field of the
 * mod's holder classes, so those fields must already hold their registered objects when this runs.
 * The receivers and the per-frame world-render hook share static state: one receiver replaces the
 * client copy of the synced world variables, and two others overwrite the target intensities held
 * by the sky and smoke-fog classes. The hook then calls into those same two classes on each frame
 * while a world is loaded.
 */
package net.belvilia.burnt;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.BlockEntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.class_1163;
import net.minecraft.class_1921;
import net.minecraft.class_1933;
import net.minecraft.class_2960;
import net.minecraft.class_322;
import net.minecraft.class_326;
import net.minecraft.class_3929;
import net.minecraft.class_5272;
import net.minecraft.class_876;
import net.minecraft.class_953;
import net.belvilia.burnt.client.gui.BurntBarrelGUIScreen;
import net.belvilia.burnt.client.model.ModelCustomModel;
import net.belvilia.burnt.client.model.ModelSmoke;
import net.belvilia.burnt.client.model.Modelflag;
import net.belvilia.burnt.client.particle.AirParticleParticle;
import net.belvilia.burnt.client.particle.BigExplosionParticle;
import net.belvilia.burnt.client.particle.BlueFlameParticleParticle;
import net.belvilia.burnt.client.particle.BurntLeavesParticleParticle;
import net.belvilia.burnt.client.particle.FireParticleParticle;
import net.belvilia.burnt.client.particle.FlameSmokeParticle;
import net.belvilia.burnt.client.particle.FlamesParticle;
import net.belvilia.burnt.client.particle.FleshBubbleParticle;
import net.belvilia.burnt.client.particle.FogParticle;
import net.belvilia.burnt.client.particle.LargeFlameSmokeParticle;
import net.belvilia.burnt.client.particle.LargeSteamParticleParticle;
import net.belvilia.burnt.client.particle.LightFlameSmokeParticle;
import net.belvilia.burnt.client.particle.MediumSteamParticleParticle;
import net.belvilia.burnt.client.particle.MossFireParticleParticle;
import net.belvilia.burnt.client.particle.SmolderLeavesParticleParticle;
import net.belvilia.burnt.client.particle.SootParticleParticle;
import net.belvilia.burnt.client.particle.TallFogParticle;
import net.belvilia.burnt.client.particle.TestParticleParticle;
import net.belvilia.burnt.client.particle.ThickFogParticle;
import net.belvilia.burnt.client.particle.TorchFireParticleParticle;
import net.belvilia.burnt.client.particle.VolcanoSmokeParticle;
import net.belvilia.burnt.client.renderer.EmberProjectileRenderer;
import net.belvilia.burnt.client.renderer.FallingSlabRenderer;
import net.belvilia.burnt.client.renderer.FlagBlockEntityRenderer;
import net.belvilia.burnt.client.renderer.SparkRenderer;
import net.belvilia.burnt.client.renderer.SmokeRenderer;
import net.belvilia.burnt.client.renderer.FlagRenderer;
import net.belvilia.burnt.entity.FireballEntity;
import net.belvilia.burnt.init.BurntModBlockEntities;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.init.BurntModEntities;
import net.belvilia.burnt.init.BurntModItems;
import net.belvilia.burnt.init.BurntModMenus;
import net.belvilia.burnt.init.BurntModParticleTypes;
import net.belvilia.burnt.network.BurntModVariables;
import net.belvilia.burnt.network.FireSkyPayload;
import net.belvilia.burnt.network.MapVarsSyncPayload;
import net.belvilia.burnt.network.MenuStateUpdateMessage;
import net.belvilia.burnt.network.SmokeFogPayload;
import net.belvilia.burnt.procedures.FireExtinguisherPropertyValueProcedure;
import net.belvilia.burnt.procedures.SkyProcedure;
import net.belvilia.burnt.procedures.SmokeFogProcedure;

/**
 * Client-only entrypoint with no fields. The environment annotation limits it to the client, where
 * the rendering, screen and client networking classes it touches exist.
 */
@Environment(EnvType.CLIENT)
public class BurntModClient implements ClientModInitializer {
	/**
	 * Called once by the loader for client entrypoints; it returns nothing. Among the unlabelled
	 * steps further down, the grass-like blocks are tinted with the biome grass color at their
	 * position. When world or position is null, they fall back to the fixed colormap color for
	 * temperature 0.5 and downfall 1.0, which the smoldering grass item also uses. The
	 * extinguisher gets a float model property with the id burnt:extinguisher_extinguishing, which
	 * is 0.0 when no entity is given. The barrel menu type is bound to its screen constructor.
	 */
	@Override
	public void onInitializeClient() {
		// Blocks from here down to TALL_GRASS_FIRE go to the cutout layer, which the comments
		// further down call cutout: each texture pixel is either drawn fully or discarded, so gaps
		// in a model show what lies behind it. A block left out of every putBlock call stays on
		// the default solid layer, where transparent pixels are drawn opaque. A new see-through
		// block therefore has to be added to one of these lists.
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.BROKEN_BLAZING_LOG, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.BROKEN_BLAZING_LOG_2, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.BROKEN_BURNT_LOG, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.SMOLDERING_HOLLOW_LOG, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.EMBER_HOLLOW_LOG, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.BLAZING_HOLLOW_LOG, class_1921.method_23581());
		// The hollow log variants take the same cutout layer as the broken logs above, so their
		// open centres stay see-through.
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.BURNT_HOLLOW_LOG, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.BURNING_CAVE_VINES_PLANT, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.BURNT_AZALEA, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.BURNT_BAMBOO_LOG, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.BURNT_CACTUS, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.BURNT_CAVE_VINES, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.BURNT_CAVE_VINES_PLANT, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.BURNT_HIGH_GRASS, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.BURNT_LADDER, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.BURNT_SCAFFOLDING, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.BURNT_SUGAR_CANE, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.BURNT_WOOD, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.DOUBLE_TALL_GRASS_FIRE, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.SMALL_BURNT_LOG, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.SMALL_SMOLDERING_LOG, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.SMOLDERING_AZALEA, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.SMOLDERING_CACTUS, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.SMOLDERING_CAVE_VINES, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.SMOLDERING_CAVE_VINES_PLANT, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.SMOLDERING_HIGH_GRASS, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.SMOLDERING_WOOD, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.SOOTY_SMALL_LOG, class_1921.method_23581());
		// These two grass blocks are also in the biome tint provider below, so the cutout layer
		// and the tint apply to them together.
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.RECOVERING_GRASS, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.RECOVERING_GRASS_SLAB, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.TALL_GRASS_BURNT, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.TALL_GRASS_FIRE, class_1921.method_23581());
		// From here down to COPPER_FIRE_7 the layer is cutout with mipmaps. Pixels are still
		// either drawn or discarded, but at a distance the texture is sampled from smaller mip
		// levels, which smooths dense patterns seen far off. Moving a block between this list and
		// the one above changes only how it looks from afar, not its shape or collision.
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.BLAST_LEAVES, class_1921.method_23579());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.BURNT_LEAVES, class_1921.method_23579());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.SMOLDERING_LEAVES, class_1921.method_23579());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.SMOLDERING_LEAVES_2, class_1921.method_23579());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.SMOLDERING_LEAVES_3, class_1921.method_23579());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.SMOLDERING_LEAVES_4, class_1921.method_23579());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.SMOLDERING_LEAVES_5, class_1921.method_23579());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.SMOLDERING_OAK_LEAVES, class_1921.method_23579());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.SMOLDERING_BIRCH_LEAVES, class_1921.method_23579());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.SMOLDERING_SPRUCE_LEAVES, class_1921.method_23579());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.SMOLDERING_ACACIA_LEAVES, class_1921.method_23579());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.SMOLDERING_JUNGLE_LEAVES, class_1921.method_23579());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.SMOLDERING_DARK_OAK_LEAVES, class_1921.method_23579());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.SMOLDERING_CHERRY_LEAVES, class_1921.method_23579());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.SMOLDERING_PALE_OAK_LEAVES, class_1921.method_23579());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.SMOLDERING_MANGROVE_LEAVES, class_1921.method_23579());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.SMOLDERING_MOSS, class_1921.method_23579());
		// Burnt and smoldering doors and trapdoors of each wood family share the mipmapped cutout
		// layer, so the transparent pixels in their textures are cut away.
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.BURNT_ACACIA_DOOR, class_1921.method_23579());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.BURNT_ACACIA_TRAPDOOR, class_1921.method_23579());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.BURNT_BAMBOO_DOOR, class_1921.method_23579());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.BURNT_BAMBOO_TRAPDOOR, class_1921.method_23579());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.BURNT_BIRCH_DOOR, class_1921.method_23579());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.BURNT_BIRCH_TRAPDOOR, class_1921.method_23579());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.BURNT_CHERRY_DOOR, class_1921.method_23579());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.BURNT_PALE_OAK_DOOR, class_1921.method_23579());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.BURNT_CHERRY_TRAPDOOR, class_1921.method_23579());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.BURNT_PALE_OAK_TRAPDOOR, class_1921.method_23579());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.BURNT_CROPS, class_1921.method_23579());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.BURNT_DARK_OAK_DOOR, class_1921.method_23579());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.BURNT_DARK_OAK_TRAPDOOR, class_1921.method_23579());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.BURNT_DOOR, class_1921.method_23579());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.BURNT_IVY, class_1921.method_23579());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.BURNT_JUNGLE_DOOR, class_1921.method_23579());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.BURNT_JUNGLE_TRAPDOOR, class_1921.method_23579());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.BURNT_MANGROVE_DOOR, class_1921.method_23579());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.BURNT_MANGROVE_ROOTS, class_1921.method_23579());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.BURNT_MANGROVE_TRAPDOOR, class_1921.method_23579());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.BURNT_MOSS_CARPET, class_1921.method_23579());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.BURNT_OAK_DOOR, class_1921.method_23579());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.BURNT_OAK_TRAPDOOR, class_1921.method_23579());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.BURNT_PATH, class_1921.method_23579());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.BURNT_SPRUCE_DOOR, class_1921.method_23579());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.BURNT_SPRUCE_TRAPDOOR, class_1921.method_23579());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.BURNT_TRAPDOOR, class_1921.method_23579());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.BURNT_VINE, class_1921.method_23579());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.FIRESTARTER, class_1921.method_23579());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.GRASS_FLAMES, class_1921.method_23579());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.SMOLDERING_ACACIA_DOOR, class_1921.method_23579());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.SMOLDERING_ACACIA_TRAPDOOR, class_1921.method_23579());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.SMOLDERING_BAMBOO_DOOR, class_1921.method_23579());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.SMOLDERING_BAMBOO_TRAPDOOR, class_1921.method_23579());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.SMOLDERING_BEETROOT, class_1921.method_23579());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.SMOLDERING_BIRCH_DOOR, class_1921.method_23579());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.SMOLDERING_BIRCH_TRAPDOOR, class_1921.method_23579());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.SMOLDERING_CARROTS, class_1921.method_23579());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.SMOLDERING_CHERRY_DOOR, class_1921.method_23579());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.SMOLDERING_PALE_OAK_DOOR, class_1921.method_23579());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.SMOLDERING_CHERRY_TRAPDOOR, class_1921.method_23579());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.SMOLDERING_PALE_OAK_TRAPDOOR, class_1921.method_23579());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.SMOLDERING_COBWEB, class_1921.method_23579());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.SMOLDERING_CROPS, class_1921.method_23579());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.SMOLDERING_DARK_OAK_DOOR, class_1921.method_23579());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.SMOLDERING_DARK_OAK_TRAPDOOR, class_1921.method_23579());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.SMOLDERING_DOOR, class_1921.method_23579());
		// SMOLDERING_GRASS_START is also registered in both color providers below: it gets a biome
		// tint as a block and the fixed tint as an item.
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.SMOLDERING_GRASS_START, class_1921.method_23579());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.SMOLDERING_JUNGLE_DOOR, class_1921.method_23579());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.SMOLDERING_JUNGLE_TRAPDOOR, class_1921.method_23579());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.SMOLDERING_MANGROVE_DOOR, class_1921.method_23579());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.SMOLDERING_MANGROVE_ROOTS, class_1921.method_23579());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.SMOLDERING_MANGROVE_TRAPDOOR, class_1921.method_23579());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.SMOLDERING_MOSS_CARPET, class_1921.method_23579());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.SMOLDERING_OAK_DOOR, class_1921.method_23579());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.SMOLDERING_OAK_TRAPDOOR, class_1921.method_23579());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.SMOLDERING_POTATOES, class_1921.method_23579());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.SMOLDERING_SPRUCE_DOOR, class_1921.method_23579());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.SMOLDERING_SPRUCE_TRAPDOOR, class_1921.method_23579());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.SMOLDERING_TRAPDOOR, class_1921.method_23579());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.SMOLDERING_WHEAT, class_1921.method_23579());
		// Each numbered fire stage needs its own entry. A stage left out of the list would fall
		// back to the solid layer.
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.STAIRS_FIRE, class_1921.method_23579());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.STAIRS_FIRE_2, class_1921.method_23579());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.STAIRS_FIRE_3, class_1921.method_23579());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.STAIRS_FIRE_4, class_1921.method_23579());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.STAIRS_FIRE_5, class_1921.method_23579());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.STRIPPED_BROKEN_BURNT_LOG, class_1921.method_23579());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.STRIPPED_BROKEN_BURNT_LOG_2, class_1921.method_23579());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.TALL_FLAMES, class_1921.method_23579());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.WOOD_FIRE, class_1921.method_23579());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.WOOD_FIRE_2, class_1921.method_23579());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.WOOD_FIRE_3, class_1921.method_23579());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.WOOD_FIRE_4, class_1921.method_23579());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.WOOD_FIRE_5, class_1921.method_23579());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.WOOD_FIRE_6, class_1921.method_23579());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.WOOD_FIRE_7, class_1921.method_23579());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.WOOD_FIRE_8, class_1921.method_23579());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.WOOD_FIRE_9, class_1921.method_23579());
		// The seven copper fire stages sit in the same mipmapped cutout list as the nine wood fire
		// stages above, so both families draw their flames the same way.
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.COPPER_FIRE, class_1921.method_23579());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.COPPER_FIRE_2, class_1921.method_23579());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.COPPER_FIRE_3, class_1921.method_23579());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.COPPER_FIRE_4, class_1921.method_23579());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.COPPER_FIRE_5, class_1921.method_23579());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.COPPER_FIRE_6, class_1921.method_23579());
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.COPPER_FIRE_7, class_1921.method_23579());
		// These four entries use cutout again. TALL_GRASS_FIRE and TALL_GRASS_BURNT were given
		// that same layer above, so repeating it leaves them as they were. SMOLDERING_FERN and
		// BURNT_FERN get their only layer here. Moving either tall grass block to another layer
		// means editing both places, or the later call decides.
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.TALL_GRASS_FIRE, class_1921.method_23581()); // Cutout for transparency
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.TALL_GRASS_BURNT, class_1921.method_23581()); // Cutout for transparency
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.SMOLDERING_FERN, class_1921.method_23581()); // Cutout for transparency
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.BURNT_FERN, class_1921.method_23581()); // Cutout for transparency
		// The translucent layer blends partly transparent pixels with what lies behind and is
		// drawn after the opaque and cutout layers. FIRE_SET_BLOCK and SOOT_BLOCK are the only
		// blocks given it here.
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.FIRE_SET_BLOCK, class_1921.method_23583()); // Translucent
		BlockRenderLayerMap.INSTANCE.putBlock(BurntModBlocks.SOOT_BLOCK, class_1921.method_23583()); // Translucent

		// Register entity renderers
		EntityRendererRegistry.register(BurntModEntities.SPRAY, class_953::new);
		// SPRAY and VISUAL_SPRAY share one renderer class, and each registration builds its own
		// instance from the factory context, so the two entity types are drawn the same way.
		EntityRendererRegistry.register(BurntModEntities.VISUAL_SPRAY, class_953::new);
		// The fireball renderer is an anonymous subclass created each time the factory is called.
		// It changes only the texture lookup below and takes everything else from its base class.
		EntityRendererRegistry.register(BurntModEntities.FIREBALL, ctx -> new class_876<FireballEntity>(ctx) {
			@Override
			public net.minecraft.class_2960 method_3931(FireballEntity e) {
				// Returns the same arrow texture id, built in the game's own namespace from the
				// path, for every fireball whatever its state, so all fireballs share that one
				// texture.
				return net.minecraft.class_2960.method_60656("textures/entity/projectiles/arrow.png");
			}
		});
		// Each of these entity types has its own renderer class, created through its constructor
		// reference from the renderer factory context.
		EntityRendererRegistry.register(BurntModEntities.EMBER_PROJECTILE, EmberProjectileRenderer::new);
		EntityRendererRegistry.register(BurntModEntities.FALLING_SLAB, FallingSlabRenderer::new);
		EntityRendererRegistry.register(BurntModEntities.SPARK, SparkRenderer::new);
		EntityRendererRegistry.register(BurntModEntities.SMOKE, SmokeRenderer::new);
		EntityRendererRegistry.register(BurntModEntities.FLAG, FlagRenderer::new);
		// FLAG is registered twice, once as the entity type above and once as this block entity
		// type, each with its own renderer class. A change to how flags are drawn may therefore
		// need both.
		BlockEntityRendererRegistry.register(BurntModBlockEntities.FLAG, FlagBlockEntityRenderer::new);

		// Register entity layer definitions
		EntityModelLayerRegistry.registerModelLayer(ModelCustomModel.LAYER_LOCATION, ModelCustomModel::createBodyLayer);
		// Each model layer id is paired with the method that builds its part tree. A renderer that
		// asks for a layer id not registered here has no model to bake when resources load.
		EntityModelLayerRegistry.registerModelLayer(ModelSmoke.LAYER_LOCATION, ModelSmoke::createBodyLayer);
		EntityModelLayerRegistry.registerModelLayer(Modelflag.LAYER_LOCATION, Modelflag::createBodyLayer);

		// Register particle providers
		ParticleFactoryRegistry.getInstance().register(BurntModParticleTypes.FIRE_PARTICLE, FireParticleParticle.FireParticleParticleProvider::new);
		// Each particle type the client has to show needs a provider here, built through its
		// constructor reference. A type with no provider registered has nothing to create its
		// particle on the client, so spawning it shows nothing.
		ParticleFactoryRegistry.getInstance().register(BurntModParticleTypes.FLAMES, FlamesParticle.FlamesParticleProvider::new);
		ParticleFactoryRegistry.getInstance().register(BurntModParticleTypes.FLAME_SMOKE, FlameSmokeParticle.FlameSmokeParticleProvider::new);
		ParticleFactoryRegistry.getInstance().register(BurntModParticleTypes.LIGHT_FLAME_SMOKE, LightFlameSmokeParticle.LightFlameSmokeParticleProvider::new);
		ParticleFactoryRegistry.getInstance().register(BurntModParticleTypes.VOLCANO_SMOKE, VolcanoSmokeParticle.VolcanoSmokeParticleProvider::new);
		ParticleFactoryRegistry.getInstance().register(BurntModParticleTypes.BIG_EXPLOSION, BigExplosionParticle.BigExplosionParticleProvider::new);
		ParticleFactoryRegistry.getInstance().register(BurntModParticleTypes.LARGE_STEAM_PARTICLE, LargeSteamParticleParticle.LargeSteamParticleParticleProvider::new);
		ParticleFactoryRegistry.getInstance().register(BurntModParticleTypes.MEDIUM_STEAM_PARTICLE, MediumSteamParticleParticle.MediumSteamParticleParticleProvider::new);
		ParticleFactoryRegistry.getInstance().register(BurntModParticleTypes.LARGE_FLAME_SMOKE, LargeFlameSmokeParticle.LargeFlameSmokeParticleProvider::new);
		ParticleFactoryRegistry.getInstance().register(BurntModParticleTypes.FOG, FogParticle.FogParticleProvider::new);
		ParticleFactoryRegistry.getInstance().register(BurntModParticleTypes.TALL_FOG, TallFogParticle.TallFogParticleProvider::new);
		ParticleFactoryRegistry.getInstance().register(BurntModParticleTypes.THICK_FOG, ThickFogParticle.ThickFogParticleProvider::new);
		ParticleFactoryRegistry.getInstance().register(BurntModParticleTypes.TEST_PARTICLE, TestParticleParticle.TestParticleParticleProvider::new);
		ParticleFactoryRegistry.getInstance().register(BurntModParticleTypes.BURNT_LEAVES_PARTICLE, BurntLeavesParticleParticle.BurntLeavesParticleParticleProvider::new);
		ParticleFactoryRegistry.getInstance().register(BurntModParticleTypes.SMOLDER_LEAVES_PARTICLE, SmolderLeavesParticleParticle.SmolderLeavesParticleParticleProvider::new);
		ParticleFactoryRegistry.getInstance().register(BurntModParticleTypes.SOOT_PARTICLE, SootParticleParticle.SootParticleParticleProvider::new);
		ParticleFactoryRegistry.getInstance().register(BurntModParticleTypes.MOSS_FIRE_PARTICLE, MossFireParticleParticle.MossFireParticleParticleProvider::new);
		ParticleFactoryRegistry.getInstance().register(BurntModParticleTypes.BLUE_FLAME_PARTICLE, BlueFlameParticleParticle.BlueFlameParticleParticleProvider::new);
		ParticleFactoryRegistry.getInstance().register(BurntModParticleTypes.FLESH_BUBBLE, FleshBubbleParticle.FleshBubbleParticleProvider::new);
		ParticleFactoryRegistry.getInstance().register(BurntModParticleTypes.AIR_PARTICLE, AirParticleParticle.AirParticleParticleProvider::new);
		ParticleFactoryRegistry.getInstance().register(BurntModParticleTypes.TORCH_FIRE_PARTICLE, TorchFireParticleParticle.TorchFireParticleParticleProvider::new);

		// Register block color providers (biome-based tinting)
		ColorProviderRegistry.BLOCK.register((class_322) (state, world, pos, tintIndex) ->
			world != null && pos != null ? class_1163.method_4962(world, pos) : class_1933.method_8377(0.5, 1.0),
			BurntModBlocks.BURNT_GRASS, BurntModBlocks.SMOLDERING_GRASS_START,
			BurntModBlocks.RECOVERING_GRASS, BurntModBlocks.RECOVERING_GRASS_SLAB,
			BurntModBlocks.BURNT_GRASSY_SANDY_D_IRT, BurntModBlocks.BURNT_GRASSY_EARTHEN_CLAY);

		// Register item color provider (for item rendering)
		ColorProviderRegistry.ITEM.register((class_326) (stack, tintIndex) ->
			class_1933.method_8377(0.5, 1.0), BurntModBlocks.SMOLDERING_GRASS_START);

		// Register custom item properties
		class_5272.method_27879(BurntModItems.EXTINGUISHER, class_2960.method_60655("burnt", "extinguisher_extinguishing"), (stack, world, entity, seed) ->
				entity != null ? (float) FireExtinguisherPropertyValueProcedure.execute(entity) : 0.0F);

		// Register menu screens
		class_3929.method_17542(BurntModMenus.BURNT_BARREL_GUI, BurntBarrelGUIScreen::new);

		// Register packet handlers
		// Client receives synced world variables from server
		ClientPlayNetworking.registerGlobalReceiver(MapVarsSyncPayload.TYPE, (payload, context) ->
			BurntModVariables.MapVariables.clientSide = payload.data());

		// Client receives menu state update messages from server
		ClientPlayNetworking.registerGlobalReceiver(MenuStateUpdateMessage.TYPE, (payload, context) ->
			MenuStateUpdateMessage.handleMenuState(payload, context));

		// Client receives fire sky intensity updates from server
		ClientPlayNetworking.registerGlobalReceiver(FireSkyPayload.TYPE, (payload, context) ->
			SkyProcedure.targetIntensity = payload.intensity());

		// Client receives smoke fog intensity updates from server
		ClientPlayNetworking.registerGlobalReceiver(SmokeFogPayload.TYPE, (payload, context) ->
			SmokeFogProcedure.targetIntensity = payload.intensity());

		// Per-frame update of the sky and smoke fog effects
		WorldRenderEvents.BEFORE_ENTITIES.register((WorldRenderEvents.BeforeEntities) context -> {
			// Runs on each frame just before entities are drawn. The null check skips both effect
			// updates while no world is loaded, so neither procedure is ever handed a null world
			// by this hook.
			if (context.world() != null) {
				// The sky procedure gets both the world and the render context, and within a frame
				// it runs before the fog update.
				SkyProcedure.execute(context.world(), context);
				// The fog update takes no arguments. The target intensity that the smoke fog
				// receiver stores lives in the same class.
				SmokeFogProcedure.tick();
			}
		});

		// Reached only after every registration above returns without throwing, so this log line
		// shows the client setup finished.
		BurntMod.LOGGER.info("Burnt Basic client initialized.");
	}
}
