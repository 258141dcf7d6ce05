/*
 * A projectile entity that hands its events to procedure classes: after each superclass handler,
 * the player, entity-hit, block-hit and tick overrides each call a procedure's execute with this
 * entity's world and the relevant position or entity. The static shoot overloads build an
 * instance, aim it, set its flags, damage and knockback, add it to the world and play
 * "block.water.ambient" at the shooter. Knockback is held in a field that method_7449 writes.
 */
package net.belvilia.burnt.entity;

import javax.annotation.Nullable;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_3856;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_5819;
import net.minecraft.class_7923;
import net.belvilia.burnt.init.BurntModEntities;
import net.belvilia.burnt.init.BurntModItems;
import net.belvilia.burnt.procedures.ExtinguishBlockProcedure;
import net.belvilia.burnt.procedures.ExtinguishEntityProcedure;
import net.belvilia.burnt.procedures.SprayProjectileHitsPlayerProcedure;
import net.belvilia.burnt.procedures.SprayWhileProjectileFlyingTickProcedure;

public class SprayEntity extends class_1665 implements class_3856 {
	/**
	 * Created once when the class loads; method_7495 returns this same stack for every instance.
	 */
	public static final class_1799 PROJECTILE_ITEM = new class_1799(BurntModItems.EXTINGUISHER_SPRAY);
	/**
	 * Starts at 0 and holds the last value passed to method_7449.
	 */
	private int knockback = 0;

	public SprayEntity(class_1299<? extends SprayEntity> type, class_1937 world) {
		super(type, world);
	}

	public SprayEntity(class_1299<? extends SprayEntity> type, double x, double y, double z, class_1937 world, @Nullable class_1799 firedFromWeapon) {
		super(type, x, y, z, world);
		// With a weapon stack, knockback comes from class_1890.method_8225 for field_9121 on that
		// stack; with null it stays 0, and every shoot overload passes null.
		if (firedFromWeapon != null) {
			method_7449(class_1890.method_8225(class_1893.field_9121, firedFromWeapon));
		}
	}

	public SprayEntity(class_1299<? extends SprayEntity> type, class_1309 entity, class_1937 world, @Nullable class_1799 firedFromWeapon) {
		super(type, entity, world);
		if (firedFromWeapon != null) {
			method_7449(class_1890.method_8225(class_1893.field_9121, firedFromWeapon));
		}
	}

	@Override
	public boolean method_5753() {
		return true;
	}

	@Override
	public class_1799 method_7495() {
		return PROJECTILE_ITEM;
	}

	@Override
	protected class_1799 method_7445() {
		return new class_1799(BurntModItems.EXTINGUISHER_SPRAY);
	}

	@Override
	protected void method_7450(class_1309 entity) {
		super.method_7450(entity);
		// After the superclass handling, lowers the hit entity's method_6022 value by one through
		// method_6097.
		entity.method_6097(entity.method_6022() - 1);
	}

	@Override
	public void method_7449(int knockback) {
		this.knockback = knockback;
	}

	@Override
	public void method_5694(class_1657 entity) {
		super.method_5694(entity);
		// Runs after the superclass, passing this entity's world and coordinates, the player and
		// the result of method_24921.
		SprayProjectileHitsPlayerProcedure.execute(this.method_37908(), this.method_23317(), this.method_23318(), this.method_23321(), entity, this.method_24921());
	}

	@Override
	public void method_7454(class_3966 entityHitResult) {
		super.method_7454(entityHitResult);
		ExtinguishEntityProcedure.execute(this.method_37908(), entityHitResult.method_17782());
	}

	@Override
	public void method_24920(class_3965 blockHitResult) {
		super.method_24920(blockHitResult);
		// The hit block position is passed as its three separate integer coordinates.
		ExtinguishBlockProcedure.execute(this.method_37908(), blockHitResult.method_17777().method_10263(), blockHitResult.method_17777().method_10264(), blockHitResult.method_17777().method_10260());
	}

	@Override
	public void method_5773() {
		super.method_5773();
		SprayWhileProjectileFlyingTickProcedure.execute(this.method_37908(), this.method_23317(), this.method_23318(), this.method_23321(), this);
		// Checked after the procedure, so the procedure still runs on the tick that field_7588
		// becomes set.
		if (this.field_7588)
			method_31472();
	}

	public static SprayEntity shoot(class_1937 world, class_1309 entity, class_5819 source) {
		// Power 2 is doubled again in the main overload, giving a launch speed of 4.
		return shoot(world, entity, source, 2f, 0, 0);
	}

	public static SprayEntity shoot(class_1937 world, class_1309 entity, class_5819 source, float pullingPower) {
		// For example, pullingPower 0.5 gives power 1 and a launch speed of 2.
		return shoot(world, entity, source, pullingPower * 2, 0, 0);
	}

	public static SprayEntity shoot(class_1937 world, class_1309 entity, class_5819 random, float power, double damage, int knockback) {
		SprayEntity entityarrow = new SprayEntity(BurntModEntities.SPRAY, entity, world, null);
		// Aims along the shooter's method_5828(1.0F) vector at speed power * 2, with 0 as the last
		// argument.
		entityarrow.method_7485(entity.method_5828(1.0F).field_1352, entity.method_5828(1.0F).field_1351, entity.method_5828(1.0F).field_1350, power * 2, 0);
		entityarrow.method_5803(true);
		entityarrow.method_7439(false);
		entityarrow.method_7438(damage);
		entityarrow.method_7449(knockback);
		world.method_8649(entityarrow);
		// Pitch is 1 / (r * 0.5 + 1) + power / 2; with r = 0.5 from method_43057 and power 2, that
		// is 0.8 + 1 = 1.8.
		world.method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(),
				class_7923.field_41172.method_10223(new class_2960("block.water.ambient")), class_3419.field_15248, 1, 1f / (random.method_43057() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}

	public static SprayEntity shoot(class_1309 entity, class_1309 target) {
		SprayEntity entityarrow = new SprayEntity(BurntModEntities.SPRAY, entity, entity.method_37908(), null);
		double dx = target.method_23317() - entity.method_23317();
		// This is an absolute height: the target's Y plus method_5751, minus 1.1.
		double dy = target.method_23318() + target.method_5751() - 1.1;
		double dz = target.method_23321() - entity.method_23321();
		// The projectile's own Y is subtracted here, and 0.2 of the horizontal distance is added
		// to lift the aim; dx = 3 and dz = 4 add 1.0.
		entityarrow.method_7485(dx, dy - entityarrow.method_23318() + Math.hypot(dx, dz) * 0.2F, dz, 4.0f, 12.0f);
		entityarrow.method_5803(true);
		entityarrow.method_7438(0);
		entityarrow.method_7449(0);
		entityarrow.method_7439(false);
		entity.method_37908().method_8649(entityarrow);
		// Pitch has no power term, and its random value comes from a new class_5819.method_43047
		// instance.
		entity.method_37908().method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(),
				(class_3414) (class_7923.field_41172.method_10223(new class_2960("block.water.ambient"))), class_3419.field_15248, 1, 1f / (class_5819.method_43047().method_43057() * 0.5f + 1));
		return entityarrow;
	}
}
