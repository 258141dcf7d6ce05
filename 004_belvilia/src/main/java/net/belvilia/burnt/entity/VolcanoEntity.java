/*
 * Defines a mob that stays where it is put: it floats without gravity, makes no sound and runs no
 * AI, and it uses only the default mob attributes.
 */
package net.belvilia.burnt.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;

/**
 * An invisible marker mob standing at a volcano's vent.
 */
public class VolcanoEntity extends PathfinderMob {
	public VolcanoEntity(EntityType<? extends VolcanoEntity> type, Level world) {
		super(type, world);
		// No gravity and no AI mean it neither falls nor walks.
		setNoGravity(true);
		setSilent(true);
		setNoAi(true);
	}

	/**
	 * Adds nothing beyond the base mob attribute set, so health and the other attributes keep
	 * their defaults.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		return Mob.createMobAttributes();
	}
}
