package net.belvilia.burnt.fire;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.belvilia.burnt.BurntMod;
import me.shedaniel.autoconfig.AutoConfig;
import net.belvilia.burnt.block.SmolderingLogBlock;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntNoBurnRegions;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import java.util.UUID;
import com.mojang.authlib.GameProfile;
import net.minecraft.server.level.ClientInformation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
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

    @AfterEach
    void clear() {
        level.setWeatherParameters(6000, 0, false, false);
        config().lightning_ignites = false;
        BurntNoBurnRegions.clear(host.server());
        BurntMod.killFire = false;
        for (int x = -4; x <= 24; x++) {
            for (int y = 62; y <= 70; y++) {
                for (int z = -4; z <= 4; z++) {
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

    /** Job 1: vanilla fire placed next to a log becomes the mod's fire starter and sets the log burning. */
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

    /** Job 1: a burning arrow that sticks in planks and a lightning strike in a storm set fire there. */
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

    /** Job 2: a smoldering log's scheduled ticks walk it through stages 2 and 3 to a burnt form. */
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

    /** Job 4: water beside a burning log puts it out to the burnt log at its next tick. */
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
     * Job 8: inside a no-burn area fire stays vanilla fire and a burning log goes out; killFire puts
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

    /** Job 5: burnt grass beside living grass recovers by day, through its scheduled and random ticks. */
    @Test
    void burntGrassRecoversBesideGrass() {
        level.setDayTime(1000);
        BlockPos grass = new BlockPos(20, 64, 0);
        level.setBlock(grass.east(), Blocks.GRASS_BLOCK.defaultBlockState(), 3);
        level.setBlock(grass, BurntModBlocks.BURNT_GRASS.defaultBlockState(), 3);
        for (int i = 0; i < 400 && level.getBlockState(grass).is(BurntModBlocks.BURNT_GRASS); i++) {
            host.tick(20);
        }
        assertSame(BurntModBlocks.RECOVERING_GRASS, level.getBlockState(grass).getBlock());
    }

    /** Job 6: a falling burnt slab stays while air is below it and settles as a fallen slab once something is. */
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

    /** Job 7: redstone or flint and steel light the fire barrel; an explosion at a barrel sets fire around it. */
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
}
