// Stand-in for Minecraft's EntityRenderDispatcher (net.minecraft.client.renderer.entity): finds and runs an entity's renderer.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Map;

import net.minecraft.client.gui.Font;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.Entity;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

import org.jetbrains.annotations.Nullable;

public class EntityRenderDispatcher {
    private final ItemRenderer itemRenderer;
    private final Font font;
    private Map<net.minecraft.world.entity.EntityType<?>, EntityRenderer<?>> renderers = Map.of();

    public EntityRenderDispatcher(ItemRenderer itemRenderer, Font font) {
        this.itemRenderer = itemRenderer;
        this.font = font;
    }

    /** Resource reload: mods register their renderers (NeoForge's event), then each type's renderer is made. */
    public void onResourceManagerReload() {
        ModLoader.postEvent(new EntityRenderersEvent.RegisterRenderers());
        renderers = EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context(this, itemRenderer, font));
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public <T extends Entity> EntityRenderer<? super T> getRenderer(T entity) {
        return (EntityRenderer<? super T>) renderers.get(entity.getType());
    }

    /** Draws the entity with its renderer, at (x, y, z) relative to the camera. */
    public <E extends Entity> void render(E entity, double x, double y, double z, float rotationYaw, float partialTick,
            PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        EntityRenderer<? super E> renderer = getRenderer(entity);
        if (renderer == null) {
            return;
        }
        poseStack.pushPose();
        poseStack.translate(x, y, z);
        renderer.render(entity, rotationYaw, partialTick, poseStack, buffer, packedLight);
        poseStack.popPose();
    }
}
