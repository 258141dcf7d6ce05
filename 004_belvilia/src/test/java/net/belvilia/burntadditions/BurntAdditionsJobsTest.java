/*
 * Exercises the mod's behaviour end to end in a host level: each test gets its own stone floor,
 * places blocks, spawns players, mobs and projectiles there, ticks the host and then checks
 * blocks, entities, registries or render output. freshArea runs before every test, moving the
 * origin 100 blocks further east and laying a 7 by 7 floor under it, so what earlier tests left
 * behind lies outside each test's area. Players made through player() are kept in a list and
 * discarded after each test. Item use goes through the server player's game mode, so the mod's
 * hooks on that path run as they do in play.
 */
package net.belvilia.burntadditions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.authlib.GameProfile;

import java.util.List;
import java.util.UUID;

import me.shedaniel.autoconfig.AutoConfig;
import net.belvilia.burnt.procedures.ExtinguishBlockProcedure;
import net.belvilia.burnt.procedures.ExtinguishEntityProcedure;
import net.belvilia.burntadditions.access.SoulFlameProjectile;
import net.belvilia.burntadditions.block.FlareBlock;
import net.belvilia.burntadditions.entity.ai.FlareAttractionGoal;
import net.belvilia.burntadditions.block.TarBarrelBlock;
import net.belvilia.burntadditions.block.TarCauldronBlock;
import net.belvilia.burntadditions.config.BurntAdditionsConfig;
import net.belvilia.burntadditions.config.BurntAdditionsModMenuIntegration;
import net.belvilia.burntadditions.init.BurntAdditionsBlocks;
import net.belvilia.burntadditions.init.BurntAdditionsEffects;
import net.belvilia.burntadditions.init.BurntAdditionsEnchantments;
import net.belvilia.burntadditions.init.BurntAdditionsEntities;
import net.belvilia.burntadditions.init.BurntAdditionsFluids;
import net.belvilia.burntadditions.init.BurntAdditionsItems;
import net.belvilia.burntadditions.init.BurntAdditionsParticles;
import net.belvilia.burntadditions.init.BurntAdditionsSoundEvents;
import net.belvilia.burntadditions.init.BurntAdditionsTabs;
import net.belvilia.burntadditions.init.BurntAdditionsWorldGen;
import net.belvilia.burntadditions.worldgen.BurntAdditionsStructures;
import net.belvilia.burntadditions.worldgen.ConfigGatedBiomeModifiers;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.ByteBufferBuilder;
import com.mojang.blaze3d.vertex.PoseStack;
import net.belvilia.burntadditions.entity.LitMolotovProjectileEntity;
import net.belvilia.burntadditions.entity.MolotovProjectileEntity;
import net.belvilia.burntadditions.entity.MolotovTarEntity;
import net.belvilia.burntadditions.entity.TarSplashEntity;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.Material;
import net.minecraft.client.resources.model.ModelBakery;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ClientInformation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.network.protocol.game.ServerboundPlayerActionPacket;
import net.minecraft.world.entity.projectile.SmallFireball;
import net.belvilia.burntadditions.access.BlazeProjectile;
import net.belvilia.burntadditions.entity.LitMatchEntity;
import net.belvilia.burntadditions.item.MatchItem;
import net.belvilia.burnt.init.BurntModBlocks;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.world.ModifiableBiomeInfo;
import net.neoforged.api.distmarker.Dist;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.host.Host;

/** Burnt Additions' jobs, from the start: the host constructs the Forge mod and runs its registration and setup. */
class BurntAdditionsJobsTest {
    /**
     * Static so the count outlives each test instance JUnit creates; every test therefore gets a
     * different origin and player name.
     */
    private static int areas;
    /**
     * Started with the client dist, which the renderer and config screen checks below rely on.
     */
    private final Host host = Host.start(Dist.CLIENT);
    private final ServerLevel level = host.level();
    /**
     * Null until freshArea sets it before each test.
     */
    private BlockPos origin;
    /**
     * Players made by player() in the current test, discarded by playersLeave.
     */
    private final java.util.List<ServerPlayer> players = new java.util.ArrayList<>();

    @BeforeEach
    void freshArea() {
        // Copied first because discarding a player changes the level's own player list while it
        // would otherwise be iterated; this also clears players left by earlier tests.
        List.copyOf(level.players()).forEach(ServerPlayer::discard);
        // Pre-increment, so the first test gets (3100, 64, 3000) and the second (3200, 64, 3000):
        // floors 100 blocks apart, far wider than any test's reach.
        origin = new BlockPos(3000 + 100 * ++areas, 64, 3000);
        // A clear spell for the whole test: rain, which comes when a spell runs out, puts fire out.
        level.setWeatherParameters(24000, 0, false, false);
        // Stone at y 63 from -3 to +3 on both axes, so the origin block sits directly on the
        // floor.
        for (int x = -3; x <= 3; x++) {
            for (int z = -3; z <= 3; z++) {
                level.setBlockAndUpdate(origin.offset(x, -1, z), Blocks.STONE.defaultBlockState());
            }
        }
    }

