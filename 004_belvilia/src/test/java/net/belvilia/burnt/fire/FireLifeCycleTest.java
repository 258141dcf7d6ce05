package net.belvilia.burnt.fire;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.belvilia.burnt.BurntMod;
import me.shedaniel.autoconfig.AutoConfig;
import net.belvilia.burnt.block.SmolderingLogBlock;
import net.belvilia.burnt.block.SootyOakLogBlock;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.init.BurntModEntities;
import net.belvilia.burnt.init.BurntModItems;
import net.belvilia.burnt.init.BurntModParticleTypes;
import net.belvilia.burnt.entity.EmberProjectileEntity;
import net.belvilia.burnt.procedures.StartFlintBurnProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.belvilia.burnt.util.BurntNoBurnRegions;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import java.util.Set;
import java.util.UUID;
import com.mojang.authlib.GameProfile;
import net.minecraft.server.level.ClientInformation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.entity.projectile.Snowball;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FireBlock;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.host.Host;

/** The fire life cycle through the registered blocks in the running level. */
class FireLifeCycleTest {
    private final Host host = Host.start(Dist.CLIENT);
    private final ServerLevel level = host.level();
    private static long startTime;
    private static long startDay;

    @BeforeAll
    static void noteTime() {
        startTime = Host.start(Dist.CLIENT).level().getGameTime();
        startDay = Host.start(Dist.CLIENT).level().getDayTime();
    }

    /**
     * Fire that spread out of the test area would reach later tests' players as haze (sent every 25
     * ticks): put it out, and leave the clock where it was found for the time-keyed wind and haze.
     */
    @AfterAll
    static void leaveNoFire() {
        Host host = Host.start(Dist.CLIENT);
        ServerLevel level = host.level();
        for (BlockPos p : BlockPos.betweenClosed(new BlockPos(-48, 40, -48), new BlockPos(72, 100, 48))) {
            BlockState state = level.getBlockState(p);
            if (!state.isAir() && (state.is(Blocks.FIRE)
                    || "burnt".equals(BuiltInRegistries.BLOCK.getKey(state.getBlock()).getNamespace()))) {
                level.setBlock(p, Blocks.AIR.defaultBlockState(), 2 | 16);
            }
        }
        level.setGameTime(startTime);
        level.setDayTime(startDay);
    }

    /** A clear spell longer than any test here: rain, which comes when a spell runs out, puts fire out. */
    @BeforeEach
    void dry() {
        level.setWeatherParameters(24000, 0, false, false);
    }

    @AfterEach
    void clear() {
        level.setWeatherParameters(6000, 0, false, false);
        level.getGameRules().getRule(GameRules.RULE_RANDOMTICKING).set(3, host.server());
        config().lightning_ignites = false;
        config().collapse_chance = 20.0;
        config().burn_speed = 25.0;
        config().burn_spread = 50.0;
        config().biome_specific = true;
        BurntNoBurnRegions.clear(host.server());
        BurntMod.killFire = false;
        // Embers, falling blocks and drops still on their way would land in the next test.
        level.getEntities(null, new AABB(-48, 40, -48, 72, 100, 48), e -> !(e instanceof Player)).forEach(Entity::discard);
        // Wide enough for the fire a blast or a bolt sets round it and for water running off the floor.
        for (int x = -8; x <= 28; x++) {
            for (int y = 40; y <= 72; y++) {
                for (int z = -8; z <= 8; z++) {
                    level.setBlock(new BlockPos(x, y, z), Blocks.AIR.defaultBlockState(), 2 | 16);
                }
            }
        }
    }

    private static BurntBasicConfigConfiguration config() {
        return AutoConfig.getConfigHolder(BurntBasicConfigConfiguration.class).getConfig();
    }

    /** Stone floor at y 63 under x0..x0+4, z -1..1. */
    private void floor(int x0) {
        for (int x = x0; x <= x0 + 4; x++) {
            for (int z = -1; z <= 1; z++) {
                level.setBlock(new BlockPos(x, 63, z), Blocks.STONE.defaultBlockState(), 3);
            }
        }
    }

    private BlockState smolderingLog(int stage) {
        BlockState s = BurntModBlocks.SMOLDERING_LOG.defaultBlockState();
        return s.setValue((IntegerProperty) s.getBlock().getStateDefinition().getProperty("stage"), stage);
    }

    private Block block(BlockPos pos) {
        return level.getBlockState(pos).getBlock();
    }

    /** A survival player at (x, 64, z), watching the fire (burning stages advance near players). */
    private ServerPlayer player(double x, double z) {
        ServerPlayer player = new ServerPlayer(host.server(), level, new GameProfile(UUID.randomUUID(), "Burner"),
                ClientInformation.createDefault());
        player.teleportTo(x, 64, z);
        level.addFreshEntity(player);
        return player;
    }

