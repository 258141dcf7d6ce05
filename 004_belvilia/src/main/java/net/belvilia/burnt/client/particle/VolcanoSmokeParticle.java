package net.belvilia.burnt.client.particle;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2338;
import net.minecraft.class_2400;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_3481;
import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_4184;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.procedures.ParticleWindMultiplyerProcedure;
import net.belvilia.burnt.procedures.WindAngleXProcedure;
import net.belvilia.burnt.procedures.WindAngleZProcedure;
import net.belvilia.burnt.util.BurntSmokeBudget;
import net.belvilia.burnt.util.BurntTags;

//
// Rising volcano smoke. Negative gravity lifts it, a wind
// drift is added each tick, and a small fixed per-particle
// bias spreads the column at its top. Despawns when it runs
// into a solid block outside its origin block.
@Environment(EnvType.CLIENT)
public class VolcanoSmokeParticle extends class_4003 {
	public static VolcanoSmokeParticleProvider provider(class_4002 spriteSet) {
		return new VolcanoSmokeParticleProvider(spriteSet);
	}

	private final class_4002 spriteSet;
	private final class_2338 originBlock;
	private double windFactor;
	private int windFactorCountdown;
	// Fixed per particle at spawn, like a dye color.
	private final double windBias;
	private final double windSkewCos;
	private final double windSkewSin;
	// How firmly this particle's drift follows the global
	// wind, set per particle at spawn.
	private final double windFollow;

	private static final int WIND_FACTOR_INTERVAL = 20;

	public static class VolcanoSmokeParticleProvider implements class_707<class_2400> {
		private final class_4002 spriteSet;