    /**
     * Players leave with their test, and others' players before it: burnt's per-player smoke tick needs its
     * effects registry, which nothing registers.
     */
    @AfterEach
    void playersLeave() {
        // Clearing the list as well makes a second call, as in
        // soulChargeAndSoulArrowsLightSoulFire, do nothing.
        players.forEach(ServerPlayer::discard);
        players.clear();
    }

    /**
     * Every id asserted below is in the mod's burnt_additions namespace.
     */
    private static ResourceLocation id(String path) {
        return new ResourceLocation("burnt_additions", path);
    }

    /**
     * The name carries the area counter, so players of different tests differ by name as well as
     * by UUID.
     */
    private ServerPlayer player(ItemStack held) {
        ServerPlayer player = new ServerPlayer(host.server(), level, new GameProfile(UUID.randomUUID(), "P" + areas),
                ClientInformation.createDefault());
        // Stands on the floor a block and a half north of the origin's centre, so useOn and throws
        // aimed south reach the origin.
        player.teleportTo(origin.getX() + 0.5, origin.getY(), origin.getZ() - 1.5);
        level.addFreshEntity(player);
        player.setItemInHand(InteractionHand.MAIN_HAND, held);
        // Tracked so the teardown discards it.
        players.add(player);
        return player;
    }

    /**
     * Builds the hit on the middle of the given face: UP on a floor block at y 63 gives a point at
     * y 64.0 over the block's centre, as a click on its top would.
     */
    static void useOn(ServerPlayer player, BlockPos pos, Direction face) {
        // Each face step is -1, 0 or 1, so half of it moves the point from the block's centre to
        // the face.
        Vec3 at = Vec3.atCenterOf(pos).add(face.getStepX() * 0.5, face.getStepY() * 0.5, face.getStepZ() * 0.5);
        player.gameMode.useItemOn(player, player.level(), player.getMainHandItem(), InteractionHand.MAIN_HAND,
                new BlockHitResult(at, face, pos, false));
    }

    @Test
    void registersItsContentAndConfig() {
        // Each check compares the full registry key, so a wrong namespace or path fails, not just
        // a missing entry.
        assertEquals(id("tar_cauldron"), BuiltInRegistries.BLOCK.getKey(BurntAdditionsBlocks.TAR_CAULDRON));
        assertEquals(id("tar_bucket"), BuiltInRegistries.ITEM.getKey(BurntAdditionsItems.TAR_BUCKET));
        assertEquals(id("tar"), BuiltInRegistries.FLUID.getKey(BurntAdditionsFluids.TAR_STILL));
        assertEquals(id("soul_burning"), BuiltInRegistries.MOB_EFFECT.getKey(BurntAdditionsEffects.SOUL_BURNING));
        assertEquals(id("soul_flame"), BuiltInRegistries.ENCHANTMENT.getKey(BurntAdditionsEnchantments.SOUL_FLAME));
        // Particle and sound are only required to be registered, under any key.
        assertNotNull(BuiltInRegistries.PARTICLE_TYPE.getKey(BurntAdditionsParticles.TOXIC_SMOKE));
        assertNotNull(BuiltInRegistries.SOUND_EVENT.getKey(BurntAdditionsSoundEvents.VOLCANO_RUMBLE));
        assertEquals(id("tar_pit"), BuiltInRegistries.FEATURE.getKey(BurntAdditionsWorldGen.TAR_PIT_FEATURE));
        assertEquals(id("sunken"), BuiltInRegistries.STRUCTURE_TYPE.getKey(BurntAdditionsStructures.SUNKEN_STRUCTURE));
        // Entities with their attributes and the spawn placement of the two natural spawners.
        EntityType<?> wisp = BurntAdditionsEntities.WISP;
        assertEquals(id("wisp"), BuiltInRegistries.ENTITY_TYPE.getKey(wisp));
        // Both entity types must have default attributes, or living entities of these types could
        // not be built.
        assertTrue(DefaultAttributes.hasSupplier(wisp) && DefaultAttributes.hasSupplier(BurntAdditionsEntities.FIRE_DEVIL));
        // The fire devil spawns naturally standing on the ground.
        assertEquals(SpawnPlacements.Type.ON_GROUND, SpawnPlacements.getPlacementType(BurntAdditionsEntities.FIRE_DEVIL));
        // The tab is registered and filled with the mod's items.
        assertTrue(BurntAdditionsTabs.BURNT_ADDITIONS_TAB.getDisplayItems().stream()
                .anyMatch(s -> s.is(BurntAdditionsItems.TAR_BUCKET)));
        // The config went through AutoConfig; Mod Menu's factory opens its screen over the parent.
        assertNotNull(AutoConfig.getConfigHolder(BurntAdditionsConfig.class).getConfig());
        // An empty anonymous subclass, since Screen is abstract; it only serves as the parent the
        // factory is given.
        Screen parent = new Screen(Component.literal("mods")) { };
        Screen screen = new BurntAdditionsModMenuIntegration().getModConfigScreenFactory().create(parent);
        // The screen's title must read the AutoConfig title key for the mod's config.
        assertEquals("text.autoconfig.burnt_additions.title", screen.getTitle().getString());
    }

