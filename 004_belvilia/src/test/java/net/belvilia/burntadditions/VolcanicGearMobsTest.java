package net.belvilia.burntadditions;

import static net.belvilia.burntadditions.BurntAdditionsJobsTest.useOn;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.authlib.GameProfile;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.belvilia.burntadditions.client.EruptionShakeManager;
import net.belvilia.burntadditions.config.BurntAdditionsConfig;
import net.belvilia.burntadditions.init.BurntAdditionsBlocks;
import net.belvilia.burntadditions.network.ScreenShake;
import net.belvilia.burnt.network.BurntModVariables;
import net.belvilia.burntadditions.block.FlareBlock;
import net.belvilia.burntadditions.blockentity.FlareBlockEntity;
import net.belvilia.burntadditions.block.SulphurTrailBlock;
import net.belvilia.burntadditions.entity.FireDevilEntity;
import net.belvilia.burntadditions.entity.SoulSparkEntity;
import net.belvilia.burntadditions.entity.SoulSpawnerEntity;
import net.belvilia.burntadditions.entity.TombSpawnerEntity;
import net.belvilia.burntadditions.entity.WispEntity;
import net.belvilia.burntadditions.init.BurntAdditionsEffects;
import net.belvilia.burntadditions.init.BurntAdditionsEntities;
import net.belvilia.burntadditions.init.BurntAdditionsItems;
import net.belvilia.burntadditions.item.FlareItem;
import net.belvilia.burntadditions.procedures.EruptionTickProcedure;
import net.belvilia.burntadditions.procedures.GeyserEruptionProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ClientInformation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.AABB;
import net.neoforged.api.distmarker.Dist;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.host.Host;

/** Burnt Additions' volcanic blocks and smoke, gear and mobs, in x and z 9000..9999. */
class VolcanicGearMobsTest {
    /**
     * Static because JUnit makes a new instance for each test, so the count must outlive them to
     * give every test its own area.
     */
    private static int areas;
    private final Host host = Host.start(Dist.CLIENT);
    private final ServerLevel level = host.level();
    private final List<ServerPlayer> players = new ArrayList<>();
    private BlockPos origin;

    @BeforeEach
    void freshArea() {
        // Players left from an earlier test would be near this one; the loop walks a copy so it
        // does not walk the list it is emptying.
        List.copyOf(level.players()).forEach(ServerPlayer::discard);
        // Areas sit 40 blocks apart along x, and cleanUp clears 12 either side, so neighbours
        // never touch: the first test is at x 9040, the 24th at 9960, and a 25th would reach x
        // 10000.
        origin = new BlockPos(9000 + 40 * ++areas, 64, 9100);
        // A clear spell for the whole test: rain, which comes when a spell runs out, puts fire out.
        level.setWeatherParameters(24000, 0, false, false);
        // The floor is two layers of stone at y 62 and 63, 17 by 17, so origin (y 64) is the first
        // air block above it.
        fill(origin.offset(-8, -2, -8), origin.offset(8, -1, 8), Blocks.STONE);
        // A wall round the floor, as high as the geyser's column: water the tests make (geyser, melting ice,
        // quenching) would spill over its edge, fall out of the cleared box and spread on below for good.
        fill(origin.offset(-8, 0, -8), origin.offset(8, 6, -8), Blocks.STONE);
        // The north and south walls already cover the corners, so the east and west walls only
        // need z -7..7.
        fill(origin.offset(-8, 0, 8), origin.offset(8, 6, 8), Blocks.STONE);
        fill(origin.offset(-8, 0, -7), origin.offset(-8, 6, 7), Blocks.STONE);
        fill(origin.offset(8, 0, -7), origin.offset(8, 6, 7), Blocks.STONE);
    }

    @AfterEach
    void cleanUp() {
        // Players come off the player list before the ticks, so nothing in the remaining ticks
        // reacts to them.
        players.forEach(host.server().getPlayerList()::remove);
        // Let pending fluid flow, burning and block timers run out first; clearing straight away
        // could leave blocks that then place or change more blocks after the clear.
        host.tick(300);
        // A box wider and taller than the built one (25 by 34) also takes in what spread or rose,
        // such as the geyser's water and the magma column.
        fill(origin.offset(-12, -3, -12), origin.offset(12, 30, 12), Blocks.AIR);
    }

