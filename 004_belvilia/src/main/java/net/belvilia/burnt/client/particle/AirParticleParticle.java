/*
 * A client-only animated particle that lives for 15 ticks, floats with no gravity and ignores
 * collisions, and keeps the speed it was spawned with. The provider passes a shared sprite set to
 * each new particle, and every tick the particle picks its frame from its age.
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
public class AirParticleParticle extends class_4003 {
	/**
	 * Wraps the sprite set in a factory, which the particle registration calls each time one of
	 * these particles spawns.
	 */
	public static AirParticleParticleProvider provider(class_4002 spriteSet) {
		return new AirParticleParticleProvider(spriteSet);
	}

	private final class_4002 spriteSet;

	public static class AirParticleParticleProvider implements class_707<class_2400> {
		private final class_4002 spriteSet;

		public AirParticleParticleProvider(class_4002 spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public class_703 method_3090(class_2400 typeIn, class_638 worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new AirParticleParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	/**
	 * The velocity is multiplied by 1, so the spawn speed carries over unchanged.
	 */
	protected AirParticleParticle(class_638 world, double x, double y, double z, double vx, double vy, double vz, class_4002 spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.method_3080(0.2f, 0.2f);
		this.field_3847 = 15;
		// With zero gravity and physics off, the particle drifts in a straight line at its spawn
		// speed.
		this.field_3844 = 0f;
		this.field_3862 = false;
		this.field_3852 = vx * 1;
		this.field_3869 = vy * 1;
		this.field_3850 = vz * 1;
		this.method_18142(spriteSet);
	}

	@Override
	public class_3999 method_18122() {
		return class_3999.field_17829;
	}

	@Override
	public void method_3070() {
		super.method_3070();
		// The frame is age modulo 16 plus 1, counted out of 16. For example, at age 5 the particle
		// shows frame 6 of 16. The removed check skips the sprite update on the tick the particle
		// expires.
		if (!this.field_3843)
			this.method_18141(this.spriteSet.method_18138(this.field_3866 / 1 % 16 + 1, 16));
	}
}
