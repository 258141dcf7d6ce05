/*
 * Replaces the block at a position with one of four "burnt" structure templates, picked by the
 * block's "hinge" and "open" properties and rotated by its facing. execute asks getBlockDirection
 * for a class_2350 value and checks it against four directions in turn. Inside each direction,
 * four hinge/open tests pick the template path. The chosen branch writes class_2246.field_10124's
 * default state at the position, then places the template there with one fixed mirror and a
 * rotation set by the direction. Nothing happens when world.method_8608() is true, and a template
 * is placed only when the world is a class_3218.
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
 * Has only static methods and keeps no state between calls, so every call reads the block at the
 * position again.
 */
public class AcaciaDoorStartProcedure {
	/**
	 * Every read and write goes through class_2338.method_49637(x, y, z), so all tests and the
	 * final write use the same block position. The method returns nothing; its only effect is the
	 * block change and the template placement.
	 */
	public static void execute(class_1936 world, double x, double y, double z) {
		boolean runFunction = false;
		double posX = 0;
		double posY = 0;
		double posZ = 0;
		// When method_8608() returns true the whole method does nothing, so calls on that side
		// never change the block.
		if (!world.method_8608()) {
			// getBlockDirection is called again for each test in the chain. The tests run in the
			// order field_11043, field_11034, field_11035, field_11039, and each picks one
			// rotation: class_2470.field_11464, field_11465, field_11467 and field_11463. A
			// direction that matches none of the four leaves the block unchanged. Apart from the
			// rotation, the four direction branches are identical.
			if (getBlockDirection(world, class_2338.method_49637(x, y, z)) == class_2350.field_11043) {
				// The hinge is looked up by the name "hinge". Its toString is compared without
				// regard to case, but only if the property is a class_2754; otherwise the empty
				// string is used, which matches neither "left" nor "right", so all four branches
				// are skipped. The open test gives 1 only when "open" exists as a class_2746 and
				// is true, so a block with no "open" property counts as closed. Example: hinge
				// "LEFT" and no "open" property gives 0, which selects acacia_closed_left.
				if (String.valueOf(world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595()
						.method_11663("hinge") instanceof class_2754<?> _getip1 ? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getip1).toString() : "").equalsIgnoreCase("left")
						&& (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getip3
								&& world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getip3) ? 1 : 0) == 0) {
					// The position is overwritten, with flag 3, before the template is looked up.
					// If the world is not a class_3218 or the lookup returns null, the block stays
					// replaced and nothing is put in its place.
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					// Template lookup needs method_14183 from class_3218, so a world that is only
					// a class_1936 is cleared but never gets a template.
					if (world instanceof class_3218 _level) {
						// The id is built from namespace "burnt" and path "acacia_closed_left".
						// The null check below means an id that is not found places nothing.
						class_3499 template = _level.method_14183().method_15091(class_2960.method_60655("burnt", "acacia_closed_left"));
						if (template != null) {
							// The same block position is passed as both position arguments. The
							// settings combine this direction's rotation class_2470.field_11464
							// with mirror class_2415.field_11302 and method_15133(false).
							// _level.field_9229 and flag 3 are the same in every branch.
							template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
									new class_3492().method_15123(class_2470.field_11464).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229, 3);
						}
					}
				} else if (String.valueOf(world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754<?> _getip6
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getip6).toString()
						: "").equalsIgnoreCase("right")
						&& (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getip8
								&& world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getip8) ? 1 : 0) == 0) {
					// A right hinge with the open test at 0 follows the same clear-then-place
					// steps, using path "acacia_closed_right".
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 template = _level.method_14183().method_15091(class_2960.method_60655("burnt", "acacia_closed_right"));
						if (template != null) {
							template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
									new class_3492().method_15123(class_2470.field_11464).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229, 3);
						}
					}
				} else if (String.valueOf(world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754<?> _getip11
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getip11).toString()
						: "").equalsIgnoreCase("left")
						&& (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getip13
								&& world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getip13) ? 1 : 0) == 1) {
					// A left hinge with the open test at 1 selects "acacia_open_left". Each test
					// reads the block state again instead of caching it; this gives the same
					// result because the block is not changed until a branch matches.
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 template = _level.method_14183().method_15091(class_2960.method_60655("burnt", "acacia_open_left"));
						if (template != null) {
							template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
									new class_3492().method_15123(class_2470.field_11464).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229, 3);
						}
					}
				} else if (String.valueOf(world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754<?> _getip16
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getip16).toString()
						: "").equalsIgnoreCase("right")
						&& (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getip18
								&& world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getip18) ? 1 : 0) == 1) {
					// This is the last hinge/open test for this direction, so a hinge value other
					// than left or right ends the call without any write.
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 template = _level.method_14183().method_15091(class_2960.method_60655("burnt", "acacia_open_right"));
						if (template != null) {
							template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
									new class_3492().method_15123(class_2470.field_11464).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229, 3);
						}
					}
				}
			} else if (getBlockDirection(world, class_2338.method_49637(x, y, z)) == class_2350.field_11034) {
				// Uses the same four hinge/open tests as the field_11043 branch, but places
				// templates with rotation class_2470.field_11465.
				if (String.valueOf(world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595()
						.method_11663("hinge") instanceof class_2754<?> _getip1 ? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getip1).toString() : "").equalsIgnoreCase("left")
						&& (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getip3
								&& world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getip3) ? 1 : 0) == 0) {
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						// This is the same template path as the matching field_11043 branch; only
						// the rotation in the placement settings below differs.
						class_3499 template = _level.method_14183().method_15091(class_2960.method_60655("burnt", "acacia_closed_left"));
						if (template != null) {
							// Rotation field_11465 is the only setting that differs from the first
							// direction branch; the mirror and method_15133(false) are unchanged.
							template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
									new class_3492().method_15123(class_2470.field_11465).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229, 3);
						}
					}
				} else if (String.valueOf(world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754<?> _getip6
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getip6).toString()
						: "").equalsIgnoreCase("right")
						&& (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getip8
								&& world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getip8) ? 1 : 0) == 0) {
					// Closed right hinge for this direction: clears the position and then places
					// "acacia_closed_right" with rotation field_11465.
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 template = _level.method_14183().method_15091(class_2960.method_60655("burnt", "acacia_closed_right"));
						if (template != null) {
							template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
									new class_3492().method_15123(class_2470.field_11465).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229, 3);
						}
					}
				} else if (String.valueOf(world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754<?> _getip11
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getip11).toString()
						: "").equalsIgnoreCase("left")
						&& (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getip13
								&& world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getip13) ? 1 : 0) == 1) {
					// Open left hinge for this direction: the open test gave 1, so
					// "acacia_open_left" is placed after clearing.
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 template = _level.method_14183().method_15091(class_2960.method_60655("burnt", "acacia_open_left"));
						if (template != null) {
							template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
									new class_3492().method_15123(class_2470.field_11465).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229, 3);
						}
					}
				} else if (String.valueOf(world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754<?> _getip16
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getip16).toString()
						: "").equalsIgnoreCase("right")
						&& (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getip18
								&& world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getip18) ? 1 : 0) == 1) {
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 template = _level.method_14183().method_15091(class_2960.method_60655("burnt", "acacia_open_right"));
						if (template != null) {
							template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
									new class_3492().method_15123(class_2470.field_11465).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229, 3);
						}
					}
				}
			} else if (getBlockDirection(world, class_2338.method_49637(x, y, z)) == class_2350.field_11035) {
				// Repeats the four hinge/open tests for field_11035, placing each template with
				// rotation class_2470.field_11467.
				if (String.valueOf(world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595()
						.method_11663("hinge") instanceof class_2754<?> _getip1 ? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getip1).toString() : "").equalsIgnoreCase("left")
						&& (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getip3
								&& world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getip3) ? 1 : 0) == 0) {
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 template = _level.method_14183().method_15091(class_2960.method_60655("burnt", "acacia_closed_left"));
						if (template != null) {
							// For this direction the template is rotated with field_11467; the
							// mirror and the other settings match every other branch.
							template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
									new class_3492().method_15123(class_2470.field_11467).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229, 3);
						}
					}
				} else if (String.valueOf(world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754<?> _getip6
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getip6).toString()
						: "").equalsIgnoreCase("right")
						&& (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getip8
								&& world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getip8) ? 1 : 0) == 0) {
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 template = _level.method_14183().method_15091(class_2960.method_60655("burnt", "acacia_closed_right"));
						if (template != null) {
							template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
									new class_3492().method_15123(class_2470.field_11467).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229, 3);
						}
					}
				} else if (String.valueOf(world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754<?> _getip11
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getip11).toString()
						: "").equalsIgnoreCase("left")
						&& (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getip13
								&& world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getip13) ? 1 : 0) == 1) {
					// Open left hinge with rotation field_11467: the block is cleared, then
					// "acacia_open_left" is placed at the same position.
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 template = _level.method_14183().method_15091(class_2960.method_60655("burnt", "acacia_open_left"));
						if (template != null) {
							template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
									new class_3492().method_15123(class_2470.field_11467).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229, 3);
						}
					}
				} else if (String.valueOf(world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754<?> _getip16
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getip16).toString()
						: "").equalsIgnoreCase("right")
						&& (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getip18
								&& world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getip18) ? 1 : 0) == 1) {
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 template = _level.method_14183().method_15091(class_2960.method_60655("burnt", "acacia_open_right"));
						if (template != null) {
							template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
									new class_3492().method_15123(class_2470.field_11467).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229, 3);
						}
					}
				}
			} else if (getBlockDirection(world, class_2338.method_49637(x, y, z)) == class_2350.field_11039) {
				// field_11039 is the last direction tested, so any other class_2350 value from
				// getBlockDirection reaches the end of execute without a change. This branch uses
				// rotation class_2470.field_11463.
				if (String.valueOf(world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595()
						.method_11663("hinge") instanceof class_2754<?> _getip1 ? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getip1).toString() : "").equalsIgnoreCase("left")
						&& (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getip3
								&& world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getip3) ? 1 : 0) == 0) {
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 template = _level.method_14183().method_15091(class_2960.method_60655("burnt", "acacia_closed_left"));
						if (template != null) {
							// Rotation field_11463 completes the mapping: each of the four
							// directions tested has its own rotation, and the mirror is always
							// class_2415.field_11302.
							template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
									new class_3492().method_15123(class_2470.field_11463).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229, 3);
						}
					}
				} else if (String.valueOf(world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754<?> _getip6
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getip6).toString()
						: "").equalsIgnoreCase("right")
						&& (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getip8
								&& world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getip8) ? 1 : 0) == 0) {
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 template = _level.method_14183().method_15091(class_2960.method_60655("burnt", "acacia_closed_right"));
						if (template != null) {
							template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
									new class_3492().method_15123(class_2470.field_11463).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229, 3);
						}
					}
				} else if (String.valueOf(world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754<?> _getip11
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getip11).toString()
						: "").equalsIgnoreCase("left")
						&& (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getip13
								&& world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getip13) ? 1 : 0) == 1) {
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 template = _level.method_14183().method_15091(class_2960.method_60655("burnt", "acacia_open_left"));
						if (template != null) {
							template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
									new class_3492().method_15123(class_2470.field_11463).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229, 3);
						}
					}
				} else if (String.valueOf(world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754<?> _getip16
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getip16).toString()
						: "").equalsIgnoreCase("right")
						&& (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getip18
								&& world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getip18) ? 1 : 0) == 1) {
					// Open right hinge with rotation field_11463 is the last of the sixteen
					// direction and hinge/open combinations handled.
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 template = _level.method_14183().method_15091(class_2960.method_60655("burnt", "acacia_open_right"));
						if (template != null) {
							template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
									new class_3492().method_15123(class_2470.field_11463).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229, 3);
						}
					}
				}
			}
		}
	}

	/**
	 * Resolves a direction in three stages. First it returns the "facing" property value if that
	 * value is a class_2350. Otherwise it converts class_2741.field_12496, then
	 * class_2741.field_12529, through class_2350.method_10169. If none applies it falls back to
	 * class_2350.field_11043, so execute treats a block with no facing or axis property as the
	 * field_11043 case.
	 */
	private static class_2350 getBlockDirection(class_1936 world, class_2338 pos) {
		class_2680 blockState = world.method_8320(pos);
		// The property is found by name alone, so any property called "facing" is accepted
		// whatever its type. The instanceof check below drops values that are not class_2350.
		class_2769<?> facingProp = blockState.method_26204().method_9595().method_11663("facing");
		if (facingProp != null) {
			// The property's type is unknown here, so its value is read as Object and checked
			// before it is cast.
			Object value = blockState.method_11654(facingProp);
			// A "facing" value that is not a class_2350 falls through to the axis checks instead
			// of failing the cast.
			if (value instanceof class_2350) {
				return (class_2350) value;
			}
		}
		// field_12496 is checked before field_12529, so a state that has both uses field_12496.
		if (blockState.method_28498(class_2741.field_12496)) {
			var axis = blockState.method_11654(class_2741.field_12496);
			// The axis is always combined with class_2350.class_2352.field_11056, so each axis
			// value maps to exactly one class_2350, and the opposite sign along that axis never
			// comes from this path.
			return class_2350.method_10169(axis, class_2350.class_2352.field_11056);
		} else if (blockState.method_28498(class_2741.field_12529)) {
			var axis = blockState.method_11654(class_2741.field_12529);
			return class_2350.method_10169(axis, class_2350.class_2352.field_11056);
		}
		// Reached when the block has no usable "facing" property and neither axis property, for
		// example a block with no properties at all.
		return class_2350.field_11043;
	}
}
