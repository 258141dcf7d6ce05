/*
 * Recomputes a block's shape number and direction from its stage and four side flags, then runs a
 * countdown that moves the stage forward. The one static method reads "stage" and the "north",
 * "east", "south" and "west" flags from the state it is given. It sets "blockstate" to a number
 * from 0 to 14 and, for one to three connected sides, sets "facing" or else "axis". From stage 1
 * up it reads "sulphurTimer" from the block entity's persistent data: at 1 the stage steps 1 to 2
 * to 3 to 4, running SulphurTrailCatchProcedure before the last step, and at 0 the timer restarts
 * at 21. No state is kept outside the world.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;

/**
 * Holds a single static method and no fields, so nothing carries over between calls except what is
 * stored in the world. That is the block's own properties and the number kept in its block
 * entity's persistent data.
 */
public class SulphurTrailTickProcedure {
	/**
	 * Expects the coordinates of the block being updated and a state describing it. Every branch
	 * decision reads the passed-in blockstate, but every write first fetches the current state
	 * from the world at x, y, z. Nothing is returned. When the block lacks a property the code
	 * asks for, reads fall back to -1 for integers and false for booleans, and writes to that
	 * property are skipped, so a block of another kind is mostly left as it was.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
		// pick the shape ("blockstate") and rotation from the stage and the connected sides
		if ((blockstate.m_60734_().m_49965_().m_61081_("stage") instanceof IntegerProperty _getip ? (blockstate.m_61143_(_getip)) : -1) == 0) {
			// A side flag the block does not have reads as false, so a block without these four
			// properties is handled like one with no connections. The sixteen branches under this
			// stage each test all four flags in full, one branch per true/false combination.
			// Exactly one of them matches, and reordering them would not change the result. The
			// same sixteen-way layout repeats for stages 1, 2 and 3.
			if (((blockstate.m_60734_().m_49965_().m_61081_("north") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("north"))) : false)) == true
					&& ((blockstate.m_60734_().m_49965_().m_61081_("east") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("east"))) : false)) == true
					&& ((blockstate.m_60734_().m_49965_().m_61081_("south") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("south"))) : false)) == true
					&& ((blockstate.m_60734_().m_49965_().m_61081_("west") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("west"))) : false)) == true) {
				{
					// Shape numbers follow base plus offset. The base is 0 at stage 0, 5 at stages
					// 1 and 2, and 10 at stage 3. The offset is 0 for no connected side, 1 for one
					// side or a straight pair, 2 for a corner, 3 for three sides and 4 for all
					// four. Here stage 0 with four sides gives 0 + 4 = 4. Four-way and unconnected
					// shapes get no direction write, so their facing keeps whatever value it had.
					int _setval = 4;
					// Builds the target position from the same x, y, z that every other write in
					// this method uses, so all writes of one call land on one block.
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					// The state is fetched from the world here instead of reusing the blockstate
					// parameter, so a write stacks on whatever earlier writes in this call stored.
					// Because of this, the direction write that follows a shape write keeps the
					// new shape number instead of putting back the old one.
					BlockState _bs = world.m_8055_(_pos);
					// Looks the target property up by name on the block found in the world, which
					// may differ from the block the parameter describes if the world changed in
					// between.
					Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("blockstate");
					// The number is stored only when "blockstate" is an integer property whose
					// allowed values include it. A block whose range stops below the number, say 0
					// to 9 when 14 is asked for, is left unchanged without any error. The write
					// happens even when the stored number already matches, since no comparison
					// with the current value is made.
					if (_prop instanceof IntegerProperty _ip && _ip.m_6908_().contains(_setval))
						world.m_7731_(_pos, _bs.m_61124_(_ip, _setval), 3);
				}
			} else if (((blockstate.m_60734_().m_49965_().m_61081_("north") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("north"))) : false)) == true
					&& ((blockstate.m_60734_().m_49965_().m_61081_("east") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("east"))) : false)) == false
					&& ((blockstate.m_60734_().m_49965_().m_61081_("south") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("south"))) : false)) == false
					&& ((blockstate.m_60734_().m_49965_().m_61081_("west") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("west"))) : false)) == false) {
				{
					// North alone counts as an end piece with offset 1, giving 0 + 1 = 1 at stage
					// 0; the direction written just after is NORTH.
					int _setval = 1;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("blockstate");
					if (_prop instanceof IntegerProperty _ip && _ip.m_6908_().contains(_setval))
						world.m_7731_(_pos, _bs.m_61124_(_ip, _setval), 3);
				}
				{
					// The direction goes to a "facing" direction property if the block has one
					// whose allowed values include it. Only when that test fails does the code
					// look for an "axis" enum property. This order means a block carrying both
					// properties only ever has "facing" changed here.
					Direction _dir = Direction.NORTH;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					// Re-read after the shape write just above, so the state used for this write
					// already carries shape number 1 and the shape is not undone.
					BlockState _bs = world.m_8055_(_pos);
					Property _axisProp = _bs.m_60734_().m_49965_().m_61081_("facing");
					// The check on allowed values matters for blocks whose facing is limited to
					// some directions. A direction outside that list moves on to the fallback
					// instead of failing.
					if (_axisProp instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
						world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
					else {
						// Fallback path: the same local is reused for the "axis" lookup, and the
						// value tried there is the one derived from the chosen direction by the
						// call on the next line.
						_axisProp = _bs.m_60734_().m_49965_().m_61081_("axis");
						// The derived value is stored only if the "axis" property lists it. With
						// neither a fitting "facing" nor a fitting "axis" property, this block
						// changes nothing and the shape number written before it still stands.
						if (_axisProp instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
							world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
					}
				}
			} else if (((blockstate.m_60734_().m_49965_().m_61081_("north") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("north"))) : false)) == false
					&& ((blockstate.m_60734_().m_49965_().m_61081_("east") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("east"))) : false)) == true
					&& ((blockstate.m_60734_().m_49965_().m_61081_("south") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("south"))) : false)) == false
					&& ((blockstate.m_60734_().m_49965_().m_61081_("west") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("west"))) : false)) == false) {
				{
					// East alone is also an end piece, so stage 0 gives shape 1 again, and only
					// the EAST direction written below tells it apart from the north case.
					int _setval = 1;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("blockstate");
					if (_prop instanceof IntegerProperty _ip && _ip.m_6908_().contains(_setval))
						world.m_7731_(_pos, _bs.m_61124_(_ip, _setval), 3);
				}
				{
					// EAST here and NORTH in the north-only branch are the only two directions the
					// one-side and straight cases use at this stage. The end pieces therefore
					// share their direction with the straight piece on the same line.
					Direction _dir = Direction.EAST;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property _axisProp = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_axisProp instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
						world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
					else {
						_axisProp = _bs.m_60734_().m_49965_().m_61081_("axis");
						if (_axisProp instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
							world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
					}
				}
			} else if (((blockstate.m_60734_().m_49965_().m_61081_("north") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("north"))) : false)) == false
					&& ((blockstate.m_60734_().m_49965_().m_61081_("east") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("east"))) : false)) == false
					&& ((blockstate.m_60734_().m_49965_().m_61081_("south") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("south"))) : false)) == true
					&& ((blockstate.m_60734_().m_49965_().m_61081_("west") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("west"))) : false)) == false) {
				{
					// South alone gets shape 1 with NORTH, exactly what north alone gets. A block
					// linked only to the south ends up in the same property values as one linked
					// only to the north.
					int _setval = 1;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("blockstate");
					if (_prop instanceof IntegerProperty _ip && _ip.m_6908_().contains(_setval))
						world.m_7731_(_pos, _bs.m_61124_(_ip, _setval), 3);
				}
				{
					// The direction is NORTH even though the connected side is south. This matches
					// the north-only and north-south branches, so the three cases on that line
					// give identical writes.
					Direction _dir = Direction.NORTH;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property _axisProp = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_axisProp instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
						world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
					else {
						_axisProp = _bs.m_60734_().m_49965_().m_61081_("axis");
						if (_axisProp instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
							world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
					}
				}
			} else if (((blockstate.m_60734_().m_49965_().m_61081_("north") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("north"))) : false)) == false
					&& ((blockstate.m_60734_().m_49965_().m_61081_("east") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("east"))) : false)) == false
					&& ((blockstate.m_60734_().m_49965_().m_61081_("south") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("south"))) : false)) == false
					&& ((blockstate.m_60734_().m_49965_().m_61081_("west") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("west"))) : false)) == true) {
				{
					// West alone mirrors the south case: shape 1 with EAST, the same result as
					// east alone and as the east-west straight.
					int _setval = 1;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("blockstate");
					if (_prop instanceof IntegerProperty _ip && _ip.m_6908_().contains(_setval))
						world.m_7731_(_pos, _bs.m_61124_(_ip, _setval), 3);
				}
				{
					// EAST for a west-only connection keeps all three cases on the east-west line
					// on one direction, just as NORTH does for the north-south line.
					Direction _dir = Direction.EAST;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property _axisProp = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_axisProp instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
						world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
					else {
						_axisProp = _bs.m_60734_().m_49965_().m_61081_("axis");
						if (_axisProp instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
							world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
					}
				}
			} else if (((blockstate.m_60734_().m_49965_().m_61081_("north") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("north"))) : false)) == true
					&& ((blockstate.m_60734_().m_49965_().m_61081_("east") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("east"))) : false)) == false
					&& ((blockstate.m_60734_().m_49965_().m_61081_("south") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("south"))) : false)) == true
					&& ((blockstate.m_60734_().m_49965_().m_61081_("west") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("west"))) : false)) == false) {
				{
					// North and south together form a straight piece. It shares offset 1 with a
					// single end, so stage 0 gives 1, and its direction is NORTH.
					int _setval = 1;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("blockstate");
					if (_prop instanceof IntegerProperty _ip && _ip.m_6908_().contains(_setval))
						world.m_7731_(_pos, _bs.m_61124_(_ip, _setval), 3);
				}
				{
					// Same NORTH write as for a single north or south side. A maintainer adding a
					// separate straight shape would need a new number here and in the matching
					// branches of the later stages.
					Direction _dir = Direction.NORTH;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property _axisProp = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_axisProp instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
						world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
					else {
						_axisProp = _bs.m_60734_().m_49965_().m_61081_("axis");
						if (_axisProp instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
							world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
					}
				}
			} else if (((blockstate.m_60734_().m_49965_().m_61081_("north") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("north"))) : false)) == false
					&& ((blockstate.m_60734_().m_49965_().m_61081_("east") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("east"))) : false)) == true
					&& ((blockstate.m_60734_().m_49965_().m_61081_("south") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("south"))) : false)) == false
					&& ((blockstate.m_60734_().m_49965_().m_61081_("west") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("west"))) : false)) == true) {
				{
					// East and west together form the other straight piece: shape 1 with EAST,
					// identical to the single east or single west result.
					int _setval = 1;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("blockstate");
					if (_prop instanceof IntegerProperty _ip && _ip.m_6908_().contains(_setval))
						world.m_7731_(_pos, _bs.m_61124_(_ip, _setval), 3);
				}
				{
					Direction _dir = Direction.EAST;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property _axisProp = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_axisProp instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
						world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
					else {
						_axisProp = _bs.m_60734_().m_49965_().m_61081_("axis");
						if (_axisProp instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
							world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
					}
				}
			} else if (((blockstate.m_60734_().m_49965_().m_61081_("north") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("north"))) : false)) == true
					&& ((blockstate.m_60734_().m_49965_().m_61081_("east") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("east"))) : false)) == true
					&& ((blockstate.m_60734_().m_49965_().m_61081_("south") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("south"))) : false)) == false
					&& ((blockstate.m_60734_().m_49965_().m_61081_("west") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("west"))) : false)) == true) {
				{
					// Three sides with south missing is a three-way piece, offset 3, so stage 0
					// gives 0 + 3 = 3. Its direction, written below, is EAST.
					int _setval = 3;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("blockstate");
					if (_prop instanceof IntegerProperty _ip && _ip.m_6908_().contains(_setval))
						world.m_7731_(_pos, _bs.m_61124_(_ip, _setval), 3);
				}
				{
					// For three-way pieces the direction is tied to the missing side: south
					// missing gives EAST here, east missing gives SOUTH, north missing gives WEST
					// and west missing gives NORTH.
					Direction _dir = Direction.EAST;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property _axisProp = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_axisProp instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
						world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
					else {
						_axisProp = _bs.m_60734_().m_49965_().m_61081_("axis");
						if (_axisProp instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
							world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
					}
				}
			} else if (((blockstate.m_60734_().m_49965_().m_61081_("north") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("north"))) : false)) == true
					&& ((blockstate.m_60734_().m_49965_().m_61081_("east") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("east"))) : false)) == false
					&& ((blockstate.m_60734_().m_49965_().m_61081_("south") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("south"))) : false)) == true
					&& ((blockstate.m_60734_().m_49965_().m_61081_("west") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("west"))) : false)) == true) {
				{
					// East is the missing side, so the value is again 3 and the direction below is
					// SOUTH.
					int _setval = 3;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("blockstate");
					if (_prop instanceof IntegerProperty _ip && _ip.m_6908_().contains(_setval))
						world.m_7731_(_pos, _bs.m_61124_(_ip, _setval), 3);
				}
				{
					// SOUTH for the piece open on the east; the other three-way branches at this
					// stage each pick a different one of the four horizontal directions.
					Direction _dir = Direction.SOUTH;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property _axisProp = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_axisProp instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
						world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
					else {
						_axisProp = _bs.m_60734_().m_49965_().m_61081_("axis");
						if (_axisProp instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
							world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
					}
				}
			} else if (((blockstate.m_60734_().m_49965_().m_61081_("north") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("north"))) : false)) == false
					&& ((blockstate.m_60734_().m_49965_().m_61081_("east") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("east"))) : false)) == true
					&& ((blockstate.m_60734_().m_49965_().m_61081_("south") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("south"))) : false)) == true
					&& ((blockstate.m_60734_().m_49965_().m_61081_("west") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("west"))) : false)) == true) {
				{
					// North is the missing side: shape 3 with WEST written below.
					int _setval = 3;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("blockstate");
					if (_prop instanceof IntegerProperty _ip && _ip.m_6908_().contains(_setval))
						world.m_7731_(_pos, _bs.m_61124_(_ip, _setval), 3);
				}
				{
					// WEST for the piece open on the north completes the set, so the four
					// three-way cases at stage 0 map to four distinct directions.
					Direction _dir = Direction.WEST;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property _axisProp = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_axisProp instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
						world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
					else {
						_axisProp = _bs.m_60734_().m_49965_().m_61081_("axis");
						if (_axisProp instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
							world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
					}
				}
			} else if (((blockstate.m_60734_().m_49965_().m_61081_("north") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("north"))) : false)) == true
					&& ((blockstate.m_60734_().m_49965_().m_61081_("east") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("east"))) : false)) == true
					&& ((blockstate.m_60734_().m_49965_().m_61081_("south") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("south"))) : false)) == true
					&& ((blockstate.m_60734_().m_49965_().m_61081_("west") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("west"))) : false)) == false) {
				{
					// West is the missing side: shape 3, and the direction below is NORTH.
					int _setval = 3;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("blockstate");
					if (_prop instanceof IntegerProperty _ip && _ip.m_6908_().contains(_setval))
						world.m_7731_(_pos, _bs.m_61124_(_ip, _setval), 3);
				}
				{
					// NORTH for the piece open on the west. With EAST, SOUTH and WEST used by the
					// other three, no two three-way cases at this stage share a direction.
					Direction _dir = Direction.NORTH;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property _axisProp = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_axisProp instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
						world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
					else {
						_axisProp = _bs.m_60734_().m_49965_().m_61081_("axis");
						if (_axisProp instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
							world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
					}
				}
			} else if (((blockstate.m_60734_().m_49965_().m_61081_("north") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("north"))) : false)) == true
					&& ((blockstate.m_60734_().m_49965_().m_61081_("east") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("east"))) : false)) == true
					&& ((blockstate.m_60734_().m_49965_().m_61081_("south") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("south"))) : false)) == false
					&& ((blockstate.m_60734_().m_49965_().m_61081_("west") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("west"))) : false)) == false) {
				{
					// North and east together are a corner, offset 2, so stage 0 gives 2. The
					// direction below is NORTH.
					int _setval = 2;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("blockstate");
					if (_prop instanceof IntegerProperty _ip && _ip.m_6908_().contains(_setval))
						world.m_7731_(_pos, _bs.m_61124_(_ip, _setval), 3);
				}
				{
					// Corners are rotated by direction: north-east gets NORTH here, east-south
					// gets WEST, south-west gets SOUTH and north-west gets EAST. The same four
					// pairs recur at every stage.
					Direction _dir = Direction.NORTH;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property _axisProp = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_axisProp instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
						world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
					else {
						_axisProp = _bs.m_60734_().m_49965_().m_61081_("axis");
						if (_axisProp instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
							world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
					}
				}
			} else if (((blockstate.m_60734_().m_49965_().m_61081_("north") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("north"))) : false)) == false
					&& ((blockstate.m_60734_().m_49965_().m_61081_("east") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("east"))) : false)) == true
					&& ((blockstate.m_60734_().m_49965_().m_61081_("south") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("south"))) : false)) == true
					&& ((blockstate.m_60734_().m_49965_().m_61081_("west") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("west"))) : false)) == false) {
				{
					// East and south form a corner: shape 2 with WEST written below.
					int _setval = 2;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("blockstate");
					if (_prop instanceof IntegerProperty _ip && _ip.m_6908_().contains(_setval))
						world.m_7731_(_pos, _bs.m_61124_(_ip, _setval), 3);
				}
				{
					// WEST for the east-south corner. Changing it here without changing the
					// matching corner branches of stages 1 to 3 would make the corner turn when
					// the stage changes.
					Direction _dir = Direction.WEST;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property _axisProp = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_axisProp instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
						world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
					else {
						_axisProp = _bs.m_60734_().m_49965_().m_61081_("axis");
						if (_axisProp instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
							world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
					}
				}
			} else if (((blockstate.m_60734_().m_49965_().m_61081_("north") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("north"))) : false)) == false
					&& ((blockstate.m_60734_().m_49965_().m_61081_("east") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("east"))) : false)) == false
					&& ((blockstate.m_60734_().m_49965_().m_61081_("south") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("south"))) : false)) == true
					&& ((blockstate.m_60734_().m_49965_().m_61081_("west") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("west"))) : false)) == true) {
				{
					// South and west form a corner: shape 2 with SOUTH.
					int _setval = 2;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("blockstate");
					if (_prop instanceof IntegerProperty _ip && _ip.m_6908_().contains(_setval))
						world.m_7731_(_pos, _bs.m_61124_(_ip, _setval), 3);
				}
				{
					// SOUTH for the south-west corner, the third of the four corner directions
					// used at this stage.
					Direction _dir = Direction.SOUTH;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property _axisProp = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_axisProp instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
						world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
					else {
						_axisProp = _bs.m_60734_().m_49965_().m_61081_("axis");
						if (_axisProp instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
							world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
					}
				}
			} else if (((blockstate.m_60734_().m_49965_().m_61081_("north") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("north"))) : false)) == true
					&& ((blockstate.m_60734_().m_49965_().m_61081_("east") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("east"))) : false)) == false
					&& ((blockstate.m_60734_().m_49965_().m_61081_("south") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("south"))) : false)) == false
					&& ((blockstate.m_60734_().m_49965_().m_61081_("west") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("west"))) : false)) == true) {
				{
					// North and west form the last corner: shape 2 with EAST.
					int _setval = 2;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("blockstate");
					if (_prop instanceof IntegerProperty _ip && _ip.m_6908_().contains(_setval))
						world.m_7731_(_pos, _bs.m_61124_(_ip, _setval), 3);
				}
				{
					// EAST for the north-west corner. With NORTH, WEST and SOUTH used by the
					// others, each corner at stage 0 has its own direction.
					Direction _dir = Direction.EAST;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property _axisProp = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_axisProp instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
						world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
					else {
						_axisProp = _bs.m_60734_().m_49965_().m_61081_("axis");
						if (_axisProp instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
							world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
					}
				}
			} else if (((blockstate.m_60734_().m_49965_().m_61081_("north") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("north"))) : false)) == false
					&& ((blockstate.m_60734_().m_49965_().m_61081_("east") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("east"))) : false)) == false
					&& ((blockstate.m_60734_().m_49965_().m_61081_("south") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("south"))) : false)) == false
					&& ((blockstate.m_60734_().m_49965_().m_61081_("west") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("west"))) : false)) == false) {
				{
					// No side set, offset 0, so stage 0 gives 0. No direction is written, so
					// facing or axis keeps its earlier value. A block that lost its last
					// connection keeps pointing the way its previous shape did.
					int _setval = 0;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("blockstate");
					if (_prop instanceof IntegerProperty _ip && _ip.m_6908_().contains(_setval))
						world.m_7731_(_pos, _bs.m_61124_(_ip, _setval), 3);
				}
			}
		} else if ((blockstate.m_60734_().m_49965_().m_61081_("stage") instanceof IntegerProperty _getip ? (blockstate.m_61143_(_getip)) : -1) == 1) {
			// Stage 1 uses the same sixteen combinations as stage 0 but with base 5. Every shape
			// number here is five higher than its stage-0 counterpart: 5 to 9 instead of 0 to 4.
			if (((blockstate.m_60734_().m_49965_().m_61081_("north") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("north"))) : false)) == true
					&& ((blockstate.m_60734_().m_49965_().m_61081_("east") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("east"))) : false)) == true
					&& ((blockstate.m_60734_().m_49965_().m_61081_("south") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("south"))) : false)) == true
					&& ((blockstate.m_60734_().m_49965_().m_61081_("west") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("west"))) : false)) == true) {
				{
					// All four sides at stage 1: 5 + 4 = 9. As at stage 0, the four-way shape gets
					// no direction write.
					int _setval = 9;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("blockstate");
					if (_prop instanceof IntegerProperty _ip && _ip.m_6908_().contains(_setval))
						world.m_7731_(_pos, _bs.m_61124_(_ip, _setval), 3);
				}
			} else if (((blockstate.m_60734_().m_49965_().m_61081_("north") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("north"))) : false)) == true
					&& ((blockstate.m_60734_().m_49965_().m_61081_("east") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("east"))) : false)) == false
					&& ((blockstate.m_60734_().m_49965_().m_61081_("south") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("south"))) : false)) == false
					&& ((blockstate.m_60734_().m_49965_().m_61081_("west") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("west"))) : false)) == false) {
				{
					// North alone at stage 1: 5 + 1 = 6, with NORTH below, the same direction
					// stage 0 used for this case.
					int _setval = 6;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("blockstate");
					if (_prop instanceof IntegerProperty _ip && _ip.m_6908_().contains(_setval))
						world.m_7731_(_pos, _bs.m_61124_(_ip, _setval), 3);
				}
				{
					// The direction write follows the same facing-then-axis order as at stage 0,
					// and it re-reads the world so shape 6 is kept.
					Direction _dir = Direction.NORTH;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property _axisProp = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_axisProp instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
						world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
					else {
						_axisProp = _bs.m_60734_().m_49965_().m_61081_("axis");
						if (_axisProp instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
							world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
					}
				}
			} else if (((blockstate.m_60734_().m_49965_().m_61081_("north") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("north"))) : false)) == false
					&& ((blockstate.m_60734_().m_49965_().m_61081_("east") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("east"))) : false)) == true
					&& ((blockstate.m_60734_().m_49965_().m_61081_("south") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("south"))) : false)) == false
					&& ((blockstate.m_60734_().m_49965_().m_61081_("west") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("west"))) : false)) == false) {
				{
					// East alone at stage 1 gives 6 with EAST, so end pieces still differ only by
					// direction.
					int _setval = 6;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("blockstate");
					if (_prop instanceof IntegerProperty _ip && _ip.m_6908_().contains(_setval))
						world.m_7731_(_pos, _bs.m_61124_(_ip, _setval), 3);
				}
				{
					// EAST for a single east side, unchanged from stage 0; only the shape number
					// has moved from 1 to 6.
					Direction _dir = Direction.EAST;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property _axisProp = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_axisProp instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
						world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
					else {
						_axisProp = _bs.m_60734_().m_49965_().m_61081_("axis");
						if (_axisProp instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
							world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
					}
				}
			} else if (((blockstate.m_60734_().m_49965_().m_61081_("north") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("north"))) : false)) == false
					&& ((blockstate.m_60734_().m_49965_().m_61081_("east") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("east"))) : false)) == false
					&& ((blockstate.m_60734_().m_49965_().m_61081_("south") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("south"))) : false)) == true
					&& ((blockstate.m_60734_().m_49965_().m_61081_("west") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("west"))) : false)) == false) {
				{
					// South alone at stage 1: shape 6 and, as at stage 0, NORTH rather than SOUTH.
					int _setval = 6;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("blockstate");
					if (_prop instanceof IntegerProperty _ip && _ip.m_6908_().contains(_setval))
						world.m_7731_(_pos, _bs.m_61124_(_ip, _setval), 3);
				}
				{
					// NORTH keeps a south-only block identical to a north-only block at this stage
					// too.
					Direction _dir = Direction.NORTH;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property _axisProp = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_axisProp instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
						world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
					else {
						_axisProp = _bs.m_60734_().m_49965_().m_61081_("axis");
						if (_axisProp instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
							world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
					}
				}
			} else if (((blockstate.m_60734_().m_49965_().m_61081_("north") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("north"))) : false)) == false
					&& ((blockstate.m_60734_().m_49965_().m_61081_("east") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("east"))) : false)) == false
					&& ((blockstate.m_60734_().m_49965_().m_61081_("south") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("south"))) : false)) == false
					&& ((blockstate.m_60734_().m_49965_().m_61081_("west") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("west"))) : false)) == true) {
				{
					// West alone at stage 1: shape 6 with EAST, the same pairing stage 0 used.
					int _setval = 6;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("blockstate");
					if (_prop instanceof IntegerProperty _ip && _ip.m_6908_().contains(_setval))
						world.m_7731_(_pos, _bs.m_61124_(_ip, _setval), 3);
				}
				{
					// EAST for a single west side, so the whole east-west line keeps one direction
					// at stage 1.
					Direction _dir = Direction.EAST;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property _axisProp = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_axisProp instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
						world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
					else {
						_axisProp = _bs.m_60734_().m_49965_().m_61081_("axis");
						if (_axisProp instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
							world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
					}
				}
			} else if (((blockstate.m_60734_().m_49965_().m_61081_("north") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("north"))) : false)) == true
					&& ((blockstate.m_60734_().m_49965_().m_61081_("east") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("east"))) : false)) == false
					&& ((blockstate.m_60734_().m_49965_().m_61081_("south") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("south"))) : false)) == true
					&& ((blockstate.m_60734_().m_49965_().m_61081_("west") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("west"))) : false)) == false) {
				{
					// North and south together at stage 1: shape 6, the same number as a single
					// end, with NORTH.
					int _setval = 6;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("blockstate");
					if (_prop instanceof IntegerProperty _ip && _ip.m_6908_().contains(_setval))
						world.m_7731_(_pos, _bs.m_61124_(_ip, _setval), 3);
				}
				{
					Direction _dir = Direction.NORTH;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property _axisProp = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_axisProp instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
						world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
					else {
						_axisProp = _bs.m_60734_().m_49965_().m_61081_("axis");
						if (_axisProp instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
							world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
					}
				}
			} else if (((blockstate.m_60734_().m_49965_().m_61081_("north") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("north"))) : false)) == false
					&& ((blockstate.m_60734_().m_49965_().m_61081_("east") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("east"))) : false)) == true
					&& ((blockstate.m_60734_().m_49965_().m_61081_("south") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("south"))) : false)) == false
					&& ((blockstate.m_60734_().m_49965_().m_61081_("west") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("west"))) : false)) == true) {
				{
					// East and west together at stage 1: shape 6 with EAST.
					int _setval = 6;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("blockstate");
					if (_prop instanceof IntegerProperty _ip && _ip.m_6908_().contains(_setval))
						world.m_7731_(_pos, _bs.m_61124_(_ip, _setval), 3);
				}
				{
					Direction _dir = Direction.EAST;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property _axisProp = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_axisProp instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
						world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
					else {
						_axisProp = _bs.m_60734_().m_49965_().m_61081_("axis");
						if (_axisProp instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
							world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
					}
				}
			} else if (((blockstate.m_60734_().m_49965_().m_61081_("north") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("north"))) : false)) == true
					&& ((blockstate.m_60734_().m_49965_().m_61081_("east") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("east"))) : false)) == true
					&& ((blockstate.m_60734_().m_49965_().m_61081_("south") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("south"))) : false)) == false
					&& ((blockstate.m_60734_().m_49965_().m_61081_("west") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("west"))) : false)) == true) {
				{
					// Three sides with south missing at stage 1: 5 + 3 = 8. The direction chosen
					// below differs from stage 0, which used EAST for this case.
					int _setval = 8;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("blockstate");
					if (_prop instanceof IntegerProperty _ip && _ip.m_6908_().contains(_setval))
						world.m_7731_(_pos, _bs.m_61124_(_ip, _setval), 3);
				}
				{
					// DOWN is written here. If the block's "facing" property does not list DOWN,
					// the fallback tries the value derived from DOWN on an "axis" property. If
					// neither accepts it, the direction stays as it was, so it may still be EAST
					// from an earlier stage-0 call.
					Direction _dir = Direction.DOWN;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property _axisProp = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_axisProp instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
						world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
					else {
						_axisProp = _bs.m_60734_().m_49965_().m_61081_("axis");
						if (_axisProp instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
							world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
					}
				}
			} else if (((blockstate.m_60734_().m_49965_().m_61081_("north") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("north"))) : false)) == true
					&& ((blockstate.m_60734_().m_49965_().m_61081_("east") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("east"))) : false)) == false
					&& ((blockstate.m_60734_().m_49965_().m_61081_("south") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("south"))) : false)) == true
					&& ((blockstate.m_60734_().m_49965_().m_61081_("west") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("west"))) : false)) == true) {
				{
					// Three sides with east missing at stage 1: shape 8 with SOUTH, the same
					// direction stage 0 chose for this case.
					int _setval = 8;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("blockstate");
					if (_prop instanceof IntegerProperty _ip && _ip.m_6908_().contains(_setval))
						world.m_7731_(_pos, _bs.m_61124_(_ip, _setval), 3);
				}
				{
					// SOUTH for the piece open on the east, unchanged across stages 0, 1 and 2.
					Direction _dir = Direction.SOUTH;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property _axisProp = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_axisProp instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
						world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
					else {
						_axisProp = _bs.m_60734_().m_49965_().m_61081_("axis");
						if (_axisProp instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
							world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
					}
				}
			} else if (((blockstate.m_60734_().m_49965_().m_61081_("north") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("north"))) : false)) == false
					&& ((blockstate.m_60734_().m_49965_().m_61081_("east") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("east"))) : false)) == true
					&& ((blockstate.m_60734_().m_49965_().m_61081_("south") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("south"))) : false)) == true
					&& ((blockstate.m_60734_().m_49965_().m_61081_("west") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("west"))) : false)) == true) {
				{
					// Three sides with north missing at stage 1: shape 8 with WEST.
					int _setval = 8;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("blockstate");
					if (_prop instanceof IntegerProperty _ip && _ip.m_6908_().contains(_setval))
						world.m_7731_(_pos, _bs.m_61124_(_ip, _setval), 3);
				}
				{
					// WEST for the piece open on the north, the same as at stage 0.
					Direction _dir = Direction.WEST;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property _axisProp = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_axisProp instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
						world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
					else {
						_axisProp = _bs.m_60734_().m_49965_().m_61081_("axis");
						if (_axisProp instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
							world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
					}
				}
			} else if (((blockstate.m_60734_().m_49965_().m_61081_("north") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("north"))) : false)) == true
					&& ((blockstate.m_60734_().m_49965_().m_61081_("east") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("east"))) : false)) == true
					&& ((blockstate.m_60734_().m_49965_().m_61081_("south") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("south"))) : false)) == true
					&& ((blockstate.m_60734_().m_49965_().m_61081_("west") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("west"))) : false)) == false) {
				{
					// Three sides with west missing at stage 1: shape 8 with NORTH.
					int _setval = 8;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("blockstate");
					if (_prop instanceof IntegerProperty _ip && _ip.m_6908_().contains(_setval))
						world.m_7731_(_pos, _bs.m_61124_(_ip, _setval), 3);
				}
				{
					// NORTH for the piece open on the west, matching stage 0.
					Direction _dir = Direction.NORTH;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property _axisProp = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_axisProp instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
						world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
					else {
						_axisProp = _bs.m_60734_().m_49965_().m_61081_("axis");
						if (_axisProp instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
							world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
					}
				}
			} else if (((blockstate.m_60734_().m_49965_().m_61081_("north") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("north"))) : false)) == true
					&& ((blockstate.m_60734_().m_49965_().m_61081_("east") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("east"))) : false)) == true
					&& ((blockstate.m_60734_().m_49965_().m_61081_("south") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("south"))) : false)) == false
					&& ((blockstate.m_60734_().m_49965_().m_61081_("west") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("west"))) : false)) == false) {
				{
					// North-east corner at stage 1: 5 + 2 = 7 with NORTH.
					int _setval = 7;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("blockstate");
					if (_prop instanceof IntegerProperty _ip && _ip.m_6908_().contains(_setval))
						world.m_7731_(_pos, _bs.m_61124_(_ip, _setval), 3);
				}
				{
					// NORTH, the same corner direction as at stage 0, so a corner only changes
					// shape number as the stage rises and does not turn.
					Direction _dir = Direction.NORTH;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property _axisProp = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_axisProp instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
						world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
					else {
						_axisProp = _bs.m_60734_().m_49965_().m_61081_("axis");
						if (_axisProp instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
							world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
					}
				}
			} else if (((blockstate.m_60734_().m_49965_().m_61081_("north") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("north"))) : false)) == false
					&& ((blockstate.m_60734_().m_49965_().m_61081_("east") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("east"))) : false)) == true
					&& ((blockstate.m_60734_().m_49965_().m_61081_("south") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("south"))) : false)) == true
					&& ((blockstate.m_60734_().m_49965_().m_61081_("west") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("west"))) : false)) == false) {
				{
					// East-south corner at stage 1: shape 7 with WEST.
					int _setval = 7;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("blockstate");
					if (_prop instanceof IntegerProperty _ip && _ip.m_6908_().contains(_setval))
						world.m_7731_(_pos, _bs.m_61124_(_ip, _setval), 3);
				}
				{
					// WEST for the east-south corner, as at every other stage.
					Direction _dir = Direction.WEST;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property _axisProp = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_axisProp instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
						world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
					else {
						_axisProp = _bs.m_60734_().m_49965_().m_61081_("axis");
						if (_axisProp instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
							world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
					}
				}
			} else if (((blockstate.m_60734_().m_49965_().m_61081_("north") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("north"))) : false)) == false
					&& ((blockstate.m_60734_().m_49965_().m_61081_("east") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("east"))) : false)) == false
					&& ((blockstate.m_60734_().m_49965_().m_61081_("south") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("south"))) : false)) == true
					&& ((blockstate.m_60734_().m_49965_().m_61081_("west") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("west"))) : false)) == true) {
				{
					// South-west corner at stage 1: shape 7 with SOUTH.
					int _setval = 7;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("blockstate");
					if (_prop instanceof IntegerProperty _ip && _ip.m_6908_().contains(_setval))
						world.m_7731_(_pos, _bs.m_61124_(_ip, _setval), 3);
				}
				{
					// SOUTH for the south-west corner, matching stages 0, 2 and 3.
					Direction _dir = Direction.SOUTH;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property _axisProp = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_axisProp instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
						world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
					else {
						_axisProp = _bs.m_60734_().m_49965_().m_61081_("axis");
						if (_axisProp instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
							world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
					}
				}
			} else if (((blockstate.m_60734_().m_49965_().m_61081_("north") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("north"))) : false)) == true
					&& ((blockstate.m_60734_().m_49965_().m_61081_("east") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("east"))) : false)) == false
					&& ((blockstate.m_60734_().m_49965_().m_61081_("south") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("south"))) : false)) == false
					&& ((blockstate.m_60734_().m_49965_().m_61081_("west") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("west"))) : false)) == true) {
				{
					// North-west corner at stage 1: shape 7 with EAST.
					int _setval = 7;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("blockstate");
					if (_prop instanceof IntegerProperty _ip && _ip.m_6908_().contains(_setval))
						world.m_7731_(_pos, _bs.m_61124_(_ip, _setval), 3);
				}
				{
					// EAST for the north-west corner, the last of the four corner directions at
					// this stage.
					Direction _dir = Direction.EAST;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property _axisProp = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_axisProp instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
						world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
					else {
						_axisProp = _bs.m_60734_().m_49965_().m_61081_("axis");
						if (_axisProp instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
							world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
					}
				}
			} else if (((blockstate.m_60734_().m_49965_().m_61081_("north") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("north"))) : false)) == false
					&& ((blockstate.m_60734_().m_49965_().m_61081_("east") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("east"))) : false)) == false
					&& ((blockstate.m_60734_().m_49965_().m_61081_("south") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("south"))) : false)) == false
					&& ((blockstate.m_60734_().m_49965_().m_61081_("west") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("west"))) : false)) == false) {
				{
					// No side set at stage 1: 5 + 0 = 5, with no direction write.
					int _setval = 5;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("blockstate");
					if (_prop instanceof IntegerProperty _ip && _ip.m_6908_().contains(_setval))
						world.m_7731_(_pos, _bs.m_61124_(_ip, _setval), 3);
				}
			}
		} else if ((blockstate.m_60734_().m_49965_().m_61081_("stage") instanceof IntegerProperty _getip ? (blockstate.m_61143_(_getip)) : -1) == 2) {
			// Stage 2 writes exactly the same numbers and directions as stage 1: 5 to 9, with DOWN
			// for the three-way piece open on the south. The two stages therefore look the same in
			// "blockstate" and differ only in their "stage" value.
			if (((blockstate.m_60734_().m_49965_().m_61081_("north") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("north"))) : false)) == true
					&& ((blockstate.m_60734_().m_49965_().m_61081_("east") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("east"))) : false)) == true
					&& ((blockstate.m_60734_().m_49965_().m_61081_("south") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("south"))) : false)) == true
					&& ((blockstate.m_60734_().m_49965_().m_61081_("west") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("west"))) : false)) == true) {
				{
					// All four sides at stage 2: 9, the same as at stage 1.
					int _setval = 9;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("blockstate");
					if (_prop instanceof IntegerProperty _ip && _ip.m_6908_().contains(_setval))
						world.m_7731_(_pos, _bs.m_61124_(_ip, _setval), 3);
				}
			} else if (((blockstate.m_60734_().m_49965_().m_61081_("north") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("north"))) : false)) == true
					&& ((blockstate.m_60734_().m_49965_().m_61081_("east") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("east"))) : false)) == false
					&& ((blockstate.m_60734_().m_49965_().m_61081_("south") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("south"))) : false)) == false
					&& ((blockstate.m_60734_().m_49965_().m_61081_("west") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("west"))) : false)) == false) {
				{
					// North alone at stage 2: shape 6 with NORTH, as at stage 1.
					int _setval = 6;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("blockstate");
					if (_prop instanceof IntegerProperty _ip && _ip.m_6908_().contains(_setval))
						world.m_7731_(_pos, _bs.m_61124_(_ip, _setval), 3);
				}
				{
					// Re-reads the world so the shape 6 just written survives this direction
					// write.
					Direction _dir = Direction.NORTH;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property _axisProp = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_axisProp instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
						world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
					else {
						_axisProp = _bs.m_60734_().m_49965_().m_61081_("axis");
						if (_axisProp instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
							world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
					}
				}
			} else if (((blockstate.m_60734_().m_49965_().m_61081_("north") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("north"))) : false)) == false
					&& ((blockstate.m_60734_().m_49965_().m_61081_("east") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("east"))) : false)) == true
					&& ((blockstate.m_60734_().m_49965_().m_61081_("south") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("south"))) : false)) == false
					&& ((blockstate.m_60734_().m_49965_().m_61081_("west") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("west"))) : false)) == false) {
				{
					// East alone at stage 2: shape 6 with EAST.
					int _setval = 6;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("blockstate");
					if (_prop instanceof IntegerProperty _ip && _ip.m_6908_().contains(_setval))
						world.m_7731_(_pos, _bs.m_61124_(_ip, _setval), 3);
				}
				{
					Direction _dir = Direction.EAST;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property _axisProp = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_axisProp instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
						world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
					else {
						_axisProp = _bs.m_60734_().m_49965_().m_61081_("axis");
						if (_axisProp instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
							world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
					}
				}
			} else if (((blockstate.m_60734_().m_49965_().m_61081_("north") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("north"))) : false)) == false
					&& ((blockstate.m_60734_().m_49965_().m_61081_("east") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("east"))) : false)) == false
					&& ((blockstate.m_60734_().m_49965_().m_61081_("south") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("south"))) : false)) == true
					&& ((blockstate.m_60734_().m_49965_().m_61081_("west") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("west"))) : false)) == false) {
				{
					// South alone at stage 2: shape 6, and the direction below is again NORTH.
					int _setval = 6;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("blockstate");
					if (_prop instanceof IntegerProperty _ip && _ip.m_6908_().contains(_setval))
						world.m_7731_(_pos, _bs.m_61124_(_ip, _setval), 3);
				}
				{
					Direction _dir = Direction.NORTH;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property _axisProp = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_axisProp instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
						world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
					else {
						_axisProp = _bs.m_60734_().m_49965_().m_61081_("axis");
						if (_axisProp instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
							world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
					}
				}
			} else if (((blockstate.m_60734_().m_49965_().m_61081_("north") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("north"))) : false)) == false
					&& ((blockstate.m_60734_().m_49965_().m_61081_("east") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("east"))) : false)) == false
					&& ((blockstate.m_60734_().m_49965_().m_61081_("south") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("south"))) : false)) == false
					&& ((blockstate.m_60734_().m_49965_().m_61081_("west") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("west"))) : false)) == true) {
				{
					// West alone at stage 2: shape 6 with EAST.
					int _setval = 6;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("blockstate");
					if (_prop instanceof IntegerProperty _ip && _ip.m_6908_().contains(_setval))
						world.m_7731_(_pos, _bs.m_61124_(_ip, _setval), 3);
				}
				{
					Direction _dir = Direction.EAST;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property _axisProp = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_axisProp instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
						world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
					else {
						_axisProp = _bs.m_60734_().m_49965_().m_61081_("axis");
						if (_axisProp instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
							world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
					}
				}
			} else if (((blockstate.m_60734_().m_49965_().m_61081_("north") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("north"))) : false)) == true
					&& ((blockstate.m_60734_().m_49965_().m_61081_("east") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("east"))) : false)) == false
					&& ((blockstate.m_60734_().m_49965_().m_61081_("south") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("south"))) : false)) == true
					&& ((blockstate.m_60734_().m_49965_().m_61081_("west") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("west"))) : false)) == false) {
				{
					// North-south straight at stage 2: shape 6 with NORTH.
					int _setval = 6;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("blockstate");
					if (_prop instanceof IntegerProperty _ip && _ip.m_6908_().contains(_setval))
						world.m_7731_(_pos, _bs.m_61124_(_ip, _setval), 3);
				}
				{
					Direction _dir = Direction.NORTH;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property _axisProp = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_axisProp instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
						world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
					else {
						_axisProp = _bs.m_60734_().m_49965_().m_61081_("axis");
						if (_axisProp instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
							world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
					}
				}
			} else if (((blockstate.m_60734_().m_49965_().m_61081_("north") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("north"))) : false)) == false
					&& ((blockstate.m_60734_().m_49965_().m_61081_("east") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("east"))) : false)) == true
					&& ((blockstate.m_60734_().m_49965_().m_61081_("south") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("south"))) : false)) == false
					&& ((blockstate.m_60734_().m_49965_().m_61081_("west") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("west"))) : false)) == true) {
				{
					// East-west straight at stage 2: shape 6 with EAST.
					int _setval = 6;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("blockstate");
					if (_prop instanceof IntegerProperty _ip && _ip.m_6908_().contains(_setval))
						world.m_7731_(_pos, _bs.m_61124_(_ip, _setval), 3);
				}
				{
					Direction _dir = Direction.EAST;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property _axisProp = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_axisProp instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
						world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
					else {
						_axisProp = _bs.m_60734_().m_49965_().m_61081_("axis");
						if (_axisProp instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
							world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
					}
				}
			} else if (((blockstate.m_60734_().m_49965_().m_61081_("north") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("north"))) : false)) == true
					&& ((blockstate.m_60734_().m_49965_().m_61081_("east") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("east"))) : false)) == true
					&& ((blockstate.m_60734_().m_49965_().m_61081_("south") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("south"))) : false)) == false
					&& ((blockstate.m_60734_().m_49965_().m_61081_("west") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("west"))) : false)) == true) {
				{
					// Three sides with south missing at stage 2: shape 8, and DOWN is written
					// below as at stage 1.
					int _setval = 8;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("blockstate");
					if (_prop instanceof IntegerProperty _ip && _ip.m_6908_().contains(_setval))
						world.m_7731_(_pos, _bs.m_61124_(_ip, _setval), 3);
				}
				{
					// DOWN again; the facing-then-axis fallback applies. A block that accepts
					// neither keeps the direction left by an earlier call.
					Direction _dir = Direction.DOWN;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property _axisProp = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_axisProp instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
						world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
					else {
						_axisProp = _bs.m_60734_().m_49965_().m_61081_("axis");
						if (_axisProp instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
							world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
					}
				}
			} else if (((blockstate.m_60734_().m_49965_().m_61081_("north") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("north"))) : false)) == true
					&& ((blockstate.m_60734_().m_49965_().m_61081_("east") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("east"))) : false)) == false
					&& ((blockstate.m_60734_().m_49965_().m_61081_("south") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("south"))) : false)) == true
					&& ((blockstate.m_60734_().m_49965_().m_61081_("west") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("west"))) : false)) == true) {
				{
					// Three sides with east missing at stage 2: shape 8 with SOUTH.
					int _setval = 8;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("blockstate");
					if (_prop instanceof IntegerProperty _ip && _ip.m_6908_().contains(_setval))
						world.m_7731_(_pos, _bs.m_61124_(_ip, _setval), 3);
				}
				{
					Direction _dir = Direction.SOUTH;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property _axisProp = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_axisProp instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
						world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
					else {
						_axisProp = _bs.m_60734_().m_49965_().m_61081_("axis");
						if (_axisProp instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
							world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
					}
				}
			} else if (((blockstate.m_60734_().m_49965_().m_61081_("north") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("north"))) : false)) == false
					&& ((blockstate.m_60734_().m_49965_().m_61081_("east") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("east"))) : false)) == true
					&& ((blockstate.m_60734_().m_49965_().m_61081_("south") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("south"))) : false)) == true
					&& ((blockstate.m_60734_().m_49965_().m_61081_("west") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("west"))) : false)) == true) {
				{
					// Three sides with north missing at stage 2: shape 8 with WEST.
					int _setval = 8;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("blockstate");
					if (_prop instanceof IntegerProperty _ip && _ip.m_6908_().contains(_setval))
						world.m_7731_(_pos, _bs.m_61124_(_ip, _setval), 3);
				}
				{
					Direction _dir = Direction.WEST;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property _axisProp = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_axisProp instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
						world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
					else {
						_axisProp = _bs.m_60734_().m_49965_().m_61081_("axis");
						if (_axisProp instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
							world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
					}
				}
			} else if (((blockstate.m_60734_().m_49965_().m_61081_("north") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("north"))) : false)) == true
					&& ((blockstate.m_60734_().m_49965_().m_61081_("east") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("east"))) : false)) == true
					&& ((blockstate.m_60734_().m_49965_().m_61081_("south") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("south"))) : false)) == true
					&& ((blockstate.m_60734_().m_49965_().m_61081_("west") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("west"))) : false)) == false) {
				{
					// Three sides with west missing at stage 2: shape 8 with NORTH.
					int _setval = 8;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("blockstate");
					if (_prop instanceof IntegerProperty _ip && _ip.m_6908_().contains(_setval))
						world.m_7731_(_pos, _bs.m_61124_(_ip, _setval), 3);
				}
				{
					Direction _dir = Direction.NORTH;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property _axisProp = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_axisProp instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
						world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
					else {
						_axisProp = _bs.m_60734_().m_49965_().m_61081_("axis");
						if (_axisProp instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
							world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
					}
				}
			} else if (((blockstate.m_60734_().m_49965_().m_61081_("north") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("north"))) : false)) == true
					&& ((blockstate.m_60734_().m_49965_().m_61081_("east") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("east"))) : false)) == true
					&& ((blockstate.m_60734_().m_49965_().m_61081_("south") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("south"))) : false)) == false
					&& ((blockstate.m_60734_().m_49965_().m_61081_("west") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("west"))) : false)) == false) {
				{
					// North-east corner at stage 2: shape 7 with NORTH.
					int _setval = 7;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("blockstate");
					if (_prop instanceof IntegerProperty _ip && _ip.m_6908_().contains(_setval))
						world.m_7731_(_pos, _bs.m_61124_(_ip, _setval), 3);
				}
				{
					Direction _dir = Direction.NORTH;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property _axisProp = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_axisProp instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
						world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
					else {
						_axisProp = _bs.m_60734_().m_49965_().m_61081_("axis");
						if (_axisProp instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
							world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
					}
				}
			} else if (((blockstate.m_60734_().m_49965_().m_61081_("north") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("north"))) : false)) == false
					&& ((blockstate.m_60734_().m_49965_().m_61081_("east") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("east"))) : false)) == true
					&& ((blockstate.m_60734_().m_49965_().m_61081_("south") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("south"))) : false)) == true
					&& ((blockstate.m_60734_().m_49965_().m_61081_("west") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("west"))) : false)) == false) {
				{
					// East-south corner at stage 2: shape 7 with WEST.
					int _setval = 7;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("blockstate");
					if (_prop instanceof IntegerProperty _ip && _ip.m_6908_().contains(_setval))
						world.m_7731_(_pos, _bs.m_61124_(_ip, _setval), 3);
				}
				{
					Direction _dir = Direction.WEST;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property _axisProp = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_axisProp instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
						world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
					else {
						_axisProp = _bs.m_60734_().m_49965_().m_61081_("axis");
						if (_axisProp instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
							world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
					}
				}
			} else if (((blockstate.m_60734_().m_49965_().m_61081_("north") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("north"))) : false)) == false
					&& ((blockstate.m_60734_().m_49965_().m_61081_("east") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("east"))) : false)) == false
					&& ((blockstate.m_60734_().m_49965_().m_61081_("south") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("south"))) : false)) == true
					&& ((blockstate.m_60734_().m_49965_().m_61081_("west") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("west"))) : false)) == true) {
				{
					// South-west corner at stage 2: shape 7 with SOUTH.
					int _setval = 7;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("blockstate");
					if (_prop instanceof IntegerProperty _ip && _ip.m_6908_().contains(_setval))
						world.m_7731_(_pos, _bs.m_61124_(_ip, _setval), 3);
				}
				{
					Direction _dir = Direction.SOUTH;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property _axisProp = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_axisProp instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
						world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
					else {
						_axisProp = _bs.m_60734_().m_49965_().m_61081_("axis");
						if (_axisProp instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
							world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
					}
				}
			} else if (((blockstate.m_60734_().m_49965_().m_61081_("north") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("north"))) : false)) == true
					&& ((blockstate.m_60734_().m_49965_().m_61081_("east") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("east"))) : false)) == false
					&& ((blockstate.m_60734_().m_49965_().m_61081_("south") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("south"))) : false)) == false
					&& ((blockstate.m_60734_().m_49965_().m_61081_("west") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("west"))) : false)) == true) {
				{
					// North-west corner at stage 2: shape 7 with EAST.
					int _setval = 7;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("blockstate");
					if (_prop instanceof IntegerProperty _ip && _ip.m_6908_().contains(_setval))
						world.m_7731_(_pos, _bs.m_61124_(_ip, _setval), 3);
				}
				{
					Direction _dir = Direction.EAST;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property _axisProp = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_axisProp instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
						world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
					else {
						_axisProp = _bs.m_60734_().m_49965_().m_61081_("axis");
						if (_axisProp instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
							world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
					}
				}
			} else if (((blockstate.m_60734_().m_49965_().m_61081_("north") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("north"))) : false)) == false
					&& ((blockstate.m_60734_().m_49965_().m_61081_("east") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("east"))) : false)) == false
					&& ((blockstate.m_60734_().m_49965_().m_61081_("south") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("south"))) : false)) == false
					&& ((blockstate.m_60734_().m_49965_().m_61081_("west") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("west"))) : false)) == false) {
				{
					// No side set at stage 2: shape 5 with no direction write, matching stage 1.
					int _setval = 5;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("blockstate");
					if (_prop instanceof IntegerProperty _ip && _ip.m_6908_().contains(_setval))
						world.m_7731_(_pos, _bs.m_61124_(_ip, _setval), 3);
				}
			}
		} else if ((blockstate.m_60734_().m_49965_().m_61081_("stage") instanceof IntegerProperty _getip ? (blockstate.m_61143_(_getip)) : -1) == 3) {
			// Stage 3 uses base 10, giving 10 to 14. A "blockstate" property whose allowed values
			// end before these numbers drops the write silently, so the block keeps the stage-2
			// shape.
			if (((blockstate.m_60734_().m_49965_().m_61081_("north") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("north"))) : false)) == true
					&& ((blockstate.m_60734_().m_49965_().m_61081_("east") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("east"))) : false)) == true
					&& ((blockstate.m_60734_().m_49965_().m_61081_("south") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("south"))) : false)) == true
					&& ((blockstate.m_60734_().m_49965_().m_61081_("west") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("west"))) : false)) == true) {
				{
					// All four sides at stage 3: 10 + 4 = 14, the highest number this method
					// writes.
					int _setval = 14;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("blockstate");
					if (_prop instanceof IntegerProperty _ip && _ip.m_6908_().contains(_setval))
						world.m_7731_(_pos, _bs.m_61124_(_ip, _setval), 3);
				}
			} else if (((blockstate.m_60734_().m_49965_().m_61081_("north") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("north"))) : false)) == true
					&& ((blockstate.m_60734_().m_49965_().m_61081_("east") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("east"))) : false)) == false
					&& ((blockstate.m_60734_().m_49965_().m_61081_("south") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("south"))) : false)) == false
					&& ((blockstate.m_60734_().m_49965_().m_61081_("west") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("west"))) : false)) == false) {
				{
					// North alone at stage 3: 10 + 1 = 11 with NORTH.
					int _setval = 11;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("blockstate");
					if (_prop instanceof IntegerProperty _ip && _ip.m_6908_().contains(_setval))
						world.m_7731_(_pos, _bs.m_61124_(_ip, _setval), 3);
				}
				{
					// NORTH once more; the end and straight directions are the same at all four
					// stages.
					Direction _dir = Direction.NORTH;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property _axisProp = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_axisProp instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
						world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
					else {
						_axisProp = _bs.m_60734_().m_49965_().m_61081_("axis");
						if (_axisProp instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
							world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
					}
				}
			} else if (((blockstate.m_60734_().m_49965_().m_61081_("north") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("north"))) : false)) == false
					&& ((blockstate.m_60734_().m_49965_().m_61081_("east") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("east"))) : false)) == true
					&& ((blockstate.m_60734_().m_49965_().m_61081_("south") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("south"))) : false)) == false
					&& ((blockstate.m_60734_().m_49965_().m_61081_("west") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("west"))) : false)) == false) {
				{
					// East alone at stage 3: shape 11 with EAST.
					int _setval = 11;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("blockstate");
					if (_prop instanceof IntegerProperty _ip && _ip.m_6908_().contains(_setval))
						world.m_7731_(_pos, _bs.m_61124_(_ip, _setval), 3);
				}
				{
					Direction _dir = Direction.EAST;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property _axisProp = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_axisProp instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
						world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
					else {
						_axisProp = _bs.m_60734_().m_49965_().m_61081_("axis");
						if (_axisProp instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
							world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
					}
				}
			} else if (((blockstate.m_60734_().m_49965_().m_61081_("north") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("north"))) : false)) == false
					&& ((blockstate.m_60734_().m_49965_().m_61081_("east") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("east"))) : false)) == false
					&& ((blockstate.m_60734_().m_49965_().m_61081_("south") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("south"))) : false)) == true
					&& ((blockstate.m_60734_().m_49965_().m_61081_("west") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("west"))) : false)) == false) {
				{
					// South alone at stage 3: shape 11 with NORTH.
					int _setval = 11;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("blockstate");
					if (_prop instanceof IntegerProperty _ip && _ip.m_6908_().contains(_setval))
						world.m_7731_(_pos, _bs.m_61124_(_ip, _setval), 3);
				}
				{
					Direction _dir = Direction.NORTH;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property _axisProp = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_axisProp instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
						world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
					else {
						_axisProp = _bs.m_60734_().m_49965_().m_61081_("axis");
						if (_axisProp instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
							world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
					}
				}
			} else if (((blockstate.m_60734_().m_49965_().m_61081_("north") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("north"))) : false)) == false
					&& ((blockstate.m_60734_().m_49965_().m_61081_("east") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("east"))) : false)) == false
					&& ((blockstate.m_60734_().m_49965_().m_61081_("south") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("south"))) : false)) == false
					&& ((blockstate.m_60734_().m_49965_().m_61081_("west") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("west"))) : false)) == true) {
				{
					// West alone at stage 3: shape 11 with EAST.
					int _setval = 11;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("blockstate");
					if (_prop instanceof IntegerProperty _ip && _ip.m_6908_().contains(_setval))
						world.m_7731_(_pos, _bs.m_61124_(_ip, _setval), 3);
				}
				{
					Direction _dir = Direction.EAST;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property _axisProp = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_axisProp instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
						world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
					else {
						_axisProp = _bs.m_60734_().m_49965_().m_61081_("axis");
						if (_axisProp instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
							world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
					}
				}
			} else if (((blockstate.m_60734_().m_49965_().m_61081_("north") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("north"))) : false)) == true
					&& ((blockstate.m_60734_().m_49965_().m_61081_("east") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("east"))) : false)) == false
					&& ((blockstate.m_60734_().m_49965_().m_61081_("south") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("south"))) : false)) == true
					&& ((blockstate.m_60734_().m_49965_().m_61081_("west") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("west"))) : false)) == false) {
				{
					// North-south straight at stage 3: shape 11 with NORTH.
					int _setval = 11;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("blockstate");
					if (_prop instanceof IntegerProperty _ip && _ip.m_6908_().contains(_setval))
						world.m_7731_(_pos, _bs.m_61124_(_ip, _setval), 3);
				}
				{
					Direction _dir = Direction.NORTH;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property _axisProp = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_axisProp instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
						world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
					else {
						_axisProp = _bs.m_60734_().m_49965_().m_61081_("axis");
						if (_axisProp instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
							world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
					}
				}
			} else if (((blockstate.m_60734_().m_49965_().m_61081_("north") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("north"))) : false)) == false
					&& ((blockstate.m_60734_().m_49965_().m_61081_("east") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("east"))) : false)) == true
					&& ((blockstate.m_60734_().m_49965_().m_61081_("south") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("south"))) : false)) == false
					&& ((blockstate.m_60734_().m_49965_().m_61081_("west") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("west"))) : false)) == true) {
				{
					// East-west straight at stage 3: shape 11 with EAST.
					int _setval = 11;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("blockstate");
					if (_prop instanceof IntegerProperty _ip && _ip.m_6908_().contains(_setval))
						world.m_7731_(_pos, _bs.m_61124_(_ip, _setval), 3);
				}
				{
					Direction _dir = Direction.EAST;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property _axisProp = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_axisProp instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
						world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
					else {
						_axisProp = _bs.m_60734_().m_49965_().m_61081_("axis");
						if (_axisProp instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
							world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
					}
				}
			} else if (((blockstate.m_60734_().m_49965_().m_61081_("north") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("north"))) : false)) == true
					&& ((blockstate.m_60734_().m_49965_().m_61081_("east") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("east"))) : false)) == true
					&& ((blockstate.m_60734_().m_49965_().m_61081_("south") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("south"))) : false)) == false
					&& ((blockstate.m_60734_().m_49965_().m_61081_("west") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("west"))) : false)) == true) {
				{
					// Three sides with south missing at stage 3: 10 + 3 = 13. The direction below
					// goes back to EAST as at stage 0, not the DOWN used at stages 1 and 2.
					int _setval = 13;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("blockstate");
					if (_prop instanceof IntegerProperty _ip && _ip.m_6908_().contains(_setval))
						world.m_7731_(_pos, _bs.m_61124_(_ip, _setval), 3);
				}
				{
					// EAST for the piece open on the south; moving from stage 2 to 3 therefore
					// also changes this block's direction from DOWN to EAST when DOWN was
					// accepted.
					Direction _dir = Direction.EAST;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property _axisProp = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_axisProp instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
						world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
					else {
						_axisProp = _bs.m_60734_().m_49965_().m_61081_("axis");
						if (_axisProp instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
							world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
					}
				}
			} else if (((blockstate.m_60734_().m_49965_().m_61081_("north") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("north"))) : false)) == true
					&& ((blockstate.m_60734_().m_49965_().m_61081_("east") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("east"))) : false)) == false
					&& ((blockstate.m_60734_().m_49965_().m_61081_("south") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("south"))) : false)) == true
					&& ((blockstate.m_60734_().m_49965_().m_61081_("west") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("west"))) : false)) == true) {
				{
					// Three sides with east missing at stage 3: shape 13 with SOUTH.
					int _setval = 13;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("blockstate");
					if (_prop instanceof IntegerProperty _ip && _ip.m_6908_().contains(_setval))
						world.m_7731_(_pos, _bs.m_61124_(_ip, _setval), 3);
				}
				{
					Direction _dir = Direction.SOUTH;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property _axisProp = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_axisProp instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
						world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
					else {
						_axisProp = _bs.m_60734_().m_49965_().m_61081_("axis");
						if (_axisProp instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
							world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
					}
				}
			} else if (((blockstate.m_60734_().m_49965_().m_61081_("north") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("north"))) : false)) == false
					&& ((blockstate.m_60734_().m_49965_().m_61081_("east") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("east"))) : false)) == true
					&& ((blockstate.m_60734_().m_49965_().m_61081_("south") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("south"))) : false)) == true
					&& ((blockstate.m_60734_().m_49965_().m_61081_("west") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("west"))) : false)) == true) {
				{
					// Three sides with north missing at stage 3: shape 13 with WEST.
					int _setval = 13;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("blockstate");
					if (_prop instanceof IntegerProperty _ip && _ip.m_6908_().contains(_setval))
						world.m_7731_(_pos, _bs.m_61124_(_ip, _setval), 3);
				}
				{
					Direction _dir = Direction.WEST;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property _axisProp = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_axisProp instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
						world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
					else {
						_axisProp = _bs.m_60734_().m_49965_().m_61081_("axis");
						if (_axisProp instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
							world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
					}
				}
			} else if (((blockstate.m_60734_().m_49965_().m_61081_("north") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("north"))) : false)) == true
					&& ((blockstate.m_60734_().m_49965_().m_61081_("east") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("east"))) : false)) == true
					&& ((blockstate.m_60734_().m_49965_().m_61081_("south") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("south"))) : false)) == true
					&& ((blockstate.m_60734_().m_49965_().m_61081_("west") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("west"))) : false)) == false) {
				{
					// Three sides with west missing at stage 3: shape 13 with NORTH.
					int _setval = 13;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("blockstate");
					if (_prop instanceof IntegerProperty _ip && _ip.m_6908_().contains(_setval))
						world.m_7731_(_pos, _bs.m_61124_(_ip, _setval), 3);
				}
				{
					Direction _dir = Direction.NORTH;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property _axisProp = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_axisProp instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
						world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
					else {
						_axisProp = _bs.m_60734_().m_49965_().m_61081_("axis");
						if (_axisProp instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
							world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
					}
				}
			} else if (((blockstate.m_60734_().m_49965_().m_61081_("north") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("north"))) : false)) == true
					&& ((blockstate.m_60734_().m_49965_().m_61081_("east") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("east"))) : false)) == true
					&& ((blockstate.m_60734_().m_49965_().m_61081_("south") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("south"))) : false)) == false
					&& ((blockstate.m_60734_().m_49965_().m_61081_("west") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("west"))) : false)) == false) {
				{
					// North-east corner at stage 3: 10 + 2 = 12 with NORTH.
					int _setval = 12;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("blockstate");
					if (_prop instanceof IntegerProperty _ip && _ip.m_6908_().contains(_setval))
						world.m_7731_(_pos, _bs.m_61124_(_ip, _setval), 3);
				}
				{
					Direction _dir = Direction.NORTH;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property _axisProp = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_axisProp instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
						world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
					else {
						_axisProp = _bs.m_60734_().m_49965_().m_61081_("axis");
						if (_axisProp instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
							world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
					}
				}
			} else if (((blockstate.m_60734_().m_49965_().m_61081_("north") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("north"))) : false)) == false
					&& ((blockstate.m_60734_().m_49965_().m_61081_("east") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("east"))) : false)) == true
					&& ((blockstate.m_60734_().m_49965_().m_61081_("south") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("south"))) : false)) == true
					&& ((blockstate.m_60734_().m_49965_().m_61081_("west") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("west"))) : false)) == false) {
				{
					// East-south corner at stage 3: shape 12 with WEST.
					int _setval = 12;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("blockstate");
					if (_prop instanceof IntegerProperty _ip && _ip.m_6908_().contains(_setval))
						world.m_7731_(_pos, _bs.m_61124_(_ip, _setval), 3);
				}
				{
					Direction _dir = Direction.WEST;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property _axisProp = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_axisProp instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
						world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
					else {
						_axisProp = _bs.m_60734_().m_49965_().m_61081_("axis");
						if (_axisProp instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
							world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
					}
				}
			} else if (((blockstate.m_60734_().m_49965_().m_61081_("north") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("north"))) : false)) == false
					&& ((blockstate.m_60734_().m_49965_().m_61081_("east") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("east"))) : false)) == false
					&& ((blockstate.m_60734_().m_49965_().m_61081_("south") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("south"))) : false)) == true
					&& ((blockstate.m_60734_().m_49965_().m_61081_("west") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("west"))) : false)) == true) {
				{
					// South-west corner at stage 3: shape 12 with SOUTH.
					int _setval = 12;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("blockstate");
					if (_prop instanceof IntegerProperty _ip && _ip.m_6908_().contains(_setval))
						world.m_7731_(_pos, _bs.m_61124_(_ip, _setval), 3);
				}
				{
					Direction _dir = Direction.SOUTH;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property _axisProp = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_axisProp instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
						world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
					else {
						_axisProp = _bs.m_60734_().m_49965_().m_61081_("axis");
						if (_axisProp instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
							world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
					}
				}
			} else if (((blockstate.m_60734_().m_49965_().m_61081_("north") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("north"))) : false)) == true
					&& ((blockstate.m_60734_().m_49965_().m_61081_("east") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("east"))) : false)) == false
					&& ((blockstate.m_60734_().m_49965_().m_61081_("south") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("south"))) : false)) == false
					&& ((blockstate.m_60734_().m_49965_().m_61081_("west") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("west"))) : false)) == true) {
				{
					// North-west corner at stage 3: shape 12 with EAST.
					int _setval = 12;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("blockstate");
					if (_prop instanceof IntegerProperty _ip && _ip.m_6908_().contains(_setval))
						world.m_7731_(_pos, _bs.m_61124_(_ip, _setval), 3);
				}
				{
					Direction _dir = Direction.EAST;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property _axisProp = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_axisProp instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
						world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
					else {
						_axisProp = _bs.m_60734_().m_49965_().m_61081_("axis");
						if (_axisProp instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
							world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
					}
				}
			} else if (((blockstate.m_60734_().m_49965_().m_61081_("north") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("north"))) : false)) == false
					&& ((blockstate.m_60734_().m_49965_().m_61081_("east") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("east"))) : false)) == false
					&& ((blockstate.m_60734_().m_49965_().m_61081_("south") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("south"))) : false)) == false
					&& ((blockstate.m_60734_().m_49965_().m_61081_("west") instanceof BooleanProperty ? (blockstate.m_61143_((BooleanProperty) blockstate.m_60734_().m_49965_().m_61081_("west"))) : false)) == false) {
				{
					// No side set at stage 3: shape 10. A stage of 4 or more, or -1 for a block
					// without "stage", matches none of the four stage checks and gets no shape
					// write at all.
					int _setval = 10;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("blockstate");
					if (_prop instanceof IntegerProperty _ip && _ip.m_6908_().contains(_setval))
						world.m_7731_(_pos, _bs.m_61124_(_ip, _setval), 3);
				}
			}
		}
		// once burning, a countdown stored on the block entity drives the stage changes
		if ((blockstate.m_60734_().m_49965_().m_61081_("stage") instanceof IntegerProperty _getip ? (blockstate.m_61143_(_getip)) : -1) >= 1) {
			// The anonymous object wraps one lookup: the number stored under "sulphurTimer" in the
			// block entity's persistent data, or -1 when there is no block entity at the position.
			// A fresh instance is built for each of the three reads in this section, and each read
			// goes back to the world.
			if (new Object() {
				public double getValue(LevelAccessor world, BlockPos pos, String tag) {
					// The block entity is looked up through the world at the position given, not
					// through the blockstate parameter.
					BlockEntity blockEntity = world.m_7702_(pos);
					if (blockEntity != null)
						return blockEntity.getPersistentData().m_128459_(tag);
					// -1 marks a missing block entity. It equals neither 1 nor 0, so with no block
					// entity the stage never advances and the countdown is never reset.
					return -1;
				}
			}.getValue(world, BlockPos.m_274561_(x, y, z), "sulphurTimer") == 1) {
				// Stage is read from the passed-in blockstate, the same snapshot the shape pass
				// used. A stage advanced now shows its new shape number only on the next call:
				// stage 1 at timer 1 becomes stage 2 here, while this call has already written a
				// stage-1 shape such as 6.
				if ((blockstate.m_60734_().m_49965_().m_61081_("stage") instanceof IntegerProperty _getip ? (blockstate.m_61143_(_getip)) : -1) == 1) {
					{
						// Stage 1 moves to 2. The write re-reads the world first, so the shape
						// number written earlier in this call is kept alongside the new stage.
						int _setval = 2;
						BlockPos _pos = BlockPos.m_274561_(x, y, z);
						BlockState _bs = world.m_8055_(_pos);
						Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("stage");
						// As with shape writes, the new stage is stored only if "stage" is an
						// integer property that allows it; otherwise the block stays at its old
						// stage.
						if (_prop instanceof IntegerProperty _ip && _ip.m_6908_().contains(_setval))
							world.m_7731_(_pos, _bs.m_61124_(_ip, _setval), 3);
					}
				} else if ((blockstate.m_60734_().m_49965_().m_61081_("stage") instanceof IntegerProperty _getip ? (blockstate.m_61143_(_getip)) : -1) == 2) {
					{
						// Stage 2 moves to 3 on the same timer value of 1, a full countdown after
						// the step from 1 to 2.
						int _setval = 3;
						BlockPos _pos = BlockPos.m_274561_(x, y, z);
						BlockState _bs = world.m_8055_(_pos);
						Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("stage");
						if (_prop instanceof IntegerProperty _ip && _ip.m_6908_().contains(_setval))
							world.m_7731_(_pos, _bs.m_61124_(_ip, _setval), 3);
					}
				} else if ((blockstate.m_60734_().m_49965_().m_61081_("stage") instanceof IntegerProperty _getip ? (blockstate.m_61143_(_getip)) : -1) == 3) {
					// SulphurTrailCatchProcedure runs before the stage is raised, so whatever it
					// does happens while the world still holds stage 3 here. It receives only the
					// world and coordinates, not the state.
					SulphurTrailCatchProcedure.execute(world, x, y, z);
					{
						// Stage 3 moves to 4 if the property allows 4. A stage of 4 or more falls
						// through every branch above, so the timer keeps cycling but the stage and
						// the shape stop changing.
						int _setval = 4;
						BlockPos _pos = BlockPos.m_274561_(x, y, z);
						BlockState _bs = world.m_8055_(_pos);
						Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("stage");
						if (_prop instanceof IntegerProperty _ip && _ip.m_6908_().contains(_setval))
							world.m_7731_(_pos, _bs.m_61124_(_ip, _setval), 3);
					}
				}
			}
			// restart the countdown at 21 when it runs out, otherwise count down by one
			if (new Object() {
				// A second fresh read, so the reset or decrement below acts on the value stored in
				// the world now. The stage branch above does not touch the timer, so this normally
				// matches the first read.
				public double getValue(LevelAccessor world, BlockPos pos, String tag) {
					BlockEntity blockEntity = world.m_7702_(pos);
					if (blockEntity != null)
						return blockEntity.getPersistentData().m_128459_(tag);
					return -1;
				}
			}.getValue(world, BlockPos.m_274561_(x, y, z), "sulphurTimer") == 0) {
				// Timer writes are gated by this check on the world. When it is true, nothing is
				// stored and the countdown does not move on that call.
				if (!world.m_5776_()) {
					// At 0 the timer goes back to 21. From a restart, calls see 21, 20, down to 2,
					// then 1 (stage advances and the value drops to 0), then 0 (reset). Once
					// running, the stage moves up once every 22 calls.
					BlockPos _bp = BlockPos.m_274561_(x, y, z);
					BlockEntity _blockEntity = world.m_7702_(_bp);
					BlockState _bs = world.m_8055_(_bp);
					// Only the block entity's data changes here. Without a block entity nothing is
					// stored, though the update call below still runs when the world is a Level.
					if (_blockEntity != null)
						_blockEntity.getPersistentData().m_128347_("sulphurTimer", 21);
					// The update is sent with the current state as both its old and its new state,
					// because the block's properties are not altered by a timer write, only the
					// block entity data.
					if (world instanceof Level _level)
						_level.m_7260_(_bp, _bs, _bs, 3);
				}
			} else {
				// Any value other than 0 is lowered by one, so 21 becomes 20, and 1 becomes 0 on
				// the same call that advanced the stage. A stored value that never lands exactly
				// on 1 or 0, such as a negative number or a fraction, keeps falling without the
				// stage ever advancing.
				if (!world.m_5776_()) {
					BlockPos _bp = BlockPos.m_274561_(x, y, z);
					BlockEntity _blockEntity = world.m_7702_(_bp);
					// The state is fetched only to pass to the update call below, as in the reset
					// branch.
					BlockState _bs = world.m_8055_(_bp);
					// With no block entity the whole write is skipped. The -1 the reader returns
					// in that case is never decremented or stored.
					if (_blockEntity != null)
						_blockEntity.getPersistentData().m_128347_("sulphurTimer", (new Object() {
							// A third reader instance fetches the value again just before the
							// subtraction rather than reusing an earlier read; with no change in
							// between it yields the same number.
							public double getValue(LevelAccessor world, BlockPos pos, String tag) {
								BlockEntity blockEntity = world.m_7702_(pos);
								if (blockEntity != null)
									return blockEntity.getPersistentData().m_128459_(tag);
								return -1;
							}
						}.getValue(world, BlockPos.m_274561_(x, y, z), "sulphurTimer") - 1));
					// Same update as in the reset branch, with the unchanged state as both
					// arguments.
					if (world instanceof Level _level)
						_level.m_7260_(_bp, _bs, _bs, 3);
				}
			}
		}
	}
}
