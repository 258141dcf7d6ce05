/*
 * Models a hose nozzle tied to a pump block that is in one of three states, all driven from
 * tick(): held by a player (invisible and pinned to that player, who is pulled back inside hose
 * reach), docked at a fuel port block (visible and fixed just off the port), or dropped (falling
 * and sliding with friction, and pulled back inside hose reach). Everything the client needs is
 * kept in synched entity data: pump position, holder UUID, docked flag, port position and
 * displayed hose length. The server writes these values and both sides read them each tick.
 * interact() moves the nozzle item between the player's main hand and this entity, while
 * dockToPort and undockToPlayer switch into and out of the docked state. The server discards the
 * entity, taking one nozzle item from its holder, once the pump block entity is gone.
 */
package uk.co.solbelix.fuelpump.entity;

import java.util.Optional;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

import uk.co.solbelix.fuelpump.block.FuelPortBlock;
import uk.co.solbelix.fuelpump.blockentity.FuelPortBlockEntity;
import uk.co.solbelix.fuelpump.blockentity.FuelPumpBlockEntity;
import uk.co.solbelix.fuelpump.compat.SableSubLevelCompat;
import uk.co.solbelix.fuelpump.registry.ModEntities;
import uk.co.solbelix.fuelpump.registry.ModItems;

public class FuelNozzleEntity extends Entity {
    /**
     * Upper bound in blocks for the pump's reported hose length (see getCurrentHoseLength), for
     * the synched rendered length, and for the docked snap-off distance.
     */
    public static final double MAX_HOSE_LENGTH = 40.0D;
    private static final double MAX_DOCKED_DISTANCE = MAX_HOSE_LENGTH;
    /**
     * The docked nozzle sits 0.05 block outward along the port's FACING and 0.10 block below the
     * port centre; see getDockedWorldPosition.
     */
    private static final double DOCKED_NOZZLE_OUTWARD_OFFSET = 0.05D;
    private static final double DOCKED_NOZZLE_VERTICAL_OFFSET = -0.10D;

    /**
     * The server sets these synched fields and their values reach tracking clients, so client-side
     * ticks and rendering see the same pump, holder and dock state.
     */
    private static final EntityDataAccessor<BlockPos> PUMP_POSITION =
            SynchedEntityData.defineId(FuelNozzleEntity.class, EntityDataSerializers.BLOCK_POS);

    private static final EntityDataAccessor<Optional<UUID>> HOLDER_UUID =
            SynchedEntityData.defineId(FuelNozzleEntity.class, EntityDataSerializers.OPTIONAL_UUID);

    private static final EntityDataAccessor<Boolean> DOCKED =
            SynchedEntityData.defineId(FuelNozzleEntity.class, EntityDataSerializers.BOOLEAN);

    private static final EntityDataAccessor<BlockPos> DOCKED_PORT_POSITION =
            SynchedEntityData.defineId(FuelNozzleEntity.class, EntityDataSerializers.BLOCK_POS);

    /**
     * Defaults to 0.75, the same floor that updateRenderedHoseLength applies to the required
     * length.
     */
    private static final EntityDataAccessor<Float> RENDERED_HOSE_LENGTH =
            SynchedEntityData.defineId(FuelNozzleEntity.class, EntityDataSerializers.FLOAT);

