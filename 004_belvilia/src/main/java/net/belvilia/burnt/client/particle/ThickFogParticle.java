/*
 * Client-only fog particle that its provider builds from a shared sprite set. It has a long
 * randomized field_3847, a small negative field_3844 and field_3862 set to true. After each
 * inherited tick, a live particle re-selects its sprite, but the arithmetic there always asks for
 * the same one.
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
public class ThickFogParticle extends class_4003 {
	public static ThickFogParticleProvider provider(class_4002 spriteSet) {
		return new ThickFogParticleProvider(spriteSet);
	}

	public static class ThickFogParticleProvider implements class_707<class_2400> {
		private final class_4002 spriteSet;

		public ThickFogParticleProvider(class_4002 spriteSet) {
			this.spriteSet = spriteSet;
		}

		public class_703 method_3090(class_2400 typeIn, class_638 worldIn, double x, double y, double z, double xSpeed,
				double ySpeed, double zSpeed) {
			return new ThickFogParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	private final class_4002 spriteSet;

	protected ThickFogParticle(class_638 world, double x, double y, double z, double vx, double vy, double vz, class_4002 spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.method_3080(0.1f, 0.1f);
		this.field_17867 *= 5f;
		// The value is 120 + r - 50 with r = method_43048(100), so r = 75 gives 145. Math.max
		// keeps it at least 1.
		this.field_3847 = (int) Math.max(1, 120 + (this.field_3840.method_43048(100) - 50));
		this.field_3844 = -0.005F;
		this.field_3862 = true;
		this.field_3852 = vx * 0.2;
		this.field_3869 = vy * 0.2;
		this.field_3850 = vz * 0.2;
		this.method_18142(spriteSet);
	}

	public class_3999 method_18122() {
		return class_3999.field_17829;
	}

	public void method_3070() {
		super.method_3070();
		if (!this.field_3843) {
			// field_3866 / 1 is the count itself, and any integer % 1 is 0, so every call is
			// method_18138(1, 1).
			this.method_18141(this.spriteSet.method_18138(this.field_3866 / 1 % 1 + 1, 1));
		}
	}
}
