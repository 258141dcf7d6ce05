// Stand-in for Minecraft's LevelAccessor (net.minecraft.world.level): what procedures read and write on a level.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.ticks.LevelTickAccess;
import net.minecraft.world.ticks.ScheduledTick;
import net.minecraft.world.ticks.TickPriority;

import org.jetbrains.annotations.Nullable;

public interface LevelAccessor extends LevelReader, EntityGetter, LevelWriter {
    LevelData getLevelData();

    boolean setBlock(BlockPos pos, BlockState state, int flags);

    boolean destroyBlock(BlockPos pos, boolean dropBlock);

    RandomSource getRandom();

    /** The server the level runs on; none on a client. */
    @Nullable
    MinecraftServer getServer();

    Difficulty getDifficulty();

    LevelTickAccess<Block> getBlockTicks();

    default void scheduleTick(BlockPos pos, Block block, int delay, TickPriority priority) {
        getBlockTicks().schedule(new ScheduledTick<>(block, pos, getLevelData().getGameTime() + delay, priority, nextSubTickCount()));
    }

    default void scheduleTick(BlockPos pos, Block block, int delay) {
        scheduleTick(pos, block, delay, TickPriority.NORMAL);
    }

    LevelTickAccess<net.minecraft.world.level.material.Fluid> getFluidTicks();

    default void scheduleTick(BlockPos pos, net.minecraft.world.level.material.Fluid fluid, int delay) {
        getFluidTicks().schedule(new ScheduledTick<>(fluid, pos, getLevelData().getGameTime() + delay, TickPriority.NORMAL,
                nextSubTickCount()));
    }

    /** The order of ticks scheduled for the same game time. */
    long nextSubTickCount();

    default long dayTime() {
        return getLevelData().getDayTime();
    }

    /** A level event (sound and particles of a block break, a splash...) for the players near it. */
    void levelEvent(@Nullable Player player, int type, BlockPos pos, int data);

    default void levelEvent(int type, BlockPos pos, int data) {
        levelEvent(null, type, pos, data);
    }

    void playSound(@Nullable Player player, BlockPos pos, net.minecraft.sounds.SoundEvent sound,
            net.minecraft.sounds.SoundSource source, float volume, float pitch);

    void addParticle(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed);

    void gameEvent(@Nullable Entity entity, GameEvent event, BlockPos pos);

    /** Tells the neighbours of {@code pos} that its block changed (as a change with update flag 1 does). */
    default void blockUpdated(BlockPos pos, Block block) {
    }
}