    private void fill(BlockPos from, BlockPos to, net.minecraft.world.level.block.Block block) {
        for (BlockPos pos : BlockPos.betweenClosed(from, to)) {
            // Flag 2 sends the change to clients but skips neighbour updates, so fluids and
            // reactive blocks do not react while the area is being built; tests use
            // setBlockAndUpdate where a reaction is wanted.
            level.setBlock(pos, block.defaultBlockState(), 2);
        }
    }

    private ServerPlayer player(double dx, double dz, ItemStack held) {
        // The name carries the player's index in this test, so players within one test never share
        // a name.
        ServerPlayer player = new ServerPlayer(host.server(), level, new GameProfile(UUID.randomUUID(), "V" + players.size()),
                ClientInformation.createDefault());
        host.server().getPlayerList().placeNewPlayer(player);
        // The offsets are from the centre of the origin block, at floor height.
        player.teleportTo(origin.getX() + 0.5 + dx, origin.getY(), origin.getZ() + 0.5 + dz);
        player.setItemInHand(InteractionHand.MAIN_HAND, held);
        players.add(player);
        return player;
    }

    /** A sealed chamber over sulphur on magma: the given fluid above the sulphur, walled in on all four sides. */
    private BlockPos vent(net.minecraft.world.level.block.Block fluid) {
        BlockPos chamber = origin.above();
        // A 3 by 3 stone ring at origin level; its centre is overwritten with sulphur below.
        fill(origin.offset(-1, 0, -1), origin.offset(1, 0, 1), Blocks.STONE);
        level.setBlockAndUpdate(origin.below(), Blocks.MAGMA_BLOCK.defaultBlockState());
        // The four chamber walls go in before the fluid, so the fluid has nowhere to flow when it
        // is placed; the top of the chamber stays open.
        for (Direction side : Direction.Plane.HORIZONTAL) {
            level.setBlockAndUpdate(chamber.relative(side), Blocks.STONE.defaultBlockState());
        }
        level.setBlockAndUpdate(chamber, fluid.defaultBlockState());
        level.setBlockAndUpdate(origin, BurntAdditionsBlocks.SULPHUR_ORE.defaultBlockState());
        return chamber;
    }

    @Test
    void ventEruptsAndShakesNearbyPlayers() {
        BurntAdditionsConfig config = BurntAdditionsConfig.get();
        int frequency = config.volcanicEruptionFrequency;
        // The config is shared by every test, so the old value is kept and put back in the finally
        // block.
        config.volcanicEruptionFrequency = 0;
        try {
            BlockPos chamber = vent(Blocks.LAVA);
            ServerPlayer near = player(0, -6, ItemStack.EMPTY);
            // The far player is 30 blocks out, past the wall, to show the shake reaches only
            // players near the vent.
            ServerPlayer far = player(0, -30, ItemStack.EMPTY);
            // A right-click near the vent has the catalyst rescanned two ticks later: the lava becomes a vent.
            useOn(near, origin.north(2).below(), Direction.UP);
            host.tick(3);
            assertSame(BurntAdditionsBlocks.ERUPTION_BLOCK, level.getBlockState(chamber).getBlock());

            // An eruption: magma rises up the open shaft, the near player's camera shakes, then the vent returns.
            int shakes = ScreenShake.CHANNEL.sent.size();
            EruptionTickProcedure.execute(level, chamber.getX(), chamber.getY(), chamber.getZ());
            host.tick(20);
            assertSame(BurntAdditionsBlocks.LIQUID_MAGMA, level.getBlockState(chamber.above(2)).getBlock());
            List<ServerPlayer> shaken = ScreenShake.CHANNEL.sent.subList(shakes, ScreenShake.CHANNEL.sent.size()).stream()
                    .map(s -> s.player()).toList();
            assertTrue(shaken.contains(near) && !shaken.contains(far));
            assertTrue(EruptionShakeManager.amplitude() > 0);
            // Sixty ticks after the eruption in all.
            host.tick(40);
            assertSame(BurntAdditionsBlocks.ERUPTION_BLOCK, level.getBlockState(chamber).getBlock());
        } finally {
            config.volcanicEruptionFrequency = frequency;
        }
    }

