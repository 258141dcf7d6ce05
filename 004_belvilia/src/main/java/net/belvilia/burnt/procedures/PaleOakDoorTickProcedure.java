/*
 * Turns the lower half of a door into a burnt structure template that matches its facing, hinge
 * side and open state, and only runs on the logical server. execute reads the state at the floored
 * coordinates and picks one of sixteen branches: four directions, each with four hinge/open
 * combinations. The chosen branch replaces the block with air and then stamps one of four "burnt"
 * templates, rotated by the direction. getBlockDirection supplies that direction from the same
 * block state, so both methods must see the same, unchanged position.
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

public class PaleOakDoorTickProcedure {
	/**
	 * Each coordinate is floored into a block position, so x = 10.7 reads block 10 and x = -0.5
	 * reads block -1. The call does nothing on a client world, or when the block there has no
	 * "half" property or its half isn't "lower". The upper half is never read or changed here.
	 */
	public static void execute(class_1936 world, double x, double y, double z) {
		boolean run = false;
		double stx = 0;
		double sty = 0;
		double stz = 0;
		// A missing "half" property yields the empty string rather than an exception, so blocks
		// that are not doors fall through silently. Every later property read refetches the state
		// from the world, which is fine because nothing changes it until a branch has been chosen.
		if (!world.method_8608() && (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("half") instanceof class_2754 _getep
				? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep).toString()
				: "").equals("lower")) {
			// Rotation is chosen by how far the door's facing is clockwise from south. The
			// templates are placed unrotated for south (field_11467), turned clockwise 90 for west
			// (field_11463), turned 180 for north (field_11464), and turned counterclockwise 90
			// for east (field_11465). A facing of UP or DOWN matches none of the four direction
			// branches, so nothing happens.
			if (getBlockDirection(world, class_2338.method_49637(x, y, z)) == class_2350.field_11043) {
				// The "open" value is turned into 1 or 0, and a block without a boolean "open"
				// property counts as 0, so it takes a closed branch. A hinge value other than
				// "left" or "right", or no "hinge" property at all, matches none of the four
				// branches and leaves the block alone.
				if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep).toString()
						: "").equals("left")
						&& (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp
								&& world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp) ? 1 : 0) == 0) {
					// Flag 3 both notifies neighbours and sends the change to clients. The air is
					// set before the world type or template is checked, so a client-typed world or
					// a missing template leaves the spot empty rather than restoring the door.
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					{
						// Only a server world exposes the structure template manager, so the
						// template step is skipped for any other world type.
						if (world instanceof class_3218 _level) {
							// The id resolves to the "burnt" namespace. The four ids used in this
							// file differ only in closed/open and left/right, and the hinge and
							// open state alone choose between them.
							class_3499 template = _level.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_pale_oak_closed_left"));
							// With no template found, the branch ends here and the block stays as
							// the air set above.
							if (template != null) {
								// The door position is given as both the placement origin and the
								// pivot. Mirroring is none, and method_15133(false) keeps any
								// entities stored in the template. The world's own random source
								// and flag 3 are passed through to the placement.
								template.method_15172(_level, class_2338.method_49637(x, y, z),
										class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11464).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229, 3);
							}
						}
					}
				} else if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep).toString()
						: "").equals("right")
						&& (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp
								&& world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp) ? 1 : 0) == 0) {
					// Same steps as the closed-left case, but with the right-hinged closed
					// template and the same 180 turn, since this is still the north branch.
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					{
						if (world instanceof class_3218 _level) {
							class_3499 template = _level.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_pale_oak_closed_right"));
							if (template != null) {
								template.method_15172(_level, class_2338.method_49637(x, y, z),
										class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11464).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229, 3);
							}
						}
					}
				} else if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep).toString()
						: "").equals("left")
						&& (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp
								&& world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp) ? 1 : 0) == 1) {
					// This is an open door with a left hinge: "open" reads true, which gives 1, so
					// it lands here rather than in the first branch.
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					{
						if (world instanceof class_3218 _level) {
							class_3499 template = _level.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_pale_oak_open_left"));
							if (template != null) {
								template.method_15172(_level, class_2338.method_49637(x, y, z),
										class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11464).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229, 3);
							}
						}
					}
				} else if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep).toString()
						: "").equals("right")
						&& (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp
								&& world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp) ? 1 : 0) == 1) {
					// This is the last combination for north, right hinge and open. It uses the
					// open-right template with the same half-turn as the other north branches.
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					{
						if (world instanceof class_3218 _level) {
							class_3499 template = _level.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_pale_oak_open_right"));
							if (template != null) {
								template.method_15172(_level, class_2338.method_49637(x, y, z),
										class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11464).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229, 3);
							}
						}
					}
				}
			} else if (getBlockDirection(world, class_2338.method_49637(x, y, z)) == class_2350.field_11034) {
				// The east branch repeats the four hinge/open cases with field_11465. For example,
				// an open, right-hinged, east-facing lower half reads "right" and 1, so it reaches
				// the fourth case and gets burnt_pale_oak_open_right turned counterclockwise 90.
				if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep).toString()
						: "").equals("left")
						&& (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp
								&& world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp) ? 1 : 0) == 0) {
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					{
						if (world instanceof class_3218 _level) {
							class_3499 template = _level.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_pale_oak_closed_left"));
							if (template != null) {
								template.method_15172(_level, class_2338.method_49637(x, y, z),
										class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11465).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229, 3);
							}
						}
					}
				} else if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep).toString()
						: "").equals("right")
						&& (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp
								&& world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp) ? 1 : 0) == 0) {
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					{
						if (world instanceof class_3218 _level) {
							class_3499 template = _level.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_pale_oak_closed_right"));
							if (template != null) {
								template.method_15172(_level, class_2338.method_49637(x, y, z),
										class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11465).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229, 3);
							}
						}
					}
				} else if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep).toString()
						: "").equals("left")
						&& (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp
								&& world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp) ? 1 : 0) == 1) {
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					{
						if (world instanceof class_3218 _level) {
							class_3499 template = _level.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_pale_oak_open_left"));
							if (template != null) {
								template.method_15172(_level, class_2338.method_49637(x, y, z),
										class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11465).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229, 3);
							}
						}
					}
				} else if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep).toString()
						: "").equals("right")
						&& (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp
								&& world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp) ? 1 : 0) == 1) {
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					{
						if (world instanceof class_3218 _level) {
							class_3499 template = _level.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_pale_oak_open_right"));
							if (template != null) {
								template.method_15172(_level, class_2338.method_49637(x, y, z),
										class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11465).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229, 3);
							}
						}
					}
				}
			} else if (getBlockDirection(world, class_2338.method_49637(x, y, z)) == class_2350.field_11035) {
				// South is the template's own orientation, so all four cases here use field_11467
				// and no turn is applied.
				if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep).toString()
						: "").equals("left")
						&& (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp
								&& world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp) ? 1 : 0) == 0) {
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					{
						if (world instanceof class_3218 _level) {
							class_3499 template = _level.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_pale_oak_closed_left"));
							if (template != null) {
								template.method_15172(_level, class_2338.method_49637(x, y, z),
										class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11467).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229, 3);
							}
						}
					}
				} else if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep).toString()
						: "").equals("right")
						&& (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp
								&& world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp) ? 1 : 0) == 0) {
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					{
						if (world instanceof class_3218 _level) {
							class_3499 template = _level.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_pale_oak_closed_right"));
							if (template != null) {
								template.method_15172(_level, class_2338.method_49637(x, y, z),
										class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11467).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229, 3);
							}
						}
					}
				} else if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep).toString()
						: "").equals("left")
						&& (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp
								&& world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp) ? 1 : 0) == 1) {
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					{
						if (world instanceof class_3218 _level) {
							class_3499 template = _level.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_pale_oak_open_left"));
							if (template != null) {
								template.method_15172(_level, class_2338.method_49637(x, y, z),
										class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11467).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229, 3);
							}
						}
					}
				} else if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep).toString()
						: "").equals("right")
						&& (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp
								&& world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp) ? 1 : 0) == 1) {
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					{
						if (world instanceof class_3218 _level) {
							class_3499 template = _level.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_pale_oak_open_right"));
							if (template != null) {
								template.method_15172(_level, class_2338.method_49637(x, y, z),
										class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11467).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229, 3);
							}
						}
					}
				}
			} else if (getBlockDirection(world, class_2338.method_49637(x, y, z)) == class_2350.field_11039) {
				// West is one clockwise quarter-turn from south, so all four cases here use
				// field_11463. West is the last direction checked, and any other result from
				// getBlockDirection ends execute without a change.
				if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep).toString()
						: "").equals("left")
						&& (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp
								&& world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp) ? 1 : 0) == 0) {
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					{
						if (world instanceof class_3218 _level) {
							class_3499 template = _level.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_pale_oak_closed_left"));
							if (template != null) {
								template.method_15172(_level, class_2338.method_49637(x, y, z),
										class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11463).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229, 3);
							}
						}
					}
				} else if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep).toString()
						: "").equals("right")
						&& (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp
								&& world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp) ? 1 : 0) == 0) {
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					{
						if (world instanceof class_3218 _level) {
							class_3499 template = _level.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_pale_oak_closed_right"));
							if (template != null) {
								template.method_15172(_level, class_2338.method_49637(x, y, z),
										class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11463).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229, 3);
							}
						}
					}
				} else if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep).toString()
						: "").equals("left")
						&& (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp
								&& world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp) ? 1 : 0) == 1) {
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					{
						if (world instanceof class_3218 _level) {
							class_3499 template = _level.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_pale_oak_open_left"));
							if (template != null) {
								template.method_15172(_level, class_2338.method_49637(x, y, z),
										class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11463).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229, 3);
							}
						}
					}
				} else if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep).toString()
						: "").equals("right")
						&& (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp
								&& world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp) ? 1 : 0) == 1) {
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					{
						if (world instanceof class_3218 _level) {
							class_3499 template = _level.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_pale_oak_open_right"));
							if (template != null) {
								template.method_15172(_level, class_2338.method_49637(x, y, z),
										class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11463).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229, 3);
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Works out a horizontal-or-vertical direction for a block state, trying sources in a fixed
	 * order. It first uses "facing" if its value is a Direction, then the first axis property
	 * present mapped to that axis's positive direction, and falls back to NORTH when none apply.
	 */
	private static class_2350 getBlockDirection(class_1936 world, class_2338 pos) {
		class_2680 state = world.method_8320(pos);
		// Looks up "facing" by name rather than through a fixed property, so any block whose state
		// has a property with that name is covered.
		class_2769<?> facing = state.method_26204().method_9595().method_11663("facing");

		// A "facing" property whose value isn't a Direction fails the pattern match and falls
		// through to the axis checks instead of returning.
		if (facing != null && state.method_11654(facing) instanceof class_2350 direction) {
			return direction;
		}

		// An axis is mapped to its positive end: X gives EAST, Z gives SOUTH, and Y gives UP. UP
		// matches none of execute's four branches.
		if (state.method_28498(class_2741.field_12496)) {
			return class_2350.method_10169(state.method_11654(class_2741.field_12496),
					class_2350.class_2352.field_11056);
		}

		// This is only reached when the first axis property is absent. The same positive-end rule
		// applies, so a Z value again gives SOUTH.
		if (state.method_28498(class_2741.field_12529)) {
			return class_2350.method_10169(state.method_11654(class_2741.field_12529),
					class_2350.class_2352.field_11056);
		}

		// Blocks with no direction information are treated as facing north. In execute, such a
		// block would still need a lower "half" to take the north branches.
		return class_2350.field_11043;
	}
}
