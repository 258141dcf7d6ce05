/*
 * Defines a fireball projectile built on a projectile base class. It follows the ember
 * projectile's pattern: a shared item stack, an int knockback that, when positive, replaces the
 * base push, removal as soon as field_7588 is set after a tick, and static shoot overloads that
 * aim it, spawn it and play a sound. It also reacts to both kinds of hit: an entity hit passes the
 * world and the struck entity to one procedure, and a block hit passes the block coordinates to
 * another.
 */
package net.belvilia.burnt.entity;

import javax.annotation.Nullable;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1665;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_3419;
import net.minecraft.class_3856;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_5134;
import net.minecraft.class_5819;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.belvilia.burnt.init.BurntModEntities;
import net.belvilia.burnt.init.BurntModItems;
import net.belvilia.burnt.procedures.FireballProjectileHitsLivingEntityProcedure;
import net.belvilia.burnt.procedures.WillitburnProcedure;

public class FireballEntity extends class_1665 implements class_3856 {
	/**
	 * Static stack shared by all instances through method_7495; method_57314 creates a new one
	 * each time instead.
	 */
	public static final class_1799 PROJECTILE_ITEM = new class_1799(BurntModItems.FIREBALL_ITEM);
	/**
	 * Zero by default, which keeps the inherited knockback behaviour; constructors and shoot may
	 * change it.
	 */
	private int knockback = 0;
	public FireballEntity(class_1299<? extends FireballEntity> type, class_1937 world) {
		super(type, world);
	}

	public FireballEntity(class_1299<? extends FireballEntity> type, double x, double y, double z, class_1937 world, @Nullable class_1799 firedFromWeapon) {
		super(type, x, y, z, world, PROJECTILE_ITEM, firedFromWeapon);
		if (firedFromWeapon != null) {
			// Only a non-null weapon sets knockback, using that weapon's level of one enchantment
			// looked up in the world's registry.
			this.setKnockback(class_1890.method_8225(world.method_30349().method_46762(class_7924.field_41265).method_46747(class_1893.field_9121), firedFromWeapon));
		}
	}

	public FireballEntity(class_1299<? extends FireballEntity> type, class_1309 entity, class_1937 world, @Nullable class_1799 firedFromWeapon) {
		super(type, entity, world, PROJECTILE_ITEM, firedFromWeapon);
		if (firedFromWeapon != null) {
			this.setKnockback(class_1890.method_8225(world.method_30349().method_46762(class_7924.field_41265).method_46747(class_1893.field_9121), firedFromWeapon));
		}
	}

	public class_1799 method_7495() {
		return PROJECTILE_ITEM;
	}

	@Override
	protected class_1799 method_57314() {
		return new class_1799(BurntModItems.FIREBALL_ITEM);
	}

	@Override
	protected void method_7450(class_1309 entity) {
		// The counter on the struck entity is lowered by one after the base hit logic has run.
		super.method_7450(entity);
		// the projectile should not stay visibly stuck in the target
		entity.method_6097(entity.method_6022() - 1);
	}

	public void setKnockback(int knockback) {
		this.knockback = knockback;
	}

	@Override
	protected void method_59957(class_1309 livingEntity, class_1282 damageSource) {
		// Any positive knockback bypasses the base method; otherwise the base method handles the
		// push.
		if (knockback > 0) {
			// 1 minus a target attribute, never below 0: an attribute of 0.5 halves the push, and
			// 1 or more cancels it.
			double d1 = Math.max(0.0, 1.0 - livingEntity.method_45325(class_5134.field_23718));
			// Horizontal flight direction, normalized and scaled by knockback * 0.6 * d1;
			// knockback 1 with d1 1 gives length 0.6.
			class_243 vec3 = this.method_18798().method_18805(1.0, 0.0, 1.0).method_1029().method_1021((double) this.knockback * 0.6 * d1);
			// Skips the push when the scaled vector is zero, for example when the fireball had no
			// horizontal motion.
			if (vec3.method_1027() > 0.0) {
				// Adds the x and z push and a constant 0.1 upward.
				livingEntity.method_5762(vec3.field_1352, 0.1, vec3.field_1350);
			}
		} else {
			super.method_59957(livingEntity, damageSource);
		}
	}

