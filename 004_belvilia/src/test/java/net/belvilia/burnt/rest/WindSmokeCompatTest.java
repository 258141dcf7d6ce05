/*
 * Integration tests that run the burnt mod on a live server level and check wind, smoke plumes,
 * smoke fog and sky haze, smoke choking, mob attributes, fireballs, falling slabs, grass-slab
 * recovery and the bridges to other mods. Every test shares one static host and level. Map
 * variables are saved before each test and read back after it, and game and day time are restored
 * once all tests are done. Any config field or player a test sets up is undone in its own finally
 * block. The bridge tests load classes afresh through a child class loader while extra mod ids sit
 * on the mod list, so those classes' load-time mod checks see them.
 */
package net.belvilia.burnt.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import com.macatmovie.livingwind.api.WindApi;
import com.macatmovie.livingwind.wind.WindSnapshot;
import com.mojang.authlib.GameProfile;
import net.belvilia.burnt.compat.LevelZBridge;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.entity.FireballEntity;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.init.BurntModEntities;
import net.belvilia.burnt.init.BurntModMobEffects;
import net.belvilia.burnt.network.BurntModVariables.MapVariables;
import net.belvilia.burnt.network.BurntModVariables.PlayerVariables;
import net.belvilia.burnt.procedures.ChokeBubble0Procedure;
import net.belvilia.burnt.procedures.ChokeBubble8Procedure;
import net.belvilia.burnt.procedures.SkyProcedure;
import net.belvilia.burnt.procedures.SmokeFogProcedure;
import net.belvilia.burnt.procedures.SpawnSignalPlumeXYZProcedure;
import net.belvilia.burnt.procedures.WindWakerProcedure;
import com.mojang.blaze3d.vertex.BufferUploader;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ClientInformation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.SlabType;
import net.levelz.data.LevelLists;
import net.levelz.stats.PlayerStatsManager;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.vibzz.immersivewind.wind.WindManager;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.host.Host;

/** Wind, smoke and the mod bridges of burnt, in x and z 7000..7999 of the running level. */
class WindSmokeCompatTest {
    /**
     * Started once for the client distribution and shared by every test. All blocks, entities and
     * map variables below live on its server level.
     */
    static final Host host = Host.start(Dist.CLIENT);
    static final ServerLevel level = host.level();
    /**
     * Both values are noted before any test ticks the level and written back after the last one,
     * so the ticks here and the grass test's day time do not outlast the class.
     */
    static long gameTime;
    static long dayTime;
    /**
     * JUnit makes a new instance for each test method, so this is fetched once per test. savedVars
     * holds its state from before that test.
     */
    final MapVariables vars = MapVariables.get(level);
    CompoundTag savedVars;

    @BeforeAll
    static void noteTime() {
        gameTime = level.getGameTime();
        dayTime = level.getDayTime();
    }

    @AfterAll
    static void restoreTime() {
        level.setGameTime(gameTime);
        level.setDayTime(dayTime);
    }

    @BeforeEach
    void noteWind() {
        // Snapshot of the map variables before the test writes to them. It is read back in
        // restoreWind.
        savedVars = vars.save(new CompoundTag(), null);
        // A clear spell for the whole test: rain, which comes when a spell runs out, puts fire out.
        level.setWeatherParameters(24000, 0, false, false);
    }

    @AfterEach
    void restoreWind() {
        // The saved values are read back and then flagged for sync, so the next test starts from
        // the same wind.
        vars.read(savedVars, null);
        vars.markSyncDirty();
    }

