/*
 * Implements a Create kinetic fuel pump that takes rotation only through its back face and exposes
 * three click zones on its front face. The top-left switch toggles the pump through its block
 * entity. The zone below it opens the reel-control menu and writes the block position to the
 * client. The holder zone on the right, usable only while STORED_NOZZLE is true, deploys one
 * invisible nozzle entity held by the player and puts the nozzle item in their main hand. Nozzles
 * belong to a pump by their recorded pump position and are found by a 128-block search around it.
 * Replacing the block with a different one discards them and takes one nozzle item from each
 * holder.
 */
package uk.co.solbelix.fuelpump.block;

import com.mojang.serialization.MapCodec;
import com.simibubi.create.content.kinetics.base.KineticBlock;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

import uk.co.solbelix.fuelpump.blockentity.FuelPumpBlockEntity;
import uk.co.solbelix.fuelpump.entity.FuelNozzleEntity;
import uk.co.solbelix.fuelpump.menu.FuelPumpReelMenu;
import uk.co.solbelix.fuelpump.registry.ModBlockEntities;
import uk.co.solbelix.fuelpump.registry.ModItems;

/**
 * Create kinetic fuel pump.
 *
 * <p>The shaft input is on the back face. The front face carries the power switch, the reel
 * control and the nozzle holder, which is only usable while the {@code stored_nozzle} state is
 * set.</p>
 */
public class FuelPumpBlock extends KineticBlock implements EntityBlock {

    /**
     * simpleCodec builds the codec from the properties-only constructor; codec() returns it.
     */
    public static final MapCodec<FuelPumpBlock> CODEC = simpleCodec(FuelPumpBlock::new);

    public static final DirectionProperty FACING = BlockStateProperties.HORIZONTAL_FACING;
    /**
     * The switch reads this property and hands the inverted value to the block entity, so whatever
     * setPumpEnabled does decides whether the next click sees the new value.
     */
    public static final BooleanProperty PUMP_ENABLED = BooleanProperty.create("pump_enabled");
    /**
     * While false, isNozzleHolderClick rejects every click, so the holder zone cannot deploy a
     * nozzle.
     */
    public static final BooleanProperty STORED_NOZZLE = BooleanProperty.create("stored_nozzle");
    public static final EnumProperty<ReelMode> REEL_MODE = EnumProperty.create("reel_mode", ReelMode.class);

    /** Radius searched for nozzles belonging to this pump. */
    private static final double NOZZLE_SEARCH_RANGE = 128.0D;

    public FuelPumpBlock(BlockBehaviour.Properties properties) {
        super(properties);
        registerDefaultState(stateDefinition.any()
                .setValue(FACING, Direction.NORTH)
                .setValue(PUMP_ENABLED, false)
                .setValue(STORED_NOZZLE, true)
                .setValue(REEL_MODE, ReelMode.STOP));
    }

    @Override
    protected MapCodec<? extends KineticBlock> codec() {
        return CODEC;
    }

    @Override
    protected RenderShape getRenderShape(final BlockState state) {
        return RenderShape.MODEL;
    }

    @Override
    public Direction.Axis getRotationAxis(final BlockState state) {
        // The rotation axis is the facing axis, so a north-facing pump turns about Z, in line with
        // its single shaft on the back face.
        return state.getValue(FACING).getAxis();
    }

    @Override
    public boolean hasShaftTowards(final LevelReader level, final BlockPos pos, final BlockState state,
            final Direction face) {
        // The shaft connects only through the back face.
        return face == state.getValue(FACING).getOpposite();
    }

    @Override
    public @Nullable BlockState getStateForPlacement(final BlockPlaceContext context) {
        // The front faces the placing player.
        return defaultBlockState()
                .setValue(FACING, context.getHorizontalDirection().getOpposite())
                .setValue(PUMP_ENABLED, false)
                .setValue(STORED_NOZZLE, true)
                .setValue(REEL_MODE, ReelMode.STOP);
    }

