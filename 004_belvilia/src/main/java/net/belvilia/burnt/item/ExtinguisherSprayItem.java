/*
 * Defines an item with default properties that reports zero mining speed against every block.
 */
package net.belvilia.burnt.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public class ExtinguisherSprayItem extends Item {
    public ExtinguisherSprayItem() {
        super(new Item.Properties());
    }

    @Override
    public float getDestroySpeed(ItemStack itemstack, BlockState state) {
        // Zero for any stack and block state, below the base item's default of one.
        return 0f;
    }

}
