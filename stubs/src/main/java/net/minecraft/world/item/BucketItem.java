// Stand-in for Minecraft's BucketItem (net.minecraft.world.item, Forge form): a bucket holding a fluid.
package net.minecraft.world.item;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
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

    /**
     * Pours the fluid out at the position (1.20.1 form): a space that may be replaced takes the
     * fluid's source block, with the empty sound; answers whether it was poured.
     */
    public boolean emptyContents(@Nullable Player player, Level level, BlockPos pos, @Nullable BlockHitResult hitResult) {
        Fluid fluid = getFluid();
        BlockState state = level.getBlockState(pos);
        // Unlike Minecraft, water never evaporates and no block becomes waterlogged.
        if (!state.isAir() && !state.canBeReplaced()) {
            return false;
        }
        if (!level.isClientSide()) {
            level.setBlock(pos, fluid.defaultFluidState().createLegacyBlock(), 11);
        }
        playEmptySound(player, level, pos);
        return true;
    }

    /** The sound of pouring the fluid out (the stand-in level records sounds once it has them; nothing is played here). */
    protected void playEmptySound(@Nullable Player player, LevelAccessor level, BlockPos pos) {
    }
}
