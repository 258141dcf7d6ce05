/*
 * Plays a sound at a block position on about one call in ten.
 */
package net.belvilia.burntadditions.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;

public class SoulFireSoundProcedure {
	public static void execute(ServerLevel world, BlockPos pos) {
		// Math.random() is uniform in [0, 1), so this passes about 10% of the time.
		if (Math.random() <= 0.1) {
			world.m_5594_(null, pos, SoundEvents.f_11784_, SoundSource.NEUTRAL, 1.0F, 1.0F);
		}
	}
}
