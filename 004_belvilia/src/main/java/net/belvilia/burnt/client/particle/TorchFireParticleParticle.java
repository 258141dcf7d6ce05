/*
 * A client-only flame particle that rises slowly, glows at a fixed light level, and steps through
 * a 48-frame sprite sheet by age. The provider passes a shared sprite set to each new particle.
 * The constructor shrinks the particle, randomises its lifetime and damps its spawn speed.
 */
package net.belvilia.burnt.client.particle;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2400;
import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

@Environment(EnvType.CLIENT)
public class TorchFireParticleParticle extends class_4003 {
	public static TorchFireParticleParticleProvider provider(class_4002 spriteSet) {
		return new TorchFireParticleParticleProvider(spriteSet);
	}

	private final class_4002 spriteSet;

	public static class TorchFireParticleParticleProvider implements class_707<class_2400> {
		private final class_4002 spriteSet;

		public TorchFireParticleParticleProvider(class_4002 spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public class_703 method_3090(class_2400 typeIn, class_638 worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new TorchFireParticleParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	protected TorchFireParticleParticle(class_638 world, double x, double y, double z, double vx, double vy, double vz, class_4002 spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.method_3080(0.2f, 0.2f);
		// Halves the quad size the base class chose.
		this.field_17867 *= 0.5f;
		// method_43048(8) returns 0 to 7, so the lifetime runs from 16 to 23 ticks. Math.max keeps
		// it at 1 or more.
		this.field_3847 = Math.max(1, 20 + (this.field_3840.method_43048(8) - 4));
		// Negative gravity makes the flame rise instead of fall.
		this.field_3844 = -0.1f;
		this.field_3862 = false;
		// Only a tenth of the requested speed is kept, so the spawn velocity becomes a gentle
		// nudge.
		this.field_3852 = vx * 0.1;
		this.field_3869 = vy * 0.1;
		this.field_3850 = vz * 0.1;
		this.method_18142(spriteSet);
	}

	@Override
	public int method_3068(float partialTick) {
		return 15728880;
	}

	@Override
	public class_3999 method_18122() {
		return class_3999.field_17829;
	}

	@Override
	public void method_3070() {
		super.method_3070();
		// The frame is age modulo 48 plus 1, counted out of 48. At age 10 the particle shows frame
		// 11.
		if (!this.field_3843)
			this.method_18141(this.spriteSet.method_18138(this.field_3866 / 1 % 48 + 1, 48));
	}
}
