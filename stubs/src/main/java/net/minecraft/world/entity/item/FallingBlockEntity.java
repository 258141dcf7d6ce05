// Stand-in for Minecraft's FallingBlockEntity (net.minecraft.world.entity.item): a block falling until it lands, then placed.
package net.minecraft.world.entity.item;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class FallingBlockEntity extends Entity {
    private BlockState blockState = Blocks.SAND.defaultBlockState();
    public int time;
    public boolean dropItem = true;

    public FallingBlockEntity(EntityType<? extends FallingBlockEntity> type, Level level) {
        super(type, level);
    }

    private FallingBlockEntity(Level level, double x, double y, double z, BlockState state) {
        this(EntityType.FALLING_BLOCK, level);
        this.blockState = state;
        setPos(x, y, z);
        setOldPosAndRot();
    }

    /** Takes the block out of the level and adds it as a falling entity in its place. */
    public static FallingBlockEntity fall(Level level, BlockPos pos, BlockState state) {
        FallingBlockEntity entity = new FallingBlockEntity(level, pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, state);
        level.setBlock(pos, state.getFluidState().createLegacyBlock(), 3);
        level.addFreshEntity(entity);
        return entity;
    }

    public BlockState getBlockState() {
        return blockState;
    }

    /** Falls; on landing puts the block where it is if there is room, else drops it as an item (when dropItem). */
    @Override
    public void tick() {
        time++;
        if (!isNoGravity()) {
            setDeltaMovement(getDeltaMovement().add(0.0, -0.04, 0.0));
        }
        move(MoverType.SELF, getDeltaMovement());
        if (level().isClientSide()) {
            return;
        }
        // Unlike Minecraft, landing places the block without checking that it can survive there,
        // and never hurts entities.
        if (onGround()) {
            BlockPos pos = blockPosition();
            BlockState there = level().getBlockState(pos);
            discard();
            if (there.isAir() || there.canBeReplaced()) {
                level().setBlock(pos, blockState, 3);
            } else if (dropItem) {
                spawnAtLocation(new ItemStack(blockState.getBlock()));
            }
        } else if (time > 600 || getY() < -64) {
            if (dropItem) {
                spawnAtLocation(new ItemStack(blockState.getBlock()));
            }
            discard();
        }
        setDeltaMovement(getDeltaMovement().scale(0.98));
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
    }

    /**
     * Only Time and DropItem are kept; Minecraft also saves the block state, so a reloaded entity
     * here falls back to sand.
     */
    @Override
    protected void readAdditionalSaveData(CompoundTag tag) {
        time = tag.getInt("Time");
        dropItem = tag.getBoolean("DropItem");
    }

    @Override
    protected void addAdditionalSaveData(CompoundTag tag) {
        tag.putInt("Time", time);
        tag.putBoolean("DropItem", dropItem);
    }
}
