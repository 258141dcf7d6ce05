/*
 * Handles a right-click on the server that relights burnt wood. If the entity holds one specific
 * item in its main hand and the clicked block is one of seven burnt blocks (log, wood, planks,
 * stairs, slab, fence or fence gate), it is swapped for the matching ember block, with properties
 * copied from the current state. Any other block or item, or an entity that is not living, leaves
 * the world unchanged.
 */
package net.belvilia.burnt.procedures;

import javax.annotation.Nullable;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;

public class EmberRightClickProcedure {
	/**
	 * The public entry point forwards with a null event, which the private overload takes in but
	 * never reads.
	 */
	public static void execute(class_1936 world, double x, double y, double z, class_1297 entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Object event, class_1936 world, double x, double y, double z, class_1297 entity) {
		// A null entity ends the call before the world is read.
		if (entity == null)
			return;
		if (world.method_8608())
			return;
		// Entities that are not living are treated as holding the empty stack, so their item never
		// matches and nothing converts.
		if (((entity instanceof class_1309 _livEnt ? _livEnt.method_6047() : class_1799.field_8037)).method_7909() == class_1802.field_8884) {
			// The chain stops at the first block that matches, reading the block again for each
			// test; e.g. burnt planks fail the log and wood tests and become ember planks.
			if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == BurntModBlocks.BURNT_LOG) {

				// Block Conversion
				{
					// The ember default state goes through copyProperties with the current state
					// before the write with flag 3, which notifies neighbours and sends the change
					// to clients.
					class_2338 pos = class_2338.method_49637(x, y, z);
					class_2680 newState = BurntModBlocks.EMBER_LOG.method_9564();
					class_2680 oldState = world.method_8320(pos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(pos, newState, 3);
				}
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == BurntModBlocks.BURNT_WOOD) {

				// Block Conversion
				{
					class_2338 pos = class_2338.method_49637(x, y, z);
					class_2680 newState = BurntModBlocks.EMBER_WOOD.method_9564();
					class_2680 oldState = world.method_8320(pos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(pos, newState, 3);
				}
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == BurntModBlocks.BURNT_PLANKS) {

				// Block Conversion
				{
					class_2338 pos = class_2338.method_49637(x, y, z);
					class_2680 newState = BurntModBlocks.EMBER_PLANKS.method_9564();
					class_2680 oldState = world.method_8320(pos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(pos, newState, 3);
				}
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == BurntModBlocks.BURNT_STAIRS) {

				// Block Conversion
				{
					class_2338 pos = class_2338.method_49637(x, y, z);
					class_2680 newState = BurntModBlocks.EMBER_STAIRS.method_9564();
					class_2680 oldState = world.method_8320(pos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(pos, newState, 3);
				}
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == BurntModBlocks.BURNT_SLAB) {

				// Block Conversion
				{
					class_2338 pos = class_2338.method_49637(x, y, z);
					class_2680 newState = BurntModBlocks.EMBER_SLAB.method_9564();
					class_2680 oldState = world.method_8320(pos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(pos, newState, 3);
				}
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == BurntModBlocks.BURNT_FENCE) {

				// Block Conversion
				{
					class_2338 pos = class_2338.method_49637(x, y, z);
					class_2680 newState = BurntModBlocks.EMBER_FENCE.method_9564();
					class_2680 oldState = world.method_8320(pos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(pos, newState, 3);
				}
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == BurntModBlocks.BURNT_FENCEGATE) {

				// Block Conversion
				{
					class_2338 pos = class_2338.method_49637(x, y, z);
					// Burnt fence gates map to EMBER_FENCE_GATE; a burnt block missing from this
					// chain is left as it is.
					class_2680 newState = BurntModBlocks.EMBER_FENCE_GATE.method_9564();
					class_2680 oldState = world.method_8320(pos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(pos, newState, 3);
				}
			}
		}
	}
}
