/*
 * Defines a smoke mob that floats without gravity, makes no sound, runs no AI, cannot be pushed
 * and has 1 maximum health. Its behaviour lives in three procedures: one after spawn setup, one
 * whenever a player touches it and one after it dies.
 */
package net.belvilia.burnt.entity;

import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.belvilia.burnt.procedures.SmokeEntityDiesProcedure;
import net.belvilia.burnt.procedures.SmokeOnInitialEntitySpawnProcedure;
import net.belvilia.burnt.procedures.SmokePlayerCollidesWithThisEntityProcedure;

/**
 * An invisible cloud of toxic smoke; its density and lifetime live in its persistent data.
 */
public class SmokeEntity extends PathfinderMob {
	public SmokeEntity(EntityType<? extends SmokeEntity> type, Level world) {
		super(type, world);
		// Set in the constructor, so they already hold before any spawn logic runs.
		setNoGravity(true);
		setSilent(true);
		setNoAi(true);
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.createMobAttributes().add(Attributes.MAX_HEALTH, 1);
	}

	@Override
	public SpawnGroupData finalizeSpawn(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, SpawnGroupData livingdata) {
		SpawnGroupData retval = super.finalizeSpawn(world, difficulty, reason, livingdata);
		// Runs after super has finished spawn setup, and gets only the world, not this entity or
		// its position.
		SmokeOnInitialEntitySpawnProcedure.execute(world);
		return retval;
	}

	@Override
	public void playerTouch(Player sourceentity) {
		super.playerTouch(sourceentity);
		// Called with no arguments, so the procedure is not told which player or smoke entity
		// touched.
		SmokePlayerCollidesWithThisEntityProcedure.execute();
	}

	@Override
	public void die(DamageSource source) {
		super.die(source);
		// super.die runs first; the procedure then gets the world and the entity's last position.
		SmokeEntityDiesProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ());
	}

	@Override
	public boolean isPushable() {
		// Returning false keeps other entities from shoving the smoke when they collide with it.
		return false;
	}
}
