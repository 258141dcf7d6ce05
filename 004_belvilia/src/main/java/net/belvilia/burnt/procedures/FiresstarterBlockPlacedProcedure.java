/*
 * Sets up a placed firestarter block on the server side. For each of its six faces, a boolean
 * property named after that face is set from whether the neighbour on that side passes the block
 * state test. Then, if the lava-burn config is on, the burn procedure runs. With it off, the block
 * is removed if a certain fluid block lies nearby, and otherwise the burn procedure runs.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;

public class FiresstarterBlockPlacedProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		boolean found = false;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		if (!world.method_8608()) {
			// The block above decides the "up" property. The block's state is read fresh before
			// each of the six updates, so every write keeps the properties set before it.
			if (world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26225()) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = world.method_8320(_pos);
					// The property is looked up by name and applied only when it exists and is
					// boolean, so a block without it is left unchanged.
					if (_bs.method_26204().method_9595().method_11663("up") instanceof class_2746 _booleanProp)
						world.method_8652(_pos, _bs.method_11657(_booleanProp, true), 3);
				}
			} else {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = world.method_8320(_pos);
					if (_bs.method_26204().method_9595().method_11663("up") instanceof class_2746 _booleanProp)
						world.method_8652(_pos, _bs.method_11657(_booleanProp, false), 3);
				}
			}
			// The block below decides the "down" property.
			if (world.method_8320(class_2338.method_49637(x, y - 1, z)).method_26225()) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = world.method_8320(_pos);
					if (_bs.method_26204().method_9595().method_11663("down") instanceof class_2746 _booleanProp)
						world.method_8652(_pos, _bs.method_11657(_booleanProp, true), 3);
				}
			} else {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = world.method_8320(_pos);
					if (_bs.method_26204().method_9595().method_11663("down") instanceof class_2746 _booleanProp)
						world.method_8652(_pos, _bs.method_11657(_booleanProp, false), 3);
				}
			}
			// Here "north" depends on the block at z-1.
			if (world.method_8320(class_2338.method_49637(x, y, z - 1)).method_26225()) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = world.method_8320(_pos);
					if (_bs.method_26204().method_9595().method_11663("north") instanceof class_2746 _booleanProp)
						world.method_8652(_pos, _bs.method_11657(_booleanProp, true), 3);
				}
			} else {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = world.method_8320(_pos);
					if (_bs.method_26204().method_9595().method_11663("north") instanceof class_2746 _booleanProp)
						world.method_8652(_pos, _bs.method_11657(_booleanProp, false), 3);
				}
			}
			// "east" depends on the block at x+1.
			if (world.method_8320(class_2338.method_49637(x + 1, y, z)).method_26225()) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = world.method_8320(_pos);
					if (_bs.method_26204().method_9595().method_11663("east") instanceof class_2746 _booleanProp)
						world.method_8652(_pos, _bs.method_11657(_booleanProp, true), 3);
				}
			} else {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = world.method_8320(_pos);
					if (_bs.method_26204().method_9595().method_11663("east") instanceof class_2746 _booleanProp)
						world.method_8652(_pos, _bs.method_11657(_booleanProp, false), 3);
				}
			}
			// Here "south" depends on the block at z+1.
			if (world.method_8320(class_2338.method_49637(x, y, z + 1)).method_26225()) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = world.method_8320(_pos);
					if (_bs.method_26204().method_9595().method_11663("south") instanceof class_2746 _booleanProp)
						world.method_8652(_pos, _bs.method_11657(_booleanProp, true), 3);
				}
			} else {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = world.method_8320(_pos);
					if (_bs.method_26204().method_9595().method_11663("south") instanceof class_2746 _booleanProp)
						world.method_8652(_pos, _bs.method_11657(_booleanProp, false), 3);
				}
			}
			// "west" depends on the block at x-1.
			if (world.method_8320(class_2338.method_49637(x - 1, y, z)).method_26225()) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = world.method_8320(_pos);
					if (_bs.method_26204().method_9595().method_11663("west") instanceof class_2746 _booleanProp)
						world.method_8652(_pos, _bs.method_11657(_booleanProp, true), 3);
				}
			} else {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = world.method_8320(_pos);
					if (_bs.method_26204().method_9595().method_11663("west") instanceof class_2746 _booleanProp)
						world.method_8652(_pos, _bs.method_11657(_booleanProp, false), 3);
				}
			}
			if (BurntBasicConfigConfiguration.LAVA_BURN.get()) {
				WillitburnProcedure.execute(world, x, y, z);
			} else {
				found = false;
				// Each axis starts at -5 and steps ten times, covering offsets -5 to 4. That is
				// 1,000 positions, reaching 5 blocks in the negative direction and 4 in the
				// positive.
				sx = -5;
				for (int index0 = 0; index0 < (int) (10); index0++) {
					sy = -5;
					for (int index1 = 0; index1 < (int) (10); index1++) {
						sz = -5;
						for (int index2 = 0; index2 < (int) (10); index2++) {
							// The check uses the fluid state's block form, so both source and
							// flowing fluid of that block count.
							if (world.method_8316(class_2338.method_49637(x + sx, y + sy, z + sz)).method_15759().method_26204() == class_2246.field_10164) {
								found = true;
							}
							sz = sz + 1;
						}
						sy = sy + 1;
					}
					sx = sx + 1;
				}
				if (found) {
					// Finding that fluid anywhere in the box removes the firestarter instead of
					// letting it burn.
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
				} else {
					WillitburnProcedure.execute(world, x, y, z);
				}
			}
		}
	}
}
