/*
 * Client-only steam particle that a provider creates from a shared sprite set, passing the
 * position and speeds in unchanged. The constructor scales the spawn speeds to a fifth and sets
 * fixed sizes and timings. Each live tick only re-selects the sprite after the inherited update.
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
public class LargeSteamParticleParticle extends class_4003 {
	public static LargeSteamParticleParticleProvider provider(class_4002 spriteSet) {
		return new LargeSteamParticleParticleProvider(spriteSet);
	}

	public static class LargeSteamParticleParticleProvider implements class_707<class_2400> {
		private final class_4002 spriteSet;

		public LargeSteamParticleParticleProvider(class_4002 spriteSet) {
			this.spriteSet = spriteSet;
		}

		public class_703 method_3090(class_2400 typeIn, class_638 worldIn, double x, double y, double z, double xSpeed,
				double ySpeed, double zSpeed) {
			return new LargeSteamParticleParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	private final class_4002 spriteSet;

	protected LargeSteamParticleParticle(class_638 world, double x, double y, double z, double vx, double vy, double vz, class_4002 spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.method_3080(4f, 4f);
		// Multiplies the value inherited from the superclass constructor by 4 instead of setting
		// it.
		this.field_17867 *= 4f;
		this.field_3847 = 48;
		this.field_3844 = -0.025F;
		this.field_3862 = false;
		// Spawn speeds are scaled by 0.2, so an xSpeed of 0.5 starts at 0.1.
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
			// Any integer modulo 1 is 0, so the first argument is always 0 + 1 = 1 and the call is
			// always method_18138(1, 1), whatever field_3866 holds.
			this.method_18141(this.spriteSet.method_18138(this.field_3866 / 2 % 1 + 1, 1));
		}
	}
}
