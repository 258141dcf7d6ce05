/*
 * Swaps the lower half of a door for a saved structure template that matches the door's facing,
 * hinge side and open state. Nothing happens on the client side. The block at the given position
 * must have an enum "half" property whose value reads "lower", so the upper half never triggers a
 * swap. The helper getBlockDirection picks one of four horizontal branches. Inside each branch,
 * four hinge/open tests choose one of four template ids. The chosen branch then clears the block
 * to air and places the template, rotated for that facing, at the same position.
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

public class MangroveDoorTickProcedure {
	/**
	 * Every lookup floors the double coordinates into a block position with
	 * class_2338.method_49637, so x=3.7, y=64.0, z=-1.2 always means block (3, 64, -2). The block
	 * state is read again for each test rather than cached. That is consistent because nothing is
	 * written until one branch fires, and once a branch fires the else-if chain ends.
	 */
	public static void execute(class_1936 world, double x, double y, double z) {
		boolean found = false;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		// method_8608 reports a client-side world, so all of the work below runs only on the
		// logical server.
		if (!world.method_8608()) {
			// The "half" property is found by name and compared as a string only when it is an
			// enum property (class_2754). A block without it yields "" and falls straight through,
			// so blocks that are not doors do nothing. An upper half fails the "lower" test, which
			// keeps a two-block door from being replaced twice.
			if (((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("half") instanceof class_2754 _getep
					? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep).toString()
					: "")
					.equals("lower")) {
				// The facing is recomputed for each else-if comparison. A result that is not one
				// of the four horizontal constants tested here, for example a vertical "facing"
				// value, matches no branch, and the door is left untouched.
				if (getBlockDirection(world, class_2338.method_49637(x, y, z)) == class_2350.field_11043) {
					// The four tests in each facing branch cover the 2×2 grid of hinge
					// (left/right) and open (false/true). The "open" check counts as true only
					// when the property exists as a boolean property (class_2746) and is set, so a
					// block without "open" is treated as closed. A hinge value that reads neither
					// "left" nor "right", or a missing hinge property, matches no test and changes
					// nothing.
					if (((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep
							? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep).toString()
							: "")
							.equals("left")
							&& !((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp
									&& (world.method_8320(class_2338.method_49637(x, y, z))).method_11654(_getbp) ? true : false)) {
						// The door is replaced with air (class_2246.field_10124) before the
						// template is placed, so the template is written into an empty cell and
						// not on top of the door. Flag 3 asks for neighbor updates and client
						// sync, so removing the lower half propagates to surrounding blocks like a
						// normal block change.
						world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
						// The template can only be fetched from a class_3218 world. If the
						// accessor passed in is some other class_1936, the air placement above has
						// already happened, and the door is simply removed with nothing put in its
						// place.
						if (world instanceof class_3218 _sl) {
							// Templates are looked up by the id "burnt:<name>" through the world's
							// structure template manager. Only the name part changes between the
							// hinge/open cases, and the four ids are the same in every facing
							// branch.
							class_3499 template = _sl.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_mangrove_closed_left"));
							// When the lookup gives null, placement is skipped, and the position
							// keeps the air written above.
							if (template != null) {
								// The template's origin and pivot are both the door position, so
								// rotation turns the template around the door's own block. The
								// north branch uses rotation class_2470.field_11464 in all four
								// cases, and the mirror is class_2415.field_11302 throughout. The
								// world's random source is passed to the placement, and flag 3 is
								// reused so the placed blocks update neighbors and reach clients.
								template.method_15172(_sl, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11464)
												.method_15125(class_2415.field_11302).method_15133(false),
										_sl.field_9229, 3);
							}
						}
					} else if (((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595()
							.method_11663("hinge") instanceof class_2754 _getep
									? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep).toString()
									: "")
							.equals("right")
							&& !((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595()
									.method_11663("open") instanceof class_2746 _getbp
											&& (world.method_8320(class_2338.method_49637(x, y, z))).method_11654(_getbp) ? true : false)) {
						// Closed door with a right hinge: same clear-then-place order as the left
						// case. Only the template name differs; the north rotation is unchanged.
						world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
						if (world instanceof class_3218 _sl) {
							class_3499 template = _sl.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_mangrove_closed_right"));
							if (template != null) {
								template.method_15172(_sl, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11464)
												.method_15125(class_2415.field_11302).method_15133(false),
										_sl.field_9229, 3);
							}
						}
					} else if (((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595()
							.method_11663("hinge") instanceof class_2754 _getep
									? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep).toString()
									: "")
							.equals("left")
							&& ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595()
									.method_11663("open") instanceof class_2746 _getbp
											&& (world.method_8320(class_2338.method_49637(x, y, z))).method_11654(_getbp) ? true : false)) {
						// This case requires "open" to be present and true. It is the mirror of
						// the first test, where the negated check also admits doors that have no
						// "open" property at all.
						world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
						if (world instanceof class_3218 _sl) {
							class_3499 template = _sl.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_mangrove_open_left"));
							if (template != null) {
								template.method_15172(_sl, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11464)
												.method_15125(class_2415.field_11302).method_15133(false),
										_sl.field_9229, 3);
							}
						}
					} else if (((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595()
							.method_11663("hinge") instanceof class_2754 _getep
									? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep).toString()
									: "")
							.equals("right")
							&& ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595()
									.method_11663("open") instanceof class_2746 _getbp
											&& (world.method_8320(class_2338.method_49637(x, y, z))).method_11654(_getbp) ? true : false)) {
						// Open door with a right hinge, the last of the four north cases. If none
						// of the four match, the north branch does nothing and the other facings
						// are not tried.
						world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
						if (world instanceof class_3218 _sl) {
							class_3499 template = _sl.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_mangrove_open_right"));
							if (template != null) {
								template.method_15172(_sl, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11464)
												.method_15125(class_2415.field_11302).method_15133(false),
										_sl.field_9229, 3);
							}
						}
					}
				} else if (getBlockDirection(world, class_2338.method_49637(x, y, z)) == class_2350.field_11034) {
					// East-facing doors repeat the same four hinge/open tests and template names
					// as north. The only difference is the rotation handed to the placement
					// settings.
					if (((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595()
							.method_11663("hinge") instanceof class_2754 _getep
									? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep).toString()
									: "")
							.equals("left")
							&& !((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595()
									.method_11663("open") instanceof class_2746 _getbp
											&& (world.method_8320(class_2338.method_49637(x, y, z))).method_11654(_getbp) ? true : false)) {
						world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
						if (world instanceof class_3218 _sl) {
							class_3499 template = _sl.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_mangrove_closed_left"));
							if (template != null) {
								// Every east-facing placement rotates by class_2470.field_11465,
								// compared with field_11464 for north. This constant is what turns
								// the shared template to line up with an east-facing door.
								template.method_15172(_sl, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11465)
												.method_15125(class_2415.field_11302).method_15133(false),
										_sl.field_9229, 3);
							}
						}
					} else if (((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595()
							.method_11663("hinge") instanceof class_2754 _getep
									? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep).toString()
									: "")
							.equals("right")
							&& !((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595()
									.method_11663("open") instanceof class_2746 _getbp
											&& (world.method_8320(class_2338.method_49637(x, y, z))).method_11654(_getbp) ? true : false)) {
						// Closed, right-hinged east door: clears the block and places
						// "burnt_mangrove_closed_right" with the east rotation.
						world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
						if (world instanceof class_3218 _sl) {
							class_3499 template = _sl.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_mangrove_closed_right"));
							if (template != null) {
								template.method_15172(_sl, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11465)
												.method_15125(class_2415.field_11302).method_15133(false),
										_sl.field_9229, 3);
							}
						}
					} else if (((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595()
							.method_11663("hinge") instanceof class_2754 _getep
									? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep).toString()
									: "")
							.equals("left")
							&& ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595()
									.method_11663("open") instanceof class_2746 _getbp
											&& (world.method_8320(class_2338.method_49637(x, y, z))).method_11654(_getbp) ? true : false)) {
						// Open, left-hinged east door. The open flag must be explicitly true here,
						// unlike the closed cases above.
						world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
						if (world instanceof class_3218 _sl) {
							class_3499 template = _sl.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_mangrove_open_left"));
							if (template != null) {
								template.method_15172(_sl, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11465)
												.method_15125(class_2415.field_11302).method_15133(false),
										_sl.field_9229, 3);
							}
						}
					} else if (((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595()
							.method_11663("hinge") instanceof class_2754 _getep
									? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep).toString()
									: "")
							.equals("right")
							&& ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595()
									.method_11663("open") instanceof class_2746 _getbp
											&& (world.method_8320(class_2338.method_49637(x, y, z))).method_11654(_getbp) ? true : false)) {
						world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
						if (world instanceof class_3218 _sl) {
							class_3499 template = _sl.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_mangrove_open_right"));
							if (template != null) {
								template.method_15172(_sl, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11465)
												.method_15125(class_2415.field_11302).method_15133(false),
										_sl.field_9229, 3);
							}
						}
					}
				} else if (getBlockDirection(world, class_2338.method_49637(x, y, z)) == class_2350.field_11035) {
					// South-facing doors use the same four-way hinge/open test structure as the
					// other facings.
					if (((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595()
							.method_11663("hinge") instanceof class_2754 _getep
									? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep).toString()
									: "")
							.equals("left")
							&& !((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595()
									.method_11663("open") instanceof class_2746 _getbp
											&& (world.method_8320(class_2338.method_49637(x, y, z))).method_11654(_getbp) ? true : false)) {
						world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
						if (world instanceof class_3218 _sl) {
							class_3499 template = _sl.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_mangrove_closed_left"));
							if (template != null) {
								// All four south placements use rotation class_2470.field_11467.
								// Apart from this constant and the facing test, the south branch
								// is identical to the north and east ones.
								template.method_15172(_sl, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11467)
												.method_15125(class_2415.field_11302).method_15133(false),
										_sl.field_9229, 3);
							}
						}
					} else if (((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595()
							.method_11663("hinge") instanceof class_2754 _getep
									? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep).toString()
									: "")
							.equals("right")
							&& !((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595()
									.method_11663("open") instanceof class_2746 _getbp
											&& (world.method_8320(class_2338.method_49637(x, y, z))).method_11654(_getbp) ? true : false)) {
						// Closed, right-hinged south door. The template id and the
						// clear-then-place order are the same as the other closed-right cases.
						world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
						if (world instanceof class_3218 _sl) {
							class_3499 template = _sl.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_mangrove_closed_right"));
							if (template != null) {
								template.method_15172(_sl, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11467)
												.method_15125(class_2415.field_11302).method_15133(false),
										_sl.field_9229, 3);
							}
						}
					} else if (((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595()
							.method_11663("hinge") instanceof class_2754 _getep
									? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep).toString()
									: "")
							.equals("left")
							&& ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595()
									.method_11663("open") instanceof class_2746 _getbp
											&& (world.method_8320(class_2338.method_49637(x, y, z))).method_11654(_getbp) ? true : false)) {
						// Open, left-hinged south door, placed with the south rotation.
						world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
						if (world instanceof class_3218 _sl) {
							class_3499 template = _sl.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_mangrove_open_left"));
							if (template != null) {
								template.method_15172(_sl, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11467)
												.method_15125(class_2415.field_11302).method_15133(false),
										_sl.field_9229, 3);
							}
						}
					} else if (((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595()
							.method_11663("hinge") instanceof class_2754 _getep
									? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep).toString()
									: "")
							.equals("right")
							&& ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595()
									.method_11663("open") instanceof class_2746 _getbp
											&& (world.method_8320(class_2338.method_49637(x, y, z))).method_11654(_getbp) ? true : false)) {
						world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
						if (world instanceof class_3218 _sl) {
							class_3499 template = _sl.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_mangrove_open_right"));
							if (template != null) {
								template.method_15172(_sl, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11467)
												.method_15125(class_2415.field_11302).method_15133(false),
										_sl.field_9229, 3);
							}
						}
					}
				} else if (getBlockDirection(world, class_2338.method_49637(x, y, z)) == class_2350.field_11039) {
					// West-facing doors form the last branch. A lower half whose computed facing
					// matches none of the four constants exits here without any change.
					if (((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595()
							.method_11663("hinge") instanceof class_2754 _getep
									? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep).toString()
									: "")
							.equals("left")
							&& !((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595()
									.method_11663("open") instanceof class_2746 _getbp
											&& (world.method_8320(class_2338.method_49637(x, y, z))).method_11654(_getbp) ? true : false)) {
						world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
						if (world instanceof class_3218 _sl) {
							class_3499 template = _sl.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_mangrove_closed_left"));
							if (template != null) {
								// Every west placement rotates by class_2470.field_11463, which
								// completes the mapping of one rotation constant per facing: north
								// field_11464, east field_11465, south field_11467, west
								// field_11463.
								template.method_15172(_sl, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11463)
												.method_15125(class_2415.field_11302).method_15133(false),
										_sl.field_9229, 3);
							}
						}
					} else if (((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595()
							.method_11663("hinge") instanceof class_2754 _getep
									? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep).toString()
									: "")
							.equals("right")
							&& !((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595()
									.method_11663("open") instanceof class_2746 _getbp
											&& (world.method_8320(class_2338.method_49637(x, y, z))).method_11654(_getbp) ? true : false)) {
						// Closed, right-hinged west door: clears to air, then places the
						// closed-right template.
						world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
						if (world instanceof class_3218 _sl) {
							class_3499 template = _sl.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_mangrove_closed_right"));
							if (template != null) {
								template.method_15172(_sl, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11463)
												.method_15125(class_2415.field_11302).method_15133(false),
										_sl.field_9229, 3);
							}
						}
					} else if (((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595()
							.method_11663("hinge") instanceof class_2754 _getep
									? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep).toString()
									: "")
							.equals("left")
							&& ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595()
									.method_11663("open") instanceof class_2746 _getbp
											&& (world.method_8320(class_2338.method_49637(x, y, z))).method_11654(_getbp) ? true : false)) {
						world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
						if (world instanceof class_3218 _sl) {
							class_3499 template = _sl.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_mangrove_open_left"));
							if (template != null) {
								template.method_15172(_sl, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11463)
												.method_15125(class_2415.field_11302).method_15133(false),
										_sl.field_9229, 3);
							}
						}
					} else if (((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595()
							.method_11663("hinge") instanceof class_2754 _getep
									? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep).toString()
									: "")
							.equals("right")
							&& ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595()
									.method_11663("open") instanceof class_2746 _getbp
											&& (world.method_8320(class_2338.method_49637(x, y, z))).method_11654(_getbp) ? true : false)) {
						// Open, right-hinged west door, the final case. After this the method
						// returns without further checks.
						world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
						if (world instanceof class_3218 _sl) {
							class_3499 template = _sl.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_mangrove_open_right"));
							if (template != null) {
								template.method_15172(_sl, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11463)
												.method_15125(class_2415.field_11302).method_15133(false),
										_sl.field_9229, 3);
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Returns a Direction for the block at pos by trying three sources in order. First a "facing"
	 * property, then an axis property, and otherwise north. It reads the state once and has no
	 * side effects.
	 */
	private static class_2350 getBlockDirection(class_1936 world, class_2338 pos) {
		class_2680 bs = world.method_8320(pos);
		class_2769<?> prop = bs.method_26204().method_9595().method_11663("facing");
		// Any property named "facing" whose value is a Direction is accepted, including vertical
		// values. Those values then match none of execute's horizontal branches.
		if (prop != null && bs.method_11654(prop) instanceof class_2350 direction)
			return direction;
		// With no usable "facing", an axis property is turned into the positive direction along
		// that axis. For example, an X axis gives the positive-X direction, and a Y axis gives the
		// positive-Y direction.
		if (bs.method_28498(class_2741.field_12496))
			return class_2350.method_10169(bs.method_11654(class_2741.field_12496), class_2350.class_2352.field_11056);
		if (bs.method_28498(class_2741.field_12529))
			return class_2350.method_10169(bs.method_11654(class_2741.field_12529), class_2350.class_2352.field_11056);
		// When the block has neither property, this falls back to north. A lower half with no
		// facing data is therefore handled by execute's north branch.
		return class_2350.field_11043;
	}
}
