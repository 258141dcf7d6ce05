/*
 * Ticks a slab-starter block on the server and decides whether a hot slab becomes a smoldering
 * slab, a burnt slab, or stays as is. The global kill flag and a disabled burning setting force an
 * immediate burnt slab. Otherwise a spread chance, taken from the config or from the biome
 * procedure, gates the change, and adjacent water makes it burnt instead of smoldering.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.belvilia.burnt.BurntMod;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;

public class SlabStarterTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
		double val = 0;
		if (!world.isClientSide()) {
			// This path places a default burnt slab without copying the old state's properties.
			if (BurntMod.killFire) {
				{
					BlockPos pos = BlockPos.containing(x, y, z);
					BlockState newState = BurntModBlocks.BURNT_SLAB.defaultBlockState();
					world.setBlock(pos, newState, 3);
				}
				return;
			} else {
				// Blocks without a boolean hot property, or with it false, are left untouched.
				if (blockstate.getBlock().getStateDefinition().getProperty("hot") instanceof BooleanProperty _getbp28 && blockstate.getValue(_getbp28)) {
					if (BurntBasicConfigConfiguration.BURNT_ON.get() == true) {
						if (BurntBasicConfigConfiguration.BIOME.get() == false) {
							// The spread setting is a percent, capped at 1 and raised to 1.5: 50
							// gives 0.5^1.5 ≈ 0.354 × 0.99 ≈ 0.35, and 100 or more gives 0.99.
							val = Math.pow(Math.min(BurntBasicConfigConfiguration.BURN_SPREAD.get() / 100.0, 1), 1.5) * .99;
						} else if (BurntBasicConfigConfiguration.BIOME.get() == true) {
							val = (BiomeSpecificProcedure.execute(world, x, y, z));
						}
						if (Math.random() <= val) {
							if (BurntBlockUtil.hasAdjacentWater(world, x, y, z)) {
								{
									BlockPos pos = BlockPos.containing(x, y, z);
									BlockState newState = BurntModBlocks.BURNT_SLAB.defaultBlockState();
									BlockState oldState = world.getBlockState(pos);
									newState = BurntBlockUtil.copyProperties(oldState, newState);
									world.setBlock(pos, newState, 3);
								}
							} else {
								{
									BlockPos pos = BlockPos.containing(x, y, z);
									// Stage is set to 1 only if the smoldering slab has an integer
									// stage property allowing that value.
									BlockState newState = blockStateWithInt(BurntModBlocks.SMOLDERING_SLAB.defaultBlockState(), "stage", 1);
									BlockState oldState = world.getBlockState(pos);
									newState = BurntBlockUtil.copyProperties(oldState, newState);
									world.setBlock(pos, newState, 3);
								}
							}
						}
					} else {
						{
							BlockPos pos = BlockPos.containing(x, y, z);
							BlockState newState = BurntModBlocks.BURNT_SLAB.defaultBlockState();
							BlockState oldState = world.getBlockState(pos);
							newState = BurntBlockUtil.copyProperties(oldState, newState);
							world.setBlock(pos, newState, 3);
						}
					}
				}
			}
		}
	}

	/**
	 * Returns the state unchanged when the property is missing, is not an integer property, or
	 * does not allow the value.
	 */
	private static BlockState blockStateWithInt(BlockState blockState, String property, int newValue) {
		Property<?> prop = blockState.getBlock().getStateDefinition().getProperty(property);
		if (prop instanceof IntegerProperty ip && prop.getPossibleValues().contains(newValue)) {
			return blockState.setValue(ip, newValue);
		}
		return blockState;
	}
}
