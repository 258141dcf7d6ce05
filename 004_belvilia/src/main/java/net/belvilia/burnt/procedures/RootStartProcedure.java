/*
 * Replaces the block at the given position with the smoldering root block looked up by its
 * registry id, copying over the old state's matching properties.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.belvilia.burnt.util.BurntBlockUtil;

public class RootStartProcedure {
	private static final ResourceLocation SMOLDERING_ROOT_ID = ResourceLocation.fromNamespaceAndPath("dt_burnt", "smoldering_root");

	public static void execute(LevelAccessor world, double x, double y, double z) {
		Block target = BuiltInRegistries.BLOCK.get(SMOLDERING_ROOT_ID);
		// When the lookup yields null or air, the block is left unchanged instead of being
		// replaced.
		if (target != null && target != Blocks.AIR) {
			BlockPos pos = BlockPos.containing(x, y, z);
			BlockState oldState = world.getBlockState(pos);
			BlockState newState = BurntBlockUtil.copyProperties(oldState, target.defaultBlockState());
			world.setBlock(pos, newState, 3);
		}
	}
}
