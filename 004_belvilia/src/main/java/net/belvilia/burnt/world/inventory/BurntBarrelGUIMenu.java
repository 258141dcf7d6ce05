/*
 * The menu holds 63 slots in a fixed order: barrel slots at indices 0 to 26, the player's main
 * inventory at 27 to 53 and the hotbar at 54 to 62. Shift-click relies on these ranges, and
 * removal closes the container and runs BurntBarrelGUIClosedProcedure with the stored position.
 */
package net.belvilia.burnt.world.inventory;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.belvilia.burnt.init.BurntModMenus;
import net.belvilia.burnt.procedures.BurntBarrelGUIClosedProcedure;

/**
 * The burnt barrel's 27 slots above the player's inventory and hotbar. The client builds it over
 * an empty container of the same size; the server over the barrel's block entity.
 */
public class BurntBarrelGUIMenu extends AbstractContainerMenu implements BurntModMenus.MenuAccessor {
	public static final int BARREL_SLOTS = 27;
	public final Map<String, Object> menuState = new HashMap<>();
	public final Level world;
	public final Player entity;
	/**
	 * These stay 0 unless the container is a block entity, so a menu over a SimpleContainer
	 * reports (0, 0, 0) on close.
	 */
	public int x, y, z;
	private final Container container;

	public BurntBarrelGUIMenu(int id, Inventory inv) {
		this(id, inv, new SimpleContainer(BARREL_SLOTS));
	}

	public BurntBarrelGUIMenu(int id, Inventory inv, Container container) {
		super(BurntModMenus.BURNT_BARREL_GUI, id);
		// The vanilla check throws if the container has fewer than 27 slots, so the slot loops
		// below never index past its end.
		checkContainerSize(container, BARREL_SLOTS);
		this.entity = inv.player;
		this.world = inv.player.level();
		this.container = container;
		if (container instanceof BlockEntity blockEntity) {
			BlockPos pos = blockEntity.getBlockPos();
			this.x = pos.getX();
			this.y = pos.getY();
			this.z = pos.getZ();
		}
		// Paired with stopOpen in removed; the container is told it is open before any slot is
		// added.
		container.startOpen(inv.player);
		// Slot index is col + row * 9 on an 18-pixel grid, so row 1, col 2 is barrel slot 11 at
		// (44, 36).
		for (int row = 0; row < 3; row++)
			for (int col = 0; col < 9; col++)
				this.addSlot(new Slot(container, col + row * 9, 8 + col * 18, 18 + row * 18));
		// Player inventory indices 9 to 35 hold the main rows, hence the + 9: row 0, col 0 is
		// inventory slot 9 at (8, 84).
		for (int row = 0; row < 3; row++)
			for (int col = 0; col < 9; col++)
				this.addSlot(new Slot(inv, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
		// Inventory indices 0 to 8 are the hotbar, drawn in one row at y 142.
		for (int col = 0; col < 9; col++)
			this.addSlot(new Slot(inv, col, 8 + col * 18, 142));
	}

	@Override
	public Map<String, Object> getMenuState() {
		return menuState;
	}

	@Override
	public boolean stillValid(Player player) {
		return this.container.stillValid(player);
	}

	/**
	 * Shift-click moves a barrel stack into the player's inventory and a player stack into the
	 * barrel.
	 */
	@Override
	public ItemStack quickMoveStack(Player player, int index) {
		ItemStack moved = ItemStack.EMPTY;
		Slot slot = this.slots.get(index);
		if (slot.hasItem()) {
			ItemStack stack = slot.getItem();
			moved = stack.copy();
			// From the barrel the stack goes into menu slots 27 onward, filled from the end so the
			// hotbar is tried first; from the player it goes into the barrel from slot 0.
			if (index < BARREL_SLOTS) {
				// Returning EMPTY signals that nothing could be moved.
				if (!this.moveItemStackTo(stack, BARREL_SLOTS, this.slots.size(), true))
					return ItemStack.EMPTY;
			} else if (!this.moveItemStackTo(stack, 0, BARREL_SLOTS, false)) {
				return ItemStack.EMPTY;
			}
			// moveItemStackTo shrinks the stack in place: an emptied slot is cleared, and a partly
			// moved one is marked changed so the remainder syncs.
			if (stack.isEmpty())
				slot.setByPlayer(ItemStack.EMPTY);
			else
				slot.setChanged();
		}
		// This is the copy taken before the move, not what is left in the slot.
		return moved;
	}

	@Override
	public void removed(Player player) {
		super.removed(player);
		this.container.stopOpen(player);
		// Runs after the container is closed, with the position found in the constructor.
		BurntBarrelGUIClosedProcedure.execute(world, x, y, z);
	}
}
