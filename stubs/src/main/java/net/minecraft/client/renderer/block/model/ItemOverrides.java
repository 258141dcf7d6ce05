// Stand-in for Minecraft's ItemOverrides (net.minecraft.client.renderer.block.model): picks an item's model by its properties.
package net.minecraft.client.renderer.block.model;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.Nullable;

public class ItemOverrides {
    /** No overrides: every stack shows the model itself. */
    public static final ItemOverrides EMPTY = new ItemOverrides();

    protected ItemOverrides() {
    }

    @Nullable
    public BakedModel resolve(BakedModel model, ItemStack stack, @Nullable ClientLevel level, @Nullable LivingEntity entity, int seed) {
        // Always the model; Minecraft matches its overrides.
        return model;
    }
}
