/*
 * Swaps a door-like block at the given position for a stored structure template that matches its
 * direction, hinge side and open state. Nothing happens when `world.method_8608()` is true. The
 * code first gets the block's direction from `getBlockDirection`, and only `field_11043`,
 * `field_11034`, `field_11035` and `field_11039` lead anywhere. Within each direction it reads the
 * "hinge" and "open" properties to choose one of four templates in the "burnt" namespace:
 * `birch_closed_left`, `birch_closed_right`, `birch_open_left` or `birch_open_right`. It then
 * replaces the block with `class_2246.field_10124`'s `method_9564` state. On a `class_3218` world
 * it places the chosen template at the same spot, using a rotation that depends only on the
 * direction.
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
 * Holds only static methods and keeps no state between calls, so each call works from the block
 * state currently in the world.
 */
public class BirchDoorStartProcedure {
	/**
	 * The double coordinates are turned into a `class_2338` with `method_49637` again at every
	 * use, so every check and write in a call targets the same position. The block is read many
	 * times, but it is only changed inside the single branch that fires. Every condition before
	 * that sees the original state.
	 */
	public static void execute(class_1936 world, double x, double y, double z) {
		boolean found = false;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		// This gate wraps the whole body, so when `method_8608()` returns true the call returns
		// without reading or changing anything.
		if (!world.method_8608()) {
			// `getBlockDirection` is called again in each `else if` of this chain. A block facing
			// some other direction, such as a vertical one, matches none of the four and is left
			// untouched. A block with no "facing" or axis property falls back to `field_11043` and
			// lands in this first branch.
			if (getBlockDirection(world, class_2338.method_49637(x, y, z)) == class_2350.field_11043) {
				// The hinge test uses the value's `toString` only when the "hinge" property is a
				// `class_2754`; otherwise it compares "" and fails both "left" and "right". The
				// open test yields 1 only when "open" is a `class_2746` whose value is true, so a
				// block lacking that property counts as closed (0). For hinge=right and open=true:
				// case one needs left, case two needs 0, case three needs left, and case four
				// matches, giving `birch_open_right`.
				if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep).toString()
						: "").equalsIgnoreCase("left")
						&& ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp
								&& world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp))
										? 1
										: 0) == 0) {
					// The block is overwritten only after its hinge and open values have been
					// read. Because only one branch of the chain runs, the changed state is never
					// tested again in this call. Flag value 3 is passed to `method_8652`.
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					// The template step runs only on a `class_3218`; any other `class_1936` just
					// has the block replaced.
					if (world instanceof class_3218 _serverworld) {
						// The template is looked up by the id "burnt:birch_closed_left" through
						// the `method_14183` manager. The lookup result is checked for null before
						// use.
						class_3499 template = _serverworld.method_14183()
								.method_15091(class_2960.method_60655("burnt", "birch_closed_left"));
						// If the lookup gave null, the block has already been replaced at this
						// point and no structure follows. Both position arguments are the same
						// block position. The settings use rotation `field_11464` for this
						// direction, the fixed mirror `field_11302` and `method_15133(false)`,
						// with `_serverworld.field_9229` as the random source and flag 3.
						if (template != null)
							template.method_15172(_serverworld, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
									new class_3492().method_15123(class_2470.field_11464).method_15125(class_2415.field_11302).method_15133(false), _serverworld.field_9229, 3);
					}
				} else if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep).toString()
						: "").equalsIgnoreCase("right")
						&& ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp
								&& world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp))
										? 1
										: 0) == 0) {
					// This is the closed right-hinge case for this direction. It follows the same
					// replace-then-place steps, with the template id ending in
					// `birch_closed_right`.
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _serverworld) {
						class_3499 template = _serverworld.method_14183()
								.method_15091(class_2960.method_60655("burnt", "birch_closed_right"));
						if (template != null)
							template.method_15172(_serverworld, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
									new class_3492().method_15123(class_2470.field_11464).method_15125(class_2415.field_11302).method_15133(false), _serverworld.field_9229, 3);
					}
				} else if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep).toString()
						: "").equalsIgnoreCase("left")
						&& ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp
								&& world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp))
										? 1
										: 0) == 1) {
					// This case is reached only when the hinge reads "left" and "open" is true,
					// which selects `birch_open_left`.
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _serverworld) {
						class_3499 template = _serverworld.method_14183()
								.method_15091(class_2960.method_60655("burnt", "birch_open_left"));
						if (template != null)
							template.method_15172(_serverworld, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
									new class_3492().method_15123(class_2470.field_11464).method_15125(class_2415.field_11302).method_15133(false), _serverworld.field_9229, 3);
					}
				} else if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep).toString()
						: "").equalsIgnoreCase("right")
						&& ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp
								&& world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp))
										? 1
										: 0) == 1) {
					// This is the last case for `field_11043`. If the hinge text is neither "left"
					// nor "right", all four cases fail and the block stays as it was.
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _serverworld) {
						class_3499 template = _serverworld.method_14183()
								.method_15091(class_2960.method_60655("burnt", "birch_open_right"));
						if (template != null)
							template.method_15172(_serverworld, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
									new class_3492().method_15123(class_2470.field_11464).method_15125(class_2415.field_11302).method_15133(false), _serverworld.field_9229, 3);
					}
				}
			} else if (getBlockDirection(world, class_2338.method_49637(x, y, z)) == class_2350.field_11034) {
				// The `field_11034` branch checks the same four hinge/open cases in the same order
				// as the `field_11043` branch. The only difference is the rotation passed to the
				// placement settings.
				if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep).toString()
						: "").equalsIgnoreCase("left")
						&& ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp
								&& world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp))
										? 1
										: 0) == 0) {
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _serverworld) {
						class_3499 template = _serverworld.method_14183()
								.method_15091(class_2960.method_60655("burnt", "birch_closed_left"));
						// For this direction the rotation is `field_11465`, while the mirror, the
						// `method_15133(false)` setting, the random source and flag 3 are the same
						// as in the other directions.
						if (template != null)
							template.method_15172(_serverworld, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
									new class_3492().method_15123(class_2470.field_11465).method_15125(class_2415.field_11302).method_15133(false), _serverworld.field_9229, 3);
					}
				} else if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep).toString()
						: "").equalsIgnoreCase("right")
						&& ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp
								&& world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp))
										? 1
										: 0) == 0) {
					// This is the closed right-hinge case for `field_11034`, loading
					// `birch_closed_right` and rotating it by `field_11465`.
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _serverworld) {
						class_3499 template = _serverworld.method_14183()
								.method_15091(class_2960.method_60655("burnt", "birch_closed_right"));
						if (template != null)
							template.method_15172(_serverworld, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
									new class_3492().method_15123(class_2470.field_11465).method_15125(class_2415.field_11302).method_15133(false), _serverworld.field_9229, 3);
					}
				} else if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep).toString()
						: "").equalsIgnoreCase("left")
						&& ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp
								&& world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp))
										? 1
										: 0) == 1) {
					// This is the open left-hinge case for `field_11034`, which places
					// `birch_open_left`.
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _serverworld) {
						class_3499 template = _serverworld.method_14183()
								.method_15091(class_2960.method_60655("burnt", "birch_open_left"));
						if (template != null)
							template.method_15172(_serverworld, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
									new class_3492().method_15123(class_2470.field_11465).method_15125(class_2415.field_11302).method_15133(false), _serverworld.field_9229, 3);
					}
				} else if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep).toString()
						: "").equalsIgnoreCase("right")
						&& ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp
								&& world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp))
										? 1
										: 0) == 1) {
					// This is the open right-hinge case for `field_11034`. As in every case, the
					// block is replaced before the template lookup is tried.
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _serverworld) {
						class_3499 template = _serverworld.method_14183()
								.method_15091(class_2960.method_60655("burnt", "birch_open_right"));
						if (template != null)
							template.method_15172(_serverworld, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
									new class_3492().method_15123(class_2470.field_11465).method_15125(class_2415.field_11302).method_15133(false), _serverworld.field_9229, 3);
					}
				}
			} else if (getBlockDirection(world, class_2338.method_49637(x, y, z)) == class_2350.field_11035) {
				// The `field_11035` branch repeats the four-case layout, and its placements use
				// rotation `field_11467`.
				if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep).toString()
						: "").equalsIgnoreCase("left")
						&& ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp
								&& world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp))
										? 1
										: 0) == 0) {
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _serverworld) {
						class_3499 template = _serverworld.method_14183()
								.method_15091(class_2960.method_60655("burnt", "birch_closed_left"));
						// If "burnt:birch_closed_left" is not found, the position keeps only the
						// replacement state written just above.
						if (template != null)
							template.method_15172(_serverworld, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
									new class_3492().method_15123(class_2470.field_11467).method_15125(class_2415.field_11302).method_15133(false), _serverworld.field_9229, 3);
					}
				} else if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep).toString()
						: "").equalsIgnoreCase("right")
						&& ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp
								&& world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp))
										? 1
										: 0) == 0) {
					// This is the closed right-hinge case for `field_11035`, using rotation
					// `field_11467`.
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _serverworld) {
						class_3499 template = _serverworld.method_14183()
								.method_15091(class_2960.method_60655("burnt", "birch_closed_right"));
						if (template != null)
							template.method_15172(_serverworld, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
									new class_3492().method_15123(class_2470.field_11467).method_15125(class_2415.field_11302).method_15133(false), _serverworld.field_9229, 3);
					}
				} else if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep).toString()
						: "").equalsIgnoreCase("left")
						&& ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp
								&& world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp))
										? 1
										: 0) == 1) {
					// This is the open left-hinge case for `field_11035`.
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _serverworld) {
						class_3499 template = _serverworld.method_14183()
								.method_15091(class_2960.method_60655("burnt", "birch_open_left"));
						if (template != null)
							template.method_15172(_serverworld, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
									new class_3492().method_15123(class_2470.field_11467).method_15125(class_2415.field_11302).method_15133(false), _serverworld.field_9229, 3);
					}
				} else if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep).toString()
						: "").equalsIgnoreCase("right")
						&& ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp
								&& world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp))
										? 1
										: 0) == 1) {
					// This is the open right-hinge case for `field_11035`, which places
					// `birch_open_right` with rotation `field_11467`.
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _serverworld) {
						class_3499 template = _serverworld.method_14183()
								.method_15091(class_2960.method_60655("burnt", "birch_open_right"));
						if (template != null)
							template.method_15172(_serverworld, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
									new class_3492().method_15123(class_2470.field_11467).method_15125(class_2415.field_11302).method_15133(false), _serverworld.field_9229, 3);
					}
				}
			} else if (getBlockDirection(world, class_2338.method_49637(x, y, z)) == class_2350.field_11039) {
				// The `field_11039` branch is the last direction checked, and its placements use
				// rotation `field_11463`.
				if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep).toString()
						: "").equalsIgnoreCase("left")
						&& ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp
								&& world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp))
										? 1
										: 0) == 0) {
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _serverworld) {
						class_3499 template = _serverworld.method_14183()
								.method_15091(class_2960.method_60655("burnt", "birch_closed_left"));
						// The template here is again rotated only, with no mirror change beyond
						// the shared `field_11302` setting.
						if (template != null)
							template.method_15172(_serverworld, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
									new class_3492().method_15123(class_2470.field_11463).method_15125(class_2415.field_11302).method_15133(false), _serverworld.field_9229, 3);
					}
				} else if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep).toString()
						: "").equalsIgnoreCase("right")
						&& ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp
								&& world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp))
										? 1
										: 0) == 0) {
					// This is the closed right-hinge case for `field_11039`.
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _serverworld) {
						class_3499 template = _serverworld.method_14183()
								.method_15091(class_2960.method_60655("burnt", "birch_closed_right"));
						if (template != null)
							template.method_15172(_serverworld, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
									new class_3492().method_15123(class_2470.field_11463).method_15125(class_2415.field_11302).method_15133(false), _serverworld.field_9229, 3);
					}
				} else if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep).toString()
						: "").equalsIgnoreCase("left")
						&& ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp
								&& world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp))
										? 1
										: 0) == 1) {
					// This is the open left-hinge case for `field_11039`.
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _serverworld) {
						class_3499 template = _serverworld.method_14183()
								.method_15091(class_2960.method_60655("burnt", "birch_open_left"));
						if (template != null)
							template.method_15172(_serverworld, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
									new class_3492().method_15123(class_2470.field_11463).method_15125(class_2415.field_11302).method_15133(false), _serverworld.field_9229, 3);
					}
				} else if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getep
						? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep).toString()
						: "").equalsIgnoreCase("right")
						&& ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp
								&& world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp))
										? 1
										: 0) == 1) {
					// This is the open right-hinge case for `field_11039`. After this chain, no
					// further direction is handled.
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					if (world instanceof class_3218 _serverworld) {
						class_3499 template = _serverworld.method_14183()
								.method_15091(class_2960.method_60655("burnt", "birch_open_right"));
						if (template != null)
							template.method_15172(_serverworld, class_2338.method_49637(x, y, z), class_2338.method_49637(x, y, z),
									new class_3492().method_15123(class_2470.field_11463).method_15125(class_2415.field_11302).method_15133(false), _serverworld.field_9229, 3);
					}
				}
			}
		}
	}

	/**
	 * Works out a `class_2350` for the block at `pos` by checking properties in a fixed order. It
	 * first tries a property named "facing", then the `class_2741.field_12496` axis property, then
	 * the `class_2741.field_12529` axis property. If none of these applies, it returns
	 * `field_11043`. Because of that fallback, `execute` treats blocks that lack all of these
	 * properties as if they faced `field_11043`.
	 */
	private static class_2350 getBlockDirection(class_1936 world, class_2338 pos) {
		class_2680 blockState = world.method_8320(pos);
		// Check if the block has a "facing" property and it is of type Direction
		class_2769<?> facingProperty = blockState.method_26204().method_9595().method_11663("facing");
		// The lookup by name gives null when the block's state definition has no "facing"
		// property, and the axis checks then run instead.
		if (facingProperty != null) {
			Object value = blockState.method_11654(facingProperty);
			// The property is read through a wildcard type, so its value is type-checked here. A
			// "facing" property holding something other than a `class_2350` falls through to the
			// axis checks.
			if (value instanceof class_2350) {
				return (class_2350) value;
			}
		}
		// Check if the block has an "axis" property
		if (blockState.method_28498(class_2741.field_12496)) {
			// An axis value is turned into a direction by pairing it with
			// `class_2350.class_2352.field_11056` through `method_10169`. The `field_12529` check
			// below uses the same pairing.
			return class_2350.method_10169(blockState.method_11654(class_2741.field_12496),
					class_2350.class_2352.field_11056);
		} else if (blockState.method_28498(class_2741.field_12529)) {
			return class_2350.method_10169(blockState.method_11654(class_2741.field_12529), class_2350.class_2352.field_11056);
		}
		// Default to NORTH if no properties matched
		return class_2350.field_11043;
	}
}
