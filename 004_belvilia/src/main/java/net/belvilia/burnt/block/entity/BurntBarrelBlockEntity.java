/*
 * Block entity for a barrel container whose items live in one list. The tag read and write
 * methods, the menu and the side-access checks all share that list. Opening a menu first runs
 * BurntBarrelGUIOpenProcedure with the level and this block's position values, then builds a
 * BurntBarrelGUIMenu over this container. Every slot is exposed to every side, and the per-slot
 * and per-side checks all return true.
 */
package net.belvilia.burnt.block.entity;

import java.util.stream.IntStream;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.belvilia.burnt.init.BurntModBlockEntities;
import net.belvilia.burnt.procedures.BurntBarrelGUIOpenProcedure;
import net.belvilia.burnt.world.inventory.BurntBarrelGUIMenu;

public class BurntBarrelBlockEntity extends RandomizableContainerBlockEntity implements WorldlyContainer {
	/**
	 * Fixed at 27 empty slots. Both the reported container size and the side slot array follow
	 * this list's size, so changing 27 changes both.
	 */
	private NonNullList<ItemStack> stacks = NonNullList.<ItemStack>m_122780_(27, ItemStack.f_41583_);

	public BurntBarrelBlockEntity(BlockPos position, BlockState state) {
		super(BurntModBlockEntities.BURNT_BARREL, position, state);
	}

	@Override
	public void m_142466_(CompoundTag compound) {
		super.m_142466_(compound);
		// When m_59631_ returns false, the list is replaced with a fresh empty one of the same
		// size before ContainerHelper reads the tag into it. The read then starts from empty slots
		// rather than the current contents.
		if (!this.m_59631_(compound))
			this.stacks = NonNullList.<ItemStack>m_122780_(this.m_6643_(), ItemStack.f_41583_);
		ContainerHelper.m_18980_(compound, this.stacks);
	}

	@Override
	protected void m_183515_(CompoundTag compound) {
		super.m_183515_(compound);
		// Items go into the tag only when m_59634_ returns false; otherwise the stacks are left
		// out of it.
		if (!this.m_59634_(compound))
			ContainerHelper.m_18973_(compound, this.stacks);
	}

	public ClientboundBlockEntityDataPacket getUpdatePacket() {
		return ClientboundBlockEntityDataPacket.m_195640_(this);
	}

	@Override
	public CompoundTag m_5995_() {
		return this.m_187480_();
	}

	@Override
	public int m_6643_() {
		return stacks.size();
	}

	@Override
	public boolean m_7983_() {
		// Stops at the first non-empty slot and returns false; an all-empty list returns true.
		for (ItemStack itemstack : this.stacks)
			if (!itemstack.m_41619_())
				return false;
		return true;
	}

	@Override
	public Component m_6820_() {
		return Component.m_237113_("burnt_barrel");
	}

	@Override
	public int m_6893_() {
		return 64;
	}

	@Override
	public AbstractContainerMenu m_6555_(int id, Inventory player) {
		// Runs on each call, before the menu exists, with the level and three coordinate values
		// read from this block's position.
		BurntBarrelGUIOpenProcedure.execute(this.m_58904_(), this.f_58858_.m_123341_(), this.f_58858_.m_123342_(), this.f_58858_.m_123343_());
		return new BurntBarrelGUIMenu(id, player, this);
	}

	@Override
	public Component m_5446_() {
		return Component.m_237113_("Burnt Barrel");
	}

	@Override
	protected NonNullList<ItemStack> m_7086_() {
		return this.stacks;
	}

	@Override
	protected void m_6520_(NonNullList<ItemStack> stacks) {
		this.stacks = stacks;
	}

	@Override
	public boolean m_7013_(int index, ItemStack stack) {
		return true;
	}

	@Override
	public int[] m_7071_(Direction side) {
		// For the default size this builds indices 0 through 26, whatever side is passed.
		return IntStream.range(0, this.m_6643_()).toArray();
	}

	@Override
	public boolean m_7155_(int index, ItemStack itemstack, @Nullable Direction direction) {
		// Delegates to the per-slot check, which accepts every stack, so the direction has no
		// effect.
		return this.m_7013_(index, itemstack);
	}

	@Override
	public boolean m_7157_(int index, ItemStack itemstack, Direction direction) {
		return true;
	}
}
