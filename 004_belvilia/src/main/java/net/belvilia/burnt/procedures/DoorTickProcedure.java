/*
 * Swaps the lower half of a door-like block for a structure template chosen by its facing, hinge
 * side and open state. execute acts only when world.method_8608() is false and the block's "half"
 * property reads "lower". getBlockDirection then yields the class_2350 value that selects one of
 * four outer branches, and each branch carries its own class_2470 constant. Inside a branch, the
 * "hinge" and "open" properties pick one of four templates in the "burnt" namespace. The chosen
 * case writes the class_2246.field_10124 default state at the position and, on a class_3218 world,
 * places the template there with that branch's class_2470 value.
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
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3492;
import net.minecraft.class_3499;

/**
 * Has only static members and keeps no state between calls, so each call to execute reads the
 * block fresh from the world it is handed.
 */
public class DoorTickProcedure {
	/**
	 * Every lookup and the single write build a class_2338 through method_49637(x, y, z) from the
	 * same three doubles, so they all target one block position. At most one of the sixteen cases
	 * below writes per call, and the method returns without effect when any gating check fails.
	 */
	public static void execute(class_1936 world, double x, double y, double z) {
		boolean closedleft = false;
		double templatepx = 0;
		double templatepy = 0;
		double templatepz = 0;
		class_2350 directionrn = class_2350.field_11043;
		// Nothing happens while world.method_8608() returns true. The nested test reads "half"
		// through a class_2754 pattern. If the block has no such property the expression falls
		// back to "", which never equals "lower", so upper halves and blocks without a half
		// property are both left untouched.
		if (!world.method_8608()) {
			if ((world.method_8320(class_2338.method_49637(x, y, z))
					.method_26204().method_9595().method_11663("half") instanceof class_2754 _getep ? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep)
							: "")
					.toString()
					.equals("lower")) {
				// getBlockDirection runs again for each outer else-if, but all of these calls come
				// before any write, so the four tests see the same block state. A block with no
				// readable facing comes back as class_2350.field_11043 and so lands in this first
				// branch. A direction equal to none of the four tested constants falls through
				// every branch and changes nothing.
				if (getBlockDirection(world, class_2338.method_49637(x, y, z)) == class_2350.field_11043) {
					// Four hinge/open combinations are tested in order: left and closed, right and
					// closed, left and open, right and open, and the first match wins. A missing
					// "hinge" yields "", which matches neither side. A missing "open" counts as
					// false. Example: hinge "right" with open true fails the first three tests and
					// reaches the fourth, which picks burnt_door_open_right.
					if ((world.method_8320(class_2338.method_49637(x, y, z))
							.method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep
									? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep)
									: "")
											.toString()
											.equals("left")
							&& (world.method_8320(class_2338.method_49637(x, y, z))
									.method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp
											? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp)
											: false) == false) {
						// @formatter:off
						world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
						// The position has already been overwritten before this type test. So on a
						// world that is not a class_3218, or when the template lookup returns
						// null, the position keeps only the class_2246.field_10124 default state
						// and no template is placed.
						if (world instanceof class_3218 _level) {
							// The id is built with class_2960.method_60655 from "burnt" and one of
							// four paths. The path encodes only hinge side and open state, while
							// facing comes in through the class_2470 argument, so all four facings
							// share the same four templates.
							class_3499 template = (_level.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_door_closed_left")));
							// A null result from method_15091 skips placement silently; no other
							// template is tried.
							if (template != null) {
								// Both position arguments are the same door position. Across the
								// sixteen placements the class_3492 settings differ only in the
								// class_2470 value: field_11464 for class_2350.field_11043 (here),
								// field_11465 for field_11034, field_11467 for field_11035 and
								// field_11463 for field_11039. The class_2415 value,
								// method_15133(false), the random source _level.field_9229 and the
								// flag 3 are identical in every case.
								template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11464).method_15125(class_2415.field_11302).method_15133(false),
										_level.field_9229, 3);
							}
						}
					} else if ((world.method_8320(class_2338.method_49637(x, y, z))
							.method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep
									? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep)
									: "")
											.toString()
											.equals("right")
							&& (world.method_8320(class_2338.method_49637(x, y, z))
									.method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp
											? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp)
											: false) == false) {
						// Closed with the hinge on the right: the same write-then-place steps as
						// the case above, differing only in the burnt_door_closed_right path.
						world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
						if (world instanceof class_3218 _level) {
							class_3499 template = (_level.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_door_closed_right")));
							if (template != null) {
								template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11464).method_15125(class_2415.field_11302).method_15133(false),
										_level.field_9229, 3);
							}
						}
					} else if ((world.method_8320(class_2338.method_49637(x, y, z))
							.method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep
									? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep)
									: "")
											.toString()
											.equals("left")
							&& (world.method_8320(class_2338.method_49637(x, y, z))
									.method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp
											? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp)
											: false) == true) {
						// The open test here compares against true, so this case runs only once
						// both closed cases have failed; it uses the burnt_door_open_left path.
						world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
						if (world instanceof class_3218 _level) {
							class_3499 template = (_level.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_door_open_left")));
							if (template != null) {
								template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11464).method_15125(class_2415.field_11302).method_15133(false),
										_level.field_9229, 3);
							}
						}
					} else if ((world.method_8320(class_2338.method_49637(x, y, z))
							.method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep
									? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep)
									: "")
											.toString()
											.equals("right")
							&& (world.method_8320(class_2338.method_49637(x, y, z))
									.method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp
											? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp)
											: false) == true) {
						// Last inner test. A block whose hinge reads neither "left" nor "right"
						// matches none of the four and is left unchanged.
						world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
						if (world instanceof class_3218 _level) {
							class_3499 template = (_level.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_door_open_right")));
							if (template != null) {
								template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11464).method_15125(class_2415.field_11302).method_15133(false),
										_level.field_9229, 3);
							}
						}
					}
				} else if (getBlockDirection(world, class_2338.method_49637(x, y, z)) == class_2350.field_11034) {
					// Second facing, class_2350.field_11034. It uses the same hinge/open tests and
					// the same four template ids as the first branch, placed with
					// class_2470.field_11465.
					if ((world.method_8320(class_2338.method_49637(x, y, z))
							.method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep
									? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep)
									: "")
											.toString()
											.equals("left")
							&& (world.method_8320(class_2338.method_49637(x, y, z))
									.method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp
											? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp)
											: false) == false) {
						// The write again precedes the world type test and the template lookup, so
						// a failed lookup leaves just the class_2246.field_10124 state here.
						world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
						if (world instanceof class_3218 _level) {
							class_3499 template = (_level.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_door_closed_left")));
							if (template != null) {
								template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11465).method_15125(class_2415.field_11302).method_15133(false),
										_level.field_9229, 3);
							}
						}
					} else if ((world.method_8320(class_2338.method_49637(x, y, z))
							.method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep
									? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep)
									: "")
											.toString()
											.equals("right")
							&& (world.method_8320(class_2338.method_49637(x, y, z))
									.method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp
											? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp)
											: false) == false) {
						world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
						if (world instanceof class_3218 _level) {
							class_3499 template = (_level.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_door_closed_right")));
							if (template != null) {
								template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11465).method_15125(class_2415.field_11302).method_15133(false),
										_level.field_9229, 3);
							}
						}
					} else if ((world.method_8320(class_2338.method_49637(x, y, z))
							.method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep
									? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep)
									: "")
											.toString()
											.equals("left")
							&& (world.method_8320(class_2338.method_49637(x, y, z))
									.method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp
											? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp)
											: false) == true) {
						world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
						if (world instanceof class_3218 _level) {
							class_3499 template = (_level.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_door_open_left")));
							if (template != null) {
								template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11465).method_15125(class_2415.field_11302).method_15133(false),
										_level.field_9229, 3);
							}
						}
					} else if ((world.method_8320(class_2338.method_49637(x, y, z))
							.method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep
									? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep)
									: "")
											.toString()
											.equals("right")
							&& (world.method_8320(class_2338.method_49637(x, y, z))
									.method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp
											? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp)
											: false) == true) {
						world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
						if (world instanceof class_3218 _level) {
							class_3499 template = (_level.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_door_open_right")));
							if (template != null) {
								template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11465).method_15125(class_2415.field_11302).method_15133(false),
										_level.field_9229, 3);
							}
						}
					}
				} else if (getBlockDirection(world, class_2338.method_49637(x, y, z)) == class_2350.field_11035) {
					// Third facing, class_2350.field_11035. The tests and ids are as above, placed
					// with class_2470.field_11467.
					if ((world.method_8320(class_2338.method_49637(x, y, z))
							.method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep
									? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep)
									: "")
											.toString()
											.equals("left")
							&& (world.method_8320(class_2338.method_49637(x, y, z))
									.method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp
											? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp)
											: false) == false) {
						world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
						if (world instanceof class_3218 _level) {
							class_3499 template = (_level.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_door_closed_left")));
							if (template != null) {
								template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11467).method_15125(class_2415.field_11302).method_15133(false),
										_level.field_9229, 3);
							}
						}
					} else if ((world.method_8320(class_2338.method_49637(x, y, z))
							.method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep
									? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep)
									: "")
											.toString()
											.equals("right")
							&& (world.method_8320(class_2338.method_49637(x, y, z))
									.method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp
											? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp)
											: false) == false) {
						world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
						if (world instanceof class_3218 _level) {
							class_3499 template = (_level.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_door_closed_right")));
							if (template != null) {
								template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11467).method_15125(class_2415.field_11302).method_15133(false),
										_level.field_9229, 3);
							}
						}
					} else if ((world.method_8320(class_2338.method_49637(x, y, z))
							.method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep
									? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep)
									: "")
											.toString()
											.equals("left")
							&& (world.method_8320(class_2338.method_49637(x, y, z))
									.method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp
											? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp)
											: false) == true) {
						world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
						if (world instanceof class_3218 _level) {
							class_3499 template = (_level.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_door_open_left")));
							if (template != null) {
								template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11467).method_15125(class_2415.field_11302).method_15133(false),
										_level.field_9229, 3);
							}
						}
					} else if ((world.method_8320(class_2338.method_49637(x, y, z))
							.method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep
									? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep)
									: "")
											.toString()
											.equals("right")
							&& (world.method_8320(class_2338.method_49637(x, y, z))
									.method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp
											? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp)
											: false) == true) {
						world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
						if (world instanceof class_3218 _level) {
							class_3499 template = (_level.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_door_open_right")));
							if (template != null) {
								template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11467).method_15125(class_2415.field_11302).method_15133(false),
										_level.field_9229, 3);
							}
						}
					}
				} else if (getBlockDirection(world, class_2338.method_49637(x, y, z)) == class_2350.field_11039) {
					// Fourth and final facing test, class_2350.field_11039, placed with
					// class_2470.field_11463. No else follows it, so any other direction does
					// nothing.
					if ((world.method_8320(class_2338.method_49637(x, y, z))
							.method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep
									? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep)
									: "")
											.toString()
											.equals("left")
							&& (world.method_8320(class_2338.method_49637(x, y, z))
									.method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp
											? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp)
											: false) == false) {
						world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
						if (world instanceof class_3218 _level) {
							class_3499 template = (_level.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_door_closed_left")));
							if (template != null) {
								template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11463).method_15125(class_2415.field_11302).method_15133(false),
										_level.field_9229, 3);
							}
						}
					} else if ((world.method_8320(class_2338.method_49637(x, y, z))
							.method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep
									? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep)
									: "")
											.toString()
											.equals("right")
							&& (world.method_8320(class_2338.method_49637(x, y, z))
									.method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp
											? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp)
											: false) == false) {
						world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
						if (world instanceof class_3218 _level) {
							class_3499 template = (_level.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_door_closed_right")));
							if (template != null) {
								template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11463).method_15125(class_2415.field_11302).method_15133(false),
										_level.field_9229, 3);
							}
						}
					} else if ((world.method_8320(class_2338.method_49637(x, y, z))
							.method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep
									? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep)
									: "")
											.toString()
											.equals("left")
							&& (world.method_8320(class_2338.method_49637(x, y, z))
									.method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp
											? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp)
											: false) == true) {
						world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
						if (world instanceof class_3218 _level) {
							class_3499 template = (_level.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_door_open_left")));
							if (template != null) {
								template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11463).method_15125(class_2415.field_11302).method_15133(false),
										_level.field_9229, 3);
							}
						}
					} else if ((world.method_8320(class_2338.method_49637(x, y, z))
							.method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep
									? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep)
									: "")
											.toString()
											.equals("right")
							&& (world.method_8320(class_2338.method_49637(x, y, z))
									.method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp
											? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp)
											: false) == true) {
						world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
						if (world instanceof class_3218 _level) {
							class_3499 template = (_level.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_door_open_right")));
							if (template != null) {
								template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11463).method_15125(class_2415.field_11302).method_15133(false),
										_level.field_9229, 3);
							}
						}
					}
				}
				// @formatter:on
			}
		}
	}

	/**
	 * Resolves a class_2350 for the block at pos in three steps. A property named "facing" is used
	 * when present and holding a class_2350 value. Otherwise class_2741.field_12496 and then
	 * class_2741.field_12529 are tried, each turned into a class_2350 through method_10169 with
	 * class_2350.class_2352.field_11056. If none applies, class_2350.field_11043 is returned.
	 */
	private static class_2350 getBlockDirection(class_1936 world, class_2338 pos) {
		var blockState = world.method_8320(pos);
		var property = blockState.method_26204().method_9595().method_11663("facing");
		// The null check and the instanceof pattern together cover two cases: a block with no
		// "facing" property, and one whose "facing" values are not class_2350. Either falls
		// through to the next checks instead of failing a cast.
		if (property != null && blockState.method_11654(property) instanceof class_2350 direction) {
			return direction;
		}
		// Tried only after "facing". method_28498 guards the read so method_11654 is only called
		// for a property the state has, and when both of the next two properties are present this
		// one wins.
		if (blockState.method_28498(class_2741.field_12496)) {
			return class_2350.method_10169(blockState.method_11654(class_2741.field_12496), class_2350.class_2352.field_11056);
		}
		// Reached only when neither "facing" nor class_2741.field_12496 applied. It uses the same
		// field_11056 argument, so the conversion matches the step above.
		if (blockState.method_28498(class_2741.field_12529)) {
			return class_2350.method_10169(blockState.method_11654(class_2741.field_12529), class_2350.class_2352.field_11056);
		}
		// Fallback for blocks with none of the three properties. Because execute tests
		// class_2350.field_11043 first, such a block is handled as facing that way and placed with
		// class_2470.field_11464.
		return class_2350.field_11043;
	}
}
