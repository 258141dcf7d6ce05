/*
 * Applies a blast hit to an entity on the server: it sets the entity burning for ten seconds and
 * deals 0.5 on-fire damage.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class BlastCollidesProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!world.isClientSide()) {
			entity.igniteForSeconds(10);
			// The getOrThrow lookups throw if the on-fire damage type is absent from the world's
			// registry.
			entity.hurt(new DamageSource(world.registryAccess().lookupOrThrow(Registries.DAMAGE_TYPE).getOrThrow(DamageTypes.ON_FIRE)), 0.5f);
		}
	}
}
