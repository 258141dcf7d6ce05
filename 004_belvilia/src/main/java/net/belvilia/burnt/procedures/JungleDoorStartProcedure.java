/*
 * Swaps a door-like block for one of four saved structure templates in the "burnt" namespace. The
 * template is chosen by the block's direction, its "hinge" value and its "open" flag. execute asks
 * getBlockDirection for a class_2350 value, then tests four direction branches, each holding the
 * same four hinge/open cases. A matching case clears the position with the default state of
 * class_2246.field_10124. In a class_3218 world it then loads the template and places it at that
 * same position, rotated by a class_2470 constant tied to the direction. Nothing happens when
 * method_8608 reports true, when the direction matches none of the four branches, or when the
 * hinge value is neither "left" nor "right".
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
 * Stateless holder: the static execute is the public entry point, and the private
 * getBlockDirection helper is called only from it.
 */
public class JungleDoorStartProcedure {

	/**
	 * Every read, write and placement builds its position from the same x, y, z through
	 * class_2338.method_49637, so all of them target one block. Nothing is returned; the only
	 * effects are the block change and the template placement. Each test reads the state again
	 * instead of caching it. The reads stay consistent because no write happens before a case has
	 * been chosen.
	 */
	public static void execute(class_1936 world, double x, double y, double z) {
		boolean open = false;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		// The whole body sits behind this check, so when method_8608 returns true the call does
		// nothing.
		if (!world.method_8608()) {
			// getBlockDirection is called once per branch test, up to four times. A block with
			// neither a "facing" property nor either axis property gets field_11043 and so lands
			// in this first branch. A direction other than the four tested ends the call with no
			// change.
			if (getBlockDirection(world, class_2338.method_49637(x, y, z)) == class_2350.field_11043) {
				// The "hinge" property is looked up by name and its value is compared through
				// toString and equalsIgnoreCase, so "left" and "LEFT" both match. If the property
				// is missing or is not a class_2754, the empty string is compared and no case
				// matches. The "open" test reads a class_2746 property and treats a missing one as
				// false, so such a block counts as closed. Example: hinge left with open false
				// selects this case and the "jungle_closed_left" template.
				if (((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("hinge") instanceof class_2754<?> _getep82
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep82).toString()
						: "").equalsIgnoreCase("left")
						&& !(((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp82
								&& (world.method_8320(class_2338.method_49637(x, y, z))).method_11654(_getbp82)) ? true : false)) {
					// The position is overwritten with flag 3 before the template is looked up, so
					// the original block is gone even when no template ends up placed.
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					// Template lookup needs the class_3218 form of the world; for any other
					// class_1936 only the replacement above takes effect.
					if (world instanceof class_3218 _level) {
						// The identifier is built from namespace "burnt" and path
						// "jungle_closed_left" and then resolved through method_15091 on the
						// method_14183 manager.
						class_3499 template = _level.method_14183()
								.method_15091(class_2960.method_60655("burnt", "jungle_closed_left"));
						// On a null result placement is skipped and the position keeps the state
						// written above.
						if (template != null) {
							// Both position arguments are the door's own position, so the template
							// is anchored there. The settings are rotation class_2470.field_11464
							// for this direction, mirror class_2415.field_11302 (shared by every
							// branch) and method_15133(false). The level's field_9229 random and
							// flag 3 come last.
							template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
									new class_3492().method_15123(class_2470.field_11464).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229, 3);
						}
					}
				} else if (((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("hinge") instanceof class_2754<?> _getep115
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep115).toString()
						: "").equalsIgnoreCase("right")
						&& !(((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp128
								&& (world.method_8320(class_2338.method_49637(x, y, z))).method_11654(_getbp128)) ? true : false)) {
					// Reached for hinge "right" when the door is not open or has no "open"
					// property. The steps match the left case, but the template is
					// "jungle_closed_right".
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 template = _level.method_14183()
								.method_15091(class_2960.method_60655("burnt", "jungle_closed_right"));
						if (template != null) {
							template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
									new class_3492().method_15123(class_2470.field_11464).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229, 3);
						}
					}
				} else if (((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("hinge") instanceof class_2754<?> _getep247
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep247).toString()
						: "").equalsIgnoreCase("left")
						&& (((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp260
								&& (world.method_8320(class_2338.method_49637(x, y, z))).method_11654(_getbp260)) ? true : false)) {
					// Reached for hinge "left" when "open" is present and true; the
					// "jungle_open_left" template replaces the door.
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 template = _level.method_14183().method_15091(class_2960.method_60655("burnt", "jungle_open_left"));
						if (template != null) {
							template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
									new class_3492().method_15123(class_2470.field_11464).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229, 3);
						}
					}
				} else if (((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("hinge") instanceof class_2754<?> _getep379
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep379).toString()
						: "").equalsIgnoreCase("right")
						&& (((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp392
								&& (world.method_8320(class_2338.method_49637(x, y, z))).method_11654(_getbp392)) ? true : false)) {
					// Open door with a right hinge, which selects "jungle_open_right". If the
					// hinge is neither value, none of the four cases in this branch runs and the
					// block stays as it was.
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 template = _level.method_14183().method_15091(class_2960.method_60655("burnt", "jungle_open_right"));
						if (template != null) {
							template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
									new class_3492().method_15123(class_2470.field_11464).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229, 3);
						}
					}
				}
			} else if (getBlockDirection(world, class_2338.method_49637(x, y, z)) == class_2350.field_11034) {
				// Second direction branch, field_11034. Its four hinge/open cases and template
				// names repeat the first branch. Only the rotation passed at placement changes, to
				// class_2470.field_11465.
				if (((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("hinge") instanceof class_2754<?> _getep521
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep521).toString()
						: "").equalsIgnoreCase("left")
						&& !(((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp534
								&& (world.method_8320(class_2338.method_49637(x, y, z))).method_11654(_getbp534)) ? true : false)) {
					// As in the first branch, the block is cleared only after both the hinge and
					// open values have matched a case.
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 template = _level.method_14183()
								.method_15091(class_2960.method_60655("burnt", "jungle_closed_left"));
						if (template != null) {
							// Example: a closed left-hinged door facing field_11034 loads
							// "burnt:jungle_closed_left" and places it with rotation field_11465
							// and the shared mirror.
							template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
									new class_3492().method_15123(class_2470.field_11465).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229, 3);
						}
					}
				} else if (((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("hinge") instanceof class_2754<?> _getep643
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep643).toString()
						: "").equalsIgnoreCase("right")
						&& !(((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp656
								&& (world.method_8320(class_2338.method_49637(x, y, z))).method_11654(_getbp656)) ? true : false)) {
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 template = _level.method_14183()
								.method_15091(class_2960.method_60655("burnt", "jungle_closed_right"));
						if (template != null) {
							// Same settings as the left case of this branch; only the template
							// path differs.
							template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
									new class_3492().method_15123(class_2470.field_11465).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229, 3);
						}
					}
				} else if (((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("hinge") instanceof class_2754<?> _getep771
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep771).toString()
						: "").equalsIgnoreCase("left")
						&& (((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp784
								&& (world.method_8320(class_2338.method_49637(x, y, z))).method_11654(_getbp784)) ? true : false)) {
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 template = _level.method_14183().method_15091(class_2960.method_60655("burnt", "jungle_open_left"));
						if (template != null) {
							// An open left-hinged door in this direction also gets rotation
							// field_11465, so all four cases of a branch share one rotation.
							template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
									new class_3492().method_15123(class_2470.field_11465).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229, 3);
						}
					}
				} else if (((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("hinge") instanceof class_2754<?> _getep903
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep903).toString()
						: "").equalsIgnoreCase("right")
						&& (((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp916
								&& (world.method_8320(class_2338.method_49637(x, y, z))).method_11654(_getbp916)) ? true : false)) {
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 template = _level.method_14183().method_15091(class_2960.method_60655("burnt", "jungle_open_right"));
						if (template != null) {
							template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
									new class_3492().method_15123(class_2470.field_11465).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229, 3);
						}
					}
				}
			} else if (getBlockDirection(world, class_2338.method_49637(x, y, z)) == class_2350.field_11035) {
				// Third direction branch, field_11035. All four of its placements use rotation
				// class_2470.field_11467.
				if (((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("hinge") instanceof class_2754<?> _getep1045
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep1045).toString()
						: "").equalsIgnoreCase("left")
						&& !(((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp1058
								&& (world.method_8320(class_2338.method_49637(x, y, z))).method_11654(_getbp1058)) ? true : false)) {
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 template = _level.method_14183()
								.method_15091(class_2960.method_60655("burnt", "jungle_closed_left"));
						if (template != null) {
							// The rotation here, field_11467, is the only argument that separates
							// this placement from the matching case in the other branches.
							template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
									new class_3492().method_15123(class_2470.field_11467).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229, 3);
						}
					}
				} else if (((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("hinge") instanceof class_2754<?> _getep1167
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep1167).toString()
						: "").equalsIgnoreCase("right")
						&& !(((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp1180
								&& (world.method_8320(class_2338.method_49637(x, y, z))).method_11654(_getbp1180)) ? true : false)) {
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 template = _level.method_14183()
								.method_15091(class_2960.method_60655("burnt", "jungle_closed_right"));
						if (template != null) {
							template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
									new class_3492().method_15123(class_2470.field_11467).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229, 3);
						}
					}
				} else if (((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("hinge") instanceof class_2754<?> _getep1295
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep1295).toString()
						: "").equalsIgnoreCase("left")
						&& (((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp1308
								&& (world.method_8320(class_2338.method_49637(x, y, z))).method_11654(_getbp1308)) ? true : false)) {
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 template = _level.method_14183().method_15091(class_2960.method_60655("burnt", "jungle_open_left"));
						if (template != null) {
							// Open, left-hinged, direction field_11035: the "jungle_open_left"
							// template with rotation field_11467.
							template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
									new class_3492().method_15123(class_2470.field_11467).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229, 3);
						}
					}
				} else if (((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("hinge") instanceof class_2754<?> _getep1427
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep1427).toString()
						: "").equalsIgnoreCase("right")
						&& (((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp1440
								&& (world.method_8320(class_2338.method_49637(x, y, z))).method_11654(_getbp1440)) ? true : false)) {
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 template = _level.method_14183().method_15091(class_2960.method_60655("burnt", "jungle_open_right"));
						if (template != null) {
							template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
									new class_3492().method_15123(class_2470.field_11467).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229, 3);
						}
					}
				}
			} else if (getBlockDirection(world, class_2338.method_49637(x, y, z)) == class_2350.field_11039) {
				// Fourth and last direction branch, field_11039, with rotation
				// class_2470.field_11463. Any direction that is none of the four passes this test
				// too and the call ends with no effect.
				if (((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("hinge") instanceof class_2754<?> _getep1569
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep1569).toString()
						: "").equalsIgnoreCase("left")
						&& !(((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp1582
								&& (world.method_8320(class_2338.method_49637(x, y, z))).method_11654(_getbp1582)) ? true : false)) {
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 template = _level.method_14183()
								.method_15091(class_2960.method_60655("burnt", "jungle_closed_left"));
						if (template != null) {
							// Closed left-hinged door in direction field_11039: the
							// "jungle_closed_left" template with rotation field_11463.
							template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
									new class_3492().method_15123(class_2470.field_11463).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229, 3);
						}
					}
				} else if (((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("hinge") instanceof class_2754<?> _getep1691
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep1691).toString()
						: "").equalsIgnoreCase("right")
						&& !(((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp1704
								&& (world.method_8320(class_2338.method_49637(x, y, z))).method_11654(_getbp1704)) ? true : false)) {
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 template = _level.method_14183()
								.method_15091(class_2960.method_60655("burnt", "jungle_closed_right"));
						if (template != null) {
							template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
									new class_3492().method_15123(class_2470.field_11463).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229, 3);
						}
					}
				} else if (((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("hinge") instanceof class_2754<?> _getep1819
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep1819).toString()
						: "").equalsIgnoreCase("left")
						&& (((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp1832
								&& (world.method_8320(class_2338.method_49637(x, y, z))).method_11654(_getbp1832)) ? true : false)) {
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 template = _level.method_14183().method_15091(class_2960.method_60655("burnt", "jungle_open_left"));
						if (template != null) {
							// Open left-hinged door in direction field_11039: the
							// "jungle_open_left" template with rotation field_11463.
							template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
									new class_3492().method_15123(class_2470.field_11463).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229, 3);
						}
					}
				} else if (((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("hinge") instanceof class_2754<?> _getep1951
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep1951).toString()
						: "").equalsIgnoreCase("right")
						&& (((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp1964
								&& (world.method_8320(class_2338.method_49637(x, y, z))).method_11654(_getbp1964)) ? true : false)) {
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 template = _level.method_14183().method_15091(class_2960.method_60655("burnt", "jungle_open_right"));
						if (template != null) {
							// Last of the sixteen direction/hinge/open combinations. If the
							// template lookup failed, the block was still cleared above.
							template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
									new class_3492().method_15123(class_2470.field_11463).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229, 3);
						}
					}
				}
			}
		}
	}

	/**
	 * Derives a class_2350 for the state at pos by trying three sources in order. It falls back to
	 * field_11043 when none of them applies.
	 */
	private static class_2350 getBlockDirection(class_1936 world, class_2338 pos) {
		// The state is read once and reused for all three checks.
		class_2680 blockState = world.method_8320(pos);

		// The "facing" property is found by name in the block's state container, and the result
		// may be null when the block has none.
		class_2769<?> facingProperty = blockState.method_26204().method_9595().method_11663("facing");
		if (facingProperty != null) {
			Object value = blockState.method_11654(facingProperty);
			// The value is used only if it is a class_2350. A "facing" property with another value
			// type falls through to the axis checks.
			if (value instanceof class_2350) {
				return (class_2350) value;
			}
		}

		// Second source, class_2741.field_12496, whose value is a class_2350.class_2351.
		// method_10169 pairs it with class_2352.field_11056, so the result depends only on that
		// value.
		if (blockState.method_28498(class_2741.field_12496)) {
			class_2350.class_2351 axis = blockState.method_11654(class_2741.field_12496);
			return class_2350.method_10169(axis, class_2350.class_2352.field_11056);
		}

		// Third source, class_2741.field_12529, handled the same way. It is checked only when
		// neither earlier source gave a result.
		if (blockState.method_28498(class_2741.field_12529)) {
			class_2350.class_2351 axis = blockState.method_11654(class_2741.field_12529);
			return class_2350.method_10169(axis, class_2350.class_2352.field_11056);
		}

		// Default when no source applies. execute then treats the block as belonging to its first
		// branch, field_11043.
		return class_2350.field_11043;
	}

}
