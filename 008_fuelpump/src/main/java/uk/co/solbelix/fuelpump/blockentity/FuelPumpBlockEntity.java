/*
 * Server-side kinetic block entity for a fuel pump with an internal 16000-unit tank and a hose
 * whose free length ranges from 0 to 40 blocks. On the server, each tick copies PUMP_ENABLED from
 * the block state and pulls fluid from the block below while enabled and rotating. It then finds
 * its single nozzle entity, discarding any extras, and pushes fuel into the port that nozzle is
 * docked at. Finally it pays out or rewinds hose at a rate set by rotation speed. On the client,
 * the tick only turns the reel angle used for rendering.
 */
package uk.co.solbelix.fuelpump.blockentity;

import com.simibubi.create.content.kinetics.base.KineticBlockEntity;
import com.simibubi.create.foundation.blockEntity.behaviour.BlockEntityBehaviour;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;
import net.neoforged.neoforge.fluids.capability.templates.FluidTank;

import uk.co.solbelix.fuelpump.block.FuelPumpBlock;
import uk.co.solbelix.fuelpump.block.ReelMode;
import uk.co.solbelix.fuelpump.entity.FuelNozzleEntity;
import uk.co.solbelix.fuelpump.registry.ModBlockEntities;
import uk.co.solbelix.fuelpump.registry.ModItems;

public class FuelPumpBlockEntity extends KineticBlockEntity {
    /**
     * Serves as both the upper clamp and the reset value for availableHoseLength.
     */
    public static final float MAX_HOSE_LENGTH = 40F;
    /**
     * Retracting docks the nozzle once the length reaches this value, and measured distances are
     * never reported below it.
     */
    private static final float DOCKING_DISTANCE = 0.75F;
    private static final float MAX_REWIND_PER_TICK = 0.2F;
    private static final float MAX_PAY_OUT_PER_TICK = 0.2F;

    public static final int FUEL_CAPACITY = 16000;
    private static final int BASE_TRANSFER_PER_TICK = 50;
    private static final int MAX_TRANSFER_PER_TICK = 250;
    private static final int MAX_INTAKE_PER_TICK = 250;

    /**
     * The block state's STORED_NOZZLE is kept as the inverse of this flag.
     */
    private boolean hoseDeployed;
    private boolean pumpEnabled;
    private float availableHoseLength = MAX_HOSE_LENGTH;
    /**
     * True once the current retract has snapped the length down to the nozzle's real distance; any
     * mode change or stop clears it.
     */
    private boolean rewindStarted;
    private int lastTransferredAmount;
    /**
     * A code for the outcome of the latest intake or transfer attempt; both routines overwrite it
     * within the same tick.
     */
    private String lastTransferStatus = "IDLE";

    /**
     * Client-only animation angles in degrees, interpolated by getReelAngle.
     */
    private float previousReelAngle;
    private float reelAngle;

    /**
     * Changes to the contents mark the entity dirty and sync it to clients.
     */
    private final FluidTank fuelTank = new FluidTank(FUEL_CAPACITY) {
        @Override
        protected void onContentsChanged() {
            FuelPumpBlockEntity.this.setChanged();
            FuelPumpBlockEntity.this.sendData();
        }
    };

