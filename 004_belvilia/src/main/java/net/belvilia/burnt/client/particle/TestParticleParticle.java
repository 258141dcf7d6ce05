/*
 * Client-only particle that its provider makes from a shared sprite set. It keeps the spawn speeds
 * unchanged and uses a fixed field_3847 of 50. It picks one sprite through method_18140 at
 * construction and returns a constant from method_3068 whatever partialTick is. Its tick only
 * calls the inherited one.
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
public class TestParticleParticle extends class_4003 {
	public static TestParticleParticleProvider provider(class_4002 spriteSet) {
		return new TestParticleParticleProvider(spriteSet);
	}

	public static class TestParticleParticleProvider implements class_707<class_2400> {
		private final class_4002 spriteSet;

		public TestParticleParticleProvider(class_4002 spriteSet) {
			this.spriteSet = spriteSet;
		}

		/**
		 * typeIn is not read. Every call yields a new particle bound to the provider's shared
		 * sprite set.
		 */
		public class_703 method_3090(class_2400 typeIn, class_638 worldIn, double x, double y, double z, double xSpeed,
				double ySpeed, double zSpeed) {
			return new TestParticleParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	private final class_4002 spriteSet;

	protected TestParticleParticle(class_638 world, double x, double y, double z, double vx, double vy, double vz, class_4002 spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.method_3080(0.2f, 0.2f);
		this.field_3847 = 50;
		this.field_3844 = 0.0F;
		this.field_3862 = false;
		// Multiplying by 1 keeps each spawn speed exactly as passed.
		this.field_3852 = vx * 1;
		this.field_3869 = vy * 1;
		this.field_3850 = vz * 1;
		this.method_18140(spriteSet);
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
	}
}
