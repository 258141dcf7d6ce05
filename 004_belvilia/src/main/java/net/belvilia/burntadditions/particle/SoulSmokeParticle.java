package net.belvilia.burntadditions.particle;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.belvilia.burnt.procedures.WindAngleXProcedure;
import net.belvilia.burnt.procedures.WindAngleZProcedure;
import net.belvilia.burnt.util.BurntSmokeBudget;
import net.belvilia.burntadditions.procedures.SoulSmokeParticlesProcedure;
import net.belvilia.burntadditions.util.SoulBurnUtil;

/**
 * Soul smoke: a rising, wind-driven smoke particle that uses the shared
 * {@link WindAngleXProcedure} / {@link WindAngleZProcedure} wind field and is removed as soon as
 * it enters a cell that blocks smoke.
 */
@OnlyIn(Dist.CLIENT)
public class SoulSmokeParticle extends TextureSheetParticle {

	private final SpriteSet spriteProvider;
	// Cached local wind multiplier, refreshed every WIND_FACTOR_INTERVAL ticks (see tick()).
	private double windFactor;
	// Countdown to the next windFactor recompute; started at a random offset so the particles
	// don't all recompute on the same tick.
	private int windFactorCountdown;
	// Per-particle gust shaping: a bias on the wind strength, a small fixed rotation of the shared
	// wind direction and a per-particle follow rate, so each wisp drifts on its own track.
	private final double windBias;
	private final double windSkewCos;
	private final double windSkewSin;
	private final double windFollow;
	// Refresh interval for windFactor, in ticks.
	private static final int WIND_FACTOR_INTERVAL = 20;
	// Per-tick cache of the global wind direction, shared by all soul smoke particles so the wind
	// procedures are evaluated once per game tick.
	private static long windTick = Long.MIN_VALUE;
	private static double windX;
	private static double windZ;
	// How fast each particle eases toward the wind velocity, per tick.
	private static final double WIND_FOLLOW = 0.06;
	// Screen-size compensation: distant particles are grown with distance (x1 up to NEAR_DISTANCE,
	// rising linearly to MAX_DISTANCE_SCALE at FAR_DISTANCE and beyond).
	private static final double NEAR_DISTANCE = 32.0;
	private static final double FAR_DISTANCE = 160.0;
	private static final double MAX_DISTANCE_SCALE = 3.0;

	/**
	 * Evaluates the wind procedures at most once per game tick across every soul smoke particle; a
	 * level whose game time equals the cached tick reuses the stored windX and windZ. Dividing by
	 * 25 scales the procedure output down to a per-tick velocity.
	 */
	private static void refreshWind(ClientLevel world) {
		long t = world.m_46467_();
		if (t == windTick)
			return;
		windTick = t;
		if (SoulBurnUtil.cfg().soulWind) {
			windX = WindAngleXProcedure.execute(world) / 25.0;
			windZ = WindAngleZProcedure.execute(world) / 25.0;
		} else {
			windX = 0.0;
			windZ = 0.0;
		}
	}

