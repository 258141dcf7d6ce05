/*
 * Stair block built from fixed properties, so callers construct it without arguments.
 */
package net.belvilia.burnt.block;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class SootyBrickStairsBlock extends StairBlock {
	public SootyBrickStairsBlock() {
		super(Blocks.f_50016_.m_49966_(), BlockBehaviour.Properties.m_284310_().m_60913_(2F, 6F));
	}

	/**
	 * Constant 6F, matching the second m_60913_ argument in the constructor.
	 */
	public float m_7325_() {
		return 6F;
	}
}
