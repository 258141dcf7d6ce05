package net.belvilia.burntadditions;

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
import net.belvilia.burntadditions.block.SulphurTrailBlock;
import net.belvilia.burntadditions.init.BurntAdditionsEffects;
import net.belvilia.burntadditions.init.BurntAdditionsItems;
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
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.host.Host;

/** Burnt Additions' volcanic blocks and smoke, gear and mobs (issue 12, jobs 5-7), in x and z 9000..9999. */
class VolcanicGearMobsTest {
    private static int areas;
    private final Host host = Host.start(Dist.CLIENT);
    private final ServerLevel level = host.level();
    private final List<ServerPlayer> players = new ArrayList<>();
    private BlockPos origin;

    @BeforeEach
    void freshArea() {
        List.copyOf(level.players()).forEach(ServerPlayer::discard);
        origin = new BlockPos(9000 + 40 * ++areas, 64, 9000);
        fill(origin.offset(-8, -2, -8), origin.offset(8, -1, 8), Blocks.STONE);
    }

    @AfterEach
    void cleanUp() {
        players.forEach(host.server().getPlayerList()::remove);
        host.tick(300);
        fill(origin.offset(-12, -3, -12), origin.offset(12, 30, 12), Blocks.AIR);
    }

    private void fill(BlockPos from, BlockPos to, net.minecraft.world.level.block.Block block) {
        for (BlockPos pos : BlockPos.betweenClosed(from, to)) {
            level.setBlock(pos, block.defaultBlockState(), 2);
        }
    }

    private ServerPlayer player(double dx, double dz, ItemStack held) {
        ServerPlayer player = new ServerPlayer(host.server(), level, new GameProfile(UUID.randomUUID(), "V" + players.size()),
                ClientInformation.createDefault());
        host.server().getPlayerList().placeNewPlayer(player);
        player.teleportTo(origin.getX() + 0.5 + dx, origin.getY(), origin.getZ() + 0.5 + dz);
        player.setItemInHand(InteractionHand.MAIN_HAND, held);
        players.add(player);
        return player;
    }

    private void useOn(ServerPlayer player, BlockPos pos, Direction face) {
        Vec3 at = Vec3.atCenterOf(pos).add(face.getStepX() * 0.5, face.getStepY() * 0.5, face.getStepZ() * 0.5);
        player.gameMode.useItemOn(player, level, player.getMainHandItem(), InteractionHand.MAIN_HAND,
                new BlockHitResult(at, face, pos, false));
    }

    /** A sealed chamber over sulphur on magma: the given fluid above the sulphur, walled in on all four sides. */
    private BlockPos vent(net.minecraft.world.level.block.Block fluid) {
        BlockPos chamber = origin.above();
        fill(origin.offset(-1, 0, -1), origin.offset(1, 0, 1), Blocks.STONE);
        level.setBlockAndUpdate(origin.below(), Blocks.MAGMA_BLOCK.defaultBlockState());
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
        config.volcanicEruptionFrequency = 0;
        try {
            BlockPos chamber = vent(Blocks.LAVA);
            ServerPlayer near = player(0, -6, ItemStack.EMPTY);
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
            host.tick(40);
            assertSame(BurntAdditionsBlocks.ERUPTION_BLOCK, level.getBlockState(chamber).getBlock());
        } finally {
            config.volcanicEruptionFrequency = frequency;
        }
    }

    @Test
    void toxicSmokeChokesTheBareButNotTheMasked() {
        level.setBlockAndUpdate(origin, BurntAdditionsBlocks.SMOLDERING_SOUL_PLANKS.defaultBlockState());
        ServerPlayer bare = player(-1, 0, ItemStack.EMPTY);
        ServerPlayer masked = player(1, 0, ItemStack.EMPTY);
        ItemStack mask = new ItemStack(BurntAdditionsItems.GAS_MASK);
        masked.setItemSlot(EquipmentSlot.HEAD, mask);
        BurntModVariables.MapVariables wind = BurntModVariables.MapVariables.get(level);
        double speed = wind.windSpeed;
        wind.windSpeed = 0;
        for (int i = 0; i < 15; i++) {
            level.setBlockAndUpdate(origin, BurntAdditionsBlocks.SMOLDERING_SOUL_PLANKS.defaultBlockState());
            host.tick(20);
        }
        wind.windSpeed = speed;
        assertTrue(bare.getHealth() < bare.getMaxHealth());
        assertTrue(bare.hasEffect(BurntAdditionsEffects.SMOKE_INHALATION) && bare.hasEffect(MobEffects.CONFUSION));
        assertEquals(masked.getMaxHealth(), masked.getHealth());
        assertFalse(masked.hasEffect(BurntAdditionsEffects.SMOKE_INHALATION));
        assertTrue(mask.getDamageValue() > 0);
    }

    @Test
    void magmaQuenchesAndCoolsToBasalt() {
        // Liquid magma placed by water turns the water into hot basalt, and the stone under it as well.
        level.setBlockAndUpdate(origin.east(), Blocks.WATER.defaultBlockState());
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
    void geyserBlowsAWaterColumn() {
        BlockPos geyser = vent(Blocks.WATER);
        // The sulphur's own spring tick turns the sealed water over it into a geyser.
        host.tick(41);
        assertSame(BurntAdditionsBlocks.GEYSER_WATER, level.getBlockState(geyser).getBlock());
        fill(geyser.offset(-1, 1, -1), geyser.offset(1, 1, 1), Blocks.AIR);
        ServerPlayer player = player(0, 0, ItemStack.EMPTY);
        player.teleportTo(geyser.getX() + 0.5, geyser.getY() + 1, geyser.getZ() + 0.5);
        GeyserEruptionProcedure.execute(level, geyser.getX(), geyser.getY(), geyser.getZ());
        host.tick(51);
        assertTrue(player.getDeltaMovement().y > 0.5);
        host.tick(10);
        assertTrue(level.getBlockState(geyser.above(2)).is(Blocks.WATER));
    }

    @Test
    void sulphurTrailBurnsAlong() {
        ServerPlayer player = player(0, -2, new ItemStack(BurntAdditionsItems.SULPHUR, 3));
        for (int x = 0; x < 3; x++) {
            useOn(player, origin.below().east(x), Direction.UP);
        }
        assertEquals(0, player.getMainHandItem().getCount());
        assertSame(BurntAdditionsBlocks.SULPHUR_TRAIL, level.getBlockState(origin.east(2)).getBlock());
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.FLINT_AND_STEEL));
        useOn(player, origin, Direction.UP);
        assertEquals(1, level.getBlockState(origin).getValue(SulphurTrailBlock.STAGE));
        host.tick(200);
        assertTrue(level.getBlockState(origin.east(2)).isAir() || level.getBlockState(origin.east(2)).getValue(SulphurTrailBlock.STAGE) == 4);
    }
}
