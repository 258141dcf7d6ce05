// Stand-in for Minecraft's ItemRenderer (net.minecraft.client.renderer.entity): keeps what it is asked to draw (no models here).
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class ItemRenderer {
    private final List<Rendered> rendered = new ArrayList<>();

    public void renderStatic(ItemStack stack, ItemDisplayContext displayContext, int combinedLight, int combinedOverlay,
            PoseStack poseStack, MultiBufferSource bufferSource, @Nullable Level level, int seed) {
        if (!stack.isEmpty()) {
            rendered.add(new Rendered(stack.copy(), displayContext));
        }
    }

    /** The stacks drawn so far, with the context each was drawn in. */
    public List<Rendered> rendered() {
        return rendered;
    }

    public record Rendered(ItemStack stack, ItemDisplayContext displayContext) {
    }
}
