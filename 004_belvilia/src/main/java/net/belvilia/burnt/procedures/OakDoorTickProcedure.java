/*
 * Replaces the lower half of a door-like block with a structure template chosen by its hinge side
 * and open state, and rotates that template to match the block's horizontal facing. execute reads
 * the block state at the given coordinates and gets the facing through getBlockDirection. It then
 * runs at most one of four facing branches. Each branch clears the position to air and places one
 * of four "burnt" templates, using that same position as both origin and pivot. A block without a
 * half or hinge property is left untouched, while a block without an open property is treated as
 * closed.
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
 * Has only static methods: execute is the entry point and getBlockDirection is its helper.
 */
public class OakDoorTickProcedure {
	/**
	 * Every read and write targets the single block at (x, y, z). The state is re-read for each
	 * property test instead of being cached, and all tests finish before the position is
	 * overwritten, so each test sees the original block.
	 */
	public static void execute(class_1936 world, double x, double y, double z) {
		boolean isOpen = false;
		double targetX = 0;
		double targetY = 0;
		double targetZ = 0;
		// Placeholder facing only; getBlockDirection replaces it before any branch reads it.
		class_2350 currentDirection = class_2350.field_11043;
		// method_8608 is true for a client-side world, so the whole procedure runs only in a
		// non-client world.
		if (!world.method_8608()) {
			// The half value is compared through its enum toString. If the block has no property
			// named half, or that property is not a class_2754, the expression yields an empty
			// string and nothing happens. Only the lower half is converted, so a two-block door is
			// handled once rather than once per half.
			if ((world.method_8320(class_2338.method_49637(x, y, z))
					.method_26204().method_9595().method_11663("half") instanceof class_2754 _getep6 && world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep6) instanceof Enum<?> _enumeration6 ? _enumeration6.toString() : "")
					.equals("lower")) {
				// Computed once and never reassigned, so at most one of the four facing blocks
				// below can match. An up or down result, which the axis fallback can produce,
				// matches none of them and leaves the block unchanged.
				currentDirection = getBlockDirection(world, class_2338.method_49637(x, y, z));
				{
					// Check if facing NORTH
					if (currentDirection == class_2350.field_11043) {
						// The hinge value picks the left or right template family. Any other
						// value, including the empty string for a block without a hinge property,
						// skips this facing entirely.
						if ((world.method_8320(class_2338.method_49637(x, y, z))
								.method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep18 && world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep18) instanceof Enum<?> _enumeration18 ? _enumeration18.toString() : "")
								.equals("left")) {
							// Because of the negation, a missing or non-boolean open property
							// counts as closed, so such a block still receives the closed
							// template.
							if (!(world.method_8320(class_2338.method_49637(x, y, z))
									.method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp26 && world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp26))) {
								// Clears the spot with flag 3 (neighbour update plus client
								// notification) before the template goes onto the same position.
								// This removal happens whether or not a template ends up placed
								// below.
								world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
								// Template placement needs the class_3218 world type; on any other
								// world, only the air write above takes effect.
								if (world instanceof class_3218 _level) {
									// Templates are looked up under namespace burnt with a path
									// built from open state and hinge: closed_left, open_left,
									// closed_right or open_right. Facing never changes which
									// template is used, only how it is rotated.
									class_3499 template = _level.method_14183().method_15091(class_2960.method_60655("burnt", "burnt_oak_closed_left"));
									// If the lookup returns null, the position stays as air.
									if (template != null) {
										// Position and pivot are the same block, so the template
										// rotates about the door position itself. North uses
										// rotation field_11464. Mirror field_11302 and
										// method_15133(false) are shared by all sixteen
										// placements, and the world's own random source and flag 3
										// are passed through.
										template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z), new class_3492().method_15123(class_2470.field_11464).method_15125(class_2415.field_11302).method_15133(false),
												_level.field_9229, 3);
									}
								}
							} else {
								// Open branch: same removal and placement as the closed case,
								// differing only in the template path.
								world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
								if (world instanceof class_3218 _level) {
									class_3499 template = _level.method_14183().method_15091(class_2960.method_60655("burnt", "burnt_oak_open_left"));
									if (template != null) {
										template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z), new class_3492().method_15123(class_2470.field_11464).method_15125(class_2415.field_11302).method_15133(false),
												_level.field_9229, 3);
									}
								}
							}
						} else if ((world.method_8320(class_2338.method_49637(x, y, z))
								.method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep51 && world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep51) instanceof Enum<?> _enumeration51 ? _enumeration51.toString() : "")
								.equals("right")) {
							// Same open test as for the left hinge, now choosing between the
							// right-hinge templates; the rotation stays the north one.
							if (!(world.method_8320(class_2338.method_49637(x, y, z))
									.method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp58 && world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp58))) {
								world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
								if (world instanceof class_3218 _level) {
									class_3499 template = _level.method_14183().method_15091(class_2960.method_60655("burnt", "burnt_oak_closed_right"));
									if (template != null) {
										template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z), new class_3492().method_15123(class_2470.field_11464).method_15125(class_2415.field_11302).method_15133(false),
												_level.field_9229, 3);
									}
								}
							} else {
								// Open, right-hinged, north-facing door: the block is cleared and
								// burnt_oak_open_right is placed with rotation field_11464.
								world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
								if (world instanceof class_3218 _level) {
									class_3499 template = _level.method_14183().method_15091(class_2960.method_60655("burnt", "burnt_oak_open_right"));
									if (template != null) {
										template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z), new class_3492().method_15123(class_2470.field_11464).method_15125(class_2415.field_11302).method_15133(false),
												_level.field_9229, 3);
									}
								}
							}
						}
					}
				}
				{
					// Check if facing WEST
					if (currentDirection == class_2350.field_11039) {
						// West repeats the north logic exactly and differs only in the rotation
						// passed to each placement.
						if ((world.method_8320(class_2338.method_49637(x, y, z))
								.method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep93 && world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep93) instanceof Enum<?> _enumeration93 ? _enumeration93.toString() : "")
								.equals("left")) {
							if (!(world.method_8320(class_2338.method_49637(x, y, z))
									.method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp101 && world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp101))) {
								world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
								if (world instanceof class_3218 _level) {
									class_3499 template = _level.method_14183().method_15091(class_2960.method_60655("burnt", "burnt_oak_closed_left"));
									if (template != null) {
										// All west placements use rotation field_11463, so a
										// change to a template's layout has to hold up under each
										// of the four rotations in this method.
										template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
												new class_3492().method_15123(class_2470.field_11463).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229, 3);
									}
								}
							} else {
								world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
								if (world instanceof class_3218 _level) {
									class_3499 template = _level.method_14183().method_15091(class_2960.method_60655("burnt", "burnt_oak_open_left"));
									if (template != null) {
										template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
												new class_3492().method_15123(class_2470.field_11463).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229, 3);
									}
								}
							}
						} else if ((world.method_8320(class_2338.method_49637(x, y, z))
								.method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep126 && world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep126) instanceof Enum<?> _enumeration126 ? _enumeration126.toString() : "")
								.equals("right")) {
							if (!(world.method_8320(class_2338.method_49637(x, y, z))
									.method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp134 && world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp134))) {
								world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
								if (world instanceof class_3218 _level) {
									class_3499 template = _level.method_14183().method_15091(class_2960.method_60655("burnt", "burnt_oak_closed_right"));
									if (template != null) {
										template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
												new class_3492().method_15123(class_2470.field_11463).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229, 3);
									}
								}
							} else {
								// Open, right-hinged, west-facing door: the block is cleared and
								// burnt_oak_open_right is placed with rotation field_11463.
								world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
								if (world instanceof class_3218 _level) {
									class_3499 template = _level.method_14183().method_15091(class_2960.method_60655("burnt", "burnt_oak_open_right"));
									if (template != null) {
										template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
												new class_3492().method_15123(class_2470.field_11463).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229, 3);
									}
								}
							}
						}
					}
				}
				{
					// Check if facing SOUTH
					if (currentDirection == class_2350.field_11035) {
						// South follows the same hinge-then-open pattern with its own rotation.
						if ((world.method_8320(class_2338.method_49637(x, y, z))
								.method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep168 && world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep168) instanceof Enum<?> _enumeration168 ? _enumeration168.toString() : "")
								.equals("left")) {
							if (!(world.method_8320(class_2338.method_49637(x, y, z))
									.method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp176 && world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp176))) {
								world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
								if (world instanceof class_3218 _level) {
									class_3499 template = _level.method_14183().method_15091(class_2960.method_60655("burnt", "burnt_oak_closed_left"));
									if (template != null) {
										// South uses field_11467 for all four of its placements.
										template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
												new class_3492().method_15123(class_2470.field_11467).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229, 3);
									}
								}
							} else {
								world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
								if (world instanceof class_3218 _level) {
									class_3499 template = _level.method_14183().method_15091(class_2960.method_60655("burnt", "burnt_oak_open_left"));
									if (template != null) {
										template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
												new class_3492().method_15123(class_2470.field_11467).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229, 3);
									}
								}
							}
						} else if ((world.method_8320(class_2338.method_49637(x, y, z))
								.method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep201 && world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep201) instanceof Enum<?> _enumeration201 ? _enumeration201.toString() : "")
								.equals("right")) {
							if (!(world.method_8320(class_2338.method_49637(x, y, z))
									.method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp209 && world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp209))) {
								world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
								if (world instanceof class_3218 _level) {
									class_3499 template = _level.method_14183().method_15091(class_2960.method_60655("burnt", "burnt_oak_closed_right"));
									if (template != null) {
										template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
												new class_3492().method_15123(class_2470.field_11467).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229, 3);
									}
								}
							} else {
								world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
								if (world instanceof class_3218 _level) {
									class_3499 template = _level.method_14183().method_15091(class_2960.method_60655("burnt", "burnt_oak_open_right"));
									if (template != null) {
										template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
												new class_3492().method_15123(class_2470.field_11467).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229, 3);
									}
								}
							}
						}
					}
				}
				{
					// Check if facing EAST
					if (currentDirection == class_2350.field_11034) {
						// East completes the four horizontal facings. A block whose facing
						// resolves to up or down reaches none of these branches and is left as it
						// was.
						if ((world.method_8320(class_2338.method_49637(x, y, z))
								.method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep243 && world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep243) instanceof Enum<?> _enumeration243 ? _enumeration243.toString() : "")
								.equals("left")) {
							if (!(world.method_8320(class_2338.method_49637(x, y, z))
									.method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp251 && world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp251))) {
								world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
								if (world instanceof class_3218 _level) {
									class_3499 template = _level.method_14183().method_15091(class_2960.method_60655("burnt", "burnt_oak_closed_left"));
									if (template != null) {
										// East uses field_11465 for all four of its placements.
										template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
												new class_3492().method_15123(class_2470.field_11465).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229, 3);
									}
								}
							} else {
								world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
								if (world instanceof class_3218 _level) {
									class_3499 template = _level.method_14183().method_15091(class_2960.method_60655("burnt", "burnt_oak_open_left"));
									if (template != null) {
										template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
												new class_3492().method_15123(class_2470.field_11465).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229, 3);
									}
								}
							}
						} else if ((world.method_8320(class_2338.method_49637(x, y, z))
								.method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep276 && world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep276) instanceof Enum<?> _enumeration276 ? _enumeration276.toString() : "")
								.equals("right")) {
							if (!(world.method_8320(class_2338.method_49637(x, y, z))
									.method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp284 && world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp284))) {
								world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
								if (world instanceof class_3218 _level) {
									class_3499 template = _level.method_14183().method_15091(class_2960.method_60655("burnt", "burnt_oak_closed_right"));
									if (template != null) {
										template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
												new class_3492().method_15123(class_2470.field_11465).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229, 3);
									}
								}
							} else {
								// Example: an east-facing lower door with a right hinge and open
								// set to true is cleared, and burnt_oak_open_right is placed
								// rotated by field_11465.
								world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
								if (world instanceof class_3218 _level) {
									class_3499 template = _level.method_14183().method_15091(class_2960.method_60655("burnt", "burnt_oak_open_right"));
									if (template != null) {
										template.method_15172(_level, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
												new class_3492().method_15123(class_2470.field_11465).method_15125(class_2415.field_11302).method_15133(false), _level.field_9229, 3);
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
	 * Resolves a direction for the block at pos by trying, in order, a property named facing, then
	 * field_12496, then field_12529, and finally defaulting to field_11043. Because of that
	 * default, execute takes the north branch for a block that has half and hinge but no
	 * directional property.
	 */
	private static class_2350 getBlockDirection(class_1936 world, class_2338 pos) {
		class_2680 blockState = world.method_8320(pos);
		// The lookup is by name, so any property called facing qualifies, whatever its declared
		// type.
		class_2769<?> property = blockState.method_26204().method_9595().method_11663("facing");
		// The value is used only if it is actually a class_2350. A facing property that allows
		// vertical values can therefore return up or down here.
		if (property != null && blockState.method_11654(property) instanceof class_2350 direction) {
			return direction;
		}
		// Blocks without a facing fall back to the positive direction of their axis
		else if (blockState.method_28498(class_2741.field_12496)) {
			// Example: an axis value of x yields the positive x direction, while an axis of y
			// yields a vertical direction that execute's four branches ignore.
			return class_2350.method_10169(blockState.method_11654(class_2741.field_12496), class_2350.class_2352.field_11056);
		} else if (blockState.method_28498(class_2741.field_12529)) {
			// Checked only when field_12496 is absent, so a block carrying both properties uses
			// the first.
			return class_2350.method_10169(blockState.method_11654(class_2741.field_12529), class_2350.class_2352.field_11056);
		}
		// Default for a block with none of these properties, air included.
		return class_2350.field_11043;
	}
}