    /** The player right-clicks the block's face holding the stack, through its game mode. */
    private void use(ServerPlayer player, ItemStack stack, BlockPos pos, Direction face) {
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        player.gameMode.useItemOn(player, level, stack, InteractionHand.MAIN_HAND,
                new BlockHitResult(Vec3.atCenterOf(pos), face, pos, false));
    }

    private void randomTicks(int speed) {
        level.getGameRules().getRule(GameRules.RULE_RANDOMTICKING).set(speed, host.server());
    }

    /** Vanilla fire placed next to a log becomes the mod's fire starter and sets the log burning. */
    @Test
    void fireNextToLogStartsItsBurning() {
        floor(0);
        BlockPos log = new BlockPos(1, 64, 0);
        level.setBlock(log, Blocks.OAK_LOG.defaultBlockState(), 3);
        level.setBlock(log.east(), Blocks.FIRE.defaultBlockState(), 3);
        assertSame(BurntModBlocks.FIRESTARTER, level.getBlockState(log.east()).getBlock());
        host.tick(400);
        assertEquals("burnt", BuiltInRegistries.BLOCK.getKey(level.getBlockState(log).getBlock()).getNamespace());
    }

    /** A fire starter's flame hangs on the side its solid block is on, and lets go of that side alone when the block goes. */
    @Test
    void aFireStartersFlameHangsOnTheSideOfItsBlock() {
        floor(0);
        BlockPos fire = new BlockPos(1, 64, 0);
        level.setBlock(fire.north(), Blocks.STONE.defaultBlockState(), 3);
        level.setBlock(fire, BurntModBlocks.FIRESTARTER.defaultBlockState(), 3);
        assertTrue(level.getBlockState(fire).getValue(FireBlock.NORTH));
        assertFalse(level.getBlockState(fire).getValue(FireBlock.SOUTH));
        BlockPos between = new BlockPos(3, 64, 0);
        level.setBlock(between.north(), Blocks.STONE.defaultBlockState(), 3);
        level.setBlock(between.south(), Blocks.STONE.defaultBlockState(), 3);
        level.setBlock(between, BurntModBlocks.FIRESTARTER.defaultBlockState(), 3);
        level.setBlock(between.north(), Blocks.AIR.defaultBlockState(), 3);
        assertFalse(level.getBlockState(between).getValue(FireBlock.NORTH));
        assertTrue(level.getBlockState(between).getValue(FireBlock.SOUTH));
    }

    /** With the spread setting at 0, smoldering moss watched by a player sets hardly any of the moss round it burning. */
    @Test
    void mossSpreadFollowsTheSpreadSetting() {
        floor(0);
        randomTicks(0);
        config().burn_spread = 0.0;
        ServerPlayer watcher = player(2.5, 3.5);
        BlockPos.betweenClosed(new BlockPos(1, 64, -1), new BlockPos(3, 66, 1)).forEach(p -> level.setBlock(p, Blocks.MOSS_BLOCK.defaultBlockState(), 3));
        BlockPos moss = new BlockPos(2, 65, 0);
        BlockState smoldering = BurntModBlocks.SMOLDERING_MOSS.defaultBlockState();
        level.setBlock(moss, smoldering.setValue((IntegerProperty) smoldering.getBlock().getStateDefinition().getProperty("stage"), 2), 3);
        level.getBlockState(moss).tick(level, moss, level.getRandom());
        watcher.discard();
        int caught = 0;
        for (BlockPos p : BlockPos.betweenClosed(new BlockPos(1, 64, -1), new BlockPos(3, 66, 1))) {
            caught += !p.equals(moss) && !level.getBlockState(p).is(Blocks.MOSS_BLOCK) ? 1 : 0;
        }
        assertTrue(caught <= 3, caught + " of 12 caught");
    }

    /** A burning arrow that sticks in planks and a lightning strike in a storm set fire there. */
    @Test
    void burningArrowAndLightningIgnite() {
        BlockPos planks = new BlockPos(0, 64, -3);
        level.setBlock(planks, Blocks.OAK_PLANKS.defaultBlockState(), 3);
        Arrow arrow = new Arrow(level, 0.5, 66.5, -2.5, new ItemStack(Items.ARROW), null);
        arrow.setDeltaMovement(0, -1, 0);
        arrow.setRemainingFireTicks(200);
        level.addFreshEntity(arrow);
        host.tick(100);
        assertFalse(level.getBlockState(planks).is(Blocks.OAK_PLANKS));
        config().lightning_ignites = true;
        level.setWeatherParameters(0, 6000, true, true);
        LightningBolt bolt = EntityType.LIGHTNING_BOLT.create(level);
        bolt.setPos(6.5, 64, -3.5);
        level.addFreshEntity(bolt);
        host.tick(1);
        assertSame(BurntModBlocks.FIRE_SET_BLOCK, level.getBlockState(new BlockPos(7, 64, -4)).getBlock());
    }

