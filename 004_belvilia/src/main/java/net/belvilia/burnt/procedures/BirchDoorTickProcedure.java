/*
 * Swaps the lower half of a door-like block for a structure template chosen by its hinge side and
 * open state, rotated to match the direction it faces. execute reads the block state at the given
 * coordinates through property lookups by name, asks getBlockDirection for a direction, and then
 * picks one of sixteen branches: four directions times four hinge/open combinations. Each branch
 * clears the block with the default state of class_2246.field_10124 and, only on a class_3218
 * world, places one of four "burnt" templates at that position. Nothing is kept between calls;
 * every decision is re-read from the world.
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

public class BirchDoorTickProcedure {
	/**
	 * Takes the world and the x, y, z of the block to process. The doubles are turned into a block
	 * position with class_2338.method_49637 each time the state is read, so every property read
	 * sees the live block at that position. Returns nothing; its only effects are the block
	 * replacement and, where possible, a template placement. If the block fails any check below,
	 * the method returns without touching the world.
	 */
	public static void execute(class_1936 world, double x, double y, double z) {
		boolean found = false;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		// Everything is gated on world.method_8608() being false, so calls where it is true do
		// nothing at all. The separate class_3218 check further down still decides whether
		// templates can be placed.
		if (!world.method_8608()) {
			// Looks the "half" property up by name; only if it is a class_2754 is its value turned
			// into text and compared with "lower". A block without such a property yields "" and
			// is skipped, and an upper half (half=upper) fails the comparison too, so only the
			// lower cell is ever processed.
			if ((((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("half") instanceof class_2754 _enumGetProp0
					? world.method_8320(class_2338.method_49637(x, y, z))
							.method_11654(_enumGetProp0)
							.toString()
					: "")).equals("lower"))) {
				// getBlockDirection is called again for every else-if, up to four times, and each
				// call re-reads the state. Only class_2350.field_11035, field_11039, field_11043
				// and field_11034 are handled; any other class_2350 result falls through every
				// branch and leaves the block as it is. The direction only changes which
				// class_2470 rotation goes into the placement settings, here field_11467.
				if (getBlockDirection(world, class_2338.method_49637(x, y, z)) == class_2350.field_11035) {
					// Within a direction, hinge and open choose the template: "left" with open
					// false gives burnt_birch_closed_left, "right" with false gives closed_right,
					// "left" with true gives open_left, and "right" with true gives open_right. A
					// missing or non-enum hinge property yields "" and matches none of the four. A
					// missing open property reads as false, so a block with hinge=right and no
					// open property takes the closed_right branch. The boolean is mapped to 1 or 0
					// before comparing, which gives the same result as testing it directly.
					if (((((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595()
							.method_11663("hinge") instanceof class_2754 _enumGetProp2
									? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_enumGetProp2).toString()
									: "")).equals("left"))
							&& ((((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595()
									.method_11663("open") instanceof class_2746 _booleanGetProp4
											? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_booleanGetProp4)
											: false) ? 1 : 0) == 0)))) {
						// The block is replaced with the default state of class_2246.field_10124,
						// using flag 3, before the template is looked up. So if the template is
						// not found, or the world is not a class_3218, the door cell is still
						// cleared and nothing takes its place. Only this one position is written
						// here; the cell above is not touched by this method.
						world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
						// Template lookup and placement need the class_3218 type; any other
						// class_1936 stops after the clearing step.
						if (world instanceof class_3218 _level) {
							// Fetches the template by identifier in namespace "burnt". Because of
							// the null check below, a template that is not found is skipped
							// without error.
							class_3499 _structureTemplate = _level.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_birch_closed_left"));
							if (_structureTemplate != null) {
								// The block position is passed for both position arguments, which
								// anchors the template at the door's lower cell. The settings are
								// built fresh on each call: rotation class_2470.field_11467 for
								// this direction, mirror class_2415.field_11302, and
								// method_15133(false). Randomness comes from the level's
								// field_9229, and the trailing 3 matches the flag used when
								// clearing.
								_structureTemplate.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11467).method_15125(class_2415.field_11302)
												.method_15133(false),
										_level.field_9229, 3);
							}
						}
					} else if (((((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595()
							.method_11663("hinge") instanceof class_2754 _enumGetProp6
									? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_enumGetProp6).toString()
									: "")).equals("right"))
							&& ((((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595()
									.method_11663("open") instanceof class_2746 _booleanGetProp8
											? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_booleanGetProp8)
											: false) ? 1 : 0) == 0)))) {
						// Same steps as the closed-left case; the only difference is that it loads
						// burnt_birch_closed_right.
						world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
						if (world instanceof class_3218 _level) {
							class_3499 _structureTemplate = _level.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_birch_closed_right"));
							if (_structureTemplate != null) {
								_structureTemplate.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11467).method_15125(class_2415.field_11302)
												.method_15133(false),
										_level.field_9229, 3);
							}
						}
					} else if (((((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595()
							.method_11663("hinge") instanceof class_2754 _enumGetProp10
									? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_enumGetProp10).toString()
									: "")).equals("left"))
							&& ((((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595()
									.method_11663("open") instanceof class_2746 _booleanGetProp12
											? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_booleanGetProp12)
											: false) ? 1 : 0) == 1)))) {
						// Open door with a left hinge: the cell is cleared the same way, then
						// burnt_birch_open_left is placed with this direction's rotation.
						world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
						if (world instanceof class_3218 _level) {
							class_3499 _structureTemplate = _level.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_birch_open_left"));
							if (_structureTemplate != null) {
								_structureTemplate.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11467).method_15125(class_2415.field_11302)
												.method_15133(false),
										_level.field_9229, 3);
							}
						}
					} else if (((((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595()
							.method_11663("hinge") instanceof class_2754 _enumGetProp14
									? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_enumGetProp14).toString()
									: "")).equals("right"))
							&& ((((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595()
									.method_11663("open") instanceof class_2746 _booleanGetProp16
											? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_booleanGetProp16)
											: false) ? 1 : 0) == 1)))) {
						// Last combination for this direction. If none of the four matched, for
						// example because the hinge value is unreadable, the method ends with the
						// block untouched.
						world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
						if (world instanceof class_3218 _level) {
							class_3499 _structureTemplate = _level.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_birch_open_right"));
							if (_structureTemplate != null) {
								_structureTemplate.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11467).method_15125(class_2415.field_11302)
												.method_15133(false),
										_level.field_9229, 3);
							}
						}
					}
				} else if (getBlockDirection(world, class_2338.method_49637(x, y, z)) == class_2350.field_11039) {
					// Second direction, class_2350.field_11039. The four hinge/open branches
					// repeat the same template names in the same order as above; only the rotation
					// passed to the settings changes, to class_2470.field_11463.
					if (((((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595()
							.method_11663("hinge") instanceof class_2754 _enumGetProp18
									? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_enumGetProp18).toString()
									: "")).equals("left"))
							&& ((((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595()
									.method_11663("open") instanceof class_2746 _booleanGetProp20
											? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_booleanGetProp20)
											: false) ? 1 : 0) == 0)))) {
						world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
						if (world instanceof class_3218 _level) {
							class_3499 _structureTemplate = _level.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_birch_closed_left"));
							if (_structureTemplate != null) {
								// Rotation field_11463 is the only thing that separates this
								// placement from the matching field_11035 one; the mirror and the
								// remaining settings stay the same.
								_structureTemplate.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11463).method_15125(class_2415.field_11302)
												.method_15133(false),
										_level.field_9229, 3);
							}
						}
					} else if (((((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595()
							.method_11663("hinge") instanceof class_2754 _enumGetProp22
									? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_enumGetProp22).toString()
									: "")).equals("right"))
							&& ((((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595()
									.method_11663("open") instanceof class_2746 _booleanGetProp24
											? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_booleanGetProp24)
											: false) ? 1 : 0) == 0)))) {
						world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
						if (world instanceof class_3218 _level) {
							class_3499 _structureTemplate = _level.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_birch_closed_right"));
							if (_structureTemplate != null) {
								_structureTemplate.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11463).method_15125(class_2415.field_11302)
												.method_15133(false),
										_level.field_9229, 3);
							}
						}
					} else if (((((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595()
							.method_11663("hinge") instanceof class_2754 _enumGetProp26
									? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_enumGetProp26).toString()
									: "")).equals("left"))
							&& ((((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595()
									.method_11663("open") instanceof class_2746 _booleanGetProp28
											? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_booleanGetProp28)
											: false) ? 1 : 0) == 1)))) {
						world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
						if (world instanceof class_3218 _level) {
							class_3499 _structureTemplate = _level.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_birch_open_left"));
							if (_structureTemplate != null) {
								_structureTemplate.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11463).method_15125(class_2415.field_11302)
												.method_15133(false),
										_level.field_9229, 3);
							}
						}
					} else if (((((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595()
							.method_11663("hinge") instanceof class_2754 _enumGetProp30
									? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_enumGetProp30).toString()
									: "")).equals("right"))
							&& ((((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595()
									.method_11663("open") instanceof class_2746 _booleanGetProp32
											? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_booleanGetProp32)
											: false) ? 1 : 0) == 1)))) {
						// Open right-hinged door facing field_11039; it is placed with rotation
						// field_11463, like the other three branches in this group.
						world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
						if (world instanceof class_3218 _level) {
							class_3499 _structureTemplate = _level.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_birch_open_right"));
							if (_structureTemplate != null) {
								_structureTemplate.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11463).method_15125(class_2415.field_11302)
												.method_15133(false),
										_level.field_9229, 3);
							}
						}
					}
				} else if (getBlockDirection(world, class_2338.method_49637(x, y, z)) == class_2350.field_11043) {
					// Third direction, class_2350.field_11043. getBlockDirection also returns this
					// value when the block has no usable facing or axis property, so such a
					// lower-half block lands in this branch. Its placements use rotation
					// class_2470.field_11464.
					if (((((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595()
							.method_11663("hinge") instanceof class_2754 _enumGetProp34
									? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_enumGetProp34).toString()
									: "")).equals("left"))
							&& ((((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595()
									.method_11663("open") instanceof class_2746 _booleanGetProp36
											? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_booleanGetProp36)
											: false) ? 1 : 0) == 0)))) {
						world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
						if (world instanceof class_3218 _level) {
							class_3499 _structureTemplate = _level.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_birch_closed_left"));
							if (_structureTemplate != null) {
								// Rotation field_11464 ties this placement to the field_11043
								// direction; the template name still comes only from hinge and
								// open.
								_structureTemplate.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11464).method_15125(class_2415.field_11302)
												.method_15133(false),
										_level.field_9229, 3);
							}
						}
					} else if (((((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595()
							.method_11663("hinge") instanceof class_2754 _enumGetProp38
									? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_enumGetProp38).toString()
									: "")).equals("right"))
							&& ((((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595()
									.method_11663("open") instanceof class_2746 _booleanGetProp40
											? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_booleanGetProp40)
											: false) ? 1 : 0) == 0)))) {
						world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
						if (world instanceof class_3218 _level) {
							class_3499 _structureTemplate = _level.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_birch_closed_right"));
							if (_structureTemplate != null) {
								_structureTemplate.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11464).method_15125(class_2415.field_11302)
												.method_15133(false),
										_level.field_9229, 3);
							}
						}
					} else if (((((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595()
							.method_11663("hinge") instanceof class_2754 _enumGetProp42
									? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_enumGetProp42).toString()
									: "")).equals("left"))
							&& ((((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595()
									.method_11663("open") instanceof class_2746 _booleanGetProp44
											? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_booleanGetProp44)
											: false) ? 1 : 0) == 1)))) {
						world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
						if (world instanceof class_3218 _level) {
							class_3499 _structureTemplate = _level.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_birch_open_left"));
							if (_structureTemplate != null) {
								_structureTemplate.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11464).method_15125(class_2415.field_11302)
												.method_15133(false),
										_level.field_9229, 3);
							}
						}
					} else if (((((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595()
							.method_11663("hinge") instanceof class_2754 _enumGetProp46
									? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_enumGetProp46).toString()
									: "")).equals("right"))
							&& ((((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595()
									.method_11663("open") instanceof class_2746 _booleanGetProp48
											? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_booleanGetProp48)
											: false) ? 1 : 0) == 1)))) {
						// Open right-hinged case for field_11043. Like the others, it clears the
						// cell first, so a template that is not found leaves the cell cleared.
						world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
						if (world instanceof class_3218 _level) {
							class_3499 _structureTemplate = _level.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_birch_open_right"));
							if (_structureTemplate != null) {
								_structureTemplate.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11464).method_15125(class_2415.field_11302)
												.method_15133(false),
										_level.field_9229, 3);
							}
						}
					}
				} else if (getBlockDirection(world, class_2338.method_49637(x, y, z)) == class_2350.field_11034) {
					// Last handled direction, class_2350.field_11034, with rotation
					// class_2470.field_11465 in all four placements. If the direction is none of
					// the four checked, no branch runs.
					if (((((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595()
							.method_11663("hinge") instanceof class_2754 _enumGetProp50
									? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_enumGetProp50).toString()
									: "")).equals("left"))
							&& ((((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595()
									.method_11663("open") instanceof class_2746 _booleanGetProp52
											? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_booleanGetProp52)
											: false) ? 1 : 0) == 0)))) {
						world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
						if (world instanceof class_3218 _level) {
							class_3499 _structureTemplate = _level.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_birch_closed_left"));
							if (_structureTemplate != null) {
								// All four placements in this group pass field_11465. Changing one
								// direction's rotation means editing all four of its branches,
								// because nothing is shared between them.
								_structureTemplate.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11465).method_15125(class_2415.field_11302)
												.method_15133(false),
										_level.field_9229, 3);
							}
						}
					} else if (((((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595()
							.method_11663("hinge") instanceof class_2754 _enumGetProp54
									? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_enumGetProp54).toString()
									: "")).equals("right"))
							&& ((((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595()
									.method_11663("open") instanceof class_2746 _booleanGetProp56
											? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_booleanGetProp56)
											: false) ? 1 : 0) == 0)))) {
						world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
						if (world instanceof class_3218 _level) {
							class_3499 _structureTemplate = _level.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_birch_closed_right"));
							if (_structureTemplate != null) {
								_structureTemplate.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11465).method_15125(class_2415.field_11302)
												.method_15133(false),
										_level.field_9229, 3);
							}
						}
					} else if (((((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595()
							.method_11663("hinge") instanceof class_2754 _enumGetProp58
									? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_enumGetProp58).toString()
									: "")).equals("left"))
							&& ((((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595()
									.method_11663("open") instanceof class_2746 _booleanGetProp60
											? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_booleanGetProp60)
											: false) ? 1 : 0) == 1)))) {
						world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
						if (world instanceof class_3218 _level) {
							class_3499 _structureTemplate = _level.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_birch_open_left"));
							if (_structureTemplate != null) {
								_structureTemplate.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11465).method_15125(class_2415.field_11302)
												.method_15133(false),
										_level.field_9229, 3);
							}
						}
					} else if (((((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595()
							.method_11663("hinge") instanceof class_2754 _enumGetProp62
									? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_enumGetProp62).toString()
									: "")).equals("right"))
							&& ((((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595()
									.method_11663("open") instanceof class_2746 _booleanGetProp64
											? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_booleanGetProp64)
											: false) ? 1 : 0) == 1)))) {
						// Final branch of the whole table: hinge right, open true, direction
						// field_11034, which loads burnt_birch_open_right.
						world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
						if (world instanceof class_3218 _level) {
							class_3499 _structureTemplate = _level.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_birch_open_right"));
							if (_structureTemplate != null) {
								_structureTemplate.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11465).method_15125(class_2415.field_11302)
												.method_15133(false),
										_level.field_9229, 3);
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Resolves which way the block at pos points by trying three sources in order and stopping at
	 * the first that works. execute compares the result against four class_2350 constants.
	 */
	private static class_2350 getBlockDirection(class_1936 world, class_2338 pos) {
		class_2680 _bs = world.method_8320(pos);
		// The "facing" property is looked up by name, so any block with a property of that name is
		// tried, whatever its value type.
		class_2769<?> facingProp = _bs.method_26204().method_9595().method_11663("facing");
		if (facingProp != null) {
			Object val = _bs.method_11654(facingProp);
			// If that property holds something other than a class_2350, the value is ignored and
			// the axis checks below are tried instead.
			if (val instanceof class_2350 dir)
				return dir;
		}
		// For axis-based states, the axis value is converted with class_2350.method_10169 together
		// with class_2350.class_2352.field_11056, so each axis maps to one fixed direction.
		// field_12496 is checked before field_12529.
		if (_bs.method_28498(class_2741.field_12496))
			return class_2350.method_10169((class_2350.class_2351) _bs.method_11654(class_2741.field_12496), class_2350.class_2352.field_11056);
		if (_bs.method_28498(class_2741.field_12529))
			return class_2350.method_10169((class_2350.class_2351) _bs.method_11654(class_2741.field_12529), class_2350.class_2352.field_11056);
		// Fallback when no facing or axis property applies; execute treats it the same as a real
		// class_2350.field_11043.
		return class_2350.field_11043;
	}
}
