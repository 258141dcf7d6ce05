/*
 * Swaps a door block at one position for a placed structure template chosen from its state.
 * execute reads the block's facing through getBlockDirection, then reads its "hinge" and "open"
 * properties, and picks one of four templates under the "burnt" namespace: closed or open, left or
 * right. The block is first replaced with the default state of class_2246.field_10124. Then, only
 * in a class_3218 world, the template is placed at the same position with a rotation that depends
 * on the facing and a mirror that never changes. All work is skipped when world.method_8608()
 * returns true, and no state is kept between calls.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2754;
import net.minecraft.class_2769;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3492;
import net.minecraft.class_3499;

/**
 * Holds only static methods and no fields, so separate calls share nothing except the world that
 * each caller passes in.
 */
public class BambooDoorStartProcedure {
	/**
	 * Takes the position as doubles and rebuilds the block position with class_2338.method_49637
	 * at every read and write, so all of them target the same block. The outer chain picks the
	 * facing branch once. Inside that branch at most one of four hinge/open pairs can match,
	 * because hinge is compared to "left" or "right" and open is reduced to 1 or 0. A facing
	 * outside the four compared constants, or a hinge value other than those two strings, leaves
	 * the world untouched.
	 */
	public static void execute(class_1936 world, double x, double y, double z) {
		boolean To = false;
		double Tx = 0;
		double Ty = 0;
		double Tz = 0;
		// Nothing below runs when method_8608 returns true, so the block write, the class_3218
		// check and the template lookup are all reached only past this guard.
		if (!world.method_8608()) {
			// The facing comes from getBlockDirection, which returns class_2350.field_11043 when
			// the state has no facing or axis data. A block without that data therefore lands in
			// the third branch rather than being skipped. Each facing branch differs from the
			// others only in the class_2470 rotation passed to the placement settings.
			if (getBlockDirection(world, class_2338.method_49637(x, y, z)) == class_2350.field_11035) {
				// The hinge is read only when the block's property named "hinge" is a class_2754;
				// otherwise the expression yields "" and no equalsIgnoreCase test in the chain
				// matches. The open flag counts as 1 only when a class_2746 named "open" exists
				// and is true, so a block lacking it counts as closed (0). Example: hinge=left and
				// open=false give 0 == 0, which selects bamboo_closed_left.
				if (((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754<?> _getep0 ? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep0) : "").toString())
						.equalsIgnoreCase(("left"))
						&& (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp22
								&& world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp22) == true ? 1 : 0) == 0) {
					// The old block is replaced before the template is placed and regardless of
					// whether placement follows, using flag 3. If the world is not a class_3218 or
					// the template lookup returns null, the position keeps only this replacement
					// state. Every condition in the chain is evaluated before this write, so
					// changing the block here cannot redirect which template is chosen.
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					// The template manager is reached only through class_3218; for any other
					// class_1936 the placement step is skipped after the block has already been
					// replaced.
					if (world instanceof class_3218 _level) {
						// The id joins the "burnt" namespace with a path naming the open state and
						// the hinge side. The four paths used across all branches are
						// bamboo_closed_left, bamboo_closed_right, bamboo_open_left and
						// bamboo_open_right.
						class_3499 template = _level.method_14183().method_15091((class_2960.method_60655("burnt", "bamboo_closed_left")));
						// A null result means no template exists under that id; the call then ends
						// with only the replacement done.
						if (template != null) {
							// The same block position is passed as both position arguments, so the
							// template is both anchored and pivoted at the door's own block. The
							// settings use this branch's rotation and method_15133(false), with
							// mirror class_2415.field_11302 in every branch. Randomness comes from
							// the level's field_9229, and the final flag is 3, matching the block
							// write.
							template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z), new class_3492().method_15123(class_2470.field_11467).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229, 3);
						}
					}
				} else if (((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754<?> _getep32 ? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep32) : "").toString())
						.equalsIgnoreCase(("right"))
						&& (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp42
								&& world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp42) == true ? 1 : 0) == 0) {
					// Right hinge with the open flag at 0: the same replace-then-place sequence as
					// the left case, with only the template path changed.
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 template = _level.method_14183().method_15091((class_2960.method_60655("burnt", "bamboo_closed_right")));
						if (template != null) {
							template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z), new class_3492().method_15123(class_2470.field_11467).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229, 3);
						}
					}
				} else if (((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754<?> _getep62 ? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep62) : "").toString())
						.equalsIgnoreCase(("left"))
						&& (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp72
								&& world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp72) == true ? 1 : 0) == 1) {
					// Reached only when the open flag reads 1 and the hinge is "left"; the open
					// templates get the same rotation and mirror as the closed ones in this
					// facing.
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 template = _level.method_14183().method_15091((class_2960.method_60655("burnt", "bamboo_open_left")));
						if (template != null) {
							template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z), new class_3492().method_15123(class_2470.field_11467).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229, 3);
						}
					}
				} else if (((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754<?> _getep92 ? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep92) : "").toString())
						.equalsIgnoreCase(("right"))
						&& (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp102
								&& world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp102) == true ? 1 : 0) == 1) {
					// Last case of the chain for this facing. If the hinge matched neither string,
					// no case here runs and the block stays as it was.
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 template = _level.method_14183().method_15091((class_2960.method_60655("burnt", "bamboo_open_right")));
						if (template != null) {
							template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z), new class_3492().method_15123(class_2470.field_11467).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229, 3);
						}
					}
				}
			} else if (getBlockDirection(world, class_2338.method_49637(x, y, z)) == class_2350.field_11039) {
				// Second facing branch: the same four hinge/open cases in the same order, now with
				// rotation class_2470.field_11463 instead of field_11467.
				if (((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754<?> _getep112 ? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep112) : "").toString())
						.equalsIgnoreCase(("left"))
						&& (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp122
								&& world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp122) == true ? 1 : 0) == 0) {
					// As in the first branch, the block is replaced before the class_3218 check,
					// so a non-server world still loses the old block.
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 template = _level.method_14183().method_15091((class_2960.method_60655("burnt", "bamboo_closed_left")));
						if (template != null) {
							template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z), new class_3492().method_15123(class_2470.field_11463).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229, 3);
						}
					}
				} else if (((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754<?> _getep132 ? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep132) : "").toString())
						.equalsIgnoreCase(("right"))
						&& (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp142
								&& world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp142) == true ? 1 : 0) == 0) {
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 template = _level.method_14183().method_15091((class_2960.method_60655("burnt", "bamboo_closed_right")));
						if (template != null) {
							template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z), new class_3492().method_15123(class_2470.field_11463).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229, 3);
						}
					}
				} else if (((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754<?> _getep152 ? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep152) : "").toString())
						.equalsIgnoreCase(("left"))
						&& (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp162
								&& world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp162) == true ? 1 : 0) == 1) {
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 template = _level.method_14183().method_15091((class_2960.method_60655("burnt", "bamboo_open_left")));
						if (template != null) {
							// The argument list wraps across lines here, but the call matches the
							// other placements apart from the rotation constant.
							template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z), new class_3492().method_15123(class_2470.field_11463).method_15125(class_2415.field_11302).method_15133(false),
									_level.field_9229, 3);
						}
					}
				} else if (((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754<?> _getep172 ? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep172) : "").toString())
						.equalsIgnoreCase(("right"))
						&& (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp182
								&& world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp182) == true ? 1 : 0) == 1) {
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 template = _level.method_14183().method_15091((class_2960.method_60655("burnt", "bamboo_open_right")));
						if (template != null) {
							template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z), new class_3492().method_15123(class_2470.field_11463).method_15125(class_2415.field_11302).method_15133(false),
									_level.field_9229, 3);
						}
					}
				}
			} else if (getBlockDirection(world, class_2338.method_49637(x, y, z)) == class_2350.field_11043) {
				// Third facing branch, which is also the one taken for the class_2350.field_11043
				// fallback from getBlockDirection; its rotation is class_2470.field_11464.
				if (((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754<?> _getep192 ? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep192) : "").toString())
						.equalsIgnoreCase(("left"))
						&& (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp202
								&& world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp202) == true ? 1 : 0) == 0) {
					// A door with no readable facing still gets this branch's rotation, because
					// the fallback value equals the constant tested above.
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 template = _level.method_14183().method_15091((class_2960.method_60655("burnt", "bamboo_closed_left")));
						if (template != null) {
							template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z), new class_3492().method_15123(class_2470.field_11464).method_15125(class_2415.field_11302).method_15133(false),
									_level.field_9229, 3);
						}
					}
				} else if (((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754<?> _getep212 ? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep212) : "").toString())
						.equalsIgnoreCase(("right"))
						&& (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp222
								&& world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp222) == true ? 1 : 0) == 0) {
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 template = _level.method_14183().method_15091((class_2960.method_60655("burnt", "bamboo_closed_right")));
						if (template != null) {
							template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z), new class_3492().method_15123(class_2470.field_11464).method_15125(class_2415.field_11302).method_15133(false),
									_level.field_9229, 3);
						}
					}
				} else if (((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754<?> _getep232 ? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep232) : "").toString())
						.equalsIgnoreCase(("left"))
						&& (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp242
								&& world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp242) == true ? 1 : 0) == 1) {
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 template = _level.method_14183().method_15091((class_2960.method_60655("burnt", "bamboo_open_left")));
						if (template != null) {
							template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z), new class_3492().method_15123(class_2470.field_11464).method_15125(class_2415.field_11302).method_15133(false),
									_level.field_9229, 3);
						}
					}
				} else if (((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754<?> _getep252 ? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep252) : "").toString())
						.equalsIgnoreCase(("right"))
						&& (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp262
								&& world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp262) == true ? 1 : 0) == 1) {
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 template = _level.method_14183().method_15091((class_2960.method_60655("burnt", "bamboo_open_right")));
						if (template != null) {
							template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z), new class_3492().method_15123(class_2470.field_11464).method_15125(class_2415.field_11302).method_15133(false),
									_level.field_9229, 3);
						}
					}
				}
			} else if (getBlockDirection(world, class_2338.method_49637(x, y, z)) == class_2350.field_11034) {
				// Fourth and last facing branch, with rotation class_2470.field_11465. A direction
				// equal to none of the four tested constants falls past the whole chain and
				// changes nothing.
				if (((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754<?> _getep272 ? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep272) : "").toString())
						.equalsIgnoreCase(("left"))
						&& (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp282
								&& world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp282) == true ? 1 : 0) == 0) {
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 template = _level.method_14183().method_15091((class_2960.method_60655("burnt", "bamboo_closed_left")));
						if (template != null) {
							template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z), new class_3492().method_15123(class_2470.field_11465).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229, 3);
						}
					}
				} else if (((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754<?> _getep292 ? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep292) : "").toString())
						.equalsIgnoreCase(("right"))
						&& (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp302
								&& world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp302) == true ? 1 : 0) == 0) {
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 template = _level.method_14183().method_15091((class_2960.method_60655("burnt", "bamboo_closed_right")));
						if (template != null) {
							template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z), new class_3492().method_15123(class_2470.field_11465).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229, 3);
						}
					}
				} else if (((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754<?> _getep312 ? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep312) : "").toString())
						.equalsIgnoreCase(("left"))
						&& (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp322
								&& world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp322) == true ? 1 : 0) == 1) {
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 template = _level.method_14183().method_15091((class_2960.method_60655("burnt", "bamboo_open_left")));
						if (template != null) {
							template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z), new class_3492().method_15123(class_2470.field_11465).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229, 3);
						}
					}
				} else if (((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754<?> _getep332 ? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep332) : "").toString())
						.equalsIgnoreCase(("right"))
						&& (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp342
								&& world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp342) == true ? 1 : 0) == 1) {
					// The final case reachable in execute. After it, the method returns with no
					// value and no further checks.
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 template = _level.method_14183().method_15091((class_2960.method_60655("burnt", "bamboo_open_right")));
						if (template != null) {
							template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z), new class_3492().method_15123(class_2470.field_11465).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229, 3);
						}
					}
				}
			}
		}
	}

	/**
	 * Resolves a class_2350 for the block at pos by trying three sources in order and stopping at
	 * the first that applies. It returns class_2350.field_11043 when none of them does.
	 */
	private static class_2350 getBlockDirection(class_1936 world, class_2338 pos) {
		class_2680 blockState = world.method_8320(pos);
		// Looks up the property by the name "facing" rather than by a fixed property object, so
		// any block whose "facing" property holds a class_2350 value is covered. The lookup result
		// is null when the block defines no such name.
		class_2769<?> irrelevant_property = blockState.method_26204().method_9595().method_11663("facing");
		// If "facing" exists but its value is not a class_2350, the method does not return here
		// and falls through to the axis checks.
		if (irrelevant_property != null)
			if (blockState.method_11654(irrelevant_property) instanceof class_2350 _dir)
				return _dir;
		// Without a usable facing, the axis value of class_2741.field_12496 is turned into a
		// direction with method_10169, always with axis direction
		// class_2350.class_2352.field_11056. Each axis therefore maps to only one of its two
		// directions.
		if (blockState.method_28498(class_2741.field_12496))
			return class_2350.method_10169(blockState.method_11654(class_2741.field_12496), class_2350.class_2352.field_11056);
		// Second axis property, checked only when the first is absent, with the same conversion
		// and the same fixed axis direction.
		if (blockState.method_28498(class_2741.field_12529))
			return class_2350.method_10169(blockState.method_11654(class_2741.field_12529), class_2350.class_2352.field_11056);
		// Result when the state carries none of the three properties; execute treats this value
		// exactly like a real facing of that constant.
		return class_2350.field_11043;
	}
}
