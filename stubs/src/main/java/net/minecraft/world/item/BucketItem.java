// Stand-in for Minecraft's BucketItem (net.minecraft.world.item, Forge form): a bucket holding a fluid.
package net.minecraft.world.item;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.material.Fluid;

import org.jetbrains.annotations.Nullable;

public class BucketItem extends Item {
    private final Supplier<? extends Fluid> fluidSupplier;

    public BucketItem(Supplier<? extends Fluid> fluidSupplier, Properties properties) {
        super(properties);
        this.fluidSupplier = fluidSupplier;
    }

    public Fluid getFluid() {
        return fluidSupplier.get();
    }

    /** The sound of pouring the fluid out (the stand-in level records sounds once it has them; nothing is played here). */
    protected void playEmptySound(@Nullable Player player, LevelAccessor level, BlockPos pos) {
    }
}