    /**
     * Creates a server player with the client user's profile and places it on the level. The
     * caller must remove it from the player list again, as every test here does in finally.
     */
    ServerPlayer joined(BlockPos at) {
        Minecraft mc = Minecraft.getInstance();
        ServerPlayer player = new ServerPlayer(host.server(), level,
                new GameProfile(mc.getUser().getProfileId(), mc.getUser().getName()), ClientInformation.createDefault());
        // Centres the player on the block: BlockPos(7060, 64, 7115) puts it at 7060.5, 64, 7115.5.
        player.moveTo(at.getX() + 0.5, at.getY(), at.getZ() + 0.5, 0.0F, 0.0F);
        host.server().getPlayerList().placeNewPlayer(player);
        return player;
    }

    @Test
    void windWakerGivesACalmNewWorldABaseWindAndLeavesALockedSpeed() {
        // Unlocks both locks and zeroes every speed, angle and gust field, so the wind step sees a
        // calm new world.
        vars.windSpeedLock = vars.windAngleLock = false;
        vars.windSpeed = vars.windBaseSpeed = vars.windTargetSpeed = vars.windAngle = vars.windTargetAngle = 0.0;
        vars.gustStrength = vars.gustTimer = vars.gustTarget = 0.0;
        // After four ticks any speed from 11 to 50 counts as a base wind.
        host.tick(4);
        assertTrue(vars.windSpeed >= 11 && vars.windSpeed <= 50, "a calm new world gets a base wind: " + vars.windSpeed);
        // The speed is locked first and then set to 42, and the 40 ticks that follow must leave
        // exactly 42.
        vars.windSpeedLock = true;
        vars.windSpeed = 42.0;
        host.tick(40);
        assertEquals(42.0, vars.windSpeed, "a locked speed holds");
    }

    @Test
    void aLockedAngleHoldsThroughAGust() {
        vars.windSpeedLock = false;
        // Only the angle is locked, so the gust may still work on the speed.
        vars.windAngleLock = true;
        vars.windAngle = vars.windTargetAngle = 90.0;
        vars.gustStrength = vars.gustTarget = 1.0;
        // A full-strength gust with a timer of 200, longer than the 40 ticks run.
        vars.gustTimer = 200.0;
        host.tick(40);
        assertEquals(90.0, vars.windAngle, "a gust does not turn a locked angle");
    }

    /**
     * Collects item displays tagged burnt_any_plume. Removed ones are left out, so a plume that
     * ended this tick is not counted.
     */
    List<Entity> plumes() {
        List<Entity> out = new ArrayList<>();
        for (Entity e : level.getAllEntities())
            if (e.getType() == EntityType.ITEM_DISPLAY && !e.isRemoved() && e.getTags().contains("burnt_any_plume"))
                out.add(e);
        return out;
    }

    /** Fires 40 blocks from a player send up near plumes (none while one is within 10 blocks). */
    void sendUpPlumes(int count) {
        // Tries at most 400 times and stops once enough plumes exist. The fire alternates between
        // z 7100 (even i) and z 7130 (odd i), 30 blocks apart, so a second plume can start beyond
        // 10 blocks of the first.
        for (int i = 0; i < 400 && plumes().size() < count; i++)
            SpawnSignalPlumeXYZProcedure.execute(level, 7100, 64, 7100 + 30 * (i % 2));
        // This passes whenever at least count plumes exist, since min caps a larger total at
        // count.
        assertEquals(count, Math.min(count, plumes().size()));
    }

