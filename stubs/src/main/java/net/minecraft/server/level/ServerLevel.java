// Stand-in for Minecraft's ServerLevel (net.minecraft.server.level): a level on the server.
package net.minecraft.server.level;

import java.util.function.BooleanSupplier;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level implements net.minecraft.world.level.WorldGenLevel {
    private final MinecraftServer server;
    private final DimensionDataStorage dataStorage = new DimensionDataStorage();

    public ServerLevel(MinecraftServer server) {
        this.server = server;
    }

    @Override
    public MinecraftServer getServer() {
        return server;
    }

    /** One level tick: time advances; block, block-entity and entity ticks belong here. */
    public void tick(BooleanSupplier hasTimeLeft) {
        setGameTime(getGameTime() + 1);
        if (getGameRules().getBoolean(net.minecraft.world.level.GameRules.RULE_DAYLIGHT)) {
            setDayTime(getDayTime() + 1L);
        }
        if (getGameRules().getBoolean(net.minecraft.world.level.GameRules.RULE_WEATHER_CYCLE)) {
            advanceWeatherCycle();
        }
        server.getWorldData().overworldData().getScheduledEvents().tick(server, getGameTime());
        blockTicks.tick(getGameTime(), 65536, this::tickBlock);
        fluidTicks.tick(getGameTime(), 65536, this::tickFluid);
        tickRandomBlocks();
        // Entities tick here even with no players; the game stops entity ticks once a level has
        // stood empty for 300 ticks.
        for (Entity entity : getAllEntities()) {
            if (!entity.isRemoved()) {
                // Passengers are not skipped here, unlike the game, which ticks them through their
                // vehicle.
                tickNonPassenger(entity);
            }
        }
        tickBlockEntities();
    }

    @Override
    public ServerLevel getLevel() {
        return this;
    }

    public DimensionDataStorage getDataStorage() {
        return dataStorage;
    }

    /** Sets the weather: rain while {@code rainTime} runs or {@code raining} is set. */
    public void setWeatherParameters(int clearTime, int rainTime, boolean raining, boolean thundering) {
        this.clearWeatherTime = clearTime;
        this.rainTime = rainTime;
        this.thunderTime = rainTime;
        this.raining = raining;
        this.thundering = thundering;
    }

    /** An entity added to a server level is loaded: Fabric API's entity-load listeners run. */
    @Override
    public boolean addFreshEntity(Entity entity) {
        boolean added = super.addFreshEntity(entity);
        if (added) {
            net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents.ENTITY_LOAD.invoker().onLoad(entity, this);
        }
        return added;
    }

    private final net.minecraft.world.ticks.LevelTicks<net.minecraft.world.level.block.Block> blockTicks = new net.minecraft.world.ticks.LevelTicks<>();

    @Override
    public net.minecraft.world.ticks.LevelTicks<net.minecraft.world.level.block.Block> getBlockTicks() {
        return blockTicks;
    }

    /** The players in this level. */
    @Override
    public java.util.List<ServerPlayer> players() {
        java.util.List<ServerPlayer> players = new java.util.ArrayList<>();
        for (net.minecraft.world.entity.player.Player player : super.players()) {
            if (player instanceof ServerPlayer serverPlayer) {
                players.add(serverPlayer);
            }
        }
        return players;
    }

    /**
     * Sends particles to the players near them (the stand-in records them once, with their count);
     * answers how many players they were sent to.
     */
    public <T extends net.minecraft.core.particles.ParticleOptions> int sendParticles(T type, double x, double y, double z,
            int count, double xDist, double yDist, double zDist, double speed) {
        recorded().particles().add(new standin.level.Recorded.Particle(type, x, y, z, xDist, yDist, zDist, count));
        int sent = 0;
        for (ServerPlayer player : players()) {
            if (player.distanceToSqr(x, y, z) < 32.0 * 32.0) {
                sent++;
            }
        }
        return sent;
    }

    /** Sends particles to one player if near enough (512 blocks when {@code longDistance}, else 32). */
    public <T extends net.minecraft.core.particles.ParticleOptions> boolean sendParticles(ServerPlayer player, T type,
            boolean longDistance, double x, double y, double z, int count, double xDist, double yDist, double zDist,
            double speed) {
        double range = longDistance ? 512.0 : 32.0;
        if (player.level() != this || player.distanceToSqr(x, y, z) >= range * range) {
            return false;
        }
        recorded().particles().add(new standin.level.Recorded.Particle(type, x, y, z, xDist, yDist, zDist, count));
        return true;
    }

    /** Where players spawn: the overworld's origin column, on its top block. */
    public net.minecraft.core.BlockPos getSharedSpawnPos() {
        // Computed on each call from the origin column; the game returns the spawn stored in the
        // world data.
        return getHeightmapPos(net.minecraft.world.level.levelgen.Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, net.minecraft.core.BlockPos.ZERO);
    }

    @Override
    public net.minecraft.world.level.GameRules getGameRules() {
        return server.getGameRules();
    }

    /** The server's structure templates. */
    public net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager getStructureManager() {
        return server.getStructureManager();
    }

    private final net.minecraft.world.ticks.LevelTicks<net.minecraft.world.level.material.Fluid> fluidTicks = new net.minecraft.world.ticks.LevelTicks<>();

    @Override
    public net.minecraft.world.ticks.LevelTicks<net.minecraft.world.level.material.Fluid> getFluidTicks() {
        return fluidTicks;
    }

    /** A scheduled block tick came due: the block there gets it if it is still the block it was for. */
    private void tickBlock(net.minecraft.core.BlockPos pos, net.minecraft.world.level.block.Block block) {
        net.minecraft.world.level.block.state.BlockState state = getBlockState(pos);
        if (state.is(block)) {
            state.tick(this, pos, random);
        }
    }

    private void tickFluid(net.minecraft.core.BlockPos pos, net.minecraft.world.level.material.Fluid fluid) {
        net.minecraft.world.level.material.FluidState state = getFluidState(pos);
        if (state.is(fluid)) {
            state.tick(this, pos);
        }
    }

    /**
     * Random ticks, as the game gives them: each 16x16x16 section gets {@code randomTickSpeed} picks of
     * a random position per tick, so each block is picked {@code randomTickSpeed / 4096} times a tick
     * on average. A picked block (or fluid) that ticks randomly gets its random tick.
     */
    private void tickRandomBlocks() {
        int speed = getGameRules().getInt(net.minecraft.world.level.GameRules.RULE_RANDOMTICKING);
        if (speed <= 0) {
            return;
        }
        for (net.minecraft.core.BlockPos pos : blockPositions()) {
            int picks = speed / 4096;
            if (random.nextInt(4096) < speed % 4096) {
                picks++;
            }
            for (int i = 0; i < picks; i++) {
                net.minecraft.world.level.block.state.BlockState state = getBlockState(pos);
                if (state.isRandomlyTicking()) {
                    state.randomTick(this, pos, random);
                }
                net.minecraft.world.level.material.FluidState fluid = getFluidState(pos);
                if (fluid.isRandomlyTicking()) {
                    fluid.randomTick(this, pos, random);
                }
            }
        }
    }

    private final ServerChunkCache chunkSource = new ServerChunkCache(this);

    public ServerChunkCache getChunkSource() {
        return chunkSource;
    }

    /** The chunks that hold a block other than air. */
    java.util.Set<net.minecraft.world.level.ChunkPos> chunksWithBlocks() {
        java.util.Set<net.minecraft.world.level.ChunkPos> chunks = new java.util.LinkedHashSet<>();
        for (net.minecraft.core.BlockPos pos : blockPositions()) {
            chunks.add(new net.minecraft.world.level.ChunkPos(pos));
        }
        return chunks;
    }

    /** The world seed (the stand-in's worlds have seed 0). */
    @Override
    public long getSeed() {
        return 0L;
    }

    public net.minecraft.world.level.StructureManager structureManager() {
        return new net.minecraft.world.level.StructureManager(this);
    }

    private int clearWeatherTime;
    private int rainTime;
    private int thunderTime;

    /**
     * The weather runs its timers as the game's does: a clear spell keeps rain and thunder off; else
     * when a timer runs out the rain (or thunder) turns on or off, and a new span is drawn (rain lasts
     * 12000-24000 ticks and comes after 12000-180000; thunder lasts 3600-15600 and comes after
     * 12000-180000).
     */
    private void advanceWeatherCycle() {
        if (clearWeatherTime > 0) {
            clearWeatherTime--;
            thunderTime = thundering ? 0 : 1;
            rainTime = raining ? 0 : 1;
            thundering = false;
            raining = false;
            return;
        }
        if (thunderTime > 0) {
            if (--thunderTime == 0) {
                thundering = !thundering;
            }
        } else {
            thunderTime = thundering ? random.nextIntBetweenInclusive(3600, 15600) : random.nextIntBetweenInclusive(12000, 180000);
        }
        if (rainTime > 0) {
            if (--rainTime == 0) {
                raining = !raining;
            }
        } else {
            rainTime = raining ? random.nextIntBetweenInclusive(12000, 24000) : random.nextIntBetweenInclusive(12000, 180000);
        }
    }
}
