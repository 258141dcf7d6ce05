/*
 * Replaces the lower block of a door-like block with one of four "burnt" structure templates when
 * this runs on the server. execute reads the block state at the floored position and continues
 * only when its "half" property reads "lower". It then branches on the facing from BlockDirection,
 * and within each facing on the hinge side and open flag, giving sixteen cases. Each case clears
 * the block to air and places a template at that same block. Hinge and open pick which template to
 * use, facing picks its rotation, and no mirroring is applied. BlockDirection is the only helper
 * and turns facing or axis properties into a single direction.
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
 * Holds no fields: every call works only on the world passed in, so calls for different positions
 * never share state.
 */
public class JungleDoorTickProcedure {
	/**
	 * Each lookup floors x, y and z to a block position, so x = 4.7 and x = -0.3 resolve to blocks
	 * 4 and -1. Every test re-reads the state from the world. Nothing is changed until a branch
	 * has been chosen, so all reads before that step see the same state. Only one branch can run,
	 * so at most one template is placed per call.
	 */
	public static void execute(class_1936 world, double x, double y, double z) {
		boolean has_destination = false;
		double anchor_x = 0;
		double anchor_y = 0;
		double anchor_z = 0;
		// method_8608 is the client-side check, so the swap runs only when it returns false. On
		// the client the call does nothing at all.
		if (!world.method_8608()) {
			// The "half" lookup falls back to an empty string when the block has no enum property
			// of that name, so such blocks fail the equals test and nothing changes. An upper half
			// reads "upper" and is skipped as well. A two-block door is therefore handled only
			// from its lower block.
			if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("half") instanceof class_2754 _enumProp
					? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_enumProp).toString()
					: "").equals("lower")) {
				// North-facing branch. BlockDirection is called again in each else-if test rather
				// than cached. A block with no facing or axis property also lands here, because
				// BlockDirection falls back to north.
				if (BlockDirection(world, class_2338.method_49637(x, y, z)) == class_2350.field_11043) {
					// Hinge and open are read the same way as half. A missing hinge gives "",
					// which matches neither "left" nor "right", and a missing open gives false. So
					// a block with an open property but no hinge property passes none of the four
					// tests and is left untouched.
					if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _enumProp
							? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_enumProp).toString()
							: "").equals("left") && (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _booleanProp
							? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_booleanProp)
							: false) == false) {
						// Air is written first, with flag 3 to update neighbours and sync clients,
						// so the template lands on a cleared block. If world is not a server world
						// or the template lookup comes back null, only this clearing step takes
						// effect.
						world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
						// The pattern match both checks for a server world and casts to it. The
						// structure template manager is reached only through that type.
						if (world instanceof class_3218 _level) {
							// The template is looked up by namespace "burnt" and path
							// "burnt_jungle_closed_left". A null result skips placement, so the
							// block stays as air.
							class_3499 template = _level.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_jungle_closed_left"));
							if (template != null) {
								// Places the template with both origin and pivot at the door's own
								// block, so the rotation turns it about that block and it does not
								// shift away. The rotation constant here belongs to the north
								// branch. The other facings pass their own constants, which lets
								// the same four templates serve all four directions. The mirror is
								// always the same constant, the level's own random is used, and
								// flag 3 again syncs the change.
								template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11464).method_15125(class_2415.field_11302).method_15133(false),
										_level.field_9229, 3);
							}
						}
					} else if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _enumProp
							? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_enumProp).toString()
							: "").equals("right") && (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _booleanProp
							? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_booleanProp)
							: false) == false) {
						// Right hinge, closed: same steps as the closed-left case, but the
						// "burnt_jungle_closed_right" template is placed.
						world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
						if (world instanceof class_3218 _level) {
							class_3499 template = _level.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_jungle_closed_right"));
							if (template != null) {
								template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11464).method_15125(class_2415.field_11302).method_15133(false),
										_level.field_9229, 3);
							}
						}
					} else if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _enumProp
							? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_enumProp).toString()
							: "").equals("left") && (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _booleanProp
							? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_booleanProp)
							: false) == true) {
						// Once open is true, the open templates are used instead of the closed
						// ones. The hinge side still chooses between left and right.
						world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
						if (world instanceof class_3218 _level) {
							class_3499 template = _level.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_jungle_open_left"));
							if (template != null) {
								template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11464).method_15125(class_2415.field_11302).method_15133(false),
										_level.field_9229, 3);
							}
						}
					} else if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _enumProp
							? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_enumProp).toString()
							: "").equals("right") && (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _booleanProp
							? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_booleanProp)
							: false) == true) {
						// Last north case, open with a right hinge. A hinge value other than
						// "left" or "right" would match none of the four, leaving the block
						// untouched.
						world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
						if (world instanceof class_3218 _level) {
							class_3499 template = _level.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_jungle_open_right"));
							if (template != null) {
								template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11464).method_15125(class_2415.field_11302).method_15133(false),
										_level.field_9229, 3);
							}
						}
					}
				} else if (BlockDirection(world, class_2338.method_49637(x, y, z)) == class_2350.field_11034) {
					// East-facing branch. It has the same four hinge/open cases and template paths
					// as north, and differs only in the rotation constant given to the placement
					// data.
					if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _enumProp
							? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_enumProp).toString()
							: "").equals("left") && (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _booleanProp
							? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_booleanProp)
							: false) == false) {
						world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
						if (world instanceof class_3218 _level) {
							class_3499 template = _level.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_jungle_closed_left"));
							if (template != null) {
								// East's rotation constant is used by all four east placements.
								// Changing it here and not in the other three would turn the burnt
								// templates of one door type differently from the rest.
								template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11465).method_15125(class_2415.field_11302).method_15133(false),
										_level.field_9229, 3);
							}
						}
					} else if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _enumProp
							? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_enumProp).toString()
							: "").equals("right") && (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _booleanProp
							? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_booleanProp)
							: false) == false) {
						world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
						if (world instanceof class_3218 _level) {
							class_3499 template = _level.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_jungle_closed_right"));
							if (template != null) {
								template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11465).method_15125(class_2415.field_11302).method_15133(false),
										_level.field_9229, 3);
							}
						}
					} else if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _enumProp
							? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_enumProp).toString()
							: "").equals("left") && (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _booleanProp
							? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_booleanProp)
							: false) == true) {
						world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
						if (world instanceof class_3218 _level) {
							class_3499 template = _level.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_jungle_open_left"));
							if (template != null) {
								template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11465).method_15125(class_2415.field_11302).method_15133(false),
										_level.field_9229, 3);
							}
						}
					} else if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _enumProp
							? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_enumProp).toString()
							: "").equals("right") && (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _booleanProp
							? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_booleanProp)
							: false) == true) {
						world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
						if (world instanceof class_3218 _level) {
							class_3499 template = _level.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_jungle_open_right"));
							if (template != null) {
								template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11465).method_15125(class_2415.field_11302).method_15133(false),
										_level.field_9229, 3);
							}
						}
					}
				} else if (BlockDirection(world, class_2338.method_49637(x, y, z)) == class_2350.field_11035) {
					// South-facing branch. It uses the same four cases and paths, with a rotation
					// constant of its own that all four south placements share.
					if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _enumProp
							? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_enumProp).toString()
							: "").equals("left") && (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _booleanProp
							? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_booleanProp)
							: false) == false) {
						world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
						if (world instanceof class_3218 _level) {
							class_3499 template = _level.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_jungle_closed_left"));
							if (template != null) {
								template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11467).method_15125(class_2415.field_11302).method_15133(false),
										_level.field_9229, 3);
							}
						}
					} else if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _enumProp
							? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_enumProp).toString()
							: "").equals("right") && (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _booleanProp
							? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_booleanProp)
							: false) == false) {
						world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
						if (world instanceof class_3218 _level) {
							class_3499 template = _level.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_jungle_closed_right"));
							if (template != null) {
								template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11467).method_15125(class_2415.field_11302).method_15133(false),
										_level.field_9229, 3);
							}
						}
					} else if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _enumProp
							? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_enumProp).toString()
							: "").equals("left") && (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _booleanProp
							? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_booleanProp)
							: false) == true) {
						world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
						if (world instanceof class_3218 _level) {
							class_3499 template = _level.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_jungle_open_left"));
							if (template != null) {
								template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11467).method_15125(class_2415.field_11302).method_15133(false),
										_level.field_9229, 3);
							}
						}
					} else if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _enumProp
							? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_enumProp).toString()
							: "").equals("right") && (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _booleanProp
							? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_booleanProp)
							: false) == true) {
						world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
						if (world instanceof class_3218 _level) {
							class_3499 template = _level.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_jungle_open_right"));
							if (template != null) {
								template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11467).method_15125(class_2415.field_11302).method_15133(false),
										_level.field_9229, 3);
							}
						}
					}
				} else if (BlockDirection(world, class_2338.method_49637(x, y, z)) == class_2350.field_11039) {
					// West-facing branch, the last one. Facings other than the four horizontal
					// ones, such as the up direction BlockDirection returns for a vertical axis,
					// reach none of the branches and leave the block as it is.
					if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _enumProp
							? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_enumProp).toString()
							: "").equals("left") && (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _booleanProp
							? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_booleanProp)
							: false) == false) {
						world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
						if (world instanceof class_3218 _level) {
							class_3499 template = _level.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_jungle_closed_left"));
							if (template != null) {
								// West's rotation constant is repeated in each of its four
								// placements. These must stay in step, as in the other facing
								// branches.
								template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11463).method_15125(class_2415.field_11302).method_15133(false),
										_level.field_9229, 3);
							}
						}
					} else if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _enumProp
							? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_enumProp).toString()
							: "").equals("right") && (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _booleanProp
							? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_booleanProp)
							: false) == false) {
						world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
						if (world instanceof class_3218 _level) {
							class_3499 template = _level.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_jungle_closed_right"));
							if (template != null) {
								template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11463).method_15125(class_2415.field_11302).method_15133(false),
										_level.field_9229, 3);
							}
						}
					} else if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _enumProp
							? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_enumProp).toString()
							: "").equals("left") && (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _booleanProp
							? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_booleanProp)
							: false) == true) {
						world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
						if (world instanceof class_3218 _level) {
							class_3499 template = _level.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_jungle_open_left"));
							if (template != null) {
								template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
										new class_3492().method_15123(class_2470.field_11463).method_15125(class_2415.field_11302).method_15133(false),
										_level.field_9229, 3);
							}
						}
					} else if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _enumProp
							? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_enumProp).toString()
							: "").equals("right") && (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _booleanProp
							? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_booleanProp)
							: false) == true) {
						world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
						if (world instanceof class_3218 _level) {
							class_3499 template = _level.method_14183()
									.method_15091(class_2960.method_60655("burnt", "burnt_jungle_open_right"));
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
	 * Returns a direction for the state at pos, checking in order. First comes a property named
	 * "facing" whose value is a direction. Next come two axis properties, each turned into the
	 * positive end of its axis. If none apply, it returns north. For example, a door facing east
	 * returns east at the first check.
	 */
	private static class_2350 BlockDirection(class_1936 world, class_2338 pos) {
		class_2680 _bs = world.method_8320(pos);
		// The "facing" property is found by name, so any property with that name is tried. The
		// instanceof test in the next step drops it when its value is not a direction, and the
		// lookup then falls through to the axis checks.
		class_2769<?> _prop = world.method_8320(pos).method_26204().method_9595().method_11663("facing");
		if (_prop != null && _bs.method_11654(_prop) instanceof class_2350 _dir) {
			return _dir;
		}
		// An axis value becomes the direction at its positive end: axis X gives east, Z gives
		// south and Y gives up. Only east and south of these match a branch in execute.
		if (_bs.method_28498(class_2741.field_12496)) {
			return class_2350.method_10169(_bs.method_11654(class_2741.field_12496), class_2350.class_2352.field_11056);
		}
		// This second axis property is mapped the same way. It is reached only when the block has
		// neither a direction-valued "facing" property nor the first axis property.
		if (_bs.method_28498(class_2741.field_12529)) {
			return class_2350.method_10169(_bs.method_11654(class_2741.field_12529), class_2350.class_2352.field_11056);
		}
		// Because north is the fallback, execute treats any lower-half block that has no facing or
		// axis property as facing north.
		return class_2350.field_11043;
	}
}