    @Test
    void soulChargeAndSoulArrowsLightSoulFire() {
        // Two charges, so the one left after use shows exactly one was consumed.
        ServerPlayer player = player(new ItemStack(BurntAdditionsItems.SOUL_CHARGE, 2));
        BlockPos ground = origin.below();
        // Used on the top of the floor below the origin, the fire appears in the origin block
        // itself.
        useOn(player, ground, Direction.UP);
        assertSame(BurntAdditionsBlocks.SOUL_FIRE_1, level.getBlockState(origin).getBlock());
        assertEquals(1, player.getMainHandItem().getCount());
        // The player is discarded and dropped from the list here, so the arrows below fly with no
        // player in the level, and the later teardown finds nothing left to do.
        playersLeave();

        // A soul flame arrow falling on the ground lights soul fire where it lands.
        BlockPos landing = origin.east(2);
        // Two blocks above the landing block, with no owner.
        Arrow arrow = new Arrow(level, landing.getX() + 0.5, landing.getY() + 2, landing.getZ() + 0.5, new ItemStack(Items.ARROW), null);
        ((SoulFlameProjectile) arrow).burntadditions$setSoulFlameArrow(true);
        // Falling a block per tick it reaches the ground well within the five ticks below.
        arrow.setDeltaMovement(0, -1, 0);
        level.addFreshEntity(arrow);
        host.tick(5);
        assertSame(BurntAdditionsBlocks.SOUL_FIRE_1, level.getBlockState(landing).getBlock());

        // One hitting a zombie sets it soul burning.
        Zombie zombie = new Zombie(EntityType.ZOMBIE, level);
        // Two blocks south of the shot's start: at 1.5 blocks a tick the arrow covers that in
        // under two ticks.
        zombie.setPos(origin.getX() + 0.5, origin.getY(), origin.getZ() + 2.5);
        level.addFreshEntity(zombie);
        Arrow shot = new Arrow(level, origin.getX() + 0.5, origin.getY() + 1, origin.getZ() + 0.5, new ItemStack(Items.ARROW), null);
        ((SoulFlameProjectile) shot).burntadditions$setSoulFlameArrow(true);
        shot.setDeltaMovement(0, 0, 1.5);
        level.addFreshEntity(shot);
        host.tick(5);
        assertTrue(zombie.hasEffect(BurntAdditionsEffects.SOUL_BURNING));
        assertTrue(zombie.isOnFire());
    }

    @Test
    void soulBurningEntitiesShowSoulFlames() {
        // Molotov tar burns (it is not fire immune) and has its own renderer.
        MolotovTarEntity tar = new MolotovTarEntity(BurntAdditionsEntities.MOLOTOV_TAR, level);
        // Burning, so the renderer draws fire over it.
        tar.setRemainingFireTicks(100);
        // Each render gets its own buffers, so the two draws can be inspected separately.
        MultiBufferSource.BufferSource plain = MultiBufferSource.immediate(new ByteBufferBuilder(256));
        Minecraft.getInstance().getEntityRenderDispatcher().render(tar, 0, 0, 0, 0, 0, new PoseStack(), plain, 0xF000F0);
        // The only change between the two renders is this soul burning effect.
        tar.addEffect(new MobEffectInstance(BurntAdditionsEffects.SOUL_BURNING, 100));
        MultiBufferSource.BufferSource soul = MultiBufferSource.immediate(new ByteBufferBuilder(256));
        Minecraft.getInstance().getEntityRenderDispatcher().render(tar, 0, 0, 0, 0, 0, new PoseStack(), soul, 0xF000F0);
        // Sprites are resolved on the block atlas, the texture drawsFrom reads from.
        TextureAtlasSprite soulFlames = new Material(TextureAtlas.LOCATION_BLOCKS, id("block/soul_flames_1")).sprite();
        TextureAtlasSprite fire = ModelBakery.FIRE_0.sprite();
        // Without the effect only vanilla fire is drawn; with it only soul flames, never both.
        assertTrue(drawsFrom(plain, fire) && !drawsFrom(plain, soulFlames));
        assertTrue(drawsFrom(soul, soulFlames) && !drawsFrom(soul, fire));
    }

