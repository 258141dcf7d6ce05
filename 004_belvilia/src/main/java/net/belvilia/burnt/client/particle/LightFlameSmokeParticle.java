/*
 * Client-only smoke particle that drifts with a wind shared by every instance of this class. The
 * static refreshWind sets windX and windZ from the wind procedures, or to zero when the WIND
 * config is off, at most once per value of level.method_8510(). Each particle eases its x and z
 * speeds toward that wind times its own windFactor. It holds one BurntSmokeBudget slot from
 * construction until method_3085, and it removes itself after leaving its spawn block for a block
 * that passes the solid-or-tag test.
 */
package net.belvilia.burnt.client.particle;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2338;
import net.minecraft.class_2400;
import net.minecraft.class_2680;
import net.minecraft.class_3481;
import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.procedures.ParticleWindMultiplyerProcedure;
import net.belvilia.burnt.procedures.WindAngleXProcedure;
import net.belvilia.burnt.procedures.WindAngleZProcedure;
import net.belvilia.burnt.util.BurntSmokeBudget;
import net.belvilia.burnt.util.BurntTags;

@Environment(EnvType.CLIENT)
public class LightFlameSmokeParticle extends class_4003 {
	public static LightFlameSmokeParticleProvider provider(class_4002 spriteSet) {
		return new LightFlameSmokeParticleProvider(spriteSet);
	}

	public static class LightFlameSmokeParticleProvider implements class_707<class_2400> {
		private final class_4002 spriteSet;

		public LightFlameSmokeParticleProvider(class_4002 spriteSet) {
			this.spriteSet = spriteSet;
		}

		public class_703 method_3090(class_2400 typeIn, class_638 worldIn, double x, double y, double z, double xSpeed,
				double ySpeed, double zSpeed) {
			return new LightFlameSmokeParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	private final class_4002 spriteSet;
	private final class_2338 originBlock;
	// Wind shared by all particles, refreshed at most once per world tick.
	private static long windTick = -1;
	private static double windX;
	private static double windZ;
	private static final double WIND_FOLLOW = 0.12;

	/**
	 * Any instance may call this. The first caller on a new tick value does the work, and the rest
	 * return at once. windTick starts at -1, so the first call computes unless that tick value is
	 * itself -1.
	 */
	private static void refreshWind(class_638 level) {
		long t = level.method_8510();
		if (t == windTick) return;
		windTick = t;
		if (BurntBasicConfigConfiguration.WIND.get()) {
			// Dividing by 25 turns a procedure result of 5 into 0.2.
			windX = WindAngleXProcedure.execute(level) / 25d;
			windZ = WindAngleZProcedure.execute(level) / 25d;
		} else {
			// With WIND off, both components are 0, so the particles ease toward no horizontal
			// drift.
			windX = 0d;
			windZ = 0d;
		}
	}

	// This particle's share of that wind, set once at spawn.
	private double windFactor;

	protected LightFlameSmokeParticle(class_638 world, double x, double y, double z, double vx, double vy, double vz, class_4002 spriteSet) {
		super(world, x, y, z);
		this.originBlock = class_2338.method_49637(x, y, z);
		// The slot is given back in method_3085, guarded by budgetReleased.
		BurntSmokeBudget.acquire(world);
		float _shade = 0.65F + this.field_3840.method_43057() * 0.35F;
		this.method_3084(_shade, _shade, _shade);
		this.spriteSet = spriteSet;
		this.method_3080(1f, 1f);
		this.field_17867 *= 2f;
		this.field_3847 = 34;
		this.field_3844 = -0.15F;
		this.field_3862 = false;
		this.field_3852 = vx * 0.1;
		this.field_3869 = vy * 0.1;
		this.field_3850 = vz * 0.1;
		// Read at the spawn position only; later movement does not change it.
		this.windFactor = ParticleWindMultiplyerProcedure.execute(world, x, y, z);
		this.method_18142(spriteSet);
	}

	public class_3999 method_18122() {
		return class_3999.field_17829;
	}

	public void method_3070() {
		super.method_3070();
		if (!this.field_3843) {
			// Ease toward the shared wind each tick instead of snapping to it.
			refreshWind(this.field_3851);
			// Each tick closes 12% of the gap. With a target windX * windFactor = 0.3 and a speed
			// of 0, the speed becomes 0.036, then 0.036 + 0.264 * 0.12 = 0.06768. field_3869 is
			// not eased, so the wind acts only on x and z.
			this.field_3852 += (windX * this.windFactor - this.field_3852) * WIND_FOLLOW;
			this.field_3850 += (windZ * this.windFactor - this.field_3850) * WIND_FOLLOW;
			class_2338 at = class_2338.method_49637(this.field_3874, this.field_3854, this.field_3871);
			// Skipping the spawn block keeps a particle that starts inside a qualifying block from
			// being removed on its first ticks.
			if (!at.equals(originBlock)) {
				class_2680 hit = this.field_3851.method_8320(at);
				if ((hit.method_26216(this.field_3851, at) || hit.method_26164(class_3481.field_15490))
						&& !hit.method_26164(BurntTags.BLOCK_ON_FIRE)) {
					method_3085();
					return;
				}
			}
			// Steps every two counts of field_3866. A count of 7 gives 7 / 2 % 18 + 1 = 4.
			this.method_18141(this.spriteSet.method_18138(this.field_3866 / 2 % 18 + 1, 18));
		}
	}

	/**
	 * Limits the budget release to one per particle, however often method_3085 runs.
	 */
	private boolean budgetReleased = false;
	@Override
	public void method_3085() {
		if (!budgetReleased) { budgetReleased = true; BurntSmokeBudget.release(); }
		super.method_3085();
	}
}
