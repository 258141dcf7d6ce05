// Stand-in for Minecraft's Level (net.minecraft.world.level).
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.LevelData;

public abstract class Level implements LevelAccessor {
    public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace("overworld"));
    private long gameTime;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    protected boolean raining;
    private final LevelData levelData = () -> raining;

    public long getGameTime() {
        return gameTime;
    }

    public void setGameTime(long gameTime) {
        this.gameTime = gameTime;
    }

    public ResourceKey<Level> dimension() {
        return OVERWORLD;
    }

    @Override
    public boolean isClientSide() {
        return false;
    }

    @Override
    public LevelData getLevelData() {
        return levelData;
    }

    public boolean isRaining() {
        return raining;
    }

    @Override
    public BlockState getBlockState(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
    }

    @Override
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        BlockPos key = pos.immutable();
        BlockState old = state.is(Blocks.AIR) ? blocks.remove(key) : blocks.put(key, state);
        return old != state;
    }
}