    /** Whether a quad of the fire drawn on the block atlas has its centre on the sprite. */
    private static boolean drawsFrom(MultiBufferSource.BufferSource buffers, TextureAtlasSprite sprite) {
        // Vertices drawn with the entity cutout type on the block atlas, read four at a time as
        // quads.
        java.util.List<BufferBuilder.Vertex> quads = buffers.startedBuilders().get(RenderType.entityCutout(TextureAtlas.LOCATION_BLOCKS)).vertices();
        // The bound drops a trailing partial quad: with 10 vertices, quads start at 0 and 4 and
        // the last two are skipped.
        for (int i = 0; i + 4 <= quads.size(); i += 4) {
            float u = 0;
            float v = 0;
            for (BufferBuilder.Vertex vertex : quads.subList(i, i + 4)) {
                // Summing each coordinate divided by four gives the quad's centre, for example u
                // values 0.1, 0.1, 0.2, 0.2 give 0.15.
                u += vertex.u / 4;
                v += vertex.v / 4;
            }
            // Min and max take either order of the sprite's edges; the inequalities are strict, so
            // a centre lying exactly on an edge does not count.
            if (u > Math.min(sprite.getU0(), sprite.getU1()) && u < Math.max(sprite.getU0(), sprite.getU1())
                    && v > Math.min(sprite.getV0(), sprite.getV1()) && v < Math.max(sprite.getV0(), sprite.getV1())) {
                return true;
            }
        }
        return false;
    }

