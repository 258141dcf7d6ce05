/*
 * Swaps a door-like block for one of four prebuilt "burnt" structure templates, chosen by the
 * block's hinge side and open state and turned to match its facing. execute returns at once on the
 * client, asks getBlockDirection for the facing, then tests hinge and open in a fixed order; the
 * first match clears the block to air and places the matching template at that same spot. Facing
 * only selects the rotation constant given to the placement settings, while hinge and open only
 * select the template name, so all sixteen cases share one shape. Nothing is kept between calls;
 * each call rereads the block state at the position.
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
 * Holds a single static entry point and its facing helper, with no fields, so nothing is
 * instantiated or cached between calls.
 */
public class SpruceDoorStartProcedure {
	/**
	 * The double coordinates are floored to a block position at every use, so (3.7, 64.0, -2.2)
	 * reads and writes block (3, 64, -3). A match needs a "hinge" property whose value reads left
	 * or right, ignoring case; a missing hinge yields "" and matches nothing, so the world is left
	 * untouched. A missing "open" property makes the ternary yield 0, so such a block counts as
	 * closed. getBlockDirection is called again for each facing test, and each property test
	 * rereads the state rather than reusing a local.
	 */
	public static void execute(class_1936 world, double x, double y, double z) {
		boolean load_success = false;
		double tpX = 0;
		double tpY = 0;
		double tpZ = 0;
		// Only runs on the server side
		if (world.method_8608())
			return;
		// East facing door
		if (getBlockDirection(world, class_2338.method_49637(x, y, z)) == class_2350.field_11034) {
			// Door is facing East, hinge left and currently closed
			if (/* hinge == left */(world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595()
					.method_11663("hinge") instanceof class_2754 hingeProperty
							? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(hingeProperty).toString()
							: "").equalsIgnoreCase("left")
					&& (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595()
							.method_11663("open") instanceof class_2746 openProperty
							&& world.method_8320(class_2338.method_49637(x, y, z)).method_11654(openProperty) ? 1
									: 0) == 0) {
				// Air block and load the structure
				world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
				// The clear above runs before this check, so a world access that is not a server
				// level ends with air at the position and no template. Hinge and open must be read
				// before that write, because afterwards the position reads as air and neither
				// property exists.
				if (world instanceof class_3218 _level) {
					// The template is looked up by the namespaced id "burnt:spruce_closed_left";
					// names follow spruce_{closed|open}_{left|right}, and the same four names
					// recur under every facing.
					class_3499 template = _level.method_14183()
							.method_15091(class_2960.method_60655("burnt", "spruce_closed_left"));
					// Placement runs only when the lookup returned a template; otherwise the
					// position stays air.
					if (template != null) {
						// The door position is both the placement origin and the rotation pivot,
						// so the template turns about its own origin corner sitting on the door.
						// East passes its own rotation constant, distinct from the other three
						// facings, while the mirror constant and the false ignore-entities flag
						// are shared by all branches. Flag 3 makes the placed blocks update
						// neighbours and sync to clients, as with the air write above.
						template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
								new class_3492().method_15123(class_2470.field_11465).method_15125(class_2415.field_11302).method_15133(false),
								_level.field_9229,
								3);
					}
				}
			}
			// Door is facing East, hinge right and currently closed
			else if (/* hinge == right */(world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595()
					.method_11663("hinge") instanceof class_2754 hingeProperty
							? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(hingeProperty).toString()
							: "").equalsIgnoreCase("right")
					&& (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595()
							.method_11663("open") instanceof class_2746 openProperty
							&& world.method_8320(class_2338.method_49637(x, y, z)).method_11654(openProperty) ? 1
									: 0) == 0) {
				// Air block and load the structure
				world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
				// The right-hinge branch is reached only after the left-hinge closed test failed;
				// with equalsIgnoreCase, a value printed as "RIGHT" would still match.
				if (world instanceof class_3218 _level) {
					// Same lookup pattern with the right-hinge closed template; only the path
					// differs from the left-hinge case.
					class_3499 template = _level.method_14183()
							.method_15091(class_2960.method_60655("burnt", "spruce_closed_right"));
					if (template != null) {
						// Same rotation as the other East branches, so the left and right
						// templates must be authored with the same origin corner for the two
						// hinges to line up.
						template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
								new class_3492().method_15123(class_2470.field_11465).method_15125(class_2415.field_11302).method_15133(false),
								_level.field_9229,
								3);
					}
				}
			}
			// Door is facing East, hinge left and currently open
			else if (/* hinge == left */(world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595()
					.method_11663("hinge") instanceof class_2754 hingeProperty
							? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(hingeProperty).toString()
							: "").equalsIgnoreCase("left")
					&& (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595()
							.method_11663("open") instanceof class_2746 openProperty
							&& world.method_8320(class_2338.method_49637(x, y, z)).method_11654(openProperty) ? 1
									: 0) == 1) {
				// Air block and load the structure
				world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
				// The open branches come after both closed ones; here the open property must exist
				// and be true, so the ternary yields 1.
				if (world instanceof class_3218 _level) {
					// The open-state template replaces the block at the same origin as the closed
					// one, so switching between states depends on both files sharing an origin.
					class_3499 template = _level.method_14183()
							.method_15091(class_2960.method_60655("burnt", "spruce_open_left"));
					if (template != null) {
						// The level's own random source is passed; the placement settings set no
						// randomness of their own.
						template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
								new class_3492().method_15123(class_2470.field_11465).method_15125(class_2415.field_11302).method_15133(false),
								_level.field_9229,
								3);
					}
				}
			}
			// Door is facing East, hinge right and currently open
			else if (/* hinge == right */(world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595()
					.method_11663("hinge") instanceof class_2754 hingeProperty
							? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(hingeProperty).toString()
							: "").equalsIgnoreCase("right")
					&& (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595()
							.method_11663("open") instanceof class_2746 openProperty
							&& world.method_8320(class_2338.method_49637(x, y, z)).method_11654(openProperty) ? 1
									: 0) == 1) {
				// Air block and load the structure
				world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
				// Last East case; if the hinge reads neither left nor right, all four East tests
				// fail and the block is left as it was.
				if (world instanceof class_3218 _level) {
					// The open right-hinge template, under the East rotation constant.
					class_3499 template = _level.method_14183()
							.method_15091(class_2960.method_60655("burnt", "spruce_open_right"));
					if (template != null) {
						template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
								new class_3492().method_15123(class_2470.field_11465).method_15125(class_2415.field_11302).method_15133(false),
								_level.field_9229,
								3);
					}
				}
			}
		}
		// South facing door
		else if (getBlockDirection(world, class_2338.method_49637(x, y, z)) == class_2350.field_11035) {
			// Door is facing SOUTH, hinge left and currently closed
			if (/* hinge == left */(world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595()
					.method_11663("hinge") instanceof class_2754 hingeProperty
							? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(hingeProperty).toString()
							: "").equalsIgnoreCase("left")
					&& (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595()
							.method_11663("open") instanceof class_2746 openProperty
							&& world.method_8320(class_2338.method_49637(x, y, z)).method_11654(openProperty) ? 1
									: 0) == 0) {
				// Air block and load the structure
				world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
				// The South branches repeat the East logic with the same four template names; only
				// the rotation constant passed below differs.
				if (world instanceof class_3218 _level) {
					// Closed left-hinge template again, shared with the other facings rather than
					// stored per direction.
					class_3499 template = _level.method_14183()
							.method_15091(class_2960.method_60655("burnt", "spruce_closed_left"));
					if (template != null) {
						// South passes a different rotation constant from East, so one set of
						// template files serves every facing and the placement settings do the
						// turning.
						template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
								new class_3492().method_15123(class_2470.field_11467).method_15125(class_2415.field_11302).method_15133(false),
								_level.field_9229,
								3);
					}
				}
			}
			// Door is facing SOUTH, hinge right and currently closed
			else if (/* hinge == right */(world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595()
					.method_11663("hinge") instanceof class_2754 hingeProperty
							? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(hingeProperty).toString()
							: "").equalsIgnoreCase("right")
					&& (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595()
							.method_11663("open") instanceof class_2746 openProperty
							&& world.method_8320(class_2338.method_49637(x, y, z)).method_11654(openProperty) ? 1
									: 0) == 0) {
				// Air block and load the structure
				world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
				// Same clear-then-place order as every branch: the air write comes first, then the
				// optional template.
				if (world instanceof class_3218 _level) {
					class_3499 template = _level.method_14183()
							.method_15091(class_2960.method_60655("burnt", "spruce_closed_right"));
					if (template != null) {
						// Rotation about the door position itself means that a template wider than
						// one block extends in a direction that depends on the facing.
						template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
								new class_3492().method_15123(class_2470.field_11467).method_15125(class_2415.field_11302).method_15133(false),
								_level.field_9229,
								3);
					}
				}
			}
			// Door is facing SOUTH, hinge left and currently open
			else if (/* hinge == left */(world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595()
					.method_11663("hinge") instanceof class_2754 hingeProperty
							? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(hingeProperty).toString()
							: "").equalsIgnoreCase("left")
					&& (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595()
							.method_11663("open") instanceof class_2746 openProperty
							&& world.method_8320(class_2338.method_49637(x, y, z)).method_11654(openProperty) ? 1
									: 0) == 1) {
				// Air block and load the structure
				world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
				// The South open left-hinge case, reached only when both South closed tests
				// failed.
				if (world instanceof class_3218 _level) {
					class_3499 template = _level.method_14183()
							.method_15091(class_2960.method_60655("burnt", "spruce_open_left"));
					if (template != null) {
						// Same settings chain as the other South calls: South rotation, shared
						// mirror, ignore-entities false.
						template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
								new class_3492().method_15123(class_2470.field_11467).method_15125(class_2415.field_11302).method_15133(false),
								_level.field_9229,
								3);
					}
				}
			}
			// Door is facing SOUTH, hinge right and currently open
			else if (/* hinge == right */(world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595()
					.method_11663("hinge") instanceof class_2754 hingeProperty
							? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(hingeProperty).toString()
							: "").equalsIgnoreCase("right")
					&& (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595()
							.method_11663("open") instanceof class_2746 openProperty
							&& world.method_8320(class_2338.method_49637(x, y, z)).method_11654(openProperty) ? 1
									: 0) == 1) {
				// Air block and load the structure
				world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
				// The final South case; no else follows, so an unmatched hinge leaves the block as
				// it was.
				if (world instanceof class_3218 _level) {
					class_3499 template = _level.method_14183()
							.method_15091(class_2960.method_60655("burnt", "spruce_open_right"));
					if (template != null) {
						// As in every branch, flag 3 is passed to the placement as well as to the
						// air write.
						template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
								new class_3492().method_15123(class_2470.field_11467).method_15125(class_2415.field_11302).method_15133(false),
								_level.field_9229,
								3);
					}
				}
			}
		}
		// North facing door
		else if (getBlockDirection(world, class_2338.method_49637(x, y, z)) == class_2350.field_11043) {
			// Door is facing NORTH, hinge left and currently closed
			if (/* hinge == left */(world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595()
					.method_11663("hinge") instanceof class_2754 hingeProperty
							? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(hingeProperty).toString()
							: "").equalsIgnoreCase("left")
					&& (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595()
							.method_11663("open") instanceof class_2746 openProperty
							&& world.method_8320(class_2338.method_49637(x, y, z)).method_11654(openProperty) ? 1
									: 0) == 0) {
				// Air block and load the structure
				world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
				// North is also the facing getBlockDirection returns when a block has no facing or
				// axis property, so such blocks reach these tests, though they still need a left
				// or right hinge to change anything.
				if (world instanceof class_3218 _level) {
					// Closed left-hinge template under the North rotation.
					class_3499 template = _level.method_14183()
							.method_15091(class_2960.method_60655("burnt", "spruce_closed_left"));
					if (template != null) {
						// North uses its own rotation constant, distinct from East and South.
						template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
								new class_3492().method_15123(class_2470.field_11464).method_15125(class_2415.field_11302)
										.method_15133(false),
								_level.field_9229, 3);
					}
				}
			}
			// Door is facing NORTH, hinge right and currently closed
			else if (/* hinge == right */(world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595()
					.method_11663("hinge") instanceof class_2754 hingeProperty
							? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(hingeProperty).toString()
							: "").equalsIgnoreCase("right")
					&& (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595()
							.method_11663("open") instanceof class_2746 openProperty
							&& world.method_8320(class_2338.method_49637(x, y, z)).method_11654(openProperty) ? 1
									: 0) == 0) {
				// Air block and load the structure
				world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
				// Reached for a closed North door with a right hinge, after the left-hinge test
				// failed.
				if (world instanceof class_3218 _level) {
					class_3499 template = _level.method_14183()
							.method_15091(class_2960.method_60655("burnt", "spruce_closed_right"));
					if (template != null) {
						// Same North rotation constant as the other North branches, so all four
						// North templates turn together.
						template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
								new class_3492().method_15123(class_2470.field_11464).method_15125(class_2415.field_11302)
										.method_15133(false),
								_level.field_9229, 3);
					}
				}
			}
			// Door is facing NORTH, hinge left and currently open
			else if (/* hinge == left */(world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595()
					.method_11663("hinge") instanceof class_2754 hingeProperty
							? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(hingeProperty).toString()
							: "").equalsIgnoreCase("left")
					&& (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595()
							.method_11663("open") instanceof class_2746 openProperty
							&& world.method_8320(class_2338.method_49637(x, y, z)).method_11654(openProperty) ? 1
									: 0) == 1) {
				// Air block and load the structure
				world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
				// Open North door, left hinge.
				if (world instanceof class_3218 _level) {
					class_3499 template = _level.method_14183()
							.method_15091(class_2960.method_60655("burnt", "spruce_open_left"));
					if (template != null) {
						// Only the template id differs from the closed North left-hinge call;
						// position, pivot and settings match it.
						template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
								new class_3492().method_15123(class_2470.field_11464).method_15125(class_2415.field_11302)
										.method_15133(false),
								_level.field_9229, 3);
					}
				}
			}
			// Door is facing NORTH, hinge right and currently open
			else if (/* hinge == right */(world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595()
					.method_11663("hinge") instanceof class_2754 hingeProperty
							? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(hingeProperty).toString()
							: "").equalsIgnoreCase("right")
					&& (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595()
							.method_11663("open") instanceof class_2746 openProperty
							&& world.method_8320(class_2338.method_49637(x, y, z)).method_11654(openProperty) ? 1
									: 0) == 1) {
				// Air block and load the structure
				world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
				// Last North case, open with a right hinge.
				if (world instanceof class_3218 _level) {
					class_3499 template = _level.method_14183()
							.method_15091(class_2960.method_60655("burnt", "spruce_open_right"));
					if (template != null) {
						// The open right-hinge template placed under the North rotation.
						template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
								new class_3492().method_15123(class_2470.field_11464).method_15125(class_2415.field_11302)
										.method_15133(false),
								_level.field_9229, 3);
					}
				}
			}
		}
		// West facing door
		else if (getBlockDirection(world, class_2338.method_49637(x, y, z)) == class_2350.field_11039) {
			// Door is facing WEST, hinge left and currently closed
			if (/* hinge == left */(world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595()
					.method_11663("hinge") instanceof class_2754 hingeProperty
							? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(hingeProperty).toString()
							: "").equalsIgnoreCase("left")
					&& (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595()
							.method_11663("open") instanceof class_2746 openProperty
							&& world.method_8320(class_2338.method_49637(x, y, z)).method_11654(openProperty) ? 1
									: 0) == 0) {
				// Air block and load the structure
				world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
				// The West branch is tested last; a facing other than the four horizontal ones
				// (for example up or down from a "facing" property) matches none of them, and
				// nothing happens.
				if (world instanceof class_3218 _level) {
					// Closed left-hinge template, under the West rotation.
					class_3499 template = _level.method_14183()
							.method_15091(class_2960.method_60655("burnt", "spruce_closed_left"));
					if (template != null) {
						// West passes the fourth rotation constant; across the four facings the
						// constants are all different, while the mirror constant is the same.
						template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
								new class_3492().method_15123(class_2470.field_11463).method_15125(class_2415.field_11302).method_15133(false),
								_level.field_9229,
								3);
					}
				}
			}
			// Door is facing WEST, hinge right and currently closed
			else if (/* hinge == right */(world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595()
					.method_11663("hinge") instanceof class_2754 hingeProperty
							? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(hingeProperty).toString()
							: "").equalsIgnoreCase("right")
					&& (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595()
							.method_11663("open") instanceof class_2746 openProperty
							&& world.method_8320(class_2338.method_49637(x, y, z)).method_11654(openProperty) ? 1
									: 0) == 0) {
				// Air block and load the structure
				world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
				// Closed West door with a right hinge.
				if (world instanceof class_3218 _level) {
					class_3499 template = _level.method_14183()
							.method_15091(class_2960.method_60655("burnt", "spruce_closed_right"));
					if (template != null) {
						// Same West rotation as the other West branches.
						template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
								new class_3492().method_15123(class_2470.field_11463).method_15125(class_2415.field_11302).method_15133(false),
								_level.field_9229,
								3);
					}
				}
			}
			// Door is facing WEST, hinge left and currently open
			else if (/* hinge == left */(world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595()
					.method_11663("hinge") instanceof class_2754 hingeProperty
							? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(hingeProperty).toString()
							: "").equalsIgnoreCase("left")
					&& (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595()
							.method_11663("open") instanceof class_2746 openProperty
							&& world.method_8320(class_2338.method_49637(x, y, z)).method_11654(openProperty) ? 1
									: 0) == 1) {
				// Air block and load the structure
				world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
				// Open West door with a left hinge.
				if (world instanceof class_3218 _level) {
					class_3499 template = _level.method_14183()
							.method_15091(class_2960.method_60655("burnt", "spruce_open_left"));
					if (template != null) {
						// Only the template id separates this call from the closed West left-hinge
						// one.
						template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
								new class_3492().method_15123(class_2470.field_11463).method_15125(class_2415.field_11302).method_15133(false),
								_level.field_9229,
								3);
					}
				}
			}
			// Door is facing WEST, hinge right and currently open
			else if (/* hinge == right */(world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595()
					.method_11663("hinge") instanceof class_2754 hingeProperty
							? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(hingeProperty).toString()
							: "").equalsIgnoreCase("right")
					&& (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595()
							.method_11663("open") instanceof class_2746 openProperty
							&& world.method_8320(class_2338.method_49637(x, y, z)).method_11654(openProperty) ? 1
									: 0) == 1) {
				// Air block and load the structure
				world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
				// Final case of the whole chain; any block reaching here without a match is left
				// unchanged.
				if (world instanceof class_3218 _level) {
					class_3499 template = _level.method_14183()
							.method_15091(class_2960.method_60655("burnt", "spruce_open_right"));
					if (template != null) {
						// The last placement uses the same position, pivot, settings and flag
						// pattern as every other West branch.
						template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
								new class_3492().method_15123(class_2470.field_11463).method_15125(class_2415.field_11302).method_15133(false),
								_level.field_9229,
								3);
					}
				}
			}
		}
	}

	/**
	 * Resolves a horizontal direction from whatever orientation property the block state carries,
	 * so execute can branch on facing without knowing the block type.
	 */
	private static class_2350 getBlockDirection(class_1936 level, class_2338 pos) {
		class_2680 blockState = level.method_8320(pos);
		// The property is looked up by name, so any block whose "facing" property holds direction
		// values is accepted, not just doors.
		class_2769<?> facing = blockState.method_26204().method_9595().method_11663("facing");
		// The pattern match guards against a "facing" property whose values are not directions;
		// such a block falls through to the axis checks.
		if (facing != null && blockState.method_11654(facing) instanceof class_2350 dir)
			return dir;
		// With no usable facing, an axis property is turned into the positive direction along that
		// axis, so one of two axis-only blocks always resolves to a positive-end direction.
		if (blockState.method_28498(class_2741.field_12496)) {
			return class_2350.method_10169(blockState.method_11654(class_2741.field_12496), class_2350.class_2352.field_11056);
		}
		// A second axis property is tried the same way, again mapped to its positive end.
		if (blockState.method_28498(class_2741.field_12529)) {
			return class_2350.method_10169(blockState.method_11654(class_2741.field_12529), class_2350.class_2352.field_11056);
		}
		// With no orientation property at all the result defaults to North, so execute takes its
		// North branch and relies on the hinge test to reject the block.
		return class_2350.field_11043;
	}
}
