/*
 * Client-side smoke for signal flares. Each particle takes a slot from BurntSmokeBudget when built
 * and hands it back exactly once on removal. Each tick it dies if its block stops smoke, resamples
 * its local wind factor every 20 ticks, and eases its horizontal velocity toward a wind vector
 * shared by all flare particles. The render size grows with distance from the camera.
 */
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
import net.belvilia.burnt.procedures.ParticleWindMultiplyerProcedure;
import net.belvilia.burnt.procedures.WindAngleXProcedure;
import net.belvilia.burnt.procedures.WindAngleZProcedure;
import net.belvilia.burnt.util.BurntSmokeBudget;

/**
 * Signal-flare smoke. Rises, drifts with the wind, is removed when it enters
 * a blocking block and grows with distance from the camera.
 */
@OnlyIn(Dist.CLIENT)
public class FlareSmokeParticle extends TextureSheetParticle {
	private final SpriteSet spriteProvider;
	private double windFactor;
	private int windFactorCountdown;
	/**
	 * Per-particle wind strength, from 0.92 up to but not including 1.08.
	 */
	private final double windBias;
	/**
	 * Cosine and sine of a per-particle skew angle below 0.1 radians either way, fixed at
	 * construction.
	 */
	private final double windSkewCos;
	private final double windSkewSin;

	private static final int WIND_FACTOR_INTERVAL = 20;

	/**
	 * Game time of the cached wind. The starting value is never a real game time, so the first
	 * call always computes the wind, and later calls within the same tick reuse it.
	 */
	private static long windTick = Long.MIN_VALUE;
	private static double windX;
	private static double windZ;

	private static void refreshWind(ClientLevel world) {
		long t = world.m_46467_();
		if (t == windTick)
			return;
		windTick = t;
		windX = WindAngleXProcedure.execute(world) / 25.0;
		windZ = WindAngleZProcedure.execute(world) / 25.0;
	}

	/** How strongly particles follow the wind each tick (0 = free, 1 = instant). */
	private static final double WIND_FOLLOW = 0.06;

	/** Distance at which the particle starts to grow. */
	private static final double NEAR_DISTANCE = 32.0;
	/** Distance at which growth tops out. */
	private static final double FAR_DISTANCE = 160.0;
	/** Maximum scale factor at or beyond {@link #FAR_DISTANCE}. */
	private static final double MAX_DISTANCE_SCALE = 3.0;

	protected FlareSmokeParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteProvider) {
		super(world, x, y, z);
		BurntSmokeBudget.acquire(world);
		this.spriteProvider = spriteProvider;
		this.m_107250_(1.0F, 1.0F);
		this.f_107663_ *= 3.75F;
		// Random multiplier from 0.6 to 1.8, so the final size is 2.25 to 6.75 times the inherited
		// size.
		this.f_107663_ *= 0.6F + this.f_107223_.m_188501_() * 1.2F;
		// Lifetime of 150 to 400 ticks.
		this.f_107225_ = 150 + this.f_107223_.m_188503_(251);
		// Negative gravity, about -0.095 to -0.105, makes the smoke rise.
		this.f_107226_ = -0.095F - this.f_107223_.m_188501_() * 0.01F;
		this.windBias = 0.92 + this.f_107223_.m_188500_() * 0.16;
		double skew = (this.f_107223_.m_188500_() - 0.5) * 0.2;
		this.windSkewCos = Math.cos(skew);
		this.windSkewSin = Math.sin(skew);
		// Block collision is off, so the SmokeBlocking check in the tick is what stops smoke at
		// blocks.
		this.f_107219_ = false;
		this.f_107215_ = vx;
		this.f_107216_ = vy;
		this.f_107217_ = vz;
		this.windFactor = (double) ParticleWindMultiplyerProcedure.execute(world, x, y, z);
		// A first countdown of 1 to 20 spreads the wind-factor resampling of particles spawned
		// together over different ticks.
		this.windFactorCountdown = 1 + this.f_107223_.m_188503_(WIND_FACTOR_INTERVAL);
		this.m_108339_(spriteProvider);
	}

	@Override
	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107431_;
	}

	@Override
	public void m_5989_() {
		super.m_5989_();
		// The inherited tick may already have removed the particle when its lifetime ran out.
		if (this.f_107220_)
			return;
		BlockPos at = BlockPos.m_274561_(this.f_107212_, this.f_107213_, this.f_107214_);
		if (SmokeBlocking.blocks(this.f_107208_, at)) {
			this.m_107274_();
			return;
		}
		this.m_108339_(this.spriteProvider);
		if (--this.windFactorCountdown <= 0) {
			this.windFactorCountdown = WIND_FACTOR_INTERVAL;
			this.windFactor = (double) ParticleWindMultiplyerProcedure.execute(this.f_107208_, this.f_107212_, this.f_107213_, this.f_107214_);
		}
		refreshWind(this.f_107208_);
		// Rotate the global wind slightly per particle so the plume spreads.
		double wx = windX * this.windSkewCos - windZ * this.windSkewSin;
		double wz = windX * this.windSkewSin + windZ * this.windSkewCos;
		double gust = this.windFactor * this.windBias;
		// Each tick closes 6% of the gap to the target. For example, with a target of 0.1 and a
		// velocity of 0, the velocity goes to 0.006, then 0.01164. Vertical speed is left alone.
		this.f_107215_ += (wx * gust - this.f_107215_) * WIND_FOLLOW;
		this.f_107217_ += (wz * gust - this.f_107217_) * WIND_FOLLOW;
	}

	@Override
	public float m_5902_(float tickDelta) {
		float base = super.m_5902_(tickDelta);
		Camera cam = Minecraft.m_91087_().f_91063_.m_109153_();
		if (cam == null)
			return base;
		Vec3 eye = cam.m_90583_();
		double dx = this.f_107212_ - eye.f_82479_;
		double dy = this.f_107213_ - eye.f_82480_;
		double dz = this.f_107214_ - eye.f_82481_;
		double d = Math.sqrt(dx * dx + dy * dy + dz * dz);
		if (d <= NEAR_DISTANCE)
			return base;
		// At a distance of 96, t = 64 / 128 = 0.5, giving a scale of 2.0. From 160 onward the
		// scale stays at 3.0.
		double t = Math.min(1.0, (d - NEAR_DISTANCE) / (FAR_DISTANCE - NEAR_DISTANCE));
		return (float) (base * (1.0 + t * (MAX_DISTANCE_SCALE - 1.0)));
	}

	@OnlyIn(Dist.CLIENT)
	public static record Factory(SpriteSet spriteProvider) implements ParticleProvider<SimpleParticleType> {
		public Particle m_6966_(SimpleParticleType type, ClientLevel world, double x, double y, double z, double vx, double vy, double vz) {
			return new FlareSmokeParticle(world, x, y, z, vx, vy, vz, this.spriteProvider);
		}
	}

	/**
	 * Guards against a second release if removal is called more than once.
	 */
	private boolean budgetReleased = false;

	@Override
	public void m_107274_() {
		if (!budgetReleased) {
			budgetReleased = true;
			BurntSmokeBudget.release();
		}
		super.m_107274_();
	}
}