	protected SoulSmokeParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz,
			SpriteSet spriteProvider) {
		super(world, x, y, z);
		// Takes a slot from the shared smoke budget; the m_107274_ override hands it back exactly
		// once, so every path that ends this particle has to go through m_107274_.
		BurntSmokeBudget.acquire(world);
		this.spriteProvider = spriteProvider;
		this.m_107250_(1, 1);
		this.f_107663_ *= 8.4f;
		// Two multiplications: a fixed factor of 8.4, then a random 0.6-1.8, so quad sizes span
		// roughly 5.0 to 15.1 times the base.
		this.f_107663_ *= 0.6F + f_107223_.m_188501_() * 1.2F;
		// Lifetime is 27 to 67 ticks, because m_188503_(41) returns 0..40.
		this.f_107225_ = 27 + f_107223_.m_188503_(41);
		// Negative gravity so the column rises.
		this.f_107226_ = 0F - 0.18f - f_107223_.m_188501_() * 0.27f;
		this.f_107219_ = false;
		this.f_107215_ = vx;
		this.f_107216_ = vy;
		this.f_107217_ = vz;
		// Seed the wind multiplier from the spawn point, then re-sample on a random offset.
		this.windFactor = SoulSmokeParticlesProcedure.soulWindMultiplier(world, x, y, z);
		// Countdown is 1..20, so the first re-sample happens within one interval and the particles
		// spawned together are spread across different ticks.
		this.windFactorCountdown = 1 + f_107223_.m_188503_(WIND_FACTOR_INTERVAL);
		// Per-particle gust shaping, all fixed at birth and read every tick:
		//  windBias    0.75-1.25 — how strongly this wisp answers the shared wind.
		//  windSkew    ±0.4 rad — a small fixed rotation applied to the shared wind direction.
		//  windFollow  ~0.036-0.084 per tick — how quickly this wisp eases toward the wind.
		this.windBias = 0.75 + f_107223_.m_188500_() * 0.5;
		// (0..1 - 0.5) * 0.8 gives a skew between -0.4 and 0.4 radians; only its cosine and sine
		// are kept.
		double skew = (f_107223_.m_188500_() - 0.5) * 0.8;
		this.windSkewCos = Math.cos(skew);
		this.windSkewSin = Math.sin(skew);
		// 0.06 * (0.6..1.4) gives the 0.036-0.084 follow rate.
		this.windFollow = WIND_FOLLOW * (0.6 + f_107223_.m_188500_() * 0.8);
		this.m_108339_(spriteProvider);
	}

	@Override
	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107431_;
	}

	/**
	 * Per-tick: remove the particle in a smoke-blocking cell, advance the sprite, re-sample the
	 * cached wind multiplier every WIND_FACTOR_INTERVAL ticks and ease the horizontal velocity
	 * toward this particle's skewed, biased share of the wind.
	 */
	@Override
	public void m_5989_() {
		super.m_5989_();
		// A removed particle is skipped, so m_107274_ and the budget release are never reached
		// again from here.
		if (!this.f_107220_) {
			BlockPos at = BlockPos.m_274561_(this.f_107212_, this.f_107213_, this.f_107214_);
			if (SmokeBlocking.blocks(this.f_107208_, at)) {
				this.m_107274_();
			} else {
				this.m_108339_(this.spriteProvider);
				// Re-sample the cached multiplier on a countdown, not every tick — see WIND_FACTOR_INTERVAL.
				if (--this.windFactorCountdown <= 0) {
					this.windFactorCountdown = WIND_FACTOR_INTERVAL;
					this.windFactor = SoulSmokeParticlesProcedure.soulWindMultiplier(this.f_107208_, this.f_107212_, this.f_107213_, this.f_107214_);
				}
				// Has to run before wx and wz are read, or the rotation would use the previous
				// tick's wind.
				refreshWind(this.f_107208_);
				// Rotate the shared wind by this particle's fixed skew angle.
				double wx = windX * windSkewCos - windZ * windSkewSin;
				double wz = windX * windSkewSin + windZ * windSkewCos;
				double gust = this.windFactor * this.windBias;
				// Ease toward the target velocity at this particle's own rate.
				this.f_107215_ += (wx * gust - this.f_107215_) * this.windFollow;
				this.f_107217_ += (wz * gust - this.f_107217_) * this.windFollow;
			}
		}
	}

	/**
	 * Screen-size compensation: the rendered size is scaled up with distance from the camera —
	 * x1 up to {@link #NEAR_DISTANCE}, rising linearly to {@link #MAX_DISTANCE_SCALE} at
	 * {@link #FAR_DISTANCE} — so distant columns stay visible.
	 */
	@Override
	public float m_5902_(float partialTicks) {
		float base = super.m_5902_(partialTicks);
		Camera cam = Minecraft.m_91087_().f_91063_.m_109153_();
		// No camera yet, so the unscaled size is used.
		if (cam == null)
			return base;
		Vec3 eye = cam.m_90583_();
		double dx = this.f_107212_ - eye.f_82479_;
		double dy = this.f_107213_ - eye.f_82480_;
		double dz = this.f_107214_ - eye.f_82481_;
		double d = Math.sqrt(dx * dx + dy * dy + dz * dz);
		if (d <= NEAR_DISTANCE)
			return base;
		// Clamped to 1 past FAR_DISTANCE. Worked example: at d = 96, t = 64/128 = 0.5 and the
		// scale is 1 + 0.5 * 2 = 2.
		double t = Math.min(1.0, (d - NEAR_DISTANCE) / (FAR_DISTANCE - NEAR_DISTANCE));
		return (float) (base * (1 + t * (MAX_DISTANCE_SCALE - 1)));
	}

	@OnlyIn(Dist.CLIENT)
	public record Factory(SpriteSet spriteProvider) implements ParticleProvider<SimpleParticleType> {
		@Override
		public Particle m_6966_(SimpleParticleType type, ClientLevel world, double x, double y, double z, double vx,
				double vy, double vz) {
			return new SoulSmokeParticle(world, x, y, z, vx, vy, vz, spriteProvider);
		}
	}

	// Ensures the budget slot acquired in the constructor is released exactly once.
	private boolean budgetReleased = false;

	@Override
	public void m_107274_() {
		// Removal can be requested more than once, for example by a blocked cell and by lifetime;
		// the flag keeps the budget count from being decremented twice.
		if (!this.budgetReleased) {
			this.budgetReleased = true;
			BurntSmokeBudget.release();
		}
		super.m_107274_();
	}
}
