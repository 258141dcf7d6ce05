/*
 * Replaces a door block with a stored structure template at the same spot. The template is chosen
 * by the door's hinge side and open state, and turned to match the door's facing. The public entry
 * point reads the block state at the floored coordinates. It acts only when the world is not the
 * client side and the block is the lower half. getBlockDirection supplies the facing, which
 * selects one of four outer branches. Inside each branch the four hinge/open combinations are
 * tried in a fixed order. The first match clears the block to air and places the chosen template
 * with that facing's rotation.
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
 * Holds only static members and no fields, so calls made for different positions share no state
 * with each other.
 */
public class DarkOakDoorTickProcedure {
	/**
	 * Converts the door at (x, y, z) in place. The doubles are floored to a block position on
	 * every use, so 10.7, 64.0, -0.5 addresses block 10, 64, -1. Nothing changes on the client
	 * side, for an upper half, or for a facing other than the four tested ones. Nothing changes
	 * either when no hinge/open case matches, for example a block without a hinge property, whose
	 * hinge reads as the empty string.
	 */
	public static void execute(class_1936 world, double x, double y, double z) {
		boolean placed = false;
		double X = 0;
		double Y = 0;
		double Z = 0;
		// The half property is looked up by name and read only if it is an enum property;
		// otherwise the empty string is compared, which never equals lower. Requiring the lower
		// half means a two-block door is handled from its lower block only, since the upper block
		// fails this test.
		if (!world.method_8608() && ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("half") instanceof class_2754 _getip
				? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getip).toString()
				: "").equals("lower")) {
			// South-facing branch. The facing is recomputed in each else-if below, so a
			// west-facing door calls getBlockDirection four times before its branch is chosen.
			if (getBlockDirection(world, class_2338.method_49637(x, y, z)) == class_2350.field_11035) {
				// Closed, left-hinged case. The open flag falls back to false when the block has
				// no boolean open property, so such a block counts as closed here, though the
				// hinge test must still pass. Every facing branch tries its cases in the order
				// closed-left, closed-right, open-left, open-right, and each test re-reads the
				// block state rather than caching it.
				if (((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getip
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getip).toString()
						: "").equals("left")
						&& ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp
								? (boolean) world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp)
								: false) == false) {
					// The block is set to air before any template work, with flag value 3, the
					// same value later passed to placement. Because this comes before the
					// server-world check, a non-client world that is not that server type loses
					// the door and gets nothing in its place.
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					// Placement needs the server world's template manager and random source, hence
					// the pattern match, which also binds a typed variable without a separate
					// cast.
					if (world instanceof class_3218 _serverworld) {
						// The template id is in the burnt namespace, and its path encodes open
						// state and hinge side. A new variant needs both a template stored under a
						// matching name and a new branch here.
						class_3499 template = _serverworld.method_14183().method_15091(class_2960.method_60655("burnt", "burnt_dark_oak_closed_left"));
						// When the lookup yields null, placement is skipped and the air written
						// just above stays.
						if (template != null) {
							// The door's own block is passed as both origin and pivot, no
							// mirroring is applied, and the false flag keeps entities stored in
							// the template. South passes this rotation constant; each other facing
							// passes its own.
							template.method_15172(_serverworld, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z), new class_3492().method_15123(class_2470.field_11467)
									.method_15125(class_2415.field_11302).method_15133(false), _serverworld.field_9229, 3);
						}
					}
				} else {
					// Closed, right-hinged case: the same steps as the left case, with only the
					// template name changed.
					if (((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getip
							? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getip).toString()
							: "").equals("right")
							&& ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp
									? (boolean) world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp)
									: false) == false) {
						world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
						if (world instanceof class_3218 _serverworld) {
							class_3499 template = _serverworld.method_14183().method_15091(class_2960.method_60655("burnt", "burnt_dark_oak_closed_right"));
							if (template != null) {
								template.method_15172(_serverworld, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z), new class_3492().method_15123(class_2470.field_11467)
										.method_15125(class_2415.field_11302).method_15133(false), _serverworld.field_9229, 3);
							}
						}
					} else {
						// Open, left-hinged case. Here the open flag must read true, so a block
						// without an open property can never reach the open templates.
						if (((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getip
								? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getip).toString()
								: "").equals("left")
								&& ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp
										? (boolean) world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp)
										: false) == true) {
							world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
							if (world instanceof class_3218 _serverworld) {
								class_3499 template = _serverworld.method_14183().method_15091(class_2960.method_60655("burnt", "burnt_dark_oak_open_left"));
								if (template != null) {
									template.method_15172(_serverworld, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z), new class_3492().method_15123(class_2470.field_11467)
											.method_15125(class_2415.field_11302).method_15133(false), _serverworld.field_9229, 3);
								}
							}
						} else {
							// Open, right-hinged case, the last one tried for south. If it fails
							// too, the south branch ends with the door left as it was.
							if (((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getip
									? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getip).toString()
									: "").equals("right")
									&& ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp
											? (boolean) world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp)
											: false) == true) {
								world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
								if (world instanceof class_3218 _serverworld) {
									class_3499 template = _serverworld.method_14183().method_15091(class_2960.method_60655("burnt", "burnt_dark_oak_open_right"));
									if (template != null) {
										template.method_15172(_serverworld, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z), new class_3492().method_15123(class_2470.field_11467)
												.method_15125(class_2415.field_11302).method_15133(false), _serverworld.field_9229, 3);
									}
								}
							}
						}
					}
				}
			} else {
				// East-facing branch. Its four cases repeat the south ones and differ only in the
				// rotation constant passed to placement.
				if (getBlockDirection(world, class_2338.method_49637(x, y, z)) == class_2350.field_11034) {
					if (((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getip
							? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getip).toString()
							: "").equals("left")
							&& ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp
									? (boolean) world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp)
									: false) == false) {
						world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
						if (world instanceof class_3218 _serverworld) {
							class_3499 template = _serverworld.method_14183().method_15091(class_2960.method_60655("burnt", "burnt_dark_oak_closed_left"));
							if (template != null) {
								// All four east cases pass this same rotation. Changing how east
								// doors turn means editing every one of the four placement calls,
								// not just this one.
								template.method_15172(_serverworld, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z), new class_3492().method_15123(class_2470.field_11465)
										.method_15125(class_2415.field_11302).method_15133(false), _serverworld.field_9229, 3);
							}
						}
					} else {
						if (((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getip
								? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getip).toString()
								: "").equals("right")
								&& ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp
										? (boolean) world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp)
										: false) == false) {
							world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
							if (world instanceof class_3218 _serverworld) {
								class_3499 template = _serverworld.method_14183().method_15091(class_2960.method_60655("burnt", "burnt_dark_oak_closed_right"));
								if (template != null) {
									template.method_15172(_serverworld, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z), new class_3492().method_15123(class_2470.field_11465)
											.method_15125(class_2415.field_11302).method_15133(false), _serverworld.field_9229, 3);
								}
							}
						} else {
							if (((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getip
									? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getip).toString()
									: "").equals("left")
									&& ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp
											? (boolean) world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp)
											: false) == true) {
								world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
								if (world instanceof class_3218 _serverworld) {
									class_3499 template = _serverworld.method_14183().method_15091(class_2960.method_60655("burnt", "burnt_dark_oak_open_left"));
									if (template != null) {
										template.method_15172(_serverworld, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z), new class_3492().method_15123(class_2470.field_11465)
												.method_15125(class_2415.field_11302).method_15133(false), _serverworld.field_9229, 3);
									}
								}
							} else {
								// East, open and right-hinged: the last case for an east-facing
								// door before it is left unchanged.
								if (((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getip
										? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getip).toString()
										: "").equals("right")
										&& ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp
												? (boolean) world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp)
												: false) == true) {
									world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
									if (world instanceof class_3218 _serverworld) {
										class_3499 template = _serverworld.method_14183().method_15091(class_2960.method_60655("burnt", "burnt_dark_oak_open_right"));
										if (template != null) {
											template.method_15172(_serverworld, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z), new class_3492().method_15123(class_2470.field_11465)
													.method_15125(class_2415.field_11302).method_15133(false), _serverworld.field_9229, 3);
										}
									}
								}
							}
						}
					}
				} else {
					// North-facing branch. North is also what getBlockDirection returns when a
					// block has no usable facing or axis property, so a lower-half block with that
					// kind of state is routed here.
					if (getBlockDirection(world, class_2338.method_49637(x, y, z)) == class_2350.field_11043) {
						if (((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getip
								? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getip).toString()
								: "").equals("left")
								&& ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp
										? (boolean) world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp)
										: false) == false) {
							world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
							if (world instanceof class_3218 _serverworld) {
								class_3499 template = _serverworld.method_14183().method_15091(class_2960.method_60655("burnt", "burnt_dark_oak_closed_left"));
								if (template != null) {
									// As with east, this rotation constant is repeated in each of
									// the four north cases, so they must be kept in step by hand.
									template.method_15172(_serverworld, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z), new class_3492().method_15123(class_2470.field_11464)
											.method_15125(class_2415.field_11302).method_15133(false), _serverworld.field_9229, 3);
								}
							}
						} else {
							if (((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getip
									? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getip).toString()
									: "").equals("right")
									&& ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp
											? (boolean) world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp)
											: false) == false) {
								world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
								if (world instanceof class_3218 _serverworld) {
									class_3499 template = _serverworld.method_14183().method_15091(class_2960.method_60655("burnt", "burnt_dark_oak_closed_right"));
									if (template != null) {
										template.method_15172(_serverworld, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z), new class_3492().method_15123(class_2470.field_11464)
												.method_15125(class_2415.field_11302).method_15133(false), _serverworld.field_9229, 3);
									}
								}
							} else {
								if (((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getip
										? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getip).toString()
										: "").equals("left")
										&& ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp
												? (boolean) world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp)
												: false) == true) {
									world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
									if (world instanceof class_3218 _serverworld) {
										class_3499 template = _serverworld.method_14183().method_15091(class_2960.method_60655("burnt", "burnt_dark_oak_open_left"));
										if (template != null) {
											template.method_15172(_serverworld, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z), new class_3492().method_15123(class_2470.field_11464)
													.method_15125(class_2415.field_11302).method_15133(false), _serverworld.field_9229, 3);
										}
									}
								} else {
									if (((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getip
											? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getip).toString()
											: "").equals("right")
											&& ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp
													? (boolean) world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp)
													: false) == true) {
										world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
										if (world instanceof class_3218 _serverworld) {
											class_3499 template = _serverworld.method_14183().method_15091(class_2960.method_60655("burnt", "burnt_dark_oak_open_right"));
											if (template != null) {
												template.method_15172(_serverworld, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z), new class_3492().method_15123(class_2470.field_11464)
														.method_15125(class_2415.field_11302).method_15133(false), _serverworld.field_9229, 3);
											}
										}
									}
								}
							}
						}
					} else {
						// West-facing branch, the last one tested. Up or down facings fail all
						// four comparisons, and the call ends with the block unchanged.
						if (getBlockDirection(world, class_2338.method_49637(x, y, z)) == class_2350.field_11039) {
							if (((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getip
									? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getip).toString()
									: "").equals("left")
									&& ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp
											? (boolean) world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp)
											: false) == false) {
								world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
								if (world instanceof class_3218 _serverworld) {
									class_3499 template = _serverworld.method_14183().method_15091(class_2960.method_60655("burnt", "burnt_dark_oak_closed_left"));
									if (template != null) {
										// West rotation; as in every branch, only the template
										// name and this constant vary between the cases.
										template.method_15172(_serverworld, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z), new class_3492().method_15123(class_2470.field_11463)
												.method_15125(class_2415.field_11302).method_15133(false), _serverworld.field_9229, 3);
									}
								}
							} else {
								if (((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getip
										? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getip).toString()
										: "").equals("right")
										&& ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp
												? (boolean) world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp)
												: false) == false) {
									world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
									if (world instanceof class_3218 _serverworld) {
										class_3499 template = _serverworld.method_14183().method_15091(class_2960.method_60655("burnt", "burnt_dark_oak_closed_right"));
										if (template != null) {
											template.method_15172(_serverworld, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z), new class_3492().method_15123(class_2470.field_11463)
													.method_15125(class_2415.field_11302).method_15133(false), _serverworld.field_9229, 3);
										}
									}
								} else {
									if (((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getip
											? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getip).toString()
											: "").equals("left")
											&& ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp
													? (boolean) world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp)
													: false) == true) {
										world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
										if (world instanceof class_3218 _serverworld) {
											class_3499 template = _serverworld.method_14183().method_15091(class_2960.method_60655("burnt", "burnt_dark_oak_open_left"));
											if (template != null) {
												template.method_15172(_serverworld, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z), new class_3492().method_15123(class_2470.field_11463)
														.method_15125(class_2415.field_11302).method_15133(false), _serverworld.field_9229, 3);
											}
										}
									} else {
										if (((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getip
												? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getip).toString()
												: "").equals("right")
												&& ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp
														? (boolean) world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp)
														: false) == true) {
											world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
											if (world instanceof class_3218 _serverworld) {
												class_3499 template = _serverworld.method_14183().method_15091(class_2960.method_60655("burnt", "burnt_dark_oak_open_right"));
												if (template != null) {
													// Final case of the final branch: open, right-hinged
													// and west-facing, placed with the west rotation.
													template.method_15172(_serverworld, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z), new class_3492().method_15123(class_2470.field_11463)
															.method_15125(class_2415.field_11302).method_15133(false), _serverworld.field_9229, 3);
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Derives a direction for any block state by trying three sources in turn and then a fixed
	 * default. Every return path yields a non-null value.
	 */
	private static class_2350 getBlockDirection(class_1936 world, class_2338 pos) {
		class_2680 blockState = world.method_8320(pos);
		// The facing property is looked up by name, so any block whose state defines a property
		// called facing is covered, whatever its class.
		class_2769<?> facingProp = blockState.method_26204().method_9595().method_11663("facing");
		// Both checks are needed: the block may lack a facing property, and a property named
		// facing need not hold a direction value.
		if (facingProp != null && blockState.method_11654(facingProp) instanceof class_2350 direction) {
			return direction;
		}
		// Without a usable facing, this axis-valued property is turned into the direction pointing
		// the positive way along that axis. For example, an X axis yields the positive-X
		// direction, never the negative one.
		if (blockState.method_28498(class_2741.field_12496)) {
			return class_2350.method_10169(blockState.method_11654(class_2741.field_12496), class_2350.class_2352.field_11056);
		}
		// The second axis property is tried only when the first is absent, using the same
		// positive-direction rule.
		if (blockState.method_28498(class_2741.field_12529)) {
			return class_2350.method_10169(blockState.method_11654(class_2741.field_12529), class_2350.class_2352.field_11056);
		}
		// Default when none of the three properties applies; execute then takes its north branch
		// for such a block.
		return class_2350.field_11043;
	}
}
