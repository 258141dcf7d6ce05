/*
 * Client-side ash particle that drifts downward, fades in over six ticks, holds a peak opacity,
 * then fades out over the last third of its life, and disappears at once when it enters water. The
 * nested factory passes the shared sprite set to each new particle so the constructor can pick a
 * random texture from it.
 */
package net.belvilia.burntadditions.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.tags.FluidTags;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class VolcanicAshParticle extends TextureSheetParticle {
	protected VolcanicAshParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet sprite) {
		super(world, x, y, z);
		this.setSprite(sprite.get(this.random));
		this.xd = vx;
		// Subtracting 0.02 adds a slight downward push on top of whatever vertical speed the
		// spawner supplied.
		this.yd = vy - 0.02d;
		this.zd = vz;
		this.gravity = 0.04f + this.random.nextFloat() * 0.05f;
		this.friction = 0.97f;
		this.hasPhysics = false;
		this.quadSize = 0.14f + this.random.nextFloat() * 0.24f;
		this.lifetime = 140 + this.random.nextInt(100);
		float grey = 0.8f + this.random.nextFloat() * 0.25f;
		this.setColor(grey, grey, grey);
		// The particle starts fully transparent so it doesn't pop in; tick raises the alpha from
		// the first tick on.
		this.setAlpha(0);
	}

	@Override
	public void tick() {
		super.tick();
		// super.tick can remove the particle once its age passes its lifetime, so alpha is not
		// touched after that.
		if (this.removed)
			return;
		if (this.level.getFluidState(BlockPos.containing(this.x, this.y, this.z)).is(FluidTags.WATER)) {
			this.remove();
			return;
		}
		int fadeIn = 6;
		// With lifetime 180, fadeOut is 120, so at age 150 the alpha is 0.85 * (1 - 30/60) =
		// 0.425.
		int fadeOut = this.lifetime - this.lifetime / 3;
		if (this.age < fadeIn)
			this.setAlpha(PEAK_ALPHA * (this.age / (float) fadeIn));
		else if (this.age > fadeOut)
			this.setAlpha(PEAK_ALPHA * (1f - (this.age - fadeOut) / (float) (this.lifetime - fadeOut)));
		else
			this.setAlpha(PEAK_ALPHA);
	}

	public ParticleRenderType getRenderType() {
		return ParticleRenderType.PARTICLE_SHEET_TRANSLUCENT;
	}

	private static final float PEAK_ALPHA = 0.85f;

	@OnlyIn(Dist.CLIENT)
	public static class Factory implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet sprite;

		public Factory(SpriteSet sprite) {
			this.sprite = sprite;
		}

		public Particle createParticle(SimpleParticleType type, ClientLevel world, double x, double y, double z, double vx, double vy, double vz) {
			return new VolcanicAshParticle(world, x, y, z, vx, vy, vz, this.sprite);
		}
	}
}
