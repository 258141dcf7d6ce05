/*
 * Client-only fog particle that its provider makes from a shared sprite set. The constructor sets
 * a long randomized field_3847, a small negative field_3844, scaled spawn speeds and a single
 * sprite via method_18140. The tick override adds nothing to the inherited one.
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
public class TallFogParticle extends class_4003 {
	public static TallFogParticleProvider provider(class_4002 spriteSet) {
		return new TallFogParticleProvider(spriteSet);
	}

	public static class TallFogParticleProvider implements class_707<class_2400> {
		private final class_4002 spriteSet;

		public TallFogParticleProvider(class_4002 spriteSet) {
			this.spriteSet = spriteSet;
		}

		public class_703 method_3090(class_2400 typeIn, class_638 worldIn, double x, double y, double z, double xSpeed,
				double ySpeed, double zSpeed) {
			return new TallFogParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	private final class_4002 spriteSet;

	protected TallFogParticle(class_638 world, double x, double y, double z, double vx, double vy, double vz, class_4002 spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.method_3080(0.2f, 0.2f);
		// Multiplies the inherited value by 6 instead of setting it.
		this.field_17867 *= 6f;
		// The value is 120 + r - 50 with r = method_43048(100), so r = 20 gives 90. Math.max keeps
		// the result at least 1.
		this.field_3847 = (int) Math.max(1, 120 + (this.field_3840.method_43048(100) - 50));
		this.field_3844 = -0.005F;
		this.field_3862 = false;
		this.field_3852 = vx * 0.2;
		this.field_3869 = vy * 0.2;
		this.field_3850 = vz * 0.2;
		this.method_18140(spriteSet);
	}

	public class_3999 method_18122() {
		return class_3999.field_17829;
	}

	public void method_3070() {
		super.method_3070();
	}
}
