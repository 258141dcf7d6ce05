/*
 * Runs a per-tick update for the block at (x, y, z) on the server: removal in rain, replacement
 * based on the block below, recording which side is set, random burnout and a final call to
 * WillitburnProcedure. The steps run in a fixed order and each later step reads the world again,
 * so it sees earlier writes. Only the direction chain reads the blockstate argument, which holds
 * the state from before this tick's writes. WillitburnProcedure runs even if the block was removed
 * earlier in the same call.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.minecraft.class_2758;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.util.BurntBlockUtil;

public class FirestarterUpdateTickProcedure {

	public static void execute(class_1936 world, double x, double y, double z, class_2680 blockstate) {
		if (!world.method_8608()) {
			// Removal needs both world.method_8401().method_156() and IsRainingProcedure to hold
			// for this position; the block becomes the default state of class_2246.field_10124.
			if (world.method_8401().method_156()) {
				if (IsRainingProcedure.execute(world, x, y, z)) {
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
				}
			}
			// BurntBlockUtil.copyProperties is given the old state so that the values it carries
			// over are kept in the new block. Both checks read the same block below, so at most
			// one of them matches.
			if (world.method_8320(class_2338.method_49637(x, y - 1, z)).method_26204() == class_2246.field_10515) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_10036.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			}
			if (world.method_8320(class_2338.method_49637(x, y - 1, z)).method_26204() == class_2246.field_10114) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_22089.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			}
			// The first true boolean in the order down, north, east, south, west, up decides the
			// integer written to "blockstate": 0, 2, 3, 4, 5, 6, or 0 when none is true. For
			// example, with north and east both true the north branch wins and 2 is written. Value
			// 1 is never written here.
			if (blockstate.method_26204().method_9595().method_11663("down") instanceof class_2746 _getbp70 && (blockstate.method_11654(_getbp70) == true)) {
				int datablockMeta = 0;
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = world.method_8320(_pos);
					// The write happens only if the block has an integer "blockstate" property
					// whose allowed values contain the chosen number; otherwise the block keeps
					// its state.
					if (_bs.method_26204().method_9595().method_11663("blockstate") instanceof class_2758 _integerProp && _integerProp.method_11898().contains(datablockMeta))
						world.method_8652(_pos, _bs.method_11657(_integerProp, datablockMeta), 3);
				}
			} else if (blockstate.method_26204().method_9595().method_11663("north") instanceof class_2746 _getbp86 && (blockstate.method_11654(_getbp86) == true)) {
				int datablockMeta = 2;
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = world.method_8320(_pos);
					if (_bs.method_26204().method_9595().method_11663("blockstate") instanceof class_2758 _integerProp && _integerProp.method_11898().contains(datablockMeta))
						world.method_8652(_pos, _bs.method_11657(_integerProp, datablockMeta), 3);
				}
			} else if (blockstate.method_26204().method_9595().method_11663("east") instanceof class_2746 _getbp104 && (blockstate.method_11654(_getbp104) == true)) {
				int datablockMeta = 3;
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = world.method_8320(_pos);
					if (_bs.method_26204().method_9595().method_11663("blockstate") instanceof class_2758 _integerProp && _integerProp.method_11898().contains(datablockMeta))
						world.method_8652(_pos, _bs.method_11657(_integerProp, datablockMeta), 3);
				}
			} else if (blockstate.method_26204().method_9595().method_11663("south") instanceof class_2746 _getbp122 && (blockstate.method_11654(_getbp122) == true)) {
				int datablockMeta = 4;
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = world.method_8320(_pos);
					if (_bs.method_26204().method_9595().method_11663("blockstate") instanceof class_2758 _integerProp && _integerProp.method_11898().contains(datablockMeta))
						world.method_8652(_pos, _bs.method_11657(_integerProp, datablockMeta), 3);
				}
			} else if (blockstate.method_26204().method_9595().method_11663("west") instanceof class_2746 _getbp140 && (blockstate.method_11654(_getbp140) == true)) {
				int datablockMeta = 5;
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = world.method_8320(_pos);
					if (_bs.method_26204().method_9595().method_11663("blockstate") instanceof class_2758 _integerProp && _integerProp.method_11898().contains(datablockMeta))
						world.method_8652(_pos, _bs.method_11657(_integerProp, datablockMeta), 3);
				}
			} else if (blockstate.method_26204().method_9595().method_11663("up") instanceof class_2746 _getbp158 && (blockstate.method_11654(_getbp158) == true)) {
				int datablockMeta = 6;
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = world.method_8320(_pos);
					if (_bs.method_26204().method_9595().method_11663("blockstate") instanceof class_2758 _integerProp && _integerProp.method_11898().contains(datablockMeta))
						world.method_8652(_pos, _bs.method_11657(_integerProp, datablockMeta), 3);
				}
			} else {
				int datablockMeta = 0;
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = world.method_8320(_pos);
					if (_bs.method_26204().method_9595().method_11663("blockstate") instanceof class_2758 _integerProp && _integerProp.method_11898().contains(datablockMeta))
						world.method_8652(_pos, _bs.method_11657(_integerProp, datablockMeta), 3);
				}
			}
			// FIRE_BURNOUT_CHANCE is a percentage: 25 becomes 0.25, and Math.random() <= 0.25
			// removes the block about a quarter of the time. The > 0 test keeps a setting of 0
			// from ever removing it, since Math.random() can return exactly 0.0.
			if (BurntBasicConfigConfiguration.FIRE_BURNOUT_CHANCE.get().doubleValue() / 100 > 0.0D && Math.random() <= BurntBasicConfigConfiguration.FIRE_BURNOUT_CHANCE.get().doubleValue() / 100) {
				world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
			}
			WillitburnProcedure.execute(world, x, y, z);
		}
	}
}