    @Test
    void plumesFromAFireKeepToTheCapAndEndAtTheCeilingOrOfAge() {
        BurntBasicConfigConfiguration config = BurntBasicConfigConfiguration.get();
        // The config object is shared, so the old range is kept here and written back in finally.
        double range = config.smoke_particle_range;
        config.distant_plumes = true;
        config.smoke_particle_range = 0.0;
        // The player is about 42.7 blocks from both fire spots: the distance to (7100, 7100) is
        // √(40² + 15²), and to (7100, 7130) it is the same.
        ServerPlayer player = joined(new BlockPos(7060, 64, 7115));
        try {
            sendUpPlumes(2);
            // With two plumes up and a cap of 1, the test expects one sweep within 25 ticks to
            // bring the count down to 1.
            config.plume_cap = 1;
            host.tick(25);
            assertEquals(1, plumes().size(), "the cap is kept at the next sweep");
            // The cap is raised again so that it cannot be what removes the remaining plume in the
            // checks that follow.
            config.plume_cap = 250;
            Entity plume = plumes().get(0);
            plume.setPos(plume.getX(), 316.0, plume.getZ());
            host.tick();
            assertTrue(plume.isRemoved(), "plumes end at y 316");
            sendUpPlumes(1);
            // The test takes one sweep every 25 ticks, so 160 sweeps come to 25 × 160 = 4000
            // ticks.
            host.tick(25 * 160);
            assertTrue(plumes().isEmpty(), "a plume ends after 160 sweeps");
        } finally {
            config.distant_plumes = false;
            config.smoke_particle_range = range;
            // The player is removed and the level ticked once more before the next test.
            host.server().getPlayerList().remove(player);
            host.tick();
        }
    }

    @Test
    void fireAroundAPlayerSendsHazeAndSmokeFogThatTheClientShows() {
        BurntBasicConfigConfiguration config = BurntBasicConfigConfiguration.get();
        config.smoke_fog = true;
        // Not RestJobsTest.clientInWorld(): that would fix RestJobsTest's level before StartTest restarts the server.
        if (Minecraft.getInstance().level == null)
            Minecraft.getInstance().setLevel(new ClientLevel());
        // The player stands at 7200, 64, 7200. The fires lie 6 blocks south at z 7206, spread from
        // x 7188 to 7210.
        ServerPlayer player = joined(new BlockPos(7200, 64, 7200));
        List<BlockPos> fires = new ArrayList<>();
        for (int x = 0; x < 12; x++) {
            // Places a fire every second block: x = 0 gives 7188, x = 11 gives 7210.
            fires.add(new BlockPos(7188 + 2 * x, 64, 7206));
            // Each flame gets a stone floor.
            level.setBlockAndUpdate(fires.get(x).below(), Blocks.STONE.defaultBlockState());
            // Wood fire first ticks 60 ticks after it is placed, so none goes out while they are counted.
            level.setBlockAndUpdate(fires.get(x), BurntModBlocks.WOOD_FIRE.defaultBlockState());
        }
        try {
            host.tick(50);
            // Fog is full from 9 fires in reach, haze from 18 (a few of the 12 flames may have gone out).
            assertTrue(SmokeFogProcedure.targetIntensity > 0.95F, "full fog: " + SmokeFogProcedure.targetIntensity);
            // Haze must be partial, strictly between 0.3 and 0.8, with at most 12 fires against
            // the 18 needed for full haze.
            assertTrue(SkyProcedure.targetIntensity > 0.3F && SkyProcedure.targetIntensity < 0.8F, "part haze: " + SkyProcedure.targetIntensity);
            ResourceLocation redSky = ResourceLocation.parse("burnt:textures/screens/red_sky.png");
            // BufferUploader.drawn() lists the client draws with their textures. At least one draw
            // must use the red sky texture.
            assertTrue(BufferUploader.drawn().stream().anyMatch(d -> redSky.equals(d.texture())), "the client draws the red sky");
            // currentIntensity is checked separately from targetIntensity. After 50 ticks it must
            // have reached at least 0.05.
            assertTrue(SmokeFogProcedure.currentIntensity >= 0.05F, "and its fog thickens");
        } finally {
            fires.forEach(p -> level.setBlockAndUpdate(p, Blocks.AIR.defaultBlockState()));
            host.server().getPlayerList().remove(player);
            config.smoke_fog = false;
            // These are static fields that outlive the test, so they are zeroed by hand.
            SmokeFogProcedure.targetIntensity = SmokeFogProcedure.currentIntensity = SkyProcedure.targetIntensity = 0.0F;
        }
    }

