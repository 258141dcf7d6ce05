/*
 * Plays the server-side effects of a blast at a point: three big explosion particles, an optional
 * burst of flame smoke controlled by the SMOKE config value, and the dragon fireball explosion
 * sound on the blocks channel. Nothing happens when it is called on the client.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModParticleTypes;

public class BlastParticlesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double particleRadius = 0;
		double particleAmount = 0;
		if (!world.isClientSide()) {
			if (world instanceof ServerLevel _level)
				_level.sendParticles(BurntModParticleTypes.BIG_EXPLOSION, x, y, z, 3, 0.5, 1, 0.5, 0);
			if ((BurntBasicConfigConfiguration.SMOKE.get())) {
				if (world instanceof ServerLevel _level)
					_level.sendParticles(BurntModParticleTypes.FLAME_SMOKE, x, y, z, (int) Mth.nextDouble(world.getRandom(), 15, 30), 1, 2, 1, 0);
			}
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					// A null player sends the sound to every nearby player.
					_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.dragon_fireball.explode")), SoundSource.BLOCKS, 1, 1);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.dragon_fireball.explode")), SoundSource.BLOCKS, 1, 1, false);
				}
			}
		}
	}
}