	@Override
	public void method_7454(class_3966 entityHitResult) {
		// Base entity-hit handling runs before the procedure gets the world and the hit entity.
		super.method_7454(entityHitResult);
		FireballProjectileHitsLivingEntityProcedure.execute(this.method_37908(), entityHitResult.method_17782());
	}

	@Override
	public void method_24920(class_3965 blockHitResult) {
		// After the base block-hit logic, the procedure receives the hit block's x, y and z.
		super.method_24920(blockHitResult);
		WillitburnProcedure.execute(this.method_37908(), blockHitResult.method_17777().method_10263(), blockHitResult.method_17777().method_10264(),
				blockHitResult.method_17777().method_10260());
	}

	@Override
	public void method_5773() {
		super.method_5773();
		// Discards the fireball on the tick in which the base logic sets field_7588.
		if (field_7588) {
			this.method_31472();
		}
	}

	public static FireballEntity shoot(class_1937 world, class_1309 entity, class_5819 source) {
		// Power 0.5 gives launch speed 1.0, since speed is power * 2.
		return shoot(world, entity, source, 0.5f, 0, 0);
	}

	public static FireballEntity shoot(class_1937 world, class_1309 entity, class_5819 source, float pullingPower) {
		// pullingPower is halved first: 0.6 becomes power 0.3 and speed 0.6.
		return shoot(world, entity, source, pullingPower * 0.5f, 0, 0);
	}

	public static FireballEntity shoot(class_1937 world, class_1309 entity, class_5819 random, float power, double damage, int knockback) {
		// Passing no weapon keeps constructor knockback at 0; the knockback argument is applied a
		// few lines below.
		FireballEntity entityarrow = new FireballEntity(BurntModEntities.FIREBALL, entity, world, null);
		// Aims along the shooter's look vector at speed power * 2 with no spread.
		entityarrow.method_7485(entity.method_5828(1).field_1352, entity.method_5828(1).field_1351, entity.method_5828(1).field_1350, power * 2, 0);
		entityarrow.method_5803(true);
		entityarrow.method_7439(false);
		entityarrow.method_7438(damage);
		entityarrow.setKnockback(knockback);
		world.method_8649(entityarrow);
		// Pitch 1 / (r * 0.5 + 1) + power / 2 with r in [0, 1); at power 1.0 it ranges from about
		// 1.17 up to 1.5.
		world.method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(),
				class_7923.field_41172.method_10223(class_2960.method_60654("intentionally_empty")), class_3419.field_15248, 1,
				1f / (random.method_43057() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}

	public static FireballEntity shoot(class_1309 entity, class_1309 target) {
		FireballEntity entityarrow = new FireballEntity(BurntModEntities.FIREBALL, entity, entity.method_37908(), null);
		double dx = target.method_23317() - entity.method_23317();
		// Absolute aim height, the target's y plus its eye height minus 1.1, made relative to the
		// projectile's y in the next line.
		double dy = target.method_23318() + target.method_5751() - 1.1;
		double dz = target.method_23321() - entity.method_23321();
		// Raises the aim by 0.2 per block of horizontal distance: a target 10 blocks away adds
		// 2.0. Speed is 1 and spread is 12.
		entityarrow.method_7485(dx, dy - entityarrow.method_23318() + Math.hypot(dx, dz) * 0.2F, dz, 1f, 12.0F);
		entityarrow.method_5803(true);
		entityarrow.method_7438(0);
		entityarrow.setKnockback(0);
		entityarrow.method_7439(false);
		entity.method_37908().method_8649(entityarrow);
		// Uses a freshly created random for the pitch, which falls between about 0.67 and 1.
		entity.method_37908().method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(),
				class_7923.field_41172.method_10223(class_2960.method_60654("intentionally_empty")), class_3419.field_15248, 1,
				1f / (class_5819.method_43047().method_43057() * 0.5f + 1));
		return entityarrow;
	}
}
