// Stand-in for Minecraft's Containers (net.minecraft.world): dropping a container's stacks into the world.
package net.minecraft.world;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public final class Containers {
    private Containers() {
    }

    /** Every stack of the container drops as an item entity at the block. */
    public static void dropContents(Level level, BlockPos pos, Container container) {
        for (int i = 0; i < container.getContainerSize(); i++) {
            dropItemStack(level, pos.getX(), pos.getY(), pos.getZ(), container.getItem(i));
        }
    }

    /** Drops the stack at a random point of the block's space (stand-in: the whole stack as one entity). */
    public static void dropItemStack(Level level, double x, double y, double z, ItemStack stack) {
        if (stack.isEmpty()) {
            return;
        }
        double dx = x + level.random.nextDouble() * 0.75 + 0.125;
        double dy = y + level.random.nextDouble() * 0.75;
        double dz = z + level.random.nextDouble() * 0.75 + 0.125;
        level.addFreshEntity(new ItemEntity(level, dx, dy, dz, stack.copy()));
        stack.setCount(0);
    }
}