		public VolcanoSmokeParticleProvider(class_4002 spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public class_703 method_3090(class_2400 typeIn, class_638 worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new VolcanoSmokeParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	// The world's wind vector from WindAngleX/Z, scaled by 1/25.
	// One shared reading per game tick, used by every particle
	// instead of each one sampling the wind for just itself.
	private static long windTick = Long.MIN_VALUE;
	private static double windX;
	private static double windZ;

	// How firmly a particle's drift follows the global wind. The
	// actual follow rate varies around this within a range, and
	// together with the bias these keep any two particles from
	// tracking exactly alike, so the wind reads as a drift instead
	// of a block of particles moving as one.
	private static final double WIND_FOLLOW = 0.06;

	// Particles are drawn larger with distance from the camera. Past
	// FAR_DISTANCE a particle is drawn at MAX_DISTANCE_SCALE times
	// its size, which holds a far plume together as a solid column
	// instead of letting it thin out in the sky.
	private static final double NEAR_DISTANCE = 32;
	private static final double FAR_DISTANCE = 160;
	private static final double MAX_DISTANCE_SCALE = 3.0;

	/**
	 * The wind is read at most once per game time value. windTick starts at Long.MIN_VALUE, so the
	 * first call always reads. A wind angle of 25 gives 1.0. With the WIND option off the target
	 * is zero, and drifting particles ease to a horizontal stop.
	 */
	private static void refreshWind(class_638 level) {
		long t = level.method_8510();
		if (t == windTick)
			return;
		windTick = t;
		if (BurntBasicConfigConfiguration.WIND.get()) {
			windX = WindAngleXProcedure.execute(level) / 25.0;
			windZ = WindAngleZProcedure.execute(level) / 25.0;
		} else {
			windX = 0;
			windZ = 0;
		}
	}

	protected VolcanoSmokeParticle(class_638 world, double x, double y, double z, double vx, double vy, double vz, class_4002 spriteSet) {
		super(world, x, y, z);
		this.originBlock = class_2338.method_49637(x, y, z);
		// Takes a budget slot, which method_3085 gives back exactly once.
		BurntSmokeBudget.acquire(world);
		// One random gray shade from 0.65 up to 1.0, shared by all
		// three channels.
		float _shade = 0.65f + this.field_3840.method_43057() * 0.35f;
		this.method_3084(_shade, _shade, _shade);
		this.spriteSet = spriteSet;
		this.method_3080(1f, 1f);
		this.field_17867 *= 10.5f;
		// The size ends at 10.5 times base times 0.6 to 1.8, so 6.3 to 18.9 times base.
		this.field_17867 *= 0.6f + this.field_3840.method_43057() * 1.2f;
		// The lifetime is 60 to 450 ticks and gravity is -0.07 to -0.13, so each particle rises at
		// its own rate.
		this.field_3847 = 60 + this.field_3840.method_43048(391);
		this.field_3844 = -0.07f - this.field_3840.method_43057() * 0.06f;
		this.field_3862 = false;
		this.field_3852 = vx * 1;
		this.field_3869 = vy * 1;
		this.field_3850 = vz * 1;
		this.windFactor = ParticleWindMultiplyerProcedure.execute(world, x, y, z);
		// The countdown starts anywhere from 1 to 20, so particles spawned in the same tick don't
		// all re-read on the same tick.
		this.windFactorCountdown = 1 + this.field_3840.method_43048(WIND_FACTOR_INTERVAL);
		// Fixed per particle at spawn, like a dye color: how hard
		// the wind pushes this one, and the direction it drifts in
		// relative to the global wind.
		this.windBias = 0.75 + this.field_3840.method_43058() * 0.5;
		// The skew lies within ±0.4 rad, about ±23 degrees. windBias ranges from 0.75 to 1.25 and
		// windFollow from 0.036 to 0.084.
		double skew = (this.field_3840.method_43058() - 0.5) * 0.8;
		this.windSkewCos = Math.cos(skew);
		this.windSkewSin = Math.sin(skew);
		this.windFollow = WIND_FOLLOW * (0.6 + this.field_3840.method_43058() * 0.8);
		this.method_18142(spriteSet);
	}

	@Override
	public class_3999 method_18122() {
		return class_3999.field_17829;
	}

	@Override
	public void method_3070() {
		super.method_3070();
		if (!this.field_3843) {
			class_2338 at = class_2338.method_49637(this.field_3874, this.field_3854, this.field_3871);
			// The origin block is exempt, so smoke spawned inside a block is not removed on its
			// first tick. Blocks in BLOCK_ON_FIRE never stop it.
			if (!at.equals(originBlock)) {
				class_2680 hit = this.field_3851.method_8320(at);
				if (hit.method_26216(this.field_3851, at) || hit.method_26164(class_3481.field_15490)) {
					if (!hit.method_26164(BurntTags.BLOCK_ON_FIRE)) {
						// Ran into a solid block outside its own origin block; vanish here.
						this.method_3085();
						return;
					}
				}
			}
			this.method_18142(spriteSet);
			// Each particle re-reads its wind factor at its own
			// position on its own staggered 20-tick cycle.
			this.windFactorCountdown--;
			if (this.windFactorCountdown <= 0) {
				this.windFactorCountdown = WIND_FACTOR_INTERVAL;
				this.windFactor = ParticleWindMultiplyerProcedure.execute(this.field_3851, this.field_3874, this.field_3854, this.field_3871);
			}
			// The drift follows the global wind for the overall
			// direction and strength, but each particle rotates and
			// scales that wind by its own fixed roll so no two
			// particles drift exactly alike. The particle's own
			// velocity then eases toward that personal target.
			refreshWind(this.field_3851);
			// This is a plain 2D rotation by the skew, which keeps the wind's length unchanged.
			double wx = windX * windSkewCos - windZ * windSkewSin;
			double wz = windX * windSkewSin + windZ * windSkewCos;
			double gust = windFactor * windBias;
			// Each tick closes a windFollow share of the gap. At 0.06, starting from rest toward
			// 1.0, it moves 0.06 in the first tick, and after 11 ticks about half the gap remains.
			this.field_3852 += (wx * gust - this.field_3852) * windFollow;
			this.field_3850 += (wz * gust - this.field_3850) * windFollow;
		}
	}

	@Override
	public float method_18132(float partialTicks) {
		float base = super.method_18132(partialTicks);
		class_4184 cam = class_310.method_1551().field_1773.method_19418();
		// Without a camera the size is left unscaled.
		if (cam == null)
			return base;
		class_243 eye = cam.method_19326();
		double dx = this.field_3874 - eye.field_1352;
		double dy = this.field_3854 - eye.field_1351;
		double dz = this.field_3871 - eye.field_1350;
		double d = Math.sqrt(dx * dx + dy * dy + dz * dz);
		if (d <= NEAR_DISTANCE)
			return base;
		// The scale is linear between the two distances. At 96 blocks t is 0.5 and the size
		// doubles.
		double t = Math.min(1.0, (d - NEAR_DISTANCE) / (FAR_DISTANCE - NEAR_DISTANCE));
		return (float) (base * (1.0 + t * (MAX_DISTANCE_SCALE - 1.0)));
	}

	// Keeps the budget slot from being released more than once.
	private boolean budgetReleased = false;

	@Override
	public void method_3085() {
		if (!budgetReleased) {
			budgetReleased = true;
			BurntSmokeBudget.release();
		}
		// super.method_3085 still runs on every call.
		super.method_3085();
	}
}
