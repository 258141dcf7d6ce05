// Stand-in for Fabric API's ArmorRenderer (net.fabricmc.fabric.api.client.rendering.v1): draws worn items in place of the armour layer.
package net.fabricmc.fabric.api.client.rendering.v1;

import com.mojang.blaze3d.vertex.PoseStack;

import net.fabricmc.fabric.impl.client.rendering.ArmorRendererRegistryImpl;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

@FunctionalInterface
public interface ArmorRenderer {
    /** One renderer an item; a second one for the same item is refused, as Fabric does. */
    static void register(ArmorRenderer renderer, ItemLike... items) {
        for (ItemLike item : items) {
            ArmorRendererRegistryImpl.register(renderer, item.asItem());
        }
    }

    void render(PoseStack matrices, MultiBufferSource vertexConsumers, ItemStack stack, LivingEntity entity, EquipmentSlot slot,
            int light, HumanoidModel<LivingEntity> contextModel);
}
