/*
 * Keeps the UUID of at most one connected nozzle for a port block, saves it under
 * "ConnectedNozzle", and finds a fluid handler on the block behind the port. The tank position is
 * one step against the block's FACING property. The handler lookup tries the outward face first,
 * then no side, then each direction in turn. The setter and the clear method mark the entity
 * changed so that the UUID is saved.
 */
package uk.co.solbelix.fuelpump.blockentity;

import java.util.Optional;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;

import org.jetbrains.annotations.Nullable;

import uk.co.solbelix.fuelpump.block.FuelPortBlock;
import uk.co.solbelix.fuelpump.registry.ModBlockEntities;

public class FuelPortBlockEntity extends BlockEntity {
    /**
     * Null means no nozzle is connected, and in that case no key is written on save.
     */
    private UUID connectedNozzleUuid;

    public FuelPortBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.FUEL_PORT.get(), pos, state);
    }

    public Optional<UUID> getConnectedNozzleUuid() {
        return Optional.ofNullable(connectedNozzleUuid);
    }

    public void setConnectedNozzleUuid(UUID uuid) {
        this.connectedNozzleUuid = uuid;
        setChanged();
    }

    public void clearConnectedNozzle() {
        this.connectedNozzleUuid = null;
        setChanged();
    }

    public boolean hasConnectedNozzle() {
        return connectedNozzleUuid != null;
    }

    /**
     * Falls back to NORTH so that a state without FACING still gives a tank position.
     */
    private Direction getOutwardFacing() {
        BlockState state = getBlockState();
        return state.hasProperty(FuelPortBlock.FACING)
                ? state.getValue(FuelPortBlock.FACING)
                : Direction.NORTH;
    }

    public BlockPos getAttachedTankPosition() {
        Direction outward = getOutwardFacing();
        // Example: facing EAST at (10, 64, 10) gives a tank at (9, 64, 10).
        return worldPosition.relative(outward.getOpposite());
    }

    /**
     * Returns null when no level is set or when no side of the tank position exposes a handler.
     */
    public @Nullable IFluidHandler getAttachedFluidHandler() {
        if (level == null) {
            return null;
        }

        Direction outward = getOutwardFacing();
        BlockPos tankPos = getAttachedTankPosition();

        // Try the direct side only first.
        IFluidHandler handler = level.getCapability(
                Capabilities.FluidHandler.BLOCK,
                tankPos,
                outward
        );

        // Then try no-side capability.
        if (handler == null) {
            handler = level.getCapability(
                    Capabilities.FluidHandler.BLOCK,
                    tankPos,
                    null
            );
        }

        // Finally, scan all sides.
        if (handler == null) {
            // The first non-null side in Direction.values() order wins; if every side is null, the
            // null from the last try is returned.
            for (Direction side : Direction.values()) {
                handler = level.getCapability(
                        Capabilities.FluidHandler.BLOCK,
                        tankPos,
                        side
                );

                if (handler != null) {
                    return handler;
                }
            }
        }

        return handler;
    }

    public boolean hasAttachedFluidHandler() {
        return getAttachedFluidHandler() != null;
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);

        if (connectedNozzleUuid != null) {
            tag.putUUID("ConnectedNozzle", connectedNozzleUuid);
        }
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);

        // A missing key clears any UUID held before the load.
        connectedNozzleUuid = tag.hasUUID("ConnectedNozzle")
                ? tag.getUUID("ConnectedNozzle")
                : null;
    }
}
