/*
 * Client-only steam particle that its provider creates from a shared sprite set. Spawn speeds are
 * scaled by 0.2, and the size and timing are fixed. After each inherited tick, a live particle
 * cycles through 24 sprites, one step per three counts of field_3866.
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
public class MediumSteamParticleParticle extends class_4003 {
	public static MediumSteamParticleParticleProvider provider(class_4002 spriteSet) {
		return new MediumSteamParticleParticleProvider(spriteSet);
	}

	public static class MediumSteamParticleParticleProvider implements class_707<class_2400> {
		private final class_4002 spriteSet;

		public MediumSteamParticleParticleProvider(class_4002 spriteSet) {
			this.spriteSet = spriteSet;
		}

		public class_703 method_3090(class_2400 typeIn, class_638 worldIn, double x, double y, double z, double xSpeed,
				double ySpeed, double zSpeed) {
			return new MediumSteamParticleParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	private final class_4002 spriteSet;

	protected MediumSteamParticleParticle(class_638 world, double x, double y, double z, double vx, double vy, double vz, class_4002 spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.method_3080(2f, 2f);
		// Multiplies the inherited value by 2 rather than setting it outright.
		this.field_17867 *= 2f;
		this.field_3847 = 72;
		this.field_3844 = -0.1F;
		this.field_3862 = false;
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
			// A count of 50 gives 50 / 3 = 16, 16 % 24 = 16, plus 1 = 17, so the call is
			// method_18138(17, 24). The argument wraps from 24 back to 1.
			this.method_18141(this.spriteSet.method_18138(this.field_3866 / 3 % 24 + 1, 24));
		}
	}
}
