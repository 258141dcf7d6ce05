/*
 * Binds four of the mod's entity types to renderers on the client, during the mod-bus renderer
 * registration event, so each type has a renderer when drawn.
 */
package net.belvilia.burnt.init;

import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.belvilia.burnt.client.renderer.FallingSlabRenderer;
import net.belvilia.burnt.client.renderer.SparkRenderer;

/**
 * Client-only, so server code never loads renderer classes.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class BurntModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// ThrownItemRenderer draws the entity as a flat sprite of the item it supplies.
		event.registerEntityRenderer(BurntModEntities.SPRAY, ThrownItemRenderer::new);
		event.registerEntityRenderer(BurntModEntities.FIREBALL, ThrownItemRenderer::new);
		event.registerEntityRenderer(BurntModEntities.FALLING_SLAB, FallingSlabRenderer::new);
		event.registerEntityRenderer(BurntModEntities.SPARK, SparkRenderer::new);
	}
}
