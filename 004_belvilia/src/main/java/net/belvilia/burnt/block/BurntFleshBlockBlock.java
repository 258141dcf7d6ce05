/*
 * Defines a soft, fully light-blocking block with slime sounds whose only behaviour is a procedure
 * run on each random tick.
 */
package net.belvilia.burnt.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;
import net.belvilia.burnt.procedures.BurntFleshBlockOnTickUpdateProcedure;

public class BurntFleshBlockBlock extends Block {
	public BurntFleshBlockBlock() {
		// randomTicks() enables the randomTick callback below. Without it, the procedure would
		// never run.
		super(BlockBehaviour.Properties.of().mapColor(MapColor.TERRACOTTA_BLACK).sound(SoundType.SLIME_BLOCK).strength(0.5F).randomTicks());
	}

	public int getLightBlock(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// 15 is full opacity, so no light passes through this block.
		return 15;
	}

	@Override
	public void randomTick(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.randomTick(blockstate, world, pos, random);
		BurntFleshBlockOnTickUpdateProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}
}
