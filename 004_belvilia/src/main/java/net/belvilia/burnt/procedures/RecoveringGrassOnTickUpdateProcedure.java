/*
 * On a server-side daytime tick with grass recovery enabled, turns the block at the position back
 * into a grass block, keeping matching block-state properties, and may then apply a bone meal
 * effect. Each check returns early, so nothing changes unless all of them pass.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.BoneMealItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.util.BurntBlockUtil;

public class RecoveringGrassOnTickUpdateProcedure {
	// Constants
	private static final double GREEN_UP_CHANCE = 0.4;

	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world.isClientSide()) {
			return;
		}
		if (!BurntBasicConfigConfiguration.GRASS_RECOVERY.get()) {
			return;
		}
		if (BurntBasicConfigConfiguration.GRASS_RECOVER_SPEED.get() <= 0) {
			return;
		}
		if (!(world instanceof Level _level) || !_level.isDay()) {
			return;
		}
		// Passes on 40% of ticks; the bone meal step then fires on 20% of those, about 8% of ticks
		// overall.
		if (Math.random() > GREEN_UP_CHANCE) {
			return;
		}
		{
			BlockPos _pos = BlockPos.containing(x, y, z);
			BlockState newState = Blocks.GRASS_BLOCK.defaultBlockState();
			BlockState oldState = world.getBlockState(_pos);
			newState = BurntBlockUtil.copyProperties(oldState, newState);
			world.setBlock(_pos, newState, 3);
		}
		if (Math.random() <= 0.2) {
			if (world instanceof Level _lvl) {
				BlockPos _bp = BlockPos.containing(x, y, z);
				try {
					// Crop growth is tried first; water-plant growth only runs if it returns
					// false, and any exception from either is ignored.
					if (BoneMealItem.growCrop(new ItemStack(Items.BONE_MEAL), _lvl, _bp) || BoneMealItem.growWaterPlant(new ItemStack(Items.BONE_MEAL), _lvl, _bp, null)) {
						if (!_lvl.isClientSide()) {
							_lvl.levelEvent(2005, _bp, 0);
						}
					}
				} catch (Exception ignored) {
				}
			}
		}
	}
}