    @Test
    void smokeTakesASurvivalPlayersAirWhichTheChokeBubblesShowUntilItChokesAndFreshAirGivesItBack() {
        ServerPlayer player = joined(new BlockPos(7300, 64, 7300));
        PlayerVariables air = PlayerVariables.get(player);
        try {
            // The player starts with 300 air. The effect lasts 1000 ticks, so it is still on when
            // it is removed by hand after 400.
            air.smokeAir = 300.0;
            player.addEffect(new MobEffectInstance(BurntModMobEffects.SMOKE_INHALATION.get(), 1000, 0));
            host.tick(200);
            // After 200 ticks bubble 0 must show but bubble 8 not yet. The message reports how
            // much air is left.
            assertTrue(ChokeBubble0Procedure.execute(player) && !ChokeBubble8Procedure.execute(player), "half the air is gone: " + air.smokeAir);
            host.tick(200);
            // By 400 ticks all 300 air is gone, and at zero the player takes damage.
            assertEquals(0.0, air.smokeAir);
            assertTrue(ChokeBubble8Procedure.execute(player));
            assertTrue(player.getHealth() < player.getMaxHealth(), "with no air left the player chokes");
            player.removeEffect(BurntModMobEffects.SMOKE_INHALATION.get());
            // Within 110 ticks of the effect ending, the air is back at the full 300 and bubble 0
            // no longer shows.
            host.tick(110);
            assertEquals(300.0, air.smokeAir, "fresh air gives it back");
            assertFalse(ChokeBubble0Procedure.execute(player));
        } finally {
            host.server().getPlayerList().remove(player);
        }
    }

    @Test
    void everyBurntMobTypeHasItsAttributesAndSpawnsWithThem() {
        List<String> mobs = new ArrayList<>();
        // Walks every registered entity type but spawns only those in the burnt namespace. Any
        // other type leaves entity null.
        for (EntityType<?> type : BuiltInRegistries.ENTITY_TYPE) {
            ResourceLocation id = BuiltInRegistries.ENTITY_TYPE.getKey(type);
            Entity entity = "burnt".equals(id.getNamespace())
                    ? type.spawn(level, new BlockPos(7400 + 4 * mobs.size(), 80, 7400), MobSpawnType.TRIGGERED) : null;
            if (entity instanceof LivingEntity living) {
                mobs.add(id.getPath());
                // A living burnt mob must have registered default attributes and spawn at exactly
                // their base max health.
                assertTrue(DefaultAttributes.hasSupplier(type), id.toString());
                // The cast holds because this branch runs only for a spawned LivingEntity.
                assertEquals(DefaultAttributes.getSupplier((EntityType<? extends LivingEntity>) type).getBaseValue(Attributes.MAX_HEALTH),
                        living.getHealth(), id.toString());
            }
            // Living and non-living burnt entities alike are discarded once checked.
            if (entity != null)
                entity.discard();
        }
        // The set of living burnt mob paths must be exactly these four.
        assertEquals(Set.of("falling_slab", "spark", "smoke", "flag"), Set.copyOf(mobs));
    }

