// Stand-in for Fabric API's EntityRendererRegistry (net.fabricmc.fabric.api.client.rendering.v1): binds a renderer to an entity type.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public final class EntityRendererRegistry {
    private EntityRendererRegistry() {
    }

    public static <E extends Entity> void register(EntityType<? extends E> entityType, EntityRendererProvider<E> entityRendererFactory) {
        EntityRenderers.register(entityType, entityRendererFactory);
    }
}