    /** A smoldering log's scheduled ticks walk it through stages 2 and 3 to a burnt form. */
    @Test
    void smolderingLogBurnsThroughItsStages() {
        floor(5);
        BlockPos log = new BlockPos(6, 64, 0);
        level.setBlock(log, smolderingLog(1), 3);
        ServerPlayer player = new ServerPlayer(host.server(), level, new GameProfile(UUID.randomUUID(), "Watcher"),
                ClientInformation.createDefault());
        player.teleportTo(8.5, 64, 2.5);
        level.addFreshEntity(player);
        java.util.Set<Integer> stages = new java.util.HashSet<>();
        for (int i = 0; i < 1000 && level.getBlockState(log).is(BurntModBlocks.SMOLDERING_LOG); i++) {
            stages.add(level.getBlockState(log).getValue(SmolderingLogBlock.STAGE));
            host.tick(20);
        }
        player.discard();
        assertTrue(stages.containsAll(java.util.List.of(1, 2, 3)), stages::toString);
        Block burnt = level.getBlockState(log).getBlock();
        assertTrue(java.util.List.of(BurntModBlocks.BURNT_LOG, BurntModBlocks.EMBER_LOG, BurntModBlocks.BLAZING_LOG,
                BurntModBlocks.BROKEN_BLAZING_LOG).contains(burnt), burnt::toString);
    }

    /** Water beside a burning log puts it out to the burnt log at its next tick. */
    @Test
    void waterPutsOutABurningLog() {
        floor(10);
        BlockPos log = new BlockPos(11, 64, 0);
        level.setBlock(log, smolderingLog(1), 3);
        level.setBlock(log.north(), Blocks.WATER.defaultBlockState(), 3);
        host.tick(21);
        assertSame(BurntModBlocks.BURNT_LOG, level.getBlockState(log).getBlock());
    }

    /**
     * Inside a no-burn area fire stays vanilla fire and a burning log goes out; killFire puts
     * burning logs out (or clears them) everywhere.
     */
    @Test
    void noBurnAreaAndKillFireStopTheFire() {
        floor(15);
        BurntNoBurnRegions.add(level, new BlockPos(15, 60, -2), new BlockPos(19, 70, 2));
        BlockPos log = new BlockPos(16, 64, 0);
        level.setBlock(log.east(), Blocks.FIRE.defaultBlockState(), 3);
        assertTrue(level.getBlockState(log.east()).is(Blocks.FIRE));
        level.setBlock(log.east(), Blocks.AIR.defaultBlockState(), 3);
        level.setBlock(log, smolderingLog(3), 3);
        host.tick(21);
        assertSame(BurntModBlocks.BURNT_LOG, level.getBlockState(log).getBlock());
        BurntNoBurnRegions.clear(host.server());
        BurntMod.killFire = true;
        level.setBlock(log.west(), smolderingLog(3), 3);
        host.tick(21);
        assertFalse(level.getBlockState(log.west()).is(BurntModBlocks.SMOLDERING_LOG));
    }

    /** Burnt grass beside living grass recovers by day, through its scheduled and random ticks. */
    @Test
    void burntGrassRecoversBesideGrass() {
        level.setDayTime(1000);
        BlockPos grass = new BlockPos(20, 64, 0);
        level.setBlock(grass.east(), Blocks.GRASS_BLOCK.defaultBlockState(), 3);
        level.setBlock(grass, BurntModBlocks.BURNT_GRASS.defaultBlockState(), 3);
        for (int i = 0; i < 400 && level.getBlockState(grass).is(BurntModBlocks.BURNT_GRASS); i++) {
            host.tick(20);
        }
        // Recovering grass sprouts a moss carpet one time in a hundred, under which it turns to burnt dirt at once.
        Block above = block(grass.above());
        assertSame(above == Blocks.MOSS_CARPET ? BurntModBlocks.BURNT_DIRT : BurntModBlocks.RECOVERING_GRASS, block(grass), "above: " + above);
    }

