/*
 * Client-only particle that spins at a fixed rate, built by its provider from a shared sprite set.
 * It picks one sprite through method_18140 when constructed and sets no other afterward. It keeps
 * 30% of the spawn speeds and draws a short random field_3847.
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
public class SootParticleParticle extends class_4003 {
	public static SootParticleParticleProvider provider(class_4002 spriteSet) {
		return new SootParticleParticleProvider(spriteSet);
	}

	public static class SootParticleParticleProvider implements class_707<class_2400> {
		private final class_4002 spriteSet;

		public SootParticleParticleProvider(class_4002 spriteSet) {
			this.spriteSet = spriteSet;
		}

		public class_703 method_3090(class_2400 typeIn, class_638 worldIn, double x, double y, double z, double xSpeed,
				double ySpeed, double zSpeed) {
			return new SootParticleParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	private final class_4002 spriteSet;
	private float angularVelocity;
	private float angularAcceleration;

	protected SootParticleParticle(class_638 world, double x, double y, double z, double vx, double vy, double vz, class_4002 spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.method_3080(0.2f, 0.2f);
		this.field_17867 *= 3f;
		// The value is 15 + r - 10 with r = method_43048(20), so r = 0 gives 5. Math.max(1, ...)
		// stops any result below 1.
		this.field_3847 = (int) Math.max(1, 15 + (this.field_3840.method_43048(20) - 10));
		this.field_3844 = 0.01F;
		this.field_3862 = false;
		this.field_3852 = vx * 0.3;
		this.field_3869 = vy * 0.3;
		this.field_3850 = vz * 0.3;
		this.angularVelocity = 0.1f;
		this.angularAcceleration = 0f;
		this.method_18140(spriteSet);
	}

	public class_3999 method_18122() {
		return class_3999.field_17829;
	}

	public void method_3070() {
		super.method_3070();
		// field_3857 holds the value from before the step. field_3839 rises by 0.1 per tick, since
		// angularAcceleration stays 0 and angularVelocity never changes.
		this.field_3857 = this.field_3839;
		this.field_3839 += this.angularVelocity;
		this.angularVelocity += angularAcceleration;
	}
}