    @Test
    void burntFireballsSetWhatTheyHitBurningAndEndThere() {
        // The log stands at 7500, 64, 7505, and the villager 10 blocks east of it, each on stone.
        BlockPos log = new BlockPos(7500, 64, 7505);
        level.setBlockAndUpdate(log.below(), Blocks.STONE.defaultBlockState());
        level.setBlockAndUpdate(log.east(10).below(), Blocks.STONE.defaultBlockState());
        level.setBlockAndUpdate(log, Blocks.OAK_LOG.defaultBlockState());
        Villager villager = EntityType.VILLAGER.create(level);
        villager.moveTo(7510.5, 64, 7505.5, 0.0F, 0.0F);
        level.addFreshEntity(villager);
        try {
            // The first fireball flies at the log and the second at the villager. Both start at z
            // 7500.5, 4.5 blocks short of their target, moving 0.8 blocks a tick along +z, and
            // each gets at most 40 ticks.
            for (double x : new double[] {7500.5, 7510.5}) {
                FireballEntity fireball = new FireballEntity(BurntModEntities.FIREBALL, x, 64.5, 7500.5, level, null);
                fireball.setDeltaMovement(0, 0, 0.8);
                level.addFreshEntity(fireball);
                for (int i = 0; i < 40 && !fireball.isRemoved(); i++)
                    host.tick();
                assertTrue(fireball.isRemoved(), "a fireball ends where it lands");
            }
            // After the hit, the block at the log's position must come from the burnt namespace.
            assertEquals("burnt", BuiltInRegistries.BLOCK.getKey(level.getBlockState(log).getBlock()).getNamespace(), "the log it hits burns");
            assertTrue(villager.getRemainingFireTicks() > 0, "the mob it hits burns");
        } finally {
            villager.discard();
            // Clears a 3×2×3 box around the log, from y 64 to 65, where burning blocks may be
            // left.
            BlockPos.betweenClosed(log.offset(-1, 0, -1), log.offset(1, 1, 1)).forEach(p -> level.setBlockAndUpdate(p, Blocks.AIR.defaultBlockState()));
        }
    }

    @Test
    void fallingSlabsSettleOnSolidGroundAndTakeACarpetsPlace() {
        BlockPos ground = new BlockPos(7600, 63, 7600);
        // The carpet spot is 7604, 63, 7600, with stone one block below it.
        BlockPos carpet = ground.east(4);
        level.setBlockAndUpdate(ground, Blocks.STONE.defaultBlockState());
        level.setBlockAndUpdate(carpet.below(), Blocks.STONE.defaultBlockState());
        level.setBlockAndUpdate(carpet, Blocks.WHITE_CARPET.defaultBlockState());
        // Both slabs start 4 blocks above their target.
        Entity onGround = BurntModEntities.FALLING_SLAB.spawn(level, ground.above(4), MobSpawnType.TRIGGERED);
        Entity onCarpet = BurntModEntities.FALLING_SLAB.spawn(level, carpet.above(4), MobSpawnType.TRIGGERED);
        host.tick(40);
        assertTrue(onGround.isRemoved() && onCarpet.isRemoved());
        // On bare stone the slab settles one block above it, at y 64. On the carpet it takes the
        // carpet's own place at y 63.
        assertEquals(BurntModBlocks.FALLEN_BURNT_SLAB, level.getBlockState(ground.above()).getBlock());
        assertEquals(BurntModBlocks.FALLEN_BURNT_SLAB, level.getBlockState(carpet).getBlock());
        level.setBlockAndUpdate(ground.above(), Blocks.AIR.defaultBlockState());
        level.setBlockAndUpdate(carpet, Blocks.AIR.defaultBlockState());
    }

