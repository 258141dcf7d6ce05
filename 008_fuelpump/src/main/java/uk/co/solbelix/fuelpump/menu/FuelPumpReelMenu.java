/*
 * Backs a slotless, button-only screen that sets the reel mode of the fuel pump block entity at a
 * stored position, so quickMoveStack always returns an empty stack. The client builds the menu
 * from a block position read off the network buffer, and the server passes the position directly.
 * Every read or write looks the block entity up again, falling back to STOP or false when the
 * block there is no longer a pump.
 */
package uk.co.solbelix.fuelpump.menu;

import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;

import uk.co.solbelix.fuelpump.block.ReelMode;
import uk.co.solbelix.fuelpump.blockentity.FuelPumpBlockEntity;
import uk.co.solbelix.fuelpump.registry.ModMenus;

public class FuelPumpReelMenu extends AbstractContainerMenu {

    /**
     * Button ids sent from the screen; clickMenuButton maps each to a ReelMode and rejects any
     * other id.
     */
    public static final int PAY_OUT_BUTTON = 0;
    public static final int STOP_BUTTON = 1;
    public static final int RETRACT_BUTTON = 2;

    private final BlockPos pumpPosition;
    private final Inventory playerInventory;

    public FuelPumpReelMenu(int containerId, Inventory playerInventory, RegistryFriendlyByteBuf buffer) {
        this(containerId, playerInventory, buffer.readBlockPos());
    }

    public FuelPumpReelMenu(int containerId, Inventory playerInventory, BlockPos pumpPosition) {
        super(ModMenus.FUEL_PUMP_REEL.get(), containerId);
        this.playerInventory = playerInventory;
        this.pumpPosition = pumpPosition;
    }

    public BlockPos getPumpPosition() {
        return pumpPosition;
    }

    public ReelMode getCurrentMode() {
        if (playerInventory.player.level().getBlockEntity(pumpPosition) instanceof FuelPumpBlockEntity pump) {
            return pump.getReelMode();
        }
        return ReelMode.STOP;
    }

    @Override
    public boolean clickMenuButton(Player player, int buttonId) {
        ReelMode mode = switch (buttonId) {
            case PAY_OUT_BUTTON -> ReelMode.PAY_OUT;
            case STOP_BUTTON -> ReelMode.STOP;
            case RETRACT_BUTTON -> ReelMode.RETRACT;
            default -> null;
        };
        if (mode == null) {
            return false;
        }
        // Reports success only when a pump was found at the position and its mode was changed.
        if (player.level().getBlockEntity(pumpPosition) instanceof FuelPumpBlockEntity pump) {
            pump.setReelMode(mode);
            return true;
        }
        return false;
    }

    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        return ItemStack.EMPTY;
    }

    @Override
    public boolean stillValid(Player player) {
        if (!(player.level().getBlockEntity(pumpPosition) instanceof FuelPumpBlockEntity)) {
            return false;
        }
        // Squared distance from the block's centre, so 64.0 keeps the menu open within 8 blocks.
        return player.distanceToSqr(pumpPosition.getX() + 0.5, pumpPosition.getY() + 0.5, pumpPosition.getZ() + 0.5)
                <= 64.0;
    }
}
