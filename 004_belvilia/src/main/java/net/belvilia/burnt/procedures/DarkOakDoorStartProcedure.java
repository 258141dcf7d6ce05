/*
 * Replaces a door-like block with a prebuilt structure template chosen by the block's hinge side
 * and open flag, and rotates the placement according to the direction the block faces. execute
 * reads the block state at the rounded coordinates and asks getBlockDirection for its facing. It
 * then walks four facing branches, and each branch holds four hinge/open cases that each name one
 * of four "burnt" templates. In a matching case the block is first set to class_2246.field_10124's
 * default state, and only then is the template placed at that same position. Nothing is kept
 * between calls, and getBlockDirection only reads state.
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
 * Holds only static members and is used without creating an instance.
 */
public class DarkOakDoorStartProcedure {
	/**
	 * The double coordinates are converted with class_2338.method_49637 at every use, and the
	 * block state is re-read for each test. Every test therefore sees the same block until the
	 * first write inside a matched case, after which no further test runs.
	 */
	public static void execute(class_1936 world, double x, double y, double z) {
		boolean found = false;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		// Nothing below runs when method_8608 returns true, so no test, block write or template
		// placement happens in that case.
		if (!world.method_8608()) {
			// Facing is recomputed for each else-if test and compared by identity against four
			// class_2350 constants. A facing that equals none of them falls through every branch
			// and leaves the block unchanged.
			if (getBlockDirection(world, class_2338.method_49637(x, y, z)) == class_2350.field_11034) {
				// Hinge is read by looking up a property named "hinge" that must be a class_2754,
				// and its value's toString is compared to "left" ignoring case. A block without
				// such a property yields the empty string, so no case in any branch matches it.
				// The "open" property is read the same way as a class_2746, defaults to false when
				// absent, and is mapped to 1 or 0, so 0 here means not open. Example: hinge "left"
				// with open false gives "left" and 0, which selects "dark_oak_closed_left".
				if (((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep0 ? (world.method_8320(class_2338.method_49637(x, y, z))).method_11654(_getep0).toString() : "").equalsIgnoreCase("left")
						&& ((((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp18 ? (world.method_8320(class_2338.method_49637(x, y, z))).method_11654(_getbp18) : false) == true ? 1 : 0) == 0)) {
					// Clearing comes before placement, so the template is laid into an emptied
					// position. Flag value 3 is passed both here and to the placement call.
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					// The template is fetched and placed only when the world is a class_3218. For
					// any other world the block has already been cleared, and nothing replaces it.
					if (world instanceof class_3218 _level) {
						// The id has namespace "burnt" and a path naming the open state and hinge
						// side. All four facing branches share the same four paths and differ only
						// in the rotation they pass.
						class_3499 _tpl = _level.method_14183().method_15091(class_2960.method_60655("burnt", "dark_oak_closed_left"));
						// A null template skips placement, which leaves the cleared block from the
						// step above. The same position serves as both origin and pivot. The
						// settings are rotation class_2470.field_11465, mirror
						// class_2415.field_11302 and method_15133(false), and the level's
						// field_9229 supplies the random source.
						if (_tpl != null)
							_tpl.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z), new class_3492().method_15123(class_2470.field_11465).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229, 3);
					}
				} else if (((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep37 ? (world.method_8320(class_2338.method_49637(x, y, z))).method_11654(_getep37).toString() : "")
						.equalsIgnoreCase("right")
						&& ((((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp56 ? (world.method_8320(class_2338.method_49637(x, y, z))).method_11654(_getbp56) : false) == true ? 1 : 0) == 0)) {
					// Matches "right" while not open. The hinge can hold only one value and open
					// maps only to 0 or 1, so at most one of the four cases in a branch can match.
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 _tpl = _level.method_14183().method_15091(class_2960.method_60655("burnt", "dark_oak_closed_right"));
						if (_tpl != null)
							_tpl.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z), new class_3492().method_15123(class_2470.field_11465).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229, 3);
					}
				} else if (((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep75 ? (world.method_8320(class_2338.method_49637(x, y, z))).method_11654(_getep75).toString() : "")
						.equalsIgnoreCase("left")
						&& ((((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp94 ? (world.method_8320(class_2338.method_49637(x, y, z))).method_11654(_getbp94) : false) == true ? 1 : 0) == 1)) {
					// The two open cases follow the two closed ones, and each tests the converted
					// open flag against 1 instead of 0.
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 _tpl = _level.method_14183().method_15091(class_2960.method_60655("burnt", "dark_oak_open_left"));
						if (_tpl != null)
							_tpl.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z), new class_3492().method_15123(class_2470.field_11465).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229, 3);
					}
				} else if (((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep112 ? (world.method_8320(class_2338.method_49637(x, y, z))).method_11654(_getep112).toString() : "")
						.equalsIgnoreCase("right")
						&& ((((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp131 ? (world.method_8320(class_2338.method_49637(x, y, z))).method_11654(_getbp131) : false) == true ? 1 : 0) == 1)) {
					// Example: hinge "right" with open true fails the three earlier tests, passes
					// this one, and places "dark_oak_open_right" rotated by field_11465.
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 _tpl = _level.method_14183().method_15091(class_2960.method_60655("burnt", "dark_oak_open_right"));
						if (_tpl != null)
							_tpl.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z), new class_3492().method_15123(class_2470.field_11465).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229, 3);
					}
				}
			} else if (getBlockDirection(world, class_2338.method_49637(x, y, z)) == class_2350.field_11043) {
				// The four cases here repeat the first branch's hinge/open tests and template ids.
				if (((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep156 ? (world.method_8320(class_2338.method_49637(x, y, z))).method_11654(_getep156).toString() : "")
						.equalsIgnoreCase("left")
						&& ((((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp175 ? (world.method_8320(class_2338.method_49637(x, y, z))).method_11654(_getbp175) : false) == true ? 1 : 0) == 0)) {
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 _tpl = _level.method_14183().method_15091(class_2960.method_60655("burnt", "dark_oak_closed_left"));
						// In this branch every placement uses rotation class_2470.field_11464,
						// with mirror and entity settings unchanged.
						if (_tpl != null)
							_tpl.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z), new class_3492().method_15123(class_2470.field_11464).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229, 3);
					}
				} else if (((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep193 ? (world.method_8320(class_2338.method_49637(x, y, z))).method_11654(_getep193).toString() : "")
						.equalsIgnoreCase("right")
						&& ((((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp212 ? (world.method_8320(class_2338.method_49637(x, y, z))).method_11654(_getbp212) : false) == true ? 1 : 0) == 0)) {
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 _tpl = _level.method_14183().method_15091(class_2960.method_60655("burnt", "dark_oak_closed_right"));
						// The placement matches the closed-left one above except for the template
						// id, which is taken from the hinge value "right".
						if (_tpl != null)
							_tpl.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z), new class_3492().method_15123(class_2470.field_11464).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229, 3);
					}
				} else if (((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep231 ? (world.method_8320(class_2338.method_49637(x, y, z))).method_11654(_getep231).toString() : "")
						.equalsIgnoreCase("left")
						&& ((((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp250 ? (world.method_8320(class_2338.method_49637(x, y, z))).method_11654(_getbp250) : false) == true ? 1 : 0) == 1)) {
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 _tpl = _level.method_14183().method_15091(class_2960.method_60655("burnt", "dark_oak_open_left"));
						if (_tpl != null)
							_tpl.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z), new class_3492().method_15123(class_2470.field_11464).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229, 3);
					}
				} else if (((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep268 ? (world.method_8320(class_2338.method_49637(x, y, z))).method_11654(_getep268).toString() : "")
						.equalsIgnoreCase("right")
						&& ((((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp287 ? (world.method_8320(class_2338.method_49637(x, y, z))).method_11654(_getbp287) : false) == true ? 1 : 0) == 1)) {
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 _tpl = _level.method_14183().method_15091(class_2960.method_60655("burnt", "dark_oak_open_right"));
						if (_tpl != null)
							_tpl.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z), new class_3492().method_15123(class_2470.field_11464).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229, 3);
					}
				}
			} else if (getBlockDirection(world, class_2338.method_49637(x, y, z)) == class_2350.field_11039) {
				if (((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep293 ? (world.method_8320(class_2338.method_49637(x, y, z))).method_11654(_getep293).toString() : "")
						.equalsIgnoreCase("left")
						&& ((((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp312 ? (world.method_8320(class_2338.method_49637(x, y, z))).method_11654(_getbp312) : false) == true ? 1 : 0) == 0)) {
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 _tpl = _level.method_14183().method_15091(class_2960.method_60655("burnt", "dark_oak_closed_left"));
						// Placements in this branch use rotation class_2470.field_11463 and the
						// same mirror, flag, random and pivot as elsewhere.
						if (_tpl != null)
							_tpl.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z), new class_3492().method_15123(class_2470.field_11463).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229, 3);
					}
				} else if (((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep330 ? (world.method_8320(class_2338.method_49637(x, y, z))).method_11654(_getep330).toString() : "")
						.equalsIgnoreCase("right")
						&& ((((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp349 ? (world.method_8320(class_2338.method_49637(x, y, z))).method_11654(_getbp349) : false) == true ? 1 : 0) == 0)) {
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 _tpl = _level.method_14183().method_15091(class_2960.method_60655("burnt", "dark_oak_closed_right"));
						if (_tpl != null)
							_tpl.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z), new class_3492().method_15123(class_2470.field_11463).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229, 3);
					}
				} else if (((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep368 ? (world.method_8320(class_2338.method_49637(x, y, z))).method_11654(_getep368).toString() : "")
						.equalsIgnoreCase("left")
						&& ((((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp387 ? (world.method_8320(class_2338.method_49637(x, y, z))).method_11654(_getbp387) : false) == true ? 1 : 0) == 1)) {
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 _tpl = _level.method_14183().method_15091(class_2960.method_60655("burnt", "dark_oak_open_left"));
						// For an open left hinge, a null template again means the door is cleared
						// and left empty.
						if (_tpl != null)
							_tpl.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z), new class_3492().method_15123(class_2470.field_11463).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229, 3);
					}
				} else if (((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep405 ? (world.method_8320(class_2338.method_49637(x, y, z))).method_11654(_getep405).toString() : "")
						.equalsIgnoreCase("right")
						&& ((((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp424 ? (world.method_8320(class_2338.method_49637(x, y, z))).method_11654(_getbp424) : false) == true ? 1 : 0) == 1)) {
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 _tpl = _level.method_14183().method_15091(class_2960.method_60655("burnt", "dark_oak_open_right"));
						if (_tpl != null)
							_tpl.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z), new class_3492().method_15123(class_2470.field_11463).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229, 3);
					}
				}
			} else if (getBlockDirection(world, class_2338.method_49637(x, y, z)) == class_2350.field_11035) {
				if (((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep435 ? (world.method_8320(class_2338.method_49637(x, y, z))).method_11654(_getep435).toString() : "")
						.equalsIgnoreCase("left")
						&& ((((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp454 ? (world.method_8320(class_2338.method_49637(x, y, z))).method_11654(_getbp454) : false) == true ? 1 : 0) == 0)) {
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 _tpl = _level.method_14183().method_15091(class_2960.method_60655("burnt", "dark_oak_closed_left"));
						// Placements in this branch use rotation class_2470.field_11467. Only the
						// rotation constant distinguishes the branches, so changing a facing
						// mapping means editing all four placements in that branch.
						if (_tpl != null)
							_tpl.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z), new class_3492().method_15123(class_2470.field_11467).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229, 3);
					}
				} else if (((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep472 ? (world.method_8320(class_2338.method_49637(x, y, z))).method_11654(_getep472).toString() : "")
						.equalsIgnoreCase("right")
						&& ((((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp491 ? (world.method_8320(class_2338.method_49637(x, y, z))).method_11654(_getbp491) : false) == true ? 1 : 0) == 0)) {
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 _tpl = _level.method_14183().method_15091(class_2960.method_60655("burnt", "dark_oak_closed_right"));
						if (_tpl != null)
							_tpl.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z), new class_3492().method_15123(class_2470.field_11467).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229, 3);
					}
				} else if (((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep510 ? (world.method_8320(class_2338.method_49637(x, y, z))).method_11654(_getep510).toString() : "")
						.equalsIgnoreCase("left")
						&& ((((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp529 ? (world.method_8320(class_2338.method_49637(x, y, z))).method_11654(_getbp529) : false) == true ? 1 : 0) == 1)) {
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 _tpl = _level.method_14183().method_15091(class_2960.method_60655("burnt", "dark_oak_open_left"));
						if (_tpl != null)
							_tpl.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z), new class_3492().method_15123(class_2470.field_11467).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229, 3);
					}
				} else if (((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep547 ? (world.method_8320(class_2338.method_49637(x, y, z))).method_11654(_getep547).toString() : "")
						.equalsIgnoreCase("right")
						&& ((((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp566 ? (world.method_8320(class_2338.method_49637(x, y, z))).method_11654(_getbp566) : false) == true ? 1 : 0) == 1)) {
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 _tpl = _level.method_14183().method_15091(class_2960.method_60655("burnt", "dark_oak_open_right"));
						// As in every case, placement runs only after the clear above has
						// succeeded in the same call, and it ends the method.
						if (_tpl != null)
							_tpl.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z), new class_3492().method_15123(class_2470.field_11467).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229, 3);
					}
				}
			}
		}
	}

	/**
	 * Derives a class_2350 from the block at pos by trying, in order, a property named "facing",
	 * then class_2741.field_12496, then class_2741.field_12529. It falls back to
	 * class_2350.field_11043 when none of these yields a value.
	 */
	private static class_2350 getBlockDirection(class_1936 world, class_2338 pos) {
		// The state is read once here, and every check below uses this single snapshot.
		class_2680 blockState = world.method_8320(pos);
		// The lookup is by name, so any property called "facing" qualifies whatever block defines
		// it. It is null when the block has no such property.
		class_2769<?> property = blockState.method_26204().method_9595().method_11663("facing");
		// The stored value must itself be a class_2350. A "facing" property holding some other
		// value type falls through to the axis checks instead of returning.
		if (property != null && blockState.method_11654(property) instanceof class_2350 direction) {
			return direction;
		}
		// An axis value carries no sign, so method_10169 pairs it with
		// class_2350.class_2352.field_11056 to pick one direction along that axis.
		if (blockState.method_28498(class_2741.field_12496)) {
			return class_2350.method_10169(blockState.method_11654(class_2741.field_12496), class_2350.class_2352.field_11056);
		}
		// This is reached only when neither "facing" nor field_12496 gave a result, and it uses
		// the same pairing with field_11056.
		if (blockState.method_28498(class_2741.field_12529)) {
			return class_2350.method_10169(blockState.method_11654(class_2741.field_12529), class_2350.class_2352.field_11056);
		}
		// This default covers states with none of the three properties, and execute then handles
		// them in its second facing branch.
		return class_2350.field_11043;
	}
}