    @Test
    void ventsNeedASealedChamberAndStaySealed() {
        BlockPos chamber = vent(Blocks.LAVA);
        level.setBlockAndUpdate(chamber.west(), Blocks.AIR.defaultBlockState());
        ServerPlayer player = player(0, -6, ItemStack.EMPTY);
        // One open side: the catalyst refuses to make a vent.
        useOn(player, origin.north(2).below(), Direction.UP);
        host.tick(3);
        assertSame(Blocks.LAVA, level.getBlockState(chamber).getBlock());
        // Glass seals a side as stone does.
        level.setBlockAndUpdate(chamber.west(), Blocks.GLASS.defaultBlockState());
        useOn(player, origin.north(2).below(), Direction.UP);
        host.tick(3);
        assertSame(BurntAdditionsBlocks.ERUPTION_BLOCK, level.getBlockState(chamber).getBlock());
        // Water poured on a resting vent quenches it into magma; a vent whose side is opened turns to lava.
        level.setBlockAndUpdate(chamber.above(), Blocks.WATER.defaultBlockState());
        // No tick is needed: the neighbour update from setBlockAndUpdate does the quench at once.
        assertSame(Blocks.MAGMA_BLOCK, level.getBlockState(chamber).getBlock());
        level.setBlockAndUpdate(chamber.above(), Blocks.AIR.defaultBlockState());
        // The vent is put back first, so the open side is tested on a vent and not on the magma
        // the quench left.
        level.setBlockAndUpdate(chamber, BurntAdditionsBlocks.ERUPTION_BLOCK.defaultBlockState());
        level.setBlockAndUpdate(chamber.west(), Blocks.AIR.defaultBlockState());
        assertSame(Blocks.LAVA, level.getBlockState(chamber).getBlock());
        // With camera shake off in the config, nobody is sent one.
        BurntAdditionsConfig config = BurntAdditionsConfig.get();
        int sent = ScreenShake.CHANNEL.sent.size();
        config.eruptionCameraShake = false;
        ScreenShake.send(level, chamber, 1f, 20, 30);
        // Turned back on before the assertion, so a failing assertion cannot leave shake off for
        // later tests.
        config.eruptionCameraShake = true;
        assertEquals(sent, ScreenShake.CHANNEL.sent.size());
    }

    @Test
    void toxicSmokeChokesTheBareButNotTheMasked() {
        level.setBlockAndUpdate(origin, BurntAdditionsBlocks.SMOLDERING_SOUL_PLANKS.defaultBlockState());
        ServerPlayer bare = player(-1, 0, ItemStack.EMPTY);
        ServerPlayer masked = player(1, 0, ItemStack.EMPTY);
        ServerPlayer creative = player(0, 1, ItemStack.EMPTY);
        creative.setGameMode(GameType.CREATIVE);
        ItemStack mask = new ItemStack(BurntAdditionsItems.GAS_MASK);
        masked.setItemSlot(EquipmentSlot.HEAD, mask);
        BurntModVariables.MapVariables wind = BurntModVariables.MapVariables.get(level);
        double speed = wind.windSpeed;
        boolean locked = wind.windSpeedLock;
        // Locked, or burnt's wind model sets its own speed again on its next step.
        wind.windSpeedLock = true;
        // Still air keeps the smoke near the planks instead of carrying it past the players.
        wind.windSpeed = 0;
        // Fifteen seconds beside smouldering planks (kept smouldering, still air): smoke builds round all three.
        for (int i = 0; i < 15; i++) {
            level.setBlockAndUpdate(origin, BurntAdditionsBlocks.SMOLDERING_SOUL_PLANKS.defaultBlockState());
            host.tick(20);
        }
        // Wind is put back before any assertion runs, so a failure does not leave it locked for
        // later tests.
        wind.windSpeed = speed;
        wind.windSpeedLock = locked;
        assertTrue(bare.getHealth() < bare.getMaxHealth());
        assertTrue(bare.hasEffect(BurntAdditionsEffects.SMOKE_INHALATION) && bare.hasEffect(MobEffects.CONFUSION));
        assertEquals(masked.getMaxHealth(), masked.getHealth());
        assertFalse(masked.hasEffect(BurntAdditionsEffects.SMOKE_INHALATION));
        // The mask wears down while it filters smoke.
        assertTrue(mask.getDamageValue() > 0);
        // Creative players do not breathe the smoke.
        assertTrue(creative.getActiveEffects().isEmpty() && creative.getHealth() == creative.getMaxHealth());
    }

