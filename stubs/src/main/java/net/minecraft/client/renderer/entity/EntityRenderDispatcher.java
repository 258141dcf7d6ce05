// Stand-in for Minecraft's EntityRenderDispatcher (net.minecraft.client.renderer.entity): finds and runs an entity's renderer.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;

import net.minecraft.client.Camera;
import net.minecraft.client.gui.Font;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.ModelBakery;
import net.minecraft.world.entity.Entity;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

import org.jetbrains.annotations.Nullable;
import org.joml.Quaternionf;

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
        // Players get the same by-type lookup here, where Minecraft picks a player renderer by
        // skin model.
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
        // Minecraft adds the renderer's render offset to (x, y, z) and, after the entity, may draw
        // its shadow and hitbox; this stub does neither.
        poseStack.translate(x, y, z);
        renderer.render(entity, rotationYaw, partialTick, poseStack, buffer, packedLight);
        if (entity.displayFireAnimation()) {
            renderFlame(poseStack, buffer, entity, cameraOrientation);
        }
        poseStack.popPose();
    }

    private Quaternionf cameraOrientation = new Quaternionf();

    /** The frame's camera: fire on burning entities is turned to face it. */
    public void prepare(Camera camera) {
        this.cameraOrientation = camera.rotation();
    }

    /**
     * The fire on a burning entity: stacked camera-facing quads up its height, alternating the two
     * fire frames of the block atlas.
     */
    private void renderFlame(PoseStack poseStack, MultiBufferSource buffer, Entity entity, Quaternionf cameraOrientation) {
        TextureAtlasSprite fire0 = ModelBakery.FIRE_0.sprite();
        TextureAtlasSprite fire1 = ModelBakery.FIRE_1.sprite();
        poseStack.pushPose();
        float scale = entity.getBbWidth() * 1.4F;
        poseStack.scale(scale, scale, scale);
        float height = entity.getBbHeight() / scale;
        float y = 0.0F;
        float z = 0.0F;
        poseStack.mulPose(cameraOrientation);
        poseStack.translate(0.0F, 0.0F, -0.3F + (int) height * 0.02F);
        VertexConsumer consumer = buffer.getBuffer(
                RenderType.entityCutout(TextureAtlas.LOCATION_BLOCKS));
        PoseStack.Pose pose = poseStack.last();
        for (int layer = 0; height > 0.0F; layer++) {
            TextureAtlasSprite sprite = layer % 2 == 0 ? fire0 : fire1;
            float u0 = sprite.getU0();
            float v0 = sprite.getV0();
            float u1 = sprite.getU1();
            float v1 = sprite.getV1();
            if (layer / 2 % 2 == 0) {
                float swap = u1;
                u1 = u0;
                u0 = swap;
            }
            fireVertex(pose, consumer, -0.5F, 0.0F - y, z, u1, v1);
            fireVertex(pose, consumer, 0.5F, 0.0F - y, z, u0, v1);
            fireVertex(pose, consumer, 0.5F, 1.4F - y, z, u0, v0);
            fireVertex(pose, consumer, -0.5F, 1.4F - y, z, u1, v0);
            height -= 0.45F;
            y -= 0.45F;
            z += 0.03F;
        }
        poseStack.popPose();
    }

    private static void fireVertex(PoseStack.Pose pose, VertexConsumer consumer, float x, float y, float z, float u,
            float v) {
        consumer.addVertex(pose.pose(), x, y, z).setColor(255, 255, 255, 255).setUv(u, v)
                .setOverlay(OverlayTexture.NO_OVERLAY).setLight(0xF000F0).setNormal(pose, 0.0F, 1.0F, 0.0F);
    }
}
