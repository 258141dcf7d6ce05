/*
 * Defines a wall-mounted port block that a player docks a fuel nozzle entity into and later
 * releases it from. Using the nozzle item in the main hand on an unconnected port finds a nozzle
 * entity within 128 blocks whose holder is that player and asks it to dock at this position. On
 * success the port's block entity records the nozzle's UUID and the block state's CONNECTED flag
 * is set. An empty-hand use on a connected port finds the docked nozzle at this position and asks
 * it to return to the player, then clears the UUID and CONNECTED together. The port is reset the
 * same way when no docked nozzle can be found.
 */
package uk.co.solbelix.fuelpump.block;

import java.util.List;
import java.util.Optional;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

import uk.co.solbelix.fuelpump.blockentity.FuelPortBlockEntity;
import uk.co.solbelix.fuelpump.compat.SableSubLevelCompat;
import uk.co.solbelix.fuelpump.entity.FuelNozzleEntity;
import uk.co.solbelix.fuelpump.registry.ModItems;

/**
 * Docking point for fuel nozzles held by a player.
 *
 * <p>Right-clicking the port with the nozzle item docks the player's deployed
 * {@link FuelNozzleEntity} to this block position. Right-clicking a connected port with an
 * empty main hand undocks the nozzle back to the player.</p>
 */
public class FuelPortBlock extends Block implements EntityBlock
{
    /** Horizontal direction the port faces. */
    public static final DirectionProperty FACING = BlockStateProperties.HORIZONTAL_FACING;

    /** Whether a nozzle is currently docked to this port. */
    public static final BooleanProperty CONNECTED = BooleanProperty.create("connected");

    /**
     * Each shape is a plate 12 wide, 14 tall and 4 deep, in sixteenths of a block, pressed against
     * the side opposite FACING: NORTH spans z 12 to 16, against the south edge, so the plate backs
     * onto the block it was placed against.
     */
    private static final VoxelShape NORTH = Block.box(2.0, 1.0, 12.0, 14.0, 15.0, 16.0);
    private static final VoxelShape SOUTH = Block.box(2.0, 1.0, 0.0, 14.0, 15.0, 4.0);
    private static final VoxelShape WEST = Block.box(12.0, 1.0, 2.0, 16.0, 15.0, 14.0);
    private static final VoxelShape EAST = Block.box(0.0, 1.0, 2.0, 4.0, 15.0, 14.0);

    public FuelPortBlock(BlockBehaviour.Properties properties)
    {
        super(properties);
        registerDefaultState(stateDefinition.any()
                .setValue(FACING, Direction.NORTH)
                .setValue(CONNECTED, false));
    }

