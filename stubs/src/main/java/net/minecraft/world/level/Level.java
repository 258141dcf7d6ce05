// Stand-in for Minecraft's Level (net.minecraft.world.level).
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;
import net.neoforged.neoforge.capabilities.BlockCapability;

import org.jetbrains.annotations.Nullable;

public abstract class Level implements LevelAccessor {
    public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace("overworld"));
    public static final ResourceKey<Level> NETHER = ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace("the_nether"));
    public static final ResourceKey<Level> END = ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace("the_end"));
    private long gameTime;

    public long getGameTime() {
        return gameTime;
    }

    public void setGameTime(long gameTime) {
        this.gameTime = gameTime;
    }

    public final boolean isClientSide;
    protected boolean raining;
    protected boolean thundering;
    private long dayTime;
    private final GameRules gameRules = new GameRules();
    private final LevelData levelData = new LevelData() {
        @Override
        public boolean isRaining() {
            return raining;
        }

        @Override
        public boolean isThundering() {
            return thundering;
        }

        @Override
        public long getGameTime() {
            return gameTime;
        }

        @Override
        public long getDayTime() {
            return dayTime;
        }

        @Override
        public GameRules getGameRules() {
            return Level.this.getGameRules();
        }
    };
    public final RandomSource random = RandomSource.create();
    private final Map<BlockPos, BlockState> blockStates = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    private final Map<Integer, Entity> entities = new LinkedHashMap<>();

    protected Level() {
        this(false);
    }

    protected Level(boolean isClientSide) {
        this.isClientSide = isClientSide;
    }

    @Override
    public RandomSource getRandom() {
        return random;
    }

    public enum ExplosionInteraction {
        NONE,
        BLOCK,
        MOB,
        TNT,
        TRIGGER
    }

    public ResourceKey<Level> dimension() {
        return OVERWORLD;
    }

    @Override
    public LevelData getLevelData() {
        return levelData;
    }

    @Override
    public boolean isClientSide() {
        return isClientSide;
    }

    @Override
    public BlockState getBlockState(BlockPos pos) {
        return blockStates.getOrDefault(pos, Blocks.AIR.defaultBlockState());
    }

    /**
     * Sets the state as the game's chunk does: the old state's onRemove, the new state's onPlace, and the
     * block entity kept (given the new state), made, or dropped.
     */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        pos = pos.immutable();
        BlockState old = getBlockState(pos);
        if (old == state) {
            return false;
        }
        if (state.isAir()) {
            blockStates.remove(pos);
        } else {
            blockStates.put(pos, state);
        }
        if (!isClientSide) {
            old.onRemove(this, pos, state, false);
        } else if (!old.is(state.getBlock()) && old.hasBlockEntity()) {
            removeBlockEntity(pos);
        }
        if (!isClientSide && !old.is(state.getBlock())) {
            state.onPlace(this, pos, old, false);
        }
        if (state.hasBlockEntity()) {
            BlockEntity blockEntity = getBlockEntity(pos);
            if (blockEntity == null) {
                blockEntity = ((EntityBlock) state.getBlock()).newBlockEntity(pos, state);
                if (blockEntity != null) {
                    setBlockEntity(blockEntity);
                }
            } else {
                blockEntity.setBlockState(state);
            }
        }
        return true;
    }

    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
        return setBlock(pos, state, 3);
    }

    public boolean removeBlock(BlockPos pos, boolean isMoving) {
        return setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
    }

    /** Breaks the block; with no loot tables here, nothing drops. */
    public boolean destroyBlock(BlockPos pos, boolean dropBlock) {
        return !getBlockState(pos).isAir() && removeBlock(pos, false);
    }

    @Override
    @Nullable
    public BlockEntity getBlockEntity(BlockPos pos) {
        BlockEntity blockEntity = blockEntities.get(pos);
        return blockEntity == null || blockEntity.isRemoved() ? null : blockEntity;
    }

    public void setBlockEntity(BlockEntity blockEntity) {
        BlockPos pos = blockEntity.getBlockPos();
        if (!getBlockState(pos).hasBlockEntity()) {
            return;
        }
        blockEntity.setLevel(this);
        blockEntity.clearRemoved();
        BlockEntity previous = blockEntities.put(pos, blockEntity);
        if (previous != null && previous != blockEntity) {
            previous.setRemoved();
        }
    }

    public void removeBlockEntity(BlockPos pos) {
        BlockEntity removed = blockEntities.remove(pos);
        if (removed != null) {
            removed.setRemoved();
        }
    }

    /** Marks the chunk holding a changed block entity as unsaved; nothing is saved here. */
    public void blockEntityChanged(BlockPos pos) {
    }

    /** Sends a block change to clients; the stand-in has no connection, so it is dropped. */
    public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
    }

    /** Runs each block entity's ticker, as the game's chunks do once per level tick. */
    @SuppressWarnings("unchecked")
    protected void tickBlockEntities() {
        for (BlockEntity blockEntity : List.copyOf(blockEntities.values())) {
            if (blockEntity.isRemoved()) {
                continue;
            }
            BlockState state = blockEntity.getBlockState();
            if (state.getBlock() instanceof EntityBlock entityBlock) {
                BlockEntityTicker<BlockEntity> ticker = (BlockEntityTicker<BlockEntity>) entityBlock.getTicker(this, state,
                        blockEntity.getType());
                if (ticker != null) {
                    ticker.tick(this, blockEntity.getBlockPos(), state, blockEntity);
                }
            }
        }
    }

    public boolean addFreshEntity(Entity entity) {
        if (entity.isRemoved()) {
            return false;
        }
        entities.put(entity.getId(), entity);
        return true;
    }

    @Nullable
    public Entity getEntity(int id) {
        Entity entity = entities.get(id);
        return entity == null || entity.isRemoved() ? null : entity;
    }

    /** The entities in the level, removed ones left out. */
    public Iterable<Entity> getAllEntities() {
        entities.values().removeIf(Entity::isRemoved);
        return List.copyOf(entities.values());
    }

    /** One entity's tick, as the server level runs it for each entity. */
    public void tickNonPassenger(Entity entity) {
        entity.setOldPosAndRot();
        entity.tickCount++;
        entity.tick();
    }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> clazz, AABB area) {
        return getEntitiesOfClass(clazz, area, entity -> true);
    }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> clazz, AABB area, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity entity : entities.values()) {
            if (!entity.isRemoved() && clazz.isInstance(entity) && entity.getBoundingBox().intersects(area)
                    && filter.test(clazz.cast(entity))) {
                found.add(clazz.cast(entity));
            }
        }
        return found;
    }

    public List<? extends Player> players() {
        List<Player> players = new ArrayList<>();
        for (Entity entity : entities.values()) {
            if (entity instanceof Player player && !player.isRemoved()) {
                players.add(player);
            }
        }
        return players;
    }

    @Nullable
    public Player getPlayerByUUID(UUID uuid) {
        for (Player player : players()) {
            if (player.getUUID().equals(uuid)) {
                return player;
            }
        }
        return null;
    }

    /** NeoForge: the capability the block at pos exposes on the given side (or context). */
    @Nullable
    public <T, C> T getCapability(BlockCapability<T, C> capability, BlockPos pos, @Nullable C context) {
        return capability.getCapability(this, pos, getBlockState(pos), getBlockEntity(pos), context);
    }

    private final standin.level.Recorded recorded = new standin.level.Recorded();
    private long subTickCount;
    private net.minecraft.core.Holder<net.minecraft.world.level.biome.Biome> biome;

    /** Stand-in: the particles, level events and game events this level was given (nothing is drawn). */
    public standin.level.Recorded recorded() {
        return recorded;
    }

    @Override
    public net.minecraft.core.RegistryAccess registryAccess() {
        return net.minecraft.core.RegistryAccess.BUILTIN;
    }

    @Override
    public net.minecraft.world.level.dimension.DimensionType dimensionType() {
        ResourceKey<Level> dimension = dimension();
        return dimension.equals(NETHER) ? net.minecraft.world.level.dimension.DimensionType.NETHER
                : dimension.equals(END) ? net.minecraft.world.level.dimension.DimensionType.END
                : net.minecraft.world.level.dimension.DimensionType.OVERWORLD;
    }

    /**
     * The biome everywhere in this level: the one set by {@link #setBiome}, else plains (registered in
     * the biome registry on first use).
     */
    @Override
    public net.minecraft.core.Holder<net.minecraft.world.level.biome.Biome> getBiome(BlockPos pos) {
        if (biome == null) {
            net.minecraft.core.Registry<net.minecraft.world.level.biome.Biome> biomes = registryAccess().registryOrThrow(Registries.BIOME);
            ResourceLocation plains = ResourceLocation.withDefaultNamespace("plains");
            if (!biomes.containsKey(plains)) {
                net.minecraft.core.Registry.register(biomes, plains, new net.minecraft.world.level.biome.Biome(0.8F));
            }
            biome = biomes.wrapAsHolder(biomes.get(plains));
        }
        return biome;
    }

    /** Stand-in host: the biome of the whole level (the stand-in generates no terrain). */
    public void setBiome(net.minecraft.core.Holder<net.minecraft.world.level.biome.Biome> biome) {
        this.biome = biome;
    }

    @Override
    @Nullable
    public net.minecraft.server.MinecraftServer getServer() {
        return null;
    }

    @Override
    public net.minecraft.world.Difficulty getDifficulty() {
        return net.minecraft.world.Difficulty.NORMAL;
    }

    /** A client level schedules no ticks; the server level keeps and runs them. */
    @Override
    public net.minecraft.world.ticks.LevelTickAccess<net.minecraft.world.level.block.Block> getBlockTicks() {
        return net.minecraft.world.ticks.BlackholeTickAccess.emptyLevelList();
    }

    @Override
    public long nextSubTickCount() {
        return subTickCount++;
    }

    public GameRules getGameRules() {
        return gameRules;
    }

    public long getDayTime() {
        return dayTime;
    }

    public void setDayTime(long dayTime) {
        this.dayTime = dayTime;
    }

    public boolean isRaining() {
        return raining;
    }

    public boolean isThundering() {
        return thundering;
    }

    /** Rain falls on the position: it rains and nothing above it keeps the rain off. */
    public boolean isRainingAt(BlockPos pos) {
        return isRaining() && canSeeSky(pos) && getHeight(net.minecraft.world.level.levelgen.Heightmap.Types.MOTION_BLOCKING,
                pos.getX(), pos.getZ()) <= pos.getY();
    }

    /**
     * Day while the sun is up, as the sky's darkness tells it: from 23460 to 12542 of the day's 24000
     * ticks in clear weather, from 23992 to 12010 in rain (the sky darkens earlier). A dimension with
     * fixed time has no day.
     */
    public boolean isDay() {
        if (dimensionType().hasFixedTime()) {
            return false;
        }
        long time = Math.floorMod(dayTime, 24000L);
        return isRaining() ? time < 12010L || time >= 23992L : time < 12542L || time >= 23460L;
    }

    public boolean isNight() {
        return !dimensionType().hasFixedTime() && !isDay();
    }

    public boolean isLoaded(BlockPos pos) {
        return !isOutsideBuildHeight(pos) && hasChunkAt(pos);
    }

    /** A client shows the level event; on the server it goes to the players near it. Here it is recorded. */
    @Override
    public void levelEvent(@Nullable Player player, int type, BlockPos pos, int data) {
        recorded.levelEvents().add(new standin.level.Recorded.LevelEvent(type, pos.immutable(), data));
    }

    /** Particles are drawn by a client only; the stand-in records them. */
    @Override
    public void addParticle(net.minecraft.core.particles.ParticleOptions particle, double x, double y, double z,
            double xSpeed, double ySpeed, double zSpeed) {
        recorded.particles().add(new standin.level.Recorded.Particle(particle, x, y, z, xSpeed, ySpeed, zSpeed, 1));
    }

    public void addAlwaysVisibleParticle(net.minecraft.core.particles.ParticleOptions particle, double x, double y, double z,
            double xSpeed, double ySpeed, double zSpeed) {
        addParticle(particle, x, y, z, xSpeed, ySpeed, zSpeed);
    }

    @Override
    public void gameEvent(@Nullable Entity entity, net.minecraft.world.level.gameevent.GameEvent event, BlockPos pos) {
        recorded.gameEvents().add(new standin.level.Recorded.GameEvent(event, pos.immutable()));
    }

    @Override
    public List<Entity> getEntities(@Nullable Entity except, AABB area, Predicate<? super Entity> filter) {
        List<Entity> found = new ArrayList<>();
        for (Entity entity : entities.values()) {
            if (entity != except && !entity.isRemoved() && entity.getBoundingBox().intersects(area) && filter.test(entity)) {
                found.add(entity);
            }
        }
        return found;
    }
}
