/*
 * When the block above the given position matches the block tested here, plays effects and queues
 * a timed sequence that grows a column of one block type from y+1 up to y+5, then clears it back
 * to the tested block and plays trailing effects. Every world change happens inside a task handed
 * to BurntMod.queueServerWork with its own delay, so the column's shape comes only from the order
 * of those delays. The check runs once per call. Queued tasks act on the world as it is when they
 * fire, and repeated calls each queue a full sequence of their own.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.belvilia.burnt.BurntMod;
import net.belvilia.burnt.init.BurntModBlocks;

public class GeyserTickSmallProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Positions are built from the double coordinates through BlockPos.m_274561_. Every later
		// position is this one shifted by 1 to 6 on y, or by one on x or z.
		if (world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_60734_() == Blocks.f_50016_) {
			world.m_46796_(2001, BlockPos.m_274561_(x, y + 1, z), Block.m_49956_(BurntModBlocks.SPLASH.m_49966_()));
			world.m_46796_(2001, BlockPos.m_274561_(x, y, z), Block.m_49956_(BurntModBlocks.SPLASH.m_49966_()));
			// Growth phase: delays 10, 11, 17, 19 and 23 fill y+1 through y+5 in turn. For a
			// geyser at y=64, the column reaches 69 at delay 23.
			BurntMod.queueServerWork(10, () -> {
				world.m_7731_(BlockPos.m_274561_(x, y + 1, z), Blocks.f_49990_.m_49966_(), 3);
			});
			BurntMod.queueServerWork(11, () -> {
				world.m_7731_(BlockPos.m_274561_(x, y + 2, z), Blocks.f_49990_.m_49966_(), 3);
			});
			BurntMod.queueServerWork(17, () -> {
				world.m_7731_(BlockPos.m_274561_(x, y + 3, z), Blocks.f_49990_.m_49966_(), 3);
				// From delay 17 the effects also ring the column at y+2, and at delay 19 at y+3,
				// following the top as it rises.
				world.m_46796_(2001, BlockPos.m_274561_(x, y + 3, z), Block.m_49956_(BurntModBlocks.SPLASH.m_49966_()));
				world.m_46796_(2001, BlockPos.m_274561_(x + 1, y + 2, z), Block.m_49956_(BurntModBlocks.SPLASH.m_49966_()));
				world.m_46796_(2001, BlockPos.m_274561_(x - 1, y + 2, z), Block.m_49956_(BurntModBlocks.SPLASH.m_49966_()));
				world.m_46796_(2001, BlockPos.m_274561_(x, y + 2, z - 1), Block.m_49956_(BurntModBlocks.SPLASH.m_49966_()));
				world.m_46796_(2001, BlockPos.m_274561_(x, y + 2, z + 1), Block.m_49956_(BurntModBlocks.SPLASH.m_49966_()));
			});
			BurntMod.queueServerWork(19, () -> {
				world.m_7731_(BlockPos.m_274561_(x, y + 4, z), Blocks.f_49990_.m_49966_(), 3);
				world.m_46796_(2001, BlockPos.m_274561_(x, y + 4, z), Block.m_49956_(BurntModBlocks.SPLASH.m_49966_()));
				world.m_46796_(2001, BlockPos.m_274561_(x + 1, y + 3, z), Block.m_49956_(BurntModBlocks.SPLASH.m_49966_()));
				world.m_46796_(2001, BlockPos.m_274561_(x - 1, y + 3, z), Block.m_49956_(BurntModBlocks.SPLASH.m_49966_()));
				world.m_46796_(2001, BlockPos.m_274561_(x, y + 3, z - 1), Block.m_49956_(BurntModBlocks.SPLASH.m_49966_()));
				world.m_46796_(2001, BlockPos.m_274561_(x, y + 3, z + 1), Block.m_49956_(BurntModBlocks.SPLASH.m_49966_()));
			});
			BurntMod.queueServerWork(23, () -> {
				world.m_7731_(BlockPos.m_274561_(x, y + 5, z), Blocks.f_49990_.m_49966_(), 3);
				// The effect is played at y+6, one above the highest placed block at y+5.
				world.m_46796_(2001, BlockPos.m_274561_(x, y + 6, z), Block.m_49956_(BurntModBlocks.SPLASH.m_49966_()));
			});
			BurntMod.queueServerWork(30, () -> {
				// A ring of eight effects at y+2, adding the four diagonals to the earlier
				// four-sided pattern.
				world.m_46796_(2001, BlockPos.m_274561_(x + 1, y + 2, z), Block.m_49956_(BurntModBlocks.SPLASH.m_49966_()));
				world.m_46796_(2001, BlockPos.m_274561_(x - 1, y + 2, z), Block.m_49956_(BurntModBlocks.SPLASH.m_49966_()));
				world.m_46796_(2001, BlockPos.m_274561_(x, y + 2, z - 1), Block.m_49956_(BurntModBlocks.SPLASH.m_49966_()));
				world.m_46796_(2001, BlockPos.m_274561_(x, y + 2, z + 1), Block.m_49956_(BurntModBlocks.SPLASH.m_49966_()));
				world.m_46796_(2001, BlockPos.m_274561_(x + 1, y + 2, z + 1), Block.m_49956_(BurntModBlocks.SPLASH.m_49966_()));
				world.m_46796_(2001, BlockPos.m_274561_(x + 1, y + 2, z - 1), Block.m_49956_(BurntModBlocks.SPLASH.m_49966_()));
				world.m_46796_(2001, BlockPos.m_274561_(x - 1, y + 2, z - 1), Block.m_49956_(BurntModBlocks.SPLASH.m_49966_()));
				world.m_46796_(2001, BlockPos.m_274561_(x - 1, y + 2, z + 1), Block.m_49956_(BurntModBlocks.SPLASH.m_49966_()));
			});
			BurntMod.queueServerWork(50, () -> {
				// Removal runs top first: y+5 at delay 50, then y+4 down to y+1 together at 55.
				// All are set to the same block that had to be above the geyser at the start.
				world.m_7731_(BlockPos.m_274561_(x, y + 5, z), Blocks.f_50016_.m_49966_(), 3);
				world.m_46796_(2001, BlockPos.m_274561_(x, y + 5, z), Block.m_49956_(BurntModBlocks.SPLASH.m_49966_()));
			});
			BurntMod.queueServerWork(55, () -> {
				world.m_7731_(BlockPos.m_274561_(x, y + 4, z), Blocks.f_50016_.m_49966_(), 3);
				world.m_7731_(BlockPos.m_274561_(x, y + 3, z), Blocks.f_50016_.m_49966_(), 3);
				world.m_7731_(BlockPos.m_274561_(x, y + 2, z), Blocks.f_50016_.m_49966_(), 3);
				world.m_7731_(BlockPos.m_274561_(x, y + 1, z), Blocks.f_50016_.m_49966_(), 3);
				world.m_46796_(2001, BlockPos.m_274561_(x, y + 4, z), Block.m_49956_(BurntModBlocks.SPLASH.m_49966_()));
			});
			BurntMod.queueServerWork(56, () -> {
				// Trailing effects at delays 56, 60 and 65 step down from y+3 to y+1 after the
				// column is gone.
				world.m_46796_(2001, BlockPos.m_274561_(x, y + 3, z), Block.m_49956_(BurntModBlocks.SPLASH.m_49966_()));
				world.m_46796_(2001, BlockPos.m_274561_(x + 1, y + 1, z), Block.m_49956_(BurntModBlocks.SPLASH.m_49966_()));
				world.m_46796_(2001, BlockPos.m_274561_(x - 1, y + 1, z), Block.m_49956_(BurntModBlocks.SPLASH.m_49966_()));
				world.m_46796_(2001, BlockPos.m_274561_(x, y + 1, z - 1), Block.m_49956_(BurntModBlocks.SPLASH.m_49966_()));
				world.m_46796_(2001, BlockPos.m_274561_(x, y + 1, z + 1), Block.m_49956_(BurntModBlocks.SPLASH.m_49966_()));
			});
			BurntMod.queueServerWork(60, () -> {
				world.m_46796_(2001, BlockPos.m_274561_(x, y + 2, z), Block.m_49956_(BurntModBlocks.SPLASH.m_49966_()));
			});
			BurntMod.queueServerWork(65, () -> {
				world.m_46796_(2001, BlockPos.m_274561_(x, y + 1, z), Block.m_49956_(BurntModBlocks.SPLASH.m_49966_()));
			});
		}
	}
}