    @Nullable
    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context)
    {
        // Clicking the side of a block uses that side as FACING, so the plate sits against the
        // clicked block; clicking a floor or ceiling makes the port face back toward the placing
        // player instead.
        Direction clicked = context.getClickedFace();
        Direction facing = clicked.getAxis().isHorizontal()
                ? clicked
                : context.getHorizontalDirection().getOpposite();
        return defaultBlockState().setValue(FACING, facing).setValue(CONNECTED, false);
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder)
    {
        builder.add(FACING, CONNECTED);
    }

    @Override
    protected RenderShape getRenderShape(BlockState state)
    {
        return RenderShape.MODEL;
    }

    @Override
    protected VoxelShape getShape(
            BlockState state,
            BlockGetter level,
            BlockPos pos,
            CollisionContext context)
    {
        // FACING only holds horizontal values, so default covers NORTH alone.
        return switch (state.getValue(FACING))
        {
            case SOUTH -> SOUTH;
            case WEST -> WEST;
            case EAST -> EAST;
            default -> NORTH;
        };
    }

    @Override
    protected ItemInteractionResult useItemOn(
            ItemStack stack,
            BlockState state,
            Level level,
            BlockPos pos,
            Player player,
            InteractionHand hand,
            BlockHitResult hitResult)
    {
        // Any other item passes to the default interaction, which reaches useWithoutItem; there
        // disconnectNozzle refuses a connected port because the main hand is not empty.
        if (!stack.is(ModItems.FUEL_NOZZLE.get())) {
            return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
        }
        // Docking works only from the main hand; an off-hand nozzle fails outright.
        if (hand != InteractionHand.MAIN_HAND) {
            return ItemInteractionResult.FAIL;
        }
        // The client only reports success; every check, dock and state change below runs on the
        // server.
        if (level.isClientSide()) {
            return ItemInteractionResult.SUCCESS;
        }
        if (!(level.getBlockEntity(pos) instanceof FuelPortBlockEntity port)) {
            return ItemInteractionResult.FAIL;
        }
        // A port holds at most one nozzle; a second dock attempt is rejected before any nozzle is
        // touched.
        if (state.getValue(CONNECTED)) {
            player.sendSystemMessage(Component.literal("This fuel port already has a nozzle connected."));
            return ItemInteractionResult.FAIL;
        }

        FuelNozzleEntity nozzle = findHeldNozzle(level, pos, player);
        if (nozzle == null) {
            player.sendSystemMessage(Component.literal("The deployed nozzle could not be found."));
            return ItemInteractionResult.FAIL;
        }
        // If the nozzle refuses to dock, the port's UUID and CONNECTED state are left unchanged.
        if (!nozzle.dockToPort(pos, player)) {
            player.sendSystemMessage(Component.literal("The fuel nozzle could not connect to this port."));
            return ItemInteractionResult.FAIL;
        }

        // The UUID is stored before CONNECTED is set, so findConnectedNozzle can later match this
        // exact nozzle rather than any nozzle docked here.
        port.setConnectedNozzleUuid(nozzle.getUUID());
        level.setBlock(pos, state.setValue(CONNECTED, true), Block.UPDATE_ALL);
        player.sendSystemMessage(Component.literal("Fuel nozzle locked into the port."));
        return ItemInteractionResult.SUCCESS;
    }

    @Override
    protected InteractionResult useWithoutItem(
            BlockState state,
            Level level,
            BlockPos pos,
            Player player,
            BlockHitResult hitResult)
    {
        // An unconnected port passes, letting the click fall through to other handling.
        if (!state.getValue(CONNECTED)) {
            return InteractionResult.PASS;
        }
        if (level.isClientSide()) {
            return InteractionResult.SUCCESS;
        }
        if (!(level.getBlockEntity(pos) instanceof FuelPortBlockEntity port)) {
            return InteractionResult.PASS;
        }

        return disconnectNozzle(state, level, pos, player, port);
    }

    private InteractionResult disconnectNozzle(
            BlockState state,
            Level level,
            BlockPos pos,
            Player player,
            FuelPortBlockEntity port)
    {
        // Undocking requires an empty main hand; otherwise the player gets a message and the port
        // stays connected.
        if (!player.getMainHandItem().isEmpty()) {
            player.sendSystemMessage(Component.literal("Your main hand must be empty to remove the nozzle."));
            return InteractionResult.FAIL;
        }

        FuelNozzleEntity nozzle = findConnectedNozzle(level, pos, port);
        // When no docked nozzle is found, for example because it was removed or is out of range,
        // the port is reset silently so CONNECTED cannot stay stuck true.
        if (nozzle == null) {
            port.clearConnectedNozzle();
            level.setBlock(pos, state.setValue(CONNECTED, false), Block.UPDATE_ALL);
            return InteractionResult.SUCCESS;
        }
        // If the nozzle refuses to undock, the port keeps its UUID and stays connected.
        if (!nozzle.undockToPlayer(player)) {
            return InteractionResult.FAIL;
        }

        port.clearConnectedNozzle();
        level.setBlock(pos, state.setValue(CONNECTED, false), Block.UPDATE_ALL);
        player.sendSystemMessage(Component.literal("Fuel nozzle released."));
        return InteractionResult.SUCCESS;
    }

    @Nullable
    private FuelNozzleEntity findHeldNozzle(Level level, BlockPos pos, Player player)
    {
        // The box is the player's bounding box grown by 128 blocks on every side. A nozzle with no
        // holder has an empty Optional, which stays empty after the filter, so it is skipped. If
        // several match, the first in the returned list is used.
        List<FuelNozzleEntity> nozzles = level.getEntitiesOfClass(
                FuelNozzleEntity.class,
                player.getBoundingBox().inflate(128.0),
                nozzle -> nozzle.getHolderUuid()
                        .filter(player.getUUID()::equals)
                        .isPresent());
        return nozzles.isEmpty() ? null : nozzles.get(0);
    }

    @Nullable
    private FuelNozzleEntity findConnectedNozzle(Level level, BlockPos pos, FuelPortBlockEntity port)
    {
        Optional<UUID> uuid = port.getConnectedNozzleUuid();
        // The search is centred on the port's block centre as converted by
        // SableSubLevelCompat.toWorldPosition, not on the raw block coordinates, and then extends
        // 128 blocks in every direction.
        Vec3 worldCentre = SableSubLevelCompat.toWorldPosition(level, Vec3.atCenterOf(pos));
        AABB searchBox = new AABB(worldCentre, worldCentre).inflate(128.0);
        // A match must be docked and record this exact port position. If the port has a stored
        // UUID, the nozzle's UUID must equal it. With no stored UUID, orElse(true) accepts any
        // nozzle docked here.
        List<FuelNozzleEntity> nozzles = level.getEntitiesOfClass(
                FuelNozzleEntity.class,
                searchBox,
                nozzle -> nozzle.isDocked()
                        && nozzle.getDockedPortPosition().equals(pos)
                        && uuid.map(value -> value.equals(nozzle.getUUID())).orElse(true));
        return nozzles.isEmpty() ? null : nozzles.get(0);
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state)
    {
        return new FuelPortBlockEntity(pos, state);
    }
}