    /** Loads the named project classes afresh, so their class-load checks of the mod list run again. */
    static Class<?> reloaded(String... names) throws ClassNotFoundException {
        Set<String> fresh = Set.of(names);
        ClassLoader parent = WindSmokeCompatTest.class.getClassLoader();
        ClassLoader loader = new ClassLoader(parent) {
            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                // Classes defined by this loader resolve their own references through it. A fresh
                // WindWakerProcedure therefore links to the fresh bridge classes named in the same
                // call, not to the parent's copies.
                if (!fresh.contains(name))
                    return super.loadClass(name, resolve);
                // Holds the per-name lock and checks findLoadedClass, so a second request for the
                // same name returns the class already defined instead of defining it twice.
                synchronized (getClassLoadingLock(name)) {
                    Class<?> c = findLoadedClass(name);
                    if (c != null)
                        return c;
                    try (InputStream in = parent.getResourceAsStream(name.replace('.', '/') + ".class")) {
                        byte[] bytes = in.readAllBytes();
                        return defineClass(name, bytes, 0, bytes.length);
                    } catch (IOException e) {
                        throw new ClassNotFoundException(name, e);
                    }
                }
            }
        };
        // Initialises every named class in the given order, then returns the first.
        for (String name : names)
            Class.forName(name, true, loader);
        return Class.forName(names[0], true, loader);
    }

    /** The named classes loaded afresh while the given mods are on the mod list. */
    static Class<?> loadedWith(List<String> modIds, String... classes) throws ClassNotFoundException {
        // Adds a container for each id. In finally the ids are removed again, even if loading
        // throws, so later tests see the mod list as it was.
        for (String id : modIds)
            ModList.get().add(new ModContainer(id, Host.modBus(id)));
        try {
            return reloaded(classes);
        } finally {
            modIds.forEach(ModList.get()::remove);
        }
    }

    /** One wind step of burnt, with the given mods on the mod list while its classes load. */
    void windStepWith(String... modIds) throws Exception {
        // execute is static, so it is invoked reflectively on the fresh WindWakerProcedure with a
        // null receiver.
        loadedWith(List.of(modIds), WindWakerProcedure.class.getName(), "net.belvilia.burnt.compat.LivingWindBridge",
                "net.belvilia.burnt.compat.ImmersiveWindsBridge").getMethod("execute", LevelAccessor.class).invoke(null, level);
    }

    @Test
    void windModsSetBurntsWindWhenPresentAndNothingWhenAbsent() throws Exception {
        // The mods report speed 0.4 at angle -30 and strength 15 at direction 90.
        WindApi.set(level, new WindSnapshot(0.4, -30.0));
        WindManager.currentWindStrength = 15;
        WindManager.currentWindDirection = 90;
        try {
            // Both locks are on. Without the mods the step leaves 42 and 90 alone, yet each bridge
            // still sets speed and angle.
            vars.windSpeedLock = vars.windAngleLock = true;
            vars.windSpeed = 42.0;
            vars.windAngle = 90.0;
            WindWakerProcedure.execute(level);
            assertEquals(List.of(42.0, 90.0), List.of(vars.windSpeed, vars.windAngle), "without the mods burnt keeps its own wind");
            windStepWith("immersivewind");
            // Immersive Winds: 15 / 30 = 0.5 gives 50, and 90 − 90 gives 0.
            assertEquals(List.of(50.0, 0.0), List.of(vars.windSpeed, vars.windAngle), "Immersive Winds: strength 15 of 30, direction less 90");
            windStepWith("immersivewind", "livingwind");
            // With both mods present Living Wind wins: 0.4 gives 40, and −30 is wrapped to 330.
            assertEquals(List.of(40.0, 330.0), List.of(vars.windSpeed, vars.windAngle), "Living Wind comes first");
        } finally {
            WindApi.set(level, null);
        }
    }

    @Test
    void levelZLocksWhatAPlayerLacksTheLevelForWhenPresentAndNothingWhenAbsent() throws Exception {
        Minecraft mc = Minecraft.getInstance();
        // The player is built but never placed on the level. Only its skill levels are read.
        ServerPlayer player = new ServerPlayer(host.server(), level,
                new GameProfile(mc.getUser().getProfileId(), mc.getUser().getName()), ClientInformation.createDefault());
        // Oak log needs mining 5. The custom list ties flint and steel to smithing 3.
        LevelLists.put("minecraft:oak_log", List.of("mining", 5));
        LevelLists.put("minecraft:custom_item", List.of("minecraft:flint_and_steel", "smithing", 3));
        String bridge = LevelZBridge.class.getName();
        try {
            // Loaded with no extra mods, the bridge blocks nothing, not even a listed log.
            assertEquals(false, loadedWith(List.of(), bridge).getMethod("blocksBlock", Player.class, Block.class).invoke(null, player, Blocks.OAK_LOG));
            Class<?> levelZ = loadedWith(List.of("levelz"), bridge);
            Method blocksBlock = levelZ.getMethod("blocksBlock", Player.class, Block.class);
            Method message = levelZ.getMethod("lockedMessage");
            assertEquals(true, blocksBlock.invoke(null, player, Blocks.OAK_LOG));
            // lockedMessage reports the last check made. getString() yields the tooltip key the
            // test compares.
            assertEquals("item.levelz.mining.tooltip", ((Component) message.invoke(null)).getString());
            assertEquals(true, levelZ.getMethod("blocksItem", Player.class, Item.class).invoke(null, player, Items.FLINT_AND_STEEL));
            assertEquals("item.levelz.smithing.tooltip", ((Component) message.invoke(null)).getString(), "from the custom list");
            assertEquals(false, blocksBlock.invoke(null, player, Blocks.STONE), "what has no list is open");
            PlayerStatsManager.setSkillLevel(player, "mining", 5);
            // Reaching level 5 of the 5 required opens the log.
            assertEquals(false, blocksBlock.invoke(null, player, Blocks.OAK_LOG), "the level reached opens it");
        } finally {
            // Putting null clears both entries for later tests.
            LevelLists.put("minecraft:oak_log", null);
            LevelLists.put("minecraft:custom_item", null);
        }
    }

    @Test
    void recoveringGrassSlabsTurnToTerrainSlabsGrassWhenItsBlocksAreRegisteredAndStayWithout() {
        BurntBasicConfigConfiguration config = BurntBasicConfigConfiguration.get();
        double speed = config.grass_recover_speed;
        // A recover speed of 100 and a day time of 1000 let recovery happen within the ticks
        // below.
        config.grass_recover_speed = 100.0;
        level.setDayTime(1000);
        BlockPos slab = new BlockPos(7700, 64, 7700);
        level.setBlockAndUpdate(slab.below(), Blocks.STONE.defaultBlockState());
        // One time in a hundred it sprouts a moss carpet, under which it turns to burnt dirt slab at once.
        do {
            // The block above is cleared before each try, so a moss carpet from an earlier try
            // cannot turn the new slab at once.
            level.setBlockAndUpdate(slab.above(), Blocks.AIR.defaultBlockState());
            level.setBlockAndUpdate(slab, BurntModBlocks.RECOVERING_GRASS_SLAB.defaultBlockState().setValue(SlabBlock.TYPE, SlabType.TOP));
        } while (!level.getBlockState(slab).is(BurntModBlocks.RECOVERING_GRASS_SLAB));
        try {
            // For 100 ticks no terrain_slabs grass slab is registered, so the slab must stay as it
            // is.
            host.tick(100);
            assertEquals(BurntModBlocks.RECOVERING_GRASS_SLAB, level.getBlockState(slab).getBlock(), "no grass slab to turn into");
            ResourceLocation grass = ResourceLocation.fromNamespaceAndPath("terrain_slabs", "grass_slab");
            // The containsKey check means a block already in the registry is reused instead of
            // being registered twice.
            if (!BuiltInRegistries.BLOCK.containsKey(grass))
                Registry.register(BuiltInRegistries.BLOCK, grass, new SlabBlock(BlockBehaviour.Properties.of()));
            // Ticks in steps of 20, at most 40 times (800 ticks), until the slab changes.
            for (int i = 0; i < 40 && level.getBlockState(slab).is(BurntModBlocks.RECOVERING_GRASS_SLAB); i++)
                host.tick(20);
            assertEquals(grass, BuiltInRegistries.BLOCK.getKey(level.getBlockState(slab).getBlock()));
            assertEquals(SlabType.TOP, level.getBlockState(slab).getValue(SlabBlock.TYPE), "as the same half");
        } finally {
            config.grass_recover_speed = speed;
            level.setBlockAndUpdate(slab, Blocks.AIR.defaultBlockState());
        }
    }
}
