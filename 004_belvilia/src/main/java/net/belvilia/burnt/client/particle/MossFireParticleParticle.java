/*
 * Client-only particle that its provider builds from a shared sprite set. It has a randomized
 * field_3847, halved spawn speeds and field_3844 set to zero. method_3068 ignores partialTick and
 * returns one constant. Each live tick cycles through 48 sprites after the inherited update.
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
public class MossFireParticleParticle extends class_4003 {
	public static MossFireParticleParticleProvider provider(class_4002 spriteSet) {
		return new MossFireParticleParticleProvider(spriteSet);
	}

	public static class MossFireParticleParticleProvider implements class_707<class_2400> {
		private final class_4002 spriteSet;

		public MossFireParticleParticleProvider(class_4002 spriteSet) {
			this.spriteSet = spriteSet;
		}

		public class_703 method_3090(class_2400 typeIn, class_638 worldIn, double x, double y, double z, double xSpeed,
				double ySpeed, double zSpeed) {
			return new MossFireParticleParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	private final class_4002 spriteSet;

	protected MossFireParticleParticle(class_638 world, double x, double y, double z, double vx, double vy, double vz, class_4002 spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.method_3080(0.2f, 0.2f);
		// With r = method_43048(24), the value is 64 + r - 12, so r = 5 gives 57. Math.max keeps
		// it at least 1 whatever r is.
		this.field_3847 = (int) Math.max(1, 64 + (this.field_3840.method_43048(24) - 12));
		this.field_3844 = 0.0F;
		this.field_3862 = false;
		this.field_3852 = vx * 0.5;
		this.field_3869 = vy * 0.5;
		this.field_3850 = vz * 0.5;
		this.method_18142(spriteSet);
	}

	@Override
	public int method_3068(float partialTick) {
		return 15728880;
	}

	public class_3999 method_18122() {
		return class_3999.field_17829;
	}

	public void method_3070() {
		super.method_3070();
		if (!this.field_3843) {
			// Steps once per four counts of field_3866. A count of 100 gives 100 / 4 % 48 + 1 =
			// 26.
			this.method_18141(this.spriteSet.method_18138(this.field_3866 / 4 % 48 + 1, 48));
		}
	}
}
