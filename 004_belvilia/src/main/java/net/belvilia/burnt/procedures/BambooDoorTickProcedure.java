/*
 * Turns the lower half of a door-like block into a structure template on the server. execute reads
 * the block state at the given coordinates and requires its half property to read "lower".
 * getBlockDirection then supplies a facing, which chooses a rotation, while the hinge and open
 * properties choose one of four templates in the burnt namespace: closed or open, with a left or
 * right hinge. The block is set to air first, and the template is then placed with its origin and
 * pivot on that same position, so the template's blocks take the door's place. No state is kept
 * between calls.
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
 * Holds one static entry point and its facing helper; nothing is instantiated.
 */
public class BambooDoorTickProcedure {
	/**
	 * Every lookup converts the double coordinates with the flooring position factory, so 4.7
	 * selects block 4 and -0.3 selects block -1. The method returns nothing and reports no
	 * outcome; a block that matches no branch is left unchanged.
	 */
	public static void execute(class_1936 world, double x, double y, double z) {
		boolean found = false;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		// All work is skipped on the client side, so only the server-side call removes blocks and
		// places templates.
		if (!world.method_8608()) {
			// The half property is looked up by name and compared by its string form. A block
			// without an enum property of that name yields an empty string and is skipped, and so
			// is an upper half, so only the lower block of a two-high door triggers a conversion.
			if ((((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("half") instanceof class_2754 _getep6
					? (world.method_8320(class_2338.method_49637(x, y, z))).method_11654(_getep6) + ""
					: "")).equals("lower")) {
				// The facing chain tests north, east, south and west in turn, calling
				// getBlockDirection again for each test. An up or down result matches none of
				// them, so such a block is left as is, while a block with no direction property at
				// all reports north and lands in this branch.
				if (getBlockDirection(world, class_2338.method_49637(x, y, z)) == class_2350.field_11043) {
					// Within each facing, four branches cover the pairs of hinge (left, right) and
					// open (false, true). A missing open property counts as false, so such a block
					// gets a closed template. A missing hinge property, or any value other than
					// left or right, matches no branch and leaves the block alone.
					if ((((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep50
							? (world.method_8320(class_2338.method_49637(x, y, z))).method_11654(_getep50) + ""
							: "")).equals("left")
							&& (((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp109
									? (world.method_8320(class_2338.method_49637(x, y, z))).method_11654(_getbp109)
									: false) == false)) {
						// The position is cleared to air with update flag 3 (notify neighbors and
						// sync clients) before the template is loaded. So if the world is not a
						// server world, or the template lookup gives null, the door is removed and
						// nothing replaces it.
						world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
						// Loading and placing templates need the server world type; any other
						// world accessor stops after the removal above.
						if (world instanceof class_3218 _level) {
							// The template id joins the namespace burnt with a path chosen by
							// hinge and open state, here the closed left-hinge variant.
							class_3499 template = _level.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_bamboo_closed_left"));
							// A null lookup result skips placement and leaves air at the position.
							if (template != null) {
								// Position and pivot are the same block, so the rotation turns the
								// template around the door's own cell instead of shifting it
								// elsewhere. North facing uses a 180-degree turn with no
								// mirroring. Ignore-entities is false, so entities stored in the
								// template are placed along with its blocks. The world's random
								// source and flag 3 are passed through to the placement.
								template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11464).method_15125(class_2415.field_11302).method_15133(false),
										_level.field_9229, 3);
							}
						}
					} else if ((((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep111
							? (world.method_8320(class_2338.method_49637(x, y, z))).method_11654(_getep111) + ""
							: "")).equals("right")
							&& (((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp144
									? (world.method_8320(class_2338.method_49637(x, y, z))).method_11654(_getbp144)
									: false) == false)) {
						// This is the same removal and placement as the closed left case, but with
						// the closed right-hinge template.
						world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
						if (world instanceof class_3218 _level) {
							class_3499 template = _level.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_bamboo_closed_right"));
							if (template != null) {
								// The placement settings match the other north branches; only the
								// template differs.
								template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11464).method_15125(class_2415.field_11302).method_15133(false),
										_level.field_9229, 3);
							}
						}
					} else if ((((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep150
							? (world.method_8320(class_2338.method_49637(x, y, z))).method_11654(_getep150) + ""
							: "")).equals("left")
							&& (((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp163
									? (world.method_8320(class_2338.method_49637(x, y, z))).method_11654(_getbp163)
									: false) == true)) {
						// This is the open left-hinge case, with the same steps and the open left
						// template.
						world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
						if (world instanceof class_3218 _level) {
							class_3499 template = _level.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_bamboo_open_left"));
							if (template != null) {
								template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11464).method_15125(class_2415.field_11302).method_15133(false),
										_level.field_9229, 3);
							}
						}
					} else if ((((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep182
							? (world.method_8320(class_2338.method_49637(x, y, z))).method_11654(_getep182) + ""
							: "")).equals("right")
							&& (((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp195
									? (world.method_8320(class_2338.method_49637(x, y, z))).method_11654(_getbp195)
									: false) == true)) {
						// This is the open right-hinge case, the last of the four. Any other hinge
						// and open combination falls through with no change.
						world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
						if (world instanceof class_3218 _level) {
							class_3499 template = _level.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_bamboo_open_right"));
							if (template != null) {
								template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11464).method_15125(class_2415.field_11302).method_15133(false),
										_level.field_9229, 3);
							}
						}
					}
				} else if (getBlockDirection(world, class_2338.method_49637(x, y, z)) == class_2350.field_11034) {
					// East facing repeats the four hinge and open cases; only the rotation passed
					// to placement differs from the north block.
					if ((((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep205
							? (world.method_8320(class_2338.method_49637(x, y, z))).method_11654(_getep205) + ""
							: "")).equals("left")
							&& (((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp218
									? (world.method_8320(class_2338.method_49637(x, y, z))).method_11654(_getbp218)
									: false) == false)) {
						world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
						if (world instanceof class_3218 _level) {
							class_3499 template = _level.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_bamboo_closed_left"));
							if (template != null) {
								// East uses a quarter turn counterclockwise around the door
								// position.
								template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11465).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229,
										3);
							}
						}
					} else if ((((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep224
							? (world.method_8320(class_2338.method_49637(x, y, z))).method_11654(_getep224) + ""
							: "")).equals("right")
							&& (((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp237
									? (world.method_8320(class_2338.method_49637(x, y, z))).method_11654(_getbp237)
									: false) == false)) {
						world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
						if (world instanceof class_3218 _level) {
							class_3499 template = _level.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_bamboo_closed_right"));
							if (template != null) {
								// The rotation is the same as in the closed left east case, so
								// both hinge sides of one facing turn alike.
								template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11465).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229,
										3);
							}
						}
					} else if ((((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep243
							? (world.method_8320(class_2338.method_49637(x, y, z))).method_11654(_getep243) + ""
							: "")).equals("left")
							&& (((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp256
									? (world.method_8320(class_2338.method_49637(x, y, z))).method_11654(_getbp256)
									: false) == true)) {
						world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
						if (world instanceof class_3218 _level) {
							class_3499 template = _level.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_bamboo_open_left"));
							if (template != null) {
								template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11465).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229,
										3);
							}
						}
					} else if ((((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep274
							? (world.method_8320(class_2338.method_49637(x, y, z))).method_11654(_getep274) + ""
							: "")).equals("right")
							&& (((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp287
									? (world.method_8320(class_2338.method_49637(x, y, z))).method_11654(_getbp287)
									: false) == true)) {
						world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
						if (world instanceof class_3218 _level) {
							class_3499 template = _level.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_bamboo_open_right"));
							if (template != null) {
								template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11465).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229,
										3);
							}
						}
					}
				} else if (getBlockDirection(world, class_2338.method_49637(x, y, z)) == class_2350.field_11035) {
					// South facing repeats the same four cases.
					if ((((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep296
							? (world.method_8320(class_2338.method_49637(x, y, z))).method_11654(_getep296) + ""
							: "")).equals("left")
							&& (((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp309
									? (world.method_8320(class_2338.method_49637(x, y, z))).method_11654(_getbp309)
									: false) == false)) {
						world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
						if (world instanceof class_3218 _level) {
							class_3499 template = _level.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_bamboo_closed_left"));
							if (template != null) {
								// South applies no rotation, so the template is placed exactly as
								// stored. The other facings are rotations of this layout: north by
								// 180 degrees, east a quarter turn counterclockwise and west a
								// quarter turn clockwise.
								template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11467).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229,
										3);
							}
						}
					} else if ((((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep315
							? (world.method_8320(class_2338.method_49637(x, y, z))).method_11654(_getep315) + ""
							: "")).equals("right")
							&& (((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp328
									? (world.method_8320(class_2338.method_49637(x, y, z))).method_11654(_getbp328)
									: false) == false)) {
						world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
						if (world instanceof class_3218 _level) {
							class_3499 template = _level.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_bamboo_closed_right"));
							if (template != null) {
								template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11467).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229,
										3);
							}
						}
					} else if ((((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep334
							? (world.method_8320(class_2338.method_49637(x, y, z))).method_11654(_getep334) + ""
							: "")).equals("left")
							&& (((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp347
									? (world.method_8320(class_2338.method_49637(x, y, z))).method_11654(_getbp347)
									: false) == true)) {
						world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
						if (world instanceof class_3218 _level) {
							class_3499 template = _level.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_bamboo_open_left"));
							if (template != null) {
								template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11467).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229,
										3);
							}
						}
					} else if ((((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep355
							? (world.method_8320(class_2338.method_49637(x, y, z))).method_11654(_getep355) + ""
							: "")).equals("right")
							&& (((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp368
									? (world.method_8320(class_2338.method_49637(x, y, z))).method_11654(_getbp368)
									: false) == true)) {
						world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
						if (world instanceof class_3218 _level) {
							class_3499 template = _level.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_bamboo_open_right"));
							if (template != null) {
								template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11467).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229,
										3);
							}
						}
					}
				} else if (getBlockDirection(world, class_2338.method_49637(x, y, z)) == class_2350.field_11039) {
					// West is the last facing tested; any other direction leaves the block
					// unchanged.
					if ((((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep387
							? (world.method_8320(class_2338.method_49637(x, y, z))).method_11654(_getep387) + ""
							: "")).equals("left")
							&& (((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp400
									? (world.method_8320(class_2338.method_49637(x, y, z))).method_11654(_getbp400)
									: false) == false)) {
						world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
						if (world instanceof class_3218 _level) {
							class_3499 template = _level.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_bamboo_closed_left"));
							if (template != null) {
								// West uses a quarter turn clockwise around the door position.
								template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11463).method_15125(class_2415.field_11302).method_15133(false),
										_level.field_9229, 3);
							}
						}
					} else if ((((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep406
							? (world.method_8320(class_2338.method_49637(x, y, z))).method_11654(_getep406) + ""
							: "")).equals("right")
							&& (((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp419
									? (world.method_8320(class_2338.method_49637(x, y, z))).method_11654(_getbp419)
									: false) == false)) {
						world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
						if (world instanceof class_3218 _level) {
							class_3499 template = _level.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_bamboo_closed_right"));
							if (template != null) {
								template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11463).method_15125(class_2415.field_11302).method_15133(false),
										_level.field_9229, 3);
							}
						}
					} else if ((((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep425
							? (world.method_8320(class_2338.method_49637(x, y, z))).method_11654(_getep425) + ""
							: "")).equals("left")
							&& (((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp438
									? (world.method_8320(class_2338.method_49637(x, y, z))).method_11654(_getbp438)
									: false) == true)) {
						world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
						if (world instanceof class_3218 _level) {
							class_3499 template = _level.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_bamboo_open_left"));
							if (template != null) {
								// Open templates are rotated the same way as closed ones, so
								// changing only the open state never moves the template's pivot.
								template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11463).method_15125(class_2415.field_11302).method_15133(false),
										_level.field_9229, 3);
							}
						}
					} else if ((((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep467
							? (world.method_8320(class_2338.method_49637(x, y, z))).method_11654(_getep467) + ""
							: "")).equals("right")
							&& (((world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp480
									? (world.method_8320(class_2338.method_49637(x, y, z))).method_11654(_getbp480)
									: false) == true)) {
						world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
						if (world instanceof class_3218 _level) {
							class_3499 template = _level.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_bamboo_open_right"));
							if (template != null) {
								template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11463).method_15125(class_2415.field_11302).method_15133(false),
										_level.field_9229, 3);
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Derives one direction from a block state by trying, in order: a facing property whose value
	 * is a direction, then the horizontal axis property, then the general axis property, and
	 * finally a default of north. An axis result is always the positive end of that axis, so X
	 * gives east, Z gives south and Y gives up. A block with a vertical axis therefore never
	 * matches any facing branch in execute.
	 */
	private static class_2350 getBlockDirection(class_1936 world, class_2338 pos) {
		// The state is read once, and all the checks below inspect this same snapshot.
		class_2680 blockState = world.method_8320(pos);

		// Try to get the direction based on the standard "facing" property
		class_2769<?> property = blockState.method_26204().method_9595().method_11663("facing");
		// The property is found by name alone, so any block that defines a facing property
		// qualifies, not only doors; null means the block has no such property.
		if (property != null) {
			Object facingValue = blockState.method_11654(property);
			// A property named facing whose value is not a direction falls through to the axis
			// checks instead of failing a cast.
			if (facingValue instanceof class_2350) {
				return (class_2350) facingValue; // Direct cast to Direction
			}
		}

		// Try to get the direction based on the horizontal axis property
		if (blockState.method_28498(class_2741.field_12496)) {
			// The horizontal axis holds only X or Z, so this branch returns east or south, never
			// west or north.
			class_2350.class_2351 axis = blockState.method_11654(class_2741.field_12496);
			// Assign based on axis
			return class_2350.method_10169(axis, class_2350.class_2352.field_11056);
		}

		// Try to get the direction based on the axis property
		if (blockState.method_28498(class_2741.field_12529)) {
			// The general axis can also be Y, which maps to up and so to no action in execute.
			class_2350.class_2351 axis = blockState.method_11654(class_2741.field_12529);
			// Assign based on axis
			return class_2350.method_10169(axis, class_2350.class_2352.field_11056); // Assuming positive direction
		}

		// Default to NORTH if no direction property is found
		return class_2350.field_11043;
	}
}