    @Test
    void tarFillsCauldronsAndBarrelsLight() {
        // A tar bucket in an empty cauldron fills it; a bottle takes one layer back.
        BlockPos cauldron = origin;
        // A vanilla empty cauldron, which the tar bucket must turn into a tar cauldron.
        level.setBlockAndUpdate(cauldron, Blocks.CAULDRON.defaultBlockState());
        ServerPlayer player = player(new ItemStack(BurntAdditionsItems.TAR_BUCKET));
        useOn(player, cauldron, Direction.UP);
        // A full bucket fills all three layers; the bottle below takes one, leaving 2.
        assertEquals(3, level.getBlockState(cauldron).getValue(TarCauldronBlock.LEVEL));
        assertTrue(player.getMainHandItem().is(Items.BUCKET));
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.GLASS_BOTTLE));
        useOn(player, cauldron, Direction.UP);
        assertEquals(2, level.getBlockState(cauldron).getValue(TarCauldronBlock.LEVEL));
        // The bottle comes back as a tar bottle.
        assertTrue(player.getMainHandItem().is(BurntAdditionsItems.TAR_BOTTLE));

        // Flint and steel lights an unlit tar barrel.
        BlockPos barrel = origin.east();
        level.setBlockAndUpdate(barrel, BurntAdditionsBlocks.TAR_BARREL.defaultBlockState());
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.FLINT_AND_STEEL));
        // The north face, the side facing the player, who stands north of the origin.
        useOn(player, barrel, Direction.NORTH);
        assertTrue(level.getBlockState(barrel).getValue(TarBarrelBlock.HOT));
        // Removed, then placed again below in its default unlit state, so the second case starts
        // from an unlit barrel.
        level.setBlockAndUpdate(barrel, Blocks.AIR.defaultBlockState());

        // A burning zombie standing on an unlit tar barrel lights it too.
        level.setBlockAndUpdate(barrel, BurntAdditionsBlocks.TAR_BARREL.defaultBlockState());
        Zombie zombie = new Zombie(EntityType.ZOMBIE, level);
        // Standing on top of the barrel, one block above it.
        zombie.setPos(barrel.getX() + 0.5, barrel.getY() + 1, barrel.getZ() + 0.5);
        // Five seconds is 100 ticks of fire, far longer than the two ticks below.
        zombie.setSecondsOnFire(5);
        level.addFreshEntity(zombie);
        host.tick(2);
        assertTrue(level.getBlockState(barrel).getValue(TarBarrelBlock.HOT));
        zombie.discard();
        level.setBlockAndUpdate(barrel, Blocks.AIR.defaultBlockState());
    }

    @Test
    void zombieInTarIsSlowed() {
        // Tar in the zombie's own block.
        level.setBlockAndUpdate(origin, BurntAdditionsBlocks.TAR_FLUID.defaultBlockState());
        Zombie zombie = new Zombie(EntityType.ZOMBIE, level);
        zombie.setPos(origin.getX() + 0.5, origin.getY(), origin.getZ() + 0.5);
        level.addFreshEntity(zombie);
        // Moving east at 0.4 blocks a tick, with no input.
        zombie.setDeltaMovement(0.4, 0, 0);
        // One travel call runs a single tick of movement with no host tick, so the halving happens
        // once: 0.4 becomes 0.2.
        zombie.travel(Vec3.ZERO);
        // In tar the horizontal motion is halved each tick and gravity works at a quarter.
        assertEquals(0.2, zombie.getDeltaMovement().x, 1e-6);
    }

    @Test
    void zombiesAreDrawnToALitFlare() {
        // The floor already reaches x +3; this extends it east to +16 along the origin's row, so
        // the zombie has ground all the way to the flare.
        for (int x = 4; x <= 16; x++) {
            level.setBlockAndUpdate(origin.offset(x, -1, 0), Blocks.STONE.defaultBlockState());
        }
        BlockPos flare = origin.east(16);
        // A red hand flare placed already lit, 16 blocks east.
        level.setBlockAndUpdate(flare, BurntAdditionsBlocks.HAND_FLARES.get(DyeColor.RED).defaultBlockState().setValue(FlareBlock.LIT, true));
        Zombie zombie = new Zombie(EntityType.ZOMBIE, level);
        zombie.setPos(origin.getX() + 0.5, origin.getY(), origin.getZ() + 0.5);
        level.addFreshEntity(zombie);
        // Its random stroll shares the flare goal's priority and, once started, would keep the flare goal out.
        zombie.goalSelector.removeAllGoals(g -> g instanceof RandomStrollGoal);
        // The zombie looks for flares now and then (one tick in twenty); the lit flare in range sets it off
        // towards it, until it stands by the flare.
        java.util.function.BooleanSupplier drawn = () -> flareGoalRuns(zombie) || zombie.distanceToSqr(Vec3.atCenterOf(flare)) < 9;
        // Up to 200 ticks, stopping as soon as the flare goal runs or the zombie is within 3
        // blocks (a squared distance under 9).
        for (int i = 0; i < 200 && !drawn.getAsBoolean(); i++) {
            host.tick();
        }
        assertTrue(drawn.getAsBoolean());
        // Removes the flare so nothing else in this area is drawn to it.
        level.setBlockAndUpdate(flare, Blocks.AIR.defaultBlockState());
        zombie.discard();
    }

    private static boolean flareGoalRuns(Zombie zombie) {
        // True only while some FlareAttractionGoal wrapper is running, not merely registered.
        return zombie.goalSelector.getAvailableGoals().stream().anyMatch(g -> g.getGoal() instanceof FlareAttractionGoal && g.isRunning());
    }

    @Test
    void extinguishingClearsFlamingTar() {
        // Flaming tar at the centre of the cube the procedure clears.
        level.setBlockAndUpdate(origin, BurntAdditionsBlocks.FLAMING_TAR_FLUID.defaultBlockState());
        // Around it, in the cube -3..+2: a smoldering soul log goes out to a tempered one on its axis,
        // soul fire and devil flames go; a smoldering log at +3 is out of reach.
        level.setBlockAndUpdate(origin.east(2), BurntAdditionsBlocks.SMOLDERING_SOUL_LOG.defaultBlockState().setValue(BlockStateProperties.AXIS, Direction.Axis.X));
        level.setBlockAndUpdate(origin.west(3), BurntAdditionsBlocks.SOUL_FIRE_1.defaultBlockState());
        level.setBlockAndUpdate(origin.north(3), BurntAdditionsBlocks.DEVIL_FLAMES.defaultBlockState());
        // South is +z, so this log is at +3, outside the -3..+2 range, while west and north at -3
        // fall inside it.
        level.setBlockAndUpdate(origin.south(3), BurntAdditionsBlocks.SMOLDERING_SOUL_LOG.defaultBlockState());
        // Run at the origin's coordinates, the centre of that cube.
        ExtinguishBlockProcedure.execute(level, origin.getX(), origin.getY(), origin.getZ());
        assertTrue(level.getBlockState(origin).isAir());
        // The whole state is compared, so the X axis must carry over to the tempered log.
        assertEquals(BurntAdditionsBlocks.SOUL_TEMPERED_LOG.defaultBlockState().setValue(BlockStateProperties.AXIS, Direction.Axis.X),
                level.getBlockState(origin.east(2)));
        assertTrue(level.getBlockState(origin.west(3)).isAir() && level.getBlockState(origin.north(3)).isAir());
        assertSame(BurntAdditionsBlocks.SMOLDERING_SOUL_LOG, level.getBlockState(origin.south(3)).getBlock());
        // Removes the logs the checks left in place.
        List.of(origin.east(2), origin.south(3)).forEach(p -> level.setBlockAndUpdate(p, Blocks.AIR.defaultBlockState()));
    }

    @Test
    void extinguishingHurtsFireEntitiesOnly() {
        // A fire entity put out takes burnt's 2 damage; the additions' second hit of 2 falls within its
        // hurt cooldown, as in the game. A burning zombie is only put out.
        LivingEntity devil = BurntAdditionsEntities.FIRE_DEVIL.create(level);
        Zombie zombie = new Zombie(EntityType.ZOMBIE, level);
        devil.setPos(Vec3.atBottomCenterOf(origin));
        zombie.setPos(Vec3.atBottomCenterOf(origin.east(2)));
        level.addFreshEntity(devil);
        level.addFreshEntity(zombie);
        // A burning zombie, which the procedure must only put out.
        zombie.setRemainingFireTicks(100);
        // Read before the procedure, so the check holds whatever the devil's starting health is.
        float devilHealth = devil.getHealth();
        ExtinguishEntityProcedure.execute(level, devil);
        ExtinguishEntityProcedure.execute(level, zombie);
        // Exactly 2 lost: a second 2 would show as 4.
        assertEquals(devilHealth - 2, devil.getHealth(), 1e-6);
        assertFalse(zombie.isOnFire());
        // The zombie loses no health, only its fire.
        assertEquals(zombie.getMaxHealth(), zombie.getHealth());
        devil.discard();
        zombie.discard();
    }

    @Test
    void gatedWorldGenIsLeftOutWhenItsGateIsOff() {
        // The shared config is changed below and put back in finally, so later tests see the value
        // they started with.
        BurntAdditionsConfig config = BurntAdditionsConfig.get();
        boolean was = config.tarPitGeneration;
        Holder<Biome> biome = level.getBiome(origin);
        // A direct holder around a new placed feature; the contains check below finds this very
        // holder.
        Holder<PlacedFeature> feature = Holder.direct(new PlacedFeature());
        try {
            // Runs the same modifier once with the gate open and once closed.
            for (boolean open : new boolean[] {true, false}) {
                config.tarPitGeneration = open;
                // A fresh biome info each pass, so the open pass's feature cannot carry over into
                // the closed one.
                ModifiableBiomeInfo info = new ModifiableBiomeInfo();
                // The gate is named by the config field set above, for the test biome and the
                // lakes step.
                info.applyBiomeModifiers(biome, java.util.List.of(new ConfigGatedBiomeModifiers.GatedFeatures(HolderSet.direct(biome),
                        HolderSet.direct(feature), GenerationStep.Decoration.LAKES, "tarPitGeneration")));
                // The feature is present exactly when the gate is open.
                assertEquals(open, info.getModifiedBiomeInfo().generationSettings().features(GenerationStep.Decoration.LAKES).contains(feature));
            }
        } finally {
            config.tarPitGeneration = was;
        }
    }

    @Test
    void molotovsBurstAsWritten() {
        // Thrown straight down, a molotov splashes tar over a dome of 22 spots where it lands.
        ServerPlayer player = player(new ItemStack(BurntAdditionsItems.MOLOTOV, 2));
        // A pitch of 90 looks straight down, so the molotov lands at the player's feet.
        player.setXRot(90);
        // Eight blocks around the origin covers the player and every splash.
        AABB area = new AABB(origin).inflate(8);
        player.gameMode.useItem(player, level, player.getMainHandItem(), InteractionHand.MAIN_HAND);
        host.tick();
        assertEquals(22, level.getEntitiesOfClass(TarSplashEntity.class, area).size());
        // Two molotovs minus the one thrown.
        assertEquals(1, player.getMainHandItem().getCount());
        assertTrue(level.getEntitiesOfClass(MolotovProjectileEntity.class, area).isEmpty(), "the molotov is gone once it bursts");
        // Everything but the player goes, so the lit throw's counts start from zero.
        level.getEntitiesOfClass(Entity.class, area, e -> !(e instanceof Player)).forEach(Entity::discard);

        // Flint and steel in the offhand throws it lit: 75 spots of burning tar, and each burns what is above it.
        BlockPos log = player.blockPosition().above();
        // The log fills the block the player's head is in, right above the feet.
        level.setBlockAndUpdate(log, Blocks.OAK_LOG.defaultBlockState());
        // With the flint and steel in the off hand, the main hand's molotov is thrown lit.
        player.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(Items.FLINT_AND_STEEL));
        player.gameMode.useItem(player, level, player.getMainHandItem(), InteractionHand.MAIN_HAND);
        host.tick();
        assertEquals(75, level.getEntitiesOfClass(MolotovTarEntity.class, area).size());
        // A second tick for the burning tar to reach the log.
        host.tick();
        assertFalse(level.getBlockState(log).is(Blocks.OAK_LOG));
        assertTrue(level.getEntitiesOfClass(LitMolotovProjectileEntity.class, area).isEmpty());
        level.getEntitiesOfClass(Entity.class, area, e -> !(e instanceof Player)).forEach(Entity::discard);
        // Clears a 13 by 13 box from floor level four blocks up, covering the tar and fire the
        // throws left.
        BlockPos.betweenClosed(origin.offset(-6, 0, -6), origin.offset(6, 4, 6)).forEach(p -> level.setBlockAndUpdate(p, Blocks.AIR.defaultBlockState()));
    }

    @Test
    void tarFlowsAndLightsAtItsLevel() {
        // A tar source flows out, dropping 3 a block; flint and steel on the flowing surface sets it
        // flaming at the same level.
        level.setBlockAndUpdate(origin, BurntAdditionsBlocks.TAR_FLUID.defaultBlockState());
        // Eleven ticks let the source spread at least one block.
        host.tick(11);
        BlockPos flow = origin.north();
        // One block from a source of 8, dropping 3, leaves 5.
        assertEquals(5, level.getFluidState(flow).getAmount());
        assertSame(BurntAdditionsFluids.TAR_FLOWING, level.getFluidState(flow).getType());
        ServerPlayer player = player(new ItemStack(Items.FLINT_AND_STEEL));
        // Pitch 60 tilts the look down towards the floor in front.
        player.moveTo(player.getX(), player.getY(), player.getZ(), 0, 60);
        // Used on the top of the floor under the flow, which targets the flowing tar block itself.
        useOn(player, flow.below(), Direction.UP);
        assertSame(BurntAdditionsBlocks.FLAMING_TAR_FLUID, level.getBlockState(flow).getBlock());
        assertSame(BurntAdditionsFluids.FLAMING_TAR_FLOWING, level.getFluidState(flow).getType());
        // Lighting keeps the level: still 5.
        assertEquals(5, level.getFluidState(flow).getAmount());
        // Clears the layer at floor height where the tar spread.
        BlockPos.betweenClosed(origin.offset(-3, 0, -3), origin.offset(3, 0, 3)).forEach(p -> level.setBlockAndUpdate(p, Blocks.AIR.defaultBlockState()));
    }

    @Test
    void matchStrikesAndLightsWhatItIsUsedOn() {
        // Left-clicking a striking block (stone, in the game's mineable/pickaxe tag) lights the match and
        // keeps the block from breaking, even in creative; dirt, not in the tag, leaves it unlit.
        ServerPlayer player = player(new ItemStack(BurntAdditionsItems.MATCH, 3));
        // Creative, where a left click would normally break a block at once.
        player.gameMode.changeGameModeForPlayer(GameType.CREATIVE);
        level.setBlockAndUpdate(origin.below().east(), Blocks.DIRT.defaultBlockState());
        // Dirt is tried first, so the match stays unlit when the stone is struck next.
        player.gameMode.handleBlockBreakAction(origin.below().east(), ServerboundPlayerActionPacket.Action.START_DESTROY_BLOCK, Direction.UP, 320, 0);
        assertFalse(MatchItem.isLit(player.getMainHandItem()));
        player.gameMode.handleBlockBreakAction(origin.below(), ServerboundPlayerActionPacket.Action.START_DESTROY_BLOCK, Direction.UP, 320, 0);
        assertTrue(MatchItem.isLit(player.getMainHandItem()));
        // The struck stone is still there.
        assertTrue(level.getBlockState(origin.below()).is(Blocks.STONE));
        // The lit match lights an unlit campfire it is used on, and is used up.
        player.gameMode.changeGameModeForPlayer(GameType.SURVIVAL);
        // Placed unlit so lighting it is observable.
        level.setBlockAndUpdate(origin, Blocks.CAMPFIRE.defaultBlockState().setValue(CampfireBlock.LIT, false));
        useOn(player, origin, Direction.UP);
        assertTrue(level.getBlockState(origin).getValue(CampfireBlock.LIT));
        // Three matches minus the one used up.
        assertEquals(2, player.getMainHandItem().getCount());
        level.setBlockAndUpdate(origin, Blocks.AIR.defaultBlockState());
    }

    @Test
    void fireChargeIsThrown() {
        // Used in the air, a fire charge flies off along the look as a small fireball, which lights
        // fire where it lands; one is used up and the rest cool down.
        ServerPlayer player = player(new ItemStack(Items.FIRE_CHARGE, 2));
        // Yaw 0 faces south and pitch 45 looks down: from an eye about 1.6 blocks up and 1.5 north
        // of the origin's centre, the line meets the floor at the origin.
        player.moveTo(player.getX(), player.getY(), player.getZ(), 0, 45);
        player.gameMode.useItem(player, level, player.getMainHandItem(), InteractionHand.MAIN_HAND);
        // One of the two charges is used.
        assertEquals(1, player.getMainHandItem().getCount());
        assertTrue(player.getCooldowns().isOnCooldown(Items.FIRE_CHARGE));
        // A four-block box around the origin holds the fireball just after the throw.
        List<SmallFireball> thrown = level.getEntitiesOfClass(SmallFireball.class, new AABB(origin).inflate(4));
        assertEquals(1, thrown.size());
        // Looked at the tick it lands: the fire it lights may burn out at random on each later tick.
        for (int i = 0; i < 5 && !thrown.get(0).isRemoved(); i++) {
            host.tick();
        }
        // The fire it lights is burnt's firestarter block, at the origin.
        assertSame(BurntModBlocks.FIRESTARTER, level.getBlockState(origin).getBlock());
        level.setBlockAndUpdate(origin, Blocks.AIR.defaultBlockState());
    }

    @Test
    void aFireChargeOnCooldownIsNotThrown() {
        ServerPlayer player = player(new ItemStack(Items.FIRE_CHARGE, 2));
        player.moveTo(player.getX(), player.getY(), player.getZ(), 0, 45);
        player.gameMode.useItem(player, level, player.getMainHandItem(), InteractionHand.MAIN_HAND);
        // The second use comes while the first has put the charge on cooldown.
        player.gameMode.useItem(player, level, player.getMainHandItem(), InteractionHand.MAIN_HAND);
        // Only one charge is used, and only one fireball exists.
        assertEquals(1, player.getMainHandItem().getCount());
        List<SmallFireball> thrown = level.getEntitiesOfClass(SmallFireball.class, new AABB(origin).inflate(4));
        assertEquals(1, thrown.size());
        // Discarded before it can land.
        thrown.get(0).discard();
    }

    @Test
    void aThrownMatchLightsWhereItLandsAndIsGone() {
        LitMatchEntity match = new LitMatchEntity(BurntAdditionsEntities.LIT_MATCH, level);
        // Half a block above the floor with no rotation.
        match.moveTo(origin.getX() + 0.5, origin.getY() + 0.5, origin.getZ() + 0.5, 0.0F, 0.0F);
        // Falling half a block a tick, it lands within the five ticks below.
        match.setDeltaMovement(0, -0.5, 0);
        level.addFreshEntity(match);
        // Stops as soon as the match is removed, at most 5 ticks.
        for (int tick = 0; tick < 5 && !match.isRemoved(); tick++)
            host.tick(1);
        assertTrue(match.isRemoved(), "the match is used up where it lands");
        // Any block left there counts as lit.
        assertFalse(level.getBlockState(origin).isAir(), "the match lights where it lands");
        level.setBlockAndUpdate(origin, Blocks.AIR.defaultBlockState());
    }

    @Test
    void blazeBowShootsAFusedArrow() {
        ItemStack bow = new ItemStack(Items.BOW);
        // The bow carries the mod's blaze enchantment at level 1.
        bow.enchant(BurntAdditionsEnchantments.BLAZE, 1);
        ServerPlayer player = player(bow);
        // The arrow in the inventory is the ammunition the bow draws.
        player.getInventory().add(new ItemStack(Items.ARROW));
        // Straight down, so the arrow sticks in the ground at the player's feet.
        player.moveTo(player.getX(), player.getY(), player.getZ(), 0, 90);
        player.gameMode.useItem(player, level, bow, InteractionHand.MAIN_HAND);
        // Twenty ticks of draw before release.
        host.tick(20);
        player.releaseUsingItem();
        List<Arrow> arrows = level.getEntitiesOfClass(Arrow.class, new AABB(origin).inflate(6));
        // One arrow shot, and it is a blaze arrow, not a soul flame one.
        assertEquals(1, arrows.size());
        assertTrue(((BlazeProjectile) arrows.get(0)).burntadditions$isBlazeArrow());
        assertFalse(((SoulFlameProjectile) arrows.get(0)).burntadditions$isSoulFlameArrow());
        // It sticks in the ground at the feet; 48 ticks on, burnt's barrel blast goes off above the hit face
        // and sets fire around (each fire may burn out at once).
        host.tick(48);
        BlockPos blast = arrows.get(0).blockPosition().above();
        // After 48 ticks nothing has happened yet: the arrow is still there and the block above it
        // is empty.
        assertTrue(level.getBlockState(blast).isAir() && !arrows.get(0).isRemoved());
        host.tick();
        // One tick more and the blast has gone off and the arrow is gone.
        assertTrue(arrows.get(0).isRemoved());
        boolean fire = false;
        // Searches the 5 by 5 by 5 cube around the blast.
        for (BlockPos p : BlockPos.betweenClosed(blast.offset(-2, -2, -2), blast.offset(2, 2, 2))) {
            // The or-assignment keeps a match found anywhere in the cube.
            fire |= level.getBlockState(p).is(BurntModBlocks.FIRE_SET_BLOCK);
        }
        assertTrue(fire);
        // Clears a 7 by 7 box four blocks high around the origin.
        BlockPos.betweenClosed(origin.offset(-3, 0, -3), origin.offset(3, 3, 3)).forEach(p -> level.setBlockAndUpdate(p, Blocks.AIR.defaultBlockState()));
        // The fire bow enchantments are treasure, and go with neither each other nor Flame.
        Enchantment blaze = BurntAdditionsEnchantments.BLAZE;
        // Treasure only, yet compatible with Knockback, looked up through the registry.
        assertTrue(blaze.isTreasureOnly() && blaze.isCompatibleWith(BuiltInRegistries.ENCHANTMENT.get(Enchantments.KNOCKBACK.location())));
        // Incompatible with both Soul Flame and vanilla Flame.
        assertFalse(blaze.isCompatibleWith(BurntAdditionsEnchantments.SOUL_FLAME) || blaze.isCompatibleWith(Enchantments.FLAMING_ARROWS));
    }
}