    @Override
    protected void createBlockStateDefinition(final StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FACING, PUMP_ENABLED, STORED_NOZZLE, REEL_MODE);
    }

    @Override
    protected InteractionResult useWithoutItem(final BlockState state, final Level level, final BlockPos pos,
            final Player player, final BlockHitResult hitResult) {
        // Without the expected block entity the click passes and nothing is toggled or deployed.
        if (!(level.getBlockEntity(pos) instanceof FuelPumpBlockEntity pump)) {
            return InteractionResult.PASS;
        }

        // All controls are on the front face.
        if (hitResult.getDirection() != state.getValue(FACING)) {
            return InteractionResult.PASS;
        }

        // localX runs from 0 to 1 across the front face, as mapped by getLocalX; localY is the hit
        // height within the block, from 0 at the bottom to 1 at the top.
        double localX = getLocalX(state, pos, hitResult);
        double localY = hitResult.getLocation().y - pos.getY();

        // Switch panel: top-left of the front face.
        if (localX <= 0.18D && localY >= 0.80D) {
            // Only the server flips the state; sidedSuccess returns SUCCESS on the client and
            // CONSUME on the server.
            if (!level.isClientSide()) {
                boolean enabled = !state.getValue(PUMP_ENABLED);
                pump.setPumpEnabled(enabled);
                player.sendSystemMessage(Component.literal(enabled
                        ? "Fuel pump switched ON."
                        : "Fuel pump switched OFF."));
            }
            return InteractionResult.sidedSuccess(level.isClientSide());
        }

        // The reel control sits below the switch and opens a menu; the block position is sent
        // to the client along with it.
        if (localX <= 0.16D && localY >= 0.16D && localY <= 0.36D) {
            // The menu opens only for a server-side player; the extra buffer writer sends pos
            // along so the client's copy of the menu can know which pump it controls.
            if (!level.isClientSide() && player instanceof ServerPlayer serverPlayer) {
                serverPlayer.openMenu(new SimpleMenuProvider(
                        (containerId, inventory, menuPlayer) -> new FuelPumpReelMenu(containerId, inventory, pos),
                        Component.translatable("menu.fuelpump.reel_control")),
                        buffer -> buffer.writeBlockPos(pos));
            }
            return InteractionResult.sidedSuccess(level.isClientSide());
        }

        // The client returns success without acting; only the server goes on to deployNozzle.
        if (isNozzleHolderClick(state, pos, hitResult)) {
            if (level.isClientSide()) {
                return InteractionResult.SUCCESS;
            }
            return deployNozzle(level, pos, player, pump);
        }
        return InteractionResult.PASS;
    }

    private InteractionResult deployNozzle(final Level level, final BlockPos pos, final Player player,
            final FuelPumpBlockEntity pump) {
        // Keep a single nozzle for this pump and discard any duplicates.
        List<FuelNozzleEntity> existingNozzles = findNozzlesForPump(level, pos);
        // When the search finds several nozzles, the first in the returned list is kept and every
        // other one is discarded, so at most one nozzle remains for this pump.
        if (existingNozzles.size() > 1) {
            FuelNozzleEntity keeper = existingNozzles.get(0);
            for (FuelNozzleEntity nozzle : existingNozzles) {
                if (nozzle != keeper) {
                    nozzle.discard();
                }
            }
            existingNozzles = List.of(keeper);
        }

        // With a nozzle already present, the pump is only marked deployed; the player gets no new
        // item and no entity is spawned.
        if (!existingNozzles.isEmpty()) {
            pump.setHoseDeployed(true);
            player.sendSystemMessage(Component.literal("The nozzle is already deployed."));
            return InteractionResult.SUCCESS;
        }

        // No nozzle exists, so clear a stale deployed flag.
        if (pump.isHoseDeployed()) {
            pump.setHoseDeployed(false);
        }

        // Move whatever the player holds into the inventory (or drop it), then put the nozzle item
        // in the main hand and spawn an invisible nozzle entity held by the player.
        ItemStack previousMainHand = player.getMainHandItem();
        if (!previousMainHand.isEmpty()) {
            // The held stack is copied and the hand given the nozzle before the inventory add, so
            // the add cannot put it back into the hand slot being replaced.
            ItemStack previousCopy = previousMainHand.copy();
            player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.FUEL_NOZZLE.get()));
            if (!player.getInventory().add(previousCopy)) {
                player.drop(previousCopy, false);
            }
        }

        // This covers an empty hand; when the hand held something, it replaces the nozzle item set
        // just above with an equal fresh one.
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.FUEL_NOZZLE.get()));
        // The entity records this pump's position, which is what findNozzlesForPump matches on. It
        // starts at the player's feet, with the player as holder, invisible and without gravity.
        FuelNozzleEntity nozzle = new FuelNozzleEntity(level, pos);
        nozzle.setPos(player.getX(), player.getY(), player.getZ());
        nozzle.setHolder(player);
        nozzle.setInvisible(true);
        nozzle.setNoGravity(true);
        // If spawning fails, one nozzle item is taken back: the first found by a slot scan.
        // Whatever was displaced from the hand stays in the inventory or on the ground.
        if (!level.addFreshEntity(nozzle)) {
            removeOneNozzleItem(player);
            player.sendSystemMessage(Component.literal("The fuel nozzle could not be deployed."));
            return InteractionResult.FAIL;
        }

        pump.setHoseDeployed(true);
        player.sendSystemMessage(Component.literal("Fuel nozzle equipped."));
        return InteractionResult.SUCCESS;
    }

    /**
     * Converts the clicked face coordinates to the model's left-to-right X axis.
     */
    private double getLocalX(final BlockState state, final BlockPos pos, final BlockHitResult hitResult) {
        Direction facing = state.getValue(FACING);
        double worldX = hitResult.getLocation().x - pos.getX();
        double worldZ = hitResult.getLocation().z - pos.getZ();

        // For NORTH localX grows with world X, and SOUTH reverses it; for EAST it grows with world
        // Z, and WEST reverses it. For example, a hit at z offset 0.3 gives 0.3 when facing EAST
        // and 0.7 when facing WEST.
        return switch (facing) {
            case NORTH -> worldX;
            case SOUTH -> 1.0D - worldX;
            case EAST -> worldZ;
            case WEST -> 1.0D - worldZ;
            // FACING is horizontal only, so this default is never reached.
            default -> worldX;
        };
    }

    private boolean isNozzleHolderClick(final BlockState state, final BlockPos pos,
            final BlockHitResult hitResult) {
        if (!state.getValue(STORED_NOZZLE)) {
            return false;
        }

        double localX = getLocalX(state, pos, hitResult);
        double localY = hitResult.getLocation().y - pos.getY();
        // The holder zone needs localX from 0.76 to 0.96 and localY from 0.10 to 0.76, so a hit at
        // (0.85, 0.40) deploys and (0.98, 0.40) misses.
        return localX >= 0.76D && localX <= 0.96D && localY >= 0.10D && localY <= 0.76D;
    }

    @Override
    public void onRemove(final BlockState state, final Level level, final BlockPos pos,
            final BlockState newState, final boolean movedByPiston) {
        // Nozzles are destroyed only on the server, and only when the block becomes a different
        // block. State-only changes such as toggling PUMP_ENABLED keep the same block and leave
        // nozzles alone.
        if (!state.is(newState.getBlock()) && !level.isClientSide()) {
            destroyPumpNozzles(level, pos);
        }
        super.onRemove(state, level, pos, newState, movedByPiston);
    }

    /**
     * Finds the nozzles within range that belong to this pump.
     */
    private static List<FuelNozzleEntity> findNozzlesForPump(final Level level, final BlockPos pumpPosition) {
        // The box is the pump block grown by 128 blocks on each side; a nozzle outside it is not
        // found even if it records this pump's position.
        return level.getEntitiesOfClass(FuelNozzleEntity.class,
                new AABB(pumpPosition).inflate(NOZZLE_SEARCH_RANGE),
                nozzle -> nozzle.getPumpPosition().equals(pumpPosition));
    }

    /**
     * Discards this pump's nozzles and removes one nozzle item from each player holding one.
     */
    private static void destroyPumpNozzles(final Level level, final BlockPos pumpPosition) {
        List<FuelNozzleEntity> nozzles = findNozzlesForPump(level, pumpPosition);
        // Tracking holder UUIDs means a player holding several of this pump's nozzles loses only
        // one nozzle item.
        Set<UUID> cleanedPlayers = new HashSet<>();
        for (FuelNozzleEntity nozzle : nozzles) {
            Player holder = nozzle.getHolder();
            if (holder != null && cleanedPlayers.add(holder.getUUID())) {
                removeOneNozzleItem(holder);
            }
            // Every matched nozzle is discarded, whether or not it has a holder.
            nozzle.discard();
        }
    }

    private static void removeOneNozzleItem(final Player player) {
        // Slots are scanned in index order. The first nozzle stack shrinks by one and the slot is
        // emptied when the stack reaches zero, then the scan stops. With no nozzle item in the
        // inventory, nothing changes.
        for (int slot = 0; slot < player.getInventory().getContainerSize(); slot++) {
            ItemStack stack = player.getInventory().getItem(slot);
            if (stack.is(ModItems.FUEL_NOZZLE.get())) {
                stack.shrink(1);
                if (stack.isEmpty()) {
                    player.getInventory().setItem(slot, ItemStack.EMPTY);
                }
                player.getInventory().setChanged();
                return;
            }
        }
    }

    @Override
    public @Nullable BlockEntity newBlockEntity(final BlockPos pos, final BlockState state) {
        return new FuelPumpBlockEntity(pos, state);
    }

    @Override
    public <T extends BlockEntity> @Nullable BlockEntityTicker<T> getTicker(final Level level,
            final BlockState state, final BlockEntityType<T> type) {
        // Only the pump's own block entity type gets a ticker. The ticker does not check the side,
        // so tick() runs on both client and server.
        if (type != ModBlockEntities.FUEL_PUMP.get()) {
            return null;
        }
        return (tickerLevel, tickerPos, tickerState, blockEntity) -> {
            if (blockEntity instanceof FuelPumpBlockEntity pump) {
                pump.tick();
            }
        };
    }
}
