/*
 * Server-side eruption at a vent block: it measures how high magma can rise, opens an eruption
 * window for the whole run, and schedules timed steps through DeferredWork. The vent becomes air
 * at tick 10 while magma fills one cell every two ticks up to the rise height. The column is held,
 * drained from the top down three ticks apart, and the vent block is restored last. Dust and
 * block-break bursts run alongside, and a mini eruption fires at tick 8.
 */
package net.belvilia.burntadditions.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.belvilia.burntadditions.config.BurntAdditionsConfig;
import net.belvilia.burntadditions.init.BurntAdditionsBlocks;
import net.belvilia.burntadditions.util.DeferredWork;
import net.belvilia.burntadditions.util.EruptionWindow;

public class EruptionTickProcedure {
	public static void execute(Level world, double x, double y, double z) {
		if (world.isClientSide())
			return;
		BlockPos base = BlockPos.containing(x, y, z);
		BlockState vent = BurntAdditionsBlocks.ERUPTION_BLOCK.defaultBlockState();
		int id = Block.getId(vent);
		// The rise is never below 3, so the column always reaches at least three blocks above the
		// vent.
		int rise = Math.max(3, spillHeight(world, base));
		// Window length is the rise phase (12 + rise*2), a 25-tick hold, draining (rise*3), a
		// 5-tick gap and 200 extra ticks; with rise 4 that is 12+8+25+12+5+200 = 262.
		int bed = 12 + rise * 2 + 25 + rise * 3 + 5 + 200;
		EruptionWindow.open(world, base, bed);
		burst(world, base.above(), id);
		burst(world, base, id);
		if (world instanceof ServerLevel sw) {
			DeferredWork.queue(8, () -> MajorEruptionProcedure.miniEruption(sw, base));
		}
		// Dust puffs fall on every even tick from 2 to 62, over the three cells above the vent.
		for (int t = 2; t <= 63; t += 2) {
			int tt = t;
			DeferredWork.queue(tt, () -> {
				dust(world, base.above(1), vent);
				dust(world, base.above(2), vent);
				dust(world, base.above(3), vent);
			});
		}
		DeferredWork.queue(10, () -> {
			world.setBlock(base, Blocks.AIR.defaultBlockState(), 3);
			magma(world, base.above());
			burst(world, base.above().east(), id);
			burst(world, base.above().west(), id);
			burst(world, base.above().north(), id);
			burst(world, base.above().south(), id);
		});
		for (int h = 2; h <= rise; h++) {
			int hh = h;
			// Height 2 lands at tick 13 and each higher cell two ticks later; height 1 is filled
			// by the tick-10 task.
			DeferredWork.queue(9 + hh * 2, () -> {
				burst(world, base.above(hh), id);
				magma(world, base.above(hh));
			});
		}
		int holdStart = 12 + rise * 2 + 25;
		for (int h = rise; h >= 1; h--) {
			int hh = h;
			DeferredWork.queue(holdStart + (rise - hh) * 3, () -> drain(world, base.above(hh)));
		}
		// The vent comes back eight ticks after the lowest cell drains.
		DeferredWork.queue(holdStart + rise * 3 + 5, () -> world.setBlock(base, BurntAdditionsBlocks.ERUPTION_BLOCK.defaultBlockState(), 3));
	}

	/**
	 * Scans upward to the configured cap for a cell that is replaceable or already magma and has a
	 * replaceable horizontal neighbour, returning its height. A solid cell ends the scan at the
	 * height below it, but never below 1; for example, a solid block at height 3 with no open
	 * sides lower down gives 2.
	 */
	static int spillHeight(Level world, BlockPos base) {
		int MAX = BurntAdditionsConfig.get().volcanoHeightCap;
		for (int h = 1; h <= MAX; h++) {
			BlockPos p = base.above(h);
			BlockState cell = world.getBlockState(p);
			if (cell.canBeReplaced() || cell.is(BurntAdditionsBlocks.LIQUID_MAGMA)) {
				for (Direction dir : Direction.Plane.HORIZONTAL) {
					if (world.getBlockState(p.relative(dir)).canBeReplaced())
						return h;
				}
			} else {
				return Math.max(1, h - 1);
			}
		}
		return MAX;
	}

	private static void burst(Level world, BlockPos pos, int blockId) {
		// Level event 2001 plays the block-break effect, here using the vent's state id.
		world.levelEvent(2001, pos, blockId);
	}

	private static void magma(Level world, BlockPos pos) {
		if (!BurntAdditionsConfig.get().volcanoLavaFlows)
			return;
		// Only replaceable cells get magma, so solid blocks in the column stay as they are.
		if (world.getBlockState(pos).canBeReplaced())
			world.setBlock(pos, BurntAdditionsBlocks.LIQUID_MAGMA.defaultBlockState(), 3);
	}

	private static void drain(Level world, BlockPos pos) {
		// Only magma is cleared, so a cell that holds some other block by now is kept.
		if (world.getBlockState(pos).is(BurntAdditionsBlocks.LIQUID_MAGMA))
			world.setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
	}

	private static void dust(Level world, BlockPos pos, BlockState state) {
		if (world instanceof ServerLevel sw)
			sw.sendParticles(new BlockParticleOption(ParticleTypes.BLOCK, state), pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, 6, 0.3, 0.3, 0.3, 0.06);
	}
}
