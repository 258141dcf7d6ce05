/*
 * Clears directional boolean flags on the block at (x, y, z) when the matching neighbour fails
 * method_26225, on the server only. Each of the six neighbours is tested in turn, and the block's
 * state is read again before every write, so several flags cleared in one call all persist. Flags
 * are only set to false here; FirestarterUpdateTickProcedure reads the same flags to choose its
 * "blockstate" value.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2746;

public class FirestarterNeighbourChangesProcedure {

	public static void execute(class_1936 world, double x, double y, double z) {
		if (!world.method_8608()) {
			// Neighbour mapping used by all six checks: z - 1 is "north", x + 1 "east", z + 1
			// "south", x - 1 "west", y + 1 "up" and y - 1 "down".
			if (!world.method_8320(class_2338.method_49637(x, y, z - 1)).method_26225()) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = world.method_8320(_pos);
					// A block without a boolean property of this name is left unchanged, so blocks
					// that lack some of the six flags are simply skipped for those sides.
					if (_bs.method_26204().method_9595().method_11663("north") instanceof class_2746 _bp)
						world.method_8652(_pos, _bs.method_11657(_bp, false), 3);
				}
			}
			if (!world.method_8320(class_2338.method_49637(x + 1, y, z)).method_26225()) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = world.method_8320(_pos);
					if (_bs.method_26204().method_9595().method_11663("east") instanceof class_2746 _bp)
						world.method_8652(_pos, _bs.method_11657(_bp, false), 3);
				}
			}
			if (!world.method_8320(class_2338.method_49637(x, y, z + 1)).method_26225()) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = world.method_8320(_pos);
					if (_bs.method_26204().method_9595().method_11663("south") instanceof class_2746 _bp)
						world.method_8652(_pos, _bs.method_11657(_bp, false), 3);
				}
			}
			if (!world.method_8320(class_2338.method_49637(x - 1, y, z)).method_26225()) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = world.method_8320(_pos);
					if (_bs.method_26204().method_9595().method_11663("west") instanceof class_2746 _bp)
						world.method_8652(_pos, _bs.method_11657(_bp, false), 3);
				}
			}
			if (!world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26225()) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = world.method_8320(_pos);
					if (_bs.method_26204().method_9595().method_11663("up") instanceof class_2746 _bp)
						world.method_8652(_pos, _bs.method_11657(_bp, false), 3);
				}
			}
			if (!world.method_8320(class_2338.method_49637(x, y - 1, z)).method_26225()) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = world.method_8320(_pos);
					if (_bs.method_26204().method_9595().method_11663("down") instanceof class_2746 _bp)
						world.method_8652(_pos, _bs.method_11657(_bp, false), 3);
				}
			}
		}
	}
}
