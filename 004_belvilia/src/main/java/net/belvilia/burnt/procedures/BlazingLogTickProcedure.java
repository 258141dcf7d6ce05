/*
 * Advances a blazing log on a server tick. The log is put out into a fragile burnt log when the
 * global killFire flag is set, or when rain extinguishing is enabled and it is raining.
 * Separately, it has a 20% chance to cool into a hot ember log.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.belvilia.burnt.BurntMod;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;

public class BlazingLogTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (!world.isClientSide()) {
			// The condition reduces to killFire alone, or to RAIN_EXTINGUISH together with global
			// rain.
			if ((BurntMod.killFire || (BurntBasicConfigConfiguration.RAIN_EXTINGUISH.get())) && (IsRainingProcedure.isGloballyRaining(world) || BurntMod.killFire)) {
				{
					BlockPos _bp = BlockPos.containing(x, y, z);
					// fragile is set only if the burnt log declares a boolean property with that
					// name; otherwise its default state is used.
					BlockState _bs = ((BurntModBlocks.BURNT_LOG.getStateDefinition().getProperty("fragile") instanceof BooleanProperty _withbp3)
							? BurntModBlocks.BURNT_LOG.defaultBlockState().setValue(_withbp3, true)
							: BurntModBlocks.BURNT_LOG.defaultBlockState());
					BlockState _bso = world.getBlockState(_bp);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.setBlock(_bp, _bs, 3);
				}
			}
			// This is not an else, so both changes can happen in one call. The ember log is then
			// written last and copies its properties from the burnt log just placed.
			if (Math.random() <= (double) 0.2) {
				{
					BlockPos _bp = BlockPos.containing(x, y, z);
					BlockState _bs = ((BurntModBlocks.EMBER_LOG.getStateDefinition().getProperty("hot") instanceof BooleanProperty _withbp5)
							? BurntModBlocks.EMBER_LOG.defaultBlockState().setValue(_withbp5, true)
							: BurntModBlocks.EMBER_LOG.defaultBlockState());
					BlockState _bso = world.getBlockState(_bp);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.setBlock(_bp, _bs, 3);
				}
			}
		}
	}
}
