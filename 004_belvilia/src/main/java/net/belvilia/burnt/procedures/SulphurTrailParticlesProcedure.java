/*
 * Emits particles and a crackle sound around a block whose "stage" value is 1 or 2, and only while
 * m_5776_ on the world is true. Each call makes two independent rolls: 30% for a burst of particle
 * pairs near the block's horizontal centre, and 60% for the campfire crackle sound.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraftforge.registries.ForgeRegistries;

public class SulphurTrailParticlesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
		double radius = 0;
		double count = 0;
		if (world.m_5776_() && ((blockstate.m_60734_().m_49965_().m_61081_("stage") instanceof IntegerProperty _ip ? blockstate.m_61143_(_ip) : -1) == 1 || (blockstate.m_60734_().m_49965_().m_61081_("stage") instanceof IntegerProperty _ip1 ? blockstate.m_61143_(_ip1) : -1) == 2)) {
			if (Math.random() <= 0.3) {
				// The loop truncates count with an int cast, so a draw of 2.7 gives two
				// iterations.
				count = Mth.m_216263_(RandomSource.m_216327_(), 1, 4);
				radius = 0.2;
				for (int index0 = 0; index0 < (int) count; index0++) {
					// Each iteration emits two particle types, each at its own offset of up to
					// radius (0.2) from x + 0.5, z + 0.5 at the block's own y. The second velocity
					// argument is drawn between 0 and 0.01 and the other two are zero.
					world.m_7106_(ParticleTypes.f_123745_, x + 0.5 + Mth.m_216263_(RandomSource.m_216327_(), -1.0, 1.0) * radius, (y), z + 0.5 + Mth.m_216263_(RandomSource.m_216327_(), -1.0, 1.0) * radius, 0, Mth.m_216263_(RandomSource.m_216327_(), 0, 0.01), 0);
					world.m_7106_(ParticleTypes.f_175834_, x + 0.5 + Mth.m_216263_(RandomSource.m_216327_(), -1.0, 1.0) * radius, (y), z + 0.5 + Mth.m_216263_(RandomSource.m_216327_(), -1.0, 1.0) * radius, 0, Mth.m_216263_(RandomSource.m_216327_(), 0, 0.01), 0);
				}
			}
			if (Math.random() <= 0.6) {
				if (world instanceof Level _level) {
					// Both branches play the same "block.campfire.crackle" sound in
					// SoundSource.BLOCKS with the arguments 2 and 5.
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.campfire.crackle")), SoundSource.BLOCKS, 2, 5);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.campfire.crackle")), SoundSource.BLOCKS, 2, 5, false);
					}
				}
			}
		}
	}
}
