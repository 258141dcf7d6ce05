/*
 * Replaces a door-like block at a given position with one of four structure templates from the
 * "burnt" namespace, turned to match the block's facing. On the server side only, execute asks
 * getBlockDirection for the block's direction and then reads the block's "hinge" and "open"
 * properties. Those two values pick the template: closed or open, left or right. The cell is first
 * set to air, and then the template is placed with both its origin and its rotation pivot at that
 * same position. getBlockDirection is called again for each facing test, so each test reads the
 * block state afresh, and the class keeps no state between calls.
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
 * Holds no fields, so separate calls affect each other only through the world they change.
 */
public class OakDoorStartProcedure {
	/**
	 * The doubles are turned into a block position by method_49637 at every read and write, so
	 * every check and edit targets the same cell. Nothing is returned. If the direction is none of
	 * the four constants tested below, which happens for a facing or axis that resolves to a
	 * vertical direction, the world is left unchanged. It is also left unchanged if the hinge
	 * value is neither "left" nor "right".
	 */
	public static void execute(class_1936 world, double x, double y, double z) {
		boolean success_val = false;
		double x_random = 0;
		double y_random = 0;
		double z_random = 0;
		// Nothing runs when method_8608 reports a client-side world, so the block swap and
		// template placement happen only on the server side.
		if (!world.method_8608()) {
			// This is the first of four facing groups. field_11043 is also what getBlockDirection
			// returns for a block with no facing or axis property, so such blocks land here and
			// use rotation field_11464.
			if (getBlockDirection(world, class_2338.method_49637(x, y, z)) == class_2350.field_11043) {
				// The hinge is read by property name. If "hinge" is an enum property its value is
				// turned into a string; otherwise the empty string is compared, which matches
				// neither side. "open" is read the same way and defaults to false when it is
				// missing or not boolean, so such a block counts as closed. The branches are tried
				// in this order: left-closed, right-closed, left-open, right-open. At most one of
				// them can match.
				if (((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep) + ""
						: "")).equalsIgnoreCase("left")
						&& (((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp ? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp) : false)) == false)) {
					// Flags 3 make the air replacement notify neighbours and sync to clients. The
					// clearing happens before the template lookup, so the door block is removed
					// even when nothing is placed afterwards.
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					// The template manager comes only from the class_3218 view of the world. Any
					// other class_1936 gets the air replacement above and nothing more.
					if (world instanceof class_3218 _level) {
						// The template id is built from the namespace "burnt" and the path
						// "oak_closed_left".
						class_3499 _tpl = _level.method_14183().method_15091(class_2960.method_60655("burnt", "oak_closed_left"));
						// The template is placed only when the lookup returns a non-null template.
						// The door's cell is passed as both origin and pivot, so the template
						// turns about that cell. Within this facing group the rotation is
						// field_11464, while the mirror constant and the false flag are the same
						// in all sixteen branches. The world's own random and flags 3 are passed
						// on.
						if (_tpl != null)
							_tpl.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z), new class_3492().method_15123(class_2470.field_11464).method_15125(class_2415.field_11302).method_15133(false),
									_level.field_9229, 3);
					}
				} else if (((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep) + ""
						: "")).equalsIgnoreCase("right")
						&& (((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp ? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp) : false)) == false)) {
					// This uses the same clear-then-place steps as the left-closed case and
					// differs only in the template path.
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						// Example: a block with facing field_11043, hinge "right" and open false
						// fails the first test on its hinge and matches here. It becomes
						// burnt:oak_closed_right, rotated by field_11464.
						class_3499 _tpl = _level.method_14183().method_15091(class_2960.method_60655("burnt", "oak_closed_right"));
						if (_tpl != null)
							_tpl.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z), new class_3492().method_15123(class_2470.field_11464).method_15125(class_2415.field_11302).method_15133(false),
									_level.field_9229, 3);
					}
				} else if (((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep) + ""
						: "")).equalsIgnoreCase("left")
						&& (((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp ? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp) : false)) == true)) {
					// This is reached only after both closed cases have failed, so here the open
					// value is true.
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						// Open doors get their own templates, one per hinge side.
						class_3499 _tpl = _level.method_14183().method_15091(class_2960.method_60655("burnt", "oak_open_left"));
						if (_tpl != null)
							_tpl.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z), new class_3492().method_15123(class_2470.field_11464).method_15125(class_2415.field_11302).method_15133(false),
									_level.field_9229, 3);
					}
				} else if (((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep) + ""
						: "")).equalsIgnoreCase("right")
						&& (((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp ? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp) : false)) == true)) {
					// This is the last case in this facing group. A hinge value other than "left"
					// or "right" falls past it with the cell untouched.
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						// Example: facing field_11043, hinge "right" and open true fails the first
						// three tests and reaches this lookup.
						class_3499 _tpl = _level.method_14183().method_15091(class_2960.method_60655("burnt", "oak_open_right"));
						if (_tpl != null)
							_tpl.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z), new class_3492().method_15123(class_2470.field_11464).method_15125(class_2415.field_11302).method_15133(false),
									_level.field_9229, 3);
					}
				}
			} else if (getBlockDirection(world, class_2338.method_49637(x, y, z)) == class_2350.field_11034) {
				// Facing field_11034 uses the same four hinge and open cases and the same template
				// paths as the first group, but every placement below uses rotation field_11465.
				// getBlockDirection was called again for this test because the earlier facing test
				// failed.
				if (((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep) + ""
						: "")).equalsIgnoreCase("left")
						&& (((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp ? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp) : false)) == false)) {
					// As in every branch, the cell is cleared before the template lookup.
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 _tpl = _level.method_14183().method_15091(class_2960.method_60655("burnt", "oak_closed_left"));
						// Rotation field_11465 is what sets this group apart from the others.
						if (_tpl != null)
							_tpl.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z), new class_3492().method_15123(class_2470.field_11465).method_15125(class_2415.field_11302).method_15133(false),
									_level.field_9229, 3);
					}
				} else if (((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep) + ""
						: "")).equalsIgnoreCase("right")
						&& (((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp ? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp) : false)) == false)) {
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 _tpl = _level.method_14183().method_15091(class_2960.method_60655("burnt", "oak_closed_right"));
						if (_tpl != null)
							_tpl.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z), new class_3492().method_15123(class_2470.field_11465).method_15125(class_2415.field_11302).method_15133(false),
									_level.field_9229, 3);
					}
				} else if (((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep) + ""
						: "")).equalsIgnoreCase("left")
						&& (((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp ? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp) : false)) == true)) {
					// Example: facing field_11034, hinge "left" and open true fails the first test
					// on open and the second on hinge, so this third test matches. The result is
					// burnt:oak_open_left, rotated by field_11465.
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 _tpl = _level.method_14183().method_15091(class_2960.method_60655("burnt", "oak_open_left"));
						if (_tpl != null)
							_tpl.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z), new class_3492().method_15123(class_2470.field_11465).method_15125(class_2415.field_11302).method_15133(false),
									_level.field_9229, 3);
					}
				} else if (((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep) + ""
						: "")).equalsIgnoreCase("right")
						&& (((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp ? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp) : false)) == true)) {
					// For right-hinged open blocks of this facing.
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 _tpl = _level.method_14183().method_15091(class_2960.method_60655("burnt", "oak_open_right"));
						if (_tpl != null)
							_tpl.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z), new class_3492().method_15123(class_2470.field_11465).method_15125(class_2415.field_11302).method_15133(false),
									_level.field_9229, 3);
					}
				}
			} else if (getBlockDirection(world, class_2338.method_49637(x, y, z)) == class_2350.field_11035) {
				// Facing field_11035 uses the same four cases with rotation field_11467 in every
				// placement.
				if (((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep) + ""
						: "")).equalsIgnoreCase("left")
						&& (((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp ? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp) : false)) == false)) {
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 _tpl = _level.method_14183().method_15091(class_2960.method_60655("burnt", "oak_closed_left"));
						// The same origin and pivot are passed as in every other branch; only the
						// rotation constant changes.
						if (_tpl != null)
							_tpl.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z), new class_3492().method_15123(class_2470.field_11467).method_15125(class_2415.field_11302).method_15133(false),
									_level.field_9229, 3);
					}
				} else if (((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep) + ""
						: "")).equalsIgnoreCase("right")
						&& (((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp ? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp) : false)) == false)) {
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 _tpl = _level.method_14183().method_15091(class_2960.method_60655("burnt", "oak_closed_right"));
						if (_tpl != null)
							_tpl.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z), new class_3492().method_15123(class_2470.field_11467).method_15125(class_2415.field_11302).method_15133(false),
									_level.field_9229, 3);
					}
				} else if (((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep) + ""
						: "")).equalsIgnoreCase("left")
						&& (((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp ? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp) : false)) == true)) {
					// Reached only with hinge "left" and open true.
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 _tpl = _level.method_14183().method_15091(class_2960.method_60655("burnt", "oak_open_left"));
						if (_tpl != null)
							_tpl.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z), new class_3492().method_15123(class_2470.field_11467).method_15125(class_2415.field_11302).method_15133(false),
									_level.field_9229, 3);
					}
				} else if (((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep) + ""
						: "")).equalsIgnoreCase("right")
						&& (((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp ? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp) : false)) == true)) {
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						// This is the right-open template for this facing, placed with rotation
						// field_11467.
						class_3499 _tpl = _level.method_14183().method_15091(class_2960.method_60655("burnt", "oak_open_right"));
						if (_tpl != null)
							_tpl.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z), new class_3492().method_15123(class_2470.field_11467).method_15125(class_2415.field_11302).method_15133(false),
									_level.field_9229, 3);
					}
				}
			} else if (getBlockDirection(world, class_2338.method_49637(x, y, z)) == class_2350.field_11039) {
				// Facing field_11039 is the last group tested, and all its placements use rotation
				// field_11463. If the direction is still unmatched after this test, execute ends
				// with no change.
				if (((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep) + ""
						: "")).equalsIgnoreCase("left")
						&& (((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp ? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp) : false)) == false)) {
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 _tpl = _level.method_14183().method_15091(class_2960.method_60655("burnt", "oak_closed_left"));
						// Each facing group uses its own rotation constant, and this group uses
						// field_11463.
						if (_tpl != null)
							_tpl.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z), new class_3492().method_15123(class_2470.field_11463).method_15125(class_2415.field_11302).method_15133(false),
									_level.field_9229, 3);
					}
				} else if (((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep) + ""
						: "")).equalsIgnoreCase("right")
						&& (((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp ? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp) : false)) == false)) {
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 _tpl = _level.method_14183().method_15091(class_2960.method_60655("burnt", "oak_closed_right"));
						if (_tpl != null)
							_tpl.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z), new class_3492().method_15123(class_2470.field_11463).method_15125(class_2415.field_11302).method_15133(false),
									_level.field_9229, 3);
					}
				} else if (((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep) + ""
						: "")).equalsIgnoreCase("left")
						&& (((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp ? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp) : false)) == true)) {
					// Example: facing field_11039, hinge "left" and open true skips the two closed
					// cases and matches here.
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 _tpl = _level.method_14183().method_15091(class_2960.method_60655("burnt", "oak_open_left"));
						if (_tpl != null)
							_tpl.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z), new class_3492().method_15123(class_2470.field_11463).method_15125(class_2415.field_11302).method_15133(false),
									_level.field_9229, 3);
					}
				} else if (((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep) + ""
						: "")).equalsIgnoreCase("right")
						&& (((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp ? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp) : false)) == true)) {
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						// This is the final possible lookup. After it, execute returns, because no
						// later step depends on whether the placement happened.
						class_3499 _tpl = _level.method_14183().method_15091(class_2960.method_60655("burnt", "oak_open_right"));
						if (_tpl != null)
							_tpl.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z), new class_3492().method_15123(class_2470.field_11463).method_15125(class_2415.field_11302).method_15133(false),
									_level.field_9229, 3);
					}
				}
			}
		}
	}

	// Facing of the block, else the positive direction of its axis, else north
	private static class_2350 getBlockDirection(class_1936 world, class_2338 pos) {
		// The state is read once, and every fallback below is resolved from this single snapshot.
		class_2680 _bs = world.method_8320(pos);
		// The property is found by name, so any property called "facing" is tried whatever its
		// type. A null result means the block has no such property.
		class_2769<?> _prop = _bs.method_26204().method_9595().method_11663("facing");
		// This returns only when the property's current value is a class_2350. Any other value
		// type falls through to the axis checks.
		if (_prop != null && _bs.method_11654(_prop) instanceof class_2350 _dir)
			return _dir;
		// An axis value is turned into a direction by method_10169 with field_11056. Two blocks on
		// the same axis therefore always give the same direction and never its opposite.
		if (_bs.method_28498(class_2741.field_12496))
			return class_2350.method_10169(_bs.method_11654(class_2741.field_12496), class_2350.class_2352.field_11056);
		// This is checked only when the block lacks the previous axis property, and it uses the
		// same conversion.
		if (_bs.method_28498(class_2741.field_12529))
			return class_2350.method_10169(_bs.method_11654(class_2741.field_12529), class_2350.class_2352.field_11056);
		// This is the fallback for blocks with neither a facing nor either axis property. execute
		// then treats them as the field_11043 group.
		return class_2350.field_11043;
	}
}
