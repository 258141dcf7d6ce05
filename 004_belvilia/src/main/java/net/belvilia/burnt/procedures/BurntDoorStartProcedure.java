/*
 * Swaps a door-like block for a saved structure template chosen by the block's direction, hinge
 * side and open state. execute gets a class_2350 from getBlockDirection, which tries a "facing"
 * property, then two class_2741 axis properties, then falls back to class_2350.field_11043. Within
 * each of four direction groups it tests four hinge/open combinations. A match clears the position
 * to class_2246.field_10124 and, on a class_3218, places one of four "burnt" templates at that
 * position with a class_2470 constant tied to the group. Nothing changes when world.method_8608()
 * is true, when the direction is none of the four tested constants, or when the hinge is neither
 * side.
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
 * Has no fields and only static methods, so there is no state shared between calls; all input
 * comes from the world passed to execute.
 */
public class BurntDoorStartProcedure {
	/**
	 * x, y and z go through class_2338.method_49637 again at every use. Since the arguments never
	 * change, every read and the single write in a branch target the same block, and all reads
	 * happen before that write.
	 */
	public static void execute(class_1936 world, double x, double y, double z) {
		boolean shouldclose = false;
		double dx = 0;
		double dy = 0;
		double dz = 0;
		// Returns before any read or write when world.method_8608() is true, so neither the block
		// removal nor the template placement ever runs on that side of the check.
		if (world.method_8608())
			return;
		// getBlockDirection is evaluated again for each else-if test rather than once. Nothing
		// changes the block between these tests, so they all see the same value. A block with no
		// usable direction property also lands in this group, because getBlockDirection falls back
		// to class_2350.field_11043.
		if (getBlockDirection(world, class_2338.method_49637(x, y, z)) == class_2350.field_11043) {
			// If the state has a class_2754 property named "hinge", its value's toString() is
			// compared to "left" ignoring case; otherwise the empty string is used, which matches
			// neither "left" nor "right", so no case in the group fires and the block stays as it
			// is. A missing or non-class_2746 "open" property reads as false, so such a block is
			// handled as closed. The four cases test distinct hinge/open pairs, so at most one of
			// them runs.
			if (((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep
					? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep)
					: "").toString()).equalsIgnoreCase("left")
					&& (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp7
							? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp7)
							: false) == (false)) {
				// The block is cleared before the template is looked up. If world is not a
				// class_3218, or the template lookup returns null, the position is left holding
				// the class_2246.field_10124 default state with nothing placed.
				world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
				// Template lookup goes through the class_3218 API (method_14183), so this cast
				// gates the whole placement step, not only the method_15172 call.
				if (world instanceof class_3218 _level22) {
					class_3499 template;
					// The id has namespace "burnt" and path "smoldering_closed_left". For example,
					// a closed door with hinge "left" whose direction resolves to
					// class_2350.field_11043 ends up here.
					template = _level22.method_14183().method_15091(class_2960.method_60655("burnt", "smoldering_closed_left"));
					if (template != null) {
						// Both position arguments are the door's own position. The settings are
						// class_2470.field_11467, class_2415.field_11302 and method_15133(false);
						// the other three direction groups change only the class_2470 constant, so
						// one template file serves all four directions.
						template.method_15172(_level22, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
								new class_3492().method_15123(class_2470.field_11467).method_15125(class_2415.field_11302).method_15133(false),
								_level22.field_9229, 3);
					}
				}
			} else if (((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep
					? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep)
					: "").toString()).equalsIgnoreCase("right")
					&& (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp18
							? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp18)
							: false) == (false)) {
				// Reached only when the first case failed. It needs hinge "right" and open false;
				// an open door falls through to the last two cases.
				world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
				if (world instanceof class_3218 _level29) {
					class_3499 template;
					// Identical to the closed-left placement apart from the
					// "smoldering_closed_right" path.
					template = _level29.method_14183().method_15091(class_2960.method_60655("burnt", "smoldering_closed_right"));
					if (template != null) {
						template.method_15172(_level29, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
								new class_3492().method_15123(class_2470.field_11467).method_15125(class_2415.field_11302).method_15133(false),
								_level29.field_9229, 3);
					}
				}
			} else if (((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep
					? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep)
					: "").toString()).equalsIgnoreCase("left")
					&& (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp29
							? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp29)
							: false) == (true)) {
				// Open and left-hinged: the "smoldering_open_left" template with the same
				// field_11467 rotation as the rest of this group.
				world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
				if (world instanceof class_3218 _level36) {
					class_3499 template;
					template = _level36.method_14183().method_15091(class_2960.method_60655("burnt", "smoldering_open_left"));
					if (template != null) {
						template.method_15172(_level36, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
								new class_3492().method_15123(class_2470.field_11467).method_15125(class_2415.field_11302).method_15133(false),
								_level36.field_9229, 3);
					}
				}
			} else if (((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep
					? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep)
					: "").toString()).equalsIgnoreCase("right")
					&& (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp40
							? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp40)
							: false) == (true)) {
				// Last case of the class_2350.field_11043 group. If none of the four cases
				// matched, for instance because the hinge value is the empty fallback, execute
				// ends with the block unchanged.
				world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
				if (world instanceof class_3218 _level43) {
					class_3499 template;
					template = _level43.method_14183().method_15091(class_2960.method_60655("burnt", "smoldering_open_right"));
					if (template != null) {
						template.method_15172(_level43, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
								new class_3492().method_15123(class_2470.field_11467).method_15125(class_2415.field_11302).method_15133(false),
								_level43.field_9229, 3);
					}
				}
			}
		} else if (getBlockDirection(world, class_2338.method_49637(x, y, z)) == class_2350.field_11034) {
			// The class_2350.field_11034 group repeats the same four hinge/open tests and the same
			// four template paths. Each placement here uses class_2470.field_11463 in place of
			// field_11467.
			if (((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep
					? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep)
					: "").toString()).equalsIgnoreCase("left")
					&& (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp51
							? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp51)
							: false) == (false)) {
				// A change to a template path or placement setting in one group has to be repeated
				// in the matching case of the other three groups, since every group is written out
				// on its own.
				world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
				if (world instanceof class_3218 _level58) {
					class_3499 template;
					template = _level58.method_14183().method_15091(class_2960.method_60655("burnt", "smoldering_closed_left"));
					if (template != null) {
						// Only the rotation argument, field_11463, sets this placement apart from
						// the closed-left case of the field_11043 group.
						template.method_15172(_level58, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
								new class_3492().method_15123(class_2470.field_11463).method_15125(class_2415.field_11302).method_15133(false),
								_level58.field_9229, 3);
					}
				}
			} else if (((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep
					? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep)
					: "").toString()).equalsIgnoreCase("right")
					&& (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp62
							? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp62)
							: false) == (false)) {
				world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
				if (world instanceof class_3218 _level71) {
					class_3499 template;
					template = _level71.method_14183().method_15091(class_2960.method_60655("burnt", "smoldering_closed_right"));
					if (template != null) {
						template.method_15172(_level71, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
								new class_3492().method_15123(class_2470.field_11463).method_15125(class_2415.field_11302).method_15133(false),
								_level71.field_9229, 3);
					}
				}
			} else if (((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep
					? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep)
					: "").toString()).equalsIgnoreCase("left")
					&& (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp73
							? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp73)
							: false) == (true)) {
				// Open and left-hinged, with class_2470.field_11463.
				world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
				if (world instanceof class_3218 _level80) {
					class_3499 template;
					template = _level80.method_14183().method_15091(class_2960.method_60655("burnt", "smoldering_open_left"));
					if (template != null) {
						template.method_15172(_level80, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
								new class_3492().method_15123(class_2470.field_11463).method_15125(class_2415.field_11302).method_15133(false),
								_level80.field_9229, 3);
					}
				}
			} else if (((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep
					? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep)
					: "").toString()).equalsIgnoreCase("right")
					&& (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp84
							? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp84)
							: false) == (true)) {
				// Open and right-hinged, the last case checked for class_2350.field_11034.
				world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
				if (world instanceof class_3218 _level87) {
					class_3499 template;
					template = _level87.method_14183().method_15091(class_2960.method_60655("burnt", "smoldering_open_right"));
					if (template != null) {
						template.method_15172(_level87, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
								new class_3492().method_15123(class_2470.field_11463).method_15125(class_2415.field_11302).method_15133(false),
								_level87.field_9229, 3);
					}
				}
			}
		} else if (getBlockDirection(world, class_2338.method_49637(x, y, z)) == class_2350.field_11035) {
			// The class_2350.field_11035 group uses class_2470.field_11464 for all four of its
			// placements.
			if (((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep
					? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep)
					: "").toString()).equalsIgnoreCase("left")
					&& (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp95
							? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp95)
							: false) == (false)) {
				world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
				if (world instanceof class_3218 _level102) {
					class_3499 template;
					template = _level102.method_14183().method_15091(class_2960.method_60655("burnt", "smoldering_closed_left"));
					if (template != null) {
						// Closed left-hinged placement with field_11464; the cleared position and
						// the template origin are the same block.
						template.method_15172(_level102, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
								new class_3492().method_15123(class_2470.field_11464).method_15125(class_2415.field_11302).method_15133(false),
								_level102.field_9229, 3);
					}
				}
			} else if (((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep
					? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep)
					: "").toString()).equalsIgnoreCase("right")
					&& (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp106
							? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp106)
							: false) == (false)) {
				world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
				if (world instanceof class_3218 _level115) {
					class_3499 template;
					template = _level115.method_14183().method_15091(class_2960.method_60655("burnt", "smoldering_closed_right"));
					if (template != null) {
						template.method_15172(_level115, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
								new class_3492().method_15123(class_2470.field_11464).method_15125(class_2415.field_11302).method_15133(false),
								_level115.field_9229, 3);
					}
				}
			} else if (((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep
					? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep)
					: "").toString()).equalsIgnoreCase("left")
					&& (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp117
							? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp117)
							: false) == (true)) {
				// Open left-hinged placement with field_11464.
				world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
				if (world instanceof class_3218 _level124) {
					class_3499 template;
					template = _level124.method_14183().method_15091(class_2960.method_60655("burnt", "smoldering_open_left"));
					if (template != null) {
						template.method_15172(_level124, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
								new class_3492().method_15123(class_2470.field_11464).method_15125(class_2415.field_11302).method_15133(false),
								_level124.field_9229, 3);
					}
				}
			} else if (((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep
					? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep)
					: "").toString()).equalsIgnoreCase("right")
					&& (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp128
							? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp128)
							: false) == (true)) {
				// Open right-hinged placement with field_11464; if no case matches, this group
				// leaves the block untouched.
				world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
				if (world instanceof class_3218 _level131) {
					class_3499 template;
					template = _level131.method_14183().method_15091(class_2960.method_60655("burnt", "smoldering_open_right"));
					if (template != null) {
						template.method_15172(_level131, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
								new class_3492().method_15123(class_2470.field_11464).method_15125(class_2415.field_11302).method_15133(false),
								_level131.field_9229, 3);
					}
				}
			}
		} else if (getBlockDirection(world, class_2338.method_49637(x, y, z)) == class_2350.field_11039) {
			// The class_2350.field_11039 group, the last one tested, uses class_2470.field_11465.
			// Any other direction value skips every group, so execute makes no change.
			if (((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep
					? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep)
					: "").toString()).equalsIgnoreCase("left")
					&& (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp139
							? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp139)
							: false) == (false)) {
				world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
				if (world instanceof class_3218 _level146) {
					class_3499 template;
					template = _level146.method_14183().method_15091(class_2960.method_60655("burnt", "smoldering_closed_left"));
					if (template != null) {
						// Closed left-hinged placement with field_11465.
						template.method_15172(_level146, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
								new class_3492().method_15123(class_2470.field_11465).method_15125(class_2415.field_11302).method_15133(false),
								_level146.field_9229, 3);
					}
				}
			} else if (((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep
					? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep)
					: "").toString()).equalsIgnoreCase("right")
					&& (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp150
							? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp150)
							: false) == (false)) {
				world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
				if (world instanceof class_3218 _level159) {
					class_3499 template;
					template = _level159.method_14183().method_15091(class_2960.method_60655("burnt", "smoldering_closed_right"));
					if (template != null) {
						template.method_15172(_level159, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
								new class_3492().method_15123(class_2470.field_11465).method_15125(class_2415.field_11302).method_15133(false),
								_level159.field_9229, 3);
					}
				}
			} else if (((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep
					? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep)
					: "").toString()).equalsIgnoreCase("left")
					&& (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp161
							? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp161)
							: false) == (true)) {
				world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
				if (world instanceof class_3218 _level168) {
					class_3499 template;
					template = _level168.method_14183().method_15091(class_2960.method_60655("burnt", "smoldering_open_left"));
					if (template != null) {
						// Open left-hinged placement with field_11465.
						template.method_15172(_level168, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
								new class_3492().method_15123(class_2470.field_11465).method_15125(class_2415.field_11302).method_15133(false),
								_level168.field_9229, 3);
					}
				}
			} else if (((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep
					? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep)
					: "").toString()).equalsIgnoreCase("right")
					&& (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp172
							? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp172)
							: false) == (true)) {
				// Final case of the whole chain: open and right-hinged in the
				// class_2350.field_11039 group.
				world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
				if (world instanceof class_3218 _level179) {
					class_3499 template;
					template = _level179.method_14183().method_15091(class_2960.method_60655("burnt", "smoldering_open_right"));
					if (template != null) {
						template.method_15172(_level179, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
								new class_3492().method_15123(class_2470.field_11465).method_15125(class_2415.field_11302).method_15133(false),
								_level179.field_9229, 3);
					}
				}
			}
		}
	}

	/**
	 * Returns the first direction found by trying the sources in a fixed order. It never returns
	 * null, because the last step is the constant class_2350.field_11043.
	 */
	private static class_2350 getBlockDirection(class_1936 world, class_2338 pos) {
		// One state read serves all three checks below, so they all look at the same snapshot of
		// the block.
		class_2680 blockState = world.method_8320(pos);

		// Check for "facing" property
		class_2769<?> direction = blockState.method_26204().method_9595().method_11663("facing");
		// The "facing" property is looked up by name, so its type is not known at compile time; a
		// block without it gets null here and skips straight to the axis checks.
		if (direction != null) {
			Object property = blockState.method_11654(direction);
			// A property named "facing" whose values are not class_2350 falls through to the axis
			// checks instead of causing a failed cast.
			if (property instanceof class_2350) {
				return (class_2350) property;
			}
		}

		// Check for "axis" property
		if (blockState.method_28498(class_2741.field_12496)) {
			// An axis value names a line, not a side, so method_10169 pairs it with
			// class_2352.field_11056, and the same one of the two opposite directions is always
			// returned. If that result is none of the four constants execute tests, execute makes
			// no change.
			class_2350.class_2351 axis = blockState.method_11654(class_2741.field_12496);
			return class_2350.method_10169(axis, class_2350.class_2352.field_11056);
		}

		// Checked only when the block lacks class_2741.field_12496, and converted the same way. A
		// block with neither property, nor a class_2350 "facing" value, gets
		// class_2350.field_11043 and is handled by execute's first group.
		if (blockState.method_28498(class_2741.field_12529)) {
			class_2350.class_2351 axis = blockState.method_11654(class_2741.field_12529);
			return class_2350.method_10169(axis, class_2350.class_2352.field_11056);
		}

		// Default direction if none of the above properties are found
		return class_2350.field_11043;
	}
}
