package net.belvilia.burntadditions.particle;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.belvilia.burnt.util.BurntSmokeBudget;

/**
 * Full-bright soul-fire embers. Near the camera they cycle through a
 * {@link #FRAME_COUNT}-frame sprite strip; embers spawned far away live
 * longer, render larger and pick their sprite by age. All embers grow up to
 * {@link #MAX_DISTANCE_SCALE}x as the camera retreats.
 */
@OnlyIn(Dist.CLIENT)
public class SoulEmberParticle extends TextureSheetParticle {
	private static final int FRAME_COUNT = 48;

	private final SpriteSet spriteProvider;
	/**
	 * When true, the particle was spawned more than 28 blocks from the camera
	 * and picks its sprite by age instead of cycling the animation strip.
	 * Decided at construction time.
	 */
	private final boolean distant;

	/** Distance at which the particle starts to grow. */
	private static final double NEAR_DISTANCE = 32.0;
	/** Distance at which growth tops out. */
	private static final double FAR_DISTANCE = 160.0;
	/** Maximum scale factor at or beyond {@link #FAR_DISTANCE}. */
	private static final double MAX_DISTANCE_SCALE = 3.0;

	protected SoulEmberParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteProvider) {
		super(world, x, y, z);
		BurntSmokeBudget.acquire(world);
		this.spriteProvider = spriteProvider;
		this.m_107250_(0.2F, 0.2F);
		boolean far = false;
		Camera cam = Minecraft.m_91087_().f_91063_.m_109153_();
		if (cam != null) {
			Vec3 eye = cam.m_90583_();
			double ddx = x - eye.f_82479_;
			double ddy = y - eye.f_82480_;
			double ddz = z - eye.f_82481_;
			// 784 is 28 squared, so this compares squared distances and needs no square root.
			far = ddx * ddx + ddy * ddy + ddz * ddz > 784.0;
		}
		this.distant = far;
		if (far) {
			// Distant embers live 40 to 69 ticks and render at 1.8 times the size.
			this.f_107225_ = 40 + this.f_107223_.m_188503_(30);
			this.f_107663_ *= 1.8F;
		} else {
			// Near embers live 16 to 23 ticks; the max with 1 keeps the lifetime positive.
			this.f_107225_ = Math.max(1, 20 + (this.f_107223_.m_188503_(8) - 4));
		}
		this.f_107226_ = -0.1F;
		this.f_107219_ = false;
		// Incoming velocity is damped to 30%.
		this.f_107215_ = vx * 0.3;
		this.f_107216_ = vy * 0.3;
		this.f_107217_ = vz * 0.3;
		this.m_108339_(spriteProvider);
	}

	@Override
	public int m_6355_(float partialTick) {
		// Full brightness in both the block and sky light channels.
		return 0xF000F0;
	}

	@Override
	public net.minecraft.client.particle.ParticleRenderType m_7556_() {
		return net.minecraft.client.particle.ParticleRenderType.f_107431_;
	}

	@Override
	public float m_5902_(float partialTicks) {
		float base = super.m_5902_(partialTicks);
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
		double t = Math.min(1.0, (d - NEAR_DISTANCE) / (FAR_DISTANCE - NEAR_DISTANCE));
		return (float) (base * (1.0 + t * (MAX_DISTANCE_SCALE - 1.0)));
	}

	@Override
	public void m_5989_() {
		super.m_5989_();
		if (this.f_107220_)
			return;
		if (this.distant) {
			this.m_108339_(this.spriteProvider);
		} else {
			// Near embers cycle the strip by age, wrapping every 48 ticks, whatever their
			// lifetime. Distant embers instead map their lifetime across the strip.
			this.m_108337_(this.spriteProvider.m_5819_(this.f_107224_ % FRAME_COUNT, FRAME_COUNT - 1));
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static record Factory(SpriteSet spriteProvider) implements ParticleProvider<SimpleParticleType> {
		public Particle m_6966_(SimpleParticleType type, ClientLevel world, double x, double y, double z, double vx, double vy, double vz) {
			return new SoulEmberParticle(world, x, y, z, vx, vy, vz, this.spriteProvider);
		}
	}

	/**
	 * Ensures each acquired budget slot is released exactly once.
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
