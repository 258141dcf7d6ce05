/*
 * Runs a scripted scene from start to end. It boots a Host with a client dist, adds a player
 * beside a stone block and places one pump on the stone, then fills that pump with 1000 of lava.
 * It stacks a second pump on top, clicks that pump's power switch, sets its speed to 128 and ticks
 * three times. Finally it prints what the player was told and what both tanks hold. Every click
 * goes through use, which passes a block hit to the player's game mode just as a right-click with
 * the held item would.
 */
package uk.co.solbelix.fuelpump;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ClientInformation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;
import standin.host.Host;

import uk.co.solbelix.fuelpump.blockentity.FuelPumpBlockEntity;
import uk.co.solbelix.fuelpump.registry.ModItems;

/**
 * Start: boots the stand-in host with the fuel pump mod, has a player place a pump on a filled pump,
 * switch it on while a shaft turns it, and prints what the player is told and what the pump drew.
 */
public final class Start {
    public static void main(String[] args) {
        Host host = Host.start(Dist.CLIENT);
        ServerLevel level = host.level();
        ServerPlayer player = new ServerPlayer(host.server(), level, new GameProfile(UUID.randomUUID(), "Dev"),
                ClientInformation.createDefault());
        level.addFreshEntity(player);
        BlockPos ground = new BlockPos(0, 63, 0);
        level.setBlockAndUpdate(ground, Blocks.STONE.defaultBlockState());
        // The player stands north of the ground block, so a pump placed from here faces north
        // toward the player.
        player.teleportTo(0.5, 64, -2.5);

        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.FUEL_PUMP.get()));
        use(player, new BlockHitResult(new Vec3(0.5, 64, 0.5), Direction.UP, ground, false));
        FuelPumpBlockEntity source = (FuelPumpBlockEntity) level.getBlockEntity(ground.above());
        // The lower pump becomes the source, because the pump above it draws from the handler
        // below.
        source.getFuelTank().fill(new FluidStack(Fluids.LAVA, 1000), IFluidHandler.FluidAction.EXECUTE);

        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.FUEL_PUMP.get()));
        // The hit is on the top of the first pump, so the second pump lands two blocks above the
        // ground.
        use(player, new BlockHitResult(new Vec3(0.5, 65, 0.5), Direction.UP, ground.above(), false));
        BlockPos pumpPos = ground.above(2);
        FuelPumpBlockEntity pump = (FuelPumpBlockEntity) level.getBlockEntity(pumpPos);
        System.out.println("placed " + level.getBlockState(pumpPos));
        // A hit at 0.1 across and 0.9 up the north face is the same spot as FuelPumpWorld.SWITCH,
        // so this click turns the pump on.
        use(player, new BlockHitResult(new Vec3(0.1, pumpPos.getY() + 0.9, 0.0), Direction.NORTH, pumpPos, false));
        pump.setSpeed(128F);
        // Three ticks let the enabled, turning pump pull lava up from the lower pump's tank.
        host.tick(3);
        player.getSystemMessages().forEach(message -> System.out.println("player told: " + message.getString()));
        System.out.println("pump tank after 3 ticks: " + pump.getFuelTank().getFluid() + " (" + pump.getLastTransferStatus()
                + "), source left: " + source.getFuelTank().getFluid());
        host.stop();
    }

    private static void use(ServerPlayer player, BlockHitResult hit) {
        // The item is taken from the main hand at call time, so it must be set before each call.
        player.gameMode.useItemOn(player, player.level(), player.getMainHandItem(), InteractionHand.MAIN_HAND, hit);
    }
}
