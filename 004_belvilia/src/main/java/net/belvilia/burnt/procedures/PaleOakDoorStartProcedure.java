/*
 * Swaps a door-like block for a saved structure that matches its state. On the server side,
 * execute reads the block at the given coordinates and asks getBlockDirection for its facing. It
 * reads the block's hinge and open properties, clears the block, and places one of four templates
 * from the burnt namespace at that spot. The facing picks only the rotation applied to the
 * template; hinge and open pick which closed/open, left/right template is loaded.
 * getBlockDirection only reads block state, so all writes happen in execute.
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
 * Holds only static methods and no fields, so every call works purely from the world and
 * coordinates passed in.
 */
public class PaleOakDoorStartProcedure {

	/**
	 * Each use of the double coordinates goes through class_2338.method_49637, which floors them
	 * into a block position, so 10.7 maps to block 10 and -0.5 maps to -1. The method returns
	 * nothing. Its effect is the block replacement and template placement in the world, and at
	 * most one innermost branch runs per call.
	 */
	public static void execute(class_1936 world, double x, double y, double z) {
		boolean found = false;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		// The whole body is skipped when method_8608 reports a client-side world, so the block is
		// only removed and rebuilt where this check is false.
		if (!world.method_8608()) {
			// getBlockDirection is called afresh in each else-if test and rereads the block each
			// time, which gives a stable answer because nothing is written until a branch is
			// chosen. The four facing branches are identical except for the class_2470 rotation
			// constant. A block with no usable facing or axis property lands in this first branch,
			// because the helper's fallback is this same constant.
			if (getBlockDirection(world, class_2338.method_49637(x, y, z)) == class_2350.field_11043) {
				// The hinge is read by looking up a property named hinge and taking its value's
				// string form, compared without regard to case. A block without that property
				// yields an empty string, which matches neither left nor right, so no branch runs
				// and the block is left untouched. The open test counts a block with no open
				// property as closed. Example: hinge right with open true fails the first three
				// tests and selects pale_oak_open_right in the fourth.
				if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 hingeProperty
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(hingeProperty).toString()
						: "").equalsIgnoreCase("left")
						&& (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 openProperty
								&& world.method_8320(class_2338.method_49637(x, y, z)).method_11654(openProperty)) == false) {
					// The block is replaced with the default state of class_2246.field_10124
					// before any template work. If the world is not a class_3218, nothing else
					// happens and the position keeps only this cleared state.
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						// The template is requested by its namespaced id,
						// burnt:pale_oak_closed_left here, from the level's template manager
						// obtained through method_14183.
						class_3499 template = _level.method_14183().method_15091(class_2960.method_60655("burnt", "pale_oak_closed_left"));
						// The door's own position is passed both as the placement origin and as
						// the rotation pivot, so the rotation turns the template around that block
						// instead of shifting it elsewhere. Mirroring uses the fixed
						// class_2415.field_11302 constant, method_15133 gets false, and the
						// level's random source and flag 3 are passed through, matching the flag
						// used when clearing the block.
						if (template != null)
							template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
									new class_3492().method_15123(class_2470.field_11464).method_15125(class_2415.field_11302).method_15133(false),
									_level.field_9229, 3);
					}
				} else if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 hingeProperty
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(hingeProperty).toString()
						: "").equalsIgnoreCase("right")
						&& (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 openProperty
								&& world.method_8320(class_2338.method_49637(x, y, z)).method_11654(openProperty)) == false) {
					// Closed right hinge: same clearing and placement steps and the same rotation
					// as the closed left case, only the template id changes.
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 template = _level.method_14183().method_15091(class_2960.method_60655("burnt", "pale_oak_closed_right"));
						if (template != null)
							template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
									new class_3492().method_15123(class_2470.field_11464).method_15125(class_2415.field_11302).method_15133(false),
									_level.field_9229, 3);
					}
				} else if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 hingeProperty
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(hingeProperty).toString()
						: "").equalsIgnoreCase("left")
						&& (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 openProperty
								&& world.method_8320(class_2338.method_49637(x, y, z)).method_11654(openProperty)) == true) {
					// Because the hinge must read left or right and the open test is always true
					// or false, each such block matches exactly one of the four tests in a facing
					// branch, so their order does not change the result.
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 template = _level.method_14183().method_15091(class_2960.method_60655("burnt", "pale_oak_open_left"));
						if (template != null)
							template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
									new class_3492().method_15123(class_2470.field_11464).method_15125(class_2415.field_11302).method_15133(false),
									_level.field_9229, 3);
					}
				} else if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 hingeProperty
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(hingeProperty).toString()
						: "").equalsIgnoreCase("right")
						&& (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 openProperty
								&& world.method_8320(class_2338.method_49637(x, y, z)).method_11654(openProperty)) == true) {
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 template = _level.method_14183().method_15091(class_2960.method_60655("burnt", "pale_oak_open_right"));
						if (template != null)
							template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
									new class_3492().method_15123(class_2470.field_11464).method_15125(class_2415.field_11302).method_15133(false),
									_level.field_9229, 3);
					}
				}
			} else if (getBlockDirection(world, class_2338.method_49637(x, y, z)) == class_2350.field_11034) {
				// Second facing branch: the same four hinge/open tests and template ids as above,
				// with class_2470.field_11465 as the rotation in every placement.
				if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 hingeProperty
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(hingeProperty).toString()
						: "").equalsIgnoreCase("left")
						&& (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 openProperty
								&& world.method_8320(class_2338.method_49637(x, y, z)).method_11654(openProperty)) == false) {
					// As in every branch, the block is cleared first, so a world that is not a
					// class_3218 ends up with the position emptied and no template.
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 template = _level.method_14183().method_15091(class_2960.method_60655("burnt", "pale_oak_closed_left"));
						if (template != null)
							template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
									new class_3492().method_15123(class_2470.field_11465).method_15125(class_2415.field_11302).method_15133(false),
									_level.field_9229, 3);
					}
				} else if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 hingeProperty
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(hingeProperty).toString()
						: "").equalsIgnoreCase("right")
						&& (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 openProperty
								&& world.method_8320(class_2338.method_49637(x, y, z)).method_11654(openProperty)) == false) {
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 template = _level.method_14183().method_15091(class_2960.method_60655("burnt", "pale_oak_closed_right"));
						if (template != null)
							template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
									new class_3492().method_15123(class_2470.field_11465).method_15125(class_2415.field_11302).method_15133(false),
									_level.field_9229, 3);
					}
				} else if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 hingeProperty
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(hingeProperty).toString()
						: "").equalsIgnoreCase("left")
						&& (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 openProperty
								&& world.method_8320(class_2338.method_49637(x, y, z)).method_11654(openProperty)) == true) {
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 template = _level.method_14183().method_15091(class_2960.method_60655("burnt", "pale_oak_open_left"));
						if (template != null)
							template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
									new class_3492().method_15123(class_2470.field_11465).method_15125(class_2415.field_11302).method_15133(false),
									_level.field_9229, 3);
					}
				} else if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 hingeProperty
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(hingeProperty).toString()
						: "").equalsIgnoreCase("right")
						&& (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 openProperty
								&& world.method_8320(class_2338.method_49637(x, y, z)).method_11654(openProperty)) == true) {
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 template = _level.method_14183().method_15091(class_2960.method_60655("burnt", "pale_oak_open_right"));
						if (template != null)
							template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
									new class_3492().method_15123(class_2470.field_11465).method_15125(class_2415.field_11302).method_15133(false),
									_level.field_9229, 3);
					}
				}
			} else if (getBlockDirection(world, class_2338.method_49637(x, y, z)) == class_2350.field_11035) {
				// Third facing branch: identical selection logic, with class_2470.field_11467 as
				// the rotation passed to each placement.
				if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 hingeProperty
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(hingeProperty).toString()
						: "").equalsIgnoreCase("left")
						&& (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 openProperty
								&& world.method_8320(class_2338.method_49637(x, y, z)).method_11654(openProperty)) == false) {
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 template = _level.method_14183().method_15091(class_2960.method_60655("burnt", "pale_oak_closed_left"));
						if (template != null)
							template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
									new class_3492().method_15123(class_2470.field_11467).method_15125(class_2415.field_11302).method_15133(false),
									_level.field_9229, 3);
					}
				} else if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 hingeProperty
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(hingeProperty).toString()
						: "").equalsIgnoreCase("right")
						&& (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 openProperty
								&& world.method_8320(class_2338.method_49637(x, y, z)).method_11654(openProperty)) == false) {
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 template = _level.method_14183().method_15091(class_2960.method_60655("burnt", "pale_oak_closed_right"));
						if (template != null)
							template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
									new class_3492().method_15123(class_2470.field_11467).method_15125(class_2415.field_11302).method_15133(false),
									_level.field_9229, 3);
					}
				} else if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 hingeProperty
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(hingeProperty).toString()
						: "").equalsIgnoreCase("left")
						&& (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 openProperty
								&& world.method_8320(class_2338.method_49637(x, y, z)).method_11654(openProperty)) == true) {
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 template = _level.method_14183().method_15091(class_2960.method_60655("burnt", "pale_oak_open_left"));
						if (template != null)
							template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
									new class_3492().method_15123(class_2470.field_11467).method_15125(class_2415.field_11302).method_15133(false),
									_level.field_9229, 3);
					}
				} else if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 hingeProperty
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(hingeProperty).toString()
						: "").equalsIgnoreCase("right")
						&& (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 openProperty
								&& world.method_8320(class_2338.method_49637(x, y, z)).method_11654(openProperty)) == true) {
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 template = _level.method_14183().method_15091(class_2960.method_60655("burnt", "pale_oak_open_right"));
						if (template != null)
							template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
									new class_3492().method_15123(class_2470.field_11467).method_15125(class_2415.field_11302).method_15133(false),
									_level.field_9229, 3);
					}
				}
			} else if (getBlockDirection(world, class_2338.method_49637(x, y, z)) == class_2350.field_11039) {
				// Fourth facing branch: identical selection logic, with class_2470.field_11463 as
				// the rotation. A facing outside these four constants, such as a vertical one,
				// matches no branch and leaves the block unchanged.
				if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 hingeProperty
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(hingeProperty).toString()
						: "").equalsIgnoreCase("left")
						&& (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 openProperty
								&& world.method_8320(class_2338.method_49637(x, y, z)).method_11654(openProperty)) == false) {
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 template = _level.method_14183().method_15091(class_2960.method_60655("burnt", "pale_oak_closed_left"));
						if (template != null)
							template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
									new class_3492().method_15123(class_2470.field_11463).method_15125(class_2415.field_11302).method_15133(false),
									_level.field_9229, 3);
					}
				} else if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 hingeProperty
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(hingeProperty).toString()
						: "").equalsIgnoreCase("right")
						&& (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 openProperty
								&& world.method_8320(class_2338.method_49637(x, y, z)).method_11654(openProperty)) == false) {
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 template = _level.method_14183().method_15091(class_2960.method_60655("burnt", "pale_oak_closed_right"));
						if (template != null)
							template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
									new class_3492().method_15123(class_2470.field_11463).method_15125(class_2415.field_11302).method_15133(false),
									_level.field_9229, 3);
					}
				} else if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 hingeProperty
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(hingeProperty).toString()
						: "").equalsIgnoreCase("left")
						&& (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 openProperty
								&& world.method_8320(class_2338.method_49637(x, y, z)).method_11654(openProperty)) == true) {
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 template = _level.method_14183().method_15091(class_2960.method_60655("burnt", "pale_oak_open_left"));
						if (template != null)
							template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
									new class_3492().method_15123(class_2470.field_11463).method_15125(class_2415.field_11302).method_15133(false),
									_level.field_9229, 3);
					}
				} else if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 hingeProperty
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(hingeProperty).toString()
						: "").equalsIgnoreCase("right")
						&& (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 openProperty
								&& world.method_8320(class_2338.method_49637(x, y, z)).method_11654(openProperty)) == true) {
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 template = _level.method_14183().method_15091(class_2960.method_60655("burnt", "pale_oak_open_right"));
						if (template != null)
							template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
									new class_3492().method_15123(class_2470.field_11463).method_15125(class_2415.field_11302).method_15133(false),
									_level.field_9229, 3);
					}
				}
			}
		}
	}

	/**
	 * Resolves a horizontal-style facing for the block at pos by trying three sources in order.
	 * First comes a property named facing whose value is a class_2350. Then come two axis-valued
	 * properties from class_2741, each turned into the direction on the positive side of its axis
	 * via method_10169. When none applies, a fixed default is returned, so the result is never
	 * null.
	 */
	private static class_2350 getBlockDirection(class_1936 world, class_2338 pos) {
		class_2680 blockState = world.method_8320(pos);
		// method_11663 looks the property up by name on the block's state definition and gives
		// null when the block has no such property, which the next test checks before reading a
		// value.
		class_2769<?> facingProp = blockState.method_26204().method_9595().method_11663("facing");
		// The pattern match also rejects a facing property whose values are not class_2350,
		// letting such blocks fall through to the axis checks instead of failing.
		if (facingProp != null && blockState.method_11654(facingProp) instanceof class_2350 direction) {
			return direction;
		} else if (blockState.method_28498(class_2741.field_12496)) {
			// An axis value maps to the direction at the positive end of that axis, so a block
			// only carrying an axis cannot distinguish the two opposite facings along it and
			// always reports the positive one.
			return class_2350.method_10169(blockState.method_11654(class_2741.field_12496), class_2350.class_2352.field_11056);
		} else if (blockState.method_28498(class_2741.field_12529)) {
			return class_2350.method_10169(blockState.method_11654(class_2741.field_12529), class_2350.class_2352.field_11056);
		}
		// Fallback for blocks with none of the three properties; execute treats them as its first
		// facing branch, so they still go through the hinge and open tests.
		return class_2350.field_11043;
	}
}