    @Test
    void magmaQuenchesAndCoolsToBasalt() {
        // Liquid magma placed by water turns the water into hot basalt, and the stone under it as well.
        level.setBlockAndUpdate(origin.east(), Blocks.WATER.defaultBlockState());
        // The east block turns at once on placement; the stone below needs ticks, hence the wait
        // before that check.
        level.setBlockAndUpdate(origin, BurntAdditionsBlocks.LIQUID_MAGMA.defaultBlockState());
        assertSame(BurntAdditionsBlocks.HOT_BASALT, level.getBlockState(origin.east()).getBlock());
        host.tick(30);
        assertSame(BurntAdditionsBlocks.HOT_BASALT, level.getBlockState(origin.below()).getBlock());
        // Fragile magma by water sets into a magma block.
        BlockPos fragile = origin.west(3);
        level.setBlockAndUpdate(fragile, BurntAdditionsBlocks.FRAGILE_MAGMA.defaultBlockState());
        level.setBlockAndUpdate(fragile.north(), Blocks.WATER.defaultBlockState());
        assertSame(Blocks.MAGMA_BLOCK, level.getBlockState(fragile).getBlock());
        // Hot basalt cools into basalt within 400 ticks.
        level.setBlockAndUpdate(origin, Blocks.AIR.defaultBlockState());
        host.tick(400);
        assertSame(Blocks.BASALT, level.getBlockState(origin.east()).getBlock());
    }

    @Test
    void litBlazeBarrelGoesOffOnce() {
        // Six seconds after it is lit the barrel blows: one blast, which its own explosion does not set off again.
        ServerPlayer near = player(0, -12, ItemStack.EMPTY);
        int shakes = ScreenShake.CHANNEL.sent.size();
        level.setBlockAndUpdate(origin, BurntAdditionsBlocks.BLAZE_BARREL_ACTIVE.defaultBlockState());
        // Six seconds is 120 ticks; the extra tick makes sure the fuse has run out.
        host.tick(121);
        // Exactly one packet means one blast: the barrel's own explosion did not set it off a
        // second time.
        assertEquals(shakes + 1, ScreenShake.CHANNEL.sent.size());
        assertSame(near, ScreenShake.CHANNEL.sent.get(shakes).player());
    }

    @Test
    void magmaLeavesWaterloggedBlocksStanding() {
        // Waterlogged panes beside and under liquid magma are no water to quench: they stay.
        BlockState pane = Blocks.GLASS_PANE.defaultBlockState().setValue(BlockStateProperties.WATERLOGGED, true);
        level.setBlockAndUpdate(origin.east(), pane);
        level.setBlockAndUpdate(origin.below(), pane);
        level.setBlockAndUpdate(origin, BurntAdditionsBlocks.LIQUID_MAGMA.defaultBlockState());
        host.tick(30);
        assertSame(Blocks.GLASS_PANE, level.getBlockState(origin.east()).getBlock());
        assertSame(Blocks.GLASS_PANE, level.getBlockState(origin.below()).getBlock());
    }

    @Test
    void geyserBlowsAWaterColumn() {
        BlockPos geyser = vent(Blocks.WATER);
        // The sulphur's own spring tick turns the sealed water over it into a geyser.
        host.tick(41);
        assertSame(BurntAdditionsBlocks.GEYSER_WATER, level.getBlockState(geyser).getBlock());
        // Keeps the layer over the geyser clear, so the column and the player have room to rise.
        fill(geyser.offset(-1, 1, -1), geyser.offset(1, 1, 1), Blocks.AIR);
        ServerPlayer player = player(0, 0, ItemStack.EMPTY);
        // The player stands on top of the geyser, where the column rises.
        player.teleportTo(geyser.getX() + 0.5, geyser.getY() + 1, geyser.getZ() + 0.5);
        GeyserEruptionProcedure.execute(level, geyser.getX(), geyser.getY(), geyser.getZ());
        host.tick(51);
        // 51 ticks in, the column is pushing the player up.
        assertTrue(player.getDeltaMovement().y > 0.5);
        host.tick(10);
        assertTrue(level.getBlockState(geyser.above(2)).is(Blocks.WATER));
    }

