// Stand-in for Fabric API's ArmorRenderer (net.fabricmc.fabric.api.client.rendering.v1): draws worn items in place of the armour layer.
package net.fabricmc.fabric.api.client.rendering.v1;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

@FunctionalInterface
public interface ArmorRenderer {
    /** One renderer an item; a second one for the same item is refused, as Fabric does. */
    static void register(ArmorRenderer renderer, ItemLike... items) {
        for (ItemLike item : items) {
            synchronized (Registry.RENDERERS) {
                if (Registry.RENDERERS.putIfAbsent(item.asItem(), renderer) != null) {
                    throw new IllegalArgumentException("Custom armor renderer already exists for " + item.asItem());
                }
            }
        }
    }

    /** Host side: the renderer for an item, or null. */
    static ArmorRenderer get(Item item) {
        synchronized (Registry.RENDERERS) {
            return Registry.RENDERERS.get(item);
        }
    }

    void render(PoseStack matrices, MultiBufferSource vertexConsumers, ItemStack stack, LivingEntity entity, EquipmentSlot slot,
            int light, HumanoidModel<LivingEntity> contextModel);

    /** The renderers by item. */
    final class Registry {
        private static final Map<Item, ArmorRenderer> RENDERERS = new IdentityHashMap<>();

        private Registry() {
        }
    }
}
