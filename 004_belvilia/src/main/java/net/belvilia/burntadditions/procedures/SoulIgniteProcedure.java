package net.belvilia.burntadditions.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.belvilia.burntadditions.init.BurntAdditionsBlocks;
import net.belvilia.burntadditions.util.SoulConversionUtil;

/**
 * Soul ignition helpers: convert a block to its soul-burning form, or kindle
 * soul fire next to a clicked face.
 */
public class SoulIgniteProcedure {
	/**
	 * Replaces the block with its soul equivalent. Returns true whenever an
	 * equivalent exists, regardless of whether the level accepted the set.
	 */
	public static boolean igniteBlock(ServerLevel world, BlockPos pos) {
		BlockState s = world.m_8055_(pos);
		BlockState result = SoulConversionUtil.getSoulEquivalent(s, world);
		if (result == null) return false; // no soul equivalent
		world.m_7731_(pos, result, 3);
		return true;
	}

	/**
	 * Converts the struck block, failing that places soul fire into the empty
	 * space at the touched face if the block below it supports it. Returns
	 * false if neither happened.
	 */
	public static boolean igniteFace(ServerLevel world, BlockPos hitPos, Direction face) {
		// Converting the struck block takes priority over lighting fire beside it.
		if (igniteBlock(world, hitPos)) return true;
		BlockPos firePos = hitPos.m_121945_(face);
		// Fire needs an empty target and a sturdy top face on the block beneath it.
		if (world.m_8055_(firePos).m_60795_() && world.m_8055_(firePos.m_7495_()).m_60796_(world, firePos.m_7495_())) {
			world.m_7731_(firePos, BurntAdditionsBlocks.SOUL_FIRE_1.m_49966_(), 3);
			return true;
		}
		return false;
	}
}
