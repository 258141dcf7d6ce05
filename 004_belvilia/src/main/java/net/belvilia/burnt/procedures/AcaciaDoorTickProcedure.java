/*
 * Turns the lower half of a door-like block into a burnt version by clearing its position and
 * stamping a structure template from the "burnt" namespace there. execute reads the block's
 * "half", "hinge" and "open" properties by name and gets a facing from getBlockDirection. From
 * those it picks one of four templates (closed or open, left or right hinge) and one rotation per
 * facing. Nothing happens when method_8608 reports true, and the template is placed only when the
 * world is a class_3218. Positions whose "half" is not "lower" are left unchanged.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2754;
import net.minecraft.class_2769;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3492;
import net.minecraft.class_3499;

/**
 * Stateless holder for one static entry point and its helper; nothing is kept between calls.
 */
public class AcaciaDoorTickProcedure {

	/**
	 * The double coordinates are turned into a block position with class_2338.method_49637 on
	 * every read, so all reads and writes target the same block. The state is read again for each
	 * test, but nothing changes until a branch is chosen, so every test sees the same state.
	 * Example: a lower half with facing field_11035, hinge "right" and open true reaches the
	 * fourth case of the third facing block. It places burnt:burnt_acacia_open_right rotated by
	 * field_11467.
	 */
	public static void execute(class_1936 world, double x, double y, double z) {
		boolean playsearch = false;
		double anteX = 0;
		double anteY = 0;
		double anteZ = 0;
		// A true method_8608 ends the call at once, before any block is read or written.
		if (world.method_8608())
			return;
		// Replace the lower door half with the burnt structure matching its facing, hinge and open state
		if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("half") instanceof class_2754 _getip ? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getip).toString() : "").equals("lower")) {
			// The four facing tests exclude each other, and a direction other than these four
			// matches none of them, which leaves the door in place. Because getBlockDirection
			// falls back to field_11043, a block with no readable direction takes this first
			// branch.
			if (getBlockDirection(world, class_2338.method_49637(x, y, z)) == class_2350.field_11043) {
				// Each facing block has the same four cases in the same order: closed-left,
				// closed-right, open-left, open-right. A hinge read as "" (no enum property named
				// "hinge") fails all four, so nothing changes. A missing boolean "open" property
				// reads as false and so counts as closed.
				if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getip ? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getip).toString() : "").equals("left")
						&& ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp ? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp) == true : false) == false)) {
					// The position is cleared with field_10124's default state before the template
					// is looked up. If the world is not a class_3218, or the lookup gives null,
					// the door is removed and nothing takes its place.
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					// method_14183 is reached only through the class_3218 view of the world, so
					// placement happens only for that world type.
					if (world instanceof class_3218 _level) {
						// Template ids pair the fixed namespace "burnt" with a path naming the
						// wood, the open state and the hinge; only the path changes between the
						// four cases.
						class_3499 template = _level.method_14183().method_15091(class_2960.method_60655("burnt", "burnt_acacia_closed_left"));
						// A null result skips placement only; the clearing above has already
						// happened.
						if (template != null) {
							// Origin and pivot are both the door position, so the rotation turns
							// the template about the door itself. Within this facing every case
							// uses rotation field_11464. The other facings use field_11465,
							// field_11467 and field_11463. All of them pass mirror field_11302 and
							// false to method_15133. _level.field_9229 and flag 3 are passed
							// through unchanged.
							template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
									new class_3492().method_15123(class_2470.field_11464).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229, 3);
						}
					}
				} else if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getip ? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getip).toString() : "").equals("right")
						&& ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp ? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp) == true : false) == false)) {
					// Closed with a right hinge: same steps as the closed-left case, with only the
					// template path differing.
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 template = _level.method_14183().method_15091(class_2960.method_60655("burnt", "burnt_acacia_closed_right"));
						if (template != null) {
							// Placement settings match the closed-left case exactly; only the
							// loaded template differs.
							template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
									new class_3492().method_15123(class_2470.field_11464).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229, 3);
						}
					}
				} else if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getip ? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getip).toString() : "").equals("left")
						&& ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp ? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp) == true : false) == true)) {
					// Open with a left hinge: selected only when the "open" property is present
					// and true.
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 template = _level.method_14183().method_15091(class_2960.method_60655("burnt", "burnt_acacia_open_left"));
						if (template != null) {
							template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
									new class_3492().method_15123(class_2470.field_11464).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229, 3);
						}
					}
				} else if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getip ? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getip).toString() : "").equals("right")
						&& ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp ? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp) == true : false) == true)) {
					// Open with a right hinge: the last case, so any other hinge value falls
					// through and leaves the block as it is.
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 template = _level.method_14183().method_15091(class_2960.method_60655("burnt", "burnt_acacia_open_right"));
						if (template != null) {
							template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
									new class_3492().method_15123(class_2470.field_11464).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229, 3);
						}
					}
				}
			} else if (getBlockDirection(world, class_2338.method_49637(x, y, z)) == class_2350.field_11034) {
				// Same four cases as the branch above; the only difference is the rotation passed
				// when placing.
				if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getip ? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getip).toString() : "").equals("left")
						&& ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp ? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp) == true : false) == false)) {
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 template = _level.method_14183().method_15091(class_2960.method_60655("burnt", "burnt_acacia_closed_left"));
						if (template != null) {
							// This facing rotates every template with field_11465.
							template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
									new class_3492().method_15123(class_2470.field_11465).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229, 3);
						}
					}
				} else if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getip ? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getip).toString() : "").equals("right")
						&& ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp ? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp) == true : false) == false)) {
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 template = _level.method_14183().method_15091(class_2960.method_60655("burnt", "burnt_acacia_closed_right"));
						if (template != null) {
							template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
									new class_3492().method_15123(class_2470.field_11465).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229, 3);
						}
					}
				} else if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getip ? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getip).toString() : "").equals("left")
						&& ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp ? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp) == true : false) == true)) {
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 template = _level.method_14183().method_15091(class_2960.method_60655("burnt", "burnt_acacia_open_left"));
						if (template != null) {
							template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
									new class_3492().method_15123(class_2470.field_11465).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229, 3);
						}
					}
				} else if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getip ? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getip).toString() : "").equals("right")
						&& ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp ? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp) == true : false) == true)) {
					// Every case under this facing places with rotation field_11465, whether open
					// or closed.
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 template = _level.method_14183().method_15091(class_2960.method_60655("burnt", "burnt_acacia_open_right"));
						if (template != null) {
							template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
									new class_3492().method_15123(class_2470.field_11465).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229, 3);
						}
					}
				}
			} else if (getBlockDirection(world, class_2338.method_49637(x, y, z)) == class_2350.field_11035) {
				// In this facing the templates are rotated by field_11467.
				if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getip ? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getip).toString() : "").equals("left")
						&& ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp ? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp) == true : false) == false)) {
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 template = _level.method_14183().method_15091(class_2960.method_60655("burnt", "burnt_acacia_closed_left"));
						if (template != null) {
							template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
									new class_3492().method_15123(class_2470.field_11467).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229, 3);
						}
					}
				} else if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getip ? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getip).toString() : "").equals("right")
						&& ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp ? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp) == true : false) == false)) {
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 template = _level.method_14183().method_15091(class_2960.method_60655("burnt", "burnt_acacia_closed_right"));
						if (template != null) {
							template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
									new class_3492().method_15123(class_2470.field_11467).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229, 3);
						}
					}
				} else if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getip ? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getip).toString() : "").equals("left")
						&& ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp ? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp) == true : false) == true)) {
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 template = _level.method_14183().method_15091(class_2960.method_60655("burnt", "burnt_acacia_open_left"));
						if (template != null) {
							template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
									new class_3492().method_15123(class_2470.field_11467).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229, 3);
						}
					}
				} else if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getip ? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getip).toString() : "").equals("right")
						&& ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp ? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp) == true : false) == true)) {
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 template = _level.method_14183().method_15091(class_2960.method_60655("burnt", "burnt_acacia_open_right"));
						if (template != null) {
							template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
									new class_3492().method_15123(class_2470.field_11467).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229, 3);
						}
					}
				}
			} else if (getBlockDirection(world, class_2338.method_49637(x, y, z)) == class_2350.field_11039) {
				// Last facing tested; a direction not matched by any of the four branches leaves
				// the block untouched.
				if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getip ? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getip).toString() : "").equals("left")
						&& ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp ? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp) == true : false) == false)) {
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 template = _level.method_14183().method_15091(class_2960.method_60655("burnt", "burnt_acacia_closed_left"));
						if (template != null) {
							// Rotation field_11463 is used for all four templates of this facing.
							template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
									new class_3492().method_15123(class_2470.field_11463).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229, 3);
						}
					}
				} else if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getip ? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getip).toString() : "").equals("right")
						&& ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp ? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp) == true : false) == false)) {
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 template = _level.method_14183().method_15091(class_2960.method_60655("burnt", "burnt_acacia_closed_right"));
						if (template != null) {
							template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
									new class_3492().method_15123(class_2470.field_11463).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229, 3);
						}
					}
				} else if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getip ? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getip).toString() : "").equals("left")
						&& ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp ? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp) == true : false) == true)) {
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 template = _level.method_14183().method_15091(class_2960.method_60655("burnt", "burnt_acacia_open_left"));
						if (template != null) {
							template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
									new class_3492().method_15123(class_2470.field_11463).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229, 3);
						}
					}
				} else if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getip ? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getip).toString() : "").equals("right")
						&& ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp ? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp) == true : false) == true)) {
					// Open with a right hinge in this facing, rotated by field_11463 like the
					// other three cases.
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 template = _level.method_14183().method_15091(class_2960.method_60655("burnt", "burnt_acacia_open_right"));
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
	 * Finds a direction for the block at pos by trying three sources in order: a property named
	 * "facing", then the axis property class_2741.field_12496, then class_2741.field_12529. An
	 * axis is turned into a direction with class_2350.method_10169 and the fixed value
	 * field_11056, so each axis always maps to one of its two directions. When none of these is
	 * present it returns field_11043.
	 */
	private static class_2350 getBlockDirection(class_1936 world, class_2338 pos) {
		// The state is read once and reused for every check below.
		var blockstate = world.method_8320(pos);
		// The lookup is by name, so a property called "facing" is picked up whatever its declared
		// type; f is null when the block has no such property.
		class_2769<?> f = blockstate.method_26204().method_9595().method_11663("facing");
		// The pattern check skips a "facing" property whose value is not a class_2350, and the
		// search moves on to the axis properties.
		if (f != null && blockstate.method_11654(f) instanceof class_2350 dir) {
			return dir;
		}
		// method_28498 confirms the property exists before method_11654 reads it.
		if (blockstate.method_28498(class_2741.field_12496)) {
			return class_2350.method_10169(blockstate.method_11654(class_2741.field_12496), class_2350.class_2352.field_11056);
		}
		// Tried only when the block has a "facing" property with no class_2350 value, or none at
		// all, and lacks the first axis property.
		if (blockstate.method_28498(class_2741.field_12529)) {
			return class_2350.method_10169(blockstate.method_11654(class_2741.field_12529), class_2350.class_2352.field_11056);
		}
		// This fallback is the same constant the first facing test in execute checks, so blocks
		// with no direction data are handled as that facing.
		return class_2350.field_11043;
	}
}
