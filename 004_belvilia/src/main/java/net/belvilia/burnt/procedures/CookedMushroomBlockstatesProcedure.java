/*
 * Finds which of the 64 face combinations the given state has, using its north, south, east, west,
 * up and down flags. It then writes that combination's number, from 1 to 64, into the "blockstate"
 * property of the block now at the position.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.minecraft.class_2758;

public class CookedMushroomBlockstatesProcedure {
	public static void execute(class_1936 world, double x, double y, double z, class_2680 blockstate) {
		// Each bit of index0 stands for one face; the matching combination picks the "blockstate" value
		label0: for (int index0 = 0; index0 < 64; index0++) {
			// A clear bit means the face must be true. So all six faces true match index 0 (value
			// 1), and all six false match index 63 (value 64).
			boolean conditionNorth = (index0 & 32) == 0;
			boolean conditionSouth = (index0 & 16) == 0;
			boolean conditionEast = (index0 & 8) == 0;
			boolean conditionWest = (index0 & 4) == 0;
			boolean conditionUp = (index0 & 2) == 0;
			boolean conditionDown = (index0 & 1) == 0;
			// A face the block lacks counts as false. Because each combination matches exactly one
			// index, the loop finds one match.
			if (((blockstate.method_26204().method_9595().method_11663("north") instanceof class_2746 _getbp1 && blockstate.method_11654(_getbp1)) == conditionNorth)
					&& ((blockstate.method_26204().method_9595().method_11663("south") instanceof class_2746 _getbp2 && blockstate.method_11654(_getbp2)) == conditionSouth)
					&& ((blockstate.method_26204().method_9595().method_11663("east") instanceof class_2746 _getbp3 && blockstate.method_11654(_getbp3)) == conditionEast)
					&& ((blockstate.method_26204().method_9595().method_11663("west") instanceof class_2746 _getbp4 && blockstate.method_11654(_getbp4)) == conditionWest)
					&& ((blockstate.method_26204().method_9595().method_11663("up") instanceof class_2746 _getbp5 && blockstate.method_11654(_getbp5)) == conditionUp)
					&& ((blockstate.method_26204().method_9595().method_11663("down") instanceof class_2746 _getbp6 && blockstate.method_11654(_getbp6)) == conditionDown)) {
				{
					// For example, north true with the other five false needs bits 16, 8, 4, 2 and
					// 1 set. That is index 31, so the value written is 32.
					int _value = index0 + 1;
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = world.method_8320(_pos);
					// The value is written only if the block now in the world has an integer
					// "blockstate" property that accepts it; otherwise nothing changes.
					if (_bs.method_26204().method_9595().method_11663("blockstate") instanceof class_2758 _ip && _ip.method_11898().contains(_value))
						world.method_8652(_pos, _bs.method_11657(_ip, _value), 3);
				}
				// Exits the loop once the single match has been written.
				break label0;
			}
		}
	}
}
