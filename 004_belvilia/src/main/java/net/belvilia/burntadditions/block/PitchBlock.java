/*
 * Plain block whose getSpeedFactor returns a constant 0.5.
 */
package net.belvilia.burntadditions.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class PitchBlock extends Block {
	public PitchBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	public float getSpeedFactor() {
		return 0.5F;
	}
}
