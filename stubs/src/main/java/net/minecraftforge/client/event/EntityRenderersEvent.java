// Stand-in for Forge's EntityRenderersEvent (net.minecraftforge.client.event): client renderer registration, on the mod bus.
package net.minecraftforge.client.event;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.IModBusEvent;

public abstract class EntityRenderersEvent extends Event implements IModBusEvent {
    protected EntityRenderersEvent() {
    }

    public static class RegisterRenderers extends EntityRenderersEvent {
        public <T extends Entity> void registerEntityRenderer(EntityType<? extends T> entityType,
                EntityRendererProvider<T> entityRendererProvider) {
            EntityRenderers.register(entityType, entityRendererProvider);
        }
    }

    /** Model layer geometry; kept here and joined into the client's layer roots (LayerDefinitions). */
    public static class RegisterLayerDefinitions extends EntityRenderersEvent {
        private static final java.util.Map<net.minecraft.client.model.geom.ModelLayerLocation,
                java.util.function.Supplier<net.minecraft.client.model.geom.builders.LayerDefinition>> LAYERS = new java.util.LinkedHashMap<>();

        public void registerLayerDefinition(net.minecraft.client.model.geom.ModelLayerLocation layerLocation,
                java.util.function.Supplier<net.minecraft.client.model.geom.builders.LayerDefinition> supplier) {
            synchronized (LAYERS) {
                LAYERS.put(layerLocation, supplier);
            }
        }

        /** Host side: the registered layers, built. */
        public static java.util.Map<net.minecraft.client.model.geom.ModelLayerLocation, net.minecraft.client.model.geom.builders.LayerDefinition> layers() {
            java.util.Map<net.minecraft.client.model.geom.ModelLayerLocation, net.minecraft.client.model.geom.builders.LayerDefinition> out = new java.util.LinkedHashMap<>();
            synchronized (LAYERS) {
                LAYERS.forEach((location, supplier) -> out.put(location, supplier.get()));
            }
            return out;
        }
    }
}