    @Test
    void sulphurTrailBurnsAlong() {
        ServerPlayer player = player(0, -2, new ItemStack(BurntAdditionsItems.SULPHUR, 3));
        for (int x = 0; x < 3; x++) {
            // One sulphur per block: three uses along x lay three trail blocks and empty the
            // stack.
            useOn(player, origin.below().east(x), Direction.UP);
        }
        assertEquals(0, player.getMainHandItem().getCount());
        assertSame(BurntAdditionsBlocks.SULPHUR_TRAIL, level.getBlockState(origin.east(2)).getBlock());
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.FLINT_AND_STEEL));
        useOn(player, origin, Direction.UP);
        // The flint and steel lights the first block, taking it from stage 0 to stage 1.
        assertEquals(1, level.getBlockState(origin).getValue(SulphurTrailBlock.STAGE));
        host.tick(200);
        // After 200 ticks the burn has reached the far end, which is then stage 4 or already gone.
        assertTrue(level.getBlockState(origin.east(2)).isAir() || level.getBlockState(origin.east(2)).getValue(SulphurTrailBlock.STAGE) == 4);
    }

    @Test
    void flaresPlacedLitAndThrown() {
        BurntAdditionsConfig config = BurntAdditionsConfig.get();
        int seconds = config.flareBurnSeconds;
        // Two seconds is 40 ticks, so the 2 + 40 ticks below outlast the burn.
        config.flareBurnSeconds = 2;
        try {
            Item red = BurntAdditionsItems.HAND_FLARES.get(DyeColor.RED);
            ServerPlayer player = player(0, -3, new ItemStack(red));
            useOn(player, origin.below(), Direction.UP);
            assertFalse(level.getBlockState(origin).getValue(FlareBlock.LIT));
            // Flint and steel lights it: a dome of light over it until it burns out, then both are gone.
            player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.FLINT_AND_STEEL));
            useOn(player, origin, Direction.UP);
            host.tick(2);
            assertTrue(level.getBlockState(origin.offset(1, 0, 1)).is(Blocks.LIGHT));
            host.tick(40);
            assertTrue(level.getBlockState(origin).isAir() && level.getBlockState(origin.offset(1, 0, 1)).isAir());
            // A flare thrown at the ground stands there burning.
            player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(red));
            // A pitch of 90 looks straight down, so the flare lands at the player's feet.
            player.setXRot(90);
            player.gameMode.useItem(player, level, player.getMainHandItem(), InteractionHand.MAIN_HAND);
            assertTrue(player.getMainHandItem().isEmpty());
            host.tick(10);
            BlockState planted = level.getBlockState(player.blockPosition());
            assertTrue(planted.getBlock() instanceof FlareBlock && planted.getValue(FlareBlock.LIT));
        } finally {
            config.flareBurnSeconds = seconds;
        }
    }

    @Test
    void aFlarePickedUpKeepsItsBurnTime() {
        BurntAdditionsConfig config = BurntAdditionsConfig.get();
        int seconds = config.flareBurnSeconds;
        config.flareBurnSeconds = 2;
        try {
            Item red = BurntAdditionsItems.HAND_FLARES.get(DyeColor.RED);
            ServerPlayer player = player(0, -3, new ItemStack(red));
            useOn(player, origin.below(), Direction.UP);
            player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.FLINT_AND_STEEL));
            useOn(player, origin, Direction.UP);
            host.tick(10);
            // Broken while lit, it drops one flare that remembers how long it burned; placed again, it goes on from there.
            player.gameMode.destroyBlock(origin);
            List<ItemEntity> drops = level.getEntitiesOfClass(ItemEntity.class, new AABB(origin).inflate(2), e -> e.getItem().is(red));
            assertEquals(1, drops.size());
            ItemStack picked = drops.get(0).getItem();
            // Discarded so the player cannot pick it up as well.
            drops.get(0).discard();
            int burned = FlareItem.getBurned(picked);
            // Ten ticks lit of the 40 a 2-second flare has, so the saved burn time lies between 0
            // and 40.
            assertTrue(burned > 0 && burned < 40);
            player.setItemInHand(InteractionHand.MAIN_HAND, picked);
            useOn(player, origin.below(), Direction.UP);
            assertEquals(burned, ((FlareBlockEntity) level.getBlockEntity(origin)).getBurned());
        } finally {
            config.flareBurnSeconds = seconds;
        }
    }

    @Test
    void rainStickAndFlintBow() {
        ServerPlayer player = player(0, 0, new ItemStack(BurntAdditionsItems.RAIN_STICK));
        boolean raining = level.isRaining();
        player.gameMode.useItem(player, level, player.getMainHandItem(), InteractionHand.MAIN_HAND);
        // Each use flips the weather, so two uses bring it back to where it was.
        assertEquals(!raining, level.isRaining());
        player.gameMode.useItem(player, level, player.getMainHandItem(), InteractionHand.MAIN_HAND);
        assertEquals(raining, level.isRaining());
        // Drawing the flint bow lights the air at the player's head; letting go shoots and puts the light out.
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(BurntAdditionsItems.FLINT_BOW));
        player.getInventory().add(new ItemStack(Items.ARROW, 4));
        player.gameMode.useItem(player, level, player.getMainHandItem(), InteractionHand.MAIN_HAND);
        host.tick(20);
        BlockPos head = BlockPos.containing(player.getEyePosition());
        assertTrue(level.getBlockState(head).is(Blocks.LIGHT));
        player.releaseUsingItem();
        host.tick();
        assertTrue(level.getBlockState(head).isAir());
        // One arrow of the four was shot.
        assertEquals(3, player.getInventory().countItem(Items.ARROW));
    }

    @Test
    void netherWeaveQuenchesAndIceMelts() {
        ServerPlayer player = player(0, -3, ItemStack.EMPTY);
        player.setItemSlot(EquipmentSlot.HEAD, new ItemStack(BurntAdditionsItems.NETHER_WEAVE_HELMET));
        // From 100 fire ticks, one tick of normal burning leaves 99; one piece takes 4 more,
        // leaving at most 95.
        player.setRemainingFireTicks(100);
        host.tick();
        // One piece burns the fire down four ticks faster.
        assertTrue(player.getRemainingFireTicks() <= 95);
        for (Item piece : List.of(BurntAdditionsItems.NETHER_WEAVE_CHESTPLATE, BurntAdditionsItems.NETHER_WEAVE_LEGGINGS,
                BurntAdditionsItems.NETHER_WEAVE_BOOTS)) {
            player.setItemSlot(((ArmorItem) piece).getEquipmentSlot(), new ItemStack(piece));
        }
        host.tick();
        // The full set puts the fire out and gives fire resistance II.
        assertFalse(player.isOnFire());
        // Amplifier 1 is fire resistance level II.
        assertEquals(1, player.getEffect(MobEffects.FIRE_RESISTANCE).getAmplifier());

        // A burning arrow sets black ice melting; soul fire beside soul ice does the same; both are gone in 60 ticks.
        BlockPos black = origin.east(3);
        BlockPos soul = origin.west(3);
        level.setBlockAndUpdate(black, BurntAdditionsBlocks.BLACK_ICE.defaultBlockState());
        level.setBlockAndUpdate(soul, BurntAdditionsBlocks.SOUL_ICE.defaultBlockState());
        Arrow arrow = new Arrow(level, black.getX() + 0.5, black.getY() + 3, black.getZ() + 0.5, new ItemStack(Items.ARROW), null);
        arrow.setRemainingFireTicks(100);
        arrow.setDeltaMovement(0, -1, 0);
        level.addFreshEntity(arrow);
        // Soul fire needs soul soil under it to stay lit.
        level.setBlockAndUpdate(soul.east().below(), Blocks.SOUL_SOIL.defaultBlockState());
        level.setBlockAndUpdate(soul.east(), Blocks.SOUL_FIRE.defaultBlockState());
        host.tick(5);
        assertSame(BurntAdditionsBlocks.BLACK_ICE_ACTIVE, level.getBlockState(black).getBlock());
        assertSame(BurntAdditionsBlocks.SOUL_ICE_ACTIVE, level.getBlockState(soul).getBlock());
        // The arrow goes once the ice is melting; the melt has to run on without it.
        arrow.discard();
        host.tick(60);
        assertTrue(level.getBlockState(black).isAir() && level.getBlockState(soul).isAir());
    }

    @Test
    void fireDevilScorchesAndRainDousesIt() {
        level.setBlockAndUpdate(origin.below(), Blocks.GRASS_BLOCK.defaultBlockState());
        FireDevilEntity devil = new FireDevilEntity(BurntAdditionsEntities.FIRE_DEVIL, level);
        devil.setPos(origin.getX() + 0.5, origin.getY(), origin.getZ() + 0.5);
        level.addFreshEntity(devil);
        host.tick();
        // The grass block under it is scorched, and devil flames burn where it stands.
        assertFalse(level.getBlockState(origin.below()).is(Blocks.GRASS_BLOCK));
        boolean flames = false;
        for (int i = 0; i < 10 && !flames; i++) {
            host.tick();
            flames = level.getBlockState(devil.blockPosition()).is(BurntAdditionsBlocks.DEVIL_FLAMES);
        }
        assertTrue(flames);
        // A player's blow does it no harm.
        ServerPlayer player = player(0, -2, ItemStack.EMPTY);
        assertFalse(devil.hurt(level.damageSources().playerAttack(player), 5));
        assertEquals(devil.getMaxHealth(), devil.getHealth());
        // Sixty ticks of rain put it out for good.
        level.setWeatherParameters(0, 6000, true, false);
        try {
            host.tick(61);
            assertFalse(devil.isAlive());
        } finally {
            // Clear weather is put back even if the devil survived, so later tests start dry.
            level.setWeatherParameters(6000, 0, false, false);
            devil.discard();
        }
    }

    @Test
    void wispMarksChestsAndSpawnersFireOnPlayers() {
        // A wisp over a buried chest stops and shows it.
        level.setBlockAndUpdate(origin.below(), Blocks.CHEST.defaultBlockState());
        WispEntity wisp = new WispEntity(BurntAdditionsEntities.WISP, level);
        wisp.setPos(origin.getX() + 0.5, origin.getY() + 1, origin.getZ() + 0.5);
        level.addFreshEntity(wisp);
        host.tick(2);
        assertEquals(255, wisp.getEffect(MobEffects.MOVEMENT_SLOWDOWN).getAmplifier());
        wisp.discard();

        // Spawners placed from saved data are armed: a player within range sets off soul fire (and a spark)
        // or the tomb; each goes once. A fresh one is not armed.
        BlockPos at = origin.east(4);
        SoulSpawnerEntity fresh = new SoulSpawnerEntity(BurntAdditionsEntities.SOUL_SPAWNER, level);
        SoulSpawnerEntity soul = new SoulSpawnerEntity(BurntAdditionsEntities.SOUL_SPAWNER, level);
        TombSpawnerEntity tomb = new TombSpawnerEntity(BurntAdditionsEntities.TOMB_SPAWNER, level);
        // Saving and loading again makes the spawner count as placed from saved data, which arms
        // it.
        soul.load(soul.saveWithoutId(new CompoundTag()));
        tomb.load(tomb.saveWithoutId(new CompoundTag()));
        for (Entity spawner : List.of(fresh, soul, tomb)) {
            spawner.setPos(at.getX() + 0.5, at.getY(), at.getZ() + 0.5);
            level.addFreshEntity(spawner);
        }
        host.tick();
        assertTrue(fresh.isAlive() && soul.isAlive() && tomb.isAlive());
        // The player stands 3 blocks from the spawners at east 4, within their range.
        player(4, -3, ItemStack.EMPTY);
        host.tick();
        assertTrue(fresh.isAlive() && soul.isRemoved() && tomb.isRemoved());
        // The spark must land within 3 blocks of the spawners.
        assertFalse(level.getEntitiesOfClass(SoulSparkEntity.class, new AABB(at).inflate(3)).isEmpty());
        // The fresh spawner never fires, so it is removed here.
        fresh.discard();
    }
}
