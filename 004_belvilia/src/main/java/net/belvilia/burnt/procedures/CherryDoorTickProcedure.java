/*
 * Turns the lower half of a door-like block into a structure template chosen by its hinge and open
 * values and rotated by its facing. execute reads the state at the position
 * class_2338.method_49637 builds from x, y, z, gets a direction from getBlockDirection, and picks
 * one of sixteen branches: four direction groups of four hinge/open pairs. Each branch overwrites
 * the position with class_2246.field_10124's default state, then, when world is a class_3218,
 * places a template named under "burnt" there, rotated per direction group. Every test reads the
 * live state, so all tests finish before that overwrite.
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

public class CherryDoorTickProcedure {
	// Replaces the lower half of a door with the burnt cherry door structure matching its facing, hinge and open state.
	public static void execute(class_1936 world, double x, double y, double z) {
		boolean condition = false;
		double ePower = 0.0;
		double eRadius = 0.0;
		double eSpeed = 0.0;
		// Nothing is read or changed when world.method_8608() returns true; the class_3218 check
		// further down is a separate requirement, needed only for placing templates.
		if (!world.method_8608()) {
			// The "half" property is found by name on the block's state definition; if the block
			// has none, or it is not a class_2754, the test string is "" and nothing happens. Only
			// a value whose toString is "lower" continues, and any other half value leaves the
			// block alone.
			if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("half") instanceof class_2754 _getp15
					? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getp15).toString()
					: "").equals("lower")) {
				// getBlockDirection runs again for each direction test, reading the state anew
				// each time. A direction equal to none of the four compared constants matches no
				// group, and the block is left as it is. A block with neither a "facing" property
				// nor class_2741.field_12496 or field_12529 gets class_2350.field_11043 from the
				// fallback and lands in this first group.
				if (getBlockDirection(world, class_2338.method_49637(x, y, z)) == class_2350.field_11043) {
					// Each direction group tests the pairs (left, closed), (right, closed), (left,
					// open), (right, open) in that order. A missing or non-class_2746 "open"
					// property reads as false, so such a block can only reach the two closed
					// cases. A missing or non-class_2754 "hinge" gives "" and matches none of the
					// four.
					if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getp21
							? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getp21).toString()
							: "").equals("left") && (world.method_8320(class_2338.method_49637(x, y, z))
									.method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp28
											? (world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp28) == true)
											: false) == false) {
						{
							// The old block is replaced with class_2246.field_10124's default
							// state, using flag 3, before any template is placed. This overwrite
							// happens even when world is not a class_3218 or the template lookup
							// returns null, and in that case nothing is put in its place.
							class_2338 _bp = class_2338.method_49637(x, y, z);
							world.method_8652(_bp, class_2246.field_10124.method_9564(), 3);
						}
						if (world instanceof class_3218 _level) {
							// The template name is built from "burnt" and
							// "burnt_cherry_closed_left" and looked up through
							// _level.method_14183(). Across the sixteen branches, only this second
							// string and the rotation change.
							class_3499 _tpl = _level.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_cherry_closed_left"));
							if (_tpl != null) {
								// The replaced block's position is passed for both position
								// arguments. This group uses rotation class_2470.field_11464
								// together with class_2415.field_11302, method_15133(false),
								// _level.field_9229 and flag 3, which every branch repeats
								// unchanged.
								_tpl.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11464).method_15125(class_2415.field_11302).method_15133(false),
										_level.field_9229, 3);
							}
						}
					} else if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getp78
							? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getp78).toString()
							: "").equals("right") && (world.method_8320(class_2338.method_49637(x, y, z))
									.method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp85
											? (world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp85) == true)
											: false) == false) {
						{
							// Case (right, closed) for this group: the same overwrite and
							// placement, with template burnt_cherry_closed_right and the same
							// class_2470.field_11464 rotation.
							class_2338 _bp = class_2338.method_49637(x, y, z);
							world.method_8652(_bp, class_2246.field_10124.method_9564(), 3);
						}
						if (world instanceof class_3218 _level) {
							class_3499 _tpl = _level.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_cherry_closed_right"));
							if (_tpl != null) {
								_tpl.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11464).method_15125(class_2415.field_11302).method_15133(false),
										_level.field_9229, 3);
							}
						}
					} else if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getp135
							? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getp135).toString()
							: "").equals("left") && (world.method_8320(class_2338.method_49637(x, y, z))
									.method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp142
											? (world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp142) == true)
											: false) == true) {
						{
							// Case (left, open): the open test compares with true, so a block
							// lacking a class_2746 "open" property never reaches this case or the
							// next one. Template burnt_cherry_open_left.
							class_2338 _bp = class_2338.method_49637(x, y, z);
							world.method_8652(_bp, class_2246.field_10124.method_9564(), 3);
						}
						if (world instanceof class_3218 _level) {
							class_3499 _tpl = _level.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_cherry_open_left"));
							if (_tpl != null) {
								_tpl.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11464).method_15125(class_2415.field_11302).method_15133(false),
										_level.field_9229, 3);
							}
						}
					} else if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getp192
							? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getp192).toString()
							: "").equals("right") && (world.method_8320(class_2338.method_49637(x, y, z))
									.method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp199
											? (world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp199) == true)
											: false) == true) {
						{
							// Case (right, open), the last test in this group; a hinge value other
							// than "left" or "right" falls past it, and the block stays unchanged.
							class_2338 _bp = class_2338.method_49637(x, y, z);
							world.method_8652(_bp, class_2246.field_10124.method_9564(), 3);
						}
						if (world instanceof class_3218 _level) {
							class_3499 _tpl = _level.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_cherry_open_right"));
							if (_tpl != null) {
								_tpl.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11464).method_15125(class_2415.field_11302).method_15133(false),
										_level.field_9229, 3);
							}
						}
					}
				} else if (getBlockDirection(world, class_2338.method_49637(x, y, z)) == class_2350.field_11034) {
					// For class_2350.field_11034, the same four cases run in the same order with
					// the same templates; only the rotation changes, to class_2470.field_11465.
					if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getp266
							? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getp266).toString()
							: "").equals("left") && (world.method_8320(class_2338.method_49637(x, y, z))
									.method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp273
											? (world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp273) == true)
											: false) == false) {
						{
							// Worked example: a lower half with facing field_11034, hinge "left"
							// and open false fails the field_11043 test, then passes this group's
							// test and the (left, closed) case. The block is overwritten, and
							// burnt_cherry_closed_left is placed with rotation field_11465.
							class_2338 _bp = class_2338.method_49637(x, y, z);
							world.method_8652(_bp, class_2246.field_10124.method_9564(), 3);
						}
						if (world instanceof class_3218 _level) {
							class_3499 _tpl = _level.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_cherry_closed_left"));
							if (_tpl != null) {
								_tpl.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11465).method_15125(class_2415.field_11302).method_15133(false),
										_level.field_9229, 3);
							}
						}
					} else if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getp311
							? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getp311).toString()
							: "").equals("right") && (world.method_8320(class_2338.method_49637(x, y, z))
									.method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp318
											? (world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp318) == true)
											: false) == false) {
						{
							// Case (right, closed) for field_11034, placing
							// burnt_cherry_closed_right.
							class_2338 _bp = class_2338.method_49637(x, y, z);
							world.method_8652(_bp, class_2246.field_10124.method_9564(), 3);
						}
						if (world instanceof class_3218 _level) {
							class_3499 _tpl = _level.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_cherry_closed_right"));
							if (_tpl != null) {
								_tpl.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11465).method_15125(class_2415.field_11302).method_15133(false),
										_level.field_9229, 3);
							}
						}
					} else if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getp380
							? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getp380).toString()
							: "").equals("left") && (world.method_8320(class_2338.method_49637(x, y, z))
									.method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp387
											? (world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp387) == true)
											: false) == true) {
						{
							// Case (left, open) for field_11034, placing burnt_cherry_open_left.
							class_2338 _bp = class_2338.method_49637(x, y, z);
							world.method_8652(_bp, class_2246.field_10124.method_9564(), 3);
						}
						if (world instanceof class_3218 _level) {
							class_3499 _tpl = _level.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_cherry_open_left"));
							if (_tpl != null) {
								_tpl.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11465).method_15125(class_2415.field_11302).method_15133(false),
										_level.field_9229, 3);
							}
						}
					} else if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getp437
							? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getp437).toString()
							: "").equals("right") && (world.method_8320(class_2338.method_49637(x, y, z))
									.method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp444
											? (world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp444) == true)
											: false) == true) {
						{
							// Case (right, open) for field_11034, placing burnt_cherry_open_right
							// with the same field_11465 rotation as the other three cases of this
							// group.
							class_2338 _bp = class_2338.method_49637(x, y, z);
							world.method_8652(_bp, class_2246.field_10124.method_9564(), 3);
						}
						if (world instanceof class_3218 _level) {
							class_3499 _tpl = _level.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_cherry_open_right"));
							if (_tpl != null) {
								_tpl.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11465).method_15125(class_2415.field_11302).method_15133(false),
										_level.field_9229, 3);
							}
						}
					}
				} else if (getBlockDirection(world, class_2338.method_49637(x, y, z)) == class_2350.field_11035) {
					// For class_2350.field_11035, the four cases repeat again with rotation
					// class_2470.field_11467. Each group is a separate copy, so changing a
					// template name or a rotation means editing every matching branch by hand.
					if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getp511
							? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getp511).toString()
							: "").equals("left") && (world.method_8320(class_2338.method_49637(x, y, z))
									.method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp518
											? (world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp518) == true)
											: false) == false) {
						{
							class_2338 _bp = class_2338.method_49637(x, y, z);
							world.method_8652(_bp, class_2246.field_10124.method_9564(), 3);
						}
						if (world instanceof class_3218 _level) {
							class_3499 _tpl = _level.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_cherry_closed_left"));
							if (_tpl != null) {
								// Rotation class_2470.field_11467 here; everything else in the
								// call matches the other groups.
								_tpl.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11467).method_15125(class_2415.field_11302).method_15133(false),
										_level.field_9229, 3);
							}
						}
					} else if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getp556
							? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getp556).toString()
							: "").equals("right") && (world.method_8320(class_2338.method_49637(x, y, z))
									.method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp563
											? (world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp563) == true)
											: false) == false) {
						{
							class_2338 _bp = class_2338.method_49637(x, y, z);
							world.method_8652(_bp, class_2246.field_10124.method_9564(), 3);
						}
						if (world instanceof class_3218 _level) {
							class_3499 _tpl = _level.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_cherry_closed_right"));
							if (_tpl != null) {
								_tpl.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11467).method_15125(class_2415.field_11302).method_15133(false),
										_level.field_9229, 3);
							}
						}
					} else if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getp625
							? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getp625).toString()
							: "").equals("left") && (world.method_8320(class_2338.method_49637(x, y, z))
									.method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp632
											? (world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp632) == true)
											: false) == true) {
						{
							// Case (left, open) for field_11035: overwrite, then
							// burnt_cherry_open_left.
							class_2338 _bp = class_2338.method_49637(x, y, z);
							world.method_8652(_bp, class_2246.field_10124.method_9564(), 3);
						}
						if (world instanceof class_3218 _level) {
							class_3499 _tpl = _level.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_cherry_open_left"));
							if (_tpl != null) {
								_tpl.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11467).method_15125(class_2415.field_11302).method_15133(false),
										_level.field_9229, 3);
							}
						}
					} else if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getp682
							? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getp682).toString()
							: "").equals("right") && (world.method_8320(class_2338.method_49637(x, y, z))
									.method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp689
											? (world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp689) == true)
											: false) == true) {
						{
							class_2338 _bp = class_2338.method_49637(x, y, z);
							world.method_8652(_bp, class_2246.field_10124.method_9564(), 3);
						}
						if (world instanceof class_3218 _level) {
							class_3499 _tpl = _level.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_cherry_open_right"));
							if (_tpl != null) {
								_tpl.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11467).method_15125(class_2415.field_11302).method_15133(false),
										_level.field_9229, 3);
							}
						}
					}
				} else if (getBlockDirection(world, class_2338.method_49637(x, y, z)) == class_2350.field_11039) {
					// class_2350.field_11039 is the last group compared and uses rotation
					// class_2470.field_11463. If the direction matched none of the four groups,
					// execute ends without touching the block.
					if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getp756
							? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getp756).toString()
							: "").equals("left") && (world.method_8320(class_2338.method_49637(x, y, z))
									.method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp763
											? (world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp763) == true)
											: false) == false) {
						{
							class_2338 _bp = class_2338.method_49637(x, y, z);
							world.method_8652(_bp, class_2246.field_10124.method_9564(), 3);
						}
						if (world instanceof class_3218 _level) {
							class_3499 _tpl = _level.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_cherry_closed_left"));
							if (_tpl != null) {
								_tpl.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11463).method_15125(class_2415.field_11302).method_15133(false),
										_level.field_9229, 3);
							}
						}
					} else if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getp801
							? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getp801).toString()
							: "").equals("right") && (world.method_8320(class_2338.method_49637(x, y, z))
									.method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp808
											? (world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp808) == true)
											: false) == false) {
						{
							// Case (right, closed) for field_11039, placing
							// burnt_cherry_closed_right.
							class_2338 _bp = class_2338.method_49637(x, y, z);
							world.method_8652(_bp, class_2246.field_10124.method_9564(), 3);
						}
						if (world instanceof class_3218 _level) {
							class_3499 _tpl = _level.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_cherry_closed_right"));
							if (_tpl != null) {
								_tpl.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11463).method_15125(class_2415.field_11302).method_15133(false),
										_level.field_9229, 3);
							}
						}
					} else if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getp870
							? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getp870).toString()
							: "").equals("left") && (world.method_8320(class_2338.method_49637(x, y, z))
									.method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp877
											? (world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp877) == true)
											: false) == true) {
						{
							// Case (left, open) for field_11039, placing burnt_cherry_open_left.
							class_2338 _bp = class_2338.method_49637(x, y, z);
							world.method_8652(_bp, class_2246.field_10124.method_9564(), 3);
						}
						if (world instanceof class_3218 _level) {
							class_3499 _tpl = _level.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_cherry_open_left"));
							if (_tpl != null) {
								_tpl.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11463).method_15125(class_2415.field_11302).method_15133(false),
										_level.field_9229, 3);
							}
						}
					} else if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getp927
							? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getp927).toString()
							: "").equals("right") && (world.method_8320(class_2338.method_49637(x, y, z))
									.method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp934
											? (world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp934) == true)
											: false) == true) {
						{
							// Worked example: facing field_11039, hinge "right" and open true fail
							// the three earlier cases of this group and land here.
							// burnt_cherry_open_right is then placed with rotation
							// class_2470.field_11463.
							class_2338 _bp = class_2338.method_49637(x, y, z);
							world.method_8652(_bp, class_2246.field_10124.method_9564(), 3);
						}
						if (world instanceof class_3218 _level) {
							class_3499 _tpl = _level.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_cherry_open_right"));
							if (_tpl != null) {
								_tpl.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11463).method_15125(class_2415.field_11302).method_15133(false),
										_level.field_9229, 3);
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Finds a direction for the state at pos, in this order: a "facing" property whose value is a
	 * class_2350; otherwise class_2741.field_12496; otherwise class_2741.field_12529; otherwise
	 * class_2350.field_11043. The first match wins, so a block that has both "facing" and one of
	 * the other two properties uses "facing".
	 */
	private static class_2350 getBlockDirection(class_1936 world, class_2338 pos) {
		class_2680 state = world.method_8320(pos);
		// The lookup is by name on the block's state definition and may give null when no property
		// is called "facing"; the null check on the next line guards the method_11654 call.
		class_2769<?> facingProperty = state.method_26204().method_9595().method_11663("facing");
		// The pattern match lets a "facing" property whose value is not a class_2350 fall through
		// to the later checks instead of being returned.
		if (facingProperty != null && state.method_11654(facingProperty) instanceof class_2350 facingValue) {
			return facingValue;
		} else if (state.method_28498(class_2741.field_12496)) {
			return class_2350.method_10169(state.method_11654(class_2741.field_12496), class_2350.class_2352.field_11056);
		} else if (state.method_28498(class_2741.field_12529)) {
			return class_2350.method_10169(state.method_11654(class_2741.field_12529), class_2350.class_2352.field_11056);
		}
		// Fallback when none of the three properties is present; execute then treats the block as
		// field_11043 and runs the first group.
		return class_2350.field_11043;
	}
}