    public FuelNozzleEntity(EntityType<? extends FuelNozzleEntity> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Binds the nozzle to a pump block; if that block's FuelPumpBlockEntity disappears,
     * checkPumpStillExists discards the nozzle.
     */
    public FuelNozzleEntity(Level level, BlockPos pumpPosition) {
        this(ModEntities.FUEL_NOZZLE.get(), level);
        setPumpPosition(pumpPosition);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        // DOCKED decides whether the nozzle is docked; the port position only means something
        // while DOCKED is true and is reset to ZERO when docking ends.
        builder.define(PUMP_POSITION, BlockPos.ZERO);
        builder.define(HOLDER_UUID, Optional.empty());
        builder.define(RENDERED_HOSE_LENGTH, 0.75F);
        builder.define(DOCKED, false);
        builder.define(DOCKED_PORT_POSITION, BlockPos.ZERO);
    }

    public BlockPos getPumpPosition() {
        return this.entityData.get(PUMP_POSITION);
    }

    public void setPumpPosition(BlockPos pumpPosition) {
        this.entityData.set(PUMP_POSITION, pumpPosition);
    }

    public Optional<UUID> getHolderUuid() {
        return this.entityData.get(HOLDER_UUID);
    }

    /**
     * Taking hold always ends any docking first, so the port is released before the holder is
     * recorded and the nozzle is never both held and docked.
     */
    public void setHolder(Player player) {
        this.clearDockingState();
        this.entityData.set(HOLDER_UUID, Optional.of(player.getUUID()));
    }

    public void clearHolder() {
        this.entityData.set(HOLDER_UUID, Optional.empty());
    }

    /**
     * Reads the port position before resetting it, because the reset overwrites it with
     * BlockPos.ZERO. The synched flags are cleared on both sides, but only the server touches the
     * port block entity and its CONNECTED state. Does nothing when not docked.
     */
    private void clearDockingState() {
        if (!this.isDocked()) {
            return;
        }

        BlockPos portPosition = this.getDockedPortPosition();
        this.entityData.set(DOCKED, false);
        this.entityData.set(DOCKED_PORT_POSITION, BlockPos.ZERO);

        if (this.level().isClientSide()) {
            return;
        }

        if (this.level().getBlockEntity(portPosition) instanceof FuelPortBlockEntity port) {
            port.clearConnectedNozzle();
        }

        // CONNECTED is written only when it is currently true, which avoids a needless UPDATE_ALL
        // block update.
        BlockState portState = this.level().getBlockState(portPosition);
        if (portState.hasProperty(FuelPortBlock.CONNECTED) && portState.getValue(FuelPortBlock.CONNECTED)) {
            this.level().setBlock(portPosition, portState.setValue(FuelPortBlock.CONNECTED, false), Block.UPDATE_ALL);
        }
    }

    public boolean isDocked() {
        return this.entityData.get(DOCKED);
    }

    public BlockPos getDockedPortPosition() {
        return this.entityData.get(DOCKED_PORT_POSITION);
    }

    /**
     * Succeeds only when the nozzle is not docked, the given player is the resolved holder
     * (compared by reference) and that player's main hand holds a nozzle item. It then empties the
     * hand, forgets the holder, and pins the visible entity at the port. In every other case it
     * returns false and changes nothing.
     */
    public boolean dockToPort(BlockPos portPosition, Player holder) {
        if (this.isDocked()) {
            return false;
        }

        if (this.getHolder() != holder) {
            return false;
        }

        if (!holder.getMainHandItem().is(ModItems.FUEL_NOZZLE.get())) {
            return false;
        }

        holder.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
        this.clearHolder();
        this.entityData.set(DOCKED, true);
        this.entityData.set(DOCKED_PORT_POSITION, portPosition);
        this.setInvisible(false);
        this.setNoGravity(true);
        this.setDeltaMovement(Vec3.ZERO);
        this.moveToDockedPosition();
        return true;
    }

    /**
     * Requires a docked nozzle and an empty main hand. It gives the player a new nozzle item and
     * then calls setHolder, whose own clearDockingState call does nothing by then. Finally it
     * hides the entity at the player's feet.
     */
    public boolean undockToPlayer(Player player) {
        if (!this.isDocked()) {
            return false;
        }

        if (!player.getMainHandItem().isEmpty()) {
            return false;
        }

        this.clearDockingState();
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.FUEL_NOZZLE.get()));
        this.setHolder(player);
        this.setInvisible(true);
        this.setNoGravity(true);
        this.setDeltaMovement(Vec3.ZERO);
        this.setPos(player.getX(), player.getY(), player.getZ());
        return true;
    }

    /**
     * Example: with the pump connection at (0.5, 64.65, 0.5) and the mapped dock position 41
     * blocks away, 41 > 40, so the nozzle snaps off.
     */
    private boolean shouldSnapOffDockedPort() {
        if (!this.isDocked()) {
            return false;
        }

        Vec3 pumpConnection = this.getPumpConnectionPosition();
        Vec3 dockConnection = this.getDockedWorldPosition();
        return pumpConnection.distanceTo(dockConnection) > MAX_DOCKED_DISTANCE;
    }

    /**
     * Falls back to NORTH when the block at the port has no FACING. Example: a port at (10,64,10)
     * facing east (stepX 1, stepZ 0) gives (10.55, 64.4, 10.5) before sub-level mapping.
     */
    private Vec3 getDockedWorldPosition() {
        BlockPos portPosition = this.getDockedPortPosition();
        BlockState portState = this.level().getBlockState(portPosition);
        Direction facing = portState.hasProperty(FuelPortBlock.FACING)
                ? portState.getValue(FuelPortBlock.FACING)
                : Direction.NORTH;
        Vec3 storedDockPosition = Vec3.atCenterOf(portPosition)
                .add(
                        facing.getStepX() * DOCKED_NOZZLE_OUTWARD_OFFSET,
                        DOCKED_NOZZLE_VERTICAL_OFFSET,
                        facing.getStepZ() * DOCKED_NOZZLE_OUTWARD_OFFSET
                );

        // The port may sit on a moving sub-level, so map its local position into the world
        return SableSubLevelCompat.toWorldPosition(this.level(), storedDockPosition);
    }

    /**
     * The drop position is computed before clearDockingState resets the port position to ZERO;
     * computed afterwards, it would be derived from BlockPos.ZERO. Re-enabled gravity and a small
     * downward velocity start the dropped-state physics on the next tick.
     */
    private void snapOffDockedPort() {
        Vec3 dropPosition = this.getDockedWorldPosition();
        this.clearDockingState();
        this.clearHolder();
        this.setInvisible(false);
        this.setNoGravity(false);
        this.setDeltaMovement(0.0, -0.05, 0.0);
        this.setPos(dropPosition.x, dropPosition.y, dropPosition.z);
    }

    /**
     * If the block at the port is no longer a FuelPortBlock, only the DOCKED flag is cleared and
     * the nozzle stays where it is, so the next tick treats it as dropped or held.
     */
    private void moveToDockedPosition() {
        BlockPos portPosition = this.getDockedPortPosition();
        if (!(this.level().getBlockState(portPosition).getBlock() instanceof FuelPortBlock)) {
            this.entityData.set(DOCKED, false);
            return;
        }

        Vec3 worldDockPosition = this.getDockedWorldPosition();
        this.setPos(worldDockPosition.x, worldDockPosition.y, worldDockPosition.z);
    }

    public float getRenderedHoseLength() {
        return this.entityData.get(RENDERED_HOSE_LENGTH);
    }

    /**
     * Clamps into [0, MAX_HOSE_LENGTH], so a saved or computed 55 becomes 40 and a negative value
     * becomes 0.
     */
    public void setRenderedHoseLength(float length) {
        this.entityData.set(RENDERED_HOSE_LENGTH, Mth.clamp(length, 0.0F, (float) MAX_HOSE_LENGTH));
    }

    /**
     * Returns null both when no holder is recorded and when the recorded player is not found in
     * this level, so a holder who is absent from the level counts as no holder.
     */
    @Nullable
    public Player getHolder() {
        Optional<UUID> holderUuid = this.getHolderUuid();
        if (holderUuid.isEmpty()) {
            return null;
        }

        return this.level().getPlayerByUUID(holderUuid.get());
    }

    /**
     * The hose attaches 0.65 above the pump block centre, which is 1.15 above the block's base,
     * and every distance check measures from this point.
     */
    private Vec3 getPumpConnectionPosition() {
        return Vec3.atCenterOf(this.getPumpPosition()).add(0.0, 0.65, 0.0);
    }

    /**
     * Returns the pump's available length clamped into [0, 40], or the full 40 when the pump block
     * entity is missing.
     */
    private double getCurrentHoseLength() {
        if (this.level().getBlockEntity(this.getPumpPosition()) instanceof FuelPumpBlockEntity pump) {
            return Math.max(0.0, Math.min(MAX_HOSE_LENGTH, pump.getAvailableHoseLength()));
        }

        return MAX_HOSE_LENGTH;
    }

    /**
     * Responds to the main hand only, and the client answers SUCCESS at once while the server
     * decides. A docked nozzle goes through releaseFromPort. A nozzle held by someone else is
     * refused with a message, and a second click by the current holder is consumed without change.
     */
    @Override
    public InteractionResult interact(Player player, InteractionHand hand) {
        if (hand != InteractionHand.MAIN_HAND) {
            return InteractionResult.PASS;
        }

        if (this.level().isClientSide()) {
            return InteractionResult.SUCCESS;
        }

        if (this.isDocked()) {
            return this.releaseFromPort(player);
        }

        Player currentHolder = this.getHolder();

        if (currentHolder != null) {
            if (currentHolder == player) {
                return InteractionResult.CONSUME;
            }

            player.sendSystemMessage(Component.literal("Another player is already holding this nozzle."));
            return InteractionResult.FAIL;
        }

        // Move whatever is in the main hand into the inventory (or drop it) to make room for the nozzle
        ItemStack currentItem = player.getMainHandItem();
        if (!currentItem.isEmpty()) {
            // The held stack is copied and the hand given the nozzle before the copy is inserted,
            // so the stack cannot end up both in hand and in the inventory, nor back in the hand
            // slot. Whatever does not fit is dropped.
            ItemStack itemCopy = currentItem.copy();
            player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.FUEL_NOZZLE.get()));

            if (!player.getInventory().add(itemCopy)) {
                player.drop(itemCopy, false);
            }
        }

        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.FUEL_NOZZLE.get()));
        // setHolder also ends docking, although docked nozzles were already sent to
        // releaseFromPort above.
        this.setHolder(player);
        this.setInvisible(true);
        this.setNoGravity(true);
        this.setDeltaMovement(Vec3.ZERO);
        player.sendSystemMessage(Component.literal("You picked up the fuel nozzle."));
        return InteractionResult.SUCCESS;
    }

    /**
     * Checks for an empty hand here so it can send a message; undockToPlayer repeats that check
     * and also returns false when the nozzle is not docked.
     */
    private InteractionResult releaseFromPort(Player player) {
        if (!player.getMainHandItem().isEmpty()) {
            player.sendSystemMessage(Component.literal("Your main hand must be empty to remove the nozzle."));
            return InteractionResult.FAIL;
        }

        this.getDockedPortPosition();

        if (!this.undockToPlayer(player)) {
            return InteractionResult.FAIL;
        }

        player.sendSystemMessage(Component.literal("Fuel nozzle released."));
        return InteractionResult.SUCCESS;
    }

    /**
     * The order matters. The server first discards the nozzle if its pump is gone and then stops.
     * A nozzle that is both held and docked is undocked. A docked nozzle either snaps off (server
     * only) or is re-pinned, skipping hose and physics work. Otherwise the server refreshes the
     * rendered length, and the nozzle follows its holder or runs dropped physics on both sides.
     */
    @Override
    public void tick() {
        super.tick();

        if (!this.level().isClientSide()) {
            this.checkPumpStillExists();

            if (this.isRemoved()) {
                return;
            }
        }

        Player holder = this.getHolder();

        if (holder != null && this.isDocked()) {
            this.clearDockingState();
        }

        if (this.isDocked()) {
            if (!this.level().isClientSide() && this.shouldSnapOffDockedPort()) {
                this.snapOffDockedPort();
                return;
            }

            this.moveToDockedPosition();
            this.setInvisible(false);
            this.setNoGravity(true);
            this.setDeltaMovement(Vec3.ZERO);
            return;
        }

        if (!this.level().isClientSide()) {
            this.updateRenderedHoseLength(holder);
        }

        if (holder != null) {
            this.tickHeldNozzle(holder);
            return;
        }

        this.tickDroppedNozzle();
    }

    /**
     * The required length is the straight-line distance plus 0.35 of slack, at least 0.75. While
     * retracting, the length becomes the larger of required and available; while paying out it
     * grows to the available length but never shrinks; otherwise it only grows, up to the required
     * length capped by availability. Example: distance 10, available 20, current 8 gives required
     * 10.35, which is shown. Changes under 0.001 are skipped to avoid needless synched writes.
     */
    private void updateRenderedHoseLength(@Nullable Player holder) {
        Vec3 pumpConnection = this.getPumpConnectionPosition();
        Vec3 hoseEnd = holder != null ? holder.position() : this.position();
        double straightDistance = pumpConnection.distanceTo(hoseEnd);

        float requiredLength = (float) Math.max(0.75D, straightDistance + 0.35D);
        float availableLength = (float) this.getCurrentHoseLength();
        float currentLength = this.getRenderedHoseLength();
        boolean payingOut = false;
        boolean retracting = false;

        if (this.level().getBlockEntity(this.getPumpPosition()) instanceof FuelPumpBlockEntity pump) {
            payingOut = pump.isPayingOut();
            retracting = pump.isRetracting();
        }

        float updatedLength = currentLength;

        if (retracting) {
            updatedLength = Math.max(requiredLength, availableLength);
        } else if (payingOut) {
            updatedLength = Math.max(currentLength, availableLength);
        } else if (requiredLength > currentLength) {
            updatedLength = Math.min(requiredLength, availableLength);
        }

        if (Math.abs(updatedLength - currentLength) > 0.001F) {
            this.setRenderedHoseLength(updatedLength);
        }
    }

    /**
     * Runs on both sides. If the holder's main hand no longer holds a nozzle item, for example
     * after switching hotbar slot, the nozzle drops in front of them; only the server enforces the
     * hose limit.
     */
    private void tickHeldNozzle(Player holder) {
        this.setPos(holder.getX(), holder.getY(), holder.getZ());
        this.setDeltaMovement(Vec3.ZERO);
        this.setInvisible(true);
        this.setNoGravity(true);

        if (!holder.getMainHandItem().is(ModItems.FUEL_NOZZLE.get())) {
            this.dropFromHolder(holder);
            return;
        }

        if (!this.level().isClientSide()) {
            this.enforceHolderHoseLimit(holder);
        }
    }

    /**
     * A 0.05 tolerance past the allowed length prevents teleporting on tiny overshoots. Example:
     * with the pump connection at the origin, a player at (30,0,40) is 50 away; with 40 allowed,
     * the player moves to (24,0,32) and loses the part of their velocity pointing away from the
     * pump. Setting hurtMarked makes the changed motion get sent to that player.
     */
    private void enforceHolderHoseLimit(Player holder) {
        Vec3 pumpPosition = this.getPumpConnectionPosition();
        Vec3 playerPosition = holder.position();
        Vec3 fromPump = playerPosition.subtract(pumpPosition);
        double distance = fromPump.length();
        double allowedLength = this.getCurrentHoseLength();

        if (distance <= allowedLength + 0.05D) {
            return;
        }

        if (distance < 0.0001D) {
            return;
        }

        // Pull the player back onto the hose radius and cancel outward velocity
        Vec3 direction = fromPump.normalize();
        Vec3 allowedPosition = pumpPosition.add(direction.scale(allowedLength));
        holder.teleportTo(allowedPosition.x, allowedPosition.y, allowedPosition.z);
        Vec3 velocity = holder.getDeltaMovement();
        double outwardSpeed = velocity.dot(direction);

        if (outwardSpeed > 0.0D) {
            holder.setDeltaMovement(velocity.subtract(direction.scale(outwardSpeed)));
        }

        holder.hurtMarked = true;
    }

    /**
     * When airborne, horizontal speed keeps 98% and 0.04 is subtracted from vertical speed each
     * tick; on the ground, horizontal speed keeps 70% and vertical speed is zeroed. Example:
     * airborne (1, 0, 0) becomes (0.98, -0.04, 0) before move.
     */
    private void tickDroppedNozzle() {
        this.setInvisible(false);
        this.setNoGravity(false);

        Vec3 movement = this.getDeltaMovement();

        if (!this.onGround()) {
            this.setDeltaMovement(movement.x * 0.98D, movement.y - 0.04D, movement.z * 0.98D);
        } else {
            this.setDeltaMovement(movement.x * 0.70D, 0.0D, movement.z * 0.70D);
        }

        this.move(MoverType.SELF, this.getDeltaMovement());

        if (!this.level().isClientSide()) {
            this.enforceDroppedHoseLimit();
        }
    }

    /**
     * Unlike the holder limit, this has no tolerance: a nozzle beyond reach is placed on the hose
     * radius and all its motion is stopped.
     */
    private void enforceDroppedHoseLimit() {
        Vec3 pumpPosition = this.getPumpConnectionPosition();
        Vec3 nozzlePosition = this.position();
        Vec3 fromPump = nozzlePosition.subtract(pumpPosition);
        double distance = fromPump.length();
        double allowedLength = this.getCurrentHoseLength();

        if (distance <= allowedLength) {
            return;
        }

        if (distance < 0.0001D) {
            return;
        }

        Vec3 direction = fromPump.normalize();
        Vec3 allowedPosition = pumpPosition.add(direction.scale(allowedLength));
        this.setPos(allowedPosition.x, allowedPosition.y, allowedPosition.z);
        this.setDeltaMovement(Vec3.ZERO);
    }

    /**
     * Server only. If the pump block entity is gone, one nozzle item is taken from the holder
     * (when the holder can be resolved) and the entity is discarded; tick then returns because
     * isRemoved is true.
     */
    private void checkPumpStillExists() {
        BlockPos pumpPosition = this.getPumpPosition();

        if (this.level().getBlockEntity(pumpPosition) instanceof FuelPumpBlockEntity) {
            return;
        }

        Player holder = this.getHolder();

        if (holder != null) {
            this.removeOneNozzleItem(holder);
        }

        this.discard();
    }

    /**
     * Also called from tickHeldNozzle. Places the nozzle 1.15 up and 0.8 along the look direction
     * from the holder's feet, and throws it along the look vector at 0.15 per tick.
     */
    public void dropFromHolder(Player holder) {
        this.removeOneNozzleItem(holder);
        this.clearHolder();
        this.setInvisible(false);
        this.setNoGravity(false);

        Vec3 dropPosition = holder.position()
                .add(0.0, 1.15, 0.0)
                .add(holder.getLookAngle().scale(0.8));

        this.setPos(dropPosition.x, dropPosition.y, dropPosition.z);
        this.setDeltaMovement(holder.getLookAngle().scale(0.15));
    }

    /**
     * Scans slots in index order and shrinks the first nozzle stack by one, so when there are
     * several nozzle stacks only the lowest slot changes; nothing happens if none is found.
     */
    private void removeOneNozzleItem(Player player) {
        for (int slot = 0; slot < player.getInventory().getContainerSize(); slot++) {
            ItemStack stack = player.getInventory().getItem(slot);

            if (!stack.is(ModItems.FUEL_NOZZLE.get())) {
                continue;
            }

            stack.shrink(1);

            if (stack.isEmpty()) {
                player.getInventory().setItem(slot, ItemStack.EMPTY);
            }

            player.getInventory().setChanged();
            return;
        }
    }

    /**
     * Missing pump keys keep the current pump position, a missing Docked reads as false, and a
     * missing hose length falls back to 0.75, while present lengths are clamped. The holder UUID
     * is restored, but getHolder returns null until that player is in the level.
     */
    @Override
    protected void readAdditionalSaveData(CompoundTag tag) {
        if (tag.contains("PumpX")) {
            this.setPumpPosition(new BlockPos(tag.getInt("PumpX"), tag.getInt("PumpY"), tag.getInt("PumpZ")));
        }

        this.entityData.set(DOCKED, tag.getBoolean("Docked"));

        if (tag.contains("DockedPortX")) {
            this.entityData.set(
                    DOCKED_PORT_POSITION,
                    new BlockPos(
                            tag.getInt("DockedPortX"),
                            tag.getInt("DockedPortY"),
                            tag.getInt("DockedPortZ")
                    )
            );
        }

        if (tag.contains("RenderedHoseLength")) {
            this.setRenderedHoseLength(tag.getFloat("RenderedHoseLength"));
        } else {
            this.setRenderedHoseLength(0.75F);
        }

        if (tag.hasUUID("HolderUuid")) {
            this.entityData.set(HOLDER_UUID, Optional.of(tag.getUUID("HolderUuid")));
        } else {
            this.clearHolder();
        }
    }

    /**
     * Docked port coordinates are written even when undocked (then ZERO); the holder key is
     * written only when present, matching the hasUUID check in readAdditionalSaveData.
     */
    @Override
    protected void addAdditionalSaveData(CompoundTag tag) {
        BlockPos pumpPosition = this.getPumpPosition();
        tag.putInt("PumpX", pumpPosition.getX());
        tag.putInt("PumpY", pumpPosition.getY());
        tag.putInt("PumpZ", pumpPosition.getZ());
        tag.putFloat("RenderedHoseLength", this.getRenderedHoseLength());
        tag.putBoolean("Docked", this.isDocked());

        BlockPos dockedPort = this.getDockedPortPosition();
        tag.putInt("DockedPortX", dockedPort.getX());
        tag.putInt("DockedPortY", dockedPort.getY());
        tag.putInt("DockedPortZ", dockedPort.getZ());

        this.getHolderUuid().ifPresent(uuid -> tag.putUUID("HolderUuid", uuid));
    }

    /**
     * Being pickable lets player clicks target the entity and reach interact; isAttackable
     * returning false makes attacks skip it.
     */
    @Override
    public boolean isPickable() {
        return true;
    }

    @Override
    public boolean isAttackable() {
        return false;
    }
}
