/*
 * Places TAR_FLUID's default state in the block next to the given position, along the direction
 * that block's state reports. An anonymous helper reads that direction, and the direction's three
 * step values are added to the coordinates to find the target.
 */
package net.belvilia.burnt.procedures;

import net.belvilia.burntadditions.init.BurntAdditionsBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.Property;
import net.belvilia.burnt.init.BurntModBlocks;

public class TarBucketExtOnDispenseProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		Direction direction = Direction.NORTH;
		double xChange = 0;
		double zChange = 0;
		double yChange = 0;
		direction = new Object() {
			public Direction getDirection(BlockPos pos) {
				BlockState _bs = world.m_8055_(pos);
				// The "facing" property is tried first. If it is absent or not a Direction, the
				// two axis properties are tried in turn, each mapped to the positive direction on
				// that axis, and NORTH is the last fallback.
				Property<?> property = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (property != null) {
					if (_bs.m_61143_(property) instanceof Direction _dir)
						return _dir;
				}
				if (_bs.m_61138_(BlockStateProperties.f_61365_)) {
					return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61365_), Direction.AxisDirection.POSITIVE);
				}
				if (_bs.m_61138_(BlockStateProperties.f_61364_)) {
					return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61364_), Direction.AxisDirection.POSITIVE);
				}
				return Direction.NORTH;
			}
		}.getDirection(BlockPos.m_274561_(x, y, z));
		// Example: a direction whose steps are (0, -1, 0) at y = 64 puts the fluid at y = 63 with
		// x and z unchanged.
		xChange = x + direction.m_122429_();
		yChange = y + direction.m_122430_();
		zChange = z + direction.m_122431_();
		world.m_7731_(BlockPos.m_274561_(xChange, yChange, zChange), BurntAdditionsBlocks.TAR_FLUID.m_49966_(), 3);
	}
}