    public FuelPumpBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.FUEL_PUMP.get(), pos, state);
    }

    @Override
    public void addBehaviours(List<BlockEntityBehaviour> behaviours) {
        // Intentionally empty.
    }

    public boolean isHoseDeployed() {
        return hoseDeployed;
    }

    /**
     * The hose length resets to full when stowing or when newly deploying. Setting the flag to
     * true again while already deployed keeps the current length. The server writes STORED_NOZZLE
     * with flag 3 only when it disagrees.
     */
    public void setHoseDeployed(boolean hoseDeployed) {
        boolean wasDeployed = this.hoseDeployed;
        this.hoseDeployed = hoseDeployed;

        if (!hoseDeployed) {
            availableHoseLength = MAX_HOSE_LENGTH;
            rewindStarted = false;
        } else if (!wasDeployed) {
            availableHoseLength = MAX_HOSE_LENGTH;
            rewindStarted = false;
        }

        if (level != null
                && !level.isClientSide()
                && getBlockState().hasProperty(FuelPumpBlock.STORED_NOZZLE)
                && getBlockState().getValue(FuelPumpBlock.STORED_NOZZLE) == hoseDeployed) {
            level.setBlock(
                    worldPosition,
                    getBlockState().setValue(FuelPumpBlock.STORED_NOZZLE, !hoseDeployed),
                    3
            );
        }

        setChanged();
        sendData();
    }

    public boolean isPumpEnabled() {
        return pumpEnabled;
    }

    /**
     * Mirrors the value into the PUMP_ENABLED block property on the server, because tick and read
     * take the property over the field.
     */
    public void setPumpEnabled(boolean pumpEnabled) {
        this.pumpEnabled = pumpEnabled;

        if (level != null
                && !level.isClientSide()
                && getBlockState().hasProperty(FuelPumpBlock.PUMP_ENABLED)
                && getBlockState().getValue(FuelPumpBlock.PUMP_ENABLED) != pumpEnabled) {
            level.setBlock(
                    worldPosition,
                    getBlockState().setValue(FuelPumpBlock.PUMP_ENABLED, pumpEnabled),
                    3
            );
        }

        setChanged();
        sendData();
    }

    /**
     * Treats a state without REEL_MODE as STOP.
     */
    public ReelMode getReelMode() {
        BlockState state = getBlockState();

        return state.hasProperty(FuelPumpBlock.REEL_MODE)
                ? state.getValue(FuelPumpBlock.REEL_MODE)
                : ReelMode.STOP;
    }

    public boolean isPayingOut() {
        return isReceivingRotation() && getReelMode() == ReelMode.PAY_OUT;
    }

    public boolean isRetracting() {
        return isReceivingRotation() && getReelMode() == ReelMode.RETRACT;
    }

    /**
     * Clearing rewindStarted makes the next retract tick measure the nozzle distance again.
     */
    public void setReelMode(ReelMode mode) {
        rewindStarted = false;

        if (level != null
                && !level.isClientSide()
                && getBlockState().hasProperty(FuelPumpBlock.REEL_MODE)
                && getBlockState().getValue(FuelPumpBlock.REEL_MODE) != mode) {
            level.setBlock(worldPosition, getBlockState().setValue(FuelPumpBlock.REEL_MODE, mode), 3);
        }

        setChanged();
        sendData();
    }

    public float getAvailableHoseLength() {
        return availableHoseLength;
    }

    public void setAvailableHoseLength(float availableHoseLength) {
        // Clamps to the range 0 to 40; for example, 45 becomes 40 and -1 becomes 0.
        this.availableHoseLength = Math.max(0F, Math.min(MAX_HOSE_LENGTH, availableHoseLength));
        setChanged();
        sendData();
    }

    public float getReelSpeed() {
        return getSpeed();
    }

    public boolean isReceivingRotation() {
        return getSpeed() != 0F;
    }

    public IFluidHandler getFluidHandler() {
        return fuelTank;
    }

    public FluidTank getFuelTank() {
        return fuelTank;
    }

    public int getLastTransferredAmount() {
        return lastTransferredAmount;
    }

    public String getLastTransferStatus() {
        return lastTransferStatus;
    }

    /**
     * Example: with prev 10, current 14 and partialTick 0.5, this returns 12.
     */
    public float getReelAngle(float partialTick) {
        return Mth.lerp(partialTick, previousReelAngle, reelAngle);
    }

    public boolean shouldShowStoredNozzle() {
        return !hoseDeployed;
    }

    @Override
    public void tick() {
        super.tick();

        if (level == null) {
            return;
        }

        if (level.isClientSide()) {
            tickClientReelAnimation();
            return;
        }

        // The block state is the source of truth for whether the pump is enabled.
        if (getBlockState().hasProperty(FuelPumpBlock.PUMP_ENABLED)) {
            pumpEnabled = getBlockState().getValue(FuelPumpBlock.PUMP_ENABLED);
        }

        if (getBlockState().hasProperty(FuelPumpBlock.STORED_NOZZLE)) {
            boolean shouldBeStored = !hoseDeployed;

            if (getBlockState().getValue(FuelPumpBlock.STORED_NOZZLE) != shouldBeStored) {
                level.setBlock(
                        worldPosition,
                        getBlockState().setValue(FuelPumpBlock.STORED_NOZZLE, shouldBeStored),
                        3
                );
            }
        }

        // Intake runs even while the hose is stowed, so the tank can fill between uses.
        if (pumpEnabled && getSpeed() != 0F) {
            pullFuelFromAdjacentHandlers();
        }

        if (!hoseDeployed) {
            rewindStarted = false;
            lastTransferStatus = "NO_HOSE";
            return;
        }

        FuelNozzleEntity nozzle = findNozzle();

        // A deployed hose with no nozzle entity in range is stowed.
        if (nozzle == null) {
            setHoseDeployed(false);
            return;
        }

        // Transfer happens before the reel checks, so a docked nozzle pumps even when the reel is
        // stopped.
        if (nozzle.isDocked() && pumpEnabled) {
            transferFuelToDockedPort(nozzle);
        }

        ReelMode reelMode = getReelMode();

        if (reelMode == ReelMode.STOP || getSpeed() == 0F) {
            rewindStarted = false;
            return;
        }

        // A docked nozzle holds the hose length fixed.
        if (nozzle.isDocked()) {
            rewindStarted = false;
            return;
        }

        if (reelMode == ReelMode.PAY_OUT) {
            rewindStarted = false;

            float payOutAmount = calculatePayOutAmount();

            if (payOutAmount <= 0F) {
                return;
            }

            // Paying out adds slack up to 40, and clients are synced only on even game ticks to
            // reduce packets.
            availableHoseLength = Math.min(MAX_HOSE_LENGTH, availableHoseLength + payOutAmount);
            setChanged();

            if (level.getGameTime() % 2L == 0L) {
                sendData();
            }

            return;
        }

        // On the first retract tick, the length drops to the real nozzle distance so that
        // rewinding starts at the nozzle instead of winding slack.
        if (!rewindStarted) {
            availableHoseLength = Math.min(availableHoseLength, getActualNozzleDistance(nozzle));
            rewindStarted = true;
            setChanged();
            sendData();
        }

        float rewindAmount = calculateRewindAmount();

        if (rewindAmount <= 0F) {
            return;
        }

        availableHoseLength = Math.max(0F, availableHoseLength - rewindAmount);
        setChanged();

        if (level.getGameTime() % 2L == 0L) {
            sendData();
        }

        // Reaching the docking distance stows the nozzle and resets the hose.
        if (availableHoseLength <= DOCKING_DISTANCE) {
            dockNozzle(nozzle);
        }
    }

    private void pullFuelFromAdjacentHandlers() {
        // Intake is capped by free room. For example, with 15900 stored, at most 100 is requested.
        int room = fuelTank.getCapacity() - fuelTank.getFluidAmount();

        if (room <= 0) {
            return;
        }

        if (level == null) {
            return;
        }

        // Pull from the block below, preferring its top face.
        BlockPos sourcePos = worldPosition.below();
        IFluidHandler source = findFluidHandler(sourcePos, Direction.UP);

        // Also skips the pump's own tank if the lookup returns it.
        if (source == null || source == fuelTank) {
            lastTransferStatus = "NO_BOTTOM_INPUT";
            return;
        }

        int wanted = Math.min(MAX_INTAKE_PER_TICK, room);

        // Simulated drain, then simulated fill, then a real drain of only the accepted amount.
        // This keeps the source from losing fluid that the tank cannot take.
        FluidStack simulated = source.drain(wanted, IFluidHandler.FluidAction.SIMULATE);

        if (simulated.isEmpty()) {
            lastTransferStatus = "BOTTOM_INPUT_EMPTY";
            return;
        }

        int accepted = fuelTank.fill(simulated, IFluidHandler.FluidAction.SIMULATE);

        if (accepted <= 0) {
            lastTransferStatus = "PUMP_TANK_REJECTED";
            return;
        }

        FluidStack drained = source.drain(accepted, IFluidHandler.FluidAction.EXECUTE);

        if (drained.isEmpty()) {
            lastTransferStatus = "BOTTOM_DRAIN_FAILED";
            return;
        }

        fuelTank.fill(drained, IFluidHandler.FluidAction.EXECUTE);
        lastTransferStatus = "INTAKE_OK";
    }

    /**
     * Lookup order: preferred face, then no side, then the first side in Direction.values() order
     * that gives a handler.
     */
    private IFluidHandler findFluidHandler(BlockPos pos, Direction preferredSide) {
        if (level == null) {
            return null;
        }

        IFluidHandler handler = level.getCapability(
                Capabilities.FluidHandler.BLOCK,
                pos,
                preferredSide
        );

        if (handler == null) {
            handler = level.getCapability(
                    Capabilities.FluidHandler.BLOCK,
                    pos,
                    null
            );
        }

        if (handler == null) {
            for (Direction side : Direction.values()) {
                handler = level.getCapability(
                        Capabilities.FluidHandler.BLOCK,
                        pos,
                        side
                );

                if (handler != null) {
                    return handler;
                }
            }
        }

        return handler;
    }

    /**
     * Pushes up to the speed-based rate from the pump tank into the handler behind the docked
     * port. The order is: simulate the drain, simulate the fill, drain what was accepted, then
     * fill for real.
     */
    private void transferFuelToDockedPort(FuelNozzleEntity nozzle) {
        lastTransferredAmount = 0;

        if (level == null) {
            lastTransferStatus = "NO_LEVEL";
            return;
        }

        if (getSpeed() == 0F) {
            lastTransferStatus = "NO_ROTATION";
            return;
        }

        BlockPos portPos = nozzle.getDockedPortPosition();

        if (!(level.getBlockEntity(portPos) instanceof FuelPortBlockEntity port)) {
            lastTransferStatus = "NO_PORT";
            return;
        }

        if (!port.hasConnectedNozzle()) {
            lastTransferStatus = "PORT_NOT_CONNECTED";
            return;
        }

        IFluidHandler target = port.getAttachedFluidHandler();

        if (target == null) {
            lastTransferStatus = "NO_TARGET_TANK";
            return;
        }

        int transferLimit = calculateFluidTransferRate();
        FluidStack simulatedDrain = fuelTank.drain(transferLimit, IFluidHandler.FluidAction.SIMULATE);

        if (simulatedDrain.isEmpty()) {
            lastTransferStatus = "PUMP_EMPTY";
            return;
        }

        int accepted = target.fill(simulatedDrain, IFluidHandler.FluidAction.SIMULATE);

        if (accepted <= 0) {
            lastTransferStatus = "TARGET_REJECTED";
            return;
        }

        FluidStack drained = fuelTank.drain(accepted, IFluidHandler.FluidAction.EXECUTE);

        if (drained.isEmpty()) {
            lastTransferStatus = "DRAIN_FAILED";
            return;
        }

        int actuallyFilled = target.fill(drained, IFluidHandler.FluidAction.EXECUTE);

        // If the target takes less than was drained, the difference goes back into the pump tank.
        if (actuallyFilled < drained.getAmount()) {
            FluidStack remainder = drained.copy();
            remainder.setAmount(drained.getAmount() - actuallyFilled);
            fuelTank.fill(remainder, IFluidHandler.FluidAction.EXECUTE);
        }

        lastTransferredAmount = actuallyFilled;

        if (actuallyFilled > 0) {
            lastTransferStatus = "TRANSFER_OK";
            setChanged();

            if (level.getGameTime() % 2L == 0L) {
                sendData();
            }
        } else {
            lastTransferStatus = "TARGET_REJECTED";
        }
    }

    /**
     * Formula: 50 × max(1, rpm / 64), capped at 250. Examples: 32 rpm gives 50, 128 gives 100, 256
     * gives 200, and 512 gives 400, capped to 250.
     */
    private int calculateFluidTransferRate() {
        float rpm = Math.abs(getSpeed());
        int rate = Math.round(BASE_TRANSFER_PER_TICK * Math.max(1F, rpm / 64F));

        return Math.min(MAX_TRANSFER_PER_TICK, rate);
    }

    /**
     * Distance from a point 0.65 above the pump's centre to the holding player, or to the nozzle
     * itself when no one holds it, clamped to the range 0.75 to 40.
     */
    private float getActualNozzleDistance(FuelNozzleEntity nozzle) {
        Vec3 pumpConnection = Vec3.atCenterOf(worldPosition).add(0D, 0.65D, 0D);
        Player holder = nozzle.getHolder();
        Vec3 nozzlePosition = holder != null ? holder.position() : nozzle.position();

        double distance = pumpConnection.distanceTo(nozzlePosition);

        return (float) Math.max(DOCKING_DISTANCE, Math.min(MAX_HOSE_LENGTH, distance));
    }

    /**
     * Formula: rpm / 64 × 0.05, clamped to the range 0.0125 to 0.2. Examples: 64 rpm gives 0.05, 8
     * rpm gives 0.00625, raised to 0.0125, and 512 rpm gives 0.4, capped to 0.2.
     */
    private float calculateRewindAmount() {
        float rpm = Math.abs(getSpeed());

        if (rpm <= 0F) {
            return 0F;
        }

        float rewindAmount = (rpm / 64F) * 0.05F;

        return Math.max(0.0125F, Math.min(MAX_REWIND_PER_TICK, rewindAmount));
    }

    /**
     * Same curve as rewinding: 256 rpm pays out 0.2 blocks per tick.
     */
    private float calculatePayOutAmount() {
        float rpm = Math.abs(getSpeed());

        if (rpm <= 0F) {
            return 0F;
        }

        float payOutAmount = (rpm / 64F) * 0.05F;

        return Math.max(0.0125F, Math.min(MAX_PAY_OUT_PER_TICK, payOutAmount));
    }

    /**
     * Searches 128 blocks around the pump for nozzles bound to this position. The first one found
     * is kept. Each extra nozzle is discarded, and one nozzle item is taken from its holder.
     */
    private FuelNozzleEntity findNozzle() {
        if (level == null) {
            return null;
        }

        List<FuelNozzleEntity> nozzles = level.getEntitiesOfClass(
                FuelNozzleEntity.class,
                new AABB(worldPosition).inflate(128D),
                nozzle -> nozzle.getPumpPosition().equals(worldPosition)
        );

        if (nozzles.isEmpty()) {
            return null;
        }

        FuelNozzleEntity keeper = nozzles.get(0);

        for (FuelNozzleEntity nozzle : nozzles) {
            if (nozzle == keeper) {
                continue;
            }

            Player duplicateHolder = nozzle.getHolder();

            if (duplicateHolder != null) {
                removeOneNozzleItem(duplicateHolder);
            }

            nozzle.discard();
        }

        return keeper;
    }

    /**
     * Takes one nozzle item from the holder, removes the entity, and resets the hose to stowed at
     * full length.
     */
    private void dockNozzle(FuelNozzleEntity nozzle) {
        Player holder = nozzle.getHolder();

        if (holder != null) {
            removeOneNozzleItem(holder);
        }

        nozzle.discard();

        hoseDeployed = false;
        availableHoseLength = MAX_HOSE_LENGTH;
        rewindStarted = false;
        setChanged();
        sendData();
    }

    /**
     * Takes one item from the first matching slot only. The slot is set to EMPTY explicitly once
     * its stack is used up.
     */
    private static void removeOneNozzleItem(Player player) {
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

    private void tickClientReelAnimation() {
        previousReelAngle = reelAngle;

        if (getSpeed() == 0F) {
            return;
        }

        ReelMode mode = getReelMode();

        if (mode == ReelMode.STOP) {
            return;
        }

        // Paying out turns the reel backwards; the speed is rpm × 0.125 clamped to the range 1 to
        // 32 degrees, so 64 rpm gives 8 degrees per tick.
        float direction = mode == ReelMode.PAY_OUT ? -1F : 1F;
        float degreesPerTick = Math.min(32F, Math.max(1F, Math.abs(getSpeed()) * 0.125F));

        // The remainder keeps the angle between -360 and 360.
        reelAngle = (reelAngle + direction * degreesPerTick) % 360F;
    }

    /**
     * Writes all pump fields and the tank under fixed keys, for both saves and client packets.
     */
    @Override
    protected void write(CompoundTag tag, HolderLookup.Provider registries, boolean clientPacket) {
        tag.putBoolean("HoseDeployed", hoseDeployed);
        tag.putBoolean("PumpEnabled", pumpEnabled);
        tag.putFloat("AvailableHoseLength", availableHoseLength);
        tag.putBoolean("RewindStarted", rewindStarted);
        tag.putInt("LastTransferredAmount", lastTransferredAmount);
        tag.putString("LastTransferStatus", lastTransferStatus);
        tag.put("FuelTank", fuelTank.writeToNBT(registries, new CompoundTag()));
        super.write(tag, registries, clientPacket);
    }

    @Override
    protected void read(CompoundTag tag, HolderLookup.Provider registries, boolean clientPacket) {
        super.read(tag, registries, clientPacket);

        hoseDeployed = tag.getBoolean("HoseDeployed");
        pumpEnabled = tag.getBoolean("PumpEnabled");

        // As in tick, the block state's PUMP_ENABLED overrides the saved value.
        if (getBlockState().hasProperty(FuelPumpBlock.PUMP_ENABLED)) {
            pumpEnabled = getBlockState().getValue(FuelPumpBlock.PUMP_ENABLED);
        }

        rewindStarted = tag.getBoolean("RewindStarted");
        lastTransferredAmount = tag.getInt("LastTransferredAmount");
        lastTransferStatus = tag.contains("LastTransferStatus") ? tag.getString("LastTransferStatus") : "IDLE";

        // The tank is left unchanged when the tag has no FuelTank key.
        if (tag.contains("FuelTank")) {
            fuelTank.readFromNBT(registries, tag.getCompound("FuelTank"));
        }

        if (tag.contains("AvailableHoseLength")) {
            // The loaded length is clamped to the range 0 to 40, and it defaults to full when
            // absent.
            availableHoseLength = Math.max(0F, Math.min(MAX_HOSE_LENGTH, tag.getFloat("AvailableHoseLength")));
        } else {
            availableHoseLength = MAX_HOSE_LENGTH;
        }
    }
}
