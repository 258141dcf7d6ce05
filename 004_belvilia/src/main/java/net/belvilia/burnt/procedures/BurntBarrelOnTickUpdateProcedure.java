/*
 * Keeps a barrel-style block's state and contents in step on the server. First it copies the
 * boolean "open" property into the integer "blockstate" property, writing 1 when open and 0
 * otherwise. Then, when "hot" is true and BURN_BARRELS is enabled, it walks slots 0 to 26 and
 * turns each stack in a matching flammable tag into the burnt block item of the same count. After
 * that pass it clears "hot". Slot reads go through itemFromBlockInventory, and writes go to the
 * container bound by each instanceof test.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1263;
import net.minecraft.class_1799;
import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.minecraft.class_2758;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntTags;

public class BurntBarrelOnTickUpdateProcedure {
	/**
	 * The open and hot values are read from the blockstate argument, but every write re-reads the
	 * live state at the position, so the argument decides the branch while the live state receives
	 * the change.
	 */
	public static void execute(class_1936 world, double x, double y, double z, class_2680 blockstate) {
		// slot moves in step with index0: both start at 0 and rise by one each pass, so slot runs
		// from 0 to 26. It is a double and is cast to int at each use.
		double slot = 0;
		// Everything here runs only on the server; on the client the call does nothing.
		if (!world.method_8608()) {
			// A block with no "open" property reads as false here, so it falls through to the
			// branch that writes 0.
			if ((blockstate.method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp2 ? blockstate.method_11654(_getbp2) : false) == true) {
				{
					int _value = (int) 1;
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = world.method_8320(_pos);
					// The write happens only when the live state has an integer property named
					// "blockstate" whose allowed values include the target; otherwise nothing
					// changes. Example: open true writes blockstate 1, and open false or absent
					// writes 0.
					if (_bs.method_26204().method_9595().method_11663("blockstate") instanceof class_2758 _integerProp && _integerProp.method_11898().contains(_value))
						world.method_8652(_pos, (class_2680) _bs.method_11657(_integerProp, _value), 3);
				}
			} else if ((blockstate.method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp5 ? blockstate.method_11654(_getbp5) : false) == false) {
				{
					int _value = (int) 0;
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = world.method_8320(_pos);
					if (_bs.method_26204().method_9595().method_11663("blockstate") instanceof class_2758 _integerProp && _integerProp.method_11898().contains(_value))
						world.method_8652(_pos, (class_2680) _bs.method_11657(_integerProp, _value), 3);
				}
			}
			// Burning needs both "hot" set to true and the BURN_BARRELS config value. When the
			// config is off, "hot" stays true, because the reset below sits inside this block.
			if ((blockstate.method_26204().method_9595().method_11663("hot") instanceof class_2746 _getbp8 ? blockstate.method_11654(_getbp8) : false) == true && BurntBasicConfigConfiguration.BURN_BARRELS.get()) {
				{
					// Replace flammable stacks in the barrel's slots with their burnt variants, keeping the count
					slot = 0;
					// Each slot goes through every tag check in order, and each check re-reads the
					// slot. A stack already replaced by an earlier check is therefore what the
					// later checks see.
					for (int index0 = 0; index0 < (int) (27); index0++) {
						// When the position holds no inventory block entity,
						// itemFromBlockInventory returns the empty stack, so no tag matches and
						// nothing is written. The instanceof test also binds the container that
						// receives the new stack.
						if (itemFromBlockInventory(world, class_2338.method_49637(x, y, z), (int) slot).method_7972().method_31573(BurntTags.ITEM_MC_LOGS_THAT_BURN)
								&& world.method_8321(class_2338.method_49637(x, y, z)) instanceof class_1263 _container) {
							// A fresh stack is built from the burnt item, so only the item and the
							// count carry over. Example: 16 items tagged ITEM_MC_LOGS_THAT_BURN in
							// slot 4 become 16 BURNT_LOG in slot 4.
							class_1799 _setstack = new class_1799(BurntModBlocks.BURNT_LOG).method_7972();
							_setstack.method_7939((int) itemFromBlockInventory(world, class_2338.method_49637(x, y, z), (int) slot).method_7947());
							_container.method_5447((int) slot, _setstack);
						}
						if (itemFromBlockInventory(world, class_2338.method_49637(x, y, z), (int) slot).method_7972().method_31573(BurntTags.ITEM_MC_BOOKSHELVES)
								&& world.method_8321(class_2338.method_49637(x, y, z)) instanceof class_1263 _container) {
							class_1799 _setstack = new class_1799(BurntModBlocks.BURNT_BOOKSHELF).method_7972();
							_setstack.method_7939((int) itemFromBlockInventory(world, class_2338.method_49637(x, y, z), (int) slot).method_7947());
							_container.method_5447((int) slot, _setstack);
						}
						// From here on, every check except leaves also rejects stacks in
						// ITEM_MC_NON_FLAMMABLE_WOOD, so such a stack stays unchanged. Logs,
						// bookshelves and leaves have no such exclusion.
						if (itemFromBlockInventory(world, class_2338.method_49637(x, y, z), (int) slot).method_7972().method_31573(BurntTags.ITEM_MC_FENCE_GATES_WOODEN) && !itemFromBlockInventory(world, class_2338.method_49637(x, y, z), (int) slot).method_7972().method_31573(BurntTags.ITEM_MC_NON_FLAMMABLE_WOOD)
								&& world.method_8321(class_2338.method_49637(x, y, z)) instanceof class_1263 _container) {
							class_1799 _setstack = new class_1799(BurntModBlocks.BURNT_FENCEGATE).method_7972();
							_setstack.method_7939((int) itemFromBlockInventory(world, class_2338.method_49637(x, y, z), (int) slot).method_7947());
							_container.method_5447((int) slot, _setstack);
						}
						if (itemFromBlockInventory(world, class_2338.method_49637(x, y, z), (int) slot).method_7972().method_31573(BurntTags.ITEM_MC_WOODEN_FENCES) && !itemFromBlockInventory(world, class_2338.method_49637(x, y, z), (int) slot).method_7972().method_31573(BurntTags.ITEM_MC_NON_FLAMMABLE_WOOD)
								&& world.method_8321(class_2338.method_49637(x, y, z)) instanceof class_1263 _container) {
							class_1799 _setstack = new class_1799(BurntModBlocks.BURNT_FENCE).method_7972();
							_setstack.method_7939((int) itemFromBlockInventory(world, class_2338.method_49637(x, y, z), (int) slot).method_7947());
							_container.method_5447((int) slot, _setstack);
						}
						if (itemFromBlockInventory(world, class_2338.method_49637(x, y, z), (int) slot).method_7972().method_31573(BurntTags.ITEM_MC_LEAVES)
								&& world.method_8321(class_2338.method_49637(x, y, z)) instanceof class_1263 _container) {
							class_1799 _setstack = new class_1799(BurntModBlocks.BURNT_LEAVES).method_7972();
							_setstack.method_7939((int) itemFromBlockInventory(world, class_2338.method_49637(x, y, z), (int) slot).method_7947());
							_container.method_5447((int) slot, _setstack);
						}
						if (itemFromBlockInventory(world, class_2338.method_49637(x, y, z), (int) slot).method_7972().method_31573(BurntTags.ITEM_MC_PLANKS) && !itemFromBlockInventory(world, class_2338.method_49637(x, y, z), (int) slot).method_7972().method_31573(BurntTags.ITEM_MC_NON_FLAMMABLE_WOOD)
								&& world.method_8321(class_2338.method_49637(x, y, z)) instanceof class_1263 _container) {
							class_1799 _setstack = new class_1799(BurntModBlocks.BURNT_PLANKS).method_7972();
							_setstack.method_7939((int) itemFromBlockInventory(world, class_2338.method_49637(x, y, z), (int) slot).method_7947());
							_container.method_5447((int) slot, _setstack);
						}
						if (itemFromBlockInventory(world, class_2338.method_49637(x, y, z), (int) slot).method_7972().method_31573(BurntTags.ITEM_MC_WOODEN_BUTTONS) && !itemFromBlockInventory(world, class_2338.method_49637(x, y, z), (int) slot).method_7972().method_31573(BurntTags.ITEM_MC_NON_FLAMMABLE_WOOD)
								&& world.method_8321(class_2338.method_49637(x, y, z)) instanceof class_1263 _container) {
							class_1799 _setstack = new class_1799(BurntModBlocks.BURNT_BUTTON).method_7972();
							_setstack.method_7939((int) itemFromBlockInventory(world, class_2338.method_49637(x, y, z), (int) slot).method_7947());
							_container.method_5447((int) slot, _setstack);
						}
						if (itemFromBlockInventory(world, class_2338.method_49637(x, y, z), (int) slot).method_7972().method_31573(BurntTags.ITEM_MC_WOODEN_DOORS) && !itemFromBlockInventory(world, class_2338.method_49637(x, y, z), (int) slot).method_7972().method_31573(BurntTags.ITEM_MC_NON_FLAMMABLE_WOOD)
								&& world.method_8321(class_2338.method_49637(x, y, z)) instanceof class_1263 _container) {
							class_1799 _setstack = new class_1799(BurntModBlocks.BURNT_DOOR).method_7972();
							_setstack.method_7939((int) itemFromBlockInventory(world, class_2338.method_49637(x, y, z), (int) slot).method_7947());
							_container.method_5447((int) slot, _setstack);
						}
						if (itemFromBlockInventory(world, class_2338.method_49637(x, y, z), (int) slot).method_7972().method_31573(BurntTags.ITEM_MC_WOODEN_PRESSURE_PLATES) && !itemFromBlockInventory(world, class_2338.method_49637(x, y, z), (int) slot).method_7972().method_31573(BurntTags.ITEM_MC_NON_FLAMMABLE_WOOD)
								&& world.method_8321(class_2338.method_49637(x, y, z)) instanceof class_1263 _container) {
							class_1799 _setstack = new class_1799(BurntModBlocks.BURNT_PRESSURE_PLATE).method_7972();
							_setstack.method_7939((int) itemFromBlockInventory(world, class_2338.method_49637(x, y, z), (int) slot).method_7947());
							_container.method_5447((int) slot, _setstack);
						}
						if (itemFromBlockInventory(world, class_2338.method_49637(x, y, z), (int) slot).method_7972().method_31573(BurntTags.ITEM_MC_WOODEN_SLABS) && !itemFromBlockInventory(world, class_2338.method_49637(x, y, z), (int) slot).method_7972().method_31573(BurntTags.ITEM_MC_NON_FLAMMABLE_WOOD)
								&& world.method_8321(class_2338.method_49637(x, y, z)) instanceof class_1263 _container) {
							class_1799 _setstack = new class_1799(BurntModBlocks.BURNT_SLAB).method_7972();
							_setstack.method_7939((int) itemFromBlockInventory(world, class_2338.method_49637(x, y, z), (int) slot).method_7947());
							_container.method_5447((int) slot, _setstack);
						}
						if (itemFromBlockInventory(world, class_2338.method_49637(x, y, z), (int) slot).method_7972().method_31573(BurntTags.ITEM_MC_WOODEN_STAIRS) && !itemFromBlockInventory(world, class_2338.method_49637(x, y, z), (int) slot).method_7972().method_31573(BurntTags.ITEM_MC_NON_FLAMMABLE_WOOD)
								&& world.method_8321(class_2338.method_49637(x, y, z)) instanceof class_1263 _container) {
							class_1799 _setstack = new class_1799(BurntModBlocks.BURNT_STAIRS).method_7972();
							_setstack.method_7939((int) itemFromBlockInventory(world, class_2338.method_49637(x, y, z), (int) slot).method_7947());
							_container.method_5447((int) slot, _setstack);
						}
						if (itemFromBlockInventory(world, class_2338.method_49637(x, y, z), (int) slot).method_7972().method_31573(BurntTags.ITEM_MC_WOODEN_TRAPDOORS) && !itemFromBlockInventory(world, class_2338.method_49637(x, y, z), (int) slot).method_7972().method_31573(BurntTags.ITEM_MC_NON_FLAMMABLE_WOOD)
								&& world.method_8321(class_2338.method_49637(x, y, z)) instanceof class_1263 _container) {
							class_1799 _setstack = new class_1799(BurntModBlocks.BURNT_TRAPDOOR).method_7972();
							_setstack.method_7939((int) itemFromBlockInventory(world, class_2338.method_49637(x, y, z), (int) slot).method_7947());
							_container.method_5447((int) slot, _setstack);
						}
						// Wool is also filtered by ITEM_MC_NON_FLAMMABLE_WOOD, the same exclusion
						// the wooden checks use.
						if (itemFromBlockInventory(world, class_2338.method_49637(x, y, z), (int) slot).method_7972().method_31573(BurntTags.ITEM_MC_WOOL) && !itemFromBlockInventory(world, class_2338.method_49637(x, y, z), (int) slot).method_7972().method_31573(BurntTags.ITEM_MC_NON_FLAMMABLE_WOOD)
								&& world.method_8321(class_2338.method_49637(x, y, z)) instanceof class_1263 _container) {
							class_1799 _setstack = new class_1799(BurntModBlocks.BURNT_WOOL).method_7972();
							_setstack.method_7939((int) itemFromBlockInventory(world, class_2338.method_49637(x, y, z), (int) slot).method_7947());
							_container.method_5447((int) slot, _setstack);
						}
						// Advancing slot here keeps it equal to index0, so every check in this
						// pass addresses the same slot.
						slot = slot + 1;
					}
				}
				{
					// Clearing "hot" on the live state after the pass means one hot period burns
					// the contents once. A block without the property is left as is.
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = world.method_8320(_pos);
					if (_bs.method_26204().method_9595().method_11663("hot") instanceof class_2746 _booleanProp)
						world.method_8652(_pos, _bs.method_11657(_booleanProp, false), 3);
				}
			}
		}
	}

	/**
	 * Reads one slot from the block entity at pos. It returns the empty stack constant when there
	 * is no block entity or the block entity is not an inventory. index is passed straight to the
	 * inventory.
	 */
	private static class_1799 itemFromBlockInventory(class_1936 world, class_2338 pos, int index) {
		if (world.method_8321(pos) instanceof class_1263 _inventory)
			return _inventory.method_5438(index);
		return class_1799.field_8037;
	}
}
