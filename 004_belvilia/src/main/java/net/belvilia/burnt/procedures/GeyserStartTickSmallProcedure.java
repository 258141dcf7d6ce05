/*
 * Plays out a short geyser eruption above a given block. If the block at y+1 is Blocks.f_50016_,
 * it schedules a series of tasks through BurntMod.queueServerWork, each capturing world and the
 * coordinates. The early tasks fill the column from y+1 to y+5 with Blocks.f_49990_ and
 * GEYSER_SHOOT states and call m_46796_ with 2001 and the SPLASH state id at and around the
 * column. Later tasks set the column back to Blocks.f_50016_, and the last one replaces the origin
 * block with GEYSER_WATER. The tasks never recheck the world, so each overwrites whatever is at
 * its position when it runs.
 */
package net.belvilia.burnt.procedures;

import net.belvilia.burntadditions.init.BurntAdditionsBlocks;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.belvilia.burnt.BurntMod;
import net.belvilia.burnt.init.BurntModBlocks;

public class GeyserStartTickSmallProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// This check is the only guard for the whole sequence. From the delay-10 task until the
		// delay-55 task, y+1 holds Blocks.f_49990_, so calls in that window do nothing. A call
		// made before the delay-10 task runs passes again and queues a second full sequence
		// alongside the first.
		if (world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_60734_() == Blocks.f_50016_) {
			world.m_46796_(2001, BlockPos.m_274561_(x, y + 1, z), Block.m_49956_(BurntModBlocks.SPLASH.m_49966_()));
			world.m_46796_(2001, BlockPos.m_274561_(x, y, z), Block.m_49956_(BurntModBlocks.SPLASH.m_49966_()));
			// The delays set the order of the rise: y+1 at 10, y+2 at 11, GEYSER_SHOOT at y+3 and
			// y+4 at 17 and 19, then y+5 at 23.
			BurntMod.queueServerWork(10, () -> {
				world.m_7731_(BlockPos.m_274561_(x, y + 1, z), Blocks.f_49990_.m_49966_(), 3);
			});
			BurntMod.queueServerWork(11, () -> {
				world.m_7731_(BlockPos.m_274561_(x, y + 2, z), Blocks.f_49990_.m_49966_(), 3);
			});
			BurntMod.queueServerWork(17, () -> {
				world.m_7731_(BlockPos.m_274561_(x, y + 3, z), BurntModBlocks.GEYSER_SHOOT.m_49966_(), 3);
				world.m_46796_(2001, BlockPos.m_274561_(x, y + 3, z), Block.m_49956_(BurntModBlocks.SPLASH.m_49966_()));
				world.m_46796_(2001, BlockPos.m_274561_(x + 1, y + 2, z), Block.m_49956_(BurntModBlocks.SPLASH.m_49966_()));
				world.m_46796_(2001, BlockPos.m_274561_(x - 1, y + 2, z), Block.m_49956_(BurntModBlocks.SPLASH.m_49966_()));
				world.m_46796_(2001, BlockPos.m_274561_(x, y + 2, z - 1), Block.m_49956_(BurntModBlocks.SPLASH.m_49966_()));
				world.m_46796_(2001, BlockPos.m_274561_(x, y + 2, z + 1), Block.m_49956_(BurntModBlocks.SPLASH.m_49966_()));
			});
			BurntMod.queueServerWork(19, () -> {
				world.m_7731_(BlockPos.m_274561_(x, y + 4, z), BurntModBlocks.GEYSER_SHOOT.m_49966_(), 3);
				world.m_46796_(2001, BlockPos.m_274561_(x, y + 4, z), Block.m_49956_(BurntModBlocks.SPLASH.m_49966_()));
				world.m_46796_(2001, BlockPos.m_274561_(x + 1, y + 3, z), Block.m_49956_(BurntModBlocks.SPLASH.m_49966_()));
				world.m_46796_(2001, BlockPos.m_274561_(x - 1, y + 3, z), Block.m_49956_(BurntModBlocks.SPLASH.m_49966_()));
				world.m_46796_(2001, BlockPos.m_274561_(x, y + 3, z - 1), Block.m_49956_(BurntModBlocks.SPLASH.m_49966_()));
				world.m_46796_(2001, BlockPos.m_274561_(x, y + 3, z + 1), Block.m_49956_(BurntModBlocks.SPLASH.m_49966_()));
			});
			BurntMod.queueServerWork(23, () -> {
				world.m_7731_(BlockPos.m_274561_(x, y + 5, z), Blocks.f_49990_.m_49966_(), 3);
				// This m_46796_ call at y+6 is one position above the highest block set, and
				// nothing is ever placed at y+6.
				world.m_46796_(2001, BlockPos.m_274561_(x, y + 6, z), Block.m_49956_(BurntModBlocks.SPLASH.m_49966_()));
			});
			// Delay 30 only makes m_46796_ calls, on the eight positions ringing the column at
			// y+2, and changes no blocks.
			BurntMod.queueServerWork(30, () -> {
				world.m_46796_(2001, BlockPos.m_274561_(x + 1, y + 2, z), Block.m_49956_(BurntModBlocks.SPLASH.m_49966_()));
				world.m_46796_(2001, BlockPos.m_274561_(x - 1, y + 2, z), Block.m_49956_(BurntModBlocks.SPLASH.m_49966_()));
				world.m_46796_(2001, BlockPos.m_274561_(x, y + 2, z - 1), Block.m_49956_(BurntModBlocks.SPLASH.m_49966_()));
				world.m_46796_(2001, BlockPos.m_274561_(x, y + 2, z + 1), Block.m_49956_(BurntModBlocks.SPLASH.m_49966_()));
				world.m_46796_(2001, BlockPos.m_274561_(x + 1, y + 2, z + 1), Block.m_49956_(BurntModBlocks.SPLASH.m_49966_()));
				world.m_46796_(2001, BlockPos.m_274561_(x + 1, y + 2, z - 1), Block.m_49956_(BurntModBlocks.SPLASH.m_49966_()));
				world.m_46796_(2001, BlockPos.m_274561_(x - 1, y + 2, z - 1), Block.m_49956_(BurntModBlocks.SPLASH.m_49966_()));
				world.m_46796_(2001, BlockPos.m_274561_(x - 1, y + 2, z + 1), Block.m_49956_(BurntModBlocks.SPLASH.m_49966_()));
			});
			// Teardown runs from the top down: y+5 at delay 50, then y+4 to y+1 together at 55.
			// After that, the y+1 check above can pass again.
			BurntMod.queueServerWork(50, () -> {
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
				// _bp is the origin block itself, which no earlier task changes. It becomes
				// GEYSER_WATER, with properties carried over from its current state.
				BlockPos _bp = BlockPos.m_274561_(x, y, z);
				BlockState _bs = BurntAdditionsBlocks.GEYSER_WATER.m_49966_();
				BlockState _bso = world.m_8055_(_bp);
				// carry over matching properties from the block being replaced
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					// The raw Property type and the raw Comparable cast let entry.getValue() be passed
					// on without a generic mismatch. The lookup is by property name, so a property
					// that GEYSER_WATER lacks gives null and is skipped.
					Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && _bs.m_61143_(_property) != null) {
						// A same-named property may not accept the old value, and then m_61124_
						// can throw. The empty catch keeps _bs as it was for that property, and
						// the loop moves on to the next entry.
						try {
							_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
					}
				}
				world.m_7731_(_bp, _bs, 3);
			});
		}
	}
}
