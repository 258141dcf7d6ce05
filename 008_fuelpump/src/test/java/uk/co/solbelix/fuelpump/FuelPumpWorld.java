/*
 * Shared base for the pump tests. Each test instance boots a Host with a client dist, and before
 * every test origin moves another 1000 blocks along x, so scenes stay apart. Helpers place pumps,
 * ports and floors, create server players or one joined client player, and turn clicks into
 * useItemOn calls with block hits. takeNozzle ties the holder click to the nozzle entity it
 * spawns. After a test that joined the client player, clientLeaves removes it and clears the
 * client's screen, player, game mode and level.
 */
package uk.co.solbelix.fuelpump;

import com.mojang.authlib.GameProfile;

import java.util.List;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ClientInformation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.lwjgl.glfw.GLFW;
import standin.client.Mouse;
import standin.host.Host;

import uk.co.solbelix.fuelpump.block.FuelPortBlock;
import uk.co.solbelix.fuelpump.blockentity.FuelPumpBlockEntity;
import uk.co.solbelix.fuelpump.entity.FuelNozzleEntity;
import uk.co.solbelix.fuelpump.registry.ModBlocks;

/** The running host's level, one fresh area per test, and a player's clicks on the pump's controls. */
abstract class FuelPumpWorld {
    /**
     * Click points as fractions across and up the pump's front: the switch top left, the reel
     * bottom left, the holder right middle.
     */
    static final double[] SWITCH = {0.1, 0.9};
    static final double[] REEL = {0.1, 0.25};
    static final double[] HOLDER = {0.85, 0.5};
    /**
     * The count is static, so it carries across test instances; it sets each test's origin and
     * each player's name.
     */
    private static int areas;
    final Host host = Host.start(Dist.CLIENT);
    final ServerLevel level = host.level();
    final Minecraft mc = Minecraft.getInstance();
    BlockPos origin;
    private ServerPlayer joined;

    @BeforeEach
    void freshArea() {
        // Pre-increment makes the first origin x 1000, the second 2000, and so on.
        origin = new BlockPos(1000 * ++areas, 64, 0);
    }

    @AfterEach
    void clientLeaves() {
        // Only clientPlayer sets joined, so other tests skip this teardown. Releasing the right
        // button and closing the screen keep a held press or an open reel screen from reaching the
        // next test.
        if (joined != null) {
            host.server().getPlayerList().remove(joined);
            Mouse.release(mc.getWindow().getWindow(), GLFW.GLFW_MOUSE_BUTTON_RIGHT);
            mc.setScreen(null);
            mc.player = null;
            mc.gameMode = null;
            mc.setLevel(null);
        }
    }

    /** The client's player, joined as player(pos) stands, with its client level and game mode. */
    ServerPlayer clientPlayer(BlockPos pos) {
        mc.setLevel(new ClientLevel());
        mc.player = new LocalPlayer(mc.level);
        mc.gameMode = new MultiPlayerGameMode();
        joined = new ServerPlayer(host.server(), level, new GameProfile(mc.getUser().getProfileId(), mc.getUser().getName()),
                ClientInformation.createDefault());
        joined.teleportTo(pos.getX() + 0.5, pos.getY(), pos.getZ() - 1.5);
        // Unlike player, which only adds an entity, this joins through the player list, so the
        // server treats it as the client's connected player.
        host.server().getPlayerList().placeNewPlayer(joined);
        return joined;
    }

    /** A player standing two blocks north of pos, looking south at it. */
    ServerPlayer player(BlockPos pos) {
        // Names are P plus the area count, so players in one test share a name but get random
        // UUIDs.
        ServerPlayer player = new ServerPlayer(host.server(), level, new GameProfile(UUID.randomUUID(), "P" + areas),
                ClientInformation.createDefault());
        player.teleportTo(pos.getX() + 0.5, pos.getY(), pos.getZ() - 1.5);
        level.addFreshEntity(player);
        return player;
    }

    /** A pump facing north, its tank holding the given amount of lava. */
    FuelPumpBlockEntity pump(BlockPos pos, int lava) {
        level.setBlockAndUpdate(pos, ModBlocks.FUEL_PUMP.get().defaultBlockState());
        FuelPumpBlockEntity pump = (FuelPumpBlockEntity) level.getBlockEntity(pos);
        // An amount of 0 gives an empty fluid stack, so the tank stays empty.
        pump.getFuelTank().fill(new FluidStack(Fluids.LAVA, lava), IFluidHandler.FluidAction.EXECUTE);
        return pump;
    }

    BlockPos port(BlockPos pos, Direction facing) {
        level.setBlockAndUpdate(pos, ModBlocks.FUEL_PORT.get().defaultBlockState().setValue(FuelPortBlock.FACING, facing));
        return pos;
    }

    void floor(BlockPos centre, int radius) {
        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {
                level.setBlockAndUpdate(centre.offset(x, -1, z), Blocks.STONE.defaultBlockState());
            }
        }
    }

    BlockState state(BlockPos pos) {
        return level.getBlockState(pos);
    }

    InteractionResult use(ServerPlayer player, BlockHitResult hit) {
        return player.gameMode.useItemOn(player, level, player.getMainHandItem(), InteractionHand.MAIN_HAND, hit);
    }

    /** A click at (x, y) across the north-facing front of the pump, x from its west edge. */
    InteractionResult useFront(ServerPlayer player, BlockPos pump, double[] at) {
        return use(player, new BlockHitResult(new Vec3(pump.getX() + at[0], pump.getY() + at[1], pump.getZ()),
                Direction.NORTH, pump, false));
    }

    /** A click on the middle of a face of the block. */
    InteractionResult useFace(ServerPlayer player, BlockPos pos, Direction face) {
        // Moves half a block from the centre along the face normal; for example, UP on pos gives
        // the centre of its top face at y plus 1.0.
        Vec3 at = Vec3.atCenterOf(pos).add(face.getStepX() * 0.5, face.getStepY() * 0.5, face.getStepZ() * 0.5);
        return use(player, new BlockHitResult(at, face, pos, false));
    }

    List<FuelNozzleEntity> nozzles(BlockPos pump) {
        // Searches 128 blocks around the pump and keeps only nozzles whose stored pump position
        // matches, so nozzles of other pumps are left out.
        return level.getEntitiesOfClass(FuelNozzleEntity.class, new AABB(pump).inflate(128),
                nozzle -> nozzle.getPumpPosition().equals(pump));
    }

    /** The player takes the pump's nozzle from its holder. */
    FuelNozzleEntity takeNozzle(ServerPlayer player, BlockPos pump) {
        useFront(player, pump, HOLDER);
        // Expects the holder click to have spawned a nozzle for this pump; get(0) throws when none
        // is found.
        return nozzles(pump).get(0);
    }

    String lastMessage(ServerPlayer player) {
        List<?> messages = player.getSystemMessages();
        // The newest message is the last entry in the list.
        return player.getSystemMessages().get(messages.size() - 1).getString();
    }
}
