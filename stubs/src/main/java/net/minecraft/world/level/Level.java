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
        return setBlock(pos, state, flags, 512);
    }

    /**
     * As the game's chunk: the old state's onRemove, the new state's onPlace, the block entity kept, made
     * or dropped; then (server side) with flag 1 the neighbours are told of the change, and unless flag
     * 16 is set the neighbours' shapes are updated ({@code recursionLeft} bounds the chain of changes).
     */
    public boolean setBlock(BlockPos pos, BlockState state, int flags, int recursionLeft) {
        if (isOutsideBuildHeight(pos)) {
            return false;
        }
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
            // Flag 64 (moving) is ignored here: onRemove and onPlace always get false, whereas the
            // game passes true when that flag is set.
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
        if (!isClientSide) {
            // With flag 1 the game also tells comparators when the new state has an analog output
            // signal; this stub does not.
            if ((flags & 1) != 0) {
                blockUpdated(pos, old.getBlock());
            }
            if ((flags & 16) == 0 && recursionLeft > 0) {
                // Only the direct neighbours' shapes are updated; the game also updates the old
                // and new states' indirect neighbour shapes.
                updateNeighbourShapes(pos, state, flags & ~(1 | 32), recursionLeft - 1);
            }
        }
        return true;
    }

    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
        return setBlock(pos, state, 3);
    }

    /** The block is replaced by the fluid it held (air if none). */
    public boolean removeBlock(BlockPos pos, boolean isMoving) {
        return setBlock(pos, getFluidState(pos).createLegacyBlock(), 3 | (isMoving ? 64 : 0));
    }

    /**
     * Breaks the block: the break's level event (2001, the state's id), its drops if asked (as the block
     * gives them), and the fluid it held left in its place.
     */
    public boolean destroyBlock(BlockPos pos, boolean dropBlock) {
        return destroyBlock(pos, dropBlock, null, 512);
    }

    @Override
    public boolean destroyBlock(BlockPos pos, boolean dropBlock, @Nullable Entity entity) {
        return destroyBlock(pos, dropBlock, entity, 512);
    }

    public boolean destroyBlock(BlockPos pos, boolean dropBlock, @Nullable Entity entity, int recursionLeft) {
        BlockState state = getBlockState(pos);
        if (state.isAir()) {
            return false;
        }
        if (!(state.getBlock() instanceof net.minecraft.world.level.block.BaseFireBlock)) {
            levelEvent(2001, pos, net.minecraft.world.level.block.Block.getId(state));
        }
        if (dropBlock) { // added by blocks: a broken block drops what it drops
            // The breaking entity is not passed on to the drops, unlike the game, which gives it
            // to them.
            net.minecraft.world.level.block.Block.dropResources(state, this, pos, getBlockEntity(pos));
        }
        // No BLOCK_DESTROY game event follows, unlike the game, which sends one when the block has
        // been set.
        return setBlock(pos, getFluidState(pos).createLegacyBlock(), 3, recursionLeft);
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
        // An entity with the same id replaces the one before; the game instead refuses an entity
        // whose UUID is already in the level.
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
        // Passengers are not ticked here, whereas the game ticks each passenger after its vehicle.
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
        // Always normal; the game reads the difficulty from the level data.
        return net.minecraft.world.Difficulty.NORMAL;
    }

    /** A client level schedules no ticks; the server level keeps and runs them. */
    @Override
    public net.minecraft.world.ticks.LevelTickAccess<net.minecraft.world.level.block.Block> getBlockTicks() {
        // Every level here, server side too, drops scheduled block and fluid ticks, so they never
        // run.
        return net.minecraft.world.ticks.BlackholeTickAccess.emptyLevelList();
    }

    @Override
    public net.minecraft.world.ticks.LevelTickAccess<net.minecraft.world.level.material.Fluid> getFluidTicks() {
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

    /** Thunder needs rain. */
    public boolean isThundering() {
        return raining && thundering;
    }

    /** Rain falls on the position: it rains, nothing above it keeps the rain off, and the biome has rain there (not snow). */
    public boolean isRainingAt(BlockPos pos) {
        return isRaining() && canSeeSky(pos) && getHeight(net.minecraft.world.level.levelgen.Heightmap.Types.MOTION_BLOCKING,
                pos.getX(), pos.getZ()) <= pos.getY()
                && getBiome(pos).value().getPrecipitationAt(pos) == net.minecraft.world.level.biome.Biome.Precipitation.RAIN;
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

    /** Tells the six neighbours of {@code pos} that the block there (was) {@code block} changed. */
    @Override
    public void blockUpdated(BlockPos pos, net.minecraft.world.level.block.Block block) {
        updateNeighborsAt(pos, block);
    }

    private static final net.minecraft.core.Direction[] UPDATE_ORDER = {net.minecraft.core.Direction.WEST,
            net.minecraft.core.Direction.EAST, net.minecraft.core.Direction.DOWN, net.minecraft.core.Direction.UP,
            net.minecraft.core.Direction.NORTH, net.minecraft.core.Direction.SOUTH};
    private static final net.minecraft.core.Direction[] SHAPE_UPDATE_ORDER = {net.minecraft.core.Direction.WEST,
            net.minecraft.core.Direction.EAST, net.minecraft.core.Direction.NORTH, net.minecraft.core.Direction.SOUTH,
            net.minecraft.core.Direction.DOWN, net.minecraft.core.Direction.UP};

    public void updateNeighborsAt(BlockPos pos, net.minecraft.world.level.block.Block block) {
        for (net.minecraft.core.Direction direction : UPDATE_ORDER) {
            neighborChanged(pos.relative(direction), block, pos);
        }
    }

    public void updateNeighborsAtExceptFromFacing(BlockPos pos, net.minecraft.world.level.block.Block block,
            net.minecraft.core.Direction skipSide) {
        for (net.minecraft.core.Direction direction : UPDATE_ORDER) {
            if (direction != skipSide) {
                neighborChanged(pos.relative(direction), block, pos);
            }
        }
    }

    /** The block at {@code pos} hears that its neighbour at {@code fromPos} changed (server side only). */
    public void neighborChanged(BlockPos pos, net.minecraft.world.level.block.Block block, BlockPos fromPos) {
        if (!isClientSide) {
            getBlockState(pos).handleNeighborChanged(this, pos, block, fromPos, false);
        }
    }

    /**
     * Each neighbour's state is asked for its shape given the new state here ({@code updateShape}); a
     * changed answer is set, and an answer of air breaks the neighbour.
     */
    protected void updateNeighbourShapes(BlockPos pos, BlockState state, int flags, int recursionLeft) {
        for (net.minecraft.core.Direction direction : SHAPE_UPDATE_ORDER) {
            BlockPos neighborPos = pos.relative(direction);
            BlockState neighbor = getBlockState(neighborPos);
            BlockState updated = neighbor.updateShape(direction.getOpposite(), state, this, neighborPos, pos);
            if (updated != neighbor) {
                if (updated.isAir()) {
                    destroyBlock(neighborPos, (flags & 32) == 0, null, recursionLeft);
                } else {
                    setBlock(neighborPos, updated, flags & ~32, recursionLeft);
                }
            }
        }
    }

    /** The positions that hold a block other than air (a copy, safe to change blocks while walking it). */
    protected List<BlockPos> blockPositions() {
        return List.copyOf(blockStates.keySet());
    }

    /** A sound for the players near it (all but {@code player}, who plays it himself); here it is recorded. */
    public void playSound(@Nullable Player player, double x, double y, double z, net.minecraft.sounds.SoundEvent sound,
            net.minecraft.sounds.SoundSource source, float volume, float pitch) {
        recorded.sounds().add(new standin.level.Recorded.Sound(sound, source, x, y, z, volume, pitch));
    }

    @Override
    public void playSound(@Nullable Player player, BlockPos pos, net.minecraft.sounds.SoundEvent sound,
            net.minecraft.sounds.SoundSource source, float volume, float pitch) {
        playSound(player, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, sound, source, volume, pitch);
    }

    public void playSound(@Nullable Player player, BlockPos pos, net.minecraft.sounds.SoundEvent sound,
            net.minecraft.sounds.SoundSource source) {
        playSound(player, pos, sound, source, 1.0F, 1.0F);
    }

    public void playSound(@Nullable Player player, Entity entity, net.minecraft.sounds.SoundEvent sound,
            net.minecraft.sounds.SoundSource source, float volume, float pitch) {
        playSound(player, entity.getX(), entity.getY(), entity.getZ(), sound, source, volume, pitch);
    }

    /** A sound played on this (client) side only. */
    public void playLocalSound(double x, double y, double z, net.minecraft.sounds.SoundEvent sound,
            net.minecraft.sounds.SoundSource source, float volume, float pitch, boolean distanceDelay) {
        recorded.sounds().add(new standin.level.Recorded.Sound(sound, source, x, y, z, volume, pitch));
    }

    public void playLocalSound(BlockPos pos, net.minecraft.sounds.SoundEvent sound, net.minecraft.sounds.SoundSource source,
            float volume, float pitch, boolean distanceDelay) {
        playLocalSound(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, sound, source, volume, pitch, distanceDelay);
    }

    private static final net.minecraft.world.damagesource.DamageSources DAMAGE_SOURCES =
            new net.minecraft.world.damagesource.DamageSources();

    public net.minecraft.world.damagesource.DamageSources damageSources() {
        return DAMAGE_SOURCES;
    }

    public Explosion explode(@Nullable Entity source, double x, double y, double z, float radius,
            ExplosionInteraction interaction) {
        return explode(source, x, y, z, radius, false, interaction);
    }

    /**
     * An explosion: which blocks it may break follows the interaction (mob explosions only with the
     * mobGriefing rule, none for NONE); it breaks them and pushes and hurts the entities in reach.
     */
    public Explosion explode(@Nullable Entity source, double x, double y, double z, float radius, boolean fire,
            ExplosionInteraction interaction) {
        // BLOCK and MOB (with mobGriefing) give DESTROY here, whereas the game under its default
        // drop-decay rules gives them DESTROY_WITH_DECAY; TNT gets DESTROY in both.
        Explosion.BlockInteraction blockInteraction = switch (interaction) {
            case NONE -> Explosion.BlockInteraction.KEEP;
            case BLOCK, TNT -> Explosion.BlockInteraction.DESTROY;
            case MOB -> getGameRules().getBoolean(GameRules.RULE_MOBGRIEFING) ? Explosion.BlockInteraction.DESTROY
                    : Explosion.BlockInteraction.KEEP;
            case TRIGGER -> Explosion.BlockInteraction.TRIGGER_BLOCK;
        };
        Explosion explosion = new Explosion(this, source, x, y, z, radius, fire, blockInteraction);
        explosion.explode();
        explosion.finalizeExplosion(true);
        return explosion;
    }

    /** An entity's status byte for the clients that see it; the stand-in has no client connection, so it is dropped. */
    public void broadcastEntityEvent(Entity entity, byte state) {
    }

    /**
     * A block with an analog output changed: comparators beside it, or behind a conducting block beside
     * it, are told.
     */
    public void updateNeighbourForOutputSignal(BlockPos pos, net.minecraft.world.level.block.Block block) {
        for (net.minecraft.core.Direction direction : net.minecraft.core.Direction.Plane.HORIZONTAL) {
            BlockPos neighborPos = pos.relative(direction);
            BlockState neighbor = getBlockState(neighborPos);
            if (isComparator(neighbor)) {
                neighborChanged(neighborPos, block, pos);
            } else if (neighbor.isRedstoneConductor(this, neighborPos)) {
                BlockPos behind = neighborPos.relative(direction);
                if (isComparator(getBlockState(behind))) {
                    neighborChanged(behind, block, pos);
                }
            }
        }
    }

    private static boolean isComparator(BlockState state) {
        ResourceLocation id = net.minecraft.core.registries.BuiltInRegistries.BLOCK.getKey(state.getBlock());
        return id != null && id.equals(ResourceLocation.withDefaultNamespace("comparator"));
    }

    private final net.minecraft.world.scores.Scoreboard scoreboard = new net.minecraft.world.scores.Scoreboard();

    public net.minecraft.world.scores.Scoreboard getScoreboard() {
        return scoreboard;
    }
}
