/*
 * Recomputes a block's shape and orientation on the server from four boolean side flags, or
 * removes the block when none is set. The single static method reads the north, east, south and
 * west flags from the state it is handed. It matches them against all sixteen on/off patterns in
 * one if/else chain. For the matched pattern it writes an integer property named "blockstate" and
 * then, in most branches, a "facing" direction, falling back to an "axis" property, into the block
 * at the floored coordinates. Each write re-reads the world first, so the second write keeps what
 * the first stored; no state lives outside the world.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_2754;
import net.minecraft.class_2758;

/**
 * Has no fields and only a static entry point, so calls for different positions share nothing
 * except the world they write into.
 */
public class SootBlockTickProcedure {
	// Picks the soot shape and facing from the connected sides; removes the block when no side is connected.
	public static void execute(class_1936 world, double x, double y, double z, class_2680 blockstate) {
		// Work happens only when the world is not client-side; on a client the call reads and
		// writes nothing. The server's writes below use flag 3, which in Minecraft both updates
		// neighbours and sends the change to clients, so clients see the result without running
		// this logic.
		if (!world.method_8608()) {
			// Every side test works the same way. The name is looked up on the block's state
			// definition, and only a boolean property whose value is true counts as 1; a missing
			// or non-boolean property counts as 0. The flags are read from the blockstate
			// argument, not from a fresh world read. The sixteen N/E/S/W combinations each have
			// exactly one branch below, so reordering the branches would not change which one
			// runs.
			if (((blockstate.method_26204().method_9595().method_11663("north") instanceof class_2746 _getbp9
					&& blockstate.method_11654(_getbp9)) ? 1 : 0) == 1
					&& ((blockstate.method_26204().method_9595().method_11663("east") instanceof class_2746 _getbp11
							&& blockstate.method_11654(_getbp11)) ? 1 : 0) == 1
					&& ((blockstate.method_26204().method_9595().method_11663("south") instanceof class_2746 _getbp13
							&& blockstate.method_11654(_getbp13)) ? 1 : 0) == 1
					&& ((blockstate.method_26204().method_9595().method_11663("west") instanceof class_2746 _getbp15
							&& blockstate.method_11654(_getbp15)) ? 1 : 0) == 1) {
				{
					// All four sides set (N,E,S,W = 1,1,1,1) gives shape 4. This is the only
					// branch that writes a shape but leaves the facing exactly as it was before
					// the call.
					int _value = 4;
					// The doubles are floored to block coordinates; for example (3.7, 64.0, -0.2)
					// becomes (3, 64, -1).
					class_2338 _pos = class_2338.method_49637(x, y, z);
					// The state is fetched from the world at that position rather than reusing the
					// argument, so the new value is layered onto whatever is stored there now.
					class_2680 _bs = world.method_8320(_pos);
					// The write only happens if the block has an integer property named
					// "blockstate" whose allowed values include the chosen number. If that range
					// stopped at 3, for example, this branch would silently leave the shape
					// unchanged, and no error is raised.
					if (_bs.method_26204().method_9595().method_11663("blockstate") instanceof class_2758 _ip && _ip.method_11898().contains(_value))
						world.method_8652(_pos, _bs.method_11657(_ip, _value), 3);
				}
			} else if (((blockstate.method_26204().method_9595().method_11663("north") instanceof class_2746 _getbp25
					&& blockstate.method_11654(_getbp25)) ? 1 : 0) == 1
					&& ((blockstate.method_26204().method_9595().method_11663("east") instanceof class_2746 _getbp27
							&& blockstate.method_11654(_getbp27)) ? 1 : 0) == 0
					&& ((blockstate.method_26204().method_9595().method_11663("south") instanceof class_2746 _getbp29
							&& blockstate.method_11654(_getbp29)) ? 1 : 0) == 0
					&& ((blockstate.method_26204().method_9595().method_11663("west") instanceof class_2746 _getbp31
							&& blockstate.method_11654(_getbp31)) ? 1 : 0) == 0) {
				{
					// Only north set (1,0,0,0) gives shape 0. The facing step below then uses
					// north.
					int _value = 0;
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = world.method_8320(_pos);
					// This is the same guarded write as in the four-side case, here requiring 0 to
					// be an allowed value.
					if (_bs.method_26204().method_9595().method_11663("blockstate") instanceof class_2758 _ip && _ip.method_11898().contains(_value))
						world.method_8652(_pos, _bs.method_11657(_ip, _value), 3);
				}
				{
					// The facing is written as a separate, second step after the shape write.
					class_2350 _direction = class_2350.field_11043;
					class_2338 _datPos = class_2338.method_49637(x, y, z);
					// The state is fetched again here so that it includes the shape value stored
					// just above. Reusing the earlier state, or the blockstate argument, would
					// write the old shape back along with the new facing.
					class_2680 _state = world.method_8320(_datPos);
					// A direction property named "facing" that allows this direction is preferred.
					// Otherwise the code falls back to an enum property named "axis", using the
					// direction's axis. If neither exists or fits, only the shape changes.
					if (_state.method_26204().method_9595().method_11663("facing") instanceof class_2753 _dp && _dp.method_11898().contains(_direction)) {
						// This is a second flag-3 update, so each branch that also sets a facing
						// triggers two block updates per call: one for the shape and one for the
						// facing.
						world.method_8652(_datPos, _state.method_11657(_dp, _direction), 3);
					} else {
						// In this fallback, opposite directions collapse into one value: north and
						// south both give the Z axis, and east and west both give X. Patterns that
						// differ only by an opposite facing therefore look the same on an
						// axis-based block.
						if (_state.method_26204().method_9595().method_11663("axis") instanceof class_2754 _ap && _ap.method_11898().contains(_direction.method_10166()))
							world.method_8652(_datPos, _state.method_11657(_ap, _direction.method_10166()), 3);
					}
				}
			} else if (((blockstate.method_26204().method_9595().method_11663("north") instanceof class_2746 _getbp41
					&& blockstate.method_11654(_getbp41)) ? 1 : 0) == 0
					&& ((blockstate.method_26204().method_9595().method_11663("east") instanceof class_2746 _getbp43
							&& blockstate.method_11654(_getbp43)) ? 1 : 0) == 1
					&& ((blockstate.method_26204().method_9595().method_11663("south") instanceof class_2746 _getbp45
							&& blockstate.method_11654(_getbp45)) ? 1 : 0) == 0
					&& ((blockstate.method_26204().method_9595().method_11663("west") instanceof class_2746 _getbp47
							&& blockstate.method_11654(_getbp47)) ? 1 : 0) == 0) {
				{
					// Only east set (0,1,0,0) gives shape 0 with facing west. The single-side
					// branches are not uniform: north-only and south-only keep their own side as
					// the facing, while east-only and west-only get the opposite side.
					int _value = 0;
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = world.method_8320(_pos);
					if (_bs.method_26204().method_9595().method_11663("blockstate") instanceof class_2758 _ip && _ip.method_11898().contains(_value))
						world.method_8652(_pos, _bs.method_11657(_ip, _value), 3);
				}
				{
					// The direction here is west, which becomes the X axis if the block only has
					// an "axis" property.
					class_2350 _direction = class_2350.field_11039;
					class_2338 _datPos = class_2338.method_49637(x, y, z);
					class_2680 _state = world.method_8320(_datPos);
					if (_state.method_26204().method_9595().method_11663("facing") instanceof class_2753 _dp && _dp.method_11898().contains(_direction)) {
						world.method_8652(_datPos, _state.method_11657(_dp, _direction), 3);
					} else {
						if (_state.method_26204().method_9595().method_11663("axis") instanceof class_2754 _ap && _ap.method_11898().contains(_direction.method_10166()))
							world.method_8652(_datPos, _state.method_11657(_ap, _direction.method_10166()), 3);
					}
				}
			} else if (((blockstate.method_26204().method_9595().method_11663("north") instanceof class_2746 _getbp57
					&& blockstate.method_11654(_getbp57)) ? 1 : 0) == 0
					&& ((blockstate.method_26204().method_9595().method_11663("east") instanceof class_2746 _getbp59
							&& blockstate.method_11654(_getbp59)) ? 1 : 0) == 0
					&& ((blockstate.method_26204().method_9595().method_11663("south") instanceof class_2746 _getbp61
							&& blockstate.method_11654(_getbp61)) ? 1 : 0) == 1
					&& ((blockstate.method_26204().method_9595().method_11663("west") instanceof class_2746 _getbp63
							&& blockstate.method_11654(_getbp63)) ? 1 : 0) == 0) {
				{
					// Only south set (0,0,1,0) gives shape 0 with facing south.
					int _value = 0;
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = world.method_8320(_pos);
					if (_bs.method_26204().method_9595().method_11663("blockstate") instanceof class_2758 _ip && _ip.method_11898().contains(_value))
						world.method_8652(_pos, _bs.method_11657(_ip, _value), 3);
				}
				{
					// The direction is south, which becomes Z under the axis fallback, the same as
					// north-only.
					class_2350 _direction = class_2350.field_11035;
					class_2338 _datPos = class_2338.method_49637(x, y, z);
					class_2680 _state = world.method_8320(_datPos);
					if (_state.method_26204().method_9595().method_11663("facing") instanceof class_2753 _dp && _dp.method_11898().contains(_direction)) {
						world.method_8652(_datPos, _state.method_11657(_dp, _direction), 3);
					} else {
						if (_state.method_26204().method_9595().method_11663("axis") instanceof class_2754 _ap && _ap.method_11898().contains(_direction.method_10166()))
							world.method_8652(_datPos, _state.method_11657(_ap, _direction.method_10166()), 3);
					}
				}
			} else if (((blockstate.method_26204().method_9595().method_11663("north") instanceof class_2746 _getbp73
					&& blockstate.method_11654(_getbp73)) ? 1 : 0) == 0
					&& ((blockstate.method_26204().method_9595().method_11663("east") instanceof class_2746 _getbp75
							&& blockstate.method_11654(_getbp75)) ? 1 : 0) == 0
					&& ((blockstate.method_26204().method_9595().method_11663("south") instanceof class_2746 _getbp77
							&& blockstate.method_11654(_getbp77)) ? 1 : 0) == 0
					&& ((blockstate.method_26204().method_9595().method_11663("west") instanceof class_2746 _getbp79
							&& blockstate.method_11654(_getbp79)) ? 1 : 0) == 1) {
				{
					// Only west set (0,0,0,1) gives shape 0 with facing east.
					int _value = 0;
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = world.method_8320(_pos);
					if (_bs.method_26204().method_9595().method_11663("blockstate") instanceof class_2758 _ip && _ip.method_11898().contains(_value))
						world.method_8652(_pos, _bs.method_11657(_ip, _value), 3);
				}
				{
					// The direction is east, which becomes X under the axis fallback, the same as
					// east-only.
					class_2350 _direction = class_2350.field_11034;
					class_2338 _datPos = class_2338.method_49637(x, y, z);
					class_2680 _state = world.method_8320(_datPos);
					if (_state.method_26204().method_9595().method_11663("facing") instanceof class_2753 _dp && _dp.method_11898().contains(_direction)) {
						world.method_8652(_datPos, _state.method_11657(_dp, _direction), 3);
					} else {
						if (_state.method_26204().method_9595().method_11663("axis") instanceof class_2754 _ap && _ap.method_11898().contains(_direction.method_10166()))
							world.method_8652(_datPos, _state.method_11657(_ap, _direction.method_10166()), 3);
					}
				}
			} else if (((blockstate.method_26204().method_9595().method_11663("north") instanceof class_2746 _getbp89
					&& blockstate.method_11654(_getbp89)) ? 1 : 0) == 1
					&& ((blockstate.method_26204().method_9595().method_11663("east") instanceof class_2746 _getbp91
							&& blockstate.method_11654(_getbp91)) ? 1 : 0) == 0
					&& ((blockstate.method_26204().method_9595().method_11663("south") instanceof class_2746 _getbp93
							&& blockstate.method_11654(_getbp93)) ? 1 : 0) == 1
					&& ((blockstate.method_26204().method_9595().method_11663("west") instanceof class_2746 _getbp95
							&& blockstate.method_11654(_getbp95)) ? 1 : 0) == 0) {
				{
					// A straight north–south run (1,0,1,0) gives shape 2 with facing north. The
					// east–west run below uses the same shape value with facing east.
					int _value = 2;
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = world.method_8320(_pos);
					if (_bs.method_26204().method_9595().method_11663("blockstate") instanceof class_2758 _ip && _ip.method_11898().contains(_value))
						world.method_8652(_pos, _bs.method_11657(_ip, _value), 3);
				}
				{
					// Under the axis fallback north gives Z here and east gives X in the next
					// branch, so the two straight runs still stay distinct.
					class_2350 _direction = class_2350.field_11043;
					class_2338 _datPos = class_2338.method_49637(x, y, z);
					class_2680 _state = world.method_8320(_datPos);
					if (_state.method_26204().method_9595().method_11663("facing") instanceof class_2753 _dp && _dp.method_11898().contains(_direction)) {
						world.method_8652(_datPos, _state.method_11657(_dp, _direction), 3);
					} else {
						if (_state.method_26204().method_9595().method_11663("axis") instanceof class_2754 _ap && _ap.method_11898().contains(_direction.method_10166()))
							world.method_8652(_datPos, _state.method_11657(_ap, _direction.method_10166()), 3);
					}
				}
			} else if (((blockstate.method_26204().method_9595().method_11663("north") instanceof class_2746 _getbp105
					&& blockstate.method_11654(_getbp105)) ? 1 : 0) == 0
					&& ((blockstate.method_26204().method_9595().method_11663("east") instanceof class_2746 _getbp107
							&& blockstate.method_11654(_getbp107)) ? 1 : 0) == 1
					&& ((blockstate.method_26204().method_9595().method_11663("south") instanceof class_2746 _getbp109
							&& blockstate.method_11654(_getbp109)) ? 1 : 0) == 0
					&& ((blockstate.method_26204().method_9595().method_11663("west") instanceof class_2746 _getbp111
							&& blockstate.method_11654(_getbp111)) ? 1 : 0) == 1) {
				{
					// A straight east–west run (0,1,0,1) gives shape 2 with facing east.
					int _value = 2;
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = world.method_8320(_pos);
					if (_bs.method_26204().method_9595().method_11663("blockstate") instanceof class_2758 _ip && _ip.method_11898().contains(_value))
						world.method_8652(_pos, _bs.method_11657(_ip, _value), 3);
				}
				{
					// East becomes X under the axis fallback.
					class_2350 _direction = class_2350.field_11034;
					class_2338 _datPos = class_2338.method_49637(x, y, z);
					class_2680 _state = world.method_8320(_datPos);
					if (_state.method_26204().method_9595().method_11663("facing") instanceof class_2753 _dp && _dp.method_11898().contains(_direction)) {
						world.method_8652(_datPos, _state.method_11657(_dp, _direction), 3);
					} else {
						if (_state.method_26204().method_9595().method_11663("axis") instanceof class_2754 _ap && _ap.method_11898().contains(_direction.method_10166()))
							world.method_8652(_datPos, _state.method_11657(_ap, _direction.method_10166()), 3);
					}
				}
			} else if (((blockstate.method_26204().method_9595().method_11663("north") instanceof class_2746 _getbp121
					&& blockstate.method_11654(_getbp121)) ? 1 : 0) == 1
					&& ((blockstate.method_26204().method_9595().method_11663("east") instanceof class_2746 _getbp123
							&& blockstate.method_11654(_getbp123)) ? 1 : 0) == 1
					&& ((blockstate.method_26204().method_9595().method_11663("south") instanceof class_2746 _getbp125
							&& blockstate.method_11654(_getbp125)) ? 1 : 0) == 0
					&& ((blockstate.method_26204().method_9595().method_11663("west") instanceof class_2746 _getbp127
							&& blockstate.method_11654(_getbp127)) ? 1 : 0) == 1) {
				{
					// Three sides set with south missing (1,1,0,1) gives shape 3 with facing
					// north. Across the four three-side branches, a missing south gives north, a
					// missing east gives east, a missing north gives south and a missing west
					// gives west.
					int _value = 3;
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = world.method_8320(_pos);
					if (_bs.method_26204().method_9595().method_11663("blockstate") instanceof class_2758 _ip && _ip.method_11898().contains(_value))
						world.method_8652(_pos, _bs.method_11657(_ip, _value), 3);
				}
				{
					// The direction here is north; under the axis fallback it becomes Z, which it
					// shares with the north-missing branch.
					class_2350 _direction = class_2350.field_11043;
					class_2338 _datPos = class_2338.method_49637(x, y, z);
					class_2680 _state = world.method_8320(_datPos);
					if (_state.method_26204().method_9595().method_11663("facing") instanceof class_2753 _dp && _dp.method_11898().contains(_direction)) {
						world.method_8652(_datPos, _state.method_11657(_dp, _direction), 3);
					} else {
						if (_state.method_26204().method_9595().method_11663("axis") instanceof class_2754 _ap && _ap.method_11898().contains(_direction.method_10166()))
							world.method_8652(_datPos, _state.method_11657(_ap, _direction.method_10166()), 3);
					}
				}
			} else if (((blockstate.method_26204().method_9595().method_11663("north") instanceof class_2746 _getbp137
					&& blockstate.method_11654(_getbp137)) ? 1 : 0) == 1
					&& ((blockstate.method_26204().method_9595().method_11663("east") instanceof class_2746 _getbp139
							&& blockstate.method_11654(_getbp139)) ? 1 : 0) == 0
					&& ((blockstate.method_26204().method_9595().method_11663("south") instanceof class_2746 _getbp141
							&& blockstate.method_11654(_getbp141)) ? 1 : 0) == 1
					&& ((blockstate.method_26204().method_9595().method_11663("west") instanceof class_2746 _getbp143
							&& blockstate.method_11654(_getbp143)) ? 1 : 0) == 1) {
				{
					// Three sides set with east missing (1,0,1,1) gives shape 3 with facing east.
					int _value = 3;
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = world.method_8320(_pos);
					if (_bs.method_26204().method_9595().method_11663("blockstate") instanceof class_2758 _ip && _ip.method_11898().contains(_value))
						world.method_8652(_pos, _bs.method_11657(_ip, _value), 3);
				}
				{
					// East becomes X under the axis fallback, which it shares with the
					// west-missing branch.
					class_2350 _direction = class_2350.field_11034;
					class_2338 _datPos = class_2338.method_49637(x, y, z);
					class_2680 _state = world.method_8320(_datPos);
					if (_state.method_26204().method_9595().method_11663("facing") instanceof class_2753 _dp && _dp.method_11898().contains(_direction)) {
						world.method_8652(_datPos, _state.method_11657(_dp, _direction), 3);
					} else {
						if (_state.method_26204().method_9595().method_11663("axis") instanceof class_2754 _ap && _ap.method_11898().contains(_direction.method_10166()))
							world.method_8652(_datPos, _state.method_11657(_ap, _direction.method_10166()), 3);
					}
				}
			} else if (((blockstate.method_26204().method_9595().method_11663("north") instanceof class_2746 _getbp153
					&& blockstate.method_11654(_getbp153)) ? 1 : 0) == 0
					&& ((blockstate.method_26204().method_9595().method_11663("east") instanceof class_2746 _getbp155
							&& blockstate.method_11654(_getbp155)) ? 1 : 0) == 1
					&& ((blockstate.method_26204().method_9595().method_11663("south") instanceof class_2746 _getbp157
							&& blockstate.method_11654(_getbp157)) ? 1 : 0) == 1
					&& ((blockstate.method_26204().method_9595().method_11663("west") instanceof class_2746 _getbp159
							&& blockstate.method_11654(_getbp159)) ? 1 : 0) == 1) {
				{
					// Three sides set with north missing (0,1,1,1) gives shape 3 with facing
					// south.
					int _value = 3;
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = world.method_8320(_pos);
					if (_bs.method_26204().method_9595().method_11663("blockstate") instanceof class_2758 _ip && _ip.method_11898().contains(_value))
						world.method_8652(_pos, _bs.method_11657(_ip, _value), 3);
				}
				{
					// South becomes Z under the axis fallback.
					class_2350 _direction = class_2350.field_11035;
					class_2338 _datPos = class_2338.method_49637(x, y, z);
					class_2680 _state = world.method_8320(_datPos);
					if (_state.method_26204().method_9595().method_11663("facing") instanceof class_2753 _dp && _dp.method_11898().contains(_direction)) {
						world.method_8652(_datPos, _state.method_11657(_dp, _direction), 3);
					} else {
						if (_state.method_26204().method_9595().method_11663("axis") instanceof class_2754 _ap && _ap.method_11898().contains(_direction.method_10166()))
							world.method_8652(_datPos, _state.method_11657(_ap, _direction.method_10166()), 3);
					}
				}
			} else if (((blockstate.method_26204().method_9595().method_11663("north") instanceof class_2746 _getbp169
					&& blockstate.method_11654(_getbp169)) ? 1 : 0) == 1
					&& ((blockstate.method_26204().method_9595().method_11663("east") instanceof class_2746 _getbp171
							&& blockstate.method_11654(_getbp171)) ? 1 : 0) == 1
					&& ((blockstate.method_26204().method_9595().method_11663("south") instanceof class_2746 _getbp173
							&& blockstate.method_11654(_getbp173)) ? 1 : 0) == 1
					&& ((blockstate.method_26204().method_9595().method_11663("west") instanceof class_2746 _getbp175
							&& blockstate.method_11654(_getbp175)) ? 1 : 0) == 0) {
				{
					// Three sides set with west missing (1,1,1,0) gives shape 3 with facing west.
					int _value = 3;
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = world.method_8320(_pos);
					if (_bs.method_26204().method_9595().method_11663("blockstate") instanceof class_2758 _ip && _ip.method_11898().contains(_value))
						world.method_8652(_pos, _bs.method_11657(_ip, _value), 3);
				}
				{
					// West becomes X under the axis fallback.
					class_2350 _direction = class_2350.field_11039;
					class_2338 _datPos = class_2338.method_49637(x, y, z);
					class_2680 _state = world.method_8320(_datPos);
					if (_state.method_26204().method_9595().method_11663("facing") instanceof class_2753 _dp && _dp.method_11898().contains(_direction)) {
						world.method_8652(_datPos, _state.method_11657(_dp, _direction), 3);
					} else {
						if (_state.method_26204().method_9595().method_11663("axis") instanceof class_2754 _ap && _ap.method_11898().contains(_direction.method_10166()))
							world.method_8652(_datPos, _state.method_11657(_ap, _direction.method_10166()), 3);
					}
				}
			} else if (((blockstate.method_26204().method_9595().method_11663("north") instanceof class_2746 _getbp201
					&& blockstate.method_11654(_getbp201)) ? 1 : 0) == 1
					&& ((blockstate.method_26204().method_9595().method_11663("east") instanceof class_2746 _getbp203
							&& blockstate.method_11654(_getbp203)) ? 1 : 0) == 1
					&& ((blockstate.method_26204().method_9595().method_11663("south") instanceof class_2746 _getbp205
							&& blockstate.method_11654(_getbp205)) ? 1 : 0) == 0
					&& ((blockstate.method_26204().method_9595().method_11663("west") instanceof class_2746 _getbp207
							&& blockstate.method_11654(_getbp207)) ? 1 : 0) == 0) {
				{
					// The north and east corner (1,1,0,0) gives shape 1 with facing west. The four
					// corner branches map as follows: north+east to west, east+south to south,
					// south+west to east, and west+north to north.
					int _value = 1;
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = world.method_8320(_pos);
					if (_bs.method_26204().method_9595().method_11663("blockstate") instanceof class_2758 _ip && _ip.method_11898().contains(_value))
						world.method_8652(_pos, _bs.method_11657(_ip, _value), 3);
				}
				{
					// West becomes X under the axis fallback.
					class_2350 _direction = class_2350.field_11039;
					class_2338 _datPos = class_2338.method_49637(x, y, z);
					class_2680 _state = world.method_8320(_datPos);
					if (_state.method_26204().method_9595().method_11663("facing") instanceof class_2753 _dp && _dp.method_11898().contains(_direction)) {
						world.method_8652(_datPos, _state.method_11657(_dp, _direction), 3);
					} else {
						if (_state.method_26204().method_9595().method_11663("axis") instanceof class_2754 _ap && _ap.method_11898().contains(_direction.method_10166()))
							world.method_8652(_datPos, _state.method_11657(_ap, _direction.method_10166()), 3);
					}
				}
			} else if (((blockstate.method_26204().method_9595().method_11663("north") instanceof class_2746 _getbp217
					&& blockstate.method_11654(_getbp217)) ? 1 : 0) == 0
					&& ((blockstate.method_26204().method_9595().method_11663("east") instanceof class_2746 _getbp219
							&& blockstate.method_11654(_getbp219)) ? 1 : 0) == 1
					&& ((blockstate.method_26204().method_9595().method_11663("south") instanceof class_2746 _getbp221
							&& blockstate.method_11654(_getbp221)) ? 1 : 0) == 1
					&& ((blockstate.method_26204().method_9595().method_11663("west") instanceof class_2746 _getbp223
							&& blockstate.method_11654(_getbp223)) ? 1 : 0) == 0) {
				{
					// The east and south corner (0,1,1,0) gives shape 1 with facing south.
					int _value = 1;
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = world.method_8320(_pos);
					if (_bs.method_26204().method_9595().method_11663("blockstate") instanceof class_2758 _ip && _ip.method_11898().contains(_value))
						world.method_8652(_pos, _bs.method_11657(_ip, _value), 3);
				}
				{
					// South becomes Z under the axis fallback.
					class_2350 _direction = class_2350.field_11035;
					class_2338 _datPos = class_2338.method_49637(x, y, z);
					class_2680 _state = world.method_8320(_datPos);
					if (_state.method_26204().method_9595().method_11663("facing") instanceof class_2753 _dp && _dp.method_11898().contains(_direction)) {
						world.method_8652(_datPos, _state.method_11657(_dp, _direction), 3);
					} else {
						if (_state.method_26204().method_9595().method_11663("axis") instanceof class_2754 _ap && _ap.method_11898().contains(_direction.method_10166()))
							world.method_8652(_datPos, _state.method_11657(_ap, _direction.method_10166()), 3);
					}
				}
			} else if (((blockstate.method_26204().method_9595().method_11663("north") instanceof class_2746 _getbp233
					&& blockstate.method_11654(_getbp233)) ? 1 : 0) == 0
					&& ((blockstate.method_26204().method_9595().method_11663("east") instanceof class_2746 _getbp235
							&& blockstate.method_11654(_getbp235)) ? 1 : 0) == 0
					&& ((blockstate.method_26204().method_9595().method_11663("south") instanceof class_2746 _getbp237
							&& blockstate.method_11654(_getbp237)) ? 1 : 0) == 1
					&& ((blockstate.method_26204().method_9595().method_11663("west") instanceof class_2746 _getbp239
							&& blockstate.method_11654(_getbp239)) ? 1 : 0) == 1) {
				{
					// The south and west corner (0,0,1,1) gives shape 1 with facing east.
					int _value = 1;
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = world.method_8320(_pos);
					if (_bs.method_26204().method_9595().method_11663("blockstate") instanceof class_2758 _ip && _ip.method_11898().contains(_value))
						world.method_8652(_pos, _bs.method_11657(_ip, _value), 3);
				}
				{
					// East becomes X under the axis fallback, so this corner and the north+east
					// corner share an axis.
					class_2350 _direction = class_2350.field_11034;
					class_2338 _datPos = class_2338.method_49637(x, y, z);
					class_2680 _state = world.method_8320(_datPos);
					if (_state.method_26204().method_9595().method_11663("facing") instanceof class_2753 _dp && _dp.method_11898().contains(_direction)) {
						world.method_8652(_datPos, _state.method_11657(_dp, _direction), 3);
					} else {
						if (_state.method_26204().method_9595().method_11663("axis") instanceof class_2754 _ap && _ap.method_11898().contains(_direction.method_10166()))
							world.method_8652(_datPos, _state.method_11657(_ap, _direction.method_10166()), 3);
					}
				}
			} else if (((blockstate.method_26204().method_9595().method_11663("north") instanceof class_2746 _getbp249
					&& blockstate.method_11654(_getbp249)) ? 1 : 0) == 1
					&& ((blockstate.method_26204().method_9595().method_11663("east") instanceof class_2746 _getbp251
							&& blockstate.method_11654(_getbp251)) ? 1 : 0) == 0
					&& ((blockstate.method_26204().method_9595().method_11663("south") instanceof class_2746 _getbp253
							&& blockstate.method_11654(_getbp253)) ? 1 : 0) == 0
					&& ((blockstate.method_26204().method_9595().method_11663("west") instanceof class_2746 _getbp255
							&& blockstate.method_11654(_getbp255)) ? 1 : 0) == 1) {
				{
					// The west and north corner (1,0,0,1) gives shape 1 with facing north.
					int _value = 1;
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = world.method_8320(_pos);
					if (_bs.method_26204().method_9595().method_11663("blockstate") instanceof class_2758 _ip && _ip.method_11898().contains(_value))
						world.method_8652(_pos, _bs.method_11657(_ip, _value), 3);
				}
				{
					// North becomes Z under the axis fallback, so this corner and the east+south
					// corner share an axis.
					class_2350 _direction = class_2350.field_11043;
					class_2338 _datPos = class_2338.method_49637(x, y, z);
					class_2680 _state = world.method_8320(_datPos);
					if (_state.method_26204().method_9595().method_11663("facing") instanceof class_2753 _dp && _dp.method_11898().contains(_direction)) {
						world.method_8652(_datPos, _state.method_11657(_dp, _direction), 3);
					} else {
						if (_state.method_26204().method_9595().method_11663("axis") instanceof class_2754 _ap && _ap.method_11898().contains(_direction.method_10166()))
							world.method_8652(_datPos, _state.method_11657(_ap, _direction.method_10166()), 3);
					}
				}
			} else if (((blockstate.method_26204().method_9595().method_11663("north") instanceof class_2746 _getbp377
					&& blockstate.method_11654(_getbp377)) ? 1 : 0) == 0
					&& ((blockstate.method_26204().method_9595().method_11663("east") instanceof class_2746 _getbp379
							&& blockstate.method_11654(_getbp379)) ? 1 : 0) == 0
					&& ((blockstate.method_26204().method_9595().method_11663("south") instanceof class_2746 _getbp381
							&& blockstate.method_11654(_getbp381)) ? 1 : 0) == 0
					&& ((blockstate.method_26204().method_9595().method_11663("west") instanceof class_2746 _getbp383
							&& blockstate.method_11654(_getbp383)) ? 1 : 0) == 0) {
				// No side set (0,0,0,0) breaks the block at the floored position with the drop
				// flag false, so no items are dropped, and no shape or facing is written. This
				// also covers a block that lacks all four boolean properties, since missing
				// properties count as 0 in every test above.
				world.method_22352(class_2338.method_49637(x, y, z), false);
			}
		}
	}
}
