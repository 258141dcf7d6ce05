/*
 * Swaps a door-like block for one of four structure templates and turns the template to match the
 * block's direction. execute reads the block at the given position once per test: its direction
 * from getBlockDirection, its "hinge" value and its "open" flag. A 4-by-4 if/else-if grid picks
 * one outcome. That outcome clears the cell and then places the template whose id matches the
 * hinge and open state, using a rotation chosen by the direction. Nothing changes in the world
 * until a branch is chosen, and at most one branch runs per call. getBlockDirection is the only
 * helper, and it holds no state.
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
 * Holds no fields. Every call works only from the world and coordinates passed in, so calls do not
 * affect one another except through the blocks they change.
 */
public class MangroveDoorStartProcedure {
	// Replaces the door with the structure matching its hinge and open state, rotated to its facing.
	public static void execute(class_1936 world, double x, double y, double z) {
		boolean customstructureplaced = false;
		double deltax = 0;
		double deltay = 0;
		double deltaz = 0;
		// All of the work is nested under this test, so the method returns without reading or
		// changing anything when world.method_8608() is true.
		if (!world.method_8608()) {
			// getBlockDirection is called again in each else-if with the same position. No arm
			// writes to the world before an arm is chosen, so every call sees the same block
			// state. If the direction equals none of the four constants tested
			// (class_2350.field_11043, field_11034, field_11035 and field_11039), no arm matches
			// and the block stays as it is.
			if (getBlockDirection(world, class_2338.method_49637(x, y, z)) == class_2350.field_11043) {
				// The hinge is looked up by the name "hinge". If there is no such property, or it
				// is not a class_2754, the text is "" and equals neither "left" nor "right", so
				// nothing is placed. A missing "open" property counts as false, so a block with a
				// hinge but no open flag takes a closed arm. The four arms cover left/closed,
				// right/closed, left/open and right/open in that order. A hinge value other than
				// left or right matches none of them.
				if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 hingeProperty
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(hingeProperty).toString()
						: "")
					.equalsIgnoreCase(("left"))
					&& ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 openProperty
							? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(openProperty)
							: false)) == false) {
					// The cell is set to the default state of class_2246.field_10124 with flags 3
					// before the template is looked up. The template is therefore placed into a
					// cell that no longer holds the original block state.
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					// Loading and placing a template needs a class_3218. The pattern binding gives
					// that typed view as _level, and the method skips this step for any other
					// world type.
					if (world instanceof class_3218 _level) {
						// The template id is built from the namespace "burnt" and a path naming
						// the closed or open state and the hinge side. The same four ids are
						// reused in all four direction branches, giving sixteen possible outcomes
						// in total.
						class_3499 template = (_level.method_14183()
							.method_15091(class_2960.method_60655("burnt", "mangrove_closed_left")));
						// method_15091 may give null when no template exists for the id. In that
						// case this arm places nothing after clearing the cell.
						if (template != null) {
							// The position is passed as both of the first two arguments, so the
							// template is placed at the block's own cell. Mirror field_11302,
							// method_15133(false), the _level.field_9229 random source and flags 3
							// are the same in every arm. Only the rotation changes with direction:
							// field_11043 uses field_11464, field_11034 uses field_11465,
							// field_11035 uses field_11467, and field_11039 uses field_11463.
							template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
									new class_3492().method_15123(class_2470.field_11464).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229,
									3);
						}
					}
				} else if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 hingeProperty
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(hingeProperty).toString()
						: "")
					.equalsIgnoreCase(("right"))
					&& ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 openProperty
							? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(openProperty)
							: false)) == false) {
					// This arm is reached only when the hinge reads "right" and the open flag is
					// false or missing. It clears the cell the same way as the left-hinge arm.
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						// The right-hinge closed template, paired with the same field_11464
						// rotation as the other arms of this direction.
						class_3499 template = (_level.method_14183()
							.method_15091(class_2960.method_60655("burnt", "mangrove_closed_right")));
						if (template != null) {
							template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
									new class_3492().method_15123(class_2470.field_11464).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229,
									3);
						}
					}
				} else if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 hingeProperty
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(hingeProperty).toString()
						: "")
					.equalsIgnoreCase(("left"))
					&& ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 openProperty
							? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(openProperty)
							: false)) == true) {
					// Hinge "left" with the open flag true. A missing "open" property never
					// reaches this arm, because its fallback is false.
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 template = (_level.method_14183()
							.method_15091(class_2960.method_60655("burnt", "mangrove_open_left")));
						if (template != null) {
							template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
									new class_3492().method_15123(class_2470.field_11464).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229,
									3);
						}
					}
				} else if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 hingeProperty
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(hingeProperty).toString()
						: "")
					.equalsIgnoreCase(("right"))
					&& ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 openProperty
							? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(openProperty)
							: false)) == true) {
					// The last arm for this direction: hinge "right" and open true. If this test
					// also fails, the method ends without changing the block.
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 template = (_level.method_14183()
							.method_15091(class_2960.method_60655("burnt", "mangrove_open_right")));
						if (template != null) {
							template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
									new class_3492().method_15123(class_2470.field_11464).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229,
									3);
						}
					}
				}
			} else if (getBlockDirection(world, class_2338.method_49637(x, y, z)) == class_2350.field_11034) {
				// Example: a block whose direction is field_11034 with hinge "right" and open true
				// fails the first three tests here. It matches the fourth arm, which clears the
				// cell and places mangrove_open_right with rotation field_11465.
				if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 hingeProperty
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(hingeProperty).toString()
						: "")
					.equalsIgnoreCase(("left"))
					&& ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 openProperty
							? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(openProperty)
							: false)) == false) {
					// Same clearing step as in the first direction branch. Only the rotation used
					// below differs.
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 template = (_level.method_14183()
							.method_15091(class_2960.method_60655("burnt", "mangrove_closed_left")));
						if (template != null) {
							// For direction field_11034 every arm uses rotation field_11465. The
							// other settings match the first branch.
							template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
									new class_3492().method_15123(class_2470.field_11465).method_15125(class_2415.field_11302).method_15133(false),
									_level.field_9229, 3);
						}
					}
				} else if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 hingeProperty
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(hingeProperty).toString()
						: "")
					.equalsIgnoreCase(("right"))
					&& ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 openProperty
							? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(openProperty)
							: false)) == false) {
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 template = (_level.method_14183()
							.method_15091(class_2960.method_60655("burnt", "mangrove_closed_right")));
						if (template != null) {
							// Right-hinge closed placement for this direction, still with rotation
							// field_11465.
							template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
									new class_3492().method_15123(class_2470.field_11465).method_15125(class_2415.field_11302).method_15133(false),
									_level.field_9229, 3);
						}
					}
				} else if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 hingeProperty
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(hingeProperty).toString()
						: "")
					.equalsIgnoreCase(("left"))
					&& ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 openProperty
							? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(openProperty)
							: false)) == true) {
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 template = (_level.method_14183()
							.method_15091(class_2960.method_60655("burnt", "mangrove_open_left")));
						if (template != null) {
							// Left-hinge open placement for this direction, with rotation
							// field_11465.
							template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
									new class_3492().method_15123(class_2470.field_11465).method_15125(class_2415.field_11302).method_15133(false),
									_level.field_9229, 3);
						}
					}
				} else if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 hingeProperty
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(hingeProperty).toString()
						: "")
					.equalsIgnoreCase(("right"))
					&& ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 openProperty
							? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(openProperty)
							: false)) == true) {
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 template = (_level.method_14183()
							.method_15091(class_2960.method_60655("burnt", "mangrove_open_right")));
						if (template != null) {
							// Right-hinge open placement for this direction, with rotation
							// field_11465.
							template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
									new class_3492().method_15123(class_2470.field_11465).method_15125(class_2415.field_11302).method_15133(false),
									_level.field_9229, 3);
						}
					}
				}
			} else if (getBlockDirection(world, class_2338.method_49637(x, y, z)) == class_2350.field_11035) {
				// Third direction branch, for field_11035. The hinge and open tests and their
				// order match the branches above.
				if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 hingeProperty
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(hingeProperty).toString()
						: "")
					.equalsIgnoreCase(("left"))
					&& ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 openProperty
							? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(openProperty)
							: false)) == false) {
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 template = (_level.method_14183()
							.method_15091(class_2960.method_60655("burnt", "mangrove_closed_left")));
						if (template != null) {
							// Direction field_11035 maps to rotation field_11467 in all four arms
							// of this branch.
							template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
									new class_3492().method_15123(class_2470.field_11467).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229,
									3);
						}
					}
				} else if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 hingeProperty
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(hingeProperty).toString()
						: "")
					.equalsIgnoreCase(("right"))
					&& ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 openProperty
							? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(openProperty)
							: false)) == false) {
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 template = (_level.method_14183()
							.method_15091(class_2960.method_60655("burnt", "mangrove_closed_right")));
						if (template != null) {
							template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
									new class_3492().method_15123(class_2470.field_11467).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229,
									3);
						}
					}
				} else if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 hingeProperty
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(hingeProperty).toString()
						: "")
					.equalsIgnoreCase(("left"))
					&& ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 openProperty
							? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(openProperty)
							: false)) == true) {
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 template = (_level.method_14183()
							.method_15091(class_2960.method_60655("burnt", "mangrove_open_left")));
						if (template != null) {
							// Left-hinge open placement for field_11035, with rotation
							// field_11467.
							template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
									new class_3492().method_15123(class_2470.field_11467).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229,
									3);
						}
					}
				} else if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 hingeProperty
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(hingeProperty).toString()
						: "")
					.equalsIgnoreCase(("right"))
					&& ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 openProperty
							? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(openProperty)
							: false)) == true) {
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 template = (_level.method_14183()
							.method_15091(class_2960.method_60655("burnt", "mangrove_open_right")));
						if (template != null) {
							template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
									new class_3492().method_15123(class_2470.field_11467).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229,
									3);
						}
					}
				}
			} else if (getBlockDirection(world, class_2338.method_49637(x, y, z)) == class_2350.field_11039) {
				// Last direction branch, for field_11039. A direction that also fails this test
				// falls out of the chain, and the block is left as it is.
				if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 hingeProperty
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(hingeProperty).toString()
						: "")
					.equalsIgnoreCase(("left"))
					&& ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 openProperty
							? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(openProperty)
							: false)) == false) {
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 template = (_level.method_14183()
							.method_15091(class_2960.method_60655("burnt", "mangrove_closed_left")));
						if (template != null) {
							// Direction field_11039 maps to rotation field_11463 in all four arms
							// of this branch.
							template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
									new class_3492().method_15123(class_2470.field_11463).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229,
									3);
						}
					}
				} else if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 hingeProperty
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(hingeProperty).toString()
						: "")
					.equalsIgnoreCase(("right"))
					&& ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 openProperty
							? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(openProperty)
							: false)) == false) {
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 template = (_level.method_14183()
							.method_15091(class_2960.method_60655("burnt", "mangrove_closed_right")));
						if (template != null) {
							template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
									new class_3492().method_15123(class_2470.field_11463).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229,
									3);
						}
					}
				} else if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 hingeProperty
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(hingeProperty).toString()
						: "")
					.equalsIgnoreCase(("left"))
					&& ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 openProperty
							? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(openProperty)
							: false)) == true) {
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 template = (_level.method_14183()
							.method_15091(class_2960.method_60655("burnt", "mangrove_open_left")));
						if (template != null) {
							template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
									new class_3492().method_15123(class_2470.field_11463).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229,
									3);
						}
					}
				} else if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 hingeProperty
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(hingeProperty).toString()
						: "")
					.equalsIgnoreCase(("right"))
					&& ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 openProperty
							? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(openProperty)
							: false)) == true) {
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _level) {
						class_3499 template = (_level.method_14183()
							.method_15091(class_2960.method_60655("burnt", "mangrove_open_right")));
						if (template != null) {
							// Right-hinge open placement for field_11039, the last of the sixteen
							// outcomes, with rotation field_11463.
							template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
									new class_3492().method_15123(class_2470.field_11463).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229,
									3);
						}
					}
				}
			}
		}
	}

	/**
	 * Works out a direction for any block state in three steps. First it uses the "facing"
	 * property. If that gives no class_2350, it tries the two axis properties. If neither applies,
	 * it falls back to field_11043. Because of the fallback it never returns null, so a block with
	 * no direction data takes the field_11043 branch in execute.
	 */
	private static class_2350 getBlockDirection(class_1936 world, class_2338 pos) {
		// The state is read once here and used for every lookup below, so all the checks see the
		// same snapshot.
		class_2680 blockState = world.method_8320(pos);
		// The property is looked up by name, not by a fixed property object. Any block whose
		// "facing" property exists can therefore be handled, whatever property instance it uses.
		class_2769<?> facing = blockState.method_26204().method_9595().method_11663("facing");
		if (facing != null) {
			// The wildcard type means the value comes back as Object, so it must be checked before
			// it can be returned as a direction.
			Object value = blockState.method_11654(facing);
			// A "facing" property whose value is not a class_2350 does not end the lookup. Control
			// falls through to the axis checks below.
			if (value instanceof class_2350 direction)
				return direction;
		}
		// class_2741.field_12496 is checked before field_12529. A state that has both takes its
		// direction from field_12496.
		if (blockState.method_28498(class_2741.field_12496)) {
			// The axis value is cast to class_2350.class_2351 and paired with
			// class_2352.field_11056 in method_10169. An axis property therefore always gives the
			// field_11056 end of that axis, never the opposite one.
			return class_2350.method_10169((class_2350.class_2351) blockState.method_11654(class_2741.field_12496), class_2350.class_2352.field_11056);
		} else if (blockState.method_28498(class_2741.field_12529)) {
			// Same conversion as above, for states that have field_12529 but not field_12496.
			return class_2350.method_10169((class_2350.class_2351) blockState.method_11654(class_2741.field_12529), class_2350.class_2352.field_11056);
		}
		// The default for states with none of the three properties. For such a block, execute uses
		// the field_11043 branch and rotation field_11464.
		return class_2350.field_11043;
	}
}
