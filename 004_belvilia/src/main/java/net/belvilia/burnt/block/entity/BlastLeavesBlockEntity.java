/*
 * Keeps nine item stacks, writes them to and reads them from a compound, builds the packet and
 * compound used for client sync, and offers the same list to the one-row menu and to automation.
 * The save and load methods, the menu and the side-access methods all work on the single stacks
 * field, so replacing that list changes what each of them sees.
 */
package net.belvilia.burnt.block.entity;

import java.util.stream.IntStream;

import javax.annotation.Nullable;

import net.minecraft.class_1262;
import net.minecraft.class_1278;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1707;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2621;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_3917;
import net.minecraft.class_7225;
import net.belvilia.burnt.init.BurntModBlockEntities;

/**
 * A container with nine slots, opened through the generic one-row chest menu, and open to
 * automation from every side.
 */
public class BlastLeavesBlockEntity extends class_2621 implements class_1278 {
	/**
	 * Nine slots, each starting as the empty stack.
	 */
	private class_2371<class_1799> stacks = class_2371.method_10213(9, class_1799.field_8037);

	public BlastLeavesBlockEntity(class_2338 position, class_2680 state) {
		super(BurntModBlockEntities.BLAST_LEAVES, position, state);
	}

	@Override
	public void method_11014(class_2487 compound, class_7225.class_7874 lookupProvider) {
		super.method_11014(compound, lookupProvider);
		// When this check is false, the list is rebuilt at the current size, nine by default, so
		// slots absent from the compound load as empty instead of keeping old items.
		if (!this.method_54871(compound))
			this.stacks = class_2371.method_10213(this.method_5439(), class_1799.field_8037);
		class_1262.method_5429(compound, this.stacks, lookupProvider);
	}

	@Override
	public void method_11007(class_2487 compound, class_7225.class_7874 lookupProvider) {
		super.method_11007(compound, lookupProvider);
		// Item stacks are written only when this check returns false.
		if (!this.method_54872(compound))
			class_1262.method_5426(compound, this.stacks, lookupProvider);
	}

	// Packet used to sync this block entity to clients
	public class_2622 getUpdatePacket() {
		return class_2622.method_38585(this);
	}

	public class_2487 method_16887(class_7225.class_7874 lookupProvider) {
		return method_38242(lookupProvider);
	}

	public int method_5439() {
		return stacks.size();
	}

	/**
	 * Returns false at the first non-empty stack, so an all-empty list gives true.
	 */
	public boolean method_5442() {
		for (class_1799 itemstack : this.stacks)
			if (!itemstack.method_7960())
				return false;
		return true;
	}

	public class_2561 method_17823() {
		return class_2561.method_43470("blast_leaves");
	}

	public int method_5444() {
		return 64;
	}

	public class_1703 method_5465(int id, class_1661 inventory) {
		// The generic one-row menu shows this container's 9 slots.
		return new class_1707(class_3917.field_18664, id, inventory, this, 1);
	}

	public class_2561 method_5476() {
		return class_2561.method_43470("Smoldering Leaves");
	}

	protected class_2371<class_1799> method_11282() {
		return this.stacks;
	}

	/**
	 * Swaps the list reference, so method_5439 then reports the new list's size.
	 */
	protected void method_11281(class_2371<class_1799> stacks) {
		this.stacks = stacks;
	}

	public boolean method_5437(int index, class_1799 stack) {
		return true;
	}

	public int[] method_5494(class_2350 side) {
		// Every side gets the same indices, 0 through 8 for nine slots.
		return IntStream.range(0, this.method_5439()).toArray();
	}

	public boolean method_5492(int index, class_1799 itemstack, @Nullable class_2350 direction) {
		// Insertion defers to method_5437, which accepts any stack in any slot.
		return this.method_5437(index, itemstack);
	}

	public boolean method_5493(int index, class_1799 stack, class_2350 direction) {
		return true;
	}
}