    /** A falling burnt slab stays while air is below it and settles as a fallen slab once something is. */
    @Test
    void fallingSlabSettles() {
        BlockPos slab = new BlockPos(0, 66, 3);
        level.setBlock(slab, BurntModBlocks.FALLING_BURNT_SLAB.defaultBlockState(), 3);
        host.tick(2);
        assertSame(BurntModBlocks.FALLING_BURNT_SLAB, level.getBlockState(slab).getBlock());
        level.setBlock(slab.below(), Blocks.STONE.defaultBlockState(), 3);
        host.tick(2);
        assertSame(BurntModBlocks.FALLEN_BURNT_SLAB, level.getBlockState(slab).getBlock());
    }

    /** Redstone or flint and steel light the fire barrel; an explosion at a barrel sets fire around it. */
    @Test
    void fireBarrelRedstoneAndBlast() {
        BlockPos barrel = new BlockPos(5, 64, 3);
        level.setBlock(barrel, BurntModBlocks.FIRE_BARREL.defaultBlockState(), 3);
        level.setBlock(barrel.east(), Blocks.REDSTONE_BLOCK.defaultBlockState(), 3);
        assertSame(BurntModBlocks.FIRE_BARREL_ACTIVE, level.getBlockState(barrel).getBlock());
        BlockPos byHand = new BlockPos(7, 64, 3);
        level.setBlock(byHand, BurntModBlocks.FIRE_BARREL.defaultBlockState(), 3);
        ServerPlayer player = new ServerPlayer(host.server(), level, new GameProfile(UUID.randomUUID(), "Lighter"),
                ClientInformation.createDefault());
        player.teleportTo(7.5, 64, 1.5);
        level.addFreshEntity(player);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.FLINT_AND_STEEL));
        player.gameMode.useItemOn(player, level, player.getMainHandItem(), InteractionHand.MAIN_HAND,
                new BlockHitResult(Vec3.atCenterOf(byHand), Direction.NORTH, byHand, false));
        player.discard();
        assertSame(BurntModBlocks.FIRE_BARREL_ACTIVE, level.getBlockState(byHand).getBlock());
        BlockPos other = new BlockPos(10, 64, 3);
        level.setBlock(other, BurntModBlocks.FIRE_BARREL.defaultBlockState(), 3);
        level.explode(null, other.getX() + 0.5, other.getY() + 0.5, other.getZ() + 0.5, 4.0F, Level.ExplosionInteraction.TNT);
        assertFalse(level.getBlockState(other).is(BurntModBlocks.FIRE_BARREL));
        int fires = 0;
        for (BlockPos p : BlockPos.betweenClosed(other.offset(-2, -2, -2), other.offset(2, 2, 2))) {
            fires += level.getBlockState(p).is(BurntModBlocks.FIRE_SET_BLOCK) ? 1 : 0;
        }
        assertTrue(fires > 0);
    }

    /** A fire charge and flint and steel used on listed blocks set them burning; the charge is used up, the flint worn. */
    @Test
    void fireChargeAndFlintAndSteelLightListedBlocks() {
        floor(0);
        floor(12);
        ServerPlayer player = player(6.5, 2.5);
        BlockPos planks = new BlockPos(1, 64, 0);
        level.setBlock(planks, Blocks.OAK_PLANKS.defaultBlockState(), 3);
        ItemStack charges = new ItemStack(Items.FIRE_CHARGE, 2);
        use(player, charges, planks, Direction.UP);
        assertSame(BurntModBlocks.SOOTY_OAK_PLANKS, block(planks));
        assertEquals(1, charges.getCount());
        BlockPos log = new BlockPos(14, 64, 0);
        level.setBlock(log, Blocks.OAK_LOG.defaultBlockState(), 3);
        ItemStack flint = new ItemStack(Items.FLINT_AND_STEEL);
        use(player, flint, log, Direction.UP);
        player.discard();
        assertSame(BurntModBlocks.SOOTY_OAK_LOG, block(log));
        assertSame(BurntModBlocks.FIRESTARTER, block(log.above()));
        assertEquals(1, flint.getDamageValue());
    }

    /**
     * Each family set alight steps through its burning blocks (burn speed at its top) to its burnt form; dirt and
     * mushroom blocks turn at once; farmland and a mud brick wall burn because test data lists them in
     * burns_to_burnt_farmland (it then dries to burnt dirt) and burns_to_wall (its last stage crumbles it away one time in a hundred).
     */
    @Test
    void familiesBurnToTheirBurntForms() {
        Object[][] rows = {
                {Blocks.OAK_PLANKS, null, Set.of(BurntModBlocks.BURNT_PLANKS, BurntModBlocks.EMBER_PLANKS, BurntModBlocks.BURNT_SLAB, Blocks.AIR)},
                {Blocks.OAK_SLAB, null, Set.of(BurntModBlocks.BURNT_SLAB, BurntModBlocks.EMBER_SLAB, Blocks.AIR)},
                {Blocks.OAK_STAIRS, null, Set.of(BurntModBlocks.BURNT_STAIRS, BurntModBlocks.EMBER_STAIRS, BurntModBlocks.BURNT_SLAB, Blocks.AIR)},
                {Blocks.OAK_FENCE, null, Set.of(BurntModBlocks.BURNT_FENCE, BurntModBlocks.EMBER_FENCE, Blocks.AIR)},
                {Blocks.OAK_FENCE_GATE, null, Set.of(BurntModBlocks.BURNT_FENCEGATE, BurntModBlocks.EMBER_FENCE_GATE, Blocks.AIR)},
                {Blocks.OAK_LEAVES, null, Set.of(BurntModBlocks.BURNT_LEAVES, Blocks.AIR)},
                {Blocks.SHORT_GRASS, Blocks.STONE, Set.of(BurntModBlocks.TALL_GRASS_BURNT)},
                {Blocks.GRASS_BLOCK, null, Set.of(BurntModBlocks.BURNT_GRASS)},
                {Blocks.DIRT, null, Set.of(BurntModBlocks.BURNT_DIRT)},
                {Blocks.FARMLAND, null, Set.of(BurntModBlocks.BURNT_FARMLAND, BurntModBlocks.BURNT_DIRT)},
                {Blocks.BAMBOO, Blocks.GRASS_BLOCK, Set.of(BurntModBlocks.BURNT_BAMBOO_STALK)},
                {Blocks.CACTUS, Blocks.SAND, Set.of(BurntModBlocks.BURNT_CACTUS)},
                {Blocks.MOSS_BLOCK, null, Set.of(BurntModBlocks.BURNT_MOSS)},
                {Blocks.RED_MUSHROOM_BLOCK, null, Set.of(BurntModBlocks.COOKED_RED_MUSHROOM_BLOCK)},
                {Blocks.OAK_WOOD, null, Set.of(BurntModBlocks.BURNT_WOOD, BurntModBlocks.EMBER_WOOD)},
                {Blocks.STRIPPED_OAK_LOG, null, Set.of(BurntModBlocks.STRIPPED_BURNT_LOG, BurntModBlocks.STRIPPED_BROKEN_BURNT_LOG)},
                {Blocks.STRIPPED_OAK_WOOD, null, Set.of(BurntModBlocks.STRIPPED_BURNT_WOOD)},
                {Blocks.WHEAT, Blocks.FARMLAND, Set.of(BurntModBlocks.BURNT_CROPS, Blocks.AIR)},
                {Blocks.HAY_BLOCK, null, Set.of(BurntModBlocks.BURNT_HAY, Blocks.AIR)},
                {Blocks.MOSS_CARPET, null, Set.of(BurntModBlocks.BURNT_MOSS_CARPET, Blocks.AIR)},
                {Blocks.BAMBOO_BLOCK, null, Set.of(BurntModBlocks.BURNT_BAMBOO_BLOCK)},
                {Blocks.MUD_BRICK_WALL, null, Set.of(BurntModBlocks.BURNT_WALL, BurntModBlocks.EMBER_WALL, Blocks.AIR)},
        };
        config().burn_speed = 100.0;
        ServerPlayer watcher = player(10.5, 2.5);
        for (int i = 0; i < rows.length; i++) {
            BlockPos pos = rowPos(i);
            level.setBlock(pos.below(), (rows[i][1] == null ? Blocks.STONE : (Block) rows[i][1]).defaultBlockState(), 3);
            level.setBlock(pos, ((Block) rows[i][0]).defaultBlockState(), 3);
            StartFlintBurnProcedure.execute(level, pos.getX(), pos.getY(), pos.getZ());
            assertFalse(level.getBlockState(pos).is((Block) rows[i][0]), rows[i][0]::toString);
        }
        randomTicks(4096 * 4);
        for (int t = 0; t < 150 && !allBurnt(rows); t++) {
            host.tick(20);
        }
        watcher.discard();
        for (int i = 0; i < rows.length; i++) {
            Block burnt = block(rowPos(i));
            assertTrue(((Set<?>) rows[i][2]).contains(burnt), rows[i][0] + " burnt to " + burnt);
        }
    }

    private static BlockPos rowPos(int i) {
        return new BlockPos(-4 + 2 * (i % 15), 64, i < 15 ? -2 : 2);
    }

    private boolean allBurnt(Object[][] rows) {
        for (int i = 0; i < rows.length; i++) {
            if (!((Set<?>) rows[i][2]).contains(block(rowPos(i)))) {
                return false;
            }
        }
        return true;
    }

    /**
     * An ember flying from the fire sets fire around where it lands, to the log beside it; a hot ember log shows
     * flames to a client player beside it and burns out to a burnt log.
     */
    @Test
    void embersSpreadShowFlamesAndBurnOut() {
        floor(0);
        BlockPos log = new BlockPos(1, 64, 0);
        level.setBlock(log, Blocks.OAK_LOG.defaultBlockState(), 3);
        for (int i = 0; i < 60 && level.getBlockState(log).is(Blocks.OAK_LOG); i++) {
            EmberProjectileEntity ember = new EmberProjectileEntity(BurntModEntities.EMBER_PROJECTILE, level);
            ember.setPos(2.5, 66.5, 0.5);
            ember.setDeltaMovement(0, -1, 0);
            level.addFreshEntity(ember);
            host.tick(4);
            ember.discard();
        }
        assertEquals("burnt", BuiltInRegistries.BLOCK.getKey(block(log)).getNamespace());
        BlockPos ember = new BlockPos(3, 64, 0);
        BlockState hot = BurntModBlocks.EMBER_LOG.defaultBlockState().setValue(
                (net.minecraft.world.level.block.state.properties.BooleanProperty) BurntModBlocks.EMBER_LOG.getStateDefinition().getProperty("hot"), true);
        Minecraft mc = Minecraft.getInstance();
        if (mc.level == null)
            mc.setLevel(new ClientLevel());
        mc.level.setBlock(ember, hot, 2);
        mc.player = new LocalPlayer(mc.level);
        mc.player.setPos(3.5, 64, 2.5);
        int before = mc.level.recorded().particles().size();
        try {
            for (int i = 0; i < 100 && flames(mc.level, before) == 0; i++) {
                host.tick(10);
            }
        } finally {
            mc.player = null;
            mc.level.setBlock(ember, Blocks.AIR.defaultBlockState(), 2);
        }
        assertTrue(flames(mc.level, before) > 0);
        level.setBlock(ember, hot, 3);
        randomTicks(4096);
        host.tick();
        assertSame(BurntModBlocks.BURNT_LOG, block(ember));
    }

    private static long flames(ClientLevel client, int from) {
        var particles = client.recorded().particles();
        synchronized (particles) {
            return particles.subList(from, particles.size()).stream().filter(p -> p.options() == BurntModParticleTypes.FIRE_PARTICLE).count();
        }
    }

    /** A snowball that hits blazing planks puts them out to burnt planks; rain puts out a burning log open to the sky. */
    @Test
    void snowballAndRainPutTheFireOut() {
        floor(0);
        BlockPos planks = new BlockPos(1, 64, 0);
        level.setBlock(planks, BurntModBlocks.BLAZING_PLANKS.defaultBlockState(), 3);
        Snowball ball = new Snowball(level, 1.5, 66.5, 0.5);
        ball.setDeltaMovement(0, -1, 0);
        level.addFreshEntity(ball);
        host.tick(3);
        assertTrue(ball.isRemoved());
        assertSame(BurntModBlocks.BURNT_PLANKS, block(planks));
        ServerPlayer watcher = player(3.5, 2.5);
        BlockPos log = new BlockPos(3, 64, 0);
        BlockPos roofed = new BlockPos(3, 64, -2);
        level.setBlock(roofed.above(2), Blocks.STONE.defaultBlockState(), 3);
        level.setBlock(roofed, smolderingLog(1), 3);
        level.setBlock(log, smolderingLog(1), 3);
        level.setWeatherParameters(0, 6000, true, false);
        for (int i = 0; i < 100 && level.getBlockState(log).is(BurntModBlocks.SMOLDERING_LOG); i++) {
            host.tick(20);
        }
        watcher.discard();
        assertSame(BurntModBlocks.BURNT_LOG, block(log));
        assertSame(BurntModBlocks.SMOLDERING_LOG, block(roofed), "rain does not reach a log under a roof");
    }

    /** Rain cools a hot sooty log, which then does not go on to smolder on that tick. */
    @Test
    void rainCoolsAHotSootyLogThatThenStaysSooty() {
        config().biome_specific = false;
        config().burn_spread = 100.0;
        level.setWeatherParameters(0, 6000, true, false);
        BlockPos log = new BlockPos(1, 64, 0);
        level.setBlock(log, BurntModBlocks.SOOTY_OAK_LOG.defaultBlockState().setValue(SootyOakLogBlock.HOT, true), 3);
        host.tick(6);
        assertSame(BurntModBlocks.SOOTY_OAK_LOG, block(log));
        assertFalse(level.getBlockState(log).getValue(SootyOakLogBlock.HOT));
    }

    /** Smoldering cave vines take the plant above; only a plant that bore glow berries drops ember berries. */
    @Test
    void smolderingCaveVinesDropEmberBerriesOnlyFromABerriedPlant() {
        for (boolean berries : new boolean[] {false, true}) {
            BlockPos plant = new BlockPos(berries ? 26 : 24, 66, 5);
            level.setBlock(plant.above(2), Blocks.STONE.defaultBlockState(), 3);
            // Vines below keep it a plant segment, and it is set back each tick so that only its own step takes the plant above.
            for (int i = 0; i < 200 && !block(plant.above()).equals(BurntModBlocks.SMOLDERING_CAVE_VINES_PLANT); i++) {
                level.setBlock(plant.below(), Blocks.CAVE_VINES.defaultBlockState(), 3);
                level.setBlock(plant, BurntModBlocks.SMOLDERING_CAVE_VINES_PLANT.defaultBlockState(), 3);
                level.setBlock(plant.above(), Blocks.CAVE_VINES_PLANT.defaultBlockState().setValue(BlockStateProperties.BERRIES, berries), 3);
                host.tick();
            }
            assertSame(BurntModBlocks.SMOLDERING_CAVE_VINES_PLANT, block(plant.above()));
            assertEquals(berries ? 1 : 0, level.getEntitiesOfClass(ItemEntity.class, new AABB(plant).inflate(2),
                    e -> e.getItem().is(BurntModItems.EMBER_BERRIES)).size(), "berries: " + berries);
        }
    }

    /**
     * A hoe tills burnt dirt to burnt farmland, seeds plant on it, a shovel flattens burnt grass
     * to a path, a hoe tills grass that only began to smolder to farmland, flint and steel rekindles a burnt log as an ember log, shears cut burnt vines and
     * take burnt leaves whole.
     */
    @Test
    void toolsOnBurntBlocks() {
        floor(0);
        floor(5);
        ServerPlayer player = player(4.5, 2.5);
        BlockPos dirt = new BlockPos(0, 64, 0);
        level.setBlock(dirt, BurntModBlocks.BURNT_DIRT.defaultBlockState(), 3);
        ItemStack hoe = new ItemStack(Items.IRON_HOE);
        use(player, hoe, dirt, Direction.UP);
        assertSame(BurntModBlocks.BURNT_FARMLAND, block(dirt));
        assertEquals(1, hoe.getDamageValue());
        ItemStack seeds = new ItemStack(Items.WHEAT_SEEDS);
        player.getInventory().setItem(0, seeds);
        use(player, seeds, dirt, Direction.UP);
        assertTrue(level.getBlockState(dirt.above()).is(Blocks.WHEAT));
        assertTrue(seeds.isEmpty());
        BlockPos grass = new BlockPos(2, 64, 0);
        level.setBlock(grass, BurntModBlocks.BURNT_GRASS.defaultBlockState(), 3);
        use(player, new ItemStack(Items.IRON_SHOVEL), grass, Direction.UP);
        assertSame(BurntModBlocks.BURNT_PATH, block(grass));
        level.setBlock(grass, BurntModBlocks.SMOLDERING_GRASS_START.defaultBlockState(), 3);
        use(player, new ItemStack(Items.IRON_HOE), grass, Direction.UP);
        assertSame(Blocks.FARMLAND, block(grass));
        BlockPos log = new BlockPos(4, 64, 0);
        level.setBlock(log, BurntModBlocks.BURNT_LOG.defaultBlockState(), 3);
        use(player, new ItemStack(Items.FLINT_AND_STEEL), log, Direction.UP);
        assertSame(BurntModBlocks.EMBER_LOG, block(log));
        BlockPos vine = new BlockPos(6, 65, 0);
        level.setBlock(vine.north(), Blocks.STONE.defaultBlockState(), 3);
        level.setBlock(vine, BurntModBlocks.BURNT_VINE.defaultBlockState(), 3);
        use(player, new ItemStack(Items.SHEARS), vine, Direction.SOUTH);
        assertTrue(level.getBlockState(vine).isAir());
        BlockPos leaves = new BlockPos(8, 64, 0);
        level.setBlock(leaves, BurntModBlocks.BURNT_LEAVES.defaultBlockState(), 3);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.SHEARS));
        player.gameMode.destroyBlock(leaves);
        player.discard();
        java.util.List<ItemEntity> drops = level.getEntitiesOfClass(ItemEntity.class, new AABB(-1, 63, -2, 10, 67, 2));
        drops.forEach(ItemEntity::discard);
        assertTrue(level.getBlockState(leaves).isAir());
        assertTrue(drops.stream().anyMatch(e -> e.getItem().is(BurntModBlocks.BURNT_LEAVES.asItem())));
    }

    /** A falling burnt slab that meets carpet takes the carpet's place and settles there. */
    @Test
    void fallingSlabSettlesOnCarpet() {
        floor(0);
        BlockPos carpet = new BlockPos(1, 64, 0);
        level.setBlock(carpet, Blocks.WHITE_CARPET.defaultBlockState(), 3);
        level.setBlock(carpet.above(), BurntModBlocks.FALLING_BURNT_SLAB.defaultBlockState(), 3);
        host.tick(2);
        assertSame(BurntModBlocks.FALLEN_BURNT_SLAB, block(carpet));
        assertTrue(level.getBlockState(carpet.above()).isAir(), "the slab moved down, it was not copied");
    }

    /** Blazing planks broken in the rain stay broken; the burn-out queued in the rain does not bring them back. */
    @Test
    void blazingPlanksBrokenInTheRainStayBroken() {
        floor(0);
        BlockPos planks = new BlockPos(1, 64, 0);
        level.setBlock(planks, BurntModBlocks.BLAZING_PLANKS.defaultBlockState(), 3);
        level.setWeatherParameters(0, 6000, true, false);
        host.tick(30);
        level.setBlock(planks, Blocks.AIR.defaultBlockState(), 3);
        host.tick(80);
        assertTrue(level.getBlockState(planks).isAir(), "found " + level.getBlockState(planks));
    }

    /** A burnt vine hung on a wall stays when a block beside it changes. */
    @Test
    void burntVineOnAWallStaysWhenANeighbourChanges() {
        BlockPos vine = new BlockPos(1, 66, 0);
        level.setBlock(vine.south(), Blocks.STONE.defaultBlockState(), 3);
        level.setBlock(vine, BurntModBlocks.BURNT_VINE.defaultBlockState(), 3);
        level.setBlock(vine.below(), Blocks.STONE.defaultBlockState(), 3);
        host.tick(2);
        assertSame(BurntModBlocks.BURNT_VINE, block(vine));
    }

    /**
     * Burnt planks with nothing under them, beside burning planks, collapse (collapse chance at
     * its top) and come down as a falling slab that settles on the floor as a fallen slab.
     */
    @Test
    void unsupportedBurntPlanksCollapse() {
        floor(0);
        config().collapse_chance = 500;
        BlockPos planks = new BlockPos(1, 67, 0);
        level.setBlock(planks.east().below(), Blocks.STONE.defaultBlockState(), 3);
        level.setBlock(planks, BurntModBlocks.BURNT_PLANKS.defaultBlockState(), 3);
        for (int i = 0; i < 300 && level.getBlockState(planks).is(BurntModBlocks.BURNT_PLANKS); i++) {
            if (!level.getBlockState(planks.east()).is(BurntModBlocks.BLAZING_PLANKS))
                level.setBlock(planks.east(), BurntModBlocks.BLAZING_PLANKS.defaultBlockState(), 3);
            host.tick(24);
        }
        level.setBlock(planks.east(), Blocks.AIR.defaultBlockState(), 3);
        assertTrue(level.getBlockState(planks).isAir());
        host.tick(40);
        assertSame(BurntModBlocks.FALLEN_BURNT_SLAB, block(planks.below(3)));
    }

    /** Shears take burnt leaves whole only in survival: a creative player breaks them with no drop. */
    @Test
    void shearsTakeBurntLeavesOnlyInSurvival() {
        ServerPlayer player = player(2.5, 2.5);
        player.gameMode.changeGameModeForPlayer(net.minecraft.world.level.GameType.CREATIVE);
        BlockPos leaves = new BlockPos(1, 64, 0);
        level.setBlock(leaves, BurntModBlocks.BURNT_LEAVES.defaultBlockState(), 3);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.SHEARS));
        player.gameMode.destroyBlock(leaves);
        player.discard();
        assertTrue(level.getBlockState(leaves).isAir());
        assertTrue(level.getEntitiesOfClass(ItemEntity.class, new AABB(leaves).inflate(1)).isEmpty());
    }

    /** Burnt leaves left alone in the air fall away under random ticks, placed ones too. */
    @Test
    void burntLeavesAloneInTheAirFallAway() {
        BlockPos leaves = new BlockPos(1, 70, 0);
        level.setBlock(leaves, BurntModBlocks.BURNT_LEAVES.defaultBlockState().setValue(LeavesBlock.PERSISTENT, true), 3);
        randomTicks(4096 * 10);
        for (int i = 0; i < 300 && !level.getBlockState(leaves).isAir(); i++)
            host.tick();
        assertTrue(level.getBlockState(leaves).isAir());
    }
}
